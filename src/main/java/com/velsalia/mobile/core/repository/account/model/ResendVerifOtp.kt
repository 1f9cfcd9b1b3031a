/*
 * Holds a resend-OTP result whose nullable fields default to false or empty.
 */
package com.velsalia.mobile.core.repository.account.model

data class ResendVerifOtp (
    val useWhatsApp : Boolean? = false,
    val remainingTime : String? = "",
    val message : String? = ""
)
