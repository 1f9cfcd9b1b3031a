package app.usecase

import app.di.AppModule
import app.di.provider.PurchaseReturnHeaderSource
import app.module.AppModuleHolder
import app.module.PurchaseReturnResponseParser
import com.velsalia.mobile.alpha.purchasereturn.domain.model.save.PurchaseReturnSaveModel
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.extension.threadIO
import tk.y_2

/*
 * The purchase return input's use cases (app.purchasereturn3.PurchaseReturnDetailViewModel takes
 * one of each): they hand the screen's calls on to the data host.
 */

/** The header totals of the document being entered, as the data host calculates them. */
class GetPurchaseReturnDetailUseCase(private val headerSource: PurchaseReturnHeaderSource) {
    fun calculateHeader(model: PurchaseReturnSaveModel) = headerSource.calculateHeader(model)
}

/** Saves the document; the answer is the saved document's result (PurchaseReturnSaveResultModel). */
class SavePurchaseReturnUseCase(private val api: AppModule) {
    fun save(model: PurchaseReturnSaveModel) =
        y_2(
            (api as AppModuleHolder).accurateModule.postRequest(
                "/accurate/api/purchase-return/save.do",
                Param.create(model)
            ).firstOrError(),
            PurchaseReturnResponseParser(api, 7),
            1
        ).threadIO()
}

/** Deleting a purchase return from the input screen (the view model holds it; no step calls it yet). */
class DeletePurchaseReturnUseCase(private val api: AppModule)
