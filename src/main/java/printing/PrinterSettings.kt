package printing

import com.velsalia.mobile.veltarex.attributes.PrinterEntry

/** The printer settings as the share and print options read them: the printer chosen in the printer setup. */
object PrinterSettings {
    /** Null when no printer is chosen. */
    @JvmStatic
    fun getSelectedPrinter(): PrinterEntry? = app.printer.getSelectedPrinter()

    /** The chosen printer under the name the receipt's document builder reads. */
    @JvmStatic
    fun savedPrinter(): PrinterEntry? = getSelectedPrinter()
}
