package app.printing

import app.printer2.PrinterConnector
import app.printer3.PrinterUiModel
import com.velsalia.mobile.alpha.purchaseorder.presentation.input.PurchaseOrderSuccessActivity
import content.ElementProvider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The printer picked for a document of the purchase order success screen (kind 25): [composer]
 * (the order's document or its rendered bitmap) goes to it; a failed print shows why.
 */
class PrinterReadyCallback(
    private val kind: Int,
    private val activity: PurchaseOrderSuccessActivity,
    private val composer: ElementProvider
) : (PrinterUiModel) -> Unit {

    override fun invoke(printer: PrinterUiModel) {
        activity.compositeDisposable.add(
            (PrinterConnector.createConnection(printer, composer) as Single<*>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { activity.resultHelper.showConnectError(it) })
        )
    }
}
