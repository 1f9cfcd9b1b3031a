package mapper

import app.address.BrabeDexSaveUiModel
import app.address.JalbeVioListUiModel
import java.math.BigDecimal

/**
 * The order a saved opname result belongs to, as the order-list entry that the result list opens
 * with. The saved result carries no result count or progress, so those start at zero and none.
 */
fun BrabeDexSaveUiModel.bindToOpnameOrderList(): JalbeVioListUiModel = JalbeVioListUiModel(
    order.id,
    order.number,
    BigDecimal.ZERO,
    userList.orEmpty(),
    null,
    order.transDate,
    orderWarehouse,
    orderBranch,
    orderCategoryList,
    orderVendorList,
    order.startDate,
    order.status,
)
