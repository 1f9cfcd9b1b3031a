/*
 * Binds a QuotationFormViewModel's LiveData fields to the warehouse input screen: a title in the
 * app bar, a code in the name field, five text values in the address parts, two flags in the
 * checkboxes and a UI state in the save button's enabled state. A single Long, mDirtyFlags,
 * records what needs updating. Bits 0x1 to 0x200 stand for the ten LiveData fields in the order
 * onFieldChange numbers them, 0x400 for a new view model and 0x800 for a full rebind.
 * setViewModel, invalidateAll and the change handlers set bits and ask for a rebind, and
 * executeBindings then takes and clears the flags under the lock and updates only the views whose
 * bits are set. Listeners are attached only on the full-rebind pass.
 */
package com.velsalia.mobile.alpha.productstock.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import app.productstock.ProductWarehouseEditListener
import app.productstock.ProductWarehouseInputListener
import app.productstock.ProductWarehouseTextListener
import binding.TextBindingAdapter
import com.velsalia.mobile.alpha.productstock.R
import com.velsalia.mobile.component.AppBarBasic
import com.velsalia.mobile.component.InputFieldBasicNewUi
import com.velsalia.mobile.component.InputfieldAddressNewUi
import com.velsalia.mobile.component.chip.LabeledChipGroupView
import adapters.BindingAdapters
import productwarehouse.input.QuotationFormViewModel

/**
 * Each slot of bindings is cast to the view type the base class expects, in the base constructor's
 * parameter order. Slots 10 and 11 are the views registered by id in sViewsWithIds.
 */
open class ActivityProductWarehouseInputBindingImpl private constructor(view: View, bindings: Array<Any?>) :
    ActivityProductWarehouseInputBinding(
        null,
        view,
        bindings[6] as AppCompatButton,
        bindings[5] as AppCompatCheckBox,
        bindings[3] as AppCompatCheckBox,
        bindings[11] as LabeledChipGroupView,
        bindings[10] as LabeledChipGroupView,
        bindings[4] as InputfieldAddressNewUi,
        bindings[2] as InputFieldBasicNewUi,
        bindings[1] as AppBarBasic
    ) {

    /**
     * Scans the view tree into 12 slots, using sViewsWithIds for views matched by id, then hands
     * the array to the private constructor.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 12, null, sViewsWithIds))

    /**
     * Each callback gets this binding and a number. Within each listener type the numbers 0, 1 and
     * 2 are distinct, and the text listener uses only 0 and 1. All are created once and reused by
     * executeBindings.
     */
    @JvmField
    val mCallback0 = ProductWarehouseInputListener(this, 0)

    @JvmField
    val mCallback1 = ProductWarehouseEditListener(this, 0)

    @JvmField
    val mCallback4 = ProductWarehouseTextListener(this, 0)

    @JvmField
    val mCallback2 = ProductWarehouseInputListener(this, 1)

    @JvmField
    val mCallback5 = ProductWarehouseEditListener(this, 1)

    @JvmField
    val mCallback6 = ProductWarehouseTextListener(this, 1)

    @JvmField
    val mCallback3 = ProductWarehouseInputListener(this, 2)

    @JvmField
    val mCallback7 = ProductWarehouseEditListener(this, 2)

    /**
     * Starts with every bit set. The invalidateAll call in init replaces this with 0x800, so the
     * first executeBindings runs the full pass.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Clears the tags on the root and the bound views and marks the root with this binding, then
     * schedules the first full rebind.
     */
    init {
        (bindings[0] as ConstraintLayout).tag = null
        buttonSave.tag = null
        checkboxIsDefault.tag = null
        checkboxIsActive.tag = null
        inputAddress.tag = null
        inputName.tag = null
        appBar.tag = null
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Reads under the same lock the writers use; any nonzero bit means a rebind is pending.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }

    }

    /**
     * Replaces the flags instead of OR-ing into them. 0x800 alone is enough because every mask
     * tested in executeBindings includes that bit.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x800L
        }
        requestRebind()
    }

    /**
     * Accepts only variable id 357, the same id setViewModel notifies with. Any other id returns
     * false, which tells the caller the variable was not handled.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (357 == variableId) {
            setViewModel(variable as QuotationFormViewModel?)
        } else {
            return false
        }
        return true
    }

    /**
     * Stores the model before setting 0x400, so the next executeBindings re-reads and re-registers
     * every LiveData from it. With a null model, every registration gets null and the views end up
     * with null text, unchecked boxes and a disabled save button.
     */
    override fun setViewModel(viewModel: QuotationFormViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            val l = mDirtyFlags or 0x400L
            mDirtyFlags = l
        }
        notifyPropertyChanged(357)
        super.requestRebind()
    }

    /**
     * Maps a changed LiveData's registration slot to its dirty bit. Only fieldId 0 is handled; any
     * other field id returns false and schedules nothing.
     */
    protected override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelName(fieldId)
            }
            1 -> {
                return onChangeViewModelDescription(fieldId)
            }
            2 -> {
                return onChangeViewModelRemark(fieldId)
            }
            3 -> {
                return onChangeViewModelNote(fieldId)
            }
            4 -> {
                return onChangeViewModelIsActive(fieldId)
            }
            5 -> {
                return onChangeViewModelReference(fieldId)
            }
            6 -> {
                return onChangeViewModelTitle(fieldId)
            }
            7 -> {
                return onChangeViewModelUiState(fieldId)
            }
            8 -> {
                return onChangeViewModelIsDefault(fieldId)
            }
            // Slot 9 holds the code LiveData, which has no helper method, so its bit 0x200 is set
            // directly here.
            9 -> {
                when (fieldId) {
                    0 -> {
                        synchronized(this) {
                            val l = mDirtyFlags or 0x200L
                            mDirtyFlags = l
                        }
                        return true
                    }
                }
                return false
            }
        }
        return false
    }

    /**
     * Each onChangeViewModel method sets one bit for its field: name 0x1, description 0x2, remark
     * 0x4, note 0x8, isActive 0x10, reference 0x20, title 0x40, uiState 0x80 and isDefault 0x100.
     */
    fun onChangeViewModelName(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    val l = mDirtyFlags or 0x1L
                    mDirtyFlags = l
                }
                return true
            }
        }
        return false
    }

    fun onChangeViewModelDescription(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    val l = mDirtyFlags or 0x2L
                    mDirtyFlags = l
                }
                return true
            }
        }
        return false
    }

    fun onChangeViewModelRemark(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    val l = mDirtyFlags or 0x4L
                    mDirtyFlags = l
                }
                return true
            }
        }
        return false
    }

    fun onChangeViewModelNote(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    val l = mDirtyFlags or 0x8L
                    mDirtyFlags = l
                }
                return true
            }
        }
        return false
    }

    fun onChangeViewModelIsActive(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    val l = mDirtyFlags or 0x10L
                    mDirtyFlags = l
                }
                return true
            }
        }
        return false
    }

    fun onChangeViewModelReference(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    val l = mDirtyFlags or 0x20L
                    mDirtyFlags = l
                }
                return true
            }
        }
        return false
    }

    fun onChangeViewModelTitle(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    val l = mDirtyFlags or 0x40L
                    mDirtyFlags = l
                }
                return true
            }
        }
        return false
    }

    fun onChangeViewModelUiState(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    val l = mDirtyFlags or 0x80L
                    mDirtyFlags = l
                }
                return true
            }
        }
        return false
    }

    fun onChangeViewModelIsDefault(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    val l = mDirtyFlags or 0x100L
                    mDirtyFlags = l
                }
                return true
            }
        }
        return false
    }

    /**
     * Copies and clears the flags in one locked step, so a change arriving during this pass sets
     * fresh bits for the next one.
     */
    override fun executeBindings() {
        var l: Long
        synchronized(this) {
            l = mDirtyFlags
            mDirtyFlags = 0
        }
        // Fallback values when the model or a LiveData is null: null text and false flags.
        var viewModelNameJavaLangStringGet: String? = null
        var viewModelIsActiveGetValue: Boolean = false
        var viewModelDescriptionGetValue: String? = null
        var viewModelRemarkGetValue: String? = null
        var viewModelNoteGetValue: String? = null
        var viewModelTitleJavaLangStringGet: String? = null
        var viewModelIsDefaultGetValue: Boolean = false
        var viewModelUiStateGetValue: Boolean = false
        var viewModelCodeJavaLangStringGet: String? = null
        var viewModelReferenceGetValue: String? = null
        val viewModel: QuotationFormViewModel? = this.viewModel
        var viewModelCodeGet: LiveData<*>? = null
        var viewModelIsActiveGet: LiveData<Boolean>? = null
        var viewModelNameGet: LiveData<*>? = null
        var viewModelDescriptionGet: LiveData<String>? = null
        var viewModelRemarkGet: LiveData<String>? = null
        var viewModelNoteGet: LiveData<String>? = null
        var viewModelTitleGet: LiveData<*>? = null
        var viewModelIsDefaultGet: LiveData<Boolean>? = null
        var viewModelUiStateGet: LiveData<Boolean>? = null
        var viewModelReferenceGet: LiveData<String>? = null
        // 0xFFF covers every bit, so any pending change enters the read phase. Each block tests
        // its field bit together with 0x400 and 0x800, so a LiveData is re-read when its value
        // changed, the model changed or the whole binding was invalidated. For example, flags of
        // 0x4 (a remark change) pass only the 0xC04 test.
        if (l and 0xFFFL != 0L) {
            if (l and 0xC01L != 0L) {
                if (viewModel != null) {
                    viewModelNameGet = viewModel.name
                }
                // The registration slot here equals the localFieldId in onFieldChange, which is
                // how a later change to name comes back as bit 0x1.
                updateLiveDataRegistration(0, viewModelNameGet)
                if (viewModelNameGet != null) {
                    viewModelNameJavaLangStringGet = viewModelNameGet.getValue() as String?
                }
            }
            if (l and 0xC02L != 0L) {
                if (viewModel != null) {
                    viewModelDescriptionGet = viewModel.description
                }
                updateLiveDataRegistration(1, viewModelDescriptionGet)
                if (viewModelDescriptionGet != null) {
                    viewModelDescriptionGetValue = viewModelDescriptionGet.getValue()
                }
            }
            if (l and 0xC04L != 0L) {
                if (viewModel != null) {
                    viewModelRemarkGet = viewModel.remark
                }
                updateLiveDataRegistration(2, viewModelRemarkGet)
                if (viewModelRemarkGet != null) {
                    viewModelRemarkGetValue = viewModelRemarkGet.getValue()
                }
            }
            if (l and 0xC08L != 0L) {
                if (viewModel != null) {
                    viewModelNoteGet = viewModel.note
                }
                updateLiveDataRegistration(3, viewModelNoteGet)
                if (viewModelNoteGet != null) {
                    viewModelNoteGetValue = viewModelNoteGet.getValue()
                }
            }
            if (l and 0xC10L != 0L) {
                if (viewModel != null) {
                    viewModelIsActiveGet = viewModel.isActive
                }
                updateLiveDataRegistration(4, viewModelIsActiveGet)
                if (viewModelIsActiveGet != null) {
                    // safeUnbox turns a null Boolean into false.
                    viewModelIsActiveGetValue = ViewDataBinding.safeUnbox(viewModelIsActiveGet.getValue())
                }
            }
            if (l and 0xC20L != 0L) {
                if (viewModel != null) {
                    viewModelReferenceGet = viewModel.reference
                }
                updateLiveDataRegistration(5, viewModelReferenceGet)
                if (viewModelReferenceGet != null) {
                    viewModelReferenceGetValue = viewModelReferenceGet.getValue()
                }
            }
            if (l and 0xC40L != 0L) {
                if (viewModel != null) {
                    viewModelTitleGet = viewModel.title
                }
                updateLiveDataRegistration(6, viewModelTitleGet)
                if (viewModelTitleGet != null) {
                    viewModelTitleJavaLangStringGet = viewModelTitleGet.getValue() as String?
                }
            }
            if (l and 0xC80L != 0L) {
                if (viewModel != null) {
                    viewModelUiStateGet = viewModel.uiState
                }
                updateLiveDataRegistration(7, viewModelUiStateGet)
                if (viewModelUiStateGet != null) {
                    viewModelUiStateGetValue = ViewDataBinding.safeUnbox(viewModelUiStateGet.getValue())
                }
            }
            if (l and 0xD00L != 0L) {
                if (viewModel != null) {
                    viewModelIsDefaultGet = viewModel.isDefault
                }
                updateLiveDataRegistration(8, viewModelIsDefaultGet)
                if (viewModelIsDefaultGet != null) {
                    viewModelIsDefaultGetValue = ViewDataBinding.safeUnbox(viewModelIsDefaultGet.getValue())
                }
            }
            if (l and 0xE00L != 0L) {
                if (viewModel != null) {
                    viewModelCodeGet = viewModel.code
                }
                updateLiveDataRegistration(9, viewModelCodeGet)
                if (viewModelCodeGet != null) {
                    viewModelCodeJavaLangStringGet = viewModelCodeGet.getValue() as String?
                }
            }
        }
        // Write phase. Each view update uses the same mask as its read block, so a view is updated
        // only when its value was just read.
        if (l and 0xC80L != 0L) {
            this.buttonSave.setEnabled(viewModelUiStateGetValue)
        }
        // The isActive value drives checkboxIsDefault, and the isDefault value drives
        // checkboxIsActive under 0xD00 below.
        if (l and 0xC10L != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxIsDefault, viewModelIsActiveGetValue)
        }
        // This block runs only with 0x800, so listeners are attached on invalidateAll passes and
        // not on ordinary value changes.
        if (l and 0x800L != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxIsDefault, null, this.mCallback0)
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxIsActive, null, this.mCallback1)
            // The address parts carry the form's fields: name the street, description the city,
            // note the province, reference the zip code and remark the country (the save model's
            // order).
            with(this.inputAddress.binding) {
                inputfieldAddressNewUiInputCity.doAfterTextChanged { mCallback4.execute() }
                inputfieldAddressNewUiInputCountry.doAfterTextChanged { mCallback2.execute() }
                inputfieldAddressNewUiInputProvince.doAfterTextChanged { mCallback5.execute() }
                inputfieldAddressNewUiInputStreet.doAfterTextChanged { mCallback6.execute() }
                inputfieldAddressNewUiInputZipcode.doAfterTextChanged { mCallback3.execute() }
            }
            BindingAdapters.setOnTextChangedListener(this.inputName, this.mCallback7)
        }
        if (l and 0xD00L != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxIsActive, viewModelIsDefaultGetValue)
        }
        // Only the parts whose bits are set receive text, so a change to one field does not
        // rewrite the other address parts.
        if (l and 0xC02L != 0L) {
            BindingAdapters.setText(this.inputAddress.binding.inputfieldAddressNewUiInputCity, viewModelDescriptionGetValue)
        }
        if (l and 0xC04L != 0L) {
            BindingAdapters.setText(this.inputAddress.binding.inputfieldAddressNewUiInputCountry, viewModelRemarkGetValue)
        }
        if (l and 0xC08L != 0L) {
            BindingAdapters.setText(this.inputAddress.binding.inputfieldAddressNewUiInputProvince, viewModelNoteGetValue)
        }
        if (l and 0xC01L != 0L) {
            BindingAdapters.setText(this.inputAddress.binding.inputfieldAddressNewUiInputStreet, viewModelNameJavaLangStringGet)
        }
        if (l and 0xC20L != 0L) {
            BindingAdapters.setText(this.inputAddress.binding.inputfieldAddressNewUiInputZipcode, viewModelReferenceGetValue)
        }
        // The code value, not name, fills inputName.
        if (l and 0xE00L != 0L) {
            BindingAdapters.setInputValue(this.inputName, viewModelCodeJavaLangStringGet)
        }
        if (l and 0xC40L != 0L) {
            // The title goes to the app bar through the shared text adapter.
            TextBindingAdapter.setTitle(this.appBar, viewModelTitleJavaLangStringGet)
        }
    }

    /**
     * Maps ids of views found by id to their slots in the bindings array. Of these slots, only 10
     * and 11 are passed on to the base class.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.inputEndDate, 7)
            sViewsWithIds.put(R.id.quotationDetailList, 8)
            sViewsWithIds.put(R.id.sourceItemList, 9)
            sViewsWithIds.put(R.id.hideInactiveStock, 10)
            sViewsWithIds.put(R.id.hideStockExist, 11)
        }
    }
}
