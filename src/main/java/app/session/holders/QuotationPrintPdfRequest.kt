/*
 * Posts a quotation's share parameters to the print-pdf endpoint and maps the answer through
 * CallbackAdapter code 5 around DispatchLambda code 27, which also receives the provider, the file
 * name and the parameters.
 */
package app.session.holders

import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel
import com.velsalia.mobile.core.utlis.extension.threadIO
import app.dispatch10.DispatchLambda
import app.purchasereturn.CallbackAdapter
import app.di.provider2.AccurateApiProvider
import network.NetworkClient
import io.reactivex.rxjava3.internal.operators.single.SingleMap

/**
 * Requests a PDF of a sales quotation.
 */
class QuotationPrintPdfRequest(val service: NetworkClient) {
    /**
     * fileName goes only to the mapper, not into the request body; a service that is not an
     * AccurateApiProvider makes the cast throw ClassCastException.
     */
    fun printPdf(fileName: String?, param: SalesShareParamModel?) =
        (service as AccurateApiProvider).let { provider ->
            SingleMap(
                provider.accurateModule.postRequest(
                    "/accurate/api/sales-quotation/print-pdf.do",
                    // A null param fails here, before anything is sent.
                    Param.create(checkNotNull(param))
                ).singleOrError(),
                CallbackAdapter(5, DispatchLambda(27, provider, fileName, param)),
            ).threadIO()
        }
}
