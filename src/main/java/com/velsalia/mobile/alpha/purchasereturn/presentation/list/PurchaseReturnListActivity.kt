/*
 * Lists purchase returns in pages with search and branch selection, and provides create, print,
 * share, preview and detail actions. onCreate binds the layout, sets up the adapter and a paging
 * flow from purchaseReturnPagingSource, and then observes the view model. Most state and update
 * events end in refreshPurchaseReturns, which refreshes the adapter. Intent events are started as
 * activities, and the create, detail and save-result events go to PurchaseReturnListHandler.
 * Results from screens opened here come back through handleResult, which turns the request code
 * into a view model signal and then always pushes refreshTrigger. The three empty-state dialogs
 * share showEmptyDialog.
 */
package com.velsalia.mobile.alpha.purchasereturn.presentation.list

import analytics.Analytics
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseActivity
import app.ui.base.showThrowableError
import androidx.paging.PagingData
import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.PurchaseReturnListUi
import com.velsalia.mobile.alpha.purchasereturn.databinding.ActivityPurchaseReturnListBinding
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.hideWhileScroll
import com.velsalia.mobile.core.utlis.extension.setFitToSystemBar
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.paging.loadstate.PagingFlowFactory
import recycler.setupRecyclerView
import recyclerconfig.RecyclerLayoutConfig
import app.reportfilters.ReportFilterDefaults
import app.purchasereturn.ui.PurchaseReturnListAdapter
import app.purchasereturn.ui.PurchaseReturnListHandler
import app.purchasereturn.ui.PurchaseReturnViewModel
import app.save.dialog.ResultSave

class PurchaseReturnListActivity : BaseActivity() {

    val viewModel: PurchaseReturnViewModel by viewModel()

    /**
     * This config goes to setupRecyclerView. The second instance, under the name scrollListener,
     * is handed to dropSelect as its button click listener.
     */
    private val recyclerLayoutConfig = RecyclerLayoutConfig(this, 5)
    private val scrollListener = RecyclerLayoutConfig(this, 6)

    lateinit var binding: ActivityPurchaseReturnListBinding
    /**
     * Assigned in onCreate before the paging subscription and refreshPurchaseReturns use it.
     */
    lateinit var purchaseReturnAdapter: PurchaseReturnListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.register(ReportFilterDefaults.filters)

        binding = ActivityPurchaseReturnListBinding.inflate(layoutInflater)

        binding.apply {
            root.setFitToSystemBar()

            setContentView(root)
            // Binds the layout to the same view model that the observers below use.
            setViewModel(this@PurchaseReturnListActivity.viewModel)

            lifecycleOwner = this@PurchaseReturnListActivity


            // The adapter's rows get a handler built with this activity. The observers below build
            // handlers for the same activity with other arguments.
            purchaseReturnAdapter =
                PurchaseReturnListAdapter(PurchaseReturnListHandler(this@PurchaseReturnListActivity, 0))


            recyclerView.setupRecyclerView(
                purchaseReturnAdapter, recyclerLayoutConfig
            )

            // The add button is hidden while the list scrolls.
            recyclerView.hideWhileScroll(
                addButton
            )

            // Each text change is passed to viewModel.search. The same handler is assigned again
            // at the end of onCreate, and that later assignment is the one that stays.
            searchView.textChangeHandler = {
                this@PurchaseReturnListActivity.viewModel.search(it)
            }

            with(this@PurchaseReturnListActivity.viewModel) {

                // The factory passes its Int key to purchaseReturnPagingSource. Each PagingData it
                // emits is submitted to the adapter against the activity lifecycle, and the
                // subscription is kept in compositeDisposable.
                compositeDisposable.add(
                    PagingFlowFactory { purchaseReturnPagingSource(it as Int) }
                        .createFlow(viewModelScope)
                        .subscribe { purchaseReturnAdapter.submitData(lifecycle, it as PagingData<PurchaseReturnListUi>) }
                )

                // This is a plain observer, so it refreshes on every branch value. That includes a
                // value already set when observation starts, which gives one refresh right after
                // onCreate.
                selectedBranch.observe(this@PurchaseReturnListActivity) {
                    refreshPurchaseReturns()
                }

                // The search, list, update and update-state events below all just reload the
                // adapter from the start.
                mutableSearchState.observe(
                    this@PurchaseReturnListActivity,
                    EventObserver { refreshPurchaseReturns() }
                )

                listEvent.observe(
                    this@PurchaseReturnListActivity,
                    EventObserver { refreshPurchaseReturns() }
                )

                error.observe(
                    this@PurchaseReturnListActivity,
                    EventObserver { showThrowableError(it) }
                )

                updateEvent.observe(
                    this@PurchaseReturnListActivity,
                    EventObserver { refreshPurchaseReturns() }
                )

                // A user who may create returns gets the input screen, once a branch and a
                // warehouse are there.
                createEvent.observe(
                    this@PurchaseReturnListActivity,
                    EventObserver { PurchaseReturnListHandler(this@PurchaseReturnListActivity, 13).invoke(it) }
                )

                loading.observe(
                    this@PurchaseReturnListActivity,
                    EventObserver { showLoading(it) }
                )

                updateState.observe(
                    this@PurchaseReturnListActivity,
                    EventObserver { refreshPurchaseReturns() }
                )

                // The add, print, share and preview events each carry an intent that is started as
                // is.
                addEvent.observe(
                    this@PurchaseReturnListActivity,
                    EventObserver { startActivity(it) }
                )

                // A branch selection does not refresh the adapter directly. It pushes a new event
                // into refreshTrigger.
                selectBranchEvent.observe(
                    this@PurchaseReturnListActivity,
                    EventObserver { refreshTrigger.value = Event(Unit) }
                )

                printEvent.observe(
                    this@PurchaseReturnListActivity,
                    EventObserver { startActivity(it) }
                )

                shareEvent.observe(
                    this@PurchaseReturnListActivity,
                    EventObserver { startActivity(it) }
                )

                previewEvent.observe(
                    this@PurchaseReturnListActivity,
                    EventObserver { startActivity(it) }
                )

                toastEvent.observe(
                    this@PurchaseReturnListActivity,
                    EventObserver { showMessage(it) }
                )

                // A tapped row opens its detail, and a return saved elsewhere shows its result.
                openDetail.observe(
                    this@PurchaseReturnListActivity,
                    EventObserver { PurchaseReturnListHandler(this@PurchaseReturnListActivity, 9).invoke(it) }
                )

                // This stream is also fed by handleResult for request code 9999, so a save result
                // returned from another screen reaches the same handler.
                saveResultEvent.observe(
                    this@PurchaseReturnListActivity,
                    EventObserver { PurchaseReturnListHandler(this@PurchaseReturnListActivity, 6).invoke(it) }
                )
            }

            root.setFitToSystemBar()

            addButton.clicks {
                // The click only asks for a privilege check. The outcome arrives through
                // createEvent, which is observed above.
                this@PurchaseReturnListActivity.viewModel.checkCreatePrivilege()
            }

            dropSelect.setOnDropSelectButtonClickListener(scrollListener)

            searchView.textChangeHandler = {
                this@PurchaseReturnListActivity.viewModel.search(it)
            }
        }

    }

    override fun onDestroy() {
        // This unregisters the filters before super, pairing the register call in onCreate.
        Analytics.unregister(ReportFilterDefaults.filters)
        super.onDestroy()
    }

    /** A new return needs an active branch and warehouse; these say which of them is missing. */
    fun showBranchAndWarehouseEmptyDialog() = showEmptyDialog(
        R.string.purchase_return_no_branch_and_warehouse_title, R.string.purchase_return_no_branch_and_warehouse_message
    )

    fun showWarehouseEmptyDialog() = showEmptyDialog(
        R.string.purchase_return_no_warehouse_title, R.string.purchase_return_no_warehouse_message
    )

    fun showBranchEmptyDialog() = showEmptyDialog(
        R.string.purchase_return_no_branch_title, R.string.purchase_return_no_branch_message
    )

    /**
     * Resolves both string ids and uses the platform OK label. Both button callbacks are empty, so
     * the dialog only dismisses.
     */
    private fun showEmptyDialog(title: Int, message: Int) =
        showFullDialog(getString(title), getString(message), 0, getString(android.R.string.ok), {}, {}, true)

    /**
     * Reloads the paged list from the start through the adapter's paging refresh.
     */
    fun refreshPurchaseReturns() {
        purchaseReturnAdapter.refresh()
    }

    /**
     * The branch is chosen by requestCode alone, and resultCode is not read. An unknown code
     * matches no branch, and only refreshTrigger below fires.
     */
    override fun handleResult(resultCode: Int, requestCode: Int, data: Intent?) {
        with(viewModel) {
            // Result codes sent back by the screens opened from this list
            when (requestCode) {
                424242 -> {
                    refreshSignal.value = Event(Unit)
                }

                696969 -> {
                    printSignal.value = Event(Unit)
                }

                969696 -> {
                    shareSignal.value = Event(Unit)
                }

                666666 -> {
                    // A missing intent or extra becomes an empty string, and the event is still
                    // posted with it.
                    val vendor = data?.getStringExtra("EXTRA_PURCHASE_RETURN_VENDOR").orEmpty()
                    vendorSelectedEvent.value = Event(vendor)
                }

                9999 -> {
                    // When there is no data or no parcelable under the key, no save result event
                    // is posted.
                    val resultSave = data?.getParcelableExtra<ResultSave>("EXTRA_SALES_RECEIPT_SAVE_RESULT")
                    resultSave?.let { saveResultEvent.value = Event(it) }
                }
                242424 -> {
                    resumeSignal.value = Event(Unit)
                }
            }

            if ("".isNotEmptyOrNull()) {
                setUpdateState("", null)
            }

            if ("".isNotEmptyOrNull()) {
                setUpdateState(null, "")
            }

            // Runs after any request code, so every returning screen also triggers a refresh.
            refreshTrigger.value = Event(Unit)
        }

    }

}
