/*
 * Binds a RequisitionListByDateUiModel to a ListTwoLineSingleExtra row that stands for one date.
 * The first line names the date, and the second shows the count with a localized word. setItem
 * sets bit 1 and requests a rebind. executeBindings then clears the flags under a lock and pushes
 * both texts through TextBindingAdapter. The date label is worked out against the current date
 * each time the row binds, so the same item can read differently on another day.
 */
package com.velsalia.mobile.alpha.requestproduct.databinding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import binding.TextBindingAdapter
import com.velsalia.mobile.component.ListTwoLineSingleExtra
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.Utils
import org.threeten.bp.LocalDate
import requisition3.RequisitionListByDateUiModel

class ItemRequisitionOverviewBindingImpl : ItemRequisitionOverviewBinding {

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
            setItem(value as RequisitionListByDateUiModel?)
            return true
        }
        return false
    }

    override fun setItem(item: RequisitionListByDateUiModel?) {
        this.item = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(74)
        requestRebind()
    }

    /**
     * No views are given ids of their own, so mapBindings fills two slots: 0 is the root layout
     * and 1 the row component.
     */
    constructor(view: View) :  this(ViewDataBinding.mapBindings(null, view, 2, null, null), view)


    private constructor(objArr: Array<out Any?>, view: View) : super(
        null as Any?,
        view,
        objArr[1] as ListTwoLineSingleExtra
    ) {
        // invalidateAll overwrites this with bit 2, which makes the first pass bind.
        this.mDirtyFlags = -1L
        this.itemView.tag = null
        (objArr[0] as ConstraintLayout).tag = null
        setRootTag(view)
        invalidateAll()
    }

    override fun executeBindings() {
        var text1: String? = null
        var dirtyFlags: Long

        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val item = this.item
        var text2: String? = null

        // Mask 3 covers bit 1 (item) and bit 2 (invalidation).
        val dirty = dirtyFlags and 3L

        if (dirty != 0L && item != null) {

            // The dates are compared as strings, so transDate only matches today or yesterday when
            // it uses the same format that Utils.localDateToString produces.
            val date = Utils.localDateToString(LocalDate.now())

            // Today and yesterday get a localized label, other dates a short format
            text1 =
                if (item.transDate == date) app.helpers.getLocalizedString(2132018807)
                else if (item.transDate == Utils.localDateToString(LocalDate.now().minusDays(1))
                ) app.helpers.getLocalizedString(2132018842)
                else DateUtils.formatDateShort(item.transDate)
            // A null result from the date formatting becomes an empty first line instead of null.
            if (text1 == null) {
                text1 = ""
            }


            // For example, a count of 5 yields "5 " followed by the localized word.
            text2 = "${item.count} ${app().contextLanguage.getString(2132020101)}"
        }

        if (dirty != 0L) {
            // Both texts are pushed on every dirty pass. When there is no item, both are null.
            TextBindingAdapter.setListText1(this.itemView, text1)
            TextBindingAdapter.setListText2(this.itemView, text2)
        }
    }
}
