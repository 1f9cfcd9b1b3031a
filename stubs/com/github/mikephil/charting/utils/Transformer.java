// Stand-in for MPAndroidChart (not served by a registry): only the members the program calls.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** Turns chart values into pixels: the value ranges are scaled linearly onto the content area. */
public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    protected float mXMin, mXRange = 1f, mYMin, mYRange = 1f;
    protected boolean mInverted;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /** The value ranges the content area shows (a zero range counts as one). */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        mXMin = xChartMin;
        mXRange = deltaX == 0f ? 1f : deltaX;
        mYMin = yChartMin;
        mYRange = deltaY == 0f ? 1f : deltaY;
    }

    public void setInverted(boolean inverted) { mInverted = inverted; }

    public float xToPixel(float x) {
        return mViewPortHandler.contentLeft() + (x - mXMin) / mXRange * mViewPortHandler.contentWidth();
    }

    public float yToPixel(float y) {
        float share = (y - mYMin) / mYRange * mViewPortHandler.contentHeight();
        return mInverted ? mViewPortHandler.contentTop() + share : mViewPortHandler.contentBottom() - share;
    }

    /** x,y pairs in place: [x0, y0, x1, y1, ...]. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = xToPixel(pts[i]);
            pts[i + 1] = yToPixel(pts[i + 1]);
        }
    }

    /** A value rectangle in place, its heights scaled by the animation phase first. */
    public void rectToPixelPhase(RectF r, float phaseY) {
        r.top *= phaseY;
        r.bottom *= phaseY;
        float left = xToPixel(r.left), right = xToPixel(r.right), top = yToPixel(r.top), bottom = yToPixel(r.bottom);
        r.set(Math.min(left, right), Math.min(top, bottom), Math.max(left, right), Math.max(top, bottom));
    }
}
