// Stand-in for Google's reCAPTCHA SDK (com.google.android.recaptcha), which no registry serves.
// reCAPTCHA is a sign-in service and is not rebuilt: this hands the login, sign-up and password
// screens a client whose tokens only say which action asked for them, so the code runs and the
// account service (the stand-in server, or the real one) decides what it accepts.
package com.google.android.recaptcha

import android.app.Application
import java.util.UUID

object Recaptcha {

    /** The older entry point: the client wrapped in a Result. */
    @JvmStatic
    suspend fun getClient(application: Application, siteKey: String, timeout: Long = 10000L): Result<RecaptchaClient> =
        runCatching { fetchClient(application, siteKey, timeout) }

    @JvmStatic
    suspend fun fetchClient(application: Application, siteKey: String, timeout: Long = 10000L): RecaptchaClient =
        StandInClient(siteKey)

    private class StandInClient(val siteKey: String) : RecaptchaClient {
        override suspend fun execute(action: RecaptchaAction, timeout: Long): Result<String> =
            Result.success("stand-in:" + action.action + ":" + UUID.randomUUID())
    }
}

interface RecaptchaClient {
    suspend fun execute(action: RecaptchaAction, timeout: Long = 10000L): Result<String>
}
