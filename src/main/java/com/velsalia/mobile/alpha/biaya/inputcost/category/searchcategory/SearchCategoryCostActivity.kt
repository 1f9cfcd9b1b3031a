/*
 * Lets the user type a category search and shows two lists: recently searched categories and
 * recently selected ones. Each query change is written into the view model's searchQuery. Whenever
 * the view model's viewModelObserver emits, refreshLastLists re-reads both lists from
 * CostInputRepository under the view model's keys and rebinds them. Cancelling the search bar
 * finishes the screen.
 */
package com.velsalia.mobile.alpha.biaya.inputcost.category.searchcategory

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseActivity
import app.ui.callbacks.SearchListener
import com.velsalia.mobile.alpha.biaya.R
import com.velsalia.mobile.alpha.biaya.databinding.ActivitySearchCategoryCostBinding
import com.velsalia.mobile.core.repository.cost.input.CostInputRepository
import lastcategory.LastCategoryAdapter
import app.observer.ItemLastSearchListener
import app.observer.ItemLastSelectedListener
import app.observer.SearchCategoryCostViewModel

class SearchCategoryCostActivity : BaseActivity() {

    lateinit var binding : ActivitySearchCategoryCostBinding

    val viewModel: SearchCategoryCostViewModel by viewModels()

    private lateinit var searchAdapter : LastCategoryAdapter
    private lateinit var lastSearchAdapter : LastCategoryAdapter
    private lateinit var lastSelectedAdapter : LastCategoryAdapter

    companion object {
        private const val INITIAL_FLAG = 0

        // Shows the recent searches and recently selected categories, hiding each list that is empty
        fun SearchCategoryCostActivity.refreshLastLists() {
            val lastSearch = CostInputRepository.getLastSearchCategory(viewModel.keyLastSearchCategory)
            val lastSelected = CostInputRepository.getLastSelectedCategory(viewModel.keyLastSelectedCategory)

            // For example, two recent searches and no selections leave leftList visible and hide
            // rightList; if both are empty, both are hidden.
            if (lastSearch.isNotEmpty() || lastSelected.isNotEmpty()) {
                if (lastSearch.isNotEmpty()) {binding.setListVisible(true)
                    // A new adapter and layout manager are created on every refresh and replace
                    // the previous ones, so the list shows the latest repository read. Taps on
                    // these rows go to ItemLastSearchListener.
                    lastSearchAdapter = LastCategoryAdapter(ItemLastSearchListener(this), lastSearch)
                    val listManager = LinearLayoutManager(this)
                    binding.leftList.apply {
                        layoutManager = listManager
                        adapter = lastSearchAdapter
                    }
                    lastSearchAdapter.notifyDataSetChanged()
                } else {binding.setListVisible(false)}
                if (lastSelected.isNotEmpty()) {binding.setGridVisible(true)
                    // Rows in this list are handled by ItemLastSelectedListener rather than the
                    // search listener.
                    lastSelectedAdapter = LastCategoryAdapter(ItemLastSelectedListener(this), lastSelected)
                    val gridManager = LinearLayoutManager(this)
                    binding.rightList.apply {
                        layoutManager = gridManager
                        adapter = lastSelectedAdapter
                    }
                    lastSelectedAdapter.notifyDataSetChanged()
                } else {binding.setGridVisible(false)}
            } else {
                binding.setListVisible(false)
                binding.setGridVisible(false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_category_cost)
        binding.lifecycleOwner = this

        binding.searchBar.setListener(object : SearchListener {
            override fun onCancel() = finish()

            override fun onQueryChanged(query: CharSequence) {
                // Converted to String so the LiveData holds a snapshot rather than the editor's
                // own CharSequence.
                viewModel.searchQuery.value = query.toString()
            }
        })

        // Tied to this activity's lifecycle. refreshLastLists runs on each emission, including a
        // current value if one exists when observing starts.
        viewModel.viewModelObserver.observe(this) {
            refreshLastLists()
        }
    }
}
