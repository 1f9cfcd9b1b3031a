/*
 * Maps a vendor summary to the body of a save request, choosing either a status-toggle payload or
 * a full vendor payload.
 */
package com.velsalia.mobile.alpha.vendor.data.models

import app.vendor.VendorSummary

fun VendorSummary.asSaveDto() = when {
    // A status update flips the stored flag, so a vendor with suspendedStatus true is sent as
    // suspended = false; otherwise an id of -1 and a branchId of 0 are sent as null.
    this.suspendedStatusUpdate -> VendorStatusUpdateDto(
        this.id,
        !this.suspendedStatus
    )

    else -> VendorSaveDto(
        id = if (this.id == -1L) null else this.id,
        name = this.name,
        mobilePhone = this.mobilePhoneNumber,
        email = this.email,
        workPhone = this.workPhoneNumber,
        billStreet = this.billAddress.street,
        billCity = this.billAddress.city,
        billProvince = this.billAddress.province,
        billZipCode = this.billAddress.zipCode,
        billCountry = this.billAddress.country,
        branchId = if (this.branchId != 0L) this.branchId else null,
        shipSameAsBill = true,
        detailOpenBalance = (this.detailOpenBalance as List<VendorOpenBalance>).asSavesDto(),
    )
}
