/*
 * Binds an ApprovalDetailViewModel to a bottom sheet that lists the selected product's approval
 * history. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the same lock, and pushes the history
 * into the RecyclerView's adapter.
 */
package com.example.approval.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import viewmodel.ApprovalDetailViewModel
import adapter.ApprovalHistoryAdapter
import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalHistoryModel
import com.velsalia.mobile.component.HeaderBasic

class BottomSheetHistoryApprovalBindingImpl private constructor(
    bindingComponent: DataBindingComponent,
    root: View,
    bindings: Array<Any?>
) : BottomSheetHistoryApprovalBinding(bindingComponent, root, 0, bindings[3] as HeaderBasic, bindings[2] as AppCompatImageView, bindings[1] as RecyclerView) {
    /**
     * mapBindings fills four slots, and sViewsWithIds supplies slots 2 and 3. The primary
     * constructor casts those slots to the header, the notch image and the list.
     */
    constructor(bindingComponent: DataBindingComponent, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds))

    companion object {
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.image_notch_line, 2)
            sViewsWithIds.put(R.id.header_basic_product_detail, 3)
        }
    }

    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidation. The starting value is
     * overwritten in init through invalidateAll.
     */
    var mDirtyFlags: Long = -1

    init {
        (bindings[0] as LinearLayoutCompat).tag = null
        recyclerView.tag = null
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // The bits are read and cleared together under the lock. A setViewModel call that races
        // this pass therefore leaves its bit for the next pass rather than losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel: ApprovalDetailViewModel? = this.viewModel
        var viewModelSelectedProductModelHistory: List<ApprovalHistoryModel>? = null

        if (dirtyFlags and 0x3L != 0L) {

                // read viewModel.selectedProductModel.history
                viewModelSelectedProductModelHistory = viewModel?.selectedProductModel?.value?.history
        }
        // batch finished
        if (dirtyFlags and 0x3L != 0L) {

                // A null view model, product or history leaves the adapter's previous list in
                // place. The cast fails unless an ApprovalHistoryAdapter was attached beforehand.
                if (viewModelSelectedProductModelHistory != null) {
                    (recyclerView.adapter as ApprovalHistoryAdapter).submitList(viewModelSelectedProductModelHistory)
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
            // This replaces any pending bits instead of adding to them. 0x2 alone still passes the
            // 0x3 check in executeBindings.
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // 179 is the only variable id this binding accepts. Any other id returns false and changes
        // nothing.
        if (179 == variableId) {
            setViewModel(variable as ApprovalDetailViewModel?)
        }
        else {
            variableSet = false
        }
            return variableSet
    }
    override fun setViewModel(viewModel: ApprovalDetailViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1
        }
        notifyPropertyChanged(179)
        requestRebind()
    }
}
