package tordania.filter

import androidx.paging.PagingData

/**
 * The selling price list's callbacks, by [kind]: 2 tells whether a filter is applied (a chosen
 * type or price category, or filter three on); 3 hands a page stream's data to the list;
 * 4 loads one page of adjustments for the current filters (SellingPriceFilterFunction).
 */
class SellingPriceFilterCallback(
    private val viewModel: SellingPriceFilterViewModel,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (kind) {
        2 -> value == true || viewModel.checkedFilterOne.isNotEmpty() || viewModel.checkedFilterTwo.isNotEmpty()
        3 -> {
            viewModel.sellingPriceListEvent.value = value as PagingData<*>
            Unit
        }
        else -> SellingPriceFilterFunction(viewModel).invoke(value as Int)
    }
}
