/*
 * Plain holder for invoice values as received, every field nullable, with @Keep guarding it
 * against shrinking; asDomain maps it to Invoice.
 */
package com.velsalia.mobile.alpha.purchasereturn.data.model

import androidx.annotation.Keep
import java.math.BigDecimal
import org.threeten.bp.LocalDate

@Keep
data class InvoiceDto(
    val number: String?,
    val billNumber: String?,
    val totalAmount: BigDecimal?,
    val primeReturn: BigDecimal?,
    val transDate: LocalDate?,
    val id: Long?,
    val primeOwing: BigDecimal?,
)
