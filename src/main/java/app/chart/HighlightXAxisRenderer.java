/*
 * Replaces x-axis label drawing so that one label value can be painted in a highlight color.
 * drawLabels converts the axis entry positions to pixels and skips labels outside the horizontal
 * viewport. It formats each remaining label with the axis's own value formatter and picks its
 * color by comparing the entry, truncated to int, with highlightedValue.
 */
package app.chart;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import kotlin.jvm.internal.Intrinsics;

public final class HighlightXAxisRenderer extends XAxisRenderer {
    /**
     * Only the first element is read, so the array must hold at least one color.
     */
    public final int[] highlightColors;
    public final int highlightedValue;

    public HighlightXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer transformer, int[] highlightColors, int highlightedValue) {
        super(viewPortHandler, xAxis, transformer);
        this.highlightedValue = highlightedValue;
        this.highlightColors = highlightColors;
    }

    @Override // com.github.mikephil.charting.renderer.XAxisRenderer
    public final void drawLabels(Canvas canvas, float pos, MPPointF anchor) {
        Intrinsics.checkNotNullParameter(canvas, "c");
        Intrinsics.checkNotNullParameter(anchor, "anchor");
        // Entry positions go in as x,y pairs. Even slots take the entry value and odd slots stay
        // 0, since only the x pixel is used.
        int count = this.mXAxis.mEntryCount * 2;
        float[] positions = new float[count];
        int i = 0;
        // Filling stops at the first entry that cannot be read
        while (i < count) {
            try {
                positions[i] = this.mXAxis.mEntries[i / 2];
                i += 2;
                continue;
            } catch (Throwable ignored) {
            }
            break;
        }
        // Converts the pairs in place from chart values to screen pixels using the chart's
        // transformer.
        this.mTrans.pointValuesToPixel(positions);
        for (int i3 = 0; i3 < count; i3 += 2) {
            float x = positions[i3];
            if (this.mViewPortHandler.isInBoundsX(x)) {
                String formattedValue = this.mXAxis.getValueFormatter().getFormattedValue(this.mXAxis.mEntries[i3 / 2], this.mXAxis);
                XAxis xAxis = this.mXAxis;
                // Example: with highlightedValue 3, an entry at 3.0 gets highlightColors[0] and
                // every other entry gets the axis text color. The paint color is set again for
                // each label, so a highlight never carries over to the next label.
                int labelColor = ((int) xAxis.mEntries[i3 / 2]) != this.highlightedValue ? xAxis.getTextColor() : this.highlightColors[0];
                this.mAxisLabelPaint.setColor(labelColor);
                drawLabel(canvas, formattedValue, x, pos, anchor, 0.0f);
            }
        }
    }
}
