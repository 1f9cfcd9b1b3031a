/*
 * Holds the LiveData state of the salesman report order screen and loads its data for the date
 * range chosen in selectedParameter. loadTimeline and loadMonthData both turn the selection into
 * start and end dates, write them to filterStartDate and filterEndDate, start a request, and hand
 * the result or failure to ReportFilterObserver with a code that says which fields to fill.
 * selectedParameter needs a year, and a month unless the filter is YEAR, before either load runs,
 * which setFilterType provides.
 */
package app.reportfilter

import android.graphics.drawable.Drawable
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.internal.operators.single.SingleMap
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
import com.velsalia.mobile.core.repository.productstock.model.DataSet
import com.velsalia.mobile.core.repository.report.model.ProfitByCustomerModel
import com.velsalia.mobile.core.repository.report.model.ProfitByItemModel
import com.velsalia.mobile.core.repository.report.model.SalesReportModel
import com.velsalia.mobile.core.utlis.Event
import livedata.LiveDataTransforms as LiveDataMapper
import org.threeten.bp.LocalDate
import org.threeten.bp.Month
import org.threeten.bp.Year
import params.toParam
import report.filter.ReportSummaryLoader
import report.parse.SalesOrderDetailRepository
import reportfilter.ReportFilterInteractor
import salesreport.SalesmanReportDetail
import salesreport.SalesmanReportOverviewDetail
import java.math.BigDecimal
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver

class SalesmanReportOrderViewModel(
    val repository: ReportFilterInteractor,
    val reportRepository: ReportSummaryLoader
): FilterSelectionViewModel() {

    /**
     * The handler passes this same list to ProductStockBarChart, so the chart sees whatever
     * entries it holds at that moment.
     */
    val barEntries = ArrayList<DataSet>()

    // The overview (timeline) of the last load, and its by-item and by-customer rows.
    val filterVisible = MutableLiveData<SalesReportModel>()
    val chartVisible = MutableLiveData<SalesmanReportDetail?>()
    @JvmField val loading = MutableLiveData<Boolean>()
    /** The loading flag under the filter sheet's date-range handler's name (the same holder). */
    @JvmField val refreshing = loading
    /** Which of the filter sheet's options was chosen last (month, year or a range). */
    @JvmField val filterOptions = MutableLiveData<app.filter.dialog.FilterOptionDomain>()
    // The failure of the last load.
    val barChartState = MutableLiveData<Throwable?>()
    val exportState = MutableLiveData<String>()
    // The week range label the filter sheet sets.
    @JvmField val errorState = MutableLiveData<String>()
    // Toggle button
    val filterIcon = app.helpers.loadDrawable(2131231341)
    val collapsedIcon = app.helpers.loadDrawable(2131231381)
    val expandedIcon = app.helpers.loadDrawable(2131231321)

    val collapsedIconActive = app.helpers.loadDrawable(2131231380)
    val expandedIconActive = app.helpers.loadDrawable(2131231575)

    @JvmField
    val expandIconState = MutableLiveData(expandedIconActive)
    @JvmField
    val expandIconDrawable = MutableLiveData(expandedIcon)

    @JvmField
    val monthFilterEnabled = MutableLiveData(true)
    val yearFilterEnabled = MutableLiveData(false)
    @JvmField
    val salesSummary = MutableLiveData<ChartHeaderDomain?>()
    @JvmField val selectedYearFlag = MutableLiveData(false)
    @JvmField val companyName = MutableLiveData(StaticData.company.name)
    // The by-item total of the last load, and a tapped month's total with its label.
    val dateRangeState = MutableLiveData<BigDecimal>()
    val dateRangeSource = MutableLiveData<Event<Pair<BigDecimal, String>>>()
    /**
     * Same object as dateRangeSource under a second name, so observing either sees the same
     * events.
     */
    val dateRange = dateRangeSource

    val startDateFlag = MutableLiveData(false)
    val endDateFlag = MutableLiveData(false)
    /**
     * Captured once when the ViewModel is created; setFilterType and the initial dates use this
     * value, not the clock at call time.
     */
    val today = LocalDate.now()
    @JvmField val filterStartDate = MutableLiveData<LocalDate?>()
    @JvmField val filterEndDate = MutableLiveData<LocalDate?>()
    /**
     * The initial range runs from the first day of today's year to today.
     */
    @JvmField val initialStartDate = MutableLiveData(today.withDayOfYear(1))
    @JvmField val initialEndDate = MutableLiveData<LocalDate?>(today)
    val pageSize = MutableLiveData(10)
    val maxRows: Int = 100_000

    /**
     * A month from 1 to 12 loads that month of the selected year: month 2 in a leap year runs from
     * day 1 to day 29. A month of 0 or less loads the range from buildFilterModel instead. key is
     * only used as the label of the month's total. A month above 12 makes LocalDate.of throw, and
     * a missing year throws at the !!.
     */
    fun loadMonthData(month: Int, key: String) {
        loading.value = true
        val calMonth = month
        val filters = if (calMonth > 0) {
            val year = (selectedParameter.value as FilterSelectedParameterModel?)?.year!!
            filterStartDate.value = LocalDate.of(year, calMonth, 1)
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

        val request = reportRepository.loadReportSummary(filters).threadIO()
        val observer = ConsumerSingleObserver<SalesmanReportDetail>(
            { detail ->
                ReportFilterObserver(this, 5).invoke(detail)
                // A tapped month publishes its by-item total under the month's label.
                if (calMonth > 0) {
                    // Each item is cast to ProfitByItemModel and a null amount counts as zero; an
                    // empty list gives a total of zero.
                    val total = detail.detailItemData.fold(BigDecimal.ZERO) { acc, item ->
                        acc.add((item as ProfitByItemModel).nonNullAmount.orZero())
                    }
                    dateRangeSource.value = Event(Pair(total, key))
                }
            },
            { error: Throwable -> ReportFilterObserver(this, 6).invoke(error) }
        )
        // Tracking the observer in disposables ties the request's lifetime to the rest of the
        // ViewModel's subscriptions.
        request.subscribe(observer)
        disposables.add(observer)
        disposables.add(observer)
    }

    /**
     * Resets the selection to today's year, month and week under the given filter type, which
     * gives buildFilterModel and loadMonthData the year and month they read with !!;
     * refreshTrigger then yields today's year.
     */
    fun setFilterType(filter: BarFilterType) {
        selectedParameter.value = FilterSelectedParameterModel(
            filter = filter,
            year = today.year,
            month = today.monthValue,
            week = WeekUtil.getWeekIndex(today)
        )
    }



    /**
     * For YEAR the range is the whole selected year, ending on day 365 or 366 as Year.length
     * gives; for any other filter it is the whole selected month. The dates are also written to
     * filterStartDate and filterEndDate, which the handler reads when a salesman row is opened. A
     * missing year, or a missing month outside YEAR, throws at the !!.
     */
    fun buildFilterModel(): ReportFilterModel {
        val month = (selectedParameter.value as FilterSelectedParameterModel?)?.month
        val year = (selectedParameter.value as FilterSelectedParameterModel?)?.year

        val startDate: LocalDate
        val endDate: LocalDate

        if (selectedFilter() == BarFilterType.YEAR) {
            startDate = LocalDate.of(year!!, 1, 1)
            endDate = LocalDate.ofYearDay(year, Year.of(year).length())
        } else {
            startDate = LocalDate.of(year!!, month!!, 1)
            endDate = LocalDate.of(
                year, month, Month.of(month).length(DateUtils.isLeapYear((selectedParameter.value as FilterSelectedParameterModel?)?.year.orZero())
                )
            )
        }

        filterStartDate.value = startDate
        filterEndDate.value = endDate

        return ReportFilterModel(
            startDate = DateUtils.formatDateBasic(startDate),
            endDate = DateUtils.formatDateBasic(endDate),
        )
    }

    /**
     * Follows selectedParameter and gives its year as text, or null when no selection or year is
     * set; the handler puts it into the chart header.
     */
    @JvmField
    val refreshTrigger: MediatorLiveData<String?> =
        LiveDataMapper.map(selectedParameter) { parameter: Any? ->
            (parameter as FilterSelectedParameterModel?)?.year?.toString()
        }



    val selectedSalesman = MutableLiveData<Drawable?>()
    @JvmField val selectedItem =  MutableLiveData<Any?>(null)
    @JvmField val defaultIcon = MutableLiveData<Drawable>(app.helpers.loadDrawable(2131231381))
    val salesmanList = MutableLiveData<List<String>>()

    val selectedFilterState = MutableLiveData(true)

    /**
     * Loads the overview for the range from buildFilterModel: the timeline, a by-item summary and
     * a by-customer detail list, combined into one SalesmanReportOverviewDetail.
     */
    fun loadTimeline() {
        loading.value = true
        val model = buildFilterModel()
        // The cast throws a ClassCastException if the interactor holds any other repository type.
        val detailRepository = repository.detailRepository as SalesOrderDetailRepository
        val param: Param = model.toParam()
        param.addBoolean("includeEmptyDailyData", false)
        // firstOrError takes the first response and fails if the request completes without one;
        // the raw string is then parsed into a SalesReportModel.
        val timeline = SingleMap(
            detailRepository.module.postRequest("/accurate/api/report/simple-sales-order-timeline.do", param).firstOrError(),
            { response: String -> detailRepository.parseTimeline(response) },
        )
        // All three requests share the date range from buildFilterModel. Only reportBy differs
        // between the two summary calls.
        val request = Single.zip(
            timeline,
            detailRepository.fetchSalesOrderDetailSummary(
                model.copy(reportBy = "item")
            ).firstOrError(),
            detailRepository.fetchSalesOrderDetail(
                model.copy(reportBy = "customer")
            ).firstOrError()
        ) { timeLine: SalesReportModel,
            salesmenItemSummary: List<ProfitByItemModel>,
            salesCustomerSummary: List<ProfitByCustomerModel>,
        ->
            SalesmanReportOverviewDetail(
                timeLine,
                ArrayList(salesmenItemSummary),
                ArrayList(salesCustomerSummary),
            )
        }.threadIO()
        // ReportFilterObserver 0 posts the overview, both detail lists, their flags and the
        // by-item total; any failure goes to barChartState.
        val observer = ConsumerSingleObserver<SalesmanReportOverviewDetail>(
            { res -> ReportFilterObserver(this, 0).invoke(res) },
            { error: Throwable -> ReportFilterObserver(this, 6).invoke(error) }
        )
        request.subscribe(observer)
        disposables.add(observer)
        disposables.add(observer)
    }

    /**
     * Switches both icon holders together so the active and plain icons show the same expanded or
     * collapsed state.
     */
    fun setExpanded(isExpand: Boolean) {
        if (isExpand) {
            expandIconState.value = expandedIconActive
            expandIconDrawable.value = expandedIcon
        } else {
            expandIconState.value = collapsedIconActive
            expandIconDrawable.value = collapsedIcon
        }
    }

    /**
     * selectedFilterState becomes true whenever salesmanList gets a list and false when it is set
     * to null; observeForever needs no lifecycle owner, so this also runs while no screen is
     * observing.
     */
    init {
        salesmanList.observeForever { salesmen: List<String>? ->
            selectedFilterState.value = salesmen != null
        }
    }
}
