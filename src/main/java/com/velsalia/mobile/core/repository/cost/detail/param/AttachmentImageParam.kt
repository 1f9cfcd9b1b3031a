/*
 * Holds one cost attachment as a parcelable value, either inline Base64 content or a bare
 * reference with no content. It derives the file extension, an image flag and an icon resource id
 * from the file name.
 */
package com.velsalia.mobile.core.repository.cost.detail.param

import android.net.Uri
import android.os.Parcelable

import com.velsalia.mobile.core.repository.cost.detail.model.Attachment

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class AttachmentImageParam(
    val id: Long? = null,
    val contentBase64: String = "",
    val description: String = "",
    val name: String = "",
    val transactionType: String = "PAY",
    val transactionId: Long = -1,
    val extraUri: String = "",
    val sequence: Int? = 0,
    val fileSize: Long? = 0
):Parcelable {
    /**
     * Excluded from the parcel, so an instance rebuilt from a Parcel starts with a null uri until
     * it is set again through uriImage.
     */
    @IgnoredOnParcel
    var uri: Uri?=null
        private set
    var uriImage: Uri?
        get() = uri
        set(uri) {
            this.uri = uri
        }

    // File extension in lower case, or the whole name when it has no extension
    val type: String
        get() = name.substringAfterLast('.').lowercase()

    val imagesExe: List<String>
        get() = listOf("jpg", "png", "gif", "jpeg")

    /**
     * True whenever contentBase64 is empty, which includes a default-constructed instance.
     */
    val isFromServer: Boolean
        get() = contentBase64.isEmpty()

    /**
     * The match is exact against an already lower-cased type, so "Photo.PNG" is an image, while
     * "photo" with no dot yields type "photo" and is not.
     */
    val isImageFiles: Boolean
        get() = imagesExe.any { it == type }

    // Drawable resource ids
    val icon: Int
        get() = when (type) {
            "xlsx" -> 2131231498
            "xls" -> 2131231498
            "docx" -> 2131231955
            "doc" -> 2131231955
            "pdf" -> 2131231652
            else -> 2131231659
        }
}

/**
 * Arguments are passed by position: id, contentBase64, uri, sequence and fileSize are dropped, and
 * the last two Attachment fields are null.
 */
fun AttachmentImageParam.asUiModel(): Attachment {
    return Attachment(transactionId, name, extraUri, description, null, null)
}
