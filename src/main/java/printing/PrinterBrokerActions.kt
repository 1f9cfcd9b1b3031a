package printing

import app.printer2.PrinterConnection
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.printsharelite.PrinterBroker
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.NucleusModule
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.extension.toSingleObject
import com.velsalia.mobile.veltarex.attributes.PrinterEntry
import mapper.toPrinterModel
import mapper.toPrinterUiModel
import model.PrinterModel
import option.PrinterDriverOption

/** Reaches [printer] through the built printer connection, then runs [onConnected]. */
fun connectPrinter(context: BaseActivity, printer: PrinterModel, onConnected: (Boolean) -> Unit) =
    PrinterConnection.connect(context, printer.toPrinterUiModel()) { onConnected(true) }

/** A connected printer is handed to the broker's host. */
class PrinterConnectedAction(private val printer: PrinterModel, private val broker: PrinterBroker) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = broker.onPrinterReady(printer)
}

/** Once the Bluetooth permissions are granted, the saved printer is connected. */
class PermissionGrantedAction(private val broker: PrinterBroker) : () -> Unit {
    override fun invoke() {
        val saved = app().context
            .getSharedPreferences("printer-manifest", 0)
            .getString("printer_selected" + AccurateModule.dataId + NucleusModule.userEmail, null) ?: "{}"
        val printer = runCatching { saved.toSingleObject(PrinterEntry::class.java) }.getOrNull()?.toPrinterModel() ?: return
        connectPrinter(broker.context, printer, PrinterConnectedAction(printer, broker))
    }
}

/** A picked driver opens the printer picker. */
class DriverSelectedAction(private val broker: PrinterBroker) : (PrinterDriverOption) -> Unit {
    override fun invoke(p1: PrinterDriverOption) = broker.showPrinterSelector()
}

/** The driver's name as the driver picker lists it. */
class DriverLabelProvider(@Suppress("unused") private val broker: PrinterBroker) : (PrinterDriverOption) -> String {
    override fun invoke(p1: PrinterDriverOption): String = p1.driver.name
}
