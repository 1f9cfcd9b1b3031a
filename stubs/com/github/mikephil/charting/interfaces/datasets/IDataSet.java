// Stand-in for MPAndroidChart (not served by a registry): only the members the program calls.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

/** What renderers read of a data set. */
public interface IDataSet<T extends Entry> {
    YAxis.AxisDependency getAxisDependency();
    int getColor();
    int getColor(int index);
    List<Integer> getColors();
    boolean isHighlightEnabled();
    T getEntryForXValue(float xValue, float closestToY);
    T getEntryForIndex(int index);
    int getEntryIndex(T entry);
    int getEntryCount();
    float getXMin();
    float getXMax();
    float getYMin();
    float getYMax();
}
