/*
 * Binds a PurchaseOrderInputViewModel to the views of the purchase-order input screen and sends
 * view edits back through inverse listeners. Each of 28 LiveData properties is observed under a
 * registration index n, and a change routed through onFieldChange sets bit 1 shl n in mDirtyFlags;
 * setViewModel sets bit 0x10000000 and invalidateAll sets bit 0x20000000. executeBindings takes
 * and clears those bits, rereads only the properties whose mask matches, re-registers their
 * observers and then writes the matching views. It attaches click, checkbox and text listeners
 * only when the full-invalidate bit is set. Clicks on the title, subtitle and close button come
 * back through onIndexSelected, which toggles or posts values on the view model. After
 * construction, every read and write of mDirtyFlags happens inside synchronized(this).
 */
package com.velsalia.mobile.alpha.purchaseorder.databinding

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextWatcher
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
import bindinglisteners.BooleanInverseListener
import bindinglisteners.TextInverseListener
import bindinglisteners.ValueInverseListener
import callbacks.OnIndexSelectedListener
import com.bumptech.glide.c_2
import com.bumptech.glide.f_2
import com.velsalia.mobile.component.AppBarBasic
import com.velsalia.mobile.component.DropSelectBasicNewUi
import com.velsalia.mobile.component.DropSelectDoubleNewUi
import com.velsalia.mobile.component.InputFieldCombinationNewUi
import com.velsalia.mobile.component.InputFieldDiscountPricePercent
import com.velsalia.mobile.component.InputFieldOutline
import com.velsalia.mobile.component.attachment.multi.MultiAttachment
import com.velsalia.mobile.component.multi_save_button.MultiSaveButton
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.viewVisible
import com.facebook.shimmer.ShimmerFrameLayout
import androidx.core.widget.doAfterTextChanged
import binding.TextBindingAdapter
import app.ui.dispatch.DispatchClickListener
import dropselect.DropSelectBindingAdapters
import navigation.InputAction
import savebutton.SaveButtonBindingAdapters
import adapters.BindingAdapters as TextBindingAdapters
import app.order.actions.PurchaseOrderInputViewModel
import androidx.appcompat.content.res.AppCompatResources

/**
 * Casts the mapped objs slots into the base binding's view fields, in the order the base
 * constructor takes them; slot 0, the root ConstraintLayout, has no field and is only touched in
 * init. Implementing OnIndexSelectedListener lets the three click callbacks built in init report
 * back to this binding.
 */
class ActivityPurchaseOrderInputBindingImpl private constructor(view: View, objs: Array<Any?>) : ActivityPurchaseOrderInputBinding(null, view, objs[32] as AppCompatButton?, objs[13] as AppCompatTextView?, objs[11] as AppCompatTextView?, objs[28] as MultiSaveButton?, objs[20] as AppCompatImageButton?, objs[19] as AppCompatCheckBox?, objs[8] as DropSelectDoubleNewUi?, objs[5] as DropSelectDoubleNewUi?, objs[3] as InputFieldCombinationNewUi?, objs[6] as DropSelectBasicNewUi?, objs[9] as DropSelectBasicNewUi?, objs[17] as InputFieldDiscountPricePercent?, objs[7] as InputFieldOutline?, objs[10] as InputFieldOutline?, objs[2] as DropSelectBasicNewUi?, objs[30] as MultiAttachment?, objs[35] as RecyclerView?, objs[16] as ShimmerFrameLayout?, objs[25] as ShimmerFrameLayout?, objs[22] as ShimmerFrameLayout?, objs[27] as ShimmerFrameLayout?, objs[12] as AppCompatTextView?, objs[15] as AppCompatTextView?, objs[24] as AppCompatTextView?, objs[21] as AppCompatTextView?, objs[41] as AppCompatTextView?, objs[26] as AppCompatTextView?, objs[1] as AppBarBasic?, objs[14] as Group?, objs[4] as Group?, objs[18] as Group?, objs[23] as Group?, objs[42] as AppCompatTextView?), OnIndexSelectedListener {

    /**
     * The layout holds 43 views. sViewsWithIds supplies slots 29–41; slot 42 is the payment term
     * label.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 43, null, sViewsWithIds))

    /**
     * The six inverse listeners are handed to their views only in the listener block of
     * executeBindings, the one gated on bit 0x20000000. A view-side change therefore reaches them
     * only after a full invalidate has run once.
     */
    val checkBoxInverseListener = BooleanInverseListener(this, 0)
    val inputCombinationInverseListener = TextInverseListener(this, 0)
    val discountInputInverseListener = ValueInverseListener(this, 0)
    val discountInputSecondaryInverseListener = BooleanInverseListener(this, 1)
    val inputOutlineFirstInverseListener = TextInverseListener(this, 1)
    val inputOutlineSecondInverseListener = ValueInverseListener(this, 1)
    /**
     * Holds the watcher last added to inputCombination's edit text, so the next full pass can
     * remove it before adding a new one.
     */
    private var inputCombinationWatcher: TextWatcher? = null
    /**
     * Bits 0 to 27 mark single LiveData registrations, bit 28 (0x10000000) marks a new view model
     * and bit 29 (0x20000000) marks a full invalidate. The starting value of -1 is replaced by
     * invalidateAll at the end of init.
     */
    var mDirtyFlags = -1L
    /**
     * Click callbacks for the close button, title and subtitle; their first constructor arguments,
     * 3, 2 and 1, match the indexes handled in onIndexSelected.
     */
    val mCallback203: DispatchClickListener
    val mCallback422: DispatchClickListener
    val mCallback421: DispatchClickListener

    /**
     * The views' tags are cleared once mapBindings has placed them in objs. The callbacks are
     * assigned before invalidateAll, so the first pass, which attaches them, finds them set.
     */
    init{
        this.textTitle.tag = null
        this.textSubtitle.tag = null
        this.saveButton.tag = null
        this.closeButton.tag = null
        this.checkBox.tag = null
        this.dropSelectFirst.tag = null
        this.dropSelectSecond.tag = null
        this.inputCombination.tag = null
        this.dropSelectBasicFirst.tag = null
        this.dropSelectBasicSecond.tag = null
        this.discountInput.tag = null
        this.inputOutlineFirst.tag = null
        this.inputOutlineSecond.tag = null
        this.dropSelectBasicThird.tag = null
        (objs[0] as ConstraintLayout).tag = null
        this.shimmerFirst.tag = null
        this.shimmerSecond.tag = null
        this.shimmerThird.tag = null
        this.shimmerFourth.tag = null
        this.labelFirst.tag = null
        this.labelSecond.tag = null
        this.labelThird.tag = null
        this.labelFourth.tag = null
        this.labelSixth.tag = null
        this.appBar.tag = null
        this.mainFirst.tag = null
        this.mainSecond.tag = null
        this.mainThird.tag = null
        this.mainFourth.tag = null
        this.labelPaymentTerm.tag = null
        // Associates this binding with its root view.
        setRootTag(view)
        // The index 3 callback posts the close event, index 2 toggles the title flag and index 1
        // toggles the subtitle flag; the shared second argument 4 is passed through unchanged.
        mCallback203 = DispatchClickListener(3, 4, this)
        mCallback422 = DispatchClickListener(2, 4, this)
        mCallback421 = DispatchClickListener(1, 4, this)
        // Sets only bit 0x20000000 and requests a rebind, so the first pass computes every value
        // and attaches every listener.
        invalidateAll()
    }

    /**
     * Registration 23 (totalsReady). Only fieldId 0, a change of the LiveData's own value, is
     * recorded; any other id returns false and marks nothing. Bit 0x800000 gates mainFourth's
     * visibility.
     */
    fun onChangeViewModelTotalsReady(fieldId: Int): Boolean{
        if (fieldId == 0){
            synchronized(this){
                mDirtyFlags = mDirtyFlags or 0x800000L
                return true
            }
        }
        return false
    }
    /**
     * Registration 18 (isItemDiscountEnabledLive). Bit 0x40000 drives both the drawable on
     * textTitle and mainFirst's visibility.
     */
    fun onChangeViewModelIsItemDiscountEnabledLive(fieldId: Int): Boolean{
        if (fieldId == 0){
            synchronized(this){
                mDirtyFlags = mDirtyFlags or 0x40000L
                return true
            }
        }
        return false
    }
    /**
     * Registration 10, which observes isShowSelectItemDetail. Bit 0x400 gates mainSecond's
     * visibility.
     */
    fun onChangeViewModelNewLineItem(fieldId: Int): Boolean{
        if (fieldId == 0){
            synchronized(this){
                mDirtyFlags = mDirtyFlags or 0x400L
                return true
            }
        }
        return false
    }
    /**
     * Registration 8 (vendorNote). Bit 0x100 rewrites labelFirst's text.
     */
    fun onChangeViewModelVendorNote(fieldId: Int): Boolean{
        if (fieldId == 0){
            synchronized(this){
                mDirtyFlags = mDirtyFlags or 0x100L
                return true
            }
        }
        return false
    }
    /**
     * Registration 1 (selectionLabel). Bit 2 rewrites dropSelectBasicFirst's selected text.
     */
    fun onChangeViewModelSelectionLabel(fieldId: Int): Boolean{
        if (fieldId == 0){
            synchronized(this){
                mDirtyFlags = mDirtyFlags or 2L
                return true
            }
        }
        return false
    }
    /**
     * Registration 13 (discountInput). Bit 0x2000 resends the text to the discount input field.
     */
    fun onChangeViewModelDiscountInput(fieldId: Int): Boolean{
        if (fieldId == 0){
            synchronized(this){
                mDirtyFlags = mDirtyFlags or 0x2000L
                return true
            }
        }
        return false
    }
    /**
     * Registration 26 (discountAmount). Bit 0x4000000 resends the amount to the discount input
     * field.
     */
    fun onChangeViewModelDiscountAmount(fieldId: Int): Boolean{
        if (fieldId == 0){
            synchronized(this){
                mDirtyFlags = mDirtyFlags or 0x4000000L
                return true
            }
        }
        return false
    }
    /**
     * Registration 24 (selectedProject). Bit 0x1000000 rewrites dropSelectBasicSecond with the
     * project's name.
     */
    fun onChangeViewModelSelectedProject(fieldId: Int): Boolean{
        if (fieldId == 0){
            synchronized(this){
                mDirtyFlags = mDirtyFlags or 0x1000000L
                return true
            }
        }
        return false
    }
    /**
     * Registration 12 (referenceNumber). Bit 0x1000 rewrites inputOutlineSecond.
     */
    fun onChangeViewModelReferenceNumber(fieldId: Int): Boolean{
        if (fieldId == 0){
            synchronized(this){
                mDirtyFlags = mDirtyFlags or 0x1000L
                return true
            }
        }
        return false
    }
    /**
     * Registration 2 (paymentTermLabel). Bit 4 rewrites dropSelectSecond.
     */
    fun onChangeViewModelPaymentTermLabel(fieldId: Int): Boolean{
        if (fieldId == 0){
            synchronized(this){
                mDirtyFlags = mDirtyFlags or 4L
                return true
            }
        }
        return false
    }
    /**
     * Registration 7 (isProjectVisible). Bit 0x80 sets dropSelectBasicSecond's visibility.
     */
    fun onChangeViewModelIsProjectVisible(fieldId: Int): Boolean{
        if (fieldId == 0){
            synchronized(this){
                mDirtyFlags = mDirtyFlags or 0x80L
                return true
            }
        }
        return false
    }
    /**
     * Registration 17 (isDiscountPercent). Bit 0x20000 calls setOnlyPercent on the discount input.
     */
    fun onChangeViewModelIsDiscountPercent(fieldId: Int): Boolean{
        if (fieldId == 0){
            synchronized(this){
                mDirtyFlags = mDirtyFlags or 0x20000L
                return true
            }
        }
        return false
    }
    /**
     * Registration 25 (canSubmitState). Bit 0x2000000 sets shimmerFirst's visibility.
     */
    fun onChangeViewModelCanSubmitState(fieldId: Int): Boolean{
        if (fieldId == 0){
            synchronized(this){
                mDirtyFlags = mDirtyFlags or 0x2000000L
                return true
            }
        }
        return false
    }
    /**
     * Registration 15 (currencySymbol). Bit 0x8000 rewrites labelSecond.
     */
    fun onChangeViewModelCurrencySymbol(fieldId: Int): Boolean{
        if (fieldId == 0){
            synchronized(this){
                mDirtyFlags = mDirtyFlags or 0x8000L
                return true
            }
        }
        return false
    }
    /**
     * Registration 20 (isAmountFormatted). Bit 0x100000 sets the checkbox's checked state.
     */
    fun onChangeViewModelIsAmountFormatted(fieldId: Int): Boolean{
        if (fieldId == 0){
            synchronized(this){
                mDirtyFlags = mDirtyFlags or 0x100000L
                return true
            }
        }
        return false
    }
    /**
     * Registration 4 (remarks). Bit 0x10 rewrites inputOutlineFirst.
     */
    fun onChangeViewModelRemarks(fieldId: Int): Boolean{
        if (fieldId == 0){
            synchronized(this){
                mDirtyFlags = mDirtyFlags or 0x10L
                return true
            }
        }
        return false
    }
    /**
     * Registration 0 (selectedVendor). Bit 1 rewrites dropSelectBasicThird with the vendor's name.
     */
    fun onChangeViewModelSelectedVendor(fieldId: Int): Boolean{
        if (fieldId == 0){
            synchronized(this){
                mDirtyFlags = mDirtyFlags or 1L
                return true
            }
        }
        return false
    }
    /**
     * Registration 19 (selectedWarehouse). Bit 0x80000 resends the warehouse name to
     * dropSelectFirst.
     */
    fun onChangeViewModelSelectedWarehouse(fieldId: Int): Boolean{
        if (fieldId == 0){
            synchronized(this){
                mDirtyFlags = mDirtyFlags or 0x80000L
                return true
            }
        }
        return false
    }

    /**
     * Runs one pass: it snapshots the dirty bits, reads the LiveData values those bits cover and
     * then writes only the views whose masks match. Each mask is one registration bit OR
     * 0x30000000, so a value is refreshed when its own LiveData changed, when the view model was
     * replaced or when everything was invalidated.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        // The bits are copied and cleared under the lock, so a change that arrives during the pass
        // sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // Read once, so every value in this pass comes from the same view model; with a null view
        // model each value below stays null, false or 0.
        val viewModel = mViewModel
        // These defaults are only written to views when the matching compute block has run,
        // because each write block uses the same mask as its compute block.
        var selectedVendorName: String? = null
        var showThirdGroupValue: Boolean? = null
        var remarksValue: String? = null
        var projectVisibility: Int = 0
        var vendorNoteValue: String? = null
        var canSubmitVisibility: Int = 0
        var totalVisibility: Int = 0
        var pageTitleValue: String? = null
        var isProductsEmptyValue: Boolean? = null
        var referenceNumberValue: String? = null
        var discountInputValue: String? = null
        var currencySymbolValue: String? = null
        var amountFormatLabelValue: String? = null
        var isDiscountPercentValue: Boolean? = null
        var newLineItemValue: Boolean? = null
        var selectedWarehouseName: String? = null
        var isAmountFormattedValue: Boolean = false
        var totalLabelValue: String? = null
        var totalsReadyValue: Boolean? = null
        var selectedProjectName: String? = null
        var loadingVisibility: Int = 0
        var errorMessageValue: String? = null
        var selectionLabelValue: String? = null
        var paymentTermLabelValue: String? = null
        var selectedBranchName: String? = null
        var grandTotalTextValue: String? = null
        var isItemDiscountEnabledValue: Boolean? = null
        var toggleDrawable: Drawable? = null
        var discountAmountValue: String? = null
        var summaryVisibility: Int = 0

        // Example: after only the vendor changes, dirtyFlags is 0x1, so of all the blocks below
        // only the vendor read and the dropSelectBasicThird write run.
        if ((dirtyFlags and 0x3fffffffL) != 0L) {
            if ((dirtyFlags and 0x30000001L) != 0L) {
                val selectedVendor = viewModel?.selectedVendor
                // Re-registers observer slot 0 on the current view model's LiveData, so that after
                // setViewModel the new object's changes are routed to onFieldChange case 0.
                updateLiveDataRegistration(0, selectedVendor)
                val selectedVendorValue = selectedVendor?.value
                selectedVendorName = selectedVendorValue?.name
            }
            if ((dirtyFlags and 0x30000002L) != 0L) {
                val selectionLabel = viewModel?.selectionLabel
                updateLiveDataRegistration(1, selectionLabel)
                selectionLabelValue = selectionLabel?.value
            }
            if ((dirtyFlags and 0x30000004L) != 0L) {
                val paymentTermLabel = viewModel?.paymentTermLabel
                updateLiveDataRegistration(2, paymentTermLabel)
                paymentTermLabelValue = paymentTermLabel?.value
            }
            if ((dirtyFlags and 0x30000008L) != 0L) {
                val showThirdGroup = viewModel?.showThirdGroup
                updateLiveDataRegistration(3, showThirdGroup)
                showThirdGroupValue = showThirdGroup?.value
            }
            if ((dirtyFlags and 0x30000010L) != 0L) {
                val remarks = viewModel?.remarks
                updateLiveDataRegistration(4, remarks)
                remarksValue = remarks?.value
            }
            // safeUnbox turns a null value into false, so a missing or null isSummaryShown gives 8
            // (GONE) for both summary shimmers; true gives 0 (VISIBLE).
            val summaryFlags = dirtyFlags and 0x30000020L
            if (summaryFlags != 0L) {
                val isSummaryShown = viewModel?.isSummaryShown
                updateLiveDataRegistration(5, isSummaryShown)
                val summaryShown = ViewDataBinding.safeUnbox(isSummaryShown?.value)
                if (summaryFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (summaryShown) 2199023255552L else 1099511627776L)
                }
                if (!summaryShown) {
                    summaryVisibility = 8
                } else {
                    summaryVisibility = 0
                }
            }
            if ((dirtyFlags and 0x30000040L) != 0L) {
                val grandTotalText = viewModel?.grandTotalText
                updateLiveDataRegistration(6, grandTotalText)
                grandTotalTextValue = grandTotalText?.value
            }
            // Same rule as the summary: a null or false isProjectVisible hides
            // dropSelectBasicSecond with GONE rather than INVISIBLE.
            val projectFlags = dirtyFlags and 0x30000080L
            if (projectFlags != 0L) {
                val isProjectVisible = viewModel?.isProjectVisible
                updateLiveDataRegistration(7, isProjectVisible)
                val projectVisible = ViewDataBinding.safeUnbox(isProjectVisible?.value)
                if (projectFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (projectVisible) 549755813888L else 274877906944L)
                }
                if (!projectVisible) {
                    projectVisibility = 8
                } else {
                    projectVisibility = 0
                }
            }
            if ((dirtyFlags and 0x30000100L) != 0L) {
                val vendorNote = viewModel?.vendorNote
                updateLiveDataRegistration(8, vendorNote)
                vendorNoteValue = vendorNote?.value
            }
            if ((dirtyFlags and 0x30000200L) != 0L) {
                val pageTitle = viewModel?.pageTitle
                updateLiveDataRegistration(9, pageTitle)
                pageTitleValue = pageTitle?.value
            }
            if ((dirtyFlags and 0x30000400L) != 0L) {
                // Registration 10 reads isShowSelectItemDetail; its nullable value goes straight
                // to mainSecond.viewVisible.
                val newLineItem = viewModel?.isShowSelectItemDetail
                updateLiveDataRegistration(10, newLineItem)
                newLineItemValue = newLineItem?.value
            }
            // The value is kept nullable; the save-button write below treats null the same as
            // false.
            if ((dirtyFlags and 0x30000800L) != 0L) {
                val isProductsEmpty = viewModel?.isProductsEmpty
                updateLiveDataRegistration(11, isProductsEmpty)
                isProductsEmptyValue = isProductsEmpty?.value
            }
            if ((dirtyFlags and 0x30001000L) != 0L) {
                val referenceNumber = viewModel?.referenceNumber
                updateLiveDataRegistration(12, referenceNumber)
                referenceNumberValue = referenceNumber?.value
            }
            if ((dirtyFlags and 0x30002000L) != 0L) {
                val discountInput = viewModel?.discountInput
                updateLiveDataRegistration(13, discountInput)
                discountInputValue = discountInput?.value
            }
            if ((dirtyFlags and 0x30004000L) != 0L) {
                val selectedBranch = viewModel?.selectedBranch
                updateLiveDataRegistration(14, selectedBranch)
                val selectedBranchValue = selectedBranch?.value
                selectedBranchName = selectedBranchValue?.name
            }
            if ((dirtyFlags and 0x30008000L) != 0L) {
                val currencySymbol = viewModel?.currencySymbol
                updateLiveDataRegistration(15, currencySymbol)
                currencySymbolValue = currencySymbol?.value
            }
            if ((dirtyFlags and 0x30010000L) != 0L) {
                val amountFormatLabel = viewModel?.amountFormatLabel
                updateLiveDataRegistration(16, amountFormatLabel)
                amountFormatLabelValue = amountFormatLabel?.value
            }
            if ((dirtyFlags and 0x30020000L) != 0L) {
                val isDiscountPercent = viewModel?.isDiscountPercent
                updateLiveDataRegistration(17, isDiscountPercent)
                isDiscountPercentValue = isDiscountPercent?.value
            }
            // The raw nullable value is kept for mainFirst.viewVisible, while the unboxed copy,
            // with null counted as false, chooses between two drawable resources. Both resources
            // are loaded with textTitle's context and applied to textTitle later in the pass.
            val itemDiscountFlags = dirtyFlags and 0x30040000L
            if (itemDiscountFlags != 0L) {
                val isItemDiscountEnabledLive = viewModel?.isItemDiscountEnabledLive
                updateLiveDataRegistration(18, isItemDiscountEnabledLive)
                isItemDiscountEnabledValue = isItemDiscountEnabledLive?.value
                val itemDiscountEnabled = ViewDataBinding.safeUnbox(isItemDiscountEnabledValue)
                if (itemDiscountFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (itemDiscountEnabled) 137438953472L else 68719476736L)
                }
                val context: Context
                val drawableId: Int
                if (itemDiscountEnabled) {
                    context = this.textTitle.context
                    drawableId = 2131231325
                } else {
                    context = this.textTitle.context
                    drawableId = 2131231317
                }
                toggleDrawable = AppCompatResources.getDrawable(context, drawableId)
            }
            if ((dirtyFlags and 0x30080000L) != 0L) {
                val selectedWarehouse = viewModel?.selectedWarehouse
                updateLiveDataRegistration(19, selectedWarehouse)
                val selectedWarehouseValue = selectedWarehouse?.value
                selectedWarehouseName = selectedWarehouseValue?.name
            }
            // Unboxed because setChecked takes a primitive boolean; a null LiveData value leaves
            // the checkbox unchecked.
            if ((dirtyFlags and 0x30100000L) != 0L) {
                val isAmountFormatted = viewModel?.isAmountFormatted
                updateLiveDataRegistration(20, isAmountFormatted)
                isAmountFormattedValue = ViewDataBinding.safeUnbox(isAmountFormatted?.value)
            }
            if ((dirtyFlags and 0x30200000L) != 0L) {
                val totalLabel = viewModel?.totalLabel
                updateLiveDataRegistration(21, totalLabel)
                totalLabelValue = totalLabel?.value
            }
            // Example: isLoadingDetails null unboxes to false, so shimmerFourth becomes GONE (8)
            // and labelSixth VISIBLE (0); true gives VISIBLE and INVISIBLE (4).
            val loadingFlags = dirtyFlags and 0x30400000L
            if (loadingFlags != 0L) {
                val isLoadingDetails = viewModel?.isLoadingDetails
                updateLiveDataRegistration(22, isLoadingDetails)
                val loadingDetails = ViewDataBinding.safeUnbox(isLoadingDetails?.value)
                if (loadingFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (loadingDetails) 10737418240L else 5368709120L)
                }
                if (loadingDetails) {
                    loadingVisibility = 0
                } else {
                    loadingVisibility = 8
                }
                // The total stays laid out but hidden while details are loading
                if (loadingDetails) {
                    totalVisibility = 4
                } else {
                    totalVisibility = 0
                }
            }
            if ((dirtyFlags and 0x30800000L) != 0L) {
                val totalsReady = viewModel?.totalsReady
                updateLiveDataRegistration(23, totalsReady)
                totalsReadyValue = totalsReady?.value
            }
            if ((dirtyFlags and 0x31000000L) != 0L) {
                val selectedProject = viewModel?.selectedProject
                updateLiveDataRegistration(24, selectedProject)
                val selectedProjectValue = selectedProject?.value
                selectedProjectName = selectedProjectValue?.name
            }
            // canSubmit true gives shimmerFirst VISIBLE (0); false or null gives GONE (8).
            val canSubmitFlags = dirtyFlags and 0x32000000L
            if (canSubmitFlags != 0L) {
                val canSubmitState = viewModel?.canSubmitState
                updateLiveDataRegistration(25, canSubmitState)
                val canSubmit = ViewDataBinding.safeUnbox(canSubmitState?.value)
                if (canSubmitFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (canSubmit) 34359738368L else 17179869184L)
                }
                if (canSubmit) {
                    canSubmitVisibility = 0
                } else {
                    canSubmitVisibility = 8
                }
            }
            if ((dirtyFlags and 0x34000000L) != 0L) {
                val discountAmount = viewModel?.discountAmount
                updateLiveDataRegistration(26, discountAmount)
                discountAmountValue = discountAmount?.value
            }
            if ((dirtyFlags and 0x38000000L) != 0L) {
                val errorMessage = viewModel?.errorMessage
                updateLiveDataRegistration(27, errorMessage)
                errorMessageValue = errorMessage?.value
            }
        }
        // Both writes depend on registration 18; the drawable comes from the unboxed value and the
        // group visibility from the nullable one.
        if ((dirtyFlags and 0x30040000L) != 0L) {
            TextBindingAdapters.setDrawable(this.textTitle, toggleDrawable)
            this.mainFirst.viewVisible(isItemDiscountEnabledValue, false)
        }
        // Listener attachment runs only on a full invalidate, not on setViewModel, because the
        // listeners do not depend on which view model is bound.
        if ((dirtyFlags and 0x20000000L) != 0L) {
            this.textTitle.setOnClickListener(mCallback422)
            this.textSubtitle.setOnClickListener(mCallback421)
            this.closeButton.setOnClickListener(mCallback203)
            // Passing null as the checked-change listener and checkBoxInverseListener as the
            // attribute listener makes every checkbox toggle notify checkBoxInverseListener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkBoxInverseListener)
            // Removing the previous watcher first keeps repeated full invalidates from stacking
            // several watchers on the same edit text.
            inputCombinationWatcher?.let { this.inputCombination.editText.removeTextChangedListener(it) }
            inputCombinationWatcher = this.inputCombination.editText.doAfterTextChanged { inputCombinationInverseListener.onChange() }
            c_2.Z(this.discountInput, discountInputInverseListener)
            c_2.Y(this.discountInput, discountInputSecondaryInverseListener)
            f_2.h0(this.inputOutlineFirst, inputOutlineFirstInverseListener)
            f_2.h0(this.inputOutlineSecond, inputOutlineSecondInverseListener)
        }
        if ((dirtyFlags and 0x30000800L) != 0L) {
            // Example: isProductsEmpty null or false gives setSaveState true; only an explicit
            // true gives false.
            SaveButtonBindingAdapters.setSaveState(this.saveButton, isProductsEmptyValue != true)
        }
        if ((dirtyFlags and 0x30100000L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, isAmountFormattedValue)
        }
        // dropSelectFirst receives both the branch name and the warehouse name, through two
        // different calls, each gated on its own registration bit.
        if ((dirtyFlags and 0x30004000L) != 0L) {
            c_2.b0(this.dropSelectFirst, selectedBranchName)
        }
        if ((dirtyFlags and 0x30080000L) != 0L) {
            c_2.c0(this.dropSelectFirst, selectedWarehouseName)
        }
        if ((dirtyFlags and 0x30000004L) != 0L) {
            c_2.c0(this.dropSelectSecond, paymentTermLabelValue)
        }
        // The message is assigned only when it differs from textInput2, so an unchanged value does
        // not run the property setter again.
        if ((dirtyFlags and 0x38000000L) != 0L) {
            val ui = this.inputCombination
            if (errorMessageValue != ui.textInput2) {
                ui.textInput2 = errorMessageValue
            }
        }
        if ((dirtyFlags and 0x30000002L) != 0L) {
            DropSelectBindingAdapters.setSelectedText(this.dropSelectBasicFirst, selectionLabelValue)
        }
        if ((dirtyFlags and 0x30000080L) != 0L) {
            this.dropSelectBasicSecond.visibility = projectVisibility
        }
        if ((dirtyFlags and 0x31000000L) != 0L) {
            DropSelectBindingAdapters.setSelectedText(this.dropSelectBasicSecond, selectedProjectName)
        }
        if ((dirtyFlags and 0x30002000L) != 0L) {
            c_2.f0(this.discountInput, discountInputValue)
        }
        if ((dirtyFlags and 0x34000000L) != 0L) {
            c_2.e0(this.discountInput, discountAmountValue)
        }
        // A null isDiscountPercent counts as false here.
        if ((dirtyFlags and 0x30020000L) != 0L) {
            this.discountInput.setOnlyPercent(isDiscountPercentValue == true)
        }
        if ((dirtyFlags and 0x30000010L) != 0L) {
            f_2.k0(this.inputOutlineFirst, remarksValue)
        }
        if ((dirtyFlags and 0x30001000L) != 0L) {
            f_2.k0(this.inputOutlineSecond, referenceNumberValue)
        }
        if ((dirtyFlags and 0x30000001L) != 0L) {
            DropSelectBindingAdapters.setSelectedText(this.dropSelectBasicThird, selectedVendorName)
        }
        if ((dirtyFlags and 0x32000000L) != 0L) {
            this.shimmerFirst.visibility = canSubmitVisibility
        }
        // The same summary visibility is applied to two shimmer layouts.
        if ((dirtyFlags and 0x30000020L) != 0L) {
            this.shimmerSecond.visibility = summaryVisibility
            this.shimmerThird.visibility = summaryVisibility
        }
        // labelSixth also gets its text from grandTotalText under a separate bit, so visibility
        // and text can change independently.
        if ((dirtyFlags and 0x30400000L) != 0L) {
            this.shimmerFourth.visibility = loadingVisibility
            this.labelSixth.visibility = totalVisibility
        }
        if ((dirtyFlags and 0x30000100L) != 0L) {
            TextBindingAdapters.setText(this.labelFirst, vendorNoteValue)
        }
        if ((dirtyFlags and 0x30008000L) != 0L) {
            TextBindingAdapters.setText(this.labelSecond, currencySymbolValue)
        }
        if ((dirtyFlags and 0x30200000L) != 0L) {
            TextBindingAdapters.setText(this.labelThird, totalLabelValue)
        }
        if ((dirtyFlags and 0x30010000L) != 0L) {
            TextBindingAdapters.setText(this.labelFourth, amountFormatLabelValue)
        }
        if ((dirtyFlags and 0x30000040L) != 0L) {
            TextBindingAdapters.setText(this.labelSixth, grandTotalTextValue)
        }
        if ((dirtyFlags and 0x30000200L) != 0L) {
            TextBindingAdapter.setTitle(this.appBar, pageTitleValue)
        }
        // The three groups below take the nullable LiveData values unchanged, with false as the
        // second argument.
        if ((dirtyFlags and 0x30000400L) != 0L) {
            this.mainSecond.viewVisible(newLineItemValue, false)
        }
        if ((dirtyFlags and 0x30000008L) != 0L) {
            this.mainThird.viewVisible(showThirdGroupValue, false)
        }
        if ((dirtyFlags and 0x30800000L) != 0L) {
            this.mainFourth.viewVisible(totalsReadyValue, false)
        }
    }

    /**
     * Receives the indexes of the click callbacks built in init. With no view model bound, every
     * index does nothing, and indexes other than 1 to 3 are ignored. The toggles use value !=
     * true, so a null flag becomes true on the first click.
     */
    override fun onIndexSelected(index: Int) {
        when(index) {
            1 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    val subtitleExpanded = viewModel.isSubtitleExpanded
                    subtitleExpanded.value = subtitleExpanded.value != true
                }
            }
            2 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    val titleExpanded = viewModel.isTitleExpanded
                    titleExpanded.value = titleExpanded.value != true
                }
            }
            3 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    // A new Event wrapping CLOSE is posted on each click, so every click yields a
                    // fresh event object.
                    viewModel.closeEvent.value = Event(InputAction.CLOSE)
                }
            }
        }
    }

    /**
     * True while any dirty bit remains, including bits set by a change that came after the last
     * pass began.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this){
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Overwriting instead of OR-ing drops no pending work, because every mask in executeBindings
     * includes 0x20000000.
     */
    public override fun invalidateAll() {
        synchronized(this){
            mDirtyFlags = 0x20000000L
        }
        requestRebind()
    }

    /**
     * localFieldId is the registration index given to updateLiveDataRegistration, so case n marks
     * bit 1 shl n. A true return tells the base binding that a rebind is needed; unknown indexes
     * return false.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when(localFieldId){
            0 -> {
                return onChangeViewModelSelectedVendor(fieldId)
            }
            1 -> {
                return onChangeViewModelSelectionLabel(fieldId)
            }
            2 -> {
                return onChangeViewModelPaymentTermLabel(fieldId)
            }
            3 -> {
                return onChangeViewModelShowThirdGroup(fieldId)
            }
            4 -> {
                return onChangeViewModelRemarks(fieldId)
            }
            5 -> {
                return onChangeViewModelIsSummaryShown(fieldId)
            }
            6 -> {
                return onChangeViewModelGrandTotalText(fieldId)
            }
            7 -> {
                return onChangeViewModelIsProjectVisible(fieldId)
            }
            8 -> {
                return onChangeViewModelVendorNote(fieldId)
            }
            9 -> {
                return onChangeViewModelPageTitle(fieldId)
            }
            10 -> {
                return onChangeViewModelNewLineItem(fieldId)
            }
            11 -> {
                return onChangeViewModelIsProductsEmpty(fieldId)
            }
            12 -> {
                return onChangeViewModelReferenceNumber(fieldId)
            }
            13 -> {
                return onChangeViewModelDiscountInput(fieldId)
            }
            14 -> {
                return onChangeViewModelSelectedBranch(fieldId)
            }
            15 -> {
                return onChangeViewModelCurrencySymbol(fieldId)
            }
            16 -> {
                return onChangeViewModelAmountFormatLabel(fieldId)
            }
            17 -> {
                return onChangeViewModelIsDiscountPercent(fieldId)
            }
            18 -> {
                return onChangeViewModelIsItemDiscountEnabledLive(fieldId)
            }
            19 -> {
                return onChangeViewModelSelectedWarehouse(fieldId)
            }
            20 -> {
                return onChangeViewModelIsAmountFormatted(fieldId)
            }
            21 -> {
                return onChangeViewModelTotalLabel(fieldId)
            }
            22 -> {
                return onChangeViewModelIsLoadingDetails(fieldId)
            }
            23 -> {
                return onChangeViewModelTotalsReady(fieldId)
            }
            24 -> {
                return onChangeViewModelSelectedProject(fieldId)
            }
            25 -> {
                return onChangeViewModelCanSubmitState(fieldId)
            }
            26 -> {
                return onChangeViewModelDiscountAmount(fieldId)
            }
            // Registration 27 (errorMessage) is handled inline. Bit 0x8000000 drives
            // inputCombination's textInput2.
            27 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x8000000L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    /**
     * Accepts only variable id 239, the same id setViewModel passes to notifyPropertyChanged; any
     * other id returns false and binds nothing.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val variableSet: Boolean
        if (239 == variableId) {
            // A value that is not a PurchaseOrderInputViewModel makes this cast throw; null is
            // accepted and unbinds the view model.
            setViewModel(variable as PurchaseOrderInputViewModel?)
            variableSet = true
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x10000000 makes the next pass reread and re-register every view-model property, and
     * requestRebind schedules that pass.
     */
    public override fun setViewModel(viewModel: PurchaseOrderInputViewModel?) {
        this.mViewModel = viewModel
        synchronized(this){
            mDirtyFlags = mDirtyFlags or 0x10000000L
        }
        notifyPropertyChanged(239)
        requestRebind()
    }

    /**
     * Registration 14 (selectedBranch). Bit 0x4000 resends the branch name to dropSelectFirst.
     */
    fun onChangeViewModelSelectedBranch(fieldId: Int): Boolean{
        if (fieldId == 0){
            synchronized(this){
                mDirtyFlags = mDirtyFlags or 0x4000L
                return true
            }
        }
        return false
    }
    /**
     * Registration 21 (totalLabel). Bit 0x200000 rewrites labelThird.
     */
    fun onChangeViewModelTotalLabel(fieldId: Int): Boolean{
        if (fieldId == 0){
            synchronized(this){
                mDirtyFlags = mDirtyFlags or 0x200000L
                return true
            }
        }
        return false
    }
    /**
     * Registration 16 (amountFormatLabel). Bit 0x10000 rewrites labelFourth.
     */
    fun onChangeViewModelAmountFormatLabel(fieldId: Int): Boolean{
        if (fieldId == 0){
            synchronized(this){
                mDirtyFlags = mDirtyFlags or 0x10000L
                return true
            }
        }
        return false
    }
    /**
     * Registration 6 (grandTotalText). Bit 0x40 rewrites labelSixth's text.
     */
    fun onChangeViewModelGrandTotalText(fieldId: Int): Boolean{
        if (fieldId == 0){
            synchronized(this){
                mDirtyFlags = mDirtyFlags or 0x40L
                return true
            }
        }
        return false
    }
    /**
     * Registration 9 (pageTitle). Bit 0x200 sets the app bar title.
     */
    fun onChangeViewModelPageTitle(fieldId: Int): Boolean{
        if (fieldId == 0){
            synchronized(this){
                mDirtyFlags = mDirtyFlags or 0x200L
                return true
            }
        }
        return false
    }
    /**
     * Registration 11 (isProductsEmpty). Bit 0x800 recomputes the save button state.
     */
    fun onChangeViewModelIsProductsEmpty(fieldId: Int): Boolean{
        if (fieldId == 0){
            synchronized(this){
                mDirtyFlags = mDirtyFlags or 0x800L
                return true
            }
        }
        return false
    }
    /**
     * Registration 22 (isLoadingDetails). Bit 0x400000 sets the visibility of both shimmerFourth
     * and labelSixth.
     */
    fun onChangeViewModelIsLoadingDetails(fieldId: Int): Boolean{
        if (fieldId == 0){
            synchronized(this){
                mDirtyFlags = mDirtyFlags or 0x400000L
                return true
            }
        }
        return false
    }
    /**
     * Registration 5 (isSummaryShown). Bit 0x20 sets the visibility of two shimmer layouts.
     */
    fun onChangeViewModelIsSummaryShown(fieldId: Int): Boolean{
        if (fieldId == 0){
            synchronized(this){
                mDirtyFlags = mDirtyFlags or 0x20L
                return true
            }
        }
        return false
    }
    /**
     * Registration 3 (showThirdGroup). Bit 8 gates mainThird's visibility.
     */
    fun onChangeViewModelShowThirdGroup(fieldId: Int): Boolean{
        if (fieldId == 0){
            synchronized(this){
                mDirtyFlags = mDirtyFlags or 8L
                return true
            }
        }
        return false
    }

    /**
     * sViewsWithIds maps view resource ids to objs slots 29 to 41. mapBindings uses it to fill
     * slots for views found by id rather than by a binding tag.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(2131364870, 29)
            sViewsWithIds.put(2131364352, 30)
            sViewsWithIds.put(2131362968, 31)
            sViewsWithIds.put(2131362401, 32)
            sViewsWithIds.put(2131365607, 33)
            sViewsWithIds.put(2131362972, 34)
            sViewsWithIds.put(2131364702, 35)
            sViewsWithIds.put(2131362991, 36)
            sViewsWithIds.put(2131362666, 37)
            sViewsWithIds.put(2131365690, 38)
            sViewsWithIds.put(2131365698, 39)
            sViewsWithIds.put(2131362974, 40)
            sViewsWithIds.put(2131365724, 41)
        }
    }
}
