/*
 * Binds an approval bottom sheet to an InputApprovalViewModel. The checkbox's checked state
 * follows the enabled LiveData, and the input field's text follows inputText, observed in slots 0
 * and 1. Two callbacks link the checkbox and input field to handlers 14 and 13, attached once per
 * full invalidation. As in the other bindings, executeBindings consumes the dirty bits under a
 * lock and refreshes only the views whose masks match.
 */
package com.velsalia.mobile.component.databinding

import approval.InputApprovalViewModel

import android.util.SparseIntArray
import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding

import com.bumptech.glide.f_2
import com.velsalia.mobile.component.HeaderBasic
import com.velsalia.mobile.component.InputFieldOutline
import com.velsalia.mobile.component.R

import agentcode.ActionCallback

import app.binding.listener.MultiBindingListener


open class BottomSheetInputApprovalBindingImpl private constructor(
    root: View,
    bindings: Array<out Any?>
) : BottomSheetInputApprovalBinding(
    null,
    root,
    bindings[5] as AppCompatButton,
    bindings[2] as AppCompatCheckBox,
    bindings[4] as HeaderBasic,
    bindings[1] as InputFieldOutline
) {
    val mCallback71 = MultiBindingListener(this, 14)
    val mCallback72 = ActionCallback(this, 13)
    var mDirtyFlags: Long = -0x1

    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds))

    init {
        bindings[3] as AppCompatImageView
        checkBox.setTag(null)
        inputField.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    public final override fun executeBindings() {
        // Defaults used when a mask bit is clear; they are only read under the same masks.
        var approvalEnabledGetValue = false
        var approvalInputTextGetValue: String? = null
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val approvalViewModel = this.viewModel
        // Bits: 0x1 enabled changed, 0x2 inputText changed, 0x4 view model replaced, 0x8 full
        // invalidation. 0xd drives the checkbox and 0xe drives the input text.
        if ((dirtyFlags and 0xdL) != 0L) {
            val approvalViewModelEnabled = approvalViewModel?.enabled
            updateLiveDataRegistration(0, approvalViewModelEnabled)
            // safeUnbox turns a null LiveData value, or a missing view model, into false, so the
            // checkbox shows unchecked.
            approvalEnabledGetValue = ViewDataBinding.safeUnbox(approvalViewModelEnabled?.value)
        }
        // Get input text from view model
        if ((dirtyFlags and 0xeL) != 0L) {
            val approvalViewModelInputText = approvalViewModel?.inputText
            updateLiveDataRegistration(1, approvalViewModelInputText)
            approvalInputTextGetValue = approvalViewModelInputText?.value
        }

        if ((dirtyFlags and 0xdL) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(checkBox, approvalEnabledGetValue)
        }

        // Bit 0x8 is set only by invalidateAll, so the listeners are attached on construction and
        // on later invalidations, not on a view-model swap. mCallback71 is given to
        // CompoundButtonBindingAdapter as the listener for checked-state changes.
        if ((dirtyFlags and 8L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(checkBox, null, mCallback71)
            f_2.h0(inputField, mCallback72)
        }
        if ((dirtyFlags and 0xeL) != 0L) {
            f_2.k0(inputField, approvalInputTextGetValue)
        }
    }

    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    final override fun invalidateAll() {
        synchronized(this) {
            // Overwrites all pending bits with the invalidation bit, which every mask in
            // executeBindings includes.
            mDirtyFlags = 0x8
        }
        requestRebind()
    }

    /**
     * Slot 0 (enabled) and slot 1 (inputText) mark bits 0x1 and 0x2 only for fieldId 0; anything
     * else returns false.
     */
    final override fun onFieldChange(localFieldId: Int, _mutator: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelEnabled(fieldId)
            1 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x2
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    fun onChangeViewModelEnabled(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
            }
            return true
        }
        return false
    }

    final override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (357 == variableId) {
            setViewModel(variable as InputApprovalViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Sets bit 0x4, which is in both 0xd and 0xe, so checked state and input text are re-read from
     * the new view model.
     */
    final override fun setViewModel(ViewModel: InputApprovalViewModel?) {
        viewModel = ViewModel

        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4
        }
        notifyPropertyChanged(357)
        requestRebind()
    }

    companion object {
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.imageView2, 3)
            sViewsWithIds.put(R.id.header_close, 4)
            sViewsWithIds.put(R.id.btn_approve, 5)
        }
    }
}
