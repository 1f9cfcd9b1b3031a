/*
 * Binds a bottom sheet's select-all checkbox and save button to a SalesReturnCalculator view
 * model. setViewModel or invalidateAll sets bits in mDirtyFlags and requests a rebind, and
 * LiveData changes arrive through onFieldChange and set their own bits. executeBindings then takes
 * those bits and updates only the views whose masks they hit. The checkbox follows
 * viewModel.error, the button's enabled state follows viewModel.loading, and the checkbox listener
 * is attached only on a full rebind.
 */
package com.velsalia.mobile.alpha.salesreturn.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import app.salesreturn.select.SalesReturnCalculator

import app.quotation.input.BindingLiveDataSync

import com.velsalia.mobile.component.HeaderNudeButton


open class BottomSheetSelectProductInvoiceBindingImpl private constructor(
        root: View, os: Array<Any?>
) : BottomSheetSelectProductInvoiceBinding(null, root
        , os[2] as AppCompatButton?
        , os[1] as AppCompatCheckBox?
        , os[3] as HeaderNudeButton?
        , os[6] as RecyclerView?
        , os[4] as NestedScrollView?
) {
    @JvmField
    val mCallback17 = BindingLiveDataSync(this, 15)

    // Bit 0: allSelected, bit 1: buttonEnabled, bit 2: view model, bit 3: full rebind
    @JvmField
    var mDirtyFlags: Long = -1

    /**
     * mapBindings fills a 7-slot array. Slots 0–2 are tagged views, and the ids in sViewsWithIds
     * give the slots from 3 up.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 7, null, sViewsWithIds))

    /**
     * Masks: 0xd covers bits 0, 2 and 3 and 0xe covers bits 1, 2 and 3, so a new view model or a
     * full rebind refreshes both views. For example, flags 2 (loading changed) reads only loading,
     * enables or disables the button, and leaves the checkbox untouched.
     */
    public final override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Flags are read and cleared under the lock, so a change that lands during binding sets a
        // bit again and is handled on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = this.viewModel
        var javaLangBooleanViewModelErrorGetValue: Boolean
        var javaLangBooleanViewModelLoadingGetValue = false
        if (dirtyFlags and 0xfL != 0L) {
            if (dirtyFlags and 0xdL != 0L) {
                val allSelected = viewModel?.error
                // Registering under local field id 0 makes later changes to this LiveData come
                // back to onFieldChange with localFieldId 0, which sets bit 0. Id 1 below does the
                // same for bit 1.
                updateLiveDataRegistration(0, allSelected)
                // safeUnbox turns a null LiveData or a null value into false.
                javaLangBooleanViewModelErrorGetValue = ViewDataBinding.safeUnbox(allSelected?.value)
            } else {
                javaLangBooleanViewModelErrorGetValue = false
            }
            if (dirtyFlags and 0xeL != 0L) {
                val buttonEnabled = viewModel?.loading
                updateLiveDataRegistration(1, buttonEnabled)
                javaLangBooleanViewModelLoadingGetValue = ViewDataBinding.safeUnbox(buttonEnabled?.value)
            }
        } else {
            javaLangBooleanViewModelErrorGetValue = false
        }
        if (dirtyFlags and 0xeL != 0L) {
            saveButton.setEnabled(javaLangBooleanViewModelLoadingGetValue)
        }
        if (dirtyFlags and 0xdL != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(selectAllCheckBox, javaLangBooleanViewModelErrorGetValue)
        }
        if (dirtyFlags and 8L != 0L) {
            // The listener is set only when bit 3 is present, so it is attached once per
            // invalidateAll rather than on every value change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(selectAllCheckBox, null, mCallback17)
        }
    }

    final override fun invalidateAll() {
        synchronized(this) {
            // Bit 3 overlaps both 0xd and 0xe, so a full rebind refreshes every view and
            // re-attaches the listener.
            mDirtyFlags = 8L
        }
        requestRebind()
    }

    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Only field id 0 of a registered LiveData counts as a change. Any other id returns false and
     * nothing is rebound.
     */
    public final override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelField(fieldId)
            1 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 2L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    fun onChangeViewModelField(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
                return true
            }
        }
        return false
    }

    /**
     * Only variable id 270 is accepted. It is the id setViewModel notifies, and any other id
     * returns false.
     */
    final override fun setVariable(variableId: Int, value: Any?): Boolean {
        val handled: Boolean
        if (270 == variableId) {
            setViewModel(value as SalesReturnCalculator?)
            handled = true
        } else {
            handled = false
        }
        return handled
    }

    final override fun setViewModel(viewModel: SalesReturnCalculator?) {
        this.viewModel = viewModel
        synchronized(this) {
            // Bit 2 is in both masks, so a new model re-registers both LiveData observers away
            // from the old model.
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(270)
        requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(2131363518, 3)
            sViewsWithIds.put(2131364855, 4)
            sViewsWithIds.put(2131362962, 5)
            sViewsWithIds.put(2131364724, 6)
        }
    }

    init {
        saveButton.setTag(null)
        selectAllCheckBox.setTag(null)
        (os[0] as LinearLayout).setTag(null)
        // invalidateAll runs last, after the tags are cleared and the root tag is set, so the
        // first pass binds every view.
        setRootTag(root)
        invalidateAll()
    }
}
