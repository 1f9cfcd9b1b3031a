/*
 * Binds vendor purchase receipts into rows of a paged list. Each status label is coloured, and
 * given a background, according to approvalStatus. Tapping a row opens its receipt through the
 * holder's callback. The view model given to the adapter is passed to every holder it creates.
 */
package app.vendor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.velsalia.mobile.alpha.vendor.R
import com.velsalia.mobile.alpha.vendor.databinding.ItemVendorPaymentBinding
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.setColorText
import app.vendor.payment.VendorPaymentViewModel
import app.vendor.adapter.PaymentViewHolder
import vendor.receipt.VendorPurchaseReceiptUiModel
import androidx.recyclerview.widget.DiffUtil
import app.paging.ItemOrderListAdapter
import app.adapters.ListItemDiffCallback

class VendorPaymentAdapter(private val viewModel: VendorPaymentViewModel): ItemOrderListAdapter<VendorPurchaseReceiptUiModel, PaymentViewHolder>(diffCallback) {
    companion object {
        /**
         * A single diff callback is built from ListItemDiffCallback, cast to the receipt type, and
         * shared by all instances.
         */
        val diffCallback = ListItemDiffCallback(20) as DiffUtil.ItemCallback<VendorPurchaseReceiptUiModel>
    }

    override fun onBindViewHolder(holder: PaymentViewHolder, position: Int) {
        // A null item leaves the holder unbound, so it keeps whatever it last showed.
        val item = getItem(position) ?: return

        with(holder.binding) {
            // An unknown status falls back to gray text and a background resource of 0, which
            // removes the label's background. For example, "DRAFT" gets orange text on the draft
            // drawable.
            this.labelView.setColorText(
                when(item.approvalStatus) {
                    "APPROVED" -> R.color.color_green
                    "DRAFT" -> R.color.color_orange
                    "REJECTED" -> R.color.color_red
                    "UNAPPROVED" -> R.color.color_blue
                    else -> R.color.color_gray
                }
            )

            // No background for an approved receipt when sales receipt approval is off
            this.labelView.setBackgroundResource(
                when(item.approvalStatus) {
                    "APPROVED" -> if (StaticData.approvalSalesReceipt) R.drawable.bg_status_approved else 0
                    "DRAFT" -> R.drawable.bg_status_draft
                    "REJECTED" -> R.drawable.bg_status_rejected
                    "UNAPPROVED" -> R.drawable.bg_status_unapproved
                    else -> 0
                }
            )

            // The payment variable is set after the label styling, and the pending bindings are
            // then flushed below.
            this.payment = item
            root.clicks {
                holder.callback.openPayment(item)
            }
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ItemVendorPaymentBinding = DataBindingUtil.inflate(inflater, R.layout.item_vendor_payment, parent, false)
        // Every holder gets the same view model instance held by this adapter.
        return PaymentViewHolder(binding, viewModel)
    }
}
