/*
 * Wraps an OTP result whose response string holds a URI.
 */
package com.velsalia.mobile.core.repository.account.model

import android.net.Uri

data class CodeOtpResponse(
    val success: Boolean,
    val response: String
) {
    val token: String
        get() {
            // Parsed again on every read; a missing token parameter gives an empty string.
            return Uri.parse(response).getQueryParameter("token") ?: ""
        }
}
