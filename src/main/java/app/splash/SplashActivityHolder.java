/*
 * Keeps a static reference to the SplashActivity class, set once when this holder class is
 * initialized.
 */
package app.splash;

import com.velsalia.mobile.alpha.SplashActivity;

public abstract class SplashActivityHolder {
    public static final Class<SplashActivity> splashActivityClass;

    static {
        int i = SplashActivity.DEFAULT_STATE_FLAG;
        splashActivityClass = SplashActivity.class;
    }
}
