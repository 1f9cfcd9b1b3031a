package listing

import product.stock.model.ProductStockDetailUiModel

/**
 * A list screen's state: [loading] while a page is being fetched. [DEFAULT_KEY] is the product
 * type a new product starts with (the type label of a stock item), which the product form's save
 * check compares its type with.
 */
data class ListState(val loading: Boolean = false) {
    companion object {
        @JvmField
        val DEFAULT_KEY: String? = ProductStockDetailUiModel.itemTypeName1
    }
}
