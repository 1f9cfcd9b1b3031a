/*
 * Carries a returned transaction's id, type, bill number and number, all of them nullable.
 */
package com.velsalia.mobile.alpha.purchasereturn.data.model

import androidx.annotation.Keep

@Keep
data class TransactionReturnedDto(
    val id: Long?,
    val transactionType: String?,
    val billNumber: String?,
    val number: String?,
)
