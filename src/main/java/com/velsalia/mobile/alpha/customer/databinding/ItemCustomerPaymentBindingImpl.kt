/*
 * Binds one customer payment receipt model onto a row of text, detail and icon views.
 * setPaymentModel stores the model, sets dirty bit 1 and requests a rebind, and invalidateAll sets
 * bit 2. executeBindings later copies and clears the flags under a lock, derives the date, amount,
 * status text, icon and bank fields from the model, and pushes them to the views. A null model
 * still reaches the write step, so every view is reset to null text or icon id 0.
 */
package com.velsalia.mobile.alpha.customer.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import adapters.BindingAdapters
import com.velsalia.mobile.alpha.customer.R
import com.velsalia.mobile.component.detail.DetailDesc
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.setBackgroundResId
import detailbinding.DetailDescBindings
import com.velsalia.mobile.core.utlis.extension.asReadableDate
import app.customer.model.CustomerSalesReceiptUiModel
import render.StringResources

/**
 * Takes the views resolved by bindings(view) by array slot: slot 0 is the root layout, and slots 1
 * to 5 are handed to the base class in the order it expects.
 */
class ItemCustomerPaymentBindingImpl private constructor(view: View, os: Array<Any?>) :
    ItemCustomerPaymentBinding(
        null,
        view,
        os[5] as DetailDesc,
        os[1] as AppCompatTextView,
        os[4] as DetailDesc,
        os[3] as AppCompatImageView,
        os[2] as AppCompatTextView
    ) {
    /**
     * Bit 1 means the model changed and bit 2 means a full rebind; starting at -1 sets every bit
     * until invalidateAll in init narrows it to 2.
     */
    @JvmField var dirtyFlags = -1L

    constructor(view: View) : this(view, bindings(view))

    /**
     * Runs once per instance after the views are resolved, and ends with invalidateAll so a first
     * binding pass is scheduled even before any model is set.
     */
    init {
        (os[0] as ConstraintLayout).setTag(null)
        paymentAmount.setTag(null)
        paymentDate.setTag(null)
        paymentIcon.setTag(null)
        paymentMethod.setTag(null)
        paymentStatus.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 2; }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean = false

    /**
     * Only variable id 74 is accepted; any other id returns false, telling the caller that this
     * binding ignored the value.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        val handled = when (variableId) {
            74 -> {
                setPaymentModel(value as CustomerSalesReceiptUiModel?)
                true
            }
            else -> false
        }
        return handled
    }

    override fun setPaymentModel(model: CustomerSalesReceiptUiModel?) {
        mPaymentModel = model
        // The bit is ORed under the same lock executeBindings uses, so a model set while a pass is
        // running is kept for the next pass.
        synchronized(this) { dirtyFlags = dirtyFlags or 1L }
        notifyPropertyChanged(74)
        requestRebind()
    }

    override fun executeBindings() {
        val flags: Long
        // Copy-and-clear under the lock: bits set after this point are not lost and trigger
        // another pass.
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0
        }
        val data = mPaymentModel

        var formattedDate:      String? = null
        var formattedAmount:    String? = null
        var formattedStatus:    String? = null
        var approvalStatusIcon: Int     = 0
        var bankName:           String? = null
        var bankRef:            String? = null

        // Mask 3 covers both the model bit and the full-rebind bit, so either one causes
        // recomputation; with a null model the locals keep their null and 0 defaults.
        if (flags.and(3L) != 0L && data != null) {
            formattedDate = data.transDate.asReadableDate("dd MMM yyyy")
            formattedAmount = data.amount.formatCurrency()
            // Unapproved entries whose number carries the draft prefix get the draft icon
            approvalStatusIcon = when (data.approvalStatus) {
                "APPROVED" -> R.drawable.ic_svg_status_approved
                else -> {
                    // For example, status UNAPPROVED with number DFT-12 gives the draft icon, the
                    // same status with any other number gives the approved icon, and APPROVED
                    // gives the approved icon whatever the number.
                    when {
                        data.number.startsWith("DFT") -> R.drawable.ic_svg_status_draft
                        else -> R.drawable.ic_svg_status_approved
                    }
                }
            }
            // Only these four exact, case-sensitive strings map to text; any other status,
            // including a lower-case one, shows an empty string.
            formattedStatus = when (data.approvalStatus) {
                "APPROVED" -> StringResources.getString(R.string.text_status_approved)
                "UNAPPROVED" -> StringResources.getString(R.string.text_status_unapproved)
                "REJECTED" -> StringResources.getString(R.string.text_status_rejected)
                "DRAFT" -> StringResources.getString(R.string.text_status_draft)
                else -> ""
            }
            bankName = data.bankName
            bankRef = data.number
        }

        if (flags and 0x3L != 0L) {
            BindingAdapters.setText(paymentAmount, formattedAmount)
            DetailDescBindings.setValue(paymentDate, formattedDate)
            DetailDescBindings.setValue(paymentMethod, bankName)
            // The receipt number becomes the label of the payment method detail, while the bank
            // name is its value.
            DetailDescBindings.setLabel(paymentMethod, bankRef)
            paymentIcon.setBackgroundResId(approvalStatusIcon)
            BindingAdapters.setText(paymentStatus, formattedStatus)
        }
    }


    companion object {
        @JvmField val viewIndexMap: SparseIntArray = SparseIntArray()
        /**
         * The single entry assigns array slot 6 in the 7-slot result of mapBindings below.
         */
        init { viewIndexMap.put(2131362962, 6) }

        private fun bindings(view: View): Array<Any?> =
            ViewDataBinding.mapBindings(null, view, 7, null, viewIndexMap)
    }

}
