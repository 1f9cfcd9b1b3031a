package app.login

import android.app.Application
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaClient

/**
 * Starts the captcha client that the login submit takes its token from, as the forgot-password
 * screen does; a client that fails to start gives null.
 */
suspend fun LoginViewModel.initRecaptcha(application: Application): RecaptchaClient? =
    Recaptcha.getClient(application, "YOUR_RECAPTCHA_SITE_KEY").getOrNull()
