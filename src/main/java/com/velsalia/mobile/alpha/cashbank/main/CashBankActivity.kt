package com.velsalia.mobile.alpha.cashbank.main

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseActivity
import adapters.BindingAdapters
import app.cashbank.list.AccountListAdapter
import app.cashbank.AccountsViewModel
import com.velsalia.mobile.alpha.cashbank.R
import com.velsalia.mobile.alpha.cashbank.add.AddCashBankActivity
import com.velsalia.mobile.alpha.cashbank.databinding.ActivityCashBankBinding
import com.velsalia.mobile.alpha.cashbank.detail.CashBankDetailActivity
import com.velsalia.mobile.alpha.cashbank.main.search.SearchCashBankActivity
import com.velsalia.mobile.alpha.cashbank.transfer.TransferCashActivity
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.clicks
import app.dialog2.MessageBottomSheet
import app.notification.NotificationSheet
import app.paging.loadstate.PagingFlowFactory

/**
 * Lists cash bank accounts page by page and opens the search, transfer, add and detail screens for
 * a result, reloading the list when one reports a change.
 */
class CashBankActivity : BaseActivity() {
    private lateinit var binding: ActivityCashBankBinding

    private val viewModel: AccountsViewModel by viewModels()

    private lateinit var cashBankAdapter: AccountListAdapter

    // Retries a failed page load of the cash bank list.
    private val recyclerViewListener: () -> Unit = { cashBankAdapter.retry() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cash_bank)
        binding.viewModel = viewModel
        // Needed so the layout's LiveData bindings update with this activity's lifecycle.
        binding.lifecycleOwner = this

        binding.appBar.apply {
            setButtonVisible(true)
            listener = { finish() }
            // Search uses request 99, like the detail screen, so a delete finished from search
            // shows the same success sheet.
            secondaryListener = {
                startActivityForResult(Intent(this@CashBankActivity, SearchCashBankActivity::class.java), 99)
            }
        }

        binding.buttonTransferCash.clicks {
            startActivityForResult(Intent(this, TransferCashActivity::class.java), 0)
        }

        binding.buttonAddCashBank.clicks {
            startActivityForResult(Intent(this, AddCashBankActivity::class.java), 4)
        }

        //cashbank list
        cashBankAdapter = AccountListAdapter { cashBank ->
            val intent = Intent(this, CashBankDetailActivity::class.java)
            // The search screen passes the id under this same key.
            intent.putExtra("EXTRA_BANK_ID", cashBank.id)
            startActivityForResult(intent, 99)
        }

        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            BindingAdapters.setupPagingAdapter(
                this,
                cashBankAdapter,
                recyclerViewListener
            )
        }

        compositeDisposable.add(
            PagingFlowFactory { CashBankPagingSource() }
                .create(viewModel.viewModelScope)
                .subscribe { pagingData -> cashBankAdapter.submitData(lifecycle, pagingData) }
        )

        viewModel.returnAction.observe(
            this,
            EventObserver<Unit> { finish() }
        )

        viewModel.mutableLoadStates.observe(this) {
            // Applies the binding at once, so load-state views change with the state instead of on
            // the next frame.
            binding.executePendingBindings()
        }

        viewModel.statusMessage.observe(
            this,
            EventObserver<String> { message: String -> binding.appBar.setTitle(message) }
        )

        // Initial load; later loads go through reloadCashBanks.
        viewModel.refresh()
    }

    /**
     * Result 7 is checked first, so it reloads whichever screen sent it; result 10 is read by
     * request code.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result code 7: a child screen changed the cash bank data.
        if (resultCode == 7) {
            reloadCashBanks()

        } else if (requestCode == 4 && resultCode == 10) {
            // Falls back to an empty name when the extra is missing, so the message is still
            // formatted.
            val cashBankName = data?.getStringExtra("RESULT_BANK_NAME") ?: ""
            val notificationSheet = NotificationSheet.newInstance(
                R.drawable.bank,
                getString(R.string.cashbank_function_view_bank_title),
                getString(R.string.cashbank_function_view_bank_message, cashBankName),
                getString(R.string.cashbank_function_alert_button_understood)
            )
            // Closing and the button both reload, so the list is current however the sheet is
            // left.
            notificationSheet.onCloseClicked = { reloadCashBanks() }
            notificationSheet.show(supportFragmentManager, notificationSheet.tag)
            notificationSheet.onButtonClicked = {
                notificationSheet.dismiss()
                reloadCashBanks()
            }
        } else if (requestCode == 99 && resultCode == 10) {
            // Search forwards the deleted bank's name under this key with result 10.
            val cashBankName = data?.getStringExtra("EXTRA_BANK_NAME") ?: ""
            val messageSheet = MessageBottomSheet.newInstance(
                R.drawable.successful,
                getString(R.string.cashbank_function_delete_bank_success_header_message),
                getString(R.string.cashbank_function_delete_bank_success_message, cashBankName),
                getString(R.string.cashbank_function_alert_button_understood)
            ) { reloadCashBanks() }
            messageSheet.show(supportFragmentManager, messageSheet.tag)
        }
    }

    /**
     * Refreshes the view model state and the adapter's pages together; either alone leaves the
     * other stale.
     */
    fun reloadCashBanks() {
        viewModel.refresh()
        cashBankAdapter.refresh()
    }
}
