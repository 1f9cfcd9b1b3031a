/*
 * Turns an x-axis value into the label that ChartController stored in xLabels at that index.
 */
package app.chart.render;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;

public final class LabelFormatter implements IAxisValueFormatter {
    public final ChartController owner;

    public LabelFormatter(ChartController owner) {
        this.owner = owner;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        ArrayList labels = this.owner.xLabels;
        // The cast truncates, so 2.7 shows label 2; an empty xLabels makes the fallback index -1.
        int index = (int) value;
        // Values past the end fall back to the last label
        return (String) labels.get(index >= labels.size() ? labels.size() - 1 : index);
    }
}
