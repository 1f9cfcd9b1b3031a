package app.productstock.category

import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.alpha.productstock.R
import com.velsalia.mobile.core.generalmodel.FilterSelectedParameterModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.productstock.model.ProductStockDetailModel
import com.velsalia.mobile.core.utlis.BarFilterType
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.Utils
import org.threeten.bp.LocalDate
import product.stock.model.ProductStockDetailUiModel
import product.stock.model.ProductStockImageUiModel
import product.stock.model.ProductStockUnitUiModel

/**
 * The small LiveData mappers merged into one class: each caller builds it with a kind and hands it
 * to a map as its (T) -> R. Kind 4 is the product detail's name, kinds 7 to 12 the product detail page's period and
 * section states, kinds 13 to 17 are the stock history filter's texts, 18 the price page's branch, kinds 20 to 28 the product edit screen's derived values.
 */
class MultiStepInvoker<T, R>(val kind: Int) : (T) -> R {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: T): R {
        val result: Any? = when (kind) {
            // The product detail load's steps (its success and the quantities before the zip) hand the value on.
            3, 5 -> value
            // productNameLive: the loaded product's name.
            4 -> (value as ProductStockDetailModel?)?.name
            // weekNameLive: the period chart's heading, a text resource for the period's kind.
            7 -> when ((value as FilterSelectedParameterModel?)?.filter) {
                BarFilterType.MONTH -> R.string.cost_error_2
                BarFilterType.YEAR -> R.string.cost_error_3
                else -> R.string.cost_error_4
            }
            // weekModeLabel: the week-mode box shows while week mode is on.
            8 -> value as Boolean? == true
            // monthLabel, yearLabel: the no-image text shows without images, the image grid with them.
            9 -> (value as List<*>?).isNullOrEmpty()
            10 -> !(value as List<*>?).isNullOrEmpty()
            // The search text, unchanged.
            11 -> value
            // warehouseLabel: the warehouse line shows once a warehouse is named.
            12 -> !(value as String?).isNullOrBlank()
            // fromDateText, toDateText: an unset (fake empty) date shows blank, so the hint shows.
            13, 14 -> dateText(value as LocalDate?)
            // dateRangeText: "from - to" once both dates are set.
            15 -> {
                val range = value as Pair<*, *>?
                val from = dateText(range?.first as LocalDate?)
                val to = dateText(range?.second as LocalDate?)
                if (from.isEmpty() || to.isEmpty()) "" else "$from - $to"
            }
            // selectedWarehouseName
            16 -> (value as ProductWarehouseListModel?)?.name.orEmpty()
            // titleText: the title as set.
            17 -> value
            // branchPrices: the name of the branch whose prices show.
            18 -> (value as BranchSelectionModel?)?.name
            // isLoading: a loading flag that was never set reads as not loading.
            20 -> value as Boolean? == true
            // productLabel: the loaded product, unchanged.
            21 -> value
            // typeDisplay: the photo and the code field show once an item type is chosen (the
            // binding reads it as their visibility).
            22 -> !(value as String?).isNullOrBlank()
            // canSave, first step: a product can be saved once it has a stock location.
            23 -> !(value as List<ProductStockImageUiModel>?).isNullOrEmpty()
            // canSave, second step: an unset flag reads false.
            25 -> value as Boolean? == true
            // hasStockLocations: the images themselves, which the screen's image section shows
            // (ProductStockInputObserver 14).
            24 -> value
            // typeLabel: a product without a type shows the first type, as EMPTY does.
            26 -> (value as String?) ?: ProductStockDetailUiModel.itemTypeName1
            // isInventoryType: the first type is the one that keeps stock.
            27 -> (value as String?) == ProductStockDetailUiModel.itemTypeName1
            // unitLabel: the name of the first (base) unit.
            28 -> (value as List<ProductStockUnitUiModel>?)?.minByOrNull { it.sequence }?.name
            else -> throw IllegalArgumentException("MultiStepInvoker kind $kind")
        }
        return result as R
    }

    private fun dateText(date: LocalDate?): String =
        if (date == null || date == DateUtils.emptyDateFake()) "" else Utils.localDateToString(date)
}
