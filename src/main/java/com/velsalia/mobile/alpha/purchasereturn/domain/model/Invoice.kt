/*
 * Holds an invoice's identifiers, transaction date and BigDecimal amounts, with every field
 * nullable and the date from threetenbp.
 */
package com.velsalia.mobile.alpha.purchasereturn.domain.model

import java.math.BigDecimal
import org.threeten.bp.LocalDate

data class Invoice(
    val number: String?,
    val billNumber: String?,
    val totalAmount: BigDecimal?,
    val primeReturn: BigDecimal?,
    val transDate: LocalDate?,
    val id: Long?,
    val primeOwing: BigDecimal?
)
