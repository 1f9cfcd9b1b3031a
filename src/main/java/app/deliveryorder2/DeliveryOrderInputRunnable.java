/*
 * Moves to the UI thread and starts a five-second autosave countdown for the delivery order input
 * screen. Action 0 only reposts itself as action 1 through runOnUiThread, and action 1 creates and
 * starts a CountDownActionTimer with action 0. As a result the timer is always built on the main
 * thread, whose Looper its callbacks use.
 */
package app.deliveryorder2;

import com.velsalia.mobile.alpha.deliveryorder.presentation.input.DeliveryOrderInputActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DeliveryOrderInputRunnable implements Runnable {
    // 0 posts itself to the UI thread, any other value starts the autosave countdown
    public final int action;
    public final DeliveryOrderInputActivity activity;

    public DeliveryOrderInputRunnable(DeliveryOrderInputActivity deliveryOrderInputActivity, int i) {
        this.action = i;
        this.activity = deliveryOrderInputActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        DeliveryOrderInputActivity deliveryOrderInputActivity = this.activity;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(deliveryOrderInputActivity, "this$0");
                // runOnUiThread runs the new runnable at once when already on the UI thread;
                // otherwise it queues it there.
                deliveryOrderInputActivity.runOnUiThread(new DeliveryOrderInputRunnable(deliveryOrderInputActivity, 1));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(deliveryOrderInputActivity, "this$0");
                // Runs 5000 ms with 1-second ticks; the ticks are ignored, and onFinish tries the
                // autosave after about five seconds.
                new CountDownActionTimer(5000L, deliveryOrderInputActivity, 0).start();
                return;
            }
        }
    }
}
