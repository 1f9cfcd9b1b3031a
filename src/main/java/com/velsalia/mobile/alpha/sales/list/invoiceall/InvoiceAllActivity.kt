/*
 * Lists every sales invoice of the branch given in the launching intent's extras, with search, a
 * filter sheet and an add menu. When the salesman feature is on, it also loads the salesman list
 * into the view model. onCreate rebuilds the branch from the extras, then wires the paging stream
 * from the view model's source into the adapter. View model events open screens, show messages and
 * show the filter sheet. Results reload this list, and an OK result also sets
 * SalesHomeListActivity.needsRefresh so the home list reloads on its next resume.
 */
package com.velsalia.mobile.alpha.sales.list.invoiceall

import dropselect.HostDropSelectListener
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.PopupMenu
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.sales.R
import com.velsalia.mobile.alpha.sales.databinding.ActivityInoviceAllBinding
import com.velsalia.mobile.alpha.sales.list.SalesHomeListActivity
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.GenericKeyAndValueModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.sales.SalesRepository
import com.velsalia.mobile.core.repository.sales.model.SalesmanFilterModel
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.hideWhileScroll
import com.velsalia.mobile.core.utlis.extension.setFitToSystemBar
import com.velsalia.mobile.core.utlis.extension.skip
import dialog.DialogFactory
import app.salesinvoice.list.InvoiceAllViewModel
import app.salesinvoice.list.InvoiceAllFilterSheet
import app.salesinvoice.list.createPagingSource
import app.callback.ActionDispatcher
import listing.setPagingAdapter
import pager.PagingStreamBuilder
import app.sales.listeners.SalesInvoiceDetailedAdapter
import app.save.dialog.ResultSave
import app.save.dialog.SaveSuccessBottomSheet
import com.google.android.material.internal.EdgeToEdgeUtils

class InvoiceAllActivity : BaseActivity() {

    /**
     * Acts only on a "DELETE" result. When invoiceDp is set it uses the down-payment message,
     * otherwise the plain one, with the encoded value as its title.
     */
    private fun handleResult(result : GenericKeyAndValueModel) {
        if (result.key == "DELETE"){
            val desc = result.value?.let { HtmlTextUtil.encode(it, "title", "black") }
            val message = getString(if(result.invoiceDp) R.string.deletedWithDpSuccess else R.string.deletedSuccess, desc)

            val confirmDialog = DialogFactory.create(
                R.drawable.ic_delete_process,
                getString(R.string.delete),
                message)

            confirmDialog.show(supportFragmentManager, confirmDialog.tag)
        }
    }

    /**
     * Three cases: RESULT_OK for request code 10, result code 9999 with data, and result code 9998
     * for any request code. Anything else is ignored.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?): Unit { when {
        resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE -> {
            refreshList()
            // The home list cannot see this result, so the shared flag tells it to reload on its
            // next resume.
            SalesHomeListActivity.needsRefresh = true

            if (data?.hasExtra(Constants.INTENT_DATA) == true) {
                handleResult(data.getSerializableExtra(Constants.INTENT_DATA) as GenericKeyAndValueModel)
            }
        }
        resultCode == RESULT_SALES_INVOICE && data != null -> {
            val result: ResultSave? = data.getParcelableExtra("EXTRA_SALES_RECEIPT_SAVE_RESULT")

            if (result != null) {
                val successSheet = SaveSuccessBottomSheet(result) { refreshList() }
                successSheet.show(supportFragmentManager, successSheet.tag)
            }
        }
        // A saved result only reloads the list; its request code and data are not checked.
        resultCode == RESULT_SAVED -> {
            refreshList()
        }
        else -> {

        }
    } }

    /**
     * Taken from the intent in onCreate; it is 0 when the extra is missing.
     */
    var branchId: Long = 0
    lateinit var salesInvoiceAdapter: SalesInvoiceDetailedAdapter
    lateinit var binding: ActivityInoviceAllBinding

    companion object {
        /**
         * Fallback for the branch id and role id when the launching intent omits them.
         */
        const val defaultCode = 0
        private const val REQUEST_CODE = 10
        private const val RESULT_SALES_INVOICE = 9999
        private const val RESULT_SAVED = 9998
    }


    val viewModel: InvoiceAllViewModel by viewModels()
    val paginationListener = { loadState: CombinedLoadStates -> viewModel.onLoadStateChanged(loadState) }


    override fun onCreate(savedInstanceState: Bundle?) {
        EdgeToEdgeUtils.applyEdgeToEdge(window, true)
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_inovice_all)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // When the extras are missing the branch becomes id 0, role 0, a null name and not
        // suspended.
        branchId = intent.getLongExtra("EXTRA_DATA_BRANCH_ID", defaultCode.toLong())
        val branchName = intent.getStringExtra("EXTRA_DATA_BRANCH_NAME")
        val userRoleId = intent.getLongExtra("EXTRA_DATA_USER_ROLE_ID", defaultCode.toLong())
        val suspended = intent.getBooleanExtra("EXTRA_DATA_BRANCH_SUSPENDED", false)

        viewModel.selectedBranch.value = BranchSelectionModel(
            id = branchId, name = branchName, userRoleId = userRoleId, suspended = suspended)

        // The filter label starts as "all sales".
        viewModel.filterEventView.value = getString(R.string.all_sales)

        if(StaticData.featureSalesman) {
            // The request runs only when the view model's list is empty. A view model kept across
            // configuration changes that already holds salesmen skips it.
            if (viewModel.salesmanList.value.orEmpty().isEmpty()) {

                // Suspended salesmen are filtered. onErrorReturn turns any failure into an empty
                // list, so the subscriber always gets a list.
                val salesmanDisposable = SalesRepository.getSalesman(SalesmanFilterModel(filterSuspended = true, skipViewPrivilegeValidation = false))
                    .map { salesman ->
                        salesman
                    }
                    .onErrorReturn { emptyList() }
                    .subscribe { salesmen ->
                        viewModel.salesmanList.value = salesmen
                    }
                viewModel.compositeDisposable.delete(salesmanDisposable)
                // The subscription is kept in the view model's composite, not in the activity's.
                viewModel.compositeDisposable.add(salesmanDisposable)

            }
        }

        val topToolBar = binding.root

        topToolBar.setFitToSystemBar()

        // Back and search go through DropSelectClickHandler's kind 8.
        binding.dropSelect.setListener(HostDropSelectListener(this, 8) { viewModel.showFilter() })

        salesInvoiceAdapter = SalesInvoiceDetailedAdapter(ActionDispatcher(this, 16), true)

        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.setPagingAdapter(salesInvoiceAdapter, paginationListener)

        // The add button is hidden while the list scrolls.
        binding.recyclerView.hideWhileScroll(binding.addButton)

        binding.addButton.clicks {
            PopupMenu(this, binding.addButton).apply {
                menuInflater.inflate(R.menu.action_add_menu, this.menu)

                setOnMenuItemClickListener { item ->
                    viewModel.onAddMenuSelected(item.itemId)

                    true
                }
            }.show()
        }
        // Each text change sends the keyword to the view model, and clearing the field resets the
        // search there.
        with(binding.searchView) {
            textChangeHandler = { keyword -> viewModel.search(keyword) }
            clearHandler = { viewModel.clearSearch() }
        }


        with(viewModel) {
            val pagingDisposable = PagingStreamBuilder { createPagingSource() }.build(viewModelScope)
                .subscribe { pagingData ->
                    salesInvoiceAdapter.submitData(lifecycle, pagingData)
                }
            this@InvoiceAllActivity.compositeDisposable.add(pagingDisposable)

            // A later branch change reloads the list.
            selectedBranch.skip().observe(this@InvoiceAllActivity) { refreshList() }

            // Unlike the home screen, this launch carries no branch extras, only request code 10.
            openScreenEvent.observe(this@InvoiceAllActivity, EventObserver { target: Class<*> ->
                launchForResult(Intent(this@InvoiceAllActivity, target), REQUEST_CODE)
            })
            refreshEvent.observe(this@InvoiceAllActivity, EventObserver {
                refreshList()
            })
            messageEvent.observe(this@InvoiceAllActivity, EventObserver { message: String ->
                Toast.makeText(this@InvoiceAllActivity, message, Toast.LENGTH_SHORT).show()
            })
            // The add button stays disabled while loading.
            loadingEvent.observe(this@InvoiceAllActivity, EventObserver { isLoading: Boolean ->
                binding.addButton.isEnabled = !isLoading
            })
            showFilterEvent.observe(this@InvoiceAllActivity, EventObserver {
                // A new filter sheet is shown each time the event fires, under a fixed tag.
                InvoiceAllFilterSheet().show(supportFragmentManager, "InvoiceAllFilterSheet")
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // The shared Constants flag is used once: the list reloads and the flag is reset, so later
        // resumes skip the reload.
        if(Constants.IS_EXTRA_KEY_PAYMENT_RECEIVE_DATA)
        {
            refreshList()
            Constants.IS_EXTRA_KEY_PAYMENT_RECEIVE_DATA = false
        }
    }

    /**
     * Asks the adapter to reload through a new paging source.
     */
    fun refreshList() = salesInvoiceAdapter.refresh()
}
