package app.di.provider

import io.reactivex.rxjava3.core.Single

/** The purchase return's overview on the data host; Koin binds PurchaseReturnOverview to it. */
interface PurchaseReturnOverviewSource {
    fun overview(purchaseReturnId: Long): Single<*>
}
