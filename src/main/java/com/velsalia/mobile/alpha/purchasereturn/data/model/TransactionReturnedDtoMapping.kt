/*
 * Converts a returned-transaction DTO into the domain TransactionReturned; JvmName fixes the class
 * name that Java callers see.
 */
@file:JvmName("TransactionReturnedDtoKt")

package com.velsalia.mobile.alpha.purchasereturn.data.model

import com.velsalia.mobile.alpha.purchasereturn.domain.model.TransactionReturned

/**
 * Copies every field unchanged, so nulls pass through.
 */
fun TransactionReturnedDto.asModel(): TransactionReturned {
    return TransactionReturned(
        id = this.id,
        transactionType = this.transactionType,
        billNumber = this.billNumber,
        number = this.number
    )
}
