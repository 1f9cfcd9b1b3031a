/*
 * Binds one vendor invoice row to a VendorInvoiceUiModel. The invoice number and transaction date
 * go into one DetailDesc and the formatted owing amount into another. setItem marks bit 0x1 and
 * requests a rebind, executeBindings formats and writes the values, and no observable fields are
 * watched.
 */
package com.velsalia.mobile.alpha.vendor.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.velsalia.mobile.component.detail.DetailDesc
import com.velsalia.mobile.core.utlis.extension.asReadableDate
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import detailbinding.DetailDescBindings
import app.sales2.VendorInvoiceUiModel

class ItemVendorOutstandingBindingImpl private constructor(root: View, bindings: Array<Any?>) : ItemVendorOutstandingBinding(null, root, bindings[1] as DetailDesc, bindings[2] as DetailDesc) {
    @JvmField
    var mDirtyFlags: Long = -1

    /**
     * There are five slots: 0 is the root, 1 and 2 are the two detail rows, and 3 and 4 are views
     * found through sViewsWithIds that have no bound field.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds))

    init {
        // Views bound without a field are still type-checked
        bindings[3] as AppCompatImageView
        bindings[4] as View
        this.firstDetail.setTag(null)
        this.secondDetail.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item = this.item
        // Either a new item (0x1) or invalidateAll (0x2) rebinds every value.
        val changed = dirtyFlags and 3L
        var date: String? = null
        var amount: String?
        var number: String?
        if (changed != 0L && item != null) {
            amount = item.primeOwning.formatCurrency()
            // The date uses a day, short month and four-digit year pattern. The invoice number
            // becomes the label of the first row, not its value.
            date = item.transDate.asReadableDate("dd MMM yyyy")
            number = item.number
        } else {
            // With a null item, all three values are written as null, which clears whatever the
            // row showed before.
            amount = null
            number = null
        }
        if (changed != 0L) {
            DetailDescBindings.setValue(firstDetail, date)
            DetailDescBindings.setLabel(firstDetail, number)
            DetailDescBindings.setValue(secondDetail, amount)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Sets bit 0x2 rather than adding it, then schedules the rebind.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return false
    }


    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (74 == variableId) {
            setItem(variable as VendorInvoiceUiModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Stores the item first so the following pass reads it, then notifies property 74.
     */
    override fun setItem(item: VendorInvoiceUiModel?) {
        this.item = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(74)
        requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            sViewsWithIds.put(2131362857, 3)
            sViewsWithIds.put(2131362962, 4)
        }
    }
}
