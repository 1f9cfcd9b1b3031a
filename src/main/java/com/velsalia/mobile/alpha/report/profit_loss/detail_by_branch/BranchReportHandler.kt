package com.velsalia.mobile.alpha.report.profit_loss.detail_by_branch

import androidx.lifecycle.Observer
import app.branchreport.BranchReportArgs
import app.branchreport.ProfitLossViewModel
import app.dashboard.charts.StackedBarChart
import app.dashboard.charts.StackedBarData
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel

/** The branch profit-loss detail's observers of its chart data and of the branch filter. */
object BranchReportHandler {

    /** Once the year's monthly bars are built, the year chart draws them. */
    class BarDataUpdatedObserver(private val activity: DetailByBranchActivity) : Observer<Any?> {
        @Suppress("UNCHECKED_CAST")
        override fun onChanged(value: Any?) {
            if (value != true) return
            StackedBarChart(
                activity,
                activity.binding.yearGraphLayout.chart,
                activity.viewModel.barEntries as ArrayList<StackedBarData>
            ).renderChart()
        }
    }

    /**
     * A branch chosen on the branch filter: the report loads again for it, with the period the
     * screen was opened with.
     */
    class SelectedItemObserver(
        private val activity: DetailByBranchActivity,
        private val viewModel: ProfitLossViewModel,
    ) : Observer<Any?> {
        override fun onChanged(value: Any?) {
            val branch = value as GenericIdAndNameModel? ?: return
            val args = viewModel.chartState.value ?: return
            if (branch.id == args.branch.id) return
            val branchArgs = BranchReportArgs(
                branch, args.appBarHeader, args.branchData, args.selectedFilter, args.customStartDate, args.customEndDate
            )
            viewModel.chartState.value = branchArgs
            viewModel.onFilterChanged(branchArgs)
        }
    }
}
