package app.sales.print

import app.printer3.PrinterUiModel
import com.velsalia.mobile.alpha.sales.input.savedsuccess.SalesSavedSuccessActivity
import content.ElementProvider

/**
 * The saved invoice screen's print-ready callback (kind 17): the ready printer prints [composer],
 * the invoice's rendered page, through the screen's print broker.
 */
class PrintComposerAction(
    private val kind: Int,
    private val composer: ElementProvider,
    private val activity: SalesSavedSuccessActivity
) : (PrinterUiModel) -> Unit {

    override fun invoke(printer: PrinterUiModel) = activity.printBroker.printOn(printer, composer)
}
