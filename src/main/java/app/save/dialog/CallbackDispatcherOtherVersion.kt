package app.save.dialog

import app.printer.PrinterTestConnector
import app.printer.TestPrintJob

/**
 * Kind 18 of CallbackDispatcher's merged invoke, moved aside: the test print of another version's
 * printer connector (PrinterTestConnector, TestPrintJob), which no file holds; nothing builds a
 * CallbackDispatcher of this kind. Stays out of the build (README, What stays out).
 */
internal class CallbackDispatcherOtherVersion(val target: Any?, val operation: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (operation) {
            18 -> {
                val param = target as PrinterTestConnector
                val isConnectedSuccess = p1 as Boolean
                // A failed connection (false) does nothing here.
                if (isConnectedSuccess) {
                    if (param.connectedDevice != null) {
                        // The job must be a TestPrintJob, and every command is applied in order
                        // before printing.
                        val testData = param.printJob.value as TestPrintJob
                        for (command in testData.commandSource.items()) {
                            command.applyTo(testData.printer, testData.document)
                        }
                        testData.printer.print(3, testData.document)
                    } else {
                        // Without a connected device, the message and completion are reported;
                        // either callback may be null and is then skipped.
                        param.onMessage?.invoke(param.context.getString(com.velsalia.mobile.sales.R.string.printer_not_connected_message))
                        param.onComplete?.invoke()
                    }
                }
                Unit
            }
            else -> null
        }
    }
}
