/*
 * Loads one item's detail as a Single. It posts the item's id to the item detail endpoint and maps
 * the first response through ProductStockResponseParser, wrapped in DelegatingCallback.
 */
package app.itemdetail.data

import app.itemdetail.domain.ProductStockApi
import app.dbsettings.DelegatingCallback
import app.productstock.parse.ProductStockApiHolder
import app.productstock.parse.ProductStockResponseParser
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.extension.threadIO
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class ItemDetailRepository(val api: ProductStockApi) {
    fun loadItemDetail(id: Long): Single<*> {
        // The cast throws unless the api is a ProductStockApiHolder, whose appModule sends the
        // request.
        with(api as ProductStockApiHolder) {
            val param = Param(id)
            val url = "/accurate/api/item/detail.do"
            // firstOrError keeps only the first response and fails the Single if the request
            // stream completes without emitting one.
            val restModule1 = appModule.postRequest(url, param).firstOrError()
            val parser = ProductStockResponseParser(this, 1)
            return SingleMap(restModule1, DelegatingCallback(4, parser)).threadIO()
        }
    }
}
