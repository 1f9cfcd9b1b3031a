package app.di.provider

import io.reactivex.rxjava3.core.Single

/** What of a purchase invoice can still be returned (PurchaseReturnQuantityQuery). */
interface PurchaseReturnQuerySource {
    fun getQuantityForReturn(purchaseInvoiceId: Long, exceptReturnId: Long): Single<*>
}
