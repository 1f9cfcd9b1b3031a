/*
 * Carries out the action a user confirms on the sales order detail screen: actionIndex 0 cancels
 * the order's approval, and any other value deletes the order. Both branches post to an API path
 * through the repository of the matching use case, map the response, run it with threadIO, and
 * report loading, success or failure through detailViewModel.onCallback. Each subscription goes
 * into disposables, which keeps it tied to the view model's other subscriptions. Cancelling the
 * dialog sends nothing.
 */
package app.salesorder.detail

import app.dialog2.ConfirmDialogListener
import com.velsalia.mobile.alpha.salesorder.presentation.detail.SalesOrderDetailFragment
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.threadIO

class OrderDetailConfirmListener(val fragment: SalesOrderDetailFragment, val actionIndex: Int,): ConfirmDialogListener {
    /**
     * Declining the confirmation does nothing here.
     */
    override fun onCancel() {
    }

    override fun onConfirm() {
        with(fragment) {
            when (actionIndex) {
                0 -> { //doCancel
                    detailViewModel.apply {
                        // orZero sends 0 as the transactionId when the order summary is missing.
                        val transactionId = orderDetail.value?.summary?.id.orZero()
                        val repository = cancelApprovalUseCase.repository
                        val param = Param()
                        param.addLong("transactionId", transactionId)
                        // The type tells the cancel endpoint that the id refers to a sales order.
                        param.addString("transactionType", "SALES_ORDER")
                        repository.accurateModule.postRequest("/accurate/api/approval/alpha2/cancel-by-transaction-id.do", param)
                            .map { repository.mapResponse(it) }
                            .threadIO()
                            .doOnSubscribe { onCallback.onLoading(true) }
                            .subscribe(
                                { onCallback.onActionSuccess(it) },
                                { t -> onCallback.onActionFailure(t) }
                            ).also {
                                // The subscription is kept so it can be disposed along with the
                                // view model's others.
                                disposables.add(it)
                            }
                    }
                }

                else -> { //deleteSubmission
                    detailViewModel.apply {
                        val orderId = orderDetail.value?.summary?.id.orZero()
                        val repository = deleteOrderUseCase.repository
                        // Unlike the cancel branch, the order id goes straight into the Param
                        // constructor rather than being added as named fields.
                        val param = Param(orderId)
                        repository.accurateModule.postRequest("/accurate/api/sales-order/delete.do", param)
                            .map { repository.mapResponse(it) }
                            .threadIO()
                            .doOnSubscribe { onCallback.onLoading(true) }
                            .subscribe(
                                { onCallback.onActionSuccess(it) },
                                { t -> onCallback.onActionFailure(t) }
                            ).also {
                                disposables.add(it)
                            }
                    }
                }
            }
        }
    }

}
