/*
 * Shows a paged, searchable list of accounts with the recent searches restored from preferences,
 * and turns the view model's events into navigation, activity results and error messages. Each
 * query change goes to the view model first, and then the adapter refresh loads again from a new
 * paging source made by the view model. Picking an account goes through the view model, which
 * emits accountPick to open the history screen. Results that come back from that screen go to the
 * view model, whose events then set this screen's result code and finish it. The analytics presets
 * are registered in onCreate and unregistered in onDestroy.
 */
package com.velsalia.mobile.alpha.cashbank.main.search

import analytics.Analytics
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseActivity
import adapters.BindingAdapters
import app.cashbank.list.AccountListAdapter
import app.cashbank.search.ActivityHolder
import app.cashbank.search.SearchViewModel
import com.velsalia.mobile.alpha.cashbank.databinding.ActivitySearchCashBankBinding
import androidx.paging.PagingSource
import app.cashbank.history.HistoryModel2
import app.ui.base.showThrowableError
import app.ui.callbacks.SearchListener
import com.velsalia.mobile.alpha.cashbank.historytransaction.HistoryTransactionActivity
import com.velsalia.mobile.alpha.cashbank.main.search.models.AccountListUiModel
import pager.PagingStreamBuilder
import com.velsalia.mobile.core.utlis.EventObserver
import app.di12.FilterPresets
import app.list.adapter.MultiTypeListAdapter

class SearchCashBankActivity : BaseActivity() {
    private lateinit var cashBankLastSearchAdapter: MultiTypeListAdapter
    private lateinit var binding: ActivitySearchCashBankBinding
    lateinit var cashBankListAdapter: AccountListAdapter
    /**
     * With LazyThreadSafetyMode.NONE nothing is synchronized, so this must only be read on the
     * main thread.
     */
    private val searchViewModel: SearchViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[SearchViewModel::class.java]
    }
    /**
     * Passed to each recent-search adapter as its row listener in setupLastSearchAdapter.
     */
    private val cashBankLastSearchListener: ActivityHolder = ActivityHolder(this)

    // Retries a failed page load of the search results.
    private val retryListener: () -> Unit = { cashBankListAdapter.retry() }
    private val backListener: () -> Unit = { finish() }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        Analytics.register(FilterPresets.presets)

        binding = ActivitySearchCashBankBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.setViewModel(searchViewModel)
        binding.lifecycleOwner = this

        cashBankListAdapter = AccountListAdapter { cashBank ->
            searchViewModel.onAccountPick(cashBank)
        }
        // A failed page load calls retryListener, which retries the load through the adapter.
        BindingAdapters.setupPagingAdapter(binding.resultList, cashBankListAdapter, retryListener)
        // Each query change reloads the results for the new query; cancelling closes the screen.
        binding.searchBar.setListener(object : SearchListener {
            override fun onCancel() = backListener()

            override fun onQueryChanged(query: CharSequence) {
                searchViewModel.onQueryChanged(query.toString())
                // Called after the view model has the new query, so the paging source made for
                // this refresh is created after the query changes.
                cashBankListAdapter.refresh()
            }
        })

        // Restore the last searches saved in the preferences.
        val lastSearches = searchViewModel.searchUtil.readFromPreferences("LAST_CASH_BANK_SEARCH")
        // The current list is filled in place instead of getting a new value, so the
        // recentSearches observer is not notified and the adapter is set up directly below.
        @Suppress("UNCHECKED_CAST")
        val recentSearches = searchViewModel.recentSearches.value as ArrayList<Any?>?
        if (recentSearches != null) {
            if (recentSearches.isNotEmpty()) {
                // Clearing first stops the saved searches from being added a second time.
                recentSearches.clear()
            }
            recentSearches.addAll(lastSearches)
        }
        setupLastSearchAdapter()

        val viewModel = searchViewModel
        // Each PagingData from the stream is handed to the adapter, tied to this activity's
        // lifecycle.
        compositeDisposable.add(
            @Suppress("UNCHECKED_CAST")
            PagingStreamBuilder { viewModel.createPagingSource() as PagingSource<Int, AccountListUiModel> }
                .build(viewModel.viewModelScope)
                .subscribe { pagingData -> cashBankListAdapter.submitData(lifecycle, pagingData) }
        )

        viewModel.finish.observe(
            this,
            EventObserver<Unit> { finish() }
        )

        viewModel.accountPick.observe(
            this,
            EventObserver<AccountListUiModel> { cashBank ->
                // The account's transaction history, as from the list screen.
                val intent = Intent(this, HistoryTransactionActivity::class.java)
                // The history screen gets the balance, id, number and name, in the same way the
                // main list sends them.
                intent.putExtra(
                    HistoryTransactionActivity.EXTRA_HISTORY_BANK,
                    HistoryModel2(cashBank.balance, cashBank.id, cashBank.no, cashBank.name)
                )
                startActivityForResult(intent, 99)
            }
        )

        viewModel.historyOpen.observe(
            this,
            EventObserver<Unit> {
                setResult(30)
                finish()
            }
        )

        viewModel.message.observe(
            this,
            EventObserver<Unit> {
                // Result 7 makes the cash bank list screen reload its balance and accounts.
                setResult(7)
                finish()
            }
        )

        // Result 10 carries the bank name under EXTRA_BANK_NAME, and the list screen shows it in
        // its delete-success message before reloading.
        viewModel.refresh.observe(
            this,
            EventObserver<String> { bankName ->
                setResult(10, Intent().putExtra("EXTRA_BANK_NAME", bankName))
                finish()
            }
        )

        viewModel.back.observe(
            this,
            EventObserver<Unit> { onBackPressed() }
        )

        viewModel.recentSearches.observe(this) { value ->
            if (value == null || (value as List<*>).isEmpty()) {
                return@observe
            }

            setupLastSearchAdapter()
        }

        viewModel.error.observe(this) { value ->
            (value as? Throwable)?.let { showThrowableError(it) }
        }
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy, which reverses the order used in onCreate.
        Analytics.unregister(FilterPresets.presets)
        super.onDestroy()
    }

    fun setupLastSearchAdapter() {
        // A new adapter is built on each call over the current recent searches, or over an empty
        // list when there are none.
        cashBankLastSearchAdapter = MultiTypeListAdapter(5, (searchViewModel.recentSearches.value as List<*>?) ?: emptyList<Any?>())
        cashBankLastSearchAdapter.setLastSearchVendorListener(cashBankLastSearchListener)
        binding.recentList.adapter = cashBankLastSearchAdapter
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A null data Intent becomes an empty Intent, so the view model always receives a non-null
        // one.
        searchViewModel.onActivityResult(resultCode, data ?: Intent())
    }


    /** The screen's search view model, as its action handlers read it. */
    fun getViewModel(): SearchViewModel = searchViewModel
}
