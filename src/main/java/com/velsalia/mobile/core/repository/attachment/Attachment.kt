/*
 * Describes one serializable attachment and derives its display details from the file name. The
 * lowercase extension picks an icon drawable and decides whether the file counts as an image. The
 * shared empty instance is what isEmpty compares against.
 */
package com.velsalia.mobile.core.repository.attachment

import java.io.Serializable

data class Attachment(
    val id: Long,
    val name: String,
    val path: String,
    var description: String?,
    var filesize: Int?,
    var time: String?
) : Serializable {

    /**
     * With no dot, substringAfterLast returns the whole name, so "Scan.PDF" gives "pdf" and
     * "README" gives "readme".
     */
    val type: String
        get() = name.substringAfterLast(".", name).lowercase()

    /**
     * The numbers index iconResources, so pdf maps to entry 1, the PDF icon, and unknown types map
     * to 3, the generic document icon. The list order must match these indexes.
     */
    val icon: Int
        get() = iconResources[
                when (type) {
                    "pdf" -> 1
                    "xls" -> 0
                    "xlsx" -> 0
                    "doc" -> 2
                    "docx" -> 2
                    else -> 3
                }
        ]

    val fileName: String
        get() = "$id-$name"

    fun isEmpty(): Boolean {
        // Data class equality compares every constructor field, so id 0 with empty name and path
        // but a description is not empty.
        return this == empty
    }

    fun isImageFiles(): Boolean {
        return imagesExe.any {
            it == type
        }
    }

    private val imagesExe: List<String>
        get() = listOf("jpg", "png", "gif", "jpeg")

    private val iconResources: List<Int>
        get() = listOf(
            R.drawable.ic_excel_24,
            R.drawable.ic_pdf_24,
            R.drawable.ic_word_24,
            R.drawable.ic_document_24
        )

    companion object {
        val empty = Attachment(0, "", "", null, null, null)
    }
}
