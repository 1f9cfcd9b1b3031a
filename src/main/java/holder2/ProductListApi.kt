@file:JvmName("ProductListApi")

package holder2

import app.actions.AppServices
import app.actions.RequisitionResponseHandler
import app.model.AllProductUiModel
import app.model.RequisitionMinStockUiModel
import app.product.request.RequestMapper
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.paging.common.PagingResponse
import io.reactivex.rxjava3.core.Observable

/**
 * The requisition's product list request: one page (from 1) for a warehouse (0: every warehouse)
 * and the keyword the name or number must hold. The calls below throw unless the Repository also
 * implements AppServices.
 */
private fun listParam(warehouseId: Long, keyword: String?, page: Int) =
    Param().addPaging(page, "sp.page", 20, "sp.pageSize").apply {
        if (warehouseId > 0) addLong("warehouseId", warehouseId)
        if (!keyword.isNullOrEmpty()) addString("keywords", keyword)
    }

/** The warehouse's items with their stock in all units. */
@Suppress("UNCHECKED_CAST")
fun StoreHolder.fetchProducts(warehouseId: Long, keyword: String?, page: Int): Observable<PagingResponse<AllProductUiModel>> =
    (source as AppServices).let { services ->
        services.accurateModule.postRequest("/accurate/api/item/list-lookup.do", listParam(warehouseId, keyword, page))
            .map { RequestMapper(1).invoke(RequisitionResponseHandler(services, 8).invoke(it)) as PagingResponse<AllProductUiModel> }
    }

/** The warehouse's items whose stock is at or below their minimum, with the quantity still needed. */
@Suppress("UNCHECKED_CAST")
fun SessionHolder.fetchMinStock(warehouseId: Long, keyword: String?, page: Int): Observable<PagingResponse<RequisitionMinStockUiModel>> =
    (source as AppServices).let { services ->
        services.accurateModule.postRequest("/accurate/api/item/list-minimum-stock.do", listParam(warehouseId, keyword, page))
            .map { RequestMapper(2).invoke(RequisitionResponseHandler(services, 9).invoke(it)) as PagingResponse<RequisitionMinStockUiModel> }
    }
