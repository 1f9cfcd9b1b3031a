/*
 * Shows profit and loss for one branch, built from a BranchReportArgs passed in the intent. When
 * that extra is present, onCreate stores it as the view model's chartState and selects its branch.
 * It also turns its rows into the branch list, sets the app bar title and applies the filter it
 * carries. Observers then pass loading, error, list, profit data and selection changes to
 * BranchReportCallback codes or to BranchReportHandler observers.
 */
package com.velsalia.mobile.alpha.report.profit_loss.detail_by_branch

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseActivity
import app.branchreport.BranchReportArgs
import app.branchreport.BranchReportCallback
import app.branchreport.ProfitLossViewModel as DetailByBranchViewModel
import com.velsalia.mobile.alpha.report.R
import com.velsalia.mobile.alpha.report.databinding.ActivityDetailByBranchBinding
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.report.model.ProfitByBranchModel
import com.velsalia.mobile.core.utlis.EventObserver
import app.report.profitloss2.ProfitLossAdapter
import helpers.BindingHelper
import app.dispatch.ActionRouter

/**
 * Detail By Branch Activity
 */
class DetailByBranchActivity : BaseActivity() {
    val viewModel: DetailByBranchViewModel by viewModels()

    companion object {
        const val DEFAULT_INT = 0
    }

    lateinit var binding: ActivityDetailByBranchBinding
    @JvmField var adapter: ProfitLossAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail_by_branch)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        BindingHelper.setupBarChart(binding.defaultGraphLayout.firstChart, 5)
        BindingHelper.setupBarChart(binding.defaultGraphLayout.secondChart, 3)


        //GET DOMAIN DATA
        if (intent.hasExtra("EXTRA_DOMAIN_DATA")) {
            // hasExtra only checks the key; a null value stored under it still throws on the !!.
            viewModel.chartState.value = intent.getParcelableExtra<BranchReportArgs>("EXTRA_DOMAIN_DATA")!!

            //SELECTED
            viewModel.setSelectedItem(viewModel.chartState.value?.branch)

            val branches = mutableListOf<GenericIdAndNameModel>()
            // A null branchData leaves branches empty. Each row must be a ProfitByBranchModel with
            // a non-null name, or the loop throws.
            viewModel.chartState.value?.branchData.let {
                it?.forEach { row ->
                    // The branch rows are the profit-by-branch rows the report listed.
                    val data = row as ProfitByBranchModel
                    branches.add(
                        GenericIdAndNameModel(
                            data.branchId?.toLong(),
                            data.branchName!!
                        )
                    )
                }
            }
            // Without the intent extra, chartState, the selected item, this list, the title and
            // the filter are all left unset. Only the listeners and observers below are
            // registered.
            viewModel.branchList = branches

            //APP BAR
            binding.appBar.setTitle(viewModel.chartState.value!!.appBarHeader)

            //FILTER
            viewModel.onFilterChanged(viewModel.chartState.value!!)
        }

        //APP BAR
        binding.appBar.listener = { finish() }

        //BRANCH FILTER
        binding.filterSelect.listener = ActionRouter(this, 3)

        //GRAPH OBSERVER
        viewModel.hasBarData.observe(this, BranchReportHandler.BarDataUpdatedObserver(this))

        // Inside apply, this is the view model, so each observer names the activity explicitly,
        // both as lifecycle owner and as the callback's target.
        viewModel.apply {
            loading.observe(this@DetailByBranchActivity) { BranchReportCallback(this@DetailByBranchActivity, 0).invoke(it) }
            error.observe(this@DetailByBranchActivity) { BranchReportCallback(this@DetailByBranchActivity, 1).invoke(it) }
            listItems.observe(this@DetailByBranchActivity) { BranchReportCallback(this@DetailByBranchActivity, 2).invoke(it) }
            profitLossData.observe(this@DetailByBranchActivity) { BranchReportCallback(this@DetailByBranchActivity, 3).invoke(it) }

            // Only this source is wrapped in EventObserver; the others pass their values straight
            // to the callback.
            selectedItemLiveData.observe(
                this@DetailByBranchActivity,
                EventObserver<Any> { BranchReportCallback(this@DetailByBranchActivity, 4).invoke(it) },
            )
            // The selected value goes to a handler observer that receives both the activity and
            // its view model.
            selectedItemValue.observe(
                this@DetailByBranchActivity,
                BranchReportHandler.SelectedItemObserver(this@DetailByBranchActivity, this@DetailByBranchActivity.viewModel),
            )
        }
    }
}
