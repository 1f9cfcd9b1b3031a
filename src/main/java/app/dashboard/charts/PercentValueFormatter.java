/*
 * Formats pie slice values as percentage labels, taking its markers and pattern from the given
 * PieChartSetup. An entry whose y equals the placeholder value gets no label, one equal to the
 * tiny value shows "0 %", and any other value is formatted with the pattern and suffixed with "
 * %".
 */
package app.dashboard.charts;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.Arrays;

public final class PercentValueFormatter implements IValueFormatter {
    public final PieChartSetup settings;

    public PercentValueFormatter(PieChartSetup settings) {
        this.settings = settings;
    }

    @Override
    public final String getFormattedValue(float value, Entry entry, int entryIndex, ViewPortHandler viewPortHandler) {
        float y = entry.getY();
        PieChartSetup settings = this.settings;
        // Exact float equality on the entry's raw y decides the special cases, while the text
        // itself is built from the value passed in.
        if (y == settings.placeholderValue) {
            return "";
        }
        if (y == settings.tinyValue) {
            return "0 %";
        }
        String format = String.format(settings.percentFormat, Arrays.copyOf(new Object[]{Float.valueOf(value)}, 1));
        return format.concat(" %");
    }
}
