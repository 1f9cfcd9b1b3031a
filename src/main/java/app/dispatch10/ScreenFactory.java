/*
 * No-argument factory that returns a value chosen by type. Types 4 to 6 give new customer detail,
 * credits and payments fragments. Types 21 to 28 alternate between ProductPurchaseFragment and
 * SalesPerformanceFragment. Type 15 gives a grid adapter, and type 10 gives StaticData's
 * delivery-order-date permission. All other types, and any value outside 0 to 28, return Unit,
 * some after only reading a static field of an activity class. Each call builds a new fragment or
 * adapter rather than reusing one.
 */
package app.dispatch10;

import com.velsalia.mobile.alpha.checkin.presentation.detail.CheckInDetailActivity;
import com.velsalia.mobile.alpha.checkin.presentation.input.SuccessCheckInActivity;
import com.velsalia.mobile.alpha.deliveryorder.presentation.detail.DeliveryOrderDetailActivity;
import com.velsalia.mobile.alpha.deliveryorder.presentation.input.DeliveryOrderInputActivity;
import com.velsalia.mobile.alpha.itemreceive.presentation.detail.ItemReceiveDetailActivity;
import com.velsalia.mobile.alpha.itemreceive.presentation.input.ItemReceiveInputActivity;
import com.velsalia.mobile.alpha.productstock.presentation.productcategory.ProductCategoryActivity;
import com.velsalia.mobile.alpha.productstock.presentation.productinput.ProductStockInputActivity;
import com.velsalia.mobile.core.appmodule.StaticData;

import app.customercredit.CustomerCreditsFragment;
import app.adapter3.ProductPurchaseFragment;
import app.dashboard2.ItemReceiveMapper;
import app.payment.ui.CustomerPaymentsFragment;
import app.printer2.PrintBroker;
import app.productsales.SalesPerformanceFragment;
import app.ui.callbacks.GridDetailTransactionAdapter;
import customerdetail.CustomerDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenFactory implements Function0 {
    public final int type;

    public ScreenFactory(int type) {
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                // Cases 0 and 1 break out of the switch and reach the shared Unit return at the
                // end.
                break;
            case 1: {
                int init = CheckInDetailActivity.NO_RESULT_CODE;
                break;
            }
            case 2: {
                int init = CheckInDetailActivity.NO_RESULT_CODE;
                return unit;
            }
            case 3: {
                return unit;
            }
            case 4:
                return new CustomerDetailFragment();
            case 5:
                return new CustomerCreditsFragment();
            case 6:
                return new CustomerPaymentsFragment();
            case 7: {
                int init = DeliveryOrderDetailActivity.DEFAULT_RESULT;
                return unit;
            }
            case 8: {
                int init = DeliveryOrderDetailActivity.DEFAULT_RESULT;
                return unit;
            }
            case 9: {
                int init = DeliveryOrderDetailActivity.DEFAULT_RESULT;
                return unit;
            }
            case 10: {
                // Returns whatever StaticData reports, as an Object, read again on each invoke.
                return StaticData.INSTANCE.isUserAllowEditDeliveryOrderDate();
            }
            case 11: {
                return unit;
            }
            case 12: {
                return unit;
            }
            case 13: {
                return unit;
            }
            case 14: {
                return unit;
            }
            case 15: {
                int init = ItemReceiveInputActivity.DEFAULT_VALUE;
                // A new ItemReceiveMapper of type 6 is cast to Function1 and given to the adapter.
                return new GridDetailTransactionAdapter((kotlin.jvm.functions.Function1) new ItemReceiveMapper(6));
            }
            case 16: {
                int init = ItemReceiveInputActivity.DEFAULT_VALUE;
                return unit;
            }
            case 17: {
                int init = ItemReceiveInputActivity.DEFAULT_VALUE;
                return unit;
            }
            case 18: {
                return unit;
            }
            case 20: {
            }
            // falls through to case 19
            case 19:
                return unit;
            case 21:
                // Odd types from 21 to 27 give a new ProductPurchaseFragment and even types from
                // 22 to 28 a new SalesPerformanceFragment, so a pair such as 21 and 22 yields one
                // of each.
                return new ProductPurchaseFragment();
            case 22:
                return new SalesPerformanceFragment();
            case 23:
                return new ProductPurchaseFragment();
            case 24:
                return new SalesPerformanceFragment();
            case 25:
                return new ProductPurchaseFragment();
            case 26:
                return new SalesPerformanceFragment();
            case 27:
                return new ProductPurchaseFragment();
            case 28:
                return new SalesPerformanceFragment();
            default: {
                return unit;
            }
        }
        // Reached only from cases 0 and 1, whose break leaves the switch.
        return unit;
    }
}
