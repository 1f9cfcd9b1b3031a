package mapper

import com.velsalia.mobile.alpha.deliveryorder.domain.models.DetailItemUiModel
import com.velsalia.mobile.alpha.deliveryorder.domain.models.ItemModel
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel

/**
 * A child item of a grouped row as the delivery order save sends it: its quantity is the child's
 * share of the parent's ([ItemModel.childQuantitySave]); [groupSeq] is the parent's number and
 * [seq] the row's own. A new order has no detail id yet.
 */
fun ItemModel.toSelectedItemListModel(
    groupSeq: Int,
    seq: Int,
    isNewOrder: Boolean,
    salesOrderDetailId: Long?
) = DetailItemUiModel(
    id = if (isNewOrder) null else detailId,
    item = this,
    detailName = detailName,
    itemUnit = itemUnit?.let { GenericIdAndNameModel(it.id, it.name.orEmpty()) },
    qtyOrder = childQuantitySave,
    qtyRemaining = childQuantitySave,
    ratio = itemUnit?.ratio,
    currentQty = childQuantitySave,
    position = seq,
    detailNotes = null,
    department = department,
    serialNumberType = serialNumberType,
    manageSN = manageSN,
    closed = false,
    salesOrderDetailId = salesOrderDetailId,
    manageExpired = manageExpired,
    defaultName = name,
    groupSeq = groupSeq,
    seq = seq,
    groupRatio = qty,
    printChildGroup = null
)
