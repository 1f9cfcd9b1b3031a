/*
 * Converts this package's AttachmentParam, singly or as lists, into two different Attachment types
 * and into the attachment package's AttachmentParam. Each list function maps element by element
 * through its single-item counterpart, so size and order are kept and an empty list gives an empty
 * list.
 */
@file:JvmName("AttachmentParamKt")

package com.velsalia.mobile.core.repository.purchase.detail.model

import com.velsalia.mobile.core.repository.attachment.Attachment

fun List<AttachmentParam>.asAttachmentParcelUi(

): List<com.velsalia.mobile.core.repository.cost.detail.model.Attachment> {
    return map {
        it.asAttachmentUiModel()
    }
}

fun List<AttachmentParam>.asAttachmentSerializeUi(

): List<Attachment> {
    return map {
        it.asAttachmentUiModelComp()
    }
}

/**
 * Fields are passed by position. A null extraUri becomes an empty string, fileSize is narrowed
 * with toInt while null stays null, and the sixth argument is always null.
 */
fun AttachmentParam.asAttachmentUiModel(

): com.velsalia.mobile.core.repository.cost.detail.model.Attachment =
    com.velsalia.mobile.core.repository.cost.detail.model.Attachment(
        transactionId,
        name,
        extraUri ?: "",
        description,
        fileSize?.toInt(),
        null,
    )

/**
 * Same field mapping as asAttachmentUiModel, but it builds the Attachment type imported from the
 * attachment package.
 */
fun AttachmentParam.asAttachmentUiModelComp(

): Attachment =
    Attachment(
        transactionId,
        name,
        extraUri ?: "",
        description,
        fileSize?.toInt(),
        null,
    )


fun List<AttachmentParam>.asAttachmentParamUi(

): List<AttachmentParam> = map {
    // Only viewName changes: it takes the description, and copy keeps every other field.
    it.copy(viewName = it.description)
}

fun List<AttachmentParam>.asAttachmentUi(

): List<Attachment> {
    return map {
        it.asAttachmentModel()
    }
}

fun List<AttachmentParam>.asAttachmentParamSerialize(

): List<com.velsalia.mobile.core.repository.attachment.AttachmentParam> {
    return map {
        it.asAttachmentParamSerialize()
    }
}

fun AttachmentParam.asAttachmentParamSerialize(

): com.velsalia.mobile.core.repository.attachment.AttachmentParam {
    // Copies the nine listed fields by name with no defaults, so a null extraUri or fileSize stays
    // null here.
    return com.velsalia.mobile.core.repository.attachment.AttachmentParam(
        contentBase64 = contentBase64,
        description = description,
        name = name,
        transactionType = transactionType,
        transactionId = transactionId,
        extraUri = extraUri,
        position = position,
        fileSize = fileSize,
        viewName = viewName,
    )
}

fun AttachmentParam.asAttachmentModel(

): Attachment =
    Attachment(
        transactionId,
        name,
        extraUri ?: "",
        description,
        fileSize?.toInt(),
        null,
    )
