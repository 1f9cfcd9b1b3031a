/*
 * Moshi-serialized login parameters; every field defaults to null except deviceUid, which defaults
 * to PreLoginParam.deviceUID.
 */
package com.velsalia.mobile.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class LoginParam(
    val username: String? = null,
    val password: String? = null,
    val permit: String? = null,
    val totp: String? = null,
    val deviceUid: String = PreLoginParam.deviceUID
)
