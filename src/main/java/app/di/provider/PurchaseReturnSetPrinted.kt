/*
 * Posts a purchase return id to the set-printed endpoint and maps the first response with
 * PurchaseReturnResponseParser variant 5, with threadIO applied to the Single.
 */
package app.di.provider

import app.di.AppModule
import app.module.AppModuleHolder
import app.module.PurchaseReturnResponseParser
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.extension.threadIO
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class PurchaseReturnSetPrinted(val api: AppModule) : PurchaseReturnSetPrintedSource, usecase.SetPrintedUseCase {

    /**
     * api must be an AppModuleHolder, or the casts throw ClassCastException when setPrinted is
     * called.
     */
    override fun setPrinted(purchaseReturnId: Long) =
        SingleMap(
            (api as AppModuleHolder).accurateModule.postRequest(
                "/accurate/api/purchase-return/set-printed.do",
                Param(purchaseReturnId)
            ).firstOrError(),
            PurchaseReturnResponseParser((api as AppModuleHolder), 5),
        ).threadIO()

}
