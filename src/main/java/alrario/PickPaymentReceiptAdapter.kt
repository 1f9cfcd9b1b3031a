/*
 * Shows a list of PaymentInvoiceUiModel rows in a RecyclerView, comparing items with
 * DIFF_CALLBACK. Each row holder is built from an ItemPickPaymentReceiptBinding together with the
 * view model. On bind, the adapter sets the item on the binding and attaches two click actions, 0
 * on the check box and 1 on the whole row. It then builds a GenericDueDateModel, passes it with
 * the row to f_2.e0, and flushes the binding.
 */
package alrario

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.f_2
import com.velsalia.mobile.alpha.sales.databinding.ItemPickPaymentReceiptBinding
import com.velsalia.mobile.core.generalmodel.GenericDueDateModel
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.orZero
import app.report.menu2.DiffCallback
import androidx.recyclerview.widget.DiffUtil
import org.threeten.bp.LocalDate

class PickPaymentReceiptAdapter(
    private val viewModel: AlraRioViewModel
) : ListAdapter<PaymentInvoiceUiModel, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        val DIFF_CALLBACK = DiffCallback(14) as DiffUtil.ItemCallback<PaymentInvoiceUiModel>
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates PaymentPickViewHolder;
        // adding another view type without changing this line would throw ClassCastException.
        val viewHolder = holder as PaymentPickViewHolder
        val invoiceModel = getItem(position)
        viewHolder.binding.paymentReceipt = invoiceModel
        // action 0: click on the check box
        viewHolder.binding.receiptRow.checkedBox
            .clicks(action = PaymentItemRemoveAction(holder, invoiceModel, 0))
        // A null primeOwing becomes zero through orZero, and a null dueDate falls back to today's
        // date, so the model never gets null for these two.
        val model = GenericDueDateModel(
            primeOwing = invoiceModel.primeOwing.orZero(),
            dueDate = invoiceModel.dueDate ?: LocalDate.now(),
            transDate = invoiceModel.transDate
        )
        f_2.e0(model, viewHolder.binding.receiptRow)
        // action 1: click on the whole row
        viewHolder.binding.root.clicks(
            action = PaymentItemRemoveAction(holder, invoiceModel, 1)
        )
        // Applies the new paymentReceipt at once, so a recycled row does not briefly show the
        // previous item's data.
        viewHolder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PaymentPickViewHolder(
            ItemPickPaymentReceiptBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            viewModel,
        )
    }
}
