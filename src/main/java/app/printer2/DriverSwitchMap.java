/*
 * Holds an array indexed by PrinterDriver ordinal in which only the one listed driver is set to 1
 * and every other entry stays 0, so a switch can test the driver as a plain int.
 */
package app.printer2;

import com.velsalia.mobile.veltarex.attributes.PrinterDriver;

// Maps enum ordinals to switch case numbers
public abstract class DriverSwitchMap {
    public static final int[] $SwitchMap$com$velsalia$mobile$veltarex$attributes$PrinterDriver;

    static {
        int[] driverMap = new int[PrinterDriver.values().length];
        try {
            driverMap[PrinterDriver.Advan.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$velsalia$mobile$veltarex$attributes$PrinterDriver = driverMap;
    }
}
