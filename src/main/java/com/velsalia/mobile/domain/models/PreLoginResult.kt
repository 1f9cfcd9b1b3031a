/*
 * Moshi-parsed pre-login response; the derived flags treat each null field as false.
 */
package com.velsalia.mobile.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PreLoginResult(
    val valid: Boolean?,
    val useTotp: Boolean?,
    val permit: String?,
    val error: String?,
    val type2FA: String?,
    val requireTotp: Boolean?,
) {

    val isEmail2FA: Boolean
        get() = type2FA == "EMAIL_2FA"
    /**
     * False only when useTotp is true and type2FA is EMAIL_2FA.
     */
    val isNotUseEmail2FA: Boolean
        get() {
            return useTotp != true || !this.isEmail2FA
        }

    val isRequireAuthentication: Boolean
        get() = requireTotp == true
    /**
     * A blank permit fails even when valid is true.
     */
    val isSuccess: Boolean
        get() = valid == true && !permit.isNullOrBlank()
}
