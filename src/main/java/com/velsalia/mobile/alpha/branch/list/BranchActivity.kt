/*
 * Shows the branch list as a paged list. Each emission of the paging builder is written to the
 * view model's branches LiveData, and an observer passes it on to the adapter. The paging status
 * callback copies the loading state into the view model and sends errors to showError. The
 * floating button opens the add screen under request 200 and the search event opens the search
 * screen under request 100. Results for request 200 refresh the adapter and then show a toast, a
 * dialog or nothing, depending on the result code.
 */
package com.velsalia.mobile.alpha.branch.list

import app.ui.base.showToast
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import base.BaseOnBoardingActivity

import branchlist.BranchAdapter
import branchlist.BranchDao
import branchlist.BranchDataSourceFactory
import branchlist.BranchViewModel

import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.alpha.branch.databinding.ActivityBranchBinding
import com.velsalia.mobile.alpha.branch.search.BranchSearchActivity
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.hideWhileScroll

import dialog.SuccessDialog

import pagination.ListUtil
import pagination.PagingStatusCallback
import pagination.RxPagingBuilder

import scope.scopeOf

class BranchActivity : BaseOnBoardingActivity() {
    private val viewModel: BranchViewModel by viewModels()
    private lateinit var binding: ActivityBranchBinding
    private lateinit var branchAdapters: BranchAdapter
    /**
     * Given to ListUtil with the adapter so that paging status updates arrive here.
     */
    private val statusCallback = object : PagingStatusCallback {

        override fun onError(throwable: Throwable) {
            showError(throwable)
        }

        override fun onLoadMore(hasMore: Boolean) {
        }

        override fun onLoading(show: Boolean) {
            // Writing to the view model lets the data-bound layout react, because the binding has
            // a lifecycle owner.
            viewModel.isLoading.value = show
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_branch
        )
        binding.setViewModel(viewModel)
        // Without a lifecycle owner, the LiveData-backed expressions in the layout would not
        // update.
        binding.lifecycleOwner = this
        branchAdapters = BranchAdapter(
            BranchDao(this)
        )
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            ListUtil.createGridRoleAdapter(this, branchAdapters, statusCallback)
        }

        binding.recyclerView.hideWhileScroll(binding.fab)

        binding.branchTopAppBarBack.onClickBackToolBar { onBackPressed() }
        binding.fab.clicks {
            val intent = Intent(this, AddBranchActivity::class.java)
            // The ActionType.NEW extra under "Action" opens the add screen in its create mode.
            intent.putExtra("Action", ActionType.NEW)
            startActivityForResult(intent, 200)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
        // This subscribes before the observer below is registered, but LiveData still delivers its
        // latest value to an observer that is added later.
        initProfileListener()
        viewModel.branches.observe(this, {
            // Null emissions are skipped, so the adapter keeps its current list.
            it?.let { list ->
                branchAdapters.submitList(list)
            }
        })
        viewModel.searchEvent.observe(this, EventObserver {
            val intent = Intent(this, BranchSearchActivity::class.java)
            startActivityForResult(intent, 100)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        })
    }

    private fun refreshBranchAdapters() {
        branchAdapters.refresh()
    }

    private fun initProfileListener() {
        // The subscription is kept in the inherited disposables collection, not dropped.
        disposables.add(
            RxPagingBuilder(sourceFactory = BranchDataSourceFactory)
                .build(scopeOf(viewModel))
                .subscribe {
                    viewModel.branches.value = it
                }
        )
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request 200 from the add-branch launch is handled, so results from the search
        // request 100 fall through unhandled.
        when (requestCode) {
            200 -> {
                val key_intent = "INTENT_KEY"
                when (resultCode) {
                    // Code 10 refreshes the list and shows a toast. Code 11 only refreshes. Codes
                    // 12 and 13 refresh and show a dialog built from the "INTENT_KEY" extra.
                    10 -> {
                        refreshBranchAdapters()
                        val msg = getString(R.string.success_updated_branch_subtitle)
                        showToast(msg, "CUSTOM_TOAST_BLUE_LITE_OVAL")
                    }
                    11 -> {
                        refreshBranchAdapters()
                    }
                    12 -> {
                        // The extra may be absent, so msg can be null.
                        val msg = data?.getStringExtra(key_intent)
                        refreshBranchAdapters()
                        showSuccessDialog(
                                "DELETE",
                                msg,
                                R.string.deleted_success_title,
                                R.string.success_delete_branch_subtitle
                        )
                    }
                    13 -> {
                        val defaultBranch = data?.getStringExtra(key_intent)
                        refreshBranchAdapters()
                        showSuccessDialog(
                                "SUCCESS",
                                defaultBranch,
                                R.string.saved_success_title,
                                R.string.success_saved_branch_subtitle
                        )
                    }
                    else -> {

                    }
                }

            }
        }
    }

    private fun showSuccessDialog(
        type: String,
        message: String?,
        @StringRes successTitle: Int,
        @StringRes successMessage: Int
    ) {
        // A null message stays null and is not encoded; otherwise it is HTML-encoded with the
        // given arguments before being formatted into the subtitle.
        val messagItem =
            message?.let { HtmlTextUtil.encode(it, "title", "black") }
        // The icon depends only on type. For example, "DELETE" from code 12 gives the deleted
        // icon, while any other value, such as "SUCCESS" from code 13, gives the saved icon.
        val dialog = SuccessDialog.newInstance(
                if (type == "DELETE")
                    R.drawable.ic_succes_deleted_new
                else
                    R.drawable.ic_saved_success,
                resources.getString(successTitle),
                resources.getString(successMessage, messagItem),
                ""
        )
        dialog.show(supportFragmentManager, dialog.tag)
    }
}
