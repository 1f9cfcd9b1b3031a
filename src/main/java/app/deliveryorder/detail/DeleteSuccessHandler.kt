package app.deliveryorder.detail

import app.save.dialog.ResultSave
import com.velsalia.mobile.core.utlis.Event
import io.reactivex.rxjava3.functions.Consumer

/**
 * A deleted delivery order is handed back to the caller with the customer name read before the
 * delete, so the list can tell which order went.
 */
class DeleteSuccessHandler(
    private val viewModel: DeliveryOrderDetailViewModel,
    private val customerName: String?,
    private val kind: Int
) : Consumer<Any> {
    override fun accept(result: Any) {
        viewModel.mutableCustomerName.value = Event(ResultSave("DELETED", "DO", customerName))
    }
}
