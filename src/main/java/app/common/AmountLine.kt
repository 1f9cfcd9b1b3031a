package app.common

import app.cashbank.delivery.DeliveryOrderHomeViewModel
import app.deliveryorder.state.Empty
import app.deliveryorder.state.OnDelivery
import app.deliveryorder.state.StatementRow
import com.velsalia.mobile.alpha.deliveryorder.domain.models.OnDeliveryModel
import com.velsalia.mobile.alpha.deliveryorder.domain.models.OnDeliveryUiModel
import com.velsalia.mobile.paging.common.PagingResponse
import io.reactivex.rxjava3.functions.BiFunction

/**
 * Joins the delivery order home's first page: the orders on delivery as its header row, the
 * see-all label row, then the page's day rows with the page's paging. The kind numbers the call
 * site.
 */
class AmountLine(val viewModel: DeliveryOrderHomeViewModel, val kind: Int) : BiFunction<Any, Any, Any> {
    override fun apply(onDelivery: Any, page: Any): Any {
        val model = onDelivery as OnDeliveryModel
        val days = page as PagingResponse<*>
        val rows = ArrayList<StatementRow>()
        rows.add(OnDelivery(OnDeliveryUiModel(model.statusName, model.status, model.count)))
        rows.add(Empty.INSTANCE)
        days.data.forEach { rows.add(it as StatementRow) }
        return PagingResponse.withData(days, rows)
    }
}
