/*
 * Models one choice in a printer-type picker as an int code with value equality. The code resolves
 * to a title resource and to a PrinterSystem: 0 has no system, 1 is Bluetooth, 2 is Ethernet and 3
 * is USB.
 */
package app.printer4;

import kotlin.collections.ArraysKt;

import common.HashCombiner;

import com.velsalia.mobile.veltarex.attributes.PrinterSystem;

import java.util.List;

public final class PrinterTypeOption {
    /**
     * The fixed picker order is 0, 1, 3, 2, so the list shows USB before Ethernet even though
     * their codes run the other way.
     */
    public static final List OPTIONS = ArraysKt.asList(new PrinterTypeOption[]{new PrinterTypeOption(0), new PrinterTypeOption(1), new PrinterTypeOption(3), new PrinterTypeOption(2)});
    /**
     * Only 0 to 3 are known codes; the constructor accepts any int without checking it.
     */
    public final int type;

    public PrinterTypeOption(int type2) {
        this.type = type2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrinterTypeOption) || this.type != ((PrinterTypeOption) obj).type) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.type);
    }

    @Override
    public final String toString() {
        return "PrinterTypeOption(type=" + this.type + ')';
    }

    // Returns the string resource id of the option's title.
    public final int getTitleResId() {
        int i = this.type;
        if (i == 0) {
            return 2132017595;
        }
        if (i == 1) {
            return 2132019488;
        }
        if (i == 2) {
            return 2132019489;
        }
        if (i == 3) {
            return 2132019493;
        }
        // Codes outside 0 to 3 throw here, while getPrinterSystem returns null for the same codes.
        throw new UnsupportedOperationException(HashCombiner.concatWithInt("cant translate type ", i, " to printer system"));
    }

    public final PrinterSystem getPrinterSystem() {
        int i = this.type;
        if (i == 0) {
            // Code 0 is the option with no printer system.
            return null;
        }
        if (i == 1) {
            return PrinterSystem.BLUETOOTH;
        }
        if (i == 2) {
            return PrinterSystem.ETHERNET;
        }
        // Unknown codes fall through to null rather than throwing.
        if (i != 3) {
            return null;
        }
        return PrinterSystem.USB;
    }

    /** The option's label, under the name the printer edit callback reads. */
    public final int getTitleRes() {
        return getTitleResId();
    }
}
