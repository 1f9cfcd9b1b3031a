package purchaseorder.domain

import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel
import io.reactivex.rxjava3.core.Single

/** The purchase order printed as a PDF (PurchaseOrderPdfRemote); emits the saved file's path. */
interface PurchaseOrderPdfPrinter {
    fun printPdf(fileName: String, model: SalesShareParamModel): Single<String>
}
