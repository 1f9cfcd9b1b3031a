/*
 * Lists numbers from the fragment-scoped SelectNumberListViewModel and hands a chosen number to
 * the activity-scoped SelectNumberViewModel. A row tap calls execClickOnSelectionItem, and the
 * resulting selectedNumberEvent is forwarded to activityViewModel.selectNumber. numberList updates
 * are submitted to the adapter, whose load-more callback asks the view model for more rows, and
 * loadingEvent toggles the list's loading indicator. The binding exists only between onCreateView
 * and onDestroyView.
 */
package com.velsalia.mobile.alpha.bribetia.input.selectnumber.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseFragment
import com.velsalia.mobile.alpha.bribetia.R
import com.velsalia.mobile.alpha.bribetia.databinding.FragmentSelectNumberBinding
import com.velsalia.mobile.core.utlis.EventObserver
import recyclerview.setupRecyclerView
import app.obrinia.SearchViewModel as SelectNumberListViewModel
import app.obrinia.SelectNumberStateViewModel as SelectNumberViewModel
import app.bribetia.adapter.SelectNumberListAdapter
import app.approval.ui2.ScreenEventHandler
import com.velsalia.mobile.alpha.bribetia.input.selectnumber.domain.models.SelectNumberListUiModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectNumberFragment : BaseFragment(null) {
    /**
     * Shared with SelectNumberActivity, which finishes when this view model's finishEvent fires.
     */
    private val activityViewModel: SelectNumberViewModel by activityViewModels()
    /**
     * Provided by Koin and scoped to this fragment, unlike activityViewModel.
     */
    private val viewModel: SelectNumberListViewModel by viewModel()
    lateinit var selectNumberListAdapter: SelectNumberListAdapter
    /** The paged list adapter that SelectNumberObserver feeds; this fragment lists through selectNumberListAdapter. */
    @JvmField var selectNumberPagingAdapter: androidx.paging.PagingDataAdapter<SelectNumberListUiModel, *>? = null
    /**
     * Nullable because onDestroyView clears it; the loading observer reaches it through safe
     * calls.
     */
    private var binding: FragmentSelectNumberBinding? = null
    /**
     * The app bar's list item click closes the whole host activity, not just this fragment.
     */
    private val onListItemClickListener: () -> Unit = { requireActivity().finish() }
    /**
     * The Boolean argument is ignored here; only the number reaches the view model.
     */
    private val itemClickHandler: (String, Boolean) -> Unit =
        { number, _ ->
            viewModel.execClickOnSelectionItem(number)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_number, container, false)
        val lifecycleOwner = viewLifecycleOwner
        binding!!.setViewModel(viewModel)
        binding!!.lifecycleOwner = lifecycleOwner
        selectNumberListAdapter =
            SelectNumberListAdapter(ScreenEventHandler(this, 12) as (SelectNumberListUiModel, Int) -> Unit) {
                // Called by the adapter when it needs more rows; the new page arrives through
                // numberList.
                viewModel.loadMore()
            }

        val recyclerView: RecyclerView = binding!!.recyclerView.recyclerview
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Row clicks from this RecyclerView arrive in itemClickHandler.
        setupRecyclerView(recyclerView, selectNumberListAdapter, itemClickHandler)

        binding!!.appBar.setOnListItemClickListener(onListItemClickListener)

        return binding!!.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val lifecycleOwner = viewLifecycleOwner
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed rather
        // than when the fragment is.
        viewModel.selectedNumberEvent.observe(lifecycleOwner, EventObserver { number ->
            activityViewModel.selectNumber(number)
        })
        viewModel.numberList.observe(lifecycleOwner) { list ->
            selectNumberListAdapter.submitList(list)
        }

        viewModel.loadingEvent.observe(lifecycleOwner, EventObserver { isLoading ->
            binding?.recyclerView?.setLoadingData(isLoading)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the reference lets the destroyed view hierarchy be released while the fragment
        // itself lives on.
        binding = null
    }
}
