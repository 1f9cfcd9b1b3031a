package subscriptions

import com.velsalia.mobile.alpha.productstock.productwarehouse.ProductWarehouseFormActivity
import io.reactivex.rxjava3.functions.Consumer

/** A screen's consumer of an Rx step, one case per kind. */
class ActivityConsumer(private val owner: Any, private val kind: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        when (kind) {
            // the warehouse form's save starts: the loading dialog shows
            22 -> (owner as ProductWarehouseFormActivity).showLoading()
            else -> {}
        }
    }
}
package subscriptions

import androidx.paging.PagingData
import com.velsalia.mobile.alpha.productstock.productwarehouse.ProductWarehouseActivity
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import io.reactivex.rxjava3.functions.Consumer

/**
 * One Rx consumer for the screens' subscriptions; kind picks the screen and what the value is.
 * 21: the warehouse list's next paged rows, handed to its adapter for the screen's lifecycle.
 */
class ActivityConsumer(private val owner: Any, private val kind: Int) : Consumer<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any) {
        when (kind) {
            21 -> {
                val activity = owner as ProductWarehouseActivity
                activity.warehouseListAdapter.submitData(activity.lifecycle, value as PagingData<ProductWarehouseListModel>)
            }
            else -> throw IllegalArgumentException("ActivityConsumer has no kind $kind")
        }
    }
}
