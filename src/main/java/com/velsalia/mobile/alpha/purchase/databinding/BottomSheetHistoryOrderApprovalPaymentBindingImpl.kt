/*
 * Binds a payment detail view model to a bottom sheet that lists an order's approval history.
 * Setting the view model or invalidating sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears the flags under the instance lock, reads the view model's
 * pending action and hands its history to the recycler view's adapter.
 */
package com.velsalia.mobile.alpha.purchase.databinding

import android.util.SparseIntArray
import android.view.View
import app.purchasereturn.detail.OrderApprovalHistoryAdapter
import com.velsalia.mobile.alpha.purchase.R
import com.velsalia.mobile.core.repository.purchase.detail.model.OrderPurchaseHistoryListModel
import app.purchase.paymentdetail.PaymentDetailViewModel

class BottomSheetHistoryOrderApprovalPaymentBindingImpl : BottomSheetHistoryOrderApprovalPaymentBinding {

    /**
     * Bit 0x1 means the view model changed and 0x2 means everything must be rebound; starting at
     * -1 sets every bit, so the first pass always runs.
     */
    var mDirtyFlags : Long = -1L

    constructor(root: View) : this(
        root,
        mapBindings(null, root, 4, null, sViewsWithIds) as Array<Any?>) {
    }

    private constructor(
        root: View,
        bindings: Array<Any?>)
            : super(null, root,
        bindings[3] as com.velsalia.mobile.component.HeaderBasic,
        bindings[1] as androidx.recyclerview.widget.RecyclerView
    ) {
        this.mDirtyFlags = -1L
        (bindings[0] as androidx.appcompat.widget.LinearLayoutCompat).setTag(null)
        this.recyclerView.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    public override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L
        }
        requestRebind();
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    public override fun setVariable(variableId : Int, variable: Any?)  : Boolean {
        var variableSet = true
        // Only variable id 228 is accepted; any other id returns false, telling the caller nothing
        // was set here.
        if (228 == variableId) {
            setViewModel(variable as PaymentDetailViewModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    public override fun setViewModel(ViewModel: PaymentDetailViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(228)
        super.requestRebind()
    }

    /**
     * Returns false for every field, so no field change marks this binding dirty; only
     * setViewModel and invalidateAll lead to a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            // Reading and clearing under the same lock means a flag set after this point is kept
            // for the next pass instead of being lost.
            mDirtyFlags = 0
        }
        var ViewModelPendingActionValue : OrderPurchaseHistoryListModel? = null
        val ViewModel = mViewModel

        // With no view model the pending value stays null and nothing is submitted. When a history
        // is present, the recycler view's adapter must already be an OrderApprovalHistoryAdapter,
        // or the cast below throws.
        if (dirtyFlags and 0x3L != 0L) {
                if (ViewModel != null) {
                    // read viewModel.pendingAction.getValue()
                    ViewModelPendingActionValue = ViewModel.pendingAction.value as OrderPurchaseHistoryListModel?
                }
        }
        // batch finished
        if (dirtyFlags and 0x3L != 0L) {
            // read viewModel.pendingAction.getValue().getHistory()
            val ViewModelPendingActionValueHistory = ViewModelPendingActionValue?.history
            // the history is handed to the adapter only when present
            if (ViewModelPendingActionValueHistory != null) {
                (this.recyclerView.adapter as OrderApprovalHistoryAdapter).submitList(ViewModelPendingActionValueHistory)
            }
        }
    }
    companion object {

        @JvmField
        val sViewsWithIds : SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.recyclerView, 2)
            sViewsWithIds.put(R.id.header, 3)
        }
    }

}
