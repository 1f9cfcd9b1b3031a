/*
 * Binds paged purchase invoices into rows. Each bind sets the invoice on the row binding, attaches
 * a click action and renders the due-date text from a GenericDueDateModel built from that invoice.
 * ItemDiffCallback(11) compares items for paging updates, and the listener is handed to each new
 * view holder.
 */
package app.purchase

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.callback.ActionDispatcher
import app.diff.ItemDiffCallback
import app.paging.BaseListAdapter
import app.purchase.callbacks.PurchaseInvoiceClickAction
import binding.TextBindingAdapter
import com.velsalia.mobile.core.generalmodel.GenericDueDateModel
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseInvoiceModel
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener
import org.threeten.bp.LocalDate

class PurchaseInvoiceAdapter(
    listener: GenericItemClickListener<*>
) : BaseListAdapter<PurchaseInvoiceModel, RecyclerView.ViewHolder>(DIFF_CALLBACK as DiffUtil.ItemCallback<PurchaseInvoiceModel>) {

    val itemClickListener: GenericItemClickListener<*> = listener

    /** The invoice search's form: a tapped invoice's number goes to [onPick]. */
    constructor(onPick: (String?) -> Unit) : this(object : GenericItemClickListener<PurchaseInvoiceModel> {
        // A null invoice number is forwarded as it is, so onPick must accept null.
        override fun onItemClicked(model: PurchaseInvoiceModel) = onPick(model.number)
    })

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PurchaseInvoiceViewHolder
        // If there is no item at this position, the holder is left as it was and binding stops
        // here.
        val item = getItem(position) ?: return
        with(viewHolder.binding) {
            invoice = item
            val listItem = root
            listItem.clicks(action = PurchaseInvoiceClickAction(1, viewHolder, item))
            // Missing fields get defaults so the due-date text can always be built: a null due
            // date counts as today, and primeOwing goes through orZero.
            val genericModel = GenericDueDateModel(
                primeOwing = item.primeOwing.orZero(),
                dueDate = item.dueDate ?: LocalDate.now(),
                approvalStatus = item.approvalStatus
            )
            TextBindingAdapter.bindDueDate(genericModel, this.listItem)
            // Runs last, so the invoice and the due-date text are applied together before the row
            // is drawn.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchaseInvoiceViewHolder {
        // Passes the constructor's listener to every row through its view holder.
        return PurchaseInvoiceViewHolder.create(parent, itemClickListener)
    }

    companion object {
        val DIFF_CALLBACK = ItemDiffCallback(11)
    }
}
