/*
 * Binds one OrderAmount onto a sales-order card. setSalesOrder stores the value, sets bit 0x1 in
 * dirtyFlags, notifies property id 7 and requests a rebind. executeBindings then formats the
 * order's partial and waiting values with formatCurrency and no symbol, and writes them to two
 * text views. invalidateAll sets bit 0x2 instead, which the same 0x3 mask picks up, so either
 * entry point refreshes both views. dirtyFlags is read and written only under the instance lock.
 */
package com.velsalia.mobile.dashboard.databinding

import adapters.BindingAdapters
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.velsalia.mobile.component.horizontal_bar_chart_multi.HorizontalBarChartMulti
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import app.amount.OrderAmount

open class ItemSalesOrderBindingImpl(
    bindingComponent: Any?,
    root: View,
    firstText: AppCompatTextView,
    imageButton: AppCompatImageButton,
    cardView: CardView,
    firstLayout: ConstraintLayout,
    secondLayout: ConstraintLayout,
    barChart: HorizontalBarChartMulti,
    secondText: AppCompatTextView,
    thirdText: AppCompatTextView
) : ItemSalesOrderBinding(bindingComponent, root, firstText, imageButton, cardView, firstLayout, secondLayout,
    barChart, secondText, thirdText) {

    /**
     * Bitmask of pending work: 0x1 for a new sales order, 0x2 for a full refresh; any nonzero
     * value makes hasPendingBindings return true.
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
            // Overwrites any pending bits; 0x2 alone still passes the 0x3 mask, so both views are
            // rebound.
            dirtyFlags = 2L
        }
        requestRebind()
    }

    /**
     * Only id 7 is accepted; every other id returns false with no side effect. A non-null value
     * that is not an OrderAmount fails the cast.
     */
    final override fun setVariable(variableId: Int, value: Any?): Boolean  {
        var variableSet = true
        if (7 == variableId) {
            setSalesOrder(value as OrderAmount?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    final override fun setSalesOrder(SalesOrder: OrderAmount?) {
        this.mSalesOrder = SalesOrder
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll instead of dropping it.
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(7)
        requestRebind()
    }
    /**
     * Returns false for every field, so field changes never mark this binding dirty.
     */
    final override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean  {
        return false
    }

    final override fun executeBindings()
    {
        var dirtyFlagsLocal: Long = 0
        // The flags are copied and cleared together under the lock, so a bit set by a setter
        // during binding survives for the next pass.
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0
        }
        val salesOrderLocal = mSalesOrder
        var salesOrderLocalPartialFormatCurrency: String? = null
        var salesOrderLocalWaitingFormatCurrency: String? = null

        // Flags 0x1, 0x2 or 0x3 all give a nonzero result here. A null sales order leaves both
        // strings null, and they are still handed to setText below.
        if ((dirtyFlagsLocal and 0x3L) != 0L) {
            if (salesOrderLocal != null) {
                // read salesOrder.partial.formatCurrency()
                salesOrderLocalPartialFormatCurrency = salesOrderLocal.partial.formatCurrency(symbol = null)
                // read salesOrder.waiting.formatCurrency()
                salesOrderLocalWaitingFormatCurrency = salesOrderLocal.waiting.formatCurrency(symbol = null)
            }
        }
        if ((dirtyFlagsLocal and 0x3L) != 0L) {
            BindingAdapters.setText(dateText, salesOrderLocalPartialFormatCurrency)
            BindingAdapters.setText(amountText, salesOrderLocalWaitingFormatCurrency)
        }
    }
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init
        {
            // Populated once during companion initialization and left unchanged by this class.
            sViewsWithIds.apply {
                    put(2131362759, 3)
                    put(2131361912, 4)
                    put(2131362320, 5)
                    put(2131363448, 6)
                    put(2131362800, 7)
                    put(2131366006, 8)
                    put(2131362801, 9)
                    put(2131365979, 10)
                    put(2131363018, 11)
                    put(2131361915, 12)
                    put(2131362482, 13)
                    put(2131363574, 14)
                    put(2131365595, 15)
                    put(2131365596, 16)
                }
        }
    }
}
