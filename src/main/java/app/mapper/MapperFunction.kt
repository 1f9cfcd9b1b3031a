package app.mapper

import com.velsalia.mobile.core.repository.salesorder.SalesOrderDetailModel

/**
 * The sales order detail's mappings of its loaded order; the kind numbers the call site: 14 the
 * title (the order number), 15 and 16 whether share and print are offered (once an order is
 * loaded), 17 the order's summary.
 */
class MapperFunction(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        val detail = value as SalesOrderDetailModel?
        return when (kind) {
            14 -> detail?.summary?.number.orEmpty()
            15, 16 -> detail != null
            else -> detail?.summary
        }
    }
}
