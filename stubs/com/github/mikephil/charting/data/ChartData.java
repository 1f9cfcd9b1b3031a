// Stand-in for MPAndroidChart (not served by a registry): only the members the program calls.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The data sets a chart draws, and their common bounds. */
public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    protected List<T> mDataSets;

    @SafeVarargs
    public ChartData(T... dataSets) {
        this(new ArrayList<>(Arrays.asList(dataSets)));
    }

    /**
     * Only stores the list and computes no bounds, whereas MPAndroidChart's constructor calls
     * notifyDataChanged. In this stub the four bound getters scan the sets again on each call
     * instead.
     */
    public ChartData(List<T> dataSets) {
        mDataSets = dataSets;
    }

    public List<T> getDataSets() { return mDataSets; }
    public int getDataSetCount() { return mDataSets.size(); }

    public T getDataSetByIndex(int index) {
        return index < 0 || index >= mDataSets.size() ? null : mDataSets.get(index);
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : mDataSets) count += set.getEntryCount();
        return count;
    }

    public float getXMin() { float v = Float.MAX_VALUE; for (T s : mDataSets) v = Math.min(v, s.getXMin()); return mDataSets.isEmpty() ? 0f : v; }
    public float getXMax() { float v = -Float.MAX_VALUE; for (T s : mDataSets) v = Math.max(v, s.getXMax()); return mDataSets.isEmpty() ? 0f : v; }
    public float getYMin() { float v = Float.MAX_VALUE; for (T s : mDataSets) v = Math.min(v, s.getYMin()); return mDataSets.isEmpty() ? 0f : v; }
    public float getYMax() { float v = -Float.MAX_VALUE; for (T s : mDataSets) v = Math.max(v, s.getYMax()); return mDataSets.isEmpty() ? 0f : v; }

    public void setHighlightEnabled(boolean enabled) {
        for (T set : mDataSets) ((BaseDataSet<?>) set).setHighlightEnabled(enabled);
    }

    public void setValueFormatter(IValueFormatter formatter) {
        for (T set : mDataSets) ((BaseDataSet<?>) set).setValueFormatter(formatter);
    }

    public void setValueTextSize(float size) {
        for (T set : mDataSets) ((BaseDataSet<?>) set).setValueTextSize(size);
    }

    public void setValueTextColor(int color) {
        for (T set : mDataSets) ((BaseDataSet<?>) set).setValueTextColor(color);
    }

    public void setValueTypeface(Typeface typeface) {
        for (T set : mDataSets) ((BaseDataSet<?>) set).setValueTypeface(typeface);
    }

    /** Drops every data set. */
    public void clearValues() { mDataSets.clear(); }

    /** Recomputes each set's bounds after its entries changed. */
    public void notifyDataChanged() {
        for (T set : mDataSets) if (set instanceof DataSet) ((DataSet<?>) set).calcMinMax();
    }
}
