/*
 * Moshi-parsed login response holding a validity flag, an error text and a TokenResponse.
 */
package com.velsalia.mobile.domain.models

import androidx.annotation.Keep
import com.velsalia.mobile.core.token.TokenResponse
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class LoginResult(
    val valid: Boolean?,
    val error: String?,
    val token: TokenResponse?){


    /**
     * A null valid counts as failure.
     */
    val isSuccess: Boolean
        get() = valid == true
}
