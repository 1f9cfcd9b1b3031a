/*
 * Concrete binding for the newer receivables card. It copies one string into the first three value
 * views. setText, reached directly or through setVariable(19, ...), sets dirty bit 1.
 * invalidateAll sets bit 4, and executeBindings writes on either bit. Id 7 is accepted with no
 * effect. The constructor receives the views directly and sets no flags.
 */
package com.velsalia.mobile.dashboard.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.velsalia.mobile.component.horizontal_bar_chart_multi.HorizontalBarChartMulti;

import app.amount.AmountSummary;

public class ItemDisableReceiveablesNewBindingImpl extends ItemDisableReceiveablesNewBinding {
    /**
     * Lists slots 4 to 18. The pass-through constructor does not read it.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Defaults to 0, so no rebind is pending until setText or invalidateAll.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131362748, 4);
        viewIdMap.put(2131361911, 5);
        viewIdMap.put(2131362319, 6);
        viewIdMap.put(2131363448, 7);
        viewIdMap.put(2131366011, 8);
        viewIdMap.put(2131366018, 9);
        viewIdMap.put(2131366017, 10);
        viewIdMap.put(2131362962, 11);
        viewIdMap.put(2131362775, 12);
        viewIdMap.put(2131366006, 13);
        viewIdMap.put(2131366005, 14);
        viewIdMap.put(2131362734, 15);
        viewIdMap.put(2131365977, 16);
        viewIdMap.put(2131365976, 17);
        viewIdMap.put(2131363573, 18);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // The snapshot and reset happen under the lock, so a concurrent setText sets its bit
            // for a later pass instead of being cleared unseen.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str = this.text;
        // Mask 5 is bit 1 plus bit 4. For example, flags of 4 after invalidateAll give 4 & 5 = 4,
        // so the views are written even while text is null.
        if ((j & 5) != 0) {
            // Only the first three value views receive the string. The title and the fourth value
            // view are not written here.
            BindingAdapters.setText(this.firstValueView, str);
            BindingAdapters.setText(this.secondValueView, str);
            BindingAdapters.setText(this.thirdValueView, str);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is caught by the mask of 5 in executeBindings.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i1) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        if (19 == i) {
            // Goes through setText so the store, dirty bit, notification and rebind happen in one
            // place.
            setText((String) obj);
        } else if (7 != i) {
            return false;
        } else {
            // The variable is accepted but nothing in this layout is bound to it.
            AmountSummary summary = (AmountSummary) obj;
        }
        return true;
    }

    @Override // com.velsalia.mobile.dashboard.databinding.ItemDisableReceiveablesNewBinding
    public final void setText(String str) {
        // Stored before the bit is set, so a pass that sees bit 1 reads this value.
        this.text = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies listeners for id 19, the same id setVariable accepts.
        notifyPropertyChanged(19);
        requestRebind();
    }

    public ItemDisableReceiveablesNewBindingImpl(Object obj, View view, AppCompatTextView appCompatTextView, CardView cardView, HorizontalBarChartMulti horizontalBarChartMulti, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5) {
        // Passes the views through unchanged. No flags are set, so nothing renders until setText
        // or invalidateAll runs.
        super(obj, view, appCompatTextView, cardView, horizontalBarChartMulti, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5);
    }
}
