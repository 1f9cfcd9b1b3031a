/*
 * Binds a RalraRenViewModel to the input screen. Nine of its LiveData properties drive the
 * product, warehouse, unit, reason and batch pickers, the note and cost inputs, three radio
 * buttons, the Save button and a shimmer. Each LiveData is registered under a local field id from
 * 0 to 8. A change reaches onFieldChange, which sets that field's bit in mDirtyFlags, and the next
 * executeBindings reads and writes only the views whose masks contain a set bit. A new view model
 * (0x200) or invalidateAll (0x400) marks every section, and every access to mDirtyFlags locks on
 * this.
 */
package com.velsalia.mobile.alpha.ralraren.databinding

import android.util.SparseIntArray
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData

import com.bumptech.glide.f_2
import com.velsalia.mobile.core.utlis.CombinedLiveData

import dropselect.DropSelectBindingAdapters as DropSelectBindingAdapter


import app.binding.listener.MultiBindingListener

import ralraren.RalraRenViewModel

import viewstate.ViewStateBindingAdapter

/**
 * Receives the array that mapBindings fills and passes fixed slots to the base binding's view
 * fields. Each cast must match the view type at that slot, or construction throws
 * ClassCastException.
 */
open class ActivityInputRalraRenBindingImpl private constructor(
    view: View,
    os: Array<Any?>
) : ActivityInputRalraRenBinding(
    null,
    view,
    os[22] as androidx.appcompat.widget.AppCompatTextView,
    os[16] as androidx.appcompat.widget.AppCompatImageView,
    os[12] as androidx.appcompat.widget.AppCompatButton,
    os[18] as androidx.appcompat.widget.AppCompatTextView,
    os[17] as androidx.appcompat.widget.AppCompatTextView,
    os[20] as androidx.appcompat.widget.AppCompatTextView,
    os[19] as androidx.appcompat.widget.AppCompatTextView,
    (os[15] as View),
    (os[26] as com.velsalia.mobile.component.InputFieldPriceNewUi),
    (os[10] as com.velsalia.mobile.component.DropSelectBasicNewUi),
    (os[2] as com.velsalia.mobile.component.DropSelectBasicNewUi),
    (os[25] as com.velsalia.mobile.component.InputFieldQuantityNewUi),
    (os[11] as com.velsalia.mobile.component.InputFieldOutline),
    (os[9] as com.velsalia.mobile.component.InputFieldPriceNewUi),
    (os[8] as com.velsalia.mobile.component.DropSelectBasicNewUi),
    (os[1] as com.velsalia.mobile.component.DropSelectBasicNewUi),
    (os[5] as android.widget.RadioButton),
    (os[7] as android.widget.RadioButton),
    (os[23] as android.widget.RadioGroup),
    (os[6] as android.widget.RadioButton),
    (os[3] as com.facebook.shimmer.ShimmerFrameLayout),
    (os[13] as com.velsalia.mobile.component.AppBarBasic),
    (os[4] as com.velsalia.mobile.component.DropSelectBasicNewUi)
) {

    /**
     * Built once with this binding and the value 10. executeBindings hands it to inputNote through
     * f_2.h0 only when bit 0x400 is set, so it is attached on full rebinds and not on ordinary
     * value changes.
     */
    @JvmField
    val callback = MultiBindingListener(this, 10)

    /**
     * Bits 0x1 to 0x100 each mark one LiveData as 1 shl its local field id, 0x200 marks a new view
     * model and 0x400 a full rebind. The initial -1 is replaced by 0x400 as soon as init calls
     * invalidateAll.
     */
    @JvmField
    var mDirtyFlags = -1L

    /**
     * Finds 29 views under the root. Slots 13 to 28 come from sViewsWithIds, and the other slots
     * are the views whose tags init clears, with the root layout at slot 0.
     */
    constructor(view: View) : this(
        view,
        ViewDataBinding.mapBindings(null, view, 29, null, sViewsWithIds)
    )

    /**
     * The views at slots 14, 21, 24, 27 and 28 have no field, so these bare casts only check their
     * types.
     */
    init {
        os[21] as View
        os[28] as View
        os[27] as View
        os[24] as Guideline
        os[14] as NestedScrollView
        // Clears the tags that mapBindings used to locate each bound view, then stores this
        // binding on the root view.
        buttonSave.setTag(null)
        dropSelectUnit.setTag(null)
        dropSelectReason.setTag(null)
        inputNote.setTag(null)
        inputCost.setTag(null)
        dropSelectWarehouse.setTag(null)
        dropSelectProduct.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        radioIncrease.setTag(null)
        radioDecrease.setTag(null)
        radioOther.setTag(null)
        shimmerLoading.setTag(null)
        dropSelectBatch.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Assigns 0x400 rather than ORing it in. Nothing is lost by dropping the other bits, because
     * every section mask contains 0x400.
     */
    final override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x400L
        }
        requestRebind()
    }

    /**
     * Routes a change from the LiveData registered under localFieldId to the handler that sets its
     * bit. Only fieldId 0 counts as a change. Returning true lets the base class schedule a
     * rebind, while false leaves the flags as they are, and ids outside 0 to 8 return false.
     */
    final override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                obj as LiveData<*>?
                return onChangeViewModelSelectedItem(fieldId)
            }

            1 -> {
                obj as LiveData<*>?
                return onChangeViewModelLoading(fieldId)
            }

            2 -> {
                obj as LiveData<*>?
                return onChangeViewModelSelectedProduct(fieldId)
            }

            3 -> {
                // Field 3 is productUnitsCombined, the only registration that is a
                // CombinedLiveData.
                obj as CombinedLiveData.fromTwo<*, *, *>?
                return onChangeViewModelBranch(fieldId)
            }

            4 -> {
                obj as LiveData<*>?
                return onChangeViewModelCode(fieldId)
            }

            5 -> {
                obj as LiveData<*>?
                return onChangeViewModelSelectedUnit(fieldId)
            }

            6 -> {
                obj as LiveData<*>?
                return onChangeViewModelSelectedUnitPrice(fieldId)
            }

            7 -> {
                obj as LiveData<*>?
                return onChangeViewModelQuantity(fieldId)
            }

            // Field 8 is unitLive, and its bit 0x100 refreshes the text of dropSelectUnit.
            8 -> {
                obj as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x100L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    final override fun setVariable(
        variableId: Int,
        variable: Any?
    ): Boolean {
        val handled = when (variableId) {
            // 357 is the only variable id this binding accepts, the view model, and setViewModel
            // announces the same id.
            357 -> {
                setViewModel(variable as RalraRenViewModel?)
                true
            }
            else -> false
        }
        return handled
    }

    /**
     * Bit 0x200 is in every section mask, so the next pass re-reads all nine LiveData and moves
     * each registration to the new view model. With null, every registration is dropped and the
     * views get null text, unchecked radios, a disabled Save and a GONE shimmer.
     */
    final override fun setViewModel(viewModel: RalraRenViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200L
        }
        notifyPropertyChanged(357)
        requestRebind()
    }

    /**
     * Reads values in one pass and writes views in a second, with each section gated by the same
     * mask: its own field bit plus 0x200 and 0x400. For example, when quantityInputLive changes,
     * onFieldChange(7) sets 0x80. The next call then runs only the 0x680 section and passes the
     * value to bindState for inputCost.
     */
    final override fun executeBindings() {
        var dirtyFlags = 0L

        // Copying and clearing under the lock means a change that arrives while views are being
        // updated keeps its bit for the next pass.
        synchronized(this) {
            // copy and clear dirty flags
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = this.viewModel

        // ---------- Local Fields ----------
        var selectedProductId: String? = null
        var selectedProductName: String? = null
        var selectedUnitName: String? = null
        var selectedOptionName: String? = null
        var inputCodeValue: String? = null
        var selectedBranchName: String? = null
        var quantityInputValue: Boolean? = null
        var isSaveEnabled = false
        var quantityVisibility = View.VISIBLE
        var isNormalModeChecked = false
        var isOtherModeChecked = false
        var isEditModeChecked = false

        // With no flags set nothing is read, and because every write below is gated as well, no
        // view is touched.
        if ((dirtyFlags and 0x7ffL) != 0L) {
            // ---------- viewModel.selectedProduct ----------
            if ((dirtyFlags and 0x601L) != 0L) {
                // The product field's text: the picked product (productLive); selectedProductLive
                // holds the picked warehouse.
                val selectedProduct = viewModel?.productLive
                // Uses the same local field id that onFieldChange routes. Re-registering whenever
                // this section runs moves the observer to the current view model's LiveData.
                updateLiveDataRegistration(0, selectedProduct)
                selectedProductId = selectedProduct?.value?.name
            }

            // ---------- viewModel.quantityInputState ----------
            if ((dirtyFlags and 0x602L) != 0L) {
                val quantityInputState = viewModel?.quantityInputState
                updateLiveDataRegistration(1, quantityInputState)
                // safeUnbox turns a null value or a missing view model into false. True gives
                // VISIBLE for shimmerLoading, and null or false gives GONE.
                val isQuantityInputShown = ViewDataBinding.safeUnbox(quantityInputState?.value)
                dirtyFlags = dirtyFlags or if (isQuantityInputShown) 0x1000L else 0x800L
                quantityVisibility = if (!isQuantityInputShown) View.GONE else View.VISIBLE
            }

            // ---------- viewModel.productState ----------
            if ((dirtyFlags and 0x604L) != 0L) {
                val productState = viewModel?.productState
                updateLiveDataRegistration(2, productState)
                // The name from productState becomes the text of dropSelectReason.
                selectedProductName = productState?.value?.name
            }

            // ---------- Modes ----------
            if ((dirtyFlags and 0x620L) != 0L && viewModel != null) {
                // Runs on a new view model, a full rebind or a change to field 5 (0x20), which
                // refreshes the radios. get(2) needs at least three entries in stockTypes,
                // otherwise these calls throw.
                isNormalModeChecked = viewModel.selectedProductNameLive.value == viewModel.stockTypes.get(1)
                isOtherModeChecked = viewModel.selectedProductNameLive.value == viewModel.stockTypes.get(2)
                isEditModeChecked = viewModel.selectedProductNameLive.value == viewModel.stockTypes.first()
            }

            // ---------- viewModel.productUnitsCombined ----------
            if ((dirtyFlags and 0x608L) != 0L) {
                val productUnitsCombined = viewModel?.productUnitsCombined
                updateLiveDataRegistration(3, productUnitsCombined)
                // Save stays disabled until the chosen product has units.
                isSaveEnabled = productUnitsCombined?.value?.isNotEmpty() == true
            }

            // ---------- scannedCode ----------
            if ((dirtyFlags and 0x610L) != 0L) {
                val scannedCode = viewModel?.scannedCode
                updateLiveDataRegistration(4, scannedCode)
                // The raw scanned code goes to inputNote through f_2.k0.
                inputCodeValue = scannedCode?.value
            }

            // ---------- viewModel.selectedProductNameLive ----------
            if ((dirtyFlags and 0x620L) != 0L) {
                val selectedProductNameLive = viewModel?.selectedProductNameLive
                updateLiveDataRegistration(5, selectedProductNameLive)
                // This name fills dropSelectBatch, and the same LiveData also drives the radios
                // above.
                selectedOptionName = selectedProductNameLive?.value?.name
            }

            // ---------- viewModel.unitLive ----------
            if ((dirtyFlags and 0x640L) != 0L) {
                // The warehouse field's text: the picked warehouse row, which the view model holds in
                // selectedProductLive (saved as the warehouse).
                val unitLive = viewModel?.selectedProductLive
                updateLiveDataRegistration(6, unitLive)
                selectedUnitName = unitLive?.value?.name
            }

            // ---------- viewModel.quantityInput ----------
            if ((dirtyFlags and 0x680L) != 0L) {
                val quantityInput = viewModel?.quantityInputLive
                updateLiveDataRegistration(7, quantityInput)
                quantityInputValue = quantityInput?.value
            }

            // ---------- viewModel.branchSelection ----------
            if ((dirtyFlags and 0x700L) != 0L) {
                // The unit field's text: the product's unit, which the view model holds in unitLive.
                val branchSelection = viewModel?.unitLive
                updateLiveDataRegistration(8, branchSelection)
                selectedBranchName = branchSelection?.value?.name
            }
        }

        if ((dirtyFlags and 0x608L) != 0L) {
            buttonSave.setEnabled(isSaveEnabled)
        }
        if ((dirtyFlags and 0x700L) != 0L) {
            // selectedBranchName carries the name from unitLive here.
            DropSelectBindingAdapter.setDropSelectText(dropSelectUnit, selectedBranchName)
        }
        if ((dirtyFlags and 0x604L) != 0L) {
            DropSelectBindingAdapter.setDropSelectText(dropSelectReason, selectedProductName)
        }
        if ((dirtyFlags and 0x610L) != 0L) {
            f_2.k0(inputNote, inputCodeValue)
        }
        if ((dirtyFlags and 0x400L) != 0L) {
            f_2.h0(inputNote, callback)
        }
        if ((dirtyFlags and 0x680L) != 0L) {
            ViewStateBindingAdapter.bindState(inputCost, quantityInputValue)
        }
        if ((dirtyFlags and 0x640L) != 0L) {
            // selectedUnitName carries the warehouse name read from selectedProductLive.
            DropSelectBindingAdapter.setDropSelectText(dropSelectWarehouse, selectedUnitName)
        }
        if ((dirtyFlags and 0x601L) != 0L) {
            // selectedProductId holds the name from productLive, not an id.
            DropSelectBindingAdapter.setDropSelectText(dropSelectProduct, selectedProductId)
        }
        if ((dirtyFlags and 0x620L) != 0L) {
            // stockTypes.first() checks radioIncrease, stockTypes[1] checks radioDecrease and
            // stockTypes[2] checks radioOther. If the selected value matches none of them, or the
            // view model is null, all three are unchecked. If stockTypes holds equal entries, more
            // than one can be checked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(radioIncrease, isEditModeChecked)
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(radioDecrease, isNormalModeChecked)
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(radioOther, isOtherModeChecked)
        }
        if ((dirtyFlags and 0x602L) != 0L) {
            shimmerLoading.setVisibility(quantityVisibility)
        }
        if ((dirtyFlags and 0x620L) != 0L) {
            DropSelectBindingAdapter.setDropSelectText(dropSelectBatch, selectedOptionName)
        }
    }

    /**
     * Field 5, selectedProductNameLive: bit 0x20 refreshes the three radios and dropSelectBatch.
     */
    fun onChangeViewModelSelectedUnit(index: Int): Boolean {
        if (index == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    /**
     * Field 7, quantityInputLive: bit 0x80 re-binds the state of inputCost.
     */
    fun onChangeViewModelQuantity(index: Int): Boolean {
        if (index == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    /**
     * Field 3, productUnitsCombined: bit 0x8 recomputes whether Save is enabled.
     */
    fun onChangeViewModelBranch(index: Int): Boolean {
        if (index == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    /**
     * Field 4, scannedCode: bit 0x10 rewrites the value of inputNote.
     */
    fun onChangeViewModelCode(index: Int): Boolean {
        if (index == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * Field 1, quantityInputState: bit 0x2 recomputes the visibility of shimmerLoading.
     */
    fun onChangeViewModelLoading(index: Int): Boolean {
        if (index == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
            }
            return true
        }
        return false
    }

    /**
     * Field 2, productState: bit 0x4 refreshes the text of dropSelectReason.
     */
    fun onChangeViewModelSelectedProduct(index: Int): Boolean {
        if (index == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
            }
            return true
        }
        return false
    }

    /**
     * Field 6, selectedProductLive: bit 0x40 refreshes the text of dropSelectWarehouse.
     */
    fun onChangeViewModelSelectedUnitPrice(index: Int): Boolean {
        if (index == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    /**
     * Field 0, productLive: bit 0x1 refreshes the text of dropSelectProduct.
     */
    fun onChangeViewModelSelectedItem(index: Int): Boolean {
        if (index == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            put(2131365064, 13)
            put(2131364874, 14)
            put(2131362968, 15)
            put(2131362166, 16)
            put(2131362865, 17)
            put(2131362864, 18)
            put(2131362867, 19)
            put(2131362866, 20)
            put(2131362972, 21)
            put(2131361889, 22)
            put(2131364590, 23)
            put(2131363449, 24)
            put(2131363876, 25)
            put(2131363735, 26)
            put(2131362976, 27)
            put(2131362974, 28)
        }
    }
}
