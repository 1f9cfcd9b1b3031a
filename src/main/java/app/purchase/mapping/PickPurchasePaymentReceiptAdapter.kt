/*
 * Lists the invoices that can be picked for a purchase payment. Each row binds its invoice and a
 * due-date model built from it. A tap on the row or on its checkbox hands that invoice to
 * checkedChangeListener, which decides the new check state. Lists reach the adapter through
 * ListAdapter's submit calls and are diffed with diffCallback.
 */
package app.purchase.mapping

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import app.diff.ItemDiffCallback
import com.velsalia.mobile.alpha.purchase.databinding.ItemPickPurchasePaymentReceiptBinding
import com.velsalia.mobile.core.generalmodel.GenericDueDateModel
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.orZero
import com.bumptech.glide.bindDueDate

class PickPurchasePaymentReceiptAdapter(
    private val checkedChangeListener: (PurchaseInvoiceUiModel) -> Unit
) : ListAdapter<PurchaseInvoiceUiModel, AlraRioItemViewHolder>(diffCallback) {

    /**
     * Type 14: items sharing an invoiceId count as the same item, and an item whose check state
     * changed is rebound because the contents differ.
     */
    companion object {
        private val diffCallback = ItemDiffCallback(14) as DiffUtil.ItemCallback<PurchaseInvoiceUiModel>
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlraRioItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            ItemPickPurchasePaymentReceiptBinding.inflate(inflater, parent, false)

        // The holder gets the same listener that onBindViewHolder wires to the clicks.
        return AlraRioItemViewHolder(binding, checkedChangeListener)
    }

    override fun onBindViewHolder(holder: AlraRioItemViewHolder, position: Int) {
        val item = getItem(position)

        holder.binding.apply {
            paymentReceipt = item
            // A null primeOwing is passed as zero, so the due-date view still gets an amount.
            bindDueDate(GenericDueDateModel(
                item.primeOwing.orZero(),
                item.dueDate,
                item.transDate
            ), listItem)

            // Both click handlers capture the item bound at this position, so the listener gets
            // the invoice as it was at the last bind.
            listItem.checkedBox.clicks {
                checkedChangeListener.invoke(item)
            }
            root.clicks {
                checkedChangeListener.invoke(item)
            }
            // Applies the binding now, so the row shows this invoice before it is drawn.
            executePendingBindings()
        }
    }
}
