/*
 * Requests a PDF print of a purchase invoice by posting parameters built from a
 * SalesShareParamModel to the print-pdf endpoint. The reply is mapped with a FunctionAdapter over
 * a DispatchLambda. getFile adds no logic of its own and forwards both of its arguments to
 * printPdf.
 */
package app.purchaseinvoice.api

import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel
import com.velsalia.mobile.core.utlis.extension.threadIO
import app.dispatch10.DispatchLambda
import io.reactivex.rxjava3.core.Single
import repository.ApiProvider
import repositoryimpl.ApiProviderImpl
import salesorder.input.FunctionAdapter
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class PrintPdfApi(private val apiProvider: ApiProvider) {
    /**
     * The id is not among the posted parameters, since those come only from the share model. It is
     * handed only to the DispatchLambda, together with the repository and the same share model.
     */
    fun printPdf(id: String, sharePrintParamModel: SalesShareParamModel): Single<*> {
        // the request is sent through the implementation's AccurateModule
        val repository = apiProvider as ApiProviderImpl
        return SingleMap(
            repository.accurateModule.postRequest(
                "/accurate/api/purchase-invoice/print-pdf.do",
                Param.create(sharePrintParamModel)
            ).singleOrError(),
            FunctionAdapter(12, DispatchLambda(20, repository, id, sharePrintParamModel)),
        ).threadIO()
    }

    /** The invoice rendered on the design as a file named [fileName] (printPdf's answer). */
    fun getFile(fileName: String, sharePrintParamModel: SalesShareParamModel): Single<*> = printPdf(fileName, sharePrintParamModel)
}
