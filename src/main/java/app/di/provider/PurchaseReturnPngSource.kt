package app.di.provider

import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel
import io.reactivex.rxjava3.core.Single

/** The printed purchase return as an image (PurchaseReturnPngPrinter). */
interface PurchaseReturnPngSource {
    fun printPng(param: SalesShareParamModel): Single<*>
}
