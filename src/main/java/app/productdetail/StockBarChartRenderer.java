/*
 * Draws an MPAndroidChart bar chart with rounded bars, rounded bar shadows and rounded highlights,
 * using the chart's animator and transformer. drawDataSet feeds each data set into its BarBuffer,
 * converts the bar rectangles to pixels and paints only the bars inside the viewport.
 * drawHighlighted lets the base class draw first, then redraws each highlighted bar as a rounded
 * rectangle, placed by the overridden prepareBarHighlight and setHighlightDrawPos.
 */
package app.productdetail;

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

public final class StockBarChartRenderer extends BarChartRenderer {
    /**
     * Corner radius in canvas pixels. A value of 0 or less draws square corners for bars, shadows
     * and highlights.
     */
    public float cornerRadius = 4.0F;

    public StockBarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    public final void drawDataSet(Canvas canvas, IBarDataSet bar, int psx) {
        Transformer trans = this.mChart.getTransformer(bar.getAxisDependency());
        this.mShadowPaint.setColor(bar.getBarShadowColor());

        float phaseX = this.mAnimator.getPhaseX();
        float phaseY = this.mAnimator.getPhaseY();

        // There is one buffer per data set index. The phases scale the bars during an animation,
        // and after feed each bar takes four floats: left, top, right, bottom.
        BarBuffer buffer = this.mBarBuffers[psx];
        buffer.setPhases(phaseX, phaseY);
        buffer.setDataSet(psx);
        buffer.setBarWidth(this.mChart.getBarData().getBarWidth());
        buffer.setInverted(this.mChart.isInverted(bar.getAxisDependency()));
        buffer.feed(bar);
        // Converts the value coordinates in the buffer to pixels in place.
        trans.pointValuesToPixel(buffer.buffer);

        int k;
        // With several colors, each bar takes its own color, and getColor wraps the index around
        // the color list. Example: three bars give a buffer size of 12, k = 0, 4 and 8, and color
        // indices 0, 1 and 2.
        if (bar.getColors().size() > 1) {
            for (k = 0; k < buffer.size(); k += 4) {
                // Bars come in x order. A bar that ends left of the viewport is skipped, and the
                // first bar that starts right of it ends the loop.
                if (!this.mViewPortHandler.isInBoundsLeft(buffer.buffer[k + 2])) {
                    continue;
                }
                if (!this.mViewPortHandler.isInBoundsRight(buffer.buffer[k]))
                    break;
                if (this.mChart.isDrawBarShadowEnabled()) {
                    // the shadow spans the full content height behind the bar
                    float left = buffer.buffer[k];
                    float top = this.mViewPortHandler.contentTop();
                    float right = buffer.buffer[k + 2];
                    float bottom = this.mViewPortHandler.contentBottom();
                    if (this.cornerRadius > 0.0F) {
                        canvas.drawRoundRect(new RectF(left, top, right, bottom), this.cornerRadius, this.cornerRadius, this.mShadowPaint);
                    } else {
                        canvas.drawRect(left, top, right, bottom, this.mShadowPaint);
                    }
                }
                this.mRenderPaint.setColor(bar.getColor(k / 4));
                float left2 = buffer.buffer[k];
                float top2 = buffer.buffer[k + 1];
                float right2 = buffer.buffer[k + 2];
                float bottom2 = buffer.buffer[k + 3];
                if (this.cornerRadius > 0.0F) {
                    canvas.drawRoundRect(new RectF(left2, top2, right2, bottom2), this.cornerRadius, this.cornerRadius, this.mRenderPaint);
                } else {
                    canvas.drawRect(left2, top2, right2, bottom2, this.mRenderPaint);
                }
            }
        } else {
            // With a single color, the paint is set once for every bar.
            this.mRenderPaint.setColor(bar.getColor());

            for (k = 0; k < buffer.size(); k += 4) {
                if (!this.mViewPortHandler.isInBoundsLeft(buffer.buffer[k + 2])) {
                    continue;
                }

                if (!this.mViewPortHandler.isInBoundsRight(buffer.buffer[k])) {
                    break;
                }

                if (this.mChart.isDrawBarShadowEnabled()) {
                    if (this.cornerRadius > 0.0F) {
                        float left = buffer.buffer[k];
                        float top = this.mViewPortHandler.contentTop();
                        float right = buffer.buffer[k + 2];
                        float bottom = this.mViewPortHandler.contentBottom();
                        canvas.drawRoundRect(new RectF(left, top, right, bottom), this.cornerRadius, this.cornerRadius,
                                this.mShadowPaint);
                    } else {
                        canvas.drawRect(buffer.buffer[k], this.mViewPortHandler.contentTop(), buffer.buffer[k + 2], this.mViewPortHandler.contentBottom(), this.mShadowPaint);
                    }
                }

                float left2 = buffer.buffer[k];
                float top2 = buffer.buffer[k + 1];
                float right2 = buffer.buffer[k + 2];
                float bottom2 = buffer.buffer[k + 3];
                if (this.cornerRadius > 0.0F) {
                    canvas.drawRoundRect(new RectF(left2, top2, right2, bottom2), this.cornerRadius, this.cornerRadius,
                            this.mRenderPaint);
                } else {
                    canvas.drawRect(left2, top2, right2, bottom2, this.mRenderPaint);
                }
            }

        }

    }

    @Override
    public final void drawHighlighted(Canvas canvas, Highlight[] highlightArr) {
        // The base pass draws the plain highlight using the overridden prepareBarHighlight and
        // setHighlightDrawPos. This loop then draws the rounded shape over it with the same paint.
        super.drawHighlighted(canvas, highlightArr);

        final BarData barData = this.mChart.getBarData();
        BarEntry entry = null;
        for (Highlight high : highlightArr) {
            IBarDataSet set = barData.getDataSetByIndex(high.getDataSetIndex());
            // Skips a missing data set, a set with highlighting off, and entries outside the
            // visible x range.
            if (set != null) {
                if (set.isHighlightEnabled()) {
                    entry = set.getEntryForXValue(high.getX(), high.getY());
                    if (isInBoundsX(entry, set)) {
                        Transformer trans = this.mChart.getTransformer(set.getAxisDependency());
                        float top = 0;
                        float bottom = 0;

                        // A stack index counts only when the entry is actually stacked.
                        boolean isStack = high.getStackIndex() >= 0 && entry.isStacked();
                        if (isStack) {
                            // A full-bar highlight runs from minus the negative sum up to the
                            // positive sum: values 3, -2 and 5 span -2 to 8. Otherwise only the
                            // chosen segment's range is covered.
                            if (this.mChart.isHighlightFullBarEnabled()) {
                                top = entry.getPositiveSum();
                                bottom = -entry.getNegativeSum();
                            } else {
                                Range range = entry.getRanges()[high.getStackIndex()];
                                top = range.from;
                                bottom = range.to;
                            }
                        } else {
                            // A plain bar spans from 0 to its y value.
                            top = entry.getY();
                        }

                        // Half the bar width on each side of the entry's x.
                        prepareBarHighlight(entry.getX(), top, bottom, barData.getBarWidth() / 2f, trans);
                        setHighlightDrawPos(high, this.mBarRect);
                        if (this.cornerRadius > 0.0f) {
                            canvas.drawRoundRect(this.mBarRect, this.cornerRadius, this.cornerRadius, this.mHighlightPaint);
                        } else {
                            canvas.drawRect(this.mBarRect, this.mHighlightPaint);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void prepareBarHighlight(float x, float y1, float y2, float barWidthHalf, Transformer trans) {

        // Built in value coordinates. y1 and y2 may arrive in either order.
        this.mBarRect.set(x - barWidthHalf, y1, x + barWidthHalf, y2);


        // Scales the y values by the animation phase and maps the rectangle to pixels.
        trans.rectToPixelPhase(this.mBarRect, this.mAnimator.getPhaseY());


    }

    @Override
    public final void setHighlightDrawPos(Highlight high, RectF bar) {
        // The draw point is the top center of the highlighted rectangle in pixels.
        high.setDraw(bar.centerX(), bar.top);
    }


}
