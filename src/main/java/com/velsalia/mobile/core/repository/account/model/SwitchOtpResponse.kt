/*
 * Holds a switch-OTP reply whose fields are all required strings, including the WhatsApp flag.
 */
package com.velsalia.mobile.core.repository.account.model

data class SwitchOtpResponse(
    val useWhatsapp : String,
    val account : String,
    val remainingTime : String
)
