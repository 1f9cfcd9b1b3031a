/*
 * Binds a price page to a LatestPriceViewModel, whose three LiveData values drive the empty-state
 * text, the RecyclerView list and the SwipeRefresh spinner. A pull gesture calls back into the
 * view model. Setters and LiveData change callbacks only OR bits into dirtyFlags under a lock and
 * request a rebind. executeBindings later takes and clears those bits in one step, then reapplies
 * only the views whose bits are set. Each LiveData is registered in its own slot (0, 1, 2), and
 * onFieldChange maps the same slot number back to its bit.
 */
package com.velsalia.mobile.alpha.productstock.databinding

import app.productstock.adapter.ProductStockAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import adapters.BindingAdapters
import app.paging.RefreshCallback
import com.velsalia.mobile.component.SwipeRefresh
import listener.RefreshHandler
import app.productprice.LatestPriceViewModel

/**
 * Slot 0 of bindings is the root layout; slots 1 to 3 are the text, swipe and list views handed to
 * the base class. Implementing RefreshHandler lets the binding itself receive refresh gestures.
 */
class FragmentPageProductPriceBindingImpl private constructor(
    root: View,
    bindings: Array<Any?>
) : FragmentPageProductPriceBinding(
    null,
    root,
    bindings[3] as RecyclerView,
    bindings[2] as SwipeRefresh,
    bindings[1] as TextView
), RefreshHandler {
    /**
     * mapBindings fills a six-slot array from the inflated root, with slots 4 and 5 located
     * through the ids listed in sViewsWithIds.
     */
    constructor(root: View) : this(
        root,
        ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds)
    )

    // 0x1 title, 0x2 items, 0x4 loading, 0x8 view model, 0x10 initial bind
    var dirtyFlags: Long = -1L
    /**
     * Built once in init with this binding as its handler, so a swipe ends in onRefresh; it is
     * attached to swipeLayout only on a pass whose bits include 0x10.
     */
    val refreshListener: RefreshCallback

    init {
        val linearLayout = bindings[4] as ConstraintLayout
        val linearLayout2 = bindings[5] as ConstraintLayout
        (bindings[0] as ConstraintLayout).tag = null
        // Clearing the tags that mapBindings used to find these views keeps them from being
        // matched again; setRootTag then ties the root to this binding.
        recycleItem.tag = null
        swipeLayout.tag = null
        emptyItem.tag = null
        setRootTag(root)
        // listeners
        refreshListener = RefreshCallback(1, 9, this)
        // invalidate all
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing leaves 0x10 alone, and every mask in executeBindings
            // contains it, so the next pass rebinds every view and attaches the refresh listener.
            dirtyFlags = 0x10L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any nonzero bit, including the 0x10 left by init, counts as pending until
            // executeBindings zeroes the flags.
            return dirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            // Only variable id 275 is accepted; any other id returns false so the caller knows
            // this layout has no such variable.
            275 -> {
                setViewModel(variable as LatestPriceViewModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    override fun setViewModel(ViewModel: LatestPriceViewModel?) {
        this.viewModel = ViewModel
        synchronized(this) {
            // 0x8 is part of masks 0x19, 0x1a and 0x1c, so a new view model moves all three
            // LiveData registrations to the new object's fields on the next pass.
            dirtyFlags = dirtyFlags or 0x8L
        }
        notifyPropertyChanged(275)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // localFieldId is the slot given to updateLiveDataRegistration: 0 branchPrices, 1
            // prices, 2 loading. Only fieldId 0 marks a bit; any other id returns false and
            // schedules nothing.
            0 -> {
                `object` as LiveData<*>?
                return onTitleChanged(fieldId)
            }
            1 -> {
                `object` as LiveData<*>?
                return onItemsChanged(fieldId)
            }
            2 -> {
                `object` as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x4L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    fun onTitleChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
                return true
            }
        }
        return false
    }

    fun onItemsChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
                return true
            }
        }
        return false
    }

    /**
     * The LiveData values are read as Any and cast to String? and List<Nothing>?, which the
     * compiler cannot check.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun executeBindings() {
        var stringValueTitle: String? = null
        var itemsValue: List<Nothing>? = null
        var dirty = 0L
        var viewModelBooleanControllerObject = false
        synchronized(this) {
            // Reading and zeroing under one lock means a bit set by another thread during this
            // pass is kept for the next pass instead of being lost.
            dirty = dirtyFlags
            dirtyFlags = 0
        }
        val currentViewModel: LatestPriceViewModel? = viewModel
        // 0x19 is 0x10 | 0x8 | 0x1, so the text is refreshed on the first pass, after a new view
        // model, or when branchPrices emits. For example, dirty 0x4 from a loading change skips
        // this block.
        if ((dirty and 0x19L) != 0L) {
            val titleLiveData = currentViewModel?.branchPrices

            // With no view model the slot is registered with null, so nothing is observed there
            // and the text stays null.
            updateLiveDataRegistration(0, titleLiveData)

            if (titleLiveData != null) {
                // The cast requires branchPrices to hold a String or null.
                stringValueTitle = titleLiveData.value as String?
            }
        }
        if ((dirty and 0x1aL) != 0L) {
            val itemsLiveData = currentViewModel?.prices

            updateLiveDataRegistration(1, itemsLiveData)

            if (itemsLiveData != null) {
                itemsValue = itemsLiveData.value as List<Nothing>?
            }
        }
        if ((dirty and 0x1cL) != 0L) {
            val loadingLiveData = currentViewModel?.loading

            updateLiveDataRegistration(2, loadingLiveData)

            // safeUnbox turns a missing view model or a null value into false, so the spinner is
            // stopped rather than left as it was.
            viewModelBooleanControllerObject = ViewDataBinding.safeUnbox(loadingLiveData?.value as Boolean?)
        }
        if ((dirty and 0x1aL) != 0L) {
            // A null list leaves the adapter's previous items in place. The cast requires
            // recycleItem to already hold a ProductStockAdapter once items arrive.
            if (itemsValue != null) {
                (recycleItem.adapter as ProductStockAdapter).submitList(itemsValue)
            }
        }
        if ((dirty and 0x10L) != 0L) {
            // Only the initial pass sets 0x10, and the listener object never changes, so it is
            // attached once.
            swipeLayout.setOnRefreshListener(refreshListener)
        }
        if ((dirty and 0x1cL) != 0L) {
            swipeLayout.setRefreshing(viewModelBooleanControllerObject)
        }
        if ((dirty and 0x19L) != 0L) {
            BindingAdapters.setText(emptyItem, stringValueTitle)
        }
    }

    /**
     * With no view model set, the gesture is dropped. Otherwise the latest prices are loaded again.
     */
    override fun onRefresh() {
        val viewModel: LatestPriceViewModel? = this.viewModel
        if (viewModel != null) {
            viewModel.loadLatestPrice()
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // These two ids let mapBindings place views that have no binding expressions into
            // slots 4 and 5.
            sViewsWithIds.put(2131364269, 4)
            sViewsWithIds.put(2131364493, 5)
        }
    }
}
