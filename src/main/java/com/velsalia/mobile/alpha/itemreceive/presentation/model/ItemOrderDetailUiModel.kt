/*
 * Holds one item order's detail for the receive screens. Moshi builds it from JSON through a
 * generated adapter, Parcelize lets it pass between Android components, and Keep protects it from
 * code shrinking. The var fields (no, receiveNumber, receiveNotes, attachment,
 * deletedAttachmentId) can be reassigned in place, while the other fields stay fixed after
 * construction.
 */
package com.velsalia.mobile.alpha.itemreceive.presentation.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.alpha.itemreceive.domain.models.VendorDetail
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam
import com.velsalia.mobile.core.utlis.DateUtils
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate

@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class ItemOrderDetailUiModel(
    val id: Long?,
    var no: String?,
    val shipment: GenericIdAndNameModel?,
    val vendor: VendorDetail?,
    val detail: List<DetailItemUiModel>?,
    val shipDate: LocalDate,
    var receiveNumber: String? = "",
    var receiveNotes: String? = "",
    var attachment: List<AttachmentParam>? = emptyList(),
    val lastUpdateText: String? = "",
    val draftNumber: String? = "",
    val approvalStatus: String? = "",
    var deletedAttachmentId: List<Long>? = emptyList(),
    val branch: GenericIdAndNameModel? = GenericIdAndNameModel()
): Parcelable {
    /**
     * Computed from shipDate on every read, so it never goes stale; the output format comes from
     * DateUtils.
     */
    val transDateConverted: String
        get() = DateUtils.formatDate(shipDate)
}
