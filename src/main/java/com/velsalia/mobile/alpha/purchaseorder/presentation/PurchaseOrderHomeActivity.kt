/*
 * Runs the purchase order home screen: it binds BranchSelectionViewModel to the layout, feeds a
 * paged PurchaseOrderAdapter into the RecyclerView, and forwards each LiveData the view model
 * exposes to a PurchaseOrderHomeCallback picked by an integer index. User input from the FAB, the
 * status drop-select and list items goes back into the view model or into listener objects built
 * around this activity. Results from launched screens arrive in handleResult and are pushed into
 * the view model as Event values. onCreate calls loadModules before anything resolves the view
 * model, and onDestroy undoes it with unloadModules.
 */
package com.velsalia.mobile.alpha.purchaseorder.presentation

import androidx.paging.LoadState
import app.purchaseorder.home.DebouncedFilterChangeListener
import app.save.dialog.ResultSave
import recycler.setupRecyclerView as setupPagination
import injection.loadModules
import modules.unloadModules
import app.adapters.PurchaseOrderAdapter
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.velsalia.mobile.alpha.purchaseorder.databinding.ActivityPurchaseOrderHomeBinding
import com.velsalia.mobile.alpha.purchaseorder.presentation.all.PurchaseOrderAllActivity
import com.velsalia.mobile.alpha.purchaseorder.presentation.all.PurchaseOrderAllDomain
import com.velsalia.mobile.alpha.purchaseorder.presentation.input.PurchaseOrderInputActivity
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.capitalizeEachWord
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.hideWhileScroll
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.skip
import app.di10.FilterPresets
import app.purchaseorder.home.PurchaseOrderHomeCallback
import app.purchaseorder.home.PurchaseOrderHomeHandler
import app.purchaseorder.home.PurchaseOrderHomeHost
import app.branch3.BranchSelectionViewModel
import app.order.actions.PurchaseOrderInputState
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.base.BaseActivity

class PurchaseOrderHomeActivity : BaseActivity() {

    /**
     * Koin resolves this lazily on first access. In onCreate that first access is the setViewModel
     * call, which runs after loadModules.
     */
    val viewModel: BranchSelectionViewModel by viewModel()
    /**
     * Given to the status drop-select button in setupClickListeners. It differs from
     * pagingListener only by its integer argument.
     */
    private val scrollListener = DebouncedFilterChangeListener(this, 4)

    /**
     * Passed to the adapter in onCreate, so list item interactions reach this activity through it.
     */
    private val itemListener = PurchaseOrderHomeHost(this)
    private val pagingListener = DebouncedFilterChangeListener(this, 2)

    /**
     * Assigned in onCreate. Reading it earlier throws UninitializedPropertyAccessException, and
     * the same holds for the adapter below.
     */
    lateinit var binding: ActivityPurchaseOrderHomeBinding
    lateinit var purchaseOrderHomeAdapter: PurchaseOrderAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must stay ahead of the first touch of the lazy viewModel. onDestroy calls unloadModules
        // with the same presets.
        loadModules(FilterPresets.presets)
        binding = ActivityPurchaseOrderHomeBinding.inflate(layoutInflater)
        binding.apply {
            setFullWindow(root)
            setContentView(root)
            // The layout's binding expressions read the view model. Without the lifecycle owner,
            // LiveData used in the layout would not push updates to the views.
            this.setViewModel(this@PurchaseOrderHomeActivity.viewModel)
            this.setLifecycleOwner(this@PurchaseOrderHomeActivity)
        }

        // The adapter must exist before the load-state listener and setupPagination use it.
        purchaseOrderHomeAdapter = PurchaseOrderAdapter(itemListener)
        // The binding's loading and empty views follow the list's first-page load.
        purchaseOrderHomeAdapter.addLoadStateListener { states ->
            viewModel.isLoading.value = states.refresh is LoadState.Loading
            // Empty means the first-page load has finished with no rows. For example, a refresh
            // that returns zero items gives NotLoading and itemCount 0, so isEmpty becomes true.
            // While a reload runs, isLoading is true and isEmpty is false. On a load error both
            // are false.
            viewModel.isEmpty.value = states.refresh is LoadState.NotLoading && purchaseOrderHomeAdapter.itemCount == 0
        }
        val layoutManager = LinearLayoutManager(this)

        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            // The layout manager is set first, then pagination is attached with pagingListener.
            setupPagination(purchaseOrderHomeAdapter, pagingListener)
        }
        // Hides the add button while the list scrolls.
        binding.recyclerView.hideWhileScroll(binding.fabAdd)

        viewModel.apply {
            // Each callback pairs this activity with an index, and the indices 0 to 11 are each
            // used once across these observers. is_Loading and selectedBranch use a plain
            // Observer, while the rest go through EventObserver.
            scrollToTop.observe(this@PurchaseOrderHomeActivity, EventObserver(PurchaseOrderHomeCallback(this@PurchaseOrderHomeActivity, 0)))
            is_Loading.observe(this@PurchaseOrderHomeActivity, Observer(PurchaseOrderHomeCallback(this@PurchaseOrderHomeActivity, 3)))
            list.observe(this@PurchaseOrderHomeActivity, EventObserver(PurchaseOrderHomeCallback(this@PurchaseOrderHomeActivity, 4)))

            selectedBranch.skip().observe(
                this@PurchaseOrderHomeActivity, Observer(PurchaseOrderHomeCallback(this@PurchaseOrderHomeActivity, 5))
            )

            openInputPage.observe(this@PurchaseOrderHomeActivity, EventObserver(PurchaseOrderHomeCallback(this@PurchaseOrderHomeActivity, 6)))
            openAllOrdersPage.observe(this@PurchaseOrderHomeActivity, EventObserver(PurchaseOrderHomeCallback(this@PurchaseOrderHomeActivity, 7)))
            exportAll.observe(this@PurchaseOrderHomeActivity, EventObserver(PurchaseOrderHomeCallback(this@PurchaseOrderHomeActivity, 8)))

            showFailureMessageDialog.observe(this@PurchaseOrderHomeActivity, EventObserver(PurchaseOrderHomeCallback(this@PurchaseOrderHomeActivity, 9)))
            showSuccessMessageDialog.observe(this@PurchaseOrderHomeActivity, EventObserver(PurchaseOrderHomeCallback(this@PurchaseOrderHomeActivity, 10)))
            showWarningMessageDialog.observe(this@PurchaseOrderHomeActivity, EventObserver(PurchaseOrderHomeCallback(this@PurchaseOrderHomeActivity, 11)))

            // This one wraps the view model rather than the activity, so its index 0 is separate
            // from the callback indices.
            showCreatedSnackbar.observe(this@PurchaseOrderHomeActivity, EventObserver(PurchaseOrderHomeHandler(viewModel, 0)))
            showDeleteSnackbar.observe(this@PurchaseOrderHomeActivity, EventObserver(PurchaseOrderHomeCallback(this@PurchaseOrderHomeActivity, 1)))
            showUpdateDialog.observe(this@PurchaseOrderHomeActivity, EventObserver(PurchaseOrderHomeCallback(this@PurchaseOrderHomeActivity, 2)))
        }

        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.dropSelectStatus.setOnDropSelectButtonClickListener(scrollListener)
        // Routing through the dispatcher means any back callback registered on it runs first. This
        // screen registers none.
        binding.dropSelectStatus.setOnBackButtonClickListener { onBackPressedDispatcher.onBackPressed() }

        // Only signals the view model. The openInputPage observer (index 6) then performs the
        // navigation.
        binding.fabAdd.clicks { viewModel.openInputPage() }
    }

    /**
     * Only resultCode is checked; requestCode is ignored. 9999 without a ResultSave extra returns
     * without posting anything, and unknown codes do nothing.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {

        when (resultCode) {
            240 -> viewModel.openAllOrders.value = Event(Unit)
            244 -> viewModel.showLoading.value = Event(Unit)
            242 -> viewModel.exportDialog.value = Event(Unit)

            9999 -> {
                val result = data
                    ?.getParcelableExtra<ResultSave>("EXTRA_SALES_RECEIPT_SAVE_RESULT")
                    ?: return
                viewModel.finishCreate.value = Event(result)
            }
            243 -> viewModel.finishUpdate.value = Event(Unit)
            else -> return

        }
    }

    fun openInput(isCopy: Boolean?) {
        val intent = Intent(this, PurchaseOrderInputActivity::class.java).apply {
            putExtra(
                "EXTRA_PURCHASE_ORDER_INPUT",
                PurchaseOrderInputState(isCopy.orFalse(), null, 6),
            )
        }
        // The result comes back through handleResult and is matched by its resultCode, not by this
        // request code 10.
        launchForResult(intent, 10)
    }

    fun openAllOrders(
        isOpened: Boolean?,
        title: String,
        date: String?,
        status: String?,
    ) {
        // The arguments are positional, so isOpened fills the domain's last constructor field. The
        // selected branch is read at launch time.
        val intent = Intent(this, PurchaseOrderAllActivity::class.java).apply {
            putExtra(
                "EXTRA_PURCHASE_ORDER_ALL",
                PurchaseOrderAllDomain(
                    viewModel.selectedBranch.value,
                    title.capitalizeEachWord(),
                    date,
                    status,
                    isOpened,
                ),
            )
        }
        launchForResult(intent, 200)
    }

    /**
     * Resets the view model's branch state first, then reloads the paged list from its first page.
     */
    fun refresh() {
        viewModel.onBranchSelected(false)
        purchaseOrderHomeAdapter.refresh()
    }

    override fun onDestroy() {
        // PurchaseOrderAllActivity loads and unloads the same FilterPresets.presets.
        unloadModules(FilterPresets.presets)
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_RESULT = 0
    }
}
