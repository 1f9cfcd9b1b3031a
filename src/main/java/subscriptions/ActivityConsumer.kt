package subscriptions

import androidx.paging.PagingData
import com.velsalia.mobile.alpha.productstock.productwarehouse.ProductWarehouseActivity
import com.velsalia.mobile.alpha.productstock.productwarehouse.ProductWarehouseFormActivity
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import io.reactivex.rxjava3.functions.Consumer

/**
 * One Rx consumer for the screens' subscriptions; kind picks the screen and what the value is.
 * 21: the warehouse list's next paged rows, handed to its adapter for the screen's lifecycle.
 * 22: the warehouse form's save starts: the loading dialog shows.
 */
class ActivityConsumer(private val owner: Any, private val kind: Int) : Consumer<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any) {
        when (kind) {
            21 -> {
                val activity = owner as ProductWarehouseActivity
                activity.warehouseListAdapter.submitData(activity.lifecycle, value as PagingData<ProductWarehouseListModel>)
            }
            22 -> (owner as ProductWarehouseFormActivity).showLoading()
            else -> throw IllegalArgumentException("ActivityConsumer has no kind $kind")
        }
    }
}
