package app.callbacks2

import app.database.AccountViewModel
import app.printer3.PrinterUiModel
import app.ui.callbacks.OneLineBottomSheet
import app.salesorder.pdfpreview.PdfPreviewViewModel
import app.ui.base.showThrowableError
import com.velsalia.mobile.alpha.salesreturn.detail.SalesReturnDetailActivity
import com.velsalia.mobile.alpha.salesreturn.input.SuccessInputActivity
import com.velsalia.mobile.alpha.tordania.presentation.input.PriceAdjustmentInputActivity
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.productstock.model.PriceCategory
import com.velsalia.mobile.core.utlis.Event
import content.ElementProvider
import com.velsalia.mobile.selectdatabase.SelectDatabaseActivity
import java.io.File
import ralraren.RalraRenViewModel2

/**
 * Two callbacks of the database screen, picked by [kind]: 24 shows the billing login's failure
 * ([first] is the activity), 26 reports that the account service saved the language ([first] is
 * the view model, [second] the language the user chose), so the screen stores it and recreates.
 * 7 is the PDF preview's order marked printed ([first] the view model, [second] the printed file).
 * 8 and 12 are the print-ready callbacks of the sales return detail and its saved-success screen
 * ([first] the activity, [second] the document or its bitmap): the picked printer prints it.
 * 20 is the price adjustment's new price category ([first] the category sheet, [second] the
 * activity): the category just created is chosen and the sheet closes.
 */
class CallbackDispatcher(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            24 -> (first as SelectDatabaseActivity).showThrowableError(value as Throwable)
            7 -> (first as PdfPreviewViewModel).printedEvent.value = Event(second as File?)
            8 -> (first as SalesReturnDetailActivity).resultHelper.printOn(value as PrinterUiModel, second as ElementProvider)
            12 -> (first as SuccessInputActivity).permissionHelper.printOn(value as PrinterUiModel, second as ElementProvider)
            20 -> (value as PriceCategory?)?.let { category ->
                (second as PriceAdjustmentInputActivity).getViewModel().customerSource.value =
                    GenericIdAndNameModel(id = category.id, name = category.name.orEmpty())
                (first as OneLineBottomSheet<*>).dismiss()
            }
            // The stock correction scanner's save builds this kind too ([first] its view model,
            // [second] the product just saved): the saved product is the screen's result.
            26 -> if (first is RalraRenViewModel2) {
                first.resultEventMutable.value = Event(second)
            } else {
                (first as AccountViewModel).languageUpdated.value = Event(second as String)
            }
            else -> (first as AccountViewModel).languageUpdated.value = Event(second as String)
        }
    }
}
