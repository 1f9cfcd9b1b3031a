/*
 * Holds the detail summary of a received-items document as Moshi reads it from JSON, using a
 * generated adapter instead of reflection. Every property is nullable, so a missing key or a JSON
 * null never makes parsing fail. Key names match property names, except that the JSON key
 * "ReceiveType" fills salesReceiveType. Only printed is a var, so it is the one field a caller can
 * change after parsing.
 */
package com.velsalia.mobile.alpha.itemreceive.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import androidx.annotation.Keep

import com.velsalia.mobile.alpha.itemreceive.domain.models.LastUpdateUser
import com.velsalia.mobile.alpha.itemreceive.domain.models.VendorReceive
import com.velsalia.mobile.alpha.salesorder.presentation.models.StatusHistoryModel
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.project.model.ProjectModel
import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

import java.math.BigDecimal

/**
 * Keep stops the shrinker from removing or renaming this class, because Moshi finds the generated
 * adapter by the class name. A property with a default keeps that default only when its key is
 * absent; an explicit JSON null still gives null.
 */
@Keep
@JsonClass(generateAdapter = true)
data class ReceiveDetailSummaryDto(

	val id: Long?,

	val number: String?,

	val priceCategory: GenericIdAndNameModel?,

	val transDate: LocalDate?,

	@Json(name = "ReceiveType")
	val salesReceiveType: String?,

	val branchDesc: String?,

	val branch: GenericIdAndNameModel?,

	val description: String?,

	val approvalStatus: String?,

	val creatorEmail: String?,

	val lastUpdateDate: LocalDateTime?,

	val creatorName: String?,

	val lastUpdaterEmail: String?,

	val lastUpdaterName: String?,

	val lastAppKey: String?,

	val createDate: LocalDateTime?,

	val suspended: Boolean?,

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

	var printed: Boolean? = false,

	val statusHistory: List<StatusHistoryModel>? = emptyList(),

	val orderId: Long?,

	val canProcessToInvoice: Boolean? = true,

	val taxable: Boolean? = false,

	val paymentTerm: GenericIdAndNameModel? = GenericIdAndNameModel(),

	val firstProject: ProjectModel? = ProjectModel(),

    val cashDiscount:BigDecimal? = BigDecimal.ZERO,

    val cashDiscPercent:String? = "",

	val tax1Amount: BigDecimal? = BigDecimal.ZERO,

	val toAddress: String? = "",

	val status: String?,

	)
