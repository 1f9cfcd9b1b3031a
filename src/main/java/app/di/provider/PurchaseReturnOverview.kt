/*
 * Loads a purchase return overview by posting its id, wrapped in a one-value Param, to the
 * overview endpoint and mapping the first response with PurchaseReturnResponseParser variant 1.
 */
package app.di.provider

import app.di.AppModule
import app.module.AppModuleHolder
import app.module.PurchaseReturnResponseParser
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.extension.threadIO
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class PurchaseReturnOverview(val api: AppModule) : PurchaseReturnOverviewSource, usecase.SummaryUseCase {

    /**
     * api must be an AppModuleHolder, or the casts throw ClassCastException when overview is
     * called.
     */
    override fun overview(purchaseReturnId: Long) =
        SingleMap(
            (api as AppModuleHolder).accurateModule.postRequest(
                "/accurate/api/purchase-return/overview.do",
                Param(purchaseReturnId)
            ).firstOrError(),
            PurchaseReturnResponseParser((api as AppModuleHolder), 1),
        ).threadIO()

}
