/*
 * Shows one branch's daily sales. It reads BranchSalesParams from the intent, stores it in the
 * view model's event, uses its branchName as the message and starts the load. Without the extra,
 * nothing is loaded. Each salesList result replaces the adapter's items and hides loading. Message
 * values, and the error flag, are shown through showMessage.
 */
package com.velsalia.mobile.alpha.report.sales.detailbybranch

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.lambda.BranchSalesParams
import app.lambda.DetailByBranchViewModel
import app.report3.ProfitBranchAdapter
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.report.R
import com.velsalia.mobile.alpha.report.databinding.ActivityDetailByBranchSalesBinding

class DetailByBranchSalesActivity : BaseActivity() {

    val viewModel: DetailByBranchViewModel by viewModels()
    private lateinit var binding: ActivityDetailByBranchSalesBinding
    private lateinit var dailySalesAdapter: ProfitBranchAdapter

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate view via Binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail_by_branch_sales)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // The extra, when present, must be non-null, or the assertion below throws.
        if (intent.hasExtra("EXTRA_DOMAIN_DATA")) {
            viewModel.event.value =
                intent.getParcelableExtra<BranchSalesParams>(
                    "EXTRA_DOMAIN_DATA"
                )!!
            // The message observer registers later, but LiveData still delivers this latest value
            // once the activity starts, so the branch name is shown through showMessage.
            viewModel.message.value = (viewModel.event.value as BranchSalesParams).branchName
            viewModel.loadDetailByBranchSales()
        }

        binding.appBar.listener = { finish() }

        viewModel.error.observe(this@DetailByBranchSalesActivity) { error ->
            if (error == true) showMessage(viewModel.message.value as String? ?: "")
        }

        viewModel.salesList.observe(this@DetailByBranchSalesActivity) {
            dismissLoading()
            // The list is copied into a new ArrayList, and notifyDataSetChanged then redraws every
            // row.
            dailySalesAdapter.items = ArrayList(it as List<Any>)
            dailySalesAdapter.notifyDataSetChanged()
        }

        viewModel.message.observe(this@DetailByBranchSalesActivity) { message ->
            message?.let { showMessage(it as String) }
        }

        // Must be assigned before onCreate returns, because the salesList observer uses it.
        // LiveData delivers only once the activity is started.
        // View type 1 is the daily sales row.
        dailySalesAdapter = ProfitBranchAdapter(1) { }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@DetailByBranchSalesActivity)
            adapter = dailySalesAdapter
            dailySalesAdapter.notifyDataSetChanged()
            // With no item animator, full refreshes replace the rows without change animations.
            itemAnimator = null
        }
    }
}
