/*
 * Moshi-serialized extra vendor detail holding the branch id, an optional term and the list of
 * open-balance entries.
 */
package com.velsalia.mobile.alpha.vendor.domain.models

import com.velsalia.mobile.alpha.vendor.data.models.VendorOpenBalance
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VendorDetailExtra(
    val branchId: Long,
    val term: GenericIdAndNameModel?,
    val detailOpenBalance: List<VendorOpenBalance>,
)
