/*
 * Shows the sales report. It starts on the yearly filter, loads data, lists branches in a
 * RecyclerView and reacts to the view model's refresh, loading, export and error LiveData.
 * changeFilter steps the selected period by cloning the current FilterSelectedParameterModel,
 * moving it a month or a year within the view model's minYear and maxYear, writing it back to
 * selectedParameter and reloading. updateSummaryState rebuilds the header each time isRefreshing
 * emits. A failed load opens a dialog whose retry calls loadSalesData again.
 */
package com.velsalia.mobile.alpha.report.sales

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseActivity
import app.ui.base.showThrowableError
import com.velsalia.mobile.alpha.report.R
import com.velsalia.mobile.alpha.report.databinding.ActivitySalesReportBinding
import com.velsalia.mobile.alpha.report.sales.detailbybranch.DetailByBranchSalesActivity
import com.velsalia.mobile.core.generalmodel.FilterSelectedParameterModel
import com.velsalia.mobile.core.utlis.BarFilterType
import com.velsalia.mobile.core.utlis.extension.formatCurrencyClearDecimal
import java.math.BigDecimal
import report.chart.BranchListAdapter
import report.chart.ChartHeaderDomain
import report.chart.SalesReportViewModel
import report.chart.SalesReportObserver
import app.dispatch.ActionRouter

class SalesReportActivity : BaseActivity() {

    val viewModel: SalesReportViewModel by viewModels()

    lateinit var binding: ActivitySalesReportBinding
    lateinit var profitLossBranchAdapter: BranchListAdapter

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate view via Binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sales_report)
        binding.lifecycleOwner = this
        binding.model = viewModel

        // Event
        profitLossBranchAdapter = BranchListAdapter { branch -> SalesReportObserver(this, 0).invoke(branch) }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@SalesReportActivity)
            adapter = profitLossBranchAdapter
            // With nested scrolling off, the list does not take scroll events from its parent, so
            // the page scrolls as a whole.
            isNestedScrollingEnabled = false
        }

        // Default year
        viewModel.selectFilterType(BarFilterType.YEAR)
        // The filter type is set before this first load, so changeFilter later finds YEAR
        // selected.
        viewModel.loadSalesData()

        binding.appBar.listener = { finish() }
        binding.filterSelect.listener = ActionRouter(this, 4)

        // --- Observe LiveData ---
        viewModel.isRefreshing.observe(this@SalesReportActivity) {
            updateSummaryState()
        }

        // Only an explicit true shows loading; false or null dismisses it.
        viewModel.loading.observe(this@SalesReportActivity) { isLoading ->
            if (isLoading == true) showLoading() else dismissLoading()
        }

        viewModel.exportState.observe(this@SalesReportActivity) {
            SalesReportObserver(this, 4).invoke(it)
        }

        // A null error is ignored; any other value goes to showAlert.
        viewModel.errorState.observe(this@SalesReportActivity) { errorMessage ->
            errorMessage?.let {
                showAlert(errorMessage)
            }
        }

    }

    // Moves the selected period one step back ("PREV") or forward ("NEXT") and reloads
    fun changeFilter(direction: String) {
        // Clearing the activity's compositeDisposable before the reload below drops subscriptions
        // held for the previous period.
        compositeDisposable.clear()
        // The direction checks differ by filter. In MONTH only "NEXT" moves forward and any other
        // string moves back; in YEAR only "PREV" moves back and any other string moves forward. So
        // "prev" in lowercase steps a month back but a year forward. Other filter types leave the
        // parameter unchanged.
        when (viewModel.selectedFilter()) {
            BarFilterType.MONTH -> {
                if (direction == "NEXT") {
                    val parameter = FilterSelectedParameterModel.clone(viewModel.selectedParameter.value as FilterSelectedParameterModel?)
                    FilterSelectedParameterModel.incMonth(parameter, viewModel.maxYear)
                    viewModel.selectedParameter.value = parameter
                } else {
                    val parameter = FilterSelectedParameterModel.clone(viewModel.selectedParameter.value as FilterSelectedParameterModel?)
                    // minYear must hold a value before stepping back, or the non-null assertion
                    // throws.
                    FilterSelectedParameterModel.decMonth(parameter, viewModel.minYear.value!!)
                    viewModel.selectedParameter.value = parameter
                }
            }
            BarFilterType.YEAR -> {
                if (direction == "PREV") {
                    val parameter = FilterSelectedParameterModel.clone(viewModel.selectedParameter.value as FilterSelectedParameterModel?)
                    FilterSelectedParameterModel.decYear(parameter, viewModel.minYear.value!!)
                    viewModel.selectedParameter.value = parameter
                } else {
                    val parameter = FilterSelectedParameterModel.clone(viewModel.selectedParameter.value as FilterSelectedParameterModel?)
                    FilterSelectedParameterModel.incYear(parameter, viewModel.maxYear)
                    viewModel.selectedParameter.value = parameter
                }
            }
            else -> {}
        }
        // The reload runs for every filter type, including the branch where the parameter did not
        // change.
        viewModel.loadSalesData()
    }

    fun updateSummaryState() {
        // The header holds the total sales label, the companyName value formatted as currency, and
        // an empty third field. A value that is not a BigDecimal reaches
        // formatCurrencyClearDecimal as null.
        viewModel.titleText.value = ChartHeaderDomain(
            getString(R.string.label_total_sales),
            (viewModel.companyName.value as? BigDecimal).formatCurrencyClearDecimal(),
            ""
        )
    }

    /** A failed load: its error dialog, whose retry loads the report again. */
    private fun showAlert(error: Any) {
        // A non-Throwable error, such as a string, is wrapped in a Throwable whose message is its
        // toString().
        showThrowableError(error as? Throwable ?: Throwable(error.toString()), callback = { viewModel.loadSalesData() })
    }
}
