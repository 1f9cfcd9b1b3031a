package handlers

import androidx.lifecycle.LifecycleOwner
import app.salesreturn.detail.SalesReturnDetailViewModel
import app.ui.base.ErrorDialogDisplayer
import app.ui.base.showCustomToast

/**
 * Observer of the sales return invoice detail's messages: each non-empty message is shown as a
 * toast on the screen.
 */
class DetailResultHandler(
    val kind: Int,
    val owner: LifecycleOwner,
    val displayer: ErrorDialogDisplayer,
    val viewModel: SalesReturnDetailViewModel
) : (Any?) -> Unit {

    override fun invoke(message: Any?) {
        val text = message as String?
        if (!text.isNullOrEmpty()) showCustomToast(displayer, text)
    }
}
