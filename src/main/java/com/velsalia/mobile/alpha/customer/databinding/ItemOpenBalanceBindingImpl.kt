/*
 * Binds one open balance entry to a single one-line list item, with a relative date as the
 * headline and the formatted amount as the subheadline. The dirty-flag flow matches the payment
 * row: setOpenBalanceModel sets bit 1, invalidateAll sets bit 2, and executeBindings copies and
 * clears both under a lock before recomputing. The entry's date string is parsed as day/month/year
 * and compared with the device's current date.
 */
package com.velsalia.mobile.alpha.customer.databinding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.velsalia.mobile.alpha.customer.R
import com.velsalia.mobile.component.ListOneLineContentArrow
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import app.customer.model.CustomerOpenBalanceUiModel
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import render.StringResources

class ItemOpenBalanceBindingImpl private constructor(view: View, os: Array<Any?>) :
    ItemOpenBalanceBinding(null, view, os[1] as ListOneLineContentArrow) {
    /**
     * Starts with every bit set; invalidateAll in init replaces it with the full-rebind bit 2.
     */
    @JvmField var dirtyFlags = -1L

    constructor(view: View) : this(view, bindings(view))

    init {
        (os[0] as ConstraintLayout).setTag(null)
        openBalanceItem.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 2; }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        val handled = when (variableId) {
            // Variable id 74 is the only one handled; other ids return false.
            74 -> {
                setOpenBalanceModel(value as CustomerOpenBalanceUiModel?)
                true
            }
            else -> false
        }
        return handled
    }

    override fun setOpenBalanceModel(model: CustomerOpenBalanceUiModel?) {
        mOpenBalanceModel = model
        synchronized(this) { dirtyFlags = dirtyFlags or 1L }
        notifyPropertyChanged(74)
        requestRebind()
    }

    override fun executeBindings() {
        val flags: Long
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0
        }
        val model          = mOpenBalanceModel
        var formattedDate:   String? = null
        var formattedAmount: String? = null

        // With a null model both strings stay null, and the item's headline and subheadline are
        // cleared.
        if (flags.and(3L) != 0L && model != null) {
            formattedAmount = model.amount.formatCurrency()
            // Today and yesterday are shown as words, older dates as formatted dates
            formattedDate = LocalDate.parse(model.date, DateTimeFormatter.ofPattern("dd/MM/yyyy")).let { date ->
                val now = LocalDate.now()
                // The current date is read on every pass, so a row bound just before midnight
                // keeps its today label until it is rebound.
                val yesterday = now.minusDays(1)
                // LocalDate equality compares calendar days only: a parsed date equal to now reads
                // as today, one day earlier reads as yesterday, and anything else is shown as day,
                // short month, year. parse needs the exact dd/MM/yyyy form, and any other string
                // throws DateTimeParseException out of executeBindings.
                when (date) {
                    now -> StringResources.getString(R.string.text_today)
                    yesterday -> StringResources.getString(R.string.text_yesterday)
                    else -> date.format(DateTimeFormatter.ofPattern("dd MMM yyyy"))
                }
            }
        }
        if (flags and 0x3L != 0L) {
            openBalanceItem.textHeadline = formattedDate
            openBalanceItem.textSubheadline = formattedAmount
        }
    }

    companion object {
        /**
         * Two slots are mapped: index 0 is the root layout and index 1 is the list item passed to
         * the base class.
         */
        private fun bindings(view: View): Array<Any?> =
            ViewDataBinding.mapBindings(null, view, 2, null, null)
    }
}
