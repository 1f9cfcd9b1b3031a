/*
 * Binds a customer's sales receipts into rows of the payments list and styles each row's status
 * label by its approval status. Each holder gets the view model and handles the row's clicks.
 * Diffing uses one callback shared by all adapter instances.
 */
package app.payment.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velsalia.mobile.alpha.customer.R
import com.velsalia.mobile.alpha.customer.databinding.ItemCustomerPaymentBinding
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.setColorText
import app.recycler.ModelDiffCallback as ItemDiffCallback
import app.paging.ItemOrderListAdapter as BasePagingAdapter
import app.customer.model.CustomerSalesReceiptUiModel as SalesReceiptModel

class PaymentListAdapter(
    private val viewModel: PaymentViewModel
) : BasePagingAdapter<SalesReceiptModel, PaymentViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = ItemDiffCallback<SalesReceiptModel>(24)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentViewHolder {
        val binding = ItemCustomerPaymentBinding.inflate(
            LayoutInflater.from(parent.getContext()),
            parent,
            false
        )
        return PaymentViewHolder(binding, viewModel)
    }

    override fun onBindViewHolder(holder: PaymentViewHolder, position: Int) {
        val salesReceiptModel = getItem(position)
        // A null item leaves the row as it was last bound, with no new status style, model or
        // click handler.
        if (salesReceiptModel == null) return

        val binding: ItemCustomerPaymentBinding = holder.binding
        // Matching is exact and case-sensitive, so any other status, lowercase forms included,
        // takes the last colour.
        binding.paymentStatus.setColorText(
            when (salesReceiptModel.approvalStatus) {
                "DRAFT" -> 2131099995
                "UNAPPROVED" -> 2131100756
                "APPROVED" -> 2131099704
                "REJECTED" -> 2131100724
                else -> 2131100702
            }
        )

        // Resource 0 removes the background; this happens for unknown statuses and for APPROVED
        // when StaticData.approvalSalesReceipt is false.
        val backgroundSectionRes = when (salesReceiptModel.approvalStatus) {
            "DRAFT" -> R.drawable.custom_background_section_status_pending
            "UNAPPROVED" -> R.drawable.custom_background_section_status_un_approved
            "APPROVED" ->
                if (!StaticData.approvalSalesReceipt) 0
                else R.drawable.custom_background_section_status_approved

            "REJECTED" -> R.drawable.custom_background_section_status_rejected
            else -> 0
        }
        binding.paymentStatus.setBackgroundResource(backgroundSectionRes)
        binding.setPaymentModel(salesReceiptModel)

        binding.root.clicks {
            holder.onItemClicked(salesReceiptModel)
        }
        // Applies the new model to the views at once rather than on the next frame, so a recycled
        // row does not briefly show its old receipt.
        binding.executePendingBindings()
    }
}
