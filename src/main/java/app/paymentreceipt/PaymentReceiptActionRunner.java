/*
 * Runs one of several activity actions, picked by the mode given at construction, as a Kotlin
 * no-argument function that returns Unit. Modes 0 and 1 close the payment receipt screen with a
 * result. Mode 2 opens the sales input screen for a result. Modes 3 to 5 set the pending output
 * tag and then reload payment data, and any other mode reloads without touching that tag. Every
 * change goes to the one PaymentReceiptActivity held by the instance.
 */
package app.paymentreceipt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import android.content.Intent;

import com.velsalia.mobile.alpha.sales.input.SalesInputActivity;
import com.velsalia.mobile.alpha.sales.paymentreceipt.PaymentReceiptActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentReceiptActionRunner implements Function0<Unit> {
    public final int mode;
    public final PaymentReceiptActivity activity;

    public PaymentReceiptActionRunner(PaymentReceiptActivity paymentReceiptActivity, int mode) {
        this.mode = mode;
        this.activity = paymentReceiptActivity;
    }

    @Override
    public final Unit invoke() {
        // The fields are copied into locals and the switch runs exactly one branch per call; each
        // branch first throws if the activity reference is null.
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        PaymentReceiptActivity paymentReceiptActivity = this.activity;
        switch (mode) {
            case 0: {
                int defaultInt = PaymentReceiptActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(paymentReceiptActivity, "this$0");
                // -1 is Activity.RESULT_OK, so the caller sees success before finish() closes this
                // screen; modes 0 and 1 behave the same way.
                paymentReceiptActivity.setResult(-1);
                paymentReceiptActivity.finish();
                break;
            }
            case 1: {
                int defaultInt = PaymentReceiptActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(paymentReceiptActivity, "this$0");
                paymentReceiptActivity.setResult(-1);
                paymentReceiptActivity.finish();
                break;
            }
            case 2: {
                int defaultInt = PaymentReceiptActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(paymentReceiptActivity, "this$0");
                // Request code 200 identifies this launch when its result comes back to the
                // activity.
                paymentReceiptActivity.launchForResult(
                        new Intent(paymentReceiptActivity, (Class<?>) SalesInputActivity.class),
                        200);
                break;
            }
            case 3: {
                int defaultInt = PaymentReceiptActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(paymentReceiptActivity, "this$0");
                // pendingFileName is assigned before loadPaymentData, so the load runs with this
                // tag already set; modes 4 and 5 do the same with SHARE and SHARE_WA.
                paymentReceiptActivity.pendingFileName = "PRINT";
                paymentReceiptActivity.loadPaymentData();
                break;
            }
            case 4: {
                int defaultInt = PaymentReceiptActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(paymentReceiptActivity, "this$0");
                paymentReceiptActivity.pendingFileName = "SHARE";
                paymentReceiptActivity.loadPaymentData();
                break;
            }
            case 5: {
                int defaultInt = PaymentReceiptActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(paymentReceiptActivity, "this$0");
                paymentReceiptActivity.pendingFileName = "SHARE_WA";
                paymentReceiptActivity.loadPaymentData();
                break;
            }
            default: {
                int defaultInt = PaymentReceiptActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(paymentReceiptActivity, "this$0");
                // No tag is written here, so whatever pendingFileName held from an earlier call
                // stays in effect for this load.
                paymentReceiptActivity.loadPaymentData();
                break;
            }
        }
        return unit;
    }
}
