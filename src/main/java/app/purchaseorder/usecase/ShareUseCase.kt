package app.purchaseorder.usecase

import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel
import io.reactivex.rxjava3.core.Observable

/** Renders a purchase order in a print design, for sharing. */
interface ShareUseCase {

    /** The order as a PNG image (null when the answer is no decodable image). */
    fun printPng2(params: SalesShareParamModel): Observable<Any>
}
