/*
 * Builds the paged warehouse list request. It asks for id, name, suspended and scrapWarehouse,
 * adds the keyword, suspended and id filters only when present, and posts to the warehouse list
 * endpoint. The response goes through ProductWarehouseParser with index 1 and is run through
 * threadIO.
 */
package app.reference

import app.checkin.detail.LambdaAdapter
import app.datasource.SourceRef
import app.warehouse.ProductWarehouseParser
import app.warehouse.ProductWarehouseRepository
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.extension.threadIO
import belbelor.EmptyPageParamModel
import io.reactivex.rxjava3.core.Observable
import operators.MappedSingle

class WarehouseListRepository(val source: SourceRef) {
    fun fetchWarehouses(param: EmptyPageParamModel, pageNumber: Int): Observable<*> {
        val repository = source as ProductWarehouseRepository
        val params = Param()
        params.addString("fields", listOf("id", "name", "suspended", "scrapWarehouse").joinToString(","))
        if (param.hasKeyword()) {
            params.addString("keywords", param.keyword)
        }
        // Sent only when set, so a null value applies no filter.
        param.showWithoutSuspended?.let { params.addBoolean("filter.suspended", it) }
        // Ids become indexed keys, so ids 4 and 9 give filter.id.val[0]=4 and filter.id.val[1]=9.
        param.filterIds?.forEachIndexed { index, id ->
            params.addLong("filter.id.val[$index]", id as Long?)
        }
        params.addInt("sp.page", pageNumber)
        // The page size is fixed at 20, so pageNumber 3 requests the third block of 20 warehouses.
        params.addInt("sp.pageSize", 20)
        val request = repository.accurateModule.postRequest("/accurate/api/warehouse/list.do", params)
        val parser = ProductWarehouseParser(repository, 1)
        val mapper = LambdaAdapter(8, parser)
        return MappedSingle(request, mapper, 1).threadIO()
    }
}
