/*
 * Holds the state of the branch sales detail screen as LiveData and fills it from one report
 * request. loadDetailByBranchSales reads the request from event, raises isLoading, and maps the
 * report to rows and a formatted total. It then sets isEmpty and salesList, or message and error
 * on failure. The subscription is kept in the inherited disposables.
 */
package app.lambda;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.repository.report.ReportRepository;
import com.velsalia.mobile.core.repository.report.model.DailyData;
import com.velsalia.mobile.core.repository.report.model.MonthlyData;
import com.velsalia.mobile.core.repository.report.model.ReportFilterModel;
import com.velsalia.mobile.core.utlis.DateUtils;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.ui.base.FilterSelectionViewModel;

public final class DetailByBranchViewModel extends FilterSelectionViewModel {
    public final MutableLiveData isEmpty = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData error = new MutableLiveData();
    public final MutableLiveData message = new MutableLiveData();
    public final MutableLiveData isLoading = new MutableLiveData();
    public final MutableLiveData event = new MutableLiveData();
    public final MutableLiveData salesList = new MutableLiveData(new ArrayList());
    /** The range's total sales, shown in the app bar. */
    public final MutableLiveData<String> total = new MutableLiveData<>("");

    /**
     * Loads the daily sales of the branch and range in event (a BranchSalesParams): each month's
     * days become rows through DispatchLambda 0. A failure sets error with its text as message.
     */
    public final void loadDetailByBranchSales() {
        // event must already hold the params; a null value fails on the first field access below,
        // at which point nothing but the loading flag has been set.
        BranchSalesParams params = (BranchSalesParams) this.event.getValue();
        this.isLoading.setValue(Boolean.TRUE);
        // The dates are sent in formatDateBasic form and the branch id as a BigDecimal; every
        // other filter slot is null or false.
        ReportFilterModel filter = new ReportFilterModel(
                DateUtils.INSTANCE.formatDateBasic(params.startDate),
                DateUtils.INSTANCE.formatDateBasic(params.endDate),
                null, BigDecimal.valueOf(params.branchId), null, null, null, null, null, false, false, null);
        DispatchLambda toRows = new DispatchLambda(0);
        this.disposables.add(RxExtensionKt.threadIO(ReportRepository.INSTANCE.getSalesChart(filter).map(report -> {
            ArrayList<Object> rows = new ArrayList<>();
            // The total adds every day's value across all months: days of 100 and 250.5 give
            // 350.5, shown as 350,5 with Indonesian separators, and 1234567.891 shows as
            // 1.234.567,89.
            BigDecimal sum = BigDecimal.ZERO;
            for (MonthlyData month : report.getMonthlyData()) {
                rows.addAll((List<?>) toRows.invoke(month));
                for (DailyData day : month.getDailyData()) {
                    sum = sum.add(day.getValue());
                }
            }
            // postValue is used because LiveData allows it from any thread, unlike setValue; the
            // rows reach salesList later, through the subscriber.
            this.total.postValue(new java.text.DecimalFormat("#,###.##", java.text.DecimalFormatSymbols.getInstance(new java.util.Locale("in"))).format(sum));
            return rows;
        })).subscribe(rows -> {
            this.isLoading.setValue(Boolean.FALSE);
            // An empty result still sets salesList to an empty list, which clears any earlier
            // rows.
            this.isEmpty.setValue(rows.isEmpty());
            this.salesList.setValue(rows);
        }, throwable -> {
            this.isLoading.setValue(Boolean.FALSE);
            // message is set before error, so an observer of error can read the new text.
            this.message.setValue(throwable.getMessage());
            this.error.setValue(Boolean.TRUE);
        }));
    }
}
