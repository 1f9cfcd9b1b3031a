// Stand-in for MPAndroidChart (not served by a registry): only the members the program calls.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

/** A set of bars. */
public interface IBarDataSet extends IDataSet<BarEntry> {
    int getBarShadowColor();
    int getStackSize();
}
