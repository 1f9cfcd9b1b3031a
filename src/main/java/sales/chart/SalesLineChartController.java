/*
 * Builds a single-line sales chart from a list of sales models and turns chart selections into
 * callbacks. The constructor loads the font and text color, runs a screen action, then calls
 * populateChart from index 0. populateChart first calls resetChart, then fills the shared label
 * and entry lists, wraps the entries in one styled data set, configures both axes and installs
 * HighlightBitmapRenderer. resetChart and onNothingSelected each install a SalesXAxisRenderer,
 * with highlight values -1 and 0, and onValueSelected maps the tapped entry back to its model. The
 * xLabels, entries and dataSets lists live as long as the controller and are reused across calls.
 */
package sales.chart;

import app.gradient.FontLoader;

import content.ColorResources;


import app.presentation.ScreenAction;


import util.ListUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import com.velsalia.mobile.alpha.report.sales.SalesReportActivity;
import com.velsalia.mobile.core.utlis.Constants;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SalesLineChartController implements OnChartValueSelectedListener {
    public final LineChart chart;
    public final Context context;
    public final ArrayList dataSets;
    public final ArrayList entries;
    public final Function2 onItemSelected;
    public final Function0 onNoData;
    public final List salesData;
    public final int textColor;
    public final Typeface typeface;
    public final ArrayList xLabels;
    public LineDataSet dataSet;

    public SalesLineChartController(SalesReportActivity salesReportActivity, LineChart lineChart, ArrayList salesData, Function2 onItemSelected, ScreenAction onNoData) {
        this.context = salesReportActivity;
        this.chart = lineChart;
        this.salesData = salesData;
        this.onItemSelected = onItemSelected;
        this.onNoData = onNoData;
        ArrayList labels = new ArrayList();
        this.xLabels = labels;
        ArrayList chartDataSets = new ArrayList();
        this.dataSets = chartDataSets;
        ArrayList chartEntries = new ArrayList();
        this.entries = chartEntries;
        // Font and text color are loaded once and applied to both axes on every populate.
        this.typeface = FontLoader.loadFont(2131296267, salesReportActivity);
        this.textColor = ColorResources.getColor(salesReportActivity, 2131099695);
        new ScreenAction(this, 4).invoke();
        // Starts in line mode 1, the solid style with circles, which stays unless an entry fails
        // to build.
        populateChart(0, 1);
    }

    public final LineDataSet getDataSet() {
        LineDataSet lineDataSet = this.dataSet;
        if (lineDataSet != null) {
            return lineDataSet;
        }
        // Reached when dataSet is read before populateChart has assigned it.
        Intrinsics.throwUninitializedPropertyAccessException("barDataSet1");
        throw null;
    }

    // A lineMode of 0 draws the line dashed and without circles
    public final void populateChart(int index, int lineMode) {
        try {
            // A failing reset is ignored so the chart is still built.
            resetChart();
        } catch (Exception unused) {
        }
        // With empty salesData no labels or entries are added, yet an empty data set is still
        // created and styled below.
        while (index < this.salesData.size()) {
            Constants constants = Constants.INSTANCE;
            String[] defaultMonths = new String[12];
            defaultMonths[0] = "Jn";
            defaultMonths[1] = "Fb";
            defaultMonths[2] = "Mr";
            defaultMonths[3] = "Ap";
            defaultMonths[4] = "Me";
            defaultMonths[5] = "Jn";
            defaultMonths[6] = "Jl";
            defaultMonths[7] = "Ag";
            defaultMonths[8] = "Sp";
            defaultMonths[9] = "Ok";
            defaultMonths[10] = "Nv";
            defaultMonths[11] = "Ds";
            List monthLabels = ListUtils.asList(defaultMonths);
            // Java's String switch throws NullPointerException on a null language. Languages other
            // than en and zh, including in, keep the default labels.
            switch (constants.getLANGUAGE()) {
                case "en":
                    monthLabels = ListUtils.asList(new String[]{"Jn", "Fb", "Mr", "Ap", "My", "Jn", "Jl", "Ag", "Sp", "Oc", "Nv", "Dc"});
                case "in":
                    break;
                case "zh":
                    monthLabels = ListUtils.asList(new String[]{"一月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "十一月", "十二月"});
                    break;
            }
            // add(index, …) needs exactly index labels already present, which after the reset
            // holds only when index starts at 0. Indexes 12 and up get CollectionsKt.last of the label list
            // instead of a label by position.
            this.xLabels.add(index, (index < 0 || index >= monthLabels.size()) ? (String) CollectionsKt.last(monthLabels) : (String) monthLabels.get(index));
            try {
                // The entry's x is its list index, which onValueSelected later uses to find the
                // model again.
                this.entries.add(new Entry(index, ((SalesLineChartModel) this.salesData.get(index)).amount.floatValue()));
            } catch (Exception unused2) {
                // One failing item turns the whole line into the lineMode 0 style; its label is
                // still added, so with three items where item 1 fails there are three labels but
                // entries only at x 0 and 2.
                lineMode = 0;
            }
            index++;
        }
        this.dataSet = new LineDataSet(this.entries, "");
        // Holds only this set, since resetChart cleared the list.
        this.dataSets.add(getDataSet());
        getDataSet().setHighLightColor(ColorResources.getColor(this.context, 2131099711));
        getDataSet().setCircleColors(ArraysKt.toList(new int[]{ColorResources.getColor(this.context, 2131099696)}));
        getDataSet().setDrawIcons(false);
        getDataSet().setDrawValues(false);
        getDataSet().setLineWidth(3.0f);
        getDataSet().setDrawCircleHole(true);
        getDataSet().setDrawCircles(true);
        getDataSet().setCircleColorHole(ColorResources.getColor(this.context, 2131099696));
        // A radius of 8 makes HighlightBitmapRenderer scale its icon to 16 by 16.
        getDataSet().setCircleRadius(8.0f);
        getDataSet().setDrawHighlightIndicators(false);
        getDataSet().setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        LineChart lineChart = this.chart;
        if (lineMode == 0) {
            getDataSet().enableDashedLine(0.0f, 1.0f, 0.0f);
            // Circles stay enabled, but a transparent color with no hole keeps them from showing.
            getDataSet().setCircleColor(ColorResources.getColor(this.context, android.R.color.transparent));
            getDataSet().setDrawCircleHole(false);
            getDataSet().setDrawHighlightIndicators(false);
        }
        // Highlighting is turned on right after the data is set, so taps on the line reach
        // onValueSelected.
        lineChart.setData(new LineData(this.dataSets));
        ((LineData) lineChart.getData()).setHighlightEnabled(true);
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextSize(12.0f);
        xAxis.setTypeface(this.typeface);
        xAxis.setTextColor(this.textColor);
        lineChart.setOnChartValueSelectedListener(this);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Labels are looked up by x value, so label n is shown under the entry with x n.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(this.xLabels));
        xAxis.setGranularity(1.0f);
        xAxis.removeAllLimitLines();
        lineChart.getAxisRight().setEnabled(false);
        lineChart.getAxisLeft().setEnabled(false);
        YAxis axisLeft = lineChart.getAxisLeft();
        axisLeft.setDrawGridLines(false);
        axisLeft.setGranularity(1.0f);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setTextSize(12.0f);
        axisLeft.setTypeface(this.typeface);
        axisLeft.setTextColor(this.textColor);
        // The 1000 ms animation drives the phaseY that HighlightBitmapRenderer applies to its
        // icons.
        lineChart.animateY(1000);
        lineChart.getLegend().setEnabled(false);
        lineChart.getDescription().setText("");
        lineChart.setDragEnabled(false);
        lineChart.setDoubleTapToZoomEnabled(false);
        lineChart.setScaleEnabled(false);
        xAxis.setLabelCount(this.salesData.size());
        lineChart.setExtraOffsets(0.0f, 0.0f, 0.0f, 10.0f);
        Drawable drawable = ColorResources.getDrawable(this.context, 2131231470);
        // A missing drawable throws here, after the data and axes are already set.
        Intrinsics.checkNotNull(drawable);
        Bitmap bitmap = FunctionUtilKt.drawableToBitmap(drawable);
        ChartAnimator animator = lineChart.getAnimator();
        ViewPortHandler viewPortHandler = lineChart.getViewPortHandler();
        Intrinsics.checkNotNull(bitmap);
        // The renderer is replaced on every populate; the chart is passed both as the renderer's
        // base chart and as the source of highlights and transformers.
        lineChart.setRenderer(new HighlightBitmapRenderer(lineChart, animator, viewPortHandler, bitmap, this.chart));
    }

    /**
     * Clears labels and data sets, empties and clears the chart and installs an x-axis renderer
     * with no highlighted label; the entries list is not cleared here.
     */
    public final void resetChart() {
        this.xLabels.clear();
        this.dataSets.clear();
        LineChart lineChart = this.chart;
        // Resets any zoom or pan back to the full view.
        lineChart.fitScreen();
        LineData lineData = (LineData) lineChart.getData();
        if (lineData != null) {
            lineData.clearValues();
        }
        // The formatter is dropped here and a new one over xLabels is set by populateChart.
        lineChart.getXAxis().setValueFormatter(null);
        lineChart.notifyDataSetChanged();
        lineChart.clear();
        lineChart.invalidate();
        Highlight highlight = new Highlight(-1.0f, -1.0f, -1);
        // Highlight value -1 matches no label, since entries start at x 0, so every label takes
        // the axis text color.
        SalesXAxisRenderer salesXAxisRenderer = new SalesXAxisRenderer(lineChart.getViewPortHandler(), lineChart.getXAxis(), lineChart.getTransformer(YAxis.AxisDependency.RIGHT), new int[]{ColorResources.getColor(this.context, 2131099695)}, -1);
        lineChart.setXAxisRenderer(salesXAxisRenderer);
        // The highlight mode is fixed to "HIDE", so the chart starts without a highlighted value
        if (Intrinsics.areEqual("HIDE", "HIDE")) {
            lineChart.highlightValue((Highlight) null);
        } else {
            lineChart.highlightValue(highlight);
        }
    }

    @Override // com.github.mikephil.charting.listener.OnChartValueSelectedListener
    public final void onNothingSelected() {
        // Highlight value 0 draws the label under x 0 in this color and all others in the axis
        // text color.
        int[] colors = {ColorResources.getColor(this.context, 2131099695)};
        LineChart lineChart = this.chart;
        lineChart.setXAxisRenderer(new SalesXAxisRenderer(lineChart.getViewPortHandler(), lineChart.getXAxis(), lineChart.getTransformer(YAxis.AxisDependency.RIGHT), colors, 0));
        // Called after the renderer swap, on every deselection.
        this.onNoData.invoke();
    }

    @Override // com.github.mikephil.charting.listener.OnChartValueSelectedListener
    public final void onValueSelected(Entry entry, Highlight highlight) {
        Intrinsics.checkNotNull(entry);
        // Truncating x gives back the list index it was built from; an entry at x 2.0 selects
        // salesData.get(2) and passes 2.
        int index = (int) entry.getX();
        this.onItemSelected.invoke(this.salesData.get(index), Integer.valueOf(index));
    }
}
