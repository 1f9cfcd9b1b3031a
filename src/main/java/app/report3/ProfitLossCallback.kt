/*
 * Serves as one function object for several ProfitLossViewModel callbacks, with kind choosing the
 * behaviour: forwarding errors, building the period label, setting filter icons, storing branch
 * lists and applying a profit/loss result. Each branch casts the untyped parameter to the type its
 * kind expects, so a wrong argument throws ClassCastException. Only kind 1 returns a value, the
 * label String. The others write into the owner's value holders and return Unit.
 */
package app.report3

import app.dashboard.charts.StackedBarData
import app.filter.dialog.FilterOptionDomain
import app.ui.base.FilterSelectionViewModel
import com.velsalia.mobile.alpha.report.R
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.generalmodel.FilterSelectedParameterModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.report.model.ProfitLossModel
import com.velsalia.mobile.core.utlis.BarFilterType
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.extension.subStringSafety
import org.threeten.bp.LocalDate

// kind selects which of the view model's callbacks this instance acts as
class ProfitLossCallback(
    private val owner: ProfitLossViewModel,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(param: Any?): Any? {
        when (kind) {
            // Kinds 0 and 5 behave the same: the failure is published through refreshing.
            0 -> {
                val error = param as Throwable
                owner.refreshing.value = error
                return Unit
            }
            1 -> {
                // The parameter is only type-checked. The label comes from the owner's current
                // period, year, month and day selections.
                param as FilterSelectedParameterModel?
                val period = owner.selectedFilter()
                val year = owner.selectedYear()
                val month = owner.selectedMonth()
                val date = owner.selectedDay()

                // Used as an expression, so every period must yield a String. For example, MONTH
                // gives the month's display name, a space and the year.
                val text = when (period) {
                    BarFilterType.MONTH -> {
                        owner.updateIcons(true)
                        val monthName = FilterSelectionViewModel.monthDisplayName(month)
                        "$monthName $year"
                    }
                    BarFilterType.YEAR -> {
                        val year = year.toString()
                        // Only the year period also sets periodLabel, prefixing the localized year
                        // title. The returned label is the bare year.
                        owner.periodLabel.value = "${app().contextLanguage.getString(R.string.year_title_report)} $year"
                        owner.updateIcons(true)
                        year
                    }
                    // Week is the only period that calls updateIcons(false). Its label is whatever
                    // weekPeriodText already holds, and the !! throws if that is still null.
                    BarFilterType.WEEK -> {
                        owner.updateIcons(false)
                        owner.weekPeriodText.value!!
                    }
                    BarFilterType.DAY -> {
                        owner.updateIcons(true)
                        val today = LocalDate.now()
                        val yesterday = today.minusDays(1)
                        // Equality against today and the day before: yesterday's date shows the
                        // localized word, while a date two days back falls through to the short
                        // format.
                        when (date) {
                            today -> app().contextLanguage.getString(R.string.today)
                            yesterday -> app().contextLanguage.getString(R.string.yesterday)
                            else -> DateUtils.formatDateShort(date)
                        }
                    }
                }
                return text
            }
            2 -> {
                val state = param as FilterOptionDomain
                val monthState = state.isMonthSelected
                // Month selection sets pendingRequests to yearIcon and year selection sets
                // errorState to yearIcon. An unselected state sets each one to null.
                owner.pendingRequests.value =
                    if (monthState) owner.yearIcon else null

                owner.errorState.value =
                    if (state.isYearSelected) owner.yearIcon else null

                val weekDayState = state.isCustomSelected
                // A custom selection shows weekIcon. Otherwise monthIcon is shown.
                owner.monthIconState.value =
                    if (weekDayState) owner.weekIcon else owner.monthIcon
                return Unit
            }
            3 -> {
                // The element type is erased, so the cast checks only that the parameter is a
                // List. Kind 6 does the same thing.
                val data = param as List<BranchSelectionModel>
                owner.branchList.value=(data)
                return Unit
            }
            4 -> {
                val detail = param as ProfitLossModel
                val type = owner.selectedFilter()
                // Chart bars are rebuilt only for the year period. Other periods keep the existing
                // items list.
                if (type==BarFilterType.YEAR){
                    owner.filterVisible.value = detail
                    val dataFormatted = detail.monthlyData
                    // Cleared first so that bars from an earlier result do not stay next to the
                    // new months.
                    owner.items.clear()
                    dataFormatted.forEach {
                        // Each bar is labelled with the first three characters of its month name,
                        // plus that month's income and expense.
                        owner.items.add(
                            StackedBarData(
                                it.nonNullMonth.subStringSafety(0,3),
                                it.nonNullIncome,
                                it.nonNullExpense
                            )
                        )
                    }
                }else{
                    owner.filterVisible.value = detail
                }
                // Branch rows are refreshed for every period, whatever the chart branch did.
                val list = ProfitLossModel.createList(detail.listData)
                owner.branchItems.value = list


                return Unit
            }
            5 -> {
                val error = param as Throwable
                owner.refreshing.value = error
                return Unit
            }
            6 -> {
                val branches = param as List<BranchSelectionModel>
                owner.branchList.value =(branches)
                return Unit
            }
            else -> {
                // Any kind outside 0 to 6 applies the result like kind 4 but leaves the chart
                // items untouched.
                val detail = param as ProfitLossModel
                owner.filterVisible.value = detail
                owner.branchItems.value = ProfitLossModel.createList(detail.listData)
                return Unit
            }
        }
    }
}
