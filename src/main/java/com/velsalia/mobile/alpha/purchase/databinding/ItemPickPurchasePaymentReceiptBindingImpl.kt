/*
 * Binds one purchase invoice to a checkable two-line list item used to pick payment receipts.
 * setPaymentReceipt stores the model, sets flag 0x1 and requests a rebind. executeBindings then
 * reads the checked state, a short transaction date, a headline number and the formatted amount
 * owed, and writes them to the list item. Each text is compared with the current value before it
 * is assigned.
 */
package com.velsalia.mobile.alpha.purchase.databinding

import android.view.View
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import app.purchase.mapping.PurchaseInvoiceUiModel

class ItemPickPurchasePaymentReceiptBindingImpl : ItemPickPurchasePaymentReceiptBinding {

    /**
     * 0x1 marks a new receipt and 0x2 a full invalidation; -1 starts with every bit set, so the
     * first pass always runs.
     */
    var mDirtyFlags : Long = -1L

    constructor(root: View) : this(
        root,
        mapBindings(null, root, 2, null, null) as Array<Any?>) {
    }

    private constructor(
        root: View,
        bindings: Array<Any?>)
            : super(null, root,
        bindings[1] as com.velsalia.mobile.component.ListTwoLineCheckedBox
    ) {
        this.mDirtyFlags = -1L
        this.listItem.setTag(null)
        (bindings[0] as androidx.constraintlayout.widget.ConstraintLayout).setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    public override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L
        }
        requestRebind();
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    public override fun setVariable(variableId : Int, variable: Any?)  : Boolean {
        var variableSet = true
        // Only variable id 74 is handled; other ids return false.
        if (74 == variableId) {
            setPaymentReceipt(variable as PurchaseInvoiceUiModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    public override fun setPaymentReceipt(PaymentReceipt: PurchaseInvoiceUiModel?) {
        this.mPaymentReceipt = PaymentReceipt
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(74)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            // Flags are read and reset together under the lock, so a receipt set during this pass
            // stays dirty for the next one.
            mDirtyFlags = 0
        }
        var PaymentReceiptChecked = false
        var PaymentReceiptPrimeOwingFormatCurrency : String? = null
        var PaymentReceiptGetBillNumberAndPaymentReceiptGetInvoiceNumber : String? = null
        var stringLongToStringDateStylePatternYYYyMMDDPaymentReceiptTransDate : String? = null
        val paymentReceipt : PurchaseInvoiceUiModel? = this.mPaymentReceipt

        // With no receipt the three strings stay null and the !! reads below throw, so a receipt
        // must be set before bindings execute.
        if ((dirtyFlags and 0x3L) != 0L) {
            // Headline example: a bill number of "  " is blank, so the invoice number is shown
            // instead; a bill number of "B-12" is shown as is.
            if (paymentReceipt != null) {
                // read paymentReceipt.getChecked()
                PaymentReceiptChecked = paymentReceipt.checked
                // read DateUtils.formatDateShort(paymentReceipt.getTransDate())
                stringLongToStringDateStylePatternYYYyMMDDPaymentReceiptTransDate = DateUtils.formatDateShort(paymentReceipt.transDate)
                // read paymentReceipt.getBillNumber()
                val paymentReceiptBillNumber = paymentReceipt.billNumber
                // a blank bill number falls back to the invoice number
                PaymentReceiptGetBillNumberAndPaymentReceiptGetInvoiceNumber = if (paymentReceiptBillNumber.isBlank()) paymentReceipt.invoiceNumber else paymentReceiptBillNumber
                // read paymentReceipt.getPrimeOwing()
                PaymentReceiptPrimeOwingFormatCurrency = paymentReceipt.primeOwing.formatCurrency()
            }
        }
        // batch finished
        if (dirtyFlags and 0x3L != 0L) {
            // The checked state is applied on every pass, without the comparison used for the
            // texts.
            this.listItem.setIsChecked(PaymentReceiptChecked)
            val textHeadline = PaymentReceiptGetBillNumberAndPaymentReceiptGetInvoiceNumber!!
            // Skipping an equal value avoids needless setter calls and any redraw they would
            // cause.
            if (this.listItem.textHeadline != textHeadline) {
                this.listItem.textHeadline = textHeadline
            }
            val textSubheadline = stringLongToStringDateStylePatternYYYyMMDDPaymentReceiptTransDate!!
            if (this.listItem.textSubheadline != textSubheadline) {
                this.listItem.textSubheadline = textSubheadline
            }
            val textContentExtra = PaymentReceiptPrimeOwingFormatCurrency!!
            if (this.listItem.textContentExtra != textContentExtra) {
                this.listItem.textContentExtra = textContentExtra
            }
        }
    }

}
