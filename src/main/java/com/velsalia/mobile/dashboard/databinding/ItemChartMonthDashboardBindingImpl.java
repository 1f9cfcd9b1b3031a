/*
 * Concrete binding for the bar-chart card. Its static table places four child views into slots 1
 * to 4 after the root. The constructor hands those views to the base class and schedules a first
 * rebind. The flag methods then track only whether a rebind is pending, because executeBindings
 * writes nothing to the views.
 */
package com.velsalia.mobile.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;

import app.amount.ChartModel;

public class ItemChartMonthDashboardBindingImpl extends ItemChartMonthDashboardBinding {
    /**
     * The slot values 1 to 4 must match the indexes cast in the private constructor. A changed
     * value here makes the wrong view land in a field, or the cast fail.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(2131364800, 1);
        viewIdMap.put(2131365950, 2);
        viewIdMap.put(2131365956, 3);
        viewIdMap.put(2131362013, 4);
    }

    public ItemChartMonthDashboardBindingImpl(View view) {
        // Five slots: the root at 0 plus the four mapped children.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, viewIdMap));
    }

    private ItemChartMonthDashboardBindingImpl(View view, Object[] views) {
        // The chart is read from slot 4, the container from 1, the title from 2 and the value from
        // 3. This order differs from the parameter order, so edits must go by slot number.
        super((Object) null, view, (BarChart) views[4], (LinearLayout) views[1], (AppCompatTextView) views[2], (AppCompatTextView) views[3]);
        ((CardView) views[0]).setTag((Object) null);
        setRootTag(view);
        // Sets the flags to nonzero and requests a rebind, so hasPendingBindings is true until the
        // first executeBindings.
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
            // The only bit written. It marks everything as needing a rebind, even though
            // executeBindings just clears it.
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
        // Only id 14 is handled. A non-ChartModel value fails the cast with ClassCastException,
        // while null is accepted.
        if (14 != i) {
            return false;
        }
        // The variable is accepted but nothing in this layout is bound to it.
        ChartModel model = (ChartModel) obj;
        return true;
    }
}
