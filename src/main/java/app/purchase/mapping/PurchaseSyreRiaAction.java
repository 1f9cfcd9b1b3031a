/*
 * Runs one of three single-argument actions on a PurchaseSyreRiaActivity, chosen by actionId. Id 0
 * puts an amount into the price input field. Id 1 shows a loading dialog for true and clears
 * dialogs for false. Any other id takes a saved PaymentModel, returns result 888 to the caller,
 * finishes this screen and opens the purchase payment receipt in money-return mode.
 */
package app.purchase.mapping;

import android.content.Intent;

import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseSyreRiaBinding;
import com.velsalia.mobile.alpha.purchase.outstanding.PurchaseSyreRiaActivity;
import com.velsalia.mobile.alpha.purchase.paymentreceipt.PurchasePaymentReceiptActivity;
import com.velsalia.mobile.core.repository.sales.model.PaymentModel;

import java.math.BigDecimal;

import app.ui.base.ErrorDialogHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseSyreRiaAction implements Function1 {
    public final int actionId;
    public final PurchaseSyreRiaActivity activity;

    public PurchaseSyreRiaAction(PurchaseSyreRiaActivity purchaseSyreRiaActivity, int i) {
        this.actionId = i;
        this.activity = purchaseSyreRiaActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intent intent;
        Unit unit = Unit.INSTANCE;
        PurchaseSyreRiaActivity purchaseSyreRiaActivity = this.activity;
        switch (this.actionId) {
            case 0:
                BigDecimal bigDecimal = (BigDecimal) obj;
                int i = PurchaseSyreRiaActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(purchaseSyreRiaActivity, "this$0");
                Intrinsics.checkNotNullParameter(bigDecimal, "it");
                ActivityPurchaseSyreRiaBinding activityPurchaseSyreRiaBinding = purchaseSyreRiaActivity.binding;
                // binding is set later in the activity's lifecycle. Before that, this branch
                // throws an uninitialized-property exception, and the throw after it is never
                // reached.
                if (activityPurchaseSyreRiaBinding != null) {
                    activityPurchaseSyreRiaBinding.inputFieldPrice.setValue(bigDecimal);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(purchaseSyreRiaActivity, "this$0");
                // The Boolean is unboxed directly, so a null value throws here.
                if (bool.booleanValue()) {
                    ErrorDialogHelper.showLoadingDialog$default(purchaseSyreRiaActivity, null, 3);
                    return unit;
                }
                purchaseSyreRiaActivity.resetDialogs();
                return unit;
            default:
                PaymentModel paymentModel = (PaymentModel) obj;
                Intrinsics.checkNotNullParameter(purchaseSyreRiaActivity, "this$0");
                Intrinsics.checkNotNullParameter(paymentModel, "it");
                // The result must be set before finish so that it is delivered to the screen that
                // launched this one.
                purchaseSyreRiaActivity.setResult(888);
                // finish does not stop this method, so the receipt screen is still launched from
                // the finishing activity right after.
                purchaseSyreRiaActivity.finish();
                intent = new Intent(purchaseSyreRiaActivity, (Class<?>) PurchasePaymentReceiptActivity.class);
                // Both flags open the receipt screen in its money-return mode for purchases, with
                // the saved payment passed under INTENT_KEY.
                intent.putExtra("EXTRA_IS_MONEY_RETURN", true);
                intent.putExtra("EXTRA_IS_MONEY_RETURN_PURCHASE", true);
                intent.putExtra("INTENT_KEY", paymentModel);
                purchaseSyreRiaActivity.launchForResult(intent, 200);
                return unit;
        }
    }
}
