// Stand-in for MPAndroidChart (not served by a registry): only the members the program calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.renderer.BarChartRenderer;

/** A chart of bars. */
public class BarChart extends BarLineChartBase<BarData> {
    protected boolean mFitBars;
    protected boolean mDrawBarShadow;
    protected boolean mHighlightFullBar;

    public BarChart(Context context) { super(context); }
    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public BarChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    @Override
    protected void init() {
        super.init();
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
        // The padding stays half a unit; setFitBars only stores its flag, whereas the library pads
        // by half the bar width when it is set.
        mXSpace = 0.5f;
    }

    public BarData getBarData() { return mData; }
    public void setFitBars(boolean enabled) { mFitBars = enabled; }
    public boolean isDrawBarShadowEnabled() { return mDrawBarShadow; }
    public boolean isHighlightFullBarEnabled() { return mHighlightFullBar; }
}
