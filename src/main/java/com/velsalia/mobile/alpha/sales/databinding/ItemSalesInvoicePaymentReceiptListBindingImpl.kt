/*
 * Fills one invoice row with an icon from an AlraRioInvoiceDomain. Setting variable 135 stores the
 * value in alraRioInvoice and sets bit 1. The next executeBindings formats the invoice number, the
 * prime owing as currency and the transaction date in short form. It hands each to a static
 * IntentNavigator adapter for receiptRow. Unlike the pick-payment row, there is no check state and
 * no empty-string fallback, so a null receipt passes null to each adapter.
 */
package com.velsalia.mobile.alpha.sales.databinding

import navigation.IntentNavigator

import android.util.SparseIntArray
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding

import com.velsalia.mobile.alpha.sales.R
import com.velsalia.mobile.component.ListTwoLineWithIcon
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.extension.formatCurrency

import alrario.AlraRioInvoiceDomain

/**
 * Binds one AlraRioInvoiceDomain to an icon row. Dirty bits: 1 receipt set, 2
 * invalidateAll.
 */
class ItemSalesInvoicePaymentReceiptListBindingImpl private constructor(
    root: View, bindings: Array<Any?>,
) : ItemSalesInvoicePaymentReceiptListBinding(
    null,
    root,
    bindings[1] as ListTwoLineWithIcon?
) {

    /**
     * Set to 2 by init's invalidateAll before the first pass; every access holds the lock.
     */
    var mDirtyFlags: Long = -1L

    /**
     * Clears the binding tags on the row and the root, then schedules a first pass.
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

        // Read once so the pass uses a single receipt throughout.
        val paymentReceipt = this.alraRioInvoice
        var destructuringComponent3InvoiceNo: String? = null
        var paymentReceiptGetPrimeOwing: String? = null
        var destructuringComponent4TransDate: String? = null
        // With a null receipt all three locals stay null and are passed on as null below.
        if ((dirtyFlags and 3L) != 0L && paymentReceipt != null) {
            destructuringComponent3InvoiceNo = paymentReceipt.invoiceNo
            paymentReceiptGetPrimeOwing =
                paymentReceipt.primeOwing.formatCurrency()
            destructuringComponent4TransDate = DateUtils.formatDateShort(
                paymentReceipt.transDate
            )
        }
        // Runs for either bit 1 or bit 2, so an invalidateAll re-applies the current receipt.
        if ((dirtyFlags and 3L) != 0L) {
            // Each text goes through its own IntentNavigator adapter call; they run in the order
            // content extra, headline, subheadline.
            IntentNavigator.setTextContentExtra(this.receiptRow, paymentReceiptGetPrimeOwing)
            IntentNavigator.setTextHeadline(this.receiptRow, destructuringComponent3InvoiceNo)
            IntentNavigator.setTextSubheadline(this.receiptRow, destructuringComponent4TransDate)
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

    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L
        }
        requestRebind()
    }

    /**
     * No observable is registered, so changes inside the receipt do not mark this binding dirty.
     */
    override fun onFieldChange(localFieldId: Int, source: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Stores the receipt, sets bit 1, notifies property 135 and requests a rebind. Any other
        // variable id returns false.
        if (135 == variableId) {
            this.alraRioInvoice = variable as AlraRioInvoiceDomain?
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 1L
            }
            notifyPropertyChanged(135)
            requestRebind()
            return true
        }
        return false
    }

    companion object {
        val sViewsWithIds: SparseIntArray

        init {
            val localSparseIntArray = SparseIntArray()
            sViewsWithIds =
                localSparseIntArray
            // R.id.submit is located by id into slot 2. The base constructor receives only slot 1.
            ItemSalesInvoicePaymentReceiptListBindingImpl.sViewsWithIds.put(R.id.submit, 2)
        }

        /**
         * Three slots, indexes 0 to 2, and no included layouts.
         */
        private fun mapBindings(root: View): Array<Any?> {
            return ViewDataBinding.mapBindings(
                null,
                root,
                3,
                null,
                ItemSalesInvoicePaymentReceiptListBindingImpl.sViewsWithIds
            )
        }
    }
}
