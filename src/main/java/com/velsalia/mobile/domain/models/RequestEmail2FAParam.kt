/*
 * Moshi-serialized parameters for requesting email 2FA; unlike LoginParam, all three fields are
 * non-null.
 */
package com.velsalia.mobile.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class RequestEmail2FAParam(
    val username: String,
    val password: String,
    val permit: String
)
