package app.usecase

import app.di.provider.PurchaseReturnHeaderSource
import com.velsalia.mobile.alpha.purchasereturn.domain.model.save.PurchaseReturnSaveModel

/**
 * The purchase return input's reads (app.purchasereturn3.PurchaseReturnDetailViewModel): the
 * header totals of the document being entered, as the data host calculates them.
 */
class GetPurchaseReturnDetailUseCase(private val headerSource: PurchaseReturnHeaderSource) {
    fun calculateHeader(model: PurchaseReturnSaveModel) = headerSource.calculateHeader(model)
}
