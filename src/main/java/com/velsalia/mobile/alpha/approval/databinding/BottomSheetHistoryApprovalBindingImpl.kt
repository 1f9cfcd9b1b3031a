/*
 * Binds the approval history bottom sheet to ApprovalViewModel by passing the history list of its
 * current historyItem to the recycler view's adapter. setViewModel sets bit 0x1 and invalidateAll
 * sets bit 0x2. executeBindings takes both under the lock and submits the list when either is set.
 * No LiveData is registered and onFieldChange always returns false, so a new historyItem value
 * reaches the list only after a later setViewModel or invalidateAll.
 */
package com.velsalia.mobile.alpha.approval.databinding

import app.recycler.ApprovalHistoryAdapter
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.dispatch10.ApprovalViewModel
import com.velsalia.mobile.alpha.approval.R
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalHistoryListModel
import com.velsalia.mobile.component.HeaderBasic

class BottomSheetHistoryApprovalBindingImpl : BottomSheetHistoryApprovalBinding {

    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 0x2 before any binding pass.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return (mDirtyFlags != 0L)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with 0x2, which the 0x3 mask in executeBindings includes.
            mDirtyFlags = 0x2
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet: Boolean = true
        // 193 is the binding id of the view model variable
        if (193 == variableId) {
            setViewModel(variable as ApprovalViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(viewModel: ApprovalViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(193)
        requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.recycler_view, 2)
            sViewsWithIds.put(R.id.header, 3)
        }
    }

    /**
     * Maps four slots; header and recycler_view are located through sViewsWithIds.
     */
    constructor(view: View) : this(
        view,
        ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds)
    )

    private constructor(
        root: View,
        bindings: Array<Any?>
    ) : super(null, root, bindings[3] as HeaderBasic, bindings[1] as RecyclerView) {
        (bindings[0] as LinearLayoutCompat).setTag(null)
        this.recyclerView.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var viewModelHistoryItem: ApprovalHistoryListModel? = null
        val viewModel: ApprovalViewModel? = this.viewModel
        // With no view model the history stays null and the submit below is skipped.
        if ((dirtyFlags and 0x3L) != 0L && viewModel != null) {
            // read viewModel.historyItem
            viewModelHistoryItem =
                viewModel.historyItem.value as ApprovalHistoryListModel?
        }
        // read historyItem.history
        val viewModelHistoryItemHistory = viewModelHistoryItem?.history
        if ((dirtyFlags and 0x3L) != 0L) {
            // A null history leaves the adapter's current list in place. A non-null one needs an
            // ApprovalHistoryAdapter already set on the recycler view, or the cast throws.
            if (viewModelHistoryItemHistory != null) {
                (this.recyclerView.adapter as ApprovalHistoryAdapter).submitList(viewModelHistoryItemHistory)
            }
        }
    }
}
