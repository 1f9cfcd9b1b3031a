/*
 * Shows the sales order report over an androidx-provided SalesReportViewModel. onCreate binds the
 * layout and fills a recycler view with a ProductListAdapter. It then starts at day granularity,
 * requests the salesman chart and attaches one callback per LiveData. navigatePeriod steps
 * selectedParameter by year, month or day and calls refreshSalesmanChart again. handleResult runs
 * the same refresh when it receives RESULT_OK, and updateSummary builds the chart header text from
 * the current selection and stores it in errorMessage.
 */
package com.velsalia.mobile.alpha.report.salesorder

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import app.purchase.detail2.ProductListAdapter as BranchAdapter
import app.ui.base.BaseActivity
import app.callback.ActionDispatcher
import report.chart.ChartHeaderDomain
import app.dispatch.ActionRouter
import lambdas.ScreenCallback
import app.report.ui.SalesOrderReportCallback
import app.report.ui.SalesReportViewModel

import com.velsalia.mobile.alpha.report.R
import com.velsalia.mobile.alpha.report.databinding.ActivitySalesOrderReportBinding
import com.velsalia.mobile.core.generalmodel.FilterSelectedParameterModel
import com.velsalia.mobile.core.utlis.BarFilterType
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.getFullMonthName
import com.velsalia.mobile.core.utlis.extension.formatCurrencyClearDecimal

class SalesOrderReportActivity : BaseActivity() {
    /**
     * viewModels() creates this lazily on first access, scoped to this activity, so it outlives
     * configuration changes.
     */
    val viewModel by viewModels<SalesReportViewModel>()
    lateinit var binding: ActivitySalesOrderReportBinding
    lateinit var profitLossBranchAdapter: BranchAdapter

    companion object {
        const val DEFAULT_POSITION = 0

        // Moves the selected period one step back ("PREV") or forward ("NEXT") and reloads.
        @JvmStatic
        fun navigatePeriod(activity: SalesOrderReportActivity, dest: String) {
            activity.disposables.clear()
            // All four filter types are listed; WEEK leaves selectedParameter unchanged but still
            // reaches the refresh at the end.
            when (activity.viewModel.selectedFilter()) {
                BarFilterType.YEAR -> {
                    if (dest == "PREV") {
                        // The result of clone is stepped and then assigned back, so
                        // selectedParameter's observers see the change; the as Int cast throws if
                        // pageSize holds no value.
                        FilterSelectedParameterModel.clone(activity.viewModel.selectedParameter.value as FilterSelectedParameterModel?)
                            .let {
                                FilterSelectedParameterModel.decYear(it, activity.viewModel.pageSize.value as Int)
                                activity.viewModel.selectedParameter.value = it
                            }
                    } else {
                        FilterSelectedParameterModel.clone(activity.viewModel.selectedParameter.value as FilterSelectedParameterModel?)
                            .let {
                                // Forward steps for year and month pass amountLimit, while
                                // backward steps pass pageSize.
                                FilterSelectedParameterModel.incYear(it, activity.viewModel.amountLimit)
                                activity.viewModel.selectedParameter.value = it
                            }
                    }
                }
                BarFilterType.MONTH -> {
                    if (dest == "NEXT") {
                        FilterSelectedParameterModel.clone(activity.viewModel.selectedParameter.value as FilterSelectedParameterModel?)
                            .let {
                                FilterSelectedParameterModel.incMonth(it, activity.viewModel.amountLimit)
                                activity.viewModel.selectedParameter.value = it
                            }
                    } else {
                        FilterSelectedParameterModel.clone(activity.viewModel.selectedParameter.value as FilterSelectedParameterModel?)
                            .let {
                                FilterSelectedParameterModel.decMonth(it, activity.viewModel.pageSize.value as Int)
                                activity.viewModel.selectedParameter.value = it
                            }
                    }
                }
                BarFilterType.DAY -> {
                    if (dest == "NEXT") {
                        FilterSelectedParameterModel.clone(activity.viewModel.selectedParameter.value as FilterSelectedParameterModel?)
                            .let {
                                // Day steps take no limit argument.
                                FilterSelectedParameterModel.incDay(it)
                                activity.viewModel.selectedParameter.value = it
                            }
                    } else {
                        FilterSelectedParameterModel.clone(activity.viewModel.selectedParameter.value as FilterSelectedParameterModel?)
                            .let {
                                FilterSelectedParameterModel.decDay(it)
                                activity.viewModel.selectedParameter.value = it
                            }
                    }
                }
                BarFilterType.WEEK -> {}
            }
            // Reached for every filter type once the new period is set, so the chart is rebuilt
            // for it.
            activity.viewModel.refreshSalesmanChart()
        }
    }

    /**
     * The headline has three cases, checked in order. A selectedMonth of 0 gives a fixed string.
     * Otherwise DAY mode formats dayLabel, and any other mode joins the month name of label with
     * filterResult. For example, selectedMonth 4 under MONTH mode takes the third branch. The
     * value comes from selectedWeek, and the last field formats selectedMonthState.
     */
    fun updateSummary() {
        viewModel.errorMessage.value = ChartHeaderDomain(
            // headline
                if (viewModel.selectedMonth == 0) getString(2132020750)
                else if (viewModel.selectedFilter() == BarFilterType.DAY) getString(2132020749, viewModel.dayLabel())
                else getString(2132020748, getFullMonthName(viewModel.label), viewModel.filterResult.value),
            viewModel.selectedWeek.value.formatCurrencyClearDecimal(),
            getString(2132019605, viewModel.selectedMonthState.value)
        )
    }

    /**
     * Only RESULT_OK acts: it sets useMonthRange and refreshes the chart. requestCode and data are
     * not read, and any other result code is ignored.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        with(viewModel) {
            if (resultCode == Activity.RESULT_OK) {
                useMonthRange = true
                refreshSalesmanChart()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sales_order_report)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        profitLossBranchAdapter = BranchAdapter(1, SalesOrderReportCallback(this, 4))

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = profitLossBranchAdapter
            // Nested scrolling is off, so the list passes scroll gestures to a scrolling parent
            // instead of consuming them itself.
            isNestedScrollingEnabled = false
        }

        // DAY is the starting granularity, set before the first refresh so that request uses it.
        viewModel.setFilterType(BarFilterType.DAY)
        viewModel.refreshSalesmanChart()

        binding.appBar.setListener(ActionDispatcher(this, 8))

        binding.filterSelect.listener = ActionRouter(this, 6)

        // Inside with(viewModel) a bare this is the view model, so ScreenCallback receives the
        // view model and then the activity twice.
        with(viewModel) {
            tableVisible.observe(
                this@SalesOrderReportActivity,
                Observer(ScreenCallback(29, this, this@SalesOrderReportActivity, this@SalesOrderReportActivity))
            )
            yearFilter.observe(
                this@SalesOrderReportActivity,
                EventObserver(SalesOrderReportCallback(this@SalesOrderReportActivity, 0))
            )
            // loading, weekFilter and monthFilter each wrap their callback in a lambda that builds
            // a new SalesOrderReportCallback on every emission, unlike the single instance given
            // to yearFilter's EventObserver.
            loading.observe(
                this@SalesOrderReportActivity,
                Observer { SalesOrderReportCallback(this@SalesOrderReportActivity, 1).invoke(it) }
            )
            weekFilter.observe(
                this@SalesOrderReportActivity,
                Observer { SalesOrderReportCallback(this@SalesOrderReportActivity, 2).invoke(it) }
            )
            monthFilter.observe(
                this@SalesOrderReportActivity,
                Observer { SalesOrderReportCallback(this@SalesOrderReportActivity, 3).invoke(it) }
            )
        }
    }
}
