/*
 * Builds and configures a scrollable single-series bar chart of sales amounts, one bar per stock
 * item, and forwards bar taps back to the caller. The constructor does all setup in one pass: it
 * converts the items to entries and axis labels, sets data, styles the axes, installs a rounded
 * HighlightBarRenderer, starts the Y animation and scrolls to a start point chosen from position.
 * Afterwards the chart calls back into this object, which maps a tapped bar to its item and index
 * through onSelect, or runs onNothingSelected when the selection is cleared.
 */
package app.dashboard.charts;

import android.app.Activity;

import app.presentation.ScreenAction;
import app.ui.base.BaseActivity;

import com.velsalia.mobile.core.repository.productstock.model.DataSet;
import com.velsalia.mobile.core.utlis.extension.ColorExtensionsKt;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.math.BigDecimal;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class ProductStockBarChart implements OnChartValueSelectedListener {
    public final Activity activity;
    public final BarChart chart;
    public final ArrayList<DataSet> items;
    public final Function2 onSelect;
    public final Function0 onNothingSelected;
    public final int position;
    /**
     * Widest x span shown at once; any wider data range is reached by dragging.
     */
    public final float visibleRange;

    public ProductStockBarChart(BaseActivity baseActivity, BarChart barChart, ArrayList<DataSet> arrayList, Function2 function2, ScreenAction screenAction, int i, float f) {
        this.activity = baseActivity;
        this.chart = barChart;
        this.items = arrayList;
        this.onSelect = function2;
        this.onNothingSelected = screenAction;
        this.position = i;
        this.visibleRange = f;
        ArrayList<String> arrayList2 = new ArrayList<>();
        ArrayList<BarEntry> arrayList3 = new ArrayList<>();
        // Placeholder label for x = 0, so labels line up with entries placed at x = i + 1: the
        // axis label at x = 1 is the first item's label.
        arrayList2.add("");
        for (int i2 = 0; i2 < arrayList.size(); i2++) {
            String label = arrayList.get(i2).getLabel();
            // An item with a null label or null sales amount throws NullPointerException here, so
            // every item must carry both.
            Intrinsics.checkNotNull(label);
            arrayList2.add(label);
            BigDecimal salesAmountBase = arrayList.get(i2).getSalesAmountBase();
            Intrinsics.checkNotNull(salesAmountBase);
            // The BigDecimal amount is narrowed to float for plotting, losing precision on very
            // large or very precise amounts.
            arrayList3.add(new BarEntry(i2 + 1, salesAmountBase.floatValue()));
        }
        BarDataSet barDataSet = new BarDataSet(arrayList3, "");
        barDataSet.setHighLightColor(ContextCompat.getColor(this.activity, 2131100702));
        barDataSet.setColor(ContextCompat.getColor(this.activity, 2131100013));
        barDataSet.setDrawIcons(false);
        barDataSet.setDrawValues(false);
        BarData barData = new BarData(barDataSet);
        this.chart.setData(barData);
        ((BarData) this.chart.getData()).setHighlightEnabled(true);
        this.chart.setOnChartValueSelectedListener(this);
        this.chart.getXAxis().setDrawGridLines(false);
        this.chart.getXAxis().setDrawAxisLine(false);
        this.chart.getXAxis().setTextSize(10.0f);
        this.chart.getXAxis().setTextColor(ColorExtensionsKt.getColorFromId(this.activity, 2131099695));
        this.chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        this.chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(arrayList2));
        this.chart.getXAxis().setLabelCount(arrayList.size());
        // The axis maximum is the item count plus half a bar width, so the whole last bar at
        // x = size stays inside the axis.
        this.chart.getXAxis().setAxisMaximum(arrayList.size() + barData.getBarWidth() / 2f);
        this.chart.getXAxis().setGranularityEnabled(true);
        this.chart.getAxisLeft().setDrawGridLines(false);
        this.chart.getAxisLeft().setEnabled(false);
        this.chart.getAxisRight().setEnabled(false);
        ChartAnimator animator = this.chart.getAnimator();
        ViewPortHandler viewPortHandler = this.chart.getViewPortHandler();
        // The chart builds renderer buffers only when data is set, and this renderer is installed
        // after setData, so initBuffers must run here before the first draw.
        HighlightBarRenderer highlightBarRenderer = new HighlightBarRenderer(this.chart, animator, viewPortHandler);
        highlightBarRenderer.cornerRadius = 10.0f;
        highlightBarRenderer.initBuffers();
        this.chart.setRenderer(highlightBarRenderer);
        this.chart.animateY(1500);
        this.chart.getLegend().setEnabled(false);
        this.chart.getDescription().setText(" - ");
        this.chart.setDragEnabled(true);
        this.chart.setDoubleTapToZoomEnabled(false);
        this.chart.setHorizontalScrollBarEnabled(true);
        this.chart.setScaleEnabled(false);
        this.chart.setPinchZoom(true);
        this.chart.setExtraOffsets(0.0f, 0.0f, 0.0f, 5.0f);
        // The visible range depends on the data range, so it is set only after setData.
        this.chart.setVisibleXRangeMaximum(this.visibleRange);
        this.chart.setMaxVisibleValueCount(arrayList.size());
        // X position the chart scrolls to for the given position
        float f3 = -1.0f;
        // Positions other than those listed keep -1; position 9, for example, moves the view's
        // left edge to x = 2.5, between the second and third bars.
        switch (this.position) {
            case 0:
                f3 = -1.0f;
                break;
            case 8:
                f3 = 1.5f;
                break;
            case 9:
                f3 = 2.5f;
                break;
            case 10:
                f3 = 3.5f;
                break;
            case 11:
                f3 = 5.0f;
                break;
        }
        Rm.a_2.c(new Object[0]);
        this.chart.moveViewToAnimated(f3, 0.0f, YAxis.AxisDependency.LEFT, 200L);
    }

    @Override
    public final void onNothingSelected() {
        this.onNothingSelected.invoke();
    }

    @Override
    public final void onValueSelected(Entry e, Highlight h) {
        Intrinsics.checkNotNull(e);
        // Entries start at x = 1, so the item index is x - 1
        int index = (int) e.getX() - 1;
        // Entries exist only for x from 1 to size, so the index stays within items.
        DataSet item = this.items.get(index);
        // onSelect receives the item and its zero-based index, so the bar at x = 3 yields
        // items.get(2) and 2.
        this.onSelect.invoke(item, Integer.valueOf(index));
    }
}
