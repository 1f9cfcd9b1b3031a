/*
 * Binds a bottom sheet's product list to a DeliveryOrderDetailViewModel, following the same
 * dirty-flag scheme. Changes to the view model or to its observed item-detail LiveData set bits
 * and request a rebind. executeBindings then submits the detail's detailItem list to a
 * DeliveryMoreProductAdapter. The views are passed in directly rather than mapped from the root.
 */
package com.velsalia.mobile.alpha.deliveryorder.databinding

import app.adapters.DeliveryMoreProductAdapter
import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.alpha.deliveryorder.BR
import com.velsalia.mobile.alpha.deliveryorder.R
import com.velsalia.mobile.alpha.deliveryorder.domain.models.ItemDeliveryDetailModel
import com.velsalia.mobile.component.HeaderBasic
import app.deliveryorder.detail.DeliveryOrderDetailViewModel

class BottomSheetProductDeliveryOrderDetailBindingImpl : BottomSheetProductDeliveryOrderDetailBinding {
    /**
     * Bits: 1 means the LiveData changed, 2 means the view model was set and 4 means a full
     * invalidate. It starts at 0, so nothing is pending until invalidateAll or setViewModel runs.
     */
    var dirtyFlags: Long = 0L

    constructor(bindingComponent: Any?, root: View, rootLayout: ConstraintLayout, header: HeaderBasic, productList: RecyclerView) : super(bindingComponent, root, rootLayout, header, productList)

    override fun executeBindings() {
        // also returns the old value while the field is zeroed inside the same lock, so concurrent
        // setters are not lost.
        val dirtyFlags: Long = synchronized(this) {
            dirtyFlags.also {
                dirtyFlags = 0L
            }
        }
        val viewModel: DeliveryOrderDetailViewModel? = viewModel
        val flag = dirtyFlags and 7L
        // This is null when no bit is set or when the view model, its LiveData or the LiveData's
        // value is null.
        val collection = if (flag != 0L) {
            val item = viewModel?.mutableItemDetail
            updateLiveDataRegistration(0, item)
            val data = item?.value
            if (data == null) null else {
                (data as ItemDeliveryDetailModel).detailItem
            }
        } else {
            null
        }
        if (flag != 0L) {
            val items = collection!!
            // The list's adapter must be a DeliveryMoreProductAdapter, or this cast throws.
            val adapter = productList.adapter as DeliveryMoreProductAdapter
            adapter.submitList(items)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This replaces any pending bits with 4 alone, which still passes the mask of 7.
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, fieldInstance: Any?, fieldId: Int): Boolean {
        // Only observation slot 0 with field id BR._all marks bit 1; everything else returns false
        // without touching the flags.
        if (localFieldId != 0) return false
        val targetUI: LiveData<ItemDeliveryDetailModel>? = fieldInstance as LiveData<ItemDeliveryDetailModel>?
        if (fieldId != BR._all) return false
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        return true
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Only variable id 216 is handled here; this is the same id notified in setViewModel.
        if (216 != variableId) return false
        val viewModel = value as DeliveryOrderDetailViewModel?
        setViewModel(viewModel)
        return true
    }

    override fun setViewModel(viewModel: DeliveryOrderDetailViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(216)
        requestRebind()
    }

    companion object {
        /**
         * Filled in the companion's init block, mapping icon_close to index 2 and header to index
         * 3.
         */
        val viewIdToIndex: android.util.SparseIntArray = SparseIntArray()

        init {
            viewIdToIndex.put(R.id.icon_close, 2)
            viewIdToIndex.put(R.id.header, 3)
        }

    }
}
