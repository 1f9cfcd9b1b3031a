/*
 * Binds a purchase overview model to a list item by pushing the model's overview list into a
 * nested RecyclerView adapter. Nothing is observed, so there are only two triggers:
 * setOverviewModel sets bit 0 and invalidateAll sets bit 1, and each requests a rebind.
 * executeBindings clears the bits under the lock and then submits the list.
 */
package com.velsalia.mobile.alpha.purchaseorder.databinding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.orders.adapter.PurchaseOverviewAdapter
import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOverviewModel

open class ItemPurchaseOrderOverviewBindingImpl : ItemPurchaseOrderOverviewBinding {

    // Bit 0: overview model, bit 1: full rebind
    @JvmField var mDirtyFlags: Long = 0L

    constructor(bindingComponent: Any?, view: View, recyclerView: RecyclerView?, rootItemSealed: ConstraintLayout?) : super(bindingComponent, view, recyclerView, rootItemSealed)

    public final override fun executeBindings() {
        val dirtyFlags = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            flags
        }
        val overviewModel = this.overviewModel
        // Either bit triggers the single binding; with no bits set, the adapter is not touched.
        val flags = dirtyFlags and 0x3L
        // A null model yields a null list rather than skipping the update.
        val overviewList = if (flags != 0L && overviewModel != null) {
            overviewModel.overviewList
        } else {
            null
        }
        // The list is submitted even when null, so a null model passes null to the adapter. The
        // adapter must be a PurchaseOverviewAdapter or the cast throws.
        if (flags != 0L) {
            val recyclerView = this.recyclerView
            (recyclerView.adapter as PurchaseOverviewAdapter).submitList(overviewList)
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
            this.mDirtyFlags = 0x2L
        }
        this.requestRebind()
    }

    /**
     * No observable fields or LiveData are registered here, so no field change is ever reported.
     */
    public final override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    final override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only variable id 110 is handled; other ids return false and leave state unchanged.
        return if (110 == variableId) {
            this.setOverviewModel(variable as PurchaseOverviewModel?)
            true
        } else {
            false
        }
    }

    /**
     * Bit 0 passes the 0x3 mask, so the next pass submits the new model's list.
     */
    final override fun setOverviewModel(overviewModel: PurchaseOverviewModel?) {
        this.overviewModel = overviewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x1L
        }
        this.notifyPropertyChanged(110)
        this.requestRebind()
    }
}
