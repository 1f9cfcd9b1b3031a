package listener

import com.velsalia.mobile.alpha.purchase.list.invoiceall.PurchaseInvoiceAllActivity

/**
 * The purchase invoice list's retry (kind 1, the one its screen builds): the list loads again.
 */
class SimpleFirstListener(private val activity: PurchaseInvoiceAllActivity, val kind: Int) : () -> Unit {
    override fun invoke() = activity.resetList()
}
