/*
 * Holds the purchase-return detail payload in its wire form before asDomain maps it to the domain
 * model.
 */
package com.velsalia.mobile.alpha.purchasereturn.data.model

import androidx.annotation.Keep
import com.velsalia.mobile.alpha.purchasereturn.data.model.detailItem.LastUpdateUserDto
import com.velsalia.mobile.alpha.purchasereturn.data.model.detailItem.VendorPurchaseReturnDto
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel
import java.math.BigDecimal
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/**
 * The amount defaults of BigDecimal.ZERO, the empty cashDiscPercent and printed = false apply only
 * when the constructor is called without that argument, and an explicit null stays null. vendor,
 * branch, createDate, approvalStatus, id, returnType and project are non-null, so they must be
 * present whenever an instance is built.
 */
@Keep
data class SummaryPurchaseReturnDetailDto(
    val vendor: VendorPurchaseReturnDto,
    val number: String?,
    val suspended: Boolean?,
    val transDate: LocalDate?,
    val warehouse: String?,
    val branch: GenericIdAndNameModel,
    val description: String?,
    val creatorName: String?,
    val creatorId: Long?,
    val subTotal: BigDecimal? = BigDecimal.ZERO,
    val tax1Amount: BigDecimal? = BigDecimal.ZERO,
    val tax2Amount: BigDecimal? = BigDecimal.ZERO,
    val totalAmount: BigDecimal? = BigDecimal.ZERO,
    val cashDiscount: BigDecimal? = BigDecimal.ZERO,
    val cashDiscPercent: String? = "",
    val createDate: LocalDateTime,
    val lastUpdater: List<LastUpdateUserDto>?,
    val approvalHistory: List<OrderApprovalHistoryModel>? = null,
    val approvalStatus: String,
    val printed: Boolean? = false,
    val id: Long,
    val lastAppKey: String?,
    val invoice: InvoiceDto?,
    val returnType: String,
    val project: String,
    val taxable: Boolean?,
)
