/*
 * Holds a set of screen inputs as one Parcelable value, so they can travel in an Intent or Bundle:
 * a branch selection, two flags, a sales order list item, an order detail, a sales order detail
 * and a delivery detail. Every property is nullable and has a default. A caller sets only what it
 * has, and the rest become placeholder models filled with nulls, empty strings, empty lists and
 * the current date.
 */
package com.velsalia.mobile.alpha.deliveryorder.presentation.input

import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.alpha.deliveryorder.domain.models.ItemDeliveryDetailModel
import com.velsalia.mobile.alpha.deliveryorder.domain.models.ItemOrderDetailUiModel
import com.velsalia.mobile.alpha.deliveryorder.domain.models.SummaryDeliveryOrderDetailModel
import com.velsalia.mobile.alpha.deliveryorder.domain.models.VendorDetail
import com.velsalia.mobile.alpha.deliveryorder.presentation.model.SalesOrderListUiModel
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.sales.model.Salesman
import com.velsalia.mobile.core.repository.salesorder.SalesOrderDetailModel
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

@Keep
@Parcelize
data class DeliveryOrderInputDomain(
    val branchSelection: BranchSelectionModel? = BranchSelectionModel(),
    val fromSuccess: Boolean? = false,
    val resultData: SalesOrderListUiModel? = SalesOrderListUiModel(null, null, null, null),
    val detailOrderData: ItemOrderDetailUiModel? = ItemOrderDetailUiModel(
        null,
        "",
        GenericIdAndNameModel(),
        VendorDetail(null, "", ""),
        emptyList(),
        LocalDate.now(),
        null, null, null, null, null, null, null,
        ""
    ),
    val fromDashboard: Boolean? = false,
    val salesOrderDetailModel: SalesOrderDetailModel? = null,
    val detailData: ItemDeliveryDetailModel? = ItemDeliveryDetailModel(
        SummaryDeliveryOrderDetailModel(
            0L, "", GenericIdAndNameModel(), LocalDate.now(), "", "", null, "", "", "",
            LocalDateTime.now(), "", "", "", "", LocalDateTime.now(), false, null, LocalDate.now(), null,
            null, emptyList(), GenericIdAndNameModel.empty(), GenericIdAndNameModel.empty(), LocalDate.now(), null,
            null, null, null, null, null, null, null, Salesman.empty()
        ),
        emptyList(),
        emptyList()
    )
) : Parcelable
