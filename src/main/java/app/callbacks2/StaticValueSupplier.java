/*
 * Returns one value per invoke, chosen by the caseId. Depending on the id, that value is Unit, a
 * current setting read from StaticData, a new fragment, the system display metrics, or a fixed
 * Integer.
 */
package app.callbacks2;

import android.content.res.Resources;

import app.vendor.payment.PaymentFragment;

import app.vendor.payment.VendorDetailFragment;

import app.vendor.payment.VendorOutstandingFragment;

import com.velsalia.mobile.core.appmodule.StaticData;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class StaticValueSupplier implements Function0 {
    /**
     * Fixed at construction, so one instance always yields the same kind of value.
     */
    public final int caseId;

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                // These ids act as no-op suppliers and return Unit.
                return Unit.INSTANCE;
            case 5:
                // StaticData is read on each call, so the caller gets the current value rather
                // than one captured when this supplier was created.
                return StaticData.INSTANCE.getDefaultCustomerModel();
            case 6:
                return StaticData.INSTANCE.getCanChangePaymentTerm();
            case 7:
                return StaticData.INSTANCE.isUserAllowEditSalesOrderDate();
            case 8:
                return StaticData.INSTANCE.isUserAllowEnableTaxSales();
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                return Unit.INSTANCE;
            case 14:
                return StaticData.INSTANCE.isUserAllowEditSalesReturnDate();
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
                return Unit.INSTANCE;
            case 23:
                // Each call creates a new fragment, so callers never share an instance.
                return new VendorDetailFragment();
            case 24:
                return new VendorOutstandingFragment();
            case 25:
                return new PaymentFragment();
            case 26:
                return Unit.INSTANCE;
            case 27:
                // These metrics belong to the system resources and are not tied to an app Context
                // or to its configuration overrides.
                return Resources.getSystem().getDisplayMetrics();
            case 28:
                return Unit.INSTANCE;
            default:
                // Any id above 28, or any negative id, returns this boxed Integer constant.
                return 2131099695;
        }
    }

    public StaticValueSupplier(int i) {
        this.caseId = i;
    }
}
