/*
 * Shows a sales invoice's approval history in a bottom-sheet list. setViewModel sets bit 1 and
 * invalidateAll sets bit 2. The next executeBindings reads summary2 straight from
 * SalesInvoiceDetailViewModel and submits its approvalHistory to the HistoryAdapter. With no
 * observed values, the list updates only after one of those two calls.
 */
package com.velsalia.mobile.alpha.sales.databinding

import android.util.SparseIntArray
import android.view.View

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.velsalia.mobile.alpha.sales.R
import com.velsalia.mobile.component.HeaderBasic
import com.velsalia.mobile.core.repository.sales.model.SummarySalesInvoiceDetail

import salesinvoice.detail.SalesInvoiceDetailViewModel

import welvirio.history.HistoryAdapter

class BottomSheetHistoryWelviRioBindingImpl private constructor(
    root: View, bindings: Array<Any?>,
) : BottomSheetHistoryWelviRioBinding(
    null,
    root,
    bindings[3] as HeaderBasic?,
    bindings[1] as RecyclerView?
) {

    /**
     * Overwritten with 2 by init's invalidateAll before the first pass, and only touched under the
     * lock.
     */
    var mDirtyFlags: Long = -1L

    /**
     * Clears the binding tags on the root and the list, then requests a first full pass.
     */
    init {
        (bindings[0] as LinearLayoutCompat).setTag(null)
        recyclerView.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    constructor(root: View) : this(root, mapBindings(root))

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }

        val viewModel = mViewModel
        var viewModelGetSummary2: SummarySalesInvoiceDetail? = null
        // summary2 is read as a plain property, so a new value appears only after setViewModel or
        // invalidateAll schedules another pass.
        if ((dirtyFlags and 3L) != 0L && viewModel != null) {
            viewModelGetSummary2 = viewModel.summary2
        }
        // Null when either the view model or summary2 is null.
        val dynamicList1 = viewModelGetSummary2?.approvalHistory
        if ((dirtyFlags and 3L) != 0L) {
            // A null history skips submitList, and the adapter keeps its previous rows. The
            // adapter must already be a HistoryAdapter, or the cast throws.
            if (dynamicList1 != null) {
                (recyclerView.adapter as HistoryAdapter).submitList(dynamicList1)
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L
        }
        requestRebind()
    }

    /**
     * No observable is registered, so this never reports a change.
     */
    override fun onFieldChange(localFieldId: Int, source: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Only variable id 357 is taken; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (357 == variableId) {
            setViewModel(variable as SalesInvoiceDetailViewModel?)
            return true
        }
        return false
    }

    /**
     * Bit 1 lies within mask 3, so the next pass reads summary2 from the view model just stored.
     */
    override fun setViewModel(viewModel: SalesInvoiceDetailViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1L
        }
        notifyPropertyChanged(357)
        requestRebind()
    }

    companion object {
        val sViewsWithIds: SparseIntArray

        init {
            val localSparseIntArray = SparseIntArray()
            sViewsWithIds =
                localSparseIntArray
            // Slot 3, from closeHeaderStatus, is cast to HeaderBasic in the constructor; slot 2
            // comes from headerHistoryReceipt.
            BottomSheetHistoryWelviRioBindingImpl.sViewsWithIds.put(
                R.id.headerHistoryReceipt,
                2
            )
            BottomSheetHistoryWelviRioBindingImpl.sViewsWithIds.put(R.id.closeHeaderStatus, 3)
        }

        /**
         * Four slots, indexes 0 to 3, and no included layouts.
         */
        private fun mapBindings(root: View): Array<Any?> {
            return ViewDataBinding.mapBindings(
                null,
                root,
                4,
                null,
                BottomSheetHistoryWelviRioBindingImpl.sViewsWithIds
            )
        }
    }
}
