/*
 * Runs one of five single-argument callbacks for the purchase payment input screen, chosen by
 * kind, each returning Unit. They show an amount in the price field, show or clear the loading
 * dialog, and route a saved payment either to the receipt screen or back to the caller with result
 * 12. They also show a failure as a save error, and clear the note and reset transDate when the
 * payment method is not BANK_CHEQUE. They read the screen's PurchasePaymentInputViewModel, whose
 * save() builds the payment from the same paymentMethod, amountPair, note and transDate values.
 */
package app.invoice.print;

import kotlin.Unit;

import android.content.Intent;

import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchasePaymentInputBinding;
import com.velsalia.mobile.alpha.purchase.input.payment.PurchasePaymentInputActivity;
import com.velsalia.mobile.alpha.purchase.paymentreceipt.PurchasePaymentReceiptActivity;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.purchase.payment.model.PurchaseResultPaymentModel;
import com.velsalia.mobile.core.repository.sales.model.PaymentMethodModel;
import com.velsalia.mobile.core.repository.sales.model.PaymentModel;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import java.math.BigDecimal;

import org.threeten.bp.LocalDate;

import app.ui.base.ErrorDialogHelper;

public final class PurchasePaymentInputResultHandler implements kotlin.jvm.functions.Function1 {

    // Selects which callback body invoke() runs.
    public final int kind;
    public final PurchasePaymentInputActivity activity;

    public PurchasePaymentInputResultHandler(PurchasePaymentInputActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0 : {
                PurchasePaymentInputActivity activity = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityPurchasePaymentInputBinding binding = activity.binding;
                if (binding != null) {
                    // orZero shows a null amount as zero. A null binding throws instead of
                    // skipping.
                    binding.priceField.setValue(PrimitiveExtensionsKt.orZero((BigDecimal) obj));
                    return unit;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 1 : {
                Boolean isLoading = (Boolean) obj;
                PurchasePaymentInputActivity activity = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // The flag is unboxed here, so a null value would throw before any dialog change.
                if (isLoading) ErrorDialogHelper.showLoadingDialog(activity, null, 3);
                else activity.resetDialogs();
                return unit;
            }
            case 2 : {
                PurchaseResultPaymentModel result = (PurchaseResultPaymentModel) obj;
                PurchasePaymentInputActivity activity = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "it");
                // The screen closes with result 12 only when approval is on and this payment's
                // status is UNAPPROVED. With approval off, or any other status including null,
                // execution falls through to open the receipt.
                if (StaticData.INSTANCE.getApprovalPurchasePayment()) {
                    String status = result.getApprovalStatus();
                    boolean unapproved = kotlin.jvm.internal.Intrinsics.areEqual(status,"UNAPPROVED");
                    if (unapproved) {
                        activity.setResult(12);
                        activity.finish();
                        return unit;}
                }
                Intent intent = new Intent(activity, PurchasePaymentReceiptActivity.class);
                // The receipt always gets the from-input-purchase value and the flag marking this
                // screen as its source. The create-and-save screen, by contrast, adds an id only
                // when that value is non-zero.
                intent.putExtra("ACTIVITY_FROM_INPUT_PURCHASE", activity.getFromInputPurchase());
                intent.putExtra("EXTRA_FROM_PURCHASE_PAYMENT_INPUT", true);
                PurchasePaymentInputViewModel viewModel = activity.getViewModel();
                PaymentMethodModel paymentMethod = (PaymentMethodModel) viewModel.paymentMethod.getValue();
                String paymentMethodName = paymentMethod != null ? paymentMethod.getName() : null;
                // The total comes from the saved invoice and the paid amount from
                // amountPair.input, with null becoming zero. A missing method name becomes "".
                PaymentModel paymentModel = new PaymentModel(viewModel.saveModel.getTotalAmount(), PrimitiveExtensionsKt.orZero(viewModel.amountPair.input.getValue()), paymentMethodName == null ? "" : paymentMethodName, null, null, null, null, null, null);
                intent.putExtra("INTENT_KEY",paymentModel);
                activity.launchForResult(intent,200);
                return unit;
            }
            case 3 : {
                Throwable th = (Throwable) obj;
                PurchasePaymentInputActivity activity = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null error throws here, before any dialog is shown.
                kotlin.jvm.internal.Intrinsics.checkNotNull(th);
                // The failure is tagged with the Save action category; the other arguments are
                // passed as given.
                ErrorDialogHelper.showThrowableError(activity, th, new ErrorActionCategory.Save(), null, null, null, 28);
                return unit;
            }
            default : {
                PaymentMethodModel obj1 = (PaymentMethodModel) obj;
                PurchasePaymentInputActivity activity = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // Cheque details only apply to the bank cheque payment method
                if (!kotlin.jvm.internal.Intrinsics.areEqual(obj1.getName(), "BANK_CHEQUE")) {
                    // Switching away from BANK_CHEQUE clears note and resets transDate to today,
                    // and save() reads both of these values.
                    activity.getViewModel().note.setValue("");
                    activity.getViewModel().transDate.setValue(LocalDate.now());
                    return unit;
                }
                return unit;
            }
        }
    }
}
