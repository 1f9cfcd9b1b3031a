/*
 * Builds and restyles an MPAndroidChart line chart from a list of SalesChartUiModel items, and
 * reacts to taps on its points. The constructor runs populateChart. That method first resets the
 * chart through clearChart, then fills xLabels and entries from chartList, wraps the entries in
 * one LineDataSet, and sets up the axes, offsets and bitmap highlight renderer. LabelFormatter
 * reads xLabels back by x value, so an entry's x, its label position and its chartList index are
 * the same number. A tap goes through onValueSelected to showMarker, which in date-label mode
 * recolors that axis label, attaches a ChartMarkerView and highlights the point; onNothingSelected
 * resets the label coloring.
 */
package app.chart.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import com.velsalia.mobile.core.utlis.DateUtils;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import app.chart.CurrencyAxisValueFormatter;
import kotlin.collections.ArraysKt;
import adapters.BindingAdapters;
import dashboard.adapter.DashboardActionLambda;
import app.gradient.FontLoader;
import kotlin.text.StringsKt;
import render.ParcelHelper;
import kotlin.Lazy;
import kotlin.LazyKt;
import content.ColorResources;
import app.amount.SalesChartUiModel;

/**
 * Controls and manages a [LineChart] object.
 */
public final class ChartController implements OnChartValueSelectedListener {

    /**
     * Axis label text by x index; position i must hold the label for the entry whose x is i,
     * because LabelFormatter looks labels up by that index.
     */
    public final ArrayList xLabels;
    /**
     * Points plotted by the line; each Entry's x is the chartList index it came from, which
     * onValueSelected relies on to map a tap back to an item.
     */
    public final ArrayList entries;
    /**
     * When true, labels go through getLabel; when false, each item's own label is used as is.
     */
    public final boolean indexedLabels;
    /**
     * Turns on date-style labels in getLabel, the date color scheme and highlight drawable, and
     * the label recoloring and markers in showMarker.
     */
    public final boolean dateLabels;
    /**
     * Holds the one LineDataSet handed to LineData; clearChart empties it before populateChart
     * adds the new one.
     */
    public final ArrayList dataSets;
    public final List chartList;
    public final LineChart lineChart;
    public final Typeface typeface;
    public final Context context;
    public final int textColor;
    /**
     * Rebuilt on every populateChart call and read back through getLineDataSet.
     */
    public LineDataSet lineDataSet;
    /**
     * Computed once, on its first read in showMarker, then passed to every ChartMarkerView.
     */
    public final Lazy markerFlag;

    public ChartController(
            Context context,
            LineChart lineChart,
            boolean indexedLabels,
            List chartList,
            boolean dateLabels
    ) {
        this.context = context;
        this.lineChart = lineChart;
        this.indexedLabels = indexedLabels;
        this.chartList = chartList;
        this.dateLabels = dateLabels;

        xLabels = new ArrayList();
        dataSets = new ArrayList();
        entries = new ArrayList();
        // Font and text color are resolved once here and reused for both axes on every rebuild.
        typeface = FontLoader.loadFont(2131296256, context);
        textColor = ColorResources.getColor(context, 2131099997);
        markerFlag = LazyKt.lazy(new DashboardActionLambda(this, 4));

        // First build starts at index 0 in fill mode, so the chart is populated as soon as the
        // controller exists.
        populateChart(0, 1);
    }

    /**
     * Resets zoom and data so populateChart can rebuild from nothing. The closing showMarker call
     * with index -1 only acts when dateLabels is set; there it installs a label renderer that
     * matches no index, and then chartList.get(-1) throws IndexOutOfBoundsException before the
     * highlight is cleared. populateChart catches and ignores exceptions from this method.
     */
    public final void clearChart() {
        xLabels.clear();
        dataSets.clear();

        LineChart chart = this.lineChart;
        chart.fitScreen();

        // getData is null before the first setData, so values are only cleared once data exists.
        LineData data = chart.getData();
        if (data != null) {
            ((LineData) data).clearValues();
        }

        chart.getXAxis().setValueFormatter(null);
        chart.notifyDataSetChanged();
        chart.clear();
        chart.invalidate();
        showMarker(-1, "HIDE", new Highlight(-1.0f, -1.0f, -1));
    }

    public LineDataSet getLineDataSet() {
        return lineDataSet;
    }

    // Responsible for retrieving the appropriate x-axis labels.
    public String getLabel(int index, List list) {
        // Without date labels, the item's own label is shown at every index.
        if (!this.dateLabels) {
            return ((SalesChartUiModel) list.get(index)).label;
        }

        String label;
        // Date mode picks by position. At index 5 a description of "Holiday" gives "Hol", since
        // take keeps at most 3 characters; index 6 shows a fixed string resource; every other
        // index passes the item's label to DateUtils.getDaysLabel.
        switch (index) {
            case 5:
                String description = ((SalesChartUiModel) list.get(index)).description;
                label = StringsKt.take(description, 3);
                break;
            case 6:
                label = ParcelHelper.getString(2132018807, "getString(...)");
                break;
            default:
                label = DateUtils.INSTANCE.getDaysLabel(((SalesChartUiModel) list.get(index)).label);
        }

        return label;
    }

    /**
     * Check if chart data holds any amount other than zero or null.
     *
     * @return Boolean.
     */
    public boolean hasValues() {
        // Keeps each item whose amount isZeroOrNull rejects. An empty list gives false; amounts
        // [0, null] give false and [0, 4] give true.
        Iterable items = (Iterable) this.chartList;
        Collection nonZeroItems = new ArrayList();

        Iterator iterator = items.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            SalesChartUiModel item = (SalesChartUiModel) element;
            if (!FunctionUtilKt.isZeroOrNull(item.amount)) {
                nonZeroItems.add(element);
            }
        }

        return !nonZeroItems.isEmpty();
    }

    /**
     * Formats and prepares the data for plotting on the [LineChart].
     * Configures the x-axis and y-axis settings.
     *
     * @param startFrom The dataset's starting index.
     * @param fillData  Non-zero to fill the dataset from the list, zero to add a single zero entry.
     */
    public void populateChart(int startFrom, int fillData) {
        // Exceptions from clearChart are dropped so the rebuild always goes ahead; see the
        // showMarker(-1) call inside it.
        try {
            clearChart();
        } catch (Exception ignored) {
        }

        // Prepare the charts' data.
        if (indexedLabels) {
            // Fill mode: xLabels.add(i, …) inserts at position i, so the list must already hold
            // exactly i labels; once clearChart has emptied it, that holds only for startFrom 0.
            if (fillData != 0) {
                for (int i = startFrom; i < this.chartList.size(); ++i) {
                    this.xLabels.add(i, this.getLabel(i, this.chartList));

                    try {
                        float value = ((SalesChartUiModel) this.chartList.get(i)).amount.floatValue();
                        this.entries.add(new Entry(i, value));
                    } catch (Exception exception) {
                        // An amount that cannot be read, such as a null whose floatValue throws
                        // NullPointerException, restarts the build in zero mode at i. That run
                        // clears the chart again and lays down labels 0..i plus a zero entry at i,
                        // and this loop then carries on at i + 1 on top of that label list.
                        this.populateChart(i, 0);
                    }
                }
            } else {
                // Zero mode adds the labels up to startFrom and a single entry of 0 at startFrom.
                for (int j = 0; j < startFrom; ++j) {
                    this.xLabels.add(j, this.getLabel(j, this.chartList));
                }
                this.xLabels.add(startFrom, this.getLabel(startFrom, this.chartList));
                this.entries.add(new Entry((float) startFrom, 0.0F));
            }
        } else if (fillData != 0) {
            for (int i = startFrom; i < this.chartList.size(); ++i) {
                this.xLabels.add(i, ((SalesChartUiModel) this.chartList.get(i)).label);

                try {
                    float value = ((SalesChartUiModel) this.chartList.get(i)).amount.floatValue();
                    this.entries.add(new Entry(i, value));
                } catch (Exception exception) {
                    // Same zero-mode fallback as in the indexed branch.
                    this.populateChart(i, 0);
                }
            }
        } else {
            for (int j = 0; j < startFrom; ++j) {
                this.xLabels.add(j, ((SalesChartUiModel) this.chartList.get(j)).label);
            }
            this.xLabels.add(startFrom, ((SalesChartUiModel) this.chartList.get(startFrom)).label);
            this.entries.add(new Entry((float) startFrom, 0.0F));
        }

        // Configure the line's properties and data.
        this.lineDataSet = new LineDataSet((List) this.entries, "");
        this.dataSets.add(this.getLineDataSet());
        int lineHighlightColorRes = this.dateLabels ? 2131099711 : 2131100003;
        int lineHoleColorRes = this.dateLabels ? 2131099696 : 2131100003;
        this.getLineDataSet().setHighLightColor(ColorResources.getColor(this.context, lineHighlightColorRes));
        this.getLineDataSet().setCircleColors(ArraysKt.toList(new int[]{ColorResources.getColor(this.context, lineHoleColorRes)}));
        if (!this.dateLabels) {
            this.getLineDataSet().setColor(ColorResources.getColor(this.context, 2131100003));
        }
        this.getLineDataSet().setDrawIcons(false);
        this.getLineDataSet().setDrawValues(false);
        this.getLineDataSet().setLineWidth(3.0F);
        this.getLineDataSet().setDrawCircleHole(true);
        this.getLineDataSet().setDrawCircles(true);
        this.getLineDataSet().setCircleColorHole(ColorResources.getColor(this.context, lineHoleColorRes));
        this.getLineDataSet().setCircleRadius(8.0F);
        this.getLineDataSet().setDrawHighlightIndicators(false);
        // Zero mode hides the single placeholder point: its circle turns transparent, the hole is
        // dropped and the dash pattern uses zero-length dashes.
        if (fillData == 0) {
            this.getLineDataSet().enableDashedLine(0.0F, 1.0F, 0.0F);
            this.getLineDataSet().setCircleColor(ColorResources.getColor(this.context, android.R.color.transparent));
            this.getLineDataSet().setDrawCircleHole(false);
            this.getLineDataSet().setDrawHighlightIndicators(false);
        }

        // Configure the chart parameters and formatters.
        this.lineChart.setData(new LineData((List) this.dataSets));
        ((LineData) this.lineChart.getData()).setHighlightEnabled(true);
        XAxis xAxis = this.lineChart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextSize(11.0F);
        xAxis.setTypeface(this.typeface);
        xAxis.setTextColor(this.textColor);
        // Taps on points now arrive in onValueSelected, and taps on empty space arrive in
        // onNothingSelected.
        this.lineChart.setOnChartValueSelectedListener((OnChartValueSelectedListener) this);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new LabelFormatter(this));
        // Granularity 1 keeps axis values on whole numbers, so LabelFormatter maps each one to a
        // single xLabels index.
        xAxis.setGranularity(1.0F);
        xAxis.removeAllLimitLines();
        // Only the left axis is shown, and it is hidden when hasValues finds no non-zero amount.
        this.lineChart.getAxisRight().setEnabled(false);
        YAxis yAxis = this.lineChart.getAxisLeft();
        yAxis.setDrawGridLines(false);
        yAxis.setGranularity(1.0F);
        yAxis.setEnabled(this.hasValues());
        yAxis.setDrawAxisLine(false);
        yAxis.setTextSize(11.0F);
        yAxis.setTypeface(this.typeface);
        yAxis.setTextColor(this.textColor);
        // An empty list throws here, after the data has already been set on the chart. Null amounts
        // are skipped when finding the minimum.
        Iterator iterator = ((Iterable) this.chartList).iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException();
        } else {
            // Worked example: amounts [null, 5, 3] start min at null; 5 replaces it because min is
            // null, then 3 replaces 5, so the formatter gets 3. If every amount is null, it gets
            // null.
            BigDecimal min = ((SalesChartUiModel) iterator.next()).amount;

            while (iterator.hasNext()) {
                BigDecimal none = ((SalesChartUiModel) iterator.next()).amount;
                if (none != null && (min == null || min.compareTo(none) > 0)) {
                    min = none;
                }
            }

            yAxis.setValueFormatter(new CurrencyAxisValueFormatter(this, min, 1));
            // The line grows in over 1000 ms; dragging, double-tap zoom and scaling are all
            // switched off, leaving the chart static.
            this.lineChart.animateY(1000);
            this.lineChart.getLegend().setEnabled(false);
            this.lineChart.getDescription().setText("");
            this.lineChart.setDragEnabled(false);
            this.lineChart.setDoubleTapToZoomEnabled(false);
            this.lineChart.setScaleEnabled(false);
            // Wider right padding when there are values to show; equal 35-unit sides for an
            // all-zero chart.
            if (this.hasValues()) {
                this.lineChart.setExtraOffsets(20.0F, 10.0F, 45.0F, 10.0F);
            } else {
                this.lineChart.setExtraOffsets(35.0F, 10.0F, 35.0F, 10.0F);
            }

            // The highlight drawable depends on the label mode; requireNonNull makes a missing
            // drawable or a failed bitmap conversion throw NullPointerException here rather than
            // during drawing.
            int drawableRes = this.dateLabels ? 2131231470 : 2131231472;
            Drawable drawableFactory = ColorResources.getDrawable(this.context, drawableRes);
            Objects.requireNonNull(drawableFactory);
            Bitmap highlightBitmap = FunctionUtilKt.drawableToBitmap(drawableFactory);
            ChartAnimator animator = this.lineChart.getAnimator();
            ViewPortHandler viewPortHandler = this.lineChart.getViewPortHandler();
            Objects.requireNonNull(highlightBitmap);
            // The chart is passed twice; HighlightLineRenderer reads highlights and transformers
            // from the second argument.
            this.lineChart.setRenderer(new HighlightLineRenderer(this.lineChart, animator, viewPortHandler, highlightBitmap, this.lineChart));
        }
    }

    // Colors the selected x-axis label, attaches the marker and applies the highlight.
    public void showMarker(int index, String type, Highlight highlight) {
        // Only date-label charts react; in the other mode this method changes nothing.
        if (this.dateLabels) {
            int[] colors = new int[]{ColorResources.getColor(this.context, 2131100724)};
            LineChart chart = this.lineChart;
            ViewPortHandler viewPortHandler = chart.getViewPortHandler();

            XAxis xAxis = chart.getXAxis();

            Transformer transformer = chart.getTransformer(YAxis.AxisDependency.RIGHT);

            // A fresh renderer colors only the label whose x value equals index; the others keep
            // the axis text color.
            chart.setXAxisRenderer(
                    new CustomXAxisRenderer(
                            viewPortHandler,
                            xAxis,
                            transformer,
                            colors,
                            index)
            );

            // Both label modes build the same ChartMarkerView for the item at index, which must be
            // a valid chartList position.
            if (indexedLabels) {
                SalesChartUiModel item = (SalesChartUiModel) chartList.get(index);

                int chartHeight = chart.getHeight();
                // The first read runs the lazy flag's lambda; later reads reuse its result.
                boolean flag = (Boolean) markerFlag.getValue();

                Context c = context;
                MarkerView markerView = new ChartMarkerView(c, item, chartHeight, index, flag);

                markerView.setChartView(chart);
                chart.setMarker(markerView);
            }

            if (!indexedLabels) {
                SalesChartUiModel item = (SalesChartUiModel) chartList.get(index);
                int chartHeight = chart.getHeight();
                boolean flag = (Boolean) markerFlag.getValue();

                Context c = context;
                MarkerView markerView = new ChartMarkerView(c, item, chartHeight, index, flag);
                markerView.setChartView(chart);
                chart.setMarker(markerView);

            }

            // "HIDE" clears any highlight by passing null; any other type applies the given
            // highlight, where HighlightLineRenderer then draws its bitmap.
            Highlight t = Objects.equals(type, "HIDE") ? null : highlight;
            chart.highlightValue(t);

        }
    }

    @Override
    public void onNothingSelected() {
        // Uses the same color resource as textColor with index 0, so the label at x 0 is drawn in
        // the ordinary text color and no label stands out.
        int[] colors = new int[]{ColorResources.getColor(this.context, 2131099997)};
        LineChart chart = this.lineChart;
        ViewPortHandler viewPortHandler = chart.getViewPortHandler();

        XAxis xAxis = chart.getXAxis();

        Transformer transformer = chart.getTransformer(YAxis.AxisDependency.RIGHT);

        chart.setXAxisRenderer(
                new CustomXAxisRenderer(
                        viewPortHandler,
                        xAxis,
                        transformer,
                        colors,
                        0)
        );
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Entry x values are chartList indices, so truncating x gives the item index for
        // showMarker; a null entry throws NullPointerException.
        Objects.requireNonNull(e);
        this.showMarker((int) e.getX(), "SHOW", h);
    }
}
