package pairactions

import androidx.lifecycle.combined.Quadruple
import app.deliveryorder3.ProductWarehouseStockViewModel
import com.velsalia.mobile.alpha.deliveryorder.domain.models.ItemSalesOrderDetailModel
import com.velsalia.mobile.alpha.deliveryorder.presentation.model.SalesOrderListUiModel
import com.velsalia.mobile.core.utlis.Event

/**
 * The success consumer of a request that carries the row it was made for, by [kind]. Kind 3: the
 * sales order's detail and overview (a Pair) arrived for [item]; the order becomes the selected
 * one and (detail, whether it has items, order, overview) is posted to remainingSoldQty, which
 * opens the delivery order input or tells that the order has no items.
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
        viewModel.remainingSoldQty.value = Event(Quadruple(detail, !detail.detail.isNullOrEmpty(), item, pair.second))
    }
}
