/*
 * Searches the number list. Text typed in the app bar goes to searchText, whose observer runs
 * viewModel.search, and a change of selectedFilter reruns the search with the current text.
 * Queries stored in preferences under LAST_SELECT_NUMBER_SEARCH fill lastSearchList and are shown
 * through a LastSearchAdapter, and tapping one puts it back into the search bar. Results from
 * loadInitialData go to a SelectNumberListAdapter. closeEvent finishes the activity and
 * foundZeroEvent shows or hides titleText.
 */
package com.velsalia.mobile.alpha.bribetia.input.selectnumber.presentation.search

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseFragment
import com.velsalia.mobile.alpha.bribetia.R
import com.velsalia.mobile.alpha.bribetia.databinding.FragmentSelectNumberSearchBinding
import com.velsalia.mobile.core.utlis.EventObserver
import lastsearch.LastSearchAdapter
import recyclerview.setupRecyclerView
import app.bribetia.adapter.SelectNumberListAdapter
import app.selectnumber.search.SelectNumberSearchViewModel
import app.ui.callbacks.FragmentBindingDelegate
import app.ui.callbacks.SearchListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectNumberSearchFragment : BaseFragment(R.layout.fragment_select_number_search) {
    private val bindingDelegate =
        FragmentBindingDelegate(FragmentSelectNumberSearchBinding::class.java, this, null)
    private val binding: FragmentSelectNumberSearchBinding by bindingDelegate
    val viewModel: SelectNumberSearchViewModel by viewModel()
    private lateinit var adapterLastSearch: LastSearchAdapter
    private lateinit var selectNumberListAdapter: SelectNumberListAdapter

    /**
     * A null list or a position outside it does nothing; otherwise the stored query is put into
     * the search bar.
     */
    private val onLastSearchSelected: (Int) -> Unit =
        { position ->
            viewModel.lastSearchList.value?.getOrNull(position)?.let {
                binding.appBar.setQuery(it, true)
            }
        }

    private val lastSearchClickListener: (Int) -> Unit = { position -> onLastSearchSelected.invoke(position) }

    /**
     * Items flagged as unsearchable are ignored; any other item is passed to the view model as a
     * selection.
     */
    private val lastSearchProductListener: (String, Boolean) -> Unit = { productName, isUnsearchable ->
        if (!isUnsearchable) {
            viewModel.execClickOnSelectionItem(productName)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        val lifecycleOwner = viewLifecycleOwner
        binding.lifecycleOwner = lifecycleOwner
        binding.setViewModel(viewModel)
        // Queries typed in the search bar, and last searches submitted through setQuery, go to
        // searchText, whose observer runs the search.
        binding.appBar.setListener(object : SearchListener {
            override fun onCancel() = Unit
            override fun onQueryChanged(query: CharSequence) { viewModel.searchText.value = query.toString() }
        })

        selectNumberListAdapter =
            SelectNumberListAdapter {
                viewModel.loadMore()
            }
        val recyclerView: RecyclerView = binding.searchRecyclerView
        // Taps on search results arrive in lastSearchProductListener.
        setupRecyclerView(recyclerView, selectNumberListAdapter, lastSearchProductListener)

        // The stored queries are loaded before the adapter is built, so it starts with them.
        loadLastSearchData()

        setupLastSearchAdapter()

        val observerOwner = viewLifecycleOwner
        // The subscription joins compositeDisposable with the fragment's other subscriptions.
        compositeDisposable.add(
            viewModel.loadInitialData().subscribe { list ->
                selectNumberListAdapter.submitList(list)
            },
        )
        viewModel.closeEvent.observe(observerOwner, EventObserver {
            requireActivity().finish()
        })
        viewModel.foundZeroEvent.observe(observerOwner, EventObserver { isFoundZero ->
            val visibility =
                if (isFoundZero) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            binding.titleText.visibility = visibility
        })
        // Each change rebuilds the last-search adapter from the current list.
        viewModel.lastSearchList.observe(observerOwner) {
            setupLastSearchAdapter()
        }
        viewModel.searchText.observe(observerOwner) { query ->
            viewModel.search(query)
        }
        viewModel.selectedFilter.observe(observerOwner) {
            // A new filter reuses the current query, which may still be null if nothing has been
            // typed.
            viewModel.search(viewModel.searchText.value)
        }
    }

    /**
     * Replaces the contents of lastSearchList in place. Nothing is loaded when its value is null.
     * Changing the list in place does not notify LiveData observers, so onViewCreated builds the
     * adapter itself right after this call.
     */
    private fun loadLastSearchData() {
        val lastSearchQueries =
            viewModel.preferenceHelper.readFromPreferences("LAST_SELECT_NUMBER_SEARCH")
        viewModel.lastSearchList.value?.let { list ->
            if (list.isNotEmpty()) list.clear()
            list.addAll(lastSearchQueries)
        }
    }

    /**
     * Builds a new adapter on every call and attaches it to binding.recyclerView. A null list is
     * shown as empty.
     */
    fun setupLastSearchAdapter() {
        adapterLastSearch =
            LastSearchAdapter(
                11,
                viewModel.lastSearchList.value ?: emptyList(),
            ).apply { clickListener = lastSearchClickListener }
        binding.recyclerView.adapter = adapterLastSearch
    }
}
