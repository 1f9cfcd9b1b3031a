/*
 * Renders a two-segment stacked bar chart, one bar per item, and shows an item-specific marker
 * when a bar is tapped. The constructor only attaches a BarSelectionListener; renderChart must
 * then run to build entries and labels from items, set data and style the chart, and it leaves
 * barDataSet set. showMarker serves both paths: renderChart calls it to install a marker for the
 * first item with no highlight, and the listener calls it with the tapped item's index.
 */
package app.dashboard.charts;

import android.app.Activity;

import app.ui.base.BaseActivity;

import com.velsalia.mobile.core.utlis.extension.ColorExtensionsKt;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.StackedValueFormatter;

import java.math.BigDecimal;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class StackedBarChart {
    /**
     * Null until renderChart runs, and replaced on each call.
     */
    public BarDataSet barDataSet;
    public final Activity activity;
    public final BarChart chart;
    public final ArrayList<StackedBarData> items;

    public StackedBarChart(BaseActivity activity, BarChart chart, ArrayList<StackedBarData> arrayList) {
        this.activity = activity;
        this.chart = chart;
        this.items = arrayList;
        this.chart.setOnChartValueSelectedListener(new BarSelectionListener(this));
    }

    public final void renderChart() {
        // Installs a marker for item 0 and clears any highlight; with an empty items list get(0)
        // throws, so renderChart needs at least one item.
        showMarker(0, "HIDE");
        ArrayList<String> arrayList = new ArrayList<>();
        ArrayList<BarEntry> arrayList2 = new ArrayList<>();
        arrayList.add("");
        int i = 0;
        for (StackedBarData stackedBarData : this.items) {
            int i2 = i + 1;
            BigDecimal data1Value = stackedBarData.barDataSet0;
            BigDecimal data2Value = stackedBarData.barDataSet1;
            // Each bar stacks the two values in order, with null values drawn as zero-height
            // segments; x starts at 1 to match the empty label at index 0.
            arrayList2.add(new BarEntry(i + 1, new float[]{
                    data1Value != null ? data1Value.floatValue() : 0.0f,
                    data2Value != null ? data2Value.floatValue() : 0.0f}));
            String label = stackedBarData.label;
            if (label == null) {
                label = "";
            }
            arrayList.add(label);
            i = i2;
        }
        this.barDataSet = new BarDataSet(arrayList2, "");
        int colorFromId = ColorExtensionsKt.getColorFromId(this.activity, 2131100031);
        int colorFromId2 = ColorExtensionsKt.getColorFromId(this.activity, 2131100698);
        // The two colors apply to the two stack segments in order.
        this.barDataSet.setColors(colorFromId, colorFromId2);
        this.barDataSet.setDrawIcons(false);
        this.barDataSet.setDrawValues(false);
        BarData barData = new BarData(this.barDataSet);
        barData.setBarWidth(0.5f);
        barData.setValueFormatter(new StackedValueFormatter(false, "", 1));
        this.chart.setData(barData);
        ((BarData) this.chart.getData()).setHighlightEnabled(true);
        this.chart.animateY(1500);
        this.chart.getAxisLeft().setEnabled(false);
        this.chart.getLegend().setEnabled(false);
        this.chart.getDescription().setText(" - ");
        this.chart.setDragEnabled(true);
        this.chart.setHorizontalScrollBarEnabled(true);
        this.chart.setDoubleTapToZoomEnabled(false);
        this.chart.setScaleEnabled(false);
        this.chart.setPinchZoom(true);
        this.chart.setExtraOffsets(0.0f, 0.0f, 0.0f, 5.0f);
        this.chart.getAxisRight().setEnabled(false);
        AxisBase axisLeft = this.chart.getAxisLeft();
        // At most 8 x units are visible at once, so longer lists are reached by dragging.
        this.chart.setVisibleXRangeMaximum(8.0f);
        this.chart.moveViewToX(-1.0f);
        axisLeft.setDrawGridLines(false);
        // Pads the x range by half the bar width on each side so the end bars are not cut off.
        this.chart.setFitBars(true);
        XAxis xAxis = this.chart.getXAxis();
        xAxis.setGranularityEnabled(true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextSize(10.0f);
        xAxis.setTextColor(ContextCompat.getColor(this.activity, 2131099695));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(arrayList));
        xAxis.setLabelCount(this.items.size());
        xAxis.mAxisMaximum = this.items.size();
    }

    public final void showMarker(int i, String str) {
        // Throws if i is outside items; a fresh marker view bound to that one item is built on
        // every call.
        StackedBarData stackedBarData = this.items.get(i);
        MarkerView pieMarkerView = new PieMarkerView(this.activity, stackedBarData);
        pieMarkerView.setChartView(this.chart);
        this.chart.setMarker(pieMarkerView);
        // Any other mode leaves the highlight in place, so the marker shows at the selected bar.
        if (Intrinsics.areEqual(str, "HIDE")) {
            this.chart.highlightValue(null);
        }
    }
}
