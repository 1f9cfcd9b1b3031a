/*
 * Binds one row of the number list to a SelectNumberItemListUiModel. The check box shows the
 * item's name and selected state, and numberText shows the quantity with its unit. setItem sets
 * dirty bit 0x1 and invalidateAll sets 0x2. executeBindings clears the bits under a lock and
 * rebinds all three values when either bit is set. The model's own fields are not observed, so a
 * change inside the same model object shows only after setItem or invalidateAll.
 */
package com.velsalia.mobile.alpha.bribetia.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.ViewDataBinding
import com.velsalia.mobile.alpha.bribetia.R
import com.velsalia.mobile.core.repository.bribetia.model.ItemTransfer
import com.velsalia.mobile.core.repository.bribetia.model.SelectNumberItemListUiModel
import adapters.BindingAdapters

open class ItemNumberSelectBindingImpl private constructor(view: View, bindings: Array<Any?>) :
  ItemNumberSelectBinding(
    null, view,
    bindings[1] as AppCompatCheckBox?,
    bindings[2] as AppCompatTextView?
  ) {
  /**
   * Starts as all ones, but invalidateAll in init replaces it with 0x2. The first pass therefore
   * binds a null item: the box is unchecked and both texts are null.
   */
  @JvmField
  var mDirtyFlags: Long = -1L

  // The tagged views are mapped once and shared by the base binding and the init block.
  constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds))

  init {
    bindings[4] as View?
    bindings[3] as Guideline?
    checkBox.setTag(null)
    (bindings[0] as ConstraintLayout).setTag(null)
    numberText.setTag(null)
    setRootTag(view)
    invalidateAll()
  }

  final override fun executeBindings() {
    val dirtyFlags = synchronized(this) {
      val flags = mDirtyFlags
      mDirtyFlags = 0L
      flags
    }
    val viewModel = item
    // setItem alone gives 0x1 and invalidateAll gives 0x2; either one makes itemFlags non-zero.
    val itemFlags = dirtyFlags and 3L
    var viewModelName: String? = null
    var viewModelQty: String? = null
    var viewModelSelected = false

    if (itemFlags != 0L) {
      var itemTransfer: ItemTransfer? = null
      var selected: Boolean? = null
      // A null model or a null item.item leaves the name or quantity null, and safeUnbox turns a
      // null selected into false.
      if (viewModel != null) {
        itemTransfer = viewModel.item
        viewModelQty = viewModel.qtyWithUnit
        selected = viewModel.selected
      }
      if (itemTransfer != null) {
        viewModelName = itemTransfer.name
      }
      viewModelSelected = ViewDataBinding.safeUnbox(selected)
    }
    if (itemFlags != 0L) {
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(checkBox, viewModelSelected)
      BindingAdapters.setText(checkBox, viewModelName)
      BindingAdapters.setText(numberText, viewModelQty)
    }
  }

  final override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      return mDirtyFlags != 0L
    }
  }

  final override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2
    }
    requestRebind()
  }

  /**
   * No observable fields are registered, so nothing ever marks this binding dirty from here.
   */
  final override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    return false
  }

  final override fun setVariable(variableId: Int, variable: Any?): Boolean {
    var variableSet = true
    // 114 is the only accepted variable id; any other id returns false.
    if (114 == variableId) {
      setItem(variable as SelectNumberItemListUiModel?)
    } else {
      variableSet = false
    }
    return variableSet
  }

  final override fun setItem(Item: SelectNumberItemListUiModel?) {
    this.mItem = Item
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x1L
    }
    notifyPropertyChanged(114)
    super.requestRebind()
  }

  companion object {
    @JvmField
    val sViewsWithIds = SparseIntArray().apply {
      // Lists views that have ids but no binding tags; slots 3 and 4 are only cast in init.
      put(R.id.img_check, 3)
      put(R.id.barrier, 4)
    }
  }
}
