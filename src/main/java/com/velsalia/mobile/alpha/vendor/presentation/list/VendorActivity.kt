/*
 * Shows the vendor list screen. It builds a ViewModel through ViewModelFactory and binds it to the
 * inflated layout. A paging flow scoped to that ViewModel feeds a subscriber, and the ViewModel's
 * LiveData streams and the UI callbacks are routed through VendorActivityCallback instances.
 * Results from screens it launches come back through handleResult, which turns the returned extras
 * into ViewModel calls or events. onCreate must run before anything else, because the lazy
 * viewModel and the lateinit binding and vendorAdapter are first set there and are later read by
 * clearAdapter and handleResult.
 */
package com.velsalia.mobile.alpha.vendor.presentation.list

import app.ralraren.ActionRunner
import app.vendor2.VendorAdapter
import analytics.Analytics
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.vendor.R
import com.velsalia.mobile.alpha.vendor.databinding.ActivityVendorBinding
import com.velsalia.mobile.core.repository.vendor.model.VendorDetailModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.boolIntent
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.hideWhileScroll
import app.callback.ActionDispatcher
import app.attachment.handlers.FailureListenerAdapter
import app.vendor.payment.ObserverAdapter
import app.paging.loadstate.PagingFlowFactory
import bindingadapter.bindList
import errors.ErrorHandlers
import observers.ConsumerPair
import app.database.ConsumerAdapter
import screen.Screen
import source.PagingSourceProvider
import app.sales2.VendorListUiModel
import app.vendor.callbacks.VendorActivityCallback
import app.vendor.callbacks.VendorListViewModel
import viewmodel.factory.ViewModelFactory

class VendorActivity : BaseActivity() {

    /**
     * Built once on first access in onCreate, with no locking, so it must only be touched from one
     * thread; the factory result is cast, so a wrong type fails with ClassCastException.
     */
    val viewModel: VendorListViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelFactory(this, 3).invoke() as VendorListViewModel
    }
    val fromPurchaseReturn = boolIntent("EXTRA_FROM_PURCHASE_RETURN")
    /**
     * Defaults to true when the launching intent lacks the extra; it is copied into the ViewModel
     * so handleResult can branch on it.
     */
    val fromMenu by boolIntent("EXTRA_FROM_MENU", true)
    val appBarListener = ActionDispatcher(this, 28)
    val recyclerListener = ActionDispatcher(this, 3)
    val searchListener = FailureListenerAdapter(this, 2)

    /**
     * Assigned once in onCreate; other code can read it but not replace it.
     */
    lateinit var binding: ActivityVendorBinding private set
    lateinit var vendorAdapter: VendorAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.record(Screen.VENDOR)
        viewModel.fromMenu = fromMenu
        // Views are attached before the ViewModel and lifecycle owner are set; giving the binding
        // a lifecycle owner lets layout expressions follow LiveData values.
        binding = ActivityVendorBinding.inflate(layoutInflater)
            .apply { setContentView(root) }
            .apply { viewModel = this@VendorActivity.viewModel }
            .apply { lifecycleOwner = this@VendorActivity }
        // 🎨 UI
        binding.appBar.run {
            setTitle(getString(R.string.vendor_screen_title))
            setListener(appBarListener)
        }
        vendorAdapter = VendorAdapter(VendorActivityCallback(this, 10))

        val recyclerview = binding.recyclerView.recyclerview
        recyclerview.bindList(vendorAdapter, recyclerListener)
        recyclerview.hideWhileScroll(binding.fab)

        // The flow lives in viewModelScope, so its collection is tied to the ViewModel rather than
        // to this activity instance; the subscriber pairs a consumer with the default error
        // handler and is tracked in disposables.
        val vendorPages = PagingFlowFactory(PagingSourceProvider(viewModel, 11))
            .createFlow(viewModel.viewModelScope)
        val subscriber = ConsumerPair(
            ConsumerAdapter(14, VendorActivityCallback(this, 1)),
            ErrorHandlers.DEFAULT_ERROR,
        )
        vendorPages.subscribe(subscriber)
        disposables.add(subscriber)

        // 🔄 Lifecycle
        viewModel.vendorSelected.observe(this, EventObserver(VendorActivityCallback(this, 2)))
        viewModel.loading.observe(this, ObserverAdapter(4, VendorActivityCallback(this, 3)))
        viewModel.addVendorEvent.observe(this, EventObserver(VendorActivityCallback(this, 4)))
        viewModel.editVendorEvent.observe(this, EventObserver(VendorActivityCallback(this, 5)))
        viewModel.deleteVendorEvent.observe(this, EventObserver(VendorActivityCallback(this, 6)))
        viewModel.vendorSavedEvent.observe(this, EventObserver(VendorActivityCallback(this, 7)))
        viewModel.errorEvent.observe(this, EventObserver(VendorActivityCallback(this, 8)))
        viewModel.refreshEvent.observe(this, EventObserver(VendorActivityCallback(this, 9)))

        // 🧑‍💻 Events
        binding.searchView.textChangeHandler = VendorActivityCallback(this, 0)
        // Clearing the search input empties the adapter directly instead of going through the
        // ViewModel.
        binding.searchView.clearHandler = { clearAdapter() }

        binding.fab.clicks(action = ActionRunner(17, binding, this))
    }

    fun clearAdapter() {
        vendorAdapter.clear()
    }

    /**
     * All extras are read first, and a null data leaves all three null. Only RESULT_OK or the
     * custom code 999 pass the check below; for example, RESULT_CANCELED returns before anything
     * changes.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val deletedVendorId = data?.getStringExtra("EXTRA_DELETED_VENDOR_NAME")
        val vendorSavedDetail = data?.getSerializableExtra("EXTRA_SAVED_DETAIL_VENDOR") as? VendorDetailModel
        val vendorDetailToSaved = data?.getParcelableExtra<VendorListUiModel>("INTENT_KEY_SELECT_VENDOR")

        if (resultCode != 999 && resultCode != RESULT_OK) {
            return
        }

        // A returned deleted vendor name is passed positionally to applyVendorNames, and handling
        // continues.
        if (deletedVendorId != null) {
            viewModel.applyVendorNames(deletedVendorId)
        }

        // An absent extra or one of another type yields null through as?. When opened from the
        // menu, the saved name is applied and handling continues; otherwise detailEvent is posted
        // and the return skips the selection and finish steps below.
        vendorSavedDetail?.let {
            if (viewModel.fromMenu) {
                viewModel.applyVendorNames(savedVendorName = it.name)
            } else {
                viewModel.detailEvent.value = Event(it)
                return
            }
        }

        // With no selected vendor, any accepted result ends in finishEvent; for example, RESULT_OK
        // carrying only a deleted name applies it and still posts finishEvent.
        if (vendorDetailToSaved != null) {
            viewModel.handleSelectedVendor(vendorDetailToSaved)
        } else {
            viewModel.finishEvent.value = Event(Unit)
        }
    }

    override fun onDestroy() {
        // The screen's analytics are reset before the base class tears down.
        Analytics.reset(Screen.VENDOR)
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
