/*
 * Binds one CustomerInvoiceUiModel into a list item made of two DetailDesc views. The readable
 * date and the invoice number go to detailCreditLimit, and the formatted total goes to
 * detailCreditUsed. The public constructor maps the layout's views into a five-slot array, and the
 * private one takes slots 1 and 2 as the DetailDesc views. init clears tags and calls
 * invalidateAll so the first pass runs. Setting the model marks bit 1 and requests a rebind;
 * nothing is observed, so onFieldChange never asks for one.
 */
package com.velsalia.mobile.alpha.customer.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import detailbinding.DetailDescBindings
import com.velsalia.mobile.component.detail.DetailDesc
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.asReadableDate
import app.customer.model.CustomerInvoiceUiModel

class ItemCustomerCreditBindingImpl private constructor(
    root: View,
    bindings: Array<Any?>
) : ItemCustomerCreditBinding(
    null,
    root,
    bindings[1] as DetailDesc,
    bindings[2] as DetailDesc
) {
    /**
     * Bit 1 marks a new credit model and bit 2 a full invalidation. The starting value of -1 is
     * replaced with 2 by invalidateAll in init.
     */
    var _hiddenBus: Long = -1L

    /**
     * Of the five slots, 0 holds the root ConstraintLayout, 1 and 2 the DetailDesc views, and 3
     * and 4 the IDs listed in sViewIdIndexes.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewIdIndexes))

    init {
        detailCreditLimit.setTag(null)
        detailCreditUsed.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (_hiddenBus != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            _hiddenBus = 2
        }
        requestRebind()
    }

    public override fun executeBindings() {
        val dirtyFlags: Long = synchronized(this) {
            val flags = _hiddenBus
            _hiddenBus = 0L
            flags
        }
        var amount: String? = null
        var date: String? = null
        var name: String? = null
        val model = this.mCreditModel
        val changed = dirtyFlags and 3L
        // With a null model the three texts stay null and are still written below, which clears
        // both views. Mask 3 covers both a new model and invalidateAll.
        if (changed != 0L && model != null) {
            amount = model.totalAmount.formatCurrency()
            date = model.transDate.asReadableDate("dd MMM yyyy")
            name = model.number
        }
        if (changed != 0L) {
            // Date and name both go to detailCreditLimit, as value and label. The amount goes
            // to detailCreditUsed.
            DetailDescBindings.setValue(detailCreditLimit, date)
            DetailDescBindings.setLabel(detailCreditLimit, name)
            DetailDescBindings.setValue(detailCreditUsed, amount)
        }
    }

    /**
     * This always returns false: no observable fields are registered, so no change can mark bits
     * here.
     */
    public override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setCreditModel(customerInvoiceUiModel: CustomerInvoiceUiModel?) {
        this.mCreditModel = customerInvoiceUiModel
        synchronized(this) {
            _hiddenBus = _hiddenBus or 1L
        }
        notifyPropertyChanged(74)
        requestRebind()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var handled = false
        if (74 == variableId) {
            setCreditModel(value as CustomerInvoiceUiModel?)
            handled = true
        }
        return handled
    }

    companion object {
        val sViewIdIndexes: SparseIntArray = SparseIntArray()
        init {
            sViewIdIndexes.put(2131362857, 3)
            sViewIdIndexes.put(2131362962, 4)
        }
    }

}
