package app.productsales

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.velsalia.mobile.alpha.productstock.R
import com.velsalia.mobile.alpha.productstock.databinding.FragmentPageProductSalesPerformanceBinding
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.utlis.extension.showEmptyView
import app.productdetail.ProductDetailViewModel
import app.adapter3.MultiTypeListAdapter
import app.ui.callbacks.FragmentBindingDelegate

class SalesPerformanceFragment : Fragment(R.layout.fragment_page_product_sales_performance) {
    private val binding by FragmentBindingDelegate(FragmentPageProductSalesPerformanceBinding::class.java, this, null)
    /**
     * Shared with the host activity, so the error and state come from the same
     * ProductDetailViewModel as sibling pages.
     */
    private val viewModel by activityViewModels<ProductDetailViewModel>()
    val adapter = MultiTypeListAdapter(1)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view lifecycle is used because the fragment can outlive its view, and bindings must
        // stop with the view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.recycleItemDataSalesPerformance.adapter = adapter

        // Tied to the view lifecycle, so a recreated view adds a new observer without keeping the
        // old one.
        // The view model's error event carries the failure with a refresh flag; the page shows its
        // message (peeked, so the host still handles the event).
        viewModel.errorEventOut.observe(viewLifecycleOwner) { event ->
            val message = ((event.peekContent() as Pair<*, *>).first as Throwable?)?.message
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }

        viewModel.run {
            // Only sales operators may see this page
            if (!StaticData.userIsSalesOperator) {
                binding.apply {
                    val operator = getString(R.string.title_sales_operator)
                    val title = getString(R.string.app_feature_only_format, operator)
                    val description = getString(R.string.app_feature_available_for_format, operator)
                    // The page content is hidden and replaced by the denied notice. The adapter
                    // stays attached but is not visible.
                    swipeLayout.visibility = View.GONE
                    viewStubSalesPerformanceItem.showEmptyView(true, subHeadline = description, headline = title, imageId = R.drawable.illustration_scan_qr_appointment_denied)
                }
            }
        }
    }
}
