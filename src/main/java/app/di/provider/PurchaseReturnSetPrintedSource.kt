package app.di.provider

import io.reactivex.rxjava3.core.Single

/** Marks a purchase return printed (PurchaseReturnSetPrinted). */
interface PurchaseReturnSetPrintedSource {
    fun setPrinted(purchaseReturnId: Long): Single<*>
}
