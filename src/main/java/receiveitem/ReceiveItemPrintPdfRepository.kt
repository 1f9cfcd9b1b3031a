package receiveitem

import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel
import com.velsalia.mobile.core.utlis.extension.threadIO
import app.dispatch10.DispatchLambda
import app.itemreceive.api.AccurateApiProvider
import app.itemreceive.api.ItemReceiveDispatcher
import receivesource.AccurateApiClient
import usecase.ConfigSource
import io.reactivex.rxjava3.internal.operators.single.SingleMap

/**
 * Requests a PDF of a receive item transaction from the `/print-pdf.do` endpoint and maps the
 * response with [DispatchLambda].
 */
class ReceiveItemPrintPdfRepository(val source: AccurateApiClient) : ConfigSource {
    /**
     * The source must be an AccurateApiProvider, or the cast throws ClassCastException. The file
     * name and share parameters go to the DispatchLambda mapper as well as into the request body;
     * a null model throws before any request is made, as in the PNG request.
     */
    override fun printPdf(
        fileName: String,
        salesShareParamModel: SalesShareParamModel?
    ) = (source as AccurateApiProvider).let { provider ->
        SingleMap(
            provider.accurateModule.postRequest(
                "/accurate/api/receive-item/print-pdf.do",
                Param.create(salesShareParamModel!!)
            ).singleOrError(),
            ItemReceiveDispatcher(0, DispatchLambda(12, provider, fileName, salesShareParamModel)),
        ).threadIO()
    }
}
