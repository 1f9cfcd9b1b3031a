/*
 * Binds the approval history bottom sheet to a PurchaseReturnDetailViewModel by feeding the
 * summary's approval history into the RecyclerView's adapter. setViewModel and LiveData changes
 * set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under
 * a lock, re-registers detailLiveData under local id 0 and submits the list, so later changes
 * return through onFieldChange.
 */
package com.velsalia.mobile.alpha.purchasereturn.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.alpha.purchasereturn.R
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.PurchaseReturnDetailUi
import com.velsalia.mobile.component.HeaderBasic
import app.purchasereturn.detail.OrderApprovalHistoryAdapter
import app.purchasereturn.detail.PurchaseReturnDetailViewModel

open class BottomSheetHistoryPurchaseReturnApprovalBindingImpl private constructor(
    view: View,
    bindings: Array<Any?>
) : BottomSheetHistoryPurchaseReturnApprovalBinding(
    null,
    view,
    bindings[3] as HeaderBasic?,
    bindings[1] as RecyclerView?
) {
    // dirty flag: 0x1 the detail live data, 0x2 the view model, 0x4 a full rebind
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Maps the layout's 4 views without an include table. Slot 0 is the root, and slots 1 and 3 go
     * to the base binding.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds))

    init {
        bindings[2] as AppCompatImageView?
        (bindings[0] as LinearLayoutCompat).setTag(null)
        recyclerView.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    final override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = mViewModel
        // Mask 7 covers all three bits, so a LiveData change, a new view model or a full rebind
        // each re-read the list.
        val detailFlags = dirtyFlags and 7L
        var approvalHistory: List<*>? = null
        if (detailFlags != 0L) {
            val detailData = viewModel?.detailLiveData
            updateLiveDataRegistration(0, detailData)
            val purchaseReturnUi = detailData?.value as PurchaseReturnDetailUi?
            val summary = purchaseReturnUi?.summary

            if (summary != null) {
                approvalHistory = summary.approvalHistory
            }
        }
        if (detailFlags != 0L) {
            val recyclerView = this.recyclerView
            // A null summary or approvalHistory skips submitList, so the adapter keeps its
            // previous list. approvalHistoryList must hold an OrderApprovalHistoryAdapter,
            // or the cast throws.
            if (approvalHistory != null) {
                (recyclerView.adapter as OrderApprovalHistoryAdapter).submitList(approvalHistory as List<Nothing>)
            }
        }
    }

    /**
     * No contained binding exists here, so only this binding's own dirty bits count.
     */
    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Sets only the full rebind bit 4, which mask 7 includes, so the next pass reads everything.
     */
    final override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 4L }
        requestRebind()
    }

    /**
     * Only local id 0 (detailLiveData) is registered. fieldId 0, the whole value, sets bit 0x1;
     * anything else returns false.
     */
    final override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        var changed = false
        if (localFieldId != 0) {
            return false
        }
        `object` as LiveData<*>?
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
                changed = true
            }
        }
        return changed
    }

    /**
     * Only variable id 228 is accepted. The cast throws for a value of another type, and other ids
     * return false.
     */
    final override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (228 == variableId) {
            setViewModel(variable as PurchaseReturnDetailViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x2 makes the next pass read detailLiveData from the new view model and move the
     * registration to it.
     */
    final override fun setViewModel(viewModel: PurchaseReturnDetailViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(228)
        requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // Views with ids but no binding expressions are mapped to slots 2 and 3.
            sViewsWithIds.put(R.id.rvApprovalTimeline, 2)
            sViewsWithIds.put(R.id.header, 3)
        }
    }
}
