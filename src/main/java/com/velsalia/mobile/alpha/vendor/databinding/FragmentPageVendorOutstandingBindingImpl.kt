/*
 * Binds the vendor outstanding page to two LiveData values of a VendorDetailViewModel. A suspended
 * flag drives the visibility of the outstanding group and list, and the vendor detail fills the
 * totals and the pay button text. The constructor maps the layout into nine typed slots and
 * schedules the first bind. Dirty bits are split so a change in one LiveData refreshes only the
 * views that depend on it. executeBindings also runs the empty-state stub's binding once the stub
 * has been inflated.
 */
package com.velsalia.mobile.alpha.vendor.databinding

import android.util.SparseIntArray
import android.view.View
import android.view.ViewStub
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.viewVisible
import androidx.databinding.ViewStubProxy
import app.sales2.VendorDetailUiModel
import adapters.BindingAdapters
import rx.functions.VendorDetailViewModel
import java.math.BigDecimal

class FragmentPageVendorOutstandingBindingImpl private constructor(root: View, bindings: Array<Any?>) : FragmentPageVendorOutstandingBinding(root, bindings[5] as AppCompatButton, bindings[3] as AppCompatTextView, bindings[4] as AppCompatTextView, bindings[2] as Group, ViewStubProxy(bindings[8] as ViewStub), bindings[1] as RecyclerView, null) {
    /**
     * Pending bits are 0x1 for the suspended LiveData, 0x2 for the vendor detail LiveData, 0x4 for
     * a new view model and 0x8 for a full invalidation.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 9, null, sViewsWithIds))

    init {
        // Views bound without a field are still type-checked
        bindings[6] as View
        bindings[7] as Barrier
        this.payButton.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        this.emptyOutstanding.setContainingBinding(this)
        this.vendorOutstanding.setTag(null)
        this.rvOutstanding.setTag(null)
        this.textTotal.setTag(null)
        this.textTotalPayable.setTag(null)
        setRootTag(root)
        // Replaces the initial all-ones value with 0x8, which both masks include, so the first
        // pass fills every view.
        invalidateAll()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = this.mViewModel
        var buttonText: String? = null
        var countLabel: String?
        var totalAmount: String?
        var suspended: Boolean?
        if ((dirtyFlags and 0xfL) != 0L) {
            // 0xd is 0x1|0x4|0x8 and 0xe is 0x2|0x4|0x8, so a single LiveData change refreshes
            // only its own half. For example, flags of 0x1 pass the 0xd test and fail 0xe, so only
            // visibility is rebound.
            if ((dirtyFlags and 0xdL) != 0L) {
                val isSuspendedData = viewModel?.isSuspended
                // Each LiveData gets its own local id: 0 for the suspended flag and 1 for the
                // detail. onFieldChange routes changes by these ids.
                updateLiveDataRegistration(0, isSuspendedData)
                suspended = isSuspendedData?.value as Boolean?
            } else {
                suspended = null
            }
            val detailChanged = dirtyFlags and 0xeL
            if (detailChanged != 0L) {
                val vendorDetailData = viewModel?.vendorDetailData
                updateLiveDataRegistration(1, vendorDetailData)
                val detail = vendorDetailData?.value as VendorDetailUiModel?
                val outstanding = detail?.outstanding
                var totalLabel: String? = null
                val hasBalance: Boolean
                if (outstanding != null) {
                    // The count and the total come from the same outstanding; for example, a count
                    // of 3 gives the label Total (3).
                    totalLabel = "Total (${outstanding.count})"
                    // Only a positive total counts as a balance. A zero or negative total or a
                    // missing outstanding selects the other button text.
                    hasBalance = outstanding.total.compareTo(BigDecimal.ZERO) > 0
                    totalAmount = outstanding.total.formatCurrency()
                } else {
                    hasBalance = false
                    totalAmount = null
                }
                if (detailChanged != 0L) {
                    dirtyFlags = dirtyFlags or if (hasBalance) 32L else 16L
                }
                // The button text is one of two resources picked by hasBalance, so a missing
                // detail shows the same text as a zero total.
                buttonText = payButton.resources.getString(if (hasBalance) 2132019263 else 2132019264)
                countLabel = totalLabel
            } else {
                countLabel = null
                totalAmount = null
            }
        } else {
            countLabel = null
            totalAmount = null
            suspended = null
        }
        // When the detail bits are clear, countLabel and totalAmount are null but are never
        // written, so those nulls do not clear the views.
        if ((dirtyFlags and 0xeL) != 0L) {
            BindingAdapters.setText(payButton, buttonText)
            BindingAdapters.setText(textTotal, countLabel)
            BindingAdapters.setText(textTotalPayable, totalAmount)
        }
        if ((dirtyFlags and 0xdL) != 0L) {
            // Both views receive the same suspended value and false. A null suspended, from a
            // missing view model or an empty LiveData, is passed through as null.
            vendorOutstanding.viewVisible(suspended, false)
            rvOutstanding.viewVisible(suspended, false)
        }
        // Runs on every pass regardless of the dirty bits, but only once the stub has inflated and
        // holds a binding.
        val stubBinding = emptyOutstanding.binding
        if (stubBinding != null) {
            executeBindingsOn(stubBinding)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * Local id 0 is the suspended LiveData and 1 is the vendor detail. Any unknown id returns
     * false.
     */
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                observable as LiveData<*>?
                return onChangeViewModelIsSuspended(fieldId)
            }
            1 -> {
                observable as LiveData<*>?
                return onChangeViewModelVendorDetailData(fieldId)
            }
        }
        return false
    }

    /**
     * Only fieldId 0 sets bit 0x1 and asks for a rebind by returning true.
     */
    fun onChangeViewModelIsSuspended(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelVendorDetailData(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (351 == variableId) {
            setViewModel(variable as VendorDetailViewModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x4 is in both masks, so a new view model re-registers both LiveData values and rebinds
     * all views.
     */
    override fun setViewModel(viewModel: VendorDetailViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(351)
        requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            sViewsWithIds.put(2131362962, 6)
            sViewsWithIds.put(2131365933, 7)
            sViewsWithIds.put(2131364458, 8)
        }
    }
}
