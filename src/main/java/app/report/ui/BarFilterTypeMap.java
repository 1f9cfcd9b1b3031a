/*
 * Translates BarFilterType ordinals into fixed case numbers: DAY 1, MONTH 2, YEAR 3, WEEK 4, and 0
 * for anything else. This keeps switch statements stable even if the enum's order changes.
 */
package app.report.ui;

import com.velsalia.mobile.core.utlis.BarFilterType;

public abstract class BarFilterTypeMap {
    public static final int[] $SwitchMap$com$velsalia$mobile$core$utlis$BarFilterType;

    static {
        int[] map = new int[BarFilterType.values().length];
        try {
            // A constant missing at run time raises NoSuchFieldError, which is swallowed and
            // leaves that slot at 0.
            map[BarFilterType.DAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[BarFilterType.MONTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[BarFilterType.YEAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[BarFilterType.WEEK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$velsalia$mobile$core$utlis$BarFilterType = map;
    }
}
