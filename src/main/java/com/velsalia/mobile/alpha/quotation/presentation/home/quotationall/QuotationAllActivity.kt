/*
 * Lists quotations for one branch, which is passed in the intent extras written by
 * QuotationListActivity.putBranchExtras. onCreate turns those extras into a BranchSelectionModel
 * in reloadTrigger. It also puts the transaction date into message and the page category into
 * dialogSource, using ALL when none is given. The paging stream and the LiveData streams are
 * routed to QuotationAllCallback instances. The list is refreshed after an OK result for request
 * 10, which also sets QuotationListActivity.shouldRefresh so the list screen reloads on resume. It
 * is also refreshed on resume when Constants.IS_EXTRA_KEY_PAYMENT_RECEIVE_DATA is set.
 */
package com.velsalia.mobile.alpha.quotation.presentation.home.quotationall

import app.presentation.QuotationAllCallback
import app.presentation.ScreenAction
import app.presentation.ScreenViewModel
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.quotation.R
import com.velsalia.mobile.alpha.quotation.databinding.ActivityQuotationAllBinding
import com.velsalia.mobile.alpha.quotation.presentation.home.QuotationListActivity
import com.velsalia.mobile.core.generalmodel.GenericKeyAndValueModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.quotation.model.QuotationPageCategory
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.hideWhileScroll
import com.velsalia.mobile.core.utlis.extension.parcelableIntent
import com.velsalia.mobile.core.utlis.extension.stringIntent
import app.dispatch.ActionRouter
import app.callback.ActionDispatcher
import app.di4.ModuleDefaults
import dialog.DialogFactory
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.quotation.ui.SalesQuotationAdapter
import adapters.BindingAdapters
import app.save.dialog.ResultSave
import app.save.dialog.SaveSuccessBottomSheet

class QuotationAllActivity : BaseActivity() {
    /**
     * Filled from the intent in onCreate; it stays 0 when the extra is absent.
     */
    var branchId: Long = 0

    val viewModel: ScreenViewModel by viewModel()

    companion object {
        @JvmField
        val defaultCode = 0
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK && requestCode == 10) {
            refreshAdapter()
            // The list screen reads this flag in its own onResume, so it reloads once the user
            // goes back to it.
            QuotationListActivity.shouldRefresh = true
            data?.let {
                if (it.hasExtra(Constants.INTENT_DATA)) {
                    // The cast assumes that the INTENT_DATA extra is a GenericKeyAndValueModel.
                    val genericKeyAndValueModel = it.getSerializableExtra(Constants.INTENT_DATA) as GenericKeyAndValueModel
                    genericKeyAndValueModel.let { model ->
                        if (model.key == "DELETE") {
                            // The value is passed through HtmlTextUtil.encode with "title" and
                            // "black", and the result is formatted into the success_delete_invoice
                            // string.
                            val list = HtmlTextUtil.encode(model.value, "title", "black")
                            val dialogFactoryTheme = DialogFactory.newInstance(
                                R.drawable.cps_ic_delete_delivery,
                                resources.getString(R.string.sales_delete_success_ttl),
                                resources.getString(R.string.success_delete_invoice, list)
                            )
                            dialogFactoryTheme.show(
                                supportFragmentManager,
                                dialogFactoryTheme.tag
                            )
                        }
                    }
                }
            }
        }

        // This check is independent of the one above, so any request code with result 9999 and a
        // ResultSave extra shows the bottom sheet.
        if (resultCode == 9999) {
            val resultSave = data?.getParcelableExtra<ResultSave>("EXTRA_QUOTATION_SAVE_RESULT")
            resultSave?.let {
                val bottomSheet = SaveSuccessBottomSheet(it, QuotationAllCallback(this, 5))
                bottomSheet.show(supportFragmentManager, bottomSheet.tag)
            }
        }
    }


    /**
     * Uses the lateinit adapter, so it must not run before onCreate has assigned it.
     */
    fun refreshAdapter() {
        salesQuotationAdapter.refresh()
    }

    lateinit var binding: ActivityQuotationAllBinding
    lateinit var salesQuotationAdapter: SalesQuotationAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ModuleDefaults.load()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_quotation_all)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        branchId = intent.getLongExtra("EXTRA_DATA_BRANCH_ID", 0)
        // branchName may be null when the extra is missing, and it goes into the
        // BranchSelectionModel unchanged.
        val branchName = intent.getStringExtra("EXTRA_DATA_BRANCH_NAME")
        val userRoleId = intent.getLongExtra("EXTRA_DATA_USER_ROLE_ID", 0)
        val suspended = intent.getBooleanExtra("EXTRA_DATA_BRANCH_SUSPENDED", false)

        // The value is set before the observer on reloadTrigger is registered. LiveData still
        // delivers the current value to that observer once it becomes active.
        viewModel.reloadTrigger.value = BranchSelectionModel(branchId, branchName, userRoleId, suspended)
        viewModel.message.value = transDate
        // A missing page category falls back to ALL.
        viewModel.dialogSource.value = pageCategory ?: QuotationPageCategory.ALL


        // Initialize adapter and layout manager
        salesQuotationAdapter = SalesQuotationAdapter(ActionDispatcher(this, 14)::onItemClicked)
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager

        // Setup RecyclerView with adapter
        val recyclerView: RecyclerView = binding.recyclerView
        // salesQuotationListener reads salesQuotationAdapter only when it is invoked, so it sees
        // the adapter assigned just above.
        BindingAdapters.setupList(
            recyclerView,
            salesQuotationAdapter,
            salesQuotationListener
        )

        val quotationAllFAB = binding.fab
        recyclerView.hideWhileScroll(quotationAllFAB)

        disposables.add(viewModel.pagingFlow().subscribe { QuotationAllCallback(this, 1).invoke(it) })

        viewModel.success.observe(this, EventObserver(QuotationAllCallback(this, 2)))
        viewModel.reloadTrigger.observe(this) { QuotationAllCallback(this, 3).invoke(it) }
        viewModel.navigation.observe(this, EventObserver(QuotationAllCallback(this, 4)))
        // The name is fully qualified because ActionDispatcher is imported from app.callback; this
        // one comes from app.di.provider2 and takes the view model instead.
        viewModel.dialog.observe(this) { app.di.provider2.ActionDispatcher(5, this, viewModel).invoke(it) }
        binding.dropSelect.setListener(dropSelectListener)

        // Text changes in the search field go to the same callback class, using case 0.
        binding.search.textChangeHandler = QuotationAllCallback(this, 0)


        quotationAllFAB.clicks { ScreenAction(this, 0).invoke() }
    }



    /**
     * This may be null; onCreate handles that case by substituting ALL.
     */
    val pageCategory: QuotationPageCategory? by parcelableIntent("EXTRA_DATA_PAGE_CATEGORY")
    val transDate: String by stringIntent("EXTRA_DATA_TRANS_DATE")

    // The list footer's retry asks the adapter for the failed page again.
    val salesQuotationListener = { salesQuotationAdapter.retry() }
    /**
     * Created when the activity is constructed and attached to dropSelect in onCreate.
     */
    val dropSelectListener = ActionRouter(this, 8)




    override fun onDestroy() {
        super.onDestroy()
        ModuleDefaults.unload()
    }

    override fun onResume() {
        super.onResume()
        // Another screen sets this global flag; clearing it after the refresh means each set
        // causes a single refresh.
        if (Constants.IS_EXTRA_KEY_PAYMENT_RECEIVE_DATA) {
            refreshAdapter()
            Constants.IS_EXTRA_KEY_PAYMENT_RECEIVE_DATA = false
        }
    }
}
