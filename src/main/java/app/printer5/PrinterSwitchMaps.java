/*
 * Builds lookup tables from PrinterDriver and PrinterSystem ordinals to small case numbers, filled
 * once in the static initialiser.
 */
package app.printer5;

import com.velsalia.mobile.veltarex.attributes.PrinterDriver;
import com.velsalia.mobile.veltarex.attributes.PrinterSystem;

public abstract class PrinterSwitchMaps {
    public static final int[] $SwitchMap$com$velsalia$mobile$veltarex$attributes$PrinterDriver;
    public static final int[] $SwitchMap$com$velsalia$mobile$veltarex$attributes$PrinterSystem;

    // Maps enum ordinals to the case numbers used by switch statements.
    static {
        // Sized to the enum's constant count; any constant not assigned below keeps the default 0,
        // while Universal maps to 1 and Advan to 2.
        int[] driverMap = new int[PrinterDriver.values().length];
        try {
            // If the constant is absent from the enum at run time, the NoSuchFieldError is
            // swallowed and its slot stays 0 instead of failing class initialisation.
            driverMap[PrinterDriver.Universal.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            driverMap[PrinterDriver.Advan.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$velsalia$mobile$veltarex$attributes$PrinterDriver = driverMap;
        int[] systemMap = new int[PrinterSystem.values().length];
        try {
            // BLUETOOTH, USB and ETHERNET map to 1, 2 and 3.
            systemMap[PrinterSystem.BLUETOOTH.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            systemMap[PrinterSystem.USB.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            systemMap[PrinterSystem.ETHERNET.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$velsalia$mobile$veltarex$attributes$PrinterSystem = systemMap;
    }
}
