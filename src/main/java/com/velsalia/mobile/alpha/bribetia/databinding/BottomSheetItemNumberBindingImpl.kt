/*
 * Binds a number-picking bottom sheet to a SelectNumberViewModel using dirty bits kept by hand.
 * Two things set a bit: a call to setViewModel, or a change in one of the model's five observed
 * LiveData fields. requestRebind then schedules executeBindings, which reads only the fields whose
 * bits are set and pushes their values to the button, check box, header, progress bar, scroll view
 * and list. The bits live in mDirtyFlags under a lock on this binding, so a change that arrives
 * during a pass waits for the next one.
 */
package com.velsalia.mobile.alpha.bribetia.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.binding.inverse.BindingInverseListener
import com.velsalia.mobile.alpha.bribetia.R
import com.velsalia.mobile.component.HeaderBasic
import com.velsalia.mobile.core.repository.bribetia.model.SelectNumberItemListUiModel
import com.velsalia.mobile.core.utlis.extension.viewVisible
import app.obrinia.SelectNumberViewModel
import app.bribetia.adapter.SelectNumberAdapter
import binding.TextBindingAdapter

/**
 * The bindings array comes from mapBindings. Slots 1 to 6 and 8 go to the base binding as its
 * named views, slot 0 is the root, and slot 7 is only cast.
 */
open class BottomSheetItemNumberBindingImpl private constructor(view: View, bindings: Array<Any?>) :
  BottomSheetItemNumberBinding(
    null, view,
    bindings[6] as AppCompatButton?,
    bindings[4] as AppCompatCheckBox?,
    bindings[1] as HeaderBasic?,
    bindings[2] as ProgressBar?,
    bindings[5] as RecyclerView?,
    bindings[3] as NestedScrollView?,
    bindings[8] as AppCompatButton?
  ) {
  @JvmField
  val checkBoxCheckedAttrChanged = BindingInverseListener(this, 16)

  /**
   * Bits are 0x1 showEmpty, 0x2 loading, 0x4 items, 0x8 searchQuery, 0x10 selectedNumber, 0x20 a
   * new view model and 0x40 a full invalidate. The value starts as all ones, but invalidateAll in
   * init replaces it with 0x40.
   */
  @JvmField
  var mDirtyFlags: Long = -1L

  // The tagged views are mapped once and shared by the base binding and the init block.
  constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 9, null, sViewsWithIds))

  /**
   * Clears the layout tag on each bound view once mapBindings has read it, then requests the first
   * pass.
   */
  init {
    bindings[7] as View?
    confirmButton.setTag(null)
    selectAllCheckBox.setTag(null)
    header.setTag(null)
    (bindings[0] as LinearLayoutCompat).setTag(null)
    progressBar.setTag(null)
    recyclerView.setTag(null)
    scrollView.setTag(null)
    setRootTag(view)
    invalidateAll()
  }

  final override fun executeBindings() {
    // Takes and clears the bits under the lock, so any change that lands during this pass sets
    // fresh bits for the next pass.
    val dirtyFlags = synchronized(this) {
      val flags = mDirtyFlags
      mDirtyFlags = 0L
      flags
    }
    val viewModel = this.viewModel
    var viewModelShowButtonGetBooleanTrueViewModelShowEmpty = false
    var viewModelShowEmptyGetValue: Boolean? = null
    var viewModelLoading = false
    var viewModelItemsGetValue: List<SelectNumberItemListUiModel>? = null
    var viewModelSearchQueryGetValue: String? = null
    var viewModelSelectedNumber = false

    // 0x7f covers every bit. Each inner mask pairs one field's bit with 0x20 and 0x40, so a new
    // model or a full invalidate re-reads every field. For example, setViewModel alone gives 0x20,
    // which hits all five masks.
    if ((dirtyFlags and 0x7fL) != 0L) {
      if ((dirtyFlags and 0x61L) != 0L) {
        val showEmpty = viewModel?.showEmpty
        // The slot number must match localFieldId 0 in onFieldChange. The call moves the observer
        // to the current LiveData, or clears it when the model is null.
        updateLiveDataRegistration(0, showEmpty)
        // A null model or a null value unboxes to false, so the negated flag becomes true.
        viewModelShowEmptyGetValue = showEmpty?.value as Boolean?
        viewModelShowButtonGetBooleanTrueViewModelShowEmpty = !ViewDataBinding.safeUnbox(viewModelShowEmptyGetValue)
      }

      if ((dirtyFlags and 0x62L) != 0L) {
        val loading = viewModel?.loading
        updateLiveDataRegistration(1, loading)
        viewModelLoading = ViewDataBinding.safeUnbox(loading?.value as Boolean?)
      }

      if ((dirtyFlags and 0x64L) != 0L) {
        val items = viewModel?.items
        updateLiveDataRegistration(2, items)
        @Suppress("UNCHECKED_CAST")
        viewModelItemsGetValue = items?.value as List<SelectNumberItemListUiModel>?
      }

      if ((dirtyFlags and 0x68L) != 0L) {
        val searchQuery = viewModel?.searchQuery
        updateLiveDataRegistration(3, searchQuery)
        viewModelSearchQueryGetValue = searchQuery?.value as String?
      }

      if ((dirtyFlags and 0x70L) != 0L) {
        val selectedNumber = viewModel?.selectedNumber
        updateLiveDataRegistration(4, selectedNumber)
        viewModelSelectedNumber = ViewDataBinding.safeUnbox(selectedNumber?.value as Boolean?)
      }
    }

    // Confirm is enabled only while selectedNumber holds true.
    if ((dirtyFlags and 0x70L) != 0L) {
      confirmButton.setEnabled(viewModelSelectedNumber)
    }
    // When showEmpty is true, the progress bar shows and the confirm button and scroll view hide;
    // when it is false, the reverse happens.
    if ((dirtyFlags and 0x61L) != 0L) {
      confirmButton.viewVisible(viewModelShowButtonGetBooleanTrueViewModelShowEmpty, false)
      progressBar.viewVisible(viewModelShowEmptyGetValue, false)
      scrollView.viewVisible(viewModelShowButtonGetBooleanTrueViewModelShowEmpty, false)
    }
    if ((dirtyFlags and 0x62L) != 0L) {
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(selectAllCheckBox, viewModelLoading)
    }
    // The listeners are set only when the 0x40 bit is set, which happens on a full invalidate, so
    // they are attached once rather than on every pass.
    if ((dirtyFlags and 0x40L) != 0L) {
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(selectAllCheckBox, null, checkBoxCheckedAttrChanged)
    }
    if ((dirtyFlags and 0x68L) != 0L) {
      TextBindingAdapter.setTitle(header, viewModelSearchQueryGetValue)
    }
    // Throws unless recyclerView already holds a SelectNumberAdapter when items are first
    // bound.
    if ((dirtyFlags and 0x64L) != 0L) {
      (recyclerView.adapter as SelectNumberAdapter).submitList(viewModelItemsGetValue)
    }
  }

  final override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      return mDirtyFlags != 0L
    }
  }

  final override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x40
    }
    requestRebind()
  }

  /**
   * localFieldId is the slot given to updateLiveDataRegistration: 0 showEmpty, 1 loading, 2 items,
   * 3 searchQuery, 4 selectedNumber. Only fieldId 0 sets a bit and returns true, which makes the
   * base binding schedule a rebind.
   */
  final override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    when (localFieldId) {
      0 -> {
        `object` as MutableLiveData<*>?
        return this.onChangeShowButton(fieldId)
      }
      1 -> {
        `object` as MutableLiveData<*>?
        return this.onChangeShowCheck(fieldId)
      }
      2 -> {
        `object` as LiveData<*>?
        return this.onChangeItems(fieldId)
      }
      3 -> {
        `object` as MutableLiveData<*>?
        return this.onChangeTitle(fieldId)
      }
      4 -> {
        `object` as MutableLiveData<*>?
        if (fieldId == 0) {
          synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x10L
          }
          return true
        }
        return false
      }
    }
    return false
  }

  final override fun setVariable(variableId: Int, variable: Any?): Boolean {
    var variableSet = true
    // 184 is the only variable id accepted; any other id returns false and leaves the binding
    // unchanged.
    if (184 == variableId) {
      setViewModel(variable as SelectNumberViewModel?)
    } else {
      variableSet = false
    }
    return variableSet
  }

  /**
   * Sets 0x20 so the next pass re-reads all five fields from the new model and moves their
   * observers onto it.
   */
  final override fun setViewModel(Viewmodel: SelectNumberViewModel?) {
    this.viewModel = Viewmodel
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x20L
    }
    notifyPropertyChanged(184)
    super.requestRebind()
  }

  /**
   * Serves slot 1, the loading field, and sets 0x2.
   */
  fun onChangeShowCheck(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags = this.mDirtyFlags or 0x2L
        return true
      }
    }
    return false
  }

  /**
   * Serves slot 0, the showEmpty field, and sets 0x1.
   */
  fun onChangeShowButton(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags = this.mDirtyFlags or 0x1L
        return true
      }
    }
    return false
  }

  /**
   * Serves slot 2, the items field, and sets 0x4.
   */
  fun onChangeItems(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags = this.mDirtyFlags or 0x4L
        return true
      }
    }
    return false
  }

  /**
   * Serves slot 3, the searchQuery field, and sets 0x8.
   */
  fun onChangeTitle(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags = this.mDirtyFlags or 0x8L
        return true
      }
    }
    return false
  }

  companion object {
    @JvmField
    val sViewsWithIds = SparseIntArray().apply {
      put(R.id.barrier, 7)
      put(R.id.item_number_clear_button, 8)
    }
  }
}
