/*
 * Describes one configured printer: its connection type, identity, device name and address, paper
 * type, optional label size and port, driver and charset flag. Driver defaults to Universal and
 * UTF-8 is off by default.
 */
package com.velsalia.mobile.veltarex.attributes

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Name, paperType and labelSize are var, so they can change after creation.
 */
@Keep
data class PrinterEntry(
    val system: PrinterSystem,
    val uid: String,
    var name: String,
    val deviceName: String,
    val deviceAddress: String,
    var paperType: PrinterPaperType,
    var labelSize: PrinterLabelSize? = null,
    val port: Int? = null,
    val driver: PrinterDriver = PrinterDriver.Universal,
    val useUtf8Charset: Boolean = false
) : Serializable
