/*
 * Keeps the share-via-WhatsApp screen's views in step with a WhatsAppNumberViewModel. Each source
 * of change sets its own bit in mDirtyFlags and then leads to requestRebind: the four LiveData
 * observers set theirs through onFieldChange, a new view model through setViewModel, and a full
 * reset through invalidateAll. executeBindings later snapshots and clears those bits under the
 * lock. It then re-reads and re-registers only the LiveData whose bits are set, and writes only
 * the views those bits touch.
 */
package com.velsalia.mobile.component.databinding

import agentcode.ActionCallback
import adapters.BindingAdapters
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageButton
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.binding.listener.MultiBindingListener
import com.velsalia.mobile.component.HeaderBasic
import com.velsalia.mobile.component.InputFieldBasic
import com.velsalia.mobile.component.R
import app.quavolor.WhatsAppNumberViewModel
import app.quotation.input.BindingLiveDataSync
import app.databinding.internal.Runnable2Step

open class FragmentShareWhatsappBindingImpl(
        bindingComponent: Any?,
        root: View,
        // items
        btnBack: ImageButton,
        button: AppCompatButton,
        constraintLayout: ConstraintLayout,
        inputField: InputFieldBasic,
        textView3: AppCompatTextView,
        visible: HeaderBasic,
        radioButtonFirst: RadioButton,
        radioButtonSecond: RadioButton
): FragmentShareWhatsappBinding(bindingComponent, root,  btnBack, button, constraintLayout, inputField, textView3, visible, radioButtonFirst, radioButtonSecond) {

    /**
     * These listener objects are read only in the 0x20 branch of executeBindings, so changing one
     * reaches the views only after invalidateAll runs again.
     */
    @JvmField
    var mCallback67: BindingLiveDataSync? = null

    @JvmField
    var mCallback68: MultiBindingListener? = null

    @JvmField
    var mCallback69: ActionCallback? = null

    /**
     * Pending-change bits, read and written under this object's lock: 0x1 whatsappNumber, 0x2
     * enabled, 0x4 phone, 0x8 whatsappUrl (onFieldChange slots 0 to 3), 0x10 a new view model,
     * 0x20 a full rebind; zero means nothing to bind.
     */
    @JvmField
    var mDirtyFlags: Long = 0L

    companion object {

        /**
         * Gives each view that has an id but no binding expression its slot in the views array
         * that ViewDataBinding.mapBindings fills.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.btnBack, 6)
            put(R.id.textView3, 7)
            put(R.id.radioGroup, 8)
            put(R.id.button, 9)
            put(R.id.view3, 10)
        }
    }

    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    final override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which is enough because 0x20 is included in every mask
            // checked in executeBindings (0x31, 0x32, 0x34, 0x38), so all views and the listener
            // setup are redone.
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    final override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // Only the id that setViewModel also passes to notifyPropertyChanged is accepted; any
            // other id returns false so the caller knows this layout has no such variable.
            356 -> {
                setViewModel(variable as WhatsAppNumberViewModel?)
            }
            else -> {
                return false
            }
        }
        return true
    }

    final override fun setViewModel(ViewModel: WhatsAppNumberViewModel?) {
        this.viewModel = ViewModel
        synchronized(this) {
            // 0x10 is part of the 0x31, 0x32, 0x34 and 0x38 masks, so a new view model makes all
            // four LiveData be read and re-registered, but does not rerun the 0x20 listener setup.
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(356)
        requestRebind()
    }

    final override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings;
        // returning true asks the data binding base class for a rebind, and slot 3 sets bit 0x8
        // inline.
        when (localFieldId) {
            0 -> {
                `object` as LiveData<*>?
                return onChangeViewModelVisible(fieldId)
            }
            1 -> {
                `object` as MutableLiveData<*>?
                return onChangeViewModelEnabled(fieldId)
            }
            2 -> {
                `object` as MutableLiveData<*>?
                return onChangeViewModelName(fieldId)
            }
            3 -> {
                `object` as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x8L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    /**
     * Slot 2 (phone): only fieldId 0 sets bit 0x4; any other id returns false and leaves the flags
     * unchanged.
     */
    fun onChangeViewModelName(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
                return true
            }
        }
        return false
    }

    /**
     * Slot 1 (enabled): only fieldId 0 sets bit 0x2.
     */
    fun onChangeViewModelEnabled(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
                return true
            }
        }
        return false
    }

    /**
     * Slot 0 (whatsappNumber): only fieldId 0 sets bit 0x1.
     */
    fun onChangeViewModelVisible(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
                return true
            }
        }
        return false
    }

    final override fun executeBindings() {
        var dirtyFlags = 0L
        // Snapshot and clear under the lock, so a change arriving while views are being written
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = this.viewModel
        val javaLangStringViewModelName: String?
        val javaLangBooleanViewModelVisibleInt1Int8: Int
        val javaLangBooleanViewModelEnabled: Boolean
        val ViewModelEnabledInverse: Boolean
        val viewModelEnabledInt: Boolean

        // 0x3f covers every bit up to 0x20; when none is set, every local keeps its neutral
        // default and no view below is written.
        if ((dirtyFlags and 0x3fL) != 0L) {

            // Example: if only enabled changed, dirtyFlags is 0x2, so only the 0x32 branch reads
            // and re-registers its LiveData, and below only the two radio buttons are rechecked.
            if ((dirtyFlags and 0x31L) != 0L) {
                // read viewModel.whatsappNumber
                val viewModelWhatsappNumber = viewModel?.whatsappNumber
                updateLiveDataRegistration(0, viewModelWhatsappNumber)
                // safeUnbox turns a null view model, LiveData or value into false, which leaves
                // the send button disabled.
                viewModelEnabledInt = ViewDataBinding.safeUnbox(viewModelWhatsappNumber?.value as Boolean?)
            } else {
                viewModelEnabledInt = false
            }
            if ((dirtyFlags and 0x32L) != 0L) {
                // read viewModel.enabled
                val viewModelEnabled = viewModel?.enabled
                updateLiveDataRegistration(1, viewModelEnabled)
                javaLangBooleanViewModelEnabled = ViewDataBinding.safeUnbox(viewModelEnabled?.value as Boolean?)
                // Both radio buttons take opposite states from one value: enabled true checks
                // radioCustom and unchecks radioDefault.
                ViewModelEnabledInverse = !javaLangBooleanViewModelEnabled
            } else {
                javaLangBooleanViewModelEnabled = false
                ViewModelEnabledInverse = false
            }
            if ((dirtyFlags and 0x34L) != 0L) {
                // read viewModel.phone
                val viewModelPhone = viewModel?.phone
                updateLiveDataRegistration(2, viewModelPhone)
                javaLangStringViewModelName = viewModelPhone?.value as String?
            } else {
                javaLangStringViewModelName = null
            }
            val whatsappUrlFlags = dirtyFlags and 0x38L
            if (whatsappUrlFlags != 0L) {
                // read viewModel.whatsappUrl
                val whatsappURL = viewModel?.whatsappUrl
                updateLiveDataRegistration(3, whatsappURL)
                val whatsappURLValue = ViewDataBinding.safeUnbox(whatsappURL?.value as Boolean?)
                if (whatsappUrlFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (whatsappURLValue) 0x80L else 0x40L
                }
                // View.VISIBLE when the url flag is set, View.GONE otherwise
                javaLangBooleanViewModelVisibleInt1Int8 = if (whatsappURLValue) 0 else 8
            } else {
                javaLangBooleanViewModelVisibleInt1Int8 = 0
            }
        } else {
            javaLangStringViewModelName = null
            javaLangBooleanViewModelVisibleInt1Int8 = 0
            javaLangBooleanViewModelEnabled = false
            ViewModelEnabledInverse = false
            viewModelEnabledInt = false
        }
        // batch finished
        if ((dirtyFlags and 0x31L) != 0L) {
            this.sendButton.isEnabled = viewModelEnabledInt
        }
        if ((dirtyFlags and 0x34L) != 0L) {
            BindingAdapters.setInputText(this.phoneInput, javaLangStringViewModelName)
        }
        if ((dirtyFlags and 0x20L) != 0L) {
            // The sync callback is wrapped in a Runnable2Step that calls onChange; when
            // mCallback67 is null, null is passed instead.
            BindingAdapters.setTextInputListener(this.phoneInput, mCallback67?.let { sync -> Runnable2Step { sync.onChange() } })
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioDefault, null, mCallback68)
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioCustom, null, mCallback69)
        }
        if ((dirtyFlags and 0x38L) != 0L) {
            this.header.visibility = javaLangBooleanViewModelVisibleInt1Int8
        }
        if ((dirtyFlags and 0x32L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioDefault, ViewModelEnabledInverse)
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioCustom, javaLangBooleanViewModelEnabled)
        }
    }
}
