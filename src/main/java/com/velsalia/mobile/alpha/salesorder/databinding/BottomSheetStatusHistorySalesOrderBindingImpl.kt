/*
 * Binds the status history sheet's list to the view model's secondaryState LiveData. Construction
 * maps the header and list from the root, clears tags and invalidates, so the first
 * executeBindings registers an observer on secondaryState. Each later whole-value change comes
 * back through onFieldChange, sets dirty bit 0x1 and triggers a rebind that submits the new list
 * to the adapter.
 */
package com.velsalia.mobile.alpha.salesorder.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.salesorder.history.DualStateViewModel
import app.diffutil.StatusHistoryAdapter
import com.velsalia.mobile.alpha.salesorder.presentation.models.StatusHistoryUiModel
import com.velsalia.mobile.component.HeaderBasic

open class BottomSheetStatusHistorySalesOrderBindingImpl private constructor(root: View, o: Array<Any?>) : BottomSheetStatusHistorySalesOrderBinding(null, root, o[2] as HeaderBasic?, o[1] as RecyclerView?) {
    /**
     * Bit 0x1 means secondaryState changed, 0x2 the view model was set and 0x4 everything is
     * invalid; init replaces the initial -1 with 0x4.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Uses three view slots: 0 is the root layout, 1 the list, and 2 the header found through
     * sViewsWithIds.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds))

    init {
        (o[0] as LinearLayoutCompat).tag = null
        recyclerView.setTag(null)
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
            mDirtyFlags = 0x4
        }
        requestRebind()
    }

    final override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        var changed = false
        if (localFieldId != 0) {
            return false
        }
        `object` as LiveData<*>?
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
                changed = true
            }
        }
        return changed
    }

    final override fun setViewModel(viewModel: DualStateViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(228)
        requestRebind()
    }

    final override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (228 == variableId) {
            setViewModel(variable as DualStateViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    final override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel: DualStateViewModel? = this.mViewModel
        // All three bits trigger the same work, so setting a new view model re-registers the
        // observer on that model's secondaryState.
        val changed = dirtyFlags and 0x7L != 0L
        val viewModelSecondaryState = if (changed) viewModel?.secondaryState else null
        if (changed) {
            // With a null view model this registers null, which removes any observer on the
            // earlier model's LiveData.
            updateLiveDataRegistration(0, viewModelSecondaryState)
        }
        val viewModelSecondaryStateGetValue = viewModelSecondaryState?.value
        if (changed) {
            // A null value leaves the current list shown. The cast to List<StatusHistoryUiModel>
            // checks only that the value is a List, since element types are erased.
            if (viewModelSecondaryStateGetValue != null) {
                (recyclerView.adapter as StatusHistoryAdapter).submitList(viewModelSecondaryStateGetValue as List<StatusHistoryUiModel>)
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(2131363475, 2)
        }
    }
}
