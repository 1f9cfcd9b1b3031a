/*
 * Lists a vendor's outstanding invoices from the VendorDetailViewModel scoped to the activity. The
 * adapter is given a kind-0 OutstandingListHandler, so tapping an invoice opens its purchase
 * detail. Vendor detail data is observed through an ObserverAdapter that wraps a kind-1 handler,
 * which fills the list or shows an empty or unavailable view.
 */
package app.vendor.payment

import android.os.Bundle
import android.view.View
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import androidx.recyclerview.widget.DividerItemDecoration
import app.ui.base.BaseFragment
import com.velsalia.mobile.alpha.vendor.R
import com.velsalia.mobile.alpha.vendor.databinding.FragmentPageVendorOutstandingBinding
import com.velsalia.mobile.core.utlis.extension.clicks
import app.ui.callbacks.FragmentBindingDelegate
import app.divider.DividerDecoration
import app.vendor.adapter.VendorOutstandingAdapter
import rx.functions.VendorDetailViewModel

class VendorOutstandingFragment : BaseFragment(
    contentLayoutId = R.layout.fragment_page_vendor_outstanding
) {
    private val bindingDelegate = FragmentBindingDelegate<FragmentPageVendorOutstandingBinding>(
        FragmentPageVendorOutstandingBinding::class.java,
        this,
        null
    )
    val binding by bindingDelegate
    private val viewModel by activityViewModel<VendorDetailViewModel>()
    /**
     * It is created once with the fragment, so it outlives each view and is attached again to the
     * new RecyclerView in onViewCreated.
     */
    val adapter = VendorOutstandingAdapter(OutstandingListHandler(this@VendorOutstandingFragment, 0))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@VendorOutstandingFragment.viewModel
            rvOutstanding.run {
                adapter = this@VendorOutstandingFragment.adapter
                addItemDecoration(
                    DividerDecoration(
                        DividerItemDecoration.VERTICAL,
                        true
                    )
                )
            }
        }
        // Observing with the view's lifecycle stops updates once the view is destroyed, which
        // matters because the handler writes to the binding.
        viewModel.vendorDetailData.observe(
            viewLifecycleOwner,
            ObserverAdapter(
                0,
                OutstandingListHandler(this@VendorOutstandingFragment, 1)
            )
        )
        binding.payButton.clicks(action = {})
    }
}
