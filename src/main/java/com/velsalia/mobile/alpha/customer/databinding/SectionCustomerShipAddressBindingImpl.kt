/*
 * Binds a customer input view model to an address section: a clickable title with a plus or minus
 * icon, an agree check box, an address input with street, city, province, country and zip labels,
 * and a group shown or hidden from isAddressShown. Seven LiveData fields are registered in slots 0
 * to 6, and each sets the matching bit from 0x01 to 0x40 when it changes. setViewModel sets 0x80,
 * and invalidateAll sets 0x100. executeBindings clears the flags under a lock, rereads only the
 * LiveData whose masks match, writes only the matching views, and attaches the six address
 * listeners plus the title click listener on a full rebind.
 */
package com.velsalia.mobile.alpha.customer.databinding

import addressbinding.AddressInputBindings
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.ViewDataBinding
import adapters.BindingAdapters
import callback.ClickTarget
import com.velsalia.mobile.alpha.customer.R
import com.velsalia.mobile.component.InputfieldAddressNewUi
import com.velsalia.mobile.core.utlis.extension.getBoolean
import com.velsalia.mobile.core.utlis.extension.viewVisible
import app.ui.customer.ShipAddressAltListener
import app.ui.customer.ShipAddressListener
import app.ui.customer.ShipAddressSecondListener
import app.ui.dispatch.DispatchClickListener
import app.customer.input.CustomerInputViewModel
import androidx.appcompat.content.res.AppCompatResources

/**
 * Slots 1, 2, 3, 4 and 6 go to the base class, while slot 5 is only resolved by mapBindings.
 */
class SectionCustomerShipAddressBindingImpl private constructor(view: View, os: Array<Any?>) :
    SectionCustomerShipAddressBinding(
        null,
        view,
        os[6] as AppCompatButton,
        os[2] as AppCompatTextView,
        os[3] as AppCompatCheckBox,
        os[4] as InputfieldAddressNewUi,
        os[1] as Group
    ), ClickTarget {

    /**
     * Each listener kind is created twice, with index 0 and 1, and the two copies are attached to
     * different hooks: index 0 to the check box and primary address hooks, index 1 to the
     * secondary address hooks.
     */
    @JvmField val primaryListener1     = ShipAddressListener(this, 0)
    @JvmField val primaryListener2     = ShipAddressAltListener(this, 0)
    @JvmField val primaryListener3     = ShipAddressSecondListener(this, 0)
    @JvmField val secondaryListener1   = ShipAddressListener(this, 1)
    @JvmField val secondaryListener2   = ShipAddressAltListener(this, 1)
    @JvmField val secondaryListener3   = ShipAddressSecondListener(this, 1)
    /**
     * Assigned in init after the view tags are cleared and before invalidateAll schedules the
     * first pass that attaches it.
     */
    @JvmField val clickListener: DispatchClickListener
    /**
     * Starts with every bit set; invalidateAll at the end of init narrows it to 0x100.
     */
    @JvmField var dirtyFlags = -1L

    constructor(view: View) : this(view, bindings(view))

    init {
        (os[0] as ConstraintLayout).setTag(null)
        addressGroup.setTag(null)
        agreeCheckBox.setTag(null)
        addressInput.setTag(null)
        titleText.setTag(null)
        setRootTag(view)
        clickListener = DispatchClickListener(1, 1, this)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        // 256 is bit 0x100, the full-rebind bit that gates installing the listeners.
        synchronized(this) { dirtyFlags = 256; }
        requestRebind()
    }

    /**
     * localFieldId matches the slot used in updateLiveDataRegistration: 0 streetLabel, 1
     * isEditable, 2 countryLabel, 3 cityLabel, 4 isAddressShown, 5 provinceLabel, 6 zipCodeLabel.
     * Each handler sets bit 1 shl slot, but only when fieldId is 0; otherwise it returns false and
     * no rebind is requested.
     */
    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean = when (localFieldId) {
        0 -> onFlagZeroChanged(fieldId)
        1 -> onFlagOneChanged(fieldId)
        2 -> onFlagTwoChanged(fieldId)
        3 -> onFlagThreeChanged(fieldId)
        4 -> onFlagFourChanged(fieldId)
        5 -> onFlagFiveChanged(fieldId)
        6 -> {
            var changed = false
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x40L
                    changed = true
                }
            }
            changed
        }
        else -> false
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        val handled = when (variableId) {
            357 -> { setViewModel(value as CustomerInputViewModel?); true }
            else -> false
        }
        return handled
    }

    override fun setViewModel(model: CustomerInputViewModel?) {
        viewModel = model
        // 0x80 is part of every read mask, so swapping the model re-registers all seven LiveData
        // fields.
        synchronized(this) { dirtyFlags = dirtyFlags or 0x80L }
        notifyPropertyChanged(357)
        requestRebind()
    }

    override fun executeBindings() {
        var flags: Long
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0
        }
        val model              = viewModel
        var country: String?       = null
        var city: String?          = null
        var streetLabel: String?   = null
        var provinceLabel: String? = null
        var zipCode: String?       = null
        var isAddressSelected  = false
        var isAddressGroupVisible: Boolean? = null
        var titleResource  : Drawable? = null

        // Bits 0x01-0x40 mark the observed LiveData fields, 0x80 the view model, 0x100 a full rebind
        if (flags.and(0x1ffL) != 0L) {
            // Each mask is a slot bit plus 0x180. For example, a city change alone sets 0x08,
            // which passes 0x188 only, so just the city label is reread and rewritten. Province
            // uses decimal 416 (0x1A0), and zip code uses decimal 448 (0x1C0).
            if (flags.and(0x181L) != 0L) {
                val label = model?.streetLabel
                updateLiveDataRegistration(0, label)
                streetLabel = label?.value as String?
            }
            if (flags.and(0x182L) != 0L) {
                // The agree check box reflects isEditable, with a null value or a null model read
                // as false by safeUnbox.
                val isCheckedLiveData = model?.isEditable
                updateLiveDataRegistration(1, isCheckedLiveData)
                isAddressSelected = ViewDataBinding.safeUnbox(isCheckedLiveData?.value)
            }
            if (flags.and(0x184L) != 0L) {
                val countryLabel = model?.countryLabel
                updateLiveDataRegistration(2, countryLabel)
                country = countryLabel?.value as String?
            }
            if (flags.and(0x188L) != 0L) {
                val cityLabel = model?.cityLabel
                updateLiveDataRegistration(3, cityLabel)
                city = cityLabel?.value as String?
            }
            if (flags.and(0x190L) != 0L) {
                val isAddressVisibleLiveData = model?.isAddressShown
                updateLiveDataRegistration(4, isAddressVisibleLiveData)
                isAddressGroupVisible = isAddressVisibleLiveData?.value
                // A null visibility value picks the plus icon, while addressGroup still receives
                // the raw nullable value.
                val isVisible = ViewDataBinding.safeUnbox(isAddressGroupVisible)
                if (flags.and(0x190L) != 0L)
                    flags = flags or (if (isVisible) 1024L else 512L)

                val titleCtx = titleText.context
                val drawableRes = if (isVisible)
                    R.drawable.ic_svg_form_minus else R.drawable.ic_svg_form_plus
                titleResource = AppCompatResources.getDrawable(titleCtx, drawableRes)
            }
            if (flags.and(416L) != 0L) {
                val province = model?.provinceLabel
                updateLiveDataRegistration(5, province)
                provinceLabel = province?.value as String?
            }
            if (flags.and(448L) != 0L) {
                val zipCodeLabel = model?.zipCodeLabel
                updateLiveDataRegistration(6, zipCodeLabel)
                zipCode = zipCodeLabel?.value as String?
            }
        }
        // The listener objects are fields fixed for this instance, so they are attached only on a
        // full rebind and not on each LiveData change.
        if (flags.and(256L) != 0L) {
            titleText.setOnClickListener(clickListener)
            // No OnCheckedChangeListener is set; primaryListener1 is passed as the check box's
            // inverse binding listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(agreeCheckBox, null, primaryListener1)
            AddressInputBindings.bindAltListener(addressInput, primaryListener2)
            AddressInputBindings.bindSecondListener(addressInput, primaryListener3)
            AddressInputBindings.bindSecondaryListener(addressInput, secondaryListener1)
            AddressInputBindings.bindSecondaryAltListener(addressInput, secondaryListener2)
            AddressInputBindings.bindSecondarySecondListener(addressInput, secondaryListener3)
        }
        // Each write mask equals its read mask above, so a view is written only in a pass that
        // also reread its value, and a null model clears every label.
        if (flags and 0x182L != 0L)
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(agreeCheckBox, isAddressSelected)
        if (flags and 0x188L != 0L)
            AddressInputBindings.setCityLabel(addressInput, city)
        if (flags and 0x184L != 0L)
            AddressInputBindings.setCountryLabel(addressInput, country)
        if (flags and 0x1c0L != 0L)
            AddressInputBindings.setZipCodeLabel(addressInput, zipCode)
        if (flags and 0x181L != 0L)
            AddressInputBindings.setStreetLabel(addressInput, streetLabel)
        if (flags and 0x1a0L != 0L)
            AddressInputBindings.setProvinceLabel(addressInput, provinceLabel)
        if (flags.and(0x190L) != 0L) {
            BindingAdapters.setDrawable(titleText, titleResource)
            addressGroup.viewVisible(isAddressGroupVisible, false)
        }
    }

    override fun onClick(index: Int) {
        viewModel?.apply {
            // Does nothing without a view model; otherwise it flips addressToggle from its current
            // getBoolean value.
            addressToggle.value = !addressToggle.getBoolean()
        }
    }

    /**
     * Each onFlag handler serves the registration slot of the same number and sets bit 1 shl slot;
     * slot 0, streetLabel, sets bit 0x01.
     */
    fun onFlagZeroChanged(index: Int): Boolean {
        if (index == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1
                return true
            }
        }
        return false
    }

    /**
     * Slot 1, isEditable, sets bit 0x02.
     */
    fun onFlagOneChanged(index: Int): Boolean {
        if (index == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2
                return true
            }
        }
        return false
    }

    /**
     * Slot 2, countryLabel, sets bit 0x04.
     */
    fun onFlagTwoChanged(index: Int): Boolean {
        if (index == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4
                return true
            }
        }
        return false
    }

    /**
     * Slot 3, cityLabel, sets bit 0x08.
     */
    fun onFlagThreeChanged(index: Int): Boolean {
        if (index == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 8
                return true
            }
        }
        return false
    }

    /**
     * Slot 4, isAddressShown, sets bit 0x10.
     */
    fun onFlagFourChanged(index: Int): Boolean {
        if (index == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 16
                return true
            }
        }
        return false
    }

    /**
     * Slot 5, provinceLabel, sets bit 0x20; slot 6 is handled inline in onFieldChange.
     */
    fun onFlagFiveChanged(index: Int): Boolean {
        if (index == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 32
                return true
            }
        }
        return false
    }

    companion object {
        @JvmField val viewIndexMap = SparseIntArray()
        /**
         * mapBindings fills a 7-slot array, and this map supplies slots 5 and 6.
         */
        private fun bindings(view: View): Array<Any?> = ViewDataBinding.mapBindings(null, view, 7, null, viewIndexMap)
        init {
            viewIndexMap.put(2131362983, 5)
            viewIndexMap.put(2131362165, 6)
        }
    }

}
