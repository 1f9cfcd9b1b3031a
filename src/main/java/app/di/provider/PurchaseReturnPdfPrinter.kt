/*
 * Requests a purchase return PDF: the share parameters go to the print-pdf endpoint, and the first
 * response is mapped by DispatchLambda variant 24, which also receives the filename and the
 * parameters.
 */
package app.di.provider

import app.di.AppModule
import app.dispatch10.DispatchLambda
import app.module.AppModuleHolder
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class PurchaseReturnPdfPrinter(val api: AppModule) : PurchaseReturnPdfSource, app.purchaseorder.usecase.PrintUseCase {

    /**
     * No threadIO is applied here, so scheduling is left to whoever subscribes.
     */
    override fun printPdf(
        filename: String, param: SalesShareParamModel
    ) = SingleMap(
        (api as AppModuleHolder).accurateModule.postRequest(
            "/accurate/api/purchase-return/print-pdf.do",
            Param.create(param)
        ).firstOrError(),
        DispatchLambda(24, (api as AppModuleHolder), filename, param),
    )

}
