/*
 * Single-argument Kotlin callback that applies view-model signals to PaymentReceiptDetailActivity,
 * chosen by kind. A Boolean toggles the loading dialog. A Unit for a completed action marks the
 * result as changed, shows a toast and closes the screen. Any other kind opens the approval
 * history sheet. The argument must match the branch's cast.
 */
package app.sales.dispatch;

import kotlin.Unit;

import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.alpha.sales.detail.invoice.paymentreceipt.PaymentReceiptDetailActivity;

import kotlin.jvm.internal.Intrinsics;

import welvirio.history.ReceiptApprovalHistorySheet;

public final class PaymentReceiptDetailCallback2 implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final PaymentReceiptDetailActivity activity;

    public PaymentReceiptDetailCallback2(PaymentReceiptDetailActivity paymentReceiptDetailActivity, int i) {
        this.kind = i;
        this.activity = paymentReceiptDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        PaymentReceiptDetailActivity paymentReceiptDetailActivity = this.activity;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(paymentReceiptDetailActivity, "this$0");
                // true shows the loading dialog with no message, and false closes it through
                // resetDialogs.
                if (bool.booleanValue()) {
                    ErrorDialogHelper.showLoadingDialog(paymentReceiptDetailActivity, null, 3);
                } else {
                    paymentReceiptDetailActivity.resetDialogs();
                }
                return unit;
            case 1:
                Unit unit2 = (Unit) obj;
                Intrinsics.checkNotNullParameter(paymentReceiptDetailActivity, "this$0");
                // The flag is set just before the check below, so this branch always reports a
                // changed result.
                paymentReceiptDetailActivity.resultChanged = true;
                String string = paymentReceiptDetailActivity.getResources().getString(2132020586);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ErrorDialogHelper.showCustomToast(paymentReceiptDetailActivity, string, "CUSTOM_TOAST_BLUE_LITE_OVAL", 12);
                if (paymentReceiptDetailActivity.resultChanged) {
                    // -1 is Activity.RESULT_OK, so the caller receives a successful result.
                    paymentReceiptDetailActivity.setResult(-1);
                }
                // finish comes after setResult, so the result goes back to the caller when the
                // screen closes.
                paymentReceiptDetailActivity.finish();
                return unit;
            default:
                Unit unit3 = (Unit) obj;
                Intrinsics.checkNotNullParameter(paymentReceiptDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(unit3, "it");
                // A new history sheet is created on each call and shown with an empty tag.
                new ReceiptApprovalHistorySheet().show(paymentReceiptDetailActivity.getSupportFragmentManager(), "");
                return unit;
        }
    }
}
