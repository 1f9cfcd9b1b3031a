/*
 * Holds a parsed token answer mapped from snake_case JSON keys; only refreshToken may be null.
 */
package com.velsalia.mobile.core.token

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenResponse(
    @Json(name = "access_token")
    val accessToken: String,

    @Json(name = "refresh_token")
    val refreshToken: String?,

    @Json(name = "token_type")
    val tokenType: String,

    val user: TokenResponseUser
)
