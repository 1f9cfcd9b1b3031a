/*
 * Binds one selectable product row to a DetailItemPurchaseReturnUi. setItem stores the item, sets
 * a dirty bit and requests a rebind. executeBindings then copies the item's selected flag and name
 * into the check box, and its quantity with unit into the title text. No LiveData is observed, so
 * the row changes only when a new item is set.
 */
package com.velsalia.mobile.alpha.purchasereturn.databinding

import adapters.BindingAdapters

import android.util.SparseIntArray
import android.view.View

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.ViewDataBinding

import com.velsalia.mobile.alpha.purchasereturn.presentation.model.DetailItemPurchaseReturnUi


open class ItemProductInvoiceSelectPrBindingImpl private constructor(view: View, bindings: Array<Any?>) :
    ItemProductInvoiceSelectPrBinding(
        null,
        view,
        bindings[1] as AppCompatCheckBox,
        bindings[2] as AppCompatTextView
    ) {

    // Receives the views found by mapBindings so they can be handed to the superclass.
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds))

    /**
     * Bits: 0x1 means an item was set and 0x2 a full invalidation. The init block replaces this
     * starting -1 with 0x2.
     */
    var dirtyFlags: Long = -1L

    init {
        bindings[4] as View
        bindings[3] as Guideline
        checkBox.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        titleView.tag = null
        setRootTag(view)
        invalidateAll()
    }

    public final override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var qtyWithUnit: String? = null
        var detailName: String? = null
        var selected: Boolean? = null

        val invoiceSelectPrUi = this.item
        var selectedUnbox = false

        // Mask 3 covers both bits, so every pass refreshes the whole row. A null item leaves both
        // texts null and unboxes selected to false, so the box shows unchecked.
        if ((dirtyFlags and 3L) != 0L) {
            if (invoiceSelectPrUi != null) {
                qtyWithUnit = invoiceSelectPrUi.qtyWithUnit
                detailName = invoiceSelectPrUi.detailName
                selected = invoiceSelectPrUi.selected
            }
            selectedUnbox = safeUnbox(selected)
        }
        if ((dirtyFlags and 3L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, selectedUnbox)
            // The check box carries both the checked state and the detail name as its text.
            BindingAdapters.setText(this.checkBox, detailName)
            BindingAdapters.setText(this.titleView, qtyWithUnit)
        }
    }

    final override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Always false: with nothing observed, no change can mark the row dirty.
     */
    public final override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    final override fun setVariable(variableId: Int, value: Any?): Boolean {
        // 74 is the only variable id accepted; any other returns false.
        if (74 == variableId) {
            setItem(value as DetailItemPurchaseReturnUi?)
        } else {
            return false
        }
        return true
    }

    final override fun setItem(invoiceSelectPrUi: DetailItemPurchaseReturnUi?) {
        this.mItem = invoiceSelectPrUi
        synchronized(this) {
            // ORs in the bit, so a pending invalidation is kept.
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(74)
        super.requestRebind()
    }

    /**
     * mapBindings puts these ids in slots 3 and 4 of its 5 slots; slot 0 is the root
     * ConstraintLayout.
     */
    companion object {
        // View ids without bindings, mapped to their index in the bindings array.
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            val sparseIntArray = SparseIntArray()
            sViewsWithIds = sparseIntArray
            sparseIntArray.put(2131363425, 3)
            sparseIntArray.put(2131362962, 4)
        }
    }
}
