/*
 * Maps a parsed vendor detail to VendorDetail2 by converting its summary and outstanding parts and
 * passing the attachments through unchanged.
 */
@file:JvmName("VendorDetailDtoKt")

package com.velsalia.mobile.alpha.vendor.data.models

import app.vendor.VendorDetail2

fun VendorDetailDto.asDomainModel(): VendorDetail2 {
    return VendorDetail2(
        summary.asDomainModel(),
        outstanding.asDomainModel(),
        attachment
    )
}
