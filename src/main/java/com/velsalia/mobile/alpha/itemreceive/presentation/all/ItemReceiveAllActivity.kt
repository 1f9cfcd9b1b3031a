/*
 * Shows a searchable, paged list of item receives for one branch, seeded from a parcel extra, and
 * can jump straight to one receive's detail screen at start. onCreate builds the adapter first,
 * then observes the view model's LiveData to feed it pages, empty state, toasts, branch chips and
 * the refresh spinner. Results from launched screens are written into view-model state in
 * handleResult, and the refresh, confirm and detail observers reload the list. hasChanged records
 * whether anything was confirmed, opened or selected, and onBackPressed turns it into result 142.
 * openScope in onCreate is paired with closeScope in onDestroy.
 */
package com.velsalia.mobile.alpha.itemreceive.presentation.all

import agentcode.ActionCallback
import app.callback.ActionDispatcher
import app.ui.base.BaseActivity
import app.ui.base.showCustomToast
import bindingadapter.bindRecyclerView
import app.itemreceive.detail.ReceiveDetailKey
import app.adapter.ReceiveListAdapter
import app.save.dialog.ResultSave
import scope.closeScope
import scope.openScope
import itemreceive.presentation.all.ItemReceiveAllEventHandler
import itemreceive.presentation.all.ItemReceiveAllViewModel

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.velsalia.mobile.alpha.itemreceive.databinding.ActivityItemReceiveAllBinding
import com.velsalia.mobile.alpha.itemreceive.presentation.detail.ItemReceiveDetailActivity
import com.velsalia.mobile.component.InlineList
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.boolIntent
import com.velsalia.mobile.core.utlis.extension.capitalizeEachWord
import com.velsalia.mobile.core.utlis.extension.longIntent
import com.velsalia.mobile.core.utlis.extension.parcelableIntent
import com.velsalia.mobile.core.utlis.extension.setFitToSystemBar
import com.velsalia.mobile.core.utlis.extension.skip

import org.koin.androidx.viewmodel.ext.android.viewModel

class ItemReceiveAllActivity : BaseActivity() {

    val viewModel: ItemReceiveAllViewModel by viewModel()

    /**
     * Nullable because the extra may be absent; onCreate seeds the view model only when it is
     * present.
     */
    private val itemReceiveAllDomain by parcelableIntent<ItemReceiveAllDomain>("EXTRA_ITEM_RECEIVE_ALL")
    private val nextPageDetail by boolIntent("EXTRA_NEXT_PAGE_DETAIL_RI", false)
    private val receiveId by longIntent("EXTRA_RECEIVE_ID")

    // Binding
    lateinit var binding: ActivityItemReceiveAllBinding

    /**
     * Set true only by a true selectOrder event or by the confirm and detail events, and never
     * reset; onBackPressed reads it.
     */
    @JvmField var hasChanged = false
    lateinit var itemReceiveListAdapter: ReceiveListAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Opened before anything else uses it, and closed again in onDestroy.
        openScope()

        // When the flag is set, the detail screen is launched before this screen's layout exists,
        // but the list is still built underneath, so coming back lands on a working list.
        if(nextPageDetail){
            val data = receiveId

            val intent = Intent(this, ItemReceiveDetailActivity::class.java).apply {
                putExtra(
                    "EXTRA_RECEIVE_DETAIL_DOMAIN",
                    ReceiveDetailKey(data)
                )
            }

            // Request code 200 has no effect on handling, because handleResult switches only on
            // the result code.
            launchForResult(intent, 200)
        }

        binding = ActivityItemReceiveAllBinding.inflate(layoutInflater)
        binding.root.setFitToSystemBar()
        setContentView(binding.root)

        // Setup view and binding
        binding.run {
            // The lifecycle owner lets LiveData expressions in the layout update as the values
            // change.
            setViewModel(this@ItemReceiveAllActivity.viewModel)
            lifecycleOwner = this@ItemReceiveAllActivity
        }

        // Created before any observer is attached, because the empty and pages observers use this
        // lateinit adapter and would fail if they fired first.
        itemReceiveListAdapter = ReceiveListAdapter(itemClickListener)
        binding.recyclerView.recyclerview.run {
            bindRecyclerView(itemReceiveListAdapter, scrollListener)
        }

        viewModel.run {
            itemReceiveAllDomain?.let { data ->
                this.selectedBranch.value = data.branhSelection ?: BranchSelectionModel()
                this.searchText.value = data.title.capitalizeEachWord()
                // Date and status overwrite the header and empty titles only when non-null, so the
                // view model's own defaults stay otherwise.
                data.transDate?.let { date ->
                    this.headerTitle.value = date
                }
                data.status?.let { status ->
                    this.emptyTitle.value = status
                }
            }
        }

        viewModel.run {
            with(this) {
                branchList.observe(
                    this@ItemReceiveAllActivity,
                    EventObserver { branchSelection ->
                        binding.branchSelectionList.run {
                            visibility = View.VISIBLE
                            adapter = BranchSelectionAdapter(this@ItemReceiveAllActivity).also {
                                // The list of branches replaces the adapter each time and always
                                // marks the first entry as selected.
                                it.updateItems(data = branchSelection, selectedPosition = 0)
                            }
                        }
                    }
                )
                loading.observe(
                    this@ItemReceiveAllActivity,
                    { isLoading ->
                        binding.recyclerView.getView().isRefreshing = isLoading
                    }
                )
                error.observe(
                    this@ItemReceiveAllActivity,
                    EventObserver {
                        // The error text shows as the red toast.
                        showErrorDialog(it, "CUSTOM_TOAST_RED_ACCURATE_OVAL")
                    }
                )
                // Only a true value marks the screen as changed; a false value is ignored and
                // never clears the flag.
                selectOrder.observe(
                    this@ItemReceiveAllActivity,
                    EventObserver { isSelect ->
                        isSelect.takeIf { it }?.apply {
                            hasChanged = true
                        }
                    }
                )
                empty.observe(
                    this@ItemReceiveAllActivity,
                    EventObserver {
                        itemReceiveListAdapter.updateEmptyLoading(it)
                    }
                )
                // REFRESH reloads, Confirm asks the view model to confirm, and BACK closes without
                // setting a result, bypassing the hasChanged check in onBackPressed.
                navigate.observe(
                    this@ItemReceiveAllActivity,
                    EventObserver { action ->
                        when(action){
                            ItemReceiveAllAction.REFRESH -> viewModel.refreshItemReceive()
                            ItemReceiveAllAction.Confirm -> viewModel.confirm()
                            ItemReceiveAllAction.BACK -> finish()
                        }
                    }
                )
                // The branch is seeded before this observer is attached. A branch change clears
                // select-all and the adapter, then empties the search text and reloads, so results
                // never mix two branches.
                selectedBranch.skip()
                    .observe(
                        this@ItemReceiveAllActivity,
                        {
                            this@ItemReceiveAllActivity.resetList()
                            searchText.value = ""
                            viewModel.refreshItemReceive()
                        }
                    )
                result.observe(
                    this@ItemReceiveAllActivity,
                    EventObserver {
                        Toast.makeText(
                            this@ItemReceiveAllActivity,
                            "Save ItemReceive: $it...\n",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                )
                toast.observe(
                    this@ItemReceiveAllActivity,
                    EventObserver {
                        this@ItemReceiveAllActivity.showCustomToast(it.toString())
                    }
                )
                // Refresh reloads without marking a change, unlike the confirm and detail events
                // below.
                refresh.observe(
                    this@ItemReceiveAllActivity,
                    EventObserver {
                        viewModel.refreshItemReceive()
                    }
                )
                confirm.observe(
                    this@ItemReceiveAllActivity,
                    EventObserver {
                        hasChanged = true
                        viewModel.refreshItemReceive()
                    }
                )
                detail.observe(
                    this@ItemReceiveAllActivity,
                    EventObserver {
                        hasChanged = true
                        viewModel.refreshItemReceive()
                    }
                )
                // Each new list from the pager goes to the adapter, and a tapped row opens its
                // detail.
                pages.observe(this@ItemReceiveAllActivity) {
                    itemReceiveListAdapter.submitData(lifecycle, it)
                }
                // The tapped row from openDetailEvent is handed to a new
                // ItemReceiveAllEventHandler for each event.
                openDetailEvent.observe(
                    this@ItemReceiveAllActivity,
                    EventObserver { ItemReceiveAllEventHandler(this@ItemReceiveAllActivity, 6).invoke(it) }
                )
                // The vendor string from a retry result is re-applied as the filter; an empty
                // string arrives when the result carried no vendor.
                retry.observe(
                    this@ItemReceiveAllActivity,
                    EventObserver { vendor ->
                        viewModel.filter(vendor)
                    }
                )
            }
        }

        binding.recyclerView.run {
            // A pull-to-refresh gesture goes through the same path as refreshListener.onRefresh.
            setOnRefreshingListener { refreshListener.onRefresh(getView()) }
        }

        binding.inlineSearch.run {
            // Each text change re-filters at once, with no debounce here.
            textChangeHandler = {
                viewModel.filter(it)
            }
        }
    }

    private val refreshListener = object : InlineList.OnRefresh {
        override fun onRefresh(refresher: SwipeRefreshLayout) {
            // The has-more state is cleared before reloading, so paging starts again from the
            // first page.
            viewModel.clearhasMore()
            viewModel.refreshItemReceive()
        }

        override fun onLoadMore() {
            // Load-more and the scroll listener below share the same guard, so nothing is fetched
            // once hasMore is false.
            if (viewModel.hasMore()) {
                viewModel.fetchMoreItemReceive()
            }
        }
    }

    // Kind 5 posts the tapped row to openDetailEvent.
    private val itemClickListener = ActionDispatcher(this, 5)

    private val scrollListener: () -> Unit = {
        if (viewModel.hasMore()) {
            viewModel.fetchMoreItemReceive()
        }
    }

    fun resetList() {
        // Select-all is turned off before the adapter is reset, so the selection state and the
        // rows are cleared together.
        viewModel.updateSelectAllState(false)
        itemReceiveListAdapter.reset()
    }

    /**
     * Unknown result codes are ignored. For example, 141 with no vendor extra posts Event(""), and
     * the retry observer then filters with an empty string.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(resultCode) {
            9999 -> {
                // If the ResultSave extra is missing, the method returns and confirmState is left
                // untouched.
                val resultData = data?.getParcelableExtra<ResultSave>("EXTRA_SALES_RECEIPT_SAVE_RESULT")
                        ?: return
                viewModel.confirmState.value = Event(resultData)
            }
            141 ->{
                viewModel.retryState.setValue(Event(data?.getStringExtra("EXTRA_RECEIVE_VENDOR") ?: ""))
            }
            142 ->{
                viewModel.detailState.value = Event(Unit)
            }
            140 ->{
                viewModel.refreshState.value = Event(Unit)
            }
        }
    }

    /**
     * After any change the caller receives result 142; otherwise the screen just finishes, leaving
     * the default result.
     */
    override fun onBackPressed() {
        when(hasChanged){
            true -> {
                setResult(142)
                finish()
            }
            false -> {
                finish()
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    override fun onDestroy() {
        // The scope is closed before the activity is torn down by super.onDestroy.
        closeScope()
        super.onDestroy()
    }
}
