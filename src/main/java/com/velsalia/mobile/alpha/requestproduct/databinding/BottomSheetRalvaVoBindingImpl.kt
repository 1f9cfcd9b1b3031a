/*
 * Binds a RequisitionViewModel's invoice state into a bottom sheet. The state's summary date goes
 * to emptyText, and its detail items go to the list's RalvaVoDetailAdapter. Setters and LiveData
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those flags under the same lock and pushes the values to the views. Each pass also
 * re-registers the invoice state as observed field 0, and that registration is how later value
 * changes come back through onFieldChange.
 */
package com.velsalia.mobile.alpha.requestproduct.databinding

import adapters.BindingAdapters
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.alpha.requestproduct.R
import app.ralvavo.detail.RalvaVoDetailAdapter
import com.velsalia.mobile.component.HeaderBasic
import app.requisition2.RequisitionViewModel

class BottomSheetRalvaVoBindingImpl(root: View, emptyText: AppCompatTextView, contentLayout: ConstraintLayout, recyclerView: RecyclerView, header: HeaderBasic, bindingComponent: Any?) : BottomSheetRalvaVoBinding (root, emptyText, contentLayout, recyclerView, header, bindingComponent) {

    companion object{
        /**
         * Maps layout view ids to their slots in the binding's view array. These views carry no
         * bound expressions.
         */
        val sViewsWithIds = SparseIntArray().apply {
            this.put(R.id.history_requisition_header, 3)
            this.put(R.id.guideline2, 4)
            this.put(R.id.main_text, 5)
            this.put(R.id.requisition_list, 6)
        }
    }
    /**
     * Bit 1 marks an invoice-state change, bit 2 a new view model and bit 4 a full invalidation.
     * executeBindings rebinds everything if any of the three is set.
     */
    @JvmField var mDirtyFlags: Long = 0L

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing into them. Bit 4 alone is enough because
            // executeBindings masks with 7 and treats any set bit the same way.
            this.mDirtyFlags = 4
        }
        this.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, observed: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // local field 0 is the view model's invoice state
            0 -> {
                observed as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 1
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // 357 is the same variable id that setViewModel notifies. Any other id returns false.
        if (357 == variableId) {
            this.setViewModel(value as RequisitionViewModel?)
            return true
        }
        return false
    }

    override fun setViewModel(viewModel: RequisitionViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2
        }
        this.notifyPropertyChanged(357)
        this.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = this.viewModel
        val dirty = dirtyFlags and 7L
        var str: String? = null
        val commonMainList2 = if (dirty != 0L) {
            val invoiceState = viewModel?.invoiceState
            // This runs even when the view model or its state is null, which drops the previous
            // registration. A non-null state becomes observed field 0.
            updateLiveDataRegistration(0, invoiceState)
            val ralvaVoPageState = invoiceState?.value
            str = ralvaVoPageState?.summary?.transDate
            // If the view model, its state or the state's value is null, both str and the list
            // stay null.
            ralvaVoPageState?.detailItem
        } else {
            null
        }
        if (dirty != 0L) {
            // Runs on every dirty pass, so a null date is also written to emptyText.
            BindingAdapters.bindText(
                this.emptyText,
                str
            )
            // A null list leaves the adapter's current contents in place. The adapter must already
            // be a RalvaVoDetailAdapter when this runs, or the cast throws.
            if (commonMainList2 != null) {
                (this.recyclerView.adapter as RalvaVoDetailAdapter).submitList(commonMainList2)
            }
        }
    }
}
