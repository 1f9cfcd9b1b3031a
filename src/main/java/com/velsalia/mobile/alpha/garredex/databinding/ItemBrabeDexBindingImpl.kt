/*
 * Binds one BrabeDexListUiModel into a ListTwoLineWithIcon row, choosing icon and status text from
 * the approval state and passing five values through IntentNavigator setters. Dirty bits in
 * mDirtyFlags link setItem and invalidateAll to executeBindings, which reads and clears them under
 * the object lock before binding.
 */
package com.velsalia.mobile.alpha.garredex.databinding

import app.address.BrabeDexListUiModel
import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.velsalia.mobile.alpha.garredex.R
import com.velsalia.mobile.component.ListTwoLineWithIcon
import com.velsalia.mobile.core.utlis.extension.asReadableDate
import common.GeneralHelper
import navigation.IntentNavigator

open class ItemBrabeDexBindingImpl private constructor(
  view: View,
  os: Array<Any?>
) : ItemBrabeDexBinding(null, view, os[1] as ListTwoLineWithIcon) {
  @JvmField
  public var mDirtyFlags: Long = -1

  /**
   * Index 2 of the mapped views is the divider registered in sViewsWithIds; index 1 is the row
   * view passed to the superclass.
   */
  public constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds))

  init {
    os[2] as View
    this.listView.setTag(null)
    (os[0] as ConstraintLayout).setTag(null)
    setRootTag(view)
    invalidateAll()
  }

  public final override fun executeBindings() {
    var value: Int = 0
    var dirtyFlags: Long = 0
    var detailCount: String? = null
    var subtitle2: String? = null
    var item: BrabeDexListUiModel? = null
    var transDate: String? = null
    var number: String? = null
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    item = this.item
    if ((dirtyFlags and 3L).toInt() != 0) {
      if (item != null) {
        // Only the exact string APPROVED picks the approved icon and an empty status line; any
        // other value, including null, gets the default icon and the looked-up status string.
        if (item.approvalStatus == "APPROVED") {
          value = R.drawable.ic_i_listitem_approved
        } else {
          value = R.drawable.ic_i_listitem_default
        }
        transDate = item.transDate.asReadableDate("dd MMM yyyy")
        detailCount = item.detailCount
        if (item.approvalStatus != "APPROVED") {
          subtitle2 = app.helpers.getString(2132018686)
        } else {
          subtitle2 = ""
        }
        number = item.number
      }
      // Runs even when item is null because it sits outside the null check: a null count reaches
      // concat2 as an empty string, and the label is appended after the space.
      detailCount = StringBuilder(GeneralHelper.concat2(detailCount.orEmpty(), " "))
        .append(listView.getResources().getString(R.string.detail_label_datatable))
        .toString()
    }
    // With a null item, value stays 0 and the status, title and date arguments stay null, yet all
    // five are still passed on.
    if ((dirtyFlags and 3L).toInt() != 0) {
      IntentNavigator.setIcon(listView, value)
      IntentNavigator.setDetailText(listView, detailCount)
      IntentNavigator.setStatusText(listView, subtitle2)
      IntentNavigator.setTitleText(listView, number)
      IntentNavigator.setDateText(listView, transDate)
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
      setItem(variable as BrabeDexListUiModel?)
    } else {
      variableSet = false
    }
    return variableSet
  }

  /**
   * Sets bit 0x1 and notifies observers of variable 74 before asking for a rebind; the views
   * change only when executeBindings later runs.
   */
  public final override fun setItem(Item: BrabeDexListUiModel?) {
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
      _sviewswithids.put(R.id.divider_title, 2)
      _sviewswithids
    }
  }
}
