// Stands for the holder of zxing-android-embedded's capture activity that R8 merged into the app's dialog listeners
// (SslErrorClickListener's default kind finishes it, as the capture screen's error dialog does).
package Rj;

import android.app.Activity;

public final class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
