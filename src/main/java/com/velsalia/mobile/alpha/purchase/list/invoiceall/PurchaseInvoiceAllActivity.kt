/*
 * Shows a paged, searchable list of purchase invoices for a branch passed in by intent, and tells
 * its caller whether anything was saved. onCreate binds the layout to
 * PurchaseInvoiceFilterViewModel, builds the adapter and a paging flow fed from the view model,
 * and sends search text, branch changes, filter state and view-model events to
 * PurchaseInvoiceAllHandler instances told apart by an integer kind. Child results with request
 * code 200 reload the adapter through resetList and set dataChanged. onBackPressed turns
 * dataChanged into result code 11.
 */
package com.velsalia.mobile.alpha.purchase.list.invoiceall

import app.dispatch10.ActionDispatcher
import app.purchase.PurchaseInvoiceSecondaryAdapter
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseActivity
import app.purchase4.CallbackAdapter
import app.veltarex.ItemClickHandler
import com.velsalia.mobile.alpha.purchase.R
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseInvoiceAllBinding
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.hideWhileScroll
import com.velsalia.mobile.core.utlis.extension.skip
import dialog.DialogFactory
import app.dispatch.ActionRouter
import functions.ErrorHandler
import app.purchase.invoice.PurchaseInvoiceAllHandler
import app.purchase.invoice.PurchaseInvoiceFilterViewModel
import listener.SimpleFirstListener
import app.purchase.paymentdetail.CallbackObserver
import app.paging.loadstate.PagingFlowFactory
import recycler.setUpWithFlow
import app.save.dialog.ResultSave
import source.PagingSourceProvider
import observers.ConsumerPair

class PurchaseInvoiceAllActivity : BaseActivity() {

    lateinit var binding: ActivityPurchaseInvoiceAllBinding
    lateinit var purchaseAdapter: PurchaseInvoiceSecondaryAdapter
    val viewModel: PurchaseInvoiceFilterViewModel by viewModels()
    /**
     * Every handled child result sets this to true. In this class only onBackPressed reads it, to
     * choose between a plain finish and finishing with result 11.
     */
    @JvmField var dataChanged = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val activity = this
        // Callers must put a BranchSelectionModel under EXTRA_BRANCH_SELECTED, because a missing
        // extra makes the cast to a non-null type throw. The value is set before any observer
        // below is registered.
        viewModel.selectedBranch.value =
            intent.getSerializableExtra("EXTRA_BRANCH_SELECTED") as BranchSelectionModel

        binding = DataBindingUtil.setContentView(this, R.layout.activity_purchase_invoice_all)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = activity
        binding.viewModel = viewModel

        val title = getString(R.string.purchase)
        binding.filterSelect.let {
            it.textHeadline = title
        }

        val onItemClickListener = ItemClickHandler(activity, activity, 3)
        purchaseAdapter = PurchaseInvoiceSecondaryAdapter(onItemClickListener)

        val linearLayoutManager = LinearLayoutManager(activity)

        binding.recyclerView.let {
            it.layoutManager = linearLayoutManager
            // scrollListener is declared further down, but property initializers run at
            // construction, before onCreate, so it is already set here.
            it.setUpWithFlow(purchaseAdapter, scrollListener)
        }

        val addButton = binding.addButton

        binding.recyclerView.hideWhileScroll(addButton)

        binding.filterSelect.setListener(ActionRouter(activity, 5))

        // Kind 25 reads the owner, the activity and then the binding.
        addButton.clicks { ActionDispatcher(
            25,
            activity, activity,
            binding,
        ).invoke() }

        binding.searchView.textChangeHandler = {
            PurchaseInvoiceAllHandler(activity, 4).invoke(it)
        }

        // The flow is created in viewModelScope, so its work follows the view model's lifetime.
        // The subscription made from it is tracked by this activity's disposables.
        val pagingFlow = PagingFlowFactory(PagingSourceProvider(viewModel, 9))
            .createFlow(viewModel.viewModelScope)
        val pagingObserver = ConsumerPair(
            CallbackAdapter(
                1,
                PurchaseInvoiceAllHandler(activity, 0)
            ), ErrorHandler.DEFAULT)
        pagingFlow.subscribe(pagingObserver)
        // Registering the observer in the inherited disposables is what lets the base activity
        // release this subscription.
        disposables.add(pagingObserver)

        // Branch changes and filtering state share CallbackObserver kind 7 and differ only in the
        // handler kind, 1 and 2.
        viewModel.selectedBranch.skip().observe(activity, CallbackObserver(7, PurchaseInvoiceAllHandler(activity, 1)))
        viewModel.isFiltering.observe(activity, CallbackObserver(7, PurchaseInvoiceAllHandler(activity, 2)))

        viewModel.events.observe(activity, EventObserver(PurchaseInvoiceAllHandler(activity, 3)))
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onBackPressed() {
        // The result has to be set before finish for the caller to receive 11. When nothing
        // changed, no result is set at all.
        when (dataChanged) {
            false -> finish()
            else -> {
                setResult(11)
                finish()
            }
        }
    }

    fun resetList() {
        // Every handled result branch below calls this before it sets dataChanged.
        purchaseAdapter.refresh()
    }

    // Reloads the list and shows a confirmation when a child screen reports a save
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 200 is handled, and within it only result codes 11, 12 and 9999. Any
        // other result leaves the list and dataChanged untouched.
        if (requestCode == 200) {
            when (resultCode) {
                11 -> {

                    resetList()

                    dataChanged = true
                }
                12 -> {
                    // Result 12 requires a non-null data intent. The message extra itself may be
                    // absent, and then title below stays null.
                    val message = data!!.getStringExtra(Constants.INTENT_DATA)

                    resetList()

                    dataChanged = true
                    val title = message?.let {
                        // The encoded name becomes the format argument of the success string in
                        // the dialog.
                        HtmlTextUtil.encode(
                            it,
                            "title",
                            "black"
                        )
                    }

                    DialogFactory
                        .newInstance(
                            title = getString(2132019986),
                            icon = 2131231897,
                            message = getString(R.string.receipt_save_success_content,
                                title
                            )
                        ).let { it.show(supportFragmentManager, it.tag) }
                }
                9999 -> {

                    resetList()

                    dataChanged = true
                    // Data may be null here. A missing result gives an empty message and a null
                    // type.
                    val result = data?.getParcelableExtra<ResultSave>("EXTRA_SALES_RECEIPT_SAVE_RESULT")
                    val message = result?.name ?: ""
                    val type = result?.transactionType

                    // For example, type "PPY" selects the purchase payment text, while any other
                    // value, null included, selects the money-return text.
                    val actualMessage =
                        if (type == "PPY") R.string.content_purchase_payment_save_success
                        else R.string.content_money_return_save_success

                    val title = HtmlTextUtil.encode(
                        message,
                        "title",
                        "black"
                    )
                    DialogFactory
                        .newInstance(
                            title = getString(R.string.receipt_saved),
                            icon = 2131231838,
                            message = getString(actualMessage,
                                title
                            )
                        ).let { it.show(supportFragmentManager, it.tag) }
                }
            }
        }
    }

    private val scrollListener = SimpleFirstListener(this, 1)

}
