/*
 * Carries the result of saving an item receive as a Parcelable, so it can be passed between
 * Android components.
 */
package com.velsalia.mobile.alpha.itemreceive.domain.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.purchase.input.model.ResultDetailItem
import com.velsalia.mobile.core.utlis.DateUtils
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate

@Keep
@Parcelize
data class ItemReceiveSaveResult(
    val id: Long?,
    val number: String?,
    val transDateView: String?,
    var transDate: LocalDate,
    val vendor: GenericIdAndNameModel?,
    val approvalStatus: String?,
    val detailItem: List<ResultDetailItem>? = null,
    val lastUpdate: String? = ""
) : Parcelable {
    /**
     * Formats the non-null transDate with DateUtils.formatDateShort, separately from the
     * transDateView string.
     */
    fun getTransDateConverted(): String {
        return DateUtils.formatDateShort(transDate)
    }
}
