/*
 * Shows one branch's sales invoices as a paged list, with a branch picker and an add menu. The
 * view model's paging source feeds the adapter, and its events open the invoice, outstanding and
 * other screens for a result, each carrying the selected branch as extras. Results come back
 * through handleResult, which reloads the list and may show a delete dialog or a save-success
 * sheet. onCreate must assign the adapter before anything calls refreshList, because refreshList
 * reads that lateinit field. A branch change or the companion's needsRefresh flag also reloads the
 * list.
 */
package com.velsalia.mobile.alpha.sales.list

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
import com.velsalia.mobile.alpha.sales.databinding.ActivityHomeListBinding
import com.velsalia.mobile.alpha.sales.list.invoiceall.InvoiceAllActivity
import com.velsalia.mobile.alpha.sales.list.outstandingall.OutstandingAllActivity
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import app.ui.callbacks.OneLineBottomSheet
import com.velsalia.mobile.core.generalmodel.GenericKeyAndValueModel
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.hideWhileScroll
import com.velsalia.mobile.core.utlis.extension.setFitToSystemBar
import com.velsalia.mobile.core.utlis.extension.skip
import dialog.DialogFactory
import listing.setPagingAdapter
import pager.PagingStreamBuilder
import app.sales.invoicelist.InvoiceItemAdapter
import app.sales.invoicelist.SalesHomeListItemListener
import app.sales.invoicelist.SalesHomeListViewModel
import app.sales.invoicelist.createPagingSource
import app.save.dialog.ResultSave
import app.save.dialog.SaveSuccessBottomSheet
import com.google.android.material.internal.EdgeToEdgeUtils

class SalesHomeListActivity : BaseActivity() {

    /**
     * Two cases are handled: RESULT_OK for request code 10, and result code 9999 when data is
     * present. Every other combination is ignored. In the first case the list reloads before any
     * dialog is shown.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?): Unit { when {
        resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE -> {
            refreshList()

            if (data?.hasExtra(Constants.INTENT_DATA) == true) {
                // The extra is read as a GenericKeyAndValueModel. Only the key "DELETE" leads to a
                // dialog; any other key just leaves the reload already done.
                val obj = data.getSerializableExtra(Constants.INTENT_DATA) as GenericKeyAndValueModel

                if (obj.key == "DELETE") {
                    val title = getString(R.string.delete)
                    // When the model's value is null, desc stays null and is passed to the format
                    // string as is.
                    val desc = obj.value?.let { HtmlTextUtil.encode(it, "title", "black") }
                    val message = getString(R.string.deletedSuccess, desc)

                    val confirmDialog = DialogFactory.create(
                        R.drawable.ic_delete_process,
                        title,
                        message)

                    confirmDialog.show(supportFragmentManager, confirmDialog.tag)

                }
            }
        }
        // The ResultSave travels under its own extra key. Here the list is reloaded only when the
        // success sheet invokes its callback, not right away.
        resultCode == RESULT_SALES_INVOICE && data != null -> {
            val result: ResultSave? = data.getParcelableExtra("EXTRA_SALES_RECEIPT_SAVE_RESULT")

            if (result != null) {
                val successSheet = SaveSuccessBottomSheet(result) { refreshList() }
                successSheet.show(supportFragmentManager, successSheet.tag)
            }
        }
        else -> {

        }
    } }

    /**
     * setPagingAdapter in onCreate hooks this up, so every combined load state of the list is
     * forwarded to the view model.
     */
    val paginationListener = { loadState: CombinedLoadStates -> viewModel.onLoadStateChanged(loadState) }

    lateinit var salesAdapter: InvoiceItemAdapter

    lateinit var binding: ActivityHomeListBinding

    val viewModel: SalesHomeListViewModel by viewModels()

    /**
     * Built when the activity is constructed, with this activity passed in, before onCreate has
     * run.
     */
    val itemClickListener = SalesHomeListItemListener(this)

    companion object {
        private const val REQUEST_CODE = 10
        private const val RESULT_SALES_INVOICE = 9999

        // Shared across screens: InvoiceAllActivity sets it after an OK result, and onResume here
        // reads it and clears it.
        @JvmField
        var needsRefresh = false

        @JvmStatic
        fun startOutstandingAllActivity(activity: SalesHomeListActivity, overdue: Boolean? = false, sevenOverdue: Boolean? = false) {
            val intent = Intent(activity, OutstandingAllActivity::class.java).apply {
                putExtra("EXTRA_OVERDUE", overdue)
                putExtra("EXTRA_SEVEN_OVERDUE", sevenOverdue)
                activity.putBranchExtras(this)
            }
            activity.launchForResult(intent, REQUEST_CODE)
        }
    }

    /**
     * When no branch is selected, the intent gets no branch extras. InvoiceAllActivity then falls
     * back to id 0, role 0, a null name and not suspended.
     */
    fun putBranchExtras(intent: Intent) {
        val branch = viewModel.selectedBranch.value

        if (branch != null) {
            intent.apply {
                putExtra("EXTRA_DATA_BRANCH_ID", branch.id)
                putExtra("EXTRA_DATA_BRANCH_NAME", branch.name)
                putExtra("EXTRA_DATA_USER_ROLE_ID", branch.userRoleId)
                putExtra("EXTRA_DATA_BRANCH_SUSPENDED", branch.suspended)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is applied to the window before super.onCreate and before the content view
        // is set.
        EdgeToEdgeUtils.applyEdgeToEdge(window, true)
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_list)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        binding.dropSelectWithButton.binding.dropSelectWithButtonSelect.text = getString(R.string.sales)
        binding.dropSelectWithButton.setEnabledOtherButton(false)

        // The branch is seeded from the shared StaticData selection before the selectedBranch
        // observer is attached further down.
        viewModel.selectedBranch.value = StaticData.branchSelected
        viewModel.updateBranchSelection(false)

        val topToolBar = binding.root

        topToolBar.setFitToSystemBar()

        // Must come before the paging subscription and before any refresh, since both use
        // salesAdapter.
        salesAdapter = InvoiceItemAdapter(itemClickListener)

        binding.recyclerList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerList.setPagingAdapter(salesAdapter, paginationListener)

        // The add button is hidden while the list scrolls.
        binding.recyclerList.hideWhileScroll(binding.fabAdd)

        // The branch select opens the branch list (suspended branches left out); the picked branch
        // reloads the list through its observer. Back and search go through DropSelectClickHandler's kind 7.
        binding.dropSelectWithButton.setListener(HostDropSelectListener(this, 7) {
            OneLineBottomSheet<BranchSelectionModel>().apply {
                setTitle(R.string.select_branch, this@SalesHomeListActivity)
                // Passing selectedBranch lets the sheet mark the current branch, and { it.name }
                // sets each row's label.
                bindItemsWithListener(viewModel.selectedBranch, StaticData.branchSelectionListWithoutSuspended, { it.name }) {
                    viewModel.selectedBranch.value = it
                }
            }.show(supportFragmentManager, null)
        })

        binding.fabAdd.clicks {
            PopupMenu(this, binding.fabAdd).apply {
                menuInflater.inflate(R.menu.action_add_menu, this.menu)

                // The view model maps the menu item id to a screen and emits it through
                // openScreenEvent. Returning true marks the click as handled.
                setOnMenuItemClickListener { item ->
                    viewModel.onAddMenuSelected(item.itemId)

                    true
                }
            }.show()
        }

        with(viewModel) {
            // Each PagingData emitted is submitted to the adapter under this activity's lifecycle.
            // The subscription is kept in the activity's compositeDisposable.
            val pagingDisposable = PagingStreamBuilder { createPagingSource() }.build(viewModelScope)
                .subscribe { pagingData ->
                    salesAdapter.submitData(lifecycle, pagingData)
                }
            this@SalesHomeListActivity.compositeDisposable.add(pagingDisposable)

            // Any later branch change reloads the list.
            selectedBranch.skip().observe(this@SalesHomeListActivity) { refreshList() }

            // The invoice list gets the branch extras and request code 10, so its OK result
            // reloads this list through handleResult.
            openInvoiceAllEvent.observe(this@SalesHomeListActivity, EventObserver {
                val intent = Intent(this@SalesHomeListActivity, InvoiceAllActivity::class.java)
                putBranchExtras(intent)
                launchForResult(intent, REQUEST_CODE)
            })
            openOutstandingAllEvent.observe(this@SalesHomeListActivity, EventObserver {
                startOutstandingAllActivity(this@SalesHomeListActivity)
            })
            openOverdueEvent.observe(this@SalesHomeListActivity, EventObserver {
                startOutstandingAllActivity(this@SalesHomeListActivity, overdue = true)
            })
            openSevenDaysOverdueEvent.observe(this@SalesHomeListActivity, EventObserver {
                startOutstandingAllActivity(this@SalesHomeListActivity, sevenOverdue = true)
            })
            // Any screen class the view model emits is started with the branch extras and request
            // code 10.
            openScreenEvent.observe(this@SalesHomeListActivity, EventObserver { target: Class<*> ->
                val intent = Intent(this@SalesHomeListActivity, target)
                putBranchExtras(intent)
                launchForResult(intent, REQUEST_CODE)
            })
            refreshEvent.observe(this@SalesHomeListActivity, EventObserver {
                refreshList()
            })
            messageEvent.observe(this@SalesHomeListActivity, EventObserver { message: String ->
                Toast.makeText(this@SalesHomeListActivity, message, Toast.LENGTH_SHORT).show()
            })
            // The add button stays disabled while the view model reports loading.
            loadingEvent.observe(this@SalesHomeListActivity, EventObserver { isLoading: Boolean ->
                binding.fabAdd.isEnabled = !isLoading
            })
        }

    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared only after the reload, so each flag set causes one refresh.
        if(needsRefresh) {
            refreshList()
            needsRefresh = false
        }
    }

    /**
     * Asks the adapter to reload, which creates a new paging source from the first page.
     */
    fun refreshList() = salesAdapter.refresh()

    /** The home's filter is its branch: what a tap on the drop select does. */
    fun openFilter() {
        // Calls the listener set in onCreate, which opens the branch sheet. The safe call does
        // nothing when no listener is set.
        binding.dropSelectWithButton.dropSelectListener?.OnClickDropListener()
    }

    /** The drop select's search button: the invoice search for the branch. */
    fun openSearch() {
        app.ui.callbacks.DropSelectClickHandler(binding.dropSelectWithButton, 1).invoke()
    }

    /** The branch selection sheet of the drop select's handler. */
    fun openSelection() {
        app.ui.callbacks.DropSelectClickHandler(binding.dropSelectWithButton, 3).invoke()
    }
}
