package app.serialnumber

/** The serial number detail's two navigation steps under the names its navigation callback uses. */
typealias SerialNumberScannerDirection = ToSerialNumberScannerFragmentAction
typealias SerialNumberSelectDirection = ToSerialNumberSelectFragmentAction
