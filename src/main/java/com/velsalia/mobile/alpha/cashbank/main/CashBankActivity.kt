package com.velsalia.mobile.alpha.cashbank.main

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseActivity
import adapters.BindingAdapters
import app.cashbank.CashBankClickHandler
import app.cashbank.CashBankObserver
import app.cashbank.list.AccountListAdapter
import app.cashbank.list.cashBankPagingSource
import app.cashbank.AccountsViewModel
import com.velsalia.mobile.alpha.cashbank.R
import com.velsalia.mobile.alpha.cashbank.databinding.ActivityCashBankBinding
import com.velsalia.mobile.alpha.cashbank.historytransaction.HistoryTransactionActivity
import app.cashbank.history.HistoryModel2
import com.velsalia.mobile.alpha.cashbank.main.search.SearchCashBankActivity
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.clicks
import app.dialog2.MessageBottomSheet
import app.notification.NotificationSheet
import pager.PagingStreamBuilder

/**
 * Lists cash bank accounts page by page and opens the search, transfer, add and detail screens for
 * a result, reloading the list when one reports a change.
 */
class CashBankActivity : BaseActivity() {
    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }

    lateinit var binding: ActivityCashBankBinding

    val viewModel: AccountsViewModel by viewModels()

    lateinit var cashBankAdapter: AccountListAdapter

    // Retries a failed page load of the cash bank list.
    private val recyclerViewListener: () -> Unit = { cashBankAdapter.retry() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cash_bank)
        binding.viewModel = viewModel
        // Needed so the layout's LiveData bindings update with this activity's lifecycle.
        binding.lifecycleOwner = this

        binding.appBar.apply {
            setButtonTwoVisibility(true)
            listener = { finish() }
            // Search uses request 99, like the detail screen, so a delete finished from search
            // shows the same success sheet.
            secondaryListener = {
                startActivityForResult(Intent(this@CashBankActivity, SearchCashBankActivity::class.java), 99)
            }
        }

        // The layout has no separate buttons: the two text lines under the balance open the
        // transfer (checked against approval and access first) and the add-account screens.
        binding.titleText.clicks { CashBankClickHandler(this, this, 0).invoke() }
        binding.subtitleText.clicks { CashBankClickHandler(this, this, 1).invoke() }

        //cashbank list
        // A row opens the account's transaction history (balance, id, number and name travel
        // with it); request 99 brings a change back to reload the list.
        cashBankAdapter = AccountListAdapter { cashBank ->
            val intent = Intent(this, HistoryTransactionActivity::class.java)
            intent.putExtra(
                HistoryTransactionActivity.EXTRA_HISTORY_BANK,
                HistoryModel2(cashBank.balance, cashBank.id, cashBank.no, cashBank.name)
            )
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
            PagingStreamBuilder { cashBankPagingSource() }
                .build(viewModel.viewModelScope)
                .subscribe { pagingData -> cashBankAdapter.submitData(lifecycle, pagingData) }
        )

        // The shimmer shows until the first page has loaded.
        cashBankAdapter.addLoadStateListener { states ->
            binding.isLoading = states.refresh is LoadState.Loading && cashBankAdapter.itemCount == 0
            binding.executePendingBindings()
        }

        // A failed load shows the error; closing that dialog closes the screen.
        viewModel.errors.observe(this) { CashBankObserver(this, 1).invoke(it) }

        // Pull to refresh reloads the balance and the list.
        viewModel.refreshEvent.observe(this, EventObserver<Unit> { CashBankObserver(this, 3).invoke(it) })

        // Initial load of the balance; the list loads through the paging stream.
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
            notificationSheet.onApplyClicked = {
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
