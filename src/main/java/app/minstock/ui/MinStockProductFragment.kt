/*
 * Fragment that shows a paged list of minimum-stock products for the item selected in the
 * activity-wide RequestListViewModel. Search text from that view model drives MinStockViewModel's
 * search. A change in its query makes the adapter refresh. Its loading, refreshing and empty flags
 * go into the layout binding, and its errors and product picks become a toast and a
 * MinStockEventHandler call. onCreateView must build the adapter before onViewCreated and onResume
 * use it. Every onResume fetches the list again and submits the new paging data.
 */
package app.minstock.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.product.adapter.MinStockProductAdapter
import app.product.request.RequestListViewModel
import com.velsalia.mobile.alpha.requestproduct.R
import com.velsalia.mobile.alpha.requestproduct.databinding.FragmentMinStockProductBinding
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.orZero
import kotlin.LazyThreadSafetyMode.NONE
import listener.ScrollPagingFlowListener
import recycler.bindStockReportList
import app.helpers.getLocalizedString
import app.ui.base.showToast
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class MinStockProductFragment : BaseFragment(null) {

    /**
     * Set to null in onDestroyView. The observers reach it through safe calls, so an update that
     * comes without a view is dropped.
     */
    private var binding: FragmentMinStockProductBinding? = null

    /**
     * Assigned in onCreateView. Using it earlier throws, because it is lateinit.
     */
    lateinit var minStockProductAdapter: MinStockProductAdapter

    /**
     * Both view models are scoped to the activity, so other screens of that activity share their
     * state. One comes from the AndroidX delegate and one from Koin.
     */
    val viewModel by lazy(NONE) {
        activityViewModels<RequestListViewModel>().value
    }

    val stockViewModel by lazy(NONE) {
        activityViewModel<MinStockViewModel>().value
    }

    private val scrollListener = ScrollPagingFlowListener(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_min_stock_product, container, false
        )
        binding!!.apply {
            lifecycleOwner = viewLifecycleOwner
            // Inside apply, viewModel is the binding's variable, not this fragment's property.
            // That is why the adapter title below names the fragment explicitly.
            viewModel = stockViewModel
            // The selected warehouse name is the adapter title, with a string resource as fallback
            minStockProductAdapter = MinStockProductAdapter(
                MinStockEventHandler(this@MinStockProductFragment, 0),
                this@MinStockProductFragment.viewModel.selectedItems.value?.name?.takeIf { it.isNotEmpty() }
                    ?: getLocalizedString(2132018616)
            )
            recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                bindStockReportList(minStockProductAdapter, scrollListener)
                // With no item animator, rows reloaded by refresh or a new search don't animate.
                itemAnimator = null
            }
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** The observers are added once a view, not again each time the tab resumes. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.searchText.observe(viewLifecycleOwner) {
            // Each new search text starts a new product search.
            stockViewModel.searchProducts(it)
        }
        stockViewModel.searchQuery.observe(viewLifecycleOwner) {
            // A new query reloads the paged list from its first page.
            minStockProductAdapter.refresh()
        }
        stockViewModel.loadingLive.observe(viewLifecycleOwner) {
            binding?.isLoading = it
        }
        stockViewModel.refreshingLive.observe(viewLifecycleOwner) {
            binding?.isShowBottom = it
        }
        stockViewModel.emptyLive.observe(viewLifecycleOwner) {
            binding?.isEmpty = it
        }
        stockViewModel.errorMessageLive.observe(viewLifecycleOwner, EventObserver {
            toast(it)
        })
        stockViewModel.productSelectedLive.observe(viewLifecycleOwner, EventObserver {
            // A new handler of kind 7 is made for each picked product.
            MinStockEventHandler(this, 7).invoke(it)
        })
    }

    override fun onResume() {
        // With no selected item, or no id, this fetches with id 0. The subscription is added to
        // compositeDisposable.
        stockViewModel.fetchMinStockList(viewModel.selectedItems.value?.id.orZero())
            .subscribe {
                minStockProductAdapter.submitData(lifecycle, it)
            }
            .let { compositeDisposable.add(it) }
        super.onResume()
    }

    /**
     * The sales input opened for a picked product (request 200) answers this page; the product list
     * screen it sits in adds the product to the requisition.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The result is passed on only if the host is a BaseActivity. Otherwise only the
        // superclass sees it.
        super.onActivityResult(requestCode, resultCode, data)
        (activity as? BaseActivity)?.handleResult(requestCode, resultCode, data)
    }

    /** A short message at the bottom of the screen. */
    private fun toast(message: String) = showToast(message)

    companion object {

        const val defaultIndex = 0

    }

}
