/*
 * One-argument callbacks for the outstanding purchase payment screen: one class serves three uses,
 * picked by the case number given at construction. Case 0 writes a price into the screen's price
 * input. Case 1 shows or clears the loading dialog. Any other number handles a finished payment,
 * either returning a save result to the caller or opening the payment receipt screen. Each call
 * returns Unit, and each case casts its argument to the type it expects, so a mismatched argument
 * throws ClassCastException.
 */
package app.purchase.mapping;

import android.content.Intent;

import app.save.dialog.ResultSave;
import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.alpha.purchase.databinding.ActivityAlraRioPurchaseBinding;
import com.velsalia.mobile.alpha.purchase.outstanding.AlraRioPurchaseActivity;
import com.velsalia.mobile.alpha.purchase.paymentreceipt.PurchasePaymentReceiptActivity;
import com.velsalia.mobile.core.repository.sales.model.PaymentModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.math.BigDecimal;

public final class AlraRioActivityCallback implements Function1 {

    /**
     * Selects the branch of invoke's switch: 0 and 1 are distinct cases, and every other value
     * takes the payment-result branch.
     */
    public final int i;
    public final AlraRioPurchaseActivity activity;

    public AlraRioActivityCallback(AlraRioPurchaseActivity alraRioPurchaseActivity, int i) {
        this.i = i;
        this.activity = alraRioPurchaseActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.i;
        AlraRioPurchaseActivity alraRioPurchaseActivity = this.activity;
        switch (i) {
            case 0:
                BigDecimal bigDecimal = (BigDecimal) obj;
                Intrinsics.checkNotNullParameter(alraRioPurchaseActivity, "this$0");
                Intrinsics.checkNotNullParameter(bigDecimal, "it");
                ActivityAlraRioPurchaseBinding activityAlraRioPurchaseBinding = alraRioPurchaseActivity.binding;
                // The binding is set up after construction; if invoke runs before it exists, the
                // call throws an uninitialized-property error instead of writing the price.
                if (activityAlraRioPurchaseBinding != null) {
                    activityAlraRioPurchaseBinding.inputFieldPrice.setValue(bigDecimal);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(alraRioPurchaseActivity, "this$0");
                // True opens the loading dialog and false dismisses dialogs through resetDialogs;
                // a null argument throws on unboxing.
                if (bool.booleanValue()) {
                    ErrorDialogHelper.showLoadingDialog(alraRioPurchaseActivity, null, 3);
                } else {
                    alraRioPurchaseActivity.resetDialogs();
                }
                return unit;
            default:
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(alraRioPurchaseActivity, "this$0");
                Intrinsics.checkNotNullParameter(pair, "it");
                // The pair carries the saved payment first and a flag second. The flag is inverted
                // into EXTRA_IS_OUTSTANDING, so a true flag opens the receipt as not outstanding.
                boolean booleanValue = ((Boolean) pair.getSecond()).booleanValue();
                PaymentModel paymentModel = (PaymentModel) pair.getFirst();
                String status = paymentModel.getStatus();
                // Without a status there is no receipt to show, so return to the caller with a save result
                if (status == null || StringsKt.isBlank(status)) {
                    ResultSave resultSave = new ResultSave("OUTSTANDING", "PPY", paymentModel.getVendorName());
                    Intent intent = new Intent();
                    intent.putExtra("EXTRA_SALES_RECEIPT_SAVE_RESULT", resultSave);
                    // Code 9999 and the save result, built from the vendor name, go back to the
                    // screen that opened this one before it closes.
                    alraRioPurchaseActivity.setResult(9999, intent);
                    alraRioPurchaseActivity.finish();
                    return unit;
                }
                // The result is set before finish so the caller receives 888; the receipt screen
                // is then started with request code 200 and the payment model.
                alraRioPurchaseActivity.setResult(888);
                alraRioPurchaseActivity.finish();
                Intent intent2 = new Intent(alraRioPurchaseActivity, (Class<?>) PurchasePaymentReceiptActivity.class);
                intent2.putExtra("EXTRA_IS_OUTSTANDING", !booleanValue);
                intent2.putExtra("INTENT_KEY", paymentModel);
                alraRioPurchaseActivity.launchForResult(intent2, 200);
                return unit;
        }
    }
}
