package mapper

import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.repository.productstock.model.WarehouseData
import model.ProductPriceModel
import java.math.BigDecimal

/**
 * A warehouse and the stock it holds as one option of the stock correction screen; the option's
 * price field carries the quantity.
 */
fun toPrice(warehouse: ProductWarehouseListModel, quantity: BigDecimal): ProductPriceModel =
    ProductPriceModel(warehouse.id, quantity, warehouse.name, null, null, warehouse.suspended ?: false)

/** A warehouse stock row, as the product search returns it, as such an option. */
fun WarehouseData.toPriceModel(): ProductPriceModel =
    ProductPriceModel(warehouseId, unitQuantity, name, quantityByUnit, description, suspended)

/** [toPrice] as an extension, the form the stock correction input's result handler calls. */
fun ProductWarehouseListModel.toWarehouseStock(quantity: BigDecimal): ProductPriceModel = toPrice(this, quantity)
