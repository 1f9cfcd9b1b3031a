/*
 * Runs the action confirmed in a dialog on the detail's order: action 0 cancels it through the
 * approval cancel endpoint, and any other value deletes it. Each request maps its response, runs
 * on the IO scheduler, reports its start, end, success and failure to handlers on the view model,
 * and is kept in the view model's compositeDisposable.
 */
package app.deliveryorder.detail

import app.core.config.ResponseMapper
import app.data.repository.CancelDeliveryOrderRepositoryImpl
import app.data.repository.DeleteDeliveryOrderRepositoryImpl
import app.dialog2.ConfirmDialogListener
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.utlis.extension.threadIO

class DeliveryOrderActionRunnable(
    private val viewModel: DeliveryOrderDetailViewModel,
    private val action: Int
) : ConfirmDialogListener {
    /**
     * Declining the dialog sends no request.
     */
    override fun onCancel() {}

    override fun onConfirm() {
        when (action) {
            0 -> with(viewModel) {
                val request = GenericIdAndNameModel(selectedOrder.value?.id, "DELIVERY_ORDER")
                // The cancel repository must be the Impl class here, or the cast throws before any
                // request is made.
                val api = (cancelRepository as CancelDeliveryOrderRepositoryImpl).api
                val param = Param()
                param.addLong("transactionId", request.id)
                param.addString("transactionType", request.name)
                val disposable = api.appModule
                        .postRequest("/accurate/api/approval/alpha2/cancel-by-transaction-id.do", param)
                        .map { response -> ResponseMapper(api, 3)(response) ?: Unit }
                        .threadIO()
                        .doOnSubscribe(DeliveryOrderDetailHandler(this, 2))
                        .doAfterTerminate(DetailFinishAction(this, 0))
                        .subscribe(DeliveryOrderDetailHandler(this, 3), DeliveryOrderDetailHandler(this, 4))
                compositeDisposable.add(disposable)
            }
            else -> with(viewModel) {
                // With no selected order, the delete is sent for id -1.
                val selectedId = mutableSelectedOrder.value?.id ?: -1L
                // The customer name is read before the request so that the success handler
                // receives it along with the result.
                val selectedCustomer = mutableItemDetail.value?.summary?.customer?.name
                val api = (deleteRepository as DeleteDeliveryOrderRepositoryImpl).api
                val disposable = api.appModule
                        .postRequest("/accurate/api/delivery-order/delete.do", Param(selectedId))
                        .map { response -> ResponseMapper(api, 2)(response) ?: Unit }
                        .threadIO()
                        .doOnSubscribe(DeliveryOrderDetailHandler(this, 5))
                        .doAfterTerminate(DetailFinishAction(this, 1))
                        .subscribe(DeleteSuccessHandler(this, selectedCustomer, 0), DeliveryOrderDetailHandler(this, 6))
                compositeDisposable.add(disposable)
            }
        }
    }
}
