/*
 * Keeps a price-adjustment input screen in step with a TordaNiaViewModel through twelve observed
 * LiveData fields, registered under local ids 0 to 11. A LiveData change reaches onFieldChange,
 * which sets that field's bit in dirtyFlags and asks for a rebind. setViewModel and invalidateAll
 * set the shared bits 4096 and 8192 instead. executeBindings then takes and clears the flags under
 * the lock, re-reads only the fields whose group mask is hit, and writes each value into its view.
 * Clicks on submitButton and titleText come back through onChanged, which writes into the view
 * model.
 */
package com.velsalia.mobile.alpha.tordania.databinding

import app.sellingprice.adapter.ProductAdjustmentInputAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import binding.TextBindingAdapter
import app.binding.listener.MultiBindingListener
import navigation.IntentNavigator
import app.ui.dispatch.DispatchClickListener
import com.bumptech.glide.f_2
import com.velsalia.mobile.component.AppBarBasic
import com.velsalia.mobile.component.DropSelectBasic
import com.velsalia.mobile.component.DropSelectDouble
import com.velsalia.mobile.component.InputFieldOutline
import com.velsalia.mobile.component.attachment.multi.MultiAttachment
import com.velsalia.mobile.component.multi_save_button.MultiSaveButton
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.viewVisible
import util.ListUtils
import callback.IntCallback
import analytics.Analytics
import adapters.BindingAdapters
import app.adjustment.TordaNiaViewModel

/**
 * Receives the 23-slot array from mapBindings and hands the superclass the views at fixed slots;
 * slots 16 and 19 are filled through viewIndexByIdMap, the others are not in that map.
 */
open class ActivityPriceAdjustmentInputBindingImpl private constructor(
    bindingView: View,
    bindings: Array<out Any?>,
) : ActivityPriceAdjustmentInputBinding(
    null,
    bindingView,
    bindings[9] as AppCompatButton?,
    bindings[8] as AppCompatTextView?,
    bindings[12] as MultiSaveButton?,
    bindings[5] as DropSelectDouble?,
    bindings[2] as DropSelectBasic?,
    bindings[7] as InputFieldOutline?,
    bindings[16] as MultiAttachment?,
    bindings[3] as RadioButton?,
    bindings[4] as RadioButton?,
    bindings[10] as RecyclerView?,
    bindings[19] as AppCompatTextView?,
    bindings[11] as AppCompatTextView?,
    bindings[1] as AppBarBasic?,
    bindings[6] as Group?,
), IntCallback {

    /**
     * Handed with inputField to f_2.h0 only on a full rebind, so it is installed once per
     * invalidateAll and not on a view model change.
     */
    val viewCallback: MultiBindingListener = MultiBindingListener(this, 8)

    // One bit per observed LiveData; 4096 marks the view model, 8192 a full rebind.
    var dirtyFlags: Long = -1L

    /**
     * Built in init with id 2 and set on submitButton; onChanged treats id 2 as a request to post
     * a new Event to attachmentSource.
     */
    val firstClickListener: DispatchClickListener
    /**
     * Built with id 1 and set on titleText; onChanged treats id 1 as a toggle of hasAttachments.
     */
    val secondClickListener: DispatchClickListener

    /**
     * Public entry point: mapBindings walks bindingView and fills 23 slots, placing views found by
     * id into slots 13 to 22 according to viewIndexByIdMap.
     */
    constructor(bindingView: View) : this(bindingView, ViewDataBinding.mapBindings(null, bindingView, 23, null, viewIndexByIdMap))

    /**
     * Tags on the mapped views are reset to null once the views are held as fields; the views
     * reached only through the id map are not touched here.
     */
    init {
        submitButton.setTag(null)
        titleText.setTag(null)
        saveButton.setTag(null)
        dropSelectDouble.setTag(null)
        dropSelectBasic.setTag(null)
        inputField.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        firstRadio.setTag(null)
        secondRadio.setTag(null)
        itemList.setTag(null)
        totalText.setTag(null)
        appBar.setTag(null)
        detailGroup.setTag(null)
        // setRootTag links the root view to this binding so the binding can be found again from
        // that view.
        this.setRootTag(bindingView)
        this.firstClickListener = DispatchClickListener(2, 9, this)
        this.secondClickListener = DispatchClickListener(1, 9, this)
        // Overwrites the initial -1 with only 8192 and schedules the first pass; because every
        // group mask contains 8192, that pass reads all twelve fields and registers their
        // observers.
        this.invalidateAll()
    }

    @Suppress("UNCHECKED_CAST")
    public final override fun executeBindings() {
        // Locals start at false or null, so when the view model or one of its LiveData is null,
        // the views receive these defaults rather than keeping old values.
        var dirty: Long
        var priceTypeChecked: Boolean = false
        var dateText: String? = null
        var titleValue: String? = null
        var saveState: Boolean? = null
        var saveEnabled: Boolean = false
        var adjustedChecked: Boolean = false
        var remarkText: String? = null
        var searchValue: String? = null
        var groupVisible: Boolean? = null
        var radioEnabled: Boolean = false
        var selectedItems: List<*>? = null
        var customerText: String? = null
        var branchName: String? = null
        // Taking and zeroing the flags in one locked step means a change that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being wiped.
        synchronized(this) {
            dirty = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val viewModel: TordaNiaViewModel? = this.viewModel
        // 16383 is bits 0 to 13, so any pending flag enters the read phase.
        if ((dirty and 16383L) != 0L) {
            // Each group mask is 8192 | 4096 | the field's own bit; for field 0, 12289 = 8192 +
            // 4096 + 1, so isPriceType is re-read on a full rebind, a new view model, or its own
            // change.
            if ((dirty and 12289L) != 0L) {
                val priceTypeData = viewModel?.isPriceType
                // Registering under local id 0 routes later changes of this LiveData to
                // onFieldChange case 0; with no view model the null registration drops the
                // previous observer.
                updateLiveDataRegistration(0, priceTypeData)
                // safeUnbox turns a null value into false.
                priceTypeChecked = ViewDataBinding.safeUnbox(priceTypeData?.value)
            }
            if ((dirty and 12290L) != 0L) {
                val dateData = viewModel?.formattedDate
                updateLiveDataRegistration(1, dateData)
                dateText = dateData?.value
            }
            if ((dirty and 12292L) != 0L) {
                val titleData = viewModel?.titleText
                updateLiveDataRegistration(2, titleData)
                titleValue = titleData?.value
            }
            if ((dirty and 12296L) != 0L) {
                val saveData = viewModel?.hasItemsFeed
                updateLiveDataRegistration(3, saveData)
                // The raw nullable value goes to IntentNavigator.bindSaveState, while the unboxed
                // copy, false for null, drives setEnabled.
                saveState = saveData?.value
                saveEnabled = ViewDataBinding.safeUnbox(saveState)
            }
            if ((dirty and 12304L) != 0L) {
                val adjustedData = viewModel?.isAdjusted
                updateLiveDataRegistration(4, adjustedData)
                adjustedChecked = ViewDataBinding.safeUnbox(adjustedData?.value)
            }
            if ((dirty and 12320L) != 0L) {
                val remarkData = viewModel?.remarkInput
                updateLiveDataRegistration(5, remarkData)
                remarkText = remarkData?.value
            }
            if ((dirty and 12352L) != 0L) {
                val searchData = viewModel?.searchText
                updateLiveDataRegistration(6, searchData)
                searchValue = searchData?.value
            }
            if ((dirty and 12416L) != 0L) {
                val visibleData = viewModel?.hasAttachmentsFeed
                updateLiveDataRegistration(7, visibleData)
                groupVisible = visibleData?.value
            }
            if ((dirty and 12544L) != 0L) {
                val radioData = viewModel?.totalFeed
                updateLiveDataRegistration(8, radioData)
                // A null or false total leaves radioEnabled false, which disables both radio
                // buttons further down.
                radioEnabled = ViewDataBinding.safeUnbox(radioData?.value)
            }
            if ((dirty and 12800L) != 0L) {
                val itemsData = viewModel?.selectedItemsFeed
                updateLiveDataRegistration(9, itemsData)
                selectedItems = itemsData?.value
            }
            if ((dirty and 13312L) != 0L) {
                val customerData = viewModel?.customerName
                updateLiveDataRegistration(10, customerData)
                customerText = customerData?.value
            }
            if ((dirty and 14336L) != 0L) {
                val branchData = viewModel?.selectedBranch
                updateLiveDataRegistration(11, branchData)
                val branch: BranchSelectionModel? = branchData?.value
                // branchName stays null when there is no view model, no selected branch, or a
                // branch without a name.
                branchName = branch?.name
            }
        }
        // Listeners are set only on a full rebind, not in setViewModel; they read this.viewModel
        // when clicked, so a later view model is still the one they use.
        if ((dirty and 8192L) != 0L) {
            this.submitButton.setOnClickListener(this.firstClickListener)
            this.titleText.setOnClickListener(this.secondClickListener)
            f_2.h0(this.inputField, this.viewCallback)
        }
        if ((dirty and 12296L) != 0L) {
            this.saveButton.setEnabled(saveEnabled)
            IntentNavigator.bindSaveState(this.saveButton, saveState)
        }
        if ((dirty and 12290L) != 0L) {
            // Date and branch fill the two values of the same DropSelectDouble under separate
            // masks, so a change to one does not rewrite the other.
            ListUtils.bindFirstValue(this.dropSelectDouble, dateText)
        }
        if ((dirty and 14336L) != 0L) {
            ListUtils.bindSecondValue(this.dropSelectDouble, branchName)
        }
        if ((dirty and 13312L) != 0L) {
            Analytics.bindSelectedValue(this.dropSelectBasic, customerText)
        }
        if ((dirty and 12320L) != 0L) {
            f_2.k0(this.inputField, remarkText)
        }
        if ((dirty and 12289L) != 0L) {
            // firstRadio takes isPriceType and secondRadio, below, takes isAdjusted; each is set
            // only from its own field.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.firstRadio, priceTypeChecked)
        }
        if ((dirty and 12544L) != 0L) {
            this.firstRadio.setEnabled(radioEnabled)
            this.secondRadio.setEnabled(radioEnabled)
        }
        if ((dirty and 12304L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.secondRadio, adjustedChecked)
        }
        if ((dirty and 12800L) != 0L) {
            val list: RecyclerView = this.itemList
            // A null list leaves the adapter's current items in place. itemList must already hold
            // a ProductAdjustmentInputAdapter, or the cast throws.
            if (selectedItems != null) {
                val adapter = list.adapter
                (adapter as ProductAdjustmentInputAdapter).submitList(selectedItems as List<Nothing>)
            }
        }
        if ((dirty and 12352L) != 0L) {
            BindingAdapters.bindText(this.totalText, searchValue)
        }
        if ((dirty and 12292L) != 0L) {
            TextBindingAdapter.bindTitle(this.appBar, titleValue)
        }
        if ((dirty and 12416L) != 0L) {
            this.detailGroup.viewVisible(groupVisible, false)
        }
    }

    /**
     * Any set bit, including a lone 4096 or 8192, counts as pending.
     */
    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags == 0L) return false
        }
        return true
    }

    /**
     * Assigns rather than ORs, since 8192 is in every group mask and already forces every field to
     * be re-read.
     */
    final override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 8192L
        }
        this.requestRebind()
    }

    /**
     * localFieldId is the id given to updateLiveDataRegistration, and id n sets bit 1 shl n; for
     * example id 0 (isPriceType) goes to onChangeEnabledFlag, which sets bit 1. Only fieldId 0, a
     * change of the whole value, is accepted; any other fieldId or an unknown localFieldId returns
     * false and marks nothing.
     */
    public final override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return this.onChangeEnabledFlag(fieldId)
            }
            1 -> {
                return this.onChangeSearchText(fieldId)
            }
            2 -> {
                return this.onChangeTitleText(fieldId)
            }
            3 -> {
                return this.onChangeSubmitEnabled(fieldId)
            }
            4 -> {
                return this.onChangeToggleChecked(fieldId)
            }
            5 -> {
                return this.onChangeHintText(fieldId)
            }
            6 -> {
                return this.onChangeLabelText(fieldId)
            }
            7 -> {
                return this.onChangeVisibleFlag(fieldId)
            }
            8 -> {
                return this.onChangeNoteText(fieldId)
            }
            9 -> {
                return this.onChangeItemList(fieldId)
            }
            10 -> {
                return this.onChangeCaptionText(fieldId)
            }
            11 -> {
                if (fieldId != 0) return false
                synchronized(this) {
                    this.dirtyFlags = this.dirtyFlags or 2048L
                }
                return true
            }
            else -> {
                return false
            }
        }
    }

    /**
     * Only variable id 357, the same id announced by setViewModel, is accepted; any other id
     * returns false so the caller knows it was not set here. A value of another type makes the
     * cast throw.
     */
    final override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (357 != variableId) return false
        this.setViewModel(value as TordaNiaViewModel?)
        return true
    }

    /**
     * ORs in 4096 so bits already pending survive; since 4096 is in every group mask, the next
     * pass re-reads every field from the new view model and moves each LiveData registration to
     * it.
     */
    final override fun setViewModel(viewModel: TordaNiaViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 4096L
        }
        this.notifyPropertyChanged(357)
        this.requestRebind()
    }

    // Click callback; sourceId tells which listener fired.
    final override fun onChanged(sourceId: Int) {
        // Id 1 flips hasAttachments, treating null as false, so the first click from an unset
        // value stores true; id 2 posts a fresh Event(Unit) to attachmentSource. Any other id, or
        // a null view model, does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                val viewModel: TordaNiaViewModel? = this.viewModel
                if (viewModel != null) {
                    viewModel.attachmentSource.setValue(Event(Unit))
                }
            }
        } else {
            val viewModel: TordaNiaViewModel? = this.viewModel
            if (viewModel != null) {
                val hasAttachments = viewModel.hasAttachments
                val current: Boolean? = hasAttachments.value
                hasAttachments.setValue(!(current ?: false))
            }
        }
    }

    /**
     * Each onChange method follows one rule: fieldId 0 sets its single bit under the lock and
     * returns true to request a rebind, and other fieldIds return false. This one handles local id
     * 5, remarkInput.
     */
    fun onChangeHintText(fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 32L
            return true
        }
    }

    fun onChangeLabelText(fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 64L
            return true
        }
    }

    fun onChangeToggleChecked(fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 16L
            return true
        }
    }

    fun onChangeVisibleFlag(fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 128L
            return true
        }
    }

    fun onChangeSubmitEnabled(fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 8L
            return true
        }
    }

    /**
     * Bit 512 is local id 9, selectedItemsFeed, whose value is submitted to itemList's adapter.
     */
    fun onChangeItemList(fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 512L
            return true
        }
    }

    fun onChangeTitleText(fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 4L
            return true
        }
    }

    fun onChangeSearchText(fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 2L
            return true
        }
    }

    /**
     * Bit 1 is local id 0, isPriceType, which sets firstRadio's checked state.
     */
    fun onChangeEnabledFlag(fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 1L
            return true
        }
    }

    fun onChangeNoteText(fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 256L
            return true
        }
    }

    fun onChangeCaptionText(fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 1024L
            return true
        }
    }

    companion object {
        @JvmField
        val viewIndexByIdMap: SparseIntArray = SparseIntArray()

        /**
         * Maps view ids to slots 13 to 22 for mapBindings; of these, only slots 16 and 19 are
         * passed to the superclass.
         */
        init {
            viewIndexByIdMap.put(2131364863, 13)
            viewIndexByIdMap.put(2131364535, 14)
            viewIndexByIdMap.put(2131364604, 15)
            viewIndexByIdMap.put(2131364344, 16)
            viewIndexByIdMap.put(2131362968, 17)
            viewIndexByIdMap.put(2131365554, 18)
            viewIndexByIdMap.put(2131365444, 19)
            viewIndexByIdMap.put(2131362972, 20)
            viewIndexByIdMap.put(2131362974, 21)
            viewIndexByIdMap.put(2131365743, 22)
        }
    }
}
