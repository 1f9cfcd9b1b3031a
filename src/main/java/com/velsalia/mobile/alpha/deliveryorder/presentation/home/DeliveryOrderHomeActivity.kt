/*
 * Shows the paged overview of delivery orders and starts the screens that branch off it: order
 * creation through SelectSalesOrderActivity, or a filtered list in DeliveryOrderAllActivity.
 * Intent flags read at startup can launch either screen at once, and a passed ResultSave is shown
 * as a success sheet. Results coming back are stored as trigger values on
 * DeliveryOrderHomeViewModel rather than acted on directly. The observers registered in onCreate
 * answer the view model's events, mostly by calling reloadList. The paging listener, the swipe
 * listener and those observers all use the same view model and adapter.
 */
package com.velsalia.mobile.alpha.deliveryorder.presentation.home

import app.ui.base.ErrorDialogHelper
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.deliveryorder.R
import com.velsalia.mobile.alpha.deliveryorder.databinding.ActivityDeliveryOrderHomeBinding
import com.velsalia.mobile.alpha.deliveryorder.presentation.home.all.DeliveryOrderAllActivity
import com.velsalia.mobile.alpha.deliveryorder.presentation.home.all.DeliveryOrderAllDomain
import com.velsalia.mobile.alpha.deliveryorder.presentation.selectsalesorder.SelectSalesOrderActivity
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.boolIntent
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.hideWhileScroll
import com.velsalia.mobile.core.utlis.extension.longIntent
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.parcelableIntent
import com.velsalia.mobile.core.utlis.extension.setFitToSystemBar
import com.velsalia.mobile.core.utlis.extension.skip
import app.cashbank.delivery.ActivityRef
import app.adapters.DeliveryOrderOverviewAdapter
import app.cashbank.delivery.DeliveryOrderHomeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import adapters.BindingAdapters
import recyclerbinding.ItemOrderPagedListListener
import app.save.dialog.ResultSave
import app.save.dialog.SaveSuccessBottomSheet
import injection.SpecHelper
import com.google.android.material.internal.EdgeToEdgeUtils

class DeliveryOrderHomeActivity : BaseActivity() {
    lateinit var binding: ActivityDeliveryOrderHomeBinding
    val viewModel: DeliveryOrderHomeViewModel by viewModel()
    /**
     * Set when started with EXTRA_NEXT_PAGE. onCreate then goes straight into
     * startCreateDeliveryOrder, privilege check included.
     */
    private val nextPage by boolIntent(EXTRA_NEXT_PAGE, false)
    /**
     * Forwarded to DeliveryOrderAllActivity under the same key. When true, onCreate opens that
     * list, which in turn opens a single order's detail.
     */
    private val nextPageDetailDo by boolIntent(EXTRA_NEXT_PAGE_DETAIL_DO, false)
    /**
     * Only passed along to DeliveryOrderAllActivity, which uses it as the id of the detail it
     * opens.
     */
    private val deliveryId by longIntent(EXTRA_DELIVERY_ID)

    /**
     * When present, onCreate shows a SaveSuccessBottomSheet for it.
     */
    private val deliveryResultSave: ResultSave? by parcelableIntent(EXTRA_DELIVERY_RESULT_SAVE)

    companion object {
        // These key strings must equal DeliveryOrderAllActivity's constants of the same names,
        // since that activity reads the extras this one writes.
        private const val EXTRA_NEXT_PAGE = "EXTRA_NEXT_PAGE"
        private const val EXTRA_NEXT_PAGE_DETAIL_DO = "EXTRA_NEXT_PAGE_DETAIL_DO"
        const val EXTRA_DELIVERY_ID = "EXTRA_DELIVERY_ID"
        const val EXTRA_DELIVERY_RESULT_SAVE = "EXTRA_DELIVERY_RESULT_SAVE"
        private const val EXTRA_DELIVERY_ORDER_ALL = "EXTRA_DELIVERY_ORDER_ALL"
        private const val EXTRA_SALES_RECEIPT_SAVE_RESULT = "EXTRA_SALES_RECEIPT_SAVE_RESULT"
        // Only handed to launchForResult. handleResult switches on the result code alone, so this
        // value never selects a branch.
        private const val REQUEST_DELIVERY_ORDER = 200
        // DeliveryOrderAllActivity finishes with this code both on back press and on its close
        // event, so returning from it sets branchResultTrigger here.
        private const val RESULT_BRANCH_SELECTION = 240
        private const val RESULT_SALES_ORDER = 242
        private const val RESULT_SALES_RECEIPT_SAVE = 9999
    }

    lateinit var deliveryOrderHomeAdapter: DeliveryOrderOverviewAdapter

    private val refreshListener = object : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            reloadList()
        }
    }

    private val itemListener = ActivityRef(this)

    /**
     * Load-more passes true to loadDeliveryOrders, while retry, reloadList and retryEvent all pass
     * false.
     */
    private val pagingListener = object : ItemOrderPagedListListener {
        override fun onItemLoadMore() {
            viewModel.loadDeliveryOrders(true)
        }

        override fun onItemRetry() {
            viewModel.loadDeliveryOrders(false)
        }
    }

    /**
     * Branches on resultCode only; requestCode and unlisted codes are ignored. Each branch stores
     * a new Event in a view model trigger instead of reloading here, so even a repeated Unit
     * result counts as a new value.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            // no refresh for this result
            271 -> Unit

            RESULT_BRANCH_SELECTION -> {
                viewModel.branchResultTrigger.value = Event(Unit)
            }

            RESULT_SALES_RECEIPT_SAVE -> {
                // A null data Intent or a missing extra leaves the trigger untouched.
                data?.getParcelableExtra<ResultSave>(EXTRA_SALES_RECEIPT_SAVE_RESULT)
                    ?.let { saveResult ->
                        viewModel.salesReceiptSavedTrigger.value = Event(saveResult)
                    }
            }

            RESULT_SALES_ORDER -> {
                viewModel.salesOrderResultTrigger.value = Event(Unit)
            }
        }
    }

    /**
     * Packs the current branch selection with the given title, date and status into one
     * DeliveryOrderAllDomain. The branch value may be null, and the receiving screen then
     * substitutes a new BranchSelectionModel.
     */
    fun openDeliveryOrderAll(
        title: String,
        validDate: String? = null,
        status: String? = null
    ) {
        val intent = Intent(this, DeliveryOrderAllActivity::class.java)
        intent.putExtra(
            EXTRA_DELIVERY_ORDER_ALL,
            DeliveryOrderAllDomain(viewModel.branchSelection.value, title, validDate, status)
        )
        intent.putExtra(EXTRA_DELIVERY_ID, deliveryId)
        intent.putExtra(EXTRA_NEXT_PAGE_DETAIL_DO, nextPageDetailDo)
        launchForResult(intent, REQUEST_DELIVERY_ORDER)
    }

    private fun startCreateDeliveryOrder() {
        // If StaticData.deliveryOrder is null, the safe call yields null before orFalse. Unless
        // the create flag comes out true, only noCreatePrivilegeTrigger is set and no screen
        // opens.
        if (StaticData.deliveryOrder?.create.orFalse().not()) {
            viewModel.noCreatePrivilegeTrigger.value = Event(Unit)
        } else {
            launchForResult(
                Intent(
                    this,
                    SelectSalesOrderActivity::class.java
                ), REQUEST_DELIVERY_ORDER
            )
        }
    }

    /**
     * Does both steps: asks the view model to load with false and refreshes the adapter's paged
     * data. Because the adapter is lateinit, calling this before onCreate assigns it would throw.
     */
    fun reloadList() {
        viewModel.loadDeliveryOrders(false)
        deliveryOrderHomeAdapter.refresh()
    }

    override fun onCreate(bundle: Bundle?) {
        EdgeToEdgeUtils.applyEdgeToEdge(window, true)
        super.onCreate(bundle)
        // Paired with SpecHelper.unregister in onDestroy.
        SpecHelper.register()
        binding = ActivityDeliveryOrderHomeBinding.inflate(layoutInflater)
        binding.root.setFitToSystemBar()
        setContentView(binding.root)

        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this

        // Both startup flags are acted on before the adapter and observers exist. With both flags
        // set, two screens are launched.
        if (nextPage) {
            startCreateDeliveryOrder()
        }
        if (nextPageDetailDo) {
            openDeliveryOrderAll(this.getString(R.string.wait_for_submit), null, "")
        }

        // The sheet is given an empty callback, so dismissing it triggers nothing here.
        deliveryResultSave?.let {
            val sheet = SaveSuccessBottomSheet(it) {}
            sheet.show(supportFragmentManager, sheet.tag)
        }

        // Must be assigned before the recycler binding and the observers below, which all use this
        // field.
        deliveryOrderHomeAdapter = DeliveryOrderOverviewAdapter(itemListener)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            BindingAdapters.bindPagedAdapter(this, deliveryOrderHomeAdapter, pagingListener)
            hideWhileScroll(binding.fab)
        }

        viewModel.run {
            errorEvent.observe(this@DeliveryOrderHomeActivity, EventObserver {
                showMessage(it)
            })
            // Each PagingData emission is handed to the adapter, tied to this activity's
            // lifecycle.
            deliveryOrders.observe(this@DeliveryOrderHomeActivity) {
                deliveryOrderHomeAdapter.submitData(lifecycle, it)
            }
            reloadEvent.observe(this@DeliveryOrderHomeActivity, EventObserver {
                reloadList()
            })
            loadingEvent.observe(this@DeliveryOrderHomeActivity, EventObserver {
                if (it) showLoading() else dismissLoading()
            })
            retryEvent.observe(this@DeliveryOrderHomeActivity, EventObserver {
                // Calls loadDeliveryOrders(false) but, unlike reloadList, does not refresh the
                // adapter.
                viewModel.loadDeliveryOrders(false)
            })
            // DeliveryOrderAllActivity observes its branchSelection without skip(). Here every
            // value that passes skip() reloads the list.
            branchSelection.skip().observe(this@DeliveryOrderHomeActivity) {
                reloadList()
            }
            branchResultEvent.observe(this@DeliveryOrderHomeActivity, EventObserver {
                reloadList()
            })
            salesOrderResultEvent.observe(this@DeliveryOrderHomeActivity, EventObserver {
                reloadList()
            })
            salesReceiptSavedEvent.observe(this@DeliveryOrderHomeActivity, EventObserver {
                reloadList()
            })
            noCreatePrivilegeEvent.observe(this@DeliveryOrderHomeActivity, EventObserver {
                ErrorDialogHelper.showEnterDialog(this@DeliveryOrderHomeActivity)
            })
        }

        binding.run {
            swipeRefresh.setOnRefreshListener(refreshListener)
            // Same path as the EXTRA_NEXT_PAGE start-up, privilege check included.
            fab.clicks {
                startCreateDeliveryOrder()
            }
        }
    }

    override fun onDestroy() {
        SpecHelper.unregister()
        super.onDestroy()
    }
}
