/*
 * Requests a purchase return PNG by posting the share parameters to the print-png endpoint,
 * mapping the first response with PurchaseReturnResponseParser variant 2 and applying threadIO.
 */
package app.di.provider

import app.di.AppModule
import app.module.AppModuleHolder
import app.module.PurchaseReturnResponseParser
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel
import com.velsalia.mobile.core.utlis.extension.threadIO
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class PurchaseReturnPngPrinter(val api: AppModule) : PurchaseReturnPngSource {

    /**
     * firstOrError keeps only the first response and fails the Single if the post emits none.
     */
    override fun printPng(param: SalesShareParamModel) =
        SingleMap(
            (api as AppModuleHolder).accurateModule.postRequest(
                "/accurate/api/purchase-return/print-png.do",
                Param.create(param)
            ).firstOrError(),
            PurchaseReturnResponseParser((api as AppModuleHolder), 2),
        ).threadIO()

}
