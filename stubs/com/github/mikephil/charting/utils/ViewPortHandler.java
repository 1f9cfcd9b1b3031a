// Stand-in for MPAndroidChart (not served by a registry): only the members the program calls.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** The chart's drawing area: the view's size less the offsets around the content. */
public class ViewPortHandler {
    protected final RectF mContentRect = new RectF();

    /** Sets the view's size and keeps the given offsets around the content. */
    public void setChartDimens(float width, float height, float left, float top, float right, float bottom) {
        mContentRect.set(left, top, width - right, height - bottom);
    }

    public float contentTop() { return mContentRect.top; }
    public float contentBottom() { return mContentRect.bottom; }
    public float contentLeft() { return mContentRect.left; }
    public float contentRight() { return mContentRect.right; }
    public float contentWidth() { return mContentRect.width(); }
    public float contentHeight() { return mContentRect.height(); }

    /** Whether a pixel x lies within the content, a pixel of slack on each side. */
    public boolean isInBoundsX(float x) { return isInBoundsLeft(x) && isInBoundsRight(x); }
    public boolean isInBoundsLeft(float x) { return mContentRect.left <= x + 1; }
    public boolean isInBoundsRight(float x) { return x - 1 <= mContentRect.right; }
}
