/*
 * Maps domain purchase return list entries to row models, turning a null number into an empty
 * string and converting the returned transaction only when present.
 */
package com.velsalia.mobile.alpha.purchasereturn.presentation.model

import com.velsalia.mobile.alpha.purchasereturn.domain.model.PurchaseReturnList

fun PurchaseReturnList.asUiModel() =
    PurchaseReturnListUi(
        id = id,
        approvalStatus = approvalStatus,
        transDate = transDate,
        transDateView = transDateView,
        number = number.orEmpty(),
        vendor = vendor,
        totalAmount = totalAmount,
        transactionReturned = transactionReturned?.asUiModel(),
    )

/**
 * Keeps the order and size of the input list.
 */
fun List<PurchaseReturnList>.asUiModels() = map { it.asUiModel() }
