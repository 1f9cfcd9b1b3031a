/*
 * Binds the cost input screen's views to the CostInputViewModel held in inputViewModel. Eleven of
 * its LiveData fields are registered as local ids 0 to 10; a change to one sets its own bit in
 * mDirtyFlags, a new view model sets 0x800 and invalidateAll sets 0x1000. executeBindings takes
 * and clears those bits under the lock, rereads only the fields whose bits are set, and pushes the
 * values into the views, while listeners are attached only on a full rebind. Taps on the title
 * text toggle the view model's payment flag through onClick.
 */
package com.velsalia.mobile.alpha.biaya.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.ui.dispatch.DispatchClickListener
import callback.ClickTarget
import com.bumptech.glide.f_2
import com.velsalia.mobile.alpha.biaya.R
import app.cost.detail.CostDetailAdapter
import com.velsalia.mobile.component.AppBarBasic
import com.velsalia.mobile.component.DropSelectBasic
import com.velsalia.mobile.component.InputFieldCombination
import com.velsalia.mobile.component.InputFieldOutline
import com.velsalia.mobile.component.attachment.multi.MultiAttachment
import com.velsalia.mobile.component.multi_save_button.MultiSaveButton
import com.velsalia.mobile.core.generalmodel.GlAccountCashList
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.utlis.extension.viewVisible
import input.ClickCallback
import app.attachment.handlers.CostInputViewModel
import text.TextChangeCallback
import adapters.BindingAdapters
import utils.AppUtils

/**
 * Each view argument is taken from a fixed slot of bindings; slots 12 to 21 are those
 * sViewsWithIds assigns by view id, so these slot numbers must stay in step with that table and
 * the layout.
 */
class ActivityInputCostBindingImpl private constructor(view: View, bindings: Array<Any?>) :
    ActivityInputCostBinding(
        null,
        view,
        bindings[12] as AppBarBasic?,
        bindings[8] as AppCompatTextView?,
        bindings[18] as AppCompatButton?,
        bindings[11] as MultiSaveButton?,
        bindings[5] as DropSelectBasic?,
        bindings[1] as DropSelectBasic?,
        bindings[2] as InputFieldCombination?,
        bindings[7] as InputFieldOutline?,
        bindings[4] as InputFieldOutline?,
        bindings[6] as MultiAttachment?,
        bindings[9] as RecyclerView?,
        bindings[17] as AppCompatTextView?,
        bindings[10] as AppCompatTextView?,
        bindings[3] as Group?
    ),
    ClickTarget {

    /**
     * Created once per binding and attached to the views only in the full-rebind block of
     * executeBindings.
     */
    private val inputCombinationListener: ClickCallback = ClickCallback(this, 25)
    private val inputOutlineBottomListener: TextChangeCallback = TextChangeCallback(this, 22)
    private val inputOutlineTopListener: TextChangeCallback = TextChangeCallback(this, 23)
    /**
     * Pending-change bits: 0x1 to 0x400 for local ids 0 to 10, 0x800 for a new view model, 0x1000
     * for a full rebind. It starts with every bit set until init's invalidateAll replaces it with
     * 0x1000; every read and write happens under synchronized(this).
     */
    private var mDirtyFlags: Long = -1L
    /**
     * Built in init with this binding as its ClickTarget, whose onClick toggles the payment flag.
     */
    private val toggleClickListener: DispatchClickListener

    init {
        // Layout tags are cleared from every bound view, and the root is tagged with this binding,
        // before the first bind.
        titleText.setTag(null)
        multiSaveButton.setTag(null)
        dropSelectOne.setTag(null)
        dropSelectTwo.setTag(null)
        combinationField.setTag(null)
        outlineFieldOne.setTag(null)
        outlineFieldTwo.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        attachment.setTag(null)
        itemList.setTag(null)
        labelTwoText.setTag(null)
        contentGroup.setTag(null)
        setRootTag(view)
        this.toggleClickListener = DispatchClickListener(1, 1, this)
        // Leaves 0x1000 pending so the first executeBindings does a full bind, listeners included.
        invalidateAll()
    }

    /**
     * Maps the inflated view tree into 22 binding slots, placing views found by id with
     * sViewsWithIds, before the primary constructor casts them.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 22, null, sViewsWithIds))

    /**
     * Local id 8. Only fieldId 0 marks the field dirty, here bit 0x100, which reruns the
     * labelTwoText block; any other fieldId is ignored and returns false, as in every onChange
     * method below.
     */
    private fun onChangeSummaryText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
                return true
            }
        }
        return false
    }

    /**
     * Local id 5; bit 0x20 reruns the account block, so dropSelectTwo shows the new account's
     * name.
     */
    private fun onChangeAccountCashList(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
                return true
            }
        }
        return false
    }

    /**
     * Local id 6; bit 0x40 updates only the combination field's sub text.
     */
    private fun onChangeDateText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
                return true
            }
        }
        return false
    }

    /**
     * Local id 9; bit 0x200 resubmits the list to itemList's adapter.
     */
    private fun onChangeCostDetails(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
                return true
            }
        }
        return false
    }

    /**
     * Local id 0; bit 0x1 updates the save button's enabled state and view.
     */
    private fun onChangeCombinedState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
                return true
            }
        }
        return false
    }

    /**
     * Local id 2; bit 0x4 updates contentGroup's visibility.
     */
    private fun onChangeVisibleFlag(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
                return true
            }
        }
        return false
    }

    /**
     * Local id 3; bit 0x8 updates the attachment's enabled state.
     */
    private fun onChangeAttachmentFlag(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
                return true
            }
        }
        return false
    }

    /**
     * Local id 4; bit 0x10 updates outlineFieldOne's text.
     */
    private fun onChangeRemark(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
                return true
            }
        }
        return false
    }

    /**
     * Local id 7; bit 0x80 updates the combination field's main text.
     */
    private fun onChangeAmount(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
                return true
            }
        }
        return false
    }

    /**
     * Local id 1; bit 0x2 updates outlineFieldTwo's text.
     */
    private fun onChangeSubtitle(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
                return true
            }
        }
        return false
    }

    /**
     * The bits are copied and cleared in one locked step, so a change that arrives during the bind
     * sets a fresh bit for the next pass. Example: a new dateLabel value sets only 0x40, so only
     * the two 0x1840 blocks run and only the combination field's sub text changes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun executeBindings() {
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        // Read once, so every block in this pass uses the same view model.
        val inputViewModel: CostInputViewModel? = inputViewModel
        var inputViewModelCombinedStateGetValue: Boolean? = null
        var inputViewModelCombinedStateGetValueBoolean = false
        var inputViewModelSubtitle: String? = null
        var inputViewModelVisibleFlag: Boolean? = null
        var inputViewModelEnabled = false
        var inputViewModelTextField1: String? = null
        var inputViewModelAccountCashList: String? = null
        var inputViewModelDateText: String? = null
        var inputViewModelAmount: String? = null
        var inputViewModelSummaryText: String? = null
        var inputViewModelHasDraft: List<*>? = null
        var inputViewModelBranchBranchGetName: String? = null

        // 0x1000 marks a full rebind, the lower bits one observed field each
        if ((dirtyFlags and 0x1fffL) != 0L) {
            // Each block re-registers its LiveData under the same local id, moving the observer
            // onto the current view model's field; a null view model registers null and leaves the
            // read value null.
            if ((dirtyFlags and 0x1801L) != 0L) {
                val vmCombinedState = if (inputViewModel != null) {
                    inputViewModel.costDetails
                } else {
                    null
                }
                updateLiveDataRegistration(0, vmCombinedState)
                inputViewModelCombinedStateGetValue = if (vmCombinedState != null) {
                    vmCombinedState.value as Boolean?
                } else {
                    null
                }
                // safeUnbox turns null into false, so the save button stays disabled until the
                // value is true.
                inputViewModelCombinedStateGetValueBoolean = ViewDataBinding.safeUnbox(inputViewModelCombinedStateGetValue)
            }
            if ((dirtyFlags and 0x1802L) != 0L) {
                val vmSubtitle = if (inputViewModel != null) {
                    inputViewModel._reference
                } else {
                    null
                }
                updateLiveDataRegistration(1, vmSubtitle)
                inputViewModelSubtitle = if (vmSubtitle != null) {
                    vmSubtitle.value as String?
                } else {
                    null
                }
            }
            if ((dirtyFlags and 0x1804L) != 0L) {
                val vmVisibleFlag = if (inputViewModel != null) {
                    inputViewModel.paymentFlag
                } else {
                    null
                }
                updateLiveDataRegistration(2, vmVisibleFlag)
                inputViewModelVisibleFlag = if (vmVisibleFlag != null) {
                    vmVisibleFlag.value as Boolean?
                } else {
                    null
                }
            }
            if ((dirtyFlags and 0x1808L) != 0L) {
                val vmEnabled = if (inputViewModel != null) {
                    inputViewModel._approvalEnabled
                } else {
                    null
                }
                updateLiveDataRegistration(3, vmEnabled)
                // Same unboxing: a missing or null value leaves the attachment disabled.
                inputViewModelEnabled = ViewDataBinding.safeUnbox(
                    if (vmEnabled != null) {
                        vmEnabled.value as Boolean?
                    } else {
                        null
                    }
                )
            }
            if ((dirtyFlags and 0x1810L) != 0L) {
                val vmRemark = if (inputViewModel != null) {
                    inputViewModel._note
                } else {
                    null
                }
                updateLiveDataRegistration(4, vmRemark)
                inputViewModelTextField1 = if (vmRemark != null) {
                    vmRemark.value as String?
                } else {
                    null
                }
            }
            if ((dirtyFlags and 0x1820L) != 0L) {
                val vmAccountCashList = if (inputViewModel != null) {
                    inputViewModel._selectedAccount
                } else {
                    null
                }
                updateLiveDataRegistration(5, vmAccountCashList)
                // Only the account's name is bound; a null account gives a null name.
                val pojoAccountCashListValue: GlAccountCashList? = if (vmAccountCashList != null) {
                    vmAccountCashList.value as GlAccountCashList?
                } else {
                    null
                }
                var pojoAccountCashListValueName: String? = null
                if (pojoAccountCashListValue != null) {
                    pojoAccountCashListValueName = pojoAccountCashListValue.name
                }
                inputViewModelAccountCashList = pojoAccountCashListValueName
            }
            if ((dirtyFlags and 0x1840L) != 0L) {
                val vmDateText = if (inputViewModel != null) {
                    inputViewModel.dateLabel
                } else {
                    null
                }
                updateLiveDataRegistration(6, vmDateText)
                inputViewModelDateText = if (vmDateText != null) {
                    vmDateText.value as String?
                } else {
                    null
                }
            }
            if ((dirtyFlags and 0x1880L) != 0L) {
                val vmAmount = if (inputViewModel != null) {
                    inputViewModel._memo
                } else {
                    null
                }
                updateLiveDataRegistration(7, vmAmount)
                inputViewModelAmount = if (vmAmount != null) {
                    vmAmount.value as String?
                } else {
                    null
                }
            }
            if ((dirtyFlags and 0x1900L) != 0L) {
                val vmSummaryText = if (inputViewModel != null) {
                    inputViewModel.categoryNames
                } else {
                    null
                }
                updateLiveDataRegistration(8, vmSummaryText)
                inputViewModelSummaryText = if (vmSummaryText != null) {
                    vmSummaryText.value as String?
                } else {
                    null
                }
            }
            if ((dirtyFlags and 0x1a00L) != 0L) {
                val vmCostDetails = if (inputViewModel != null) {
                    inputViewModel.categories
                } else {
                    null
                }
                updateLiveDataRegistration(9, vmCostDetails)
                // The list is read as List<*> and only handed on when it is not null.
                inputViewModelHasDraft = if (vmCostDetails != null) {
                    vmCostDetails.value as List<*>?
                } else {
                    null
                }
            }
            if ((dirtyFlags and 0x1c00L) != 0L) {
                val vmBranch = if (inputViewModel != null) {
                    inputViewModel._branch
                } else {
                    null
                }
                updateLiveDataRegistration(10, vmBranch)
                // Only the branch's name is bound; a null branch gives a null name.
                val pojoBranchValue: BranchSelectionModel? = if (vmBranch != null) {
                    vmBranch.value as BranchSelectionModel?
                } else {
                    null
                }
                var pojoBranchValueName: String? = null
                if (pojoBranchValue != null) {
                    pojoBranchValueName = pojoBranchValue.name
                }
                inputViewModelBranchBranchGetName = pojoBranchValueName
            }
        }
        // Listeners are attached only on a full rebind from invalidateAll, not when the view model
        // or a single field changes.
        if ((dirtyFlags and 0x1000L) != 0L) {
            titleText.setOnClickListener(toggleClickListener)
            AppUtils.setCombinationListener(combinationField, inputCombinationListener)
            f_2.h0(outlineFieldOne, inputOutlineBottomListener)
            f_2.h0(outlineFieldTwo, inputOutlineTopListener)
        }
        if ((dirtyFlags and 0x1801L) != 0L) {
            // The enabled state and setButtonView both take the same unboxed value.
            multiSaveButton.isEnabled = inputViewModelCombinedStateGetValueBoolean
            multiSaveButton.setButtonView(inputViewModelCombinedStateGetValueBoolean)
        }
        if ((dirtyFlags and 0x1c00L) != 0L) {
            AppUtils.setDropSelectText(dropSelectOne, inputViewModelBranchBranchGetName)
        }
        if ((dirtyFlags and 0x1820L) != 0L) {
            AppUtils.setDropSelectText(dropSelectTwo, inputViewModelAccountCashList)
        }
        if ((dirtyFlags and 0x1880L) != 0L) {
            AppUtils.setCombinationText(combinationField, inputViewModelAmount)
        }
        if ((dirtyFlags and 0x1840L) != 0L) {
            AppUtils.setCombinationSubText(combinationField, inputViewModelDateText)
        }
        if ((dirtyFlags and 0x1810L) != 0L) {
            f_2.k0(outlineFieldOne, inputViewModelTextField1)
        }
        if ((dirtyFlags and 0x1802L) != 0L) {
            f_2.k0(outlineFieldTwo, inputViewModelSubtitle)
        }
        if ((dirtyFlags and 0x1808L) != 0L) {
            AppUtils.setAttachmentEnabled(attachment, inputViewModelEnabled)
        }
        if ((dirtyFlags and 0x1a00L) != 0L) {
            // The RecyclerView's adapter must already be a CostDetailAdapter for this cast; a null
            // list leaves the adapter's current list as it is.
            val view: RecyclerView = itemList
            if (inputViewModelHasDraft != null) {
                (view.adapter as CostDetailAdapter).submitList(inputViewModelHasDraft as List<Nothing>)
            }
        }
        if ((dirtyFlags and 0x1900L) != 0L) {
            BindingAdapters.setTextValue(labelTwoText, inputViewModelSummaryText)
        }
        if ((dirtyFlags and 0x1804L) != 0L) {
            contentGroup.viewVisible(inputViewModelVisibleFlag, false)
        }
    }

    /**
     * sourceId is not read: each click flips _paymentFlag, with null read as false, so the first
     * tap sets true. Without a view model the click does nothing. Setting value this way has to
     * happen on the main thread.
     */
    override fun onClick(sourceId: Int) {
        val localInputViewModel: CostInputViewModel? = this.inputViewModel
        if (localInputViewModel != null) {
            val viewModel: MutableLiveData<Boolean> = localInputViewModel._paymentFlag
            val currentValue: Boolean? = viewModel.value
            viewModel.value = !(if ((currentValue != null)) {
                currentValue
            } else {
                false
            })
        }
    }

    /**
     * True while any bit waits, including the 0x1000 left by invalidateAll before the first bind.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Replaces rather than adds to the flags, which loses nothing because every block's mask
     * includes 0x1000.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x1000L
        }
        requestRebind()
    }

    /**
     * Routes a LiveData change by the local id it was registered under in executeBindings; id 10,
     * the branch, is handled inline with bit 0x400. A true result tells the base binding that a
     * rebind is needed, and unknown ids return false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return this.onChangeCombinedState(fieldId)
            }
            1 -> {
                return this.onChangeSubtitle(fieldId)
            }
            2 -> {
                return this.onChangeVisibleFlag(fieldId)
            }
            3 -> {
                return this.onChangeAttachmentFlag(fieldId)
            }
            4 -> {
                return this.onChangeRemark(fieldId)
            }
            5 -> {
                return this.onChangeAccountCashList(fieldId)
            }
            6 -> {
                return this.onChangeDateText(fieldId)
            }
            7 -> {
                return this.onChangeAmount(fieldId)
            }
            8 -> {
                return this.onChangeSummaryText(fieldId)
            }
            9 -> {
                return this.onChangeCostDetails(fieldId)
            }
            10 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x400L
                    }
                    return true
                }
                return false
            }
            else -> return false
        }
    }

    /**
     * Accepts only the one variable id it checks and casts the value to CostInputViewModel; any
     * other id leaves the binding unchanged and returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet: Boolean = true
        if (184 == variableId) {
            this.setInputViewModel(variable as CostInputViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Sets 0x800, so every field block rereads and re-registers against the new view model on the
     * next bind, while the listeners stay as they are because 0x1000 is not set. It then notifies
     * the same id that setVariable checks and asks for a rebind.
     */
    override fun setInputViewModel(inputViewModel: CostInputViewModel?) {
        this.inputViewModel = inputViewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x800L
        }
        notifyPropertyChanged(184)
        super.requestRebind()
    }

    companion object {
        /**
         * Maps view ids to binding slots 12 to 21; the slots must match the casts in the primary
         * constructor's call, such as 12 for the app bar and 18 for the cancel button.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.appbar, 12)
            sViewsWithIds.put(R.id.nested_scroll_view, 13)
            sViewsWithIds.put(2131366090, 14)
            sViewsWithIds.put(R.id.parent_bottom_sheet, 15)
            sViewsWithIds.put(2131365204, 16)
            sViewsWithIds.put(2131365444, 17)
            sViewsWithIds.put(R.id.button_cancel, 18)
            sViewsWithIds.put(R.id.parent_bottom_sheet2, 19)
            sViewsWithIds.put(R.id.parent_bottom_sheet3, 20)
            sViewsWithIds.put(2131365724, 21)
        }
    }
}
