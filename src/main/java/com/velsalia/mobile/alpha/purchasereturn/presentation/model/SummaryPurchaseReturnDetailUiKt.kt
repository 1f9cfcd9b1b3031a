/*
 * Turns a domain purchase return summary into its UI model by passing every field positionally to
 * SummaryPurchaseReturnDetailUi. Only vendor, lastUpdater and invoice go through detail-package
 * mappers. Each of those calls is null-safe, so a missing value stays null, and all other fields
 * are copied as they are.
 */
package com.velsalia.mobile.alpha.purchasereturn.presentation.model

import com.velsalia.mobile.alpha.purchasereturn.domain.model.SummaryPurchaseReturnDetail
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.detail.asUiModel
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.detail.asUiModels

fun SummaryPurchaseReturnDetail.asUiModel(): SummaryPurchaseReturnDetailUi {
    // Arguments are positional, so their order must match the constructor. Reordering either side
    // could swap two fields of the same type without any compile error.
    return SummaryPurchaseReturnDetailUi(
        vendor?.asUiModel(),
        number,
        suspended,
        transDate,
        warehouse,
        branch,
        description,
        creatorName,
        creatorId,
        subTotal,
        tax1Amount,
        tax2Amount,
        totalAmount,
        cashDiscount,
        cashDiscPercent,
        createDate,
        lastUpdater?.asUiModels(),
        approvalHistory,
        approvalStatus,
        printed,
        id,
        lastAppKey,
        invoice?.asUiModel(),
        returnType,
        project,
        taxable
    )
}
