/*
 * Binds the approval history sheet by finding the header and history list among the inflated
 * views, then pushing the history from the view model's state into the list adapter. No observer
 * is registered on state. Rebinds happen only after setViewModel or invalidateAll set dirty bits,
 * so executeBindings reads whatever value state holds at that moment.
 */
package com.velsalia.mobile.alpha.salesorder.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.salesorder.history.SharedStateViewModel
import com.velsalia.mobile.alpha.salesorder.domain.models.OrderApprovalHistoryListModel
import app.purchasereturn.detail.OrderApprovalHistoryAdapter
import com.velsalia.mobile.component.HeaderBasic

/**
 * Slot 3 of the mapped view array is the header and slot 1 the history list; mapBindings fills
 * these slots using sViewsWithIds.
 */
open class BottomSheetHistorySalesOrderApprovalBindingImpl private constructor(root: View, o: Array<Any?>) : BottomSheetHistorySalesOrderApprovalBinding(null, root, o[3] as HeaderBasic?, o[1] as RecyclerView?) {
    /**
     * Bit 0x1 means the view model was set and 0x2 means everything is invalid. Starting at -1
     * keeps bindings pending until init resets the flags to 0x2.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds))

    init {
        // only the view type is checked; the view itself is not bound
        o[2] as AppCompatImageView?
        (o[0] as LinearLayoutCompat).tag = null
        historyList.setTag(null)
        setRootTag(root)
        invalidateAll()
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
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    final override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    final override fun setViewModel(viewModel: SharedStateViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(228)
        requestRebind()
    }

    final override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (228 == variableId) {
            setViewModel(variable as SharedStateViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    final override fun executeBindings() {
        var viewModelStateGetValue: OrderApprovalHistoryListModel? = null
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel: SharedStateViewModel? = this.viewModel
        // Mask 0x3 covers both bits. Right after construction the flags are 0x2 but viewModel is
        // null, so nothing is read until setViewModel adds 0x1 with a non-null model.
        if (dirtyFlags and 0x3L != 0L && viewModel != null) {
            // A non-null state value of any other type throws ClassCastException here.
            viewModelStateGetValue = viewModel.state.value as OrderApprovalHistoryListModel?
        }
        val historyModel = viewModelStateGetValue?.history
        if (dirtyFlags and 0x3L != 0L) {
            // A null history, or a missing view model, leaves the list's current contents as they
            // are.
            if (historyModel != null) {
                (historyList.adapter as OrderApprovalHistoryAdapter).submitList(historyModel)
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(2131363648, 2)
            sViewsWithIds.put(2131363473, 3)
        }
    }
}
