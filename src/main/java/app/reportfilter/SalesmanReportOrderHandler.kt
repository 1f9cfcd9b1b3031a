/*
 * Turns callbacks from the salesman report order screen into UI work, picking the job by the
 * action code given at construction and casting the incoming value to what that job expects. It
 * reads and writes state on the activity's SalesmanReportOrderViewModel: the filter dates,
 * selected year, bar entries and sales summary. Codes 0 to 4 open a salesman's detail, build the
 * monthly bar chart, set the chart header, set up the tabs or shimmer, and show an error; any
 * other code treats the value as the report rows.
 */
package app.reportfilter

import android.content.Intent
import report.chart.ChartHeaderDomain
import app.customer.detail.CustomerDetailPagerAdapter
import app.customer.detail.TabLabelBinder
import app.dashboard.charts.ProductStockBarChart
import ui.pager2.PageChangeHandler
import app.report.salesman.SalesmanReportFilter
import app.ui.base.showThrowableError
import com.velsalia.mobile.alpha.report.salesmanreport.SalesmanReportOrderActivity
import com.velsalia.mobile.alpha.report.salesorder.detailbysalesman.DetailBySalesmanSalesActivity
import com.velsalia.mobile.core.repository.report.model.SalesReportBySalesmanModel
import com.velsalia.mobile.core.repository.report.model.Salesman
import com.velsalia.mobile.core.utlis.getFullMonthName
import com.velsalia.mobile.core.utlis.extension.formatCurrencyClearDecimal
import java.math.BigDecimal
import java.util.Calendar
import app.approval.ui2.ScreenEventHandler
import app.presentation.ScreenAction
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Each instance serves one action code; passing a value of the wrong type for that code fails with
 * a ClassCastException.
 */
class SalesmanReportOrderHandler(
    val activity: SalesmanReportOrderActivity,
    val action: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {

        val viewModel: SalesmanReportOrderViewModel = activity.viewModel
        when (action) {

            0 -> {
                val salesman = (value as SalesReportBySalesmanModel)
                val intent = Intent(activity, DetailBySalesmanSalesActivity::class.java)
                // Both filter dates are read with !!, so this throws unless buildFilterModel or
                // loadMonthData has already set them; a row without a salesman gets an empty
                // Salesman instead of null.
                intent.putExtra(
                    "EXTRA_DOMAIN_DATA", SalesmanReportFilter(
                        viewModel.filterStartDate.value!!,
                        viewModel.filterEndDate.value!!,
                        (salesman.salesman?: Salesman()),
                        null,
                        false,
                        false,
                        null,
                    )
                )
                activity.startActivity(intent)
            }
            1 -> {
                val isSalesmanDashboard = value as Boolean
                if (isSalesmanDashboard) {
                    activity.updateSummary()
                    activity.binding.layoutGraph.chart.let {
                        val calendar = Calendar.getInstance()
                        val currentMonth = calendar.get(Calendar.MONTH)
                        val currentYear = calendar.get(Calendar.YEAR)
                        val selectedYear = viewModel.selectedYear()
                        Rm.a_2.c(arrayOf<Any>())
                        // The current month is highlighted only when the selected year is the
                        // current year; otherwise index 0 is used. A tapped month loads that
                        // month (ScreenEventHandler 24); clearing the selection reloads the range
                        // (ScreenAction 9).
                        ProductStockBarChart(
                            activity,
                            it,
                            viewModel.barEntries,
                            ScreenEventHandler(activity, 24),
                            ScreenAction(activity, 9),
                            if (selectedYear == currentYear) currentMonth else 0,
                            8f
                        )
                    }
                }
            }

            2 -> {
                // The pair is a BigDecimal total and a month key string, as loadMonthData posts
                // them; the header text takes the month's full name and the selected year from
                // refreshTrigger.
                val vp = value as Pair<*, *>
                viewModel.run {
                    salesSummary.value = ChartHeaderDomain(
                        activity.getString(2132020752, getFullMonthName(vp.second as String), refreshTrigger.value),
                        (vp.first as BigDecimal).formatCurrencyClearDecimal(),
                        ""
                    )
                }
            }

            3 -> {
                val isSalesmanDashboard = value as Boolean

                // True means loading has begun and only the shimmer starts; false builds the
                // two-tab pager and then stops the shimmer.
                if (isSalesmanDashboard) {
                    activity.binding.layoutShimmer.shimmerLayout.startShimmer()
                } else {

                    val titles = listOf(
                        activity.getString(2132020633),
                        activity.getString(2132020631),
                    )
                    activity.binding.pager.apply {
                        // Keeping as many off-screen pages as there are titles keeps both tabs
                        // alive while switching between them.
                        offscreenPageLimit = titles.size
                        adapter = CustomerDetailPagerAdapter(activity, 1)
                        registerOnPageChangeCallback(PageChangeHandler(activity, this))
                    }
                    activity.binding.run {
                        TabLayoutMediator(tabLayout, pager, TabLabelBinder(1, titles)).attach()
                    }
                    activity.binding.layoutShimmer.shimmerLayout.stopShimmer()
                }
            }
            4 -> {
                activity.showThrowableError(value as Throwable)
            }
            else -> {
                // Every row gets the sum of all rows' sales as its maxValue, so each row is
                // measured against the total: sales of 30 and 70 give both rows a maxValue of 100.
                // An empty list gives zero and sets nothing. The rows are changed in place and the
                // same list is submitted.
                val salesman = value as List<SalesReportBySalesmanModel>
                activity.profitLossBranchAdapter.submitItems(
                    salesman.apply {
                        val totalSales = this.fold(BigDecimal.ZERO) { accumulator, item ->
                            accumulator + item.nonNullsales
                        }
                        this.forEach {
                            it.maxValue = totalSales
                        }
                    }
                )
            }
        }

    }
}
