// Stand-in for MPAndroidChart (not served by a registry): only the members the program calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The value with the given decimals and suffix. Unless the whole stack is drawn, a stacked bar
 * shows its text once, at the top segment (the total), and none at the others.
 */
public class StackedValueFormatter implements IValueFormatter {
    private final boolean drawWholeStack;
    private final String suffix;
    private final int decimals;

    public StackedValueFormatter(boolean drawWholeStack, String suffix, int decimals) {
        this.drawWholeStack = drawWholeStack;
        this.suffix = suffix;
        this.decimals = decimals;
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        if (!drawWholeStack && entry instanceof BarEntry) {
            float[] values = ((BarEntry) entry).getYVals();
            if (values != null) {
                if (values[values.length - 1] != value) return "";
                value = ((BarEntry) entry).getY();
            }
        }
        return new BigDecimal(value).setScale(decimals, RoundingMode.HALF_UP).toPlainString() + suffix;
    }
}
