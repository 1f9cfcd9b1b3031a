package purchaseorder.domain

import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel
import io.reactivex.rxjava3.core.Single

/** The purchase order printed as PNG pages (PurchaseOrderPngRemote). */
interface PurchaseOrderPngPrinter {
    fun printPng(model: SalesShareParamModel): Single<List<String>>
}
