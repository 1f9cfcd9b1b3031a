/*
 * Supplies the reset and apply callbacks for the date range picker opened from the salesman order
 * filter sheet, chosen by index. Index 0 switches the sheet back to the yearly bar type and resets
 * its filters. Any other index applies the picked range: it copies the range into the sheet's view
 * model, builds the label, switches to the weekly bar type and starts a report summary load. That
 * load's subscription is kept in the view model's disposables.
 */
package app.reportfilter;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.repository.report.model.ReportFilterModel;
import com.velsalia.mobile.core.utlis.BarFilterType;
import com.velsalia.mobile.core.utlis.DateUtils;
import com.velsalia.mobile.core.utlis.Utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.report.product.ReportProductConsumer;

import app.datefilter.DateRangeFilter;

import org.threeten.bp.LocalDate;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

public final class BarFilterDialogConfirmAction implements Function1 {
    /**
     * 0 selects reset; every other value selects apply.
     */
    public final int actionIndex;
    public final SalesmanOrderFilterSheet sheet;

    public BarFilterDialogConfirmAction(SalesmanOrderFilterSheet salesmanOrderFilterSheet, int actionIndex) {
        this.actionIndex = actionIndex;
        this.sheet = salesmanOrderFilterSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        SalesmanOrderFilterSheet salesmanOrderFilterSheet = this.sheet;
        switch (this.actionIndex) {
            case 0: {
                DateRangeFilter dateRangeFilter = (DateRangeFilter) obj;
                Intrinsics.checkNotNullParameter(salesmanOrderFilterSheet, "this$0");
                Intrinsics.checkNotNullParameter(dateRangeFilter, "it");
                // Reset sets the YEAR bar type first and then clears the filters. The
                // DateRangeFilter it receives is only null-checked.
                salesmanOrderFilterSheet.applyFilterType(BarFilterType.YEAR);
                salesmanOrderFilterSheet.resetFilters();
                return unit;
            }
            default: {
                DateRangeFilter dateRangeFilter = (DateRangeFilter) obj;
                Intrinsics.checkNotNullParameter(salesmanOrderFilterSheet, "this$0");
                Intrinsics.checkNotNullParameter(dateRangeFilter, "it");
                // The sheet is dismissed first; the rest of the branch only writes to the view
                // model and starts the request.
                salesmanOrderFilterSheet.dismiss();
                salesmanOrderFilterSheet.getViewModel().selectedYearFlag.setValue(dateRangeFilter.selected);
                salesmanOrderFilterSheet.getViewModel().monthFilterEnabled.setValue(Boolean.FALSE);
                // Both the initial and the filter dates take the picked range.
                // BarFilterDialogDismissAction seeds the next picker from initialStartDate and
                // initialEndDate, so a later picker starts from this range.
                salesmanOrderFilterSheet.getViewModel().initialStartDate.setValue((LocalDate) dateRangeFilter.startDate.getValue());
                salesmanOrderFilterSheet.getViewModel().initialEndDate.setValue((LocalDate) dateRangeFilter.endDate.getValue());
                salesmanOrderFilterSheet.getViewModel().filterStartDate.setValue((LocalDate) dateRangeFilter.startDate.getValue());
                salesmanOrderFilterSheet.getViewModel().filterEndDate.setValue((LocalDate) dateRangeFilter.endDate.getValue());
                MutableLiveData errorState = salesmanOrderFilterSheet.getViewModel().errorState;
                Utils utils = Utils.INSTANCE;
                Object startValue = dateRangeFilter.startDate.getValue();
                // checkNotNull throws if either end is unset, so applying needs a start and an end
                // date.
                Intrinsics.checkNotNull(startValue);
                String startText = utils.localDateToString((LocalDate) startValue);
                Object endValue = dateRangeFilter.endDate.getValue();
                Intrinsics.checkNotNull(endValue);
                // The label is both dates, each formatted by localDateToString, joined by " - ",
                // and it is stored in errorState.
                errorState.setValue(startText + " - " + utils.localDateToString((LocalDate) endValue));
                salesmanOrderFilterSheet.applyFilterType(BarFilterType.WEEK);
                SalesmanReportOrderViewModel viewModel = salesmanOrderFilterSheet.getViewModel();
                // The refreshing flag is raised before the request starts.
                viewModel.refreshing.setValue(Boolean.TRUE);
                // Only the start and end fields are filled, read back from the filter dates set
                // just above and formatted by formatDateBasic.
                ReportFilterModel model = new ReportFilterModel(DateUtils.INSTANCE.formatDateBasic((LocalDate) viewModel.filterStartDate.getValue()), DateUtils.INSTANCE.formatDateBasic((LocalDate) viewModel.filterEndDate.getValue()), null, null, null, null, null, null, null, false, false, null, 4092, null);
                Single request = viewModel.getReportRepository().loadReportSummary(model);
                // ReportFilterObserver 5 handles success and 6 handles errors. Each is wrapped in
                // a ReportProductConsumer with its own index.
                ReportFilterObserver successCallback = new ReportFilterObserver(viewModel, 5);
                ReportProductConsumer successConsumer = new ReportProductConsumer(25, successCallback);
                ReportFilterObserver errorCallback = new ReportFilterObserver(viewModel, 6);
                ReportProductConsumer errorConsumer = new ReportProductConsumer(26, errorCallback);
                ConsumerSingleObserver observer = new ConsumerSingleObserver(successConsumer, errorConsumer);
                // subscribe starts the request at once. ConsumerSingleObserver is also a
                // Disposable, which lets it be added to the view model's CompositeDisposable.
                request.subscribe(observer);
                CompositeDisposable disposables = viewModel.disposables;
                disposables.add(observer);
                disposables.add(observer);
                return unit;
            }
        }
    }
}
