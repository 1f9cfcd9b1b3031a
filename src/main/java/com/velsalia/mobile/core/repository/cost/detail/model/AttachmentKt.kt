/*
 * Converts attachments into AttachmentParam objects for a given transaction type. The first
 * argument is always an empty string, a null description becomes an empty string, and
 * hasServerPath is passed through unchanged. The list form applies the same conversion to each
 * element in order.
 */
@file:JvmName("AttachmentKt")

package com.velsalia.mobile.core.repository.cost.detail.model

import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam

fun Attachment.asAttachmentParam(transactionType : String, hasServerPath: Boolean? = false) : AttachmentParam {
    return AttachmentParam(
        "",
        this.description ?: "",
        this.name,
        transactionType,
        this.id,
        this.path,
        hasServerPath = hasServerPath
    )
}
fun List<Attachment>.asAttachmentParams(transactionType: String, hasServerPath: Boolean? = false) : List<AttachmentParam> {
    return this.map {
        it.asAttachmentParam(transactionType, hasServerPath)
    }
}
