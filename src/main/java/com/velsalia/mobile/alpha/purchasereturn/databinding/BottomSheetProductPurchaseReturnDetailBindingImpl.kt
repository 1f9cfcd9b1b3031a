/*
 * Binds a purchase return detail bottom sheet to a PurchaseReturnDetailViewModel. Setting the view
 * model, or a change in either of its two observed LiveData values, sets a bit in dirtyFlags and
 * requests a rebind. executeBindings then reads and clears those bits to decide which views to
 * refresh. The detail LiveData supplies the summary amounts shown as text and the item list given
 * to the RecyclerView adapter, while showFooter sets the visibility of two footer texts.
 */
package com.velsalia.mobile.alpha.purchasereturn.databinding

import adapters.BindingAdapters

import android.util.SparseIntArray
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView

import app.purchasereturn.detail.PurchaseReturnDetailViewModel
import app.purchasereturn.ui2.PurchaseReturnItemAdapter

import com.velsalia.mobile.alpha.purchasereturn.presentation.model.DetailItemPurchaseReturnUi
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.PurchaseReturnDetailUi
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.SummaryPurchaseReturnDetailUi
import com.velsalia.mobile.component.HeaderBasic

open class BottomSheetProductPurchaseReturnDetailBindingImpl(
    bindingComponent: Any?,
    root: View,
    labelPotong: AppCompatTextView,
    labelPotongValue: AppCompatTextView,
    labelTerutang: AppCompatTextView,
    labelTerutangValue: AppCompatTextView,
    labelTotal: AppCompatTextView,
    paymentContainer: ConstraintLayout,
    purchaseReturnHeaderDetail: HeaderBasic,
    recyclerView: RecyclerView,
    summaryTxt: AppCompatTextView,
    txvSummary: AppCompatTextView
) : BottomSheetProductPurchaseReturnDetailBinding(
    bindingComponent,
    root,
    labelPotong,
    labelPotongValue,
    labelTerutang,
    labelTerutangValue,
    labelTotal,
    paymentContainer,
    purchaseReturnHeaderDetail,
    recyclerView,
    summaryTxt,
    txvSummary
) {

    /**
     * Bits: 0x1 means showFooter changed, 0x2 the detail LiveData changed, 0x4 a view model was
     * set, and 0x8 a full invalidation. The secondary constructor's invalidateAll replaces this
     * starting 0 with 0x8.
     */
    var dirtyFlags: Long = 0L

    /**
     * Built by the data binder mapper from the inflated layout: slot 0 is the root (the payment
     * container), 1 to 8 the bound texts and list, 10 the header (sViewsWithIds).
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 16, null, sViewsWithIds))

    /**
     * Hands the mapped views to the superclass in its parameter order, which differs from slot
     * order, so slot 8 is passed before slots 6 and 7. A view of another type in a slot fails its
     * cast here.
     */
    private constructor(root: View, bindings: Array<out Any?>) : this(
        null,
        root,
        bindings[1] as AppCompatTextView,
        bindings[2] as AppCompatTextView,
        bindings[3] as AppCompatTextView,
        bindings[4] as AppCompatTextView,
        bindings[5] as AppCompatTextView,
        bindings[0] as ConstraintLayout,
        bindings[10] as HeaderBasic,
        bindings[8] as RecyclerView,
        bindings[6] as AppCompatTextView,
        bindings[7] as AppCompatTextView
    ) {
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Snapshots and clears dirtyFlags under the lock, so a bit set while this pass runs is kept
     * and causes another pass instead of being lost.
     */
    public final override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var discountPercentAndValue: String? = null
        var discountLabel: String? = null
        var cashDiscConverted: String? = null
        var totalAmount: String? = null
        var tax1Amount: String? = null
        var show: Boolean? = null
        var tax2Amount: String? = null
        var detailItemUi: List<DetailItemPurchaseReturnUi>? = null
        var bool = false

        val viewModel = this.viewModel

        // 0xf covers every input bit; 0xd (0x1, 0x4, 0x8) means the footer flag must be read and
        // 0xe (0x2, 0x4, 0x8) the detail data. Example: a detail-only change gives 0x2; 0x2 and
        // 0xd is 0, so visibility is left alone, while 0x2 and 0xe is nonzero, so texts and list
        // refresh. A new view model (0x4) matches both.
        if ((dirtyFlags and 0xfL) != 0L) {
            if ((dirtyFlags and 0xdL) != 0L) {
                val showFooter = viewModel?.showFooter

                // Observes the current showFooter LiveData at local id 0, so its changes reach
                // onFieldChange with that id.
                this.updateLiveDataRegistration(0, showFooter)

                // A null value or a missing view model unboxes to false, which hides the footer.
                bool = safeUnbox(showFooter?.value as Boolean?)

                if ((dirtyFlags and 0xdL) != 0L) {
                    dirtyFlags = if (bool) dirtyFlags or 0x20L else dirtyFlags or 0x10L
                }
                if (bool)
                    show = true
                else
                    show = false
            }
            if ((dirtyFlags and 0xeL) != 0L) {
                val detailState = viewModel?.detailLiveData

                this.updateLiveDataRegistration(1, detailState)

                var summaryPurchaseReturnDetailUi: SummaryPurchaseReturnDetailUi? = null
                var purchaseReturnDetailUi: PurchaseReturnDetailUi? = null
                var discountPercent: String? = null

                if ((dirtyFlags and 0xeL) != 0L) {
                    purchaseReturnDetailUi = detailState?.value as PurchaseReturnDetailUi?
                    summaryPurchaseReturnDetailUi = purchaseReturnDetailUi?.summary
                }

                var totalAmountUi: String? = null
                var taxAmount1Ui: String? = null
                var taxAmount2Ui: String? = null
                var cashDiscUi: String? = null
                var subtotal: String? = null

                // With no detail value or no summary, every amount given to the text adapters
                // stays null.
                if (summaryPurchaseReturnDetailUi != null) {
                    totalAmountUi = summaryPurchaseReturnDetailUi.totalAmountConverted
                    taxAmount1Ui = summaryPurchaseReturnDetailUi.tax1AmountConverted
                    taxAmount2Ui = summaryPurchaseReturnDetailUi.tax2AmountConverted
                    cashDiscUi = summaryPurchaseReturnDetailUi.cashDiscConverted
                    discountPercent = summaryPurchaseReturnDetailUi.cashDiscPercentConverted
                    subtotal = summaryPurchaseReturnDetailUi.subTotalConverted
                }
                if (purchaseReturnDetailUi != null) {
                    detailItemUi = purchaseReturnDetailUi.detailItem
                }
                cashDiscConverted = cashDiscUi
                tax1Amount = taxAmount1Ui
                tax2Amount = taxAmount2Ui
                totalAmount = totalAmountUi
                discountLabel =
                    valueText.resources.getString(2132018680) + " " + discountPercent
                discountPercentAndValue = subtotal
            }
        }
        // The values used here were set in the branch above under the same 0xe mask.
        if ((dirtyFlags and 0xeL) != 0L) {
            BindingAdapters.setText(this.labelText, cashDiscConverted)
            BindingAdapters.setText(this.valueText, discountLabel)
            BindingAdapters.setText(this.dateText, tax1Amount)
            BindingAdapters.setText(this.statusText, discountPercentAndValue)
            BindingAdapters.setText(this.priceText, totalAmount)

            // Precondition: recyclerView must already hold a PurchaseReturnItemAdapter, since this
            // cast throws for a null or different adapter. The submitted list is null when there
            // is no detail.
            val adapter: RecyclerView.Adapter<*>? = this.recyclerView.adapter

            (adapter as PurchaseReturnItemAdapter).submitList(detailItemUi)

            BindingAdapters.setText(this.footerText, tax2Amount)
        }
        // show is set whenever this mask matches, because 0xd lies within 0xf.
        if ((dirtyFlags and 0xdL) != 0L) {
            this.footerText.visibility = if (show!!) View.VISIBLE else View.GONE
            this.summaryText.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    /**
     * Replaces the flags rather than merging them; 0x8 is in every mask, so the next pass re-reads
     * both LiveData values and rewrites every view.
     */
    final override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L
        }
        requestRebind()
    }

    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Local ids 0 and 1 match the registrations of showFooter and the detail data. Only fieldId 0
     * sets a bit, and returning true asks the library to schedule a rebind.
     */
    public final override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                `object` as LiveData<*>?
                return onChangeShowFooter(fieldId)
            }
            1 -> {
                `object` as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 2L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    fun onChangeShowFooter(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            return true
        }
        return false
    }

    /**
     * 357 is the only variable id accepted; any other returns false.
     */
    final override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (357 == variableId) {
            setViewModel(value as PurchaseReturnDetailViewModel?)
        } else {
            return false
        }
        return true
    }

    /**
     * Bit 0x4 is in both masks, so the next pass observes the new view model's LiveData and
     * refreshes every view.
     */
    final override fun setViewModel(viewModel: PurchaseReturnDetailViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(357)
        super.requestRebind()
    }

    /**
     * mapBindings puts these ids in slots 9 to 15 of its 16 slots; only slot 10, the header,
     * reaches the superclass.
     */
    companion object {
        // View ids without bindings, mapped to their index in the bindings array.
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            val sparseIntArray = SparseIntArray()
            sViewsWithIds = sparseIntArray
            sparseIntArray.put(2131363648, 9)
            sparseIntArray.put(2131363473, 10)
            sparseIntArray.put(2131364855, 11)
            sparseIntArray.put(2131362984, 12)
            sparseIntArray.put(2131361938, 13)
            sparseIntArray.put(2131361925, 14)
            sparseIntArray.put(2131361942, 15)
        }
    }
}
