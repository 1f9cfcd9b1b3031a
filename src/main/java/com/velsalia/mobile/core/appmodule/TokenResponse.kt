/*
 * A Moshi model for a token response, mapping snake_case JSON keys to properties. refreshToken may
 * be null, and user is a nested User.
 */
package com.velsalia.mobile.core.appmodule

import com.squareup.moshi.Json

import com.velsalia.mobile.alpha.garredex.domain.models.detail.User

data class TokenResponse(
    @Json(name = "access_token")
    val accessToken: String,
    @Json(name = "refresh_token")
    val refreshToken: String?,
    @Json(name = "token_type")
    val tokenType: String,
    val scope: String,
    val user: User
)
