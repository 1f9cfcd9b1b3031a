/*
 * Shows a paged, searchable list of branches and opens the input or detail screen for the branch
 * the view model picks. Paging data arrives on the view model's `branchList` stream and goes into
 * the adapter, and the adapter's callback asks the view model for the next page. Every child
 * screen is launched with request code `DEFAULT_VALUE`. `handleResult` refreshes the list for
 * result codes 10 to 13 and may add a toast or a result dialog. The filter Koin modules are loaded
 * in `onCreate` and unloaded in `onDestroy`, so they exist only while this activity does.
 */
package com.velsalia.mobile.alpha.branch.presentation.list

import dialog.DialogFactory as ResultDialog
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.branch.adapter.BranchListAdapter
import app.branch.adapter.BranchViewModel
import com.velsalia.mobile.alpha.branch.R
import com.velsalia.mobile.alpha.branch.databinding.ActivityBranchBinding
import com.velsalia.mobile.alpha.branch.presentation.detail.BranchDetailActivity
import com.velsalia.mobile.alpha.branch.presentation.input.BranchInputActivity
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.hideWhileScroll
import com.google.android.material.appbar.AppBarLayout
import app.image.filter.FilterRegistry
import org.koin.androidx.viewmodel.ext.android.viewModel
import modules.loadKoinModules
import modules.unloadKoinModules
import bindingadapter.bindRecyclerView as bindPaginationRxJava
import app.ui.base.BaseActivity
import app.ui.base.ErrorDialogHelper

class BranchActivity : BaseActivity() {

    val viewModel: BranchViewModel by viewModel()
    /**
     * The pagination binder calls this lambda to ask the view model for the next page of branches.
     */
    private val adapterCallback = { viewModel.loadNextPage() }
    lateinit var branchAdapters: BranchListAdapter
    private lateinit var binding: ActivityBranchBinding

    companion object {
        /**
         * This is the request code for every screen launched here, and `handleResult` ignores
         * results that carry any other code.
         */
        const val DEFAULT_VALUE = 200
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadKoinModules(FilterRegistry.FILTERS)
        binding = ActivityBranchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.setViewModel(viewModel)
        // Setting the lifecycle owner lets the layout's LiveData bindings update while the
        // activity is active.
        binding.lifecycleOwner = this

        branchAdapters = BranchListAdapter { model ->
            viewModel.onItemShortClicked(model)
        }

        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        // The binder gets both the adapter and `adapterCallback`, so scrolling can trigger
        // `loadNextPage`.
        binding.recyclerView.bindPaginationRxJava(branchAdapters, adapterCallback)
        binding.recyclerView.hideWhileScroll(binding.fab)

        // inline search logic
        binding.search.apply {
            textChangeHandler = { query ->
                viewModel.onSearchTextChanged(query)
            }
            clearHandler = { viewModel.onSearchCleared() }
        }

        // paging stream, disposed together with the activity
        compositeDisposable.add(viewModel.branchList.subscribe { pagingData ->
            branchAdapters.submitData(lifecycle, pagingData)
        })

        // Both routes pass the branch id under "INTENT_KEY". The add button opens the same input
        // screen with no id.
        viewModel.branchSelected.observe(this, EventObserver<String> { branchId ->
            launchForResult(
                Intent(this, BranchInputActivity::class.java).putExtra("INTENT_KEY", branchId),
                DEFAULT_VALUE
            )
        })
        // The detail screen expects a Long id, so `toLong()` converts the String id and throws
        // `NumberFormatException` if the id is not numeric.
        viewModel.detailEvents.observe(this, EventObserver<String> { branchId ->
            launchForResult(
                Intent(this, BranchDetailActivity::class.java).putExtra("INTENT_KEY", branchId.toLong()),
                DEFAULT_VALUE
            )
        })
        // When the view model raises a refresh event, the adapter reloads from the first page.
        viewModel.refreshEvent.observe(this, EventObserver<Unit> { resetAdapters() })
        // `listener` is a property initializer, so it already exists when `onCreate` runs.
        binding.appBar.addOnOffsetChangedListener(listener)

        binding.fab.clicks {
            launchForResult(Intent(this, BranchInputActivity::class.java), DEFAULT_VALUE)
        }
    }

    /**
     * The FAB is enabled only while the app bar is fully expanded (offset 0), and any collapse
     * disables it.
     */
    private val listener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        binding.fab.isEnabled = verticalOffset == 0
    }

    private fun resetAdapters() {
        branchAdapters.refresh()
    }

    override fun onDestroy() {
        unloadKoinModules(FilterRegistry.FILTERS)
        super.onDestroy()
    }

    private fun showResultDialog(type: String?, msg: String?, titleId: Int, contentId: Int) {
        val encodedMsg = msg?.let { HtmlTextUtil.encode(it, "title", "black") }
        // A type of "DELETE" picks the delete icon, and any other type, including null, picks the
        // created icon.
        val dialog = ResultDialog.newInstance(
            when (type) {
                "DELETE" -> R.drawable.ic_success_delete
                else -> R.drawable.ic_success_created
            },
            resources.getString(titleId),
            resources.getString(contentId, encodedMsg),
        )
        dialog.show(supportFragmentManager, dialog.tag)
    }

    /**
     * Result 10 refreshes the list and shows a toast. Result 11 only refreshes. Result 12
     * refreshes and shows the deleted dialog, and 13 refreshes and shows the saved dialog. Any
     * other code, including the standard OK or cancel codes, does nothing.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == DEFAULT_VALUE) {
            when (resultCode) {
                10 -> {
                    resetAdapters()
                    ErrorDialogHelper.showCustomToast(
                        this, getString(R.string.report_terminated),
                        "CUSTOM_TOAST_BLUE_LITE_OVAL"
                    )
                }
                11 -> resetAdapters()
                12 -> {
                    // The record name from the result intent fills the dialog text, and it is null
                    // when there is no data or no such extra.
                    val msg = data?.getStringExtra("INTENT_KEY")
                    resetAdapters()
                    showResultDialog("DELETE", msg, R.string.res_result_deleted, R.string.res_record_success_deleted)
                }
                13 -> {
                    val msg = data?.getStringExtra("INTENT_KEY")
                    resetAdapters()
                    showResultDialog("SUCCESS", msg, R.string.res_result_saved, R.string.res_record_success_saved)
                }
            }
        }
    }

    /** Asks the branch pages again from the first (BranchActionHandler's search, refresh and filter). */
    fun reloadBranches() = resetAdapters()
}
