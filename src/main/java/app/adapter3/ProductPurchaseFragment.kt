/*
 * Shows the purchase price history of the product held by an activity-scoped detail view model in
 * a list. Users who are not purchase operators get an empty-state message instead, and no observer
 * is registered. Otherwise each emitted detail replaces the adapter's items.
 */
package app.adapter3

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.productdetail.ProductDetailViewModel
import app.ui.callbacks.FragmentBindingDelegate
import com.velsalia.mobile.alpha.productstock.R
import com.velsalia.mobile.alpha.productstock.databinding.FragmentPageProductPurchaseBinding
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.productstock.model.ProductStockDetailModel
import com.velsalia.mobile.core.utlis.extension.showEmptyView

class ProductPurchaseFragment :
    Fragment(R.layout.fragment_page_product_purchase) {

    val binding by FragmentBindingDelegate(FragmentPageProductPurchaseBinding::class.java, this, null)
    /**
     * Scoped to the activity, so this tab reads the same detail instance as other fragments of
     * that activity.
     */
    private val viewModel by activityViewModels<ProductDetailViewModel>()
    val adapter = MultiTypeListAdapter(0)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            lifecycleOwner = viewLifecycleOwner
            recycleLoadItem.adapter = adapter
        }
        with(viewModel) {
            // Returning early means the list is never filled for non-operators, since observation
            // starts only below.
            if (!StaticData.userIsPurchaseOperator) {
                val itemLabel = getString(R.string.item)
                val notAllowed = getString(R.string.n_not_allowed, itemLabel)
                val accessWillBe = getString(R.string.access_will_be, itemLabel)
                with(binding) {
                    swipeLayout.visibility = View.GONE
                    // The whole list area is hidden and the stub shows the access message in its
                    // place.
                    viewStubPurchaseEmpty.showEmptyView(
                        true,
                        subHeadline = accessWillBe,
                        headline = notAllowed,
                        imageId = R.drawable.ic_empty_items3,
                    )
                }
                return
            }
            // Tied to the view lifecycle, so updates stop once the view is destroyed and restart
            // with a new view.
            viewModel.productDetailOut.observe(
                viewLifecycleOwner,
                ::submitCurrentList,
            )

        }
    }

    /** The purchase tab lists the product's purchase price history, replacing what it showed. */
    private fun submitCurrentList(detail: Any?) {
        // A null detail or a null history gives an empty list, which clears any rows shown before.
        adapter.items = (detail as ProductStockDetailModel?)?.purchasePriceHistory.orEmpty()
        // A full refresh is needed because the list is swapped wholesale rather than diffed.
        adapter.notifyDataSetChanged()
    }
}
