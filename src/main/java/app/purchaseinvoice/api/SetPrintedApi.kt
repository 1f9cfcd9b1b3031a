/*
 * Marks a purchase invoice as printed by posting its id to the set-printed endpoint and mapping
 * the reply through a FunctionAdapter over a ResponseParser. createPdf makes no request itself: it
 * builds a new PrintPngApi on the same provider and returns that call's Single.
 */
package app.purchaseinvoice.api

import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel
import io.reactivex.rxjava3.core.Single
import repository.ApiProvider
import repositoryimpl.ApiProviderImpl
import app.remote.ResponseParser
import salesorder.input.FunctionAdapter
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class SetPrintedApi(private val apiProvider: ApiProvider) {
    fun setPrinted(id: Long): Single<*> {
        // the request is sent through the implementation's AccurateModule
        val repository = apiProvider as ApiProviderImpl
        // Param is built straight from the id rather than with addLong, so the key the id is sent
        // under is set by that constructor, not by this method.
        return SingleMap(
            repository.accurateModule.postRequest(
                "/accurate/api/purchase-invoice/set-printed.do",
                Param(id)
            ).singleOrError(),
            FunctionAdapter(14, ResponseParser(repository, 1)),
        ).threadIO()
    }

    /** The invoice rendered on a print design (the print-png answer), for the receipt's print. */
    fun createPdf(sharePrintParamModel: SalesShareParamModel): Single<*> = PrintPngApi(apiProvider).printPng(sharePrintParamModel)
}
