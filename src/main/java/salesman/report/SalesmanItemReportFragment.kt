/*
 * Item-level counterpart of the customer page that binds the same activity-scoped report view
 * model and gives its list an item profit adapter.
 */
package salesman.report

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.reportfilter.SalesmanReportOrderViewModel
import app.ui.callbacks.FragmentBindingDelegate
import com.velsalia.mobile.alpha.report.R
import com.velsalia.mobile.alpha.report.databinding.FragmentPageSalesmanItemReportBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import profitreport.ItemProfitAdapter

class SalesmanItemReportFragment : Fragment(R.layout.fragment_page_salesman_item_report) {

    /**
     * The binding comes from a delegate that is given this fragment and the binding class.
     */
    private val binding by FragmentBindingDelegate(FragmentPageSalesmanItemReportBinding::class.java, this, null)
    private val viewModel by activityViewModel<SalesmanReportOrderViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // A new adapter is built each time the view is created, using the adapter's own diff
        // callback.
        val profitAdapter = ItemProfitAdapter(ItemProfitAdapter.DIFF_CALLBACK)
        binding.recyclerView.adapter = profitAdapter
    }
}
