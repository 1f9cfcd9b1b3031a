/*
 * Builds an MPAndroidChart bar chart from a list of DataSet entries, with one bar per entry and
 * its label taken from the entry. The constructor fills the bars and labels, styles the axes,
 * disables zoom and drag, and installs a rounded renderer. Tapping a bar calls onValueSelected,
 * which installs a fresh marker view for that entry through showMarker. The list must not be
 * empty, because the constructor reads index 0 first.
 */
package app.productdetail;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.core.repository.productstock.model.DataSet;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import content.ColorResources;
import kotlin.text.StringsKt;

public final class SalesChartBinder implements OnChartValueSelectedListener {
    public final BarDataSet barDataSet;
    public final BarChart chart;
    /**
     * The entry at list index i is drawn as the bar at x = i + 1.
     */
    public final List<DataSet> dataSetList;
    public final Activity activity;

    public SalesChartBinder(FragmentActivity activity, BarChart chart, List<DataSet> chartList) {
        this.activity = activity;
        this.chart = chart;
        this.dataSetList = chartList;
        // This runs before any chart data is set and reads dataSetList.get(0), so an empty list
        // throws IndexOutOfBoundsException here.
        showMarker(0, "HIDE");
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<BarEntry> entries = new ArrayList<>();
        // index 0 is left empty so bar i + 1 lines up with label i + 1
        labels.add("");
        for (int i = 0; i < dataSetList.size(); i++) {
            String labelFormat = dataSetList.get(i).getLabel();
            Objects.requireNonNull(labelFormat);
            // The replacement word comes from the app's context-language resources and is fetched
            // again on each loop pass.
            String string = AppModuleKt.app().getContextLanguage().getString(2132020512);
            // The replace is case-sensitive because the last argument, ignoreCase, is false.
            labels.add(StringsKt.replace(labelFormat, "Minggu", string, false));
            // Example: three entries give bars at x = 1, 2 and 3, labelled by labels[1] to
            // labels[3], while labels[0] stays "".
            entries.add(new BarEntry(i + 1, dataSetList.get(i).getSalesAmountBase().floatValue()));
        }
        this.barDataSet = new BarDataSet(entries, "");
        barDataSet.setHighLightColor(ColorResources.getColor(activity, 2131100702));
        barDataSet.setColor(ColorResources.getColor(activity, 2131100013));
        barDataSet.setDrawIcons(false);
        barDataSet.setDrawValues(false);
        BarData barData = new BarData(barDataSet);
        chart.setData(barData);
        ((BarData) chart.getData()).setHighlightEnabled(true);
        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setTextSize(10.0f);
        xAxis.setTextColor(ColorResources.getColor(activity, 2131099695));
        chart.setOnChartValueSelectedListener(this);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(labels));
        xAxis.setLabelCount(dataSetList.size());
        // The axis maximum equals the entry count, so with four entries the last bar sits at x = 4
        // on the right edge.
        xAxis.mAxisMaximum = dataSetList.size();
        chart.getAxisRight().setEnabled(false);
        chart.getAxisLeft().setDrawGridLines(false);
        chart.setData(barData);
        chart.animateY(1500);
        chart.getAxisLeft().setEnabled(false);
        chart.getLegend().setEnabled(false);
        Description description = chart.getDescription();
        description.setText(" - ");
        chart.setDragEnabled(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setScaleEnabled(false);
        chart.setExtraOffsets(0.0f, 0.0f, 0.0f, 10.0f);
        ChartAnimator animator = chart.getAnimator();
        ViewPortHandler viewPortHandler = chart.getViewPortHandler();
        // initBuffers runs after the data has been set, so its buffers match the bar data already
        // on the chart.
        StockBarChartRenderer chartRenderer = new StockBarChartRenderer(chart, animator, viewPortHandler);
        chartRenderer.cornerRadius = 10.0f;
        chartRenderer.initBuffers();
        chart.setRenderer(chartRenderer);
    }

    @Override
    public final void onValueSelected(Entry entry, Highlight highlight) {
        Objects.requireNonNull(entry);
        // Bar x values are one-based, so 1 is subtracted. Tapping the bar at x = 3 shows the
        // marker for dataSetList.get(2).
        showMarker((int) entry.getX() - 1, "SHOW");
    }

    @Override
    public final void onNothingSelected() {
    }

    /**
     * Each call creates a new marker bound to the chart. "HIDE" also clears the highlight so no
     * marker is drawn, and any other string leaves the highlight as it is.
     */
    public final void showMarker(int i, String str) {
        DataSet week = dataSetList.get(i);
        SalesChartMarkerView salesChartMarkerView = new SalesChartMarkerView(activity, week);
        BarChart barChart = chart;
        salesChartMarkerView.setChartView(barChart);
        barChart.setMarker(salesChartMarkerView);
        if ("HIDE".equals(str)) {
            barChart.highlightValue(null);
        }
    }
}
