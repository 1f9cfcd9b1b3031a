/*
 * Keeps the add-unit section's views in step with a ProductEditViewModel through Android data
 * binding. Each LiveData on the view model is registered under a local id that matches one bit of
 * _dirtyFlags. When that LiveData changes, onFieldChange sets the bit and a rebind is requested.
 * executeBindings takes and clears the flags under the lock, rereads only the LiveData whose own
 * bit, the view-model bit or the full-rebind bit is set, and pushes those values into the matching
 * views. LiveData are registered only inside executeBindings, so a newly set view model is
 * observed only after the rebind that setViewModel requests.
 */
package com.velsalia.mobile.alpha.productstock.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.alpha.productstock.BR
import com.velsalia.mobile.alpha.productstock.R
import com.velsalia.mobile.component.InputFieldCombinationCurrencyNewUi
import com.velsalia.mobile.core.utlis.extension.viewVisible
import inputbinding.setCurrencyValue
import inputbinding.setInputChangeListener
import app.binding.inverse.BindingInverseListener
import app.binding.inverse.BindingValueSyncer
import app.productstock.input.ProductEditViewModel
import app.productunit.UnitListAdapter

/**
 * Chosen slots of the mapped bindings array are cast to the typed views that the base class
 * exposes; a slot holding a different view type fails with ClassCastException at construction.
 */
open class SectionAddUnitBindingImpl private constructor(
    root: View,
    bindings: Array<Any?>
) : SectionAddUnitBinding(null, root, bindings[7] as AppCompatButton, bindings[12] as AppCompatImageButton,
        bindings[2] as AppCompatCheckBox, bindings[13] as ConstraintLayout, bindings[5] as View,
        bindings[10] as AppCompatImageView, bindings[3] as AppCompatImageButton, bindings[4] as InputFieldCombinationCurrencyNewUi,
        bindings[6] as RecyclerView, bindings[1] as SwitchCompat, bindings[9] as AppCompatTextView
) {
    /**
     * Scans the inflated root into a 14-slot array, using viewIdToIndex for views found by id,
     * before handing the array to the primary constructor.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 14, null, viewIdToIndex))

    /**
     * Installed on the checkbox in executeBindings, and only when the full-rebind bit 0x1000 is
     * set.
     */
    @JvmField
    val checkChangeListener = BindingValueSyncer(this, 17)
    /**
     * Handed to currencyInput through setInputChangeListener, also only under the full-rebind bit.
     */
    @JvmField
    val inputChangeListener = BindingInverseListener(this, 13)
    // one bit per observed field, 0x800 for the view model, 0x1000 for a full rebind
    @JvmField
    var _dirtyFlags: Long = -1
    /**
     * The tags were read by mapBindings while it filled the array and are cleared here; setRootTag
     * links the root back to this binding, and invalidateAll schedules the first full pass.
     */
    init {
        this.button.tag = null
        this.checkBox.tag = null
        this.divider.tag = null
        this.deleteButton.tag = null
        this.currencyInput.tag = null
        this.recyclerView.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        this.switchView.tag = null
        setRootTag(root)
        invalidateAll()
    }
    /**
     * Reports pending work whenever any dirty bit is set. The read is locked so it sees flags
     * written by change callbacks.
     */
    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (_dirtyFlags != 0L) return true
        }
        return false
    }

    /**
     * Replaces the flags with the full-rebind bit alone. Every mask tested in executeBindings
     * includes 0x1000, so the next pass rereads all eleven LiveData and also reinstalls both
     * listeners.
     */
    final override fun invalidateAll() {
        synchronized(this) {
            _dirtyFlags = 0x1000L
        }
        requestRebind()
    }

    /**
     * Routes a change by the local id given to updateLiveDataRegistration, so id n sets bit 1 shl
     * n; for example, id 5 (isTaxable) sets 0x20. Ids outside 0 to 10 return false.
     */
    final override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean = when (localFieldId) {
        0 -> onChangeInputPriceEnabled(fieldId)
        1 -> onChangeCheckboxVisible(fieldId)
        2 -> onChangeSwitchEnabled(fieldId)
        3 -> onChangeSectionVisible(fieldId)
        4 -> onChangeSelectInputEnabled(fieldId)
        5 -> onChangeButtonEnabled(fieldId)
        6 -> onChangeUnitList(fieldId)
        7 -> onChangeTitle(fieldId)
        8 -> onChangeHint(fieldId)
        9 -> onChangeActionVisible(fieldId)
        10 -> onChangeStockReady(fieldId)
        else -> false
    }

    /**
     * Each onChange method marks its bit only for a BR._all notification and returns true, so a
     * rebind is requested; any other field id returns false and leaves the flags untouched.
     */
    fun onChangeInputPriceEnabled(fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                _dirtyFlags = _dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    fun onChangeCheckboxVisible(fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                _dirtyFlags = _dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    fun onChangeSwitchEnabled(fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                _dirtyFlags = _dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    fun onChangeSectionVisible(fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                _dirtyFlags = _dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    fun onChangeSelectInputEnabled(fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                _dirtyFlags = _dirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    fun onChangeButtonEnabled(fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                _dirtyFlags = _dirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    fun onChangeUnitList(fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                _dirtyFlags = _dirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    fun onChangeTitle(fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                _dirtyFlags = _dirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    fun onChangeHint(fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                _dirtyFlags = _dirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    fun onChangeActionVisible(fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                _dirtyFlags = _dirtyFlags or 0x200L
            }
            return true
        }
        return false
    }

    private fun onChangeStockReady(fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                _dirtyFlags = _dirtyFlags or 0x400L
            }
            return true
        }
        return false
    }

    /**
     * Only variable id 357 is accepted and routed to setViewModel; any other id returns false and
     * changes nothing. A value of another type fails the cast with ClassCastException.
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
     * Bit 0x800 is part of every per-field mask, so the next executeBindings rereads each LiveData
     * from the new model and moves its registration there. With a null model every registration is
     * dropped and every value becomes null or false.
     */
    final override fun setViewModel(ViewModel: ProductEditViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x800L
        }
        notifyPropertyChanged(357)
        super.requestRebind()
    }

    final override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Snapshot and clear under one lock: a change that arrives while the views are being
        // updated sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = _dirtyFlags
            _dirtyFlags = 0
        }
        // Locals default to null or false; the view updates below are gated by the same masks as
        // the reads, so a default is never applied to a view whose block was skipped.
        var inputPriceEnabled: Boolean? = null
        var showDeleteButton: Boolean? = null
        var switchChecked = false
        var showCheckBox: Boolean? = null
        var selectInputEnabled: Boolean? = null
        var checkBoxChecked = false
        var unitSourceView: List<*>? = null
        var unitValue: String? = null
        var hintValue: String? = null
        var showDivider: Boolean? = null
        var showStockStatus: Boolean? = null
        var viewModelTypeAndActive: LiveData<*>? = null
        var viewModelCanSubmit: LiveData<*>? = null
        var viewModelHasChanges: MutableLiveData<*>? = null
        var viewModelTypeChanged: LiveData<*>? = null
        var viewModelActiveFlag: LiveData<*>? = null
        var viewModelIsTaxable: MutableLiveData<*>? = null
        var viewModelUnitSourceView: MutableLiveData<*>? = null
        var viewModelUnit: MutableLiveData<*>? = null
        var viewModelPriceHint: MutableLiveData<*>? = null
        var viewModelUnitLabel: LiveData<*>? = null
        var viewModelStockReady: LiveData<*>? = null

        val viewModel = mViewModel
        // 0x1fff is the union of all thirteen bits; a zero snapshot skips every read.
        if ((dirtyFlags and 0x1fffL) != 0L) {


                // Each block tests its own bit plus 0x1800, for example 0x1801 = typeAndActive 0x1
                // | view model 0x800 | full rebind 0x1000. It fetches the LiveData, re-registers
                // it under the local id matching that bit, and reads its current value.
                if ((dirtyFlags and 0x1801L) != 0L) {
                        if (viewModel != null) {
                            viewModelTypeAndActive = viewModel.typeAndActive
                        }
                    updateLiveDataRegistration(0, viewModelTypeAndActive)


                        inputPriceEnabled = viewModelTypeAndActive?.getValue() as Boolean?
                }
                if ((dirtyFlags and 0x1802L) != 0L) {
                        if (viewModel != null) {
                            viewModelCanSubmit = viewModel.canSubmit
                        }
                    updateLiveDataRegistration(1, viewModelCanSubmit)


                        showDeleteButton = viewModelCanSubmit?.getValue() as Boolean?
                }
                if ((dirtyFlags and 0x1804L) != 0L) {
                        if (viewModel != null) {
                            viewModelHasChanges = viewModel.hasChanges
                        }
                    updateLiveDataRegistration(2, viewModelHasChanges)


                        // safeUnbox turns a null value into false, so the switch stays unchecked
                        // until hasChanges holds true.
                        switchChecked = ViewDataBinding.safeUnbox(viewModelHasChanges?.getValue() as Boolean?)
                }
                if ((dirtyFlags and 0x1808L) != 0L) {
                        if (viewModel != null) {
                            viewModelTypeChanged = viewModel.typeChanged
                        }
                    updateLiveDataRegistration(3, viewModelTypeChanged)


                        showCheckBox = viewModelTypeChanged?.getValue() as Boolean?
                }
                if ((dirtyFlags and 0x1810L) != 0L) {
                        if (viewModel != null) {
                            viewModelActiveFlag = viewModel.activeFlag
                        }
                    updateLiveDataRegistration(4, viewModelActiveFlag)


                        selectInputEnabled = viewModelActiveFlag?.getValue() as Boolean?
                }
                if ((dirtyFlags and 0x1820L) != 0L) {
                        if (viewModel != null) {
                            viewModelIsTaxable = viewModel.isTaxable
                        }
                    updateLiveDataRegistration(5, viewModelIsTaxable)


                        checkBoxChecked = ViewDataBinding.safeUnbox(viewModelIsTaxable?.getValue() as Boolean?)
                }
                if ((dirtyFlags and 0x1840L) != 0L) {
                        if (viewModel != null) {
                            viewModelUnitSourceView = viewModel.unitSourceView
                        }
                    updateLiveDataRegistration(6, viewModelUnitSourceView)


                        // The value is cast unchecked to List; its element type is not checked
                        // here.
                        unitSourceView = viewModelUnitSourceView?.getValue() as List<*>?
                }
                if ((dirtyFlags and 0x1880L) != 0L) {
                        if (viewModel != null) {
                            viewModelUnit = viewModel.unit
                        }
                    updateLiveDataRegistration(7, viewModelUnit)


                        unitValue = viewModelUnit?.getValue() as String?
                }
                if ((dirtyFlags and 0x1900L) != 0L) {
                        if (viewModel != null) {
                            viewModelPriceHint = viewModel.priceHint
                        }
                    updateLiveDataRegistration(8, viewModelPriceHint)


                        hintValue = viewModelPriceHint?.getValue() as String?
                }
                if ((dirtyFlags and 0x1a00L) != 0L) {
                        if (viewModel != null) {
                            viewModelUnitLabel = viewModel.unitLabel
                        }
                    updateLiveDataRegistration(9, viewModelUnitLabel)


                        showDivider = viewModelUnitLabel?.getValue() as Boolean?
                }
                if ((dirtyFlags and 0x1c00L) != 0L) {
                        if (viewModel != null) {
                            viewModelStockReady = viewModel.stockReady
                        }
                    updateLiveDataRegistration(10, viewModelStockReady)


                        showStockStatus = viewModelStockReady?.getValue() as Boolean?
                }
        }
        // Each view update uses the same mask as its read above, so a view is touched only when
        // its source was reread.
        if ((dirtyFlags and 0x1c00L) != 0L) {
            this.button.viewVisible(showStockStatus, false)
        }
            if ((dirtyFlags and 0x1820L) != 0L) {
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, checkBoxChecked)
            }
        // Listeners are set only on a full rebind (0x1000) and not on a view-model change, so
        // setViewModel does not attach them again.
        if ((dirtyFlags and 0x1000L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkChangeListener)
            this.currencyInput.setInputChangeListener(inputChangeListener)
        }
            if ((dirtyFlags and 0x1808L) != 0L) {
                this.checkBox.viewVisible(showCheckBox, false)
            }
        if ((dirtyFlags and 0x1a00L) != 0L) {
            this.divider.viewVisible(showDivider, false)
        }
            if ((dirtyFlags and 0x1802L) != 0L) {
                this.deleteButton.viewVisible(showDeleteButton, false)
            }
            if ((dirtyFlags and 0x1880L) != 0L) {
                this.currencyInput.setCurrencyValue(unitValue)
            }
        if ((dirtyFlags and 0x1900L) != 0L) {
            // A null hint leaves the edit text with no hint.
            this.currencyInput.editText.hint = hintValue
        }
            if ((dirtyFlags and 0x1801L) != 0L) {
                // A null LiveData value skips the call and leaves the input's previous enabled
                // state in place; the select-input call below follows the same rule.
                inputPriceEnabled?.let { this.currencyInput.setInputPriceEnable(it) }
            }
        if ((dirtyFlags and 0x1810L) != 0L) {
            selectInputEnabled?.let { this.currencyInput.setSelectInputEnable(it) }
        }
        // If the RecyclerView has no adapter or an adapter of another type, no list is submitted;
        // a null list is still passed on to submitList.
        if ((dirtyFlags and 0x1840L) != 0L) {
            (this.recyclerView.adapter as? UnitListAdapter)?.submitList(unitSourceView as List<Nothing>?)
        }
            if ((dirtyFlags and 0x1804L) != 0L) {
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchView, switchChecked)
            }
    }

    companion object {
        /**
         * Maps the layout ids of views found by id to their slots in the 14-slot bindings array,
         * filling slots 8 to 13.
         */
        @JvmField
        val viewIdToIndex: SparseIntArray = SparseIntArray().apply {
            put(R.id.button_add, 8)
            put(R.id.divider_input, 9)
            put(R.id.image_stock_status, 10)
            put(R.id.status_text, 11)
            put(R.id.stockDeleteButton, 12)
            put(R.id.stockEditHeader, 13)
        }
    }

}
