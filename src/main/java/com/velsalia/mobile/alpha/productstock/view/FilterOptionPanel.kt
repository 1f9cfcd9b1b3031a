package com.velsalia.mobile.alpha.productstock.view

import android.content.Context
import android.util.AttributeSet
import com.velsalia.mobile.alpha.productstock.R
import filter.horizontal.FilterModel

/**
 * The stock list's filter panel: its options, the chosen one, and a title that says whether they
 * filter by status. [clear] drops the choice and [dismiss] closes the panel.
 */
class FilterOptionPanel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    OptionListPopup(context, attrs) {

    var filterList: List<FilterModel>
        get() = list
        set(value) { list = value }

    var selectedFilter: FilterModel?
        get() = selectedValue
        set(value) { selectedValue = value }

    var isStatus: Boolean = false
        set(value) {
            field = value
            title = context.getString(if (value) R.string.product_stock_filter_status else R.string.product_stock_filter)
        }

    fun clear() {
        selectedValue = null
    }

    fun dismiss() {
        visibility = GONE
    }
}
