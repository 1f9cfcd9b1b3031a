/*
 * Holds the detail of one item receive as an immutable record that Moshi reads from JSON and
 * Android passes between components as a Parcelable. Every property is nullable, so a missing or
 * null value never fails parsing. The later properties carry defaults such as empty strings, zero
 * amounts and empty nested models. Only printed is a var, so it can be changed on an existing
 * instance.
 */
package com.velsalia.mobile.alpha.itemreceive.domain.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.alpha.salesorder.presentation.models.StatusHistoryModel
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.project.model.ProjectModel
import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/**
 * Moshi's generated adapter uses the constructor defaults only when a key is absent. An explicit
 * JSON null still gives null, so taxable may be false when omitted but null when sent as null. The
 * key ReceiveType is read into salesReceiveType.
 */
@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class SummaryItemReceiveDetailModel(
    val id: Long?,
    val number: String?,
    val priceCategory: GenericIdAndNameModel?,
    val transDate: LocalDate?,
    @Json(name = "ReceiveType") val salesReceiveType: String?,
    val branchDesc: String?,
    val branch: GenericIdAndNameModel?,
    val description: String?,
    val approvalStatus: String?,
    val creatorEmail: String?,
    val lastUpdateDate: LocalDateTime?,
    val creatorName: String?,
    val lastUpdaterEmail: String?,
    val lastUpdaterName:String?,
    val lastAppKey:String?,
    val createDate:LocalDateTime?,
    val suspended:Boolean?,
    val vendor: VendorReceive?,
    val orderNumber: String?,
    val orderDate: LocalDate?,
    val receiveNumber: String?,
    val warehouse: String?,
    val lastUpdater: List<LastUpdateUser>?,
    val approvalHistory: List<OrderApprovalHistoryModel>?,
    val firstWarehouse: GenericIdAndNameModel?,
    val shipment: GenericIdAndNameModel?,
    val shipDate: LocalDate?,
    val project: String?,
    val statusHistory: List<StatusHistoryModel>? = emptyList(),
    var printed:Boolean? = false,
    val taxable:Boolean?=false,
    val paymentTerm:GenericIdAndNameModel? = GenericIdAndNameModel(),
    val firstProject:ProjectModel? = ProjectModel(),
    val cashDiscount:BigDecimal? = BigDecimal.ZERO,
    val cashDiscPercent:String? = "",
    val tax1Amount:BigDecimal? = BigDecimal.ZERO,
    val toAddress:String? = "",
    val orderId:Long? = null,
    val canProcessToInvoice:Boolean? = true,
    val status:String? = ""
) : Parcelable {
    // The empty companion lets extension functions and properties be declared on
    // SummaryItemReceiveDetailModel.Companion.
    companion object
}
