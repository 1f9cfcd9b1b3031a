/*
 * Draws a bitmap over each highlighted point of a line chart, on top of what LineChartRenderer
 * already draws. ChartController installs it with a highlight drawable converted to a bitmap. On
 * every drawExtras pass it scales that bitmap to each dataset's circle size, converts each
 * highlighted entry to pixels and centers the bitmap there. Highlights are read from the chart, so
 * they follow whatever showMarker last applied.
 */
package app.chart.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Custom renderer to render the highlighted data point(s) as custom bitmap on a [LineChart].
 */
public final class HighlightLineRenderer extends LineChartRenderer {

    public final LineChart chart;
    public final Bitmap highlightBitmap;
    /**
     * Scratch buffer reused for each highlight, so drawing allocates no point arrays.
     */
    public final float[] highlightPoint = new float[]{0.0f, 0.0f};

    /**
     * The first chart goes to the base renderer; the second supplies highlights and transformers.
     */
    public HighlightLineRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler handler, Bitmap highlightBitmap, LineChart lineChart) {
        super(chart, animator, handler);
        this.highlightBitmap = highlightBitmap;
        this.chart = lineChart;
    }

    @Override
    public void drawExtras(Canvas c) {
        super.drawExtras(c);

        highlightPoint[0] = 0.0f;
        highlightPoint[1] = 0.0f;

        Highlight[] highlights = chart.getHighlighted();

        // With no highlight, only the base extras are drawn.
        if (highlights == null) {
            return;
        }

        float phaseY = mAnimator.getPhaseY();
        LineData lineData = mChart.getLineData();
        List<ILineDataSet> dataSets = mChart.getLineData().getDataSets();

        Bitmap[] bitmaps = new Bitmap[dataSets.size()];
        float[] halfs = new float[dataSets.size()];

        // Precompute bitmaps for all datasets
        for (int i = 0; i < dataSets.size(); i++) {
            // The bitmap side is twice the circle radius and is offset by half of it to center it;
            // radius 8 gives a 16 by 16 bitmap shifted 8 pixels left and up.
            float entryChartRadius = dataSets.get(i).getCircleRadius() * 2;
            halfs[i] = entryChartRadius / 2;

            bitmaps[i] = Bitmap.createScaledBitmap(
                    highlightBitmap,
                    (int) entryChartRadius,
                    (int) entryChartRadius,
                    false
            );
        }

        for (Highlight high : highlights) {

            int dataSetIndex = high.getDataSetIndex();
            ILineDataSet set = lineData.getDataSetByIndex(dataSetIndex);

            Transformer trans = chart.getTransformer(set.getAxisDependency());

            if (set.isHighlightEnabled()) {

                // Looks up the dataset entry for the highlight's x and y; isInBoundsX skips
                // entries outside the visible range.
                Entry e = set.getEntryForXValue(high.getX(), high.getY());

                if (isInBoundsX(e, set)) {

                    highlightPoint[0] = e.getX();
                    // Scaling y by phaseY keeps the bitmap on the line while animateY is still
                    // growing it; pointValuesToPixel then converts the pair in place.
                    highlightPoint[1] = e.getY() * phaseY;

                    trans.pointValuesToPixel(highlightPoint);

                    // Manually draw the bitmap
                    c.drawBitmap(
                            bitmaps[dataSetIndex],
                            highlightPoint[0] - halfs[dataSetIndex],
                            highlightPoint[1] - halfs[dataSetIndex],
                            mRenderPaint
                    );
                }
            }
        }
    }
}
