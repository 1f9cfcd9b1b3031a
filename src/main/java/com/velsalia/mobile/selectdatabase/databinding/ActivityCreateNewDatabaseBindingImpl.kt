/*
 * Binds the views of a create-database screen to the LiveData values of a
 * CreateNewDatabaseViewModel and wires view events back through five CreateDatabaseFieldListener
 * callbacks. Each LiveData change or view-model swap ORs one bit into mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits, reads only the LiveData they cover and
 * updates only the views they cover. Bit 4096 is set by invalidateAll and bit 2048 by
 * setViewModel, and every view mask includes both, so either one refreshes every view. All access
 * to mDirtyFlags is done under a lock on this binding object.
 */
package com.velsalia.mobile.selectdatabase.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import createdatabase.CreateDatabaseFieldListener
import com.velsalia.mobile.component.DropSelectBasicNewUi
import com.velsalia.mobile.component.HeaderBasic
import com.velsalia.mobile.component.InputFieldBasicNewUi
import com.velsalia.mobile.core.utlis.extension.viewVisible
import com.velsalia.mobile.selectdatabase.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import createdatabase.CreateNewDatabaseViewModel
import adapters.BindingAdapters
import androidx.databinding.adapters.TextViewBindingAdapter
import dropselect.DropSelectBindingAdapters
import inputfield.InputFieldBindingAdapters
import androidx.databinding.adapters.CompoundButtonBindingAdapter

open class ActivityCreateNewDatabaseBindingImpl : ActivityCreateNewDatabaseBinding {
    /**
     * The second argument is the callback id (0 to 4) given to each listener. This one is attached
     * to defaultCheckBox as its checked-change listener in executeBindings.
     */
    @JvmField
    val mCheckedCallback = CreateDatabaseFieldListener(this, 0)

    /**
     * Id 1, attached as the on-select handler of industryTypeDropSelect.
     */
    @JvmField
    val mNameCallback = CreateDatabaseFieldListener(this, 1)

    /**
     * Id 2, attached as the input listener of nameInputField.
     */
    @JvmField
    val mInputFieldCallback = CreateDatabaseFieldListener(this, 2)

    /**
     * Id 3, attached as the after-text-changed watcher of nameEditText. The three preceding
     * watcher slots are passed as null.
     */
    @JvmField
    val mInputTextCallback = CreateDatabaseFieldListener(this, 3)

    /**
     * Id 4, attached as the on-select handler of startDateDropSelect.
     */
    @JvmField
    val mDescriptionCallback = CreateDatabaseFieldListener(this, 4)

    /**
     * Holds one pending bit per source: 1 to 1024 for the eleven LiveData slots, 2048 for a new
     * view model and 4096 for a full invalidation. Starting at -1 sets every bit until the
     * constructor's invalidateAll replaces it with 4096.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Maps the 22 view slots under root. Slots 0 to 15 are views carrying binding expressions,
     * found by their tags. Slots 16 to 21 are looked up by id through sViewsWithIds.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 22, null, sViewsWithIds))

    /**
     * Each slot index is cast to the view type the superclass expects for that position. For
     * example, slot 15 becomes createButton and slot 1 becomes nameInputField.
     */
    private constructor(root: View, bindings: Array<Any?>) :
            super(null, root, bindings[15] as AppCompatButton?, bindings[6] as AppCompatImageButton?, bindings[5] as AppCompatCheckBox?, bindings[7] as ConstraintLayout?, bindings[9] as TextInputLayout?, bindings[16] as HeaderBasic?, bindings[4] as DropSelectBasicNewUi?, bindings[1] as InputFieldBasicNewUi?, bindings[10] as TextInputEditText?, bindings[2] as DropSelectBasicNewUi?, bindings[3] as DropSelectBasicNewUi?, bindings[13] as AppCompatImageView?, bindings[12] as AppCompatImageView?, bindings[11] as ProgressBar?, bindings[8] as AppCompatTextView?, bindings[14] as AppCompatTextView?, bindings[18] as AppCompatImageView?, bindings[19] as TextInputEditText?, bindings[20] as AppCompatImageView?, bindings[21] as TextInputLayout?) {
        // The tags were only needed to find these views while mapping, so they are cleared once
        // each view is held in a field.
        this.createButton.tag = null
        this.backButton.tag = null
        this.defaultCheckBox.tag = null
        this.rootLayout.tag = null
        this.nameInputLayout.tag = null
        this.industryTypeDropSelect.tag = null
        this.nameInputField.tag = null
        this.nameEditText.tag = null
        this.industryLevelDropSelect.tag = null
        this.startDateDropSelect.tag = null
        this.industryTypeIcon.tag = null
        this.industryLevelIcon.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        this.progressBar.tag = null
        this.titleText.tag = null
        this.subtitleText.tag = null
        // Stores this binding on the root view so the same binding can be found again from the
        // view.
        setRootTag(root)
        // Must run last, after all view fields are set. It marks every binding as pending so the
        // first executeBindings fills every view and attaches the listeners.
        invalidateAll()
    }

    /**
     * True while any flag bit is still waiting for executeBindings to apply it.
     */
    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    final override fun invalidateAll() {
        synchronized(this) {
            // Assignment, not OR: 4096 alone is enough because every view mask in executeBindings
            // includes 0x1000.
            mDirtyFlags = 4096.toLong()
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration in executeBindings. For
     * example, slot 4 is industryTypeName, which is handled by onChangeNameField. Each handler
     * accepts only fieldId 0, which marks a change of the whole LiveData value.
     */
    final override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeErrorFlag(fieldId)
            1 -> return onChangeIsBusyView(fieldId)
            2 -> return onChangeIsErrorView(fieldId)
            3 -> return onChangeIsEnabledView(fieldId)
            4 -> return onChangeNameField(fieldId)
            5 -> return onChangeDescriptionField(fieldId)
            6 -> return onChangeIsValidFields(fieldId)
            7 -> return onChangeDistributorOptions(fieldId)
            8 -> return onChangeRoleField(fieldId)
            9 -> return onChangeIsLoading(fieldId)
            // Slot 10 is startDateText, which is handled inline. It sets bit 1024, which only the
            // 0x1c00 mask below includes.
            10 -> {
                var changed = false
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = this.mDirtyFlags or 1024
                        changed = true
                    }
                }
                return changed
            }
        }
        // An unknown slot leaves the flags unchanged and reports no change, so no rebind follows.
        return false
    }

    /**
     * Despite its name, this handles slot 4, industryTypeName. Bit 16 triggers the 0x1810 block
     * that sets the text of industryTypeDropSelect.
     */
    fun onChangeNameField(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags or 16
        }
        return true
    }

    /**
     * Handles slot 5, companyName. Bit 32 drives the text of nameInputField.
     */
    fun onChangeDescriptionField(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags or 32
        }
        return true
    }

    /**
     * Handles slot 0, the hasAgentCode registration whose value sets defaultCheckBox's checked
     * state.
     */
    fun onChangeErrorFlag(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags or 1
        }
        return true
    }

    /**
     * Handles slot 7, databaseName. Bit 128 drives the text of nameEditText.
     */
    fun onChangeDistributorOptions(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags or 128
        }
        return true
    }

    /**
     * Handles slot 6, isAgentCodeValid. Bit 64 drives the largest update block, covering
     * visibility, enabled state and box colour.
     */
    fun onChangeIsValidFields(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags or 64
        }
        return true
    }

    /**
     * Handles slot 9, isBusy. Bit 512 swaps the progress bar with industryLevelIcon.
     */
    fun onChangeIsLoading(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags or 512
        }
        return true
    }

    /**
     * Handles slot 3, canSave. Bit 8 enables or disables createButton.
     */
    fun onChangeIsEnabledView(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags or 8
        }
        return true
    }

    /**
     * Handles slot 8, distributorOptions. Bit 256 drives the text of industryLevelDropSelect.
     */
    fun onChangeRoleField(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags or 256
        }
        return true
    }

    /**
     * Handles slot 1, isBusyView. Bit 2 drives the visibility of subtitleText.
     */
    fun onChangeIsBusyView(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags or 2
        }
        return true
    }

    /**
     * Handles slot 2, which also observes hasAgentCode. Bit 4 drives the visibility of rootLayout.
     */
    fun onChangeIsErrorView(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags or 4
        }
        return true
    }

    /**
     * Variable id 184 is the only one this binding accepts. Any other id returns false so the
     * caller knows the variable was not set.
     */
    final override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (184 == variableId) {
            setViewModel(variable as CreateNewDatabaseViewModel?)
        } else {
            return false
        }
        return true
    }

    /**
     * The field is written before the flag is raised, so the rebind that follows reads the new
     * view model. Bit 2048 is in every mask, so a view-model swap rereads every LiveData and
     * re-registers each slot against the new instance.
     */
    final override fun setViewModel(viewModel: CreateNewDatabaseViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2048
        }
        // Notifies observers of this binding that variable 184 changed.
        notifyPropertyChanged(184)
        requestRebind()
    }

    final override fun executeBindings() {
        // The flags are read and cleared in one locked step. A change that arrives while the views
        // are being updated sets a fresh bit and schedules another pass instead of being lost.
        var dirtyFlags = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            flags
        }
        val viewModel: CreateNewDatabaseViewModel? = this.mViewModel
        var viewModelErrorFlagGet = false
        var viewModelNameFieldGet: String? = null
        var viewModelDescriptionFieldGet: String? = null
        var viewModelRoleFieldGet: String? = null
        var viewModelIsErrorViewGet = 0
        var viewModelIsValidFields: Boolean? = null
        var viewModelIsLoadingIconVisibility = 0
        var viewModelIsBusyViewGet = 0
        var viewModelIsValidFieldsBoxColor = 0
        var viewModelIsEnabledViewGet = false
        var viewModelDistributorOptionsGet: String? = null
        var viewModelIsLoadingProgressVisibility = 0
        var viewModelIsValidFieldsGet = false
        var viewModelIsValidFieldsVisibility = 0
        var viewModelIsInvalidFieldsVisibility = 0
        var viewModelAddressFieldGet: String? = null
        // 0x1fff covers every defined bit. Each mask below is one source bit plus 0x1800, so for
        // example only bit 16 set (name-field change) runs just the 0x1810 read here and the
        // matching DropSelect update further down.
        if (dirtyFlags and 0x1fffL != 0L) {
            // safeUnbox turns a null view model, LiveData or value into false. With no view model,
            // defaultCheckBox ends up unchecked.
            if (dirtyFlags and 0x1801L != 0L) {
                val viewModelErrorFlag = viewModel?.hasAgentCode
                updateLiveDataRegistration(0, viewModelErrorFlag)
                viewModelErrorFlagGet = ViewDataBinding.safeUnbox(viewModelErrorFlag?.value as Boolean?)
            }
            // When the value is false or absent, subtitleText is set to GONE. When it is true,
            // subtitleText is VISIBLE.
            val isBusyViewFlags = dirtyFlags and 0x1802L
            if (isBusyViewFlags != 0L) {
                val viewModelIsBusyView = viewModel?.isBusyView
                updateLiveDataRegistration(1, viewModelIsBusyView)
                val isBusyView = ViewDataBinding.safeUnbox(viewModelIsBusyView?.value as Boolean?)
                if (isBusyViewFlags != 0L) {
                    dirtyFlags = if (isBusyView) {
                        dirtyFlags or 16777216L
                    } else {
                        dirtyFlags or 8388608L
                    }
                }
                if (!isBusyView) {
                    viewModelIsBusyViewGet = View.GONE
                } else {
                    viewModelIsBusyViewGet = View.VISIBLE
                }
            }
            // This reads hasAgentCode again under slot 2. rootLayout becomes VISIBLE only when
            // that value is true.
            val isErrorViewFlags = dirtyFlags and 0x1804L
            if (isErrorViewFlags != 0L) {
                val viewModelIsErrorView = viewModel?.hasAgentCode
                updateLiveDataRegistration(2, viewModelIsErrorView)
                val isErrorView = ViewDataBinding.safeUnbox(viewModelIsErrorView?.value as Boolean?)
                if (isErrorViewFlags != 0L) {
                    dirtyFlags = if (isErrorView) {
                        dirtyFlags or 4194304L
                    } else {
                        dirtyFlags or 2097152L
                    }
                }
                if (!isErrorView) {
                    viewModelIsErrorViewGet = View.GONE
                } else {
                    viewModelIsErrorViewGet = View.VISIBLE
                }
            }
            // A null canSave, or a null value in it, unboxes to false and leaves createButton
            // disabled.
            if (dirtyFlags and 0x1808L != 0L) {
                val viewModelIsEnabledView = viewModel?.canSave
                updateLiveDataRegistration(3, viewModelIsEnabledView)
                viewModelIsEnabledViewGet = ViewDataBinding.safeUnbox(viewModelIsEnabledView?.value as Boolean?)
            }
            // The string stays null when the view model or the LiveData is absent, and that null
            // is passed on to the DropSelect text adapter.
            if (dirtyFlags and 0x1810L != 0L) {
                val viewModelNameField = viewModel?.industryTypeName
                updateLiveDataRegistration(4, viewModelNameField)
                if (viewModelNameField != null) {
                    viewModelNameFieldGet = viewModelNameField.value as String?
                }
            }
            if (dirtyFlags and 0x1820L != 0L) {
                val viewModelDescriptionField = viewModel?.companyName
                updateLiveDataRegistration(5, viewModelDescriptionField)
                if (viewModelDescriptionField != null) {
                    viewModelDescriptionFieldGet = viewModelDescriptionField.value as String?
                }
            }
            // One boolean drives several opposite states. When isValidFields is true, backButton and
            // defaultCheckBox are VISIBLE, titleText is GONE, and the input fields are enabled. When
            // it is false, all of these are reversed.
            val isValidFieldsFlags = dirtyFlags and 0x1840L
            // A null value is kept as null in viewModelIsValidFields for industryTypeIcon. Every
            // other view in this block uses the unboxed form, in which null counts as false.
            if (isValidFieldsFlags != 0L) {
                val viewModelIsValidFieldsData = viewModel?.isAgentCodeValid
                updateLiveDataRegistration(6, viewModelIsValidFieldsData)
                if (viewModelIsValidFieldsData != null) {
                    viewModelIsValidFields = viewModelIsValidFieldsData.value as Boolean?
                }
                viewModelIsValidFieldsGet = ViewDataBinding.safeUnbox(viewModelIsValidFields)
                if (isValidFieldsFlags != 0L) {
                    dirtyFlags = if (viewModelIsValidFieldsGet) {
                        dirtyFlags or 68222976L
                    } else {
                        dirtyFlags or 34111488L
                    }
                }
                if (viewModelIsValidFieldsGet) {
                    viewModelIsInvalidFieldsVisibility = View.GONE
                } else {
                    viewModelIsInvalidFieldsVisibility = View.VISIBLE
                }
                if (viewModelIsValidFieldsGet) {
                    viewModelIsValidFieldsVisibility = View.VISIBLE
                } else {
                    viewModelIsValidFieldsVisibility = View.GONE
                }
                // The colour resource is chosen from isValidFields and resolved against
                // nameInputLayout's context.
                viewModelIsValidFieldsBoxColor = ViewDataBinding.getColorFromResource(
                    this.nameInputLayout,
                    if (viewModelIsValidFieldsGet) 2131100751 else 2131100030
                )
            }
            // Registered as slot 7 even though the source is databaseName. Its value becomes the
            // text of nameEditText.
            if (dirtyFlags and 0x1880L != 0L) {
                val viewModelDistributorOptions = viewModel?.databaseName
                updateLiveDataRegistration(7, viewModelDistributorOptions)
                if (viewModelDistributorOptions != null) {
                    viewModelDistributorOptionsGet = viewModelDistributorOptions.value as String?
                }
            }
            // Registered as slot 8, reading distributorOptions. Its value becomes the text of
            // industryLevelDropSelect.
            if (dirtyFlags and 0x1900L != 0L) {
                val viewModelRoleField = viewModel?.distributorOptions
                updateLiveDataRegistration(8, viewModelRoleField)
                if (viewModelRoleField != null) {
                    viewModelRoleFieldGet = viewModelRoleField.value as String?
                }
            }
            // Reads isBusy, not isBusyView. An absent value counts as not loading, so the progress
            // bar is hidden and the icon is shown.
            val isLoadingFlags = dirtyFlags and 0x1a00L
            if (isLoadingFlags != 0L) {
                val viewModelIsLoading = viewModel?.isBusy
                updateLiveDataRegistration(9, viewModelIsLoading)
                val isLoading = ViewDataBinding.safeUnbox(viewModelIsLoading?.value as Boolean?)
                if (isLoadingFlags != 0L) {
                    dirtyFlags = if (isLoading) {
                        dirtyFlags or 278528L
                    } else {
                        dirtyFlags or 139264L
                    }
                }
                // The progress bar and industryLevelIcon always have opposite visibility, so only
                // one of them shows at a time.
                if (isLoading) {
                    viewModelIsLoadingProgressVisibility = View.VISIBLE
                } else {
                    viewModelIsLoadingProgressVisibility = View.GONE
                }
                if (isLoading) {
                    viewModelIsLoadingIconVisibility = View.GONE
                } else {
                    viewModelIsLoadingIconVisibility = View.VISIBLE
                }
            }
            // Slot 10 reads startDateText. Its bit 1024 is set only by the inline branch in
            // onFieldChange.
            if (dirtyFlags and 0x1c00L != 0L) {
                val viewModelAddressField = viewModel?.startDateText
                updateLiveDataRegistration(10, viewModelAddressField)
                if (viewModelAddressField != null) {
                    viewModelAddressFieldGet = viewModelAddressField.value as String?
                }
            }
        }
        // The view updates are applied after all values are read, each guarded by the same mask
        // used to read its source. A view is touched only when its source changed or a full or
        // view-model rebind is pending.
        if (dirtyFlags and 0x1808L != 0L) {
            this.createButton.isEnabled = viewModelIsEnabledViewGet
        }
        if (dirtyFlags and 0x1840L != 0L) {
            this.backButton.visibility = viewModelIsValidFieldsVisibility
            this.defaultCheckBox.visibility = viewModelIsValidFieldsVisibility
            this.nameInputLayout.isEnabled = viewModelIsValidFieldsGet
            this.nameInputLayout.boxBackgroundColor = viewModelIsValidFieldsBoxColor
            this.nameEditText.isEnabled = viewModelIsValidFieldsGet
            // Receives the nullable value rather than the unboxed one, so a missing value reaches
            // viewVisible as null.
            this.industryTypeIcon.viewVisible(viewModelIsValidFields, false)
            this.titleText.visibility = viewModelIsInvalidFieldsVisibility
        }
        if (dirtyFlags and 0x1801L != 0L) {
            // defaultCheckBox also gets the listener below. This block re-runs on errorFlag changes,
            // while the listener is attached only under 0x1000.
            CompoundButtonBindingAdapter.setChecked(this.defaultCheckBox, viewModelErrorFlagGet)
        }
        // Listeners are attached once, on the first full rebind.
        if (dirtyFlags and 0x1000L != 0L) {
            CompoundButtonBindingAdapter.setListeners(this.defaultCheckBox, null, this.mCheckedCallback)
            DropSelectBindingAdapters.setOnSelect(this.industryTypeDropSelect, this.mNameCallback)
            BindingAdapters.setInputListener(this.nameInputField, this.mInputFieldCallback)
            TextViewBindingAdapter.setTextWatcher(this.nameEditText, null, null, null, this.mInputTextCallback)
            DropSelectBindingAdapters.setOnSelect(this.startDateDropSelect, this.mDescriptionCallback)
        }
        // Uses the visibility from the slot 2 hasAgentCode read. With no view model this is GONE.
        if (dirtyFlags and 0x1804L != 0L) {
            this.rootLayout.visibility = viewModelIsErrorViewGet
        }
        if (dirtyFlags and 0x1810L != 0L) {
            // Slot 4's text is set on industryTypeDropSelect, the same view whose selection goes
            // to mNameCallback.
            DropSelectBindingAdapters.setText(this.industryTypeDropSelect, viewModelNameFieldGet)
        }
        if (dirtyFlags and 0x1820L != 0L) {
            InputFieldBindingAdapters.setText(this.nameInputField, viewModelDescriptionFieldGet)
        }
        if (dirtyFlags and 0x1880L != 0L) {
            // The text adapter runs whenever bit 128 or a full or view-model rebind is pending,
            // even if the value is null.
            BindingAdapters.setText(this.nameEditText, viewModelDistributorOptionsGet)
        }
        if (dirtyFlags and 0x1900L != 0L) {
            DropSelectBindingAdapters.setText(this.industryLevelDropSelect, viewModelRoleFieldGet)
        }
        if (dirtyFlags and 0x1c00L != 0L) {
            DropSelectBindingAdapters.setText(this.startDateDropSelect, viewModelAddressFieldGet)
        }
        // Both views are set in the same step from one isBusy value, so they can't show a mixed
        // state after a pass.
        if (dirtyFlags and 0x1a00L != 0L) {
            this.industryLevelIcon.visibility = viewModelIsLoadingIconVisibility
            this.progressBar.visibility = viewModelIsLoadingProgressVisibility
        }
        // subtitleText is the only view driven by isBusyView.
        if (dirtyFlags and 0x1802L != 0L) {
            this.subtitleText.visibility = viewModelIsBusyViewGet
        }
    }

    companion object {
        // Views without binding expressions, mapped to their slot in the bindings array.
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Slot numbers 16 to 21 continue after the 16 tagged views (0 to 15), filling the 22 slots
         * passed to mapBindings.
         */
        init {
            sViewsWithIds.put(R.id.tvErrorDialog, 16)
            sViewsWithIds.put(R.id.lnBottomSheet, 17)
            sViewsWithIds.put(R.id.iv_scan_barcode, 18)
            sViewsWithIds.put(R.id.input_code_agent, 19)
            sViewsWithIds.put(R.id.iv_code_agent_status, 20)
            sViewsWithIds.put(R.id.input_layout_code_agent, 21)
        }
    }
}
