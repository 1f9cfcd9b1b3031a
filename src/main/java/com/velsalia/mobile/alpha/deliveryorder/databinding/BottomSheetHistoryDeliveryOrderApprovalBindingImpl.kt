/*
 * Binds a bottom sheet's approval-history list to a DeliveryOrderDetailViewModel. Setting the view
 * model, or a change to the item-detail LiveData it exposes, sets a dirty bit and requests a
 * rebind. executeBindings then reads the summary's approval history and submits it to the list
 * adapter. The dirty flags are shared under a lock on this instance and are taken and cleared in
 * one step, so a change that arrives during a bind marks a fresh pass.
 */
package com.velsalia.mobile.alpha.deliveryorder.databinding

import app.adapters.SalesOrderApprovalHistoryAdapter
import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.alpha.deliveryorder.BR
import com.velsalia.mobile.alpha.deliveryorder.R
import com.velsalia.mobile.alpha.deliveryorder.domain.models.ItemDeliveryDetailModel
import com.velsalia.mobile.component.HeaderBasic
import app.deliveryorder.detail.DeliveryOrderDetailViewModel

/**
 * The primary constructor receives the mapped views array and passes the header at index 3 and the
 * list at index 1 to the base binding.
 */
class BottomSheetHistoryDeliveryOrderApprovalBindingImpl private constructor(root: View, os: Array<out Any?>) :
    BottomSheetHistoryDeliveryOrderApprovalBinding(
        null,
        root,
        os[3] as HeaderBasic?,
        os[1] as RecyclerView?
    ) {
    /**
     * Bits: 1 means the observed LiveData changed, 2 means the view model was replaced and 4 means
     * a full invalidate. It starts with all bits set until init's invalidateAll sets it to 4.
     */
    var dirtyFlags: Long = -1L

    // Maps the views once and hands the result to the primary constructor.
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 4, null, viewIdToIndex))

    /**
     * Clears the tags on the root layout and list once their views are mapped, then schedules a
     * first full bind.
     */
    init {
        val iconClose = os[2] as AppCompatImageView?
        val layoutRoot = (os[0] as LinearLayoutCompat).apply { tag = null }
        historyList.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun executeBindings() {
        // Snapshot and reset happen together under the lock, so a flag set after this point is
        // kept for the next pass rather than lost.
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel = viewModel
        var approvalHistory: List<*>? =
            null

        // Mask 7 covers all three bits. For example, after only setViewModel the flags are 2, and
        // 2 and 7 is 2, so the history is read again.
        if (dirtyFlags and 7L != 0L) {


            val itemDetail = viewModel?.mutableItemDetail
            // Slot 0 is the observation that onFieldChange reports as localFieldId 0; it follows
            // whichever LiveData the current view model holds.
            updateLiveDataRegistration(0, itemDetail)
            val value = itemDetail?.value as ItemDeliveryDetailModel?
            approvalHistory =
                value?.summary?.approvalHistory

        }

        if (dirtyFlags and 7L != 0L) {

            // With no view model, no LiveData value or no summary, nothing is submitted and the
            // adapter keeps its previous list. The list's adapter must be a
            // SalesOrderApprovalHistoryAdapter, or the cast throws.
            approvalHistory?.let {
                (historyList.adapter as SalesOrderApprovalHistoryAdapter).submitList(
                    it as List<OrderApprovalHistoryModel>
                )
            }

        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This overwrites rather than ORs, since bit 4 alone already passes the mask of 7.
            dirtyFlags = 4
        }
        requestRebind()
    }

    @Suppress("UNUSED_PARAMETER")
    override fun onFieldChange(localFieldId: Int, fieldInstance: Any?, fieldId: Int): Boolean {
        // Only slot 0 is watched; a BR._all change on it sets bit 1, and any other field id is
        // ignored and returns false.
        return when (localFieldId) {
            0 -> {
                val viewModelDetailItem =
                    fieldInstance as LiveData<ItemDeliveryDetailModel>?
                when (fieldId) {
                    BR._all -> {
                        synchronized(this) {
                            dirtyFlags = dirtyFlags or (1L shl 0)
                        }
                        return true
                    }

                }
                false
            }

            else -> false


        }
    }

    override fun setVariable(variableId: Int, variableValue: Any?): Boolean {

        when (variableId) {
            // Only variable id 228 is accepted; any other id returns false.
            228 -> {
                setViewModel(variableValue as DeliveryOrderDetailViewModel?)
                return true
            }

        }

        return false
    }


    override fun setViewModel(viewModel: DeliveryOrderDetailViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        // Notifies with the same id that setVariable accepts.
        notifyPropertyChanged(228)
        requestRebind()
    }

    companion object {
        /**
         * Only icon_close and header are looked up by view id, at array indices 2 and 3.
         */
        val viewIdToIndex = SparseIntArray().apply {
            put(R.id.icon_close, 2)
            put(R.id.header, 3)
        }
    }

}
