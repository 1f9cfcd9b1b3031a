package usecase

import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel
import io.reactivex.rxjava3.core.Single

/** Renders a receive item as a PDF under the given file name (ReceiveItemPrintPdfRepository). */
interface ConfigSource {
    fun printPdf(fileName: String, salesShareParamModel: SalesShareParamModel?): Single<*>
}
