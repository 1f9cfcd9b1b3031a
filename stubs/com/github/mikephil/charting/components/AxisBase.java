// Stand-in for MPAndroidChart (not served by a registry): only the members the program calls.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/** An axis: its range, the values it labels (mEntries) and how it draws them. */
public abstract class AxisBase extends ComponentBase {
    public float[] mEntries = new float[0];
    public int mEntryCount;
    public float mAxisMinimum;
    public float mAxisMaximum;
    protected boolean mCustomAxisMax;
    protected IAxisValueFormatter mAxisValueFormatter;
    protected boolean mDrawGridLines = true;
    protected boolean mDrawAxisLine = true;
    protected float mGranularity = 1f;
    protected boolean mGranularityEnabled;
    protected int mLabelCount = 6;

    public void setDrawGridLines(boolean enabled) { mDrawGridLines = enabled; }
    public void setDrawAxisLine(boolean enabled) { mDrawAxisLine = enabled; }
    public void setGranularity(float granularity) { mGranularity = granularity; mGranularityEnabled = true; }
    public void setGranularityEnabled(boolean enabled) { mGranularityEnabled = enabled; }
    public void setLabelCount(int count) { mLabelCount = count; }
    /** A fixed end of the range, which calculate keeps. */
    public void setAxisMaximum(float max) { mCustomAxisMax = true; mAxisMaximum = max; }
    public void removeAllLimitLines() { }

    public void setValueFormatter(IAxisValueFormatter formatter) { mAxisValueFormatter = formatter; }

    /** The formatter given, else the value with no decimals. */
    public IAxisValueFormatter getValueFormatter() {
        if (mAxisValueFormatter == null) mAxisValueFormatter = (value, axis) -> String.valueOf(Math.round(value));
        return mAxisValueFormatter;
    }

    /** The range [min, max] and the labelled values: every granularity step inside it. */
    public void calculate(float min, float max) {
        mAxisMinimum = min;
        if (mCustomAxisMax) max = mAxisMaximum;
        mAxisMaximum = max;
        float step = mGranularity > 0 ? mGranularity : 1f;
        int count = Math.max(0, (int) Math.floor((max - min) / step) + 1);
        mEntries = new float[count];
        for (int i = 0; i < count; i++) mEntries[i] = min + i * step;
        mEntryCount = count;
    }
}
