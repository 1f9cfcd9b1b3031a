/*
 * Implements both PurchaseOrderPdfPrinter and PrintUseCase with one method: printPdf passes the
 * file name and share parameters straight to FileStorage and returns its Single<String> through
 * threadIO.
 */
package app.ui.notifications

import app.purchaseorder.usecase.PrintUseCase

import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel
import com.velsalia.mobile.core.utlis.extension.threadIO
import io.reactivex.rxjava3.core.Single
import purchaseorder.data.FileStorage
import purchaseorder.domain.PurchaseOrderPdfPrinter

class PurchaseOrderPdfRemote(val api: FileStorage) : PurchaseOrderPdfPrinter, PrintUseCase {

    override fun printPdf(fileName: String, model: SalesShareParamModel): Single<String> =
        api.printPdf(fileName, model).threadIO()
}
