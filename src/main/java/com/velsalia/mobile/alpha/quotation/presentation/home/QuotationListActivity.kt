/*
 * Drives a paged list screen whose rows are filtered by the branch held in the view model's
 * selectedBranch. onCreate binds the layout, builds the adapter, keeps the paging subscription in
 * disposables and routes each view-model stream to a numbered handler object. It then seeds
 * selectedBranch from StaticData and applies the filter. reloadQuotations re-applies the filter
 * and refreshes the adapter; it runs after an OK result for request 10, and in onResume when the
 * companion flag shouldRefresh is set. ModuleDefaults is loaded in onCreate and unloaded in
 * onDestroy.
 */
package com.velsalia.mobile.alpha.quotation.presentation.home

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.quotation.R
import com.velsalia.mobile.alpha.quotation.databinding.ActivityQuotationListBinding
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.hideWhileScroll
import app.dispatch.ActionRouter
import app.di.provider2.ActionDispatcher
import app.di4.ModuleDefaults
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.quotation.ui.BranchFilterViewModel
import app.quotation.ui.QuotationAdapter
import app.quotation.ui.QuotationListEventHandler
import app.quotation.ui.QuotationListCallbacks as QuotationListListener
import app.ui.base.ErrorDialogHelper
import app.ui.base.showDefaultDialog
import com.velsalia.mobile.alpha.quotation.presentation.input.QuotationInputActivity
import adapters.BindingAdapters
import app.save.dialog.ResultSave
import app.save.dialog.SaveSuccessBottomSheet

class QuotationListActivity : BaseActivity() {
    /**
     * Assigned in onCreate; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: ActivityQuotationListBinding
    val viewModel: BranchFilterViewModel by viewModel()

    companion object {
        // Set by other screens so the list reloads on the next resume
        @JvmField
        var shouldRefresh = false
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 10 is the one the add button passes to launchForResult, so a finished input
        // screen triggers a reload.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            reloadQuotations()
        }

        // This check is separate from the one above, so a 9999 result shows the bottom sheet
        // whatever the request code was.
        if (resultCode == 9999) {
            // If data is null or the extra is absent, no bottom sheet is shown.
            val resultSave = data?.getParcelableExtra<ResultSave>("EXTRA_QUOTATION_SAVE_RESULT")
            resultSave?.let {
                val bottomSheet = SaveSuccessBottomSheet(it) { QuotationListEventHandler(this, 9).invoke(it) }
                bottomSheet.show(supportFragmentManager, bottomSheet.tag)

            }
        }
    }


    /**
     * Copies the selected branch under the extra keys that QuotationAllActivity reads in onCreate;
     * with no branch selected the intent is left unchanged, and that screen then falls back to 0
     * and false.
     */
    fun putBranchExtras(intent: Intent) {
        val branch = viewModel.selectedBranch.value
        branch?.let {
            intent.putExtra("EXTRA_DATA_BRANCH_ID", it.id)
            intent.putExtra("EXTRA_DATA_BRANCH_NAME", it.name)
            intent.putExtra("EXTRA_DATA_USER_ROLE_ID", it.userRoleId)
            intent.putExtra("EXTRA_DATA_BRANCH_SUSPENDED", it.suspended)
        }
    }


    /**
     * Built when the activity is constructed, before onCreate, and handed to the adapter there.
     */
    val quotationListener = QuotationListListener(this)

    /**
     * Needs quotationAdapter to be initialized, so it is only safe after onCreate; both callers
     * run later in the lifecycle.
     */
    fun reloadQuotations() {
        viewModel.applyBranchFilter(false)
        quotationAdapter.refresh()
    }

    lateinit var quotationAdapter: QuotationAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ModuleDefaults.load()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_quotation_list)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.filterDropSelect.binding.titleText.text = getString(2132020006)
        binding.filterDropSelect.setEnabledOtherButton(false)

        // The adapter gets the view model as well as the listener, so rows can read the same state
        // the screen shows.
        quotationAdapter = QuotationAdapter(viewModel, quotationListener)
        val layoutManager = LinearLayoutManager(this)
        binding.itemReceivableList.layoutManager = layoutManager

        val listView = binding.itemReceivableList
        // quotationSelectListener is a property lambda that reads quotationAdapter only when it is
        // invoked, so passing it here works even though the adapter is lateinit.
        BindingAdapters.setupList(listView, quotationAdapter, quotationSelectListener)
        val quotationFAB = binding.addNewReceivableButton
        listView.hideWhileScroll(quotationFAB)


        // The subscription is kept in disposables so that it is disposed together with the
        // activity's other subscriptions.
        disposables.add(viewModel.pagingFlow().subscribe { QuotationListEventHandler(this, 0).invoke(it) })


        // selectedBranch is observed directly rather than through EventObserver, so its handler
        // also receives the value seeded at the end of onCreate.
        viewModel.selectedBranch.observe(this) { QuotationListEventHandler(this, 2).invoke(it) }
        viewModel.branchEvent.observe(this, EventObserver(QuotationListEventHandler(this, 3)))
        viewModel.search.observe(this, EventObserver(QuotationListEventHandler(this, 4)))
        viewModel.refresh.observe(this, EventObserver(QuotationListEventHandler(this, 5)))
        viewModel.mutableOptions.observe(this, EventObserver(QuotationListEventHandler(this, 6)))
        viewModel.options.observe(this, EventObserver(QuotationListEventHandler(this, 7)))
        viewModel.empty.observe(this, EventObserver(QuotationListEventHandler(this, 8)))
        viewModel.header.observe(this) { ActionDispatcher(4, this, this).invoke(it) }
        viewModel.footer.observe(this, EventObserver(QuotationListEventHandler(this, 1)))
        binding.filterDropSelect.setListener(ActionRouter(this, 7))

        // A new quotation needs the quotation feature, the create right and a branch to work in.
        quotationFAB.clicks {
            // The checks run in order: feature, then create right, then at least one non-suspended
            // branch. Only when all three pass is the input screen opened, with request 10.
            if (!StaticData.hasFeatureQuotation) {
                showDefaultDialog(getString(2132018068), getString(2132018079))
            } else if (!StaticData.createSalesQuotation) {
                ErrorDialogHelper.showEnterDialog(this)
            } else if (StaticData.branchSelectionListWithoutSuspended.isEmpty()) {
                // An empty branch list only hides the loading view and shows no message.
                hideLoading()
            } else {
                launchForResult(Intent(this, QuotationInputActivity::class.java), 10)
            }
        }




        // Initialize selected branch from StaticData
        viewModel.selectedBranch.value = StaticData.branchSelected
        // This is the same filter call that reloadQuotations makes, but without the adapter
        // refresh.
        viewModel.applyBranchFilter(false)
    }

    // The list footer's retry asks the adapter for the failed page again.
    val quotationSelectListener = { quotationAdapter.retry() }

    override fun onDestroy() {
        super.onDestroy()
        ModuleDefaults.unload()
    }

    override fun onResume() {
        super.onResume()
        // Other screens set this flag; clearing it after the reload means each set causes one
        // reload.
        if (shouldRefresh) {
            reloadQuotations()
            shouldRefresh = false
        }
    }
}
