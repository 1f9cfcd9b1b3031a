/*
 * Binds a bottom sheet whose list shows the approval history from the view model's quotation
 * detail summary. The constructor collects the views, clears their tags, sets the root tag and
 * marks everything dirty. setViewModel and invalidateAll set bits in mDirtyFlags under a lock and
 * request a rebind. executeBindings then takes and clears those bits and submits the history list
 * to the RecyclerView's adapter.
 */
package com.velsalia.mobile.alpha.quotation.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.quotation.QuotationDetailViewModel
import com.velsalia.mobile.component.HeaderBasic
import com.velsalia.mobile.core.repository.quotation.model.SummarySalesInvoiceDetail
import welvirio.history.HistoryAdapter

class BottomSheetHistoryQuotationApprovalBindingImpl : BottomSheetHistoryQuotationApprovalBinding {

    /**
     * Pending-change bits, always read and written under synchronized(this); the all-ones start
     * value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    @JvmField
    var mDirtyFlags = -0x1L

    /**
     * Collects the layout's views into a four-slot array, with sViewsWithIds placing two of them
     * in slots 2 and 3.
     */
    constructor(view: View) : this(view, mapBindings(null, view, 4, null as ViewDataBinding.IncludedLayouts?, sViewsWithIds))

    /**
     * Slot 3 becomes the header and slot 1 the approval RecyclerView.
     */
    private constructor(view: View, objects: Array<Any?>) : super(null, view, objects[3] as HeaderBasic, objects[1] as RecyclerView) {
        // Slot 2 must hold an image view even though it is not kept
        objects[2] as AppCompatImageView

        (objects[0] as LinearLayoutCompat).tag = null

        approvalList.tag = null

        setRootTag(view)
        invalidateAll()
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        // Reading and clearing in one locked step means a flag set during binding is kept for the
        // next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = this.viewModel

        // Bit 0: view model changed, bit 1: full invalidation
        val bitMask = dirtyFlags and 0x3L
        var summarySalesInvoiceDetail: SummarySalesInvoiceDetail? = null
        // With no view model the summary stays null, nothing is submitted, and the list keeps its
        // previous contents.
        if (bitMask != 0L) {
            if (viewModel != null) summarySalesInvoiceDetail = viewModel.quotationDetail.value?.summary
        }
        val approvalHistoryList = summarySalesInvoiceDetail?.approvalHistory

        // After setViewModel following construction the flags are 0x2 | 0x1 = 0x3, so this test
        // passes and the list is submitted.
        if ((dirtyFlags and 0x3L) != 0L) {
            // A null history skips the submit; otherwise the cast needs a HistoryAdapter to be
            // attached to approvalList already.
            if (approvalHistoryList != null) {
                (approvalList.adapter as HistoryAdapter).submitList(approvalHistoryList)
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Returning false means no observed field marks the binding dirty, so only setViewModel
        // and invalidateAll trigger a new submit.
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val variableSet = true
        // 357 is the binding id of the view model variable
        if (357 == variableId) {
            setViewModel(variable as QuotationDetailViewModel?)
        } else {
            return false
        }
        return variableSet
    }

    override fun setViewModel(viewModel: QuotationDetailViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            // OR keeps a pending full invalidation (0x2) alongside the view model bit.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(357)
        requestRebind()
    }

    companion object {

        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // Maps view ids to the array slots that mapBindings fills.
            sViewsWithIds.put(2131363648, 2)
            sViewsWithIds.put(2131363473, 3)
        }
    }
}
