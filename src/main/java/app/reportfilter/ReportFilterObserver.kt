/*
 * Maps results and events from a salesman report screen onto its view model's observable state,
 * with the branch chosen by the index given at construction. Index 0 takes a full overview result
 * and index 5 only its detail part. Both publish the detail pair, flag which detail list is empty,
 * sum item amounts and clear loading. Index 3 builds the period label for the selected filter,
 * index 4 mirrors filter options into icon states, and any other index records an error. Only
 * index 3 returns a label; the others return Unit.
 */
package app.reportfilter

import app.filter.dialog.FilterOptionDomain
import app.ui.base.FilterSelectionViewModel
import com.velsalia.mobile.alpha.report.R
import com.velsalia.mobile.core.repository.productstock.model.DataSet
import com.velsalia.mobile.core.repository.report.model.ProfitByItemModel
import com.velsalia.mobile.core.utlis.BarFilterType
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.extension.formatCurrencyClearDecimal
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import org.threeten.bp.LocalDate
import render.ParcelHelper
import report.chart.ChartHeaderDomain
import salesreport.SalesmanReportDetail
import salesreport.SalesmanReportOverviewDetail
import java.math.BigDecimal

class ReportFilterObserver(
    private val viewModel: SalesmanReportOrderViewModel,
    private val index: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when(index) {
            0 -> {
                val t = value as SalesmanReportOverviewDetail
                val isYearSelected =  viewModel.selectedFilter() == BarFilterType.YEAR
                viewModel.filterVisible.value = t.overviewData
                viewModel.chartVisible.value = SalesmanReportDetail(t.detailItemData, t.detailCustomerData)

                viewModel.startDateFlag.value = t.detailItemData.isEmpty()
                viewModel.endDateFlag.value = t.detailCustomerData.isEmpty()

                // Null amounts count as zero, so amounts 1500, null and 250 give 1750. Every item
                // is cast to ProfitByItemModel, so the list must hold only that type.
                var totalAmount = BigDecimal.valueOf(0)
                t.detailItemData.forEach {
                    totalAmount = totalAmount.add((it as ProfitByItemModel).nonNullAmount.orZero())
                }
                viewModel.dateRangeState.value = totalAmount

                // Bar entries are rebuilt from scratch only for the year filter. Each label is cut
                // to its first three characters, so "January" becomes "Jan", and labels must have
                // at least three characters.
                if(isYearSelected) {
                    val result = t.overviewData.chartData
                    viewModel.barEntries.clear()
                    result.forEach {
                        viewModel.barEntries.add(
                            DataSet(BigDecimal.ZERO, "", it.nonNullValue, it.nonNullLabel.substring(0, 3)))
                    }
                    viewModel.yearFilterEnabled.value = true

                }

                viewModel.loading.value = false
                Unit
            }
            3 -> {
                val selectedLabel = viewModel.selectedFilter()
                val selectedYear = viewModel.selectedYear()
                val selectedMonth = viewModel.selectedMonth()
                val selectedDay = viewModel.selectedDay()

                val labelReturn = when(selectedLabel) {
                    BarFilterType.DAY -> {
                        viewModel.setExpanded(true)
                        // Compared with the device's current date, so a day reads as today or
                        // yesterday only relative to that date; any other day is formatted short.
                        if(selectedDay == LocalDate.now()) ParcelHelper.getString(R.string.text_report_chart_today)
                        else if(selectedDay == LocalDate.now().minusDays(1)) ParcelHelper.getString(R.string.text_date_yesterday)
                        else DateUtils.formatDateShort(selectedDay)
                    }
                    BarFilterType.WEEK -> {
                        viewModel.setExpanded(false)
                        // The week label is the current value of errorState, which must be
                        // non-null here.
                        viewModel.errorState.value!!
                    }
                    BarFilterType.MONTH ->  {
                        viewModel.setExpanded(true)
                        "${FilterSelectionViewModel.monthDisplayName(selectedMonth)} $selectedYear"
                    }
                    BarFilterType.YEAR -> {
                        viewModel.setExpanded(true)
                        selectedYear.toString()
                    }
                }
                labelReturn
            }
            4 -> {
                // Options apply only while selectedFilterState is false or null; when it is true
                // the event is ignored.
                if (!viewModel.selectedFilterState.value.orFalse()) {
                    val t = value as FilterOptionDomain
                    // Month selection sets the salesman icon and year selection sets the item
                    // icon; an unselected option clears its icon to null.
                    if(t.isMonthSelected) viewModel.selectedSalesman.value = viewModel.filterIcon
                    else viewModel.selectedSalesman.value = null

                    if(t.isYearSelected) viewModel.selectedItem.value = viewModel.filterIcon
                    else viewModel.selectedItem.value = null

                    // Custom selection switches defaultIcon between the expanded and collapsed
                    // icons.
                    if(t.isCustomSelected) viewModel.defaultIcon.value = viewModel.expandedIcon
                    else viewModel.defaultIcon.value = viewModel.collapsedIcon
                }
                Unit
            }
            5 -> {
                val t = value as SalesmanReportDetail
                viewModel.chartVisible.value = SalesmanReportDetail(t.detailItemData, t.detailCustomerData)

                viewModel.startDateFlag.value = t.detailItemData.isEmpty()
                viewModel.endDateFlag.value = t.detailCustomerData.isEmpty()

                val title = ParcelHelper.getString(R.string.text_sales_chart_total)
                var totalAmount = BigDecimal.valueOf(0)
                t.detailItemData.forEach {
                    totalAmount = totalAmount.add((it as ProfitByItemModel).nonNullAmount.orZero())
                }
                // Unlike index 0, this branch publishes the total as a formatted chart header with
                // an empty third field, not as the raw BigDecimal.
                viewModel.salesSummary.value = ChartHeaderDomain(title, totalAmount.formatCurrencyClearDecimal(), "")
                viewModel.loading.value = false
                Unit
            }
            else -> {
                // The throwable, possibly null, goes to barChartState after loading is cleared.
                val t = value as Throwable?
                viewModel.loading.value = false
                viewModel.barChartState.value = t
                Unit
            }
        }
    }
}
