/*
 * Maps the detail DTO to its domain model, converting the summary and each line item while passing
 * attachments through unchanged.
 */
package com.velsalia.mobile.alpha.purchasereturn.data.model

import com.velsalia.mobile.alpha.purchasereturn.domain.model.PurchaseReturnDetail

fun PurchaseReturnDetailDto.asDomain(): PurchaseReturnDetail =
    PurchaseReturnDetail(
        summary = this.summary.asDomain(),
        detailItem = this.detailItem.map { it.asDomain() },
        attachment = this.attachment
    )
