/*
 * Binds the profile billing screen's views to a ProfileBillingViewModel in both directions. Eleven
 * of the view model's LiveData values are observed under local ids 0 to 10. A change to any of
 * them reaches onFieldChange, which sets that id's bit in mDirtyFlags. executeBindings then takes
 * and clears the flags, re-reads only the dirty values and writes them into the check box, radio
 * buttons, texts and input fields. Edits flow the other way through fifteen listener objects,
 * which are attached only on a full rebind; init calls invalidateAll, so the first pass fills
 * every view and attaches them.
 */
package com.velsalia.mobile.settings.databinding

import adapters.BindingAdapters
import android.util.SparseIntArray
import android.view.View
import android.widget.RadioGroup
import android.widget.Switch
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.billing.profile.ProfileBillingViewModel
import com.bumptech.glide.d_2
import com.velsalia.mobile.component.AppBarBasic
import com.velsalia.mobile.component.InputFieldAddress
import com.velsalia.mobile.component.InputFieldBasic
import com.velsalia.mobile.component.InputFieldDouble
import com.velsalia.mobile.core.generalmodel.AddressConvertedModel
import com.velsalia.mobile.core.repository.billing.model.ProfileBillingModel
import app.binding.listeners.ProfileBillingFieldSyncOne
import app.binding.listeners.ProfileBillingFieldSyncThree
import app.binding.listeners.ProfileBillingFieldSyncTwo
import transform.Transformations

/**
 * Slots 14 to 28 of bindings are located through viewIdMap. Slots 0 to 13 are the views whose tags
 * init clears, with slot 0 being the root ConstraintLayout.
 */
open class ActivityProfileBillingBindingImpl private constructor(
    root: View,
    bindings: Array<Any?>
) : ActivityProfileBillingBinding(
    null,
    root,
    bindings[13] as AppCompatButton?,
    bindings[27] as AppCompatButton?,
    bindings[10] as AppCompatCheckBox?,
    bindings[22] as ConstraintLayout?,
    bindings[24] as ConstraintLayout?,
    bindings[15] as NestedScrollView?,
    bindings[12] as AppCompatTextView?,
    bindings[11] as AppCompatTextView?,
    bindings[5] as InputFieldAddress?,
    bindings[4] as InputFieldBasic?,
    bindings[9] as InputFieldDouble?,
    bindings[8] as InputFieldBasic?,
    bindings[6] as InputFieldBasic?,
    bindings[3] as InputFieldBasic?,
    bindings[7] as InputFieldBasic?,
    bindings[18] as RadioGroup?,
    bindings[2] as AppCompatRadioButton?,
    bindings[1] as AppCompatRadioButton?,
    bindings[21] as Switch?,
    bindings[23] as AppCompatTextView?,
    bindings[14] as AppBarBasic?
) {

    /**
     * The fifteen listeners cover each pairing of the three ProfileBillingFieldSync classes with
     * an index from 0 to 4, none repeated. They are created once and handed to the views only in
     * the 0x2000 block of executeBindings.
     */
    @JvmField
    val agreeCheckBoxListener = ProfileBillingFieldSyncOne(this, 2)

    @JvmField
    val addressCityListener = ProfileBillingFieldSyncTwo(this, 2)

    @JvmField
    val addressCountryListener = ProfileBillingFieldSyncThree(this, 2)

    @JvmField
    val addressProvinceListener = ProfileBillingFieldSyncOne(this, 3)

    @JvmField
    val addressStreetListener = ProfileBillingFieldSyncTwo(this, 3)

    @JvmField
    val addressZipCodeListener = ProfileBillingFieldSyncThree(this, 3)

    @JvmField
    val nameFieldListener = ProfileBillingFieldSyncOne(this, 4)

    @JvmField
    val doubleFieldFirstListener = ProfileBillingFieldSyncTwo(this, 4)

    @JvmField
    val doubleFieldSecondListener = ProfileBillingFieldSyncThree(this, 4)

    @JvmField
    val basicFieldListener = ProfileBillingFieldSyncOne(this, 0)

    @JvmField
    val emailFieldListener = ProfileBillingFieldSyncTwo(this, 0)

    @JvmField
    val extraFieldListener = ProfileBillingFieldSyncThree(this, 0)

    @JvmField
    val phoneFieldListener = ProfileBillingFieldSyncOne(this, 1)

    @JvmField
    val firstRadioListener = ProfileBillingFieldSyncTwo(this, 1)

    @JvmField
    val secondRadioListener = ProfileBillingFieldSyncThree(this, 1)

    // Bits 0x1..0x400 track the view model's observed LiveData, 0x1000 the view model itself,
    // 0x2000 a full rebind.
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Asks the library to fill 29 slots from the root view, using viewIdMap to place the views
     * found by id.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 29, null, viewIdMap))

    /**
     * invalidateAll at the end replaces the starting value of -1 in mDirtyFlags with 0x2000 alone.
     * Every write block in executeBindings tests 0x2000, so the first pass still fills every view
     * and attaches the listeners.
     */
    init {
        // Views that are mapped by id but not exposed by the binding.
        bindings[26] as AppCompatTextView?
        bindings[25] as AppCompatTextView?
        bindings[19] as View?
        bindings[28] as View?
        bindings[20] as AppCompatTextView?
        bindings[16] as AppCompatTextView?
        bindings[17] as AppCompatTextView?
        buttonSaveBilling.tag = null
        agreeCheckBox.tag = null
        titleText.tag = null
        subtitleText.tag = null
        addressField.tag = null
        nameField.tag = null
        doubleField.tag = null
        basicField.tag = null
        emailField.tag = null
        extraField.tag = null
        phoneField.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        firstRadio.tag = null
        secondRadio.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Local id 7 is profileBilling. Setting 0x80 makes the next pass re-read it and refill the
     * title, name, email and phone. Any fieldId other than 0 is ignored and returns false.
     */
    fun onChangeProfileBilling(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
                return true
            }
        }
        return false
    }

    /**
     * Reads the flags and resets them to zero in one locked step. A change that arrives while
     * views are being written then sets fresh bits for a later pass instead of being wiped out.
     */
    public final override fun executeBindings() {
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val boundViewModel = viewModel
        var submitEnabled = false
        var agreeChecked = false
        var firstRadioChecked = false
        var secondRadioChecked = false
        var province: String? = null
        var country: String? = null
        var name: String? = null
        var email: String? = null
        var cardValid: String? = null
        var basicValue: String? = null
        var extraValue: String? = null
        var phone: String? = null
        var streetName: String? = null
        var cityOrDistrict: String? = null
        var postalCode: String? = null
        var doubleFirstValue: String? = null
        var doubleSecondValue: String? = null
        var extraLabel: String? = null
        // 0x37ff covers bits 0x1 through 0x400 plus 0x1000 and 0x2000, so the read phase is
        // skipped when no observed value and no view model change is pending.
        if ((dirtyFlags and 0x37ffL) != 0L) {
            // Each read block tests its own bit plus 0x1000 and 0x2000. For example, after
            // setViewModel the flags hold 0x1000, and 0x1000 and 0x3001 is nonzero. Every LiveData
            // is therefore re-read and re-registered against the new view model.
            if ((dirtyFlags and 0x3001L) != 0L) {
                val secondRadioLiveData = boundViewModel?.isIndividual
                // The index passed here is the localFieldId that onFieldChange later receives for
                // this LiveData. With a null view model a null source is registered, and the
                // values keep their defaults.
                updateLiveDataRegistration(0, secondRadioLiveData)
                // safeUnbox turns a missing or null value into false, so the radio button is
                // unchecked until isIndividual holds true.
                secondRadioChecked = ViewDataBinding.safeUnbox(secondRadioLiveData?.value)
            }
            if ((dirtyFlags and 0x3002L) != 0L) {
                val submitEnabledLiveData = boundViewModel?.isFormValid
                updateLiveDataRegistration(1, submitEnabledLiveData)
                submitEnabled = ViewDataBinding.safeUnbox(submitEnabledLiveData?.value as Boolean?)
            }
            if ((dirtyFlags and 0x3004L) != 0L) {
                val agreeCheckedLiveData = boundViewModel?.autoBillEnabled
                updateLiveDataRegistration(2, agreeCheckedLiveData)
                agreeChecked = ViewDataBinding.safeUnbox(agreeCheckedLiveData?.value)
            }
            if ((dirtyFlags and 0x3008L) != 0L) {
                val extraValueLiveData = boundViewModel?.nikOrNpwp
                updateLiveDataRegistration(3, extraValueLiveData)
                extraValue = extraValueLiveData?.value
            }
            if ((dirtyFlags and 0x3010L) != 0L) {
                val firstRadioLiveData = boundViewModel?.isCorporate
                updateLiveDataRegistration(4, firstRadioLiveData)
                firstRadioChecked = ViewDataBinding.safeUnbox(firstRadioLiveData?.value)
            }
            if ((dirtyFlags and 0x3020L) != 0L) {
                val doubleFirstLiveData = boundViewModel?.cardExpiry
                updateLiveDataRegistration(5, doubleFirstLiveData)
                doubleFirstValue = doubleFirstLiveData?.value
            }
            if ((dirtyFlags and 0x3040L) != 0L) {
                val addressLiveData = boundViewModel?.address
                updateLiveDataRegistration(6, addressLiveData)
                // When the address value is null, all five address strings stay null and are
                // compared against the field as null further down.
                val addressModel: AddressConvertedModel? = addressLiveData?.value
                if (addressModel != null) {
                    province = addressModel.province
                    streetName = addressModel.streetName
                    postalCode = addressModel.postalCode
                    cityOrDistrict = addressModel.cityOrDistrict
                    country = addressModel.country
                }
            }
            if ((dirtyFlags and 0x3080L) != 0L) {
                val profileBillingLiveData = boundViewModel?.profileBilling
                updateLiveDataRegistration(7, profileBillingLiveData)
                // A null ProfileBillingModel leaves name, email, phone and cardValid null, and
                // they are written to their views as null.
                val billingModel: ProfileBillingModel? = profileBillingLiveData?.value
                if (billingModel != null) {
                    name = billingModel.name
                    email = billingModel.email
                    phone = billingModel.phone
                    cardValid = billingModel.cardValid
                }
            }
            if ((dirtyFlags and 0x3100L) != 0L) {
                val extraLabelLiveData = boundViewModel?.taxTypeLabel
                updateLiveDataRegistration(8, extraLabelLiveData)
                extraLabel = extraLabelLiveData?.value as String?
            }
            if ((dirtyFlags and 0x3200L) != 0L) {
                val basicValueLiveData = boundViewModel?.formattedCardNumber
                updateLiveDataRegistration(9, basicValueLiveData)
                basicValue = basicValueLiveData?.value
            }
            if ((dirtyFlags and 0x3400L) != 0L) {
                val doubleSecondLiveData = boundViewModel?.cardSecurityCode
                updateLiveDataRegistration(10, doubleSecondLiveData)
                doubleSecondValue = doubleSecondLiveData?.value
            }
        }
        if ((dirtyFlags and 0x3002L) != 0L) {
            buttonSaveBilling.isEnabled = submitEnabled
        }
        if ((dirtyFlags and 0x3004L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(agreeCheckBox, agreeChecked)
        }
        // This block tests only 0x2000, so only invalidateAll attaches the listeners. A view model
        // swap, which sets 0x1000, leaves them as they are: 0x1000 and 0x2000 is zero.
        if ((dirtyFlags and 0x2000L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(agreeCheckBox, null, agreeCheckBoxListener)
            Transformations.setCityListener(addressField, addressCityListener)
            Transformations.setCountryListener(addressField, addressCountryListener)
            Transformations.setProvinceListener(addressField, addressProvinceListener)
            Transformations.setStreetListener(addressField, addressStreetListener)
            Transformations.setZipCodeListener(addressField, addressZipCodeListener)
            BindingAdapters.setTextInputListener(nameField, nameFieldListener)
            d_2.observeFirstField(doubleField, doubleFieldFirstListener)
            d_2.observeSecondField(doubleField, doubleFieldSecondListener)
            BindingAdapters.setTextInputListener(basicField, basicFieldListener)
            BindingAdapters.setTextInputListener(emailField, emailFieldListener)
            BindingAdapters.setTextInputListener(extraField, extraFieldListener)
            BindingAdapters.setTextInputListener(phoneField, phoneFieldListener)
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(firstRadio, null, firstRadioListener)
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(secondRadio, null, secondRadioListener)
        }
        if ((dirtyFlags and 0x3080L) != 0L) {
            // titleText shows cardValid from the billing model rather than a fixed title.
            // subtitleText below shows the formatted card number.
            BindingAdapters.setText(titleText, cardValid)
            BindingAdapters.setTextInput(nameField, name)
            BindingAdapters.setTextInput(emailField, email)
            BindingAdapters.setTextInput(phoneField, phone)
        }
        if ((dirtyFlags and 0x3200L) != 0L) {
            BindingAdapters.setText(subtitleText, basicValue)
            BindingAdapters.setTextInput(basicField, basicValue)
        }
        if ((dirtyFlags and 0x3040L) != 0L) {
            // Each address part is set only when it differs from what the field already holds.
            // Because the address listeners send edits from this same field out, this stops an
            // unchanged value from being written back onto it.
            if (cityOrDistrict != addressField.textInputCity) {
                addressField.setTextInputCity(cityOrDistrict)
            }
            if (country != addressField.textInputCountry) {
                addressField.setTextInputCountry(country)
            }
            if (province != addressField.textInputProvince) {
                addressField.setTextInputProvince(province)
            }
            if (streetName != addressField.textInputStreet) {
                addressField.setTextInputStreet(streetName)
            }
            if (postalCode != addressField.textInputZipCode) {
                addressField.setTextInputZipCode(postalCode)
            }
        }
        if ((dirtyFlags and 0x3020L) != 0L) {
            if (doubleFirstValue != doubleField.textInput1) {
                // A null expiry is written as an empty string, since textInput1 receives orEmpty()
                // of the value.
                doubleField.textInput1 = doubleFirstValue.orEmpty()
            }
        }
        if ((dirtyFlags and 0x3400L) != 0L) {
            if (doubleSecondValue != doubleField.textInput2) {
                doubleField.textInput2 = doubleSecondValue.orEmpty()
            }
        }
        if ((dirtyFlags and 0x3100L) != 0L) {
            // The label of the extra field follows taxTypeLabel, while its text comes from
            // nikOrNpwp in the block below.
            extraField.setLabelText(extraLabel)
        }
        if ((dirtyFlags and 0x3008L) != 0L) {
            BindingAdapters.setTextInput(extraField, extraValue)
        }
        if ((dirtyFlags and 0x3010L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(firstRadio, firstRadioChecked)
        }
        if ((dirtyFlags and 0x3001L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(secondRadio, secondRadioChecked)
        }
    }

    /**
     * Returns true while any bit is set, including right after construction, before the first pass
     * has run.
     */
    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Overwrites the flags rather than OR-ing them. That still covers every read and write block,
     * because each tests 0x2000.
     */
    final override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8192L
        }
        requestRebind()
    }

    /**
     * localFieldId is the index given to updateLiveDataRegistration in executeBindings. Each case
     * marks the matching bit: id 0 sets 0x1, id 10 sets 0x400. Only fieldId 0 counts as a change,
     * and unknown ids return false.
     */
    public final override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                obj as MutableLiveData<*>?
                return onChangeSecondRadioChecked(fieldId)
            }
            1 -> {
                obj as LiveData<*>?
                return onChangeSubmitEnabled(fieldId)
            }
            2 -> {
                obj as MutableLiveData<*>?
                return onChangeAgreeChecked(fieldId)
            }
            3 -> {
                obj as MutableLiveData<*>?
                return onChangeExtraValue(fieldId)
            }
            4 -> {
                obj as MutableLiveData<*>?
                return onChangeFirstRadioChecked(fieldId)
            }
            5 -> {
                obj as MutableLiveData<*>?
                return onChangeDoubleFirstValue(fieldId)
            }
            6 -> {
                obj as MutableLiveData<*>?
                return onChangeAddress(fieldId)
            }
            7 -> {
                obj as MutableLiveData<*>?
                return onChangeProfileBilling(fieldId)
            }
            8 -> {
                obj as LiveData<*>?
                return onChangeExtraLabel(fieldId)
            }
            9 -> {
                obj as MutableLiveData<*>?
                return onChangeBasicValue(fieldId)
            }
            10 -> {
                obj as MutableLiveData<*>?
                var changed = false
                // Same rule as the onChange methods, written inline for cardSecurityCode. It sets
                // 0x400, which the 0x3400 blocks in executeBindings test.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x400L
                        changed = true
                    }
                }
                return changed
            }
            else -> return false
        }
    }

    /**
     * Variable id 286 sets the view model. Id 47 is accepted and its value cast to Boolean, but
     * nothing stores it. Any other id returns false so the caller knows it was not handled.
     */
    final override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (47 == variableId) {
            variable as Boolean?
        } else {
            if (286 != variableId) {
                return false
            }
            setViewModel(variable as ProfileBillingViewModel?)
        }
        return true
    }

    /**
     * ORs in 0x1000 instead of replacing the flags, so changes already pending are kept. The next
     * pass re-reads every observed LiveData from the new view model but does not re-attach
     * listeners.
     */
    final override fun setViewModel(viewModel: ProfileBillingViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1000L
        }
        notifyPropertyChanged(286)
        requestRebind()
    }

    /**
     * Local id 6 is address. Its bit 0x40 refreshes all five parts of the address field at once.
     */
    fun onChangeAddress(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
                return true
            }
        }
        return false
    }

    fun onChangeExtraValue(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8L
                return true
            }
        }
        return false
    }

    fun onChangeBasicValue(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
                return true
            }
        }
        return false
    }

    fun onChangeDoubleFirstValue(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
                return true
            }
        }
        return false
    }

    /**
     * Local id 2 is autoBillEnabled. Its bit 4 drives the checked state of the agree check box.
     */
    fun onChangeAgreeChecked(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
                return true
            }
        }
        return false
    }

    fun onChangeFirstRadioChecked(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
                return true
            }
        }
        return false
    }

    /**
     * Local id 1 is isFormValid. Its bit 2 controls whether the save button is enabled.
     */
    fun onChangeSubmitEnabled(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
                return true
            }
        }
        return false
    }

    fun onChangeSecondRadioChecked(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
                return true
            }
        }
        return false
    }

    fun onChangeExtraLabel(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
                return true
            }
        }
        return false
    }

    /**
     * viewIdMap maps view ids to slots 14 to 28 for mapBindings. A slot that is read in init or
     * passed to the superclass without a matching view stays null, which the nullable casts allow.
     */
    companion object {
        @JvmField
        val viewIdMap: SparseIntArray = SparseIntArray()

        init {
            viewIdMap.put(2131365877, 14)
            viewIdMap.put(2131362771, 15)
            viewIdMap.put(2131365369, 16)
            viewIdMap.put(2131365421, 17)
            viewIdMap.put(2131364597, 18)
            viewIdMap.put(2131362968, 19)
            viewIdMap.put(2131365152, 20)
            viewIdMap.put(2131365090, 21)
            viewIdMap.put(2131362630, 22)
            viewIdMap.put(2131365704, 23)
            viewIdMap.put(2131362669, 24)
            viewIdMap.put(2131362855, 25)
            viewIdMap.put(2131362853, 26)
            viewIdMap.put(2131362491, 27)
            viewIdMap.put(2131362972, 28)
        }
    }
}
