/*
 * Sets up an MPAndroidChart bar chart from a list of BasicBarchartDataSet items and reacts to bar
 * taps. The constructor toggles a hint view and builds one bar per item at x = 1..n, labelled from
 * the items. It styles both axes, installs CurrencyAxisValueFormatter on the left axis with the
 * smallest amount, and swaps in a rounded bar renderer. Taps flow through onValueSelected into
 * highlightEntry. When showMarker is set, that method installs a HighlightXAxisRenderer for the
 * tapped label and a marker for the tapped item; onNothingSelected resets the axis renderer.
 */
package app.chart;

import app.productdetail.StockBarChartRenderer;
import app.gradient.FontLoader;
import app.lambda.DispatchLambda;
import content.ColorResources;

import android.content.Context;
import android.graphics.Typeface;

import androidx.appcompat.widget.AppCompatTextView;

import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.BaseDataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class SalesBarChart implements OnChartValueSelectedListener {
    public final BarChart barChart;
    public final BarDataSet barDataSet1;
    public final Context context;
    public final int highlightColor;
    /**
     * A raw list whose elements are cast to BasicBarchartDataSet wherever they are read. Bar index
     * i maps to items.get(i).
     */
    public final List items;
    public final int normalColor;
    /**
     * Gates marker and label highlighting, and also picks the bar and bar-highlight colors.
     */
    public final boolean showMarker;
    public final Typeface typeface;

    public SalesBarChart(Context context, BarChart barChart, List items, boolean showMarker, AppCompatTextView textHint) {
        this.context = context;
        this.barChart = barChart;
        this.items = items;
        this.showMarker = showMarker;
        // The font and colors are loaded once per chart and shared by both axes.
        this.typeface = FontLoader.loadFont(2131296256, context);
        this.normalColor = ColorResources.getColor(context, 2131099997);
        this.highlightColor = ColorResources.getColor(context, 2131100724);
        // The hint shows while no item has an amount to draw.
        if (!((Boolean) LazyKt.lazy(() -> {
            for (Object item : items) {
                BigDecimal amount = ((BasicBarchartDataSet) item).salesAmountBase;
                if (amount != null && amount.signum() != 0) {
                    return Boolean.TRUE;
                }
            }
            return Boolean.FALSE;
        }).getValue())) {
            ViewExtensionKt.visible(textHint);
        } else {
            ViewExtensionKt.gone(textHint);
        }
        // Runs before any data is set. When showMarker is true it reads items.get(0), so an empty
        // list throws here; it also clears any highlight.
        highlightEntry(0, -1, "HIDE");
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<BarEntry> entries = new ArrayList<>();
        // Index 0 is a blank label, so entries start at x = 1
        labels.add("");
        // Each item needs a non-null label and salesAmountBase, or checkNotNull throws. Example:
        // items A (300) and B (120) give labels ["", "A", "B"] and entries (1, 300) and (2, 120),
        // so IndexAxisValueFormatter maps x = 1 to A.
        for (int i = 0; i < this.items.size(); i++) {
            String label = ((BasicBarchartDataSet) this.items.get(i)).label;
            Intrinsics.checkNotNull(label);
            labels.add(label);
            int x = i + 1;
            BigDecimal salesAmountBase = ((BasicBarchartDataSet) this.items.get(i)).salesAmountBase;
            Intrinsics.checkNotNull(salesAmountBase);
            entries.add(new BarEntry(x, salesAmountBase.floatValue()));
        }
        this.barDataSet1 = new BarDataSet(entries, "");
        int defaultColorRes = 2131100003;
        // With markers on, bars and their highlight use separate colors. Otherwise one color
        // serves both, so a tapped bar looks unchanged.
        this.barDataSet1.setHighLightColor(ColorResources.getColor(context, this.showMarker ? 2131099711 : 2131100003));
        BaseDataSet barDataSet2 = this.barDataSet1;
        if (barDataSet2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("barDataSet1");
            throw null;
        }
        barDataSet2.setColor(ColorResources.getColor(context, this.showMarker ? 2131099709 : defaultColorRes));
        BaseDataSet barDataSet3 = this.barDataSet1;
        if (barDataSet3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("barDataSet1");
            throw null;
        }
        barDataSet3.setDrawIcons(false);
        BaseDataSet barDataSet4 = this.barDataSet1;
        if (barDataSet4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("barDataSet1");
            throw null;
        }
        barDataSet4.setDrawValues(false);
        IBarDataSet[] dataSets = new IBarDataSet[1];
        BarDataSet barDataSet5 = this.barDataSet1;
        if (barDataSet5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("barDataSet1");
            throw null;
        }
        dataSets[0] = barDataSet5;
        BarData barData = new BarData(dataSets);
        barChart.setData(barData);
        ((BarData) barChart.getData()).setHighlightEnabled(true);
        XAxis xAxis = barChart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextSize(11.0f);
        xAxis.setTextColor(ColorResources.getColor(context, 2131099695));
        Typeface typeface = this.typeface;
        xAxis.setTypeface(typeface);
        int color = this.normalColor;
        // This later call overrides the one above, so x labels end up in normalColor.
        xAxis.setTextColor(color);
        barChart.setOnChartValueSelectedListener(this);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(labels));
        // The label count and the axis maximum both equal the item count, which is the x of the
        // last bar.
        xAxis.setLabelCount(this.items.size());
        xAxis.mAxisMaximum = this.items.size();
        barChart.getAxisRight().setEnabled(false);
        YAxis axisLeft = barChart.getAxisLeft();
        axisLeft.setDrawGridLines(false);
        axisLeft.setTextSize(11.0f);
        axisLeft.setTypeface(typeface);
        axisLeft.setTextColor(color);
        // The left axis is hidden when every amount is zero or null.
        axisLeft.setEnabled(isEntriesNotZero());
        axisLeft.setDrawAxisLine(false);
        // Finds the smallest amount to pass to the formatter, counting null as zero; an empty list
        // throws NoSuchElementException here. Example: amounts 300, null and 450 give 0.
        Iterator it = this.items.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException();
        }
        BigDecimal bigDecimalOrZero = PrimitiveExtensionsKt.orZero(((BasicBarchartDataSet) it.next()).salesAmountBase);
        while (it.hasNext()) {
            BigDecimal bigDecimalOrZero2 = PrimitiveExtensionsKt.orZero(((BasicBarchartDataSet) it.next()).salesAmountBase);
            if (bigDecimalOrZero.compareTo(bigDecimalOrZero2) > 0) {
                bigDecimalOrZero = bigDecimalOrZero2;
            }
        }
        // classId 0 selects the SalesBarChart branch of the formatter.
        axisLeft.setValueFormatter(new CurrencyAxisValueFormatter(this, bigDecimalOrZero, 0));
        barChart.setData(barData);
        // Bars grow vertically over 1500 ms.
        barChart.animateY(1500);
        barChart.getLegend().setEnabled(false);
        barChart.getDescription().setText(" - ");
        barChart.setDragEnabled(false);
        barChart.setDoubleTapToZoomEnabled(false);
        barChart.setScaleEnabled(false);
        // Offsets are left, top, right, bottom. When the left axis is hidden, the left and right
        // margins are equal.
        if (isEntriesNotZero()) {
            barChart.setExtraOffsets(20.0f, 10.0f, 45.0f, 10.0f);
        } else {
            barChart.setExtraOffsets(35.0f, 10.0f, 35.0f, 10.0f);
        }
        ChartAnimator animator = barChart.getAnimator();
        Intrinsics.checkNotNullExpressionValue(animator, "getAnimator(...)");
        ViewPortHandler viewPortHandler = barChart.getViewPortHandler();
        Intrinsics.checkNotNullExpressionValue(viewPortHandler, "getViewPortHandler(...)");
        // cornerRadius is set before initBuffers, and this renderer replaces the chart's default
        // one.
        StockBarChartRenderer roundedBarChartRenderer = new StockBarChartRenderer(barChart, animator, viewPortHandler);
        roundedBarChartRenderer.cornerRadius = 10.0f;
        roundedBarChartRenderer.initBuffers();
        barChart.setRenderer(roundedBarChartRenderer);
    }

    /**
     * True when at least one item has an amount for which isZeroOrNull is false. An empty list
     * gives false.
     */
    public final boolean isEntriesNotZero() {
        Collection nonZeroItems = new ArrayList<>();
        for (Object item : this.items) {
            if (!FunctionUtilKt.isZeroOrNull(((BasicBarchartDataSet) item).salesAmountBase)) {
                nonZeroItems.add(item);
            }
        }
        return !nonZeroItems.isEmpty();
    }

    /**
     * Each call builds a fresh HighlightXAxisRenderer for the chart's current axis and viewport,
     * replacing the previous one.
     */
    public final void updateXAxisRenderer(int highlightedValue, int[] highlightColors) {
        BarChart barChart = this.barChart;
        ViewPortHandler viewPortHandler = barChart.getViewPortHandler();
        Intrinsics.checkNotNullExpressionValue(viewPortHandler, "getViewPortHandler(...)");
        XAxis xAxis = barChart.getXAxis();
        Intrinsics.checkNotNullExpressionValue(xAxis, "getXAxis(...)");
        Transformer transformer = barChart.getTransformer(YAxis.AxisDependency.RIGHT);
        Intrinsics.checkNotNullExpressionValue(transformer, "getTransformer(...)");
        barChart.setXAxisRenderer(new HighlightXAxisRenderer(viewPortHandler, xAxis, transformer, highlightColors, highlightedValue));
    }

    // value is the zero-based item index whose x label is highlighted; -1 marks only the blank first label
    public final void highlightEntry(int position, int value, String status) {
        // Without markers, taps leave the labels and marker unchanged.
        if (!this.showMarker) {
            return;
        }
        // Entries start at x = 1, so item index 2 highlights the label at x = 3. A value of -1
        // maps to 0, the blank label, which leaves every real label unhighlighted.
        updateXAxisRenderer(value + 1, new int[]{this.highlightColor});
        BasicBarchartDataSet basicBarchartDataSet = (BasicBarchartDataSet) this.items.get(position);
        // position must be a valid index into items. A new marker is built on every call, bound to
        // that item and index.
        MarkerView marker = new ActivityCallback(this.context, basicBarchartDataSet, position);
        BarChart barChart = this.barChart;
        marker.setChartView(barChart);
        barChart.setMarker(marker);
        // HIDE clears the current highlight. SHOW leaves the tapped bar highlighted, so the marker
        // is drawn for it.
        if (Intrinsics.areEqual(status, "HIDE")) {
            barChart.highlightValue(null);
        }
    }

    @Override // com.github.mikephil.charting.listener.OnChartValueSelectedListener
    public void onNothingSelected() {
        // The highlight target 0 is the blank label, so no real label changes color.
        updateXAxisRenderer(0, new int[]{this.normalColor});
    }

    @Override // com.github.mikephil.charting.listener.OnChartValueSelectedListener
    public void onValueSelected(Entry e, Highlight h) {
        Intrinsics.checkNotNull(e);
        // Converts the bar's x back to an item index; for example, the bar at x = 3 is item 2.
        int index = ((int) e.getX()) - 1;
        highlightEntry(index, index, "SHOW");
    }
}
