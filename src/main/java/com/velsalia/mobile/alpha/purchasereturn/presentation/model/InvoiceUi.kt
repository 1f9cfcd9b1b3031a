/*
 * Holds an invoice's numbers, amounts, date and id for the UI layer, with the same fields as
 * `InvoiceSaveResult`.
 */
package com.velsalia.mobile.alpha.purchasereturn.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate
import java.math.BigDecimal

@Parcelize
data class InvoiceUi(
    val number: String?,
    val billNumber: String?,
    val totalAmount: BigDecimal?,
    val primeReturn: BigDecimal?,
    val transDate: LocalDate?,
    val id: Long?,
    val primeOwing: BigDecimal?
): Parcelable
