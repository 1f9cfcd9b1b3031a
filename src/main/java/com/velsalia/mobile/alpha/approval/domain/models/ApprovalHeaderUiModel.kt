/*
 * Holds one titled, indexed value from an approval's header or short header, plus a non-null
 * viewType Int that has no default.
 */
package com.velsalia.mobile.alpha.approval.domain.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class ApprovalHeaderUiModel(

    var valueType: String? = "",

    var index: Int?,

    var title: String? = "",

    var value: String? = "",

    var viewType: Int

) : Parcelable
