package minimumstock

import app.minstock.ui.MinStockViewModel

/** The requisition's minimum-stock list view model under the name the stock dispatch handler uses. */
typealias MinimumStockViewModel = MinStockViewModel
