/*
 * Binds the vendor detail LiveData of a VendorDetailViewModel to the views of a vendor detail
 * page. setViewModel, invalidateAll and LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock,
 * formats the summary and outstanding values of the current VendorDetailUiModel, and writes them
 * to text views and DetailDesc rows. Each data pass re-registers the LiveData under local id 0,
 * and onFieldChange uses that id to route later changes.
 */
package com.velsalia.mobile.alpha.vendor.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import com.velsalia.mobile.component.attachment.multi.MultiAttachment
import com.velsalia.mobile.component.detail.DetailDesc
import com.velsalia.mobile.core.utlis.extension.asReadableDate
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.isDefault
import com.velsalia.mobile.core.utlis.extension.orDefault
import com.velsalia.mobile.core.utlis.extension.toSortName
import detailbinding.DetailDescBindings
import app.sales2.VendorDetailUiModel
import render.getString
import adapters.BindingAdapters
import rx.functions.VendorDetailViewModel

class FragmentPageVendorDetailBindingImpl(bindingComponent: Any?, root: View, statusText: AppCompatTextView, dateText: AppCompatTextView, numberText: AppCompatTextView, noteText: AppCompatTextView, attachment: MultiAttachment, scrollView: NestedScrollView, statusContainer: FrameLayout, vendorNameDesc: DetailDesc, addressDesc: DetailDesc, phoneDesc: DetailDesc, emailDesc: DetailDesc, taxIdDesc: DetailDesc, bankDesc: DetailDesc, termsDesc: DetailDesc, creditDesc: DetailDesc, remarksDesc: DetailDesc) : FragmentPageVendorDetailBinding(bindingComponent, root, statusText, dateText, numberText, noteText, attachment, scrollView, statusContainer, vendorNameDesc, addressDesc, phoneDesc, emailDesc, taxIdDesc, bankDesc, termsDesc, creditDesc, remarksDesc) {
    /**
     * Pending bits are 0x1 when the detail LiveData changed, 0x2 for a new view model and 0x4 for
     * a full invalidation. The field starts at 0, so nothing binds until one of these bits is set.
     */
    @JvmField
    var mDirtyFlags: Long = 0

    public override fun executeBindings() {
        var dirtyFlags: Long
        // Copying and clearing under the lock means a change reported while this pass runs sets a
        // fresh bit and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = this.mViewModel
        // Any of the three bits recomputes every value, so a flag of 0x1 refreshes the same views
        // as 0x4.
        val dataChanged = dirtyFlags and 0x7L
        var statusLabel: String? = null
        var branchName: String? = null
        var statusIcon = 0
        var statusBackground = 0
        var phoneColor = 0
        var mobilePhoneColor = 0
        var emailColor = 0
        var phone: String? = null
        var mobilePhone: String? = null
        var email: String? = null
        var totalOutstanding: String? = null
        var lastSalesDate: String? = null
        var averageDaysText: String? = null
        var maxInvoiceAgeText: String? = null
        var billAddress: String? = null
        var initials: String? = null
        var name: String? = null
        var number: String? = null
        if (dataChanged != 0L) {
            val vendorDetailData = viewModel?.vendorDetailData
            // Registering in each data pass keeps the observer on whichever LiveData the current
            // view model holds.
            updateLiveDataRegistration(0, vendorDetailData)
            val detail = vendorDetailData?.value as VendorDetailUiModel?
            val outstanding = detail?.outstanding
            val summary = detail?.summary
            // The outstanding total is formatted separately from the summary, so it can show while
            // the summary is null, and it stays null when outstanding is missing.
            totalOutstanding = if (outstanding != null) outstanding.total.formatCurrency() else null
            var hasPhone = false
            var hasMobilePhone = false
            var hasEmail = false
            var averageDays = 0
            var maxInvoiceAge = 0
            // With a null summary, the texts stay null, the ids and counts stay 0 and the three
            // has-flags stay false, so all three colors use the second resource.
            if (summary != null) {
                hasPhone = !summary.workPhoneNumber.isDefault()
                branchName = summary.branchName
                // A suspended vendor selects the first drawable and label resource, otherwise the
                // second. This drawable goes to the containerFrame background, while
                // summary.iconResId goes to the statusText background.
                statusIcon = if (summary.suspendedStatus) 2131231006 else 2131231008
                lastSalesDate = summary.lastSalesDate.asReadableDate("EEEE, dd MMM yyyy").orDefault()
                statusLabel = getString(if (summary.suspendedStatus) 2132020881 else 2132020882)
                hasMobilePhone = !summary.mobilePhoneNumber.isDefault()
                statusBackground = summary.iconResId
                phone = summary.workPhoneNumber
                averageDays = summary.averageDaysToPayment
                email = summary.email
                initials = summary.name.toSortName()
                hasEmail = !summary.email.isDefault()
                name = summary.name
                number = summary.number
                maxInvoiceAge = summary.maxInvoiceAge
                billAddress = summary.billAddress.toString().orDefault()
                mobilePhone = summary.mobilePhoneNumber
            }
            // Records which branch each has-flag took as an extra bit: 64/32 for the work phone,
            // 16/8 for the mobile phone and 256/128 for email. These bits lie above 0x7, so the
            // following checks still see the same data bits.
            if (dataChanged != 0L) {
                dirtyFlags = dirtyFlags or if (hasPhone) 64L else 32L
            }
            if ((dirtyFlags and 0x7L) != 0L) {
                dirtyFlags = dirtyFlags or if (hasMobilePhone) 16L else 8L
            }
            if ((dirtyFlags and 0x7L) != 0L) {
                dirtyFlags = dirtyFlags or if (hasEmail) 256L else 128L
            }
            // A contact value gets the first color when present and the second when it equals its
            // default. For example, a default work phone makes hasPhone false, so statusDesc gets
            // the second color.
            phoneColor = if (hasPhone) ViewDataBinding.getColorFromResource(statusDesc, 2131099704) else ViewDataBinding.getColorFromResource(statusDesc, 2131099695)
            mobilePhoneColor = if (hasMobilePhone) ViewDataBinding.getColorFromResource(contactPersonDesc, 2131099704) else ViewDataBinding.getColorFromResource(contactPersonDesc, 2131099695)
            // Both day counts are formatted into the same string resource. With no summary they
            // are formatted as 0 rather than left null.
            averageDaysText = arDesc.resources.getString(2132020886, averageDays)
            emailColor = ViewDataBinding.getColorFromResource(priceListDesc, if (hasEmail) 2131099704 else 2131099695)
            maxInvoiceAgeText = phoneNumberDesc.resources.getString(2132020886, maxInvoiceAge)
        }
        // Writes every computed value in one block, including nulls and zeros, so a missing detail
        // overwrites what the views showed before.
        if ((dirtyFlags and 0x7L) != 0L) {
            BindingAdapters.setText(statusText, statusLabel)
            statusText.setBackgroundResource(statusBackground)
            BindingAdapters.setText(dateText, name)
            BindingAdapters.setText(numberText, number)
            BindingAdapters.setText(noteText, initials)
            containerFrame.setBackgroundResource(statusIcon)
            DetailDescBindings.setValue(vendorCodeDesc, billAddress)
            DetailDescBindings.setValue(phoneNumberDesc, maxInvoiceAgeText)
            DetailDescBindings.setValue(baseCurrencyDesc, branchName)
            DetailDescBindings.setValue(priceListDesc, email)
            DetailDescBindings.setValueColor(priceListDesc, emailColor)
            DetailDescBindings.setValue(taxDesc, lastSalesDate)
            DetailDescBindings.setValue(arDesc, averageDaysText)
            DetailDescBindings.setValue(statusDesc, phone)
            DetailDescBindings.setValueColor(statusDesc, phoneColor)
            DetailDescBindings.setValue(noteDesc, totalOutstanding)
            DetailDescBindings.setValue(contactPersonDesc, mobilePhone)
            DetailDescBindings.setValueColor(contactPersonDesc, mobilePhoneColor)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Replaces all pending bits with 0x4 rather than adding to them. Since 0x4 is inside the 0x7
     * mask, the next pass recomputes everything.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelVendorDetailData(observable as LiveData<*>?, fieldId)
        }
        return false
    }

    /**
     * Only fieldId 0 marks the data dirty, and returning true asks for a rebind. Any other field
     * id is ignored.
     */
    private fun onChangeViewModelVendorDetailData(viewModelVendorDetailData: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Only id 351, the view model, is accepted; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (351 == variableId) {
            setViewModel(variable as VendorDetailViewModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Stores the model before setting 0x2 so the next pass reads it, then notifies property 351
     * and schedules the rebind.
     */
    override fun setViewModel(viewModel: VendorDetailViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(351)
        requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            sViewsWithIds.put(2131362724, 15)
            sViewsWithIds.put(2131362816, 16)
            sViewsWithIds.put(2131364144, 17)
            sViewsWithIds.put(2131363427, 18)
            sViewsWithIds.put(2131366056, 19)
            sViewsWithIds.put(2131362987, 20)
            sViewsWithIds.put(2131366060, 21)
            sViewsWithIds.put(2131363008, 22)
            sViewsWithIds.put(2131366058, 23)
            sViewsWithIds.put(2131362982, 24)
            sViewsWithIds.put(2131364374, 25)
        }
    }
}
