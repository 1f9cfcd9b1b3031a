package app.report.salesman

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.actions2.CallbackAdapter
import app.actions2.SalesCaptureFunction
import analytics.Analytics
import app.di.provider2.ConsumerDispatcher
import app.lambda.DispatchLambda
import app.report.ui.CallbackWrapper
import app.rx.observers.ChartSubscriber
import operators.CostRetryObservable
import operators.MappedSingle
import app.ui.base.FilterSelectionViewModel
import com.velsalia.mobile.core.repository.report.ReportRepository
import com.velsalia.mobile.core.repository.report.model.ListDataFormatted
import com.velsalia.mobile.core.repository.report.model.ReportFilterModel
import com.velsalia.mobile.core.repository.report.model.Salesman
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.orFalse
import kotlin.jvm.internal.Ref

class DetailBySalesmanSalesViewModel: FilterSelectionViewModel() {
    val loading = MutableLiveData<Boolean>()
    val filterState = MutableLiveData<SalesmanReportFilter>()
    val emptyFlag = MutableLiveData<Boolean>()
    val salesmanList = MutableLiveData<ArrayList<Salesman>>(arrayListOf())
    private val dailySalesMutable = MutableLiveData<List<ListDataFormatted>>()
    val dailySales: LiveData<List<ListDataFormatted>> = dailySalesMutable
    // One-time events the screen handles: a chart failure, a reload request, the loading state and
    // a navigation with the payload a child screen sent back.
    val chartDataMutable = MutableLiveData<Event<Throwable>>()
    val chartData: LiveData<Event<Throwable>> = chartDataMutable
    private val titleMutable = MutableLiveData<Event<Unit>>()
    val title: LiveData<Event<Unit>> = titleMutable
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
        // Each stage wraps the one before it, so reordering these lines changes which step sees
        // which value.
        val subscribed = CostRetryObservable(salesmanChart, ConsumerDispatcher(4, ChartStepAction(this, 1)))
        // This stage writes into chartResult, and the CallbackWrapper handler below reads from the
        // same Ref.
        val captured = MappedSingle(subscribed, SalesCaptureFunction(17, CallbackAdapter(1, chartResult)), 0)
        val mapped = MappedSingle(captured, SalesCaptureFunction(18, ChartStepAction(this, 3)), 1)
        val source: Analytics = MappedSingle(mapped, SalesCaptureFunction(19, DispatchLambda(4)), 0).toStream()
        // Both handlers act on this view model; the first also receives chartResult.
        val observer = ChartSubscriber(
            ConsumerDispatcher(5, CallbackWrapper(15, this, chartResult)),
            ConsumerDispatcher(3, ChartStepAction(this, 2))
        )
        source.subscribe(observer)
        // The observer is registered on disposables through both add and track; a change to either
        // call should keep the other in step.
        disposables.add(observer)
        disposables.add(observer)
    }
}
