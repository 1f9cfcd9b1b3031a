/*
 * Binds the edit-Bluetooth-printer bottom sheet to PrinterEditViewModel. The title text shows
 * defaultNameRes, and the input text and two radio buttons are kept two-way in sync with
 * printerName and is58mm. Each source has its own dirty bit: 0x1 defaultNameRes, 0x2 is58mm, 0x4
 * printerName, 0x8 a new view model, and 0x10 a full rebind. onFieldChange and setViewModel set
 * these bits, then executeBindings reads and clears them under the object lock and updates only
 * the views whose bits are set. The LiveData registration slots 0, 1 and 2 in executeBindings are
 * the localFieldIds handled by onFieldChange.
 */
package com.velsalia.mobile.alpha.printsharelite.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import app.printer2.PrinterEditViewModel as EditBluetoothViewModel
import com.velsalia.mobile.alpha.printsharelite.BR
import com.velsalia.mobile.alpha.printsharelite.R

/**
 * Array indices 0–4 hold the root, the title, the input and the two radios; indices 5–10 come from
 * sViewsWithIds below.
 */
open class BottomSheetEditBluetoothBindingImpl private constructor(view: View, bindings: Array<Any?>) :
    BottomSheetEditBluetoothBinding(null, view, bindings[10] as AppCompatButton, bindings[5] as AppCompatImageView, bindings[1] as AppCompatTextView, bindings[2] as AppCompatEditText, bindings[3] as AppCompatRadioButton, bindings[4] as AppCompatRadioButton) {
    // Two-way binding: input text -> viewModel.bottomSheetTitleString
    private val mTextWatcherListener: InverseBindingListener = InverseBindingListener {
        val callbackArg = TextViewBindingAdapter.getTextString(inputEditText)
        viewModel?.printerName?.value = callbackArg
    }
    // Two-way binding: first radio checked -> viewModel.secondary
    private val mFirstRadioListener: InverseBindingListener = InverseBindingListener {
        // The two radios write opposite values, so whichever one is checked decides is58mm.
        viewModel?.is58mm?.value = firstRadio.isChecked
    }
    // Two-way binding: second radio checked -> !viewModel.secondary
    private val mSecondRadioListener: InverseBindingListener = InverseBindingListener {
        viewModel?.is58mm?.value = !secondRadio.isChecked
    }
    /**
     * Starts with every bit set; invalidateAll in init then replaces it with 0x10.
     */
    private var mDirtyFlags: Long = -1
    /**
     * Maps 11 views from the inflated root into the bindings array.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 11, null, sViewsWithIds))
    init {
        bindings[6] as View
        bindings[9] as RadioGroup
        bindings[7] as AppCompatTextView
        bindings[8] as AppCompatTextView
        this.titleText.setTag(null)
        this.inputEditText.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        this.firstRadio.setTag(null)
        this.secondRadio.setTag(null)
        setRootTag(view)
        invalidateAll()
    }
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }
    override fun invalidateAll() {
        synchronized(this) {
            // Sets the value to 0x10 rather than OR-ing it in. Every update mask below includes
            // 0x10, so a full rebind refreshes all views and attaches the listeners.
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // Only variable id 356 is accepted; any other id returns false so the caller knows it was
        // not set.
        if (356 == variableId) {
            setViewModel(variable as EditBluetoothViewModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }
    public override fun setViewModel(viewModel: EditBluetoothViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            // 0x8 is part of the 0x19, 0x1a and 0x1c masks, so a new view model re-reads all three
            // LiveData sources.
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(356)
        requestRebind()
    }
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelPrimary(fieldId)
            }
            1 -> {
                return onChangeViewModelSecondary(fieldId)
            }
            2 -> {
                // Only a whole-object change (BR._all) of printerName marks it dirty; any other
                // fieldId is ignored.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x4L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }
    private fun onChangeViewModelPrimary(fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeViewModelSecondary(fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Snapshotting and clearing under the lock keeps changes that arrive during this pass for
        // the next one. Example: if only printerName changed, dirtyFlags is 0x4. It matches 0x1c,
        // so the input text is set, but it misses 0x19, 0x1a and 0x10, so the title, the radios
        // and the listeners are left alone.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = this.viewModel
        var viewModelSecondaryGetValue: Boolean = false
        var notViewModelSecondaryGetValue: Boolean
        var viewModelBottomSheetTitleStringGetValue: String?
        var viewModelBottomSheetTitleGetValue: String?
        if ((dirtyFlags and 0x1fL) != 0L) {
            if ((dirtyFlags and 0x19L) != 0L) {
                // read viewModel.bottomSheetTitle
                val viewModelBottomSheetTitle = viewModel?.defaultNameRes
                // Re-registering on each read switches observation to the current view model's
                // LiveData.
                updateLiveDataRegistration(0, viewModelBottomSheetTitle)
                // read viewModel.bottomSheetTitle.getValue()
                viewModelBottomSheetTitleGetValue = viewModelBottomSheetTitle?.value as String?
            } else {
                viewModelBottomSheetTitleGetValue = null
            }
            if ((dirtyFlags and 0x1aL) != 0L) {
                // read viewModel.secondary
                val viewModelSecondary = viewModel?.is58mm
                updateLiveDataRegistration(1, viewModelSecondary)
                // read viewModel.secondary.getValue()
                viewModelSecondaryGetValue = ViewDataBinding.safeUnbox(viewModelSecondary?.value as Boolean?)
                // read !viewModel.secondary.getValue()
                notViewModelSecondaryGetValue = !viewModelSecondaryGetValue
            } else {
                notViewModelSecondaryGetValue = false
            }
            if ((dirtyFlags and 0x1cL) != 0L) {
                // read viewModel.bottomSheetTitleString
                val viewModelBottomSheetTitleString = viewModel?.printerName
                updateLiveDataRegistration(2, viewModelBottomSheetTitleString)
                // read viewModel.bottomSheetTitleString.getValue()
                viewModelBottomSheetTitleStringGetValue = viewModelBottomSheetTitleString?.value as String?
            } else {
                viewModelBottomSheetTitleStringGetValue = null
            }
        } else {
            notViewModelSecondaryGetValue = false
            viewModelBottomSheetTitleStringGetValue = null
            viewModelBottomSheetTitleGetValue = null
        }
        if ((dirtyFlags and 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, viewModelBottomSheetTitleGetValue)
        }
        if ((dirtyFlags and 0x1cL) != 0L) {
            TextViewBindingAdapter.setText(this.inputEditText, viewModelBottomSheetTitleStringGetValue)
        }
        // Listeners are attached only on a full rebind, not on every data change.
        if ((dirtyFlags and 0x10L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null, null, mTextWatcherListener)
            CompoundButtonBindingAdapter.setListeners(this.firstRadio, null, mFirstRadioListener)
            CompoundButtonBindingAdapter.setListeners(this.secondRadio, null, mSecondRadioListener)
        }
        if ((dirtyFlags and 0x1aL) != 0L) {
            // The radios always receive opposite checked states derived from one value.
            CompoundButtonBindingAdapter.setChecked(this.firstRadio, viewModelSecondaryGetValue)
            CompoundButtonBindingAdapter.setChecked(this.secondRadio, notViewModelSecondaryGetValue)
        }
    }
    companion object {
        private val sViewsWithIds = SparseIntArray()
        init {
            // Maps these ids to bindings indices 5–10.
            sViewsWithIds.put(R.id.buttonClose, 5)
            sViewsWithIds.put(R.id.button_cancel, 6)
            sViewsWithIds.put(R.id.button_ok, 7)
            sViewsWithIds.put(R.id.textView7, 8)
            sViewsWithIds.put(R.id.radioGroup, 9)
            sViewsWithIds.put(R.id.button_num, 10)
        }
    }
}
