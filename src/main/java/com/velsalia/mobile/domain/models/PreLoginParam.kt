package com.velsalia.mobile.domain.models

import android.os.Build
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * captchaToken has no default, so every instance must supply one.
 */
@Keep
@JsonClass(generateAdapter = true)
data class PreLoginParam(
    val username: String? = null,
    val password: String? = null,
    val recaptchaLiteAndroid: Boolean = true,
    val captchaToken: String,
    val deviceUid: String = deviceUID
){
    /** The form the login's click actions build it in, with the captcha answer named recaptchaToken. */
    constructor(username: String?, password: String?, recaptchaToken: String) :
        this(username, password, captchaToken = recaptchaToken)

    /**
     * Built once per process; devices of the same manufacturer and model share this value.
     */
    companion object{
        // Device identifier built from manufacturer and model
        val deviceUID :String = Build.MANUFACTURER + "-" + Build.MODEL
    }


}
