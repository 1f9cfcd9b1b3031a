/*
 * Converts cost-detail Attachments into AttachmentParam values marked with transaction type PI.
 * contentBase64 is left empty and a null description becomes an empty string.
 */
@file:JvmName("PurchaseInvoiceDetailModelKt")

package com.velsalia.mobile.core.repository.purchase.detail.model

import com.velsalia.mobile.core.repository.cost.detail.model.Attachment

fun Attachment.asAttachmentParam(

): AttachmentParam =
    AttachmentParam(
        contentBase64 = "",
        description = description.orEmpty(),
        name = name,
        transactionType = "PI",
        transactionId = id,
        extraUri = path,
    )

fun List<Attachment>.asAttachmentParams(

): List<AttachmentParam> = map {
    it.asAttachmentParam()
}
