/*
 * Shows a paged list of stock movements for one product inside a bottom sheet, gated by a
 * view-history permission. onViewCreated copies the product id from the arguments into the
 * ViewModel, builds the adapter and RecyclerView, and wires the warehouse and date filter
 * controls. It then either shows a no-access view and stops, or subscribes to the ViewModel's
 * paging stream and LiveData events. The activity-scoped filter ViewModel is shared across
 * screens; its apply event and the ViewModel's reload event both refresh the adapter, while other
 * events drive scrolling, empty and error views.
 */
package app.producthistory

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.ui.callbacks.FragmentBindingDelegate
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.producthistory.ProductStockFilterViewModel
import app.ui.base.BaseBottomSheetFragment2
import app.ui.base.setupWithAdapter
import observers.ConsumerPair
import producthistory.ProductHistoryViewModel
import com.velsalia.mobile.alpha.productstock.R
import com.velsalia.mobile.alpha.productstock.databinding.FragmentPageProductHistoryBinding
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.hideButtonWhileScroll
import com.velsalia.mobile.core.utlis.extension.showEmptyView
import com.velsalia.mobile.core.utlis.extension.skip

/**
 * Displays the list of product stock movement records.
 *
 * The fragment receives an `extra_product_id` argument which is forwarded to the ViewModel
 * to know which product's stock history should be loaded.
 */
class ProductHistoryFragment :
    BaseBottomSheetFragment2() {

    val productHistoryViewModel: ProductHistoryViewModel by viewModels()
    val filterViewModel: ProductStockFilterViewModel by activityViewModels()
    lateinit var productHistoriesAdapter: ProductHistoryAdapter
    /**
     * Reset to false before each refresh triggered by a filter apply or a reload.
     */
    var isDataRequested: Boolean = false

    val binding: FragmentPageProductHistoryBinding by FragmentBindingDelegate(
        FragmentPageProductHistoryBinding::class.java, this, null)

    /**
     * This lambda reads the lateinit adapter when invoked, so calling it before onViewCreated
     * assigns the adapter throws. It yields true while the adapter is not loading.
     */
    private val itemDecoration = { !productHistoriesAdapter.isLoading() }

    fun refreshList() {
        productHistoriesAdapter.refresh()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Bundle.getLong returns 0 for a missing key, so -1 applies only when no arguments bundle
        // was set at all. newInstance always sets the key.
        val productId = arguments?.getLong("extra_product_id") ?: -1
        productHistoryViewModel.itemId = productId.toLong()
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(productHistoryViewModel)

        // Create the PagingDataAdapter
        productHistoriesAdapter =
            ProductHistoryAdapter(ProductHistoryObserver(this, 0))
        // Must run after the adapter assignment, because it attaches productHistoriesAdapter and
        // hands over the itemDecoration lambda that reads it.
        initRecyclerview()

        binding.viewRecycleProductStock.hideButtonWhileScroll(binding.buttonFilterDate)

        binding.tvSelectWarehouse.clicks {
            // The warehouse selector and the date button build the same callback type with
            // different int arguments and invoke it immediately on each click.
            FilterActionCallback(this, 0)()
        }

        binding.buttonFilterDate.clicks {
            FilterActionCallback(this, 1)()
        }

        // Initialize the shared filter view model before the access check
        filterViewModel

        // Without permission, the list is hidden and the method returns before any subscription or
        // observer is registered. No history loads, and filter events are ignored for this view.
        if (!StaticData.userIsAllowedViewHistory) {
            // A fixed feature-name literal is inserted into both the title and message format
            // strings.
            val message = getString(R.string.velsalia_rbac_view_message, "Riwayat Produk")
            val spannableTitle =
                getString(R.string.velsalia_rbac_view_title, "Riwayat Produk")
            binding.run {
                swipeLayout.visibility = View.GONE
                historyNotAccessView.showEmptyView(
                    show = true,
                    src = R.drawable.img_no_access_default,
                    title = spannableTitle,
                    msg = message
                )
            }
            return
        }

        // Each PagingData emission goes to the adapter together with the view lifecycle owner. The
        // subscription is added to the inherited disposables collection rather than kept in a
        // field.
        val subscription = productHistoryViewModel.productStocks
            .subscribe { pagingData ->
                productHistoriesAdapter.fetchData(pagingData, viewLifecycleOwner)
            }
        disposables.add(subscription)

        // Only isPaidInTime is copied from the latest filter value into filterDataValue; every
        // other field keeps its current value, and null values are ignored.
        filterViewModel.filterData.skip().observe(viewLifecycleOwner) {
            it?.let {
                filterViewModel.filterDataValue = filterViewModel.filterDataValue.copy(
                    isPaidInTime = it.isPaidInTime
                )
            }
        }

        filterViewModel.applyFilterEvent.observe(viewLifecycleOwner) {
            // Guards against the shared activity-scoped event arriving when this fragment is no
            // longer added.
            if (!isAdded) return@observe
            isDataRequested = false
            refreshList()
        }

        productHistoryViewModel.isDataLoaded.skip().observe(viewLifecycleOwner) {
            binding.isDataLoaded = it
        }

        productHistoryViewModel.needToScrollToTop.observe(viewLifecycleOwner, EventObserver {
            scrollToStart()
        })

        productHistoryViewModel.showEmptyState.observe(
            viewLifecycleOwner,
            EventObserver {
                showEmptyState(it)
            }
        )

        productHistoryViewModel.showError.observe(
            viewLifecycleOwner,
            EventObserver {
                showError(it)
            }
        )

        productHistoryViewModel.reloadData.observe(viewLifecycleOwner) {
            isDataRequested = false
            refreshList()
        }
    }

    private fun initRecyclerview() {
        binding.viewRecycleProductStock.apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext())
            setupWithAdapter(productHistoriesAdapter, itemDecoration)
        }
    }

    private fun showError(consumer: Pair<Boolean, Boolean>) {
        // Only the first Boolean of the pair is used, and it controls both the error text and the
        // retry button.
        val (handleError) = consumer
        binding.textView17.isVisible = handleError
        binding.retryButton.isVisible = handleError
    }

    private fun scrollToStart() {
        // Posting runs the scroll from the view's message queue after the current work, instead of
        // scrolling immediately.
        binding.viewRecycleProductStock.post { binding.viewRecycleProductStock.scrollToPosition(0) }
    }

    fun showEmptyState(it: Boolean) {
        // The product name passes through HtmlTextUtil before it is substituted into the headline
        // format string.
        val productName = HtmlTextUtil.encode(productHistoryViewModel.productName, "title", "black")
        val viewStub = binding.stubEmpty
        viewStub.showEmptyView(
            visible = it,
            subHeadlineResId = R.string.message_empty_data_product_stock,
            headline = resources.getString(R.string.message_empty_data_purchase_bill, productName)
        )
    }

    companion object {

        /**
         * This argument key must match the one read in onViewCreated, or the id falls back to
         * getLong's default of 0.
         */
        fun newInstance(productId: Long) = ProductHistoryFragment().apply {
            val bundle = bundleOf(
                "extra_product_id" to productId
            )

            arguments = bundle
        }
    }
}
