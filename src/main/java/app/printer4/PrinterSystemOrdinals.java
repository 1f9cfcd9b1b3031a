/*
 * Maps each PrinterSystem constant's ordinal to a switch case number: BLUETOOTH to 1, ETHERNET to
 * 2 and USB to 3. Any ordinal not mapped keeps the default 0.
 */
package app.printer4;

import com.velsalia.mobile.veltarex.attributes.PrinterSystem;

public abstract class PrinterSystemOrdinals {
    public static final int[] $SwitchMap$com$velsalia$mobile$veltarex$attributes$PrinterSystem;

    static {
        int[] iArr = new int[PrinterSystem.values().length];
        // Each assignment is guarded on its own, so a constant missing at run time leaves only its
        // own slot at 0 and the other mappings still load.
        try {
            iArr[PrinterSystem.BLUETOOTH.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PrinterSystem.ETHERNET.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PrinterSystem.USB.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$velsalia$mobile$veltarex$attributes$PrinterSystem = iArr;
    }
}
