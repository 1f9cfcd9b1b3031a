package detail

import com.velsalia.mobile.alpha.productstock.productwarehouse.ProductWarehouseFormActivity
import io.reactivex.rxjava3.functions.Consumer

/** A screen's step when its detail request starts, one case per kind. */
class DetailSubscribeConsumer(private val owner: Any, private val kind: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        when (kind) {
            // the warehouse form loads the warehouse
            19 -> (owner as ProductWarehouseFormActivity).viewModel.isLoading.value = true
            else -> {}
        }
    }
}
