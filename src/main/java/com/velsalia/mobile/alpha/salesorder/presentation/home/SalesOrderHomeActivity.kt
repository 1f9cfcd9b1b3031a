/*
 * Hosts the sales order home screen. During onCreate it reads launch flags, ids and models from
 * its intent and seeds SalesOrderHomeViewModel with them before inflating the layout. It then
 * connects seven view model event streams to SalesOrderHomeActions handlers, which are told apart
 * only by an integer index. Results from screens it launched come back through handleResult, which
 * passes them to PrintBroker first. It then posts a typed Event into one view model field chosen
 * by request and result code. Analytics registration is paired across onCreate and onDestroy, and
 * permission results reach PrintBroker after the base class has handled them.
 */
package com.velsalia.mobile.alpha.salesorder.presentation.home

import analytics.Analytics

import app.printer2.PrintBroker

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.velsalia.mobile.alpha.sales.input.selectproduct.ExtraResultData
import com.velsalia.mobile.alpha.salesorder.databinding.ActivitySalesOrderHomeBinding
import com.velsalia.mobile.alpha.salesorder.presentation.detail.SalesOrderDetailFragmentDomain
import com.velsalia.mobile.alpha.salesorder.presentation.input.SalesOrderInputDomain
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.component.scanner.domain.models.CustomerScanResultModel
import com.velsalia.mobile.core.generalmodel.GenericKeyAndValueModel
import com.velsalia.mobile.core.repository.customer.model.CustomerListModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModel
import com.velsalia.mobile.core.repository.sales.model.asModel
import com.velsalia.mobile.core.repository.salesorder.SalesOrderDetailModel
import com.velsalia.mobile.core.repository.scanner.model.ProductScanResultModel
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.PreferenceUtil
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.core.utlis.extension.boolIntent
import com.velsalia.mobile.core.utlis.extension.longIntent
import com.velsalia.mobile.core.utlis.extension.serializableIntent
import com.velsalia.mobile.core.utlis.extension.setFitToSystemBar

import app.filter3.FilterDefaults

import app.salesorder2.SalesOrderHomeActions
import app.salesorder2.SalesOrderHomeViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

import app.save.dialog.ResultSave

import app.ui.base.BaseActivity
import com.google.android.material.internal.EdgeToEdgeUtils

class SalesOrderHomeActivity : BaseActivity() {

    lateinit var binding: ActivitySalesOrderHomeBinding

    val viewModel: SalesOrderHomeViewModel by viewModel()

    /**
     * Each boolean flag comes from the launching intent through the boolIntent delegate and
     * selects one seeding block in onCreate; several flags can be true at once, and then every
     * matching block runs in order.
     */
    private val fromDashboardAdd by boolIntent("EXTRA_FROM_DASHBOARD_ADD")

    private val fromDashboardAll by boolIntent("EXTRA_FROM_DASHBOARD_ALL")

    private val fromDashboardWaiting by boolIntent("EXTRA_FROM_DASHBOARD_WAITING")

    private val fromDashboardPartial by boolIntent("EXTRA_FROM_DASHBOARD_PARTIAL")

    private val fromQuotationDetail by boolIntent("ACTIVITY_FROM_QUOTATION_DETAIL")

    private val fromProcessingQuotationDetail by boolIntent("ACTIVITY_FROM_PROCESSING_QUOTATION_DETAIL")

    private val fromDeliveryInput by boolIntent("ACTIVITY_FROM_DELIVERY_INPUT")

    /**
     * orderId goes into the SalesOrderDetailFragmentDomain values built in onCreate, and
     * customerId is written to selectedOrderCount in the delivery input block.
     */
    private val orderId by longIntent("ID")
    private val customerId by longIntent("CUSTOMER_ID")

    private val fromDeliveryDetail by boolIntent("ACTIVITY_FROM_DELIVERY_DETAIL")

    private val branchSelection by serializableIntent<BranchSelectionModel>("EXTRA_BRANCH_SELECTION")

    private val salesOrderDetail by serializableIntent<SalesOrderDetailModel>("INTENT_KEY")

    /**
     * PrintBroker takes this activity as its owner and receives every activity result and
     * permission result before this class handles them.
     */
    val activityResultHelper = PrintBroker(owner = this)

    /**
     * The default of 0 means "no check-in", and onCreate only seeds check-in state when
     * isNotZeroOrNull accepts the value.
     */
    val salesCheckInId by longIntent("EXTRA_SALES_CHECK_IN_ID", 0L)

    private val customer by serializableIntent<CustomerListModel>("EXTRA_CUSTOMER")
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Writes to mutableNavigation only when the intent carried a BranchSelectionModel, so a
     * missing extra leaves the current navigation value unchanged; the three dashboard list blocks
     * call this.
     */
    fun applyBranchSelection(viewModel: SalesOrderHomeViewModel) {
        if (branchSelection != null) {
            viewModel.mutableNavigation.value = branchSelection
        }
    }

    override fun onCreate(bundle: Bundle?) {
        // Edge-to-edge is applied to the window before super.onCreate, and the root view later
        // calls setFitToSystemBar for the system bar insets.
        EdgeToEdgeUtils.applyEdgeToEdge(window, true)
        super.onCreate(bundle)

        // Register and unregister in onDestroy use the same defaultFilters object, so the two
        // calls must stay paired.
        Analytics.register(FilterDefaults.defaultFilters)

        // All seeding happens before setContentView and before the observers are attached, so
        // these values are already in the view model when the binding and observers first read it.
        if (fromDashboardAdd) viewModel.isLoading.value = true

        if (fromDashboardAll) {
            viewModel.isRefreshing.value = true
            applyBranchSelection(viewModel)
        }

        if (fromDashboardWaiting) {
            viewModel.showEmptyState.value = true
            applyBranchSelection(viewModel)
        }

        if (fromDashboardPartial) {
            viewModel.showProgress.value = true
            applyBranchSelection(viewModel)
        }

        // The quotation detail and delivery detail blocks both post a
        // SalesOrderDetailFragmentDomain built from orderId, and the 9998 branch of handleResult
        // later reads its status back.
        if (fromQuotationDetail) {
            viewModel.showError.value = true
            viewModel.mutableSyncError.value = SalesOrderDetailFragmentDomain(orderId, "", false)
        }

        if (fromProcessingQuotationDetail) {
            viewModel.showContent.value = true
            // If the intent carried no SalesOrderDetailModel, only showContent is set and
            // mutableSyncTime keeps its old value.
            salesOrderDetail?.let {
                viewModel.mutableSyncTime.value = SalesOrderInputDomain(false, it)
            }
        }

        if (fromDeliveryInput) {
            viewModel.showFilter.value = true
            viewModel.selectedOrderCount.value = customerId
        }

        if (fromDeliveryDetail) {
            viewModel.showNoData.value = true
            viewModel.mutableSyncError.value = SalesOrderDetailFragmentDomain(orderId, "", false)
        }

        // Example: launched with EXTRA_SALES_CHECK_IN_ID set to 42 plus a customer extra,
        // selectedOrderId becomes 42, customerList holds that customer and isLoading is true. With
        // the default of 0 the block is skipped.
        if (salesCheckInId.isNotZeroOrNull()) {
            viewModel.selectedOrderId = salesCheckInId
            customer?.let { viewModel.customerList.value = it }
            viewModel.isLoading.value = true
        }

        binding = ActivitySalesOrderHomeBinding.inflate(layoutInflater)
        binding.root.setFitToSystemBar()
        setContentView(binding.root)
        binding.lifecycleOwner = this
        // Each stream gets its own SalesOrderHomeActions built with the indexes 0 to 6; the index
        // is the only thing that separates the handlers, so it must stay matched to its stream.
        viewModel.sortDirection.observe(this, EventObserver(SalesOrderHomeActions(this, 0)))
        viewModel.message.observe(this, EventObserver(SalesOrderHomeActions(this, 1)))
        viewModel.pageState.observe(this, EventObserver(SalesOrderHomeActions(this, 2)))
        viewModel.printState.observe(this, EventObserver(SalesOrderHomeActions(this, 3)))
        viewModel.shareState.observe(this, EventObserver(SalesOrderHomeActions(this, 4)))
        viewModel.deleteState.observe(this, EventObserver(SalesOrderHomeActions(this, 5)))
        viewModel.signature.observe(this, EventObserver(SalesOrderHomeActions(this, 6)))
    }

    override fun onDestroy() {
        Analytics.unregister(FilterDefaults.defaultFilters)
        super.onDestroy()
    }

    // Routes each activity result to the matching view model event by request and result code.
    override fun handleResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // PrintBroker sees every result whatever its codes, and the branches below still run
        // afterwards.
        activityResultHelper.onActivityResult(requestCode, resultCode)

        // Taken once because both the intent branch and the no-intent branch may post into it.
        val exportState = viewModel.mutableExportState
        if (intent != null) {
            // The chain stops at its first match, so branches that test only resultCode (267, 166,
            // 999, 8800, RESULT_OK) catch any request not claimed above them. For example, request
            // 888 with result 999 goes to mutableWarehouse, while any other request with result
            // 999 reaches mutableHistory.
            if (requestCode == 2010 && resultCode == Activity.RESULT_OK) {
                // The extra must be present and must be a CustomerListModel, because the as cast
                // throws otherwise; the casts below follow the same rule.
                val listModel = intent.getSerializableExtra("INTENT_KEY_SALES_SELECT_CUSTOMER") as CustomerListModel
                viewModel.mutableDiscount.value = Event(listModel)
            } else if (resultCode == 267) {
                val customerResultModel = intent.getSerializableExtra("INTENT_KEY") as CustomerScanResultModel
                viewModel.mutableTotal.value = Event(customerResultModel)
            } else if (requestCode == 1011 && resultCode == Activity.RESULT_OK) {
                val productInfo =
                    intent.getSerializableExtra("EXTRA_WAREHOUSE_PRODUCT_INPUT") as ProductWarehouseListModel
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // The selected product is read from preferences under
                        // EXTRA_USE_PREF_SALES, not from the intent; any exception during the read
                        // becomes null, and then no Event is posted.
                        val data = runCatching {
                            PreferenceUtil.getPreferencesObjectNull("EXTRA_USE_PREF_SALES", ExtraResultData::class.java)
                        }.getOrNull()
                        data?.let {
                            viewModel.mutableTax.value = Event(Pair(it.salesProduct.asModel(), productInfo))
                        }
                    }
                    else -> {
                        viewModel.mutableTax.value = Event(Pair(SalesProductSelectModel(), productInfo))
                    }
                }
            } else if (requestCode == 200 && resultCode == 2000) {
                val intentProduct = intent.getSerializableExtra("INTENT_KEY_SALES_INPUT_PRODUCT") as SalesProductDetailModel
                // The Event pairs the product with the DELETE flag, which is false when the extra
                // is absent.
                val deleteMode = intent.getBooleanExtra("DELETE", false)
                viewModel.mutableShipping.value = Event(Pair(intentProduct, deleteMode))
            } else if (requestCode == 888 && resultCode == 999) {
                val paymentType = intent.getSerializableExtra(Constants.INTENT_DATA) as GenericKeyAndValueModel
                viewModel.mutableWarehouse.value = Event(paymentType)
            } else if (requestCode == 888 && resultCode == 444) {
                val termPayment = intent.getSerializableExtra(Constants.INTENT_DATA) as GenericKeyAndValueModel
                viewModel.mutableCurrency.value = Event(termPayment)
            } else if (requestCode == 888 && resultCode == 241) {
                // A missing string extra becomes an empty note, so this result always posts an
                // Event.
                val note = intent.getStringExtra("EXTRA_DELIVERY_ORDER_CUSTOMER") ?: ""
                viewModel.mutableNote.value = Event(note)
            } else if (requestCode == 167) {
                val productSelect =
                    intent.getSerializableExtra("SCAN_MULTIPLE_RESULT_DATA") as SalesProductSelectModel
                viewModel.mutableReference.value = Event(productSelect)
            } else if (resultCode == 166) {
                // Result 166 carries one of two payloads. A parcelable ProductScanResultModel
                // under INTENT_KEY is posted to mutableDueDate only when it reads as non-null;
                // otherwise a SalesProductDetailModel is posted to mutableAttachments.
                if (intent.hasExtra("INTENT_KEY")) {
                    intent.getParcelableExtra<ProductScanResultModel>("INTENT_KEY")?.let {
                        viewModel.mutableDueDate.value = Event(it)
                    }
                } else {
                    val intentProduct = intent.getSerializableExtra("INTENT_KEY_SALES_INPUT_PRODUCT") as SalesProductDetailModel
                    viewModel.mutableAttachments.value = Event(intentProduct)
                }
            } else if (resultCode == 999) {
                viewModel.mutableHistory.value = Event(Unit)
            } else if (resultCode == 8800) {
                // EXTRA_INTENT defaults to false when absent.
                val intentDeleted = intent.getBooleanExtra("EXTRA_INTENT", false)
                viewModel.mutableApproval.value = Event(intentDeleted)
            } else if (resultCode == 9999 || (resultCode == Activity.RESULT_OK)) {
                // When the receipt extra is missing, ResultSave(null, null, 6) is posted instead,
                // so exportState always gets a value for result 9999 and for any RESULT_OK not
                // claimed earlier.
                val result = intent.getParcelableExtra<ResultSave>("EXTRA_SALES_RECEIPT_SAVE_RESULT")
                    ?: ResultSave(null, null, 6)
                exportState.value = Event(result)
            }
        } else {
            // With no intent, only RESULT_OK and 9998 do anything. RESULT_OK posts an all-null
            // ResultSave, unlike the 6 used above when an intent lacks the extra.
            if (resultCode == Activity.RESULT_OK) {
                exportState.value =
                    Event(
                        ResultSave(null, null, null)
                    )
            }
            if (resultCode == 9998) {
                // The status comes from the SalesOrderDetailFragmentDomain seeded in onCreate.
                // When nothing was seeded, for example when neither detail flag was set, an empty
                // string is passed.
                val status = (viewModel.mutableSyncError.value as SalesOrderDetailFragmentDomain?)?.status ?: ""
                viewModel.setSnackbar(true, status)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        // Each new intent delivered to this running activity calls setSnackbar(true, "") before
        // the base class handles it; the new intent's extras are not read here.
        viewModel.setSnackbar(true, "")
        super.onNewIntent(intent)

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The base class handles the permission result first, then PrintBroker gets the same
        // arguments.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        activityResultHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
