/*
 * Handles the two results of the date-range picker opened from the sales order filter sheet, with
 * the branch chosen by the construction type. Type 0 switches the sheet back to the YEAR filter
 * and resets it. Any other type applies the picked range: it closes the sheet, copies the range
 * into the shared view model and shows it as text. It then switches to the WEEK filter and starts
 * a sales-by-salesman request whose success and error go to view-model callbacks.
 */
package app.report.ui;

import androidx.lifecycle.MutableLiveData;

import app.actions2.CallbackAdapter;
import app.datefilter.DateRangeFilter;
import app.lambda.DispatchLambda;

import com.velsalia.mobile.core.repository.report.ReportRepository;
import com.velsalia.mobile.core.repository.report.model.ReportFilterModel;
import com.velsalia.mobile.core.utlis.BarFilterType;
import com.velsalia.mobile.core.utlis.DateUtils;
import com.velsalia.mobile.core.utlis.Utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

public final class ChartSelectionCallback implements Function1 {
    public final int type;
    public final SalesOrderFilterSheet dialog;

    public ChartSelectionCallback(SalesOrderFilterSheet salesOrderFilterSheet, int type) {
        this.type = type;
        this.dialog = salesOrderFilterSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        SalesOrderFilterSheet salesOrderFilterSheet = this.dialog;
        switch (type) {
            case 0: {
                int initial = SalesOrderFilterSheet.INITIAL;
                Intrinsics.checkNotNullParameter(salesOrderFilterSheet, "this$0");
                // The range passes a null check only; this branch does not use its dates.
                Intrinsics.checkNotNullParameter((DateRangeFilter) obj, "it");
                salesOrderFilterSheet.updateFilterType(BarFilterType.YEAR);
                salesOrderFilterSheet.reset();
                return unit;
            }
            default: {
                int initial = SalesOrderFilterSheet.INITIAL;
                Intrinsics.checkNotNullParameter(salesOrderFilterSheet, "this$0");
                Intrinsics.checkNotNullParameter((DateRangeFilter) obj, "it");
                salesOrderFilterSheet.dismiss();
                // The range's selected flag becomes dayFilterVisible, which FilterDialogAction
                // passes back into the next picker it opens.
                salesOrderFilterSheet.getViewModel().dayFilterVisible.setValue(((DateRangeFilter) obj).selected);
                salesOrderFilterSheet.getViewModel().chartVisible.setValue(Boolean.FALSE);
                // The range is written both to yearStartDate and selectedDate, which seed the next
                // picker, and to startDate and endDate, which drive the request below.
                salesOrderFilterSheet.getViewModel().yearStartDate.setValue(((DateRangeFilter) obj).startDate.getValue());
                salesOrderFilterSheet.getViewModel().selectedDate.setValue(((DateRangeFilter) obj).endDate.getValue());
                salesOrderFilterSheet.getViewModel().startDate.setValue(((DateRangeFilter) obj).startDate.getValue());
                salesOrderFilterSheet.getViewModel().endDate.setValue(((DateRangeFilter) obj).endDate.getValue());
                MutableLiveData dayFilter = salesOrderFilterSheet.getViewModel().dayFilter;
                Utils utils = Utils.INSTANCE;
                Object value = ((DateRangeFilter) obj).startDate.getValue();
                // Both ends must be set: a null start or end throws here, after the LiveData
                // writes above have already taken effect.
                Intrinsics.checkNotNull(value);
                String localDateToString = utils.localDateToString((LocalDate) value);
                Object endValue = ((DateRangeFilter) obj).endDate.getValue();
                Intrinsics.checkNotNull(endValue);
                dayFilter.setValue(localDateToString + " - " + utils.localDateToString((LocalDate) endValue));
                salesOrderFilterSheet.updateFilterType(BarFilterType.WEEK);
                SalesReportViewModel viewModel = salesOrderFilterSheet.getViewModel();
                viewModel.loading.setValue(Boolean.TRUE);
                DateUtils dateUtils = DateUtils.INSTANCE;
                // Reads the dates back from the view model fields set above. The request must
                // therefore stay after those writes, or it would query the previous range.
                Single salesBySalesman = ReportRepository.INSTANCE.getSalesBySalesman(new ReportFilterModel(dateUtils.formatDateBasic((LocalDate) viewModel.startDate.getValue()), dateUtils.formatDateBasic((LocalDate) viewModel.endDate.getValue()), null, null, null, null, null, null, null, false, false, null, 4092, null));
                CallbackAdapter callbackAdapter = new CallbackAdapter(16, new SalesReportCallbacks(viewModel, 8));
                // SingleMap applies the CallbackAdapter's mapping to the repository result before
                // the observer receives it.
                Single request = new SingleMap(salesBySalesman, callbackAdapter).subscribeOn(Bk.e_2.c);
                // ConsumerSingleObserver takes the success consumer first and the error consumer
                // second, so failures reach the SalesReportCallbacks of kind 7.
                ConsumerSingleObserver observer = new ConsumerSingleObserver(new CallbackWrapper(1, new DispatchLambda(3)), new CallbackWrapper(2, new SalesReportCallbacks(viewModel, 7)));
                request.subscribe(observer);
                CompositeDisposable disposables = viewModel.disposables;
                // Registering the observer with the view model's CompositeDisposable lets the
                // request be disposed together with the other subscriptions held there.
                disposables.add(observer);
                disposables.add(observer);
                return unit;
            }
        }
    }
}
