package purchaseorder.list

import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.orFalse

/**
 * The all-purchase-orders list's add action (kind 0), as the home list's handler does it: a user
 * who may create purchase orders gets the input screen (showWarningMessageDialog opens it); the
 * others are not sent anywhere.
 */
class PurchaseOrderAllHandler(private val viewModel: PurchaseOrderAllViewModel, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        if (viewModel.privilegeModel?.create.orFalse()) {
            viewModel.showWarningMessageDialog.value = Event(Unit)
        }
        return Unit
    }
}
