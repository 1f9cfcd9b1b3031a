/*
 * Binds one sales order overview item by submitting its model's overviewList to the nested
 * RecyclerView's SalesOrderOverviewAdapter. setModel marks bit 1 and requests a rebind.
 * executeBindings then pushes the list only when bit 1 or the invalidate bit 2 is set. No
 * observables are registered, so only setModel or invalidateAll trigger a refresh.
 */
package com.velsalia.mobile.alpha.salesorder.databinding

import app.adapters.SalesOrderOverviewAdapter
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.alpha.salesorder.domain.models.SalesOrderOverviewModel

open class ItemSalesOrderOverviewBindingImpl(
    bindingComponent: Any?,
    view: View,
    recyclerView: RecyclerView,
    rootLayout: ConstraintLayout
) : ItemSalesOrderOverviewBinding(bindingComponent, view, recyclerView, rootLayout) {

    // Dirty bits: 1 model, 2 invalidate all
    @JvmField
    var dirtyFlags: Long = 0L

    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
                // Flags start at 0, so nothing is pending until setModel or invalidateAll runs.
                if (dirtyFlags == 0L) {
                    return false
                }
        }
        return true
    }

    final override fun invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2
        }
        requestRebind()
    }

    final override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // No LiveData or observable fields are registered, so no field change ever needs a rebind.
        return false
    }

    final override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // 110 is the model variable id, matching notifyPropertyChanged in setModel.
        if (110 == variableId) {
            setModel(variable as SalesOrderOverviewModel?)
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    final override fun setModel(model: SalesOrderOverviewModel?) {
        this.model = model
        synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1
        }
        notifyPropertyChanged(110)
        requestRebind()
    }

    final override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val model = this.model
        val modelChanged = dirtyFlags and 0x3L
        // A null model submits null to the adapter rather than skipping the update.
        val overviewList = if (modelChanged != 0L && model != null) model.overviewList else null
        if (modelChanged != 0L) {
            val recyclerViewAdapter = recyclerView.getAdapter()
            (recyclerViewAdapter as SalesOrderOverviewAdapter).submitList(overviewList)
        }
    }

}
