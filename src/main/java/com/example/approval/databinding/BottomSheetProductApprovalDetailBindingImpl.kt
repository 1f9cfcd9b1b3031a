/*
 * Binds an ApprovalDetailViewModel to a bottom sheet with a titled header and two lists. After the
 * view model is set or everything is invalidated, executeBindings builds the header title from
 * fromResultOpname's title. It also feeds the footer items to productList and fromResultOpname's
 * data to detailList, and passes whether the footer items are non-empty to productList's
 * visibility. Dirty bits are shared with setViewModel and invalidateAll under a lock on this
 * binding.
 */
package com.example.approval.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import viewmodel.ApprovalDetailViewModel
import adapter.ApprovalFooterAdapter
import adapter.ApprovalProductAdapter
import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalDetailDataModel
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalHeaderUiModel
import com.velsalia.mobile.component.HeaderBasic
import com.velsalia.mobile.core.utlis.extension.viewVisible
import binding.TextBindingAdapter
import java.util.Locale

class BottomSheetProductApprovalDetailBindingImpl private constructor(
    bindingComponent: DataBindingComponent,
    root: View,
    bindings: Array<Any?>
) : BottomSheetProductApprovalDetailBinding(bindingComponent, root, 0, bindings[0] as LinearLayoutCompat, bindings[1] as HeaderBasic, bindings[4] as AppCompatImageView, bindings[3] as RecyclerView, bindings[2] as RecyclerView, bindings[5] as NestedScrollView) {
    /**
     * mapBindings fills six slots, and sViewsWithIds supplies slots 4 and 5. The primary
     * constructor casts the slots to the root layout, header, notch image, both lists and the
     * scroll view.
     */
    constructor(bindingComponent: DataBindingComponent, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds))

    companion object {
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.image_notch_line, 4)
            sViewsWithIds.put(R.id.scroll_invoice_detail, 5)
        }
    }

    var mDirtyFlags: Long = -1

    /**
     * Tags are cleared after mapping, and the root is tagged with this binding. invalidateAll then
     * schedules the first binding pass.
     */
    init {
        rootLayout.tag = null
        header.tag = null
        productList.tag = null
        detailList.tag = null
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel: ApprovalDetailViewModel? = this.viewModel
        var viewModelFromResultOpnameTitleLowerCaseString: String? = null
        var headerTitle: String? = null
        var viewModelFooterItems: List<ApprovalHeaderUiModel>? = null
        var viewModelFooterItemsIsNotEmpty: Boolean = false
        var viewModelFromResultOpnameData: List<ApprovalDetailDataModel>? = null

        // With a null view model this block is skipped. The title stays null, visibility receives
        // false, and neither list is touched.
        if (dirtyFlags and 0x3L != 0L && viewModel != null) {


                    // read viewModel.fromResultOpname.title.lowerCase()
                    viewModelFromResultOpnameTitleLowerCaseString = viewModel.fromResultOpname.value?.title?.lowercase(Locale.ROOT)

                    // read viewModel.fromResultOpname.title.lowerCase().contains("uang muka")
                    if (viewModelFromResultOpnameTitleLowerCaseString.toString().contains("uang muka")) {
                        // read ("Rincian " + viewModel.fromResultOpname.title)
                        headerTitle = "Rincian " + viewModel.fromResultOpname.value?.title
                    } else {
                        // read ("Daftar " + viewModel.fromResultOpname.title)
                        headerTitle = "Daftar " + viewModel.fromResultOpname.value?.title
                    }

            // read viewModel.footerItems
            viewModelFooterItems = viewModel.footerItems()
            // read viewModel.fromResultOpname.data
            viewModelFromResultOpnameData = viewModel.fromResultOpname.value?.data
                // read !viewModel.footerItems.isNullOrEmpty()
                viewModelFooterItemsIsNotEmpty = !viewModel.footerItems().isNullOrEmpty()
        }
        // batch finished
        if (dirtyFlags and 0x3L != 0L) {

                // The lowercased title is matched against the phrase. For example, the title "Uang
                // Muka A" gives "Rincian Uang Muka A", while "Retur" gives "Daftar Retur". A null
                // title turns into the text null through toString, fails the match, and yields
                // "Daftar null".
                TextBindingAdapter.setTitle(this.header, headerTitle)

                // Null footer items keep the adapter's previous list. The cast needs an
                // ApprovalFooterAdapter already attached to productList.
                if (viewModelFooterItems != null) {
                    (productList.adapter as ApprovalFooterAdapter).submitList(viewModelFooterItems)
                }

                // The flag comes from a second call to footerItems(), not from the list above. It
                // is false whenever the view model is null.
                this.productList.viewVisible(viewModelFooterItemsIsNotEmpty, false)

                // Null data likewise leaves detailList unchanged. Its adapter must already be an
                // ApprovalProductAdapter.
                if (viewModelFromResultOpnameData != null) {
                    (detailList.adapter as ApprovalProductAdapter).submitList(viewModelFromResultOpnameData)
                }
        }
    }
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }
    override fun invalidateAll() {
        synchronized(this) {
            // This overwrites the pending bits with 0x2, which still passes both 0x3 checks.
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // Only variable id 179 is accepted, and any other id returns false.
        if (179 == variableId) {
            setViewModel(variable as ApprovalDetailViewModel?)
        }
        else {
            variableSet = false
        }
            return variableSet
    }
    override fun setViewModel(viewModel: ApprovalDetailViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            // Bit 0x1 marks the new view model, and requestRebind then schedules executeBindings.
            mDirtyFlags = mDirtyFlags or 0x1
        }
        notifyPropertyChanged(179)
        requestRebind()
    }
}
