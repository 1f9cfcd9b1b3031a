package com.velsalia.mobile.alpha.cashbank.historytransaction

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.approval.ui2.ScreenEventHandler
import app.cashaccount.history.HistoryTransactionAdapter
import app.cashbank.dialog.OptionHistoryTransactionDialog
import app.cashbank.history.HistoryActivityListener
import app.cashbank.history.HistoryItemClickAction
import app.cashbank.history.HistoryModel2
import app.cashbank.history.HistoryViewModel
import app.ui.base.BaseActivity
import app.ui.base.showThrowableError
import belbelor.DataSourceBinder
import belbelor.DataSourceFactory
import belbelor.DataSourceState
import belbelor.DataSourceStatus
import com.velsalia.mobile.alpha.cashbank.R
import com.velsalia.mobile.alpha.cashbank.databinding.ActivityHistoryTransactionBinding
import com.velsalia.mobile.core.generalmodel.GlAccountCashList
import com.velsalia.mobile.core.repository.cashaccount.historytransaction.HistoryTransactionParam
import com.velsalia.mobile.core.repository.cashaccount.historytransaction.HistoryTransactionRepository
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.parcelableIntent
import com.velsalia.mobile.core.utlis.extension.visible
import filterhistory.FilterHistoryTransactionBottomSheet
import org.threeten.bp.LocalDate

/**
 * One cash or bank account's transactions, newest first, page by page. The filter button narrows
 * them to a date range; the app bar's second button opens the account's options (history per
 * branch, balance adjustment, edit, delete, bank cost). A row opens the transaction's detail.
 */
class HistoryTransactionActivity : BaseActivity() {

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
        const val EXTRA_HISTORY_BANK = "EXTRA_HISTORY_BANK"
        /** A message (such as a finished top-up) to show once the screen opens. */
        const val EXTRA_MESSAGE_SUCCESS = "EXTRA_MESSAGE_SUCESS"
    }

    lateinit var binding: ActivityHistoryTransactionBinding

    val viewModel: HistoryViewModel by viewModels()

    private val bankExtra: HistoryModel2? by parcelableIntent(EXTRA_HISTORY_BANK)

    lateinit var historiesAdapter: HistoryTransactionAdapter

    private lateinit var binder: DataSourceBinder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_history_transaction)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        binder = DataSourceBinder(this)

        val bank = bankExtra
        // The options' bank-cost entry opens the cost input for this account.
        viewModel.glAccount = GlAccountCashList(id = bank?.id ?: 0L, name = bank?.name.orEmpty())

        binding.appBar.apply {
            setTitle(bank?.name)
            listener = { finish() }
            setButtonTwoVisibility(true)
            secondaryListener = { showOptions() }
        }

        historiesAdapter = HistoryTransactionAdapter(HistoryItemClickAction(this, 0))
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = historiesAdapter
        }

        // The filter sheet writes its range into this view model; saving applies it and reloads.
        binding.actionButton.clicks {
            val sheet = FilterHistoryTransactionBottomSheet(
                onApply = { },
                callback = {
                    ScreenEventHandler(this, 2).invoke(
                        viewModel.filterSelection.value as LocalDate?,
                        viewModel.filterDate.value as LocalDate?
                    )
                }
            )
            sheet.show(supportFragmentManager, sheet.tag)
        }

        // Pull to refresh reloads the history with the current filter.
        viewModel.loadingSource.observe(this, EventObserver<Unit> { refreshHistories() })

        intent.getStringExtra(EXTRA_MESSAGE_SUCCESS)?.takeIf { it.isNotBlank() }?.let { showMessage(it) }

        refreshHistories()
    }

    private fun showOptions() {
        val dialog = OptionHistoryTransactionDialog(HistoryActivityListener(this))
        dialog.arguments = Bundle().apply {
            putParcelable(EXTRA_HISTORY_BANK, bankExtra)
            // The delete option shows only for an account without transactions.
            putBoolean("EXTRA_BANK_HAS_HISTORY", viewModel.historyEmpty)
        }
        dialog.show(supportFragmentManager, dialog.tag)
    }

    /**
     * Loads the history again from the first page, with the filter's range when one is applied
     * (from the company's first day otherwise) up to the filter's end or today.
     */
    fun refreshHistories() {
        binding.shimmerList.startShimmerAndShow()
        binding.emptyState.gone()
        binding.recyclerView.gone()
        viewModel.isSearching.value = true

        val param = HistoryTransactionParam(
            bankExtra?.no.orEmpty(),
            viewModel.dateFilterStart.value,
            viewModel.dateFilterEnd.value ?: LocalDate.now(),
            null,
            bankExtra?.balance ?: java.math.BigDecimal.ZERO
        )
        viewModel.historyParam = param
        binder.bind(
            DataSourceFactory(HistoryTransactionRepository::getHistoryTransaction, param, viewModel.disposables)
                .createDataSource(),
            historiesAdapter,
            ::handleDataSourceStatus
        )
    }

    /** Follows the paged list's status, as the per-branch history does. */
    fun handleDataSourceStatus(status: Any?) {
        val current = status as DataSourceStatus? ?: return
        when (current.state) {
            DataSourceState.EMPTY, DataSourceState.NO_RESULT -> {
                viewModel.isSearching.value = false
                viewModel.historyEmpty = viewModel.filterVisible.value != true
                binding.shimmerList.stopShimmerAndHide()
                binding.recyclerView.gone()
                binding.emptyState.apply {
                    visible()
                    setImageEmptyState(2131231493)
                    textHeadline = getString(2132018934)
                    setSubheadlineText(getString(2132018935, bankExtra?.name.orEmpty()))
                }
            }
            DataSourceState.INITIAL_LOADED, DataSourceState.LOADED -> {
                viewModel.isSearching.value = false
                viewModel.historyEmpty = false
                binding.shimmerList.stopShimmerAndHide()
                binding.emptyState.gone()
                binding.recyclerView.visible()
            }
            DataSourceState.ERROR -> {
                viewModel.isSearching.value = false
                binding.shimmerList.stopShimmerAndHide()
                current.throwable?.let { showThrowableError(it) }
            }
            else -> Unit
        }
    }

    /**
     * Deletes this account; on success the caller gets result 10 with the account's name and the
     * screen closes, on failure the error is shown.
     */
    fun deleteAccount() {
        val bank = bankExtra ?: return
        showLoading()
        disposables.add(
            HistoryTransactionRepository.deleteAccount(bank.id).firstOrError().subscribe({
                hideLoading()
                setResult(10, Intent().putExtra("EXTRA_BANK_NAME", bank.name))
                finish()
            }, { error ->
                hideLoading()
                showThrowableError(error)
            })
        )
    }

    /**
     * A child screen that changed the account (7) or deleted it (10) is passed on to the caller;
     * a change also reloads this history.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            7 -> {
                setResult(7)
                refreshHistories()
            }
            10 -> {
                setResult(10, data)
                finish()
            }
        }
    }
}
