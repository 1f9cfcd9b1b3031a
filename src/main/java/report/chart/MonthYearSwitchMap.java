/*
 * Lookup table from BarFilterType ordinals to case numbers, MONTH 1 and YEAR 2. DAY, WEEK and any
 * other constant stay 0, and a constant missing at run time is skipped.
 */
package report.chart;

import com.velsalia.mobile.core.utlis.BarFilterType;

public abstract class MonthYearSwitchMap {
    public static final int[] $SwitchMap$com$velsalia$mobile$core$utlis$BarFilterType;

    static {
        int[] ordinals = new int[BarFilterType.values().length];
        try {
            ordinals[BarFilterType.MONTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BarFilterType.YEAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$velsalia$mobile$core$utlis$BarFilterType = ordinals;
    }
}
