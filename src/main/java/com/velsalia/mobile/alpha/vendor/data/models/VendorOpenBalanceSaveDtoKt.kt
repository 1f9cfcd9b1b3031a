/*
 * Turns vendor open balances into request items, choosing a save or a delete body by status.
 */
package com.velsalia.mobile.alpha.vendor.data.models

fun VendorOpenBalance.asSaveDto(): Any {
    return if (status.isEmpty()) {
        // An id of -1 is sent as null; any other id passes through unchanged.
        VendorOpenBalanceSaveDto(
            id = if (id == -1L) null else id,
            asOf = this.date,
            amount = this.amount,
            description = this.descriptions,
            paymentTermId = this.paymentTermId
        )
    } else {
        VendorOpenBalanceDeleteDto(id)
    }
}

fun List<VendorOpenBalance>.asSavesDto(): List<Any> = map(VendorOpenBalance::asSaveDto)
