/*
 * Binds a RequisitionViewModel to a bottom sheet showing a creator name and create date and a last
 * updater name and update date. Registration 0 (bit 1) controls contentLayout's visibility, and
 * registration 1 (bit 2) supplies the summary that fills four text views. setViewModel adds bit 4
 * and invalidateAll sets bit 8; both are in every section mask, so either refreshes everything.
 * executeBindings copies and clears the bits under the lock, recomputes only the sections whose
 * mask hits, then writes only the matching views.
 */
package com.velsalia.mobile.alpha.requestproduct.databinding

import adapters.BindingAdapters
import app.requisition2.RequisitionViewModel
import app.model.ui.RequisitionDetailUiModel
import com.velsalia.mobile.alpha.requestproduct.R
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.velsalia.mobile.component.HeaderBasic
import com.velsalia.mobile.core.utlis.DateUtils

open class BottomSheetCreatorRequisitionBindingImpl : BottomSheetCreatorRequisitionBinding {
    // Bit set of bindings that still have to be re-evaluated
    @JvmField
    var dirtyFlags: Long = -1L

    /**
     * Declared here, not in the base binding; it is the view whose visibility follows registration
     * 0.
     */
    @JvmField
    val contentLayout: ConstraintLayout

    /**
     * mapBindings fills 14 slots; ids in viewIdToIndex land at 6–13 and the other views are placed
     * by their binding tags.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 14, null, viewIdToIndex))

    private constructor(
        view: View,
        bindings: Array<Any?>
    ) : super(null, view, bindings[7] as HeaderBasic?, bindings[1] as AppCompatTextView?, bindings[2] as AppCompatTextView?, bindings[4] as AppCompatTextView?, bindings[5] as AppCompatTextView?) {
        (bindings[0] as ConstraintLayout).setTag(null)
        contentLayout = bindings[3] as ConstraintLayout
        contentLayout.setTag(null)
        titleText.setTag(null)
        nameText.setTag(null)
        quantityText.setTag(null)
        actionText.setTag(null)
        setRootTag(view)
        // Replaces the initial -1 with 8 and asks for the first pass, which covers both sections
        // because 8 is in each mask.
        invalidateAll()
    }

    final override fun executeBindings() {
        var dirty = 0L
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0L
        }
        val viewModel = mViewModel
        var visibility = 0
        var creatorName: String? = null
        var createDate: String? = null
        var lastUpdaterName: String? = null
        var lastUpdateDate: String? = null
        if ((dirty and 0xfL) != 0L) {
            // 0xd is bits 1, 4 and 8, so a summary change (bit 2) alone leaves the visibility
            // untouched.
            val visibleBits = dirty and 0xdL
            if (visibleBits != 0L) {
                val contentVisibleData = viewModel?.contentVisibleLiveData
                updateLiveDataRegistration(0, contentVisibleData)
                val contentVisible = ViewDataBinding.safeUnbox(contentVisibleData?.value as Boolean?)
                if (visibleBits != 0L) {
                    dirty = dirty or if (contentVisible) 32L else 16L
                }
                // A null model or value unboxes to false and gives 8 (View.GONE); true keeps 0
                // (View.VISIBLE).
                if (!contentVisible) {
                    visibility = 8
                }
            }
            if ((dirty and 0xeL) != 0L) {
                val summaryStateData = viewModel?.summaryStateLiveData
                updateLiveDataRegistration(1, summaryStateData)
                val summaryState = summaryStateData?.value as RequisitionDetailUiModel?
                val summary = summaryState?.summary
                // With no summary all four values stay null and the texts are set to null. Both
                // dates use the same DateUtils pattern, so they always share one format.
                if (summary != null) {
                    creatorName = summary.creatorName
                    createDate = DateUtils.formatDateTime(summary.createDate, "dd MMM yyyy", true)
                    lastUpdaterName = summary.lastUpdaterName
                    lastUpdateDate = DateUtils.formatDateTime(summary.lastUpdateDate, "dd MMM yyyy", true)
                }
            }
        }
        if ((dirty and 0xdL) != 0L) {
            contentLayout.setVisibility(visibility)
        }
        // Example: a summary update leaves dirty at 2; 2 and 0xe is nonzero, so the four texts
        // refresh, while 2 and 0xd is 0 and the visibility keeps its value.
        if ((dirty and 0xeL) != 0L) {
            BindingAdapters.setTextValue(titleText, creatorName)
            BindingAdapters.setTextValue(nameText, createDate)
            BindingAdapters.setTextValue(quantityText, lastUpdaterName)
            BindingAdapters.setTextValue(actionText, lastUpdateDate)
        }
    }

    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    final override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8L
        }
        requestRebind()
    }

    /**
     * Index 0 goes to onChangeDateVisibility (bit 1), and index 1 sets bit 2 inline for fieldId 0;
     * any other index or fieldId returns false.
     */
    final override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            var changed = false
            if (localFieldId != 1) {
                return false
            }
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 2L
                    changed = true
                }
            }
            return changed
        }
        return onChangeDateVisibility(fieldId)
    }

    final override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val variableSet: Boolean
        // Only variable id 206 is accepted and goes to setViewModel; other ids return false.
        if (206 == variableId) {
            setViewModel(variable as RequisitionViewModel?)
            variableSet = true
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 4 is in both masks, so the next pass re-reads and re-registers both LiveData values on
     * the new model.
     */
    final override fun setViewModel(viewModel: RequisitionViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4L
        }
        notifyPropertyChanged(206)
        requestRebind()
    }

    fun onChangeDateVisibility(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
                return true
            }
        }
        return false
    }

    companion object {
        @JvmField
        val viewIdToIndex: SparseIntArray = SparseIntArray()

        init {
            // Slot 7 is the HeaderBasic passed to the base binding.
            viewIdToIndex.put(R.id.textView6, 6)
            viewIdToIndex.put(R.id.textView22, 7)
            viewIdToIndex.put(R.id.textView7, 8)
            viewIdToIndex.put(R.id.textView8, 9)
            viewIdToIndex.put(R.id.clNoIfsc, 10)
            viewIdToIndex.put(R.id.vLineNo, 11)
            viewIdToIndex.put(R.id.vLineName, 12)
            viewIdToIndex.put(R.id.clNameWarehouse, 13)
        }
    }
}
