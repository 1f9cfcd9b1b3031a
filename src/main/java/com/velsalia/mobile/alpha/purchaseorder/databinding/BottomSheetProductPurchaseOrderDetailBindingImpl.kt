/*
 * Binds a purchase order detail view model to a bottom sheet listing products and cost totals. It
 * observes two LiveData sources. The printed status (local id 0, dirty bit 0) drives the
 * visibility of two text views. The detail model (local id 1, bit 1) drives the converted summary
 * amounts and the product list. setViewModel sets bit 2 and invalidateAll sets bit 3, and either
 * one reruns both paths; executeBindings masks the flags with 0xD or 0xE to pick which path runs,
 * so a change in one LiveData does not redo the other's work.
 */
package com.velsalia.mobile.alpha.purchaseorder.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.orders.adapter.PurchaseOrderMoreProductAdapter
import app.purchaseorder.detail.PurchaseOrderDetailViewModel
import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderDetailModel
import com.velsalia.mobile.alpha.purchaseorder.domain.models.SummaryPurchaseOrderDetailModel
import com.velsalia.mobile.component.HeaderBasic
import adapters.BindingAdapters

open class BottomSheetProductPurchaseOrderDetailBindingImpl : BottomSheetProductPurchaseOrderDetailBinding {

    // Bit 0: printed status, bit 1: detail model, bit 2: view model, bit 3: full rebind
    @JvmField var mDirtyFlags: Long = 0L

    constructor(
        bindingComponent: Any?,
        view: View,
        barrierPrice: AppCompatTextView?,
        priceValue: AppCompatTextView?,
        productNameValue: AppCompatTextView?,
        quantityValue: AppCompatTextView?,
        totalAmountValue: AppCompatTextView?,
        constraintLayout: ConstraintLayout?,
        header: HeaderBasic?,
        list: RecyclerView?,
        descriptionRequest: AppCompatTextView?,
        tvTotal: AppCompatTextView?
    ) : super(bindingComponent, view, barrierPrice, priceValue, productNameValue, quantityValue, totalAmountValue, constraintLayout, header, list, descriptionRequest, tvTotal)

    public final override fun executeBindings() {
        var dirtyFlags = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            flags
        }
        val viewModel = this.viewModel
        var visibility = 0
        var cashDiscConverted: String? = null
        var cashDiscPercentText: String? = null
        var value: PurchaseOrderDetailModel? = null
        var tax1AmountConverted: String? = null
        var tax2AmountConverted: String? = null
        var subTotalConverted: String? = null
        var totalAmountConverted: String? = null
        // 0xF covers all four bits. Worked example: after setViewModel the flags are 0x4, which
        // passes both 0xD and 0xE. A detail-only change gives 0x2, which fails 0xD, so visibility
        // is neither read nor applied.
        if ((dirtyFlags and 0xFL) != 0L) {
            val printedFlags = dirtyFlags and 0xDL
            if (printedFlags != 0L) {
                val printedStatus = viewModel?.printedStatusLive
                updateLiveDataRegistration(0, printedStatus)
                // safeUnbox turns a missing or null status into false, so with no view model or no
                // value the two views end up hidden.
                val printed = ViewDataBinding.safeUnbox(printedStatus?.value as Boolean?)
                if (printedFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (printed) 32L else 16L)
                }
                // 8 is View.GONE; the default 0 is View.VISIBLE, used when printed is true.
                if (!printed) {
                    visibility = 8
                }
            }
            if ((dirtyFlags and 0xEL) != 0L) {
                val detailLiveData = viewModel?.detailModelLive
                updateLiveDataRegistration(1, detailLiveData)
                // value is declared outside this block because the product list is submitted from
                // it below; a null value submits null.
                value = detailLiveData?.value as PurchaseOrderDetailModel?
                val summary: SummaryPurchaseOrderDetailModel? = value?.summary
                var cashDiscPercentConverted: String? = null
                // With a null summary every amount string stays null and is passed as null to
                // setText.
                if (summary != null) {
                    tax1AmountConverted = summary.getTax1AmountConverted()
                    subTotalConverted = summary.getSubTotalConverted()
                    tax2AmountConverted = summary.getTax2AmountConverted()
                    cashDiscPercentConverted = summary.getCashDiscPercentConverted()
                    totalAmountConverted = summary.getTotalAmountConverted()
                    cashDiscConverted = summary.getCashDiscConverted()
                }
                // The resource string from skuText's resources is joined with a space and the
                // percent; Kotlin concatenation writes a null percent as the word null.
                cashDiscPercentText = skuText.resources.getString(2132018680) + " " + cashDiscPercentConverted
            }
        }
        // Runs for the detail model, view model or full-rebind bit. The list adapter must already
        // be a PurchaseOrderMoreProductAdapter or the cast throws.
        if ((dirtyFlags and 0xEL) != 0L) {
            BindingAdapters.setText(nameText, cashDiscConverted)
            BindingAdapters.setText(skuText, cashDiscPercentText)
            BindingAdapters.setText(priceText, tax1AmountConverted)
            BindingAdapters.setText(quantityText, subTotalConverted)
            BindingAdapters.setText(totalText, totalAmountConverted)
            val list = this.list
            (list.adapter as PurchaseOrderMoreProductAdapter).submitList(value?.detailItem)
            BindingAdapters.setText(noteText, tax2AmountConverted)
        }
        // This mask matches the one under which visibility was computed. Without it, a detail-only
        // pass would apply the default 0 and show views that should stay hidden.
        if ((dirtyFlags and 0xDL) != 0L) {
            noteText.visibility = visibility
            statusText.visibility = visibility
        }
    }

    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Bit 3 alone passes both 0xD and 0xE, so a full rebind recomputes text, list and visibility.
     */
    final override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x8L
        }
        this.requestRebind()
    }

    /**
     * Local id 0 is the printed-status LiveData, handled by onChangeViewModel for bit 0; local id
     * 1 is the detail LiveData, for bit 1; other ids return false. In each case only fieldId 0
     * counts as a change.
     */
    public final override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            var changed = false
            if (localFieldId != 1) {
                return false
            }
            if (fieldId == 0) {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x2L
                    changed = true
                }
            }
            return changed
        }
        return this.onChangeViewModel(fieldId)
    }

    final override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return if (299 == variableId) {
            this.setViewModel(variable as PurchaseOrderDetailViewModel?)
            true
        } else {
            false
        }
    }

    /**
     * Bit 2 makes the next executeBindings register both LiveData sources of the new view model
     * again and rerun every binding.
     */
    final override fun setViewModel(viewModel: PurchaseOrderDetailViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x4L
        }
        this.notifyPropertyChanged(299)
        this.requestRebind()
    }

    /**
     * Returns true only for fieldId 0, after setting the printed-status bit under the lock.
     */
    fun onChangeViewModel(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x1L
                return true
            }
        }
        return false
    }

    companion object {

        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Maps view ids to binding slots 9 to 15 of the bindings array.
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
