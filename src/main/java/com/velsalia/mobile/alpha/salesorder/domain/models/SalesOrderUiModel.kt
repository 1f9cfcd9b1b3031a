/*
 * Sealed set of sales order list items: a fixed label, an overview entry, or one day's sales.
 */
package com.velsalia.mobile.alpha.salesorder.domain.models

sealed class SalesOrderUiModel {
    object Label : SalesOrderUiModel()
    data class Overview(val data: SalesOrderOverviewModel) : SalesOrderUiModel()
    data class Sales(val data: SalesOrderListByDayModel) : SalesOrderUiModel()
}
