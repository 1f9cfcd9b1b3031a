// Stand-in for MPAndroidChart (not served by a registry): only the members the program calls.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

/** A line's points. */
public interface ILineDataSet extends IDataSet<Entry> {
    float getCircleRadius();
    float getLineWidth();
}
