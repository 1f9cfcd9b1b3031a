/*
 * Maps AttachmentParam to the purchase-detail parcel model and back to the UI Attachment. The
 * parcel mapping passes all nine fields in order. Neither mapping carries over the uri set on a
 * param.
 */
@file:JvmName("AttachmentParamKt")

package com.velsalia.mobile.core.repository.attachment

import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam as AttachmentParamParcel

fun AttachmentParam.asAttachmentParamParcel(): AttachmentParamParcel {
    // The arguments are positional, so they depend on the parcel constructor declaring its
    // parameters in this same order.
    return AttachmentParamParcel(
        this.contentBase64,
        this.description,
        this.name,
        this.transactionType,
        this.transactionId,
        this.extraUri,
        this.position,
        this.fileSize,
        this.viewName
    )
}

fun List<AttachmentParam>.asAttachmentParamParcel(): List<AttachmentParamParcel> {
    return this.map { it.asAttachmentParamParcel() }
}

fun List<AttachmentParam>.asAttachmentSerializeUi(): List<Attachment> {
    return this.map { it.asAttachmentUiModel() }
}

fun AttachmentParam.asAttachmentUiModel(): Attachment {
    // A null extraUri becomes an empty path, the Long fileSize is narrowed with toInt, and time is
    // always null.
    return Attachment(
        this.transactionId,
        this.name,
        extraUri.orEmpty(),
        this.description,
        fileSize?.toInt(),
        null
    )
}
