// Stand-in for MPAndroidChart (not served by a registry): only the members the program calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;

/** A chart with an x axis and a y axis on each side, drawn from the data's x and y ranges. */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    protected XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    protected boolean mDragEnabled = true;
    protected boolean mScaleEnabled = true;
    protected boolean mPinchZoom;
    protected boolean mDoubleTapToZoomEnabled = true;
    protected int mMaxVisibleCount = 100;
    protected float mVisibleXRangeMaximum = Float.MAX_VALUE;
    protected float mViewLeftX = Float.NaN;
    /** Half a unit more on each side of x, so that the first and last bars show whole. */
    protected float mXSpace;

    public BarLineChartBase(Context context) { super(context); }
    public BarLineChartBase(Context context, AttributeSet attrs) { super(context, attrs); }
    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
    }

    public boolean isInverted(YAxis.AxisDependency axis) { return false; }
    public void setXAxisRenderer(XAxisRenderer renderer) { mXAxisRenderer = renderer; }
    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }
    public void setScaleEnabled(boolean enabled) { mScaleEnabled = enabled; }
    public void setPinchZoom(boolean enabled) { mPinchZoom = enabled; }
    public void setDoubleTapToZoomEnabled(boolean enabled) { mDoubleTapToZoomEnabled = enabled; }
    public void setMaxVisibleValueCount(int count) { mMaxVisibleCount = count; }

    /** At most this many x units show at once; the view starts at the left end. */
    public void setVisibleXRangeMaximum(float maxXRange) { mVisibleXRangeMaximum = maxXRange; }

    /** The visible window starts at this x. */
    public void moveViewToX(float xValue) {
        mViewLeftX = xValue;
        invalidate();
    }

    /** The stand-in moves at once: the visible window starts at this x. */
    public void moveViewToAnimated(float xValue, float yValue, YAxis.AxisDependency axis, long duration) {
        moveViewToX(xValue);
    }

    /** Shows the whole x range again. */
    public void fitScreen() {
        mVisibleXRangeMaximum = Float.MAX_VALUE;
        mViewLeftX = Float.NaN;
        invalidate();
    }

    @Override
    protected void prepareDraw() {
        float xMin = mData.getXMin() - mXSpace, xMax = mData.getXMax() + mXSpace;
        float range = xMax - xMin;
        if (range > mVisibleXRangeMaximum) {
            float left = Float.isNaN(mViewLeftX) ? xMin : Math.max(xMin, Math.min(mViewLeftX, xMax - mVisibleXRangeMaximum));
            xMin = left;
            range = mVisibleXRangeMaximum;
        }
        float yMin = Math.min(0f, mData.getYMin()), yMax = Math.max(0f, mData.getYMax());
        mLeftAxisTransformer.prepareMatrixValuePx(xMin, range, yMax - yMin, yMin);
        mRightAxisTransformer.prepareMatrixValuePx(xMin, range, yMax - yMin, yMin);
        mXAxis.calculate((float) Math.ceil(xMin), (float) Math.floor(xMin + range));
        mAxisLeft.calculate(yMin, yMax);
        mAxisRight.calculate(yMin, yMax);
    }

    @Override
    protected void drawAxes(Canvas canvas) {
        if (mXAxisRenderer != null) mXAxisRenderer.renderAxisLabels(canvas);
    }
}
