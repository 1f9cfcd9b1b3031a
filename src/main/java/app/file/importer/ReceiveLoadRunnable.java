/*
 * Starts a countdown timer for the item-receive input screen in two steps, chosen by an int at
 * construction. Kind 0 posts a kind 1 copy with the same millis to the activity's UI thread. Kind
 * 1 builds a CountDownActionTimer for those millis and starts it.
 */
package app.file.importer;

import app.deliveryorder2.CountDownActionTimer;

import com.velsalia.mobile.alpha.itemreceive.presentation.input.ItemReceiveInputActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiveLoadRunnable implements Runnable {
    public final int runType;
    public final ItemReceiveInputActivity activity;
    /**
     * The length passed to the timer; it is copied unchanged into the kind 1 runnable.
     */
    public final long millis;

    public ReceiveLoadRunnable(ItemReceiveInputActivity itemReceiveInputActivity, long j, int i) {
        this.runType = i;
        this.activity = itemReceiveInputActivity;
        this.millis = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.runType;
        long j = this.millis;
        ItemReceiveInputActivity itemReceiveInputActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = ItemReceiveInputActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(itemReceiveInputActivity, "this$0");
                // Re-posts itself on the UI thread, where the timer is started
                itemReceiveInputActivity.runOnUiThread(new ReceiveLoadRunnable(itemReceiveInputActivity, j, 1));
                return;
            default:
                int i3 = ItemReceiveInputActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(itemReceiveInputActivity, "this$0");
                // A new timer is started each time this runs, so running it twice gives two
                // timers.
                new CountDownActionTimer(j, itemReceiveInputActivity, 1).start();
                return;
        }
    }
}
