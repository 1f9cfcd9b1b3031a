package handlers

import com.velsalia.mobile.alpha.productstock.productwarehouse.ProductWarehouseActivity
import io.reactivex.rxjava3.functions.Consumer

/**
 * One consumer for the screens' list results; kind picks the screen, capture1 and capture2 are the
 * kinds' further values (none for kind 1).
 * 1: the warehouse list has warehouses again: its paged list reloads.
 */
class ListResultConsumer(
    private val owner: Any,
    private val capture1: Any?,
    private val capture2: Any?,
    private val kind: Int
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            1 -> (owner as ProductWarehouseActivity).refreshList()
            else -> throw IllegalArgumentException("ListResultConsumer has no kind $kind")
        }
    }
}
