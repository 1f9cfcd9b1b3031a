/*
 * Runs the request chosen by actionId once the vendor detail screen's confirm dialog is confirmed.
 * With actionId 0 it saves the current vendor's form with the suspend flag toggled. With any other
 * value it posts a delete request for the vendor's id. Both requests read their data from the
 * screen's view model and report start, end and outcome to it through VendorStateHandler,
 * VendorRequestAction, VendorStatusResult or ResultCallback. Their subscriptions go into the view
 * model's disposables. Cancelling only dismisses the dialog and sends nothing.
 */
package rx.functions

import app.paging.ResultCallback
import com.velsalia.mobile.alpha.vendor.presentation.detail.VendorDetailActivity
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.extension.threadIO
import app.dialog2.ConfirmDeleteDialog
import app.dialog2.ConfirmDialogListener
import mapper.toVendorForm
import app.vendor.remote.VendorRepository2
import app.vendor.remote.VendorResponseParser

class VendorActionListener(val activity: VendorDetailActivity, val dialog: ConfirmDeleteDialog, val actionId: Int) : ConfirmDialogListener {
    override fun onConfirm() {
        when (actionId) {
            0 -> {
                val viewModel = activity.viewModel
                // Confirming before a vendor detail has been loaded sends no request.
                viewModel.vendorDetail.value?.let { detail ->
                    // Saves the vendor form built from the current summary to change its status
                    val form = toVendorForm(detail.summary, toggleSuspend = true)
                    // toggle is the inverse of the built form's suspendedStatus and is handed to
                    // both the success and the error callback.
                    val toggle = !form.suspendedStatus
                    val observer = viewModel.vendorRepository.save(form)
                        .doOnSubscribe(VendorStateHandler(viewModel, 5)::invoke)
                        .doFinally(VendorRequestAction(viewModel, 1))
                        .subscribe(
                            VendorStatusResult(viewModel, toggle, 0)::invoke,
                            VendorStatusResult(viewModel, toggle, 1)::invoke
                        )
                    viewModel.disposables.add(observer)
                    viewModel.disposables.add(observer)
                }
            }
            else -> {
                val viewModel = activity.viewModel
                viewModel.vendorDetail.value?.let { detail ->
                    val summary = detail.summary
                    // The delete needs the summary's vendorId, so a detail without a summary sends
                    // nothing.
                    if (summary != null) {
                        // The holder's value must be a VendorRepository2, or this cast throws
                        // ClassCastException.
                        val repository = viewModel.vendorApiHolder.value as VendorRepository2
                        val param = Param(summary.vendorId)
                        val observer = repository.definition
                            .postRequest("/accurate/api/vendor/delete.do", param)
                            .map { VendorResponseParser(repository, 0).invoke(it) as Any }
                            .threadIO()
                            .doOnSubscribe(VendorStateHandler(viewModel, 0)::invoke)
                            .doFinally(VendorRequestAction(viewModel, 0))
                            .subscribe(
                                ResultCallback(6, viewModel, summary)::invoke,
                                VendorStateHandler(viewModel, 1)::invoke
                            )
                        viewModel.disposables.add(observer)
                        viewModel.disposables.add(observer)
                    }
                }
            }
        }

    }

    /**
     * Only closes the dialog; no request is made.
     */
    override fun onCancel() {
        dialog.dismiss()
    }

}
