/*
 * Binds a title string and an AmountSummary onto a purchase-owings card. Each setter stores its
 * value, sets a bit in dirtyFlags, notifies its property id and requests a rebind; executeBindings
 * later consumes those bits. Bit 0x1 marks the title, 0x2 the summary, and 0x4, set by
 * invalidateAll, marks everything. The summary becomes four strings: three amounts formatted with
 * "#,###.##" and no symbol, plus formatDisplay. The title is copied into three text views, and
 * every access to dirtyFlags happens under the instance lock.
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

open class ItemPurchaseOwingsBindingImpl(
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
) : ItemPurchaseOwingsBinding(bindingComponent, root, firstText, cardView, firstLayout, secondLayout, barChart,
    secondText, thirdText, fourthText, fifthText, sixthText, seventhText, eighthText) {

    /**
     * Pending-work bitmask shared by the setters and executeBindings; zero means the views already
     * reflect the stored values, so hasPendingBindings returns false.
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
            // Assigns rather than ORs, so any pending bits are replaced; 0x4 passes both masks in
            // executeBindings (0x6 and 5), so every view is refreshed.
            dirtyFlags = 4L
        }
        requestRebind()
    }

    final override fun setVariable(variableId: Int, value: Any?): Boolean  {
        var variableSet = true
        // Only ids 19 and 7 are handled; any other id changes nothing and returns false. A
        // non-null value of the wrong type fails its cast with ClassCastException, while null is
        // accepted and stored.
        if (19 == variableId) {
            setOwingsTitle(value as String?)
        }
        else if (7 == variableId) {
            setOwings(value as AmountSummary?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    final override fun setOwingsTitle(Title: String?) {
        this.mOwingsTitle = Title
        synchronized(this) {
            // The bit is set before requestRebind, so the scheduled executeBindings finds it.
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(19)
        requestRebind()
    }
    final override fun setOwings(Owings: AmountSummary?) {
        this.mOwings = Owings
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(7)
        requestRebind()
    }
    /**
     * Always returns false, so no field change ever marks this binding dirty.
     */
    final override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean  {
        return false
    }

    final override fun executeBindings()
    {
        var dirtyFlagsLocal: Long = 0
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a setter that runs while
            // views are being updated leaves its bit for the next pass.
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0
        }
        val owingsTitleLocal = mOwingsTitle
        val owingsLocal = mOwings
        var owingsLocalFormatAmount: String? = null
        var owingsLocalTotalAmount: String? = null
        var owingsLocalOverdueAmount: String? = null
        var owingsLocalFormatDisplay: String? = null

        // Mask 0x6 matches a summary change (0x2) or invalidateAll (0x4); flags 0x1 give 0x1 and
        // 0x6 = 0, so a title-only change skips formatting. A null summary leaves all four strings
        // null, and they are still passed to the views.
        if ((dirtyFlagsLocal and 0x6L) != 0L) {
            if (owingsLocal != null) {
                // read owings.lateAmount.formatCurrency("#,###.##")
                owingsLocalFormatAmount = owingsLocal.lateAmount.formatCurrency("#,###.##", symbol = null)
                // read owings.formatDisplay()
                owingsLocalFormatDisplay = owingsLocal.formatDisplay()
                // read owings.totalAmount.formatCurrency("#,###.##")
                owingsLocalTotalAmount = owingsLocal.totalAmount.formatCurrency("#,###.##", symbol = null)
                // read owings.overdueAmount.formatCurrency("#,###.##")
                owingsLocalOverdueAmount = owingsLocal.overdueAmount.formatCurrency("#,###.##", symbol = null)
            }
        }
        if ((dirtyFlagsLocal and 0x6L) != 0L) {
            BindingAdapters.setText(overdueText, owingsLocalFormatAmount)
            BindingAdapters.setText(balanceText, owingsLocalTotalAmount)
            BindingAdapters.setText(daysText, owingsLocalOverdueAmount)
            BindingAdapters.setText(paidText, owingsLocalFormatDisplay)
        }
        // Mask 5 covers 0x1 and 0x4: flags 0x2 give 0x2 and 5 = 0, so a summary-only change leaves
        // the title views alone.
        if ((dirtyFlagsLocal and 5) != 0L) {
            BindingAdapters.setText(dueText, owingsTitleLocal)
            BindingAdapters.setText(countText, owingsTitleLocal)
            BindingAdapters.setText(totalText, owingsTitleLocal)
        }
    }
    companion object {
        /**
         * Filled once when the companion is initialized; nothing in this class changes it
         * afterwards.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init
        {
            sViewsWithIds.apply {
                    put(2131362748, 8)
                    put(2131361911, 9)
                    put(2131362319, 10)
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
