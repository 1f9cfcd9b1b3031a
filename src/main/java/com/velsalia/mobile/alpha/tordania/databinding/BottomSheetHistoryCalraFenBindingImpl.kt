/*
 * Shows the approval history from a TordaNiaViewModel's overview data in a RecyclerView on a
 * bottom sheet. No LiveData is observed, so the list is re-submitted only when setViewModel sets
 * bit 1 or invalidateAll sets bit 2. A change inside the overview data alone does not refresh it.
 */
package com.velsalia.mobile.alpha.tordania.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.tordania.ui.TordaNiaViewModel
import welvirio.history.HistoryAdapter
import com.velsalia.mobile.component.HeaderBasic
import adjustment.SummaryAdjustmentDetailUiModel as OverviewSpaApprovalUiModel

/**
 * Uses 4 slots: a LinearLayoutCompat at 0, historyList at 1, and the header from the id map at 3.
 */
open class BottomSheetHistoryCalraFenBindingImpl private constructor(
    bindingView: View,
    bindings: Array<out Any?>,
) : BottomSheetHistoryCalraFenBinding(
    null,
    bindingView,
    bindings[3] as HeaderBasic?,
    bindings[1] as RecyclerView?,
) {

    // 1 marks the view model, 2 a full rebind.
    var dirtyFlags: Long = -1L

    constructor(bindingView: View) : this(bindingView, ViewDataBinding.mapBindings(null, bindingView, 4, null, viewIndexByIdMap))

    init {
        (bindings[0] as LinearLayoutCompat).setTag(null)
        this.historyList.setTag(null)
        this.setRootTag(bindingView)
        // Replaces the initial -1 with 2 and schedules the first pass.
        this.invalidateAll()
    }

    @Suppress("UNCHECKED_CAST")
    public final override fun executeBindings() {
        var dirty: Long
        synchronized(this) {
            dirty = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val viewModel: TordaNiaViewModel? = this.viewModel
        var approvalHistory: List<*>? = null
        // Mask 3 is bits 1 and 2; a null view model, null overview data or null history leaves
        // approvalHistory null.
        if ((dirty and 3L) != 0L && viewModel != null) {
            val model: OverviewSpaApprovalUiModel? = viewModel.getOverviewData()
            if (model != null) {
                approvalHistory = model.approvalHistory
            }
        }
        if ((dirty and 3L) != 0L) {
            val list: RecyclerView = this.historyList
            // When approvalHistory is null the adapter keeps what it already shows; historyList
            // must already hold a HistoryAdapter, or the cast throws.
            if (approvalHistory != null) {
                val adapter = list.adapter
                (adapter as HistoryAdapter).submitList(approvalHistory as List<Nothing>)
            }
        }
    }

    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags == 0L) return false
        }
        return true
    }

    final override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L
        }
        this.requestRebind()
    }

    /**
     * Nothing is registered with updateLiveDataRegistration here, so no field change marks this
     * binding dirty.
     */
    public final override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Only variable id 357, as announced by setViewModel, is accepted; other ids return false.
     */
    final override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (357 != variableId) return false
        this.setViewModel(value as TordaNiaViewModel?)
        return true
    }

    final override fun setViewModel(viewModel: TordaNiaViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 1L
        }
        this.notifyPropertyChanged(357)
        this.requestRebind()
    }

    companion object {
        @JvmField
        val viewIndexByIdMap: SparseIntArray = SparseIntArray()

        /**
         * Slots 2 and 3 are filled by id; only slot 3 reaches the superclass.
         */
        init {
            viewIndexByIdMap.put(2131363648, 2)
            viewIndexByIdMap.put(2131363473, 3)
        }
    }
}
