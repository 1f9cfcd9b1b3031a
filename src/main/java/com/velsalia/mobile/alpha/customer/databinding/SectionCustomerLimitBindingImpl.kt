/*
 * Binds a customer input view model to a limit section: a clickable title with a plus or minus
 * icon, two check boxes, a price input, and a group shown or hidden from isLimitVisible.
 * setViewModel sets bit 0x10, and changes to four observed LiveData fields arrive through
 * onFieldChange, each setting one of bits 0x01 to 0x08. executeBindings clears the flags under a
 * lock, re-registers and reads only the LiveData whose bit, or the model or full-rebind bit, is
 * set, and updates only the matching views. A title click flips isLimitToggled on the model, and
 * listeners are attached only on a full rebind.
 */
package com.velsalia.mobile.alpha.customer.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import adapters.BindingAdapters
import callback.ClickTarget
import com.velsalia.mobile.alpha.customer.R
import com.velsalia.mobile.component.InputFieldPriceNewUi
import com.velsalia.mobile.core.utlis.extension.getBoolean
import com.velsalia.mobile.core.utlis.extension.viewVisible
import app.ui.dispatch.DispatchClickListener
import app.customer.input.CustomerInputViewModel
import app.binding.inverse.BindingValueSyncer
import app.binding.inverse.BindingValueSyncer2
import helpers.BindingHelper
import androidx.appcompat.content.res.AppCompatResources

/**
 * Array slots 1 to 5 and 7 go to the base class; implementing ClickTarget lets
 * DispatchClickListener route title clicks back to onClick.
 */
class SectionCustomerLimitBindingImpl private constructor(view: View, os: Array<Any?>) :
    SectionCustomerLimitBinding(
        null,
        view,
        os[2] as AppCompatTextView,
        os[3] as AppCompatCheckBox,
        os[4] as AppCompatCheckBox,
        os[7] as InputFieldPriceNewUi,
        os[5] as InputFieldPriceNewUi,
        os[1] as Group
    ), ClickTarget {

    /**
     * Forwards title clicks to onClick below, which ignores the index it receives.
     */
    @JvmField val clickListener: DispatchClickListener = DispatchClickListener(1, 1, this)
    /**
     * Invoked by the inverse listener set on firstCheckBox during a full rebind, whenever the user
     * changes its checked state.
     */
    @JvmField val checkListener = BindingValueSyncer2(this, 4)
    /**
     * The same role for secondCheckBox.
     */
    @JvmField val secondCheckListener = BindingValueSyncer(this, 5)
    /**
     * Starts with every bit set; invalidateAll at the end of init narrows it to 0x20.
     */
    @JvmField var dirtyFlags = -1L

    constructor(view: View) : this(view, bindings(view))

    init {
        (os[0] as ConstraintLayout).setTag(null)
        firstCheckBox.setTag(null)
        limitGroup.setTag(null)
        secondCheckBox.setTag(null)
        title.setTag(null)
        upperLimitInput.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 32; }
        requestRebind()
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings. Only
     * fieldId 0 marks that slot's bit and returns true, which makes the framework request a
     * rebind; other field ids return false.
     */
    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean = when (localFieldId) {
        0 -> onFlagOneChanged(fieldId)
        1 -> onFlagTwoChanged(fieldId)
        2 -> onFlagThreeChanged(fieldId)
        // Slot 3 holds the isBusy registration and is handled inline, setting bit 0x08.
        3 -> {
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 8
                }
                true
            } else {
                false
            }
        }
        else -> false
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        val handled = when (variableId) {
            // 357 is the only variable id handled.
            357 -> { setViewModel(value as CustomerInputViewModel?); true }
            else -> false
        }
        return handled
    }

    override fun setViewModel(model: CustomerInputViewModel?) {
        viewModel = model
        // Bit 0x10 is part of every read mask below, so setting a new model rereads and
        // re-registers all four LiveData fields.
        synchronized(this) { dirtyFlags = dirtyFlags or 0x10L }
        notifyPropertyChanged(357)
        requestRebind()
    }

    override fun executeBindings() {
        var flags: Long
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0
        }
        val model                = viewModel
        var isNoLimit            = false
        var currencySymbol: String?     = null
        var isLimitGroupVisible: Boolean? = null
        var isSubmitting         = false
        var limitToggleDrawable: Drawable? = null

        // Bits 0x01-0x08 mark the observed LiveData fields, 0x10 the view model, 0x20 a full rebind
        if (flags.and(0x3fL) != 0L) {
            // Each mask pairs one LiveData bit with 0x30. For example, a change to isSubmitting
            // alone gives flags 0x01, which matches 0x31 but not 0x32, 0x34 or 0x38, so only
            // secondCheckBox is refreshed.
            if (flags.and(0x31L) != 0L) {
                val isSubmittingLiveData = model?.isSubmitting
                // Registering in slot 0 routes later changes of this LiveData back through
                // onFieldChange with localFieldId 0, and replaces any registration left from a
                // previous model.
                updateLiveDataRegistration(0, isSubmittingLiveData)
                // safeUnbox turns a null value, or a null model, into false.
                isSubmitting = ViewDataBinding.safeUnbox(isSubmittingLiveData?.value as Boolean?)
            }
            if (flags.and(0x32L) != 0L) {
                val currencySymbolLiveData = model?.currencySymbol
                updateLiveDataRegistration(1, currencySymbolLiveData)
                currencySymbol = currencySymbolLiveData?.value as String?
            }
            if (flags.and(0x34L) != 0L) {
                val isLimitGroupVisibleLiveData = model?.isLimitVisible
                updateLiveDataRegistration(2, isLimitGroupVisibleLiveData)
                isLimitGroupVisible = isLimitGroupVisibleLiveData?.value
                // A null visibility value counts as false here and picks the plus icon, while
                // limitGroup still receives the raw nullable value.
                val isVisible = ViewDataBinding.safeUnbox(isLimitGroupVisible)
                if (flags.and(0x34L) != 0L)
                    flags = flags or (if (isVisible) 0x80L else 0x40L)

                val titleView = title
                val titleCtx = titleView.context
                val drawableRes = if (isVisible)
                    R.drawable.ic_svg_form_minus else R.drawable.ic_svg_form_plus
                limitToggleDrawable = AppCompatResources.getDrawable(titleCtx, drawableRes)
            }
            if (flags.and(0x38L) != 0L) {
                val isLimitLiveData = model?.isBusy
                updateLiveDataRegistration(3, isLimitLiveData)
                isNoLimit = ViewDataBinding.safeUnbox(isLimitLiveData?.value)
            }
        }
        // The listener objects are fields that stay the same for this instance, so they only need
        // attaching on a full rebind.
        if (flags.and(0x20L) != 0L) {
            title.setOnClickListener(clickListener)
            // A null change listener is passed; the inverse listener pushes the user's checked
            // change back through the syncer fields.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(firstCheckBox, null, InverseBindingListener { checkListener.execute() })
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(secondCheckBox, null, InverseBindingListener { secondCheckListener.execute() })
        }
        if (flags and 0x38L != 0L)
            // firstCheckBox reflects isBusy and secondCheckBox reflects isSubmitting.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(firstCheckBox, isNoLimit)
        if (flags.and(0x31L) != 0L)
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(secondCheckBox, isSubmitting)
        if (flags.and(0x32L) != 0L)
            BindingHelper.setInputValue(upperLimitInput, currencySymbol)
        if (flags and 0x34L != 0L) {
            BindingAdapters.setDrawable(title, limitToggleDrawable)
            limitGroup.viewVisible(isLimitGroupVisible, false)
        }
    }

    override fun onClick(index: Int) {
        viewModel?.apply {
            // Does nothing when no view model is set; otherwise reads the current value with
            // getBoolean and writes its negation back.
            isLimitToggled.value = !isLimitToggled.getBoolean()
        }
    }

    /**
     * Serves registration slot 0, isSubmitting, by setting bit 0x01.
     */
    fun onFlagOneChanged(index: Int): Boolean {
        if (index == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1
                return true
            }
        }
        return false
    }

    /**
     * Serves slot 1, currencySymbol, by setting bit 0x02.
     */
    fun onFlagTwoChanged(index: Int): Boolean {
        if (index == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2
                return true
            }
        }
        return false
    }

    /**
     * Serves slot 2, isLimitVisible, by setting bit 0x04.
     */
    fun onFlagThreeChanged(index: Int): Boolean {
        if (index == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4
                return true
            }
        }
        return false
    }

    companion object {
        @JvmField val viewIndexMap = SparseIntArray()
        /**
         * mapBindings fills a 9-slot array, and this map supplies slots 6, 7 and 8, of which only
         * slot 7 reaches the base class.
         */
        private fun bindings(view: View): Array<Any?> = ViewDataBinding.mapBindings(null, view, 9, null, viewIndexMap)
        init {
            viewIndexMap.put(2131362983, 6)
            viewIndexMap.put(2131363772, 7)
            viewIndexMap.put(2131365225, 8)
        }
    }

}
