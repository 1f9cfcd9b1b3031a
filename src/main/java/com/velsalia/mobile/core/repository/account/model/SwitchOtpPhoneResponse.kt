/*
 * Holds a nullable phone switch-OTP reply whose fields default to false and empty.
 */
package com.velsalia.mobile.core.repository.account.model

data class SwitchOtpPhoneResponse (
    val useWhatsApp : Boolean? = false,
    val remainingTime : String? = ""
)
