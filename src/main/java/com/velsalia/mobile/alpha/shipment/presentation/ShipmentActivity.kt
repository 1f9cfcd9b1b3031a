/*
 * Shows shipments page by page and opens an input sheet, empty from the add button or filled from
 * a tapped row. onCreate must load the Koin shipment module before anything reads the lazily
 * injected view model. It then builds the adapter before observeViewModel submits pages to it, and
 * onDestroy unloads the module. Reaching the list's end asks for the next page, and search text
 * flows into the view model's filter. Every other change arrives as view model LiveData: pages,
 * events through EventObserver, empty and loading state, and delete outcomes.
 */
package com.velsalia.mobile.alpha.shipment.presentation

import app.adapters.ShipmentListAdapter
import app.attachment.handlers.FailureListenerAdapter
import app.ui.callbacks.SelectionListener
import app.menu.ShipmentFormDomain
import app.menu.ShipmentInputSheet
import app.ui.base.BaseActivity
import android.os.Bundle
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.velsalia.mobile.alpha.shipment.databinding.ActivityShipmentBinding
import com.velsalia.mobile.alpha.shipment.presentation.models.ShipmentListUiModel
import androidx.paging.PagingData
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.hideWhileScroll
import di.shipmentModule
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import modules.loadKoinModules
import modules.unloadKoinModules
import pagination.doOnPaginationReached
import shipment.ShipmentNavigationEvent
import shipment.ShipmentViewModel
import shipmentlist.ShipmentOutput
import app.ui.base.showThrowableError

class ShipmentActivity : BaseActivity() {
    /**
     * Resolved through Koin on first read, which happens at setViewModel in onCreate; the listener
     * fields below read it only inside callbacks.
     */
    val viewModel: ShipmentViewModel by viewModel()
    lateinit var binding: ActivityShipmentBinding
    lateinit var shipmentAdapter: ShipmentListAdapter

    private val itemClickListener = object : GenericItemClickListener<Any?> {
        override fun onItemClicked(model: Any?) {
            // The adapter hands over Any?; a null or any type other than ShipmentListUiModel makes
            // this cast throw.
            showShipmentDetails(model as ShipmentListUiModel)
        }
    }

    /**
     * Registered through doOnPaginationReached, so reaching the end of the list requests the next
     * page.
     */
    private val loadMoreListener = FailureListenerAdapter {
        viewModel.loadNextPage()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the viewModel property is first read at setViewModel below.
        loadKoinModules(shipmentModule)
        binding = ActivityShipmentBinding.inflate(layoutInflater).also {
            setFullWindow(it.root)
            setContentView(it.root)
            it.setViewModel(viewModel)
            it.lifecycleOwner = this
            it.includeAppToolbar.setPaddingTop(24)
        }
        // Created before observeViewModel, whose shipments observer submits pages into it.
        shipmentAdapter = ShipmentListAdapter(itemClickListener)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@ShipmentActivity)
            doOnPaginationReached(shipmentAdapter, loadMoreListener)
        }.hideWhileScroll(binding.addButton)
        observeViewModel()
        setupListeners()
    }

    private fun observeViewModel() = with(viewModel) {
        shipments.observe(this@ShipmentActivity) {
            // Uses the non-suspending submitData overload scoped to this activity's lifecycle; the
            // cast is unchecked.
            shipmentAdapter.submitData(lifecycle, it as PagingData<ShipmentListUiModel>)
        }
        detailsEvent.observe(this@ShipmentActivity, EventObserver(::showShipmentDetails))
        pickerEvent.observe(this@ShipmentActivity, EventObserver<Any?> {
            lifecycleScope.launch {
                Toast.makeText(this@ShipmentActivity, it.toString(), Toast.LENGTH_SHORT).show()
            }
        })
        toastEvent.observe(this@ShipmentActivity, EventObserver<Any?> {
            lifecycleScope.launch {
                Toast.makeText(this@ShipmentActivity, it.toString(), Toast.LENGTH_SHORT).show()
            }
        })
        emptyState.observe(this@ShipmentActivity, ::emptyStateChanged)
        // Every emission runs onLoadingStateChanged, whatever its value.
        loadingState.observe(this@ShipmentActivity) { onLoadingStateChanged() }
        // A pull-to-refresh pages the list again.
        refresh.observe(this@ShipmentActivity, EventObserver<Unit> { shipmentAdapter.refresh() })
        // Filter text from the view model is written back into the search field.
        filterEvent.observe(this@ShipmentActivity, EventObserver { binding.inlineSearch.setTextInputSearch(it) })
        snackbarEvent.observe(this@ShipmentActivity, EventObserver(::showMessage))
        // A delete's outcome: its message shows and the list reloads, or its failure shows.
        output.observe(this@ShipmentActivity) {
            when (it) {
                is ShipmentOutput.ShowMessage -> {
                    showMessage(it.message)
                    shipmentAdapter.refresh()
                }
                is ShipmentOutput.ShowException -> showThrowableError(it.error)
            }
        }
        navigationEvent.observe(this@ShipmentActivity, EventObserver {
            // Only BackToHome is handled; other navigation events are ignored.
            if (it == ShipmentNavigationEvent.BackToHome) {
                finish()
            }
        })
    }

    private fun setupListeners() = with(binding) {
        includeAppToolbar.setListener(navigationListener)
        // Each text change is sent to the view model's filter.
        inlineSearch.textChangeHandler = { text ->
            this@ShipmentActivity.viewModel.updateFilter(text)
        }
        addButton.clicks {
            // A new courier: the input sheet without a shipment to edit.
            ShipmentInputSheet().also { it.show(supportFragmentManager, it.tag) }
        }
    }

    private val navigationListener = object : SelectionListener {
        override fun onCancel() {
            // The activity does not finish here; it finishes when the view model emits BackToHome
            // through navigationEvent.
            viewModel.backToHomeScreen()
        }

        override fun onConfirm() {
        }
    }

    private fun onLoadingStateChanged() {
        // Clears the loading flag whatever the new state is, then rebinds every row.
        viewModel.isLoading.value = false
        shipmentAdapter.notifyDataSetChanged()
    }

    /** The list's loading has ended (a page, a save or a failure came back). */
    fun resetLoadingState() = onLoadingStateChanged()

    private fun emptyStateChanged(isEmpty: Boolean) {
        binding.emptyStateData.isVisible = isEmpty
    }

    fun showShipmentDetails(item: ShipmentListUiModel) {
        ShipmentInputSheet().apply {
            // Saving does nothing here; the list reloads only through the refresh event or a
            // ShipmentOutput message.
            onSaved = { }
            arguments = Bundle().apply {
                // Passes the tapped row as a ShipmentFormDomain, unlike the add button, which
                // shows the sheet with no arguments.
                putParcelable("EXTRA_SHIPMENT_DOMAIN", ShipmentFormDomain(item))
            }
        }.also {
            it.show(supportFragmentManager, it.tag)
        }
    }

    override fun onDestroy() {
        // Undoes the loadKoinModules call from onCreate.
        unloadKoinModules(shipmentModule)
        super.onDestroy()
    }
}
