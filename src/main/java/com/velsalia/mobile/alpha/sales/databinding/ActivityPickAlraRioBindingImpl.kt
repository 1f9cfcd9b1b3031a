/*
 * Keeps the pick-payment screen in step with AlraRioViewModel. Each LiveData it reads is
 * registered under a local field id. A change to one of them comes back through onFieldChange,
 * which ORs one bit into mDirtyFlags. requestRebind later leads to executeBindings, which takes
 * and clears the flags, re-reads and re-registers only the LiveData whose bit, or the view-model
 * or invalidate bit, is set, and then writes only the matching views. The included shimmer binding
 * is kept alongside: invalidateAll, hasPendingBindings and setLifecycleOwner all forward to it,
 * and each pass ends by running its bindings. Until setViewModel supplies a view model, every read
 * yields null or false.
 */
package com.velsalia.mobile.alpha.sales.databinding

import adapters.BindingAdapters

import android.util.SparseIntArray
import android.view.View
import android.widget.CheckBox

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.velsalia.mobile.alpha.sales.R
import com.velsalia.mobile.component.AppBarBasic


import alrario.PaymentInvoiceUiModel
import alrario.AlraRioViewModel
import alrario.PickPaymentReceiptAdapter

/**
 * Binds AlraRioViewModel LiveData to the pick-payment screen. Dirty bits: 1 loading, 2
 * title, 4 all-checked, 8 invoices, 16 customer name, 32 included shimmer, 64 total, 128 formatted
 * total, 256 submit-enabled, 512 view model replaced, 1024 invalidateAll.
 */
class ActivityPickAlraRioBindingImpl private constructor(
    root: View, bindings: Array<Any?>,
) : ActivityPickAlraRioBinding(
    null,
    root,
    bindings[8] as AppCompatButton?,
    bindings[3] as CheckBox?,
    bindings[5] as RecyclerView?,
    bindings[9] as ShimmerPickAlraRioBinding?,
    bindings[1] as AppCompatTextView?,
    bindings[2] as AppCompatTextView?,
    bindings[10] as AppBarBasic?,
    bindings[4] as AppCompatTextView?,
    bindings[7] as AppCompatTextView?,
    bindings[6] as AppCompatTextView?
) {

    /**
     * Starts with every bit set, but the init block's invalidateAll overwrites it with 1024 before
     * any pass. Every read and write is made under synchronized(this), because change callbacks
     * and setViewModel set bits that executeBindings reads and clears.
     */
    var mDirtyFlags: Long = -1L

    /**
     * Clears the binding tags that mapBindings used to find these views and links the included
     * shimmer binding so it is managed with this one. It ends with invalidateAll so the first pass
     * reads and writes everything.
     */
    init {
        submitButton.setTag(null)
        checkBox.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        paymentList.setTag(null)
        setContainedBinding(shimmerLayout)
        titleText.setTag(null)
        amountText.setTag(null)
        totalText.setTag(null)
        emptyText.setTag(null)
        footerText.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * mapBindings walks the inflated tree once and fills the 20 slots that the private constructor
     * casts to typed views.
     */
    constructor(root: View) : this(root, mapBindings(root))

    override fun executeBindings() {
        var dirtyFlags: Long
        // The snapshot and the reset happen in one locked step. A bit set by a change after this
        // block stays in mDirtyFlags and triggers another pass, so no update is lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }

        val viewModel = this.viewModel
        var viewModelLoading: Boolean? = null
        var dynamicList5: String? = null
        var viewModelChecked = false
        var viewModelInvoices: List<PaymentInvoiceUiModel>? = null
        var viewModelCustomerName: String? = null
        var viewModelTotal: String? = null
        var viewModelFormattedTotal: String? = null
        var viewModelSubmitEnabled = false
        var viewModelSubmitEnabledText: String? = null
        // 0x7df is every bit except 32, so a pass triggered only by the shimmer bit reads nothing
        // here. Each read block below uses the same mask as its write block further down: 1024|512
        // plus its own bit. As a result, a local left at its default is never written to a view.
        // Example: allCheckedLiveData changes, so dirtyFlags is 4, and only the 0x604 read and the
        // setChecked write run.
        if ((dirtyFlags and 0x7dfL) != 0L) {
            if ((dirtyFlags and 0x601L) != 0L) {
                val viewModelLoadingLive = viewModel?.loadingLiveData
                // Registering under id 0 replaces the observer from an earlier view model. With a
                // null view model it registers null, so the old LiveData no longer drives this
                // binding.
                updateLiveDataRegistration(0, viewModelLoadingLive)
                // Stays nullable, unlike the checked and hasSelection reads, and is handed to
                // setVisible as it is.
                viewModelLoading = viewModelLoadingLive?.value as Boolean?
            }
            if ((dirtyFlags and 0x602L) != 0L) {
                // The value of selectedCount is held in dynamicList5 and is written to totalText
                // further down.
                val viewModelTitleLive = viewModel?.selectedCount
                updateLiveDataRegistration(1, viewModelTitleLive)
                dynamicList5 = viewModelTitleLive?.value as String?
            }
            if ((dirtyFlags and 0x604L) != 0L) {
                val viewModelCheckedLive = viewModel?.allCheckedLiveData
                updateLiveDataRegistration(2, viewModelCheckedLive)
                // safeUnbox turns a null value, from an unset LiveData or a null view model, into
                // false, so the check box is cleared rather than left as it was.
                viewModelChecked = safeUnbox(viewModelCheckedLive?.value as Boolean?)
            }
            if ((dirtyFlags and 0x608L) != 0L) {
                val viewModelInvoicesLive = viewModel?.invoicesLiveData
                updateLiveDataRegistration(3, viewModelInvoicesLive)
                viewModelInvoices = viewModelInvoicesLive?.value as List<PaymentInvoiceUiModel>?
            }
            if ((dirtyFlags and 0x610L) != 0L) {
                val viewModelCustomerNameLive =
                    viewModel?.customerNameLiveData
                updateLiveDataRegistration(4, viewModelCustomerNameLive)
                viewModelCustomerName = viewModelCustomerNameLive?.value as String?
            }
            // formattedSelectedTotal ends up on emptyText, while formattedTotal in the next block
            // ends up on amountText.
            if ((dirtyFlags and 0x640L) != 0L) {
                val viewModelTotalLive = viewModel?.formattedSelectedTotal
                updateLiveDataRegistration(6, viewModelTotalLive)
                viewModelTotal = viewModelTotalLive?.value as String?
            }
            if ((dirtyFlags and 0x680L) != 0L) {
                val viewModelFormattedTotalLive =
                    viewModel?.formattedTotal
                updateLiveDataRegistration(7, viewModelFormattedTotalLive)
                viewModelFormattedTotal = viewModelFormattedTotalLive?.value as String?
            }
            // 0x700 is hasSelection's bit 256 together with 512 and 1024. The same boolean drives
            // both the button's enabled state and the footer text.
            val submitFlags = dirtyFlags and 0x700L
            if (submitFlags != 0L) {
                val viewModelSubmitEnabledLive =
                    viewModel?.hasSelection
                updateLiveDataRegistration(8, viewModelSubmitEnabledLive)
                viewModelSubmitEnabled = safeUnbox(viewModelSubmitEnabledLive?.value as Boolean?)
                if (submitFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (viewModelSubmitEnabled) 4096L else 2048L)
                }
                // The footer string is one of two string resources, chosen by the same boolean and
                // looked up through footerText's resources at bind time.
                viewModelSubmitEnabledText = footerText.getResources()
                    .getString(if (viewModelSubmitEnabled) 2132020399 else 2132018190)
            }
        }
        // The enabled state and the footer text are written together, so after a pass they always
        // come from the same hasSelection value.
        if ((dirtyFlags and 0x700L) != 0L) {
            submitButton.setEnabled(viewModelSubmitEnabled)
            BindingAdapters.setText(footerText, viewModelSubmitEnabledText)
        }
        if ((dirtyFlags and 0x604L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(checkBox, viewModelChecked)
        }
        // The cast is not checked at compile time. paymentList's adapter must already be a
        // PickPaymentReceiptAdapter before the first pass, or the pass throws. The first pass
        // always reaches this block, because invalidateAll sets bit 1024.
        if ((dirtyFlags and 0x608L) != 0L) {
            (paymentList.adapter as PickPaymentReceiptAdapter).submitList(viewModelInvoices)
        }
        if ((dirtyFlags and 0x601L) != 0L) {
            shimmerLayout.setVisible(viewModelLoading)
        }
        // The customer name is written to titleText; the other texts are listed at their reads
        // above.
        if ((dirtyFlags and 0x610L) != 0L) {
            BindingAdapters.setText(titleText, viewModelCustomerName)
        }
        if ((dirtyFlags and 0x680L) != 0L) {
            BindingAdapters.setText(amountText, viewModelFormattedTotal)
        }
        if ((dirtyFlags and 0x602L) != 0L) {
            BindingAdapters.setText(totalText, dynamicList5)
        }
        if ((dirtyFlags and 0x640L) != 0L) {
            BindingAdapters.setText(emptyText, viewModelTotal)
        }
        // Runs the included shimmer binding's pending pass last, after the loading value has been
        // pushed to it.
        executeBindingsOn(shimmerLayout)
    }

    /**
     * Reports pending work while either this binding still has bits set or the included shimmer
     * binding does.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }
        if (shimmerLayout.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Assigns 1024 rather than ORing it, because 1024 alone matches every read and write mask. The
     * shimmer binding is invalidated in the same call so both refresh together.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1024L
        }
        shimmerLayout.invalidateAll()
        requestRebind()
    }

    /**
     * Routes a change from the observable registered under localFieldId to its dirty bit. fieldId
     * 0 is the whole-value change a LiveData reports; any other fieldId is ignored and returns
     * false. Id 5 maps to the shimmer bit 32, and id 8 (hasSelection) is handled inline with bit
     * 256.
     */
    override fun onFieldChange(localFieldId: Int, source: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelLoading(fieldId)
            1 -> onChangeViewModelTitle(fieldId)
            2 -> onChangeViewModelChecked(fieldId)
            3 -> onChangeViewModelInvoices(fieldId)
            4 -> onChangeViewModelCustomerName(fieldId)
            5 -> onChangeShimmerBinding(fieldId)
            6 -> onChangeViewModelEmpty(fieldId)
            7 -> onChangeViewModelTotal(fieldId)
            8 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 256L
                    }
                    return true
                }
                return false
            }

            else -> false
        }
    }

    /**
     * Forwards the owner so the included binding's LiveData observers follow the same lifecycle as
     * this binding's.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        shimmerLayout.lifecycleOwner = lifecycleOwner
    }

    /**
     * Only variable id 356 is accepted. Returning false for any other id tells the caller that the
     * variable is not set on this binding.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (356 == variableId) {
            setViewModel(variable as AlraRioViewModel?)
            return true
        }
        return false
    }

    /**
     * Bit 512 is part of every read mask, so the next pass re-reads and re-registers each LiveData
     * against the new view model. notifyPropertyChanged(356) lets observers of this binding's
     * viewModel property react.
     */
    override fun setViewModel(viewModel: AlraRioViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 512L
        }
        notifyPropertyChanged(356)
        requestRebind()
    }

    /**
     * Each onChange helper follows the same shape: ignore a non-zero fieldId, OR one bit under the
     * lock, return true. Bit 32 lies outside 0x7df and every write mask, so it marks the binding
     * pending without rewriting any view.
     */
    fun onChangeShimmerBinding(fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 32L
        }
        return true
    }

    fun onChangeViewModelChecked(fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4L
        }
        return true
    }

    fun onChangeViewModelInvoices(fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 8L
        }
        return true
    }

    fun onChangeViewModelLoading(fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1L
        }
        return true
    }

    fun onChangeViewModelEmpty(fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 64L
        }
        return true
    }

    fun onChangeViewModelTotal(fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 128L
        }
        return true
    }

    fun onChangeViewModelTitle(fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2L
        }
        return true
    }

    fun onChangeViewModelCustomerName(fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 16L
        }
        return true
    }

    companion object {
        /**
         * Sized for the same 20 slots that mapBindings fills.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(20)

        val sViewsWithIds: SparseIntArray

        init {
            // The shimmer layout is included under the root (index 0) and fills binding slot 9.
            // The constructor casts that slot to ShimmerPickAlraRioBinding.
            ActivityPickAlraRioBindingImpl.sIncludes.setIncludes(
                0,
                arrayOf<String?>("shimmer_pick_payment_receive"),
                intArrayOf(9),
                intArrayOf(2131559574)
            )
            // Views with no binding tag are located by id and placed in slots 10 to 19.
            val localSparseIntArray = SparseIntArray()
            sViewsWithIds = localSparseIntArray
            // Of these id-mapped slots, only slot 10 (appBar) is passed to the base constructor.
            ActivityPickAlraRioBindingImpl.sViewsWithIds.put(R.id.appBar, 10)
            ActivityPickAlraRioBindingImpl.sViewsWithIds.put(R.id.checkBox, 11)
            ActivityPickAlraRioBindingImpl.sViewsWithIds.put(R.id.headerLL, 12)
            ActivityPickAlraRioBindingImpl.sViewsWithIds.put(R.id.payment_empty, 13)
            ActivityPickAlraRioBindingImpl.sViewsWithIds.put(R.id.total_container, 14)
            ActivityPickAlraRioBindingImpl.sViewsWithIds.put(R.id.totalLL, 15)
            ActivityPickAlraRioBindingImpl.sViewsWithIds.put(R.id.textView4, 16)
            ActivityPickAlraRioBindingImpl.sViewsWithIds.put(R.id.submit, 17)
            ActivityPickAlraRioBindingImpl.sViewsWithIds.put(R.id.materialTextView2, 18)
            ActivityPickAlraRioBindingImpl.sViewsWithIds.put(R.id.total_field, 19)
        }

        /**
         * 20 must exceed every slot index used in the constructor and in the two tables above. A
         * new slot past 19 needs this count and IncludedLayouts(20) raised together.
         */
        private fun mapBindings(root: View): Array<Any?> {
            return ViewDataBinding.mapBindings(
                null,
                root,
                20,
                ActivityPickAlraRioBindingImpl.sIncludes,
                ActivityPickAlraRioBindingImpl.sViewsWithIds
            )
        }
    }
}
