/*
 * Moshi-parsed vendor purchase receipt: a cheque payment with its bank, detail invoices and an
 * approval status that may be absent.
 */
package com.velsalia.mobile.alpha.vendor.data.models

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
class VendorPurchaseReceiptDto(
    val id: Long,
    val number: String,
    val transDate: String,
    val bank: Bank,
    val chequeAmount: BigDecimal,
    val detailInvoice: List<DetailInvoice>,
    val approvalStatus: String?
)
