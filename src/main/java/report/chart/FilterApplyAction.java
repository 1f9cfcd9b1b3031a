package report.chart;

import androidx.lifecycle.MutableLiveData;

import app.actions2.CallbackAdapter;
import app.actions2.DispatchFunction;
import app.datefilter.DateRangeFilter;
import app.report.product.ReportProductConsumer;

import com.velsalia.mobile.core.repository.report.ReportRepository;
import com.velsalia.mobile.core.repository.report.model.ReportFilterModel;
import com.velsalia.mobile.core.utlis.BarFilterType;
import com.velsalia.mobile.core.utlis.DateUtils;
import com.velsalia.mobile.core.utlis.Utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

import tk.y_2;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

/**
 * Callback for the date range picker. Kind 0 goes back to the yearly view. Any other kind applies
 * the picked range and reloads sales by branch for it.
 */
public final class FilterApplyAction implements Function1 {
    public final int kind;
    public final SalesFilterBottomSheet dialog;

    public FilterApplyAction(SalesFilterBottomSheet dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        SalesFilterBottomSheet dialog = this.dialog;
        switch (kind) {
            case 0:
                {
                    DateRangeFilter it = (DateRangeFilter)argument;
                    int initialState = SalesFilterBottomSheet.INITIAL_STATE;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    Intrinsics.checkNotNullParameter(it, "it");

                    dialog.updateFilterType(BarFilterType.YEAR);

                    dialog.resetFilters();

                    return unit;
                }
            default:
                {
                    DateRangeFilter it = (DateRangeFilter)argument;
                    int initialState = SalesFilterBottomSheet.INITIAL_STATE;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    Intrinsics.checkNotNullParameter(it, "it");

                    dialog.dismiss();

                    dialog.getViewModel().isCustomRange.setValue(it.selected);
                    dialog.getViewModel().isFirstLoad.setValue(false);

                    // The picked range becomes the new default, and FilterDialogAction opens the
                    // picker on it next time.
                    dialog.getViewModel().defaultStartDate.setValue(it.startDate.getValue());
                    dialog.getViewModel().defaultEndDate.setValue(it.endDate.getValue());

                    // startDate and endDate are the active query range; the request below reads
                    // them back from the view model.
                    dialog.getViewModel().startDate.setValue(it.startDate.getValue());
                    dialog.getViewModel().endDate.setValue(it.endDate.getValue());

                    MutableLiveData dateRangeText = dialog.getViewModel().dateRangeText;
                    Utils utils = Utils.INSTANCE;
                    Object startValue = it.startDate.getValue();
                    // Both ends of the range must be set. A missing date throws
                    // NullPointerException here, after the dates above are already stored.
                    Intrinsics.checkNotNull(startValue);
                    String startText = utils.localDateToString((LocalDate) startValue);
                    Object endValue = it.endDate.getValue();
                    Intrinsics.checkNotNull(endValue);
                    // Text form is "start - end", each end formatted by localDateToString.
                    dateRangeText.setValue(startText + " - " + utils.localDateToString((LocalDate) endValue));

                    // An applied custom range is kept under the WEEK filter type.
                    dialog.updateFilterType(BarFilterType.WEEK);
                    SalesReportViewModel viewModel = dialog.getViewModel();
                    MutableLiveData loading = viewModel.loading;
                    Boolean loadingValue = Boolean.TRUE;
                    loading.setValue(loadingValue);
                    DateUtils dateUtils = DateUtils.INSTANCE;
                    // This path requests only sales by branch, not the sales chart that
                    // loadSalesData also fetches.
                    Single salesByBranch = ReportRepository.INSTANCE.getSalesByBranch(new ReportFilterModel(
                            dateUtils.formatDateBasic((LocalDate) viewModel.startDate.getValue()),
                            dateUtils.formatDateBasic((LocalDate) viewModel.endDate.getValue()), loadingValue, null, null,
                            null, null, null, null, false, false, null, 4088, null));
                    SalesViewModelAction mapAction = new SalesViewModelAction(viewModel, 9);
                    DispatchFunction mapper = new DispatchFunction(10, mapAction);
                    Single branchSource = new y_2(salesByBranch, mapper, 1).subscribeOn(Bk.e_2.c);
                    CallbackAdapter successCallback = new CallbackAdapter(27);
                    ReportProductConsumer onSuccess = new ReportProductConsumer(17, successCallback);
                    SalesViewModelAction errorAction = new SalesViewModelAction(viewModel, 7);
                    ReportProductConsumer onError = new ReportProductConsumer(18, errorAction);
                    ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
                    branchSource.subscribe(observer);
                    CompositeDisposable disposables = viewModel.disposables;
                    disposables.add(observer);
                    disposables.add(observer);
                    return unit;
                }
        }
    }
}
