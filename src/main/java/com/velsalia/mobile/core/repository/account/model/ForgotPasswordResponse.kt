/*
 * Holds a forgot-password reply with its token, remaining time and delivery flags, none defaulted.
 */
package com.velsalia.mobile.core.repository.account.model

data class ForgotPasswordResponse(
    val success : Boolean,
    val token : String,
    val remainingTime : Long,
    val useWhatsapp : Boolean,
    val isTotpSecret: Boolean
)
