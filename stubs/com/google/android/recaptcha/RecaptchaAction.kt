// Stand-in for Google's reCAPTCHA SDK (see Recaptcha.kt): the actions the app names.
package com.google.android.recaptcha

class RecaptchaAction private constructor(val action: String) {
    companion object {
        @JvmField val LOGIN = RecaptchaAction("login")
        @JvmField val SIGNUP = RecaptchaAction("signup")

        @JvmStatic
        fun custom(customAction: String) = RecaptchaAction(customAction)
    }
}
