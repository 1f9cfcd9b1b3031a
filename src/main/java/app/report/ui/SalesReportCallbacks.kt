/*
 * Interprets results for the sales report view model, with the branch chosen by the kind fixed at
 * construction. Each branch casts its input to the type it expects, so a value of the wrong type
 * fails with ClassCastException. Kind 0 returns a label string, and every other branch writes into
 * the owner's value holders and returns Unit. Any kind outside 0 to 7 falls to the last branch.
 */
package app.report.ui

import app.filter.dialog.FilterOptionDomain
import app.ui.base.FilterSelectionViewModel.monthDisplayName
import com.velsalia.mobile.alpha.report.R
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.generalmodel.FilterSelectedParameterModel
import com.velsalia.mobile.core.repository.productstock.model.DataSet
import com.velsalia.mobile.core.repository.report.model.SalesReportBySalesmanModel
import com.velsalia.mobile.core.repository.report.model.SalesReportModel
import com.velsalia.mobile.core.utlis.BarFilterType
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.extension.formatCurrencyClearDecimal
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import report.chart.ChartHeaderDomain
import org.threeten.bp.LocalDate
import java.math.BigDecimal

// Handles the report view model's stream results; kind picks which one.
class SalesReportCallbacks(private val owner: SalesReportViewModel, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // The cast only checks the type; the label comes from the owner's current selections.
            // DAY, YEAR and MONTH call updateIcons(true), while WEEK calls updateIcons(false).
            0 -> {
                value as FilterSelectedParameterModel
                val filterType = owner.selectedFilter()
                val year = owner.selectedYear()
                val month = owner.selectedMonth()
                val date = owner.selectedDay()
                when (filterType) {
                    BarFilterType.DAY -> {
                        owner.updateIcons(true)
                        when (date) {
                            // Today and the day before get localized words; any other day is
                            // formatted by DateUtils.
                            LocalDate.now() -> app().contextLanguage.getString(R.string.chart_filter_today)
                            LocalDate.now().minusDays(1) -> app().contextLanguage.getString(R.string.chart_filter_yesterday)
                            else -> DateUtils.formatDateBasic(date)
                        }
                    }
                    BarFilterType.YEAR -> {
                        owner.updateIcons(true)
                        "$year"
                    }
                    BarFilterType.MONTH -> {
                        owner.updateIcons(true)
                        "${monthDisplayName(month)} $year"
                    }
                    BarFilterType.WEEK -> {
                        owner.updateIcons(false)
                        // dayFilter must hold a non-null String here, or the cast throws.
                        owner.dayFilter.value!! as String
                    }
                }
            }
            1 -> {
                val v = value as FilterOptionDomain
                // A null reloadTrigger counts as false, so the icons only stay as they are when
                // the trigger is true.
                if (!((owner.reloadTrigger.value as Boolean?).orFalse())) {
                    // The day, month and year flags each set their own field to dateIcon or null,
                    // and the custom flag chooses checkedIcon over toggleOnIcon.
                    val confirmedDate = v.isDaySelected
                    owner.chartData.value = if (confirmedDate) owner.dateIcon else null
                    val confirmedMonth = v.isMonthSelected
                    owner.salesmanData.value = if (confirmedMonth) owner.dateIcon else null
                    val confirmedYear = v.isYearSelected
                    owner.salesmanChartState.value = if (confirmedYear) owner.dateIcon else null
                    val confirmedUnlimited = v.isCustomSelected
                    owner.barIcon.value = if (confirmedUnlimited) owner.checkedIcon else owner.toggleOnIcon
                }
                Unit
            }
            2 -> {
                // Error path: loading is turned off and the throwable is stored in weekFilter;
                // kinds 6 and 7 do exactly the same.
                val loadingCount = value as Throwable
                owner.loading.value = false
                owner.weekFilter.value = loadingCount
                Unit
            }
            3 -> {
                val salesModel = value as List<SalesReportBySalesmanModel>
                // Null sales and counts add as zero, so an empty list gives totals of zero; the
                // Event is set after the totals and the list.
                owner.selectedWeek.value = salesModel.sumOf { it.sales.orZero() }
                owner.selectedMonthState.value = salesModel.sumOf { it.count.orZero() }
                owner.monthFilter.value = salesModel
                owner.selectedYearState.value = com.velsalia.mobile.core.utlis.Event(Unit)
                Unit
            }
            4 -> {
                val contribution = value as SalesReportModel
                // Only YEAR and DAY rebuild items, and dataState is set in both branches; for
                // MONTH or WEEK, items keeps its earlier entries.
                val isItemChart = owner.selectedFilter() == BarFilterType.YEAR
                val isSalesmanChart = owner.selectedFilter() == BarFilterType.DAY
                if (isItemChart || isSalesmanChart) {
                    owner.dataState.value = contribution
                    val dataSet = contribution.chartData
                    owner.items.run {
                        // Clearing first keeps entries from an earlier result from piling up; a
                        // five-character label keeps its first three, and a two-character label
                        // stays whole.
                        clear()
                        for (set in dataSet) {
                            // Labels longer than two characters are cut to their first three
                            add(DataSet(BigDecimal.ZERO, "", set.nonNullValue,
                                    set.nonNullLabel.takeIf { it.length > 2 }?.substring(0, 3) ?: set.nonNullLabel))
                        }
                    }
                } else {
                    owner.dataState.value = contribution
                }
                Unit
            }
            5 -> {
                owner.loading.value = false
                Unit
            }
            6 -> {
                val loadingCount = value as Throwable
                owner.loading.value = false
                owner.weekFilter.value = loadingCount
                Unit
            }
            7 -> {
                val loadingCount = value as Throwable
                owner.loading.value = false
                owner.weekFilter.value = loadingCount
                Unit
            }
            else -> {
                // Fallback: stores the list, then posts to errorMessage a ChartHeaderDomain built
                // from a localized title, the summed sales formatted as currency and the summed
                // counts put into the item string.
                val salesModel = value as List<SalesReportBySalesmanModel>
                owner.loading.value = false
                owner.monthFilter.value = salesModel
                val title = app().contextLanguage.getString(R.string.sold_out_quantity)
                val amount =
                    salesModel.sumOf { it.sales.orZero() }.formatCurrencyClearDecimal()
                val quantity = app().contextLanguage.getString(
                    R.string.item,
                    salesModel.sumOf { it.count.orZero() })
                owner.errorMessage.value = ChartHeaderDomain(title, amount, quantity)
                Unit
            }
        }
    }

}
