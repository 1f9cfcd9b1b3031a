/*
 * Binds the payment receipt detail layout to a SalesReceiptViewModel. Each LiveData of the view
 * model is observed under a local id and owns one dirty bit. A change sets that bit, and
 * executeBindings snapshots and clears the bits, re-reads only the values whose bits are set, and
 * pushes them into the matching views. Bits 0x40 (new view model) and 0x80 (full invalidation) are
 * part of every mask, so either one refreshes everything. The single click listener feeds back
 * through onItemSelected, which flips checked and so marks two bits at once.
 */
package com.velsalia.mobile.alpha.sales.databinding

import app.callbacks6.IndexCallback
import app.ui.dispatch.DispatchClickListener
import adapters.BindingAdapters
import app.sales.dispatch.SalesReceiptViewModel
import app.adapters.TransactionDetailAdapter

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.velsalia.mobile.alpha.sales.R
import com.velsalia.mobile.component.AppBarWithOneButton
import com.velsalia.mobile.component.attachment.multi.MultiAttachment
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceReceiptDetailModel
import com.velsalia.mobile.core.utlis.extension.viewVisible
import androidx.appcompat.content.res.AppCompatResources

class ActivityPaymentReceiptDetailBindingImpl private constructor(root: View, os: Array<Any?>) : ActivityPaymentReceiptDetailBinding(null, root, os[11] as ConstraintLayout?, os[1] as AppCompatImageView?, os[7] as AppCompatImageView?, os[24] as MultiAttachment?, os[9] as Group?, os[8] as RecyclerView?, os[22] as RecyclerView?, os[6] as AppCompatTextView?, os[10] as AppCompatTextView?, os[4] as AppCompatTextView?, os[12] as AppCompatTextView?, os[5] as AppCompatTextView?, os[3] as AppCompatTextView?, os[2] as AppCompatTextView?, os[13] as AppBarWithOneButton?), IndexCallback {
    /**
     * Bit layout: 0x1 totals, 0x2 receiptDetail, 0x4 itemListLive, 0x8 and 0x10 checked (ids 3 and
     * 4), 0x20 receiptSummary, 0x40 new view model, 0x80 full invalidation. The initial -1 is
     * replaced by 0x80 when init calls invalidateAll.
     */
    private var mDirtyFlags = -1L
    private val clickListener: DispatchClickListener

    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 25, null, sViewsWithIds))

    init {
        // Views that carry binding expressions keep a tag from the layout. Clearing these tags
        // after mapping follows the data binding convention, and setRootTag then marks the root as
        // belonging to this binding.
        constraintLayout6.tag = null
        ivIcon.tag = null
        ivBack.tag = null
        (os[0] as ConstraintLayout).tag = null
        customGroup8.tag = null
        recyclerViewItems.tag = null
        tvCollectedDate.tag = null
        tvCollectedRef.tag = null
        tvCollectedRefLabel.tag = null
        tvCollectedStaffLabel.tag = null
        tvPaidAmount.tag = null
        tvPaidAmountLabel.tag = null
        tvPaidStaff.tag = null
        setRootTag(root)
        // This is the only click listener instance. It is attached to tvCollectedDate only when
        // bit 0x80 is dirty.
        this.clickListener = DispatchClickListener(1, 7, this)
        // Leaves 0x80 set and schedules the first executeBindings, so the first pass binds every
        // view and attaches the click listener.
        invalidateAll()
    }

    @Suppress("UNCHECKED_CAST")
    override fun executeBindings() {
        var dirtyFlags: Long

        // The flags are copied and cleared under the same lock the change handlers use. A change
        // that lands while this pass runs sets a fresh bit and schedules another pass instead of
        // being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = mViewModel
        var drawableImageStatus: Drawable? = null
        var summaryVisibility = 0
        var totalsValue: Boolean? = null
        var totalInvoiceConverted: String? = null
        var drawableChecked: Drawable? = null
        var itemListValue: List<*>? = null
        var description: String? = null
        var customerNo: String? = null
        var totalPaymentConverted: String? = null
        var number: String? = null
        var checkedValue: Boolean? = null
        var customerName: String? = null

        // 0xff covers the eight low bits; if none of them is set, no LiveData is read and no view
        // is written.
        if ((0xffL and dirtyFlags) != 0L) {
            // Each mask is the value's own bit plus 0x40 and 0x80. For example, after
            // onChangeViewModelReceiptDetail only 0x2 is set. 0x2 and 0xc2 is nonzero, so the
            // receipt detail is re-read and the icon and six texts refresh. 0x2 and 0xc1 is zero,
            // so totals is left alone.
            if ((dirtyFlags and 0xc1L) != 0L) {
                val totals = viewModel?.totals
                // Moves the observer for id 0 onto the current view model's LiveData, so after
                // setViewModel the old model's values no longer trigger this binding.
                updateLiveDataRegistration(0, totals)

                totalsValue = totals?.value as Boolean?
            }
            if ((dirtyFlags and 0xc2L) != 0L) {
                val receiptDetail = viewModel?.receiptDetail
                updateLiveDataRegistration(1, receiptDetail)

                // Every field is read through safe calls, so a missing detail, summary or customer
                // leaves the texts null instead of throwing.
                val detail: SalesInvoiceReceiptDetailModel? = receiptDetail?.value
                val summary = detail?.summary
                totalInvoiceConverted = detail?.getTotalInvoiceConverted()
                description = summary?.description
                val customer = summary?.customer
                totalPaymentConverted = summary?.totalPaymentConverted
                number = summary?.number
                drawableImageStatus = summary?.drawableImageStatus
                customerName = customer?.name
                customerNo = customer?.customerNo
            }
            if ((dirtyFlags and 0xc4L) != 0L) {
                val itemList = viewModel?.itemListLive
                updateLiveDataRegistration(2, itemList)

                itemListValue = itemList?.value as List<*>?
            }
            val checkedFlags = dirtyFlags and 0xc8L
            if (checkedFlags != 0L) {
                val checked = viewModel?.checked
                updateLiveDataRegistration(3, checked)

                // safeUnbox turns a null checked into false, so with no value the background falls
                // back to ic_payment_check.
                val buttonEnable = ViewDataBinding.safeUnbox(checked?.value as Boolean?)
                if (checkedFlags != 0L) {
                    dirtyFlags = if (buttonEnable) {
                        dirtyFlags or 0x800L
                    }
                    else {
                        dirtyFlags or 0x400L
                    }
                }

                drawableChecked = AppCompatResources.getDrawable(
                    tvCollectedDate.context,
                    if (buttonEnable) {
                        R.drawable.checkbox_checked
                    }
                    else {
                        R.drawable.ic_payment_check
                    }
                )
            }
            // checked is observed a second time under id 4. That copy drives the visibility of
            // ivBack and recyclerViewItems, while id 3 drives the toggle background.
            if ((dirtyFlags and 0xd0L) != 0L) {
                val checkedFlag = viewModel?.checked
                updateLiveDataRegistration(4, checkedFlag)
                checkedValue = checkedFlag?.value as Boolean?
            }
            val summaryFlags = dirtyFlags and 0xe0L
            if (summaryFlags != 0L) {
                val summary = viewModel?.receiptSummary
                updateLiveDataRegistration(5, summary)

                // A null receiptSummary also unboxes to false and hides constraintLayout6 with
                // GONE. summaryVisibility keeps its default of 0 only when this block is skipped,
                // and in that case the view is not written either.
                val summaryVisibleBool = ViewDataBinding.safeUnbox(summary?.value as Boolean?)
                if (summaryFlags != 0L) {
                    dirtyFlags = if (summaryVisibleBool) {
                        dirtyFlags or 0x200L
                    }
                    else {
                        dirtyFlags or 0x100L
                    }
                }
                summaryVisibility = if (summaryVisibleBool)
                    View.VISIBLE
                else
                    View.GONE
            }
        }
        // The view updates test the same masks as the reads above, so a view is only written in a
        // pass where its value was computed.
        if ((dirtyFlags and 0xe0L) != 0L) {
            constraintLayout6.visibility = summaryVisibility
        }

        if ((dirtyFlags and 0xc2L) != 0L) {
            ivIcon.setImageDrawable(drawableImageStatus)
            BindingAdapters.setText(tvCollectedRef, description)
            BindingAdapters.setText(tvCollectedRefLabel, number)
            BindingAdapters.setText(tvCollectedStaffLabel, totalInvoiceConverted)
            BindingAdapters.setText(tvPaidAmount, totalPaymentConverted)
            BindingAdapters.setText(tvPaidAmountLabel, customerNo)
            BindingAdapters.setText(tvPaidStaff, customerName)
        }
        if ((dirtyFlags and 0xd0L) != 0L) {
            // Both views follow the id 4 registration of checked, so a toggle from onItemSelected
            // updates them in the same pass as the id 3 background.
            ivBack.viewVisible(checkedValue, false)
            recyclerViewItems.viewVisible(checkedValue, false)
        }
        if ((dirtyFlags and 0xc1L) != 0L) {
            customGroup8.viewVisible(totalsValue, false)
        }
        if ((dirtyFlags and 0xc4L) != 0L) {
            // The paid-history list (the screen attaches a TransactionDetailAdapter) takes the rows;
            // another adapter there makes this cast throw on the first list bind.
            val adapter = rvPaidHistory.adapter as TransactionDetailAdapter
            adapter.submitList(itemListValue as List<Nothing>?)
        }
        if ((dirtyFlags and 0xc8L) != 0L) {
            BindingAdapters.setBackground(tvCollectedDate, drawableChecked)
        }
        // setViewModel sets only 0x40, so swapping view models does not reattach the listener.
        if ((dirtyFlags and 0x80L) != 0L) {
            tvCollectedDate.setOnClickListener(clickListener)
        }
    }

    /**
     * Flips checked, treating null as false, so the first click sets it to true.
     */
    override fun onItemSelected(position: Int) {
        // With no view model bound, a click does nothing; position is not used.
        val viewModel = mViewModel
        if (viewModel != null) {
            val checkedToggle = viewModel.checked
            // Writing checked notifies both registrations on it, setting 0x8 and 0x10 in one step.
            checkedToggle.value = checkedToggle.value != true
        }
    }

    /**
     * Stays true from the moment a change or invalidation is recorded until executeBindings takes
     * the snapshot.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing them in; 0x80 alone is enough because every
            // mask includes it.
            mDirtyFlags = 0x80L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings, and ids 3
        // and 4 both refer to checked. An unknown id returns false, so no rebind is requested.
        when (localFieldId) {
            0 -> {
                return onChangeViewModelTotals(fieldId)
            }
            1 -> {
                return onChangeViewModelReceiptDetail(fieldId)
            }
            2 -> {
                return onChangeViewModelItemListLive(fieldId)
            }
            3 -> {
                return onChangeViewModelChecked(fieldId)
            }
            4 -> {
                return onChangeViewModelCheckedVisibility(fieldId)
            }
            5 -> {
                return onChangeViewModelReceiptSummary(fieldId)
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variable id 356 is accepted, the same id setViewModel reports through
        // notifyPropertyChanged. Any other id returns false, telling the caller the variable was
        // not set.
        if (356 == variableId) {
            setViewModel(variable as SalesReceiptViewModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(viewModel: SalesReceiptViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            // 0x40 is in every mask, so the next pass re-reads all six LiveData values and
            // re-registers them on the new model.
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(356)
        requestRebind()
    }

    private fun onChangeViewModelTotals(fieldId: Int): Boolean {

        // fieldId 0 marks a whole-value change. Only that case sets the bit and returns true,
        // which lets a rebind be scheduled. The other five handlers follow the same pattern with
        // their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelReceiptDetail(fieldId: Int): Boolean {

        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelItemListLive(fieldId: Int): Boolean {

        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelChecked(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelCheckedVisibility(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelReceiptSummary(fieldId: Int): Boolean {

        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    companion object {
        /**
         * Maps the ids of views without binding expressions to their slots, 13 to 24, in the array
         * mapBindings fills, so these views are found and handed to the base binding without being
         * bound.
         */
        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.sales2, 13)
            sViewsWithIds.put(R.id.linearLayout2, 14)
            sViewsWithIds.put(R.id.attachInvoice, 15)
            sViewsWithIds.put(R.id.totalInvoice_value, 16)
            sViewsWithIds.put(R.id.payDateLabel, 17)
            sViewsWithIds.put(R.id.totalInvoiceLabel, 18)
            sViewsWithIds.put(R.id.payNumberLabel, 19)
            sViewsWithIds.put(R.id.payRefLabel, 20)
            sViewsWithIds.put(R.id.clTopHeader, 21)
            sViewsWithIds.put(R.id.toolbarTitle, 22)
            sViewsWithIds.put(R.id.textStatus, 23)
            sViewsWithIds.put(R.id.attachSlip, 24)
        }
    }
}
