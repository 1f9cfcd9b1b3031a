/*
 * Shows a list of GenericLocationModel items from an OtherAddressInputViewModel and hides or shows
 * that list from the model's combinedList flag. LiveData observers call onFieldChange, which ORs a
 * bit into mDirtyFlags: 0x1 for list and 0x2 for combinedList. setModel adds 0x4 and invalidateAll
 * sets 0x8. Each executeBindings pass takes and clears those bits, rereads only the LiveData whose
 * mask matches, and updates the RecyclerView. It then runs the view stub's binding, but only if
 * the stub has been inflated.
 */
package com.velsalia.mobile.component.databinding

import android.util.SparseIntArray
import android.view.View
import android.view.ViewStub
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.component.AppBarBasic
import com.velsalia.mobile.core.utlis.extension.viewVisible
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.databinding.internal.ViewStubProxy
import app.otheraddress.OtherAddressAdapter
import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel
import app.otheraddress.OtherAddressInputViewModel

class FragmentOtherAddressBindingImpl private constructor(root: View, bindings: Array<Any?>) :
    FragmentOtherAddressBinding(
        null,
        root,
        bindings[2] as AppBarBasic,
        bindings[4] as FloatingActionButton,
        ViewStubProxy(bindings[3] as ViewStub),
        bindings[1] as RecyclerView
    ) {

    /**
     * Starts with every bit set; invalidateAll() in init narrows it to 0x8.
     */
    var mDirtyFlags: Long = -1L

    /**
     * mapBindings fills a five-slot array: slot 0 holds a ConstraintLayout, slot 1 the list, and
     * viewsWithIds places three id'd views into slots 2 to 4.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 5, null, viewsWithIds))

    init {
        // Links the stub proxy back to this binding, so a binding inflated later from the stub has
        // this one as its parent.
        placeholderView.parentBinding = this
        (bindings[0] as ConstraintLayout).tag = null
        recyclerView.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        // Copy and reset happen in one locked step, so a change reported during the pass sets a
        // fresh bit for the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = mModel

        // 0xd is 0x1|0x4|0x8: the list is reread when it changed, when a new model was set, or
        // after invalidateAll, and observer slot 0 is moved onto the current model's LiveData.
        val executeList = if (dirtyFlags and 0xdL != 0L) {
            val viewModelItemsValue = viewModel?.list
            updateLiveDataRegistration(0, viewModelItemsValue)
            viewModelItemsValue?.value
        } else {
            null
        }

        // 0xe is 0x2|0x4|0x8; safeUnbox turns null into false, so a combinedList of false or null
        // yields true here and true yields false.
        val combinedViewGoneHideEmpty = if (dirtyFlags and 0xeL != 0L) {
            val combinedListBoolean = viewModel?.combinedList
            updateLiveDataRegistration(1, combinedListBoolean)
            !ViewDataBinding.safeUnbox(combinedListBoolean?.value as Boolean?)
        } else {
            false
        }

        if (dirtyFlags and 0xdL != 0L) {
            val items = executeList!!
            (recyclerView.adapter as OtherAddressAdapter).submitList(items as List<GenericLocationModel>)
        }

        if (dirtyFlags and 0xeL != 0L) {
            recyclerView.viewVisible(combinedViewGoneHideEmpty, false)
        }

        // The stub's binding only exists once the stub has been inflated
        val stubBinding = placeholderView.binding
        if (stubBinding != null) executeBindingsOn(stubBinding)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, 0 for list and 1 for
     * combinedList; only fieldId 0 marks a bit, and true means a rebind is due.
     */
    override fun onFieldChange(localFieldId: Int, sender: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelItems(fieldId)
            }

            1 -> {
                var changed = false
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x2L
                        changed = true
                    }
                }
                return changed
            }
        }
        return false
    }

    fun onChangeViewModelItems(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variableValue: Any?): Boolean {
        var variableSet = true
        // Only variable id 253 is accepted; any other id changes nothing and returns false.
        if (253 == variableId) {
            setModel(variableValue as OtherAddressInputViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * The model is stored before 0x4 is flagged, so the scheduled pass reads both LiveData from
     * the new model.
     */
    override fun setModel(location: OtherAddressInputViewModel?) {
        this.mModel = location
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(253)
        requestRebind()
    }

    companion object {
        @JvmField
        val viewsWithIds: SparseIntArray = SparseIntArray()

        init {
            viewsWithIds.put(2131361966, 2)
            viewsWithIds.put(2131363130, 3)
            viewsWithIds.put(2131362127, 4)
        }
    }
}
