/*
 * Holds one purchase return's row data: id, approval status, raw and display dates, number,
 * vendor, returned transaction and total.
 */
package com.velsalia.mobile.alpha.purchasereturn.domain.model

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import java.math.BigDecimal

/**
 * Only id must be passed; totalAmount defaults to zero rather than null but stays nullable.
 */
data class PurchaseReturnList(
    val id: Long?,
    val approvalStatus: String? = null,
    val transDate: String? = null,
    val transDateView: String? = null,
    val number: String? = null,
    val vendor: GenericIdAndNameModel? = null,
    val transactionReturned: TransactionReturned? = null,
    val totalAmount: BigDecimal? = BigDecimal.ZERO
)
