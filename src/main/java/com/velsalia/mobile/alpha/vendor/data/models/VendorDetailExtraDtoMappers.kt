/*
 * Maps extra vendor details to the domain model, turning a missing branchId into 0 and converting
 * each opening balance with asDomainModels.
 */
@file:JvmName("VendorDetailExtraDtoKt")

package com.velsalia.mobile.alpha.vendor.data.models

import com.velsalia.mobile.alpha.vendor.domain.models.VendorDetailExtra

fun VendorDetailExtraDto.asDomainModel(): VendorDetailExtra {
    return VendorDetailExtra(
            branchId = branchId ?: 0L,
            term = term,
            detailOpenBalance = detailOpenBalance.asDomainModels(),
    )
}
