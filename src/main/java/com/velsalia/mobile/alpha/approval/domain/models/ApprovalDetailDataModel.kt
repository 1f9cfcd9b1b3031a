/*
 * Holds one approval detail row that Moshi reads from JSON and that is passed between Android
 * components as a Parcelable. It also derives footer display values: the left footer lines are
 * joined into one text, and the right footer text is matched against status labels to pick a color
 * resource.
 */
package com.velsalia.mobile.alpha.approval.domain.models

import android.os.Parcelable
import androidx.annotation.Keep
import app.helpers.getString
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class ApprovalDetailDataModel(
    var id: Long?,
    var amount: String? = "",
    var footerLeft1: String? = "",
    var footerLeft2: String? = "",
    var footerLeft3: String? = "",
    var description: String? = "",
    var footerRight: String? = "",
    var footerLeft4: String? = "",
) : Parcelable {

    /**
     * Pairs each color resource id with a lowercased status label. This list is not parceled, so
     * it is rebuilt whenever an instance is created.
     */
    @IgnoredOnParcel
    val listOfColorContains = listOf(
        GenericIdAndNameModel(
            id = R.color.broken_red.toLong(),
            name = getString(R.string.text_label_aprv_neutral_state).lowercase()
        ),
        GenericIdAndNameModel(
            id = R.color.ES_Color_Text_Positive.toLong(),
            name = getString(R.string.text_label_aprv_status_returned).lowercase()
        )
    )

    /**
     * Captures the four left footer values at construction, so later assignments to the footerLeft
     * vars are not reflected here or in footerLeftText.
     */
    @IgnoredOnParcel
    val footerLeftList = listOf(
        footerLeft1,
        footerLeft2,
        footerLeft3,
        footerLeft4
    )

    // Non-empty left footer lines joined by line breaks
    val footerLeftText: String
        get() = footerLeftList.filter {
            // Example: the lines "A", null, "", "B" keep "A" and "B" and give "A\nB", because the
            // first kept item gets no leading break.
            it.isNotEmptyOrNull()
        }.foldIndexed("") { index, accumulator, item ->
            accumulator.plus(if (index == 0) item else "\n$item")
        }.trim()

    fun isEmptyFooter(): Boolean = footerLeft1.isNullOrEmpty() &&
            footerLeft2.isNullOrEmpty() &&
            footerLeft3.isNullOrEmpty() &&
            footerLeft4.isNullOrEmpty() &&
            footerRight.isNullOrEmpty()

    val footerRightColor: Int
        get() {
            var color = R.color.ES_Color_Secondary_N800
            listOfColorContains.forEach {
                // Every label is checked in order, so text containing both labels takes the later
                // entry's color; null or unmatched text keeps the N800 default.
                if ((footerRight ?: "").lowercase()
                        .contains(it.name)
                ) color = it.id.orZero().toInt()
            }
            return color
        }
}
