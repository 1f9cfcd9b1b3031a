/*
 * Maps each AccurateStatus constant to a case number from 1 to 7 for switch statements over that
 * enum. The array is indexed by ordinal, so the switches do not depend on the enum's declaration
 * order.
 */
package app.splash2;

import com.velsalia.mobile.core.appmodule.AccurateStatus;

public abstract class AccurateStatusSwitchMap {
    /**
     * Ordinals that get no assignment stay 0, which matches no case.
     */
    public static final int[] $SwitchMap$com$velsalia$mobile$core$appmodule$AccurateStatus;

    static {
        int[] is = new int[AccurateStatus.values().length];
        // Each lookup has its own try, so a constant missing at run time raises NoSuchFieldError
        // only for itself and the other entries are still filled.
        try {
            is[AccurateStatus.NO_INTERNET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccurateStatus.NOT_LOGGEDIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccurateStatus.TOKEN_EXPIRED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccurateStatus.NUCLEUS_READY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccurateStatus.SESSION_EXPIRED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccurateStatus.ACCURATE_READY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccurateStatus.SERVER_DOWN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$velsalia$mobile$core$appmodule$AccurateStatus = is;
    }
}
