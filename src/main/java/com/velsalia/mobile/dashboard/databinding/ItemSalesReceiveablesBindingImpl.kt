/*
 * Binds a title string and an AmountSummary onto a sales-receivables card. setReceivablesTitle and
 * setReceivables store their value, set bit 0x1 or 0x2 in dirtyFlags, notify ids 19 or 7 and
 * request a rebind. invalidateAll sets 0x4, which covers both groups. executeBindings snapshots
 * the bits, formats lateAmount, totalAmount and overdueAmount with "#,###.##" and no symbol, adds
 * formatDisplay, and writes the four results plus three copies of the title to the views. All flag
 * access is guarded by the instance lock.
 */
package com.velsalia.mobile.dashboard.databinding

import adapters.BindingAdapters
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.velsalia.mobile.component.horizontal_bar_chart_multi.HorizontalBarChartMulti
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import app.amount.AmountSummary

open class ItemSalesReceiveablesBindingImpl(
    bindingComponent: Any?,
    root: View,
    firstText: AppCompatTextView,
    cardView: CardView,
    firstLayout: ConstraintLayout,
    secondLayout: ConstraintLayout,
    barChart: HorizontalBarChartMulti,
    secondText: AppCompatTextView,
    thirdText: AppCompatTextView,
    fourthText: AppCompatTextView,
    fifthText: AppCompatTextView,
    sixthText: AppCompatTextView,
    seventhText: AppCompatTextView,
    eighthText: AppCompatTextView
) : ItemSalesReceiveablesBinding(bindingComponent, root, firstText, cardView, firstLayout, secondLayout, barChart,
    secondText, thirdText, fourthText, fifthText, sixthText, seventhText, eighthText) {

    /**
     * Shared pending-work bitmask: 0x1 for the title, 0x2 for the receivables summary, 0x4 for a
     * full refresh; zero means nothing is pending.
     */
    @JvmField var dirtyFlags: Long = 0

    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    final override fun invalidateAll() {
        synchronized(this) {
            // Replaces rather than merges pending bits; 0x4 matches both the 0x6 and the 5 masks,
            // so every bound view is rewritten.
            dirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * Ids 19 and 7 are the only ones handled; any other id returns false and stores nothing. A
     * wrongly typed non-null value throws ClassCastException on the cast.
     */
    final override fun setVariable(variableId: Int, value: Any?): Boolean  {
        var variableSet = true
        if (19 == variableId) {
            setReceivablesTitle(value as String?)
        }
        else if (7 == variableId) {
            setReceivables(value as AmountSummary?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    final override fun setReceivablesTitle(Title: String?) {
        this.mReceivablesTitle = Title
        synchronized(this) {
            // Setting the bit before requestRebind guarantees the next executeBindings sees this
            // change.
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(19)
        requestRebind()
    }
    final override fun setReceivables(Receivables: AmountSummary?) {
        this.mReceivables = Receivables
        synchronized(this) {
            // OR preserves a pending title bit or 0x4, so an earlier request is not lost.
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(7)
        requestRebind()
    }
    /**
     * Always reports false, so no observed field can mark this binding dirty.
     */
    final override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean  {
        return false
    }

    final override fun executeBindings()
    {
        var dirtyFlagsLocal: Long = 0
        synchronized(this) {
            // Copying and zeroing under the lock lets a setter running during binding leave its
            // bit for the following pass.
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0
        }
        val receivablesTitleLocal = mReceivablesTitle
        val receivablesLocal = mReceivables
        var receivablesLocalOverdueAmountFormatCurrency: String? = null
        var receivablesLocalFormatDisplay: String? = null
        var receivablesLocalFormatAmount: String? = null
        var receivablesLocalTotalAmountFormatCurrency: String? = null

        // Mask 0x6 is nonzero for 0x2 or 0x4; flags 0x1 give 0x1 and 0x6 = 0, so a title-only
        // change does no currency formatting. A null summary leaves all four strings null, and
        // they are still written out.
        if ((dirtyFlagsLocal and 0x6L) != 0L) {
            if (receivablesLocal != null) {
                // read receivables.lateAmount.formatCurrency("#,###.##")
                receivablesLocalFormatAmount = receivablesLocal.lateAmount.formatCurrency("#,###.##", symbol = null)
                // read receivables.formatDisplay()
                receivablesLocalFormatDisplay = receivablesLocal.formatDisplay()
                // read receivables.totalAmount.formatCurrency("#,###.##")
                receivablesLocalTotalAmountFormatCurrency = receivablesLocal.totalAmount.formatCurrency("#,###.##", symbol = null)
                // read receivables.overdueAmount.formatCurrency("#,###.##")
                receivablesLocalOverdueAmountFormatCurrency = receivablesLocal.overdueAmount.formatCurrency("#,###.##", symbol = null)
            }
        }
        if ((dirtyFlagsLocal and 0x6L) != 0L) {
            BindingAdapters.setText(overdueText, receivablesLocalFormatAmount)
            BindingAdapters.setText(balanceText, receivablesLocalTotalAmountFormatCurrency)
            BindingAdapters.setText(daysText, receivablesLocalOverdueAmountFormatCurrency)
            BindingAdapters.setText(paidText, receivablesLocalFormatDisplay)
        }
        // Mask 5 selects 0x1 and 0x4: flags 0x2 give 0, so the title views are skipped, while
        // flags 0x5 give 5 and update them.
        if ((dirtyFlagsLocal and 5) != 0L) {
            BindingAdapters.setText(dueText, receivablesTitleLocal)
            BindingAdapters.setText(countText, receivablesTitleLocal)
            BindingAdapters.setText(totalText, receivablesTitleLocal)
        }
    }
    companion object {
        /**
         * Built once in the companion's init and not modified by this class afterwards.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init
        {
            sViewsWithIds.apply {
                    put(2131362762, 8)
                    put(2131361913, 9)
                    put(2131362321, 10)
                    put(2131363448, 11)
                    put(2131366011, 12)
                    put(2131362962, 13)
                    put(2131362775, 14)
                    put(2131366006, 15)
                    put(2131362734, 16)
                    put(2131365977, 17)
                    put(2131363573, 18)
                }
        }
    }
}
