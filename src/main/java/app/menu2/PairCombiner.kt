package app.menu2

import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceReceiptDetailModel

/**
 * A combiner of two LiveData values; [kind] 18, the only one built, is the payment receipt
 * detail's totals row (app.sales.dispatch.SalesReceiptViewModel.totals): shown once a receipt is
 * loaded and its details are expanded.
 */
class PairCombiner(val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? =
        (first as SalesInvoiceReceiptDetailModel?) != null && second == true
}
