/*
 * Binds a SalesmanReportOrderViewModel to the customer profit report page by watching two LiveData
 * values on it and pushing them into the views. Each change source sets its own bit in
 * mDirtyFlags: 0x1 for chartVisible, 0x2 for startDateFlag, 0x4 for a new view model and 0x8 for a
 * full invalidation. requestRebind later runs executeBindings, which takes and clears the flags
 * under the lock. Any bit of 0xd resubmits the customer list to the recycler's adapter, and any
 * bit of 0xe refreshes rootLayout through viewVisible.
 */
package com.velsalia.mobile.alpha.report.databinding

import profitreport.CustomerProfitAdapter
import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.alpha.report.R
import com.velsalia.mobile.core.utlis.extension.viewVisible
import app.reportfilter.SalesmanReportOrderViewModel

open class FragmentPageSalesmanCustomerReportBindingImpl : FragmentPageSalesmanCustomerReportBinding {

    // state
    @JvmField
    var mDirtyFlags: Long = -1

    /**
     * Maps the 5 view slots under root; sViewsWithIds supplies the ids used to find views by id.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds))
    
    private constructor(root: View, bindings: Array<Any?>) : super(null, root,
        bindings[2] as ConstraintLayout,
        bindings[1] as RecyclerView
        ) {
        // Clears the tags used to locate these views once they have been mapped.
        this.rootLayout.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        this.recyclerView.setTag(null)
        // Ties this binding to root so it can be looked up from the view later.
        setRootTag(root)
        invalidateAll()
    }

    final override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because a full invalidation covers any narrower pending
            // bits.
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Stays true from any change until executeBindings clears the flags.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    final override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
            // Only variable id 351 is accepted; any other id returns false so the caller knows
            // nothing was set here.
            if (351 == variableId) {
                setViewModel(variable as SalesmanReportOrderViewModel?)
            }
        else {
            variableSet = false
        }
        return variableSet
    }

    final override fun setViewModel(ViewModel: SalesmanReportOrderViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new or null view model refreshes both the list and
            // the visibility.
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(351)
        requestRebind()
    }

    final override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for chartVisible, 1 for
        // startDateFlag; returning true marks the binding dirty.
        when (localFieldId) {
            0 -> {
                return onChangeViewModelItems(fieldId)
            }
            1 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x2L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    /**
     * Handles slot 0, the chartVisible registration, by setting bit 0x1 when fieldId is 0.
     */
    fun onChangeViewModelItems(fieldId: Int): Boolean {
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

    final override fun executeBindings() {
        var dirtyFlags = 0L
        // Copying and clearing together under the lock means a change arriving mid-bind sets fresh
        // bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = this.mViewModel
        var viewModelStartDateFlagGetValue: Boolean? = null

        // Example: if only startDateFlag changed, flags are 0x2, and 0x2 and 0xd is 0, so
        // chartVisible is neither re-read nor re-registered and the list keeps its contents.
        val viewModelItemsGetValue = if ((dirtyFlags and 0xdL) != 0L) {
            // read viewModel.chartVisible
            val viewModelChartVisible = viewModel?.chartVisible
            // Moves the slot-0 observer to the current chartVisible instance, or drops it when the
            // view model is null.
            updateLiveDataRegistration(0, viewModelChartVisible)
            // read viewModel.chartVisible.getValue().detailCustomerData
            viewModelChartVisible?.value?.detailCustomerData
        } else {
            null
        }
        // With flags 0x1 only, 0x1 and 0xe is 0, so this read and the visibility update below are
        // skipped.
        if ((dirtyFlags and 0xeL) != 0L) {
            // read viewModel.startDateFlag
            val viewModelStartDateFlag = viewModel?.startDateFlag
            updateLiveDataRegistration(1, viewModelStartDateFlag)
            // read viewModel.startDateFlag.getValue()
            viewModelStartDateFlagGetValue = viewModelStartDateFlag?.value
        }
        if ((dirtyFlags and 0xeL) != 0L) {
            // Without a view model the value passed here is null.
            rootLayout.viewVisible(viewModelStartDateFlagGetValue, false)
        }
        // The adapter must already be a CustomerProfitAdapter, otherwise the cast throws.
        // With no view model, null is submitted.
        if ((dirtyFlags and 0xdL) != 0L) {
            (recyclerView.adapter as CustomerProfitAdapter).submitList(viewModelItemsGetValue)
        }
    }
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.recyclerView, 3)
            sViewsWithIds.put(R.id.textEmpty, 4)
        }
    }
}
