/*
 * Fills one selectable invoice row from a PaymentInvoiceUiModel. setPaymentReceipt stores the item
 * and sets bit 1. The next executeBindings copies the checked flag, the invoice number, a
 * short-format date and the currency-formatted prime owing onto receiptRow. The item is not
 * observed, so later changes to it show only after it is set again.
 */
package com.velsalia.mobile.alpha.sales.databinding

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding

import com.velsalia.mobile.component.ListTwoLineCheckedBox
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.extension.formatCurrency

import alrario.PaymentInvoiceUiModel

/**
 * Binds one PaymentInvoiceUiModel to a checked row. Dirty bits: 1 item set, 2 invalidateAll.
 */
class ItemPickPaymentReceiptBindingImpl private constructor(
    root: View, bindings: Array<Any?>,
) : ItemPickPaymentReceiptBinding(
    null,
    root,
    bindings[1] as ListTwoLineCheckedBox?
) {

    /**
     * Replaced with 2 by init's invalidateAll before any pass, and read and written only under the
     * lock.
     */
    var mDirtyFlags: Long = -1L

    /**
     * Clears the binding tags that located the row and the root, then requests a first pass.
     */
    init {
        receiptRow.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    constructor(root: View) : this(root, mapBindings(root))

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }

        // Read once into a local so every field in this pass comes from the same item, even if
        // setPaymentReceipt runs meanwhile.
        val mPaymentReceipt = this.mPaymentReceipt
        var mPaymentReceiptChecked = false
        var destructuringComponent3InvoiceNo: String? = null
        var destructuringComponent4TransDate: String? = null
        var mPaymentReceiptGetPrimeOwing: String? = null
        // A null item leaves these locals null or false, and the texts below then fall back to
        // empty strings.
        if ((dirtyFlags and 3L) != 0L && mPaymentReceipt != null) {
            mPaymentReceiptChecked = mPaymentReceipt.checked
            destructuringComponent3InvoiceNo = mPaymentReceipt.invoiceNo
            // transDate goes through DateUtils.formatDateShort and primeOwing through the
            // formatCurrency extension; both run only for a non-null item.
            destructuringComponent4TransDate = DateUtils.formatDateShort(
                mPaymentReceipt.transDate
            )
            mPaymentReceiptGetPrimeOwing =
                mPaymentReceipt.primeOwing.formatCurrency()
        }
        if ((dirtyFlags and 3L) != 0L) {
            // Called on every pass with bit 1 or 2. Example: a row bound to an item with checked
            // true and then set to null is unchecked, because the local stays false.
            receiptRow.setIsChecked(mPaymentReceiptChecked)
            // the row texts are non-null; each one is only set when it changed
            val headline = destructuringComponent3InvoiceNo ?: ""
            if (receiptRow.textHeadline != headline) {
                receiptRow.textHeadline = headline
            }
            val subheadline = destructuringComponent4TransDate ?: ""
            if (receiptRow.textSubheadline != subheadline) {
                receiptRow.textSubheadline = subheadline
            }
            val contentExtra = mPaymentReceiptGetPrimeOwing ?: ""
            if (receiptRow.textContentExtra != contentExtra) {
                receiptRow.textContentExtra = contentExtra
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Assigns 2 and drops a pending 1; mask 3 covers both, so a single pass still runs.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L
        }
        requestRebind()
    }

    /**
     * Always false, since nothing is registered. An edit to the item's fields after binding, such
     * as its checked flag, shows only after setPaymentReceipt is called again.
     */
    override fun onFieldChange(localFieldId: Int, source: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Only variable id 74 is accepted. It delegates to setPaymentReceipt, so both routes set the
     * same bit and notify the same property.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (74 == variableId) {
            setPaymentReceipt(variable as PaymentInvoiceUiModel?)
            return true
        }
        return false
    }

    /**
     * notifyPropertyChanged(74) lets observers of this binding's paymentReceipt property react.
     */
    override fun setPaymentReceipt(paymentReceipt: PaymentInvoiceUiModel?) {
        this.mPaymentReceipt = paymentReceipt
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1L
        }
        notifyPropertyChanged(74)
        requestRebind()
    }

    companion object {
        /**
         * Two slots: the root at 0 and receiptRow at 1. Both are found by binding tag, so no id
         * map is needed.
         */
        private fun mapBindings(root: View): Array<Any?> {
            return ViewDataBinding.mapBindings(null, root, 2, null, null)
        }
    }
}
