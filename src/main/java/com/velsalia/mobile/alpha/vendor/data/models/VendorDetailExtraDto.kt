/*
 * Moshi-parsed extra vendor details, in which the branch and term may be absent and the list of
 * opening balances is always present.
 */
package com.velsalia.mobile.alpha.vendor.data.models

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VendorDetailExtraDto(
        val branchId: Long?,
        val term: GenericIdAndNameModel?,
        val detailOpenBalance: List<VendorOpenBalanceDto>
)
