/*
 * Shows a searchable, paged list of orders and returns the user's choice to the calling activity.
 * onCreate registers this screen's filter modules, binds the layout to the view model, restores
 * the last search and reads the preselected order id from the intent. It then wires the list
 * adapter and subscribes to the view model's streams. Results flow from searchResults into the
 * adapter, while error, retry, empty-state, selection and keyword changes drive toasts, retries,
 * list visibility, redraws and new searches. Choosing an order ends the activity with RESULT_OK,
 * and onDestroy unloads the modules that onCreate registered.
 */
package com.velsalia.mobile.alpha.garredex.presentation.search

import app.list.adapter.MultiTypeListAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseActivity
import app.callback.ActionDispatcher
import com.velsalia.mobile.alpha.garredex.R
import com.velsalia.mobile.alpha.garredex.databinding.ActivitySearchJalbeVioBinding
import com.velsalia.mobile.core.utlis.EventObserver
import app.filters2.FilterPresets
import app.divider.DividerDecoration
import extensions.addItemPressListener
import modules.unloadKoinModules
import app.attachment.handlers.FailureListenerAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodel.factory.SearchGarreDexViewModel
import viewmodel.factory.GarreDexSearchListener
import opname.order.JalbeVioListAdapter

class SearchGarreDexOrderActivity : BaseActivity(), GarreDexSearchListener {

    /**
     * Created in onCreate before any view-model observer is registered, so every observer below
     * can use it.
     */
    lateinit var searchGarreDexOrderAdapter: JalbeVioListAdapter

    val viewModel by viewModel<SearchGarreDexViewModel>()
    lateinit var binding: ActivitySearchJalbeVioBinding
    @JvmField
    var helper: MultiTypeListAdapter? = null

    /**
     * Ignores the pressed item and returns an empty Intent, unlike orderSelectedEvent, which
     * returns the Intent built by the view model.
     */
    private val itemClickListener: (Any) -> Unit = {
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    /**
     * Handed to the search bar in onCreate.
     */
    private val scrollListener = FailureListenerAdapter(this, 20)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // registers this screen's dependencies; released again in onDestroy
        FilterPresets.applyFilters()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_opname_order)
        binding.run {
            lifecycleOwner = this@SearchGarreDexOrderActivity
            // The viewModel delegate is lazy, so Koin first resolves it here, after the modules
            // registered above are in place.
            viewModel = this@SearchGarreDexOrderActivity.viewModel
        }
        this.viewModel.loadLastSearchState()
        // Falls back to 0 when the caller passed no id.
        this.viewModel.lastSelectedOrderId = intent.getLongExtra("INTENT_KEY", 0L)

        // A tapped row is forwarded to selectOrder, and the view model decides what happens next.
        searchGarreDexOrderAdapter = JalbeVioListAdapter({ order -> viewModel.selectOrder(order) }, false)
        binding.run {
            recyclerView.layoutManager = LinearLayoutManager(this@SearchGarreDexOrderActivity)
            recyclerView.adapter = searchGarreDexOrderAdapter
            recyclerView.addItemDecoration(DividerDecoration(1, true))
            recyclerView.addItemPressListener(searchGarreDexOrderAdapter, itemClickListener)
            // With no animator, the full rebind on each selectedIds change redraws rows without
            // change animations.
            recyclerView.itemAnimator = null
            searchBar.setListener(scrollListener)
        }

        viewModel.run {
            // Added to this activity's disposables, which BaseActivity disposes in onDestroy, so
            // this subscription lives only as long as this view.
            this@SearchGarreDexOrderActivity.disposables.add(searchResults.subscribe {
                searchGarreDexOrderAdapter.submitData(lifecycle, it)
            })

            // Shows each error message from the view model as a short toast.
            errorEvent.observe(this@SearchGarreDexOrderActivity, EventObserver { message: String ->
                Toast.makeText(this@SearchGarreDexOrderActivity, message, Toast.LENGTH_SHORT).show()
            })

            retryEvent.observe(this@SearchGarreDexOrderActivity, EventObserver { _: Unit ->
                searchGarreDexOrderAdapter.retry()
            })

            // Hides the list whenever the result is empty.
            isResultEmpty.observe(this@SearchGarreDexOrderActivity) { isEmptyResult ->
                binding.recyclerView.isVisible = !isEmptyResult
            }

            // The new value is not read, and every bound row is redrawn to reflect the current
            // selection.
            selectedIds.observe(this@SearchGarreDexOrderActivity) {
                searchGarreDexOrderAdapter.notifyDataSetChanged()
            }

            // LiveData also delivers the current value when the observer becomes active, so a
            // keyword that is already set triggers one search on start.
            keyword.observe(this@SearchGarreDexOrderActivity) {
                search(it)
            }

            // Returns the view model's Intent as the result and closes the screen.
            orderSelectedEvent.observe(this@SearchGarreDexOrderActivity, EventObserver { result: Intent ->
                setResult(Activity.RESULT_OK, result)
                finish()
            })
        }
    }

    override fun onDestroy() {
        // Pairs with applyFilters in onCreate, so each visit to this screen registers and releases
        // the same modules.
        unloadKoinModules(FilterPresets.filters)
        super.onDestroy()
    }


    companion object {
        const val DEFAULT_FLAG = 0
    }

}
