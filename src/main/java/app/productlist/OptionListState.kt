package app.productlist

import filter.horizontal.FilterModel

/**
 * A titled list of options and the one chosen in it, as the stock screen's sort popup, warehouse
 * selector and choice dialog show it. [onSelect] hears the option picked in the dialog.
 */
data class OptionListState<T>(
    val title: String,
    val list: List<T>,
    val selectedValue: T?,
    val onSelect: ((T) -> Unit)? = null
)

/**
 * The filter panel's options, the chosen one, and whether they filter by status.
 */
data class FilterListState(val list: List<FilterModel>, val selectedItem: FilterModel?, val isStatus: Boolean)
