package app.customercredit

import app.customer.model.CustomerInvoiceUiModel
import android.content.Intent
import androidx.core.view.isVisible
import app.sales.routes.SalesActivityClasses
import app.customer.model.CustomerDetailUiModel
import navigation.IntentNavigator
import com.velsalia.mobile.alpha.customer.R
import com.velsalia.mobile.core.utlis.extension.showEmptyView

/**
 * Callback shared by [CustomerCreditsFragment]: [mode] 0 opens the clicked credit by its id,
 * any other mode shows the observed customer detail.
 */
class CreditsCallback(
    @JvmField val fragment: CustomerCreditsFragment,
    @JvmField val mode: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // Mode 0 expects a Long id; a null or non-Long value throws.
                val id = value as Long
                // A credit is one of the customer's open sales invoices: its detail screen opens.
                val intent = Intent(fragment.requireActivity(), SalesActivityClasses.invoiceDetailActivity)
                intent.putExtra("ID", id)
                // Request code 100 identifies this launch when its result returns to the fragment.
                IntentNavigator.startForResult(fragment, intent, 100)
            }
            else -> {
                val model = value as CustomerDetailUiModel
                val filteredInvoices = model.outstandingUiModel.invoices
                @Suppress("UNCHECKED_CAST")
                fragment.creditsAdapter.submitList(filteredInvoices as List<CustomerInvoiceUiModel>)
                fragment.binding.apply {
                    // With no invoices the total group is hidden and the empty view shows the
                    // credits-empty subtitle.
                    group.isVisible = filteredInvoices.isNotEmpty()
                    stub.showEmptyView(
                        filteredInvoices.isEmpty(),
                        R.string.orders_empty_title,
                        R.string.rn_outstanding_credits_empty_subtitle
                    )
                }
            }
        }
    }
}
