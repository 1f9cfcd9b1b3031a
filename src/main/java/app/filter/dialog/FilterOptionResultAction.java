/*
 * Receives the custom date picker's outcome for the profit-loss filter sheet: kind 0 is the reset
 * callback and any other kind is the apply callback. Apply closes the sheet, writes the picked
 * range into the view model's date LiveData and range label, and switches the selected parameter
 * to WEEK. It then reloads the profit-loss totals and the by-branch figures together. The
 * subscription is stored in the view model's disposables so it ends with them.
 */
package app.filter.dialog;

import androidx.lifecycle.MutableLiveData;

import app.actions2.CallbackAdapter;
import app.actions2.DispatchFunction;
import app.datefilter.DateRangeFilter;
import app.cashbank.ResponseCaster;
import app.report.product.ReportProductConsumer;
import app.report3.ProfitLossCallback;
import app.report3.ShowFilterCallback;
import app.report3.ProfitLossViewModel;

import com.velsalia.mobile.core.generalmodel.FilterSelectedParameterModel;
import com.velsalia.mobile.core.repository.report.ReportRepository;
import com.velsalia.mobile.core.utlis.BarFilterType;
import com.velsalia.mobile.core.utlis.Utils;

import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import org.threeten.bp.LocalDate;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Scheduler;
import kotlin.jvm.internal.Intrinsics;

public final class FilterOptionResultAction implements Function1 {
    public final int kind;
    public final ProfitLossFilterSheet sheet;

    public FilterOptionResultAction(ProfitLossFilterSheet sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        ProfitLossFilterSheet sheet = this.sheet;
        switch (kind) {
            // Reset ignores its argument and keeps the sheet open; it only returns the bar filter
            // to MONTH and refreshes the label.
            case 0:
                {
                    sheet.getViewModel().setFilterType(BarFilterType.MONTH);
                    sheet.updateFilterLabel();
                    return unit;
                }
            default:
                {
                    // The argument must be a DateRangeFilter; anything else throws
                    // ClassCastException before the sheet is dismissed.
                    DateRangeFilter dateRangeFilter = (DateRangeFilter) obj;
                    sheet.dismiss();
                    ProfitLossViewModel profitLossViewModel = sheet.getViewModel();
                    // FilterOptionClickAction reads isDataReady back as the picker's initial
                    // selected flag the next time it opens.
                    profitLossViewModel.isDataReady.setValue(dateRangeFilter.selected);
                    MutableLiveData showFilter = profitLossViewModel.showFilter;
                    Boolean enabled = Boolean.TRUE;
                    showFilter.setValue(enabled);
                    // The range goes into yearStart and selectedDate, which seed the picker when
                    // it is opened again, and also into startDate and endDate.
                    profitLossViewModel.yearStart.setValue((LocalDate) dateRangeFilter.startDate.getValue());
                    profitLossViewModel.selectedDate.setValue((LocalDate) dateRangeFilter.endDate.getValue());
                    profitLossViewModel.startDate.setValue((LocalDate) dateRangeFilter.startDate.getValue());
                    profitLossViewModel.endDate.setValue((LocalDate) dateRangeFilter.endDate.getValue());
                    MutableLiveData rangeLabel = profitLossViewModel.selectedBranch;
                    Utils utils = Utils.INSTANCE;
                    Object start = dateRangeFilter.startDate.getValue();
                    // If either date is null, these checkNotNull calls throw NullPointerException
                    // after the four setValue calls above have already run.
                    Intrinsics.checkNotNull(start);
                    String startText = utils.localDateToString((LocalDate) start);
                    Object end = dateRangeFilter.endDate.getValue();
                    Intrinsics.checkNotNull(end);
                    // The range text, start then end joined by " - ", is posted to selectedBranch.
                    rangeLabel.setValue(startText + " - " + utils.localDateToString((LocalDate) end));
                    BarFilterType type = BarFilterType.WEEK;
                    MutableLiveData selectedParameter = sheet.getViewModel().selectedParameter;
                    // selectedParameter must already hold a value: its year and month are carried
                    // over while the type becomes WEEK.
                    Object currentForYear = sheet.getViewModel().selectedParameter.getValue();
                    Intrinsics.checkNotNull(currentForYear);
                    int year = ((FilterSelectedParameterModel) currentForYear).getYear();
                    Object currentForMonth = sheet.getViewModel().selectedParameter.getValue();
                    Intrinsics.checkNotNull(currentForMonth);
                    Integer month = ((FilterSelectedParameterModel) currentForMonth).getMonth();
                    selectedParameter.setValue(new FilterSelectedParameterModel(type, year, month, null, null, null, null, 120, null));
                    profitLossViewModel.loading.setValue(enabled);
                    ReportRepository reportRepository = ReportRepository.INSTANCE;
                    // buildDateRangeFilter is called once per request, after the dates above are
                    // set, so both requests use the new range.
                    Single profitLossRequest = reportRepository.getProfitLoss(profitLossViewModel.buildDateRangeFilter());
                    ProfitLossCallback profitLossCallback = new ProfitLossCallback(profitLossViewModel, 7);
                    CallbackAdapter profitLossAdapter = new CallbackAdapter(5, profitLossCallback);
                    Single mappedProfitLoss = new SingleMap(profitLossRequest, profitLossAdapter);
                    // Both requests are subscribed on the same scheduler, which is taken from
                    // Bk.e_2.c.
                    Scheduler scheduler = Bk.e_2.c;
                    Single profitLossOnScheduler = mappedProfitLoss.subscribeOn(scheduler);
                    Single profitLossByBranch = reportRepository.getProfitLossByBranch(profitLossViewModel.buildDateRangeFilter());
                    ProfitLossCallback branchCallback = new ProfitLossCallback(profitLossViewModel, 6);
                    CallbackAdapter branchAdapter = new CallbackAdapter(4, branchCallback);
                    Single branchOnScheduler = new SingleMap(profitLossByBranch, branchAdapter).subscribeOn(scheduler);
                    ShowFilterCallback combiner = new ShowFilterCallback(profitLossViewModel, 1);
                    // The profit-loss and by-branch results are joined through ShowFilterCallback
                    // into one stream with a single success and error handler.
                    Single combined = Single.zip(profitLossOnScheduler, branchOnScheduler, new ResponseCaster(combiner, 17));
                    // Single.zip emits only after both requests succeed. If either one fails, zip
                    // fails and the error goes to ProfitLossCallback kind 5 instead of the success
                    // consumer.
                    DispatchFunction dispatchFunction = new DispatchFunction(24);
                    ReportProductConsumer onSuccess = new ReportProductConsumer(3, dispatchFunction);
                    ProfitLossCallback errorCallback = new ProfitLossCallback(profitLossViewModel, 5);
                    ReportProductConsumer onError = new ReportProductConsumer(4, errorCallback);
                    ConsumerSingleObserver subscriber = new ConsumerSingleObserver(onSuccess, onError);
                    combined.subscribe(subscriber);
                    CompositeDisposable disposables = profitLossViewModel.disposables;
                    // Keeping the observer in disposables means the requests are cancelled when
                    // that CompositeDisposable is cleared or disposed.
                    disposables.add(subscriber);
                    disposables.add(subscriber);
                    return unit;
                }
        }
    }
}
