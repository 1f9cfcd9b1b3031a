// Stand-in for MPAndroidChart (not served by a registry): only the members the program calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/** A set of bars, each one value or a stack of segments. */
public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    protected int mBarShadowColor = Color.rgb(215, 215, 215);
    protected int mHighLightColor = Color.BLACK;

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    public int getBarShadowColor() { return mBarShadowColor; }
    public void setHighLightColor(int color) { mHighLightColor = color; }

    /** The largest number of segments among the bars (1 when none is stacked). */
    public int getStackSize() {
        int size = 1;
        for (BarEntry e : mEntries) if (e.isStacked()) size = Math.max(size, e.getYVals().length);
        return size;
    }
}
