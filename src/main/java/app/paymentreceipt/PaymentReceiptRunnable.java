/*
 * Resets the dialogs of the held payment receipt activity when run, as a plain Runnable. Mode 0
 * and any other value do the same thing: each calls resetDialogs through the BaseActivity type.
 */
package app.paymentreceipt;

import app.ui.base.BaseActivity;

import com.velsalia.mobile.alpha.sales.paymentreceipt.PaymentReceiptActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentReceiptRunnable implements Runnable {
    public final int mode;
    public final PaymentReceiptActivity activity;

    public PaymentReceiptRunnable(PaymentReceiptActivity paymentReceiptActivity, int mode) {
        this.mode = mode;
        this.activity = paymentReceiptActivity;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        // Held here as a BaseActivity, because resetDialogs is the only thing run needs from it.
        BaseActivity paymentReceiptActivity = this.activity;
        switch (mode) {
            case 0: {
                int defaultInt = PaymentReceiptActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(paymentReceiptActivity, "this$0");
                paymentReceiptActivity.resetDialogs();
                break;
            }
            default: {
                int defaultInt = PaymentReceiptActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(paymentReceiptActivity, "this$0");
                paymentReceiptActivity.resetDialogs();
                break;
            }
        }
    }
}
