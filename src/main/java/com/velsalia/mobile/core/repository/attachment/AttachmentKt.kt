/*
 * Converts UI attachments into the purchase-detail AttachmentParam model, which is imported under
 * an alias. Each result carries the attachment's path as extraUri and an empty contentBase64, and
 * a null description becomes an empty string.
 */
@file:JvmName("AttachmentKt")

package com.velsalia.mobile.core.repository.attachment

import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam as AttachmentParamParcel
import com.velsalia.mobile.core.utlis.extension.orFalse

fun Attachment.asAttachmentParam(
    transactionType: String,
    hasServerPath: Boolean,
) =
    AttachmentParamParcel(
        transactionId = this.id,
        description = this.description ?: "",
        name = this.name,
        transactionType = transactionType,
        hasServerPath = hasServerPath,
        extraUri = this.path,
        contentBase64 = "",
    )

fun List<Attachment>.asAttachmentParams(
    transactionType: String? = "",
    hasServerPath: Boolean? = false,
): List<AttachmentParamParcel> {
    return this.map {
        // A null transactionType is replaced by an empty string before every element is converted.
        it.asAttachmentParam(transactionType ?: "", hasServerPath.orFalse())
    }
}
