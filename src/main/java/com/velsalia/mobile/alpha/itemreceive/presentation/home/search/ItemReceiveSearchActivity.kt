/*
 * Drives an item-receive search screen by binding SearchViewModel into the layout and reacting to
 * its LiveData in observers registered in onCreate. Navigation events either finish the screen or
 * open vendor search for a result. handleResult turns that result's code back into view-model
 * loading or error calls, and the error and loading observers then update the vendor search view.
 * The branch from the launch extra is stored in the view model before any observer is attached.
 * Results and recent-search suggestions sit in two adapters that are refreshed by hand with
 * notifyDataSetChanged.
 */
package com.velsalia.mobile.alpha.itemreceive.presentation.home.search

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.velsalia.mobile.alpha.itemreceive.R
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.itemreceive.databinding.ActivityItemReceiveSearchBinding
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.parcelableIntent
import com.google.android.material.appbar.AppBarLayout
import com.velsalia.mobile.alpha.vendor.presentation.search.VendorSearchActivity
import itemreceive.search.SearchViewModel
import app.list.adapter.MultiTypeListAdapter
import app.adapter.ReceiveListAdapter
import recycler.init
import watcher.ActivityWatcher

class ItemReceiveSearchActivity : BaseActivity() {

    private lateinit var binding: ActivityItemReceiveSearchBinding
    /**
     * Created on first use without synchronization, so it should only be read on the main thread.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel(SearchViewModel::class.java) }
    /**
     * Read from the launching intent; it can be null, so it is only used through let in onCreate.
     */
    private val domain by parcelableIntent<ItemReceiveSearchDomain>("EXTRA_ITEM_RECEIVE_SEARCH")
    private lateinit var itemReceiveListAdapter: ReceiveListAdapter
    private lateinit var itemReceiveLastSearchAdapter: MultiTypeListAdapter
    
    private var hasChanged = false

    private val lastSearchListener = ItemReceiveSearchAdapterCallback {
        viewModel.laodLastSearch(it)
    }

    // Fades the title and the vendor search content while the app bar collapses
    private val offsetChangedListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        val seekPosition = -verticalOffset / appBarLayout.totalScrollRange.toFloat()

        binding.tvTitle.alpha = (seekPosition * 100).divideZero(49f)
        binding.searchByVendor.layoutContentSearch.alpha = (seekPosition * 100).divideZero(49f)
    }

    private val itemClickListener = ItemReceiveSearchAdapterCallback {
        viewModel.setSelectedItem(it)
    }

    private val loadMoreListener: () -> Unit = {
        viewModel.loadMore()
    }

    /**
     * Only resultCode is checked, not requestCode. 141 starts loading with the vendor extra, or an
     * empty string if the extra is missing. 142 marks an error, and any other code is ignored.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            141 -> {
                val message = data?.getStringExtra("EXTRA_RECEIVE_VENDOR") ?: ""
                viewModel.loading(message)
            }
            142 -> viewModel.error()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityWatcher.register()
        binding = ActivityItemReceiveSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewModel = viewModel
        // The binding puts the title in the search field as its hint.
        viewModel.title.value = getString(R.string.search_hint_item_receive)
        binding.lifecycleOwner = this
        itemReceiveListAdapter = ReceiveListAdapter(itemClickListener)
        // loadMoreListener, which calls viewModel.loadMore, is passed to the results list setup.
        binding.recyclerViewResults.init(
            itemReceiveListAdapter,
            loadMoreListener
        )
        // Must run before the observers below, which use the lateinit suggestions adapter and
        // would otherwise throw.
        setupLastSearchList()
        domain?.let {
            // A domain carrying a null branch still resets the selection to a fresh
            // BranchSelectionModel.
            viewModel.selectedBranch.value = it.branhSelection ?: BranchSelectionModel()
        }
        with(viewModel) {
            event.observe(this@ItemReceiveSearchActivity, EventObserver {
                when (it) {
                    SearchNavigation.Back -> finishWithResult()
                    // The current branch goes to vendor search, and its result code returns
                    // through handleResult.
                    SearchNavigation.VendorSearch -> startActivityForResult(
                        VendorSearchActivity::class.java,
                        ItemReceiveSearchContract.REQUEST_VENDOR_SEARCH,
                        VendorSearchDomain(viewModel.selectedBranch.value)
                    )
                }
            })
            selection.observe(this@ItemReceiveSearchActivity, EventObserver {
                viewModel.search(it)
            })
            items.observe(this@ItemReceiveSearchActivity, EventObserver {
                viewModel.search(it)
            })
            result.observe(this@ItemReceiveSearchActivity, Observer {
                // A nonzero result clears the results and reloads the suggestions from
                // recentSearches. A zero result leaves both lists as they are.
                if (it != 0) {
                    itemReceiveListAdapter.itemReceives = emptyList()
                    itemReceiveLastSearchAdapter.setItems(viewModel.recentSearches.value ?: emptyList<String>())
                    itemReceiveListAdapter.notifyDataSetChanged()
                    itemReceiveLastSearchAdapter.notifyDataSetChanged()
                }
            })
            recentSearches.observe(this@ItemReceiveSearchActivity, Observer {
                // Suggestions are refreshed only when layout is 0.
                when (layout) {
                    0 -> {
                        itemReceiveLastSearchAdapter.setItems(it ?: emptyList<String>())
                        itemReceiveLastSearchAdapter.notifyDataSetChanged()
                    }
                }
            })
            vendor.observe(this@ItemReceiveSearchActivity, Observer {
                onVendorChanged(it)
            })
            selectedIds.observe(this@ItemReceiveSearchActivity, Observer {
                onSelectedIdsChanged(it)
            })
            error.observe(this@ItemReceiveSearchActivity, EventObserver {
                binding.apply {
                    searchByVendor.isError = true
                    // Applies the error state now instead of on the next frame.
                    executePendingBindings()
                }
            })
            loading.observe(this@ItemReceiveSearchActivity, EventObserver {
                // A new loading message also clears any earlier error state.
                binding.searchByVendor.isError = false
                binding.searchByVendor.message = it
                binding.executePendingBindings()
            })
        }
        binding.appBarSearch.addOnOffsetChangedListener(offsetChangedListener)
    }

    private fun setupLastSearchList() {
        itemReceiveLastSearchAdapter = MultiTypeListAdapter(
            7,
            viewModel.recentSearches.value ?: emptyList<String>()
        )
        itemReceiveLastSearchAdapter.setLastSearchListener(lastSearchListener)
        binding.recyclerViewSuggestions.adapter = itemReceiveLastSearchAdapter
    }

    override fun onBackPressed() {
        finishWithResult()
    }

    private fun finishWithResult() {
        // Result 142 is set only when hasChanged is true; otherwise the screen finishes without
        // setting a result.
        if (hasChanged) {
            setResult(142)
        }
        finish()
    }

    override fun onDestroy() {
        // Pairs with the register call in onCreate.
        ActivityWatcher.unregister()
        super.onDestroy()
    }
}
