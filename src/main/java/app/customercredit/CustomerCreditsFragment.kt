/*
 * Pager page that lists a customer's outstanding credits from the detail view model it shares with
 * the host activity. onViewCreated first builds the adapter with a mode 0 callback, which opens
 * the clicked invoice. It then wires the binding and the save button, which calls saveCredits.
 * Last, it observes customerDetailData with a mode 1 callback, which fills the list and switches
 * between the list group and the empty view.
 */
package app.customercredit

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.ui.callbacks.FragmentBindingDelegate
import app.customer.detail.CustomerDetailViewModel
import com.velsalia.mobile.alpha.customer.R
import com.velsalia.mobile.alpha.customer.databinding.FragmentPageCustomerCreditsBinding
import com.velsalia.mobile.core.utlis.extension.clicks
import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomerCreditsFragment :
    Fragment(R.layout.fragment_page_customer_credits) {

    val binding by FragmentBindingDelegate(FragmentPageCustomerCreditsBinding::class.java, this, null)
    /**
     * Scoped to the detail activity (the pager's host; no parent fragment holds this page), so its
     * detail view model instance is shared.
     */
    val viewModel: CustomerDetailViewModel by viewModel(ownerProducer = { requireActivity() })

    /**
     * Assigned in onViewCreated and read by the mode 1 callback, so it must be set before the
     * observer is registered.
     */
    lateinit var creditsAdapter: CustomerCreditAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        creditsAdapter = CustomerCreditAdapter(
            CreditsCallback(this, 0)
        )

        binding.apply {
            // Ties LiveData updates in the layout to the view's lifecycle, so they stop when the
            // view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@CustomerCreditsFragment.viewModel

            recyclerView.adapter = creditsAdapter

            button.clicks {
                this@CustomerCreditsFragment.viewModel.saveCredits()
            }
        }

        // Registered after creditsAdapter is assigned, because the callback submits each detail's
        // invoices to that adapter.
        val detailCallback = CreditsCallback(this, 1)
        viewModel.customerDetailData.observe(viewLifecycleOwner) { detailCallback(it) }

    }

}
