/*
 * Binds one JalbeVioListUiModel into two text views of a selectable list row, showing the number
 * as title and the formatted start date as subtitle through BindingAdapters.setText. mDirtyFlags
 * carries bit 0x1 from setItem and bit 0x2 from invalidateAll; executeBindings reads and clears
 * them under the object lock and rebinds when either is set.
 */
package com.velsalia.mobile.alpha.garredex.databinding

import app.address.JalbeVioListUiModel
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import adapters.BindingAdapters
import com.velsalia.mobile.alpha.garredex.R
import com.velsalia.mobile.core.utlis.extension.asReadableDate

open class ItemSelectJalbeVioListBindingImpl private constructor(
  view: View,
  os: Array<Any?>
) : ItemSelectJalbeVioListBinding(null, view, os[2] as AppCompatTextView,
    os[1] as AppCompatTextView) {
  @JvmField
  public var mDirtyFlags: Long = -1

  /**
   * Four views are mapped: the root at index 0, two text views at indices 1 and 2, and the divider
   * registered in sViewsWithIds at index 3.
   */
  public constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds))

  init {
    os[3] as View
    (os[0] as ConstraintLayout).setTag(null)
    this.subtitleText.setTag(null)
    this.titleText.setTag(null)
    setRootTag(view)
    invalidateAll()
  }

  public final override fun executeBindings() {
    var dirtyFlags: Long = 0
    var item: JalbeVioListUiModel? = null
    var transDate: String? = null
    var number: String? = null
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    item = this.item
    // Status and progress are not read here; only the number and start date reach this row.
    if ((dirtyFlags and 3L).toInt() != 0) {
      if (item != null) {
        number = item.number
        val startDate: String? = item.startDate
        if (startDate != null) {
          transDate = startDate.asReadableDate("dd MMM yyyy")
        }
      }
    }
    // When item is null both texts receive null.
    if ((dirtyFlags and 3L).toInt() != 0) {
      BindingAdapters.setText(subtitleText, transDate)
      BindingAdapters.setText(titleText, number)
    }
  }

  /**
   * Also true right after construction, since init leaves bit 0x2 set until the first
   * executeBindings.
   */
  public final override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    return false
  }

  public final override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L
    }
    requestRebind()
  }

  /**
   * No observable fields are watched, so changes inside the item never trigger a rebind; only
   * setItem or invalidateAll do.
   */
  public final override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    return false
  }

  public final override fun setVariable(variableId: Int, variable: Any?): Boolean {
    var variableSet: Boolean = true
    // 74 is the variable id of the bound item
    if (74 == variableId) {
      setItem(variable as JalbeVioListUiModel?)
    } else {
      variableSet = false
    }
    return variableSet
  }

  public final override fun setItem(Item: JalbeVioListUiModel?) {
    this.item = Item
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x1L
    }
    notifyPropertyChanged(74)
    requestRebind()
  }

  public companion object {
    @JvmField
    public val sViewsWithIds: SparseIntArray = run {
      val _sviewswithids: SparseIntArray = SparseIntArray()
      _sviewswithids.put(R.id.divider_title, 3)
      _sviewswithids
    }
  }
}
