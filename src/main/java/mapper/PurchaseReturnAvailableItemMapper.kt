package mapper

import com.velsalia.mobile.alpha.purchasereturn.presentation.model.DetailItemPurchaseReturnUi
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.detail.GenericIdAndNameModelUi
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.detail.asUiModel
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnDetailItemsModel
import com.velsalia.mobile.core.utlis.extension.orFalse

/**
 * A line still available for return, as the purchase return input screen binds it. Like the
 * return's own lines it carries no product model; originalId links it to its invoice line.
 */
fun SalesReturnDetailItemsModel.mapToDomain(): DetailItemPurchaseReturnUi = DetailItemPurchaseReturnUi(
    id = id,
    detailName = detailName,
    unitPrice = unitPrice,
    totalPrice = totalPrice,
    quantity = quantity,
    originalItemUnit = (originalItemUnit ?: itemUnit)?.asUiModel(),
    itemUnit = itemUnit?.asUiModel(),
    item = null,
    warehouse = warehouse?.asUiModel(),
    department = department?.let { GenericIdAndNameModelUi(it.id, it.name.orEmpty()) },
    detailNotes = detailNotes,
    itemCashDiscount = itemCashDiscount,
    itemDiscPercent = itemDiscPercent,
    taxable = taxable.orFalse(),
    unitRatio = unitRatio,
    project = project?.asUiModel(),
    seq = seq,
    diffQuantity = diffQuantity,
    selected = selected,
    originalId = originalId,
    productId = productId,
    productIndex = productIndex,
)
