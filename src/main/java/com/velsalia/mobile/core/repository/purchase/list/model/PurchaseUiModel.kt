/*
 * Row types for the purchase list: an overview card tagged by one of the type codes, an
 * all-invoices label, and a purchase-by-day group.
 */
package com.velsalia.mobile.core.repository.purchase.list.model

import overview.model.OverviewData

sealed class PurchaseUiModel {
    data class Overviews(val data: OverviewData, val type: Int) : PurchaseUiModel(){
        /**
         * Allowed values for Overviews.type.
         */
        companion object {
            const val PAYABLE = 1
            const val SEVEN_OVERDUE = 2
            const val OVERDUE = 3
        }
    }
    object LabelAllInvoice : PurchaseUiModel()
    data class Purchase(val data : PurchaseByDayModel) : PurchaseUiModel()
}
