/*
 * Collects what memory sizing needs from a Context: the ActivityManager, screen metrics wrapped in
 * ScreenDimensions, and a multiplier. The multiplier is 4 below API 26, 1 from API 26, and 0 on
 * low-RAM devices from API 26.
 */
package cache;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import app.receiver.ScreenDimensions;

public final class MemorySizeCalculator {
    public static final int defaultMultiplier;
    public final ActivityManager activityManager;
    public final Context context;
    public final ScreenDimensions screenInfo;
    public float memoryMultiplier = defaultMultiplier;

    static {
        int i = Build.VERSION.SDK_INT;
        defaultMultiplier = i < 26 ? 4 : 1;
    }

    public MemorySizeCalculator(Context context) {
        this.context = context;
        // The string is the activity service name, which yields the ActivityManager used for the
        // low-RAM check.
        this.activityManager = (ActivityManager) context.getSystemService("activity");
        this.screenInfo = new ScreenDimensions(context.getResources().getDisplayMetrics(), 17);
        if (Build.VERSION.SDK_INT >= 26 && this.activityManager.isLowRamDevice()) {
            this.memoryMultiplier = 0.0f;
        }
    }
}
