/*
 * Activity-side callbacks for the payment input screen, chosen by the stored type. Type 0 pushes
 * an amount into the bound amount view. Type 1 shows or dismisses a loading dialog based on a
 * Boolean. The default handles a saved payment result. APPROVED opens PaymentReceiptActivity for a
 * result with request code 200, UNAPPROVED finishes the screen with a ResultSave, and any other
 * status does nothing.
 */
package app.sales.receipt;

import android.content.Intent;

import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesPaymentInputBinding;
import com.velsalia.mobile.alpha.sales.input.paymentinput.SalesPaymentInputActivity;
import com.velsalia.mobile.alpha.sales.paymentreceipt.PaymentReceiptActivity;
import com.velsalia.mobile.core.repository.sales.model.PaymentMethodModel;
import com.velsalia.mobile.core.repository.sales.model.PaymentModel;
import com.velsalia.mobile.core.repository.sales.model.SalesResultPaymentModel;
import com.velsalia.mobile.core.repository.sales.model.SalesResultSaveModel;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import java.math.BigDecimal;

import app.ui.base.ErrorDialogHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.save.dialog.ResultSave;

public final class PaymentResultHandler implements Function1<Object, Unit> {
    public final int type;
    public final SalesPaymentInputActivity activity;

    public PaymentResultHandler(SalesPaymentInputActivity salesPaymentInputActivity, int type) {
        this.type = type;
        this.activity = salesPaymentInputActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        String customerName = null;
        SalesPaymentInputActivity salesPaymentInputActivity = this.activity;
        switch (type) {
            case 0: {
                BigDecimal bigDecimal = (BigDecimal) obj;
                int defaultValue = SalesPaymentInputActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(salesPaymentInputActivity, "this$0");
                // binding is a late-initialised field. If it is still null, this branch throws an
                // uninitialized property exception naming binding instead of updating the view.
                ActivitySalesPaymentInputBinding activitySalesPaymentInputBinding = salesPaymentInputActivity.binding;
                if (activitySalesPaymentInputBinding != null) {
                    // A null amount is rejected here before it reaches setValueNew.
                    Intrinsics.checkNotNull(bigDecimal);
                    activitySalesPaymentInputBinding.coreAmount.setValueNew(bigDecimal);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 1: {
                int defaultValue = SalesPaymentInputActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(salesPaymentInputActivity, "this$0");
                // Unboxing requires a non-null Boolean. True shows the loading dialog, and false
                // dismisses dialogs through resetDialogs.
                if (((Boolean) obj).booleanValue()) {
                    ErrorDialogHelper.showLoadingDialog(salesPaymentInputActivity, null, 3);
                    return unit;
                }
                salesPaymentInputActivity.resetDialogs();
                return unit;
            }
            default: {
                SalesResultPaymentModel salesResultPaymentModel = (SalesResultPaymentModel) obj;
                int defaultValue = SalesPaymentInputActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(salesPaymentInputActivity, "this$0");
                String approvalStatus = salesResultPaymentModel.getApprovalStatus();
                SalesResultSaveModel.SalesCustomer customer = salesResultPaymentModel.getCustomer();
                if (customer != null) {
                    // The customer name stays null when the result carries no customer.
                    customerName = customer.getName();
                }
                // The ResultSave is built for every status but is passed on only in the UNAPPROVED
                // path.
                ResultSave resultSave = new ResultSave(approvalStatus, "SPY", customerName);
                String currentApprovalStatus = salesResultPaymentModel.getApprovalStatus();
                // Status matching is exact and case-sensitive. A null status fails both
                // comparisons and falls through to the path that returns without acting.
                if (Intrinsics.areEqual(currentApprovalStatus, "APPROVED")) {
                    Intent intent = new Intent(salesPaymentInputActivity, PaymentReceiptActivity.class);
                    intent.putExtra("EXTRA_COST_SALES_PAYMENT", salesResultPaymentModel);
                    intent.putExtra("EXTRA_ID_INVOICE", salesPaymentInputActivity.getViewModel().getSalesResultModel().getId());
                    intent.putExtra("EXTRA_FROM_INPUT_SALES_PAYMENT", true);
                    SalesReceiptViewModel2 viewModel = salesPaymentInputActivity.getViewModel();
                    BigDecimal totalAmount = viewModel.getSalesResultModel().getTotalAmount();
                    // A missing input amount is sent as zero through orZero rather than causing a
                    // failure.
                    BigDecimal orZero = PrimitiveExtensionsKt.orZero(viewModel.getPaymentInput().input.getValue());
                    Object value = viewModel.selectedPaymentMethod.getValue();
                    // A payment method must already be selected. A null selection throws here,
                    // before the receipt screen is launched.
                    Intrinsics.checkNotNull(value);
                    // The PaymentModel carries the total, the entered amount, the selected
                    // method's name, the remaining payment and the text from
                    // getPaymentKeteranganInput.
                    intent.putExtra("INTENT_KEY", new PaymentModel(totalAmount, orZero, ((PaymentMethodModel) value).getName(), RxExtensionKt.getBigDecimal(viewModel.getRemainingPayment()), RxExtensionKt.getString(viewModel.getPaymentKeteranganInput()), null, null, null, null));
                    intent.putExtra("INTENT_KEY_FROM_NEW_SALES", salesPaymentInputActivity.getFromNewSales());
                    // Request code 200 identifies this launch when its result returns to the
                    // activity.
                    salesPaymentInputActivity.launchForResult(intent, 200);
                    return unit;
                } else if (!Intrinsics.areEqual(currentApprovalStatus, "UNAPPROVED")) {
                    return unit;
                } else {
                    salesPaymentInputActivity.finishWithResult(resultSave);
                    return unit;
                }
            }
        }
    }
}
