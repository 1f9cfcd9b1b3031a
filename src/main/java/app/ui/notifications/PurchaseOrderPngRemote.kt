/*
 * Bridges PurchaseOrderPngPrinter and PrintPngRemote to FileStorage. printPng forwards the share
 * parameters and returns the API's list of strings, wrapped by threadIO.
 */
package app.ui.notifications

import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel
import com.velsalia.mobile.core.utlis.extension.threadIO
import io.reactivex.rxjava3.core.Single
import purchaseorder.data.FileStorage
import purchaseorder.domain.PurchaseOrderPngPrinter

class PurchaseOrderPngRemote(val api: FileStorage) : PurchaseOrderPngPrinter, orderdomain.PrintPngRemote {

    override fun printPng(model: SalesShareParamModel): Single<List<String>> =
        api.printPng(model).threadIO()
}
