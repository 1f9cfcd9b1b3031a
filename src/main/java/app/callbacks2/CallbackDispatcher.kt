package app.callbacks2

import app.database.AccountViewModel
import app.salesorder.pdfpreview.PdfPreviewViewModel
import app.ui.base.showThrowableError
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.selectdatabase.SelectDatabaseActivity
import java.io.File
import ralraren.RalraRenViewModel2

/**
 * Two callbacks of the database screen, picked by [kind]: 24 shows the billing login's failure
 * ([first] is the activity), 26 reports that the account service saved the language ([first] is
 * the view model, [second] the language the user chose), so the screen stores it and recreates.
 * 7 is the PDF preview's order marked printed ([first] the view model, [second] the printed file).
 */
class CallbackDispatcher(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            24 -> (first as SelectDatabaseActivity).showThrowableError(value as Throwable)
            7 -> (first as PdfPreviewViewModel).printedEvent.value = Event(second as File?)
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
