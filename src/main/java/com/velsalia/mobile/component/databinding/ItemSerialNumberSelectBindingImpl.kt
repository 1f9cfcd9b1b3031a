/*
 * Binds one selectable serial-number row: the check box shows the item's number and is checked
 * from its selected flag. The item has no observed fields, so changes come only from setItem (bit
 * 0x1) or invalidateAll (bit 0x2). executeBindings redraws both properties whenever either bit is
 * set.
 */
package com.velsalia.mobile.component.databinding

import adapters.BindingAdapters
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.velsalia.mobile.component.R
import com.velsalia.mobile.component.serialnumber.models.SelectSerialNumberItemListUiModel

open class ItemSerialNumberSelectBindingImpl private constructor(
        root: View,
        bindings: Array<out Any?>
): ItemSerialNumberSelectBinding(null, root, bindings[1] as AppCompatCheckBox) {

    /**
     * Starts with every bit set, but init replaces the value with 0x2 through invalidateAll.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    companion object {

        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.view3, 2)
        }
    }

    /**
     * mapBindings fills three slots: 0 the root ConstraintLayout, 1 the check box, 2 the id-only
     * view3 listed in sViewsWithIds.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds))

    init {
        bindings[2] as View
        // Clears the tags mapBindings used to find the views, then ties the root to this binding
        // and schedules the first pass.
        this.checkBox.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        setRootTag(root)
        invalidateAll()
    }

    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    final override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    final override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            150 -> {
                setItem(variable as SelectSerialNumberItemListUiModel?)
            }
            else -> {
                return false
            }
        }
        return true
    }

    final override fun setItem(Item: SelectSerialNumberItemListUiModel?) {
        this.item = Item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(150)
        requestRebind()
    }

    final override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // No field is observed, so no change notification can mark this binding dirty.
        return false
    }

    final override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val item = this.item
        val itemFlags = dirtyFlags and 0x3L
        var javaLangBooleanItemSelected: Boolean? = null
        val javaLangStringItemNumber: String?
        val itemSelected: Boolean

        if (itemFlags != 0L) {
            // A null item leaves the number null and, through safeUnbox, the box unchecked.
            if (item != null) {
                // read item.selected
                javaLangBooleanItemSelected = item.selected
                // read item.number
                javaLangStringItemNumber = item.number
            } else {
                javaLangStringItemNumber = null
            }
            itemSelected = ViewDataBinding.safeUnbox(javaLangBooleanItemSelected)
        } else {
            javaLangStringItemNumber = null
            itemSelected = false
        }
        // batch finished
        if (itemFlags != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, itemSelected)
            BindingAdapters.setText(this.checkBox, javaLangStringItemNumber)
        }
    }
}
