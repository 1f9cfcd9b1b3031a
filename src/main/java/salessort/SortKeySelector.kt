package salessort

import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel

/**
 * The match of SortingUtils.sort for the search screens' last-selected order (merged lambda):
 * kind 2 pairs a saved product id with a product row, kind 4 a saved invoice with an invoice row,
 * both by id.
 */
class SortKeySelector(private val kind: Int) : (Any?, Any?) -> Boolean {
    override fun invoke(saved: Any?, item: Any?): Boolean = when (kind) {
        2 -> saved as String? == (item as SalesProductListModel).id.toString()
        else -> (saved as SalesInvoiceModel).id == (item as SalesInvoiceModel).id
    }
}
