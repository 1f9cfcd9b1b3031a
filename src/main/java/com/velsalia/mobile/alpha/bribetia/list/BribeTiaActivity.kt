/*
 * Sets up the paged product transfer list. onCreate binds the layout to the view model and builds
 * the adapter, whose load state drives the view model's refreshing flag. It then hands the view
 * model's streams to observers and the add button to a dispatcher. A returned success or change
 * goes through handleResult to refreshData, which makes the adapter load its data again.
 */
package com.velsalia.mobile.alpha.bribetia.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.paging.LoadState
import androidx.recyclerview.widget.DiffUtil
import app.dispatch10.ActionDispatcher
import app.ui.base.BaseActivity
import app.valtatra.BribeTiaAdapter
import app.valtatra.BribeTiaObserver
import app.valtatra.BribeTiaViewModel
import app.veltarex.ItemClickHandler
import com.velsalia.mobile.alpha.bribetia.R
import com.velsalia.mobile.alpha.bribetia.databinding.ActivityBribeTiaBinding
import com.velsalia.mobile.core.repository.bribetia.model.ProductItemTransferModel
import com.velsalia.mobile.core.utlis.extension.clicks

/**
 * The product transfer list: the selected branch's transfers, paged. A row opens its detail, the
 * add button opens the transfer input, and a result from either reloads the list.
 */
class BribeTiaActivity : BaseActivity() {
    lateinit var binding: ActivityBribeTiaBinding
    lateinit var bribeTiaAdapter: BribeTiaAdapter
    val viewModel: BribeTiaViewModel by viewModels()

    companion object {
        const val REQUEST_NONE = 0

        @JvmField
        var initMarker = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityBribeTiaBinding>(this, R.layout.activity_bribe_tia)
        binding.setViewModel(viewModel)
        // The lifecycle owner lets the layout's LiveData expressions update while this activity is
        // active.
        binding.lifecycleOwner = this

        val itemClick = ItemClickHandler(this, this, 1)
        @Suppress("UNCHECKED_CAST")
        bribeTiaAdapter = BribeTiaAdapter(BribeTiaAdapter.DIFF_CALLBACK as DiffUtil.ItemCallback<ProductItemTransferModel>)
        // Only the refresh load state is read, so loading a further page doesn't set refreshing;
        // it clears once the refresh stops loading.
        bribeTiaAdapter.addLoadStateListener { viewModel.refreshing.value = it.refresh is LoadState.Loading }
        bribeTiaAdapter.onClicked = { itemClick.onItemClicked(it) }
        binding.recyclerView.adapter = bribeTiaAdapter

        // The transfer stream is an Rx subscription, so it is held in compositeDisposable; the
        // LiveData observers below stop with this lifecycle owner instead.
        compositeDisposable.add(viewModel.transferList.subscribe { BribeTiaObserver(this, 0).invoke(it) })
        viewModel.branchSelected.observe(this) { BribeTiaObserver(this, 1).invoke(it) }
        viewModel.isLoading.observe(this) { BribeTiaObserver(this, 2).invoke(it) }
        viewModel.event.observe(this) { BribeTiaObserver(this, 3).invoke(it) }

        val addTransfer = ActionDispatcher(18, binding, this, this)
        binding.fab.clicks { addTransfer.invoke() }
    }

    /**
     * The request code isn't checked, so a result from any launched screen counts. Any other
     * result code, a cancel among them, leaves the list as it is.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The detail screens answer 911 after a change (a transfer received or deleted).
        if (resultCode == Activity.RESULT_OK || resultCode == 911) refreshData()
    }

    /**
     * The load state listener above raises refreshing while this reload runs.
     */
    fun refreshData() {
        bribeTiaAdapter.refresh()
    }
}
