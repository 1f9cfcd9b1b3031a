/*
 * Keeps a bottom sheet's header title and cost-detail list in step with two LiveData values on
 * DetailCostViewModel. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, re-registers both
 * LiveData sources under local ids 0 and 1, and pushes only the values whose bits call for it.
 * Those ids tie the registrations to the branches of onFieldChange, so the two must stay in
 * agreement.
 */
package com.velsalia.mobile.alpha.biaya.databinding

import app.cost.detail.CostDetailAdapter
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import adapters.BindingAdapters
import com.velsalia.mobile.alpha.biaya.BR
import com.velsalia.mobile.component.HeaderBasic
import app.cost.ui.DetailCostViewModel
import app.callbacks.CostDetailUiModel

class BottomSheetCostDetailItemsBindingImpl(
    view: View,
    titleText: AppCompatTextView,
    container: ConstraintLayout,
    recyclerView: RecyclerView,
    header: HeaderBasic,
    bindingComponent: Any?
) : BottomSheetCostDetailItemsBinding(view,
    titleText,
    container,
    recyclerView,
    header,
    bindingComponent) {

    // 0x1: title live data, 0x2: items live data, 0x4: view model, 0x8: invalidate all
    @JvmField var mDirtyFlags = 0L

    /**
     * This replaces the flags rather than ORing them in; 0x8 is in both the 0xd and 0xe masks, so
     * the next pass rebinds both the title and the list.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        this.requestRebind()
    }

    /**
     * Returns true while any flag is set, until executeBindings clears the field.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Id 0 is the title LiveData and id 1 the items LiveData, as registered in executeBindings.
     * Only a BR._all change sets a flag and returns true; any other id or field returns false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeLiveDataField(fieldId)
            }
            1 -> {
                if (fieldId == BR._all) {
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

    fun onChangeLiveDataField(fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * The 0x4 bit lies in both masks, so a new view model re-registers and rebinds both the title
     * and the list.
     */
    override fun setViewModel(ViewModel: DetailCostViewModel?) {
        this.viewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(357)
        this.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            357 -> {
                setViewModel(variable as DetailCostViewModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Copying and zeroing the flags in one locked step means a change that lands while binding
     * runs sets fresh bits for the next pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = this.viewModel
        var itemsGetValue: List<CostDetailUiModel>? = null
        var titleGetValue: String? = null

        if (dirtyFlags and 0xfL != 0L) {
            // 0xd is 0x1, 0x4 and 0x8 together. For example, an items-only change sets 0x2, and
            // 0x2 and 0xd is 0, so the title is neither re-read nor re-set.
            if (dirtyFlags and 0xdL != 0L) {
                val title = viewModel?.titleData
                // With a null view model this registers null, dropping any earlier title
                // observation, and the title stays null.
                updateLiveDataRegistration(0, title)
                titleGetValue = title?.value
            }
            if (dirtyFlags and 0xeL != 0L) {
                val items = viewModel?.statusText
                // The rows are the view model's mapping of the detail (statusText); id 1 matches the h0 branch that sets flag 0x2.
                updateLiveDataRegistration(1, items)
                @Suppress("UNCHECKED_CAST")
                itemsGetValue = items?.value as List<CostDetailUiModel>?
            }
        }
        if (dirtyFlags and 0xeL != 0L) {
            // A null list leaves the adapter's previous rows in place rather than clearing them.
            if (itemsGetValue != null) {
                (this.recyclerView.adapter as CostDetailAdapter).submitList(itemsGetValue)
            }
        }
        // Unlike the list, the header title is set even when it is null.
        if (dirtyFlags and 0xdL != 0L) {
            BindingAdapters.setHeaderTitle(this.header, titleGetValue)
        }
    }

    companion object {

        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(2131363648, 3)
            sViewsWithIds.put(2131361963, 4)
            sViewsWithIds.put(2131364851, 5)
            sViewsWithIds.put(2131366013, 6)
        }

    }

}
