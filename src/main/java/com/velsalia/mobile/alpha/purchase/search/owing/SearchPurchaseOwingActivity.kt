/*
 * Lets the user search a branch's purchase owings and hands the chosen entry back to the screen
 * that opened it. onCreate copies the branch and two owing flags from the intent into
 * PurchaseOwingSearchViewModel, restores the saved search, starts the first search and fills
 * lastSearchResults from preferences. Typed queries update searchText and search again, while the
 * loading, loaded and error LiveData drive the shimmer, the list and error display. The screen
 * closes through setResult then finish: RESULT_OK with the picked item, code 11 from the
 * last-search list, or codes 11 and 12 forwarded by handleResult.
 */
package com.velsalia.mobile.alpha.purchase.search.owing

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import app.ui.base.showThrowableError
import app.ui.callbacks.SearchListener
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseOwingModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseActivity
import app.list.adapter.MultiTypeListAdapter
import app.purchase.owing.PurchaseOwingSearchViewModel
import purchase.owing.PurchaseOwingAdapter
import com.velsalia.mobile.alpha.purchase.R
import com.velsalia.mobile.alpha.purchase.databinding.ActivitySearchPurchaseOwingBinding
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.SearchUtil

class SearchPurchaseOwingActivity : BaseActivity() {
    lateinit var binding: ActivitySearchPurchaseOwingBinding
    val viewModel by viewModels<PurchaseOwingSearchViewModel>()
    lateinit var adapterLastSearch: MultiTypeListAdapter
    /**
     * Created on first use, when onCreate binds it to pendingList; a tap returns the tapped item
     * as RESULT_OK under its extra key.
     */
    val adapter by lazy {
        // The owing list opens the payment of the vendor picked here.
        PurchaseOwingAdapter { ord ->
            setResult(RESULT_OK, Intent().putExtra("extra_selected_invoice_from_search", ord))
            finish()
        }
    }

    companion object {
        const val INITIAL_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_search_purchase_owing
        )
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        viewModel.selectedBranch.value =
            intent.getSerializableExtra("EXTRA_BRANCH_SELECTED") as BranchSelectionModel

        viewModel.overdue = intent.getBooleanExtra("EXTRA_OVERDUE_OWING", false)
        viewModel.sevenOverdue = intent.getBooleanExtra("EXTRA_SEVEN_OVERDUE_OWING", false)
        // The pending-search label is chosen with sevenOverdue ahead of overdue: both true gives
        // search_open, only overdue gives search_add_new, and neither gives owing_by_supplier.
        viewModel.pendingSearch.value =
            getString(
                when {
                    viewModel.sevenOverdue -> R.string.search_open
                    viewModel.overdue -> R.string.search_add_new
                    else -> R.string.owing_by_supplier
                },
            )

        // Runs after the branch and both flags are assigned, so they are in place when the first
        // search starts.
        viewModel.restoreSavedSearch()
        viewModel.searchPurchaseOwing()

        // Load Last Search
        val lastSearch = SearchUtil().readFromPreferences(viewModel.lastSearchKey)
        @Suppress("UNCHECKED_CAST")
        val lastSearchResults = viewModel.lastSearchResults as MutableLiveData<ArrayList<Any?>>
        // Items already held are cleared before the stored ones are added, so reopening the screen
        // does not repeat entries; when nothing is stored, the list is left empty.
        if (!lastSearchResults.value.isNullOrEmpty()) {
            lastSearchResults.value!!.clear()
            if (lastSearch != null) {
                lastSearchResults.value!!.addAll(lastSearch)
            }
        } else if (lastSearch != null) {
            lastSearchResults.value!!.addAll(lastSearch)
        }

        // A tap on any last-search row ends the screen with result code 11 and no data, whatever
        // row was tapped.
        adapterLastSearch = MultiTypeListAdapter { item ->
            setResult(
                11,
            )
            finish()
        }
        adapterLastSearch.apply {
            val lm = LinearLayoutManager(this@SearchPurchaseOwingActivity, RecyclerView.VERTICAL, false)
            binding.paidList.layoutManager = lm
            binding.paidList.adapter = adapterLastSearch
            adapterLastSearch.notifyDataSetChanged()
        }
        binding.pendingList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.pendingList.adapter = adapter

        // Each change to lastSearchResults is shown in pendingList, through the same adapter that
        // setView fills with search results.
        viewModel.lastSearchResults.observe(
            this
        ) {
            @Suppress("UNCHECKED_CAST")
            adapter.submitList(it as List<PurchaseOwingModel>?)
        }

        viewModel.isLoading.observe(this) { setLoading(it == true) }
        viewModel.isLoaded.observe(this) { setView(it == true) }
        viewModel.errorEvent.observe(this) { showErrorToast(it) }
        // Cancel closes the screen without setting a result here.
        binding.searchBar.setListener(object : SearchListener {
            override fun onCancel() = finish()

            // A new query searches again with the typed text.
            override fun onQueryChanged(query: CharSequence) {
                viewModel.searchText.value = query.toString()
                viewModel.searchPurchaseOwing()
            }
        })
    }

    /** The list's shimmer runs while the search loads. */
    private fun setLoading(isLoading: Boolean) {
        if (isLoading) binding.shimmerList.startShimmerAndShow() else binding.shimmerList.stopShimmerAndHide()
    }

    /** A failed search shows its error. */
    private fun showErrorToast(error: Any?) {
        if (error is Throwable) showThrowableError(error)
    }

    /** A finished search shows the vendors it found (the view model's searchResults). */
    private fun setView(isLoaded: Boolean) {
        if (isLoaded) adapter.submitList(viewModel.searchResults.filterIsInstance<PurchaseOwingModel>())
    }

    /**
     * Only request code 200 is handled: 11 is passed up unchanged, 12 forwards the INTENT_DATA
     * string, and any other result code still closes the screen without a new result.
     */
    override fun handleResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        if (requestCode == 200) {
            if (resultCode == 11) {
                setResult(11)
            } else if (resultCode == 12) {
                val purOrder = data!!.getStringExtra(Constants.INTENT_DATA)
                val resultIntent = Intent()
                resultIntent.putExtra(Constants.INTENT_DATA, purOrder)
                setResult(12, resultIntent)
            }
            finish()
        }
    }
}
