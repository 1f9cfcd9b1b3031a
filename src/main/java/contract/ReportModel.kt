package contract

import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel
import io.reactivex.rxjava3.core.Observable

/** The delivery order's PDF saved for sharing (PrintPdfRepository); Koin binds the view models' dependency to it. */
interface ReportModel {
    fun printPdf(url: String, param: SalesShareParamModel): Observable<*>
}
