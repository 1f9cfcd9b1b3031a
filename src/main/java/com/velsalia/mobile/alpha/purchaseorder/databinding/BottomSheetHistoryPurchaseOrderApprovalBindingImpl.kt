/*
 * Binds a purchase order detail view model to a bottom sheet that shows approval history in a
 * RecyclerView. Two things set a dirty bit and request a rebind: setting the view model, or a
 * change in its detail LiveData. executeBindings then clears the bits under the lock, registers
 * the detail LiveData again, and hands the summary's approval history to the list adapter. The
 * RecyclerView's adapter must already be an ApprovalHistoryAdapter when a rebind with data runs.
 */
package com.velsalia.mobile.alpha.purchaseorder.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.correction.adapter.ApprovalHistoryAdapter
import app.purchaseorder.detail.PurchaseOrderDetailViewModel
import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderDetailModel
import com.velsalia.mobile.alpha.purchaseorder.domain.models.SummaryPurchaseOrderDetailModel
import com.velsalia.mobile.component.HeaderBasic

open class BottomSheetHistoryPurchaseOrderApprovalBindingImpl : BottomSheetHistoryPurchaseOrderApprovalBinding {

    // Bit 0: detail model, bit 1: view model, bit 2: full rebind
    var mDirtyFlags: Long = -1L

    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds))

    /**
     * The bindings array comes from mapBindings with four slots: index 0 is the root
     * LinearLayoutCompat, 1 the RecyclerView, 2 an image view and 3 the header. The last two are
     * located through sViewsWithIds. Ending with invalidateAll replaces the initial -1 flags with
     * only the full-rebind bit.
     */
    private constructor(view: View, bindings: Array<out Any?>) : super(null, view, bindings[3] as HeaderBasic?, bindings[1] as RecyclerView?) {
        bindings[2] as AppCompatImageView?
        (bindings[0] as LinearLayoutCompat).setTag(null)
        recyclerView.setTag(null)
        this.setRootTag(view)
        this.invalidateAll()
    }

    public final override fun executeBindings() {
        // Flags are read and zeroed in one locked step, so bits marked while binding runs are kept
        // for the next pass.
        val dirtyFlags = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            flags
        }
        val viewModel = this.viewModel
        // Any of the three bits triggers the same work, because this layout has only one binding.
        val flags = dirtyFlags and 0x7L
        val list = if (flags != 0L) {
            val liveData = viewModel?.detailModelLive
            // Registering under local id 0 routes later LiveData updates to onFieldChange with
            // localFieldId 0, which sets bit 0.
            updateLiveDataRegistration(0, liveData)
            val value = liveData?.value as PurchaseOrderDetailModel?
            val summary: SummaryPurchaseOrderDetailModel? = value?.summary
            summary?.approvalHistory
        } else {
            null
        }
        if (flags != 0L) {
            val recyclerView = this.recyclerView
            // A null list (no view model, value, summary or history) leaves the adapter's current
            // list untouched; a non-null list fails the cast if the adapter is unset or of another
            // type.
            if (list != null) {
                (recyclerView.adapter as ApprovalHistoryAdapter).submitList(list)
            }
        }
    }

    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    final override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x4L
        }
        this.requestRebind()
    }

    public final override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        var changed = false
        // Only the detail LiveData is registered, at id 0, and only fieldId 0 marks it dirty; any
        // other change returns false, so no rebind follows.
        if (localFieldId != 0) {
            return false
        }
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x1L
                changed = true
            }
        }
        return changed
    }

    final override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only variable id 228 is handled; any other id returns false and changes nothing.
        return if (228 == variableId) {
            this.setViewModel(variable as PurchaseOrderDetailViewModel?)
            true
        } else {
            false
        }
    }

    final override fun setViewModel(viewModel: PurchaseOrderDetailViewModel?) {
        // The new view model's LiveData starts being observed only when executeBindings runs after
        // the requested rebind.
        this.viewModel = viewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x2L
        }
        this.notifyPropertyChanged(228)
        this.requestRebind()
    }

    companion object {

        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(2131363648, 2)
            sViewsWithIds.put(2131363473, 3)
        }
    }
}
