package app.callback

import android.content.Context
import app.salesorder.detail.SalesOrderDetailViewModel
import com.velsalia.mobile.core.repository.salesorder.SalesOrderDetailModel
import com.velsalia.mobile.core.utlis.Event

/**
 * A loaded answer handed to the view model that asked for it; the kind numbers the call site.
 * Kind 28: the sales order detail's overview - loading ends, the order is shown and its process
 * history goes to the history list. The context is the screen's, kept for the call site.
 */
class CapturedCallback(private val kind: Int, private val target: Any, private val context: Context?) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val viewModel = target as SalesOrderDetailViewModel
        val detail = value as SalesOrderDetailModel
        viewModel.loadingLiveData.value = false
        viewModel.orderDetail.value = detail
        viewModel.lineItemsLiveData.value = Event(detail.processHistory)
    }
}
