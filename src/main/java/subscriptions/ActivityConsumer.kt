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
