package mapper

import app.printer3.PrinterUiModel
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.NucleusModule
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.extension.toJson
import com.velsalia.mobile.veltarex.attributes.PrinterEntry
import model.PrinterModel

/** The printer as it is stored; the label size and charset keep their defaults. */
fun PrinterModel.toPrinterEntry(): PrinterEntry =
    PrinterEntry(system, uid, name, deviceName, deviceAddress, paperType, port = port, driver = driver)

fun PrinterEntry.toPrinterModel(): PrinterModel =
    PrinterModel(system, uid, name, deviceName, deviceAddress, paperType, port, driver)

fun PrinterUiModel.toPrinterModel(): PrinterModel =
    PrinterModel(system, uid, name, deviceName, deviceAddress, paperType, port, driver)

fun PrinterModel.toPrinterUiModel(): PrinterUiModel =
    PrinterUiModel(system, uid, name, deviceName, deviceAddress, paperType, port, driver)

/** Stores [printer] as the selected one, under the same per-data-set, per-user key the broker reads. */
fun savePrinter(printer: PrinterEntry) {
    app().context
        .getSharedPreferences("printer-manifest", 0)
        .edit()
        .putString("printer_selected" + AccurateModule.dataId + NucleusModule.userEmail, printer.toJson())
        .commit()
}
