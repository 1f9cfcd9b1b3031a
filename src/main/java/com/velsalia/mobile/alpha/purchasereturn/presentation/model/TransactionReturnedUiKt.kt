/*
 * Maps a domain TransactionReturned to its UI model, copying all four fields positionally, nulls
 * included.
 */
package com.velsalia.mobile.alpha.purchasereturn.presentation.model

import com.velsalia.mobile.alpha.purchasereturn.domain.model.TransactionReturned

fun TransactionReturned.asUiModel(): TransactionReturnedUi {
    return TransactionReturnedUi(
        id,
        transactionType,
        billNumber,
        number
    )
}
