/*
 * Binds one RequisitionListUiModel to a ListTwoLineWithIcon row. The row shows a readable date, a
 * status-dependent icon, a detail count with a localized word, the status name and the requisition
 * number. setItem sets bit 1 and requests a rebind. executeBindings clears the flags under a lock,
 * derives the strings and the icon, then pushes all five values through IntentNavigator's setters.
 * Nothing is observed, so a changed item must be set again before the row refreshes.
 */
package com.velsalia.mobile.alpha.requestproduct.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.velsalia.mobile.alpha.requestproduct.R
import com.velsalia.mobile.component.ListTwoLineWithIcon
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.extension.asReadableDate
import java.util.Locale
import navigation.IntentNavigator
import requisition3.RequisitionListUiModel

class ItemRequisitionBindingImpl : ItemRequisitionBinding {

    companion object {
        val sViewsWithIds = SparseIntArray().apply {
            // The icon gets slot 2 of the mapped array. The constructor reads it but binds nothing
            // to it.
            this.put(R.id.icon, 2)

        }
    }

    var mDirtyFlags: Long

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L
        }
        this.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, observed: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (74 == variableId) {
            setItem(value as RequisitionListUiModel?)
            return true
        }
        return false
    }

    override fun setItem(item: RequisitionListUiModel?) {
        this.item = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(74)
        requestRebind()
    }

    constructor(view: View) : this(ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds), view)

    /**
     * mapBindings returns three slots: 0 is the root layout, 1 the row component handed to the
     * superclass and 2 the icon view.
     */
    private constructor(objArr: Array<out Any?>, view: View) : super(
        null as Any?,
        view,
        objArr[1] as ListTwoLineWithIcon
    ) {
        val view2 = objArr[2] as View
        // invalidateAll replaces this with bit 2 just below, so the first pass always binds.
        this.mDirtyFlags = -1L
        this.itemView.tag = null
        (objArr[0] as ConstraintLayout).tag = null
        setRootTag(view)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val item = this.item
        val dirty = dirtyFlags and 3L
        var displayDate: String? = null
        var text1: String? = null
        var text2: String? = null
        var text4: String? = null
        // With no item, 0 is pushed as the drawable, so the icon is reset along with the texts,
        // which all stay null.
        var firstDrawable = 0
        if (dirty != 0L && item != null) {
            displayDate = item.transDate.asReadableDate("dd MMM yyyy")

            // The icon depends on whether the status matches one of two localized labels
            val locale = Locale.ROOT
            // Both sides are lower-cased with Locale.ROOT, so the match ignores case without
            // depending on the device locale. For example, a status "ABC" matches a label "Abc".
            val statusLowercase = item.statusName.lowercase(locale)
            val firstLabelLowercase =
                app().contextLanguage.getString(2132018747)
                    .lowercase(locale)
            firstDrawable = if (statusLowercase == firstLabelLowercase || statusLowercase == app().contextLanguage.getString(
                    2132018632
                ).lowercase(locale)
            ) {
                // A match with either label selects this drawable. Every other status gets the
                // second one.
                2131231783
            } else {
                2131231785
            }

            // Joins the count and the localized word with one space. For example, a count of 3
            // gives "3 " followed by the string.
            text1 = "${item.requisitionDetailCount} ${app().contextLanguage.getString(2132018759)}"
            text2 =  item.statusName
            text4 = item.number
        }
        if (dirty != 0L) {
            // All five setters run on every dirty pass. The date goes to text 3 even though it is
            // set last.
            IntentNavigator.setFirstDrawable(this.itemView, firstDrawable)
            IntentNavigator.setListText1(this.itemView, text1)
            IntentNavigator.setListText2(this.itemView, text2)
            IntentNavigator.setListText4(this.itemView, text4)
            IntentNavigator.setListText3(this.itemView, displayDate)
        }
    }
}
