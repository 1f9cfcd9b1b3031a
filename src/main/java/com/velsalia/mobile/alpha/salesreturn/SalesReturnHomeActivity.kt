/*
 * Lists sales returns page by page and lets the user pick a month, open a return or add a new one.
 * A paging flow built on viewModel.dataSource feeds the adapter. Each change ends in reloadList,
 * which refreshes the adapter so the source is queried again: a month picked, a branch changed, a
 * refresh event, a returning result, or the shared REFRESH_DATA_SALES_RETURN flag found on resume.
 * handleResult identifies the month picker's answer by its request code and handles every other
 * result by its result code.
 */
package com.velsalia.mobile.alpha.salesreturn

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseActivity
import adapters.BindingAdapters
import com.velsalia.mobile.alpha.salesreturn.databinding.ActivitySalesReturnHomeBinding
import com.velsalia.mobile.core.generalmodel.GenericKeyAndValueModel
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.toBold
import com.velsalia.mobile.core.utlis.extension.hideWhileScroll
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.gone
import androidx.paging.PagingData
import com.velsalia.mobile.alpha.salesreturn.detail.SalesReturnDetailActivity
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnListModel
import com.velsalia.mobile.core.utlis.extension.skip
import dialog.DialogFactory
import app.paging.loadstate.PagingFlowFactory
import app.salesreturn.SalesReturnHomeViewModel
import app.salesreturn.SalesReturnListAdapter
import com.velsalia.mobile.alpha.salesreturn.input.SalesReturnInputActivity
import org.threeten.bp.YearMonth
import org.threeten.bp.format.DateTimeFormatter

class SalesReturnHomeActivity : BaseActivity() {

    val viewModel by viewModels<SalesReturnHomeViewModel>()

    /**
     * Set in onCreate before anything can call reloadList; calling it any earlier would throw.
     */
    lateinit var salesReturnAdapter: SalesReturnListAdapter

    lateinit var binding: ActivitySalesReturnHomeBinding

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The month picker's answer: its month heads the drop select and filters the list.
        if (requestCode == codePickMonth) {
            // Returns without any change when the data or the extra is missing; the text must be
            // in ISO year-month form for YearMonth.parse to accept it.
            val month = data?.getStringExtra(Constants.MONTH)?.let { YearMonth.parse(it) } ?: return
            binding.dropSelect.textHeadline = month.format(DateTimeFormatter.ofPattern("MMMM yyyy"))
            // Stored before reloadList, so the new month is already set when the adapter
            // refreshes.
            viewModel.selectedMonth.value = month
            reloadList()
            return
        }
        // Result codes 2 and 3 only reload, 1 also shows a dialog, and any other code, such as a
        // cancelled screen's 0, is ignored.
        when (resultCode) {
            2, 3 -> {
                reloadList()
            }
            1 -> {
                data?.let {
                    // The safe cast yields null for a missing extra or one of another type,
                    // instead of throwing.
                    val newSalesReturn = it.getSerializableExtra(Constants.INTENT_DATA) as? GenericKeyAndValueModel
                    val dialog = DialogFactory.create(
                        R.drawable.ic_arrow_up_document,
                        getString(R.string.label_ok),
                        getString(R.string.message_correct_way_to_edit, newSalesReturn?.value?.toBold()),
                    )
                    dialog.show(supportFragmentManager, dialog.tag)
                    reloadList()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivitySalesReturnHomeBinding>(this, R.layout.activity_sales_return_home).apply {
            lifecycleOwner = this@SalesReturnHomeActivity
            viewModel = this@SalesReturnHomeActivity.viewModel
        }

        val currentFilter = getString(R.string.label_this_month)
        // The starting headline, shown until a month is picked.
        binding.dropSelect.textHeadline = currentFilter
        salesReturnAdapter = SalesReturnListAdapter(SalesReturnListAdapter.DIFF_CALLBACK).apply {
            // A tapped return opens its detail, which loads it by id.
            itemClickListener = {
                val actionExtra = Intent(this@SalesReturnHomeActivity, SalesReturnDetailActivity::class.java)
                actionExtra.putExtra("EXTRA_SALES_RETURN_ID", it.id)
                launchForResult(actionExtra, codeAddSalesReturn)
            }
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        BindingAdapters.bindRecycler(binding.recyclerView, salesReturnAdapter) {
            reloadList()
        }
        binding.recyclerView.hideWhileScroll(binding.fab)

        binding.fab.clicks {
            // The empty state is hidden before the input screen opens, just as it is before each
            // reload below.
            binding.emptyState.gone()
            launchForResult(Intent(this, SalesReturnInputActivity::class.java), codeAddSalesReturn)
        }

        // Its back and search buttons: the screen's callbacks (ActionRouter 12).
        binding.dropSelect.setLegacyListener(app.dispatch.ActionRouter(this, 12))
        binding.dropSelect.setOnDropSelectButtonClickListener {
            launchForResult(Intent(this@SalesReturnHomeActivity, MonthlyPickerActivity::class.java), codePickMonth)
        }

        // The paging key is cast to Int for the data source; the subscription goes into
        // compositeDisposable, so it is released along with the activity's other subscriptions.
        val pagingDisposable = PagingFlowFactory { viewModel.dataSource(it as Int) }.createFlow(viewModel.viewModelScope)
            .subscribe {
                salesReturnAdapter.submitData(lifecycle, it as PagingData<SalesReturnListModel>)
            }
        compositeDisposable.add(pagingDisposable)

        with(viewModel) {
            selectedBranch.skip().observe(this@SalesReturnHomeActivity) {
                binding.emptyState.gone()
                reloadList()
            }

            refreshSignalAlias.observe(this@SalesReturnHomeActivity, EventObserver {
                binding.emptyState.gone()
                reloadList()
            })
        }
    }

    fun reloadList() {
        salesReturnAdapter.refresh()
    }

    override fun onResume() {
        super.onResume()
        // The flag is shared and global; clearing it before the reload means each time it is set
        // leads to just one refresh.
        if (Constants.REFRESH_DATA_SALES_RETURN) {
            Constants.REFRESH_DATA_SALES_RETURN = false
            reloadList()
        }
    }

    companion object {
        /**
         * Used for both the detail and the input screens, so their results share the result-code
         * handling in handleResult.
         */
        private const val codeAddSalesReturn = 0

        /** The month picker's request. */
        private const val codePickMonth = 1
    }
}
