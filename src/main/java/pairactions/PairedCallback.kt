package pairactions

import androidx.lifecycle.combined.Quadruple
import app.deliveryorder3.ProductWarehouseStockViewModel
import com.velsalia.mobile.alpha.deliveryorder.domain.models.DetailItemUiModel
import com.velsalia.mobile.alpha.deliveryorder.domain.models.ItemOrderDetailUiModel
import com.velsalia.mobile.alpha.deliveryorder.domain.models.ItemSalesOrderDetailModel
import com.velsalia.mobile.alpha.deliveryorder.presentation.model.SalesOrderListUiModel
import com.velsalia.mobile.core.repository.cost.input.model.DepartmentModel
import com.velsalia.mobile.core.utlis.Event
import java.math.BigDecimal

/**
 * The success consumer of a request that carries the row it was made for, by [kind]. Kind 3: the
 * sales order's detail and overview (a Pair) arrived for [item]; the order becomes the selected
 * one and (detail, whether it has items, order, overview) is posted to remainingSoldQty, which
 * opens the delivery order input or tells that the order has no items. The input takes the
 * detail as its UI model: each order line a row still to deliver (a new line, its order line's id
 * as salesOrderDetailId), none delivered yet.
 */
class PairedCallback(
    private val kind: Int,
    private val viewModel: ProductWarehouseStockViewModel,
    private val item: SalesOrderListUiModel,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val pair = result as Pair<*, *>
        val detail = pair.first as ItemSalesOrderDetailModel
        viewModel.selectedOrder.value = item
        val uiModel = ItemOrderDetailUiModel(
            detail.id, detail.no, detail.shipment, detail.customer,
            detail.detail?.mapIndexed { index, y ->
                DetailItemUiModel(item = y.item, detailName = y.detailName, itemUnit = y.itemUnit,
                    qtyOrder = y.qtyOrder, qtyRemaining = y.qtyRemaining, ratio = y.ratio, currentQty = BigDecimal.ZERO,
                    position = index, detailNotes = y.detailNotes, department = DepartmentModel(y.department?.id, y.department?.name),
                    serialNumberType = y.serialNumberType, manageSN = y.manageSN, warehouse = y.warehouse, project = y.project,
                    closed = y.closed, salesOrderDetailId = y.id, manageExpired = y.manageExpired, defaultName = y.item?.name,
                    childGroups = y.childGroups, totalPrice = y.totalPrice, unitPrice = y.unitPrice,
                    itemCashDiscount = y.itemCashDiscount, itemDiscPercent = y.itemDiscPercent, groupSeq = y.groupSeq,
                    seq = y.seq, groupRatio = y.groupRatio, printChildGroup = y.printChildGroup, salesman1 = y.salesman1,
                    unitPriceRule = y.unitPriceRule, discountRule = y.discountRule)
            },
            shipDate = detail.shipDate, poNumber = detail.poNumber, inclusiveTax = detail.inclusiveTax
        )
        viewModel.remainingSoldQty.value = Event(Quadruple(uiModel, !detail.detail.isNullOrEmpty(), item, pair.second))
    }
}
