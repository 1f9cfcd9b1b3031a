/*
 * Saves a warehouse: the save model is turned into request parameters, posted to the warehouse
 * save endpoint, and the response is mapped by ProductWarehouseParser with index 0 and run through
 * threadIO.
 */
package app.reference

import app.checkin.detail.LambdaAdapter
import app.datasource.SourceRef
import app.warehouse.ProductWarehouseParser
import app.warehouse.ProductWarehouseRepository
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.repository.productstock.model.ProductWarehouseSaveModel
import com.velsalia.mobile.core.utlis.extension.threadIO
import io.reactivex.rxjava3.core.Observable
import operators.MappedSingle

class WarehouseSaveRepository(val source: SourceRef) {
    fun saveWarehouse(model: ProductWarehouseSaveModel): Observable<*> {
        // source must be a ProductWarehouseRepository, and any other SourceRef fails this cast
        // with a ClassCastException.
        val repository = source as ProductWarehouseRepository
        val param = Param.create(model)
        val request = repository.accurateModule.postRequest("/accurate/api/warehouse/save.do", param)
        val parser = ProductWarehouseParser(repository, 0)
        val mapper = LambdaAdapter(7, parser)
        return MappedSingle(request, mapper, 1).threadIO()
    }
}
