/*
 * Binds a purchase-picking screen to a VendorDetailPurchaseViewModel's LiveData fields using a
 * bitmask of dirty flags. Change callbacks and setViewModel OR bits into mDirtyFlags under the
 * object lock. executeBindings takes and clears those bits in one step, reads only the LiveData
 * whose bits are set and re-registers each as an observer slot. It then writes the values into the
 * labels, the check box, the submit button, the list adapter and the included shimmer binding. The
 * RecyclerView must already hold a PickPurchasePaymentReceiptAdapter before a pass that touches
 * the list runs.
 */
package com.velsalia.mobile.alpha.purchase.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.CheckBox
import androidx.annotation.Nullable
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import adapters.BindingAdapters
import com.velsalia.mobile.alpha.purchase.BR
import com.velsalia.mobile.alpha.purchase.R
import app.purchase.mapping.PickPurchasePaymentReceiptAdapter
import app.purchase.mapping.VendorDetailPurchaseViewModel
import com.velsalia.mobile.component.AppBarBasic

/**
 * Each obj_ index is a slot filled by mapBindings, and each cast must match the object actually
 * found in that slot; slot 0 is the root layout and slot 9 the included shimmer binding.
 */
open class ActivityPickPurchaseAlraRioBindingImpl private constructor(
    @Nullable bindingComponent: DataBindingComponent?,
    root: View,
    obj_: Array<Any?>
) : ActivityPickPurchaseAlraRioBinding(
    bindingComponent,
    root,
    obj_[8] as AppCompatButton,
    obj_[3] as CheckBox,
    obj_[5] as RecyclerView,
    obj_[9] as ShimmerPurchasePickAlraRioBinding,
    obj_[2] as AppCompatTextView,
    obj_[1] as AppCompatTextView,
    obj_[10] as AppBarBasic,
    obj_[4] as AppCompatTextView,
    obj_[7] as AppCompatTextView,
    obj_[6] as AppCompatTextView
) {
    /**
     * Bits 0x1 to 0x80 follow observer slots 0 to 7, with 0x20 used for the shimmer child. 0x100
     * is slot 8, 0x200 a new view model and 0x400 a full invalidation. The field starts with every
     * bit set until init's invalidateAll replaces it with 0x400.
     */
    var mDirtyFlags: Long = -1L.toLong()

    /**
     * mapBindings walks the inflated view tree into 20 slots, using the include and id tables
     * built in the companion object.
     */
    constructor(view: View) : this(null, view, ViewDataBinding.mapBindings(null, view, 20, sIncludes, sViewsWithIds))

    init {
        // Clears the layout tags by which mapBindings found each bound view, now that those tags
        // have been read.
        this.submitButton.setTag(null)
        this.checkBox.setTag(null)
        (obj_[0] as ConstraintLayout).setTag(null)
        this.recyclerView.setTag(null)
        // Attaches the included shimmer binding as a contained child of this binding.
        setContainedBinding(this.shimmerList)
        this.labelDate.setTag(null)
        this.labelSubtitle.setTag(null)
        this.labelTitle.setTag(null)
        this.labelAmount.setTag(null)
        this.labelStatus.setTag(null)
        // Tags the root with this binding, then schedules the first full pass.
        setRootTag(root)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Reading and clearing under one lock means a change arriving during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var viewModelInvoiceList: List<*>? = null
        var viewModelIsCheckBoxSelectAll: Boolean = false
        var viewModelLabelSubtitle: String? = null
        var viewModelVisibilityButton: Boolean = false
        var viewModelIsLoading: Boolean? = null
        var viewModelLabelTitle: String? = null
        var viewModelLabelAmount: String? = null
        var viewModelLabelDate: String? = null
        var labelStatusJavaLangStringLabelStatusViewModelString: String? = null
        val viewModel = mViewModel
        // 0x7df joins the view-model bits with 0x200 and 0x400, and when none are set no LiveData
        // is read. For example, a vendorName change ORs 0x2 through slot 1, so only the 0x602
        // block runs and only labelTitle is rewritten.
        if ((dirtyFlags and 0x7dfL) != 0L) {
            // Each block's mask is its slot bit plus 0x200 and 0x400, so a new view model or
            // invalidateAll re-reads every field.
            if ((dirtyFlags and 0x601L) != 0L) {
                run {
                    val liveDataValue: LiveData<Boolean>? = viewModel?.loadingState
                    // Moves observer slot 0 onto this LiveData, or drops it when null, so later
                    // changes come back through onFieldChange with localFieldId 0.
                    updateLiveDataRegistration(0, liveDataValue)
                    // Stays null when the view model or its value is null, and the shimmer then
                    // receives null.
                    viewModelIsLoading = liveDataValue?.value
                }
            }
            if ((dirtyFlags and 0x602L) != 0L) {
                run {
                    val liveDataValue: LiveData<String>? = viewModel?.vendorName
                    updateLiveDataRegistration(1, liveDataValue)
                    viewModelLabelTitle = liveDataValue?.value
                }
            }
            if ((dirtyFlags and 0x604L) != 0L) {
                run {
                    val liveDataValue: LiveData<String>? = viewModel?.summaryText as LiveData<String>?
                    updateLiveDataRegistration(2, liveDataValue)
                    viewModelLabelSubtitle = liveDataValue?.value
                }
            }
            if ((dirtyFlags and 0x608L) != 0L) {
                run {
                    val liveDataValue: LiveData<Boolean>? = viewModel?.allChecked
                    updateLiveDataRegistration(3, liveDataValue)
                    // A missing view model or an unset value leaves the box unchecked.
                    viewModelIsCheckBoxSelectAll = liveDataValue?.value ?: false
                }
            }
            if ((dirtyFlags and 0x610L) != 0L) {
                run {
                    val liveDataValue = viewModel?.listView
                    updateLiveDataRegistration(4, liveDataValue)
                    // Read as an untyped list so it can be handed to the adapter in the write
                    // phase.
                    viewModelInvoiceList = liveDataValue?.value as List<*>?
                }
            }
            if ((dirtyFlags and 0x640L) != 0L) {
                run {
                    val liveDataValue: LiveData<String>? = viewModel?.summaryDetail as LiveData<String>?
                    updateLiveDataRegistration(6, liveDataValue)
                    viewModelLabelAmount = liveDataValue?.value
                }
            }
            if ((dirtyFlags and 0x680L) != 0L) {
                run {
                    val liveDataValue: LiveData<String>? = viewModel?.summaryAmount as LiveData<String>?
                    updateLiveDataRegistration(7, liveDataValue)
                    viewModelLabelDate = liveDataValue?.value
                }
            }
            if ((dirtyFlags and 0x700L) != 0L) {
                run {
                    val liveDataValue: LiveData<Boolean>? = viewModel?.summaryTotal as LiveData<Boolean>?
                    updateLiveDataRegistration(8, liveDataValue)
                    // A null value counts as false, which disables the submit button below.
                    viewModelVisibilityButton = liveDataValue?.value ?: false
                }
                dirtyFlags = if (viewModelVisibilityButton) dirtyFlags or 0x1000L else dirtyFlags or 0x800L
                // The status text resource is chosen by the same flag that sets the button's
                // enabled state.
                labelStatusJavaLangStringLabelStatusViewModelString = this.labelStatus.resources
                    .getString(if (viewModelVisibilityButton) 2132020399 else 2132018190)
            }
        }
        // Writes use the same masks as the reads, so a view is touched only when its value was
        // just read in this pass.
        if ((dirtyFlags and 0x700L) != 0L) {
            this.submitButton.isEnabled = viewModelVisibilityButton
            BindingAdapters.setText(this.labelStatus, labelStatusJavaLangStringLabelStatusViewModelString)
        }
        if ((dirtyFlags and 0x608L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelIsCheckBoxSelectAll)
        }
        // The cast throws if the RecyclerView has no PickPurchasePaymentReceiptAdapter attached,
        // and a null list is passed straight to submitList.
        if ((dirtyFlags and 0x610L) != 0L) {
            (this.recyclerView.adapter as PickPurchasePaymentReceiptAdapter)
                .submitList(viewModelInvoiceList as List<Nothing>?)
        }
        if ((dirtyFlags and 0x601L) != 0L) {
            this.shimmerList.setState(viewModelIsLoading)
        }
        if ((dirtyFlags and 0x680L) != 0L) {
            BindingAdapters.setText(this.labelDate, viewModelLabelDate)
        }
        if ((dirtyFlags and 0x604L) != 0L) {
            BindingAdapters.setText(this.labelSubtitle, viewModelLabelSubtitle)
        }
        if ((dirtyFlags and 0x602L) != 0L) {
            BindingAdapters.setText(this.labelTitle, viewModelLabelTitle)
        }
        if ((dirtyFlags and 0x640L) != 0L) {
            BindingAdapters.setText(this.labelAmount, viewModelLabelAmount)
        }
        // Runs the shimmer child's own pending bindings after this binding's views are written.
        executeBindingsOn(this.shimmerList)
    }

    /**
     * Work is pending if this binding has dirty bits or the shimmer child still has bindings to
     * run.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0.toLong()) {
                return true
            }
        }
        if (shimmerList.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Assigns rather than ORs, because 0x400 is in every read mask and the next pass refreshes all
     * fields anyway; the shimmer child is invalidated too.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x400L
        }
        shimmerList.invalidateAll()
        requestRebind()
    }

    /**
     * Routes a LiveData change by observer slot to the handler that sets that slot's bit, with
     * slot 8 (summaryTotal) handled inline as 0x100. It returns true only for BR._all, telling the
     * caller a rebind is needed.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelIsLoadingStatus(fieldId)
            }
            1 -> {
                return onChangeViewModelLabelTitle(fieldId)
            }
            2 -> {
                return onChangeViewModelLabelSubtitle(fieldId)
            }
            3 -> {
                return onChangeViewModelIsCheckBoxSelectAll(fieldId)
            }
            4 -> {
                return onChangeViewModelInvoiceList(fieldId)
            }
            5 -> {
                return onChangeShimmerList(fieldId)
            }
            6 -> {
                return onChangeViewModelLabelAmount(fieldId)
            }
            7 -> {
                return onChangeViewModelLabelDate(fieldId)
            }
            8 -> {
                if (fieldId != BR._all) {
                    return false
                }
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x100L
                }
                return true
            }
        }
        return false
    }

    /**
     * Handler for slot 0 (loadingState); each handler below follows the same pattern with its own
     * bit, for example 0x80 for slot 7.
     */
    fun onChangeViewModelIsLoadingStatus(fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x01L
        }
        return true
    }

    fun onChangeViewModelLabelTitle(fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x02L
        }
        return true
    }

    fun onChangeViewModelLabelSubtitle(fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x04L
        }
        return true
    }

    fun onChangeViewModelIsCheckBoxSelectAll(fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x08L
        }
        return true
    }

    fun onChangeViewModelInvoiceList(fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        return true
    }

    fun onChangeShimmerList(fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        return true
    }

    fun onChangeViewModelLabelAmount(fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        return true
    }

    fun onChangeViewModelLabelDate(fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        return true
    }

    /**
     * Passes the owner to the shimmer child as well, so LiveData observed there follows the same
     * lifecycle.
     */
    override fun setLifecycleOwner(@Nullable lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        shimmerList.setLifecycleOwner(lifecycleOwner)
    }

    override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean  {
        var variableSet: Boolean = true
        // 356 is the generated id of the view model variable
        if (356 == variableId) {
            setViewModel(variable as VendorDetailPurchaseViewModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * 0x200 is in every read mask, so a new view model refreshes every view; with null, every
     * field reads as null or false.
     */
    override fun setViewModel(@Nullable ViewModel: VendorDetailPurchaseViewModel?) {
        mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200L
        }
        // Notifies listeners of this binding's view model property, then schedules
        // executeBindings.
        notifyPropertyChanged(356)
        super.requestRebind()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        val sViewsWithIds: SparseIntArray?
        init {
            // 20 must equal the slot count passed to mapBindings. The shimmer layout included in
            // the root (index 0) fills slot 9, which the constructor casts to
            // ShimmerPurchasePickAlraRioBinding.
            sIncludes =
                ViewDataBinding.IncludedLayouts(20)
            sIncludes.setIncludes(
                0,
                arrayOf<String>("shimmer_purchase_pick_payment_receive"),
                intArrayOf(9),
                intArrayOf(R.layout.shimmer_purchase_pick_payment_receive)
            )
            // Gives slots 10 to 19 to views that are found by id rather than by layout tag.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.labelTitle, 10)
            sViewsWithIds.put(R.id.checkBox, 11)
            sViewsWithIds.put(R.id.labelAmount, 12)
            sViewsWithIds.put(R.id.labelStatus, 13)
            sViewsWithIds.put(R.id.labelSubtitle, 14)
            sViewsWithIds.put(R.id.labelDate, 15)
            sViewsWithIds.put(R.id.hint, 16)
            sViewsWithIds.put(R.id.footer, 17)
            sViewsWithIds.put(R.id.cost, 18)
            sViewsWithIds.put(R.id.total, 19)
        }
    }
}
