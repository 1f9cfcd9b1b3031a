/*
 * Concrete receivables card binding that copies a single string into both text views.
 * setVariable(19, ...) stores the string, sets dirty bit 1 and requests a rebind. invalidateAll
 * sets bit 4. executeBindings writes whenever either bit is present. Id 7 is accepted without
 * effect. The constructor takes its views directly rather than through mapBindings.
 */
package com.velsalia.mobile.dashboard.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import app.amount.AmountSummary;

public class ItemDisableReceiveablesBindingImpl extends ItemDisableReceiveablesBinding {
    /**
     * Filled with slots 3 to 13 in the static block. The constructor shown here does not consult
     * it.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at 0, so nothing is pending until setVariable or invalidateAll sets a bit.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131362762, 3);
        viewIdMap.put(2131365962, 4);
        viewIdMap.put(2131362321, 5);
        viewIdMap.put(2131362756, 6);
        viewIdMap.put(2131364122, 7);
        viewIdMap.put(2131362755, 8);
        viewIdMap.put(2131363676, 9);
        viewIdMap.put(2131362761, 10);
        viewIdMap.put(2131364123, 11);
        viewIdMap.put(2131362760, 12);
        viewIdMap.put(2131363680, 13);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str = this.text;
        // Mask 5 covers bit 1 (text set) and bit 4 (invalidateAll). For example, after setting
        // text the flags are 1, and 1 & 5 = 1, so both views are written. After invalidateAll, 4 &
        // 5 = 4, so they are also written, even with text still null.
        if ((j & 5) != 0) {
            // Title and value both receive the same string.
            BindingAdapters.setText(this.titleView, str);
            BindingAdapters.setText(this.valueView, str);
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
            // Sets bit 4, which the mask of 5 in executeBindings includes.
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
        // Id 19 carries the text. The same id goes to notifyPropertyChanged.
        if (19 == i) {
            this.text = (String) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(19);
            requestRebind();
        } else if (7 != i) {
            return false;
        } else {
            // The variable is accepted but nothing in this layout is bound to it.
            AmountSummary summary = (AmountSummary) obj;
        }
        return true;
    }

    public ItemDisableReceiveablesBindingImpl(View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, CardView cardView, Object obj) {
        // Passes the views straight through. No flags are set and no rebind is requested, so the
        // views stay empty until text is set or invalidateAll runs.
        super(view, appCompatTextView, appCompatTextView2, cardView, obj);
    }
}
