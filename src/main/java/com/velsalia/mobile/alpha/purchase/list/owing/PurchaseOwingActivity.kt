package com.velsalia.mobile.alpha.purchase.list.owing

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.purchase.R
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseOwingBinding
import com.velsalia.mobile.alpha.purchase.outstanding.PickPurchaseAlraRioActivity
import com.velsalia.mobile.alpha.purchase.outstanding.PurchaseSyreRiaActivity
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseOwingModel
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.hideWhileScroll
import dialog.DialogFactory
import app.dispatch.ActionRouter
import app.purchase.paymentdetail.CallbackObserver
import purchase.owing.OwingCallbackHandler
import purchase.owing.OwingEntryAction
import purchase.owing.PurchaseOwingAdapter
import purchase.owing.PurchaseOwingViewModel
import app.save.dialog.ResultSave
import java.math.BigDecimal

class PurchaseOwingActivity : BaseActivity() {

    private lateinit var binding: ActivityPurchaseOwingBinding
    val viewModel: PurchaseOwingViewModel by viewModels()
    /**
     * The adapter is created on first access, when it is assigned to the RecyclerView during
     * onCreate.
     */
    private val adapter: PurchaseOwingAdapter by lazy { OwingEntryAction(this, 1).invoke() as PurchaseOwingAdapter }
    @JvmField var dataChanged = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_purchase_owing)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        with(viewModel) {
            selectedBranch.value =
                intent.getSerializableExtra("EXTRA_BRANCH_SELECTED") as BranchSelectionModel
            // The two flags are independent and may both be true.
            dueOnlyFilter = intent.getBooleanExtra("EXTRA_OVERDUE_OWING", false)
            overdueOnlyFilter = intent.getBooleanExtra("EXTRA_SEVEN_OVERDUE_OWING", false)

            pendingSearch.value = getString(R.string.title_all_purchase)

            // Overdue takes precedence over due. With neither flag set, the label stays at the
            // all-purchases text set above.
            if (overdueOnlyFilter) {
                pendingSearch.value = getString(R.string.overdue)
            } else if (dueOnlyFilter) {
                pendingSearch.value = getString(R.string.due)
            }
        }

        binding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }

        with(viewModel) {
            selectedBranch.observe(
                this@PurchaseOwingActivity,
                CallbackObserver(8, OwingCallbackHandler(this@PurchaseOwingActivity, 1))
            )
            loadingFlag.observe(
                this@PurchaseOwingActivity,
                CallbackObserver(8, OwingCallbackHandler(this@PurchaseOwingActivity, 2))
            )
            showEmptyState.observe(
                this@PurchaseOwingActivity,
                CallbackObserver(8, OwingCallbackHandler(this@PurchaseOwingActivity, 3))
            )
            errorEvent.observe(
                this@PurchaseOwingActivity,
                CallbackObserver(8, OwingCallbackHandler(this@PurchaseOwingActivity, 4))
            )
        }

        binding.dropSelect.setListener(ActionRouter(this, 6))

        binding.addButton.apply {
            clicks { OwingEntryAction(this@PurchaseOwingActivity, 0).invoke() }
            binding.recyclerView.hideWhileScroll(this)
        }

        binding.searchView.textChangeHandler = {
            OwingCallbackHandler(this, 0).invoke(it)
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onBackPressed() {
        when (dataChanged) {
            false -> finish()
            else -> {
                // Result 11 signals the caller that owing data changed here.
                setResult(11)
                finish()
            }
        }
    }

    fun openPaymentScreen(selected: PurchaseOwingModel) {
        val branchId = (viewModel.selectedBranch.value as BranchSelectionModel?)?.id

        // Only a negative total owing opens the money-return screen. Zero or positive opens the
        // payment picker. The branch id, which may be null, is passed under a different key for
        // each screen.
        val newIntent = if (selected.totalPrimeOwing < BigDecimal.ZERO) {
            Intent(this, PurchaseSyreRiaActivity::class.java).apply {
                putExtra("INTENT_KEY", PurchaseOwingViewModel.toAlraRioModel(selected))
                putExtra("EXTRA_PICK_BRANCH_ID", branchId)
                putExtra("EXTRA_OVERDUE_OWING", viewModel.dueOnlyFilter)
                putExtra("EXTRA_SEVEN_OVERDUE", viewModel.overdueOnlyFilter)

            }
        } else {
            Intent(this, PickPurchaseAlraRioActivity::class.java).apply {
                putExtra("INTENT_KEY", PurchaseOwingViewModel.toAlraRioModel(selected))
                putExtra("PURCHASE_BRANCH_SELECTED_MODEL", branchId)
                putExtra("EXTRA_OVERDUE_OWING", viewModel.dueOnlyFilter)
                putExtra("EXTRA_SEVEN_OVERDUE", viewModel.overdueOnlyFilter)
            }
        }
        // Both targets use request 200, so a result 11 from either one reloads the list in
        // mLauncher.
        launchForResult(newIntent, 200)
    }

    // Reloads the list, opens a picked invoice, or confirms a saved payment
    override fun onActivityResultReceived(requestCode: Int, resultCode: Int, data: Intent?) {
        // && binds tighter than ||, so result 888 reloads for any request code. Result 11 reloads
        // only for request 200.
        if (requestCode == 200 && resultCode == 11 || resultCode == 888) {
            viewModel.loadPurchaseOwing()
            dataChanged = true
        } else if (requestCode == 9891 && resultCode == RESULT_OK) {
            // If no invoice comes back from search, nothing is opened.
            data?.getParcelableExtra<PurchaseOwingModel>("extra_selected_invoice_from_search")
                ?.let { openPaymentScreen(it) }
        } else if (resultCode == 9999) {
            viewModel.loadPurchaseOwing()
            dataChanged = true
            val result = data?.getParcelableExtra<ResultSave>("EXTRA_SALES_RECEIPT_SAVE_RESULT")
            // A missing ResultSave yields an empty name and a null type. A null type selects the
            // money-return text.
            val message = result?.name ?: ""
            val type = result?.transactionType

            val title = HtmlTextUtil.encode(
                message,
                "title",
                "black"
            )
            val actualMessage =
                if (type == "PPY") R.string.content_purchase_payment_save_success
                else R.string.content_money_return_save_success

            DialogFactory
                .newInstance(
                    title = resources.getString(R.string.receipt_saved),
                    icon = 2131231838,
                    message = resources.getString(
                        actualMessage,
                        title
                    )
                ).let { it.show(supportFragmentManager, it.tag) }
        }

    }

}
