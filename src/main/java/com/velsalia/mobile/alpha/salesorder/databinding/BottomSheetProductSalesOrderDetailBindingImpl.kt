/*
 * Binds the order detail sheet to a view model that exposes two LiveData values. sourceData is an
 * order detail whose summary fills five text views and whose items go to the list adapter, and
 * mappedData is a Boolean that shows or hides two text views. Each source has its own dirty bit,
 * raised by onFieldChange when its LiveData changes, so executeBindings recomputes only the
 * affected group. Setting the view model or calling invalidateAll raises bits that refresh both
 * groups, and dirty flags are read and cleared under the instance lock before any view work.
 */
package com.velsalia.mobile.alpha.salesorder.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import adapters.BindingAdapters
import app.viewmodel2.MappedLiveDataViewModel
import app.adapters.SalesOrderProductAdapter
import com.velsalia.mobile.component.HeaderBasic
import com.velsalia.mobile.core.repository.salesorder.SalesOrderDetailModel

open class BottomSheetProductSalesOrderDetailBindingImpl(
    bindingComponent: Any?,
    root: View,
    nameText: AppCompatTextView?,
    codeText: AppCompatTextView?,
    priceText: AppCompatTextView?,
    quantityText: AppCompatTextView?,
    totalText: AppCompatTextView?,
    productLayout: ConstraintLayout?,
    header: HeaderBasic?,
    itemList: RecyclerView?,
    summaryText: AppCompatTextView?,
    remarkText: AppCompatTextView?,
) : BottomSheetProductSalesOrderDetailBinding(bindingComponent, root, nameText, codeText, priceText, quantityText, totalText, productLayout, header, itemList, summaryText, remarkText) {

    // 0x1: data, 0x2: mapped data, 0x4: view model, 0x8: all
    @JvmField
    var mDirtyFlags: Long = 0

    /**
     * mDirtyFlags starts at zero and no constructor code invalidates, so this returns false until
     * setViewModel, invalidateAll or a LiveData change sets a bit.
     */
    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    final override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8
        }
        requestRebind()
    }

    final override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Registration slot 0 is sourceData and slot 1 is mappedData, matching the
        // updateLiveDataRegistration calls in executeBindings; any other slot is ignored.
        if (localFieldId != 0) {
            var changed = false
            if (localFieldId != 1) {
                return false
            }
            `object` as LiveData<*>?
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                    changed = true
                }
            }
            return changed
        }
        `object` as MutableLiveData<*>?
        return markDetailDirty(fieldId)
    }

    /**
     * Sets the sourceData bit 0x1 for field id 0 and reports whether it did so; onFieldChange
     * returns this result for slot 0.
     */
    fun markDetailDirty(index: Int): Boolean {
        if (index == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    final override fun setViewModel(viewModel: MappedLiveDataViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(328)
        requestRebind()
    }

    final override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (328 == variableId) {
            setViewModel(variable as MappedLiveDataViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    final override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = this.viewModel
        var invoiceConverterViewModelDataGetValue: SalesOrderDetailModel? = null
        var totalAmountConverted: String? = null
        var subTotalConverted: String? = null
        var cashDiscText: String? = null
        var visibility = 0
        var cashDiscConverted: String? = null
        var tax1AmountConverted: String? = null
        var tax2AmountConverted: String? = null

        // Mask 0xd is sourceData, view model or invalidate-all, which selects the text and list
        // group; 0xe is mappedData, view model or invalidate-all, which selects the visibility
        // group. For example, a sourceData change alone (0x1) skips the visibility work, while
        // setViewModel (0x4) runs both.
        if (dirtyFlags and 0xfL != 0L) {
            if (dirtyFlags and 0xdL != 0L) {
                // The view model's source data holds the order detail.
                val invoiceConverterViewModelData = viewModel?.sourceData
                // Registering slot 0 observes the current sourceData and drops any earlier one, so
                // later changes come back through onFieldChange.
                updateLiveDataRegistration(0, invoiceConverterViewModelData)

                if (invoiceConverterViewModelData != null) {
                    invoiceConverterViewModelDataGetValue = invoiceConverterViewModelData.value as SalesOrderDetailModel?
                }
                val summary = invoiceConverterViewModelDataGetValue?.summary

                var cashDiscPercentConverted: String? = null
                if (summary != null) {
                    cashDiscConverted = summary.cashDiscConverted
                    totalAmountConverted = summary.totalAmountConverted
                    cashDiscPercentConverted = summary.cashDiscPercentConverted
                    tax1AmountConverted = summary.tax1AmountConverted
                    tax2AmountConverted = summary.tax2AmountConverted
                    subTotalConverted = summary.subTotalConverted
                }
                // When summary is null the percent stays null, and string concatenation appends
                // the text null after the label and space.
                cashDiscText = codeText.resources.getString(2132018680) + " " + cashDiscPercentConverted
            }
            if (dirtyFlags and 0xeL != 0L) {
                val invoiceConverterViewModelMappedData = viewModel?.mappedData
                updateLiveDataRegistration(1, invoiceConverterViewModelMappedData)

                // A null mappedData or a null value unboxes to false, which hides both views.
                val mappedDataVisible = ViewDataBinding.safeUnbox(invoiceConverterViewModelMappedData?.value as Boolean?)
                if (dirtyFlags and 0xeL != 0L) {
                    if (mappedDataVisible) {
                        dirtyFlags = dirtyFlags or 0x20L
                    } else {
                        dirtyFlags = dirtyFlags or 0x10L
                    }
                }

                visibility = if (mappedDataVisible) View.VISIBLE else View.GONE
            }
        }
        if (dirtyFlags and 0xdL != 0L) {
            BindingAdapters.setText(this.nameText, cashDiscConverted)
            BindingAdapters.setText(this.codeText, cashDiscText)
            BindingAdapters.setText(this.priceText, tax1AmountConverted)
            BindingAdapters.setText(this.quantityText, subTotalConverted)
            BindingAdapters.setText(this.totalText, totalAmountConverted)

            (itemList.adapter as SalesOrderProductAdapter).submitList(invoiceConverterViewModelDataGetValue?.detailItem)
            BindingAdapters.setText(summaryText, tax2AmountConverted)
        }
        if (dirtyFlags and 0xeL != 0L) {
            // Both views share one visibility: VISIBLE when mappedData is true, otherwise GONE.
            summaryText.setVisibility(visibility)
            remarkText.setVisibility(visibility)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(2131363648, 9)
            sViewsWithIds.put(2131363473, 10)
            sViewsWithIds.put(2131364855, 11)
            sViewsWithIds.put(2131362984, 12)
            sViewsWithIds.put(2131361938, 13)
            sViewsWithIds.put(2131361925, 14)
            sViewsWithIds.put(2131361942, 15)
        }
    }
}
