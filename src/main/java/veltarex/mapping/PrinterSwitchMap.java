/*
 * Translates enum ordinals into case numbers starting at 1 for switches over PrinterSystem and
 * PrinterDriver. Each array is sized to its enum's constants, and an ordinal left unmapped stays
 * 0, which matches no case.
 */
package veltarex.mapping;

import com.velsalia.mobile.veltarex.attributes.PrinterDriver;
import com.velsalia.mobile.veltarex.attributes.PrinterSystem;

public abstract class PrinterSwitchMap {
    public static final int[] $SwitchMap$com$velsalia$mobile$veltarex$attributes$PrinterSystem;
    public static final int[] $SwitchMap$com$velsalia$mobile$veltarex$attributes$PrinterDriver;

    static {
        // Each assignment catches NoSuchFieldError, so class loading still succeeds if a constant
        // is missing at runtime; that entry simply stays 0.
        int[] systemMap = new int[PrinterSystem.values().length];
        try {
            systemMap[PrinterSystem.BLUETOOTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            systemMap[PrinterSystem.ETHERNET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            systemMap[PrinterSystem.USB.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$velsalia$mobile$veltarex$attributes$PrinterSystem = systemMap;
        int[] driverMap = new int[PrinterDriver.values().length];
        try {
            driverMap[PrinterDriver.Universal.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$velsalia$mobile$veltarex$attributes$PrinterDriver = driverMap;
    }
}
