/*
 * Binds an order-list layout to an OrderListViewModel through generated data binding. Three
 * LiveData fields of the view model (combinedOrders, orders, title) are observed under local ids 0
 * to 2. Their changes, along with a view-model swap and a full invalidation, set bits in
 * mDirtyFlags. executeBindings then updates only the views whose mask intersects those bits: root
 * visibility, app bar title, app bar listener and the adapter's list.
 */
package com.velsalia.mobile.component.databinding

import android.util.SparseIntArray
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.velsalia.mobile.component.AppBarSearchWithHeadline
import com.velsalia.mobile.component.R
import adapter.OrderItemAdapter
import com.velsalia.mobile.core.utlis.extension.viewVisible

import agentcode.ActionCallback

import navigation.IntentNavigator

import dashboard.orders.OrderListViewModel

open class ActivitySerialNumberListBindingImpl private constructor(
    root: View,
    bindings: Array<out Any?>
) : ActivitySerialNumberListBinding(
    null,
    root,
    bindings[2] as ConstraintLayout,
    bindings[1] as AppBarSearchWithHeadline,
    bindings[3] as RecyclerView
) {

    /**
     * The 12 is passed to ActionCallback as its identifier. This callback is attached to
     * appBar only on a full invalidation.
     */
    val mCallback10 = ActionCallback(this, 12)

    /**
     * Starts with every bit set, but the init block's invalidateAll immediately replaces this with
     * 0x10.
     */
    var mDirtyFlags: Long = -0x1

    /**
     * mapBindings collects 7 views from the inflated tree. Untagged views are placed at indexes 4
     * to 6 through sViewsWithIds.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds))

    init {
        // These casts only check the view types; the results are not kept.
        bindings[4] as Guideline
        bindings[5] as AppCompatTextView
        bindings[6] as AppCompatTextView
        rootLayout.setTag(null)
        appBar.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        recyclerView.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    public final override fun executeBindings() {
        val dirtyFlags: Long
        // Flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = this.viewModel
        // Bits: 0x1 combinedOrders changed, 0x2 orders changed, 0x4 title changed, 0x8 view model
        // replaced, 0x10 full invalidation. 0x19 is 0x1 | 0x8 | 0x10, so visibility is refreshed
        // on its own LiveData's change, a new view model, or invalidateAll.
        // updateLiveDataRegistration re-points observer slot 0 at the current LiveData.
        val orderListViewModelCombinedOrdersGetValue = if ((dirtyFlags and 0x19L) != 0L) {
            val orderListViewModelCombinedOrders = viewModel?.combinedOrders
            updateLiveDataRegistration(0, orderListViewModelCombinedOrders)
            orderListViewModelCombinedOrders?.value
        } else {
            null
        }
        val orderListViewModelOrdersGetValue = if ((dirtyFlags and 0x1aL) != 0L) {
            val orderListViewModelOrders = viewModel?.orders
            updateLiveDataRegistration(1, orderListViewModelOrders)
            orderListViewModelOrders?.value
        } else {
            null
        }
        val orderListViewModelAppBarHeadlineGetValue = if ((dirtyFlags and 0x1cL) != 0L) {
            val orderListViewModelAppBarHeadline = viewModel?.title
            updateLiveDataRegistration(2, orderListViewModelAppBarHeadline)
            orderListViewModelAppBarHeadline?.value
        } else {
            null
        }

        if ((dirtyFlags and 0x19L) != 0L) {
            rootLayout.viewVisible(orderListViewModelCombinedOrdersGetValue as Boolean?, false)
        }
        if ((dirtyFlags and 0x1cL) != 0L) {
            appBar.setTitle(orderListViewModelAppBarHeadlineGetValue as String?)
        }
        if ((dirtyFlags and 0x10L) != 0L) {
            // The screen's own search listener, when it set one, stays.
            if (appBar.listener == null) appBar.listener = mCallback10
        }
        // Example: orders emits, so onFieldChange sets 0x2. 0x2 & 0x1a is non-zero and the list is
        // resubmitted, while 0x2 & 0x19 is zero and visibility is left alone.
        if ((dirtyFlags and 0x1aL) != 0L) {
            (recyclerView.adapter as OrderItemAdapter).submitList(orderListViewModelOrdersGetValue)
        }
    }

    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    final override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10
        }
        requestRebind()
    }

    final override fun onFieldChange(localFieldId: Int, _mutator: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Local ids match the registration slots in executeBindings; only fieldId 0, a change
            // of the whole value, marks a bit dirty.
            0 -> return onChangeViewModelCombinedOrders(fieldId)
            1 -> return onChangeViewModelOrders(fieldId)
            2 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x4
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    final override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 151 is the binding variable id for the view model; any other id is rejected with false.
        if (151 == variableId) {
            setViewModel(variable as OrderListViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Marks bit 0x8, which falls inside all three LiveData masks, so every observed field is
     * re-read on the next rebind.
     */
    final override fun setViewModel(ViewModel: OrderListViewModel?) {
        this.viewModel = ViewModel

        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8
        }
        notifyPropertyChanged(151)
        requestRebind()
    }

    fun onChangeViewModelOrders(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2
            }
            return true
        }
        return false
    }

    fun onChangeViewModelCombinedOrders(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
            }
            return true
        }
        return false
    }

    companion object {
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.guideline_start_end, 4)
            sViewsWithIds.put(R.id.barrier_header, 5)
            sViewsWithIds.put(R.id.layout_guideline_toolbar, 6)
        }
    }
}
