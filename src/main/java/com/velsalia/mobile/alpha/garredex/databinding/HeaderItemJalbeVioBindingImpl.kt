/*
 * Binds one JalbeVioListUiModel into a header's ListTwoLine view, passing date, status, number and
 * progress text to d_2 calls. mDirtyFlags links the setters to executeBindings: setItem sets bit
 * 0x1, invalidateAll sets bit 0x2, and executeBindings reads and clears both under the object lock
 * before binding.
 */
package com.velsalia.mobile.alpha.garredex.databinding

import app.address.JalbeVioListUiModel
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.d_2
import com.velsalia.mobile.alpha.garredex.R
import com.velsalia.mobile.component.ListTwoLine
import com.velsalia.mobile.core.utlis.extension.asReadableDate

open class HeaderItemJalbeVioBindingImpl private constructor(
  view: View,
  os: Array<Any?>
) : HeaderItemJalbeVioBinding(null, view, os[1] as ListTwoLine) {
  /**
   * Starts at -1 so every bit reads as dirty before init runs; invalidateAll then narrows it to
   * 0x2.
   */
  @JvmField
  public var mDirtyFlags: Long = -1

  /**
   * mapBindings returns three views: index 0 the root, index 1 the list view handed to the
   * superclass, index 2 the view registered in sViewsWithIds.
   */
  public constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds))

  init {
    os[2] as AppCompatTextView
    this.listView.setTag(null)
    (os[0] as ConstraintLayout).setTag(null)
    setRootTag(view)
    invalidateAll()
  }

  public final override fun executeBindings() {
    var dirtyFlags: Long = 0
    var shortStatus: String? = null
    var item: JalbeVioListUiModel? = null
    var transDate: String? = null
    var number: String? = null
    var progress: String? = null
    // The flags are read and cleared under the lock, so a setItem that lands after this point sets
    // a fresh bit and schedules its own pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    item = this.item
    // Mask 3 covers both dirty bits; after init plus one setItem the flags are 0x2 or 0x1 = 3, so
    // this branch runs. A null item, or a null startDate, leaves the matching locals null, and
    // those nulls are still bound below.
    if ((dirtyFlags and 3L).toInt() != 0) {
      if (item != null) {
        shortStatus = item.status
        number = item.number
        progress = item.progressText
        val startDate: String? = item.startDate
        if (startDate != null) {
          transDate = startDate.asReadableDate("dd MMM yyyy")
        }
      }
    }
    if ((dirtyFlags and 3L).toInt() != 0) {
      d_2.bindExtraContent1(listView, transDate)
      d_2.bindExtraContent2(listView, shortStatus)
      d_2.bindHeadline(listView, number)
      d_2.bindSubheadline(listView, progress)
    }
  }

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
      _sviewswithids.put(R.id.view_tab_list, 2)
      _sviewswithids
    }
  }
}
