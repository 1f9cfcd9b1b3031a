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

    /**
     * Flags start at 0, so nothing is pending until setModel or e0 sets a bit.
     */
    final override fun c0(): Boolean {
        synchronized(this) {
                if (dirtyFlags == 0L) {
                    return false
                }
        }
        return true
    }

    final override fun e0() {
        synchronized(this) {
                dirtyFlags = 0x2
        }
        j0()
    }

    /**
     * No observed fields, so outside changes never mark this binding dirty.
     */
    final override fun h0(localFieldId: Int, fieldId: Int, obj: Any?): Boolean {
        return false
    }

    final override fun o0(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // 110 is the same id setModel passes to C.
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
        C(110)
        j0()
    }

    final override fun Y() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val model = this.model
        // 0x3 covers a model change (1) or full invalidate (2); a null model submits a null list.
        val modelChanged = dirtyFlags and 0x3L
        val overviewList = if (modelChanged != 0L && model != null) model.overviewList else null
        if (modelChanged != 0L) {
            // The adapter must already be a SalesOrderOverviewAdapter; the non-null cast throws
            // otherwise.
            val recyclerViewAdapter = recyclerView.getAdapter()
            (recyclerViewAdapter as SalesOrderOverviewAdapter).submitList(overviewList)
        }
    }

}
