/*
 * Runs one of six single-argument callbacks for the purchase create-and-save screen, chosen by
 * kind, each returning Unit. They show an amount in the amount field, show or clear the loading
 * dialog, reset cheque inputs when the payment method changes, and show an error with a closing
 * action. They also route a saved purchase either to the payment receipt screen or back to the
 * caller with a result code, and start attachment encoding on a fresh executor. Kind 3 hands the
 * error dialog a PurchaseCreateAndSaveAction of kind 2, and the pair branch creates a
 * PurchaseCreateAndSaveAttachmentTask.
 */
package app.invoice.print;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import android.content.Intent;

import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseCreateAndSaveBinding;
import com.velsalia.mobile.alpha.purchase.input.payment.PurchaseCreateAndSaveActivity;
import com.velsalia.mobile.alpha.purchase.paymentreceipt.PurchasePaymentReceiptActivity;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.purchase.input.model.PurchaseResultSaveModel;
import com.velsalia.mobile.core.repository.purchase.input.model.ResultPaymentHistory;
import com.velsalia.mobile.core.repository.sales.model.PaymentMethodModel;
import com.velsalia.mobile.core.repository.sales.model.PaymentModel;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.Executors;

import org.threeten.bp.LocalDate;

import app.ui.base.ErrorDialogHelper;

public final class PurchaseCreateAndSaveResultHandler implements kotlin.jvm.functions.Function1 {

    // Selects which callback body invoke() runs.
    public final int kind;
    public final PurchaseCreateAndSaveActivity activity;

    public PurchaseCreateAndSaveResultHandler(PurchaseCreateAndSaveActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0 : {
                PurchaseCreateAndSaveActivity activity = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityPurchaseCreateAndSaveBinding binding = activity.binding;
                if (binding != null) {
                    // orZero shows a null amount as zero. An unbound layout throws instead of
                    // skipping.
                    binding.amountField.setValue(PrimitiveExtensionsKt.orZero((BigDecimal) obj));
                    return unit;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 1 : {
                Boolean isLoading = (Boolean) obj;
                PurchaseCreateAndSaveActivity activity = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // The flag is unboxed here, so the observed value must not be null.
                if (isLoading) ErrorDialogHelper.showLoadingDialog(activity, null, 3);
                else activity.resetDialogs();
                return unit;
            }
            case 2 : {
                PaymentMethodModel obj1 = (PaymentMethodModel) obj;
                PurchaseCreateAndSaveActivity activity = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // Cheque details only apply to the bank cheque payment method
                if (!kotlin.jvm.internal.Intrinsics.areEqual(obj1.getName(), "BANK_CHEQUE")) {
                    // Any method other than BANK_CHEQUE clears the cheque number and resets
                    // transDate to today. Picking BANK_CHEQUE leaves both untouched.
                    activity.getViewModel().chequeNumber.setValue("");
                    activity.getViewModel().transDate.setValue(LocalDate.now());
                }
                return unit;
            }
            case 3 : {
                Throwable th = (Throwable) obj;
                PurchaseCreateAndSaveActivity activity = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "it");
                // The closing action (kind 2) goes to the error dialog; the remaining arguments
                // are passed as given.
                ErrorDialogHelper.showThrowableError(activity, th, null, null, new PurchaseCreateAndSaveAction(activity, 2), null, 22);
                return unit;
            }
            case 4 : {
                PurchaseResultSaveModel purchaseResultSaveModel = (PurchaseResultSaveModel) obj;
                PurchaseCreateAndSaveActivity activity = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(purchaseResultSaveModel, "it");
                ResultPaymentHistory resultPaymentHistory;
                List paymentHistory = purchaseResultSaveModel.getPaymentHistory();
                // Takes the approval status of the first payment history entry. A null or empty
                // history yields null, which never equals UNAPPROVED.
                boolean areEqual = kotlin.jvm.internal.Intrinsics.areEqual((paymentHistory == null || (resultPaymentHistory = (ResultPaymentHistory) CollectionsKt.firstOrNull(paymentHistory)) == null) ? null : resultPaymentHistory.getApprovalStatus(), "UNAPPROVED");
                // The receipt opens unless purchase payment approval is on and the first payment
                // is UNAPPROVED. With approval on and UNAPPROVED, the screen sets result 12 and
                // finishes; with approval off, the receipt opens whatever the status.
                if (!StaticData.INSTANCE.getApprovalPurchasePayment() || !areEqual) {
                    Intent intent = new Intent(activity, PurchasePaymentReceiptActivity.class);
                    PurchaseInputViewModel viewModel = activity.getViewModel();
                    PaymentMethodModel paymentMethod = (PaymentMethodModel) viewModel.selectedPaymentMethod.getValue();
                    String paymentMethodName = paymentMethod != null ? paymentMethod.getName() : null;
                    // The paid amount comes from the calculator input, with null becoming zero,
                    // and a missing method name becomes "".
                    PaymentModel paymentModel = new PaymentModel(viewModel.totalAmount, PrimitiveExtensionsKt.orZero(viewModel.amountCalculator.input.getValue()), paymentMethodName == null ? "" : paymentMethodName, null, null, null, null, null, null);
                    intent.putExtra("INTENT_KEY", paymentModel);
                    // When getFromInputPurchase() is zero, the receipt opens without extra data.
                    // Otherwise the saved purchase's id from getSaveResult() is added first.
                    if (!FunctionUtilKt.isNotZeroOrNull(Long.valueOf(activity.getFromInputPurchase()))) {
                        activity.launchForResult(intent, 200);
                        return unit;
                    }
                    intent.putExtra("ACTIVITY_FROM_INPUT_PURCHASE", activity.getViewModel().getSaveResult().getId());
                    activity.launchForResult(intent, 200);
                    return unit;
                }
                activity.setResult(12);
                activity.finish();
                return unit;
            }
            default : {
                Pair key = (Pair) obj;
                PurchaseCreateAndSaveActivity activity = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                List list = (List) key.getFirst();
                // Only a pair whose second value is false starts encoding, so a pair carrying
                // TRUE, like the one the attachment task publishes, is ignored. Each start creates
                // a new single-thread executor.
                if (!((Boolean) key.getSecond())) Executors.newSingleThreadExecutor().execute(new PurchaseCreateAndSaveAttachmentTask(activity, list));
                return unit;
            }
        }
    }
}
