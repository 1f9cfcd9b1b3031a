package app.combiner

import com.velsalia.mobile.core.repository.salesorder.SalesOrderDetailModel

/**
 * The sales order detail's combined states; the kind numbers the call site: 17 the loaded
 * order's status, 18 whether its actions show (an order is loaded and its lines are not
 * expanded), 19 whether a change is pending on a loaded order.
 */
class CombinerFunction(private val kind: Int) : (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        17 -> (first as SalesOrderDetailModel?)?.summary?.status.orEmpty()
        18 -> first != null && second != true
        else -> first == true && second != null
    }
}
