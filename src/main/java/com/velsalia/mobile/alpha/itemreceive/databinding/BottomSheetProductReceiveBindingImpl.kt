/*
 * Binds a bottom sheet's title text and product list to a ReceiveDetailViewModel through data
 * binding. Setting the view model, or a change in either of its two LiveData values, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes those bits and refreshes only the
 * views they affect. The title comes from titleLiveData and goes through
 * BindingAdapters.showByConditionText, while the invoice's detailItem list is handed to the
 * RecyclerView's adapter. The flags are only read and written while holding a lock on this
 * binding.
 */
package com.velsalia.mobile.alpha.itemreceive.databinding

import app.adapter.ReceiveMoreProductAdapter
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import adapters.BindingAdapters
import com.velsalia.mobile.alpha.itemreceive.R
import com.velsalia.mobile.component.HeaderBasic
import app.itemreceive.detail.ReceiveDetailViewModel
import app.itemreceive.model.ItemReceiveDetailUiModel

class BottomSheetProductReceiveBindingImpl(bindingComponent: Any?, root: View, titleTextView: AppCompatTextView, header: HeaderBasic, constraintLayout: ConstraintLayout, recyclerView: RecyclerView) : BottomSheetProductReceiveBinding(bindingComponent, root, titleTextView, header, constraintLayout, recyclerView
) {
    /**
     * Bit 0x1 marks a title LiveData change, 0x2 an invoice LiveData change, 0x4 a new view model
     * and 0x8 a full refresh; zero means nothing is pending.
     */
    @JvmField
    var mDirtyFlags: Long = 0L

    /** Built from the inflated layout (the mapper's form): the views are found by their ids. */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds))

    /** The root is the constraint layout; title, header and list are the views sViewsWithIds names. */
    private constructor(root: View, bindings: Array<Any?>) : this(
        null, root, bindings[3] as AppCompatTextView, bindings[4] as HeaderBasic, bindings[0] as ConstraintLayout,
        bindings[5] as RecyclerView
    ) {
        contentLayout.tag = null
        setRootTag(root)
        // Sets 0x8 so that the first executeBindings reads both the title and the invoice.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
                if (mDirtyFlags != 0L) {
                    return true
                }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x8 lies inside both the 0xd and 0xe masks, so
                // any pending bit it overwrites is still covered.
                mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 for
        // titleLiveData and 1 for invoice. Returning true tells the base class that a rebind is
        // needed.
        when (localFieldId) {
            0 -> {
                `object` as LiveData<*>?
                return onChangeTitleLiveData(fieldId)
            }
            1 -> {
                return onChangeViewmodelInvoice(`object` as LiveData<*>?, fieldId)
            }
        }
        return false
    }

    fun onChangeTitleLiveData(fieldId: Int): Boolean {
        when (fieldId) {
            // Only fieldId 0 marks the title dirty; any other id returns false and sets no bit.
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewmodelInvoice(Viewmodel: LiveData<*>?, fieldId: Int): Boolean {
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
        // This is the same id that setViewModel passes to notifyPropertyChanged. Any other id is
        // refused with false.
        if (357 == variableId) {
            setViewModel(variable as ReceiveDetailViewModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(Viewmodel: ReceiveDetailViewModel?) {
        this.viewModel = Viewmodel
        synchronized(this) {
            // 0x4 is inside both masks, so a new view model refreshes the title and the list
            // alike.
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(357)
        super.requestRebind()
    }

    @Suppress("UNCHECKED_CAST")
    override fun executeBindings() {
        // Reads and clears the flags in one locked step, so a change that arrives while binding
        // runs sets fresh bits and gets another pass.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val viewModel: ReceiveDetailViewModel? = this.viewModel
        var invoiceDetailItems: List<*>? = null
        var androidxDatabindingViewDataBindingSafeUnboxViewmodelTitleLiveData: String? = null

        if ((dirtyFlags and 0xfL) != 0L) {
            // For example, a title change alone leaves 0x1. Then 0x1 and 0xd is nonzero but 0x1
            // and 0xe is zero, so only the title is read and the list is left alone.
            if ((dirtyFlags and 0xdL) != 0L) {
                // read viewmodel.titleLiveData
                val titleLiveData = viewModel?.titleLiveData
                // Moves observer slot 0 to the current view model's LiveData, so a replaced view
                // model no longer drives this title.
                updateLiveDataRegistration(0, titleLiveData)
                androidxDatabindingViewDataBindingSafeUnboxViewmodelTitleLiveData = titleLiveData?.value
            }
            if ((dirtyFlags and 0xeL) != 0L) {
                // read viewmodel.invoice
                val androidxDatabindingViewDataBindingSafeUnboxViewmodelInvoice = viewModel?.invoice
                // Slot 1 does the same for invoice. A null view model or a null value leaves
                // invoiceDetailItems null.
                updateLiveDataRegistration(1, androidxDatabindingViewDataBindingSafeUnboxViewmodelInvoice)

                // read (viewmodel.invoice).getValue()
                val invoiceGetVal: ItemReceiveDetailUiModel? = androidxDatabindingViewDataBindingSafeUnboxViewmodelInvoice?.value as ItemReceiveDetailUiModel?

                // read (viewmodel.invoice).getValue().getDetailItem()
                invoiceDetailItems = invoiceGetVal?.detailItem
            }
        }
        if ((dirtyFlags and 0xdL) != 0L) {
            BindingAdapters.showByConditionText(this.titleTextView, androidxDatabindingViewDataBindingSafeUnboxViewmodelTitleLiveData)
        }
        if ((dirtyFlags and 0xeL) != 0L) {
            val recyclerView = this.recyclerView
            // A null list leaves the adapter's current items in place. The adapter must already be
            // a ReceiveMoreProductAdapter, or this cast throws.
            if (invoiceDetailItems != null) {
                (recyclerView.adapter as ReceiveMoreProductAdapter).submitList(invoiceDetailItems as List<Nothing>)
            }
        }
    }
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            // The second number is each view's index in the bindings array built by mapBindings;
            // the private constructor reads indices 3, 4 and 5.
            sViewsWithIds.put(R.id.title_text_view, 3)
            sViewsWithIds.put(R.id.btn_review, 4)
            sViewsWithIds.put(R.id.recycler_view, 5)
            sViewsWithIds.put(R.id.separator_line, 6)
            sViewsWithIds.put(R.id.title_text_view_2, 7)
        }
    }
    // flag mapping
    //   0: titleLiveData
    //   1: viewmodel.invoice
    //   2: viewmodel
    //   3: null
    // flag mapping end
}
