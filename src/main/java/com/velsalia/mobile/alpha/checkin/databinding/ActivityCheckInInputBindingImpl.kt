/*
 * Keeps a check-in input screen's views in step with a view model whose fields are LiveData, and
 * wires the screen's input callbacks. A change marks a bit in mLocalModifiedFlags: a LiveData
 * change comes through onFieldChange and one onChangeViewModel method per field, a new view model
 * through setViewModel, and a full refresh through invalidateAll. Each path asks for a rebind.
 * executeBindings later takes and clears the flags, reads only the dirty fields, re-registers
 * their observers and writes only the views those fields feed. Bit 18 or 19 makes every field
 * dirty, but only bit 19 reattaches the listeners, and the init block sets it before the first
 * pass.
 */
package com.velsalia.mobile.alpha.checkin.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import adapters.BindingAdapters
import androidx.databinding.adapters.TextViewBindingAdapter
import app.checkin.input2.CheckInInputCheckedUpdater
import app.checkin.input2.CheckInInputLiveUpdater
import app.checkin.input2.CheckInInputTextUpdater
import app.databinding.internal.Runnable2Step
import com.bumptech.glide.f_2
import com.velsalia.mobile.component.AppBarBasic
import com.velsalia.mobile.component.DropSelectBasicNewUi
import com.velsalia.mobile.component.InputFieldBasicNewUi
import com.velsalia.mobile.component.InputFieldOutline
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.utlis.extension.viewVisible
import app.checkin.input.DataCheckInViewModel as CheckInInputViewModel

/**
 * Passes 18 mapped views to the superclass, picked from the bindings array by slot, in the order
 * the superclass constructor expects. Slot 0, the root ConstraintLayout, is not among them; its
 * tag is cleared in init instead.
 */
class ActivityCheckInInputBindingImpl private constructor(view: View, bindings: Array<Any?>) :
    ActivityCheckInInputBinding(
        null, view,
        bindings[20] as AppCompatButton,
        bindings[15] as AppCompatButton,
        bindings[19] as AppCompatImageView,
        bindings[9] as InputFieldBasicNewUi,
        bindings[8] as DropSelectBasicNewUi,
        bindings[14] as DropSelectBasicNewUi,
        bindings[2] as InputFieldOutline,
        bindings[13] as InputFieldBasicNewUi,
        bindings[11] as InputFieldBasicNewUi,
        bindings[10] as SwitchCompat,
        bindings[3] as AppCompatEditText,
        bindings[6] as AppCompatEditText,
        bindings[7] as AppCompatTextView,
        bindings[12] as AppCompatTextView,
        bindings[4] as AppCompatEditText,
        bindings[5] as AppCompatEditText,
        bindings[1] as AppBarBasic,
        bindings[16] as AppCompatImageView) {

    /**
     * mapBindings walks the view tree into a 23-slot array, placing the views listed in
     * sViewsWithIds at the slot given there. The private constructor then casts the slots. A slot
     * left null makes its cast to a non-null type throw during construction.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 23, null, sViewsWithIds))

    companion object {
        // @JvmField exposes the map as a plain static field instead of through a getter.
        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            // Each entry pairs a view id with one slot from 16 to 22, and each of those seven
            // slots occurs once.
            put(2131364847, 16)
            put(2131365671, 17)
            put(2131362518, 18)
            put(2131363690, 19)
            put(2131362152, 20)
            put(2131362620, 21)
            put(2131362628, 22)
        }
    }

    /**
     * Nine callback objects, three of each updater type, each built with this binding and an index
     * 0, 1 or 2, so each type and index pair occurs once. They are created once with the binding
     * and attached to views only in the bit-19 block of executeBindings.
     */
    val nameFieldCallback = CheckInInputLiveUpdater(this, 0)
    val noteFieldCallback = CheckInInputCheckedUpdater(this, 0)
    val remarksFieldCallback = CheckInInputTextUpdater(this, 0)
    val locationInputFieldCallback = CheckInInputLiveUpdater(this, 1)
    val locationSwitchCallback = CheckInInputCheckedUpdater(this, 1)
    val cityEditTextCallback = CheckInInputTextUpdater(this, 1)
    val countryEditTextCallback = CheckInInputLiveUpdater(this, 2)
    val provinceEditTextCallback = CheckInInputCheckedUpdater(this, 2)
    val zipCodeEditTextCallback = CheckInInputTextUpdater(this, 2)

    // Bits 0-17 mark changed live data fields, bit 18 a new view model, bit 19 a full rebind
    var mLocalModifiedFlags: Long = -1L

    /**
     * Runs after the superclass constructor has stored the views, so the named view properties can
     * be used here.
     */
    init {
        // Clears the tags that mapBindings used to find these views, now that each view is held in
        // a property.
        negativeButton.setTag(null)
        nameField.setTag(null)
        typeDropdown.setTag(null)
        statusDropdown.setTag(null)
        noteField.setTag(null)
        amountField.setTag(null)
        remarkField.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        activeSwitch.setTag(null)
        startInput.setTag(null)
        endInput.setTag(null)
        startLabel.setTag(null)
        endLabel.setTag(null)
        startTimeInput.setTag(null)
        endTimeInput.setTag(null)
        appBar.setTag(null)
        // setRootTag links the root view back to this binding so the binding can be looked up from
        // the view.
        setRootTag(view)
        // Replaces the starting -1L, which has every bit set, with bit 19 alone, and schedules the
        // first pass, which reads every field and attaches the listeners.
        invalidateAll()
    }

    /**
     * Requests a full refresh: every field is re-read and every listener reattached on the next
     * executeBindings.
     */
    override fun invalidateAll() {
        synchronized(this) {
            // 524288 is 0x80000, bit 19. Assigning instead of OR-ing drops any pending bits, and
            // nothing is lost because bit 19 makes every field dirty anyway.
            mLocalModifiedFlags = 524288L
        }
        requestRebind()
    }

    /**
     * True while any bit waits for executeBindings, which is the only method here that resets the
     * flags to zero.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mLocalModifiedFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Routes a variable set by numeric id. Only id 238 is accepted and passed to setViewModel; a
     * non-null value of another type makes the cast throw. Any other id returns false so the
     * caller knows nothing was set.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            238 -> {
                setViewModel(variable as CheckInInputViewModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Stores the model first and then marks bit 18 under the lock, so the next executeBindings
     * reads every field from the new model.
     */
    override fun setViewModel(viewModel: CheckInInputViewModel?) {
        this.mViewModel = viewModel
        val bindingFlags = this
        synchronized(bindingFlags) {
            // 0x40000 is bit 18. Every read mask in executeBindings includes it, so all LiveData
            // registrations move to the new model. The listener block is keyed to bit 19 alone and
            // is skipped.
            mLocalModifiedFlags = mLocalModifiedFlags or 0x40000L
        }
        // Tells observers of this binding that property 238 changed before the rebind is
        // requested.
        notifyPropertyChanged(238)
        requestRebind()
    }

    /**
     * Receives the local field id given to updateLiveDataRegistration in executeBindings; id n
     * sets bit n for n from 0 to 17. Example: a change to isLoading, registered as 10, arrives as
     * localFieldId 10 and sets 0x400. A true result lets the caller request a rebind, and unknown
     * ids return false.
     */
    override fun onFieldChange(localFieldId: Int, variable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelSearchQuery(fieldId)
            }
            1 -> {
                return onChangeViewModelSelectedCustomer(fieldId)
            }
            2 -> {
                return onChangeViewModelEditTextBackground(fieldId)
            }
            3 -> {
                return onChangeViewModelRemarksText(fieldId)
            }
            4 -> {
                return onChangeViewModelLocationInput(fieldId)
            }
            5 -> {
                return onChangeViewModelCheckInTitle(fieldId)
            }
            6 -> {
                return onChangeViewModelProvinceText(fieldId)
            }
            7 -> {
                return onChangeViewModelCityText(fieldId)
            }
            8 -> {
                return onChangeViewModelLabelTextColor(fieldId)
            }
            9 -> {
                return onChangeViewModelCountryText(fieldId)
            }
            10 -> {
                return onChangeViewModelIsLoading(fieldId)
            }
            11 -> {
                return onChangeViewModelIsAddressEditable(fieldId)
            }
            12 -> {
                return onChangeViewModelAddressText(fieldId)
            }
            13 -> {
                return onChangeViewModelCanSubmit(fieldId)
            }
            14 -> {
                return onChangeViewModelSelectedBranch(fieldId)
            }
            15 -> {
                return onChangeViewModelZipCodeText(fieldId)
            }
            16 -> {
                return onChangeViewModelIsButtonEnabled(fieldId)
            }
            17 -> {
                // Only fieldId 0, a change of the whole value, sets the bit, the same rule every
                // onChangeViewModel method follows; any other fieldId returns false.
                if (fieldId == 0) {
                    synchronized(this) {
                        mLocalModifiedFlags = mLocalModifiedFlags or 0x20000L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    /**
     * Marks bit 0 for searchQuery when its whole value changed (fieldId 0); other field ids are
     * ignored and return false. The methods below repeat this pattern for bits 1 to 16 in
     * onFieldChange's order.
     */
    fun onChangeViewModelSearchQuery(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mLocalModifiedFlags = mLocalModifiedFlags or 0x1L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelSelectedCustomer(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mLocalModifiedFlags = mLocalModifiedFlags or 0x2L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelEditTextBackground(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mLocalModifiedFlags = mLocalModifiedFlags or 0x4L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelRemarksText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mLocalModifiedFlags = mLocalModifiedFlags or 0x8L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelLocationInput(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mLocalModifiedFlags = mLocalModifiedFlags or 0x10L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelCheckInTitle(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mLocalModifiedFlags = mLocalModifiedFlags or 0x20L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelProvinceText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mLocalModifiedFlags = mLocalModifiedFlags or 0x40L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelCityText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mLocalModifiedFlags = mLocalModifiedFlags or 0x80L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelLabelTextColor(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mLocalModifiedFlags = mLocalModifiedFlags or 0x100L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelCountryText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mLocalModifiedFlags = mLocalModifiedFlags or 0x200L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelIsLoading(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mLocalModifiedFlags = mLocalModifiedFlags or 0x400L
            }
            return true
        }
        return false
    }

    /**
     * Bit 11 drives more views than any other single bit: the enabled state and text color of the
     * four address inputs.
     */
    fun onChangeViewModelIsAddressEditable(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mLocalModifiedFlags = mLocalModifiedFlags or 0x800L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelAddressText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mLocalModifiedFlags = mLocalModifiedFlags or 0x1000L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelCanSubmit(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mLocalModifiedFlags = mLocalModifiedFlags or 0x2000L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelSelectedBranch(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mLocalModifiedFlags = mLocalModifiedFlags or 0x4000L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelZipCodeText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mLocalModifiedFlags = mLocalModifiedFlags or 0x8000L
            }
            return true
        }
        return false
    }

    /**
     * Bit 16 drives the visibility of both nameField and typeDropdown in executeBindings.
     */
    fun onChangeViewModelIsButtonEnabled(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mLocalModifiedFlags = mLocalModifiedFlags or 0x10000L
            }
            return true
        }
        return false
    }

    /**
     * Works in two halves: it first reads each dirty LiveData value, then writes views. Both
     * halves test the same masks, so a view is written only in a pass that read its value. The one
     * exception is the listener block, which depends on bit 19 alone.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        // Copying and clearing under one lock means a change that arrives while views are being
        // written sets a fresh bit, and the next pass picks it up.
        synchronized(this) {
            dirtyFlags = mLocalModifiedFlags
            mLocalModifiedFlags = 0L
        }
        // With a null model, every read below yields null and the defaults stay in place: false
        // for booleans and 0 for colors. Registering null for an id also stops observing the
        // LiveData held before under that id.
        val vm = mViewModel
        var customerName: String? = null
        var countryTextValue: String? = null
        var showLocationSummaryValue: Boolean? = null
        var isButtonDisabled = false
        var checkInTitleValue: String? = null
        var provinceTextValue: String? = null
        var cityTextValue: String? = null
        var labelTextColorValue = 0
        var zipCodeTextColor = 0
        var isLoadingValue = false
        var provinceTextColor = 0
        var cityTextColor = 0
        var canSubmitValue = false
        var zipCodeTextValue: String? = null
        var editTextBackground: Drawable? = null
        var remarksTextValue: String? = null
        var locationInputValue: String? = null
        var addressTextValue: String? = null
        var branchName: String? = null
        var searchQueryValue: String? = null
        var isButtonEnabledValue: Boolean? = null
        var isAddressEditableValue = false
        var countryTextColor = 0
        // 0xfffff covers bits 0 to 19. With none set, no LiveData is read, and every view write
        // below is skipped too, because its mask lies in that range.
        if ((dirtyFlags and 0xfffffL) != 0L) {
            // Each mask is one field bit plus 0xc0000 (bits 18 and 19), so a field is read when it
            // changed, when the model changed, or on a full refresh. Example: 0xc0001 matches 0x1,
            // 0x40000 or 0x80000.
            if ((dirtyFlags and 0xc0001L) != 0L) {
                val searchQuery = vm?.searchQuery
                // Re-registering on each read moves the observer to the current model's LiveData
                // under local id 0. Later changes then reach onFieldChange with that id.
                updateLiveDataRegistration(0, searchQuery)
                searchQueryValue = searchQuery?.value as String?
            }
            if ((dirtyFlags and 0xc0002L) != 0L) {
                val selectedCustomer = vm?.selectedCustomer
                updateLiveDataRegistration(1, selectedCustomer)
                // Only the name of the selected item is kept. A null model, null value or null
                // name leaves customerName null.
                customerName = (selectedCustomer?.value as GenericIdAndNameModel?)?.name
            }
            if ((dirtyFlags and 0xc0004L) != 0L) {
                val background = vm?.editTextBackground
                updateLiveDataRegistration(2, background)
                editTextBackground = background?.value
            }
            if ((dirtyFlags and 0xc0008L) != 0L) {
                val remarksText = vm?.remarksText
                updateLiveDataRegistration(3, remarksText)
                remarksTextValue = remarksText?.value as String?
            }
            if ((dirtyFlags and 0xc0010L) != 0L) {
                val locationInput = vm?.locationInput
                updateLiveDataRegistration(4, locationInput)
                locationInputValue = locationInput?.value as String?
            }
            if ((dirtyFlags and 0xc0020L) != 0L) {
                val checkInTitle = vm?.checkInTitle
                updateLiveDataRegistration(5, checkInTitle)
                checkInTitleValue = checkInTitle?.value as String?
            }
            if ((dirtyFlags and 0xc0040L) != 0L) {
                val provinceText = vm?.provinceText
                updateLiveDataRegistration(6, provinceText)
                provinceTextValue = provinceText?.value as String?
            }
            if ((dirtyFlags and 0xc0080L) != 0L) {
                val cityText = vm?.cityText
                updateLiveDataRegistration(7, cityText)
                cityTextValue = cityText?.value as String?
            }
            if ((dirtyFlags and 0xc0100L) != 0L) {
                val labelTextColor = vm?.labelTextColor
                updateLiveDataRegistration(8, labelTextColor)
                // safeUnbox turns a missing value into 0 instead of throwing.
                labelTextColorValue = ViewDataBinding.safeUnbox(labelTextColor?.value)
            }
            if ((dirtyFlags and 0xc0200L) != 0L) {
                val countryText = vm?.countryText
                updateLiveDataRegistration(9, countryText)
                countryTextValue = countryText?.value as String?
            }
            if ((dirtyFlags and 0xc0400L) != 0L) {
                val isLoading = vm?.isLoading
                updateLiveDataRegistration(10, isLoading)
                isLoadingValue = ViewDataBinding.safeUnbox(isLoading?.value as Boolean?)
            }
            // The mask is kept in a variable because the editability value feeds four views'
            // enabled state and colors in the branch below.
            val editableFlags = dirtyFlags and 0xc0800L
            if (editableFlags != 0L) {
                val isAddressEditable = vm?.isAddressEditable
                updateLiveDataRegistration(11, isAddressEditable)
                isAddressEditableValue = ViewDataBinding.safeUnbox(isAddressEditable?.value)
                if (editableFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (isAddressEditableValue) 178257920L else 89128960L)
                }
                // Each of the four address inputs gets one of the same two color resources: the
                // first when editable, the second when not. Each color is resolved through the
                // view it will be set on.
                if (isAddressEditableValue) {
                    countryTextColor = ViewDataBinding.getColorFromResource(endInput, 2131099695)
                } else {
                    countryTextColor = ViewDataBinding.getColorFromResource(endInput, 2131099995)
                }
                if (isAddressEditableValue) {
                    provinceTextColor = ViewDataBinding.getColorFromResource(startTimeInput, 2131099695)
                } else {
                    provinceTextColor = ViewDataBinding.getColorFromResource(startTimeInput, 2131099995)
                }
                if (isAddressEditableValue) {
                    zipCodeTextColor = ViewDataBinding.getColorFromResource(endTimeInput, 2131099695)
                } else {
                    zipCodeTextColor = ViewDataBinding.getColorFromResource(endTimeInput, 2131099995)
                }
                if (isAddressEditableValue) {
                    cityTextColor = ViewDataBinding.getColorFromResource(startInput, 2131099695)
                } else {
                    cityTextColor = ViewDataBinding.getColorFromResource(startInput, 2131099995)
                }
            }
            if ((dirtyFlags and 0xc1000L) != 0L) {
                val addressText = vm?.addressText
                updateLiveDataRegistration(12, addressText)
                addressTextValue = addressText?.value as String?
            }
            if ((dirtyFlags and 0xc2000L) != 0L) {
                val canSubmit = vm?.canSubmit
                updateLiveDataRegistration(13, canSubmit)
                canSubmitValue = ViewDataBinding.safeUnbox(canSubmit?.value as Boolean?)
            }
            if ((dirtyFlags and 0xc4000L) != 0L) {
                val selectedBranch = vm?.selectedBranch
                updateLiveDataRegistration(14, selectedBranch)
                // As with the customer, only the branch name is kept, and it stays null when
                // anything along the chain is null.
                branchName = (selectedBranch?.value as BranchSelectionModel?)?.name
            }
            if ((dirtyFlags and 0xc8000L) != 0L) {
                val zipCodeText = vm?.zipCodeText
                updateLiveDataRegistration(15, zipCodeText)
                zipCodeTextValue = zipCodeText?.value as String?
            }
            // 0xd0000 is bit 16 plus 0xc0000. isButtonDisabled is the inverse used to show
            // nameField, while the raw nullable value goes to typeDropdown.
            if ((dirtyFlags and 0xd0000L) != 0L) {
                val isButtonEnabled = vm?.isButtonEnabled
                updateLiveDataRegistration(16, isButtonEnabled)
                isButtonEnabledValue = isButtonEnabled?.value as Boolean?
                isButtonDisabled = !ViewDataBinding.safeUnbox(isButtonEnabledValue)
            }
            // Bit 17 is set inline in onFieldChange instead of through its own method. 0xe0000 is
            // bit 17 plus bits 18 and 19.
            if ((dirtyFlags and 0xe0000L) != 0L) {
                val showLocationSummary = vm?.showLocationSummary
                updateLiveDataRegistration(17, showLocationSummary)
                // The nullable value is passed to viewVisible unchanged.
                showLocationSummaryValue = showLocationSummary?.value
            }
        }
        // negativeButton's enabled state follows canSubmit; with no model it is disabled.
        if ((dirtyFlags and 0xc2000L) != 0L) {
            negativeButton.setEnabled(canSubmitValue)
        }
        if ((dirtyFlags and 0xc0001L) != 0L) {
            // nameField shows searchQuery through the app's input-text adapter.
            BindingAdapters.setInputText(nameField, searchQueryValue)
        }
        // Bit 19 alone: listeners are attached on the first pass and after any invalidateAll, but
        // not when only the model or a field changed. The same callback objects therefore stay
        // attached across model swaps.
        if ((dirtyFlags and 0x80000L) != 0L) {
            // Runnable2Step wraps a reference to the callback's onChange. Each input gets its own
            // callback object.
            BindingAdapters.setInputListener(nameField, Runnable2Step(nameFieldCallback::onChange))
            // noteField's listener goes through f_2.h0, and its text goes through f_2.k0 further
            // down, not through BindingAdapters.
            f_2.h0(noteField, Runnable2Step(noteFieldCallback::onChange))
            BindingAdapters.setInputListener(amountField, Runnable2Step(remarksFieldCallback::onChange))
            BindingAdapters.setInputListener(remarkField, Runnable2Step(locationInputFieldCallback::onChange))
            // locationSwitchCallback fills the second listener argument and the first is passed
            // null.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(activeSwitch, null, locationSwitchCallback)
            // Each of the four address inputs gets a text watcher with only the last of the four
            // slots filled, so only that callback is attached to the input.
            TextViewBindingAdapter.setTextWatcher(startInput, null, null, null, cityEditTextCallback)
            TextViewBindingAdapter.setTextWatcher(endInput, null, null, null, countryEditTextCallback)
            TextViewBindingAdapter.setTextWatcher(startTimeInput, null, null, null, provinceEditTextCallback)
            TextViewBindingAdapter.setTextWatcher(endTimeInput, null, null, null, zipCodeEditTextCallback)
        }
        // nameField and typeDropdown are driven by opposite sides of isButtonEnabled, so
        // they switch visibility together.
        if ((dirtyFlags and 0xd0000L) != 0L) {
            nameField.viewVisible(isButtonDisabled, false)
            typeDropdown.viewVisible(isButtonEnabledValue, false)
        }
        if ((dirtyFlags and 0xc0002L) != 0L) {
            // orEmpty shows an empty string when no customer is selected or the model is null.
            typeDropdown.setText(customerName.orEmpty())
        }
        if ((dirtyFlags and 0xc4000L) != 0L) {
            statusDropdown.setText(branchName.orEmpty())
        }
        if ((dirtyFlags and 0xc1000L) != 0L) {
            // addressText reaches noteField through f_2.k0.
            f_2.k0(noteField, addressTextValue)
        }
        if ((dirtyFlags and 0xc0008L) != 0L) {
            BindingAdapters.setInputText(amountField, remarksTextValue)
        }
        if ((dirtyFlags and 0xc0010L) != 0L) {
            BindingAdapters.setInputText(remarkField, locationInputValue)
        }
        if ((dirtyFlags and 0xc0400L) != 0L) {
            // activeSwitch's checked state follows isLoading, and is false when the value is
            // missing.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(activeSwitch, isLoadingValue)
        }
        // All four address inputs share the one drawable from editTextBackground.
        if ((dirtyFlags and 0xc0004L) != 0L) {
            startInput.setBackground(editTextBackground)
            endInput.setBackground(editTextBackground)
            startTimeInput.setBackground(editTextBackground)
            endTimeInput.setBackground(editTextBackground)
        }
        // Enabled state and text color change together for all four address inputs, both derived
        // from the one isAddressEditable value read above.
        if ((dirtyFlags and 0xc0800L) != 0L) {
            startInput.setEnabled(isAddressEditableValue)
            startInput.setTextColor(cityTextColor)
            endInput.setEnabled(isAddressEditableValue)
            endInput.setTextColor(countryTextColor)
            startTimeInput.setEnabled(isAddressEditableValue)
            startTimeInput.setTextColor(provinceTextColor)
            endTimeInput.setEnabled(isAddressEditableValue)
            endTimeInput.setTextColor(zipCodeTextColor)
        }
        if ((dirtyFlags and 0xc0080L) != 0L) {
            BindingAdapters.setText(startInput, cityTextValue)
        }
        if ((dirtyFlags and 0xc0200L) != 0L) {
            BindingAdapters.setText(endInput, countryTextValue)
        }
        if ((dirtyFlags and 0xc0100L) != 0L) {
            startLabel.setTextColor(labelTextColorValue)
        }
        if ((dirtyFlags and 0xe0000L) != 0L) {
            // endLabel's visibility follows showLocationSummary.
            endLabel.viewVisible(showLocationSummaryValue, false)
        }
        if ((dirtyFlags and 0xc0040L) != 0L) {
            BindingAdapters.setText(startTimeInput, provinceTextValue)
        }
        if ((dirtyFlags and 0xc8000L) != 0L) {
            BindingAdapters.setText(endTimeInput, zipCodeTextValue)
        }
        if ((dirtyFlags and 0xc0020L) != 0L) {
            // The app bar title follows checkInTitle and is set to null when the model is null.
            appBar.setTitle(checkInTitleValue)
        }
    }
}
