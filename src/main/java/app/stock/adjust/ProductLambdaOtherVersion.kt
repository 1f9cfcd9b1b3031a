package app.stock.adjust

import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.paging.common.PagingResponse
import mapper.toWarehouseItem
import selectnumber.NumberItem

/**
 * Cases of ProductLambda's merged invoke, moved aside: a warehouse page mapper to the warehouse
 * items of another version of the warehouse picker (11) and a number-item type check (23), whose
 * types (toWarehouseItem, NumberItem) no file holds; nothing builds a ProductLambda of these kinds.
 * Stays out of the build (README, What stays out).
 */
@Suppress("UNCHECKED_CAST")
internal class ProductLambdaOtherVersion(val caseIndex: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when(caseIndex) {
            11 -> {
                val m = value as PagingResponse<ProductWarehouseListModel>
                return PagingResponse(m.data.map { it.toWarehouseItem() }, m.paging)
            }
            23 -> {
                // The cast only checks the type, and the result is always Unit.
                value as NumberItem
                return Unit
            }
            else -> return null
        }
    }
}
