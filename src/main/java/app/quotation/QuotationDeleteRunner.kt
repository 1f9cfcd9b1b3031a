package app.quotation

import app.dialog2.ConfirmDialogListener
import app.bribetia.ActionDispatcher
import app.purchasereturn.CallbackAdapter
import app.di.provider2.ResponseParser
import app.quotation.repository.QuotationResponseMapper
import app.quotation.repository.SalesQuotationRepository
import app.rx.addTo
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.threadIO
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class QuotationDeleteRunner(private val sheet: QuotationOptionsSheet, val caseIndex: Int) :
    ConfirmDialogListener {
    override fun onConfirm() {
        when (caseIndex) {
            0 -> {
                val viewModel = sheet.viewModel
                // A null value becomes 0.
                val id = viewModel.refreshTime.value.orZero()
                val repository = viewModel.repository.instance as SalesQuotationRepository
                val param = Param(id)
                val request = repository.accurateModule.postRequest(
                    "/accurate/api/sales-quotation/delete.do",
                    param
                )
                val response = request.map(CallbackAdapter(10, QuotationResponseMapper(repository, 3))).threadIO()
                // Work runs on IO and results arrive on the main thread so the callbacks can touch
                // views. doFinally runs after success, error or disposal.
                val disposable = response.map(CallbackAdapter(16, ResponseParser(16)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(CallbackAdapter(4, QuotationOptionsCallback(sheet, 6)))
                    .doFinally(ActionDispatcher(sheet, 15))
                    .subscribe(
                        CallbackAdapter(5, QuotationOptionsCallback(sheet, 7)),
                        CallbackAdapter(6, QuotationOptionsCallback(sheet, 8))
                    )
                // Tied to the activity's disposables, so the request outlives this sheet being
                // dismissed.
                disposable.addTo(sheet.baseActivity.disposables)
            }
            else -> {
                // Every other case only closes the quotation, passing false.
                sheet.viewModel.closeQuotation(false)
                return
            }
        }
    }

    /**
     * Cancelling takes no action.
     */
    override fun onCancel() {
    }
}
