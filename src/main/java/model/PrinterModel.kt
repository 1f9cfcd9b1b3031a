package model

import com.velsalia.mobile.veltarex.attributes.PrinterDriver
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType
import com.velsalia.mobile.veltarex.attributes.PrinterSystem

/** A printer as the print-share broker connects it: the stored entry's fields without label size and charset. */
data class PrinterModel(
    val system: PrinterSystem,
    val uid: String,
    val name: String,
    val deviceName: String,
    val deviceAddress: String,
    val paperType: PrinterPaperType,
    val port: Int? = null,
    val driver: PrinterDriver = PrinterDriver.Universal
)
