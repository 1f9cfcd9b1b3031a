/*
 * Fills a customer detail page from a CustomerDetailViewModel and tracks what needs redrawing in
 * one Long of dirty bits. Changes arrive three ways: invalidateAll and setViewModel set the two
 * high flags, and each observed LiveData reaches onFieldChange, which sets its own low bit.
 * executeBindings takes and clears the bits under the lock. It reads only the LiveData whose bit
 * or a high flag is set, registers an observer on each one it reads, and then writes the results
 * to the views behind the same masks. The customerDetail value feeds most views at once, while
 * each other LiveData drives a visibility, a toggle icon or a list.
 */
package com.velsalia.mobile.alpha.customer.databinding

import app.customer.ui.OtherAddressAdapter as OtherAddressDetailAdapter
import app.customer.ui.OtherContactAdapter as OtherContactDetailAdapter
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import detailbinding.DetailDescBindings
import adapters.BindingAdapters
import com.velsalia.mobile.component.attachment.multi.MultiAttachment
import com.velsalia.mobile.component.detail.DetailDesc
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.extension.clearSpace
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.isDefault
import com.velsalia.mobile.core.utlis.extension.orDefault
import com.velsalia.mobile.core.utlis.extension.toSortName
import com.velsalia.mobile.core.utlis.extension.viewVisible
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.repository.customer.model.DetailContactModel
import app.customer.model.CustomerDetailUiModel
import render.StringResourcesKt as StringResource
import app.customer.detail.CustomerDetailViewModel
import androidx.appcompat.content.res.AppCompatResources

/**
 * The constructor hands every view straight to FragmentPageCustomerDetailBinding. This class adds
 * only the dirty bits and the logic that reads and applies them.
 */
class FragmentPageCustomerDetailBindingImpl(
    multiBindingImpl: Any?,
    viewGroup: View?,
    appCompatTextView: AppCompatTextView?,
    appCompatTextView2: AppCompatTextView?,
    constraintLayout: ConstraintLayout?,
    detailDesc: DetailDesc?,
    detailDesc2: DetailDesc?,
    detailDesc3: DetailDesc?,
    detailDesc4: DetailDesc?,
    detailDesc5: DetailDesc?,
    detailDesc6: DetailDesc?,
    detailDesc7: DetailDesc?,
    detailDesc8: DetailDesc?,
    detailDesc9: DetailDesc?,
    detailDesc10: DetailDesc?,
    detailDesc11: DetailDesc?,
    detailDesc12: DetailDesc?,
    detailDesc13: DetailDesc?,
    detailDesc14: DetailDesc?,
    detailDesc15: DetailDesc?,
    detailDesc16: DetailDesc?,
    detailDesc17: DetailDesc?,
    detailDesc18: DetailDesc?,
    detailDesc19: DetailDesc?,
    appCompatTextView3: AppCompatTextView?,
    appCompatTextView4: AppCompatTextView?,
    view2: AppCompatTextView?,
    view3: AppCompatTextView?,
    multiAttachment: MultiAttachment?,
    detailDesc20: DetailDesc?,
    recyclerView: RecyclerView?,
    recyclerView2: RecyclerView?,
    nestedScrollView: NestedScrollView?,
    frameLayout: FrameLayout?
) : FragmentPageCustomerDetailBinding(
    multiBindingImpl, viewGroup, appCompatTextView, appCompatTextView2, constraintLayout, detailDesc,
    detailDesc2, detailDesc3, detailDesc4, detailDesc5, detailDesc6, detailDesc7, detailDesc8,
    detailDesc9, detailDesc10, detailDesc11, detailDesc12, detailDesc13, detailDesc14, detailDesc15,
    detailDesc16, detailDesc17, detailDesc18, detailDesc19, appCompatTextView3, appCompatTextView4, view2, view3, multiAttachment,
    detailDesc20, recyclerView, recyclerView2, nestedScrollView, frameLayout
) {
    // Dirty flags: bits 0-9 follow the observed view model fields, 0x400 the view model itself, 0x800 a full rebind
    var _hiddenBus: Long = 0L

    // Any set bit, low or high, means executeBindings still has work to do. The read happens under
    // the same lock that every writer of _hiddenBus takes.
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
            // 2048 is 0x800, a bit that every mask in executeBindings includes, so the next pass
            // recomputes and rewrites every view. Assigning the value instead of OR-ing it is
            // enough, because 0x800 alone already selects everything.
            _hiddenBus = 2048L
        }
        requestRebind()
    }

    @Suppress("UNCHECKED_CAST")
    public override fun executeBindings() {
        // Flags are copied and cleared in one locked step. A LiveData change that lands while this
        // pass runs therefore sets a fresh bit for the following pass instead of being lost.
        var dirtyFlags: Long = synchronized(this) {
            val flags = _hiddenBus
            _hiddenBus = 0L
            flags
        }
        // The model is read once so every block below works from the same view model. When it is
        // null, each LiveData reference is null, its registration is cleared, and the bound values
        // stay null or false.
        val model = viewModel
        var creditLimitAmountVisible: Boolean? = null
        var seeMoreText: String? = null
        var seeMoreDrawable: Drawable? = null
        var otherSeeMoreDrawable: Drawable? = null
        var otherContacts: List<*>? = null
        var otherSeeMoreVisible: Boolean? = null
        var otherAddresses: List<*>? = null
        var detailContentVisible: Boolean? = null
        var creditLimitAgeVisible: Boolean? = null
        var otherContactsVisible: Boolean? = null
        var creditLimitAmountText: String? = null
        var personInChargeText: String? = null
        var npwpText: String? = null
        var addressText: String? = null
        var idCardText: String? = null
        var initialText: String? = null
        var averageMonthlySalesText: String? = null
        var mobilePhoneText: String? = null
        var numberText: String? = null
        var officePhoneText: String? = null
        var lastSalesDateText: String? = null
        var nameText: String? = null
        var categoryText: String? = null
        var discountCategoryText: String? = null
        var priceCategoryText: String? = null
        var thisMonthSalesText: String? = null
        var paymentTermText: String? = null
        var statusText: String? = null
        var emailText: String? = null
        var creditLimitAgeText: String? = null
        var wpNameText: String? = null
        var totalDueText: String? = null
        var averageDaysText: String? = null
        var maxInvoiceAgeText: String? = null
        // headerBackground and statusBackground stay 0 when summary is null, and
        // setBackgroundResource(0) then removes those backgrounds.
        var headerBackground = 0
        var statusBackground = 0
        // The three colors are always reassigned whenever the customerDetail block runs, so their
        // 0 defaults never reach a view.
        var officePhoneColor = 0
        var emailColor = 0
        var mobilePhoneColor = 0

        // 0xfff spans the ten field bits plus 0x400 and 0x800, so no LiveData is read when nothing
        // is dirty. Each inner mask is one field bit together with 0xc00, so a block runs when its
        // LiveData changed, the view model was replaced, or everything was invalidated. The apply
        // section below repeats the same masks, and the two must stay in step: a view written in a
        // pass whose compute block did not run would receive a null.
        if ((dirtyFlags and 0xfffL) != 0L) {
            if ((dirtyFlags and 0xc01L) != 0L) {
                // Local id 0 must match the id that onFieldChange routes to
                // onChangeCreditLimitAmountVisible. Registering points that observer at the
                // current model's customerAddress.
                val creditLimitAmountVisibleData = model?.customerAddress
                updateLiveDataRegistration(0, creditLimitAmountVisibleData)
                // This stays null, not false, when the model or its value is null, and viewVisible
                // receives that null as it is.
                creditLimitAmountVisible = creditLimitAmountVisibleData?.value as Boolean?
            }
            val seeMoreChanged = dirtyFlags and 0xc02L
            if (seeMoreChanged != 0L) {
                val seeMoreExpandedData = model?.seeMoreExpanded
                updateLiveDataRegistration(1, seeMoreExpandedData)
                // safeUnbox turns a null value into false, so a missing state selects the second
                // drawable.
                val expanded = ViewDataBinding.safeUnbox(seeMoreExpandedData?.value as Boolean?)
                if (seeMoreChanged != 0L) {
                    dirtyFlags = dirtyFlags or if (expanded) 532480L else 266240L
                }
                // The label is the same string in both states; only the drawable beside it changes
                // with expanded.
                seeMoreText = titleText.resources.getString(2132019513)
                seeMoreDrawable = if (expanded) {
                    AppCompatResources.getDrawable(titleText.context, 2131231325)
                } else {
                    AppCompatResources.getDrawable(titleText.context, 2131231317)
                }
            }
            val otherSeeMoreChanged = dirtyFlags and 0xc04L
            if (otherSeeMoreChanged != 0L) {
                val otherSeeMoreExpandedData = model?.contactExpanded
                updateLiveDataRegistration(2, otherSeeMoreExpandedData)
                val expanded = ViewDataBinding.safeUnbox(otherSeeMoreExpandedData?.value as Boolean?)
                if (otherSeeMoreChanged != 0L) {
                    dirtyFlags = dirtyFlags or if (expanded) 131072L else 65536L
                }
                // contactExpanded drives only the subtitle's drawable and uses the same pair of
                // drawables as the title toggle.
                otherSeeMoreDrawable = if (expanded) {
                    AppCompatResources.getDrawable(subtitleText.context, 2131231325)
                } else {
                    AppCompatResources.getDrawable(subtitleText.context, 2131231317)
                }
            }
            if ((dirtyFlags and 0xc08L) != 0L) {
                val otherContactsData = model?.customerContact
                updateLiveDataRegistration(3, otherContactsData)
                // The list is kept untyped here and is cast again when it is handed to the
                // contacts adapter.
                otherContacts = otherContactsData?.value as List<*>?
            }
            if ((dirtyFlags and 0xc10L) != 0L) {
                val otherSeeMoreVisibleData = model?.customerTotals
                updateLiveDataRegistration(4, otherSeeMoreVisibleData)
                // customerTotals is read as a Boolean and only controls whether subtitleText is
                // shown.
                otherSeeMoreVisible = otherSeeMoreVisibleData?.value as Boolean?
            }
            if ((dirtyFlags and 0xc20L) != 0L) {
                val otherAddressesData = model?.otherAddresses
                updateLiveDataRegistration(5, otherAddressesData)
                otherAddresses = otherAddressesData?.value as List<*>?
            }
            if ((dirtyFlags and 0xc40L) != 0L) {
                val detailContentVisibleData = model?.detailContentVisible
                updateLiveDataRegistration(6, detailContentVisibleData)
                detailContentVisible = detailContentVisibleData?.value as Boolean?
            }
            val detailChanged = dirtyFlags and 0xc80L
            if (detailChanged != 0L) {
                // Every text, color and background derived from the customer detail is recomputed
                // together whenever bit 0x80 or a high flag is set. summary and outstanding may
                // each be null on their own.
                val customerDetailData = model?.customerDetail
                updateLiveDataRegistration(7, customerDetailData)
                val customerDetail = customerDetailData?.value as CustomerDetailUiModel?
                val summary = customerDetail?.summaryUiModel
                val outstanding = customerDetail?.outstandingUiModel
                // These defaults stand when summary is null. All three contact flags are false, so
                // both phones and the email take the second color, and both day counts are
                // formatted from 0.
                var hasOfficePhone = false
                var hasEmail = false
                var averageDaysToPayment = 0
                var hasMobilePhone = false
                var maxInvoiceAge = 0
                if (summary != null) {
                    creditLimitAmountText = summary.customerLimitAmountValue.formatCurrency()
                    // The first contact of the customer is its person in charge.
                    personInChargeText = (summary.detailContact?.firstOrNull() as DetailContactModel?)?.name
                    // suspendedStatus picks both the header background here and the status label
                    // further down.
                    headerBackground = if (summary.suspendedStatus) 2131231006 else 2131231007
                    // A phone or email counts as present when isDefault() is false, and that flag
                    // later picks the value color of its DetailDesc.
                    hasOfficePhone = !summary.workPhoneNumber.isDefault()
                    npwpText = summary.npwpNo
                    hasEmail = !summary.email.isDefault()
                    averageDaysToPayment = summary.averageDaysToPayment
                    // Null parts become empty strings. With street A, city null and province C,
                    // the raw text is "A  C  ". trim leaves "A  C", and clearSpace then handles
                    // the inner double space before orDefault is applied.
                    addressText = "${summary.billAddress?.street ?: ""} ${summary.billAddress?.city ?: ""} ${summary.billAddress?.province ?: ""} ${summary.billAddress?.country ?: ""} ${summary.billAddress?.zipCode ?: ""}"
                        .trim().clearSpace().orDefault()
                    idCardText = summary.idCard
                    initialText = summary.name.toSortName()
                    averageMonthlySalesText = summary.averageMonthlySales.formatCurrency()
                    hasMobilePhone = !summary.mobilePhoneNumber.isDefault()
                    mobilePhoneText = summary.mobilePhoneNumber
                    statusBackground = summary.statusIconRes
                    numberText = summary.number
                    officePhoneText = summary.workPhoneNumber
                    maxInvoiceAge = summary.maxInvoiceAge
                    // The pattern asks for the full weekday name, a two-digit day, a short month
                    // and a four-digit year, and orDefault is applied to the result.
                    lastSalesDateText = DateUtils.formatDate(summary.lastSalesDate, "EEEE, dd MMM yyyy").orDefault()
                    nameText = summary.name
                    categoryText = summary.categoryName
                    discountCategoryText = summary.discountCategoryName
                    priceCategoryText = summary.priceCategoryName
                    thisMonthSalesText = summary.thisMonthSales.formatCurrency()
                    // A null term becomes an empty name before orDefault is applied.
                    paymentTermText = (summary.term?.name ?: "").orDefault()
                    statusText = StringResource.getString(
                        if (summary.suspendedStatus) 2132018733 else 2132018608,
                        "getString(...)"
                    )
                    emailText = summary.email
                    // The text is the raw number, a space, and a string fetched through
                    // app().contextLanguage rather than through this view's resources. A value of
                    // 30 gives "30 " followed by that string.
                    creditLimitAgeText =
                        "${summary.customerLimitAgeValue} ${app().contextLanguage.getString(2132018672)}"
                    wpNameText = summary.wpName
                }
                if (detailChanged != 0L) {
                    dirtyFlags = dirtyFlags or if (hasOfficePhone) 2097152L else 1048576L
                }
                if ((dirtyFlags and 0xc80L) != 0L) {
                    dirtyFlags = dirtyFlags or if (hasEmail) 8388608L else 4194304L
                }
                if ((dirtyFlags and 0xc80L) != 0L) {
                    dirtyFlags = dirtyFlags or if (hasMobilePhone) 32768L else 16384L
                }
                // Without outstanding data the total stays null, and detailDesc18 is set to null.
                totalDueText = if (outstanding != null) outstanding.total.formatCurrency() else null
                // Each color is resolved against the DetailDesc that will show it. The same pair
                // of color resources serves the office phone, the email and the mobile phone.
                officePhoneColor = if (hasOfficePhone) {
                    ViewDataBinding.getColorFromResource(detailDesc14, 2131099704)
                } else {
                    ViewDataBinding.getColorFromResource(detailDesc14, 2131099695)
                }
                emailColor = if (hasEmail) {
                    ViewDataBinding.getColorFromResource(detailDesc8, 2131099704)
                } else {
                    ViewDataBinding.getColorFromResource(detailDesc8, 2131099695)
                }
                // averageDaysText and maxInvoiceAgeText share one format resource, each filled
                // with its own integer.
                averageDaysText = detailDesc2.resources.getString(2132019161, averageDaysToPayment)
                mobilePhoneColor = if (hasMobilePhone) {
                    ViewDataBinding.getColorFromResource(detailDesc12, 2131099704)
                } else {
                    ViewDataBinding.getColorFromResource(detailDesc12, 2131099695)
                }
                maxInvoiceAgeText = detailDesc11.resources.getString(2132019161, maxInvoiceAge)
            }
            if ((dirtyFlags and 0xd00L) != 0L) {
                val creditLimitAgeVisibleData = model?.customerCurrency
                updateLiveDataRegistration(8, creditLimitAgeVisibleData)
                // customerCurrency only controls the visibility of detailDesc5, the view that
                // shows creditLimitAgeText.
                creditLimitAgeVisible = creditLimitAgeVisibleData?.value as Boolean?
            }
            if ((dirtyFlags and 0xe00L) != 0L) {
                val otherContactsVisibleData = model?.customerTax
                // Local id 9 is the one that onFieldChange handles inline rather than through a
                // helper.
                updateLiveDataRegistration(9, otherContactsVisibleData)
                otherContactsVisible = otherContactsVisibleData?.value as Boolean?
            }
        }
        // Each block below writes only the views whose compute block ran in this pass, guarded by
        // the same mask.
        if ((dirtyFlags and 0xc02L) != 0L) {
            BindingAdapters.setDrawable(titleText, seeMoreDrawable)
            BindingAdapters.setText(titleText, seeMoreText)
        }
        if ((dirtyFlags and 0xc04L) != 0L) {
            BindingAdapters.setDrawable(subtitleText, otherSeeMoreDrawable)
        }
        if ((dirtyFlags and 0xc10L) != 0L) {
            subtitleText.viewVisible(otherSeeMoreVisible, false)
        }
        if ((dirtyFlags and 0xc40L) != 0L) {
            frameLayout.viewVisible(detailContentVisible, false)
        }
        // All customer-detail views are written in one go. With a null summary every value becomes
        // null, while the three colors still take the second color.
        if ((dirtyFlags and 0xc80L) != 0L) {
            DetailDescBindings.setValue(detailDesc15, paymentTermText)
            DetailDescBindings.setValue(detailDesc2, averageDaysText)
            DetailDescBindings.setValue(detailDesc13, npwpText)
            DetailDescBindings.setValue(detailDesc9, idCardText)
            DetailDescBindings.setValue(detailDesc8, emailText)
            DetailDescBindings.setValueColor(detailDesc8, emailColor)
            DetailDescBindings.setValue(detailDesc10, lastSalesDateText)
            DetailDescBindings.setValue(detailDesc16, priceCategoryText)
            DetailDescBindings.setValue(detailDesc4, categoryText)
            DetailDescBindings.setValue(detailDesc11, maxInvoiceAgeText)
            DetailDescBindings.setValue(detailDesc14, officePhoneText)
            DetailDescBindings.setValueColor(detailDesc14, officePhoneColor)
            DetailDescBindings.setValue(detailDesc3, averageMonthlySalesText)
            DetailDescBindings.setValue(detailDesc17, thisMonthSalesText)
            DetailDescBindings.setValue(detailDesc1, addressText)
            DetailDescBindings.setValue(detailDesc19, wpNameText)
            DetailDescBindings.setValue(detailDesc18, totalDueText)
            DetailDescBindings.setValue(detailDesc5, creditLimitAgeText)
            DetailDescBindings.setValue(detailDesc6, creditLimitAmountText)
            DetailDescBindings.setValue(detailDesc12, mobilePhoneText)
            DetailDescBindings.setValueColor(detailDesc12, mobilePhoneColor)
            DetailDescBindings.setValue(detailDesc20, personInChargeText)
            // The status label and its background both come from summary, so they always change
            // together.
            BindingAdapters.setText(textView4, statusText)
            textView4.setBackgroundResource(statusBackground)
            BindingAdapters.setText(textView2, nameText)
            BindingAdapters.setText(textView3, numberText)
            BindingAdapters.setText(textView1, initialText)
            DetailDescBindings.setValue(detailDesc7, discountCategoryText)
            contentLayout.setBackgroundResource(headerBackground)
        }
        if ((dirtyFlags and 0xd00L) != 0L) {
            detailDesc5.viewVisible(creditLimitAgeVisible, false)
        }
        if ((dirtyFlags and 0xc01L) != 0L) {
            detailDesc6.viewVisible(creditLimitAmountVisible, false)
        }
        if ((dirtyFlags and 0xc20L) != 0L) {
            val addressList = recyclerView1
            // A null list leaves the adapter's current items alone. The adapter must already be an
            // OtherAddressDetailAdapter when bindings run; any other adapter, or none, makes the
            // cast throw.
            if (otherAddresses != null) {
                (addressList.adapter as OtherAddressDetailAdapter).submitList(otherAddresses as List<Nothing>)
            }
        }
        if ((dirtyFlags and 0xc08L) != 0L) {
            val contactList = recyclerView2
            // The same rule holds here: recyclerView2 must already carry an
            // OtherContactDetailAdapter.
            if (otherContacts != null) {
                (contactList.adapter as OtherContactDetailAdapter).submitList(otherContacts as List<Nothing>)
            }
        }
        // recyclerView2 both receives the contacts list above and has its visibility set from
        // customerTax under bit 0x200.
        if ((dirtyFlags and 0xe00L) != 0L) {
            recyclerView2.viewVisible(otherContactsVisible, false)
        }
    }

    // localFieldId is the id given to updateLiveDataRegistration for that LiveData, and fieldId 0
    // means the whole value changed. Returning true sets that field's bit and reports that a
    // rebind is needed; any other combination returns false and leaves the flags untouched.
    public override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        var changed = false
        when (localFieldId) {
            0 -> return onChangeCreditLimitAmountVisible(fieldId)
            1 -> return onChangeSeeMoreExpanded(fieldId)
            2 -> return onChangeOtherSeeMoreExpanded(fieldId)
            3 -> return onChangeOtherContacts(fieldId)
            4 -> return onChangeOtherSeeMoreVisible(fieldId)
            5 -> return onChangeOtherAddresses(fieldId)
            6 -> return onChangeDetailContentVisible(fieldId)
            7 -> return onChangeCustomerDetail(fieldId)
            8 -> return onChangeCreditLimitAgeVisible(fieldId)
            // This follows the helpers' pattern inline: bit 0x200 marks customerTax.
            9 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        _hiddenBus = _hiddenBus or 0x200L
                        changed = true
                    }
                }
                return changed
            }
            else -> return false
        }
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        val handled: Boolean
        // 357 is the only variable id handled here; any other id returns false with no side
        // effects.
        if (357 == variableId) {
            setViewModel(value as CustomerDetailViewModel?)
            handled = true
        } else {
            handled = false
        }
        return handled
    }

    // 0x400 sits in every compute mask, so the next pass re-reads all ten LiveData from the new
    // model and moves every registration to it. The property change is announced before the rebind
    // is requested.
    override fun setViewModel(viewModel: CustomerDetailViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            _hiddenBus = _hiddenBus or 0x400L
        }
        notifyPropertyChanged(357)
        requestRebind()
    }

    // Each onChange helper sets the single bit whose index equals its local id, here id 8 and bit
    // 0x100, and does so only for fieldId 0.
    fun onChangeCreditLimitAgeVisible(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                _hiddenBus = _hiddenBus or 0x100L
                return true
            }
        }
        return false
    }

    fun onChangeCreditLimitAmountVisible(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                _hiddenBus = _hiddenBus or 1L
                return true
            }
        }
        return false
    }

    fun onChangeDetailContentVisible(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                _hiddenBus = _hiddenBus or 0x40L
                return true
            }
        }
        return false
    }

    fun onChangeCustomerDetail(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                _hiddenBus = _hiddenBus or 0x80L
                return true
            }
        }
        return false
    }

    fun onChangeSeeMoreExpanded(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                _hiddenBus = _hiddenBus or 2L
                return true
            }
        }
        return false
    }

    fun onChangeOtherSeeMoreExpanded(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                _hiddenBus = _hiddenBus or 4L
                return true
            }
        }
        return false
    }

    fun onChangeOtherSeeMoreVisible(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                _hiddenBus = _hiddenBus or 0x10L
                return true
            }
        }
        return false
    }

    fun onChangeOtherAddresses(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                _hiddenBus = _hiddenBus or 0x20L
                return true
            }
        }
        return false
    }

    // Id 3 maps to bit 0x8; the order of these helpers does not follow the ids.
    fun onChangeOtherContacts(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                _hiddenBus = _hiddenBus or 8L
                return true
            }
        }
        return false
    }

    companion object {
        /**
         * Pairs view IDs with binding-array indexes 31 to 59, one entry per ID.
         */
        val sViewIdIndexes: SparseIntArray = SparseIntArray()
        init {
            sViewIdIndexes.put(2131362724, 31)
            sViewIdIndexes.put(2131362656, 32)
            sViewIdIndexes.put(2131364136, 33)
            sViewIdIndexes.put(2131363427, 34)
            sViewIdIndexes.put(2131362878, 35)
            sViewIdIndexes.put(2131362652, 36)
            sViewIdIndexes.put(2131363434, 37)
            sViewIdIndexes.put(2131362987, 38)
            sViewIdIndexes.put(2131362875, 39)
            sViewIdIndexes.put(2131362620, 40)
            sViewIdIndexes.put(2131362980, 41)
            sViewIdIndexes.put(2131362871, 42)
            sViewIdIndexes.put(2131362799, 43)
            sViewIdIndexes.put(2131363447, 44)
            sViewIdIndexes.put(2131363017, 45)
            sViewIdIndexes.put(2131362890, 46)
            sViewIdIndexes.put(2131362655, 47)
            sViewIdIndexes.put(2131363435, 48)
            sViewIdIndexes.put(2131362989, 49)
            sViewIdIndexes.put(2131362876, 50)
            sViewIdIndexes.put(2131363439, 51)
            sViewIdIndexes.put(2131362999, 52)
            sViewIdIndexes.put(2131362880, 53)
            sViewIdIndexes.put(2131362754, 54)
            sViewIdIndexes.put(2131363442, 55)
            sViewIdIndexes.put(2131363013, 56)
            sViewIdIndexes.put(2131362886, 57)
            sViewIdIndexes.put(2131362982, 58)
            sViewIdIndexes.put(2131364334, 59)
        }
    }
}
