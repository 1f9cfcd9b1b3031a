/*
 * Binds one vendor purchase receipt row: amount, date, bank and receipt number, plus a status icon
 * and a status label. setPayment stores a VendorPurchaseReceiptUiModel and marks it dirty.
 * executeBindings derives the icon and label from the approval status and receipt number, then
 * writes all six values in one block. No fields are observed, so updates arrive only through
 * setPayment or invalidateAll.
 */
package com.velsalia.mobile.alpha.vendor.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.velsalia.mobile.component.detail.DetailDesc
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.utlis.extension.asReadableDate
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.setBackgroundResId
import detailbinding.DetailDescBindings
import vendor.receipt.VendorPurchaseReceiptUiModel
import render.getString
import adapters.BindingAdapters

/**
 * The slots map as 1 date text, 2 status label, 3 icon, 4 bank row and 5 amount row. Slot 6 is
 * found by id and has no field.
 */
class ItemVendorPaymentBindingImpl private constructor(root: View, bindings: Array<Any?>) : ItemVendorPaymentBinding(null, root, bindings[5] as DetailDesc, bindings[1] as AppCompatTextView, bindings[4] as DetailDesc, bindings[3] as AppCompatImageView, bindings[2] as AppCompatTextView) {
    @JvmField
    var mDirtyFlags: Long = -1

    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds))

    init {
        // View bound without a field is still type-checked
        bindings[6] as View
        this.firstDetail.setTag(null)
        this.textView.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        this.secondDetail.setTag(null)
        this.iconView.setTag(null)
        this.labelView.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val payment = this.payment
        val changed = dirtyFlags and 3L
        var iconRes = 0
        var amount: String? = null
        var statusText: String?
        var number: String?
        var description: String?
        var date: String?
        if (changed != 0L && payment != null) {
            date = payment.transDate.asReadableDate("dd MMM yyyy")
            amount = payment.amount.formatCurrency()
            // The first drawable applies only to a receipt that is not APPROVED and whose number
            // starts with DFT, matched case-sensitively. For example, DRAFT with DFT-12 picks it,
            // while APPROVED with DFT-12, or DRAFT with dft-12, picks the second.
            iconRes = if (payment.approvalStatus != "APPROVED" && payment.receiptNumber.startsWith("DFT", false)) 2131231714 else 2131231719
            // Known statuses map to their own string resources. APPROVED shows a label only when
            // StaticData.approvalSalesReceipt is true, and any other status, including an
            // unrecognised one, shows an empty string.
            statusText = when (payment.approvalStatus) {
                "UNAPPROVED" -> getString(2132018603)
                "DRAFT" -> getString(2132018686)
                "REJECTED" -> getString(2132018764)
                "APPROVED" -> if (StaticData.approvalSalesReceipt) getString(2132018617) else ""
                else -> ""
            }
            number = payment.receiptNumber
            description = payment.bankName
        } else {
            // A null payment leaves iconRes at 0 and amount null, and writes null for the other
            // texts.
            date = null
            description = null
            statusText = null
            number = null
        }
        if (changed != 0L) {
            DetailDescBindings.setValue(firstDetail, amount)
            BindingAdapters.setText(textView, date)
            // The bank name is the value of the second row and the receipt number is its label.
            DetailDescBindings.setValue(secondDetail, description)
            DetailDescBindings.setLabel(secondDetail, number)
            iconView.setBackgroundResId(iconRes)
            BindingAdapters.setText(labelView, statusText)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Sets bit 0x2 rather than adding it, so the next pass rebinds all views.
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
            setPayment(variable as VendorPurchaseReceiptUiModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun setPayment(payment: VendorPurchaseReceiptUiModel?) {
        this.payment = payment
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
            sViewsWithIds.put(2131362962, 6)
        }
    }
}
