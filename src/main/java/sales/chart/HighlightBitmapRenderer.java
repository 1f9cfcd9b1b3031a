/*
 * Draws a bitmap over each highlighted point of a line chart, on top of what the base renderer
 * draws as extras. On every call it makes one scaled copy of the bitmap per data set. For each
 * highlight it then finds the matching entry, turns its value coordinates into pixels with the
 * transformer of the data set's axis, and centers the copy there. The chart held in lineChart
 * supplies both the highlights and the transformers.
 */
package sales.chart;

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
import kotlin.jvm.internal.Intrinsics;

public final class HighlightBitmapRenderer extends LineChartRenderer {
    public final Bitmap highlightBitmap;
    public final LineChart lineChart;
    /**
     * Reused [x, y] buffer that pointValuesToPixel converts in place.
     */
    public final float[] tmp;

    public HighlightBitmapRenderer(LineChart chart, ChartAnimator chartAnimator, ViewPortHandler viewPortHandler, Bitmap bitmap, LineChart lineChart) {
        super(chart, chartAnimator, viewPortHandler);
        Intrinsics.checkNotNullParameter(lineChart, "lineChart");
        this.highlightBitmap = bitmap;
        this.lineChart = lineChart;
        this.tmp = new float[]{0.0f, 0.0f};
    }

    @Override // com.github.mikephil.charting.renderer.DataRenderer
    public final void drawExtras(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "c");
        // Base extras go first so the bitmap is painted over them.
        super.drawExtras(canvas);
        this.tmp[0] = 0.0f;
        this.tmp[1] = 0.0f;
        LineChart lineChart = this.lineChart;
        Highlight[] highlighted = lineChart.getHighlighted();
        if (highlighted == null) {
            return;
        }
        // Scaling y by phaseY makes the icon follow the line while animateY runs; at phase 0.5 an
        // entry of 40 is placed at 20.
        float phaseY = this.mAnimator.getPhaseY();
        LineData lineData = this.mChart.getLineData();
        List<ILineDataSet> dataSets = this.mChart.getLineData().getDataSets();
        Bitmap[] bitmaps = new Bitmap[dataSets.size()];
        float[] halfSizes = new float[dataSets.size()];
        int size = dataSets.size();
        // One scaled copy of the highlight bitmap per data set, sized to its circle diameter
        for (int i = 0; i < size; i++) {
            // The value is twice the circle radius: a radius of 8 gives 16, a half size of 8 and a
            // 16 by 16 bitmap, while a value of 16.6 is truncated to a 16 pixel bitmap with a half
            // size of 8.3.
            float circleRadius = dataSets.get(i).getCircleRadius() * 2;
            halfSizes[i] = circleRadius / 2.0f;
            int bitmapSize = (int) circleRadius;
            Bitmap bitmap = this.highlightBitmap;
            bitmaps[i] = Bitmap.createScaledBitmap(bitmap, bitmapSize, bitmapSize, false);
        }
        for (Highlight highlight : highlighted) {
            int dataSetIndex = highlight.getDataSetIndex();
            ILineDataSet dataSet = lineData.getDataSetByIndex(dataSetIndex);
            Intrinsics.checkNotNull(dataSet);
            Transformer transformer = lineChart.getTransformer(dataSet.getAxisDependency());
            Intrinsics.checkNotNullExpressionValue(transformer, "getTransformer(...)");
            if (dataSet.isHighlightEnabled()) {
                Entry entryForXValue = dataSet.getEntryForXValue(highlight.getX(), highlight.getY());
                // Entries outside the data set's current x bounds get no icon.
                if (isInBoundsX(entryForXValue, dataSet)) {
                    Intrinsics.checkNotNull(entryForXValue);
                    this.tmp[0] = entryForXValue.getX();
                    this.tmp[1] = entryForXValue.getY() * phaseY;
                    transformer.pointValuesToPixel(this.tmp);
                    // The copy is picked by the highlight's data set index, matching the order in
                    // which the copies were made.
                    Bitmap highlightIcon = bitmaps[dataSetIndex];
                    Intrinsics.checkNotNull(highlightIcon);
                    // Subtracting the half size centers the icon: a point at (100, 50) with half
                    // size 8 draws from (92, 42).
                    canvas.drawBitmap(highlightIcon, this.tmp[0] - halfSizes[dataSetIndex], this.tmp[1] - halfSizes[dataSetIndex], this.mRenderPaint);
                }
            }
        }
    }
}
