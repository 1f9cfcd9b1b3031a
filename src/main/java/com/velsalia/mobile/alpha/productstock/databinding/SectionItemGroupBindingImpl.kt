/*
 * Binds the item-group section to a ProductEditViewModel. The item list feeds the RecyclerView's
 * adapter, a selected flag drives the checkbox, and a type flag drives the visibility of the root
 * layout. Changes to the three LiveData set bits 0x1, 0x2 and 0x4 through onFieldChange,
 * setViewModel sets 0x8, and invalidateAll sets 0x10. executeBindings snapshots and clears these
 * flags under a lock, rereads and re-registers only the LiveData whose mask matches, and applies
 * the values to the views.
 */
package com.velsalia.mobile.alpha.productstock.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.alpha.productstock.BR
import com.velsalia.mobile.alpha.productstock.R
import com.velsalia.mobile.core.utlis.extension.viewVisible
import app.binding.inverse.BindingValueSyncer2
import app.callback4.ItemGroupAdapter
import app.productstock.input.ProductEditViewModel

/**
 * Slots 7, 1, 6, 5, 2 and 4 of the mapped array are cast to the base class's typed views; a
 * mismatched view type fails with ClassCastException.
 */
open class SectionItemGroupBindingImpl private constructor(
    root: View,
    bindings: Array<Any?>
) : SectionItemGroupBinding(null, root, bindings[7] as AppCompatButton, bindings[1] as AppCompatCheckBox,
        bindings[6] as ConstraintLayout, bindings[5] as AppCompatImageView, bindings[2] as RecyclerView, bindings[4] as AppCompatTextView
) {
    /**
     * Fills an 8-slot array from the root, using viewIdToIndex for views found by id.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 8, null, viewIdToIndex))

    /**
     * Set as the checkbox's change listener only during a full rebind.
     */
    @JvmField
    val checkChangeListener = BindingValueSyncer2(this,  16)
    // one bit per observed field, 0x8 for the view model, 0x10 for a full rebind
    @JvmField
    var _dirtyFlags: Long = -1
    /**
     * The root is kept as a field because executeBindings changes its visibility.
     */
    @JvmField
    val rootLayout: ConstraintLayout
    /**
     * Tags read by mapBindings are cleared, the root is linked back to this binding, and
     * invalidateAll schedules the first full pass.
     */
    init {
        this.checkBox.tag = null
        this.recyclerView.tag = null
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * True while any bit remains, including the 0x10 set in init until the first executeBindings
     * clears it.
     */
    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (_dirtyFlags != 0L) return true
        }
        return false
    }

    /**
     * 0x10 is in every mask below, so the next pass reads all three LiveData and attaches the
     * checkbox listener.
     */
    final override fun invalidateAll() {
        synchronized(this) {
            _dirtyFlags = 0x10L
        }
        requestRebind()
    }

    /**
     * Local id n matches the id used in updateLiveDataRegistration and sets bit 1 shl n. Only a
     * BR._all notification marks the bit and returns true; ids above 2 return false.
     */
    final override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean = when (localFieldId) {
        0 -> onChangeItemList(fieldId)
        1 -> onChangeSelected(fieldId)
        2 -> onChangeTypeChanged(fieldId)
        else -> false
    }

    fun onChangeItemList(fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                _dirtyFlags = _dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    fun onChangeSelected(fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                _dirtyFlags = _dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeTypeChanged(fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                _dirtyFlags = _dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * Accepts variable id 357 only and routes it to setViewModel; other ids return false.
     */
    final override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (357 == variableId) {
            setViewModel(variable as ProductEditViewModel?);
        }
        else {
            variableSet = false
        }
            return variableSet;
    }

    /**
     * Bit 0x8 makes every per-field mask match, so the next pass rereads each LiveData from the
     * new model. A null model drops all registrations and leaves the checkbox unchecked.
     */
    final override fun setViewModel(ViewModel: ProductEditViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x8L
        }
        notifyPropertyChanged(357)
        super.requestRebind()
    }

    final override fun executeBindings() {
        // Flags are read and zeroed under one lock, so a change arriving mid-pass sets a new bit
        // for the next pass.
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = _dirtyFlags
            _dirtyFlags = 0
        }
        var itemList: List<*>? = null
        var isSelected = false
        var showRoot: Boolean? = null
        var viewModelItemList: MutableLiveData<*>? = null
        var viewModelSelected: MutableLiveData<*>? = null
        var viewModelTypeChanged: LiveData<*>? = null

        val viewModel = mViewModel
        if ((dirtyFlags and 0x1fL) != 0L) {


                // Masks combine a field bit with 0x18; for example, 0x1a = selected 0x2 | view
                // model 0x8 | full rebind 0x10.
                if ((dirtyFlags and 0x19L) != 0L) {
                        if (viewModel != null) {
                            viewModelItemList = viewModel.itemList
                        }
                    updateLiveDataRegistration(0, viewModelItemList)


                        itemList = viewModelItemList?.getValue() as List<*>?
                }
                if ((dirtyFlags and 0x1aL) != 0L) {
                        if (viewModel != null) {
                            viewModelSelected = viewModel.selected
                        }
                    updateLiveDataRegistration(1, viewModelSelected)


                        // A null selected value unboxes to false.
                        isSelected = ViewDataBinding.safeUnbox(viewModelSelected?.getValue() as Boolean?)
                }
                if ((dirtyFlags and 0x1cL) != 0L) {
                        if (viewModel != null) {
                            viewModelTypeChanged = viewModel.typeChanged
                        }
                    updateLiveDataRegistration(2, viewModelTypeChanged)


                        showRoot = viewModelTypeChanged?.getValue() as Boolean?
                }
        }
            if ((dirtyFlags and 0x1aL) != 0L) {
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, isSelected)
            }
        // The listener is attached only under the full-rebind bit, not when a new view model is
        // set.
        if ((dirtyFlags and 0x10L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkChangeListener)
        }
        // If the adapter is missing or is not an ItemGroupAdapter, nothing is submitted.
        if ((dirtyFlags and 0x19L) != 0L) {
            (this.recyclerView.adapter as? ItemGroupAdapter)?.submitList(itemList as List<Nothing>?)
        }
            if ((dirtyFlags and 0x1cL) != 0L) {
                this.rootLayout.viewVisible(showRoot, false)
            }
    }

    /**
     * Maps the ids of views found by id to slots 3 to 7 of the 8-slot bindings array.
     */
    companion object {
        @JvmField
        val viewIdToIndex: SparseIntArray = SparseIntArray().apply {
            put(R.id.button_add, 3)
            put(R.id.divider_stock, 4)
            put(R.id.header_editText, 5)
            put(R.id.head_group, 6)
            put(R.id.contentEditText, 7)
        }
    }

}
