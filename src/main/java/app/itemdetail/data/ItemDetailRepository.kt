package app.itemdetail.data

import app.itemdetail.domain.ProductStockApi
import app.itemdetail.remote.ItemDetailResponseParser
import app.itemdetail.remote.ProductStockApiImpl
import adapters.RxFunctionAdapter
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.extension.threadIO
import io.reactivex.rxjava3.core.Single
import tk.y_2

class ItemDetailRepository(val api: ProductStockApi) {
    fun loadItemDetail(id: Long): Single<*> {
        // The cast throws unless the api is a ProductStockApiImpl, whose accurateModule sends the
        // request.
        with(api as ProductStockApiImpl) {
            val param = Param(id)
            val url = "/accurate/api/item/detail.do"
            val restModule1 = accurateModule.postRequest(url, param)
            val parser = ItemDetailResponseParser(this, 1)
            // The posted request is wrapped with the response parser before threadIO is applied.
            return y_2(restModule1, RxFunctionAdapter(4, parser), 1).threadIO()
        }
    }
}
