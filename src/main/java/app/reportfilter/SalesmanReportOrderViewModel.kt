package app.reportfilter

import android.graphics.drawable.Drawable
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import report.chart.ChartHeaderDomain
import app.ui.base.FilterSelectionViewModel
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.FilterSelectedParameterModel
import com.velsalia.mobile.core.repository.report.model.ReportFilterModel
import com.velsalia.mobile.core.utlis.BarFilterType
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.WeekUtil
import com.velsalia.mobile.core.utlis.extension.formatCurrencyClearDecimal
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.github.mikephil.charting.data.BarEntry
import livedata.LiveDataTransforms as LiveDataMapper
import org.threeten.bp.LocalDate
import org.threeten.bp.Month
import org.threeten.bp.Year
import params.toParam
import report.filter.ReportSummaryLoader
import report.parse.SalesOrderDetailRepository
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver

class SalesmanReportOrderViewModel(
    val repository: ReportFilterRepository,
    val reportRepository: ReportSummaryLoader
): FilterSelectionViewModel() {

    val barEntries = ArrayList<BarEntry>()

    val filterVisible = MutableLiveData<Boolean>()
    val chartVisible = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()
    val barChartState = MutableLiveData<List<BarEntry>>()
    val exportState = MutableLiveData<String>()
    val errorState = MutableLiveData<Throwable>()
    // Toggle button
    val filterIcon = app.helpers.loadDrawable(2131231341)
    val collapsedIcon = app.helpers.loadDrawable(2131231381)
    val expandedIcon = app.helpers.loadDrawable(2131231321)

    val collapsedIconActive = app.helpers.loadDrawable(2131231380)
    val expandedIconActive = app.helpers.loadDrawable(2131231575)

    val expandIconState = MutableLiveData(expandedIconActive)
    val expandIconDrawable = MutableLiveData(expandedIcon)

    val monthFilterEnabled = MutableLiveData(true)
    val yearFilterEnabled = MutableLiveData(false)
    val salesSummary = MutableLiveData<ChartHeaderDomain?>()
    val selectedYearFlag = MutableLiveData(false)
    val companyName = MutableLiveData(StaticData.company.name)
    val dateRangeState = MutableLiveData<String>()
    val dateRangeSource = MutableLiveData<String>()
    val dateRange = dateRangeSource

    val startDateFlag = MutableLiveData(false)
    val endDateFlag = MutableLiveData(false)
    /**
     * today is captured once when the view model is built, so setFilterType and the default range
     * keep using that date, not the date on later calls.
     */
    val today = LocalDate.now()
    val filterStartDate = MutableLiveData<LocalDate?>()
    val filterEndDate = MutableLiveData<LocalDate?>()
    /**
     * The default range runs from 1 January of the current year through today.
     */
    val initialStartDate = MutableLiveData(today.withDayOfYear(1))
    val initialEndDate = MutableLiveData<LocalDate?>(today)
    val pageSize = MutableLiveData(10)
    val maxRows: Int = 100_000

    fun loadMonthData(month: Int, key: String) {
        loading.value = true
        val calMonth = month
        // A positive month limits the range to that calendar month of the selected year. Zero or
        // less falls back to buildFilterModel, which picks a year or a month by filter type.
        val filters = if (calMonth > 0) {
            // The selected parameter and its year must already be set, for example by
            // setFilterType, or the !! throws.
            val year = (selectedParameter.value as FilterSelectedParameterModel?)?.year!!
            filterStartDate.value = LocalDate.of(year, calMonth, 1)
            // The last day comes from the month length in that year, so February 2024 ends on the
            // 29th and February 2023 on the 28th.
            filterEndDate.value = LocalDate.of(
                year,
                calMonth,
                Month.of(calMonth)
                    .length(DateUtils.isLeapYear((selectedParameter.value as FilterSelectedParameterModel?)?.year.orZero()))
            )
            ReportFilterModel(
                startDate = DateUtils.formatDateBasic(filterStartDate.value),
                endDate = DateUtils.formatDateBasic(filterEndDate.value)
            )
        } else {
            buildFilterModel()
        }

        val request = reportRepository.loadReportSummary(filters)
        val observer = ConsumerSingleObserver(
            { _: Any? ->
                loading.value = false
                chartVisible.value = true
            },
            { error: Throwable ->
                loading.value = false
                chartVisible.value = false
                errorState.value = error
            }
        )
        request.subscribe(observer)
        disposables.add(observer)
        disposables.add(observer)
    }

    /**
     * This always resets the year, month and week to today, whatever was selected before.
     */
    fun setFilterType(filter: BarFilterType) {
        selectedParameter.value = FilterSelectedParameterModel(
            filter = filter,
            year = today.year,
            month = today.monthValue,
            week = WeekUtil.getWeekIndex(today)
        )
    }



    fun buildFilterModel(): ReportFilterModel {
        val month = (selectedParameter.value as FilterSelectedParameterModel?)?.month
        val year = (selectedParameter.value as FilterSelectedParameterModel?)?.year

        val startDate: LocalDate
        val endDate: LocalDate

        // The YEAR filter spans 1 January to the last day. Year.length() is 365 or 366, so
        // ofYearDay(2024, 366) gives 2024-12-31.
        if (selectedFilter() == BarFilterType.YEAR) {
            startDate = LocalDate.of(year!!, 1, 1)
            endDate = LocalDate.ofYearDay(year, Year.of(year).length())
        } else {
            // Any filter other than YEAR needs a non-null month, or the !! throws.
            startDate = LocalDate.of(year!!, month!!, 1)
            endDate = LocalDate.of(
                year, month, Month.of(month).length(DateUtils.isLeapYear((selectedParameter.value as FilterSelectedParameterModel?)?.year.orZero())
                )
            )
        }

        // The dates are stored as well as returned, because the handler later reads them to open
        // the detail screen.
        filterStartDate.value = startDate
        filterEndDate.value = endDate

        return ReportFilterModel(
            startDate = DateUtils.formatDateBasic(startDate),
            endDate = DateUtils.formatDateBasic(endDate),
        )
    }

    /**
     * This emits the selected year as text, or null when nothing is selected. The chart header
     * uses it as its period label.
     */
    val refreshTrigger: MediatorLiveData<String?> =
        LiveDataMapper.map(selectedParameter) { parameter: FilterSelectedParameterModel? ->
            parameter?.year?.toString()
        }



    val selectedSalesman = MutableLiveData<String>()
    val selectedItem =  MutableLiveData<Any?>(null)
    val defaultIcon = MutableLiveData<Drawable>(app.helpers.loadDrawable(2131231381))
    val salesmanList = MutableLiveData<List<String>>()

    val selectedFilterState = MutableLiveData(true)

    fun loadTimeline() {
        loading.value = true
        val model = buildFilterModel()
        val detailRepository = repository.detailRepository as SalesOrderDetailRepository
        val param: Param = model.toParam()
        // Days without data are left out of the response, so bar positions follow the returned
        // rows, not calendar days.
        param.addBoolean("includeEmptyDailyData", false)
        val timeline = tk.y_2(
            detailRepository.module.postRequest("/accurate/api/report/simple-sales-order-timeline.do", param),
            { response: Any? -> detailRepository.parseTimeline(response) },
            1
        )
        // All three requests share the date range from buildFilterModel. Only groupBy differs
        // between the two summary calls.
        val request = Single.o(
            timeline,
            detailRepository.fetchSalesOrderDetailSummary(
                model.copy(reportBy = "item")
            ),
            detailRepository.fetchSalesOrderDetail(
                model.copy(reportBy = "customer")
            )
        ) { timeLine,
            salesmenItemSummary,
            salesCustomerSummary,
        ->
            ReportSalesCombined(
                timeLine,
                salesmenItemSummary ,
                salesCustomerSummary,
            )
        }.threadIO()
        val observer = ConsumerSingleObserver(
            { res: ReportSalesCombined ->
                loading.value = false
                chartVisible.value = true

                // The bar x value is the row's position in the response, starting at 0.
                val bar = res.reportMonthResponse.mapIndexed { i, item ->
                    BarEntry(i.toFloat(), item.sales.toFloat())
                }

                val dates = res.reportMonthResponse
                    .mapNotNull { it.createdAt }
                // The range label uses only rows that have createdAt. Rows without it are skipped.
                val (first, last) = DateUtils.formatFirstAndLast(dates)

                dateRangeSource.value = "$first/$last"

                salesSummary.value = ChartHeaderDomain(
                    refreshTrigger.value,
                    res.reportMonthResponse.sumOf { it.sales }.formatCurrencyClearDecimal(),
                    ""
                )

                // Entries are appended without clearing. The handler's chart reads this same list.
                barEntries.addAll(bar)
            },
            { error: Throwable ->
                loading.value = false
                chartVisible.value = false
                errorState.value = error
            }
        )
        request.subscribe(observer)
        disposables.add(observer)
        disposables.add(observer)
    }

    fun setExpanded(isExpand: Boolean) {
        if (isExpand) {
            expandIconState.value = expandedIconActive
            expandIconDrawable.value = expandedIcon
        } else {
            expandIconState.value = collapsedIconActive
            expandIconDrawable.value = collapsedIcon
        }
    }

    init {
        LiveDataMapper.map(salesmanList) { salesmen: List<String>? ->
            selectedFilterState.value = salesmen != null
        }
    }
}
