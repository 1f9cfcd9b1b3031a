package callbacks

import app.sales.dispatch.SalesReceiptViewModel
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.utlis.Event

/**
 * A request's failure handler that keeps the id of the line it was for; [kind] 5, the only one
 * built, is the payment receipt detail's line delete (SalesReceiptViewModel.deleteReceiptDetail):
 * the failure goes to the screen's error dialog with the Delete category.
 */
class LongCaptureLambda(
    val viewModel: SalesReceiptViewModel,
    val kind: Int,
    val id: Long
) : (Any?) -> Any {
    override fun invoke(error: Any?): Any {
        viewModel.navigateEvent.value = Event(Pair(ErrorActionCategory.Delete(), error as Throwable))
        return Unit
    }
}
