/*
 * Holds one project's data for the UI; it can be passed as a Parcelable, is read by a Moshi
 * adapter, and builds the project's period subtitle and status icon.
 */
package com.velsalia.mobile.alpha.project.presentation.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.alpha.project.R
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate
import render.StringResources

@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class ProjectModelUi(
    val id: Long? = 0,
    var name: String = "",
    val suspended: Boolean? = false,
    val branchId: Long? = null,
    val finished: Boolean? = false,
    val startDate: LocalDate? = null,
    val finishDate: LocalDate? = null,
    val startDateView: String? = null,
    val finishDateView: String? = null,
    val description: String? = null
): Parcelable{
    fun getSubheadlineProject(): String {
        // A null view string prints as the text null, so a start view of "A" with no finish view
        // gives "<period text> A - null".
        return "${StringResources.getString(R.string.period)} $startDateView - $finishDateView"
    }

    fun getIconProject(): Int {
        // Only an explicit true gives the pause icon, and both null and false give the active
        // icon.
        return if (suspended == true) R.drawable.project_pause else R.drawable.project_active
    }
}
