/*
 * Horizontal RecyclerView that lists filter items through a ProductFilterAdapter built around the
 * view itself. postData replaces the adapter's items, records the id of the item flagged selected
 * and submits a copy of the list. latestSelectedId and selected read that adapter state back. init
 * sets a horizontal layout manager and turns off item animations.
 */
package com.velsalia.mobile.component.filter

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import filter.horizontal.FilterModel
import filter.horizontal.HorizontalFilterViewCallback
import filter.horizontal.ProductFilterAdapter

class HorizontalFilterView(context: Context, attributeSet: AttributeSet) :
    RecyclerView(context, attributeSet) {
    private val adapter =
        ProductFilterAdapter(
            HorizontalFilterViewCallback(this, 0) as (GenericIdAndNameModel) -> Unit,
            HorizontalFilterViewCallback(this, 1) as (Int) -> Unit
        )

    /**
     * Returns 0 after postData when no item in the posted list was flagged selected.
     */
    val latestSelectedId: Long get() = adapter.selectedId
    /**
     * Null when no item is flagged selected; otherwise it holds the first flagged item's id and
     * name.
     */
    val selected get() = adapter.items.firstOrNull { it.selected }?.run { GenericIdAndNameModel(id, name) }

    @JvmField var onCategorySelected: ((GenericIdAndNameModel) -> Unit)? = null

    /** Shows [items] as the filter row; the item flagged selected is the current filter. */
    fun postData(items: List<FilterModel>) {
        // The list is copied, so later changes to the caller's list don't reach the adapter's
        // items.
        adapter.items = ArrayList(items)
        adapter.selectedId = items.firstOrNull { it.selected }?.id ?: 0L
        // A second copy is submitted, so the list given to submitList is a separate instance from
        // adapter.items.
        adapter.submitList(adapter.items.toList())
    }

    /** The screen's handler for a tapped filter item (see [onCategorySelected]). */
    @JvmName("setOnCategorySelectedListener")
    fun setOnCategorySelected(listener: (GenericIdAndNameModel) -> Unit) {
        onCategorySelected = listener
    }

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        setAdapter(adapter)
        // Clearing the animator means a resubmitted list updates without change animations.
        itemAnimator = null
    }
}
