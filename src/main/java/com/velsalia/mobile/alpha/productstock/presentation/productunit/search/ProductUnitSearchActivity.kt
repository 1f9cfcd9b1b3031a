/*
 * Drives a product unit search screen with two lists: recent search terms read from preferences,
 * and the product units selected earlier. Both lists are held in the view model's LiveData.
 * onCreate binds the layout, has the view model load both sets and sets an empty exclusion list,
 * then builds each RecyclerView adapter over the view model's own lists before the observers
 * start. Later changes to the search terms only redraw the existing adapter, while a change to the
 * selected units builds a new adapter. Typing a keyword toggles searchEnabled.
 */
package com.velsalia.mobile.alpha.productstock.presentation.productunit.search

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.productstock.R
import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductUnitSearchBinding
import com.velsalia.mobile.core.utlis.SearchUtil
import com.velsalia.mobile.core.utlis.extension.showKeyboard
import helper.SearchHelper
import app.list.adapter.MultiTypeListAdapter
import app.recycler.MultiTypeListAdapter as SelectedUnitAdapter
import app.productunit3.ProductUnitSearchCallback
import app.productunit3.ProductUnitSearchViewModel

class ProductUnitSearchActivity : BaseActivity() {

    lateinit var binding: ActivityProductUnitSearchBinding

    val viewModel: ProductUnitSearchViewModel by viewModels()

    private lateinit var lastSearchAdapter: MultiTypeListAdapter
    private lateinit var lastSelectedAdapter: SelectedUnitAdapter

    /**
     * Created empty on first use and handed to the view model as its excluded names; nothing in
     * this activity adds to it.
     */
    private val lazyList: ArrayList<String> by lazy {
        ArrayList()
    }

    fun setupLastSearchList() {
        // Whatever the view model already holds is replaced by the stored terms. A non-empty list
        // is cleared first, while an empty one only gets the stored terms added, so with no stored
        // entry the list ends empty.
        val lastSearch = SearchUtil().readFromPreferences("LIST_OF_STRING_LAST_SEARCH_PRODUCT_UNIT")
        if (viewModel.lastSearchResults.value != null && viewModel.lastSearchResults.value!!.isEmpty().not()) {
            viewModel.lastSearchResults.value!!.clear()
            lastSearch?.let {
                viewModel.lastSearchResults.value!!.addAll(it)
            }
        } else
            lastSearch?.let {
                viewModel.lastSearchResults.value!!.addAll(it)
            }

        // The view model's list object itself is passed on, not a copy made here, so the later
        // notifyDataSetChanged calls redraw from that same list.
        val list: MutableList<String> = viewModel.lastSearchResults.value!!
        lastSearchAdapter = MultiTypeListAdapter(10, list)
        lastSearchAdapter.primary = ProductUnitSearchCallback(this)

        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerSearchResults.apply {
            layoutManager = linearLayoutManager
            adapter = lastSearchAdapter
        }
        lastSearchAdapter.notifyDataSetChanged()
    }

    fun setupLastSelectedList() {
        // The flag is true only when the selected list has at least one entry; a null list counts
        // as empty, and the adapter then gets a fresh empty list.
        viewModel.hasSelectedProductUnits.value =
            !viewModel.lastSelectedProductUnits.value.isNullOrEmpty()
        lastSelectedAdapter =
            SelectedUnitAdapter(
                intent.getStringExtra("INTENT_KEY"),
                viewModel.lastSelectedProductUnits.value ?: arrayListOf()
            )
        lastSelectedAdapter.lastSelectedListener = SearchHelper()

        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerUnits.apply {
            layoutManager = linearLayoutManager
            adapter = lastSelectedAdapter
        }
        lastSelectedAdapter.notifyDataSetChanged()
    }


    /**
     * Clears the search field and turns searching off. Because onCreate calls this after
     * setupLastSelectedList, hasSelectedProductUnits ends true even when no units were selected.
     */
    fun resetSearch() {
        binding.appBarSearch.setTextInputSearch("")
        viewModel.searchEnabled.value = false
        viewModel.hasSelectedProductUnits.value = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_unit_search)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Both loads run before the setup methods, which read the lists these fill.
        viewModel.loadLastSelectedProductUnits()
        viewModel.excludedNames = lazyList
        viewModel.loadLastSearchResults()

        setupLastSelectedList()
        setupLastSearchList()

        binding.appBarSearch.setOnBackListener { onBackPressed() }

        resetSearch()

        // Search stays enabled only while the keyword is non-empty; null counts as empty.
        viewModel.keyword.observe(this) { keyword ->
            viewModel.searchEnabled.value = !keyword.isNullOrEmpty()
        }

        viewModel.lastSearchResults.observe(this) {
            lastSearchAdapter.notifyDataSetChanged()
        }

        // LiveData hands an observer its current value when the activity starts, so this also runs
        // right after the setup in onCreate and then on each change, replacing the adapter every
        // time.
        viewModel.lastSelectedProductUnits.observe(this) {
            setupLastSelectedList()
        }

    }

    override fun onBackPressed() {
        // Closes without setting a result.
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the keyboard is raised whenever the screen returns.
        showKeyboard()
    }

    /** The unit list the search fills, redrawn while a search runs (its data source status handler). */
    val unitListAdapter: SelectedUnitAdapter get() = lastSelectedAdapter
}
