/*
 * Hosts the paged selling price adjustment list and wires its controls. Those controls are the
 * back and branch buttons, pull to refresh, inline search and the add button. Each view-model
 * stream and control hands its value to a SellingPriceHomeHandler built with a numeric kind. The
 * handler modules are loaded into Koin at creation and unloaded at destruction. The input screen
 * is started for a result, and when it returns the list reloads and, if a save result came back,
 * the success handler runs.
 */
package com.velsalia.mobile.alpha.tordania.presentation.home

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingData
import app.adapters.ActivityCallback
import app.callback.ActionDispatcher
import app.save.dialog.ResultSave
import app.sellingprice.adapter.SellingPriceListAdapter
import app.registry.HandlerRegistry
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.tordania.R
import com.velsalia.mobile.alpha.tordania.databinding.ActivityTordaNiaHomeBinding
import com.velsalia.mobile.alpha.tordania.presentation.input.PriceAdjustmentInputActivity
import com.velsalia.mobile.alpha.tordania.presentation.models.TordaNiaListUiModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import modules.loadKoinModules
import modules.unloadKoinModules
import tordania.filter.SellingPriceFilterViewModel
import tordania.filter.SellingPriceHomeHandler

/**
 * The selling price adjustments' home (the dashboard's menu opens it): the paged list of the
 * selected branch, a search, the filter sheet and the add button; its observers are
 * SellingPriceHomeHandler's kinds.
 */
class TordaNiaHomeActivity : BaseActivity() {

    lateinit var binding: ActivityTordaNiaHomeBinding

    val viewModel: SellingPriceFilterViewModel by viewModel()

    lateinit var sellingPriceListAdapter: SellingPriceListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading the modules first matters because the lazy viewModel delegate is first read two
        // lines below.
        loadKoinModules(HandlerRegistry.handlers)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_torda_nia_home)
        // Without a lifecycle owner, LiveData expressions in the layout would not update the
        // views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // A row opens its adjustment's detail (ActionDispatcher's kind for adjustment rows).
        sellingPriceListAdapter = SellingPriceListAdapter(object : GenericItemClickListener<TordaNiaListUiModel> {
            // Each click builds a new dispatcher with kind 24 and passes the row's model to it.
            override fun onItemClicked(model: TordaNiaListUiModel) =
                ActionDispatcher(this@TordaNiaHomeActivity, 24).onItemClicked(model)
        })
        binding.recyclerView.adapter = sellingPriceListAdapter

        binding.dropSelect.setOnBackButtonClickListener { finish() }
        binding.dropSelect.setOnDropSelectButtonClickListener {
            @Suppress("UNCHECKED_CAST")
            SellingPriceHomeHandler(this, 0).invoke(viewModel.branchList as List<BranchSelectionModel>)
        }
        binding.swipeRefresh.setOnRefreshListener {
            // The spinner is stopped at once, and the reload then shows through the adapter's own
            // paging refresh.
            binding.swipeRefresh.isRefreshing = false
            refreshSellingPriceList()
        }
        // The typed text is stored in the view model before handler kind 8 receives it.
        binding.inlineSearch.textChangeHandler = {
            viewModel.branchSearchText.value = it
            SellingPriceHomeHandler(this, 8).invoke(it)
        }
        // The add button passes the binding and this activity to ActivityCallback kind 28.
        binding.fab.setOnClickListener { ActivityCallback(28, binding, this).invoke() }

        // The event value is cast to PagingData of any type before handler kind 3 receives it.
        viewModel.sellingPriceListEvent.observe(this) {
            SellingPriceHomeHandler(this, 3).invoke(it as PagingData<*>)
        }
        viewModel.selectedBranch.observe(this) { SellingPriceHomeHandler(this, 4).invoke(it) }
        viewModel.emptyStateEvent.observe(this, EventObserver { SellingPriceHomeHandler(this, 6).invoke(it) })
        viewModel.noAccessEvent.observe(this, EventObserver { SellingPriceHomeHandler(this, 1).invoke(Unit) })
        // The input screen is started with REQUEST_CODE_DEFAULT, the only code handleResult
        // accepts.
        viewModel.openInputEvent.observe(this, EventObserver {
            launchForResult(Intent(this, PriceAdjustmentInputActivity::class.java), REQUEST_CODE_DEFAULT)
        })
    }

    /**
     * A saved adjustment comes back with its result: the success sheet shows it and the list
     * reloads.
     */
    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the load in onCreate, so the handler modules stay registered only while
        // this screen lives.
        unloadKoinModules(HandlerRegistry.handlers)
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for any other request code are ignored, including the list reload.
        if (requestCode != REQUEST_CODE_DEFAULT) return
        // A missing or absent extra skips the success handler, but the list still reloads below.
        data?.getParcelableExtra<ResultSave>("EXTRA_ADJUSTMENT_SAVE_RESULT")?.let {
            SellingPriceHomeHandler(this, 7).invoke(it)
        }
        refreshSellingPriceList()
    }

    /** The list loads again from the first page (branch, search or filter changed). */
    fun refreshSellingPriceList() = sellingPriceListAdapter.refresh()

    companion object {
        // 0 is the only request code this screen sends and checks.
        const val REQUEST_CODE_DEFAULT = 0
    }
}
