/*
 * Fetches one warehouse's detail by id from the product warehouse repository.
 */
package app.warehouse.detail

import com.velsalia.mobile.core.repository.productstock.ProductWarehouseRepository
import com.velsalia.mobile.core.repository.productstock.model.ProductWarehouseDetailModel
import io.reactivex.rxjava3.core.Single

/** Loads one warehouse's detail for the detail sheet. */
class WarehouseDetailDataSource {
    /**
     * Returns the repository's Single as it is, with no mapping added.
     */
    fun fatchDetail(id: Long): Single<ProductWarehouseDetailModel> =
        ProductWarehouseRepository.detailProductWarehouse(id)
}
