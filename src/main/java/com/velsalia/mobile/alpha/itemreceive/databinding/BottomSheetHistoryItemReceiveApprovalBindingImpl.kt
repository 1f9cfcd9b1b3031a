/*
 * Binds a bottom sheet's recycler view to the approval history found in a ReceiveDetailViewModel's
 * invoice. setViewModel, invalidateAll and a change to the registered invoice LiveData each set
 * one bit in mDirtyFlags. executeBindings clears the mask, re-registers the invoice, and submits
 * summary.approvalHistory to the list's adapter. Any one of the three bits runs the whole pass,
 * because there is only one output.
 */
package com.velsalia.mobile.alpha.itemreceive.databinding

import app.purchasereturn.detail.OrderApprovalHistoryAdapter
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.component.HeaderBasic
import app.itemreceive.detail.ReceiveDetailViewModel
import app.itemreceive.model.ItemReceiveDetailUiModel
import app.itemreceive.model.SummaryItemReceiveDetailUiModel

class BottomSheetHistoryItemReceiveApprovalBindingImpl private constructor(view: View, bindings: Array<Any?>) :
    BottomSheetHistoryItemReceiveApprovalBinding(
        null,
        view,
        bindings[3] as HeaderBasic,
        bindings[1] as RecyclerView
    ) {

    // Bit 0 marks the observed invoice, bit 1 the view model, bit 2 a full rebind.
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * mapBindings fills 4 slots. Slots 2 and 3 come from sViewsWithIds, and slot 3 is the header
     * passed to the base class.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds))

    init {
        (bindings[0] as LinearLayoutCompat).tag = null
        recyclerView.tag = null
        setRootTag(view)
        invalidateAll()
    }

    companion object {

        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(2131363648, 2)
            put(2131363473, 3)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Sets only bit 2. changedFlags includes that bit, so the first pass reads the invoice.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * Only a slot 0 (invoice) notification with field id 0 marks bit 0. Every other notification
     * returns false and schedules nothing.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    /**
     * Sets bit 1 so the next pass re-registers slot 0 against the new view model's invoice;
     * notifyPropertyChanged(228) reports the variable change.
     */
    override fun setViewModel(Viewmodel: ReceiveDetailViewModel?) {
        this.viewModel = Viewmodel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(228)
        super.requestRebind()
    }

    /**
     * Only variable id 228 is accepted; any other id returns false without changing anything.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (228 == variableId) {
            setViewModel(variable as ReceiveDetailViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    @Suppress("UNCHECKED_CAST")
    public override fun executeBindings() {
        // Copies and zeroes the mask under the lock, so a change arriving during the pass
        // schedules another one.
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel_ = viewModel
        val changedFlags = dirtyFlags and 0x7L
        var approvalHistory: List<*>? = null

        if (changedFlags != 0L) {
            val OwnerViewModel = viewModel_?.invoice
            // When there is no view model, null is passed, which drops the earlier observer.
            updateLiveDataRegistration(0, OwnerViewModel)
            val invoiceValue: ItemReceiveDetailUiModel? = OwnerViewModel?.value as ItemReceiveDetailUiModel?
            val summary: SummaryItemReceiveDetailUiModel? = invoiceValue?.summary
            // A null view model, invoice, summary or history leaves approvalHistory null. In that
            // case nothing is submitted and the previous list stays on screen.
            if (summary != null) {
                approvalHistory = summary.approvalHistory
            }
        }
        if (changedFlags != 0L) {
            val recyclerViewVal = recyclerView
            // The cast throws if recyclerView has no OrderApprovalHistoryAdapter by the time
            // bindings run.
            if (approvalHistory != null) {
                (recyclerViewVal.adapter as OrderApprovalHistoryAdapter).submitList(approvalHistory as List<Nothing>)
            }
        }
    }

}
