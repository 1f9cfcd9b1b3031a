/*
 * Binds one selectable line of a sales return detail item. The checkbox shows the item's detail
 * name and selected state, and a text view shows the quantity with its unit. Only setVariable with
 * id 114 marks the binding dirty, and executeBindings redraws all three values whenever bit 0 or
 * bit 1 is set.
 */
package com.velsalia.mobile.alpha.salesreturn.databinding

import adapters.BindingAdapters

import android.util.SparseIntArray
import android.view.View

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding

import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnDetailItemsModel


open class ItemProductInvoiceSelectBindingImpl private constructor(
        root: View, os: Array<Any?>
) : ItemProductInvoiceSelectBinding(null, root
        , os[1] as AppCompatCheckBox?
        , os[2] as AppCompatTextView?
) {
    // Bit 0: detail item, bit 1: full rebind
    @JvmField
    var mDirtyFlags: Long = -1

    /**
     * mapBindings fills 5 slots. Slots 0–2 are tagged views, and sViewsWithIds supplies the ids
     * for slots 3 and 4.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds))

    /**
     * Mask 0x3 joins the item bit and the full-rebind bit, so any pending change rewrites the
     * checked state, name and quantity together.
     */
    public final override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var mItemDetailSelect = false
        var mItemDetailName: String? = null
        var mItemDetailQuantity: String? = null
        var nullableBoolean: Boolean? = null
        val detailItem = this.detailItem
        if (dirtyFlags and 0x3L != 0L) {
            mItemDetailQuantity = detailItem?.getQtyWithUnit()
            mItemDetailName = detailItem?.detailName
            nullableBoolean = detailItem?.selected
            // A null item or a null selected value unboxes to false, leaving the box unchecked.
            // The name and quantity stay null and are passed on as null.
            mItemDetailSelect = ViewDataBinding.safeUnbox(nullableBoolean)
        }
        if (dirtyFlags and 0x3L != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(selectCheckBox, mItemDetailSelect)
            BindingAdapters.setText(selectCheckBox, mItemDetailName)
            BindingAdapters.setText(detailTextView, mItemDetailQuantity)
        }
    }

    final override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * No LiveData or observable fields are registered here. Changes inside the item object
     * therefore never rebind the row, and only a new setVariable call does.
     */
    public final override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    final override fun setVariable(variableId: Int, value: Any?): Boolean {
        val handled: Boolean
        // Id 114 replaces the shown item, sets bit 0 and asks for a rebind. Any other id is
        // reported as not handled.
        if (114 == variableId) {
            detailItem = value as SalesReturnDetailItemsModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            notifyPropertyChanged(114)
            requestRebind()
            handled = true
        } else {
            handled = false
        }
        return handled
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(2131363425, 3)
            sViewsWithIds.put(2131362962, 4)
        }
    }

    init {
        selectCheckBox.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        detailTextView.setTag(null)
        setRootTag(root)
        // invalidateAll leaves only bit 1 set, which still falls inside mask 0x3, so the first
        // pass shows the item.
        invalidateAll()
    }
}
