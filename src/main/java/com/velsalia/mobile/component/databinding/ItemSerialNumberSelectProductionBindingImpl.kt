/*
 * Binds one selectable serial-number row that shows a production total beside the check box. The
 * check box takes the item's number and selected flag, and the text view takes the value from
 * getTotalSerial. No item field is observed, so only setItem (bit 0x1) and invalidateAll (bit 0x2)
 * mark the binding dirty. Either bit makes executeBindings rewrite all three view properties.
 */
package com.velsalia.mobile.component.databinding

import adapters.BindingAdapters
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.velsalia.mobile.component.R
import com.velsalia.mobile.component.serialnumber.models.SelectSerialNumberItemListUiModel

open class ItemSerialNumberSelectProductionBindingImpl private constructor(
        root: View,
        bindings: Array<out Any?>
): ItemSerialNumberSelectProductionBinding(null, root, bindings[1] as AppCompatCheckBox, bindings[2] as AppCompatTextView) {

    /**
     * Starts with every bit set, but init replaces the value with 0x2 through invalidateAll.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    companion object {

        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.view3, 3)
        }
    }

    /**
     * Four slots: 0 root ConstraintLayout, 1 check box, 2 text view, 3 view3 from sViewsWithIds;
     * the count must cover the indexes the primary constructor casts.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds))

    init {
        bindings[3] as View
        this.checkBox.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        this.textView.tag = null
        // Clears the tags mapBindings used to find the views, then ties the root to this binding
        // and schedules the first pass.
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
        // Example: setItem before the first pass leaves dirtyFlags at 0x3 (0x2 from init plus
        // 0x1); the mask matches, so the three view writes run once.
        val itemFlags = dirtyFlags and 0x3L
        var javaLangBooleanItemSelected: Boolean? = null
        val javaLangStringItemNumber: String?
        val javaLangStringItemTotalSerial: String?
        val itemSelected: Boolean

        if (itemFlags != 0L) {
            // A null item shows no number, no total and an unchecked box, since safeUnbox turns
            // the null selected flag into false.
            if (item != null) {
                // read item.selected
                javaLangBooleanItemSelected = item.selected
                // read item.number
                javaLangStringItemNumber = item.number
                // read item.totalSerial
                javaLangStringItemTotalSerial = item.getTotalSerial()
            } else {
                javaLangStringItemNumber = null
                javaLangStringItemTotalSerial = null
            }
            itemSelected = ViewDataBinding.safeUnbox(javaLangBooleanItemSelected)
        } else {
            javaLangStringItemTotalSerial = null
            itemSelected = false
            javaLangStringItemNumber = null
        }
        // batch finished
        if (itemFlags != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, itemSelected)
            BindingAdapters.setText(this.checkBox, javaLangStringItemNumber)
            BindingAdapters.setText(this.textView, javaLangStringItemTotalSerial)
        }
    }
}
