/*
 * Binds the product approval detail bottom sheet to ApprovalViewModel. It builds a localized
 * header title from approvalDetail's title, sends the filtered footer entries to firstRecyclerView
 * and the product data to secondRecyclerView, and hides the footer list when it has no entries.
 * Bit 0x1 comes from setViewModel and 0x2 from invalidateAll; executeBindings takes and clears
 * them under the lock and does its work only when one is set. approvalDetail is read by value with
 * no observer registered and onFieldChange always returns false, so later changes show only after
 * another setViewModel or invalidateAll.
 */
package com.velsalia.mobile.alpha.approval.databinding

import app.recycler.ApprovalHeaderAdapter as ApprovalFooterAdapter
import app.recycler.ApprovalDetailAdapter2 as ApprovalProductAdapter
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import app.dispatch10.ApprovalViewModel
import binding.TextBindingAdapter
import com.bumptech.glide.ViewAndDataHelper
import com.velsalia.mobile.alpha.approval.R
import com.velsalia.mobile.component.HeaderBasic
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.extension.viewVisible

class BottomSheetProductApprovalDetailBindingImpl : BottomSheetProductApprovalDetailBinding {

    /**
     * Starts at 0, and this constructor does not call invalidateAll, so nothing is pending until a
     * view model is set or invalidateAll runs.
     */
    @JvmField
    var mDirtyFlags: Long = 0

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.recycler_view, 4)
            sViewsWithIds.put(2131364855, 5)
        }
    }

    constructor(
        bindingComponent: Any?,
        root: View,
        rootLayout: LinearLayoutCompat,
        headerBasic: HeaderBasic,
        footerRecyclerView: RecyclerView,
        productRecyclerView: RecyclerView
    ) : super(bindingComponent, root, rootLayout, headerBasic, footerRecyclerView, productRecyclerView)

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel: ApprovalViewModel? = this.viewModel
        var viewModelApprovalDetailTitleString1: String? = null
        if ((dirtyFlags and 0x3L) != 0L && viewModel != null) {
            val approvalDetail = viewModel.approvalDetail
            // read viewModel.approvalDetail.title in lower case
            val viewModelApprovalDetailTitle = approvalDetail.value?.title?.lowercase()
            // A null title becomes the text "null" here, and that text is then matched against the
            // localized status string.
            val titleText = viewModelApprovalDetailTitle.toString()
            val waitingStatusText = app().contextLanguage.getString(2132020824)
            // pick the header format depending on whether the title names the waiting status
            viewModelApprovalDetailTitleString1 = if (titleText.contains(waitingStatusText, false)) {
                app().contextLanguage.getString(2132020132, approvalDetail.value?.title)
            } else {
                app().contextLanguage.getString(2132017836, approvalDetail.value?.title)
            }
        }
        // read viewModel.approvalDetail.footer
        val viewModelApprovalDetailFooter =
            if ((dirtyFlags and 0x3L) != 0L) viewModel?.approvalDetail?.value?.footer?.let { ViewAndDataHelper.filterApprovalHeaders(it) } else null
        // read viewModel.approvalDetail.data
        val viewModelApprovalDetailData =
            if ((dirtyFlags and 0x3L) != 0L) viewModel?.approvalDetail?.value?.data else null
        // The footer is filtered a second time only to decide visibility, and a null or empty
        // result hides firstRecyclerView.
        val viewModelFooterItems =
            if ((dirtyFlags and 0x3L) != 0L) viewModel?.approvalDetail?.value?.footer?.let { ViewAndDataHelper.filterApprovalHeaders(it) } else null
        val hasFooterItems: Boolean = !viewModelFooterItems.isNullOrEmpty()
        if ((dirtyFlags and 0x3L) != 0L) {
            // Also runs when there is no view model, and then it passes a null title.
            TextBindingAdapter.setTextTitle(this.header, viewModelApprovalDetailTitleString1)
            // A null list skips submitList, so each adapter keeps what it showed before; the casts
            // need the adapters already set on both recycler views.
            if (viewModelApprovalDetailFooter != null) {
                (firstRecyclerView.adapter as
                                ApprovalFooterAdapter).submitList(viewModelApprovalDetailFooter)
            }
            this.firstRecyclerView.viewVisible(hasFooterItems, false)
            if (viewModelApprovalDetailData != null) {
                (this.secondRecyclerView.adapter as ApprovalProductAdapter).submitList(viewModelApprovalDetailData)
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return (mDirtyFlags != 0L)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with 0x2 so the 0x3 mask forces a full refresh.
            mDirtyFlags = 0x2
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet: Boolean = true
        // 193 is the binding id of the view model variable
        if (193 == variableId) {
            setViewModel(variable as ApprovalViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x1 makes the next pass recompute the title, footer and product list from the new view
     * model.
     */
    override fun setViewModel(viewModel: ApprovalViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(193)
        requestRebind()
    }
}
