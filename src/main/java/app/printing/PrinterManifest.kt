package app.printing

import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.extension.toJson
import com.velsalia.mobile.veltarex.attributes.PrinterEntry

/**
 * Where the chosen printer is kept: one JSON entry in the "printer-manifest" preferences, under
 * printerKey(). The printer setup writes it and getSelectedPrinter (app.printer) reads it.
 */
object PrinterManifest {
    const val PREFERENCES = "printer-manifest"

    @JvmStatic
    fun printerKey(): String = "selected_printer"

    /** A USB printer is kept like the others, as the chosen printer's entry. */
    @JvmStatic
    fun saveUsbPrinter(entry: PrinterEntry) {
        app().context.getSharedPreferences(PREFERENCES, 0).edit()
            .putString(printerKey(), entry.toJson())
            .commit()
    }
}
