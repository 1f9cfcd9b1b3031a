/*
 * Shows the salesman order report. onCreate binds the layout to a Koin-supplied
 * SalesmanReportOrderViewModel, starts at year granularity and loads the timeline. It then passes
 * LiveData changes and bar actions to indexed SalesmanReportOrderHandler, ActionDispatcher and
 * ActionRouter objects. navigatePeriod steps selectedParameter by year or month, writes it back
 * into the view model and reloads the timeline. FilterPresets.filters is loaded in onCreate and
 * unloaded in onDestroy, so the two calls stay paired across the activity's life.
 */
package com.velsalia.mobile.alpha.report.salesmanreport

import app.purchase.detail2.ProductListAdapter as BranchAdapter
import app.ui.base.BaseActivity
import app.callback.ActionDispatcher
import report.chart.ChartHeaderDomain
import app.dispatch.ActionRouter
import app.filter7.FilterPresets
import app.reportfilter.SalesmanReportOrderHandler
import app.reportfilter.SalesmanReportOrderViewModel

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.velsalia.mobile.alpha.report.R
import com.velsalia.mobile.alpha.report.databinding.ActivitySalesmanReportOrderBinding
import com.velsalia.mobile.core.generalmodel.FilterSelectedParameterModel
import com.velsalia.mobile.core.utlis.BarFilterType
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.formatCurrencyClearDecimal

import org.koin.androidx.viewmodel.ext.android.viewModel
import modules.loadKoinModules
import modules.unloadKoinModules

class SalesmanReportOrderActivity : BaseActivity() {
    /**
     * The Koin viewModel() delegate resolves this lazily on first access, which in onCreate comes
     * after the FilterPresets modules are loaded.
     */
    val viewModel: SalesmanReportOrderViewModel by viewModel()

    lateinit var binding: ActivitySalesmanReportOrderBinding
    lateinit var profitLossBranchAdapter: BranchAdapter

    companion object {
        const val DEFAULT_POSITION = 0

        // Moves the selected period one step back ("PREV") or forward ("NEXT") and reloads.
        @JvmStatic
        fun navigatePeriod(activity: SalesmanReportOrderActivity, dest: String) {
            activity.disposables.clear()
            // Only YEAR and MONTH move the period; any other filter leaves selectedParameter as it
            // is, yet loadTimeline still runs.
            when (activity.viewModel.selectedFilter()) {
                BarFilterType.YEAR -> {
                    // In year mode any dest other than "PREV" steps forward, while month mode
                    // tests "NEXT", so there an unknown dest steps back.
                    if (dest == "PREV") {
                        // The result of clone is stepped and then assigned as the new value, which
                        // notifies selectedParameter's observers; pageSize must hold a value or
                        // the !! throws.
                        FilterSelectedParameterModel.clone(activity.viewModel.selectedParameter.value as FilterSelectedParameterModel?)
                            .let {
                                FilterSelectedParameterModel.decYear(it, activity.viewModel.pageSize.value!!)
                                activity.viewModel.selectedParameter.value = it
                            }
                    } else {
                        FilterSelectedParameterModel.clone(activity.viewModel.selectedParameter.value as FilterSelectedParameterModel?)
                            .let {
                                FilterSelectedParameterModel.incYear(it, activity.viewModel.maxRows)
                                activity.viewModel.selectedParameter.value = it
                            }
                    }
                }
                BarFilterType.MONTH -> {
                    if (dest == "NEXT") {
                        FilterSelectedParameterModel.clone(activity.viewModel.selectedParameter.value as FilterSelectedParameterModel?)
                            .let {
                                FilterSelectedParameterModel.incMonth(it, activity.viewModel.maxRows)
                                activity.viewModel.selectedParameter.value = it
                            }
                    } else {
                        FilterSelectedParameterModel.clone(activity.viewModel.selectedParameter.value as FilterSelectedParameterModel?)
                            .let {
                                FilterSelectedParameterModel.decMonth(it, activity.viewModel.pageSize.value!!)
                                activity.viewModel.selectedParameter.value = it
                            }
                    }
                }
                else -> {}
            }
            // Runs after selectedParameter is set, so the reload sees the new period.
            activity.viewModel.loadTimeline()
        }
    }

    /**
     * The header's value comes from dateRangeState passed through formatCurrencyClearDecimal.
     */
    fun updateSummary() {
        viewModel.salesSummary.value = ChartHeaderDomain(
                getString(2132020753),
                viewModel.dateRangeState.value.formatCurrencyClearDecimal(),
                ""
        )
    }

    override fun onDestroy() {
        // Unloaded before super.onDestroy, mirroring the load in onCreate.
        unloadKoinModules(FilterPresets.filters)
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loaded right after super.onCreate and before binding.setModel first touches viewModel.
        loadKoinModules(FilterPresets.filters)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_salesman_report_order)
        binding.lifecycleOwner = this
        binding.setModel(viewModel)

        profitLossBranchAdapter = BranchAdapter(1, SalesmanReportOrderHandler(this, 0))

        // YEAR is the granularity navigatePeriod switches on, and it must be set before the first
        // loadTimeline.
        viewModel.setFilterType(BarFilterType.YEAR)
        viewModel.loadTimeline()

        binding.appBar.setListener(ActionDispatcher(this, 7))

        binding.filterSelect.listener = ActionRouter(this, 5)

        // Each observer follows this activity's lifecycle and gets its own
        // SalesmanReportOrderHandler, told apart only by the index; dateRange alone goes through
        // EventObserver.
        viewModel.yearFilterEnabled.observe(this, Observer(SalesmanReportOrderHandler(this, 1)))
        viewModel.dateRange.observe(this, EventObserver(SalesmanReportOrderHandler(this, 2)))
        viewModel.loading.observe(this, Observer(SalesmanReportOrderHandler(this, 3)))
        viewModel.barChartState.observe(this, Observer(SalesmanReportOrderHandler(this, 4)))
        viewModel.exportState.observe(this, Observer(SalesmanReportOrderHandler(this, 5)))
    }
}
