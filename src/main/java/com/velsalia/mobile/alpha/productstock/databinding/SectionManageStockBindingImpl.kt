/*
 * Binds the LiveData fields of a ProductEditViewModel to the views of the stock-management
 * section, and routes user input from the check box and the currency field back through two
 * listeners. setViewModel, invalidateAll and LiveData change callbacks only set bits in the shared
 * dirtyFlags and request a rebind. executeBindings then takes and clears those bits in one step.
 * It re-reads and re-registers only the LiveData whose bits are set, and updates only the views
 * that depend on them. Every access to dirtyFlags happens under synchronized(this), so changes
 * that arrive during a bind set fresh bits for the next pass.
 */
package com.velsalia.mobile.alpha.productstock.databinding

import adapters.BindingAdapters
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.component.InputFieldCombinationCurrencyNewUi
import com.velsalia.mobile.component.InputFieldQuantityBasic
import com.velsalia.mobile.core.utlis.extension.viewVisible
import inputbinding.setCurrencyValue
import inputfield.setInverseListener
import app.binding.inverse.BindingInverseListener
import app.binding.inverse.BindingValueSyncer
import app.productstock.input.ProductEditViewModel

class SectionManageStockBindingImpl : SectionManageStockBinding {
    /**
     * Both listeners are built once here and attached to their views only during a full
     * invalidation pass of executeBindings.
     */
    val buttonClickListener: BindingValueSyncer
    val quantityChangeListener: BindingInverseListener
    val rootLayout3: ConstraintLayout
    /**
     * There is one bit per source: 0x1 isInventoryType, 0x2 note, 0x4 stockQuantity, 0x8
     * priceHint, 0x10 stockHint, 0x20 stockHint under its second registration, 0x40
     * trackInventory, 0x80 view model replaced and 0x100 full invalidation. It starts with all
     * bits set.
     */
    var dirtyFlags = -0x1L

    /**
     * mapBindings walks the view tree into a 13-slot array, using viewIds to place views that
     * carry no binding expression.
     */
    constructor(view: View?) : this(view, ViewDataBinding.mapBindings(null, view, 13, null, viewIds)) {}

    /**
     * Each slot index selects one view for the superclass fields, so a layout whose views do not
     * match these types fails here with a ClassCastException.
     */
    private constructor(view: View?, bindings: Array<Any?>) : super(null, view, bindings[7] as AppCompatButton, bindings[6] as AppCompatCheckBox, bindings[10] as ConstraintLayout, bindings[9] as AppCompatImageView, bindings[4] as InputFieldQuantityBasic, bindings[2] as InputFieldCombinationCurrencyNewUi, bindings[12] as RecyclerView, bindings[3] as AppCompatTextView, bindings[5] as AppCompatTextView, bindings[1] as AppCompatTextView) {
        buttonClickListener = BindingValueSyncer(this, 18)
        quantityChangeListener = BindingInverseListener(this, 14)
        // Clears the binding tags that mapBindings used to locate these views.
        button.setTag(null)
        checkBox.setTag(null)
        quantityInput.setTag(null)
        currencyInput.setTag(null)
        rootLayout3 = bindings[0] as ConstraintLayout
        rootLayout3.setTag(null)
        labelText.setTag(null)
        valueText.setTag(null)
        unitText.setTag(null)
        setRootTag(view)
        // Schedules the first full bind, which also attaches the listeners.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, which is enough because 0x100 is in every mask tested by
            // executeBindings, so every section rebinds.
            dirtyFlags = 0x100L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any set bit, including one left from a full invalidation, counts as pending work.
            return dirtyFlags != 0L
        }
    }

    /**
     * The local id is the slot passed to updateLiveDataRegistration. Only fieldId 0, the
     * whole-value change that LiveData reports, marks a bit. Returning true tells the base class
     * to schedule a rebind.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeStockSelected(fieldId)
            1 -> return onChangeStockName(fieldId)
            2 -> return onChangeStockQuantity(fieldId)
            3 -> return onChangeStockTitle(fieldId)
            4 -> return onChangeStockHint(fieldId)
            5 -> return onChangeStockUnitLabel(fieldId)
            6 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x40L
                }
                return true
            }
        }
        return false
    }

    /**
     * This and the five handlers below follow one pattern: ignore any nonzero fieldId, OR in the
     * source's own bit and report the change.
     */
    fun onChangeStockTitle(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8L
        }
        return true
    }

    fun onChangeStockHint(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        return true
    }

    fun onChangeStockUnitLabel(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20L
        }
        return true
    }

    fun onChangeStockQuantity(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        return true
    }

    fun onChangeStockSelected(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        return true
    }

    fun onChangeStockName(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        return true
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Reads and clears the bits in one locked step, so a change arriving during this pass sets
        // new bits and triggers another bind instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0x0L
        }
        val viewModel = this.viewModel
        var stockSelected: Boolean? = null
        var stockName: String? = null
        var stockQuantity = false
        var stockTitle: String? = null
        var stockHint: Boolean? = null
        var stockUnitLabel: String? = null
        var stockTrackInventory: Boolean? = null
        var stockTrackInventoryChecked = false
        // Each section's mask is its own bit plus 0x80 and 0x100. For example, 0x181 reruns the
        // isInventoryType section when that LiveData changes, when the view model is replaced, or
        // on invalidateAll.
        if (dirtyFlags and 0x1ffL != 0x0L) {
            if (dirtyFlags and 0x181L != 0x0L) {
                val stockSelected_ = if (viewModel != null) {
                    viewModel.isInventoryType
                }
                else {
                    null
                }
                // Moves the observer in slot 0 onto the current LiveData, so later changes arrive
                // as onFieldChange(0, ...).
                updateLiveDataRegistration(0, stockSelected_)
                stockSelected = if (stockSelected_ != null) {
                    stockSelected_.value as Boolean?
                } else {
                    null
                }
            }
            if ((dirtyFlags and 0x182L) != 0x0L) {
                val stockName_ = if (viewModel != null) {
                    viewModel.note
                }
                else {
                    null
                }
                updateLiveDataRegistration(1, stockName_)
                stockName = if (stockName_ != null) {
                    stockName_.value as String?
                }
                else {
                    null
                }
            }
            if ((dirtyFlags and 0x184L) != 0x0L) {
                val stockQuantity_ = if (viewModel != null) {
                    viewModel.stockQuantity
                }
                else {
                    null
                }
                updateLiveDataRegistration(2, stockQuantity_)
                // safeUnbox turns a null LiveData or a null value into false. With no view model,
                // the check box ends up disabled.
                stockQuantity = ViewDataBinding.safeUnbox(stockQuantity_?.value as Boolean?)
            }
            if ((dirtyFlags and 0x188L) != 0x0L) {
                val stockTitle_ = if (viewModel != null) {
                    viewModel.priceHint
                }
                else {
                    null
                }
                updateLiveDataRegistration(3, stockTitle_)
                stockTitle = if (stockTitle_ != null) {
                    stockTitle_.value as String?
                }
                else {
                    null
                }
            }
            if ((dirtyFlags and 0x190L) != 0x0L) {
                val stockHint_ = if (viewModel != null) {
                    viewModel.stockHint
                }
                else {
                    null
                }
                updateLiveDataRegistration(4, stockHint_)
                stockHint = if (stockHint_ != null) {
                    stockHint_.value as Boolean?
                }
                else {
                    null
                }
            }
            // stockHint is observed a second time under slot 5, so a change to it sets both 0x10
            // and 0x20 and refreshes the visibility and the unit label.
            val unitLabelFlags = dirtyFlags and 0x1a0L
            if (unitLabelFlags != 0x0L) {
                val stockHint_ = if (viewModel != null) {
                    viewModel.stockHint
                }
                else {
                    null
                }
                updateLiveDataRegistration(5, stockHint_)
                val hintChecked = ViewDataBinding.safeUnbox(stockHint_?.value as Boolean?)
                if (unitLabelFlags != 0x0L) {
                    dirtyFlags = dirtyFlags or (if (hintChecked) 0x400L else 0x200L)
                }
                // A true hint picks the first string resource and false or null picks the second,
                // so the label always has text.
                stockUnitLabel = if (hintChecked) {
                    unitText.getResources().getString(2132019266)
                }
                else {
                    unitText.getResources().getString(2132019270)
                }
            }
            if (dirtyFlags and 0x1c0L != 0x0L) {
                val stockTrackInventory_ = if (viewModel != null) {
                    viewModel.trackInventory
                }
                else {
                    null
                }
                updateLiveDataRegistration(6, stockTrackInventory_)
                stockTrackInventory = if (stockTrackInventory_ != null) {
                    stockTrackInventory_.value as Boolean?
                }
                else {
                    null
                }
                // The nullable value drives the visibility calls below, while the unboxed copy,
                // false for null, drives the checked state.
                stockTrackInventoryChecked = ViewDataBinding.safeUnbox(stockTrackInventory)
            }
        }
        // trackInventory controls the button, the quantity input and the label visibility, and
        // also whether the check box is checked.
        if (dirtyFlags and 0x1c0L != 0x0L) {
            button.viewVisible(stockTrackInventory, false)
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(checkBox, stockTrackInventoryChecked)
            quantityInput.viewVisible(stockTrackInventory, false)
            labelText.viewVisible(stockTrackInventory, false)
        }
        if (dirtyFlags and 0x184L != 0x0L) {
            checkBox.isEnabled = stockQuantity
        }
        // This runs only on full invalidation, so the listeners are attached once and not again
        // when the view model changes.
        if (dirtyFlags and 0x100L != 0x0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(checkBox, null, buttonClickListener)
            setInverseListener(currencyInput, quantityChangeListener)
        }
        // stockHint controls whether the check box and the value text are visible.
        if (dirtyFlags and 0x190L != 0x0L) {
            checkBox.viewVisible(stockHint, false)
            valueText.viewVisible(stockHint, false)
        }
        if (dirtyFlags and 0x182L != 0x0L) {
            // The note text is shown as the currency field's value.
            currencyInput.setCurrencyValue(stockName)
        }
        if (dirtyFlags and 0x188L != 0x0L) {
            // A null title produces an empty hint.
            currencyInput.editText.setHint(stockTitle ?: "")
        }
        if (dirtyFlags and 0x181L != 0x0L) {
            rootLayout3.viewVisible(stockSelected, false)
        }
        if (dirtyFlags and 0x1a0L != 0x0L) {
            BindingAdapters.setText(unitText, stockUnitLabel)
        }
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Only the variable id that setViewModel also notifies with is accepted. Any other id
        // returns false, so the caller knows this binding has no such variable.
        if (357 == variableId) {
            setViewModel(value as ProductEditViewModel?)
            return true
        }
        return false
    }

    override fun setViewModel(viewModel: ProductEditViewModel?) {
        // The new model is stored before the bit is set, so the rebind reads the new model's
        // LiveData and re-registers every slot.
        this.mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x80L
        }
        notifyPropertyChanged(357)
        requestRebind()
    }

    companion object {
        // View ids that have no binding expression, mapped to their binding index
        @JvmField
        val viewIds: SparseIntArray = SparseIntArray()

        init {
            viewIds.put(2131362983, 8)
            viewIds.put(2131363609, 9)
            viewIds.put(2131362726, 10)
            viewIds.put(2131364578, 11)
            viewIds.put(2131364182, 12)
        }
    }
}
