/*
 * Groups a titled set of approval detail rows with a list of footer header models, read by Moshi
 * and passed as a Parcelable.
 */
package com.velsalia.mobile.alpha.approval.domain.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
@JsonClass(generateAdapter = true)
data class ApprovalDetailListModel(
    var id: Long?,
    var data: List<ApprovalDetailDataModel>?,
    var title: String? = "",
    var footer: List<ApprovalHeaderModel>?
) : Parcelable {
    companion object
}
