/*
 * Shows a sales receipt's approval history in a bottom-sheet list. setViewModel sets bit 1 and
 * invalidateAll sets bit 2. The next executeBindings takes receiptDetail's current value, follows
 * its summary to approvalHistory and submits that list to the HistoryAdapter. Nothing is observed,
 * so the list refreshes only after one of those two calls requests a rebind.
 */
package com.velsalia.mobile.alpha.sales.databinding

import android.util.SparseIntArray
import android.view.View

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.velsalia.mobile.alpha.sales.R
import com.velsalia.mobile.component.HeaderBasic
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceReceiptDetailModel
import com.velsalia.mobile.core.repository.sales.model.SummarySalesInvoiceReceiptDetail

import welvirio.history.HistoryAdapter

import app.sales.dispatch.SalesReceiptViewModel

class BottomSheetHistoryReceiptApprovalBindingImpl private constructor(
    root: View, bindings: Array<Any?>,
) : BottomSheetHistoryReceiptApprovalBinding(
    null,
    root,
    bindings[3] as HeaderBasic?,
    bindings[1] as RecyclerView?
) {

    /**
     * Begins at -1, but init's invalidateAll sets it to 2 before the first pass. Access is locked
     * so a bit set by setViewModel during a pass is kept for the next one.
     */
    var mDirtyFlags: Long = -1L

    /**
     * Clears the binding tags on the root and the list, then invalidates so the first pass fills
     * the list.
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

        // Read once into a local so the whole pass works on the same view model.
        val viewModel = mViewModel

        var viewModelGetSummaryGetValueGetSummary: SummarySalesInvoiceReceiptDetail? = null
        // receiptDetail is read once per pass and never observed, since onFieldChange returns false. A
        // later change to its value shows only after setViewModel or invalidateAll.
        if ((dirtyFlags and 3L) != 0L && viewModel != null) {
            val viewModelGetSummaryGetValue =
                viewModel.receiptDetail.value as SalesInvoiceReceiptDetailModel?
            viewModelGetSummaryGetValueGetSummary =
                viewModelGetSummaryGetValue?.summary
        }
        // Null when the view model, receiptDetail's value or its summary is null; the safe calls
        // stop at the first null.
        val dynamicList1 =
            viewModelGetSummaryGetValueGetSummary?.approvalHistory
        // A null list skips submitList, so the adapter keeps the list it held before rather than
        // being cleared. The adapter must already be a HistoryAdapter, or the cast throws.
        if ((dirtyFlags and 3L) != 0L) {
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
     * Always false: no observable is registered, so no field change can mark this binding dirty.
     */
    override fun onFieldChange(localFieldId: Int, source: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Accepts only variable id 357 and returns false for any other id.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (357 == variableId) {
            setViewModel(variable as SalesReceiptViewModel?)
            return true
        }
        return false
    }

    /**
     * Bit 1 is inside mask 3, so the next pass reads receiptDetail from the new view model.
     */
    override fun setViewModel(viewModel: SalesReceiptViewModel?) {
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
            // headerHistoryReceipt fills slot 2 and closeHeaderStatus fills slot 3, the slot the
            // constructor casts to HeaderBasic. The list in slot 1 is found by its binding tag.
            BottomSheetHistoryReceiptApprovalBindingImpl.sViewsWithIds.put(
                R.id.headerHistoryReceipt,
                2
            )
            BottomSheetHistoryReceiptApprovalBindingImpl.sViewsWithIds.put(R.id.closeHeaderStatus, 3)
        }

        /**
         * 4 slots cover indexes 0 to 3 used above; this layout has no includes.
         */
        private fun mapBindings(root: View): Array<Any?> {
            return ViewDataBinding.mapBindings(
                null,
                root,
                4,
                null,
                BottomSheetHistoryReceiptApprovalBindingImpl.sViewsWithIds
            )
        }
    }
}
