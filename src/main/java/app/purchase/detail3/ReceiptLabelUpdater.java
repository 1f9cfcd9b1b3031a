/*
 * Applies an Integer string-resource id to one of three text views on the receipt screen, chosen
 * by the action code: 0 sets totalText, 1 sets footerText and any other value sets vendorText. The
 * instance keeps two activity references, reading the binding from one and resolving the string
 * from the other. Case 1 swaps the roles of the two references compared with the other branches.
 */
package app.purchase.detail3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchasePaymentReceiptBinding;
import com.velsalia.mobile.alpha.purchase.paymentreceipt.PurchasePaymentReceiptActivity;

public final class ReceiptLabelUpdater implements Function1 {
    public final int action;
    public final PurchasePaymentReceiptActivity firstActivity;
    public final PurchasePaymentReceiptActivity secondActivity;

    public ReceiptLabelUpdater(PurchasePaymentReceiptActivity purchasePaymentReceiptActivity, PurchasePaymentReceiptActivity purchasePaymentReceiptActivity2, int i) {
        this.action = i;
        this.firstActivity = purchasePaymentReceiptActivity;
        this.secondActivity = purchasePaymentReceiptActivity2;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.action;
        PurchasePaymentReceiptActivity purchasePaymentReceiptActivity = this.secondActivity;
        PurchasePaymentReceiptActivity purchasePaymentReceiptActivity2 = this.firstActivity;
        // The Integer is unboxed before the switch, so every branch needs a non-null resource id.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                int i2 = PurchasePaymentReceiptActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(purchasePaymentReceiptActivity2, "this$0");
                Intrinsics.checkNotNullParameter(purchasePaymentReceiptActivity, "$owner");
                ActivityPurchasePaymentReceiptBinding activityPurchasePaymentReceiptBinding = purchasePaymentReceiptActivity2.binding;
                // binding is a late-initialised property; if it is still null, the update throws
                // UninitializedPropertyAccessException instead of being skipped.
                if (activityPurchasePaymentReceiptBinding != null) {
                    activityPurchasePaymentReceiptBinding.totalText.setText(purchasePaymentReceiptActivity.getString(intValue));
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                int i3 = PurchasePaymentReceiptActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(purchasePaymentReceiptActivity2, "$owner");
                Intrinsics.checkNotNullParameter(purchasePaymentReceiptActivity, "this$0");
                // Case 1 resolves the text from firstActivity and writes it into secondActivity's
                // binding, the reverse of case 0 and the default branch.
                String string = purchasePaymentReceiptActivity2.getString(intValue);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ActivityPurchasePaymentReceiptBinding activityPurchasePaymentReceiptBinding2 = purchasePaymentReceiptActivity.binding;
                if (activityPurchasePaymentReceiptBinding2 != null) {
                    activityPurchasePaymentReceiptBinding2.footerText.setText(string);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Any action other than 0 or 1, including a negative value, updates vendorText.
            default:
                int i4 = PurchasePaymentReceiptActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(purchasePaymentReceiptActivity2, "this$0");
                Intrinsics.checkNotNullParameter(purchasePaymentReceiptActivity, "$owner");
                ActivityPurchasePaymentReceiptBinding activityPurchasePaymentReceiptBinding3 = purchasePaymentReceiptActivity2.binding;
                if (activityPurchasePaymentReceiptBinding3 != null) {
                    activityPurchasePaymentReceiptBinding3.vendorText.setText(purchasePaymentReceiptActivity.getString(intValue));
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
