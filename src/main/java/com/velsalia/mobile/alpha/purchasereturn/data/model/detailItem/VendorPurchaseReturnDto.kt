/*
 * Holds vendor data for a purchase return; the bill address, default term, bill-number and
 * tax-inclusive flag fields are non-null, and the rest are nullable.
 */
package com.velsalia.mobile.alpha.purchasereturn.data.model.detailItem

import androidx.annotation.Keep

@Keep
data class VendorPurchaseReturnDto(
    val id: Long?,
    val name: String?,
    val vendorNo: String?,
    val billAddressId: Long,
    val defaultTermId: Long,
    val suspended: Boolean?,
    val useBillNumber: Boolean,
    val defaultIncTax: Boolean
)
