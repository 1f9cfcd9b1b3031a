package app.ralraren

import app.holder2.NearestCostApi
import app.model2.CorrectionDetail
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.extension.threadIO
import app.holder2.RalraRenApi
import app.ralraren.remote.RalraRenRemoteSource
import app.ralraren.remote.RalraRenResponseMapper
import app.salesorder.warehouse.DetailWarehouseData
import app.salesorder.warehouse.WarehouseData2
import com.velsalia.mobile.alpha.ralraren.domain.models.RalraRenSave
import com.velsalia.mobile.core.appmodule.AccurateModule
import io.reactivex.rxjava3.core.Observable
import java.math.BigDecimal
import model.ProductPriceModel

/**
 * The stock correction's data: its save and the item's nearest cost through their APIs, and the
 * item's stock per warehouse read by the response mapper, all over the remote source's module.
 */
class RalraRenRepository(val remoteSource: RalraRenRemoteSource) {

    val accurateModule: AccurateModule
        get() = remoteSource.accurateModule

    fun saveCorrection(save: RalraRenSave): Observable<*> = RalraRenApi(remoteSource).saveRalraRen(save)

    fun nearestCost(itemId: Long): Observable<BigDecimal> =
        NearestCostApi(remoteSource).fetchNearestCost(itemId).map { it as BigDecimal }

    /** One stock correction as its overview answers it, read by the response mapper. */
    fun correctionDetail(id: Long): Observable<CorrectionDetail> {
        val param = Param()
        param.addLong("id", id)
        return accurateModule.postRequest("/accurate/api/item-adjustment/alpha2/stock-correction-overview.do", param)
            .map { RalraRenResponseMapper(remoteSource, 4).invoke(it) as CorrectionDetail }
    }

    /** Deletes one stock correction; the answer is only checked. */
    fun delete(id: Long): Observable<Unit> {
        val param = Param()
        param.addLong("id", id)
        return accurateModule.postRequest("/accurate/api/item-adjustment/delete.do", param)
            .map { RalraRenResponseMapper(remoteSource, 0).invoke(it) as Unit }
            .threadIO()
    }

    /**
     * An item's quantity-by-warehouse answer as the correction's warehouse rows, in answer order:
     * each warehouse with its stock as the row's quantity.
     */
    fun mapWarehouseStock(json: String): List<ProductPriceModel> =
        (RalraRenResponseMapper(remoteSource, 3).invoke(json) as DetailWarehouseData).warehouses.toWarehouseItems()
}

/** Warehouse rows of a quantity-by-warehouse answer as price models: each warehouse with its stock as the quantity. */
fun List<*>.toWarehouseItems(): List<ProductPriceModel> = map {
    val row = it as WarehouseData2
    ProductPriceModel(row.warehouseId, row.unitQuantity, row.name, row.quantityByUnit, row.description, row.suspended)
}
