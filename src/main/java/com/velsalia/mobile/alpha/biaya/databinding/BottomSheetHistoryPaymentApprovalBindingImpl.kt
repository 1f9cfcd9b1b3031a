/*
 * Binds a bottom sheet's approval-history list to the approval history in DetailCostViewModel's
 * current cost detail. Only the view model setter and invalidateAll mark it dirty. onFieldChange
 * observes nothing, so the list reads detailCostData.value once per binding pass rather than
 * following later LiveData updates. executeBindings takes and clears the flags under the lock
 * before it reads.
 */
package com.velsalia.mobile.alpha.biaya.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.approvalhistory.ApprovalHistoryAdapter
import com.velsalia.mobile.component.HeaderBasic
import app.cost.ui.DetailCostViewModel

class BottomSheetHistoryPaymentApprovalBindingImpl : BottomSheetHistoryPaymentApprovalBinding {
    // 0x1: view model, 0x2: invalidate all
    var mDirtyFlags: Long = -1

    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds))

    /**
     * mapBindings fills four slots: slot 0 is the root layout, 1 the history list and 3 the
     * header, with slots 2 and 3 located through sViewsWithIds.
     */
    private constructor(view: View, bindings: Array<Any?>) :
            super(null, view, bindings[3] as HeaderBasic
        , bindings[1] as RecyclerView
    ) {
        (bindings[0] as LinearLayoutCompat).tag = null
        historyList.tag = null
        this.setRootTag(view)
        this.invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        this.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setViewModel(ViewModel: DetailCostViewModel?) {
        this.viewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(357)
        this.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            357 -> {
                setViewModel(variable as DetailCostViewModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val historyViewModel = this.viewModel
        val changed = dirtyFlags and 0x3L
        // This is null when no flag is set, when the view model is absent, or when any link in the
        // value, summary and approvalHistory chain is null.
        val approvalHistories = if (changed != 0L && historyViewModel != null) {
            historyViewModel.detailCostData.value?.summary?.approvalHistory
        } else {
            null
        }
        if (changed != 0L) {
            // A null history leaves the rows already in the adapter.
            if (approvalHistories != null) {
                (historyList.adapter as ApprovalHistoryAdapter).submitList(approvalHistories)
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(2131363648, 2)
            sViewsWithIds.put(2131363473, 3)
        }
    }
}
