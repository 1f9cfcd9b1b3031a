/*
 * Fills the approval-history bottom sheet's RecyclerView from the RequisitionViewModel's invoice
 * header. setViewModel sets bit 1 and requests a rebind. executeBindings then swaps out the flags
 * under a lock and submits the header's approval history to the ApprovalHistoryAdapter. The header
 * is read once per pass and is not observed, so onFieldChange never marks anything. History
 * changes therefore appear only after the view model is set again or the binding is invalidated.
 */
package com.velsalia.mobile.alpha.requestproduct.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.alpha.requestproduct.R
import app.approval.ui.ApprovalHistoryAdapter
import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel
import com.velsalia.mobile.component.HeaderBasic
import app.requisition2.RequisitionViewModel

class HistoryRequisitionApprovalBottomSheetBindingImpl : HistoryRequisitionApprovalBottomSheetBinding {

    companion object {
        /**
         * The header and close icon land in slots 2 and 3 of the mapped array, where the private
         * constructor reads them.
         */
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.history_requisition_header, 2)
            this.put(R.id.close_history_icon, 3)
        }
    }

    var mDirtyFlags: Long

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L
        }
        this.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, observed: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (357 == variableId) {
            setViewModel(value as RequisitionViewModel?)
            return true
        }
        return false
    }

    override fun setViewModel(viewModel: RequisitionViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(357)
        requestRebind()
    }

    constructor(view: View) : this(ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds), view)

    /**
     * mapBindings returns four slots: 0 is the root layout, 1 the list, 2 the close icon and 3 the
     * header. The header and the list are handed to the superclass.
     */
    private constructor(objArr: Array<out Any?>, view: View) : super(null as Any?, view, objArr[3] as HeaderBasic, objArr[1] as RecyclerView) {
        val imageView = objArr[2] as AppCompatImageView
        (objArr[0] as LinearLayoutCompat).tag = null
        // invalidateAll replaces this with bit 2 straight away, so the first executeBindings pass
        // always binds.
        mDirtyFlags = -1L
        recyclerView.tag = null
        setRootTag(view)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = this.viewModel
        // Mask 3 covers bit 1 (view model) and bit 2 (invalidation).
        val dirty = dirtyFlags and 3L
        val approvalHistory = if (dirty != 0L && viewModel != null) {
            val invoiceHeader = viewModel.invoiceHeader
            invoiceHeader?.approvalHistory
        } else {
            null
        }

        if (dirty != 0L) {
            // A missing view model, header or history leaves the adapter showing its previous
            // list. The adapter must be an ApprovalHistoryAdapter for the cast to succeed.
            if (approvalHistory != null) {
                // swapping using List adapter
                (recyclerView.adapter as ApprovalHistoryAdapter).submitList(approvalHistory as List<OrderApprovalHistoryModel>)
            }
        }
    }

}
