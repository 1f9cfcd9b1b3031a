package invoicesearch

import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceModel

/**
 * The duplicate check of the sales invoice search's last-selected list (SearchUtil.setTripleListPreferenceGeneric's
 * isSame, merged lambda kind 3): the picked entry is stored only when no stored entry has its id.
 */
class InvoiceDuplicateCheck(private val kind: Int) : (SalesInvoiceModel, ArrayList<SalesInvoiceModel>) -> Boolean {
    override fun invoke(value: SalesInvoiceModel, stored: ArrayList<SalesInvoiceModel>): Boolean = stored.none { it.id == value.id }
}
