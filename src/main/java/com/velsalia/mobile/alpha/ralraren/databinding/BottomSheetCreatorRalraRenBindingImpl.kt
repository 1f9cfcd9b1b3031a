/*
 * Binds a bottom sheet's two text views to the detail LiveData of a RalraRenViewModel, showing the
 * creator name and the formatted creation date. dirtyFlags is a bit mask of what changed: bit 1
 * when the observed detail emits, bit 2 when a view model is set, and bit 4 on invalidateAll. Each
 * change requests a rebind. executeBindings later takes and clears the mask under the lock,
 * re-registers the detail observer and writes both texts.
 */
package com.velsalia.mobile.alpha.ralraren.databinding

import adapters.BindingAdapters

import android.util.SparseIntArray
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData

import app.model4.CorrectionDetailUiModel
import app.ralraren.RalraRenViewModel

import com.velsalia.mobile.alpha.ralraren.R
import com.velsalia.mobile.component.HeaderBasic
import com.velsalia.mobile.core.utlis.DateUtils

class BottomSheetCreatorRalraRenBindingImpl private constructor(view: View, bindings: Array<Any?>) : BottomSheetCreatorRalraRenBinding(null, view, bindings[4] as HeaderBasic, bindings[1] as AppCompatTextView, bindings[2] as AppCompatTextView) {


    /**
     * viewIndexMap places the views that have ids but no bound expression in slots 3 to 7 of the
     * eight-entry array filled by mapBindings. Slots 0 to 2 are the root and the two bound text
     * views.
     */
    companion object {
        @JvmField
        val viewIndexMap = SparseIntArray()

        init {
            viewIndexMap.put(R.id.arrowExpand, 3)
            viewIndexMap.put(R.id.header, 4)
            viewIndexMap.put(R.id.label_correction_date, 5)
            viewIndexMap.put(R.id.label_creator, 6)
            viewIndexMap.put(R.id.lineFramer, 7)
        }

    }

    // region variable
    @JvmField
    var dirtyFlags: Long = -1L

    // endregion

    constructor(view: View):this(view, ViewDataBinding.mapBindings(null, view, 8, null, viewIndexMap))

    /**
     * The tags of the three tagged views are cleared and the root tag is set after mapBindings has
     * run. invalidateAll then sets the mask to bit 4, so the first pass binds both texts.
     */
    init {
        (bindings[0] as ConstraintLayout).setTag(null);
        titleText.setTag(null);
        descriptionText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    override fun executeBindings() {
        val flags: Long;
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0L
        }
        val viewModel = this.viewModel
        var creatorName: String? = null
        var createDate: String? = null
        // Any of bits 1, 2 or 4 reaches this branch. When the view model, its detail or the
        // detail's value is null, both texts receive null.
        if (flags and 7L != 0L) {
            val detail = viewModel?.detail
            // Registering slot 0 on each pass ties the observer to the current detail LiveData.
            // Its changes arrive through onFieldChange with localFieldId 0 and set bit 1.
            updateLiveDataRegistration(0, detail)
            val value = detail?.value as CorrectionDetailUiModel?
            if (value != null) {
                createDate = DateUtils.formatDateTime(value.createDate, "dd MMM yyyy", true)
                creatorName = value.creatorName
            }
        }
        if (flags and 7L != 0L) {
            BindingAdapters.setText(titleText, creatorName)
            BindingAdapters.setText(descriptionText, createDate)
        }
    }

    override fun hasPendingBindings():Boolean {
        synchronized(this) { return dirtyFlags != 0L }
    }

    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 4L }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int):Boolean {
        if (localFieldId != 0) {
            return false
        }
        return onChangeViewModelDetail(`object` as LiveData<*>?,fieldId);
    }

    private fun onChangeViewModelDetail(observable: LiveData<*>?,fieldId: Int):Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { dirtyFlags = dirtyFlags or 1L }
        return true
    }

    /**
     * Only variable id 206 is accepted; it is the same id that setViewModel passes to
     * notifyPropertyChanged.
     */
    override fun setVariable(variableId: Int,variable: Any?):Boolean {
        var variableSet = true
        if (206 == variableId) {
            setViewModel(variable as RalraRenViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(viewModel: RalraRenViewModel?) {
        this.viewModel = viewModel;
        synchronized(this) { dirtyFlags = dirtyFlags or 2L }
        notifyPropertyChanged(206)
        requestRebind()
    }

}
