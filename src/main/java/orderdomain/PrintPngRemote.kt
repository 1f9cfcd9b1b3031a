package orderdomain

import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel
import io.reactivex.rxjava3.core.Single

/** The purchase order printed as PNG pages in a design (the module's PurchaseOrderPngRemote). */
interface PrintPngRemote {
    fun printPng(model: SalesShareParamModel): Single<List<String>>
}
