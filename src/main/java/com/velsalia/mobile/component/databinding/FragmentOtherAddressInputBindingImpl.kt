/*
 * Binds an address form to an OtherAddressInputViewModel: five input fields, a checkbox, a save
 * button and a toolbar. Eight LiveData sources are observed in slots 0 to 7: country, province,
 * the checkbox state, the combined button flag, postal code, street, city and a mode flag. A
 * change in a source reaches onFieldChange and sets bit 1 shl slot in mDirtyFlags. setViewModel
 * sets 0x100 and invalidateAll sets 0x200. executeBindings rereads each source whose own bit or
 * either of those two bits is set, then writes only the affected views. User edits travel back
 * through six listener fields, which are attached to the views only on a 0x200 pass.
 */
package com.velsalia.mobile.component.databinding

import app.addressinput.CheckedStateSync
import app.addressinput.ErrorTextSync
import app.addressinput.TextFieldSync
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.velsalia.mobile.component.AppBarBasic
import com.velsalia.mobile.component.InputFieldBasicNewUi
import inputfield.InputFieldBindingAdapters
import app.address.input.OtherAddressInputViewModel

class FragmentOtherAddressInputBindingImpl private constructor(root: View, bindings: Array<Any?>) :
    FragmentOtherAddressInputBinding(
        null,
        root,
        bindings[8] as AppBarBasic,
        bindings[7] as AppCompatButton,
        bindings[1] as AppCompatCheckBox,
        bindings[2] as InputFieldBasicNewUi,
        bindings[3] as InputFieldBasicNewUi,
        bindings[6] as InputFieldBasicNewUi,
        bindings[4] as InputFieldBasicNewUi,
        bindings[5] as InputFieldBasicNewUi
    ) {

    /**
     * Six listener objects, one per editable view, each built with this binding and an index of 0
     * or 1; executeBindings hands them to the checkbox and the five input fields on the 0x200
     * pass.
     */
    val checkBoxcheckedAttrChanged = CheckedStateSync(this, 0)
    val streetInputtextAttrChanged = TextFieldSync(this, 0)
    val cityInputtextAttrChanged = ErrorTextSync(this, 0)
    val countryInputtextAttrChanged = CheckedStateSync(this, 1)
    val regionInputtextAttrChanged = TextFieldSync(this, 1)
    val postalInputtextAttrChanged = ErrorTextSync(this, 1)
    /**
     * Bit layout: 0x1 to 0x80 follow LiveData slots 0 to 7, 0x100 marks a new view model and 0x200
     * a full invalidate.
     */
    var mDirtyFlags: Long = -1L

    /**
     * Ten slots in all: slots 1 to 7 hold the checkbox, the five input fields and the save button
     * per the casts above, and viewsWithIds adds slots 8 and 9.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 10, null, viewsWithIds))

    init {
        buttonSaveInput.tag = null
        checkBox.tag = null
        inputField1.tag = null
        inputField2.tag = null
        inputField3.tag = null
        inputField4.tag = null
        inputField5.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        setRootTag(root)
        // invalidateAll() replaces the all-ones start value with 0x200 alone; 0x200 is in every mask, so the
        // first pass still sets every field and attaches the listeners.
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Snapshot-and-clear under the lock: a LiveData change arriving mid-pass sets a new bit
        // for the next pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = mViewModel
        var viewModelCountryTextValue: String? = null
        var viewModelRegionTextValue: String? = null
        var viewModelIsCheckedValue = false
        var viewModelButtonEnabled = false
        var viewModelPostalValue: String? = null
        var viewModelStreetTextValue: String? = null
        var viewModelCityValue: String? = null
        var checkBoxVisibility = View.VISIBLE

        // 0x3ff is all ten bits. Each inner mask pairs one source bit with 0x300. A street change
        // (0x20) matches only 0x320 and rereads one source, while setViewModel (0x100) matches all
        // eight masks and rereads every source.
        if (dirtyFlags and 0x3ffL != 0L) {
            if (dirtyFlags and 0x301L != 0L) {
                // Re-registering slot 0 moves its observer onto the current model's
                // countryLiveData; with a null model the local value stays null.
                val viewModelCountryText = viewModel?.countryLiveData
                updateLiveDataRegistration(0, viewModelCountryText)
                viewModelCountryTextValue = viewModelCountryText?.value as String?
            }

            if (dirtyFlags and 0x302L != 0L) {
                val viewModelRegionText = viewModel?.provinceLiveData
                updateLiveDataRegistration(1, viewModelRegionText)
                viewModelRegionTextValue = viewModelRegionText?.value as String?
            }

            // safeUnbox maps a null value to false, so without a model or value the checkbox is
            // written as unchecked.
            if (dirtyFlags and 0x304L != 0L) {
                val viewModelIsChecked = viewModel?.dataLiveData
                updateLiveDataRegistration(2, viewModelIsChecked)
                viewModelIsCheckedValue = ViewDataBinding.safeUnbox(viewModelIsChecked?.value as Boolean?)
            }

            // A null combined flag likewise unboxes to false and disables the save button.
            if (dirtyFlags and 0x308L != 0L) {
                val viewModelButtonEnabledLiveData = viewModel?.combinedLiveData
                updateLiveDataRegistration(3, viewModelButtonEnabledLiveData)
                viewModelButtonEnabled = ViewDataBinding.safeUnbox(viewModelButtonEnabledLiveData?.value as Boolean?)
            }

            if (dirtyFlags and 0x310L != 0L) {
                val viewModelPostalLiveData = viewModel?.postalCodeLiveData
                updateLiveDataRegistration(4, viewModelPostalLiveData)
                viewModelPostalValue = viewModelPostalLiveData?.value as String?
            }

            if (dirtyFlags and 0x320L != 0L) {
                val viewModelStreetText = viewModel?.streetLiveData
                updateLiveDataRegistration(5, viewModelStreetText)
                viewModelStreetTextValue = viewModelStreetText?.value as String?
            }

            if (dirtyFlags and 0x340L != 0L) {
                val viewModelCityLiveData = viewModel?.cityLiveData
                updateLiveDataRegistration(6, viewModelCityLiveData)
                viewModelCityValue = viewModelCityLiveData?.value as String?
            }

            // Mode flag: true keeps the checkbox VISIBLE, false or null makes it GONE; the VISIBLE
            // default is never written, because the view is only touched when this same 0x380 mask
            // matched.
            val visibilityFlags = dirtyFlags and 0x380L
            if (visibilityFlags != 0L) {
                val viewModelCheckBoxVisible = viewModel?.modeLiveData
                updateLiveDataRegistration(7, viewModelCheckBoxVisible)
                val checkBoxVisible = ViewDataBinding.safeUnbox(viewModelCheckBoxVisible?.value as Boolean?)
                if (visibilityFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (checkBoxVisible) 0x800L else 0x400L
                }
                checkBoxVisibility = if (!checkBoxVisible) View.GONE else View.VISIBLE
            }
        }
        // Views are written only after all reads, each under the same mask that gated its value,
        // so no view is set from a value left unread this pass.
        if (dirtyFlags and 0x308L != 0L) {
            buttonSaveInput.isEnabled = viewModelButtonEnabled
        }
        if (dirtyFlags and 0x304L != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(checkBox, viewModelIsCheckedValue)
        }
        if (dirtyFlags and 0x380L != 0L) {
            checkBox.visibility = checkBoxVisibility
        }
        // Listeners are attached only on the invalidate pass; a model swap alone (0x100) keeps the
        // listeners already in place.
        if (dirtyFlags and 0x200L != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(checkBox, null, checkBoxcheckedAttrChanged)
            InputFieldBindingAdapters.setTextAttrChanged(inputField1, streetInputtextAttrChanged)
            InputFieldBindingAdapters.setTextAttrChanged(inputField2, cityInputtextAttrChanged)
            InputFieldBindingAdapters.setTextAttrChanged(inputField3, countryInputtextAttrChanged)
            InputFieldBindingAdapters.setTextAttrChanged(inputField4, regionInputtextAttrChanged)
            InputFieldBindingAdapters.setTextAttrChanged(inputField5, postalInputtextAttrChanged)
        }
        // Field-to-source order: inputField1 street, inputField2 city, inputField3 country,
        // inputField4 province, inputField5 postal code.
        if (dirtyFlags and 0x320L != 0L) {
            InputFieldBindingAdapters.setText(inputField1, viewModelStreetTextValue)
        }
        if (dirtyFlags and 0x340L != 0L) {
            InputFieldBindingAdapters.setText(inputField2, viewModelCityValue)
        }
        if (dirtyFlags and 0x301L != 0L) {
            InputFieldBindingAdapters.setText(inputField3, viewModelCountryTextValue)
        }
        if (dirtyFlags and 0x302L != 0L) {
            InputFieldBindingAdapters.setText(inputField4, viewModelRegionTextValue)
        }
        if (dirtyFlags and 0x310L != 0L) {
            InputFieldBindingAdapters.setText(inputField5, viewModelPostalValue)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x200L
        }
        requestRebind()
    }

    /**
     * Dispatches by observer slot: slots 0 to 6 go to the helpers below, slot 7 (mode) is handled
     * inline, and any other slot returns false and schedules nothing.
     */
    override fun onFieldChange(localFieldId: Int, sender: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelCountryText(fieldId)
            }

            1 -> {
                return onChangeViewModelRegionText(fieldId)
            }

            2 -> {
                return onChangeViewModelIsCheckBoxChecked(fieldId)
            }

            3 -> {
                return onChangeViewModelIsButtonEnabled(fieldId)
            }

            4 -> {
                return onChangeViewModelPostal(fieldId)
            }

            5 -> {
                return onChangeViewModelStreetText(fieldId)
            }

            6 -> {
                return onChangeViewModelCity(fieldId)
            }

            7 -> {
                var changed = false
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x80L
                        changed = true
                    }
                }
                return changed
            }
        }
        return false
    }

    /**
     * Like the helpers after it, only fieldId 0 counts as a change; returning true tells the
     * caller that a rebind is due.
     */
    fun onChangeViewModelCountryText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelRegionText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelIsCheckBoxChecked(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelIsButtonEnabled(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelPostal(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelStreetText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelCity(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variableValue: Any?): Boolean {
        var variableSet = true
        // Variable id 254 is the only one recognized; any other id returns false untouched.
        if (254 == variableId) {
            setViewModel(variableValue as OtherAddressInputViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * 0x100 is in every read mask, so all eight sources are reread and re-observed on the new
     * model while the existing listeners stay attached.
     */
    override fun setViewModel(viewModel: OtherAddressInputViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(254)
        requestRebind()
    }

    companion object {
        @JvmField
        val viewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Two view ids map to slots 8 and 9; slot 8 is the one cast to AppBarBasic.
         */
        init {
            viewsWithIds.put(2131361966, 8)
            viewsWithIds.put(2131364854, 9)
        }
    }
}
