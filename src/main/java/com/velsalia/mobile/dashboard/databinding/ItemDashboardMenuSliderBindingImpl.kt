/*
 * Shows one slider entry by handing its menuList to the adapter of the entry's RecyclerView.
 * setSliderItem stores the SliderMenu and sets bit 0x1, invalidateAll sets 0x2, and
 * executeBindings resubmits the list when either bit is pending.
 */
package com.velsalia.mobile.dashboard.databinding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.newdata.DashboardMenuAdapter as MenuAdapter
import dashboard.Menu
import dashboard.SliderMenu

class ItemDashboardMenuSliderBindingImpl(
    bindingComponent: Any?,
    root: View,
    recyclerView: RecyclerView
) : ItemDashboardMenuSliderBinding(bindingComponent, root, recyclerView) {
    /**
     * Starts at 0, so nothing is pending until setSliderItem or invalidateAll sets a bit.
     */
    @JvmField
    var mDirtyFlags: Long = 0L

    public override fun executeBindings() {
        var dirtyFlags: Long = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val sliderItem: SliderMenu? = this.slider
        val sliderItemFlags = dirtyFlags and 0x3L
        // A null slider yields a null list, which is still submitted. The cast requires list to
        // hold a DashboardMenuAdapter when bindings run.
        val menuList = if (sliderItemFlags != 0L && sliderItem != null) sliderItem.menuList else null
        if (sliderItemFlags != 0L) {
            val recyclerView = this.list
            @Suppress("UNCHECKED_CAST")
            (recyclerView.adapter as MenuAdapter).submitList(menuList as List<Menu>?)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2
        }
        requestRebind()
    }

    /**
     * No observable fields are registered, so rebinding comes only from setSliderItem and
     * invalidateAll.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Only id 73 is accepted; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            73 -> {
                setSliderItem(variable as SliderMenu?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Changing the item only marks 0x1; the list is not touched until executeBindings runs.
     */
    override fun setSliderItem(SliderItem: SliderMenu?) {
        this.slider = SliderItem
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(73)
        super.requestRebind()
    }
}
