/*
 * Routes one callback to a `CostReportViewModel` step, chosen by `callbackId`. Id 0 returns the
 * text for the selected date range and updates the icons. Id 1 sets icon and visibility LiveData
 * from the filter options. Id 2 marks loading, and any id past 3 stores a throwable. Id 3 turns a
 * `DataCostModel` into a colored list sorted by amount, a total, and pie slices, with every entry
 * past `pageSize` merged into one slice. Only id 0 returns a value that means anything; the other
 * ids return `Unit`.
 */
package app.report2

import app.filter.dialog.FilterOptionDomain
import app.chart2.PieCharCostModel
import io.reactivex.rxjava3.disposables.Disposable as LoadingEvent
import app.ui.base.FilterSelectionViewModel
import app.helpers.getString
import app.util.colorFor
import com.velsalia.mobile.alpha.report.R
import com.velsalia.mobile.core.domain.model.report.CostModel
import com.velsalia.mobile.core.domain.model.report.DataCostModel
import com.velsalia.mobile.core.generalmodel.FilterSelectedParameterModel
import com.velsalia.mobile.core.utlis.BarFilterType
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.extension.orZero
import java.math.BigDecimal
import org.threeten.bp.LocalDate

class CostViewModelCallback(
    private val viewModel: CostReportViewModel,
    private val callbackId: Int
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        return when (callbackId) {
            0 -> {
                val parameter = input as FilterSelectedParameterModel?

                with(viewModel) {
                    val selectedFilter: BarFilterType? = selectedFilter()
                    val selectedYear: Int = selectedYear()
                    val selectedMonth: Int = selectedMonth()
                    val selectedDay = selectedDay()

                    // With DAY, the label is the "today" string when `selectedDay` equals
                    // `LocalDate.now()` and the "yesterday" string one day earlier. Any other day
                    // gets `DateUtils.formatDateShort`. WEEK is the only filter that calls
                    // `updateIcons(false)`.
                    val customRangeText = when (selectedFilter) {
                        BarFilterType.DAY -> {
                            updateIcons(true)
                            when (selectedDay) {
                                LocalDate.now() -> {
                                    getString(
                                        R.string.today_name
                                    )
                                }

                                LocalDate.now().minusDays(1) -> {
                                    getString(R.string.yesterday_name)
                                }

                                else -> {
                                    DateUtils.formatDateShort(selectedDay)
                                }
                            }
                        }

                        BarFilterType.WEEK -> {
                            updateIcons(false)
                            // WEEK takes its text from `contentState`, and `!!` throws if that
                            // value is null.
                            contentState.value!!
                        }

                        BarFilterType.MONTH -> {
                            updateIcons(true)
                            "${FilterSelectionViewModel.monthDisplayName(selectedMonth)} ${selectedYear}"
                        }

                        BarFilterType.YEAR -> {
                            updateIcons(true)
                            selectedYear.toString()
                        }

                        else -> {
                            // A null or unmatched filter type throws instead of returning a label.
                            throw NoWhenBranchMatchedException()
                        }
                    }
                    customRangeText
                }
            }

            1 -> {
                val filterOption = input as FilterOptionDomain

                with(viewModel) {
                    // `visibility`, `errorMessage` and `activeIconLive` are each driven by one
                    // flag of the filter options: month, year and custom.
                    when (filterOption.isMonthSelected) {
                        true -> {
                            visibility.value = fallbackIcon
                        }

                        false -> {
                            visibility.value = null
                        }

                    }
                    when (filterOption.isYearSelected) {
                        true -> {
                            errorMessage.value = viewModel.fallbackIcon
                        }

                        false -> {
                            errorMessage.value = null
                        }
                    }
                    activeIconLive.value = when (filterOption.isCustomSelected) {
                        true -> selectedIcon
                        false -> activeIcon
                    }
                }
            }

            2 -> {
                val loadingEvent = input as LoadingEvent?

                with(viewModel) {
                    // Only ever set to true here. This branch clears nothing.
                    loading.value = true
                }
            }

            3 -> {
                val data = input as DataCostModel

                with(viewModel) {
                    val sumPieMax = pageSize
                    // The sort is by amount, descending. `compareByDescending` places null amounts
                    // last, since it ranks null below any value.
                    val colors = data.costList
                        ?.sortedWith(compareByDescending { it.amount })
                        ?.mapIndexed { index, item ->

                            val label = if (item.label == "Lain-lain") "Biaya Lainnya" else item.label

                            // entries past the limit share the color of the "others" slice
                            val resolvedColor = if (index > sumPieMax) {
                                branches.colorFor(sumPieMax)
                            } else {
                                branches.colorFor(index)
                            }

                            CostModel(
                                label = label,
                                amount = item.amount,
                                color = resolvedColor
                            )
                        }

                    // `postValue` lets these LiveData be set from a non-main thread. A null total
                    // is posted as zero through `orZero`.
                    retryFlag.postValue(data.total.orZero())

                    val safeColors = colors.orEmpty()
                    // This posts the whole colored list, including the entries that are merged
                    // into one slice below.
                    loadingFlag.postValue(safeColors)

                    val errorMessage = errorFlag

                    val colormodel = mutableListOf<PieCharCostModel>()

                    // When there is no data, one placeholder slice with null entries and a grey
                    // color is posted, so the chart is not left empty.
                    if (safeColors.isEmpty()) {
                        colormodel += PieCharCostModel(
                            null,
                            "Belum ada data",
                            "#ADABAB"
                        )
                        errorMessage.postValue(colormodel)
                    } else {
                        safeColors.forEachIndexed { index, data ->
                            if (index <= sumPieMax - 1) {
                                colormodel += PieCharCostModel(
                                    data.amount.toString(),
                                    data.label,
                                    data.color
                                )
                            }
                        }

                        val lainLainColor = branches.colorFor(sumPieMax)

                        // This matches by color, not by index. Every item whose color equals
                        // `colorFor(sumPieMax)` is summed, and that includes each item at index
                        // `sumPieMax` or later.
                        val lainLainItems = safeColors
                            .filter { it.color == lainLainColor }

                        if (lainLainItems.isNotEmpty()) {
                            // With amounts 40, 30, 20, 10, 5, 3, 2 and `pageSize` 5, the first
                            // five become slices and the extra slice is 3 + 2 = 5. Null amounts
                            // count as zero.
                            val totalLainLain = lainLainItems
                                .fold(BigDecimal.ZERO) { acc, item ->
                                    acc + item.amount.orZero()
                                }

                            colormodel += PieCharCostModel(
                                totalLainLain.toString(),
                                app.helpers.getLocalizedString(R.string.spainlainspnct),
                                lainLainColor
                            )
                        }
                        // The slices are posted once, after the merged slice has been appended.
                        errorMessage.postValue(colormodel)
                    }
                }
            }

            else -> { // 4
                val it = input as Throwable

                with(viewModel) {
                    // The throwable is stored as it is. Setting `.value` directly expects the main
                    // thread.
                    refreshFlag.value = it
                }
            }
        }
    }
}
