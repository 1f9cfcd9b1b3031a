package app.di.provider

import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel
import io.reactivex.rxjava3.core.Single

/** The printed purchase return as a PDF file (PurchaseReturnPdfPrinter). */
interface PurchaseReturnPdfSource {
    fun printPdf(filename: String, param: SalesShareParamModel): Single<*>
}
