package app.report.salesman

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.actions2.SalesCaptureFunction
import app.ui.base.FilterSelectionViewModel
import com.velsalia.mobile.core.repository.report.ReportRepository
import com.velsalia.mobile.core.repository.report.model.ListDataFormatted
import com.velsalia.mobile.core.repository.report.model.ReportFilterModel
import com.velsalia.mobile.core.repository.report.model.Salesman
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.threadIO
import kotlin.jvm.internal.Ref

class DetailBySalesmanSalesViewModel: FilterSelectionViewModel() {
    @JvmField
    val loading = MutableLiveData<Boolean>()
    @JvmField
    val filterState = MutableLiveData<SalesmanReportFilter>()
    @JvmField
    val emptyFlag = MutableLiveData<String>()
    /** The rows of the chosen salesman's sales, one a day (or an invoice an hour for a daily report). */
    val salesmanList = MutableLiveData<List<ListDataFormatted>>(emptyList())
    @JvmField val dailySalesMutable = MutableLiveData<List<ListDataFormatted>>()
    val dailySales: LiveData<List<ListDataFormatted>> = dailySalesMutable
    // One-time events the screen handles: a chart failure, a reload request, the loading state and
    // a navigation with the payload a child screen sent back.
    @JvmField
    val chartDataMutable = MutableLiveData<Event<Throwable>>()
    val chartData: LiveData<Event<Throwable>> = chartDataMutable
    private val titleMutable = MutableLiveData<Event<Unit>>()
    @JvmField val title: LiveData<Event<Unit>> = titleMutable
    val dataMutable = MutableLiveData<Event<Boolean>>()
    val data: LiveData<Event<Boolean>> = dataMutable
    val navigationMutable = MutableLiveData<Event<String>>()
    val navigation: LiveData<Event<String>> = navigationMutable

    /**
     * Reads the current filter state; if it is null, dates and salesman id are null and the daily
     * and extended-hour flags are false.
     */
    fun loadChart() {
        // shared between the capture step and the success handler
        val chartResult = Ref.ObjectRef<Any?>()
        val salesmanChart = ReportRepository.getSalesmanChart(
            ReportFilterModel(
                startDate = DateUtils.formatDateBasic(filterState.value?.startDate),
                endDate = DateUtils.formatDateBasic(filterState.value?.endDate),
                salesmanId = filterState.value?.salesman?.id,
                isDailyReport = filterState.value?.isDailyReport.orFalse(),
                isExtendedHour = filterState.value?.isExtendedHour.orFalse(),
                hourTime = filterState.value?.hourTime
            )
        )
        // The steps run in order: the grand total is kept in chartResult while the months pass on,
        // each month becomes its rows (SalesmanReportCallback 3), and the rows are shown; a
        // failure goes to chartData (SalesmanReportCallback 2). Loading is on until either outcome.
        val subscription = salesmanChart
            .threadIO()
            .doOnSubscribe { loading.value = true }
            .map { model -> SalesCaptureFunction(1, chartResult).invoke(model) as List<*> }
            .map { months -> months.flatMap { month -> SalesmanReportCallback(this, 3).invoke(month) as List<*> } }
            .subscribe({ rows ->
                loading.value = false
                @Suppress("UNCHECKED_CAST")
                val dailyRows = rows as List<ListDataFormatted>
                salesmanList.value = dailyRows
                dailySalesMutable.value = dailyRows
                dataMutable.value = Event(dailyRows.isEmpty())
            }, { error ->
                loading.value = false
                SalesmanReportCallback(this, 2).invoke(error)
            })
        disposables.add(subscription)
    }

}
