/*
 * Binds one outstanding balance row to a VendorOpenBalanceUiModel. setItem stores the item and
 * marks it dirty, and executeBindings formats its date, amount and optional description into a
 * ListOneLineContentArrow. No observable fields are registered, so the row changes only through
 * setItem or invalidateAll.
 */
package com.velsalia.mobile.alpha.vendor.databinding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.c_2
import com.velsalia.mobile.component.ListOneLineContentArrow
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.extension.asDailyReadableDate
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import app.sales2.VendorOpenBalanceUiModel

class ItemOutstandingBalanceBindingImpl private constructor(root: View, bindings: Array<Any?>) : ItemOutstandingBalanceBinding(null, root, bindings[1] as ListOneLineContentArrow) {
    @JvmField
    var mDirtyFlags: Long = -1

    /**
     * There are two slots: 0 is the root layout and 1 is the row view. No extra ids are mapped.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 2, null, null))

    init {
        this.rowView.setTag(null)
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
        // Bit 0x1 marks a new item and 0x2 a full invalidation; either one rebinds the whole row.
        val changed = dirtyFlags and 3L
        var headline: String? = null
        var amount: String?
        var note: String?
        if (changed != 0L && item != null) {
            amount = item.amount.formatCurrency()
            val date = item.date.asDailyReadableDate()
            var description: String? = null
            if (item.descriptions.isNotEmptyOrNull()) {
                description = item.descriptions
            }
            // A present description is prefixed with a localized label and a colon, so a
            // description of Late fee becomes that label, a colon and Late fee. An empty or null
            // description gives an empty string, not null.
            note = if (description == null) "" else app().contextLanguage.getString(2132019531) + ": " + description
            headline = date
        } else {
            // A null item still passes the changed check, so the headline, amount and note are all
            // written as null and the row is cleared.
            amount = null
            note = null
        }
        if (changed != 0L) {
            rowView.textHeadline = headline
            rowView.textSubheadline = amount
            c_2.g0(rowView, note)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * Nothing is observed here, so no field change can request a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return false
    }


    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (74 == variableId) {
            setItem(variable as VendorOpenBalanceUiModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun setItem(item: VendorOpenBalanceUiModel?) {
        this.item = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(74)
        requestRebind()
    }

}
