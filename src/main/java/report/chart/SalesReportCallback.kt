/*
 * A single function object whose behaviour is fixed by the actionType given at construction. Each
 * branch casts its argument to the type that action expects and stores the result or error in the
 * view model's LiveData. A wrong argument type throws ClassCastException. Action 1 returns a
 * display label. Every other action returns Unit.
 */
package report.chart

import app.filter.dialog.FilterOptionDomain
import app.ui.base.FilterSelectionViewModel
import com.velsalia.mobile.alpha.report.R
import com.velsalia.mobile.core.generalmodel.FilterSelectedParameterModel
import com.velsalia.mobile.core.repository.productstock.model.DataSet
import com.velsalia.mobile.core.repository.report.model.SalesReportByBranchModel
import com.velsalia.mobile.core.repository.report.model.SalesReportModel
import com.velsalia.mobile.core.utlis.BarFilterType
import com.velsalia.mobile.core.utlis.extension.formatCurrencyClearDecimal
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import java.math.BigDecimal
import render.ParcelHelper

class SalesReportCallback(
    val viewModel: SalesReportViewModel, val actionType: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (actionType) {
            // Action 0 and action 6 act the same way: they end the load and then publish the
            // error.
            0 -> {
                p1 as Throwable
                viewModel.loadEnded()
                viewModel.errorState.value = p1
            }

            1 -> {
                p1 as FilterSelectedParameterModel
                val selected = viewModel.selectedFilter()
                val year = viewModel.selectedYear()
                val month = viewModel.selectedMonth()
                viewModel.selectedDay()
                // YEAR shows only the year. MONTH shows the month's display name followed by the
                // year. WEEK shows the current date range text, which must not be null because of
                // the !!. DAY shows an empty string. The filter icons are updated with true for
                // YEAR and MONTH and with false for WEEK.
                return when (selected) {
                    BarFilterType.YEAR -> {
                        viewModel.updateFilterIcons(true)
                        year.toString()
                    }

                    BarFilterType.MONTH -> {
                        viewModel.updateFilterIcons(true)
                        "${FilterSelectionViewModel.monthDisplayName(month)} $year"
                    }

                    BarFilterType.WEEK -> {
                        viewModel.updateFilterIcons(false)
                        viewModel.dateRangeText.value!!
                    }

                    BarFilterType.DAY -> ""
                }
            }

            2 -> {
                p1 as FilterOptionDomain
                // A null lastFilter counts as false. When it is true, all three icon states are
                // left unchanged.
                if (!(viewModel.lastFilter.value as Boolean?).orFalse()) {
                    viewModel.branchState.value =
                        if (p1.isMonthSelected) viewModel.iconTop else null
                    viewModel.selectedBranch.value =
                        if (p1.isYearSelected) viewModel.iconTop else null
                    viewModel.defaultIconState.value =
                        if (p1.isCustomSelected) viewModel.iconSelected else viewModel.iconUnselected
                }
            }

            3 -> {
                p1 as SalesReportModel
                if (viewModel.selectedFilter() == BarFilterType.YEAR) {
                    viewModel.salesState.value = p1
                    val dataSets = viewModel.dataSets
                    // The list is cleared first so results from an earlier load do not pile up.
                    dataSets.clear()
                    p1.chartData.forEach {
                        dataSets.add(
                            DataSet(
                                BigDecimal.ZERO,
                                "",
                                it.nonNullValue,
                                it.nonNullLabel.substring(0, 2)
                            )
                        )
                    }
                } else {
                    viewModel.salesState.value = p1
                }
            }

            4 -> {
                p1 as SalesReportByBranchModel
                viewModel.exportState.value = p1.branchList
                // A null total is shown as zero.
                viewModel.titleText.value = p1.totalAmount.orZero()
            }

            5 -> {
                p1 as Unit
                viewModel.loadEnded()
            }

            6 -> {
                p1 as Throwable
                viewModel.loadEnded()
                viewModel.errorState.value = p1
            }

            7 -> {
                p1 as Throwable
                // Unlike actions 0 and 6, this action only switches the loading flag off and does
                // not call loadEnded.
                viewModel.loading.value = false
                viewModel.errorState.value = p1
            }

            8 -> {
                p1 as SalesReportByBranchModel
                viewModel.exportState.value = p1.branchList
            }

            else -> {
                // Any actionType not listed above, negative values included, reaches this branch
                // and must be given a branch model. The header shows the profit title, the
                // formatted total and an empty third value.
                p1 as SalesReportByBranchModel
                viewModel.loading.value = false
                viewModel.exportState.value = p1.branchList
                viewModel.pendingLoad.value = ChartHeaderDomain(
                    ParcelHelper.getString(R.string.profit),
                    p1.totalAmount.formatCurrencyClearDecimal(), ""
                )
            }
        }
        return Unit
    }
}
