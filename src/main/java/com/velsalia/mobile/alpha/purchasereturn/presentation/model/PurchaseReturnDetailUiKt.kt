/*
 * Maps a domain purchase return detail to its screen model, converting the summary and each item
 * line and passing attachments as they are.
 */
@file:JvmName("PurchaseReturnDetailUiKt")

package com.velsalia.mobile.alpha.purchasereturn.presentation.model

import com.velsalia.mobile.alpha.purchasereturn.domain.model.PurchaseReturnDetail

fun PurchaseReturnDetail.asUiModel() =
    PurchaseReturnDetailUi(
        summary = summary.asUiModel(),
        detailItem = detailItem.map { it.asUiModel() },
        attachment = attachment,
    )
