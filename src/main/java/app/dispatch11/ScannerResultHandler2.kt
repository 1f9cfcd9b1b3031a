/*
 * Performs one of several steps on a SalesProductSelectViewModel, chosen by caseId, and casts its
 * single untyped argument to whatever that branch needs. Some branches compute display values,
 * while others set flags or post events. Cases 3 and 4 serve as the subscribe and error callbacks
 * of the stock-adjustment save in ScannerActionHandler.
 */
package app.dispatch11

import com.velsalia.mobile.core.repository.productstock.model.DetailWarehouseDataModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.formatNumber
import com.velsalia.mobile.core.utlis.extension.getBoolean

class ScannerResultHandler2(
    val viewModel: SalesProductSelectViewModel,
    val caseId: Int
) : (Any?) -> Any? {
    override operator fun invoke(arg: Any?): Any? = when (caseId) {
        // Takes the first detail that is not a child group and matches pickedProduct, comparing
        // against an empty product when none is picked. With no match it falls back to an empty
        // detail, then copies that detail's convertPriceUnit to priceUnitOverride and returns the
        // detail.
        0 -> ((arg as List<SalesProductDetailModel>)
            .filter { !it.isChildGroup }
            .firstNotNullOfOrNull { item ->
                if (SalesProductSelectViewModel.isSameProduct(item, viewModel.pickedProduct ?: SalesProductListModel.createEmpty())) item
                else null
            } ?: SalesProductDetailModel.createEmpty())
            .also {
                viewModel.priceUnitOverride.value = it.convertPriceUnit
            }
        1 -> {
            // Blank when either flag is set; otherwise wholesale mode shows the formatted
            // warehouse unit quantity and other modes return the string argument unchanged.
            if (viewModel.hideZeroStockFlag.getBoolean() || viewModel.garreDexMode.getBoolean()) {
                ""
            } else {
                if (viewModel.isWholesaleMode.getBoolean()) {
                    viewModel.warehouseData.value?.unitQuantity.formatNumber()
                } else {
                    arg as String
                }
            }
        }
        2 -> {
            if (viewModel.hideZeroStockFlag.getBoolean() || viewModel.isWholesaleMode.getBoolean()) {
                (arg as SalesProductDetailModel).noUpcBarcode
            } else {
                (arg as SalesProductDetailModel).noUpcProduct
            }
        }
        3 -> {
            viewModel.submitEvent.value = Event(true)
            Unit
        }
        5 -> {
            viewModel.isUpdating = true
            Unit
        }
        7 -> {
            app.helpers.postErrorEvent(arg as Throwable, viewModel.quantityError)
            Unit
        }
        // Unlike case 7, which only posts the error, this also marks the update as pending, clears
        // the cart and ends the updating state.
        6 -> viewModel.run {
            app.helpers.postErrorEvent(arg as Throwable, quantityError)
            updatePending = true
            clearCart()
            isUpdating = false
            Unit
        }
        4 -> {
            viewModel.updateFailureEvent.value = Event(Pair(arg as Throwable, true))
            Unit
        }
        else -> viewModel.run {
            // Keeps the whole list in warehouseList and selects the entry whose warehouseId equals
            // pendingId, or null when none does.
            warehouseData.value = (arg as DetailWarehouseDataModel)
                .apply { warehouseList = detailWarehouseData }
                .detailWarehouseData
                .firstOrNull { it.warehouseId == pendingId }
            Unit
        }
    }
}
