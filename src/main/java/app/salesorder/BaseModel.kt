package app.salesorder

import com.velsalia.mobile.alpha.salesorder.presentation.models.SalesOrderListUiModel

/** The sales order list's row, under the name the list's callbacks use. */
typealias BaseModel = SalesOrderListUiModel
