/*
 * Sends the purchase return being entered to the save endpoint and turns the reply into the saved
 * result.
 */
package app.usecase

import app.di.AppModule
import app.module.AppModuleHolder
import app.module.PurchaseReturnResponseParser
import com.velsalia.mobile.alpha.purchasereturn.domain.model.save.PurchaseReturnSaveModel
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.extension.threadIO
import io.reactivex.rxjava3.internal.operators.single.SingleMap

/**
 * Saves the purchase return being entered (app.purchasereturn3.PurchaseReturnDetailViewModel);
 * the answer is the saved document's result (PurchaseReturnSaveResultModel).
 */
class SavePurchaseReturnUseCase(private val api: AppModule) {
    /**
     * The api must be an AppModuleHolder, or the cast throws. Only the first reply is used:
     * firstOrError fails the Single if none comes. That reply is read by
     * PurchaseReturnResponseParser kind 7, and threadIO is applied last.
     */
    fun save(model: PurchaseReturnSaveModel) =
        SingleMap(
            (api as AppModuleHolder).accurateModule.postRequest(
                "/accurate/api/purchase-return/save.do",
                Param.create(model)
            ).firstOrError(),
            PurchaseReturnResponseParser(api, 7),
        ).threadIO()
}
