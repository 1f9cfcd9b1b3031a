/*
 * Carries one returned transaction's id, type and numbers, all nullable.
 */
package com.velsalia.mobile.alpha.purchasereturn.domain.model

data class TransactionReturned(
    val id: Long?,
    val transactionType: String?,
    val billNumber: String?,
    val number: String?
)
