/*
 * Maps list DTOs to domain PurchaseReturnList models, copying each field unchanged except
 * transactionReturned, which goes through its own asModel only when non-null. asDomainModels
 * converts element by element in order, so an empty list gives an empty list.
 */
package com.velsalia.mobile.alpha.purchasereturn.data.model

import com.velsalia.mobile.alpha.purchasereturn.domain.model.PurchaseReturnList

fun PurchaseReturnListDto.asDomainModel(): PurchaseReturnList {
    return PurchaseReturnList(
        id = id,
        approvalStatus = approvalStatus,
        transDate = transDate,
        transDateView = transDateView,
        number = number,
        vendor = vendor,
        transactionReturned = transactionReturned?.asModel(),
        totalAmount = totalAmount,
    )
}

fun List<PurchaseReturnListDto>.asDomainModels(): List<PurchaseReturnList> {
    return map(PurchaseReturnListDto::asDomainModel)
}
