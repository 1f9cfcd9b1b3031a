/*
 * Shows a paged product list for the warehouse picked on an activity-scoped view model and
 * forwards search text and item taps to a fragment-scoped product view model. onCreateView builds
 * the binding and the adapter. onViewCreated ties both view models' LiveData to the adapter, the
 * error and loading UI, and product event handling. onResume fetches products for the current
 * warehouse and pushes each page into the adapter. The adapter must be assigned before the retry
 * callback or any observer touches it, and onCreateView runs before both.
 */
package app.allproduct

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.product.adapter.AllProductAdapter
import app.product.request.RequestListViewModel
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment
import app.ui.base.setupWithAdapter
import app.ui.base.showError
import app.ui.base.showLoading
import com.velsalia.mobile.alpha.requestproduct.R
import com.velsalia.mobile.alpha.requestproduct.databinding.FragmentAllProductBinding
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.orZero
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AllProductFragment : BaseFragment(null) {
    private var binding: FragmentAllProductBinding? = null
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var allProductAdapter: AllProductAdapter
    /**
     * Scoped to the activity, so the warehouse selection and search text set outside this fragment
     * are read here.
     */
    val warehouseViewModel: RequestListViewModel by activityViewModel()
    val productViewModel: ProductViewModel by viewModel()
    /**
     * The lambda reads allProductAdapter only when it is invoked, so it can be created with the
     * fragment before the lateinit adapter exists.
     */
    private val retryCallback: () -> Unit = { allProductAdapter.retry() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_product, container, false)
        binding!!.apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(productViewModel)
            // Each tapped item is handed straight to the product view model's allProductHandler.
            allProductAdapter = AllProductAdapter { item ->
                productViewModel.allProductHandler.execute(item)
            }
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.setupWithAdapter(allProductAdapter, retryCallback)
            // With no item animator, rows are replaced without change animations when pages are
            // resubmitted or refreshed.
            recyclerView.itemAnimator = null
        }
        return binding!!.root

    }

    override fun onDestroy() {
        super.onDestroy()
        this.binding = null
    }

    /** The observers are added once a view, not again each time the tab resumes. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = productViewModel
        // Text from the shared view model becomes an asset search, while the fragment's own search
        // text below becomes a product search.
        warehouseViewModel.searchText.observe(viewLifecycleOwner) { query ->
            viewModel.dispatch(ProductAction.AssetSearch(query))
        }
        viewModel.searchText.observe(viewLifecycleOwner) {
            productViewModel.dispatch(ProductAction.ProductSearch(it))
        }
        viewModel.product.observe(viewLifecycleOwner) { pagingData ->
            lifecycleScope.launch {
                allProductAdapter.submitData(pagingData)
            }
        }
        viewModel.error.observe(viewLifecycleOwner) { error ->
            showError(error)
        }
        viewModel.loading.observe(viewLifecycleOwner) { enable ->
            isLoading(enable)
        }
        // An event here reloads the adapter before handling the product, while a selected event
        // below only handles it.
        viewModel.eventMutable.observe(viewLifecycleOwner, EventObserver { product ->
            allProductAdapter.refresh()
            ProductEventHandler(this, 7).invoke(product)
        })
        viewModel.selected.observe(viewLifecycleOwner, EventObserver { product ->
            ProductEventHandler(this, 7).invoke(product)
        })
    }

    override fun onResume() {
        val viewModel = productViewModel
        // Products are loaded for the currently selected warehouse, or 0 when none is selected
        val warehouseId = warehouseViewModel.selectedItems.value?.id.orZero()
        // A new subscription is added to compositeDisposable on each resume, and each emitted page
        // is submitted the same way as the LiveData pages above.
        compositeDisposable.add(viewModel.getProducts(warehouseId).subscribe { pagingData ->
            lifecycleScope.launch {
                allProductAdapter.submitData(pagingData)
            }
            // itemCount is read just after submitData is launched, so it reflects the rows the
            // adapter holds then: for example 12 rows enables search, while 0 (DEFAULT_INDEX)
            // disables it.
            productViewModel.searchEnable.value = allProductAdapter.itemCount != DEFAULT_INDEX
        })
        super.onResume()
    }

    /**
     * The sales input opened for a picked product (request 200) answers this page; the product list
     * screen it sits in adds the product to the requisition.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // When the host is not a BaseActivity, the safe cast yields null and the result goes no
        // further than super.
        super.onActivityResult(requestCode, resultCode, data)
        (activity as? BaseActivity)?.handleResult(requestCode, resultCode, data)
    }

    /** The loading dialog while the first page of products loads. */
    private fun isLoading(loading: Boolean) = if (loading) showLoading() else hideLoading()

    companion object {
        // The item count that means an empty list.
        const val DEFAULT_INDEX = 0
    }

}
