/*
 * Holds one cash-account transaction for its detail view, with a nullable date and subsidiary
 * name.
 */
package com.velsalia.mobile.core.repository.cashaccount.historytransaction.model

import com.velsalia.mobile.core.repository.cost.detail.model.Attachment
import com.velsalia.mobile.core.repository.cost.detail.model.Branch
import org.threeten.bp.LocalDate
import java.math.BigDecimal

/**
 * attachment is mutable and defaults to empty, yet may be set to null.
 */
class DetailHistoryTransactionModel(
    val transNumber: String,
    val amount: BigDecimal,
    val notes: String,
    val createdBy: String,
    val transType: String,
    val paymentMethod: String,
    val transDate: LocalDate?,
    val branch: Branch,
    val subsidiaryName: String?,
    var attachment: List<Attachment>? = emptyList()
)
