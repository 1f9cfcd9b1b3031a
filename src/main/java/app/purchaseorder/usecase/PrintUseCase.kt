package app.purchaseorder.usecase

/**
 * The PDF printer that a detail view model is built with: the purchase order module's
 * PurchaseOrderPdfRemote, the purchase return module's PurchaseReturnPdfPrinter (its saved screen).
 */
interface PrintUseCase {
    /** The server's PDF of a document in the given design, saved under [fileName]. */
    fun printPdf(fileName: String, model: com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel): io.reactivex.rxjava3.core.Single<*>
}
