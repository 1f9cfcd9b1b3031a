/*
 * Binds the quotation input screen's views to a SalesProductSelectViewModel, using LiveData
 * observation and one Long of dirty bits. Each executeBindings pass registers up to 31 of the view
 * model's LiveData in slots 0 to 30. A change in slot n reaches onFieldChange, which sets bit n
 * and returns true so the binding schedules another pass. That pass reads only the values whose
 * bits are set and writes only the views that depend on them. setViewModel and invalidateAll set
 * the high bits that every slot mask includes, which forces a full re-read; invalidateAll also
 * causes the listeners to be installed.
 */
package com.velsalia.mobile.alpha.quotation.databinding

import app.quotation.input.QuotationInputFieldListener
import app.quotation.input.QuotationInputTextListener
import app.quotation.input.QuotationInputValueListener
import app.actions2.SalesProductSelectViewModel
import app.actions2.ProductQuotationAdapter
import analytics.Analytics
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.bindInputText
import com.bumptech.glide.setInputTextChangedListener
import com.bumptech.glide.ViewAndDataHelper
import com.velsalia.mobile.component.AppBarBasic
import com.velsalia.mobile.component.DropSelectBasic
import com.velsalia.mobile.component.InputFieldCombination
import com.velsalia.mobile.component.InputFieldDiscountPricePercent
import com.velsalia.mobile.component.InputFieldOutline
import com.velsalia.mobile.component.ShimmerListTwoLine
import com.velsalia.mobile.component.attachment.multi.MultiAttachment
import com.velsalia.mobile.component.multi_save_button.MultiSaveButton
import com.velsalia.mobile.core.repository.customer.model.CustomerListModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.project.model.ProjectModel
import com.velsalia.mobile.core.utlis.extension.viewVisible
import com.facebook.shimmer.ShimmerFrameLayout
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import binding.TextBindingAdapter
import java.util.ArrayList
import navigation.IntentNavigator
import adapters.BindingAdapters

/**
 * Receives the mapped view array and hands the super constructor its typed views by fixed index;
 * each index must match the slot that mapBindings filled for that view, or the casts fail at
 * construction.
 */
class ActivityQuotationInputBindingImpl private constructor(boundComponent: View, bindings: Array<Any?>) : ActivityQuotationInputBinding(null as Any?, boundComponent, bindings[30] as AppCompatButton, bindings[28] as AppCompatTextView, bindings[26] as MultiSaveButton, bindings[15] as AppCompatImageButton, bindings[14] as AppCompatCheckBox, bindings[5] as DropSelectBasic, bindings[1] as DropSelectBasic, bindings[3] as DropSelectBasic, bindings[6] as DropSelectBasic, bindings[4] as InputFieldOutline, bindings[13] as InputFieldDiscountPricePercent, bindings[8] as InputFieldOutline, bindings[2] as InputFieldCombination, bindings[7] as MultiAttachment, bindings[9] as RecyclerView, bindings[22] as ShimmerListTwoLine, bindings[12] as ShimmerFrameLayout, bindings[20] as ShimmerFrameLayout, bindings[17] as ShimmerFrameLayout, bindings[25] as ShimmerFrameLayout, bindings[32] as AppCompatTextView, bindings[11] as AppCompatTextView, bindings[10] as AppCompatTextView, bindings[19] as AppCompatTextView, bindings[16] as AppCompatTextView, bindings[23] as AppCompatTextView, bindings[24] as AppCompatTextView, bindings[27] as AppBarBasic, bindings[18] as Group) {

    /**
     * Public entry point: maps the inflated view tree into a 36-slot array, with the sViewsWithIds
     * table resolving views that are found by id rather than by binding tag.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 36, null, sViewsWithIds))

    companion object {
        // Views without binding expressions, mapped from their ids to binding indexes
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            // The second argument of each entry is the array slot, so these views occupy slots 27
            // to 35, after the slots used by views that carry binding expressions.
            put(2131365889, 27)
            put(2131362407, 28)
            put(2131362968, 29)
            put(2131362406, 30)
            put(2131365575, 31)
            put(2131365444, 32)
            put(2131362972, 33)
            put(2131365698, 34)
            put(2131362974, 35)
        }
    }
    /**
     * These listener objects are created once with this binding and a small index, and are
     * attached to the input views only in the one-time setup branch of executeBindings; the same
     * instances stay attached for the binding's lifetime.
     */
    val mboundView1ListenerW = QuotationInputValueListener(this, 0)
    val mboundView1ListenerB = QuotationInputTextListener(this, 0)
    val mboundView5ListenerC = QuotationInputFieldListener(this, 0)
    val mboundView5ListenerC1 = QuotationInputValueListener(this, 1)
    val mboundView12ListenerD = QuotationInputTextListener(this, 1)
    val mboundView7ListenerE = QuotationInputFieldListener(this, 1)
    /**
     * Starts with every bit set, but init's invalidateAll replaces the whole value with only the
     * setup bit before any pass can run.
     */
    var dirtyFlags: Long = -1L
    /**
     * A plain View from slot 21 whose visibility follows the upload state together with the
     * shimmer views in executeBindings.
     */
    val mboundView0: View
    /**
     * Clears the tag on every bound view, because the tag was only needed to locate the view
     * during mapBindings. It then marks the root and schedules the first full pass through
     * invalidateAll.
     */
    init {
        this.multiSaveButton.setTag(null)
        this.actionImageButton.setTag(null)
        this.checkBox.setTag(null)
        this.dropSelectFirst.setTag(null)
        this.dropSelectSecond.setTag(null)
        this.dropSelectThird.setTag(null)
        this.dropSelectFourth.setTag(null)
        this.inputFieldFirst.setTag(null)
        this.discountPercentField.setTag(null)
        this.inputFieldSecond.setTag(null)
        this.combinationField.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        this.mboundView0 = bindings[21] as View
        this.mboundView0.setTag(null)
        this.attachmentView.setTag(null)
        this.itemList.setTag(null)
        this.shimmerList.setTag(null)
        this.shimmerLayoutOne.setTag(null)
        this.shimmerLayoutTwo.setTag(null)
        this.shimmerLayoutThree.setTag(null)
        this.shimmerLayoutFour.setTag(null)
        this.labelThree.setTag(null)
        this.labelFour.setTag(null)
        this.labelFive.setTag(null)
        this.labelSix.setTag(null)
        this.labelSeven.setTag(null)
        this.labelEight.setTag(null)
        this.contentGroup.setTag(null)
        // Must follow the tag clearing, since setRootTag stores this binding on the root view for
        // later lookup.
        this.setRootTag(boundComponent)
        this.invalidateAll()
    }
    /**
     * Each onChangeFieldN follows the same pattern: only the whole-value change id 0 counts, and
     * it sets bit N. For example, N = 0 sets value 1, which the 0x180000001L mask in
     * executeBindings then picks up. Any other id leaves the flags untouched and returns false, so
     * no rebind is requested.
     */
    fun onChangeField0(id: Int): Boolean {
        if (id == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 1
            }
            return true
        } else {
            return false
        }
    }
    /**
     * Slot 1 sets value 2 (1 shl 1), so the next pass re-reads only discountVisible for labelSix.
     */
    fun onChangeField1(id: Int): Boolean {
        if (id == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 2
            }
            return true
        } else {
            return false
        }
    }
    fun onChangeField2(id: Int): Boolean {
        if (id == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 4
            }
            return true
        } else {
            return false
        }
    }
    fun onChangeField3(id: Int): Boolean {
        if (id == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 8
            }
            return true
        } else {
            return false
        }
    }
    fun onChangeField4(id: Int): Boolean {
        if (id == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 16
            }
            return true
        } else {
            return false
        }
    }
    fun onChangeField5(id: Int): Boolean {
        if (id == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 32
            }
            return true
        } else {
            return false
        }
    }
    fun onChangeField6(id: Int): Boolean {
        if (id == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 64
            }
            return true
        } else {
            return false
        }
    }
    fun onChangeField7(id: Int): Boolean {
        if (id == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 128
            }
            return true
        } else {
            return false
        }
    }
    fun onChangeField8(id: Int): Boolean {
        if (id == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 256
            }
            return true
        } else {
            return false
        }
    }
    /**
     * Slot 9 sets value 512 (1 shl 9), which the 0x180000200L block uses to show or hide the
     * discount percent field.
     */
    fun onChangeField9(id: Int): Boolean {
        if (id == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 512
            }
            return true
        } else {
            return false
        }
    }
    fun onChangeField10(id: Int): Boolean {
        if (id == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 1024
            }
            return true
        } else {
            return false
        }
    }
    fun onChangeField11(id: Int): Boolean {
        if (id == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 2048
            }
            return true
        } else {
            return false
        }
    }
    fun onChangeField12(id: Int): Boolean {
        if (id == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 4096
            }
            return true
        } else {
            return false
        }
    }
    fun onChangeField13(id: Int): Boolean {
        if (id == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 8192
            }
            return true
        } else {
            return false
        }
    }
    fun onChangeField14(id: Int): Boolean {
        if (id == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 16384
            }
            return true
        } else {
            return false
        }
    }
    fun onChangeField15(id: Int): Boolean {
        if (id == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 32768
            }
            return true
        } else {
            return false
        }
    }
    fun onChangeField16(id: Int): Boolean {
        if (id == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 65536
            }
            return true
        } else {
            return false
        }
    }
    /**
     * Slot 17 sets value 131072 (1 shl 17). This single bit drives the visibility of four input
     * views and the attachment view's enabled state.
     */
    fun onChangeField17(id: Int): Boolean {
        if (id == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 131072
            }
            return true
        } else {
            return false
        }
    }
    fun onChangeField18(id: Int): Boolean {
        if (id == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 262144
            }
            return true
        } else {
            return false
        }
    }
    fun onChangeField19(id: Int): Boolean {
        if (id == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 524288
            }
            return true
        } else {
            return false
        }
    }
    fun onChangeField20(id: Int): Boolean {
        if (id == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 1048576
            }
            return true
        } else {
            return false
        }
    }
    fun onChangeField21(id: Int): Boolean {
        if (id == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 2097152
            }
            return true
        } else {
            return false
        }
    }
    fun onChangeField22(id: Int): Boolean {
        if (id == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 4194304
            }
            return true
        } else {
            return false
        }
    }
    fun onChangeField23(id: Int): Boolean {
        if (id == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 8388608
            }
            return true
        } else {
            return false
        }
    }
    fun onChangeField24(id: Int): Boolean {
        if (id == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 16777216
            }
            return true
        } else {
            return false
        }
    }
    fun onChangeField25(id: Int): Boolean {
        if (id == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 33554432
            }
            return true
        } else {
            return false
        }
    }
    fun onChangeField26(id: Int): Boolean {
        if (id == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 67108864
            }
            return true
        } else {
            return false
        }
    }
    /**
     * From slot 27 upward the constants are written as Long literals. Values from slot 27 through
     * slot 30 still fit in a positive Int, and or-ing them into the Long keeps the single bit.
     */
    fun onChangeField27(id: Int): Boolean {
        if (id == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 134217728L
            }
            return true
        } else {
            return false
        }
    }
    fun onChangeField28(id: Int): Boolean {
        if (id == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 268435456L
            }
            return true
        } else {
            return false
        }
    }
    fun onChangeField29(id: Int): Boolean {
        if (id == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 536870912
            }
            return true
        } else {
            return false
        }
    }

    // Bits 0-30 of dirtyFlags mark observed view model fields, bit 31 the view model itself
    // and bit 32 the one-time listener setup.
    @Suppress("UNCHECKED_CAST")
    public override fun executeBindings() {
        // Takes a snapshot of the flags and zeroes them in one locked step. A change that arrives
        // during this pass therefore sets a fresh bit for the next pass instead of being wiped out
        // when the pass ends.
        var localDirtyFlags = synchronized(this) {
            val flags = this.dirtyFlags
            this.dirtyFlags = 0
            flags
        }
        // Read once. When it is null every LiveData lookup below yields null, and each view falls
        // back to the defaults declared here, such as VISIBLE or null text.
        val viewModel = this.viewModel
        var checkBoxChecked = false
        var labelSixVisibility = View.VISIBLE
        var inputFieldSecondValue: String? = null
        var contentGroupVisible: Boolean? = null
        var labelEightText: String? = null
        var labelThreeVisibility = View.VISIBLE
        var discountSecondaryToggle: Boolean? = null
        var discountText: String? = null
        var checkBoxVisibility = View.VISIBLE
        var discountFieldVisibility = View.VISIBLE
        var combinationValue: String? = null
        var discountToggle: Boolean? = null
        var combinationSecondValue: String? = null
        var labelFiveText: String? = null
        var customerName: String? = null
        var branchName: String? = null
        var saveState: Boolean? = null
        var extraFieldsVisible = false
        var extraFieldsVisibility = View.VISIBLE
        var itemListVisibility = View.VISIBLE
        var labelEightVisibility = View.VISIBLE
        var shimmerVisibility = View.VISIBLE
        var projectVisibility = View.VISIBLE
        var projectName: String? = null
        var labelSevenText: String? = null
        var dropSelectThirdText: String? = null
        var labelSixText: String? = null
        var saveEnabled = false
        var labelThreeText: String? = null
        var inputFieldFirstValue: String? = null
        var discountSecondaryText: String? = null
        var secondaryShimmerVisibility = View.VISIBLE
        var labelFourVisibility = View.VISIBLE
        var items: ArrayList<*>? = null
        // 0x1ffffffffL covers bits 0 to 32, so the read phase is skipped only when nothing at all
        // is dirty.
        if ((localDirtyFlags and 0x1ffffffffL) != 0L) {
            // Each inner mask pairs one slot bit with bits 31 and 32. For example, 0x180000001L =
            // 0x100000000 + 0x80000000 + 1, so this block runs when slot 0 changes, when the view
            // model is replaced, or after invalidateAll.
            if ((localDirtyFlags and 0x180000001L) != 0L) {
                val liveData = viewModel?.hasTaxProducts
                // Registers the current LiveData in slot 0, or clears the slot when it is null. A
                // later change then reaches onFieldChange(0, …), which closes the loop back to
                // this block.
                this.updateLiveDataRegistration(0, liveData)
                // safeUnbox turns a null value into false, so an unset or missing LiveData leaves
                // the box unchecked.
                checkBoxChecked = ViewDataBinding.safeUnbox(liveData?.value as Boolean?)
            }
            if ((localDirtyFlags and 0x180000002L) != 0L) {
                val liveData = viewModel?.discountVisible
                this.updateLiveDataRegistration(1, liveData)
                val visible = ViewDataBinding.safeUnbox(liveData?.value as Boolean?)
                localDirtyFlags = localDirtyFlags or (if (visible) 17179869184L else 8589934592L)
                // Here false means GONE, not INVISIBLE, so labelSix gives up its layout space
                // while discounts are hidden.
                labelSixVisibility = if (!visible) View.GONE else View.VISIBLE
            }
            if ((localDirtyFlags and 0x180000004L) != 0L) {
                val liveData = viewModel?.refreshEvent
                this.updateLiveDataRegistration(2, liveData)
                inputFieldSecondValue = liveData?.value as String?
            }
            if ((localDirtyFlags and 0x180000008L) != 0L) {
                val liveData = viewModel?.summaryLiveData
                this.updateLiveDataRegistration(3, liveData)
                // Kept as a nullable Boolean and handed unboxed to viewVisible, so the null case
                // is decided by that extension rather than here.
                contentGroupVisible = liveData?.value as Boolean?
            }
            if ((localDirtyFlags and 0x180000010L) != 0L) {
                val liveData = viewModel?.totalText
                this.updateLiveDataRegistration(4, liveData)
                labelEightText = liveData?.value as String?
            }
            if ((localDirtyFlags and 0x180000020L) != 0L) {
                val liveData = viewModel?.taxVisible
                this.updateLiveDataRegistration(5, liveData)
                val visible = ViewDataBinding.safeUnbox(liveData?.value as Boolean?)
                localDirtyFlags = localDirtyFlags or (if (visible) 70368744177664L else 35184372088832L)
                // With a null view model the value unboxes to false, so labelThree starts GONE
                // until taxVisible emits true.
                labelThreeVisibility = if (!visible) View.GONE else View.VISIBLE
            }
            if ((localDirtyFlags and 0x180000040L) != 0L) {
                val liveData = viewModel?.canEdit
                this.updateLiveDataRegistration(6, liveData)
                discountSecondaryToggle = liveData?.value as Boolean?
            }
            if ((localDirtyFlags and 0x180000080L) != 0L) {
                val liveData = viewModel?.discountInput
                this.updateLiveDataRegistration(7, liveData)
                discountText = liveData?.value as String?
            }
            if ((localDirtyFlags and 0x180000100L) != 0L) {
                val liveData = viewModel?.enableTax
                this.updateLiveDataRegistration(8, liveData)
                val visible = ViewDataBinding.safeUnbox(liveData?.value as Boolean?)
                localDirtyFlags = localDirtyFlags or (if (visible) 1099511627776L else 549755813888L)
                // One value drives two views: the action button and the check box are shown or
                // hidden together in the write phase.
                checkBoxVisibility = if (!visible) View.GONE else View.VISIBLE
            }
            if ((localDirtyFlags and 0x180000200L) != 0L) {
                val liveData = viewModel?.discountVisible
                this.updateLiveDataRegistration(9, liveData)
                val visible = ViewDataBinding.safeUnbox(liveData?.value as Boolean?)
                localDirtyFlags = localDirtyFlags or (if (visible) 4398046511104L else 2199023255552L)
                discountFieldVisibility = if (!visible) View.GONE else View.VISIBLE
            }
            if ((localDirtyFlags and 0x180000400L) != 0L) {
                // The selector half shows the date; the typed half is the number (pending, as the
                // field's listener writes it back).
                val liveData = viewModel?.dateString
                this.updateLiveDataRegistration(10, liveData)
                combinationValue = liveData?.value as String?
            }
            if ((localDirtyFlags and 0x180000800L) != 0L) {
                val liveData = viewModel?.discountPercent
                this.updateLiveDataRegistration(11, liveData)
                discountToggle = liveData?.value as Boolean?
            }
            if ((localDirtyFlags and 0x180001000L) != 0L) {
                val liveData = viewModel?.pending
                this.updateLiveDataRegistration(12, liveData)
                combinationSecondValue = liveData?.value as String?
            }
            if ((localDirtyFlags and 0x180002000L) != 0L) {
                val liveData = viewModel?.productCountText
                this.updateLiveDataRegistration(13, liveData)
                labelFiveText = liveData?.value as String?
            }
            if ((localDirtyFlags and 0x180004000L) != 0L) {
                val liveData = viewModel?.customer
                this.updateLiveDataRegistration(14, liveData)
                // Only the customer's name is used, and a null customer or null view model gives a
                // null selected text.
                val customer = liveData?.value as CustomerListModel?
                customerName = customer?.name
            }
            if ((localDirtyFlags and 0x180008000L) != 0L) {
                val liveData = viewModel?.branch
                this.updateLiveDataRegistration(15, liveData)
                val branch = liveData?.value as BranchSelectionModel?
                branchName = branch?.name
            }
            if ((localDirtyFlags and 0x180010000L) != 0L) {
                val liveData = viewModel?.summaryLiveData
                this.updateLiveDataRegistration(16, liveData)
                saveState = liveData?.value as Boolean?
            }
            if ((localDirtyFlags and 0x180020000L) != 0L) {
                val liveData = viewModel?.extraFieldsVisible
                this.updateLiveDataRegistration(17, liveData)
                extraFieldsVisible = ViewDataBinding.safeUnbox(liveData?.value as Boolean?)
                localDirtyFlags = localDirtyFlags or (if (extraFieldsVisible) 1125899906842624L else 562949953421312L)
                extraFieldsVisibility = if (!extraFieldsVisible) View.GONE else View.VISIBLE
            }
            if ((localDirtyFlags and 0x180040000L) != 0L) {
                val liveData = viewModel?.isUploading
                this.updateLiveDataRegistration(18, liveData)
                // One flag sets three visibilities. When loading is true, itemList becomes GONE,
                // labelEight INVISIBLE and the shimmers VISIBLE; when false, the opposite applies.
                val loading = ViewDataBinding.safeUnbox(liveData?.value as Boolean?)
                localDirtyFlags = localDirtyFlags or (if (loading) 18296148364099584L else 9148074182049792L)
                itemListVisibility = if (loading) View.GONE else View.VISIBLE
                // INVISIBLE keeps labelEight's layout space while loading, so the surrounding
                // layout does not shift when the total reappears.
                labelEightVisibility = if (loading) View.INVISIBLE else View.VISIBLE
                shimmerVisibility = if (loading) View.VISIBLE else View.GONE
            }
            if ((localDirtyFlags and 0x180080000L) != 0L) {
                val liveData = viewModel?.enabledPriceWithTax
                this.updateLiveDataRegistration(19, liveData)
                val visible = ViewDataBinding.safeUnbox(liveData?.value as Boolean?)
                localDirtyFlags = localDirtyFlags or (if (visible) 4503599627370496L else 2251799813685248L)
                projectVisibility = if (!visible) View.GONE else View.VISIBLE
            }
            if ((localDirtyFlags and 0x180100000L) != 0L) {
                val liveData = viewModel?.project
                this.updateLiveDataRegistration(20, liveData)
                val project = liveData?.value as ProjectModel?
                projectName = project?.name
            }
            if ((localDirtyFlags and 0x180200000L) != 0L) {
                val liveData = viewModel?.amountText
                this.updateLiveDataRegistration(21, liveData)
                labelSevenText = liveData?.value as String?
            }
            if ((localDirtyFlags and 0x180400000L) != 0L) {
                val liveData = viewModel?.paymentTermName
                this.updateLiveDataRegistration(22, liveData)
                dropSelectThirdText = liveData?.value as String?
            }
            if ((localDirtyFlags and 0x180800000L) != 0L) {
                val liveData = viewModel?.discountAmountText
                this.updateLiveDataRegistration(23, liveData)
                labelSixText = liveData?.value as String?
            }
            if ((localDirtyFlags and 0x181000000L) != 0L) {
                val liveData = viewModel?.summaryLiveData
                this.updateLiveDataRegistration(24, liveData)
                saveEnabled = ViewDataBinding.safeUnbox(liveData?.value as Boolean?)
            }
            if ((localDirtyFlags and 0x182000000L) != 0L) {
                val liveData = viewModel?.taxIncludeText
                this.updateLiveDataRegistration(25, liveData)
                labelThreeText = liveData?.value as String?
            }
            if ((localDirtyFlags and 0x184000000L) != 0L) {
                val liveData = viewModel?.remark
                this.updateLiveDataRegistration(26, liveData)
                inputFieldFirstValue = liveData?.value as String?
            }
            if ((localDirtyFlags and 0x188000000L) != 0L) {
                val liveData = viewModel?.discountValue
                this.updateLiveDataRegistration(27, liveData)
                discountSecondaryText = liveData?.value as String?
            }
            if ((localDirtyFlags and 0x190000000L) != 0L) {
                val liveData = viewModel?.isCalculating
                this.updateLiveDataRegistration(28, liveData)
                val visible = ViewDataBinding.safeUnbox(liveData?.value as Boolean?)
                localDirtyFlags = localDirtyFlags or (if (visible) 68719476736L else 34359738368L)
                secondaryShimmerVisibility = if (!visible) View.GONE else View.VISIBLE
            }
            if ((localDirtyFlags and 0x1a0000000L) != 0L) {
                val liveData = viewModel?.processError
                this.updateLiveDataRegistration(29, liveData)
                // The mapping here is the reverse of the other visibility blocks: true hides
                // labelFour and false shows it.
                val hidden = ViewDataBinding.safeUnbox(liveData?.value as Boolean?)
                localDirtyFlags = localDirtyFlags or (if (hidden) 17592186044416L else 8796093022208L)
                labelFourVisibility = if (hidden) View.GONE else View.VISIBLE
            }
            if ((localDirtyFlags and 0x1c0000000L) != 0L) {
                val liveData = viewModel?.products
                this.updateLiveDataRegistration(30, liveData)
                // The value is cast to an untyped ArrayList. The element type is only asserted
                // later, at submitList.
                items = liveData?.value as ArrayList<*>?
            }
        }
        // The write phase reuses each read-phase mask, so a view is touched only when the value it
        // depends on was actually recomputed in this pass.
        if ((localDirtyFlags and 0x181000000L) != 0L) {
            this.multiSaveButton.isEnabled = saveEnabled
        }
        if ((localDirtyFlags and 0x180010000L) != 0L) {
            // summaryLiveData feeds three targets, registered separately in slots 3, 16 and 24.
            // This block and the enabled state above each react to their own slot bit.
            IntentNavigator.bindSaveState(this.multiSaveButton, saveState)
        }
        if ((localDirtyFlags and 0x180000100L) != 0L) {
            this.actionImageButton.visibility = checkBoxVisibility
            this.checkBox.visibility = checkBoxVisibility
        }
        // Applied before the setup block below, so on the first full pass the initial checked
        // state is set before mboundView1ListenerW is attached.
        if ((localDirtyFlags and 0x180000001L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checkBoxChecked)
        }
        // Runs only when bit 32 is set, which happens only through invalidateAll. A plain view
        // model swap sets bit 31 alone and does not re-attach these listeners.
        if ((localDirtyFlags and 0x100000000L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, this.mboundView1ListenerW)
            setInputTextChangedListener(this.inputFieldFirst, this.mboundView1ListenerB)
            ViewAndDataHelper.setOnFocusChange(this.discountPercentField, this.mboundView5ListenerC)
            ViewAndDataHelper.setOnManualChangeListener(this.discountPercentField, this.mboundView5ListenerC1)
            setInputTextChangedListener(this.inputFieldSecond, this.mboundView12ListenerD)
            Analytics.setOnValueChange(this.combinationField, this.mboundView7ListenerE)
        }
        // extraFieldsVisible hides the two drop selects and two input fields as a group, and
        // reuses the raw Boolean for the attachment view's enabled state.
        if ((localDirtyFlags and 0x180020000L) != 0L) {
            this.dropSelectFirst.visibility = extraFieldsVisibility
            this.dropSelectThird.visibility = extraFieldsVisibility
            this.inputFieldFirst.visibility = extraFieldsVisibility
            this.inputFieldSecond.visibility = extraFieldsVisibility
            Analytics.bindEnabled(this.attachmentView, extraFieldsVisible)
        }
        // A change to the branch updates only this drop select's text; its visibility stays with
        // the extra-fields block.
        if ((localDirtyFlags and 0x180008000L) != 0L) {
            Analytics.bindSelectedText(this.dropSelectFirst, branchName)
        }
        if ((localDirtyFlags and 0x180004000L) != 0L) {
            Analytics.bindSelectedText(this.dropSelectSecond, customerName)
        }
        if ((localDirtyFlags and 0x180400000L) != 0L) {
            Analytics.bindSelectedText(this.dropSelectThird, dropSelectThirdText)
        }
        if ((localDirtyFlags and 0x180080000L) != 0L) {
            this.dropSelectFourth.visibility = projectVisibility
        }
        if ((localDirtyFlags and 0x180100000L) != 0L) {
            Analytics.bindSelectedText(this.dropSelectFourth, projectName)
        }
        if ((localDirtyFlags and 0x184000000L) != 0L) {
            // bindInputText writes the remark into the field that mboundView1ListenerB listens to,
            // so view-to-model and model-to-view flow through the same field.
            bindInputText(this.inputFieldFirst, inputFieldFirstValue)
        }
        if ((localDirtyFlags and 0x180000200L) != 0L) {
            this.discountPercentField.visibility = discountFieldVisibility
        }
        if ((localDirtyFlags and 0x180000800L) != 0L) {
            // The discount percent field takes four separate inputs (toggle, text, secondary text
            // and secondary toggle), each gated by its own slot bit so they refresh independently.
            TextBindingAdapter.bindToggle(this.discountPercentField, discountToggle)
        }
        if ((localDirtyFlags and 0x180000080L) != 0L) {
            ViewAndDataHelper.bindText(this.discountPercentField, discountText)
        }
        if ((localDirtyFlags and 0x188000000L) != 0L) {
            ViewAndDataHelper.bindSecondaryText(this.discountPercentField, discountSecondaryText)
        }
        if ((localDirtyFlags and 0x180000040L) != 0L) {
            TextBindingAdapter.bindSecondaryToggle(this.discountPercentField, discountSecondaryToggle)
        }
        if ((localDirtyFlags and 0x180000004L) != 0L) {
            bindInputText(this.inputFieldSecond, inputFieldSecondValue)
        }
        if ((localDirtyFlags and 0x180000400L) != 0L) {
            // Both halves of the combination field are bound separately, so a date change does not
            // rewrite the second value and the reverse also holds.
            Analytics.bindValue(this.combinationField, combinationValue)
        }
        if ((localDirtyFlags and 0x180001000L) != 0L) {
            Analytics.bindSecondValue(this.combinationField, combinationSecondValue)
        }
        // The same loading flag also controls mboundView0 and two of the four shimmer layouts; the
        // other two follow isCalculating in a separate block.
        if ((localDirtyFlags and 0x180040000L) != 0L) {
            this.mboundView0.visibility = shimmerVisibility
            this.itemList.visibility = itemListVisibility
            this.shimmerList.visibility = shimmerVisibility
            this.shimmerLayoutOne.visibility = shimmerVisibility
            this.shimmerLayoutFour.visibility = shimmerVisibility
            this.labelEight.visibility = labelEightVisibility
        }
        // The RecyclerView must already have a ProductQuotationAdapter attached when slot 30 or a
        // full pass first runs, because the cast here fails on any other or absent adapter.
        // Passing a null list to submitList clears the items.
        if ((localDirtyFlags and 0x1c0000000L) != 0L) {
            (this.itemList.adapter as ProductQuotationAdapter).submitList(items as List<com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel>?)
        }
        // Driven by isCalculating, so these two placeholders can show while the product list
        // itself stays visible.
        if ((localDirtyFlags and 0x190000000L) != 0L) {
            this.shimmerLayoutTwo.visibility = secondaryShimmerVisibility
            this.shimmerLayoutThree.visibility = secondaryShimmerVisibility
        }
        // Text and visibility of labelThree come from different LiveData (taxIncludeText and
        // taxVisible), each written only when its own bit is set.
        if ((localDirtyFlags and 0x182000000L) != 0L) {
            BindingAdapters.bindText(this.labelThree, labelThreeText)
        }
        if ((localDirtyFlags and 0x180000020L) != 0L) {
            this.labelThree.visibility = labelThreeVisibility
        }
        if ((localDirtyFlags and 0x1a0000000L) != 0L) {
            this.labelFour.visibility = labelFourVisibility
        }
        if ((localDirtyFlags and 0x180002000L) != 0L) {
            BindingAdapters.bindText(this.labelFive, labelFiveText)
        }
        if ((localDirtyFlags and 0x180800000L) != 0L) {
            BindingAdapters.bindText(this.labelSix, labelSixText)
        }
        // labelSix takes its text from discountAmountText and its visibility from discountVisible
        // through slot 1.
        if ((localDirtyFlags and 0x180000002L) != 0L) {
            this.labelSix.visibility = labelSixVisibility
        }
        if ((localDirtyFlags and 0x180200000L) != 0L) {
            BindingAdapters.bindText(this.labelSeven, labelSevenText)
        }
        if ((localDirtyFlags and 0x180000010L) != 0L) {
            BindingAdapters.bindText(this.labelEight, labelEightText)
        }
        if ((localDirtyFlags and 0x180000008L) != 0L) {
            // The false argument is passed through unchanged; what it selects is up to the
            // viewVisible extension.
            this.contentGroup.viewVisible(contentGroupVisible, false)
        }
    }
    /**
     * Reports whether any bit remains, including bit 31 or 32 set by setViewModel or invalidateAll
     * before the scheduled pass has run.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (this.dirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }
    /**
     * Assigns rather than or-ing in bit 32. This is enough, since bit 32 is part of every read
     * mask and also enables listener setup, so the next pass rebuilds every view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4294967296L
        }
        this.requestRebind()
    }
    /**
     * Called by the LiveData observers with the slot number used in updateLiveDataRegistration.
     * The return value tells the base class whether to schedule a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return this.onChangeField0(fieldId)
            }

            1 -> {
                return this.onChangeField1(fieldId)
            }

            2 -> {
                return this.onChangeField2(fieldId)
            }

            3 -> {
                return this.onChangeField3(fieldId)
            }

            4 -> {
                return this.onChangeField4(fieldId)
            }

            5 -> {
                return this.onChangeField5(fieldId)
            }

            6 -> {
                return this.onChangeField6(fieldId)
            }

            7 -> {
                return this.onChangeField7(fieldId)
            }

            8 -> {
                return this.onChangeField8(fieldId)
            }

            9 -> {
                return this.onChangeField9(fieldId)
            }

            10 -> {
                return this.onChangeField10(fieldId)
            }

            11 -> {
                return this.onChangeField11(fieldId)
            }

            12 -> {
                return this.onChangeField12(fieldId)
            }

            13 -> {
                return this.onChangeField13(fieldId)
            }

            14 -> {
                return this.onChangeField14(fieldId)
            }

            15 -> {
                return this.onChangeField15(fieldId)
            }

            16 -> {
                return this.onChangeField16(fieldId)
            }

            17 -> {
                return this.onChangeField17(fieldId)
            }

            18 -> {
                return this.onChangeField18(fieldId)
            }

            19 -> {
                return this.onChangeField19(fieldId)
            }

            20 -> {
                return this.onChangeField20(fieldId)
            }

            21 -> {
                return this.onChangeField21(fieldId)
            }

            22 -> {
                return this.onChangeField22(fieldId)
            }

            23 -> {
                return this.onChangeField23(fieldId)
            }

            24 -> {
                return this.onChangeField24(fieldId)
            }

            25 -> {
                return this.onChangeField25(fieldId)
            }

            26 -> {
                return this.onChangeField26(fieldId)
            }

            27 -> {
                return this.onChangeField27(fieldId)
            }

            28 -> {
                return this.onChangeField28(fieldId)
            }

            29 -> {
                return this.onChangeField29(fieldId)
            }

            // Slot 30 (products) sets 1073741824 = 1 shl 30 inline, which the 0x1c0000000L masks
            // pick up to resubmit the list.
            30 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 1073741824
                    }
                    return true
                }
                return false
            }

        }

        // Slot numbers outside 0 to 30 never set a bit here.
        return false
    }

    /**
     * Only variable id 357 is accepted; that is the same id setViewModel announces. Any other id
     * returns false so callers can tell the variable was not set.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        return if (357 == variableId) {
            setViewModel(value as SalesProductSelectViewModel?)
            true
        } else {
            false
        }
    }

    /**
     * Stores the new model first, then sets bit 31 (2147483648). Every read mask contains that
     * bit, so the next pass moves all 31 slot registrations to the new model's LiveData.
     */
    override fun setViewModel(viewModel: SalesProductSelectViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 2147483648L
        }
        // Notifies observers of this binding under id 357 before requesting the rebind that
        // applies the new model to the views.
        this.notifyPropertyChanged(357)
        this.requestRebind()
    }

}
