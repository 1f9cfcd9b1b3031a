/*
 * Lists a vendor's invoices in pages so the user can pick one. onCreate binds the layout to the
 * view model and builds the adapter. It then writes the vendor id extra into selectedBranchId and
 * subscribes a paging flow from invoicePagingSource into the adapter, keeping the subscription in
 * the view model's compositeDisposable. Navigation, message, loading and error events are observed
 * from the view model. The app bar's search listener stores the query and refreshes the adapter.
 * Analytics filters are registered in onCreate and unregistered in onDestroy.
 */
package com.velsalia.mobile.alpha.purchasereturn.presentation.input.selectinvoice

import analytics.Analytics
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseActivity
import app.ui.base.showThrowableError
import app.ui.callbacks.SearchListener
import androidx.paging.PagingData
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.input.PurchaseReturnInvoiceListUi
import com.velsalia.mobile.alpha.purchasereturn.databinding.ActivityPurchaseReturnInvoiceListBinding
import com.velsalia.mobile.core.utlis.EventObserver
import app.purchasereturn2.PurchaseReturnInvoiceAdapter
import app.purchasereturn2.PurchaseReturnInvoiceListAction
import app.purchasereturn2.PurchaseReturnInvoiceListViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.paging.loadstate.PagingFlowFactory
import recycler.setupRecyclerView
import recyclerconfig.RecyclerLayoutConfig
import app.reportfilters.ReportFilterDefaults

class PurchaseReturnInvoiceListActivity : BaseActivity() {

    val viewModel: PurchaseReturnInvoiceListViewModel by viewModel()

    /**
     * Built with this activity when it is constructed, and passed to setupRecyclerView in
     * onCreate.
     */
    private val recyclerViewConfig = RecyclerLayoutConfig(this, 4)

    lateinit var binding: ActivityPurchaseReturnInvoiceListBinding
    /**
     * Must be created before the paging subscription and the search listener below, because both
     * use it.
     */
    lateinit var adapterInvoiceListAdapter: PurchaseReturnInvoiceAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.register(ReportFilterDefaults.filters)

        binding = ActivityPurchaseReturnInvoiceListBinding.inflate(layoutInflater)

        binding.apply {
            setContentView(root)
            lifecycleOwner = this@PurchaseReturnInvoiceListActivity
            // Binds the layout to the same view model that the observers below use.
            setViewModel(this@PurchaseReturnInvoiceListActivity.viewModel)

            // The adapter's rows use an action built with this activity. The navigation observer
            // below builds another action with a different argument.
            adapterInvoiceListAdapter = PurchaseReturnInvoiceAdapter(
                PurchaseReturnInvoiceListAction(this@PurchaseReturnInvoiceListActivity, 0)
            )

            binding.recyclerView.apply {
                // The linear layout manager is set before setupRecyclerView applies the shared
                // config.
                layoutManager = LinearLayoutManager(this@PurchaseReturnInvoiceListActivity)
                setupRecyclerView(adapterInvoiceListAdapter, recyclerViewConfig)
            }

            with(this@PurchaseReturnInvoiceListActivity.viewModel) {
                // A missing extra gives 0L, which is stored as is. The value is set before the
                // paging flow is created.
                val vendorId = intent.getLongExtra("EXTRA_DATA_VENDOR_ID", 0L)
                selectedBranchId.value = vendorId
                // The factory passes its Int key to invoicePagingSource. Each PagingData it emits
                // is submitted to the adapter against the activity lifecycle, and the subscription
                // lives in compositeDisposable.
                compositeDisposable.add(
                    PagingFlowFactory { invoicePagingSource(it as Int) }
                        .createFlow(viewModelScope)
                        .subscribe { adapterInvoiceListAdapter.submitData(lifecycle, it as PagingData<PurchaseReturnInvoiceListUi>) }
                )
                navigation.observe(this@PurchaseReturnInvoiceListActivity, EventObserver {
                    // The picked invoice: the non-invoice row is returned to the caller, any
                    // other opens its product selection.
                    PurchaseReturnInvoiceListAction(this@PurchaseReturnInvoiceListActivity, 2).invoke(it)
                })

                // View model messages, the loading flag and thrown errors go to the base
                // activity's helpers.
                mutableEvent.observe(this@PurchaseReturnInvoiceListActivity, EventObserver {
                    showMessage(it)
                })

                loading.observe(
                    this@PurchaseReturnInvoiceListActivity,
                    EventObserver {
                        showLoading(it)
                    })

                error.observe(
                    this@PurchaseReturnInvoiceListActivity,
                    EventObserver {
                        showThrowableError(it)
                    })
            }


            appBar.listener = object : SearchListener {
                // Cancelling the search closes the whole screen.
                override fun onCancel() = finish()

                // A new query lists the vendor's invoices again from the first page.
                override fun onQueryChanged(query: CharSequence) {
                    this@PurchaseReturnInvoiceListActivity.viewModel.searchQuery.value = query.toString()
                    adapterInvoiceListAdapter.refresh()
                }
            }
        }

    }

    override fun onDestroy() {
        // Unregisters before super, pairing the register call in onCreate.
        Analytics.unregister(ReportFilterDefaults.filters)
        super.onDestroy()
    }


}
