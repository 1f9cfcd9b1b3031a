package app.warehouse.detail

import com.velsalia.mobile.core.repository.productstock.model.ProductWarehouseDetailModel
import warehouse.ui.ProductWarehouseDetailUiModel

/** The loaded warehouse detail as the sheet shows it, field for field. */
class WarehouseDetailMapper {
    fun map(it: ProductWarehouseDetailModel) = ProductWarehouseDetailUiModel(
        it.id, it.name, it.street, it.city, it.province, it.zipCode, it.country, it.suspended,
        it.useUserRoleAccessList, it.useUserAccessList, it.usedAllUser, it.scrapWarehouse
    )
}
