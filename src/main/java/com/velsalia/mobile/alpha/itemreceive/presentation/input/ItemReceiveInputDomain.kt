/*
 * Carries the state handed into the item receive input flow as one parcelable value: the branch, a
 * scanner result, the receive detail, the order detail and two origin flags. Every property is
 * nullable but defaults to a filled placeholder, so a caller can set only what it has.
 */
package com.velsalia.mobile.alpha.itemreceive.presentation.input

import android.os.Parcelable

import androidx.annotation.Keep

import com.velsalia.mobile.alpha.itemreceive.domain.models.ItemReceiveDetailModel
import com.velsalia.mobile.alpha.itemreceive.domain.models.SummaryItemReceiveDetailModel
import com.velsalia.mobile.alpha.itemreceive.domain.models.VendorDetail
import com.velsalia.mobile.alpha.itemreceive.presentation.model.ItemOrderDetailUiModel
import com.velsalia.mobile.component.scanner.domain.models.ItemReceiveScannerResultModel
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel

import kotlinx.parcelize.Parcelize

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/**
 * Keep guards the class from shrinking, and Parcelize generates the parcel code. JvmOverloads
 * gives Java callers constructors that leave out trailing arguments. The default dates call now()
 * each time a default is used, so two default instances built at different moments can differ.
 */
@Keep
@Parcelize
data class ItemReceiveInputDomain @JvmOverloads constructor(
    val branhSelection: BranchSelectionModel? = BranchSelectionModel(),
    val resultData: ItemReceiveScannerResultModel? = ItemReceiveScannerResultModel(null, null, null, null, null),
    val fromSuccess: Boolean? = false,
    val detailData: ItemReceiveDetailModel? = ItemReceiveDetailModel(
        SummaryItemReceiveDetailModel(
            0L, "", GenericIdAndNameModel(), LocalDate.now(), "", "", null,
            "", "", "", LocalDateTime.now(), "", "", "", "", LocalDateTime.now(), false, null, null,
            LocalDate.now(), null, null, null, emptyList(), GenericIdAndNameModel.empty(),
            GenericIdAndNameModel.empty(), LocalDate.now(), "",
        ),
        emptyList(),
        emptyList(),
    ),
    val detailOrderData: ItemOrderDetailUiModel? = ItemOrderDetailUiModel(
        null, "", GenericIdAndNameModel(), VendorDetail(null, "", ""), emptyList(), LocalDate.now(),
    ),
    val fromDashboard: Boolean? = false,
): Parcelable
