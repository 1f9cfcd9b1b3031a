package app.di.provider

import com.velsalia.mobile.alpha.purchasereturn.domain.model.save.PurchaseReturnSaveModel
import io.reactivex.rxjava3.core.Single

/** The header totals the data host calculates for an unsaved purchase return (PurchaseReturnHeaderCalculator). */
interface PurchaseReturnHeaderSource {
    fun calculateHeader(body: PurchaseReturnSaveModel): Single<*>
}
