@file:OptIn(KoinInternalApi::class)

package viewmodel

import org.koin.androidx.viewmodel.resolveViewModel
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import app.bribetia.success.BribeTiaPrintViewModel
import app.brabedex.BrabeDexViewModel
import app.callbacks7.SalesReturnDetailViewModel
import app.dashboard2.BranchSelectionViewModel
import app.itemreceive.detail.ReceiveDetailViewModel
import app.listener.ProductReceiveViewModel
import app.quotation.QuotationDetailViewModel
import app.requisition.search.SearchRequisitionViewModel
import app.sales.mapping.SalesReturnViewModel2
import app.veltarex.BribeTiaDetailViewModel
import opname.order.GarreDexViewModel
import kotlin.reflect.KClass
import org.koin.core.annotation.KoinInternalApi

/**
 * The lazy view-model lookup of the screens that hold their view model as `lazy(NONE, ...)`:
 * [selector] picks the screen's view model class, resolved through Koin in [activity]'s
 * ViewModelStore with its default creation extras, as ViewModelFactory does for its screens.
 */
class ViewModelInitializer(val activity: ComponentActivity, val selector: Int) : () -> Any {

    override fun invoke(): Any = when (selector) {
        2 -> resolve(BribeTiaDetailViewModel::class)
        3 -> resolve(ProductReceiveViewModel::class)
        5 -> resolve(BribeTiaPrintViewModel::class)
        8 -> resolve(SearchRequisitionViewModel::class)
        14 -> resolve(SalesReturnDetailViewModel::class)
        15 -> resolve(SalesReturnViewModel2::class)
        21 -> resolve(ReceiveDetailViewModel::class)
        22 -> resolve(BranchSelectionViewModel::class)
        23 -> resolve(QuotationDetailViewModel::class)
        25 -> resolve(BrabeDexViewModel::class)
        else -> resolve(GarreDexViewModel::class)
    }

    private fun <T : ViewModel> resolve(kClass: KClass<T>): T =
        resolveViewModel(kClass, activity.viewModelStore, null, activity.defaultViewModelCreationExtras, null, com.bumptech.glide.e_2.v(activity), null)
}
