/*
 * Takes a picked product and its warehouse stock rows, as a pair, and fills the product dialog's
 * state on the view model; only kind 4 acts. With a product, it selects the product, disables
 * confirm and asks the repository for its price. It then sets the first stock type, the stock row
 * and the quantity for the view model's documentId, and fires the dialog event. A null product
 * clears the selection and enables confirm instead.
 */
package ralraren

import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.orZero
import ralraren.SalesProductHandler
import app.salesorder.warehouse.WarehouseData2
import java.math.BigDecimal

/**
 * Kind 4 of ralraren.RalraRenHandler: a picked product's price asked through a sales product handler
 * of another version (ralraren.SalesProductHandler, which no file holds); no file builds this kind.
 * Moved aside; stays out of the build (README, What stays out).
 */
internal class RalraRenHandlerOtherVersion(
    val viewModel: RalraRenViewModel2,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val pair = value as Pair<SalesProductListModel?, List<WarehouseData2>>
                val item = pair.first
                val warehouseData: List<WarehouseData2> = pair.second
                viewModel.run {
                    if (item != null) {
                        selectedProductMutable.value = item
                        confirmEnabledMutable.value = false
                        // Units are read from the item here, before the request, and are passed
                        // along with the price answer.
                        val unitDataList = item.getUnits()
                        // GetPrice
                        val disposable = repository.getPrice(
                            selectedProductMutable.value?.id.orZero(),
                        ).doOnSubscribe {
                            // Runs when the price request is subscribed, before any answer, and
                            // receives the request's Disposable.
                            RalraRenHandler(viewModel, 6).invoke(it)
                        }.subscribe(
                            {
                                SalesProductHandler(28, viewModel, unitDataList).invoke(it)
                            },
                            {
                                // A failed price request's Throwable goes here.
                                RalraRenHandler(viewModel, 7).invoke(it)
                            },
                        )
                        disposables.add(disposable)
                        disposables.add(disposable)

                        val stockTypeList = viewModel.stockTypes
                        // Expects at least one stock type; the first one becomes the selected
                        // type.
                        selectedTypeMutable.value = stockTypeList[0]

                        val selectedWarehouseId = viewModel.documentId
                        // Example: documentId 5 with rows for warehouses 3 and 5 selects the row
                        // for 5 and its unitQuantity. With no match, the stock is null and the
                        // quantity is zero.
                        val selectedWarehouse =
                            warehouseData.find { it.warehouseId == selectedWarehouseId }
                        viewModel.selectedProductStock.value = selectedWarehouse
                        quantityMutable.value = selectedWarehouse?.unitQuantity
                            ?: BigDecimal.ZERO

                        // A new Event on each pick, so the dialog's observer handles this pick
                        // once.
                        dialogEventMutable.value = Event(Unit)
                    } else {
                        confirmEnabledMutable.value = true
                        selectedProductMutable.value = null
                    }
                }
            }
        }
    }
}
