/*
 * Binds paged purchase invoices the same way as PurchaseInvoiceAdapter. It differs in using a
 * load-state capable base, PurchaseInvoiceItemViewHolder rows, click action variant 2 and
 * ItemDiffCallback(12). The ItemClickHandler is kept as a generic click listener and passed to
 * every view holder created.
 */
package app.purchase

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.diff.ItemDiffCallback
import app.paging.loadstate.LoadStateAdapterBase
import app.veltarex.ItemClickHandler
import app.purchase.callbacks.PurchaseInvoiceClickAction
import binding.TextBindingAdapter
import com.velsalia.mobile.core.generalmodel.GenericDueDateModel
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseInvoiceModel
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener
import org.threeten.bp.LocalDate

class PurchaseInvoiceSecondaryAdapter(listener: ItemClickHandler) :
    LoadStateAdapterBase<PurchaseInvoiceModel, PurchaseInvoiceItemViewHolder>(DIFF_CALLBACK) {

    val itemClickListener: GenericItemClickListener<*> = listener

    override fun onBindViewHolder(holder: PurchaseInvoiceItemViewHolder, position: Int) {
        val viewHolder = holder as PurchaseInvoiceItemViewHolder
        // Rows without a loaded item are skipped, so the holder keeps whatever it showed before.
        val item = getItem(position) ?: return
        with(viewHolder.binding) {
            invoice = item
            val listItem = root
            listItem.clicks(action = PurchaseInvoiceClickAction(2, viewHolder, item))
            // A null due date becomes today's date, and a null primeOwing goes through orZero,
            // before the due-date text is bound.
            val genericModel = GenericDueDateModel(
                primeOwing = item.primeOwing.orZero(),
                dueDate = item.dueDate ?: LocalDate.now(),
                approvalStatus = item.approvalStatus
            )
            TextBindingAdapter.bindDueDate(genericModel, this.listItem)
            // Flushes the invoice and due-date bindings at once, so a recycled row shows its new
            // item immediately.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchaseInvoiceItemViewHolder {
        return PurchaseInvoiceItemViewHolder.create(parent, itemClickListener)
    }

    companion object {
        val DIFF_CALLBACK = ItemDiffCallback(12)
    }
}
