/*
 * Holds one sales-return row for a list. Read-only properties format its date and amount for
 * display and pick a left icon by comparing the row with its linked invoice.
 */
package com.velsalia.mobile.core.repository.salesreturn.model

import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import java.math.BigDecimal
import org.threeten.bp.LocalDate

data class SalesReturnListModel(
    val id: Long,
    val number: String,
    val customer: Customer,
    val totalAmount: BigDecimal,
    val transDate: LocalDate,
    val salesReturnIsOutstanding: Boolean,
    val invoice: Invoice,
) {
    val transDateConverted: String
        get() = DateUtils.formatDateShort(transDate)

    val totalAmountConverted: String
        get() = totalAmount.formatCurrency("#,###.##")

    val drawableImageLeft: Int
        get() {
            // A null invoice number becomes empty text, so it matches only when this return's
            // number is also empty.
            val invoiceNumber = invoice.number.orEmpty()
            val hasOwing =
                invoice.primeOwing != BigDecimal.ZERO && number == invoiceNumber
            return if (hasOwing) 2131231368 else 2131231364
        }

    data class Invoice(
        val number: String?,
        val totalAmount: BigDecimal?,
        val primeReturn: BigDecimal?,
        val transDate: LocalDate?,
        val id: Long?,
        val primeOwing: BigDecimal?,
    )

    data class Customer(
        val name: String,
        val documentCode: String,
    )
}
