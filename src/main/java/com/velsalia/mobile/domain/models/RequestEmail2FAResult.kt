/*
 * Moshi-parsed reply to the email 2FA request.
 */
package com.velsalia.mobile.domain.models

import androidx.annotation.Keep
import com.velsalia.mobile.core.utlis.isNotBlankOrNull
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDateTime

@Keep
@JsonClass(generateAdapter = true)
data class RequestEmail2FAResult(
    val emailSent: Boolean?,
    val userEmail: String?,
    val nextSend: LocalDateTime?
) {

    /**
     * Ignores emailSent and depends only on userEmail passing isNotBlankOrNull and nextSend being
     * non-null.
     */
    val mailIsSend: Boolean
        get() = userEmail.isNotBlankOrNull() && nextSend != null
}
