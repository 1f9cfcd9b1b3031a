/*
 * Holds one vendor opening balance entry with all fields non-null; it has no JSON adapter
 * annotation, and several names differ from VendorOpenBalanceDto.
 */
package com.velsalia.mobile.alpha.vendor.data.models

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import java.math.BigDecimal

data class VendorOpenBalance(
    val id: Long,
    val sequence: Int,
    val date: String,
    val amount: BigDecimal,
    val descriptions: String,
    val status: String,
    val number: String,
    val paymentTermId: Long,
    val currency: GenericIdAndNameModel
)
