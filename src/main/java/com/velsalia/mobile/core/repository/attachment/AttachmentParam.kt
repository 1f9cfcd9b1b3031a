/*
 * Holds one transaction attachment, either with inline Base64 content or, when that content is
 * empty, as a file held on the server. The lowercase extension of the name selects an icon and
 * drives image detection. A Uri can be attached after construction.
 */
package com.velsalia.mobile.core.repository.attachment

import android.net.Uri
import java.io.Serializable

data class AttachmentParam(
    var contentBase64: String,
    val description: String = "",
    val name: String,
    val transactionType: String = "SR",
    val transactionId: Long,
    val extraUri: String? = "",
    val position: Int? = 0,
    val fileSize: Long? = 0L,
    val viewName: String? = ""
) : Serializable {
    fun isFromServer(): Boolean {
        // Any param with empty content counts as from the server, including the one built by
        // createEmpty.
        return contentBase64.isEmpty()
    }

    fun isImageFiles(): Boolean {
        return imagesExe.any {
            it == type
        }
    }

    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and toString. uriImage is
     * the public writable alias for it.
     */
    var uri: Uri? = null
        private set

    var uriImage: Uri?
        get() = uri
        set(value) {
            uri = value
        }

    /**
     * "photo.JPEG" gives "jpeg", which isImageFiles matches.
     */
    val type: String
        get() = name.substringAfterLast(".", name).lowercase()

    val icon: Int
        get() = when (type) {
            "pdf" -> R.drawable.ic_pdf_24
            "xls" -> R.drawable.ic_excel_24
            "xlsx" -> R.drawable.ic_excel_24
            "doc" -> R.drawable.ic_word_24
            "docx" -> R.drawable.ic_word_24
            else -> R.drawable.ic_document_24
        }

    val imagesExe: List<String>
        get() = listOf("jpg", "png", "gif", "jpeg")

    companion object {
        fun createEmpty(): AttachmentParam {
            // The arguments are positional: content, description, name, transactionType ""
            // (replacing the default "SR"), id 0 and extraUri "". The remaining fields keep their
            // defaults.
            return AttachmentParam("", "", "", "", 0, "");
        }
    }
}
