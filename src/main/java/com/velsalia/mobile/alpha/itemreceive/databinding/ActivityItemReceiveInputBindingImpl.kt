/*
 * Binds the item-receive input screen's views to an ItemReceiveCreateViewModel through a
 * dirty-flag bitmask. Sixteen LiveData fields of the view model are registered under local field
 * ids 0 to 15. A change in one of them reaches onFieldChange, which sets the matching bit, while
 * setViewModel sets bit 16 and invalidateAll sets bit 17. executeBindings takes and clears the
 * mask under the object lock, re-reads and re-registers only the LiveData whose block mask
 * matches, and pushes those values into the matching views. Listeners are attached only on a full
 * rebind, and onClick flips the view model's toggleState.
 */
package com.velsalia.mobile.alpha.itemreceive.databinding

import app.adapter.ProductReceiveInputAdapter
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import appbar.AppBarBindingAdapters
import app.binding.inverse.BindingInverseListener
import app.binding.inverse.BindingValueSyncer
import app.ui.dispatch.DispatchClickListener
import callback.ClickTarget
import com.bumptech.glide.c_2
import com.bumptech.glide.f_2
import app.file.importer.ItemReceiveCreateViewModel
import com.velsalia.mobile.alpha.itemreceive.BR
import com.velsalia.mobile.alpha.itemreceive.R
import com.velsalia.mobile.alpha.itemreceive.presentation.model.ItemOrderDetailUiModel
import com.velsalia.mobile.component.AppBarBasic
import com.velsalia.mobile.component.DropSelectBasicNewUi
import com.velsalia.mobile.component.DropSelectDoubleNewUi
import com.velsalia.mobile.component.InputFieldCombinationNewUi
import com.velsalia.mobile.component.InputFieldOutline
import com.velsalia.mobile.component.attachment.multi.MultiAttachment
import com.velsalia.mobile.component.multi_save_button.MultiSaveButton
import com.velsalia.mobile.component.switchscanner.ScannerSwitch
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.utlis.extension.viewVisible
import dropselect.DropSelectBindingAdapters
import inputfield.InputFieldBindingAdapters
import savebutton.SaveButtonBindingAdapters
import binding.TextBindingAdapter

/**
 * Takes its views from the slot array built by mapBindings. Each index here must agree with the
 * layout and with _sViewsWithIds, or the casts fail when the binding is created.
 */
class ActivityItemReceiveInputBindingImpl private constructor(view: View, bindings: Array<Any?>) :
    ActivityItemReceiveInputBinding(
        null,
        view,
        bindings[11] as AppCompatTextView,
        bindings[15] as MultiSaveButton,
        bindings[8] as DropSelectDoubleNewUi,
        bindings[6] as InputFieldCombinationNewUi,
        bindings[10] as InputFieldOutline,
        bindings[9] as DropSelectBasicNewUi,
        bindings[20] as MultiAttachment,
        bindings[3] as RecyclerView,
        bindings[13] as RecyclerView,
        bindings[16] as ScannerSwitch,
        bindings[12] as AppCompatTextView,
        bindings[2] as AppCompatTextView,
        bindings[14] as AppCompatTextView,
        bindings[1] as AppBarBasic,
        bindings[4] as AppCompatTextView,
        bindings[5] as AppCompatTextView,
        bindings[7] as Group
    ), ClickTarget {

    /**
     * Built with this binding and the number 8. It is handed to inputCombination only on
     * full-rebind passes, so one instance serves the binding's whole life.
     */
    @JvmField
    val clickCallback = BindingValueSyncer(this, 8)

    /**
     * Built with this binding and the number 7. It is passed with inputOutline to f_2.h0 only on
     * full-rebind passes.
     */
    @JvmField
    val touchCallback = BindingInverseListener(this, 7)

    // Bits 0-15 mark the observed view model fields, bit 16 the view model itself, bit 17 a full rebind.
    @JvmField
    var _dirtyFlags: Long = -1L

    /**
     * Holds this binding as its ClickTarget. labelTitle receives it during the full-rebind block
     * of executeBindings.
     */
    @JvmField
    val binding_3: DispatchClickListener

    /**
     * Public entry point: mapBindings walks root and fills 27 slots, placing each view listed in
     * _sViewsWithIds at its given index, before the private constructor casts the slots.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 27, null, _sViewsWithIds))

    /**
     * Clears the tags of the bound views after mapBindings has read them, then setRootTag ties the
     * root view to this binding.
     */
    init {
        labelTitle.tag = null
        saveButton.tag = null
        dropSelectDouble.tag = null
        inputCombination.tag = null
        inputOutline.tag = null
        dropSelectBasic.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        listFirst.tag = null
        listSecond.tag = null
        labelOne.tag = null
        labelTwo.tag = null
        labelThree.tag = null
        appBar.tag = null
        labelFour.tag = null
        labelFive.tag = null
        group.tag = null
        setRootTag(view)
        // This is assigned before invalidateAll so that the first bindings pass attaches a
        // non-null click listener to labelTitle.
        binding_3 = DispatchClickListener(3, 1, this)
        // Sets only the full-rebind bit and schedules a pass. Every read block's mask includes
        // 0x20000, so the first executeBindings reads all sixteen fields and also attaches the
        // listeners.
        invalidateAll()
    }

    companion object {

        /**
         * Maps layout ids of views that need a slot but have no binding expression to indices 16
         * to 26. Slots 16 and 20 from this table are also passed to the base class.
         */
        @JvmField
        val _sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.approve_layout_lin, 16)
            put(R.id.tv_title_detail, 17)
            put(R.id.next_date_btn, 18)
            put(R.id.next_date_container, 19)
            put(R.id.attachment_file, 20)
            put(R.id.start_date_container, 21)
            put(R.id.tv_header_slot, 22)
            put(R.id.text_header, 23)
            put(R.id.btn_header, 24)
            put(R.id.btn_header_inner, 25)
            put(R.id.btn_add_item, 26)
        }
    }

    /**
     * Reads the mask under the same lock the writers use. It stays true from construction until
     * the first executeBindings clears the initial full-rebind bit.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (_dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Replaces the whole mask rather than OR-ing into it: bit 17 alone is enough, because every
     * block in executeBindings tests it.
     */
    override fun invalidateAll() {
        synchronized(this) {
            _dirtyFlags = 0x20000L
        }
        requestRebind()
    }

    /**
     * Receives a change from a LiveData registered through updateLiveDataRegistration, identified
     * by the slot it was registered under. Slot n sets bit 1 shl n; for example, slot 11
     * (messageText) sets 0x800. Only BR._all notifications count. Any other fieldId, or a slot
     * outside 0 to 15, returns false, and false means no rebind is requested.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeField0(fieldId)
            }

            1 -> {
                return onChangeField1(fieldId)
            }

            2 -> {
                return onChangeField2(fieldId)
            }

            3 -> {
                return onChangeField3(fieldId)
            }

            4 -> {
                return onChangeField4(fieldId)
            }

            5 -> {
                return onChangeField5(fieldId)
            }

            6 -> {
                return onChangeField6(fieldId)
            }

            7 -> {
                return onChangeField7(fieldId)
            }

            8 -> {
                return onChangeField8(fieldId)
            }

            9 -> {
                return onChangeField9(fieldId)
            }

            10 -> {
                return onChangeField10(fieldId)
            }

            11 -> {
                return onChangeField11(fieldId)
            }

            12 -> {
                return onChangeField12(fieldId)
            }

            13 -> {
                return onChangeField13(fieldId)
            }

            14 -> {
                return onChangeField14(fieldId)
            }

            15 -> {
                // Slot 15 (inputItems) is handled inline but follows the same rule as the helpers,
                // setting 0x8000.
                if (fieldId != BR._all) {
                    return false
                }
                synchronized(this) {
                    _dirtyFlags = _dirtyFlags or 0x8000L
                }
                return true
            }

        }
        return false
    }

    /**
     * The onChangeFieldN helpers are listed out of order, so match each one by its constant rather
     * than its position. Here slot 6 (combinationInputText) sets 0x40.
     */
    fun onChangeField6(fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x40L
        }
        return true
    }

    fun onChangeField4(fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x10L
        }
        return true
    }

    fun onChangeField3(fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x8L
        }
        return true
    }

    fun onChangeField1(fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x2L
        }
        return true
    }

    /**
     * Slot 14 sets 0x4000. That bit feeds both the secondSelectText read and the second
     * dropSelectDouble update through the 0x34000 mask.
     */
    fun onChangeField14(fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x4000L
        }
        return true
    }

    fun onChangeField8(fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x100L
        }
        return true
    }

    fun onChangeField2(fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x4L
        }
        return true
    }

    fun onChangeField0(fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x1L
        }
        return true
    }

    fun onChangeField13(fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x2000L
        }
        return true
    }

    fun onChangeField5(fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x20L
        }
        return true
    }

    fun onChangeField7(fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x80L
        }
        return true
    }

    fun onChangeField9(fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x200L
        }
        return true
    }

    fun onChangeField10(fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x400L
        }
        return true
    }

    fun onChangeField12(fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x1000L
        }
        return true
    }

    fun onChangeField11(fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x800L
        }
        return true
    }

    /**
     * Bit 16 appears in every field block's mask, so the next pass re-reads all sixteen LiveData
     * from the new view model and moves each registration onto them. notifyPropertyChanged(45)
     * reports the variable change, and requestRebind schedules the pass.
     */
    override fun setViewModel(Viewmodel: ItemReceiveCreateViewModel?) {
        this.viewModel = Viewmodel
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x10000L
        }
        notifyPropertyChanged(45)
        super.requestRebind()
    }

    /**
     * Only variable id 45 is accepted. Any other id returns false and changes nothing. A non-null
     * value of a type other than ItemReceiveCreateViewModel makes the cast throw.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (45 == variableId) {
            setViewModel(variable as ItemReceiveCreateViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    @Suppress("UNCHECKED_CAST")
    public override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = _dirtyFlags
            _dirtyFlags = 0L
        }
        val currentViewModel = viewModel
        var firstSelectText: String? = null
        var combinationSelectText: String? = null
        var outlineText: String? = null
        var combinationInputText: String? = null
        var secondSelectText: String? = null
        var isGroupVisible: Boolean? = null
        var messageText: String? = null
        var infoText: String? = null
        var listData: List<*>? = null
        var inputItems: List<*>? = null
        var branchName: String? = null
        var isSaveEnabled: Boolean? = null
        var orderNo: String? = null
        var title: String? = null
        var descriptionText: String? = null
        var isMessageVisible: Boolean? = null

        // 0x3ffff covers all 18 bits. Each block below runs when its own slot bit, the view-model
        // bit 0x10000 or the full-rebind bit 0x20000 is set. For example, a change to slot 12 sets
        // only 0x1000, so just the 0x31000 block reads descriptionText and only labelThree is
        // updated.
        if ((dirtyFlags and 0x3ffffL) != 0L) {
            if ((dirtyFlags and 0x30001L) != 0L) {
                val orderDetailData = currentViewModel?.orderDetail
                // Re-registers slot 0 to whatever LiveData the current view model holds. With a
                // null view model, null is passed, which drops the earlier observer, and orderNo
                // stays null.
                updateLiveDataRegistration(0, orderDetailData)
                val orderDetail: ItemOrderDetailUiModel? = orderDetailData?.value
                orderNo = orderDetail?.no
            }
            if ((dirtyFlags and 0x30002L) != 0L) {
                val firstSelectTextData = currentViewModel?.firstSelectText
                updateLiveDataRegistration(1, firstSelectTextData)
                firstSelectText = firstSelectTextData?.value
            }
            if ((dirtyFlags and 0x30004L) != 0L) {
                val branchData = currentViewModel?.branch
                updateLiveDataRegistration(2, branchData)
                // branch is a BranchSelectionModel; only its name reaches the view, and a null
                // branch or view model yields a null name.
                val branch: BranchSelectionModel? = branchData?.value
                branchName = branch?.name
            }
            if ((dirtyFlags and 0x30008L) != 0L) {
                val combinationSelectTextData = currentViewModel?.combinationSelectText
                updateLiveDataRegistration(3, combinationSelectTextData)
                combinationSelectText = combinationSelectTextData?.value
            }
            if ((dirtyFlags and 0x30010L) != 0L) {
                val outlineTextData = currentViewModel?.outlineText
                updateLiveDataRegistration(4, outlineTextData)
                outlineText = outlineTextData?.value
            }
            if ((dirtyFlags and 0x30020L) != 0L) {
                val titleData = currentViewModel?.title
                updateLiveDataRegistration(5, titleData)
                title = titleData?.value
            }
            if ((dirtyFlags and 0x30040L) != 0L) {
                val combinationInputTextData = currentViewModel?.combinationInputText
                updateLiveDataRegistration(6, combinationInputTextData)
                combinationInputText = combinationInputTextData?.value
            }
            if ((dirtyFlags and 0x30080L) != 0L) {
                val isSaveEnabledData = currentViewModel?.isSaveEnabled
                updateLiveDataRegistration(7, isSaveEnabledData)
                isSaveEnabled = isSaveEnabledData?.value
            }
            if ((dirtyFlags and 0x30100L) != 0L) {
                val isMessageVisibleData = currentViewModel?.isMessageVisible
                updateLiveDataRegistration(8, isMessageVisibleData)
                isMessageVisible = isMessageVisibleData?.value
            }
            if ((dirtyFlags and 0x30200L) != 0L) {
                val isGroupVisibleData = currentViewModel?.isGroupVisible
                updateLiveDataRegistration(9, isGroupVisibleData)
                isGroupVisible = isGroupVisibleData?.value
            }
            if ((dirtyFlags and 0x30400L) != 0L) {
                val infoTextData = currentViewModel?.infoText
                updateLiveDataRegistration(10, infoTextData)
                infoText = infoTextData?.value
            }
            if ((dirtyFlags and 0x30800L) != 0L) {
                val messageTextData = currentViewModel?.messageText
                updateLiveDataRegistration(11, messageTextData)
                messageText = messageTextData?.value
            }
            if ((dirtyFlags and 0x31000L) != 0L) {
                val descriptionTextData = currentViewModel?.descriptionText
                updateLiveDataRegistration(12, descriptionTextData)
                descriptionText = descriptionTextData?.value
            }
            if ((dirtyFlags and 0x32000L) != 0L) {
                val listDataData = currentViewModel?.listData
                updateLiveDataRegistration(13, listDataData)
                listData = listDataData?.value
            }
            if ((dirtyFlags and 0x34000L) != 0L) {
                val secondSelectTextData = currentViewModel?.secondSelectText
                updateLiveDataRegistration(14, secondSelectTextData)
                secondSelectText = secondSelectTextData?.value
            }
            if ((dirtyFlags and 0x38000L) != 0L) {
                val inputItemsData = currentViewModel?.inputItems
                updateLiveDataRegistration(15, inputItemsData)
                inputItems = inputItemsData?.value
            }
        }
        // Runs only on full rebinds, so the listeners are attached once instead of on every field
        // change.
        if ((dirtyFlags and 0x20000L) != 0L) {
            labelTitle.setOnClickListener(this.binding_3)
            InputFieldBindingAdapters.setValueListener(inputCombination, clickCallback)
            f_2.h0(inputOutline, touchCallback)
        }
        // Each view update below uses the same mask as the read that produced its value, so a view
        // is only touched when that value was just re-read; values left null were not read in this
        // pass.
        if ((dirtyFlags and 0x30080L) != 0L) {
            SaveButtonBindingAdapters.setButtonEnabled(saveButton, isSaveEnabled)
        }
        if ((dirtyFlags and 0x30002L) != 0L) {
            c_2.b0(dropSelectDouble, firstSelectText)
        }
        // dropSelectDouble takes two values, from slots 1 and 14, and each is updated
        // independently when its own bit is set.
        if ((dirtyFlags and 0x34000L) != 0L) {
            c_2.c0(dropSelectDouble, secondSelectText)
        }
        if ((dirtyFlags and 0x30040L) != 0L) {
            InputFieldBindingAdapters.setInputText(inputCombination, combinationInputText)
        }
        if ((dirtyFlags and 0x30008L) != 0L) {
            InputFieldBindingAdapters.setSelectText(inputCombination, combinationSelectText)
        }
        if ((dirtyFlags and 0x30010L) != 0L) {
            f_2.k0(inputOutline, outlineText)
        }
        if ((dirtyFlags and 0x30004L) != 0L) {
            DropSelectBindingAdapters.setSelectedText(dropSelectBasic, branchName)
        }
        if ((dirtyFlags and 0x32000L) != 0L) {
            c_2.X(listFirst, listData)
        }
        if ((dirtyFlags and 0x38000L) != 0L) {
            val view = listSecond
            // A null list submits nothing, so the previous items stay on screen. The cast throws
            // if listSecond has no ProductReceiveInputAdapter when this runs.
            if (inputItems != null) {
                (view.adapter as ProductReceiveInputAdapter).submitList(inputItems as List<Nothing>)
            }
        }
        if ((dirtyFlags and 0x30400L) != 0L) {
            TextBindingAdapter.setTextValue(labelOne, infoText)
        }
        // The order number comes from slot 0's ItemOrderDetailUiModel; a null order detail puts
        // null into labelTwo.
        if ((dirtyFlags and 0x30001L) != 0L) {
            TextBindingAdapter.setTextValue(labelTwo, orderNo)
        }
        if ((dirtyFlags and 0x31000L) != 0L) {
            TextBindingAdapter.setTextValue(labelThree, descriptionText)
        }
        if ((dirtyFlags and 0x30020L) != 0L) {
            AppBarBindingAdapters.setTitle(appBar, title)
        }
        // Slot 8 controls the visibility of both labelFour and labelFive. labelFive's text comes
        // separately from slot 11, so a visibility change leaves its text as it was.
        if ((dirtyFlags and 0x30100L) != 0L) {
            labelFour.viewVisible(isMessageVisible, false)
            labelFive.viewVisible(isMessageVisible, false)
        }
        if ((dirtyFlags and 0x30800L) != 0L) {
            TextBindingAdapter.setTextValue(labelFive, messageText)
        }
        // The group's visibility comes from slot 9 and is set through the same viewVisible helper,
        // again with false as its second argument.
        if ((dirtyFlags and 0x30200L) != 0L) {
            group.viewVisible(isGroupVisible, false)
        }
    }

    /**
     * sourceId is ignored, so every click routed here flips the same state. A null toggleState
     * value counts as false, so the first click sets it to true. With no view model, the click
     * does nothing.
     */
    override fun onClick(sourceId: Int) {
        val viewModel_ = viewModel
        if (viewModel_ != null) {
            val toggleStateData = viewModel_.toggleState
            val value: Boolean? = toggleStateData.value
            var toggleValue = false
            if (value != null) {
                toggleValue = value
            }
            toggleStateData.value = !toggleValue
        }
    }
}
