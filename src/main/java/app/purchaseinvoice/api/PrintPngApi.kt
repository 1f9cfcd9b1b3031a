/*
 * Posts a SalesShareParamModel, converted with Param.create, to the purchase invoice print-png
 * endpoint. The reply is returned as a Single mapped by a FunctionAdapter over a ResponseParser,
 * with threadIO applied. SetPrintedApi.createPdf reuses this call.
 */
package app.purchaseinvoice.api

import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel
import com.velsalia.mobile.core.utlis.extension.threadIO
import io.reactivex.rxjava3.core.Single
import repository.ApiProvider
import repositoryimpl.ApiProviderImpl
import app.remote.ResponseParser
import salesorder.input.FunctionAdapter
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class PrintPngApi(private val apiProvider: ApiProvider) {
    /**
     * A provider that is not an ApiProviderImpl fails the cast with ClassCastException. A request
     * that yields no reply, or more than one, fails the Single through singleOrError.
     */
    fun printPng(sharePrintParamModel: SalesShareParamModel): Single<*> {
        // the request is sent through the implementation's AccurateModule
        val repository = apiProvider as ApiProviderImpl
        return SingleMap(
            repository.accurateModule.postRequest(
                "/accurate/api/purchase-invoice/print-png.do",
                Param.create(sharePrintParamModel)
            ).singleOrError(),
            FunctionAdapter(13, ResponseParser(repository, 0)),
        ).threadIO()
    }
}
