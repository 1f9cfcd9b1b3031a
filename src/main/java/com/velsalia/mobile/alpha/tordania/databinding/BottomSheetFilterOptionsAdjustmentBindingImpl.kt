/*
 * Keeps three radio buttons on a filter bottom sheet checked according to three Boolean LiveData
 * on a SellingPriceFilterViewModel. A LiveData change sets bit 1, 2 or 4 in dirtyFlags through
 * onFieldChange, setViewModel adds 8 and invalidateAll sets 16, and executeBindings reads back
 * only the fields whose masks are hit. The class sets no listeners, so this class does not write
 * taps on the radios back to the view model.
 */
package com.velsalia.mobile.alpha.tordania.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ViewDataBinding
import com.velsalia.mobile.component.HeaderNudeButton
import com.velsalia.mobile.component.chip.LabeledChipGroupView
import tordania.filter.SellingPriceFilterViewModel

/**
 * Forwards the views unchanged to the superclass; the mapping constructor below passes null for
 * component.
 */
open class BottomSheetFilterOptionsAdjustmentBindingImpl(
    component: Any?,
    bindingView: View,
    applyButton: AppCompatButton?,
    filterSixView: LabeledChipGroupView?,
    filterFourView: LabeledChipGroupView?,
    sectionContainer: LinearLayoutCompat?,
    resetButton: HeaderNudeButton?,
    radioDraft: RadioButton?,
    radioOpen: RadioButton?,
    radioCanceled: RadioButton?,
) : BottomSheetFilterOptionsAdjustmentBinding(
    component,
    bindingView,
    applyButton,
    filterSixView,
    filterFourView,
    sectionContainer,
    resetButton,
    radioDraft,
    radioOpen,
    radioCanceled,
) {

    // One bit per observed LiveData; 8 marks the view model, 16 a full rebind.
    var dirtyFlags: Long = 0L

    /**
     * The mapper's form: 12 slots, 1..3 the tagged radios and 4..11 from viewIndexByIdMap. The
     * tags are cleared and a full rebind is scheduled, as the other bindings here do.
     */
    constructor(bindingView: View) : this(bindingView, ViewDataBinding.mapBindings(null, bindingView, 12, null, viewIndexByIdMap))

    /**
     * The reset button, section container, the two chip groups and the apply button come from
     * slots 4, 8, 9, 10 and 11; slots 5 to 7 are mapped but not passed on.
     */
    private constructor(bindingView: View, bindings: Array<out Any?>) : this(
        null, bindingView, bindings[11] as AppCompatButton?, bindings[9] as LabeledChipGroupView?,
        bindings[10] as LabeledChipGroupView?, bindings[8] as LinearLayoutCompat?, bindings[4] as HeaderNudeButton?,
        bindings[1] as RadioButton?, bindings[2] as RadioButton?, bindings[3] as RadioButton?,
    ) {
        (bindings[0] as View).setTag(null)
        this.setRootTag(bindingView)
        // Runs after the primary constructor has set dirtyFlags to 0, so it leaves only 16 set and
        // schedules the first pass.
        this.invalidateAll()
    }

    public final override fun executeBindings() {
        var dirty: Long
        var flag: Boolean = false
        var enabled: Boolean = false
        var enabled2: Boolean = false
        synchronized(this) {
            dirty = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val viewModel: SellingPriceFilterViewModel? = this.viewModel
        // 31 covers bits 0 to 4, so any pending flag enters the read phase.
        if ((dirty and 31L) != 0L) {
            // 25 = 16 + 8 + 1, so isFilterFiveEnabled is re-read on a full rebind, a new view
            // model or its own change; 26 and 28 do the same for bits 2 and 4.
            if ((dirty and 25L) != 0L) {
                val liveData2 = viewModel?.isFilterFiveEnabled
                updateLiveDataRegistration(0, liveData2)
                // The value read under bit 1 checks radioOne, bit 2's checks radioTwo and bit 4's
                // checks radioThree; a null value or a missing view model gives false, unchecking
                // the radio.
                flag = ViewDataBinding.safeUnbox(liveData2?.value)
            }
            if ((dirty and 26L) != 0L) {
                val liveData1 = viewModel?.isFilterFourEnabled
                updateLiveDataRegistration(1, liveData1)
                enabled2 = ViewDataBinding.safeUnbox(liveData1?.value)
            }
            if ((dirty and 28L) != 0L) {
                val liveData = viewModel?.isFilterSixEnabled
                updateLiveDataRegistration(2, liveData)
                enabled = ViewDataBinding.safeUnbox(liveData?.value)
            }
        }
        if ((dirty and 25L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioOne, flag)
        }
        if ((dirty and 26L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioTwo, enabled2)
        }
        if ((dirty and 28L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioThree, enabled)
        }
    }

    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags == 0L) return false
        }
        return true
    }

    final override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 16L
        }
        this.requestRebind()
    }

    /**
     * Local id 0 sets bit 1, id 1 sets bit 2 and id 2 sets bit 4, matching the ids used with
     * updateLiveDataRegistration; only fieldId 0 marks anything.
     */
    public final override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return this.onChangeFirstOptionSelected(fieldId)
            }
            1 -> {
                return this.onChangeSecondOptionSelected(fieldId)
            }
            2 -> {
                if (fieldId != 0) return false
                synchronized(this) {
                    this.dirtyFlags = this.dirtyFlags or 4L
                }
                return true
            }
            else -> {
                return false
            }
        }
    }

    /**
     * Accepts only variable id 225, the id setViewModel announces; other ids return false.
     */
    final override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (225 != variableId) return false
        this.setViewModel(value as SellingPriceFilterViewModel?)
        return true
    }

    /**
     * ORs 8 into the pending bits; because 8 is in all three masks, every LiveData is re-read and
     * re-registered against the new view model.
     */
    final override fun setViewModel(viewModel: SellingPriceFilterViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 8L
        }
        this.notifyPropertyChanged(225)
        this.requestRebind()
    }

    /**
     * Bit 2 is local id 1, isFilterFourEnabled, which checks radioTwo.
     */
    fun onChangeSecondOptionSelected(fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 2L
            return true
        }
    }

    /**
     * Bit 1 is local id 0, isFilterFiveEnabled, which checks radioOne.
     */
    fun onChangeFirstOptionSelected(fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 1L
            return true
        }
    }

    companion object {
        @JvmField
        val viewIndexByIdMap: SparseIntArray = SparseIntArray()

        /**
         * Assigns slots 4 to 11 to views found by id for mapBindings.
         */
        init {
            viewIndexByIdMap.put(2131363516, 4)
            viewIndexByIdMap.put(2131363183, 5)
            viewIndexByIdMap.put(2131364848, 6)
            viewIndexByIdMap.put(2131363553, 7)
            viewIndexByIdMap.put(2131364608, 8)
            viewIndexByIdMap.put(2131362585, 9)
            viewIndexByIdMap.put(2131362584, 10)
            viewIndexByIdMap.put(2131362442, 11)
        }
    }
}
