/*
 * Confirm-dialog listener for the quotation options sheet; caseIndex decides what confirming does.
 * Case 0 sends a delete request and routes its subscribe, success, error and finally events to
 * handlers on the sheet. Any other index closes the quotation through the view model, and
 * cancelling does nothing.
 */
package app.quotation

import app.dialog2.ConfirmDialogListener
import app.bribetia.ActionDispatcher
import app.purchasereturn.CallbackAdapter
import io.reactivex.rxjava3.kotlin.addTo
import com.velsalia.mobile.core.utlis.extension.orZero
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class QuotationDeleteRunner(private val sheet: QuotationOptionsSheet, val caseIndex: Int) :
    ConfirmDialogListener {
    override fun onConfirm() {
        when (caseIndex) {
            0 -> {
                val viewModel = sheet.viewModel
                val id = viewModel.refreshTime.value.orZero()
                // The view model's quotation requests hold the delete: its answer's success flag.
                val response = viewModel.quotationRepository.deleteQuotation(id)
                // Callbacks run on the main thread because the handlers touch the sheet.
                val disposable = response
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(CallbackAdapter(4, QuotationEventHandler(sheet, 6)))
                    .doFinally(ActionDispatcher(sheet, 15))
                    .subscribe(
                        CallbackAdapter(5, QuotationEventHandler(sheet, 7)),
                        CallbackAdapter(6, QuotationEventHandler(sheet, 8))
                    )
                // The subscription joins the activity's disposables, so clearing them stops these
                // callbacks.
                disposable.addTo(sheet.baseActivity.disposables)
            }
            else -> {
                sheet.viewModel.closeQuotation(false)
                return
            }
        }
    }

    /**
     * Dismissing the dialog changes no state.
     */
    override fun onCancel() {
    }
}
