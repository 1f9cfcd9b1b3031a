/*
 * Page fragment for a salesman report that binds the activity-scoped report view model to its
 * layout and attaches a customer profit adapter to the list.
 */
package salesman.report

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.reportfilter.SalesmanReportOrderViewModel
import app.ui.callbacks.FragmentBindingDelegate
import com.velsalia.mobile.alpha.report.R
import com.velsalia.mobile.alpha.report.databinding.FragmentPageSalesmanCustomerReportBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import profitreport.CustomerProfitAdapter

class SalesmanCustomerReportFragment : Fragment(R.layout.fragment_page_salesman_customer_report) {


    private val binding by FragmentBindingDelegate(FragmentPageSalesmanCustomerReportBinding::class.java, this, null)
    /**
     * Koin's activityViewModel returns the host activity's instance, so sibling pages share the
     * same report state.
     */
    private val viewModel by activityViewModel<SalesmanReportOrderViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set first so bound LiveData updates follow the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        val profitAdapter = CustomerProfitAdapter(CustomerProfitAdapter.DIFF_CALLBACK)
        binding.recyclerView.adapter = profitAdapter
    }
}
