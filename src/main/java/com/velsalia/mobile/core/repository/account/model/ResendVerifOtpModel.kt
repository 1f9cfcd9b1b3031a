/*
 * Same shape as ResendVerifOtp, but useWhatsApp is a string rather than a boolean.
 */
package com.velsalia.mobile.core.repository.account.model

data class ResendVerifOtpModel (
    val useWhatsApp : String? = "",
    val remainingTime : String? = "",
    val message : String? = ""
)
