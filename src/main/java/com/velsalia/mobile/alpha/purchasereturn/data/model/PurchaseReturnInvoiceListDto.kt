/*
 * Nullable purchase-return invoice record with a Moshi-generated JSON adapter, kept by @Keep.
 * Fields missing from the JSON take their declared defaults.
 */
package com.velsalia.mobile.alpha.purchasereturn.data.model

import androidx.annotation.Keep
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate

/**
 * A missing taxable key becomes false, but an explicit JSON null stays null because the type is
 * nullable.
 */
@JsonClass(generateAdapter = true)
@Keep
data class PurchaseReturnInvoiceListDto(
    val invoiceId: Long? = null,
    val invoiceNumber: String? = null,
    val billNumber: String? = null,
    val transDate: LocalDate? = null,
    val cashDiscPercent: String? = null,
    val project: GenericIdAndNameModel? = null,
    val branch: GenericIdAndNameModel? = null,
    val detailItem: List<DetailItemPurchaseReturnDto>? = null,
    val taxable: Boolean? = false,
)
