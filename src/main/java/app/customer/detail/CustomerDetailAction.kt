/*
 * Runs one of two confirmed customer actions, picked by caseIndex, on the customer that the
 * activity's view model currently holds. Index 0 saves the customer through customerStore as a
 * status update. Any other index posts the customer's id to the delete endpoint through the
 * remover's data source. Each chain reports its start, success and failure back to the view model
 * through small callback objects, and the subscription is held in the view model's disposables.
 * Cancelling only dismisses the dialog.
 */
package app.customer.detail

import app.customer.CustomerDataSource
import app.customer.CustomerDataSourceCallback
import app.dialog2.ConfirmDeleteDialog
import app.dialog2.ConfirmDialogListener
import app.dispatch10.CallbackLambda
import app.mapping.toCustomerRequest
import com.velsalia.mobile.alpha.customer.presentation.detail.CustomerDetailActivity
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.extension.threadIO

class CustomerDetailAction(
    private val activity: CustomerDetailActivity,
    private val dialog: ConfirmDeleteDialog,
    private val caseIndex: Int,
) : ConfirmDialogListener {

    override fun onConfirm() {
        val viewModel = activity.viewModel
        when (caseIndex) {
            0 -> {
                val value = viewModel.customerDetail.value
                // With no detail loaded, confirming does nothing at all.
                if (value != null) {
                    // Saves the customer with its suspended status switched
                    val request = toCustomerRequest(value.summaryUiModel, statusUpdate = true)
                    // Both result handlers get the negation of the request's suspendedStatus, so a
                    // request built with suspendedStatus false hands them true.
                    val suspend = !request.suspendedStatus
                    val onSubscribe = CustomerDetailCallback2(viewModel, 5)
                    val onSuccess = CustomerDetailResultHandler(viewModel, suspend, 0)
                    val onError = CustomerDetailResultHandler(viewModel, suspend, 1)
                    val observer = viewModel.customerStore.save(request)
                        .doOnSubscribe { onSubscribe(it) }
                        .doFinally(LoadingResetRunnable(viewModel, 1))
                        .subscribe({ onSuccess(it) }, { onError(it) })
                    val disposables = viewModel.disposables
                    // The new subscription is removed and then added again, so it ends up held in
                    // the view model's disposables with its other requests.
                    disposables.remove(observer)
                    disposables.add(observer)
                }
            }
            else -> {
                val value = viewModel.customerDetail.value
                if (value != null) {
                    val customer = value.summaryUiModel
                    // Deleting needs the summary for its id; with no summary, no request is sent.
                    if (customer != null) {
                        // The remover's data source must be a CustomerDataSource; any other type
                        // throws ClassCastException here, before any request starts.
                        val dataSource = viewModel.customerRemover.dataSource as CustomerDataSource
                        val param = Param(customer.id)
                        val responseMapper: (Any?) -> Any = CustomerDataSourceCallback(dataSource, 2)
                        val onSubscribe = CustomerDetailCallback2(viewModel, 0)
                        val onSuccess = CallbackLambda(24, viewModel, customer)
                        val onError = CustomerDetailCallback2(viewModel, 1)
                        val observer = dataSource.accurateModule.postRequest("/accurate/api/customer/delete.do", param)
                            .map(responseMapper)
                            .threadIO()
                            .doOnSubscribe { onSubscribe(it) }
                            .doFinally(LoadingResetRunnable(viewModel, 0))
                            .subscribe({ onSuccess(it) }, { onError(it) })
                        val disposables = viewModel.disposables
                        disposables.remove(observer)
                        disposables.add(observer)
                    }
                }
            }
        }
    }

    override fun onCancel() {
        dialog.dismiss()
    }
}
