/*
 * Runs the full purchase order list screen, which is opened with a PurchaseOrderAllDomain extra.
 * onCreate loads the FilterPresets modules, binds PurchaseOrderAllViewModel, and seeds its filter
 * LiveData from the extra. Only after that does it register observers that forward each LiveData
 * to a PurchaseOrderAllCallback chosen by index. Input comes from the drop-select button, the
 * search view, the floating button, list items, and a BackPressedHandler on the back dispatcher.
 * Results from launched screens return through handleResult as Event values on the view model.
 */
package com.velsalia.mobile.alpha.purchaseorder.presentation.all

import app.callback.ActionDispatcher
import app.purchaseorder.home.DebouncedFilterChangeListener
import app.save.dialog.ResultSave
import recycler.setupRecyclerView as setupPagination
import injection.loadModules
import modules.unloadModules
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.lifecycle.BackPressedHandler
import com.velsalia.mobile.alpha.purchaseorder.databinding.ActivityPurchaseOrderAllBinding
import com.velsalia.mobile.alpha.purchaseorder.presentation.input.PurchaseOrderInputActivity
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.hideWhileScroll
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.parcelableIntent
import com.velsalia.mobile.core.utlis.extension.skip
import app.di10.FilterPresets
import app.orders.adapter.PurchaseOrderListAdapter
import purchaseorder.list.PurchaseOrderAllCallback
import purchaseorder.list.PurchaseOrderAllHandler
import purchaseorder.list.PurchaseOrderAllViewModel
import app.order.actions.PurchaseOrderInputState
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.base.BaseActivity

class PurchaseOrderAllActivity : BaseActivity() {

    /**
     * Koin resolves this lazily, first at setViewModel in onCreate, after loadModules.
     */
    val viewModel: PurchaseOrderAllViewModel by viewModel()
    /**
     * Read from the launching intent and nullable. When it is null, onCreate skips the seeding
     * step entirely.
     */
    private val domain: PurchaseOrderAllDomain? by parcelableIntent("EXTRA_PURCHASE_ORDER_ALL")
    /**
     * Attached to the drop-select button. It differs from pagingListener only by its integer
     * argument.
     */
    private val scrollListener = DebouncedFilterChangeListener(this, 5)

    /**
     * Passed to the list adapter as its item listener.
     */
    private val backPressListener = ActionDispatcher(this, 13)
    lateinit var binding: ActivityPurchaseOrderAllBinding
    @JvmField var hasLoaded = false
    lateinit var purchaseOrderAllAdapter: PurchaseOrderListAdapter
    /**
     * Handed to setupPagination together with the adapter.
     */
    private val pagingListener = DebouncedFilterChangeListener(this, 3)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the lazy viewModel is first touched. It is paired with unloadModules in
        // onDestroy.
        loadModules(FilterPresets.presets)
        binding = ActivityPurchaseOrderAllBinding.inflate(layoutInflater)
        binding.apply {
            setFullWindow(root)
            setContentView(root)
            // The lifecycle owner lets LiveData used in the layout update the views.
            this.setViewModel(this@PurchaseOrderAllActivity.viewModel)
            this.setLifecycleOwner(this@PurchaseOrderAllActivity)
        }

        // Created before setupPagination, which needs it.
        purchaseOrderAllAdapter = PurchaseOrderListAdapter(backPressListener)
        val layoutManager = LinearLayoutManager(this)

        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            setupPagination(purchaseOrderAllAdapter, pagingListener)
        }

        // Hides the floating button while the list scrolls.
        binding.recyclerView.hideWhileScroll(binding.floatingButton)
        // A null branchSelection becomes a new BranchSelectionModel. transDate and status are
        // written only when non-null, otherwise the view model keeps its current values. A null
        // isLastMonth is turned into false by orFalse.
        domain?.apply {
            viewModel.poNumber.value = title
            viewModel.selectedBranch.value = branchSelection ?: BranchSelectionModel()
            transDate?.also { viewModel.requesterName.value = it }
            status?.also { viewModel.supplierFilter.value = status }
            viewModel.isLoading.value = isLastMonth.orFalse()
        }
        // Observers are attached after seeding, so they start from the values taken from the
        // extra.
        viewModel.apply {

            scrollToTop.observe(this@PurchaseOrderAllActivity, EventObserver(
                PurchaseOrderAllCallback(this@PurchaseOrderAllActivity, 1),
            ))
            // is_Loading and selectedBranch use a plain Observer, while the others go through
            // EventObserver. Across this block and the search handler, callback indices 0 to 15
            // are each used once.
            is_Loading.observe(this@PurchaseOrderAllActivity, Observer(
                PurchaseOrderAllCallback(this@PurchaseOrderAllActivity, 7),
            ))

            list.observe(this@PurchaseOrderAllActivity, EventObserver(
                PurchaseOrderAllCallback(this@PurchaseOrderAllActivity, 8),
            ))
            selectedBranch.skip().observe(
                this@PurchaseOrderAllActivity, Observer(
                    PurchaseOrderAllCallback(this@PurchaseOrderAllActivity, 9),
                ),
            )

            openInputPage.observe(this@PurchaseOrderAllActivity, EventObserver(
                PurchaseOrderAllCallback(this@PurchaseOrderAllActivity, 10),
            ))
            exportAll.observe(this@PurchaseOrderAllActivity, EventObserver(
                PurchaseOrderAllCallback(this@PurchaseOrderAllActivity, 11),
            ))

            showFailureMessageDialog.observe(this@PurchaseOrderAllActivity, EventObserver(
                PurchaseOrderAllCallback(this@PurchaseOrderAllActivity, 12),
            ))
            showSuccessMessageDialog.observe(this@PurchaseOrderAllActivity, EventObserver(
                PurchaseOrderAllCallback(this@PurchaseOrderAllActivity, 13),
            ))
            showWarningMessageDialog.observe(this@PurchaseOrderAllActivity, EventObserver(
                PurchaseOrderAllCallback(this@PurchaseOrderAllActivity, 14),
            ))

            finishFilter.observe(this@PurchaseOrderAllActivity, EventObserver(
                PurchaseOrderAllCallback(this@PurchaseOrderAllActivity, 15),
            ))

            openExportPage.observe(this@PurchaseOrderAllActivity, EventObserver(
                PurchaseOrderAllCallback(this@PurchaseOrderAllActivity, 2),
            ))

            showLoadingReceipt.observe(this@PurchaseOrderAllActivity, EventObserver(
                PurchaseOrderAllCallback(this@PurchaseOrderAllActivity, 3),
            ))
            // Built around the view model rather than the activity, so its index 0 does not clash
            // with callback index 0.
            showCreatedSnackbar.observe(this@PurchaseOrderAllActivity, EventObserver(
                PurchaseOrderAllHandler(viewModel, 0),
            ))
            showUpdateDialog.observe(this@PurchaseOrderAllActivity, EventObserver(
                PurchaseOrderAllCallback(this@PurchaseOrderAllActivity, 4),
            ))

            // currentPage and maxPage each go to their own callback index, 5 and 6.
            currentPage.observe(this@PurchaseOrderAllActivity, EventObserver(
                PurchaseOrderAllCallback(this@PurchaseOrderAllActivity, 5),
            ))
            maxPage.observe(this@PurchaseOrderAllActivity,EventObserver(
                PurchaseOrderAllCallback(this@PurchaseOrderAllActivity, 6),
            ))

        }

        setupClickListeners()
        // Tied to this activity's lifecycle, so the dispatcher drops it when the activity is
        // destroyed. The drop-select back button reaches it because that button also goes through
        // the dispatcher.
        onBackPressedDispatcher.addCallback(this, BackPressedHandler(this, 11))
    }

    private fun setupClickListeners() {
        binding.dropSelect.setOnDropSelectButtonClickListener(scrollListener)
        binding.dropSelect.setOnBackButtonClickListener { onBackPressedDispatcher.onBackPressed() }

        binding.floatingButton.clicks { viewModel.openInputPage() }
        // Search text changes go to callback index 0, the only index not used by an observer.
        binding.searchView.textChangeHandler = PurchaseOrderAllCallback(this, 0)
    }

    /**
     * Dispatches on resultCode only. 241 is handled here and not on the home screen, and a 9999
     * result without a ResultSave extra returns without posting.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            240 -> viewModel.openAllOrders.value = Event(Unit)

            9999 -> {
                val result = data
                    ?.getParcelableExtra<ResultSave>("EXTRA_SALES_RECEIPT_SAVE_RESULT")
                    ?: return
                viewModel.finishCreate.value = Event(result)
            }
            242 -> viewModel.exportDialog.value = Event(Unit)
            241 -> {
                // A missing intent or extra becomes an empty string, so an Event is still posted.
                val result = data?.getStringExtra("EXTRA_PURCHASE_ORDER_CUSTOMER").orEmpty()
                viewModel.selectedCustomer.value = Event(result)
            }
            244 -> viewModel.showLoading.value = Event(Unit)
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
        // The resulting code is matched in handleResult without checking this request code 10.
        launchForResult(intent, 10)
    }

    /**
     * Reapplies the branch filter on the view model, then reloads the adapter from its first page.
     */
    fun refresh() {
        viewModel.applyBranchFilter(false)
        purchaseOrderAllAdapter.refresh()
    }

    override fun onDestroy() {
        // PurchaseOrderHomeActivity makes the same load and unload calls with the same presets.
        unloadModules(FilterPresets.presets)
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_RESULT = 0
    }
}
