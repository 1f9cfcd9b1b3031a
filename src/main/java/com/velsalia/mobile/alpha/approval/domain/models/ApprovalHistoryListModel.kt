/*
 * Wraps a nullable list of approval history entries, so it can be parsed from JSON and parcelled
 * as one object.
 */
package com.velsalia.mobile.alpha.approval.domain.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class ApprovalHistoryListModel(

    var history: List<ApprovalHistoryModel>?

) : Parcelable {

    companion object

}
