/*
 * Serializable pair of nullable customer name and number for receipts.
 */
package com.velsalia.mobile.core.repository.sales.model

import java.io.Serializable

data class CustomerSalesReceiptInvoiceDetail(
    val name: String?,
    val customerNo : String?,
) : Serializable{
}
