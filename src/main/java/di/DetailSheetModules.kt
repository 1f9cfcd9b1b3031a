package di

import app.core.config.ApiHolder
import app.cost.ui.DetailCostViewModel
import app.data.repository.OverviewRepository
import app.itemreceive.api.AccurateApiProvider
import app.parcel.util.ReceiveItemOverviewSource
import app.sales.dispatch.SalesReceiptViewModel
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.utlis.APIUtil
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import salesinvoice.detail.SalesInvoiceDetailViewModel

/**
 * The view models of the detail screens' history sheets, which resolve their own instance through
 * Koin while their host screens build theirs without it and load no module: the cost detail's
 * payment approval sheet, the payment receipt's approval history sheet and the sales invoice's
 * two status history sheets; and the home's menu widget (receive and delivery counts over the
 * data host), which the home builds through its default factory while it loads no module. App loads this module with the app-wide ones; none of the screens'
 * own modules defines these classes, so no screen's unload removes them.
 */
val detailSheetModule: Module = module {
    viewModel { DetailCostViewModel() }
    viewModel { SalesReceiptViewModel() }
    viewModel { SalesInvoiceDetailViewModel() }
    viewModel {
        app.dashboard2.DashboardViewModel(
            ReceiveItemOverviewSource(AccurateApiProvider(AccurateModule, APIUtil)),
            OverviewRepository(ApiHolder(AccurateModule, APIUtil))
        )
    }
}
