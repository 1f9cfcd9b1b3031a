/*
 * Binds an approval filter bottom sheet to ApprovalListViewModel by recording what changed as bits
 * in mDirtyFlags and replaying only the affected view updates. Changes come in through
 * setViewModel (bit 0x4), invalidateAll (bit 0x8) or onFieldChange, which routes LiveData
 * notifications for the start and end date texts to bits 0x1 and 0x2. After requestRebind,
 * executeBindings takes and clears the flags under the lock. It then registers the two date
 * LiveData observers, pushes the date strings into dropSelect and checks the radio that matches
 * the selected status. Every flag write is guarded by synchronized(this), so a notification from
 * another thread cannot lose bits.
 */
package com.velsalia.mobile.alpha.approval.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MediatorLiveData
import app.approval.ui2.ApprovalListViewModel
import com.bumptech.glide.c_2
import com.velsalia.mobile.alpha.approval.R
import com.velsalia.mobile.component.DropSelectDoubleNewUi
import com.velsalia.mobile.component.HeaderNudeButton

class BottomSheetApprovalFilterBindingImpl : BottomSheetApprovalFilterBinding {

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * the first pass, which still runs every branch.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    /**
     * Handles LiveData local id 0 (startDateText): only fieldId 0 sets bit 0x1, so the next pass
     * reloads the start date alone; any other id returns false and leaves the flags untouched.
     */
    fun onChangeViewModelDateFrom(fieldId: Int): Boolean {
        if (fieldId == 0x0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Counterpart for local id 1 (endDateText), setting bit 0x2 under the same fieldId 0 rule.
     */
    private fun onChangeViewModelDateTo(fieldId: Int): Boolean {
        if (fieldId == 0x0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    companion object {
        /**
         * Maps layout view ids to slot indexes in the array built by mapBindings; slots 0 to 4 are
         * not listed here.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.txt_details, 5)
            sViewsWithIds.put(R.id.btn_remove, 6)
            sViewsWithIds.put(R.id.txt_to, 7)
            sViewsWithIds.put(R.id.dateSelectsTo, 8)
            sViewsWithIds.put(R.id.btn_apply, 9)
            sViewsWithIds.put(R.id.btn_status, 10)
        }
    }

    /**
     * Allocates 11 slots, one more than the highest index in sViewsWithIds.
     */
    constructor(view: View) : this(
        view,
        ViewDataBinding.mapBindings(null, view, 11, null, sViewsWithIds)
    )

    private constructor(
        root: View,
        bindings: Array<Any?>
    ) : super(
        null, root,
        bindings[10] as AppCompatButton,
        bindings[4] as DropSelectDoubleNewUi,
        bindings[5] as HeaderNudeButton,
        bindings[2] as RadioButton,
        bindings[3] as RadioButton,
        bindings[1] as RadioButton
    ) {
        // Clears the tags on the root layout and the expression-bound views after mapBindings has
        // used them, then sets the root tag and marks everything dirty.
        this.dropSelect.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        this.secondRadio.setTag(null)
        this.thirdRadio.setTag(null)
        this.firstRadio.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var dateFromJavaLangString: String? = null
        var boolBtnStatusViewModelStatusFilterValueViewModelStatusFiltervalue2: Boolean = false
        var boolBtnStatusViewModelStatusFilterValueViewModelStatusFiltervalue0: Boolean = false
        var dateToJavaLangString: String? = null
        val viewModel: ApprovalListViewModel? = this.viewModel
        var boolBtnStatusViewModelStatusFilterValueViewModelStatusFiltervalue1: Boolean = false
        // 0xf covers all four bits, so with none set nothing is read and every update below is
        // skipped.
        if ((dirtyFlags and 0xfL) != 0L) {
            // 0xc is bits 0x4 and 0x8, so radio state is recomputed only when the view model is
            // replaced or everything is invalidated, not on a date LiveData change; with a null
            // view model all three stay false.
            if ((dirtyFlags and 0xcL) != 0L && viewModel != null) {
                // compare the selected status with the third, the first and the second status option
                boolBtnStatusViewModelStatusFilterValueViewModelStatusFiltervalue2 =
                    viewModel.statusItems.value == viewModel.statusFilters[2]

                boolBtnStatusViewModelStatusFilterValueViewModelStatusFiltervalue1 =
                    viewModel.statusItems.value == viewModel.statusFilters.first()

                boolBtnStatusViewModelStatusFilterValueViewModelStatusFiltervalue0 =
                    viewModel.statusItems.value == viewModel.statusFilters[1]
            }
            // 0xd is 0x1|0x4|0x8. Example: a start date emission sets only 0x1, so 0x1 and 0xd is
            // nonzero and this branch runs, while 0x1 and 0xe and 0x1 and 0xc are zero.
            if ((dirtyFlags and 0xdL) != 0L) {

                    // read viewModel.startDateText
                    val viewModelDateFrom: MediatorLiveData<*>? = viewModel?.startDateText
                    // Registers or replaces the observer for local id 0; with a null view model
                    // the registration is dropped and the string stays null.
                    updateLiveDataRegistration(0, viewModelDateFrom)

                    // read viewModel.startDateText.getValue()
                    dateFromJavaLangString =
                        viewModelDateFrom?.value as String?
            }
            // 0xe is 0x2|0x4|0x8, the end date counterpart of the mask above.
            if ((dirtyFlags and 0xeL) != 0L) {

                    // read viewModel.endDateText
                    val viewModelDateTo: MediatorLiveData<*>? = viewModel?.endDateText
                    updateLiveDataRegistration(1, viewModelDateTo)

                    // read viewModel.endDateText.getValue()
                    dateToJavaLangString =
                        viewModelDateTo?.value as String?
            }
        }
        // Uses the same mask as the read, so the value written is always the one just computed,
        // which is null when there is no view model.
        if ((dirtyFlags and 0xdL) != 0L) {
            c_2.b0(this.dropSelect, dateFromJavaLangString)
        }
        if ((dirtyFlags and 0xeL) != 0L) {
            c_2.c0(this.dropSelect, dateToJavaLangString)
        }
        // secondRadio follows statusFilters[1], thirdRadio statusFilters[2] and firstRadio the
        // first entry.
        if ((dirtyFlags and 0xcL) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.secondRadio, boolBtnStatusViewModelStatusFilterValueViewModelStatusFiltervalue0)
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.thirdRadio, boolBtnStatusViewModelStatusFilterValueViewModelStatusFiltervalue2)
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.firstRadio, boolBtnStatusViewModelStatusFilterValueViewModelStatusFiltervalue1)
        }
    }

    /**
     * Dispatches by the local id given to updateLiveDataRegistration: 0 is the start date, 1 the
     * end date, and any other id is ignored.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelDateFrom(fieldId)
            }
            1 -> {
                return onChangeViewModelDateTo(fieldId)
            }
        }
        return false
    }

    /**
     * True while any dirty bit remains, that is until executeBindings has consumed it.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return (mDirtyFlags != 0L)
        }
    }

    /**
     * Overwrites rather than ORs the flags with 0x8, which every mask in executeBindings includes,
     * so all views are refreshed.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet: Boolean = true
        // 225 is the binding id of the view model variable
        if (225 == variableId) {
            setViewModel(variable as ApprovalListViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x4 makes the next pass re-read the dates and the status and re-register both date
     * observers against the new view model.
     */
    override fun setViewModel(viewModel: ApprovalListViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(225)
        requestRebind()
    }
}
