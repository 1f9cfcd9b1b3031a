package mapping

import com.velsalia.mobile.alpha.purchasereturn.presentation.model.detail.ProductUnitModelUi
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel

/**
 * The UI unit carries the same fields as the repository unit, copied one to one.
 */
fun ProductUnitModel.toProductUnitModelUi(): ProductUnitModelUi = ProductUnitModelUi(
    id = id,
    name = name,
    ratio = ratio,
    price = price,
    vendorPrice = vendorPrice,
    customerSalesPrice = customerSalesPrice,
    position = position,
    discount = discount,
)
