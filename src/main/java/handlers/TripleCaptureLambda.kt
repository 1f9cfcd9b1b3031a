package handlers

import app.sales.dispatch.SalesReceiptViewModel
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModel
import com.velsalia.mobile.core.utlis.Event

/**
 * A design render's failure handler that keeps the receipt id and the print design it was for;
 * [kind] 3, the only one built, is the payment receipt's bitmap download
 * (SalesReceiptViewModel.downloadReceiptBitmap): the options sheet shows the print error, whose
 * retry (option 5) prints again.
 */
class TripleCaptureLambda(
    val viewModel: SalesReceiptViewModel,
    val id: Long,
    val design: TypePrinterGoogleModel,
    val kind: Int
) : (Any?) -> Any {
    override fun invoke(error: Any?): Any {
        viewModel.isLoading.value = false
        viewModel.showPrintDialog.value = Event(Triple(ErrorActionCategory.Print(), error as Throwable, 5))
        return Unit
    }
}
