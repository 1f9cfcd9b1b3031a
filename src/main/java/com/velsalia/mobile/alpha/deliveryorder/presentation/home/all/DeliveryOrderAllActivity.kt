/*
 * Shows a searchable, paged delivery-order list narrowed by the DeliveryOrderAllDomain it
 * receives, and opens detail or create screens from it. onCreate copies that domain's branch,
 * title, date and status into BranchSelectionViewModel before registering observers. Observing
 * branchSelection afterwards therefore delivers the value just set and triggers the first
 * reloadList. Results from child screens become trigger values on the view model, and its events
 * are answered by reloading. Leaving by back press or closeEvent finishes with
 * RESULT_BRANCH_SELECTION, which DeliveryOrderHomeActivity turns into its branch trigger.
 */
package com.velsalia.mobile.alpha.deliveryorder.presentation.home.all

import app.ui.base.ErrorDialogHelper
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.deliveryorder.databinding.ActivityDeliveryOrderAllBinding
import com.velsalia.mobile.alpha.deliveryorder.presentation.detail.DeliveryOrderDetailActivity
import com.velsalia.mobile.alpha.deliveryorder.presentation.selectsalesorder.SelectSalesOrderActivity
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.boolIntent
import com.velsalia.mobile.core.utlis.extension.capitalizeEachWord
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.hideWhileScroll
import com.velsalia.mobile.core.utlis.extension.longIntent
import com.velsalia.mobile.core.utlis.extension.parcelableIntent
import com.velsalia.mobile.core.utlis.extension.setFitToSystemBar
import app.deliveryorder.detail.DeliveryDetail
import com.velsalia.mobile.alpha.deliveryorder.domain.models.DeliveryOrderListUiModel
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener
import app.adapters.DeliveryOrderAllAdapter
import app.deliveryorder.BranchSelectionViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import adapters.BindingAdapters
import recyclerbinding.ItemOrderPagedListListener
import app.save.dialog.ResultSave
import injection.SpecHelper
import com.google.android.material.internal.EdgeToEdgeUtils

class DeliveryOrderAllActivity : BaseActivity() {
    lateinit var binding: ActivityDeliveryOrderAllBinding
    lateinit var deliveryOrderAllAdapter: DeliveryOrderAllAdapter
    val viewModel: BranchSelectionViewModel by viewModel()
    /**
     * Written by DeliveryOrderHomeActivity.openDeliveryOrderAll under the same key string. When it
     * is null, onCreate sets none of the view model's filter values.
     */
    private val deliveryOrderAll: DeliveryOrderAllDomain? by parcelableIntent(EXTRA_DELIVERY_ORDER_ALL)
    /**
     * When true, onCreate launches DeliveryOrderDetailActivity for deliveryId with an empty status
     * before this screen's layout is even inflated.
     */
    private val nextPageDetailDo by boolIntent(EXTRA_NEXT_PAGE_DETAIL_DO, false)
    private val deliveryId by longIntent(EXTRA_DELIVERY_ID)
    /**
     * Becomes true on the first PagingData handed to the adapter and is never reset to false here.
     */
    @JvmField var loaded = false

    companion object {
        /**
         * Key strings must equal DeliveryOrderHomeActivity's constants of the same names for the
         * forwarded extras to be found.
         */
        const val EXTRA_DELIVERY_ID = "EXTRA_DELIVERY_ID"
        private const val EXTRA_DELIVERY_ORDER_ALL = "EXTRA_DELIVERY_ORDER_ALL"
        private const val EXTRA_NEXT_PAGE_DETAIL_DO = "EXTRA_NEXT_PAGE_DETAIL_DO"
        private const val EXTRA_DELIVERY_DETAIL_DOMAIN = "EXTRA_DELIVERY_DETAIL_DOMAIN"
        private const val EXTRA_SALES_RECEIPT_SAVE_RESULT = "EXTRA_SALES_RECEIPT_SAVE_RESULT"
        private const val EXTRA_DELIVERY_ORDER_CUSTOMER = "EXTRA_DELIVERY_ORDER_CUSTOMER"
        /**
         * Used for both detail and create launches. handleResult never reads requestCode, so the
         * two cannot be told apart on return.
         */
        private const val REQUEST_DELIVERY_ORDER_DETAIL = 200
        private const val RESULT_BRANCH_SELECTION = 240
        /**
         * Handled only on this screen; DeliveryOrderHomeActivity has no branch for it.
         */
        private const val RESULT_SELECT_CUSTOMER = 241
        private const val RESULT_SALES_ORDER = 242
        private const val RESULT_SALES_RECEIPT_SAVE = 9999
    }

    /**
     * The adapter must hand in a DeliveryOrderListUiModel, since any other value, null included,
     * fails the cast. Its id and statusName are sent to the detail screen as a DeliveryDetail.
     */
    private val itemListener: GenericItemClickListener<Any?> =
        object : GenericItemClickListener<Any?> {
            override fun onItemClicked(model: Any?) {
                val item = model as DeliveryOrderListUiModel
                val intent = Intent(this@DeliveryOrderAllActivity,
                    DeliveryOrderDetailActivity::class.java)
                intent.putExtra(EXTRA_DELIVERY_DETAIL_DOMAIN, DeliveryDetail(item.id, item.statusName))
                launchForResult(intent,
                    REQUEST_DELIVERY_ORDER_DETAIL)
            }
        }

    private val refreshListener = object : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            reloadList()
        }
    }

    private val pagingListener = object : ItemOrderPagedListListener {
        override fun onItemLoadMore() {
            viewModel.loadDeliveryOrders(true)
        }

        override fun onItemRetry() {
            viewModel.loadDeliveryOrders(false)
        }
    }

    /**
     * Like the home screen, only resultCode is matched, and every handled result becomes a new
     * Event on a view model trigger.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            RESULT_BRANCH_SELECTION -> viewModel.branchResultTrigger.value = Event(Unit)
            RESULT_SALES_RECEIPT_SAVE -> {
                // A null data Intent or a missing extra leaves salesReceiptSavedTrigger unset.
                data?.getParcelableExtra<ResultSave>(EXTRA_SALES_RECEIPT_SAVE_RESULT)
                    ?.let { saveResult ->
                        viewModel.salesReceiptSavedTrigger.value = Event(saveResult)
                    }
            }

            RESULT_SALES_ORDER -> viewModel.salesOrderResultTrigger.value = Event(Unit)

            // Unlike the save result, this trigger is set even with no data. A missing extra
            // arrives as an empty string through orEmpty.
            RESULT_SELECT_CUSTOMER -> {
                viewModel.customerTrigger.value =
                    Event(data?.getStringExtra(EXTRA_DELIVERY_ORDER_CUSTOMER).orEmpty())
            }
        }
    }

    /**
     * Runs on swipe, on every search text change and on most view model events. Each run both
     * reloads through the view model with false and refreshes the adapter.
     */
    fun reloadList() {
        viewModel.loadDeliveryOrders(false)
        deliveryOrderAllAdapter.refresh()
    }

    override fun onCreate(bundle: Bundle?) {
        EdgeToEdgeUtils.applyEdgeToEdge(window, true)
        super.onCreate(bundle)
        SpecHelper.register()

        if (nextPageDetailDo) {
            val intent = Intent(
                this@DeliveryOrderAllActivity,
                DeliveryOrderDetailActivity::class.java
            )
            intent.putExtra(
                EXTRA_DELIVERY_DETAIL_DOMAIN,
                DeliveryDetail(deliveryId, "")
            )
            launchForResult(intent,
                REQUEST_DELIVERY_ORDER_DETAIL)
        }

        // Inflated after the optional detail launch, so the rest of onCreate runs whether or not
        // that detail screen was started.
        binding = ActivityDeliveryOrderAllBinding.inflate(layoutInflater)
        binding.root.setFitToSystemBar()
        setContentView(binding.root)

        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this

        deliveryOrderAllAdapter = DeliveryOrderAllAdapter(itemListener)

        binding.orderList.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            BindingAdapters.bindPagedAdapter(this, deliveryOrderAllAdapter, pagingListener)
            hideWhileScroll(binding.addFab)
        }

        viewModel.run {
            // Filters are pushed into the view model before any observer is added. A null branch
            // becomes a fresh BranchSelectionModel, and date and status are set only when
            // non-null. Example: the home screen's call with validDate null and status "" sets
            // statusLive to "" but leaves transDateLive unset.
            deliveryOrderAll?.let {
                branchSelection.value = it.branhSelection ?: BranchSelectionModel()
                title.value = it.title.capitalizeEachWord()
                it.transDate?.let { transDate ->
                    this.transDateLive.value = transDate
                }
                it.status?.let { status ->
                    this.statusLive.value = status
                }
            }
            errorEvent.observe(this@DeliveryOrderAllActivity, EventObserver {
                showMessage(it)
            })
            // Marks loaded, then hands each PagingData to the adapter under this activity's
            // lifecycle.
            viewModel.deliveryOrders.observe(this@DeliveryOrderAllActivity) {
                loaded = true
                deliveryOrderAllAdapter.submitData(lifecycle, it)
            }
            viewModel.reloadEvent.observe(this@DeliveryOrderAllActivity, EventObserver {
                reloadList()
            })
            viewModel.loadingEvent.observe(this@DeliveryOrderAllActivity, EventObserver {
                if (it) showLoading() else dismissLoading()
            })
            viewModel.retryEvent.observe(this@DeliveryOrderAllActivity, EventObserver {
                viewModel.loadDeliveryOrders(false)
            })
            // Observed without skip(), so the branch set above reaches this observer once the
            // activity starts and triggers reloadList. Later branch changes reload again.
            viewModel.branchSelection.observe(this@DeliveryOrderAllActivity) {
                reloadList()
            }
            viewModel.branchResultEvent.observe(this@DeliveryOrderAllActivity, EventObserver {
                reloadList()
            })
            viewModel.salesReceiptSavedEvent.observe(this@DeliveryOrderAllActivity, EventObserver {
                reloadList()
            })
            viewModel.noCreatePrivilegeEvent.observe(this@DeliveryOrderAllActivity, EventObserver {
                ErrorDialogHelper.showEnterDialog(this@DeliveryOrderAllActivity)
            })
            viewModel.salesOrderResultEvent.observe(this@DeliveryOrderAllActivity, EventObserver {
                reloadList()
            })
            viewModel.customerEvent.observe(this@DeliveryOrderAllActivity, EventObserver {
                reloadList()
            })
            // Same exit as back press: the home screen receives RESULT_BRANCH_SELECTION.
            viewModel.closeEvent.observe(this@DeliveryOrderAllActivity, EventObserver {
                setResult(RESULT_BRANCH_SELECTION)
                finish()
            })
        }

        binding.run {
            swipeRefresh.setOnRefreshListener(refreshListener)
            // Each text change reloads through reloadList, which makes both the view model load
            // and the adapter refresh.
            searchView.textChangeHandler = { reloadList() }
            // Unlike the home screen's create path, this opens SelectSalesOrderActivity without
            // checking StaticData's create privilege.
            addFab.clicks {
                launchForResult(
                    Intent(this@DeliveryOrderAllActivity, SelectSalesOrderActivity::class.java),
                    REQUEST_DELIVERY_ORDER_DETAIL
                )
            }
        }

        // Takes over back handling so that leaving this way always reports RESULT_BRANCH_SELECTION
        // to the calling screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                setResult(RESULT_BRANCH_SELECTION)
                finish()
            }
        })
    }

    /**
     * Pairs with SpecHelper.register in onCreate.
     */
    override fun onDestroy() {
        SpecHelper.unregister()
        super.onDestroy()
    }
}
