/*
 * Groups a sales adjustment's summary with its item lines and attachments as one
 * Moshi-deserialized, parcelable object.
 */
package com.velsalia.mobile.alpha.tordania.domain.models.detail

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.velsalia.mobile.core.repository.cost.detail.model.Attachment
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class AdjustmentDetailModel(
    val summary: SummaryAdjustmentDetailModel,
    val detailItem: List<AdjustmentDetailItem>,
    val attachment: List<Attachment>
): Parcelable
