/*
 * Converts the domain invoice record into its UI model, mapping the nested project, branch and
 * detail items through their own asUiModel extensions.
 */
package com.velsalia.mobile.alpha.purchasereturn.presentation.model.input

import com.velsalia.mobile.alpha.purchasereturn.domain.model.PurchaseReturnInvoiceList
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.asUiModel
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.detail.asUiModel

/**
 * A null billNumber becomes an empty string for the non-null UI field, while a null project,
 * branch or detail list stays null.
 */
fun PurchaseReturnInvoiceList.asUiModel() = PurchaseReturnInvoiceListUi(
    invoiceId = invoiceId,
    invoiceNumber = invoiceNumber,
    billNumber = billNumber.orEmpty(),
    transDate = transDate,
    cashDiscPercent = cashDiscPercent,
    project = project?.asUiModel(),
    branch = branch?.asUiModel(),
    detailItem = detailItem?.map { it.asUiModel() }?.toMutableList(),
    taxable = taxable
)
