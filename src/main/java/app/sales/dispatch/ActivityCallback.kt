package app.sales.dispatch

import app.printer3.PrinterUiModel
import content.ElementProvider

/**
 * The receipt sheet's print-ready callback (kind 1): the picked printer prints [value], the receipt
 * or its bitmap, through the sheet's print broker.
 */
class ActivityCallback(
    private val kind: Int,
    private val sheet: ReceiptDetailBottomSheet,
    private val value: Any?
) : (PrinterUiModel) -> Unit {

    override fun invoke(printer: PrinterUiModel) = sheet.broker.printOn(printer, value as ElementProvider)
}
