/*
 * Binds a product selection bottom sheet to a PurchaseReturnSelectViewModel. Its summary LiveData
 * decides whether the confirm button is enabled, and its enabled LiveData decides whether the
 * select-all check box is checked. Setting the view model, or a change in either LiveData, sets a
 * bit in dirtyFlags and requests a rebind. executeBindings then reads and clears those bits under
 * a lock to refresh only the matching view.
 */
package com.velsalia.mobile.alpha.purchasereturn.databinding

import productselect.PurchaseReturnSelectViewModel

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView

import com.velsalia.mobile.component.HeaderNudeButton


open class BottomSheetSelectProductBindingImpl private constructor(view: View, bindings: Array<Any?>) :
    BottomSheetSelectProductBinding(
        null,
        view,
        bindings[2] as AppCompatButton,
        bindings[1] as AppCompatCheckBox,
        bindings[3] as HeaderNudeButton,
        bindings[6] as RecyclerView
    ) {

    // Receives the views found by mapBindings so they can be handed to the superclass.
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 7, null, sViewsWithIds))

    /**
     * Bits: 0x1 means summary changed, 0x2 enabled changed, 0x4 a view model was set, and 0x8 a
     * full invalidation. The init block replaces this starting -1 with 0x8.
     */
    var dirtyFlags: Long = -1L

    /**
     * Runs after dirtyFlags is initialised because it is declared after it, so the value
     * invalidateAll sets is not overwritten.
     */
    init {
        bindings[5] as View
        bindings[4] as NestedScrollView
        confirmButton.tag = null
        selectAllCheckBox.tag = null
        (bindings[0] as LinearLayout).tag = null
        setRootTag(view)
        invalidateAll()
    }

    public final override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var selected: Boolean? = null
        var enabled: Boolean? = null

        val productSelection = this.productSelection

        // Mask 0xd (0x1, 0x4, 0x8) reads summary and 0xe (0x2, 0x4, 0x8) reads enabled. A change
        // only to enabled gives 0x2, which leaves the button alone and re-sets the check box.
        if ((dirtyFlags and 0xfL) != 0L) {
            if ((dirtyFlags and 0xdL) != 0L) {
                val summary = productSelection?.summary

                // Observes summary at local id 0; enabled below uses id 1, matching the cases in
                // onFieldChange.
                updateLiveDataRegistration(0, summary)

                // A null value or missing view model unboxes to false, so the button stays
                // disabled.
                selected = safeUnbox(summary?.value as Boolean?)
            }
            if ((dirtyFlags and 0xeL) != 0L) {
                val enabledLiveData = productSelection?.enabled

                updateLiveDataRegistration(1, enabledLiveData)

                enabled = safeUnbox(enabledLiveData?.value as Boolean?)
            }
        }
        if ((dirtyFlags and 0xdL) != 0L) {
            // selected is always assigned when this mask matches, since 0xd lies within 0xf; the
            // same holds for enabled and 0xe.
            this.confirmButton.isEnabled = selected!!
        }
        if ((dirtyFlags and 0xeL) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectAllCheckBox, enabled!!)
        }
    }

    final override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L
        }
        requestRebind()
    }

    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Only fieldId 0 sets a bit, and returning true asks the library to schedule a rebind.
     */
    public final override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                `object` as LiveData<*>?
                return onChangeSummary(fieldId)
            }
            1 -> {
                `object` as MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x2L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    fun onChangeSummary(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        return true
    }

    final override fun setVariable(variableId: Int, value: Any?): Boolean {
        // 270 is the only variable id accepted; any other returns false.
        if (270 == variableId) {
            setProductSelection(value as PurchaseReturnSelectViewModel?)
        } else {
            return false
        }
        return true
    }

    /**
     * Bit 0x4 is in both masks, so the next pass observes both LiveData values of the new view
     * model.
     */
    final override fun setProductSelection(productSelection: PurchaseReturnSelectViewModel?) {
        this.mProductSelection = productSelection
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(270)
        super.requestRebind()
    }

    /**
     * mapBindings puts these ids in slots 3 to 6 of its 7 slots; slot 0 is the root LinearLayout.
     */
    companion object {
        // View ids without bindings, mapped to their index in the bindings array.
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            val sparseIntArray = SparseIntArray()
            sViewsWithIds = sparseIntArray
            sparseIntArray.put(2131363518, 3)
            sparseIntArray.put(2131364855, 4)
            sparseIntArray.put(2131362962, 5)
            sparseIntArray.put(2131364816, 6)
        }
    }
}
