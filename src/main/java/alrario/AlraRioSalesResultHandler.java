/*
 * Applies view-model results to the AlraRio sales screen, with caseId choosing the input type.
 * Case 0 puts an amount into the price field, and case 1 shows or clears the loading dialog. Any
 * other caseId closes the screen after a payment save. A saved payment whose status is not
 * UNAPPROVED opens the payment receipt screen; an UNAPPROVED one returns a save result to the
 * caller instead.
 */
package alrario;

import android.content.Intent;

import com.velsalia.mobile.alpha.sales.databinding.ActivityAlraRioSalesBinding;
import com.velsalia.mobile.alpha.sales.detail.outstanding.AlraRioSalesActivity;
import com.velsalia.mobile.alpha.sales.paymentreceipt.PaymentReceiptActivity;
import com.velsalia.mobile.core.repository.sales.model.SalesResultPaymentModel;
import com.velsalia.mobile.core.repository.sales.model.SalesResultSaveModel;

import app.save.dialog.ResultSave;
import app.ui.base.ErrorDialogHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class AlraRioSalesResultHandler implements Function1<Object, Unit> {
    public final int caseId;
    public final AlraRioSalesActivity activity;

    public AlraRioSalesResultHandler(AlraRioSalesActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        AlraRioSalesActivity activity = this.activity;
        switch (this.caseId) {
            case 0: {
                BigDecimal it = (BigDecimal) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                ActivityAlraRioSalesBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The check above rejects a null amount; setValueNew receives the BigDecimal
                // unchanged.
                binding.priceInputField.setValueNew(it);
                return unit;
            }
            case 1: {
                Boolean loading = (Boolean) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The Boolean is unboxed, so a null emission throws; true shows the loading dialog
                // and false clears dialogs.
                if (loading) {
                    ErrorDialogHelper.showLoadingDialog$default(activity, null, 3);
                } else {
                    activity.resetDialogs();
                }
                return unit;
            }
            default: {
                PaymentSavedModel it2 = (PaymentSavedModel) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(it2, "it");
                SalesResultPaymentModel salesResultPaymentModel = it2.salesResultPaymentModel;
                // Any status other than exactly "UNAPPROVED", including null, takes the receipt
                // path.
                if (!Intrinsics.areEqual(salesResultPaymentModel.getApprovalStatus(), "UNAPPROVED")) {
                    // Result 888 is set with no data intent, then the receipt screen is launched
                    // with request code 200.
                    activity.setResult(888);
                    activity.finish();
                    Intent intent = new Intent(activity, PaymentReceiptActivity.class);
                    boolean z = it2.isFromDetailInvoice;
                    // The two flags are always opposite: a save from the invoice detail sets this
                    // one true and the overdue flag false.
                    intent.putExtra("INTENT_KEY_FROM_SALES_INVOICE_DETAIl", z);
                    intent.putExtra("INTENT_KEY_FROM_SALES_OVERDUE", !z);
                    intent.putExtra("EXTRA_COST_SALES_PAYMENT", salesResultPaymentModel);
                    intent.putExtra("INTENT_KEY", it2.paymentModel);
                    activity.launchForResult(intent, 200);
                } else {
                    SalesResultSaveModel.SalesCustomer customer = salesResultPaymentModel.getCustomer();
                    // A missing customer or a null name becomes an empty string in the result.
                    String customerName = customer != null ? customer.getName() : null;
                    ResultSave resultSave = new ResultSave("UNAPPROVED", "SPY", customerName == null ? "" : customerName);
                    Intent intent2 = new Intent();
                    intent2.putExtra("EXTRA_SALES_RECEIPT_SAVE_RESULT", resultSave);
                    // Result 9999 carries the ResultSave back to the caller under
                    // EXTRA_SALES_RECEIPT_SAVE_RESULT, and no receipt screen opens on this path.
                    activity.setResult(9999, intent2);
                    activity.finish();
                }
                return unit;
            }
        }
    }
}
