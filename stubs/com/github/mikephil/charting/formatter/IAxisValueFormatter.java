// Stand-in for MPAndroidChart (not served by a registry): only the members the program calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/** Gives the label an axis shows for one of its values. */
public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}
