/*
 * Parcelable, Moshi-mapped file attachment whose derived properties classify it by lowercase
 * extension. isImageFiles matches that extension against a fixed image list, and icon maps it to a
 * drawable by index. Reordering iconResources therefore changes which icon each type gets.
 */
package com.velsalia.mobile.core.repository.cost.detail.model

import android.os.Parcelable
import com.velsalia.mobile.core.R
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class Attachment (
    @Json(name = "id") val id : Long,
    @Json(name = "name") val name : String,
    @Json(name = "path") val path : String,
    @Json(name = "description") var description : String?,
    @Json(name = "filesize") var filesize : Int?,
    @Json(name = "time") var time : String?
) : Parcelable {
    val fileName: String
        get() = "$id-$name"
    val type : String
        get() {
        // A name with no dot yields the whole name as type, so "report" gives "report" and
        // "Scan.JPG" gives "jpg".
        return "$name".substringAfterLast(".", "$name").lowercase()
    }

    /**
     * Data-class equality compares all six fields, so only an instance matching the placeholder
     * field by field counts as empty.
     */
    val isEmpty get() = this == Attachment.Companion.empty
    val isImageFiles : Boolean
        get() {
            return getImagesExe().any {
                it == type
            }
        }

    val icon : Int
        get() {
        return when(type) {
            "pdf" ->  iconResources[1]
            "xls", "xlsx" -> iconResources[0]
            "doc", "docx" -> iconResources[2]
            else -> iconResources[3]
        }
    }

    companion object {
        val empty = Attachment(0L, "", "", null, null, null)
    }

    private fun getImagesExe() : List<String> {
        return listOf("jpg", "png", "gif", "jpeg")
    }

    private val iconResources : List<Int>
        get() {
            return listOf(
                R.drawable.ic_xls,
                R.drawable.ic_pdf,
                R.drawable.ic_doc,
                R.drawable.ic_file_white
            )
        }
}
