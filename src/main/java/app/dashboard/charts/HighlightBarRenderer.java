/*
 * Paints bar charts with optionally rounded bars and rounded highlight boxes in place of the
 * library's square ones. drawDataSet turns each entry into a pixel rectangle through the bar
 * buffer and axis transformer, then draws an optional full-height shadow and the bar itself.
 * drawHighlighted lets the base class draw first, then paints a box over each highlighted bar,
 * built by prepareBarHighlight and anchored by setHighlightDrawPos. Both paths read cornerRadius,
 * and drawDataSet reads bar buffers that initBuffers must have built for the current data before
 * any draw.
 */
package app.dashboard.charts;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.highlight.Range;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import kotlin.jvm.internal.Intrinsics;

public final class HighlightBarRenderer extends BarChartRenderer {
    /**
     * Corner radius in canvas pixels, used for both axes of every rounded rectangle; at zero or
     * below, square rectangles are drawn instead.
     */
    public float cornerRadius = 4.0f;

    public HighlightBarRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    public final void drawHighlighted(Canvas c, Highlight[] indices) {
        // The base class draws its own highlight first, so the box drawn below lands on top of it.
        super.drawHighlighted(c, indices);
        System.out.println("Draw High Light ");
        BarData barData = this.mChart.getBarData();
        Intrinsics.checkNotNull(indices);
        for (Highlight highlight : indices) {
            IBarDataSet iBarDataSet = barData.getDataSetByIndex(highlight.getDataSetIndex());
            // Highlights that point to a missing data set, or to one with highlighting off, are
            // skipped.
            if (iBarDataSet != null && iBarDataSet.isHighlightEnabled()) {
                BarEntry barEntry = iBarDataSet.getEntryForXValue(highlight.getX(), highlight.getY());
                // Entries not yet revealed by the X animation phase get no highlight box.
                if (isInBoundsX(barEntry, iBarDataSet)) {
                    Transformer transformer = this.mChart.getTransformer(iBarDataSet.getAxisDependency());
                    float y;
                    float f;
                    // Picks the vertical span in value units. For a stacked entry {3, 2} with
                    // full-bar highlight the span is 5 to 0 (positive sum to minus the negative
                    // sum); with per-segment highlight and stack index 1 it is that segment's
                    // range, 3 to 5; a plain entry spans from its y down to 0.
                    if (highlight.getStackIndex() >= 0 && barEntry.isStacked()) {
                        if (this.mChart.isHighlightFullBarEnabled()) {
                            y = barEntry.getPositiveSum();
                            f = -barEntry.getNegativeSum();
                        } else {
                            Range range = barEntry.getRanges()[highlight.getStackIndex()];
                            y = range.from;
                            f = range.to;
                        }
                    } else {
                        y = barEntry.getY();
                        f = 0.0f;
                    }
                    Intrinsics.checkNotNull(transformer);
                    // Half the shared bar width goes on each side of the entry's x, so the box
                    // matches the bar's width.
                    prepareBarHighlight(barEntry.getX(), y, f, barData.getBarWidth() / 2.0f, transformer);
                    RectF rectF = this.mBarRect;
                    // Stores the box's top-center pixel on the highlight, which is where a marker
                    // is anchored.
                    setHighlightDrawPos(highlight, rectF);
                    Intrinsics.checkNotNull(c);
                    if (this.cornerRadius > 0.0f) {
                        c.drawRoundRect(this.mBarRect, this.cornerRadius, this.cornerRadius, this.mHighlightPaint);
                    } else {
                        c.drawRect(this.mBarRect, this.mHighlightPaint);
                    }
                }
            }
        }
    }

    @Override
    public final void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer transformer = this.mChart.getTransformer(dataSet.getAxisDependency());
        this.mShadowPaint.setColor(dataSet.getBarShadowColor());
        BarBuffer barBuffer = this.mBarBuffers[index];
        // Animation phases scale the bars, feed writes four floats per bar (left, top, right,
        // bottom) in value units, and the transformer then rewrites them in place as pixels; with
        // bar width 0.5, an entry at x = 2, y = 10 starts as 1.75, 10, 2.25, 0 at full phase.
        barBuffer.setPhases(this.mAnimator.getPhaseX(), this.mAnimator.getPhaseY());
        barBuffer.setDataSet(index);
        barBuffer.setBarWidth(this.mChart.getBarData().getBarWidth());
        barBuffer.setInverted(this.mChart.isInverted(dataSet.getAxisDependency()));
        barBuffer.feed(dataSet);
        transformer.pointValuesToPixel(barBuffer.buffer);
        // With one color or fewer, the paint is set once for all bars; otherwise the second loop
        // recolors each bar.
        if (dataSet.getColors().size() <= 1) {
            this.mRenderPaint.setColor(dataSet.getColor());
            int size = barBuffer.size();
            for (int i = 0; size > i; i += 4) {
                ViewPortHandler viewPortHandler = this.mViewPortHandler;
                float[] fArr = barBuffer.buffer;
                int i2 = i + 2;
                // Bars whose right edge sits left of the content area are skipped; the first bar
                // whose left edge is past the right side ends drawing, which relies on bars being
                // stored in ascending x order.
                if (viewPortHandler.isInBoundsLeft(fArr[i2])) {
                    if (!this.mViewPortHandler.isInBoundsRight(barBuffer.buffer[i])) {
                        return;
                    }
                    // The shadow spans the full content height behind the bar and uses the same
                    // corners as the bar.
                    if (this.mChart.isDrawBarShadowEnabled()) {
                        if (this.cornerRadius > 0.0f) {
                            RectF rectF = new RectF(barBuffer.buffer[i], this.mViewPortHandler.contentTop(), barBuffer.buffer[i2], this.mViewPortHandler.contentBottom());
                            float f = this.cornerRadius;
                            c.drawRoundRect(rectF, f, f, this.mShadowPaint);
                        } else {
                            float[] fArr2 = barBuffer.buffer;
                            c.drawRect(fArr2[i], this.mViewPortHandler.contentTop(), fArr2[i2], this.mViewPortHandler.contentBottom(), this.mShadowPaint);
                        }
                    }
                    if (this.cornerRadius > 0.0f) {
                        float[] fArr3 = barBuffer.buffer;
                        RectF rectF2 = new RectF(fArr3[i], fArr3[i + 1], fArr3[i2], fArr3[i + 3]);
                        float f2 = this.cornerRadius;
                        c.drawRoundRect(rectF2, f2, f2, this.mRenderPaint);
                    } else {
                        float[] fArr4 = barBuffer.buffer;
                        c.drawRect(fArr4[i], fArr4[i + 1], fArr4[i2], fArr4[i + 3], this.mRenderPaint);
                    }
                }
            }
            return;
        }
        int size2 = barBuffer.size();
        for (int i3 = 0; size2 > i3; i3 += 4) {
            ViewPortHandler viewPortHandler2 = this.mViewPortHandler;
            float[] fArr5 = barBuffer.buffer;
            int i4 = i3 + 2;
            if (viewPortHandler2.isInBoundsLeft(fArr5[i4])) {
                if (!this.mViewPortHandler.isInBoundsRight(barBuffer.buffer[i3])) {
                    return;
                }
                if (this.mChart.isDrawBarShadowEnabled()) {
                    if (this.cornerRadius > 0.0f) {
                        RectF rectF3 = new RectF(barBuffer.buffer[i3], this.mViewPortHandler.contentTop(), barBuffer.buffer[i4], this.mViewPortHandler.contentBottom());
                        float f3 = this.cornerRadius;
                        c.drawRoundRect(rectF3, f3, f3, this.mShadowPaint);
                    } else {
                        float[] fArr6 = barBuffer.buffer;
                        c.drawRect(fArr6[i3], this.mViewPortHandler.contentTop(), fArr6[i4], this.mViewPortHandler.contentBottom(), this.mShadowPaint);
                    }
                }
                // Colors are picked by bar position, i3 / 4, so the bar starting at float 8 takes
                // the data set's color at index 2.
                this.mRenderPaint.setColor(dataSet.getColor(i3 / 4));
                if (this.cornerRadius > 0.0f) {
                    float[] fArr7 = barBuffer.buffer;
                    RectF rectF4 = new RectF(fArr7[i3], fArr7[i3 + 1], fArr7[i4], fArr7[i3 + 3]);
                    float f4 = this.cornerRadius;
                    c.drawRoundRect(rectF4, f4, f4, this.mRenderPaint);
                } else {
                    float[] fArr8 = barBuffer.buffer;
                    c.drawRect(fArr8[i3], fArr8[i3 + 1], fArr8[i4], fArr8[i3 + 3], this.mRenderPaint);
                }
            }
        }
    }

    @Override
    public final void prepareBarHighlight(float x, float y1, float y2, float barWidthHalf, Transformer trans) {
        // Builds the box in value units, then converts it to pixels scaled by the Y animation
        // phase, so a highlight drawn mid-animation matches the bar's current height.
        this.mBarRect.set(x - barWidthHalf, y1, x + barWidthHalf, y2);
        trans.rectToPixelPhase(this.mBarRect, this.mAnimator.getPhaseY());
    }

    @Override
    public final void setHighlightDrawPos(Highlight high, RectF bar) {
        high.setDraw(bar.centerX(), bar.top);
    }
}
