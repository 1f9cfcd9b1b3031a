package option

import com.velsalia.mobile.veltarex.attributes.PrinterDriver

/** A printer driver the user can pick when no printer is saved yet. */
data class PrinterDriverOption(val driver: PrinterDriver) {
    companion object {
        val options: List<PrinterDriverOption> = PrinterDriver.values().map { PrinterDriverOption(it) }
    }
}
