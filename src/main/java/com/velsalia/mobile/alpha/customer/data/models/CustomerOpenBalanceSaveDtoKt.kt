/*
 * Maps domain open balance entries to request bodies, picking a save or a delete payload for each
 * entry. The returned list is typed Any, so it can mix both kinds.
 */
package com.velsalia.mobile.alpha.customer.data.models

import app.customer2.CustomerOpenBalance

// An empty status saves the entry, any other status deletes it
fun CustomerOpenBalance.asSaveDto(): Any {
    return if(this.status.isEmpty()){
        // An id of -1 marks an entry that has not been saved, so it is sent as null.
        CustomerOpenBalanceSaveDto(
            id = if(this.id == -1L) null else this.id,
            asOf = this.date,
            amount = this.amount,
            description = this.descriptions,
            number = this.number,
            paymentTermId = this.paymentTermId,
            currencyCode = this.currencyCode,
        )
    }else{
        CustomerOpenBalanceDeleteDto(id = this.id)
    }
}
fun List<CustomerOpenBalance>.asSavesDto(): List<Any> {
    return this.map {
        it.asSaveDto()
    }
}
