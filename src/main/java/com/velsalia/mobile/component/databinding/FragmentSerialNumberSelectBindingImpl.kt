/*
 * Binds a SerialNumberSelectViewModel to a selection screen. The screen has an app bar with
 * search, a select-all checkbox, a selected-count text, a list, an add button, an empty layout and
 * an included shimmer layout. Seven LiveData sources in observer slots 0 to 3 and 5 to 7 set bits
 * 0x1 to 0x80 through onFieldChange. setViewModel sets 0x100 and invalidateAll sets 0x200. Each
 * view is rewritten only when its source bit or 0x300 is dirty. Search text and the checkbox also
 * write back to the model through listeners attached on the 0x200 pass. The included shimmer
 * binding is invalidated, queried for pending work, given the lifecycle owner and executed along
 * with this one.
 */
package com.velsalia.mobile.component.databinding

import androidx.databinding.ViewDataBinding
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.InverseBindingListener
import app.binding.listener.MultiBindingListener
import com.velsalia.mobile.component.AppBarSearchWithHeadline
import com.velsalia.mobile.core.utlis.extension.viewVisible
import app.serialnumber2.SerialNumberSelectAdapter as SelectSerialNumberItemAdapter
import app.serialnumber4.SerialNumberSelectViewModel
import adapters.BindingAdapters as TextBindingAdapters

class FragmentSerialNumberSelectBindingImpl private constructor(root: View, bindings: Array<Any?>) :
    FragmentSerialNumberSelectBinding(
        null,
        root,
        bindings[7] as AppCompatButton,
        bindings[2] as AppCompatCheckBox,
        bindings[5] as ConstraintLayout,
        bindings[4] as View,
        bindings[1] as AppBarSearchWithHeadline,
        bindings[6] as RecyclerView,
        bindings[8] as ShimmerSelectSerialNumberBinding,
        bindings[3] as AppCompatTextView,
        bindings[11] as View
    ) {

    /**
     * Checked-state listener for the checkbox, attached in executeBindings only on the invalidate
     * pass.
     */
    val checkBoxcheckedAttrChanged = MultiBindingListener(this, 16)
    /** The typed search text goes back into the view model's keywords. */
    val appBarsearchTextAttrChanged = InverseBindingListener { this.viewModel?.keywords?.value = appBar.getTextInputSearch() }
    /**
     * Bits 0x1 to 0x80 follow observer slots 0 to 7, with slot 4 belonging to the included
     * binding; 0x100 marks a new view model and 0x200 a full invalidate.
     */
    var mDirtyFlags: Long = -1L

    /**
     * Twelve slots: includedLayouts routes the shimmer layout's binding into slot 8, and
     * viewsWithIds fills slots 9 to 11.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 12, includedLayouts, viewsWithIds))

    init {
        buttonAdd.tag = null
        checkBox.tag = null
        emptyLayout.tag = null
        divider.tag = null
        appBar.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        recyclerView.tag = null
        // Registers the shimmer binding as a contained child, so its rebind requests go through
        // this binding.
        val includedBinding: ViewDataBinding? = placeholderView
        if (includedBinding != null) {
            setContainedBinding(includedBinding)
        }
        selectedText.tag = null
        setRootTag(root)
        // invalidateAll() sets 0x200, which every mask includes, and calls invalidateAll() on the included binding too.
        invalidateAll()
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        // Bits are read and zeroed in one locked step; anything reported during the pass lands in
        // a fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = this.viewModel

        // 0x301 is this source's bit plus model and invalidate; the value stays a Boolean?, so a
        // null reaches viewVisible unchanged.
        val emptyLayoutVisible = if (dirtyFlags and 0x301L != 0L) {
            val viewModelEmptyLayoutVisible = viewModel?.isEmptyLayoutVisible
            updateLiveDataRegistration(0, viewModelEmptyLayoutVisible)
            viewModelEmptyLayoutVisible?.value as Boolean?
        } else {
            null
        }

        // Keywords are pushed into the app bar's search field on 0x302 passes; the listener above
        // carries typing the other way.
        val viewModelSearchText = if (dirtyFlags and 0x302L != 0L) {
            val viewModelKeywords = viewModel?.keywords
            updateLiveDataRegistration(1, viewModelKeywords)
            viewModelKeywords?.value as String?
        } else {
            null
        }

        val executeSetChecked = if (dirtyFlags and 0x304L != 0L) {
            val viewModelAllSelected = viewModel?.allSelected
            updateLiveDataRegistration(2, viewModelAllSelected)
            ViewDataBinding.safeUnbox(viewModelAllSelected?.value as Boolean?)
        } else {
            false
        }

        // One hasItems value drives five views at once: the add button, checkbox, divider, list
        // and selected-count text.
        val contentVisible = if (dirtyFlags and 0x308L != 0L) {
            val viewModelHasItems = viewModel?.hasItems
            updateLiveDataRegistration(3, viewModelHasItems)
            viewModelHasItems?.value as Boolean?
        } else {
            null
        }

        val viewModelSelectedCountText = if (dirtyFlags and 0x320L != 0L) {
            val viewModelSelectedCount = viewModel?.selectedCountText
            updateLiveDataRegistration(5, viewModelSelectedCount)
            viewModelSelectedCount?.value as String?
        } else {
            null
        }

        val viewModelItemListItems = if (dirtyFlags and 0x340L != 0L) {
            val viewModelItemList = viewModel?.items
            updateLiveDataRegistration(6, viewModelItemList)
            viewModelItemList?.value
        } else {
            null
        }

        // A null hasSelection unboxes to false, which disables the add button.
        val executeButtonEnabled = if (dirtyFlags and 0x380L != 0L) {
            val viewModelHasSelection = viewModel?.hasSelection
            updateLiveDataRegistration(7, viewModelHasSelection)
            ViewDataBinding.safeUnbox(viewModelHasSelection?.value as Boolean?)
        } else {
            false
        }

        if (dirtyFlags and 0x380L != 0L) {
            buttonAdd.isEnabled = executeButtonEnabled
        }
        if (dirtyFlags and 0x308L != 0L) {
            buttonAdd.viewVisible(contentVisible, false)
            checkBox.viewVisible(contentVisible, false)
            divider.viewVisible(contentVisible, false)
            recyclerView.viewVisible(contentVisible, false)
            selectedText.viewVisible(contentVisible, false)
        }
        if (dirtyFlags and 0x304L != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(checkBox, executeSetChecked)
        }
        // Listeners are attached only on the invalidate pass; a new view model alone keeps those
        // already set.
        if (dirtyFlags and 0x200L != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(checkBox, null, checkBoxcheckedAttrChanged)
            TextBindingAdapters.setSearchTextListener(appBar, appBarsearchTextAttrChanged)
        }
        if (dirtyFlags and 0x301L != 0L) {
            emptyLayout.viewVisible(emptyLayoutVisible, false)
        }
        if (dirtyFlags and 0x302L != 0L) {
            TextBindingAdapters.setSearchText(appBar, viewModelSearchText)
        }
        // The items go to the adapter already installed on the RecyclerView and are resubmitted on
        // each items change, new model or invalidate.
        if (dirtyFlags and 0x340L != 0L) {
            val items = viewModelItemListItems!!
            (recyclerView.adapter as SelectSerialNumberItemAdapter).submitList(items)
        }
        if (dirtyFlags and 0x320L != 0L) {
            TextBindingAdapters.setTextValue(selectedText, viewModelSelectedCountText)
        }
        // The included binding is executed on every pass, whatever bits were set here, after this
        // binding's own views.
        executeBindingsOn(placeholderView)
    }

    /**
     * Pending if this binding has any dirty bit or the included shimmer binding reports pending
     * work of its own.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (placeholderView.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Also invalidates the included binding, so a full refresh redraws the shimmer layout too.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x200L
        }
        placeholderView.invalidateAll()
        requestRebind()
    }

    /**
     * Slots match the updateLiveDataRegistration indexes in executeBindings, with slot 4 routed to
     * onChangePlaceholderView.
     */
    override fun onFieldChange(localFieldId: Int, sender: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelEmptyLayoutVisible(fieldId)
            }

            1 -> {
                return onChangeViewModelKeywords(fieldId)
            }

            2 -> {
                return onChangeViewModelAllSelected(fieldId)
            }

            3 -> {
                return onChangeViewModelHasItems(fieldId)
            }

            4 -> {
                return onChangePlaceholderView(fieldId)
            }

            5 -> {
                return onChangeViewModelSelectedCountText(fieldId)
            }

            6 -> {
                return onChangeViewModelItems(fieldId)
            }

            7 -> {
                var changed = false
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x80L
                        changed = true
                    }
                }
                return changed
            }
        }
        return false
    }

    fun onChangeViewModelEmptyLayoutVisible(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelKeywords(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelAllSelected(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelHasItems(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
                return true
            }
        }
        return false
    }

    fun onChangePlaceholderView(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelSelectedCountText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelItems(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
                return true
            }
        }
        return false
    }

    /**
     * Forwards the owner, so the shimmer binding observes its LiveData under the same lifecycle as
     * this binding.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        placeholderView.setLifecycleOwner(lifecycleOwner)
    }

    override fun setVariable(variableId: Int, variableValue: Any?): Boolean {
        var variableSet = true
        // Only variable id 345 sets the view model; any other id returns false.
        if (345 == variableId) {
            setViewModel(variableValue as SerialNumberSelectViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * The field is assigned before 0x100 is flagged, so both the next pass and the search-text
     * listener see the new model.
     */
    override fun setViewModel(viewModel: SerialNumberSelectViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(345)
        requestRebind()
    }

    companion object {
        private val includedLayouts: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(12)

        @JvmField
        val viewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // One include under slot 0: the layout named shimmer_select_serial_number, bound into
            // slot 8 to match the ShimmerSelectSerialNumberBinding cast.
            val layouts = arrayOf("shimmer_select_serial_number")
            includedLayouts.setIncludes(0, layouts, intArrayOf(8), intArrayOf(2131559602))
            // Indexes 9 and 10 are filled but not passed to the base class; 11 is submit.
            viewsWithIds.put(2131365323, 9)
            viewsWithIds.put(2131365677, 10)
            viewsWithIds.put(2131363433, 11)
        }
    }
}
