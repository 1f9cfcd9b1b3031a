/*
 * Concrete binding for the line-chart card. It finds the child views through a static table that
 * maps view ids to array slots, hands them to the base class, and then runs the dirty-flag cycle
 * that ViewDataBinding expects. executeBindings here only clears the flags and writes no view
 * content, so the cycle only decides whether a rebind is reported as pending.
 */
package com.velsalia.mobile.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

import app.amount.ChartModel;

public class ItemChartDashboardBindingImpl extends ItemChartDashboardBinding {
    /**
     * Maps each child view id to its slot in the array that mapBindings fills. Slot 0 holds the
     * root card, which is why the entries here start at 1.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(2131364800, 1);
        viewIdMap.put(2131365950, 2);
        viewIdMap.put(2131364173, 3);
    }

    public ItemChartDashboardBindingImpl(View view) {
        // Asks for four slots: the root plus the three mapped children. The count must be at least
        // one more than the largest slot value in viewIdMap, which is 3 here.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, viewIdMap));
    }

    private ItemChartDashboardBindingImpl(View view, Object[] views) {
        // Slot 3 is the chart, slot 1 the container and slot 2 the title, matching viewIdMap. The
        // casts follow slot numbers, not the parameter order, so a change to the table must be
        // mirrored here.
        super((Object) null, view, (LineChart) views[3], (LinearLayout) views[1], (AppCompatTextView) views[2]);
        ((CardView) views[0]).setTag((Object) null);
        setRootTag(view);
        // Runs last so the first rebind is requested only after every field and the root tag are
        // in place.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            // 2 is the only bit this class sets. Any nonzero value makes hasPendingBindings report
            // work until executeBindings resets the flags to zero.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i1) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // 14 is the only variable id this layout accepts. Any other id returns false so the caller
        // knows it was not handled. A value of the wrong type fails the cast below with
        // ClassCastException, while null passes.
        if (14 != i) {
            return false;
        }
        // The variable is accepted but nothing in this layout is bound to it.
        ChartModel model = (ChartModel) obj;
        return true;
    }
}
