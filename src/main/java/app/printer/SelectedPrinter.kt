@file:JvmName("SelectedPrinter")

package app.printer

import app.printing.PrinterManifest
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.extension.toSingleObject
import com.velsalia.mobile.veltarex.attributes.PrinterEntry

/** The printer chosen in the printer setup, or null when none is ("{}" is stored then). */
fun getSelectedPrinter(): PrinterEntry? {
    val json = app().context.getSharedPreferences(PrinterManifest.PREFERENCES, 0)
        .getString(PrinterManifest.printerKey(), null)
    if (json.isNullOrBlank() || json == "{}") return null
    return json.toSingleObject(PrinterEntry::class.java)
}
