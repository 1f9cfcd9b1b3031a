/*
 * Binds the delivery order input screen's views to a DeliveryOrderViewModel through data binding,
 * pushing each observed LiveData value into its view. A 20-bit dirty mask drives all updates: bits
 * 0 to 17 each stand for one observed LiveData slot, bit 18 for a new view model and bit 19 for a
 * full rebind. onFieldChange and the markDirtyMask helpers set bits when a source changes, and
 * setViewModel and invalidateAll set the two higher bits. executeBindings takes and clears the
 * mask, re-reads only the flagged sources and updates only the views that depend on them. The
 * constructor must create the listeners before invalidateAll, and onClick flips the view model's
 * isLoadingData flag.
 */
package com.velsalia.mobile.alpha.deliveryorder.databinding

import app.adapter.DeliveryOrderInputAdapter
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import adapters.BindingAdapters
import callback.ClickTarget
import com.bumptech.glide.c_2
import com.bumptech.glide.f_2
import com.velsalia.mobile.alpha.deliveryorder.R
import com.velsalia.mobile.alpha.deliveryorder.domain.models.ItemOrderDetailUiModel
import com.velsalia.mobile.alpha.deliveryorder.presentation.input.DeliveryOrderInputDomain
import com.velsalia.mobile.component.AppBarBasic
import com.velsalia.mobile.component.DropSelectBasicNewUi
import com.velsalia.mobile.component.DropSelectDoubleNewUi
import com.velsalia.mobile.component.InputFieldOutline
import com.velsalia.mobile.component.attachment.multi.MultiAttachment
import com.velsalia.mobile.component.multi_save_button.MultiSaveButton
import com.velsalia.mobile.component.switchscanner.ScannerSwitch
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.utlis.CombinedLiveData
import com.velsalia.mobile.core.utlis.extension.orTrue
import com.velsalia.mobile.core.utlis.extension.viewVisible
import app.ui.dispatch.DispatchClickListener
import analytics.Analytics
import com.bumptech.glide.setInputEnabled
import app.binding.inverse.BindingValueSyncer
import app.binding.inverse.BindingValueSyncer2
import navigation.IntentNavigator
import binding.TextBindingAdapter
import app.deliveryorder3.DeliveryOrderViewModel

/**
 * The private constructor receives the views that mapBindings found, indexed by slot. It casts
 * slots 1 to 17 and slot 19 to the types the base binding expects, so a layout that puts another
 * view type in one of those slots fails here with a ClassCastException.
 */
class ActivityDeliveryOrderInputBindingImpl private constructor(
    view: View,
    os: Array<Any?>
) : ActivityDeliveryOrderInputBinding(
    null,
    view,
    os[12] as AppCompatTextView,
    os[16] as MultiSaveButton,
    os[7] as DropSelectDoubleNewUi,
    os[10] as DropSelectBasicNewUi,
    os[9] as InputFieldOutline,
    os[11] as InputFieldOutline,
    os[19] as MultiAttachment,
    os[14] as RecyclerView,
    os[17] as ScannerSwitch,
    os[4] as AppCompatTextView,
    os[13] as AppCompatTextView,
    os[2] as AppCompatTextView,
    os[3] as AppCompatTextView,
    os[6] as AppCompatTextView,
    os[15] as AppCompatTextView,
    os[5] as AppCompatTextView,
    os[1] as AppBarBasic,
    os[8] as Group
), ClickTarget {

    /**
     * Public entry point: mapBindings scans the layout into a 25-slot array, using
     * sparseViewIndices to place the views listed there by id into slots 17 to 24.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 25, null, sparseViewIndices))

    /**
     * Set on titleText only during a full rebind. onClick ignores its id argument, so a click
     * toggles the same flag whatever id arrives.
     */
    val toggleListener: DispatchClickListener
    /**
     * Attached to firstInputField through f_2.h0 only during a full rebind, and as a val it stays
     * the same instance for the binding's lifetime.
     */
    val outlineTextListener: BindingValueSyncer2 = BindingValueSyncer2(this, 6)
    /**
     * Attached to secondInputField through f_2.h0 under the same full-rebind bit as the other
     * listeners.
     */
    val scanListener: BindingValueSyncer = BindingValueSyncer(this, 7)
    /**
     * The value starts as -1L, with every bit set, until invalidateAll() in init narrows it to the
     * full-rebind bit.
     */
    var dirtyFlags = -1L

    /**
     * Each slot cast here throws if the layout puts a different view type in that slot.
     */
    init {
        val view1 = os[20].let { it as View }
        val view2 = os[21].let { it as androidx.appcompat.widget.AppCompatTextView }
        val view3 = os[22].let { it as View }
        val view4 = os[23].let { it as View }
        val view5 = os[18].let { it as androidx.core.widget.NestedScrollView }
        val view6 = os[0].let { it as androidx.constraintlayout.widget.ConstraintLayout }
        val view7 = os[24].let { it as androidx.appcompat.widget.AppCompatTextView }

        // mapBindings has already used the layout's binding tags to find these views, so clearing
        // them leaves the views without those tags.
        titleText.setTag(null)
        saveButton.setTag(null)
        doubleDropSelect.setTag(null)
        basicDropSelect.setTag(null)
        firstInputField.setTag(null)
        secondInputField.setTag(null)
        view6.setTag(null)
        itemList.setTag(null)
        labelText1.setTag(null)
        labelText2.setTag(null)
        labelText3.setTag(null)
        labelText4.setTag(null)
        labelText5.setTag(null)
        labelText6.setTag(null)
        labelText7.setTag(null)
        appBar.setTag(null)
        contentGroup.setTag(null)

        // Links the root view to this binding so data binding's lookup by view can find it.
        this.setRootTag(view)
        // This must be assigned before invalidateAll(), because the full-rebind bit it sets makes executeBindings() attach
        // this listener to titleText.
        toggleListener = DispatchClickListener(1, 2, this)
        invalidateAll()
    }

    /**
     * Runs on the binding's rebind pass. A change flagged while it runs lands in the freshly
     * zeroed mask and is handled by a later pass instead of being lost.
     */
    override fun executeBindings() {
        val localDirtyFlags: Long
        synchronized(this) {
            localDirtyFlags = dirtyFlags
            dirtyFlags = 0L
        }

        val vm = viewModel

        // Each local stays null unless its read block runs. Every write block below tests the same
        // mask as the read that fills its local, so a null left by a skipped read never reaches a
        // view.
        var orderNo: String? = null
        var purchaseOrder: String? = null
        var deliveryDate: String? = null
        var detailItems: List<*>? = null
        var detailSummary: String? = null
        var projectLabel: String? = null
        var draftNote: String? = null
        var summaryFlag: Boolean? = null
        var referenceNo: String? = null
        var orderStatus: Boolean? = null
        var remarks: String? = null
        var approvalNoteData: String? = null
        var isLoading: Boolean? = null
        var warehouseName: String? = null
        var combinedFlag: Boolean? = null
        var enableButton = false
        var poNumberText: String? = null
        var branchName: String? = null
        var inclusiveTaxFlag: Boolean? = null
        var notes: String? = null

        // Bits 0..17 mark the observed live data, 0x40000 a new view model and 0x80000 a full rebind.
        if ((localDirtyFlags and 0xFFFFFL) != 0L) {
            // Bits 18 and 19 are in every mask here, so a new view model or a full rebind re-reads
            // all eighteen sources and re-registers each observer.
            val anyDetailObserved = (localDirtyFlags and 0xC0001L) != 0L
            // Example: itemOrderDetail changes, onFieldChange(0, ...) calls markDirtyMask1 and the
            // mask becomes 1. In the next pass only this block and the labelText3/labelText4 block
            // match, because 1 and 0xC0001 is nonzero while 1 and 0xC0002 is zero.
            if (anyDetailObserved) {
                val liveItemOrderDetail = vm?.itemOrderDetail
                // The slot number passed here is the index onFieldChange later receives for this
                // LiveData. With no view model, null is registered for the slot.
                updateLiveDataRegistration(0, liveItemOrderDetail)
                val detail = liveItemOrderDetail?.value as ItemOrderDetailUiModel?
                orderNo = detail?.no
                purchaseOrder = detail?.poNumber
            }

            if ((localDirtyFlags and 0xC0002L) != 0L) {
                val liveDeliveryDate = vm?.deliveryDateText
                updateLiveDataRegistration(1, liveDeliveryDate)
                deliveryDate = liveDeliveryDate?.value as String?
            }

            if ((localDirtyFlags and 0xC0004L) != 0L) {
                val liveDetailItems = vm?.detailItems
                updateLiveDataRegistration(2, liveDetailItems)
                detailItems = liveDetailItems?.value as List<*>?
            }

            if ((localDirtyFlags and 0xC0008L) != 0L) {
                val liveDetailSummary = vm?.detailItemsSummary
                updateLiveDataRegistration(3, liveDetailSummary)
                detailSummary = liveDetailSummary?.value as String?
            }

            if ((localDirtyFlags and 0xC0010L) != 0L) {
                val liveProjectLabel = vm?.projectLabel
                updateLiveDataRegistration(4, liveProjectLabel)
                projectLabel = liveProjectLabel?.value as String?
            }

            if ((localDirtyFlags and 0xC0020L) != 0L) {
                val liveDraftNote = vm?.draftNote
                updateLiveDataRegistration(5, liveDraftNote)
                draftNote = liveDraftNote?.value as String?
            }

            if ((localDirtyFlags and 0xC0040L) != 0L) {
                val liveSummaryFlag = vm?.inputDomainSummary
                updateLiveDataRegistration(6, liveSummaryFlag)
                summaryFlag = liveSummaryFlag?.value as Boolean?
            }

            if ((localDirtyFlags and 0xC0080L) != 0L) {
                val liveReferenceNo = vm?.referenceNo
                updateLiveDataRegistration(7, liveReferenceNo)
                referenceNo = liveReferenceNo?.value as String?
            }

            if ((localDirtyFlags and 0xC0100L) != 0L) {
                val liveOrderStatus = vm?.itemOrderStatus
                updateLiveDataRegistration(8, liveOrderStatus)
                orderStatus = liveOrderStatus?.value as Boolean?
            }

            if ((localDirtyFlags and 0xC0200L) != 0L) {
                val liveRemarks = vm?.remarks
                updateLiveDataRegistration(9, liveRemarks)
                remarks = liveRemarks?.value as String?
            }

            if ((localDirtyFlags and 0xC0400L) != 0L) {
                val liveApprovalNote = vm?.approvalNoteData
                updateLiveDataRegistration(10, liveApprovalNote)
                approvalNoteData = liveApprovalNote?.value as String?
            }

            if ((localDirtyFlags and 0xC0800L) != 0L) {
                val liveIsLoading = vm?.isLoading
                updateLiveDataRegistration(11, liveIsLoading)
                isLoading = liveIsLoading?.value as Boolean?
            }

            if ((localDirtyFlags and 0xC1000L) != 0L) {
                val liveInputDomain = vm?.inputDomain
                updateLiveDataRegistration(12, liveInputDomain)
                // warehouseName stays null when the domain, its resultData or the warehouse is
                // null, and labelText7 then gets null text.
                val domain = liveInputDomain?.value as DeliveryOrderInputDomain?
                warehouseName = domain?.resultData?.warehouse?.name
            }

            if ((localDirtyFlags and 0xC2000L) != 0L) {
                val liveCombinedFlag = vm?.combinedDetailItems
                updateLiveDataRegistration(13, liveCombinedFlag)
                // safeUnbox turns a null flag into false, so the save button stays disabled until
                // combinedDetailItems holds true. The raw, possibly null flag still goes to
                // bindButtonState.
                combinedFlag = liveCombinedFlag?.value as Boolean?
                enableButton = ViewDataBinding.safeUnbox(combinedFlag)
            }

            if ((localDirtyFlags and 0xC4000L) != 0L) {
                val livePoNumberText = vm?.poNumberText
                updateLiveDataRegistration(14, livePoNumberText)
                poNumberText = livePoNumberText?.value as String?
            }

            if ((localDirtyFlags and 0xC8000L) != 0L) {
                val liveBranch = vm?.selectedBranch
                updateLiveDataRegistration(15, liveBranch)
                // Only the selection's name is read, and a null selection gives basicDropSelect
                // null text.
                val selection = liveBranch?.value as BranchSelectionModel?
                branchName = selection?.name
            }

            if ((localDirtyFlags and 0xD0000L) != 0L) {
                // Slot 16's bit 0x10000 sits in 0xD0000, the same mask that later drives
                // labelText5's visibility.
                val liveInclusiveTax = vm?.inclusiveTaxFlag
                updateLiveDataRegistration(16, liveInclusiveTax)
                inclusiveTaxFlag = liveInclusiveTax?.value as Boolean?
            }

            if ((localDirtyFlags and 0xE0000L) != 0L) {
                val liveNotes = vm?.notes
                updateLiveDataRegistration(17, liveNotes)
                notes = liveNotes?.value as String?
            }
        }

        // Listeners are attached only when bit 19 is set. invalidateAll() sets that bit, so data changes,
        // which set only bits 0 to 18, never re-attach them.
        if ((localDirtyFlags and 0x80000L) != 0L) {
            // A new view model alone (bit 18) skips this block. toggleListener needs no
            // re-attachment because onClick reads viewModel at click time.
            titleText.setOnClickListener(toggleListener)
            f_2.h0(firstInputField, outlineTextListener)
            f_2.h0(secondInputField, scanListener)
        }

        if ((localDirtyFlags and 0xC2000L) != 0L) {
            // enableButton is false unless combinedFlag is true.
            saveButton.setEnabled(enableButton)
            IntentNavigator.bindButtonState(saveButton, combinedFlag)
        }

        if ((localDirtyFlags and 0xC0002L) != 0L) {
            // The two doubleDropSelect writes test separate bits, so a date change leaves the
            // project label untouched, and the reverse holds as well.
            c_2.b0(doubleDropSelect, deliveryDate)
        }

        if ((localDirtyFlags and 0xC0010L) != 0L) {
            c_2.c0(doubleDropSelect, projectLabel)
        }

        if ((localDirtyFlags and 0xC8000L) != 0L) {
            Analytics.bindSelectedText(basicDropSelect, branchName)
        }

        if ((localDirtyFlags and 0xC0040L) != 0L) {
            // The enabled state of firstInputField follows inputDomainSummary, passed through
            // orTrue().
            setInputEnabled(firstInputField, summaryFlag.orTrue())
        }

        if ((localDirtyFlags and 0xC0020L) != 0L) {
            f_2.k0(firstInputField, draftNote)
        }

        if ((localDirtyFlags and 0xC0080L) != 0L) {
            f_2.k0(secondInputField, referenceNo)
        }

        if ((localDirtyFlags and 0xC0004L) != 0L) {
            // A null list is skipped, so the adapter keeps its previous items. A non-null list
            // requires itemList to already hold a DeliveryOrderInputAdapter, because the cast
            // fails on a missing adapter or one of another type.
            if (detailItems != null) {
                (itemList.getAdapter() as DeliveryOrderInputAdapter).submitList(detailItems as List<Nothing>)
            }
        }

        if ((localDirtyFlags and 0xE0000L) != 0L) {
            BindingAdapters.bindText(labelText1, notes)
        }

        if ((localDirtyFlags and 0xC0200L) != 0L) {
            BindingAdapters.bindText(labelText2, remarks)
        }

        // labelText4 takes its text from itemOrderDetail's poNumber here and its visibility from
        // itemOrderStatus below, so each source updates it on its own bit.
        if ((localDirtyFlags and 0xC0001L) != 0L) {
            BindingAdapters.bindText(labelText3, orderNo)
            BindingAdapters.bindText(labelText4, purchaseOrder)
        }

        if ((localDirtyFlags and 0xC0100L) != 0L) {
            labelText4.viewVisible(orderStatus, false)
        }

        if ((localDirtyFlags and 0xC4000L) != 0L) {
            BindingAdapters.bindText(labelText5, poNumberText)
        }

        // labelText5 gets its text from poNumberText and its visibility from inclusiveTaxFlag,
        // each on its own bit.
        if ((localDirtyFlags and 0xD0000L) != 0L) {
            labelText5.viewVisible(inclusiveTaxFlag, false)
        }

        if ((localDirtyFlags and 0xC0008L) != 0L) {
            BindingAdapters.bindText(labelText6, detailSummary)
        }

        if ((localDirtyFlags and 0xC1000L) != 0L) {
            BindingAdapters.bindText(labelText7, warehouseName)
        }

        if ((localDirtyFlags and 0xC0400L) != 0L) {
            TextBindingAdapter.bindTitle(appBar, approvalNoteData)
        }

        if ((localDirtyFlags and 0xC0800L) != 0L) {
            // contentGroup's visibility is driven by isLoading, read through slot 11.
            contentGroup.viewVisible(isLoading, false)
        }
    }

    /**
     * Click handler for toggleListener. It ignores id and does nothing without a view model.
     * Otherwise it sets isLoadingData to the negation of its value with null treated as false, so
     * null or false becomes true and true becomes false. The expression parses as (current ?:
     * false) == false because the elvis operator binds tighter than ==.
     */
    override fun onClick(id: Int) {
        val vm = viewModel
        if (vm != null) {
            val isLoadingLive = vm.isLoadingData
            val current = isLoadingLive.value as Boolean?
            isLoadingLive.value = current ?: false == false
        }
    }

    /**
     * Returns true right after construction, because invalidateAll() leaves bit 19 pending until
     * executeBindings() clears the mask.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * This assigns instead of OR-ing, so after invalidateAll() only bit 19 is pending and the initial -1L,
     * with every bit set, is replaced.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 524288L
        }
        // requestRebind schedules a binding pass rather than running executeBindings here.
        requestRebind()
    }

    /**
     * index is the registration slot given to updateLiveDataRegistration. The result is true only
     * when a bit was set, which tells data binding to schedule a rebind. fieldId 0 is the
     * whole-value change a LiveData reports, and any other id leaves the mask untouched. Each
     * source is cast to LiveData or MutableLiveData, so a source of another type throws
     * ClassCastException.
     */
    override fun onFieldChange(index: Int, source: Any?, fieldId: Int): Boolean = when (index) {
        0 -> {
            val owner = source.let { it as LiveData<*> }
            markDirtyMask1(fieldId)
        }
        1 -> {
            val owner = source.let { it as LiveData<*> }
            markDirtyMask2(fieldId)
        }
        2 -> {
            val owner = source.let { it as LiveData<*> }
            markDirtyMask4(fieldId)
        }
        3 -> {
            val owner = source.let { it as LiveData<*> }
            markDirtyMask8(fieldId)
        }
        4 -> {
            val owner = source.let { it as LiveData<*> }
            markDirtyMask16(fieldId)
        }
        5 -> {
            val owner = source.let { it as MutableLiveData<*> }
            markDirtyMask32(fieldId)
        }
        6 -> {
            val owner = source.let { it as LiveData<*> }
            markDirtyMask64(fieldId)
        }
        7 -> {
            val owner = source.let { it as MutableLiveData<*> }
            markDirtyMask128(fieldId)
        }
        8 -> {
            val owner = source.let { it as LiveData<*> }
            markDirtyMask256(fieldId)
        }
        9 -> {
            val owner = source.let { it as MutableLiveData<*> }
            markDirtyMask512(fieldId)
        }
        10 -> {
            val owner = source.let { it as MutableLiveData<*> }
            markDirtyMask1024(fieldId)
        }
        11 -> {
            val owner = source.let { it as LiveData<*> }
            markDirtyMask2048(fieldId)
        }
        12 -> {
            val owner = source.let { it as LiveData<*> }
            markDirtyMask4096(fieldId)
        }
        13 -> {
            val owner = source.let { it as LiveData<*> }
            markDirtyMask8192(fieldId)
        }
        14 -> {
            val owner = source.let { it as LiveData<*> }
            markDirtyMask16384(fieldId)
        }
        15 -> {
            val owner = source.let { it as MutableLiveData<*> }
            markDirtyMask32768(fieldId)
        }
        16 -> {
            val owner = source.let { it as LiveData<*> }
            markDirtyMask65536(fieldId)
        }
        17 -> {
            val owner = source.let { it as MutableLiveData<*> }
            // Slot 17 sets its bit 0x20000 inline rather than through a helper. notes then rebinds
            // labelText1 through the 0xE0000 masks.
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x20000L
                }
                true
            } else {
                false
            }
        }
        else -> false
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // 239 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false so the caller knows this binding has no such variable, and a value that is
        // not a DeliveryOrderViewModel throws on the cast.
        if (239 == variableId) {
            setViewModel(value.let { it as DeliveryOrderViewModel? })
            return true
        }
        return false
    }

    /**
     * This ORs in bit 18 (262144 = 0x40000) and keeps earlier pending bits. Every block in executeBindings()
     * tests this bit, so a new view model re-reads all sources.
     */
    override fun setViewModel(viewModel: DeliveryOrderViewModel?) {
        // The field is assigned before the bit is set and the rebind requested, so the pass this
        // triggers reads the new view model.
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 262144L
        }
        // Lets observers of this binding's viewModel property react to the new value.
        notifyPropertyChanged(239)
        requestRebind()
    }

    /**
     * Marks slot 0 (itemOrderDetail) dirty. Like each markDirtyMask helper, it ORs in the one bit
     * its name gives, so pending bits from other slots survive, and it returns true only for
     * fieldId 0.
     */
    fun markDirtyMask1(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            return true
        }
        return false
    }

    fun markDirtyMask2(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
            }
            return true
        }
        return false
    }

    fun markDirtyMask4(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4L
            }
            return true
        }
        return false
    }

    fun markDirtyMask8(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 8L
            }
            return true
        }
        return false
    }

    fun markDirtyMask16(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 16L
            }
            return true
        }
        return false
    }

    fun markDirtyMask32(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 32L
            }
            return true
        }
        return false
    }

    fun markDirtyMask64(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 64L
            }
            return true
        }
        return false
    }

    fun markDirtyMask128(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 128L
            }
            return true
        }
        return false
    }

    fun markDirtyMask256(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 256L
            }
            return true
        }
        return false
    }

    fun markDirtyMask512(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 512L
            }
            return true
        }
        return false
    }

    /**
     * Example: approvalNoteData in slot 10 changes and this sets 1024 = 0x400. Only the blocks
     * masked 0xC0400 then run, re-reading the note and updating the app bar title.
     */
    fun markDirtyMask1024(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1024L
            }
            return true
        }
        return false
    }

    fun markDirtyMask2048(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2048L
            }
            return true
        }
        return false
    }

    fun markDirtyMask4096(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4096L
            }
            return true
        }
        return false
    }

    fun markDirtyMask8192(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 8192L
            }
            return true
        }
        return false
    }

    fun markDirtyMask16384(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 16384L
            }
            return true
        }
        return false
    }

    fun markDirtyMask32768(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 32768L
            }
            return true
        }
        return false
    }

    /**
     * Slot 16's bit 0x10000 lies in 0xD0000, which re-reads inclusiveTaxFlag and updates
     * labelText5's visibility.
     */
    fun markDirtyMask65536(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 65536L
            }
            return true
        }
        return false
    }

    /**
     * sparseViewIndices is built once with the companion and shared by every instance the public
     * constructor creates.
     */
    companion object {
        @JvmField
        val sparseViewIndices: SparseIntArray = SparseIntArray().apply {
            // Each entry maps a layout id to its slot in the array the private constructor reads.
            // Slot numbers here must stay in step with the casts in the constructor and init.
            put(R.id.scroll_container, 17)
            put(R.id.widget_content, 18)
            put(R.id.multi_attachment_default, 19)
            put(R.id.guideline_end, 20)
            put(R.id.text_header, 21)
            put(R.id.guideline_start, 22)
            put(R.id.guideline_top, 23)
            put(R.id.widget_header, 24)
        }
    }
}
