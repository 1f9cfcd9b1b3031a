package app.purchasereturn.domain

import app.di.AppModule
import app.module.AppModuleHolder
import app.module.PurchaseReturnResponseParser
import com.velsalia.mobile.alpha.purchasereturn.data.model.asParam
import com.velsalia.mobile.alpha.purchasereturn.domain.model.PurchaseReturnInvoiceList
import com.velsalia.mobile.alpha.purchasereturn.domain.model.PurchaseReturnList
import com.velsalia.mobile.alpha.purchasereturn.domain.model.filter.InvoicePurchaseReturnFilter
import com.velsalia.mobile.alpha.purchasereturn.domain.model.filter.PurchaseReturnFilter
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.velsalia.mobile.paging.common.PagingResponse
import io.reactivex.rxjava3.core.Single

/**
 * The purchase-return pages the list screens load: the returns themselves, and the vendor's
 * invoices that still have a quantity to return. api must be an AppModuleHolder or the cast throws.
 */
class PurchaseReturnRepository(val api: AppModule) {

    private val holder get() = api as AppModuleHolder

    /** One page of purchase returns matching the filter. */
    fun getList(filter: PurchaseReturnFilter, page: Int): Single<PagingResponse<PurchaseReturnList>> =
        holder.accurateModule.postRequest("/accurate/api/purchase-return/list.do", filter.asParam(page))
            .firstOrError()
            .map { PurchaseReturnResponseParser(holder.apiUtil).salesListResponseParser(it) }
            .threadIO()

    /** One page of the vendor's invoices that a return can still be made from. */
    fun getInvoiceList(filter: InvoicePurchaseReturnFilter, page: Int): Single<PagingResponse<PurchaseReturnInvoiceList>> =
        holder.accurateModule.postRequest(
            "/accurate/api/purchase-invoice/alpha2/search-invoice-return.do",
            filter.asParam(page)
        )
            .firstOrError()
            .map { PurchaseReturnResponseParser(holder.apiUtil).getLatestInvoiceDetailResponseParser(it) }
            .threadIO()
}
