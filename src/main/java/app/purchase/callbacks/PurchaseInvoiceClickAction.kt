package app.purchase.callbacks

import androidx.recyclerview.widget.RecyclerView
import app.purchase.PurchaseInvoiceItemViewHolder
import app.purchase.PurchaseInvoiceViewHolder
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseInvoiceModel
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener

/**
 * A tap on an invoice row: hands the row's invoice to its holder's listener. Variant 1 is the
 * invoice list's holder (PurchaseInvoiceViewHolder), any other the secondary list's
 * (PurchaseInvoiceItemViewHolder).
 */
class PurchaseInvoiceClickAction(
    private val variant: Int,
    private val holder: RecyclerView.ViewHolder,
    private val invoice: PurchaseInvoiceModel
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val listener = when (variant) {
            1 -> (holder as PurchaseInvoiceViewHolder).clickListener
            else -> (holder as PurchaseInvoiceItemViewHolder).clickListener
        }
        (listener as GenericItemClickListener<PurchaseInvoiceModel>).onItemClicked(invoice)
    }
}
