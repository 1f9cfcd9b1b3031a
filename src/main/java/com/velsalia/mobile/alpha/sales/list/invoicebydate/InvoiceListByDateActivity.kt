/*
 * Shows a paged list of sales invoices for one date and branch, both read from the launching
 * Intent, with an optional salesman filter set up in advance. onCreate fills the shared
 * InvoiceFilterViewModel from the extras and wires the adapter, search view and add button. It
 * then subscribes to a paging flow built from the view model and observes the view model's branch,
 * apply, date, clear and status streams, handing each to an InvoiceListByDateFunction with its own
 * code. handleResult and onResume call refreshList to reload the list after other screens return,
 * and needsRefresh carries that back to the caller when the user leaves.
 */
package com.velsalia.mobile.alpha.sales.list.invoicebydate

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseActivity
import app.callback.ActionDispatcher
import app.chip2.ChipModel
import com.velsalia.mobile.alpha.sales.R
import com.velsalia.mobile.alpha.sales.databinding.ActivityInvoiceListByDateBinding
import com.velsalia.mobile.alpha.sales.list.SalesHomeListActivity
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.generalmodel.GenericKeyAndValueModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.report.model.Salesman
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.hideWhileScroll
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.parcelableIntent
import com.velsalia.mobile.core.utlis.extension.setFitToSystemBar
import com.velsalia.mobile.core.utlis.extension.skip
import sales.invoicefilter.InvoiceFilterMapper
import sales.invoicefilter.InvoiceFilterViewModel
import sales.invoicefilter.InvoiceListActions
import sales.invoicefilter.InvoiceListByDateFunction
import listener.ActivityActionHandler
import customerdetail.ObserverAdapter
import app.notification.NotificationSheet
import org.threeten.bp.LocalDate
import app.paging.loadstate.PagingFlowFactory
import recycler.setUpWithFlow
import app.sales.savedsuccess.FunctionConsumerAdapter
import app.sales.listeners.SalesInvoiceDetailedAdapter
import app.save.dialog.ResultSave
import app.save.dialog.SaveSuccessBottomSheet
import com.google.android.material.internal.EdgeToEdgeUtils

class InvoiceListByDateActivity : BaseActivity() {

    companion object {}

    /**
     * Set in onCreate right after setContentView; every later view access goes through it.
     */
    lateinit var binding: ActivityInvoiceListByDateBinding
    val viewModel: InvoiceFilterViewModel by viewModels()

    /**
     * Created in onCreate, so refreshList throws UninitializedPropertyAccessException if it is
     * reached before onCreate.
     */
    lateinit var salesInvoiceAdapter: SalesInvoiceDetailedAdapter

    /**
     * Read from the Intent when first accessed; it is null when the extra was not passed, and then
     * no salesman chip is added.
     */
    private val salesmanModel: Salesman? by parcelableIntent("EXTRA_SALESMAN_MODEL")
    private val scrollListener = ActivityActionHandler(this, 18)
    /**
     * Becomes true only after a RESULT_OK result for request code 10, and decides in onBackPressed
     * whether the caller gets RESULT_OK.
     */
    var needsRefresh: Boolean = false
    var branchId: Long = 0

    /**
     * Makes the paging adapter load its data again; handleResult and onResume both use it.
     */
    fun refreshList() {
        salesInvoiceAdapter.refresh()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        EdgeToEdgeUtils.applyEdgeToEdge(window, true)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invoice_list_by_date)
        binding.lifecycleOwner = this

        binding.viewModel = viewModel

        // The date string is stored in selectedBranchName and also builds the title. The title's
        // today and yesterday checks are string comparisons against Utils.localDateToString, so
        // they match only when the extra uses that same format. Any other value falls to the
        // formatted-date branch.
        intent.getStringExtra(Constants.TRANS_DATE_KEY)?.let {
            viewModel.selectedBranchName.value = it
            // Title uses the today/yesterday labels, otherwise the formatted date
            viewModel.documentType.value = when {
                it == Utils.localDateToString(LocalDate.now()) -> app().contextLanguage.getString(R.string.date_selection_unit) + " " + app().contextLanguage.getString(R.string.common_today)
                it == Utils.localDateToString(LocalDate.now().minusDays(1)) -> app().contextLanguage.getString(R.string.date_selection_unit) + " " + app().contextLanguage.getString(R.string.custom_date_Yesterday)
                else -> getString(R.string.date_label) + " " + DateUtils.formatDate(it)
            }
        }


        // Missing extras default to 0, null, 0 and false, so the BranchSelectionModel can carry a
        // null name and branch id 0.
        branchId = intent.getLongExtra("EXTRA_DATA_BRANCH_ID", 0)
        val branchName = intent.getStringExtra("EXTRA_DATA_BRANCH_NAME")
        val userRoleId = intent.getLongExtra("EXTRA_DATA_USER_ROLE_ID", 0)
        val branchSuspended = intent.getBooleanExtra("EXTRA_DATA_BRANCH_SUSPENDED", false)

        val branchSelectionModel = BranchSelectionModel(branchId, branchName, userRoleId, branchSuspended)
        // selectedBranch gets its value here, before it is observed below through skip().
        viewModel.selectedBranch.value = branchSelectionModel

        // The chip list is cleared and given one chip for the passed salesman, using id 0 when the
        // id is null and an empty name when the name is null. The enabled and checked flags are
        // turned on with it.
        salesmanModel?.let {
            viewModel.mutableEnabled.value = true
            val listItems = viewModel.selectedItems
            listItems.clear()
            val name = it.name.orEmpty()
            listItems.add(ChipModel(it.id.orZero(), name, "", true))
            viewModel.mutableChecked.value = true
        }

        // The salesman list is requested only when this feature flag is on.
        if (StaticData.featureSalesman) {
            viewModel.getSalesman()
        }

        binding.root.setFitToSystemBar()
        binding.dropSelect.setListener(ActivityActionHandler(this, 9))

        // The adapter must exist before the recycler view block below, which attaches it and
        // registers its load-state listener.
        salesInvoiceAdapter = SalesInvoiceDetailedAdapter(
            ActionDispatcher(
                this,
                17
            ),
            false
        )

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@InvoiceListByDateActivity)
            // scrollListener's invoke is handed to setUpWithFlow as its callback.
            setUpWithFlow(salesInvoiceAdapter, scrollListener::invoke)
            // The list shows once a load ends (loading starts true and nothing else clears it).
            salesInvoiceAdapter.addLoadStateListener { viewModel.loading.value = it.refresh is androidx.paging.LoadState.Loading }

            binding.addButton.let {
                // hideWhileScroll is called on the recycler view with the add button, tying the
                // button's visibility to this list's scrolling.
                hideWhileScroll(it)
                it.clicks(action = InvoiceListActions(this@InvoiceListByDateActivity, 0))
            }
        }

        binding.searchView.apply {
            textChangeHandler = InvoiceListByDateFunction(this@InvoiceListByDateActivity, 6)
            focusChangeHandler = InvoiceListActions(this@InvoiceListByDateActivity, 1)
        }

        // The flow is created in viewModelScope, and its subscription is added to
        // compositeDisposable so it is released together with the activity's other disposables.
        PagingFlowFactory(InvoiceFilterMapper(viewModel, 2)).createFlow(viewModel.viewModelScope)
            .subscribe(FunctionConsumerAdapter(13, InvoiceListByDateFunction(this, 0)))
            .let { disposable -> compositeDisposable.add(disposable) }

        viewModel.selectedBranch.skip().observe(this, ObserverAdapter(18, InvoiceListByDateFunction(this, 1)))
        // Each of these streams is wrapped in EventObserver and dispatched to
        // InvoiceListByDateFunction with a different code.
        viewModel.applyEvent.observe(this, EventObserver(InvoiceListByDateFunction(this, 2)))
        viewModel.dateFilter.observe(this, EventObserver(InvoiceListByDateFunction(this, 3)))
        viewModel.clearEvent.observe(this, EventObserver(InvoiceListByDateFunction(this, 4)))
        viewModel.status.observe(this, EventObserver(InvoiceListByDateFunction(this, 5)))
    }

    /**
     * The three checks are independent. The 9999 and 9998 branches test only the result code, not
     * the request code. Because RESULT_OK is -1, one result can satisfy at most one branch.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK && requestCode == 10) {
            needsRefresh = true
            refreshList()
            // The home list's shared flag is set as well, besides this screen's own needsRefresh.
            SalesHomeListActivity.needsRefresh = true

            data?.takeIf { it.hasExtra(Constants.INTENT_DATA) }?.let { intentData ->
                val key = intentData.getSerializableExtra(Constants.INTENT_DATA) as GenericKeyAndValueModel
                if (key.key == "DELETE") {
                    // When value is null, message is null and is passed as the format argument
                    // unchanged.
                    val message: String? = key.value?.let { HtmlTextUtil.encode(it, "title", "black") }
                    // invoiceDp picks the invoice text; otherwise the sales receipt text is used.
                    val invoiceId = if (key.invoiceDp) R.string.invoice_deleted_description else R.string.sales_receipt_deleted_description
                    NotificationSheet.newInstance(R.drawable.ic_success, getString(R.string.common_success), resources.getString(invoiceId, message)).let { sheet ->
                        sheet.show(
                            supportFragmentManager,
                            sheet.tag
                        )
                    }
                }
            }
        }
        if (resultCode == 9999) {
            // When the result carries no ResultSave, nothing is shown.
            val resultSave = data?.getParcelableExtra<ResultSave>("EXTRA_SALES_RECEIPT_SAVE_RESULT")
            resultSave?.let {
                SaveSuccessBottomSheet(it, InvoiceListByDateFunction(this, 7)).let { sheet -> sheet.show(supportFragmentManager, sheet.tag) }
            }
        }
        if (resultCode == 9998) {
            refreshList()
        }
    }

    /**
     * Ends the screen by calling finish directly rather than super.onBackPressed, attaching
     * RESULT_OK only if a child screen reported a change.
     */
    override fun onBackPressed() {
        if (needsRefresh) setResult(RESULT_OK)
        finish()
    }

    /** A new invoice needs an active branch and warehouse; these say which of them is missing. */
    fun showNoBranchAndWarehouseDialog() = showEmptyDialog(
        R.string.sales_invoice_no_branch_and_warehouse_title, R.string.sales_invoice_no_branch_and_warehouse_message
    )

    fun showNoWarehouseDialog() = showEmptyDialog(
        R.string.sales_invoice_no_warehouse_title, R.string.sales_invoice_no_warehouse_message
    )

    fun showNoBranchDialog() = showEmptyDialog(
        R.string.sales_invoice_no_branch_title, R.string.sales_invoice_no_branch_message
    )

    /**
     * Both callbacks are empty, so closing the dialog does nothing beyond dismissing it; 0 and
     * true are passed through unchanged.
     */
    private fun showEmptyDialog(title: Int, message: Int) =
        showFullDialog(getString(title), getString(message), 0, getString(android.R.string.ok), {}, {}, true)

    override fun onResume() {
        super.onResume()
        // The global flag is cleared after the reload, so a single set of the flag causes only one
        // refresh here.
        if (Constants.IS_EXTRA_KEY_PAYMENT_RECEIVE_DATA) {
            refreshList()
            Constants.IS_EXTRA_KEY_PAYMENT_RECEIVE_DATA = false
        }
    }
}
