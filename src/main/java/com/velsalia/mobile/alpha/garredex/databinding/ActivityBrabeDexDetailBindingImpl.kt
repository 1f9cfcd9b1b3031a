/*
 * Binds a detail screen's layout to a BrabeDexViewModel through Android data binding. The
 * constructor maps the inflated layout into a slot array, hands the typed views to the generated
 * base class and schedules a full bind. Six bits of mDirtyFlags record what changed: one for each
 * observed LiveData (subtitle 0x1, status 0x2, canEdit 0x4, mutableDetail 0x8), one for the view
 * model itself (0x10) and one for a full invalidation (0x20). setViewModel and onFieldChange set
 * bits and request a rebind. executeBindings then takes and clears the bits under the same lock,
 * re-reads only the sources whose bits are set, and pushes those values into the views.
 */
package com.velsalia.mobile.alpha.garredex.databinding

import android.util.SparseIntArray
import com.velsalia.mobile.alpha.garredex.R
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import adapters.BindingAdapters
import com.velsalia.mobile.component.AppBarWithOneButton
import com.velsalia.mobile.component.attachment.multi.MultiAttachment
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.extension.viewVisible
import com.facebook.shimmer.ShimmerFrameLayout
import app.inventory.model.BrabeDexDetailUiModel
import app.inventory.model.SummaryUiModel
import app.brabedex.BrabeDexViewModel

open class ActivityBrabeDexDetailBindingImpl : ActivityBrabeDexDetailBinding {
    /**
     * Starts with every bit set, and the constructor's invalidateAll then overwrites it with
     * exactly 0x20, so the first executeBindings does a full bind. After construction only the
     * bits 0x1 to 0x20 are ever stored here, and every write is synchronized on this binding.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * The layout is mapped into 52 slots. Slots 15 to 51 come from sViewsWithIds, and the lower
     * slots are the tagged views read below.
     */
    constructor(root: View) : this(root, mapBindings(
        null, root, 52, null, sViewsWithIds)) {
    }

    /**
     * Each index must match the slot mapBindings assigned to that view. Tagged views take slots 0
     * to 14, and id-mapped views take the slots stored in sViewsWithIds. If the layout or that
     * table changes without these casts changing too, a cast fails or the wrong view is handed to
     * the base class.
     */
    private constructor(root: View, bindings: kotlin.Array<Any?>) : super(null, root
            ,bindings[12] as AppCompatTextView?
            ,bindings[13] as AppCompatButton?
            ,bindings[25] as ConstraintLayout?
            ,bindings[43] as ShimmerFrameLayout?
            ,bindings[1] as AppCompatImageView?
            ,bindings[2] as AppCompatImageView?
            ,bindings[38] as MultiAttachment?
            ,bindings[10] as Group?
            ,bindings[7] as Group?
            ,bindings[8] as AppCompatTextView?
            ,bindings[30] as AppCompatTextView?
            ,bindings[11] as AppCompatTextView?
            ,bindings[36] as AppCompatTextView?
            ,bindings[5] as AppCompatTextView?
            ,bindings[4] as AppCompatTextView?
            ,bindings[6] as AppCompatTextView?
            ,bindings[3] as AppCompatTextView?
            ,bindings[32] as AppCompatTextView?
            ,bindings[9] as AppCompatTextView?
            ,bindings[23] as AppBarWithOneButton?
            ,bindings[40] as AppCompatTextView?
            ,bindings[47] as AppCompatTextView?
            ,bindings[48] as AppCompatTextView?
            ,bindings[49] as AppCompatTextView?
            ,bindings[50] as AppCompatTextView?
            ,bindings[51] as AppCompatTextView?) {
        // bind the included shimmer placeholders
        bindings[15]?.let { ItemShimmerDetailOpnameBinding.bind(it as View) }
        bindings[16]?.let { ItemShimmerDetailOpnameBinding.bind(it as View) }
        bindings[17]?.let { ItemShimmerDetailOpnameBinding.bind(it as View) }
        bindings[18]?.let { ItemShimmerDetailOpnameBinding.bind(it as View) }
        bindings[19]?.let { ItemShimmerDetailOpnameBinding.bind(it as View) }
        bindings[20]?.let { ItemShimmerDetailOpnameBinding.bind(it as View) }
        bindings[21]?.let { ItemShimmerDetailOpnameBinding.bind(it as View) }
        bindings[22]?.let { ItemShimmerDetailOpnameBinding.bind(it as View) }
        // Clearing the tags that mapBindings used to locate views returns them to ordinary use.
        // setRootTag then stores this binding on the root view so the binding can be found from
        // that view later.
        this.title.setTag(null)
        this.actionButton.setTag(null)
        this.imageLeft.setTag(null)
        this.imageRight.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        (bindings[14] as LinearLayout).setTag(null)
        this.groupFirst.setTag(null)
        this.groupSecond.setTag(null)
        this.valueFour.setTag(null)
        this.valueThree.setTag(null)
        this.labelThree.setTag(null)
        this.labelFour.setTag(null)
        this.labelOne.setTag(null)
        this.valueFive.setTag(null)
        this.labelTwo.setTag(null)
        setRootTag(root)
        // Has to come last, because it sets 0x20 and requests a rebind, and that rebind reads the
        // view fields assigned above.
        invalidateAll()
    }

    final override fun invalidateAll() {
        synchronized(this) {
                // Assigns rather than ors, because 0x20 is part of every mask tested in
                // executeBindings (0x31, 0x32, 0x34 and 0x38), so it already forces every source
                // to be re-read and re-registered.
                mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // True right after construction, and after setViewModel or any observed LiveData
            // change, until executeBindings zeroes the flags.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    final override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        // Any id other than the view model's is rejected by returning false, and no state changes.
        var variableSet: Boolean = true;
        // 357 is the variable id of the view model
        if (357 == variableId) {
            setViewModel(variable as BrabeDexViewModel?)
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    final override fun setViewModel(viewModel: BrabeDexViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            // 0x10 is in all four per-source masks, so a new view model makes the next pass
            // re-read all four LiveData fields and move each observer registration to the new
            // instance. With a null view model, every view receives the null or false defaults.
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        // Notifies listeners of this binding that its view model variable changed.
        notifyPropertyChanged(357)
        super.requestRebind()
    }

    final override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // localFieldId is the index passed to updateLiveDataRegistration in executeBindings (0
        // subtitle, 1 status, 2 canEdit, 3 mutableDetail). Returning true tells the base class
        // that a rebind is needed. An unknown id or a nonzero fieldId returns false and leaves the
        // flags untouched.
        when (localFieldId) {
            0 -> {
                return onChangeViewModelDetailSubtitle(fieldId)
            }
            1 -> {
                return onChangeViewModelDetailStatus(fieldId)
            }
            2 -> {
                return onChangeViewModelCanEdit(fieldId)
            }
            3 -> {
                // field id 0 means any property changed
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags = mDirtyFlags or 0x8L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }
    /**
     * Marks 0x1 so the next pass re-reads detailSubtitle and updates groupFirst. The two helpers
     * below do the same with 0x2 for groupSecond and 0x4 for actionButton.
     */
    fun onChangeViewModelDetailSubtitle(fieldId: Int): Boolean {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        return false
    }
    fun onChangeViewModelDetailStatus(fieldId: Int): Boolean {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        return false
    }
    fun onChangeViewModelCanEdit(fieldId: Int): Boolean {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        return false
    }

    final override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Copying and zeroing the flags in one locked step means that a change arriving while this
        // pass runs sets fresh bits. That change is then handled by a later pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel: BrabeDexViewModel? = mViewModel
        var viewModelDetailSubtitleGetValue: Boolean? = null
        var viewModelDetailStatusGetValue: Boolean? = null
        // These defaults are what the views receive when the view model or a value is null. For
        // example, canEdit becomes false and the button is set to GONE.
        var androidxDatabindingViewDataBindingSafeUnboxViewModelCanEdit: Boolean = false
        var viewModelMutableDetailGetValue: BrabeDexDetailUiModel? = null
        var viewModelMutableDetailNumber: kotlin.String? = null
        var viewModelMutableDetailPendingIcon: android.graphics.drawable.Drawable? = null
        var viewModelMutableDetailOrderNumber: kotlin.String? = null
        var viewModelMutableDetailBranchName: kotlin.String? = null
        var androidxDatabindingViewDataBindingSafeUnboxViewModelCanEditViewGONEViewVISIBLE: Int = 0
        var viewModelCanEdit: LiveData<Boolean>? = null
        var viewModelMutableDetailApprovedIcon: android.graphics.drawable.Drawable? = null
        var viewModelMutableDetailWarehouseName: kotlin.String? = null
        var viewModelDetailStatus: LiveData<Boolean>? = null
        var viewModelMutableDetail: LiveData<BrabeDexDetailUiModel?>? = null
        var viewModelMutableDetailDetailCount: kotlin.String? = null
        var viewModelMutableDetailSummary: SummaryUiModel? = null
        var viewModelDetailSubtitle: LiveData<Boolean>? = null
        var viewModelMutableDetailDateTrans: kotlin.String? = null
        var viewModelMutableDetailDateOrder: kotlin.String? = null
        var viewModelMutableDetailBranchFirstApprover: kotlin.String? = null

        // 0x3f covers all six stored bits. Example: if only canEdit's LiveData changed, the flags
        // are 0x4. 0x4 and 0x34 gives a nonzero result, while 0x31, 0x32 and 0x38 give zero, so
        // only canEdit is read and only actionButton is updated. After setViewModel the flags hold
        // 0x10, which matches all four masks, so everything is read.
        if ((dirtyFlags and 0x3fL) != 0L) {



                if ((dirtyFlags and 0x31L) != 0L) {

                        // read viewModel.detailSubtitle
                        viewModelDetailSubtitle = viewModel?.detailSubtitle
                        // Registering under id 0 routes later changes of this LiveData to
                        // onFieldChange case 0. Re-registering on each read lets a new view
                        // model's LiveData replace the old one, and passing null drops the
                        // observer.
                        updateLiveDataRegistration(0, viewModelDetailSubtitle)
                        // read ViewModel.detailSubtitle.getValue()
                        viewModelDetailSubtitleGetValue = viewModelDetailSubtitle?.value
                }
                if ((dirtyFlags and 0x32L) != 0L) {

                        // read viewModel.detailStatus
                        viewModelDetailStatus = viewModel?.detailStatus
                        updateLiveDataRegistration(1, viewModelDetailStatus)
                        // read ViewModel.detailStatus.getValue()
                        viewModelDetailStatusGetValue = viewModelDetailStatus?.value
                }
                if ((dirtyFlags and 0x34L) != 0L) {

                        // read viewModel.canEdit
                        viewModelCanEdit = viewModel?.canEdit
                        updateLiveDataRegistration(2, viewModelCanEdit)
                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.canEdit.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelCanEdit = ViewDataBinding.safeUnbox(viewModelCanEdit?.value)
                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.canEdit.getValue()) ? View.VISIBLE : View.GONE
                        androidxDatabindingViewDataBindingSafeUnboxViewModelCanEditViewGONEViewVISIBLE = if(androidxDatabindingViewDataBindingSafeUnboxViewModelCanEdit) View.VISIBLE else View.GONE
                        if((dirtyFlags and 0x34L) != 0L) {
                            if(androidxDatabindingViewDataBindingSafeUnboxViewModelCanEdit) {
                                    dirtyFlags = dirtyFlags or 0x80L
                            }
                            else {
                                    dirtyFlags = dirtyFlags or 0x40L
                            }
                        }
                }
                if ((dirtyFlags and 0x38L) != 0L) {

                        // read viewModel.mutableDetail
                        viewModelMutableDetail = viewModel?.mutableDetail
                        updateLiveDataRegistration(3, viewModelMutableDetail)
                        // read ViewModel.mutableDetail.getValue()
                        viewModelMutableDetailGetValue = viewModelMutableDetail?.value

                        // read ViewModel.mutableDetail.getValue().getDetailCount()
                        viewModelMutableDetailDetailCount = viewModelMutableDetailGetValue?.detailCount
                        // read ViewModel.mutableDetail.getValue().getPendingIcon()
                        viewModelMutableDetailPendingIcon = viewModelMutableDetailGetValue?.pendingIcon
                        // read ViewModel.mutableDetail.getValue().getSummary()
                        viewModelMutableDetailSummary = viewModelMutableDetailGetValue?.summary
                        // read ViewModel.mutableDetail.getValue().getApprovedIcon()
                        viewModelMutableDetailApprovedIcon = viewModelMutableDetailGetValue?.approvedIcon

                        // Every summary-derived text needs a non-null summary. A missing summary,
                        // branch, first approver or warehouse leaves the matching text null. The
                        // two dates are the exception: formatDateShort's null result is replaced
                        // with an empty string, so a date view receives "" where other fields
                        // receive null.
                        if (viewModelMutableDetailSummary != null) {
                                // read ViewModel.mutableDetail.getValue().getSummary().getBranch()
                                val viewModelMutableDetailSummaryBranch = viewModelMutableDetailSummary.branch

                                // read DateUtils.formatDateShort(ViewModel.mutableDetail.getValue().getSummary().getOrderDate())
                                viewModelMutableDetailDateOrder = DateUtils.formatDateShort(viewModelMutableDetailSummary.orderDate) ?: ""

                                // read ViewModel.mutableDetail.getValue().getSummary().getFirstApprover()
                                val viewModelMutableDetailSummaryFirstApprover = viewModelMutableDetailSummary.firstApprover

                                // read DateUtils.formatDateShort(ViewModel.mutableDetail.getValue().getSummary().getTransDate())
                                viewModelMutableDetailDateTrans = DateUtils.formatDateShort(viewModelMutableDetailSummary.transDate) ?: ""

                                // read ViewModel.mutableDetail.getValue().getSummary().getNumber()
                                viewModelMutableDetailNumber = viewModelMutableDetailSummary.number
                                // read ViewModel.mutableDetail.getValue().getSummary().getOrderNumber()
                                viewModelMutableDetailOrderNumber = viewModelMutableDetailSummary.orderNumber

                                // read ViewModel.mutableDetail.getValue().getSummary().getWarehouse()
                                val viewModelMutableDetailSummaryWarehouse = viewModelMutableDetailSummary.warehouse



                                if(viewModelMutableDetailSummaryBranch != null) {
                                    // read ViewModel.mutableDetail.getValue().getSummary().getBranch().getName()
                                    viewModelMutableDetailBranchName = viewModelMutableDetailSummaryBranch.name
                                }


                                if(viewModelMutableDetailSummaryFirstApprover != null) {
                                    // read ViewModel.mutableDetail.getValue().getSummary().getFirstApprover().getName()
                                    viewModelMutableDetailBranchFirstApprover = viewModelMutableDetailSummaryFirstApprover.name
                                }


                                if(viewModelMutableDetailSummaryWarehouse != null) {
                                    // read ViewModel.mutableDetail.getValue().getSummary().getWarehouse().getName()
                                    viewModelMutableDetailWarehouseName = viewModelMutableDetailSummaryWarehouse.name
                                }
                        }
                }
        }
        // Each view update is guarded by the same mask as its read above. A view is therefore only
        // touched when its values were recomputed in this pass, and a skipped block never pushes
        // the unset defaults.
        if ((dirtyFlags and 0x34L) != 0L) {

                this.actionButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelCanEditViewGONEViewVISIBLE)
        }
        if ((dirtyFlags and 0x31L) != 0L) {

                this.groupFirst.viewVisible(viewModelDetailSubtitleGetValue, false)
        }
        if ((dirtyFlags and 0x32L) != 0L) {

                this.groupSecond.viewVisible(viewModelDetailStatusGetValue, false)
        }
        if ((dirtyFlags and 0x38L) != 0L) {

                // title shows detailCount, labelOne shows the formatted transaction date and
                // labelThree the formatted order date. BindingAdapters.setTextValue receives null
                // for any value missing from the model.
                BindingAdapters.setTextValue(this.title, viewModelMutableDetailDetailCount)
                this.imageLeft.setImageDrawable(viewModelMutableDetailPendingIcon)
                this.imageRight.setImageDrawable(viewModelMutableDetailApprovedIcon)
                BindingAdapters.setTextValue(this.valueFour, viewModelMutableDetailBranchName)
                BindingAdapters.setTextValue(this.valueThree, viewModelMutableDetailBranchFirstApprover)
                BindingAdapters.setTextValue(this.labelThree, viewModelMutableDetailDateOrder)
                BindingAdapters.setTextValue(this.labelFour, viewModelMutableDetailOrderNumber)
                BindingAdapters.setTextValue(this.labelOne, viewModelMutableDetailDateTrans)
                BindingAdapters.setTextValue(this.valueFive, viewModelMutableDetailNumber)
                BindingAdapters.setTextValue(this.labelTwo, viewModelMutableDetailWarehouseName)
        }
    }
    /**
     * Maps each view id found in the layout to its slot in the array built by mapBindings. These
     * slot numbers must agree with the indices read in the private constructor; for example, the
     * view whose id is mapped to 23 is the one cast to AppBarWithOneButton.
     */
    companion object {
        @JvmField
        val sViewsWithIds : SparseIntArray = SparseIntArray()
        init{
            sViewsWithIds.put(2131364096, 15)
            sViewsWithIds.put(2131364097, 16)
            sViewsWithIds.put(2131364098, 17)
            sViewsWithIds.put(2131364099, 18)
            sViewsWithIds.put(2131364100, 19)
            sViewsWithIds.put(2131364101, 20)
            sViewsWithIds.put(2131364102, 21)
            sViewsWithIds.put(2131364103, 22)
            sViewsWithIds.put(2131365859, 23)
            sViewsWithIds.put(2131364858, 24)
            sViewsWithIds.put(2131362662, 25)
            sViewsWithIds.put(2131365505, 26)
            sViewsWithIds.put(2131365503, 27)
            sViewsWithIds.put(2131365508, 28)
            sViewsWithIds.put(2131365177, 29)
            sViewsWithIds.put(2131365176, 30)
            sViewsWithIds.put(2131365593, 31)
            sViewsWithIds.put(2131365592, 32)
            sViewsWithIds.put(2131365170, 33)
            sViewsWithIds.put(2131365804, 34)
            sViewsWithIds.put(2131365271, 35)
            sViewsWithIds.put(2131365270, 36)
            sViewsWithIds.put(2131365261, 37)
            sViewsWithIds.put(2131364340, 38)
            sViewsWithIds.put(2131361922, 39)
            sViewsWithIds.put(2131365975, 40)
            sViewsWithIds.put(2131362974, 41)
            sViewsWithIds.put(2131361942, 42)
            sViewsWithIds.put(2131362777, 43)
            sViewsWithIds.put(2131363618, 44)
            sViewsWithIds.put(2131365269, 45)
            sViewsWithIds.put(2131365259, 46)
            sViewsWithIds.put(R.id.opname_result_detail_notes, 47)
            sViewsWithIds.put(R.id.opname_result_detail_category, 48)
            sViewsWithIds.put(R.id.opname_result_detail_vendor, 49)
            sViewsWithIds.put(R.id.opname_result_detail_created_by, 50)
            sViewsWithIds.put(R.id.opname_result_detail_all_products, 51)
        }
    }
}
