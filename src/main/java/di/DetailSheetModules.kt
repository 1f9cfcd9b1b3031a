package di

import app.cost.ui.DetailCostViewModel
import app.sales.dispatch.SalesReceiptViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import salesinvoice.detail.SalesInvoiceDetailViewModel

/**
 * The view models of the detail screens' history sheets, which resolve their own instance through
 * Koin while their host screens build theirs without it and load no module: the cost detail's
 * payment approval sheet, the payment receipt's approval history sheet and the sales invoice's
 * two status history sheets. App loads this module with the app-wide ones; none of the screens'
 * own modules defines these classes, so no screen's unload removes them.
 */
val detailSheetModule: Module = module {
    viewModel { DetailCostViewModel() }
    viewModel { SalesReceiptViewModel() }
    viewModel { SalesInvoiceDetailViewModel() }
}
