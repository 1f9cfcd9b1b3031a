/*
 * Lookup table from each BarFilterType ordinal to a case number: DAY 1, WEEK 2, MONTH 3, YEAR 4,
 * and 0 for every other constant.
 */
package report.chart;

import com.velsalia.mobile.core.utlis.BarFilterType;

public abstract class FullFilterSwitchMap {
    public static final int[] $SwitchMap$com$velsalia$mobile$core$utlis$BarFilterType;

    static {
        int[] ordinals = new int[BarFilterType.values().length];
        // Each entry is guarded on its own. A constant missing at run time raises
        // NoSuchFieldError, which is skipped, so its slot stays 0 and the remaining entries are
        // still filled.
        try {
            ordinals[BarFilterType.DAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BarFilterType.WEEK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BarFilterType.MONTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BarFilterType.YEAR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$velsalia$mobile$core$utlis$BarFilterType = ordinals;
    }
}
