/*
 * Describes one attachment as a Parcelable data class that addImageAttachment can send to the
 * server. The properties marked IgnoredOnParcel are recomputed from name and contentBase64 on
 * every read and are not written to the parcel.
 */
package com.velsalia.mobile.core.repository.purchase.detail.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.core.R
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AttachmentParam(
    var contentBase64: String,
    val description: String = "",
    val name: String,
    var transactionType: String = "SR",
    var transactionId: Long,
    val extraUri: String? = "",
    val position: Int? = 0,
    val fileSize: Long? = 0,
    val viewName: String? = "",
    val isOne: Boolean? = null,
    val forceFromServer: Boolean? = true,
    val hasDraftSaved: Boolean? = null,
    val hasServerPath: Boolean? = null
): Parcelable {
    companion object{
        fun createEmpty() : AttachmentParam {
            // Arguments are positional: contentBase64, description and name are empty,
            // transactionType is empty rather than "SR", transactionId is 0 and extraUri is empty.
            // As a result, type is empty and isFromServer is true.
            return AttachmentParam("","","","",0,"")
        }
    }
    @IgnoredOnParcel
    val type: String
        get() = name.substringAfterLast(".", name).lowercase()

    @IgnoredOnParcel
    val imagesExe: List<String>
        get() = listOf("jpg", "png", "gif", "jpeg")

    @IgnoredOnParcel
    val isImageFiles: Boolean
        get() = imagesExe.firstOrNull { it == type } != null

    @IgnoredOnParcel
    val icon: Int
        get() {
            return when (type) {
                "pdf" -> {
                    R.drawable.icon_pdf
                }
                "doc", "docx" -> {
                    R.drawable.icon_doc
                }
                "xls", "xlsx" -> {
                    R.drawable.icon_exel
                }
                else ->{
                    R.drawable.icon_default
                }
            }
        }

    @IgnoredOnParcel
    val isFromServer: Boolean
        get() {
            // An empty contentBase64 means the content is not held locally; this includes objects
            // made by createEmpty.
            return contentBase64.isEmpty()
        }

    /** A local file as the photo coroutines name it: the path goes to extraUri, the id to transactionId. */
    constructor(contentBase64: String, fileName: String, fileId: Long, filePath: String, status: Int, fileSize: Long) :
        this(contentBase64 = contentBase64, name = fileName, transactionId = fileId, extraUri = filePath, fileSize = fileSize)
}
