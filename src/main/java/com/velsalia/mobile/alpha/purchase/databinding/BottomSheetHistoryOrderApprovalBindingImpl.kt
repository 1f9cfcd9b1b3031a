/*
 * Fills a bottom sheet's RecyclerView with the history list held inside a
 * PurchaseInvoiceViewModel's priceData. Setting the view model or calling invalidateAll ORs a
 * dirty bit under the lock. executeBindings then takes and clears the bits, reads priceData's
 * current value and submits its history to the attached OrderApprovalHistoryAdapter. No LiveData
 * is registered as an observer, so later priceData changes reach the list only after another
 * setViewModel or invalidateAll.
 */
package com.velsalia.mobile.alpha.purchase.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.annotation.Nullable
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.alpha.purchase.R
import app.purchase3.OrderPurchaseHistoryAdapter as OrderApprovalHistoryAdapter
import com.velsalia.mobile.component.HeaderBasic
import com.velsalia.mobile.core.repository.purchase.detail.model.OrderPurchaseHistoryListModel
import app.purchase.detail.PurchaseInvoiceViewModel

open class BottomSheetHistoryOrderApprovalBindingImpl private constructor(
    @Nullable bindingComponent: DataBindingComponent?,
    root: View,
    obj_: Array<Any?>
) : BottomSheetHistoryOrderApprovalBinding(
    bindingComponent,
    root,
    obj_[3] as HeaderBasic,
    obj_[1] as RecyclerView
) {
    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidation; the field starts with every bit
     * set until init's invalidateAll sets it to 0x2.
     */
    var mDirtyFlags: Long = -1L.toLong()

    /**
     * Four slots with no included layouts: slot 0 is the root, slot 1 the list, and slots 2 and 3
     * are views found by id.
     */
    constructor(view: View) : this(null, view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds))

    init {
        (obj_[0] as LinearLayoutCompat).setTag(null)
        this.recyclerView.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Reading and clearing together under the lock keeps a concurrent setViewModel from losing
        // its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var viewModelOrderPurchaseHistoryListModel: OrderPurchaseHistoryListModel? = null
        val viewModel = mViewModel
        var viewModelHistory: List<*>? = null

        // Either bit triggers the read; with a null view model or a null priceData value, history
        // stays null.
        if ((dirtyFlags and 0x3L) != 0L) {

            if (viewModel != null) {
                // read viewModel.priceData
                viewModelOrderPurchaseHistoryListModel = viewModel.priceData.value as OrderPurchaseHistoryListModel?
            }


            if ((viewModelOrderPurchaseHistoryListModel) != null) {
                // read viewModel.priceData.history
                viewModelHistory = viewModelOrderPurchaseHistoryListModel.history
            }
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            // A null history leaves the adapter's current list in place rather than clearing it,
            // and the cast throws if no OrderApprovalHistoryAdapter is attached.
            if (viewModelHistory != null) {
                (this.recyclerView.adapter as OrderApprovalHistoryAdapter)
                    .submitList(viewModelHistory as List<Nothing>)
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0.toLong()) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns 0x2, which is inside the 0x3 mask, so the next pass re-reads priceData.
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Always false, since no observer slots are ever registered here.
        return false
    }

    override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean  {
        var variableSet: Boolean = true
        // 228 is the generated id of the view model variable
        if (228 == variableId) {
            setViewModel(variable as PurchaseInvoiceViewModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(@Nullable ViewModel: PurchaseInvoiceViewModel?) {
        mViewModel = ViewModel
        synchronized(this) {
            // 0x1 falls inside the 0x3 mask, so the requested rebind reads the new view model's
            // priceData.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(228)
        super.requestRebind()
    }

    companion object {
        val sViewsWithIds: SparseIntArray?
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.container, 2)
            sViewsWithIds.put(R.id.header, 3)
        }
    }
}
