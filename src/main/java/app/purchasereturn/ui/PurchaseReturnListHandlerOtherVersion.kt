package app.purchasereturn.ui

import app.ui.base.ErrorDialogHelper
import adjustment.ActivityCallback
import com.velsalia.mobile.alpha.purchasereturn.presentation.list.PurchaseReturnListActivity

/**
 * Case 7 of PurchaseReturnListHandler moved aside: the error dialog of another version of the
 * purchase-return list, whose close action is a callback class (adjustment.ActivityCallback) no
 * file holds; nothing builds the handler with case 7. Stays out of the build (README, What stays
 * out).
 */
internal class PurchaseReturnListHandlerOtherVersion(
    val activity: PurchaseReturnListActivity,
    val caseIndex: Int
) {
    fun invoke(p1: Any?): Any? {
        val a = activity
        when (caseIndex) {
            7 -> {
                val error = p1 as Throwable
                ErrorDialogHelper.showErrorDialog(a, error, null, null, null, ActivityCallback(a, 26))
            }
        }
        return Unit
    }
}
