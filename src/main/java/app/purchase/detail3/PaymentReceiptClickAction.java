/*
 * Bundles five receipt-screen actions into one no-argument callback, and the integer given at
 * construction picks the branch that invoke runs. Codes 0 and 1 both close the activity with
 * result code -1. Code 2, code 3 and any other value store a mode string in the activity's
 * displayText and then ask its view model to load the invoice. The invoice handler in
 * ReceiptEventHandler reads displayText to decide whether to print the invoice or build a file
 * from it.
 */
package app.purchase.detail3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.velsalia.mobile.alpha.purchase.paymentreceipt.PurchasePaymentReceiptActivity;

public final class PaymentReceiptClickAction implements Function0 {
    /**
     * Branch selector read by invoke: 0 and 1 finish the screen, 2 sets PRINT, 3 sets SHARE, and
     * any other value sets SHARE_WA.
     */
    public final int action;
    public final PurchasePaymentReceiptActivity activity;

    public PaymentReceiptClickAction(PurchasePaymentReceiptActivity purchasePaymentReceiptActivity, int i) {
        this.action = i;
        this.activity = purchasePaymentReceiptActivity;
    }

    @Override // Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.action;
        PurchasePaymentReceiptActivity purchasePaymentReceiptActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = PurchasePaymentReceiptActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(purchasePaymentReceiptActivity, "this$0");
                // -1 is Activity.RESULT_OK, so the caller receives a success result when this
                // screen closes.
                purchasePaymentReceiptActivity.setResult(-1);
                purchasePaymentReceiptActivity.finish();
                return unit;
            case 1:
                int i3 = PurchasePaymentReceiptActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(purchasePaymentReceiptActivity, "this$0");
                purchasePaymentReceiptActivity.setResult(-1);
                purchasePaymentReceiptActivity.finish();
                return unit;
            case 2:
                int i4 = PurchasePaymentReceiptActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(purchasePaymentReceiptActivity, "this$0");
                // displayText is set before loadInvoice because the invoice observer branches on
                // this value when the loaded model arrives.
                purchasePaymentReceiptActivity.displayText = "PRINT";
                purchasePaymentReceiptActivity.getViewModel().loadInvoice();
                return unit;
            case 3:
                int i5 = PurchasePaymentReceiptActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(purchasePaymentReceiptActivity, "this$0");
                purchasePaymentReceiptActivity.displayText = "SHARE";
                purchasePaymentReceiptActivity.getViewModel().loadInvoice();
                return unit;
            // Any action value above 3, or any negative value, lands in this SHARE_WA branch.
            default:
                int i6 = PurchasePaymentReceiptActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(purchasePaymentReceiptActivity, "this$0");
                purchasePaymentReceiptActivity.displayText = "SHARE_WA";
                purchasePaymentReceiptActivity.getViewModel().loadInvoice();
                return unit;
        }
    }
}
