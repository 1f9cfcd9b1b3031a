/*
 * Binds one JalbeVioListUiModel into a ListTwoLine list row, sending date, status, number and
 * progress text through d_2 calls. setItem and invalidateAll set bits in mDirtyFlags and request a
 * rebind; executeBindings takes and clears those bits under the object lock, then binds. The
 * layout has no extra id-only views, so only the root and the list view are mapped.
 */
package com.velsalia.mobile.alpha.garredex.databinding

import app.address.JalbeVioListUiModel
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.d_2
import com.velsalia.mobile.component.ListTwoLine
import com.velsalia.mobile.core.utlis.extension.asReadableDate

open class ItemJalbeVioBindingImpl private constructor(
  view: View,
  os: Array<Any?>
) : ItemJalbeVioBinding(null, view, os[1] as ListTwoLine) {
  @JvmField
  public var mDirtyFlags: Long = -1

  /**
   * Passing null instead of an id table maps just two views: the root at index 0 and the list view
   * at index 1.
   */
  public constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 2, null, null))

  init {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    item = this.item
    if ((dirtyFlags and 3L).toInt() != 0) {
      if (item != null) {
        shortStatus = item.status
        number = item.number
        progress = item.progressText
        // The start date is only formatted when present; a missing date leaves transDate null, and
        // that null is bound as is.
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

  /**
   * Sets only bit 0x2, replacing rather than adding to any pending item bit, because 0x2 alone
   * already passes the mask 3 check.
   */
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
}
