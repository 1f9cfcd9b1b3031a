/*
 * Holds the summary of one purchase return as an immutable value: vendor, branch, transaction and
 * creation dates, amounts, approval history, printed flag and the linked invoice. It has no
 * behaviour beyond the equality, hashing and copying that a Kotlin data class generates.
 */
package com.velsalia.mobile.alpha.purchasereturn.domain.model

import com.velsalia.mobile.alpha.purchasereturn.domain.model.detail.LastUpdateUser
import com.velsalia.mobile.alpha.purchasereturn.domain.model.detail.VendorPurchaseReturn
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel
import java.math.BigDecimal
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/**
 * The money fields default to zero and approvalHistory to null only when omitted, but an explicit
 * null still gets through, so readers must null-check them. Branch, createDate, approvalStatus,
 * printed, id, returnType and project must always be supplied.
 */
data class SummaryPurchaseReturnDetail(
    val vendor: VendorPurchaseReturn?,
    val number: String?,
    val suspended: Boolean?,
    val transDate: LocalDate?,
    val warehouse: String?,
    val branch: GenericIdAndNameModel,
    val description : String?,
    val creatorName : String?,
    val creatorId : Long?,
    val subTotal : BigDecimal?= BigDecimal.ZERO,
    val tax1Amount : BigDecimal?= BigDecimal.ZERO,
    val tax2Amount : BigDecimal?= BigDecimal.ZERO,
    val totalAmount : BigDecimal?= BigDecimal.ZERO,
    val cashDiscount : BigDecimal?= BigDecimal.ZERO,
    val cashDiscPercent : String? = "",
    val createDate : LocalDateTime,
    val lastUpdater : List<LastUpdateUser>?,
    val approvalHistory: List<OrderApprovalHistoryModel>? = null,
    val approvalStatus: String,
    val printed: Boolean,
    val id: Long,
    val lastAppKey: String?,
    val invoice: Invoice?,
    val returnType: String,
    val project: String,
    val taxable: Boolean?
)
