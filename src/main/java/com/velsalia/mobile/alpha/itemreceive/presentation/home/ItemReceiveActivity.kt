/*
 * Lists item receives grouped by day for a selected branch. onCreate binds a
 * BranchSelectionViewModel, sets up the recycler with ReceiveListByDayAdapter, an item decoration
 * and a FAB that hides while scrolling, and then uses intent extras to decide whether to open
 * follow-up screens or show a save-success sheet. The view model's streams are then observed
 * through ItemReceiveActivityCallback variants. handleResult turns child result codes into Events
 * posted into the view model, which reach those same observers. openAllReceives passes the current
 * branch selection, the receive id and the detail flag on to ItemReceiveAllActivity.
 */
package com.velsalia.mobile.alpha.itemreceive.presentation.home

import app.deliveryorder3.DispatchingLambda
import app.adapter.ReceiveListByDayAdapter
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseActivity
import agentcode.ActionCallback
import com.velsalia.mobile.alpha.itemreceive.databinding.ActivityItemReceiveBinding
import com.velsalia.mobile.alpha.itemreceive.presentation.all.ItemReceiveAllActivity
import com.velsalia.mobile.alpha.itemreceive.presentation.all.ItemReceiveAllDomain
import com.velsalia.mobile.alpha.itemreceive.presentation.selectorder.SelectOrderActivity
import com.velsalia.mobile.component.scanner.domain.models.ItemReceiveScannerResultModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.boolIntent
import com.velsalia.mobile.core.utlis.extension.hideWhileScroll
import com.velsalia.mobile.core.utlis.extension.longIntent
import com.velsalia.mobile.core.utlis.extension.parcelableIntent
import com.velsalia.mobile.core.utlis.extension.setFitToSystemBar
import com.velsalia.mobile.core.utlis.extension.skip
import app.attachment.handlers.FailureListenerAdapter
import app.notification.NotificationSheet
import customerdetail.ObserverAdapter
import app.dashboard2.ItemReceiveActivityCallback as ActivityCallback
import app.dashboard2.ActivityHolder
import app.dashboard2.BranchSelectionViewModel
import app.dashboard2.ItemReceiveActivityCallback
import app.save.dialog.ResultSave
import app.save.dialog.SaveSuccessBottomSheet
import adapters.BindingAdapters
import viewmodel.ViewModelInitializer

class ItemReceiveActivity : BaseActivity() {

    lateinit var binding: ActivityItemReceiveBinding
    lateinit var homeAdapter: ReceiveListByDayAdapter
    val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, 22))

    /**
     * Defaults to false when the extra is missing. When true, onCreate launches
     * SelectOrderActivity.
     */
    val hasNextPage: Boolean by boolIntent("EXTRA_NEXT_PAGE", false)

    /**
     * Read once in onCreate and forwarded unchanged by openAllReceives.
     */
    val nextPageDetail: Boolean by boolIntent("EXTRA_NEXT_PAGE_DETAIL_RI", false)

    val receiveId: Long by longIntent("EXTRA_RECEIVE_ID")

    /**
     * Null unless the launching intent carries a ResultSave. Intent extras survive recreation, so
     * the sheet in onCreate appears again after a configuration change.
     */
    val saveResult: ResultSave? by parcelableIntent("EXTRA_RECEIVE_RESULT_SAVE")

    val buttonListener = FailureListenerAdapter(this, 3)

    val itemHandler = ActivityHolder(this)

    val itemDecoration = ActionCallback(this, 15)

    /**
     * Handle result from child activities (scanner, vendor selection, save, etc.)
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val vm: BranchSelectionViewModel = getViewModel()
        // Branches only on resultCode. A 270 result with no scanner extra and a 9999 result with
        // no save extra post nothing, while 141 posts "" when the vendor is missing.
        when (resultCode) {
            270 -> {
                val result = data?.getParcelableExtra<ItemReceiveScannerResultModel>("INTENT_KEY")
                result?.let { vm._scannerResult.value = Event(it) }
            }
            140 -> {
                vm._detailUpdated.value = Event(Unit)
            }
            9999 -> {
                val result = data?.getParcelableExtra<ResultSave>("EXTRA_SALES_RECEIPT_SAVE_RESULT")
                result?.let { vm._saveResult.value = Event(it) }
            }
            142 -> {
                vm._receiveChanged.value = Event(Unit)
            }
            141 -> {
                val value = data?.getStringExtra("EXTRA_RECEIVE_VENDOR")
                vm._receiveVendor.value = Event(value ?: "")
            }
        }
    }

    fun getViewModel(): BranchSelectionViewModel {
        // The cast must match the instance that ViewModelInitializer variant 22 produces, or it
        // throws ClassCastException.
        return this.viewModelLazy.value as BranchSelectionViewModel
    }

    fun openAllReceives(screenTitle: String?, transDate: String?, poNumber: String?) {
        val intent = Intent(this, ItemReceiveAllActivity::class.java)
        // A null screenTitle becomes "", while transDate and poNumber pass through as given,
        // possibly null. The branch value is whatever the LiveData currently holds, which is null
        // if nothing has been set yet.
        val domain = ItemReceiveAllDomain(
            getViewModel().branchSelection.value,
            screenTitle.orEmpty(),
            transDate,
            poNumber
        )
        intent.putExtra(
            "EXTRA_ITEM_RECEIVE_ALL",
            domain
        )
        intent.putExtra("EXTRA_RECEIVE_ID", this.receiveId)
        intent.putExtra("EXTRA_NEXT_PAGE_DETAIL_RI", this.nextPageDetail)
        // Request code 200 is not examined when the result returns, because handleResult switches
        // on resultCode alone.
        launchForResult(intent, 200)
    }

    fun reloadList() {
        // loadData is called with false, and the adapter is then refreshed. homeAdapter is
        // lateinit, so calling this before onCreate throws UninitializedPropertyAccessException.
        getViewModel().loadData(false)
        this.homeAdapter.refresh()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        NotificationSheet.attach()
        this.binding = ActivityItemReceiveBinding.inflate(layoutInflater)
        val root = this.binding.root
        // The system bar fitting is applied to the root before it becomes the content view.
        root.setFitToSystemBar()
        setContentView(root)

        binding.setViewModel(getViewModel())
        binding.lifecycleOwner = this
        homeAdapter = ReceiveListByDayAdapter(itemHandler)
        val views = binding
        val manager = LinearLayoutManager(this)
        val list = views.recyclerView
        list.setLayoutManager(manager)
        val adapter = homeAdapter
        // attachAdapter receives the list, the adapter and itemDecoration together. The layout
        // manager is set first.
        BindingAdapters.attachAdapter(list, adapter, itemDecoration)
        val fab = views.fab
        list.hideWhileScroll(fab)

        // Both flags can be true. In that case SelectOrderActivity starts first and
        // ItemReceiveAllActivity starts after it, ending on top.
        if (hasNextPage) {
            launchForResult(Intent(this, SelectOrderActivity::class.java), 200)
        }
        if (nextPageDetail) {
            // Opened with a title from a string resource, a null date and an empty PO number.
            openAllReceives(getString(2132019076), null, "")
        }

        saveResult?.let { sr ->
            val dialog = SaveSuccessBottomSheet(sr) { DispatchingLambda(29).invoke(it) }
            dialog.show(supportFragmentManager, dialog.tag)
        }

        val vm = getViewModel()
        vm.loadingEvent.observe(this, EventObserver(ActivityCallback(this, 0)))
        vm.receiveList.observe(this, ObserverAdapter(16, ActivityCallback(this, 6)))
        vm.branchSelection.skip().observe(this, ObserverAdapter(16, ActivityCallback(this, 7)))
        vm.errorEvent.observe(this, EventObserver(ActivityCallback(this, 8)))
        vm.messageEvent.observe(this, EventObserver(ActivityCallback(this, 9)))
        // This callback receives the view model rather than the activity.
        vm.searchKeyword.skip().observe(this, ObserverAdapter(16, ItemReceiveActivityCallback(vm, 0)))
        vm.openAllEvent.observe(this, EventObserver(ActivityCallback(this, 10)))
        vm.addReceiveEvent.observe(this, EventObserver(ActivityCallback(this, 11)))
        vm.scannerResult.observe(this, EventObserver(ActivityCallback(this, 12)))
        vm.detailUpdated.observe(this, EventObserver(ActivityCallback(this, 13)))
        vm.saveResult.observe(this, EventObserver(ActivityCallback(this, 1)))
        vm.receiveChanged.observe(this, EventObserver(ActivityCallback(this, 2)))
        vm.selectVendorEvent.observe(this, EventObserver(ActivityCallback(this, 3)))
        vm.receiveVendor.observe(this, EventObserver(ActivityCallback(this, 4)))
        vm.filterEvent.observe(this, EventObserver(ActivityCallback(this, 5)))

        // The dropdown reports through the same FailureListenerAdapter instance that is created as
        // a field.
        this.binding.dropSelect.setGenericListener(buttonListener)
    }

    override fun onDestroy() {
        // Detached before the base teardown, matching the attach after the base onCreate.
        NotificationSheet.detach()
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }
}
