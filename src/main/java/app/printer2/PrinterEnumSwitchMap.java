/*
 * Builds two int arrays indexed by ordinal, one for PrinterDriver and one for PrinterSystem. In
 * each array, three constants get the numbers 1 to 3 in the order written, and every other ordinal
 * stays 0. A switch on either enum can then branch on these small numbers; for example, USB maps
 * to 3 in the system array.
 */
package app.printer2;

import com.velsalia.mobile.veltarex.attributes.PrinterDriver;
import com.velsalia.mobile.veltarex.attributes.PrinterSystem;

// Maps enum ordinals to switch case numbers
public abstract class PrinterEnumSwitchMap {
    public static final int[] $SwitchMap$com$velsalia$mobile$veltarex$attributes$PrinterDriver;
    public static final int[] $SwitchMap$com$velsalia$mobile$veltarex$attributes$PrinterSystem;

    static {
        int[] driverMap = new int[PrinterDriver.values().length];
        // If a constant is missing when this runs, the NoSuchFieldError is swallowed and its slot
        // stays 0, and the remaining entries are still filled.
        try {
            driverMap[PrinterDriver.Universal.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            driverMap[PrinterDriver.Advan.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            driverMap[PrinterDriver.Tspl.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$velsalia$mobile$veltarex$attributes$PrinterDriver = driverMap;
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
    }
}
