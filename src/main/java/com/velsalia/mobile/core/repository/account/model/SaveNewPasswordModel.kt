/*
 * Bundles the token, the new password typed twice, captcha data and a 2FA-deletion confirmation
 * flag.
 */
package com.velsalia.mobile.core.repository.account.model

data class SaveNewPasswordModel (
    val token : String,
    val newPassword: String,
    val verifyNewPassword: String,
    val recaptchaLiteAndroid : Boolean = true,
    val captchaToken : String,
    val checkConfirmDelete2FA : Boolean
)
