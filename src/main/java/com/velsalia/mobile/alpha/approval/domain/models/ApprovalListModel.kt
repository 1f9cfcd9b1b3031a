/*
 * Holds one approval list entry as a parcelable data class read through a generated Moshi adapter;
 * id and moduleId are required, while isUrgent is nullable and has no default.
 */
package com.velsalia.mobile.alpha.approval.domain.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
@Keep
data class ApprovalListModel(
    val id: Long,
    val moduleId: Long,
    var transactionType: String? = "",
    var textValue: String? = "",
    var requestDate: String? = "",
    var description: String? = "",
    var requestBy: String? = "",
    val isUrgent: Boolean?,
    var referenceName1: String? = "",
    var referenceName2: String? = "",
    val lastApprovalStatus: String? = "",
) : Parcelable
