/*
 * Requests a calculated purchase return header: the save model is posted to the calculate-header
 * endpoint, and the first response goes through PurchaseReturnResponseParser variant 8, with
 * threadIO applied.
 */
package app.di.provider

import app.di.AppModule
import app.module.AppModuleHolder
import app.module.PurchaseReturnResponseParser
import com.velsalia.mobile.alpha.purchasereturn.domain.model.save.PurchaseReturnSaveModel
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.extension.threadIO
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class PurchaseReturnHeaderCalculator(val api: AppModule) : PurchaseReturnHeaderSource {

    /**
     * firstOrError keeps only the first response and fails the Single if none arrives.
     */
    override fun calculateHeader(body: PurchaseReturnSaveModel) =
        SingleMap(
            (api as AppModuleHolder).accurateModule.postRequest(
                "/accurate/api/purchase-return/calculate-header.do",
                Param.create(body)
            ).firstOrError(),
            PurchaseReturnResponseParser((api as AppModuleHolder), 8),
        ).threadIO()

}
