package com.velsalia.mobile.login;

/**
 * The login module's build constants, as the Android build would generate them. The reCAPTCHA
 * site key is the one the registration screen passes too.
 */
public final class BuildConfig {
    public static final String RECAPTCHA_KEY = "YOUR_RECAPTCHA_SITE_KEY";

    private BuildConfig() {
    }
}
