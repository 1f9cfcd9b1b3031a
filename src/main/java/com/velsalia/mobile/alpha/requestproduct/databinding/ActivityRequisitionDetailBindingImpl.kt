/*
 * Binds a requisition detail screen's views to a RequisitionViewModel. The constructor maps the
 * inflated hierarchy into 46 slots and schedules a first bind, and setViewModel or setVariable
 * store the view model and mark it dirty. Five LiveData sources are watched through numbered
 * slots: onFieldChange turns a change in slot N into a bit in mDirtyFlags. executeBindings reads
 * and clears those bits, recomputes only the values whose bits are set, re-registers observers on
 * the current LiveData objects, and writes text, drawables and visibility to the views. Every read
 * and write of mDirtyFlags happens while holding this object's lock.
 */
package com.velsalia.mobile.alpha.requestproduct.databinding

import adapters.BindingAdapters
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import com.velsalia.mobile.component.AppBarWithOneButton
import com.velsalia.mobile.component.attachment.multi.MultiAttachment
import com.velsalia.mobile.core.utlis.CombinedLiveData
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.extension.viewVisible
import com.velsalia.mobile.core.utlis.setCompatDrawable
import com.facebook.shimmer.ShimmerFrameLayout
import app.model.ui.GenericIdAndNameUiModel
import app.model.ui.SummaryUiModel
import app.requisition2.RequisitionViewModel
import java.util.Locale

open class ActivityRequisitionDetailBindingImpl : ActivityRequisitionDetailBinding {

    /**
     * Bit set of pending work: 0x1 product detail, 0x2 invoice date, 0x4 invoice supplier, 0x8
     * print flag, 0x10 invoice total, 0x20 view model replaced, 0x40 full refresh. It starts at
     * -1, with all bits set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    var mDirtyFlags: Long = -1

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            put(2131364096, 16)
            put(2131364097, 17)
            put(2131364098, 18)
            put(2131364099, 19)
            put(2131364100, 20)
            put(2131364101, 21)
            put(2131364102, 22)
            put(2131364103, 23)
            put(2131365894, 24)
            put(2131363672, 25)
            put(2131364873, 26)
            put(2131362662, 27)
            put(2131365630, 28)
            put(2131365627, 29)
            put(2131365624, 30)
            put(2131365170, 31)
            put(2131365599, 32)
            put(2131365804, 33)
            put(2131365271, 34)
            put(2131365270, 35)
            put(2131365261, 36)
            put(2131364361, 37)
            put(2131361922, 38)
            put(2131365990, 39)
            put(2131362974, 40)
            put(2131361942, 41)
            put(2131362777, 42)
            put(2131363618, 43)
            put(2131365269, 44)
            put(2131365259, 45)
        }
    }

    /**
     * Walks the view tree once and fills a 46-entry array indexed by slot; a view missing from the
     * layout leaves its slot null.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 46, null, sViewsWithIds))

    /**
     * Slot indexes are passed in the superclass parameter order, so swapping two indexes would
     * bind a field to the wrong view or fail the cast.
     */
    private constructor(view: View, bindings: Array<Any?>) : super(
        null,
        view,
        bindings[13] as AppCompatTextView?,
        bindings[14] as AppCompatButton?,
        bindings[27] as ConstraintLayout?,
        bindings[42] as ShimmerFrameLayout?,
        bindings[25] as AppCompatImageView?,
        bindings[1] as AppCompatImageView?,
        bindings[37] as MultiAttachment?,
        bindings[11] as Group?,
        bindings[7] as Group?,
        bindings[6] as AppCompatTextView?,
        bindings[12] as AppCompatTextView?,
        bindings[35] as AppCompatTextView?,
        bindings[8] as AppCompatTextView?,
        bindings[5] as AppCompatTextView?,
        bindings[4] as AppCompatTextView?,
        bindings[2] as AppCompatTextView?,
        bindings[3] as AppCompatTextView?,
        bindings[10] as AppCompatTextView?,
        bindings[24] as AppBarWithOneButton?,
        bindings[39] as AppCompatTextView?,
        bindings[9] as Group?
    ) {
        bindings[38] as AppCompatTextView?
        bindings[41] as AppCompatTextView?
        bindings[40] as View?
        bindings[43] as AppCompatImageView?
        if (bindings[16] != null) {
            ItemShimmerRequisitionDetailBinding.bind(bindings[16] as View)
        }
        if (bindings[17] != null) {
            ItemShimmerRequisitionDetailBinding.bind(bindings[17] as View)
        }
        if (bindings[18] != null) {
            ItemShimmerRequisitionDetailBinding.bind(bindings[18] as View)
        }
        if (bindings[19] != null) {
            ItemShimmerRequisitionDetailBinding.bind(bindings[19] as View)
        }
        if (bindings[20] != null) {
            ItemShimmerRequisitionDetailBinding.bind(bindings[20] as View)
        }
        if (bindings[21] != null) {
            ItemShimmerRequisitionDetailBinding.bind(bindings[21] as View)
        }
        if (bindings[22] != null) {
            ItemShimmerRequisitionDetailBinding.bind(bindings[22] as View)
        }
        if (bindings[23] != null) {
            ItemShimmerRequisitionDetailBinding.bind(bindings[23] as View)
        }
        bindings[26] as NestedScrollView?
        bindings[31] as AppCompatTextView?
        bindings[45] as AppCompatTextView?
        bindings[36] as AppCompatTextView?
        bindings[44] as AppCompatTextView?
        bindings[34] as AppCompatTextView?
        bindings[32] as AppCompatTextView?
        bindings[30] as AppCompatTextView?
        bindings[29] as AppCompatTextView?
        bindings[28] as AppCompatTextView?
        bindings[33] as AppCompatTextView?
        this.detailText.tag = null
        // Clears the tags that the mapping step read, after the views have been captured into
        // fields.
        this.actionButton.tag = null
        this.shareIcon.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        (bindings[15] as LinearLayout).tag = null
        this.detailGroup.tag = null
        this.invoiceGroup.tag = null
        this.noteText.tag = null
        this.reviewText.tag = null
        this.numberText.tag = null
        this.printText.tag = null
        this.statusText.tag = null
        this.dateText.tag = null
        this.titleText.tag = null
        this.emptyText.tag = null
        this.supplierText.tag = null
        // Links this binding to the root view, then invalidateAll sets the full-refresh bit and
        // requests the first executeBindings.
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Returns true while any bit is set, including the -1 value held before the first bind.
     */
    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Assigns 0x40 rather than ORing it in; every section mask in executeBindings contains 0x40,
     * so this one bit makes the next pass recompute and write every view.
     */
    final override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L
        }
        requestRebind()
    }

    /**
     * Only field id 0, a change of the LiveData value itself, sets bit 0x1 and returns true so a
     * rebind is requested; any other field id returns false and leaves the flags untouched.
     */
    fun onChangeViewModelProductDetail(localFieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Reached from slot 3, which executeBindings registers to printEnabled, and sets 0x8.
     */
    fun onChangeViewModelCombinedFlag(localFieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    /**
     * Reached from slot 1, which executeBindings registers to invoiceDate, and sets 0x2.
     */
    fun onChangeViewModelIsLoading(localFieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    /**
     * Reached from slot 2, which executeBindings registers to invoiceSupplier, and sets 0x4.
     */
    fun onChangeViewModelIsEmpty(localFieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    /**
     * Routes an observer callback by slot number to the matching dirty bit. For example, a new
     * invoiceSupplier value arrives as slot 2, field 0, sets 0x4, and on the next pass only the
     * 0x64 sections run, so only supplierText changes. An unknown slot returns false.
     */
    final override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                `object` as LiveData<*>?
                return onChangeViewModelProductDetail(fieldId)
            }
            1 -> {
                `object` as LiveData<*>?
                return onChangeViewModelIsLoading(fieldId)
            }
            2 -> {
                `object` as LiveData<*>?
                return onChangeViewModelIsEmpty(fieldId)
            }
            3 -> {
                `object` as CombinedLiveData.fromTwo<*, *, *>?
                return onChangeViewModelCombinedFlag(fieldId)
            }
            // Slot 4 is the invoiceTotal LiveData and is handled inline, setting 0x10 for field id
            // 0.
            4 -> {
                `object` as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x10L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    /**
     * Only the view model's variable id is accepted; any other id returns false so the caller
     * knows this layout has no such variable.
     */
    final override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        return when (variableId) {
            357 -> {
                setViewModel(variable as RequisitionViewModel?)
                variableSet
            }
            else -> false
        }
    }

    /**
     * Bit 0x20 belongs to every section mask, so replacing the view model re-reads and
     * re-registers all five LiveData sources on the next pass.
     */
    final override fun setViewModel(ViewModel: RequisitionViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(357)
        super.requestRebind()
    }

    /**
     * Each section below runs when its own bit, 0x20 or 0x40 is set, and the matching write
     * section at the end uses the same mask, so views whose inputs did not change are left alone.
     */
    final override fun executeBindings() {
        var dirtyFlags: Long
        // Copies and zeroes the flags under the lock, so a change that arrives during this pass
        // sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = this.viewModel
        var viewModelProductDetailNumber: String? = null
        var viewModelProductDetailSummaryRequisitionTypeNameReplaceBarangProduct: String? = null
        var dateUtilsFormatDateShortViewModelProductDetailSummaryRequiredDate: String? = null
        var viewModelProductDetailSummaryTransDate: String? = null
        var viewModelProductDetailCreatorName: String? = null
        var viewModelProductDetailBranchName: String? = null
        var viewModelVisiblePrintIcon = 0
        var viewModelInvoiceSupplierValue: Boolean? = null
        var viewModelProductDetailGetCompatDrawable: Drawable? = null
        var viewModelInvoiceDateValue: Boolean? = null
        var dateUtilsFormatDateShortViewModelProductDetailSummaryProjectDate: String? = null
        var viewModelProductDetailSummaryText: String? = null
        var viewModelProductDetailWarehouseName: String? = null
        var viewModelInvoiceTotalValue: Boolean? = null

        // 0x7f is the union of every bit that can trigger work.
        if ((dirtyFlags and 0x7fL) != 0L) {
            if ((dirtyFlags and 0x61L) != 0L) {
                val viewModelProductDetail = viewModel?.productDetail
                // Moves slot 0's observer to the current productDetail LiveData, or drops it when
                // there is no view model, so later changes reach onFieldChange as slot 0.
                updateLiveDataRegistration(0, viewModelProductDetail)
                val viewModelProductDetailValue = viewModelProductDetail?.value
                var viewModelProductDetailSummary: SummaryUiModel? = null
                // With no detail value every string, the drawable and the summary stay null and
                // are written as null.
                if (viewModelProductDetailValue != null) {
                    val viewModelProductDetailStatusName = viewModelProductDetailValue.summary.statusName
                    // Both sides are lowercased with Locale.ROOT, so the match ignores case the
                    // same way on every device locale; a null status name matches neither string
                    // and gets the first drawable.
                    val viewModelProductDetailStatusNameLowerCase =
                        viewModelProductDetailStatusName?.lowercase(Locale.ROOT)
                    val viewModelProductDetailGetString =
                        root.context.getString(2132018747).lowercase(Locale.ROOT)
                    // The status icon switches when the status matches either of the two status strings
                    viewModelProductDetailGetCompatDrawable = setCompatDrawable(
                        if (viewModelProductDetailStatusNameLowerCase != viewModelProductDetailGetString
                            && viewModelProductDetailStatusNameLowerCase != root.context.getString(2132018632).lowercase(Locale.ROOT)
                        ) 2131231786 else 2131231784
                    )
                    viewModelProductDetailSummary = viewModelProductDetailValue.summary
                    viewModelProductDetailSummaryText = viewModelProductDetailValue.summaryText
                }
                var viewModelProductDetailSummaryBranch: GenericIdAndNameUiModel? = null
                var viewModelProductDetailSummaryWarehouse: GenericIdAndNameUiModel? = null
                if (viewModelProductDetailSummary != null) {
                    viewModelProductDetailNumber = viewModelProductDetailSummary.number
                    viewModelProductDetailSummaryBranch = viewModelProductDetailSummary.branch
                    val viewModelProductDetailSummaryRequisitionTypeName = viewModelProductDetailSummary.requisitionTypeName
                    // Case-sensitive replace of each occurrence of "Barang" with "Produk" in the
                    // type name shown in titleText.
                    viewModelProductDetailSummaryRequisitionTypeNameReplaceBarangProduct =
                        viewModelProductDetailSummaryRequisitionTypeName?.replace("Barang", "Produk", false)
                    // A null formatting result is turned into an empty string here, unlike the
                    // project date below, which passes null through.
                    dateUtilsFormatDateShortViewModelProductDetailSummaryRequiredDate =
                        DateUtils.formatDateShort(viewModelProductDetailSummary.requiredDate) ?: ""
                    viewModelProductDetailSummaryTransDate = viewModelProductDetailSummary.transDate
                    viewModelProductDetailCreatorName = viewModelProductDetailSummary.creatorName
                    viewModelProductDetailSummaryWarehouse = viewModelProductDetailSummary.warehouse
                    // With no first project, null is passed to the formatter.
                    dateUtilsFormatDateShortViewModelProductDetailSummaryProjectDate =
                        DateUtils.formatDateShort(viewModelProductDetailSummary.firstProject?.startDate)
                }
                // A missing branch or warehouse leaves its name null.
                viewModelProductDetailBranchName = viewModelProductDetailSummaryBranch?.name
                viewModelProductDetailWarehouseName = viewModelProductDetailSummaryWarehouse?.name
            }

            if ((dirtyFlags and 0x62L) != 0L) {
                val viewModelInvoiceDate = viewModel?.invoiceDate
                // Slot 1 observes invoiceDate; a null LiveData leaves the value null.
                updateLiveDataRegistration(1, viewModelInvoiceDate)
                if (viewModelInvoiceDate != null) {
                    viewModelInvoiceDateValue = viewModelInvoiceDate.value
                }
            }

            if ((dirtyFlags and 0x64L) != 0L) {
                val viewModelInvoiceSupplier = viewModel?.invoiceSupplier
                // Slot 2 observes invoiceSupplier.
                updateLiveDataRegistration(2, viewModelInvoiceSupplier)
                if (viewModelInvoiceSupplier != null) {
                    viewModelInvoiceSupplierValue = viewModelInvoiceSupplier.value
                }
            }
            if ((dirtyFlags and 0x68L) != 0L) {
                val viewModelPrintEnabled = viewModel?.printEnabled
                // Slot 3 observes printEnabled.
                updateLiveDataRegistration(3, viewModelPrintEnabled)
                // safeUnbox turns a missing value into false, so with no view model or no value
                // the button ends up GONE.
                val viewModelPrintEnabledValue = safeUnbox(viewModelPrintEnabled?.value)

                if ((dirtyFlags and 0x68L) != 0L) {
                    if (viewModelPrintEnabledValue) {
                        dirtyFlags = dirtyFlags or 0x100L
                    } else {
                        dirtyFlags = dirtyFlags or 0x80L
                    }
                }

                // For example, a printEnabled value of true gives VISIBLE, while false or null
                // gives GONE, which also removes the button from layout.
                if (viewModelPrintEnabledValue) {
                    viewModelVisiblePrintIcon = View.VISIBLE
                } else {
                    viewModelVisiblePrintIcon = View.GONE
                }
            }
            if ((dirtyFlags and 0x70L) != 0L) {
                val viewModelInvoiceTotal = viewModel?.invoiceTotal
                // Slot 4 observes invoiceTotal.
                updateLiveDataRegistration(4, viewModelInvoiceTotal)
                if (viewModelInvoiceTotal != null) {
                    viewModelInvoiceTotalValue = viewModelInvoiceTotal.value
                }
            }
        }
        // Writes all product-detail values together; despite the field names, noteText shows the
        // branch, reviewText the creator, printText the project start date, statusText the
        // required date and emptyText the warehouse.
        if ((dirtyFlags and 0x61L) != 0L) {
            BindingAdapters.setText(this.detailText, viewModelProductDetailSummaryText)
            this.shareIcon.setImageDrawable(viewModelProductDetailGetCompatDrawable)
            BindingAdapters.setText(this.noteText, viewModelProductDetailBranchName)
            BindingAdapters.setText(this.reviewText, viewModelProductDetailCreatorName)
            BindingAdapters.setText(this.numberText, viewModelProductDetailNumber)
            BindingAdapters.setText(this.printText, dateUtilsFormatDateShortViewModelProductDetailSummaryProjectDate)
            BindingAdapters.setText(this.statusText, dateUtilsFormatDateShortViewModelProductDetailSummaryRequiredDate)
            BindingAdapters.setText(this.dateText, viewModelProductDetailSummaryTransDate)
            BindingAdapters.setText(this.titleText, viewModelProductDetailSummaryRequisitionTypeNameReplaceBarangProduct)
            BindingAdapters.setText(this.emptyText, viewModelProductDetailWarehouseName)
        }
        if ((dirtyFlags and 0x68L) != 0L) {
            // actionButton follows printEnabled, computed above.
            this.actionButton.visibility = viewModelVisiblePrintIcon
        }
        if ((dirtyFlags and 0x62L) != 0L) {
            // Passes the nullable invoice date flag as it is, with false as the second argument.
            this.detailGroup.viewVisible(viewModelInvoiceDateValue, false)
        }
        if ((dirtyFlags and 0x70L) != 0L) {
            // invoiceGroup follows invoiceTotal, not the invoice date.
            this.invoiceGroup.viewVisible(viewModelInvoiceTotalValue, false)
        }
        if ((dirtyFlags and 0x64L) != 0L) {
            // supplierText follows invoiceSupplier, passing the same false argument as the groups
            // above.
            this.supplierText.viewVisible(viewModelInvoiceSupplierValue, false)
        }
    }
}
