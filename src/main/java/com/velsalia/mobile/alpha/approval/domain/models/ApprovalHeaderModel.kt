/*
 * Holds one titled, indexed value for an approval's footer; unlike ApprovalHeaderUiModel, it has
 * no viewType.
 */
package com.velsalia.mobile.alpha.approval.domain.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class ApprovalHeaderModel(

    var valueType: String? = "",

    var index: Int?,

    var title: String? = "",

    var value: String? = ""

) : Parcelable
