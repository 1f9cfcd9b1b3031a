/*
 * Turns a tap on a bar of a StackedBarChart into a call that shows the marker for that bar's item,
 * while clearing the selection does nothing.
 */
package app.dashboard.charts;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import kotlin.jvm.internal.Intrinsics;

public final class BarSelectionListener implements OnChartValueSelectedListener {
    public final StackedBarChart owner;

    public BarSelectionListener(StackedBarChart stackedBarChart) {
        this.owner = stackedBarChart;
    }

    @Override
    public final void onNothingSelected() {
    }

    @Override
    public final void onValueSelected(Entry e, Highlight h) {
        Intrinsics.checkNotNull(e);
        // Entries start at x = 1, so the item index is x - 1
        int index = (int) e.getX() - 1;
        // "SHOW" keeps the current highlight, so the marker built for this item is drawn at the
        // tapped bar.
        this.owner.showMarker(index, "SHOW");
    }
}
