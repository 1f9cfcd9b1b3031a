/*
 * Holds the LiveData state of a profit and loss report screen and loads its data. The constructor
 * seeds the dates from today and the company name from StaticData. It also derives filterFlow from
 * the inherited selectedParameter through ProfitLossCallback. buildSelectedFilter turns the
 * selected year and month into a from-to date range. loadProfitLoss sends that range in two
 * repository requests, one for totals and one per branch, maps each result through its own
 * ProfitLossCallback, and zips them so ShowFilterCallback receives both together. updateIcons
 * switches the two icon holders between two fixed pairs.
 */
package app.report3;

import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import com.velsalia.mobile.core.repository.report.model.ProfitLossModel;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import salesorder.input.FunctionAdapter;
import app.paging.ResultCallback;
import app.filter.dialog.FilterOptionDomain;
import app.helpers.UiHelper;
import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.FilterSelectedParameterModel;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.report.ReportRepository;
import com.velsalia.mobile.core.repository.report.model.ReportFilterModel;
import com.velsalia.mobile.core.utlis.BarFilterType;
import com.velsalia.mobile.core.utlis.DateUtils;
import com.velsalia.mobile.core.utlis.WeekUtil;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import app.database.ConsumerAdapter;
import app.cashbank.ResponseCaster;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import livedata.LiveDataTransforms;
import observers.ConsumerPair;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import io.reactivex.rxjava3.core.Scheduler;
import kotlin.jvm.internal.Intrinsics;
import schedulers.IoScheduler;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.Month;
import org.threeten.bp.Year;

public final class ProfitLossViewModel extends FilterSelectionViewModel {
    public final MutableLiveData<FilterOptionDomain> chartOptions;
    /** The chart options under the filter sheet's handler's name (the same holder). */
    public final MutableLiveData<FilterOptionDomain> filterOptions;
    public final MutableLiveData<String> companyName;
    public final MutableLiveData<ProfitLossModel> filterVisible = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isDataReady;
    public final MutableLiveData<Boolean> isLoadingData;
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<String> periodLabel;
    public final LocalDate today;
    public final ArrayList items = new ArrayList<>();
    public final int maxAmount = 100000;
    public final MutableLiveData<Throwable> refreshing = new MutableLiveData<>();
    public final MutableLiveData<LocalDate> startDate = new MutableLiveData<>();
    public final MutableLiveData<LocalDate> endDate = new MutableLiveData<>();
    public final MutableLiveData<LocalDate> yearStart;
    public final MutableLiveData<LocalDate> selectedDate;
    /**
     * Page size starts at 10, and nothing in this class writes it again.
     */
    public final MutableLiveData<Integer> pageSize = new MutableLiveData<>(10);
    /**
     * Both lists start empty rather than null, so an observer that reads them before the first
     * load gets an empty list.
     */
    public final MutableLiveData<List<BranchSelectionModel>> branchList = new MutableLiveData<>(new ArrayList());
    public final MutableLiveData<List<ProfitLossModel.ListDataFormatted>> branchItems = new MutableLiveData<>(new ArrayList());

    /** The week period's label, shown for the week filter. */
    public final MutableLiveData<String> weekPeriodText = new MutableLiveData<>("");
    public final MutableLiveData<BranchSelectionModel> selectedBranch = new MutableLiveData<>();
    public final Drawable yearIcon = UiHelper.loadDrawable(2131231341);
    public final Drawable monthIcon = UiHelper.loadDrawable(2131231381);
    public final Drawable weekIcon = UiHelper.loadDrawable(2131231321);
    public final Drawable dayIcon = UiHelper.loadDrawable(2131231380);
    public final Drawable activeIcon = UiHelper.loadDrawable(2131231575);
    /**
     * The starting pair, activeIcon with weekIcon, is the same pair that updateIcons(true) sets.
     */
    public final MutableLiveData<Drawable> primaryIcon = new MutableLiveData<>(this.activeIcon);
    public final MutableLiveData<Drawable> secondaryIcon = new MutableLiveData<>(this.weekIcon);
    public final MutableLiveData<Boolean> showFilter = new MutableLiveData<>(true);
    public final MediatorLiveData filterFlow;
    public final MutableLiveData pendingRequests;
    public final MutableLiveData errorState;
    public final MutableLiveData<Drawable> monthIconState;

    /**
     * Assignment order matters here: today has to be set before yearStart and selectedDate read
     * it, and chartOptions has to exist before it is transformed and aliased as filterOptions.
     */
    public ProfitLossViewModel() {
        Boolean bool = Boolean.FALSE;
        this.isLoadingData = new MutableLiveData<>(bool);
        this.periodLabel = new MutableLiveData<>();
        this.isDataReady = new MutableLiveData<>(bool);
        this.companyName = new MutableLiveData<>(StaticData.INSTANCE.getCompany().getName());
        this.today = LocalDate.now();
        // Day 1 of today's year, that is, January 1.
        this.yearStart = new MutableLiveData<>(LocalDate.ofYearDay(this.today.getYear(), 1));
        this.selectedDate = new MutableLiveData<>(this.today);
        // filterFlow is recomputed through ProfitLossCallback case 1 from each value of the
        // inherited selectedParameter.
        this.filterFlow = LiveDataTransforms.transform(this.selectedParameter, new ProfitLossCallback(this, 1));
        this.pendingRequests = new MutableLiveData<>();
        this.errorState = new MutableLiveData<>();
        this.monthIconState = new MutableLiveData<>(UiHelper.loadDrawable(2131231381));
        this.chartOptions = new MutableLiveData<>(new FilterOptionDomain(false, true, false, false));
        LiveDataTransforms.transform(this.chartOptions, new ProfitLossCallback(this, 2));
        this.filterOptions = this.chartOptions;
    }

    /** The filter sheet's month or year: that type, anchored on today. */
    public final void setFilterType(BarFilterType type) {
        selectFilter(type);
    }

    /**
     * Resets the selection to the given type, anchored on today: the current year, the current
     * month number and WeekUtil's week index for today, with the remaining model fields left at
     * their defaults.
     */
    public final void selectFilter2(BarFilterType filter) {
        MutableLiveData<FilterSelectedParameterModel> mutableLiveData = this.selectedParameter;
        LocalDate localDateNow = this.today;
        int year = localDateNow.getYear();
        int value = localDateNow.getMonthValue();
        WeekUtil weekUtil = WeekUtil.INSTANCE;
        mutableLiveData.setValue(new FilterSelectedParameterModel(filter, year, Integer.valueOf(value), weekUtil.getWeekIndex(localDateNow), null, null, null, 112, null));
    }

    /**
     * Uses the separate startDate and endDate holders instead of selectedParameter; neither is
     * given a value in the constructor.
     */
    public final ReportFilterModel buildDateRangeFilter() {
        DateUtils dateUtils = DateUtils.INSTANCE;
        String formattedStart = dateUtils.formatDateBasic(this.startDate.getValue());
        String formattedEnd = dateUtils.formatDateBasic(this.endDate.getValue());
        Boolean bool = Boolean.TRUE;
        return new ReportFilterModel(formattedStart, formattedEnd, bool, null, null, null, null, null, null, false, false, null, 4088, null);
    }

    /**
     * A YEAR filter spans the whole selected year, and any other type, week or day included, spans
     * the whole selected month.
     */
    public final ReportFilterModel buildSelectedFilter() {
        LocalDate fromDate;
        LocalDate toDate;
        FilterSelectedParameterModel value = (FilterSelectedParameterModel) this.selectedParameter.getValue();
        Integer month = value != null ? value.getMonth() : null;
        FilterSelectedParameterModel value2 = (FilterSelectedParameterModel) this.selectedParameter.getValue();
        Integer year = value2 != null ? value2.getYear() : null;
        BarFilterType type = selectedFilter();
        // year is null only when selectedParameter holds no value, and then this throws.
        Intrinsics.checkNotNull(year);
        if (type == BarFilterType.YEAR) {
            fromDate = LocalDate.ofYearDay(year.intValue(), 1);
            // Year.length() is 365 or 366, so ofYearDay with it lands on December 31 in either
            // case.
            toDate = LocalDate.ofYearDay(year.intValue(), Year.of(year.intValue()).length());
        } else {
            // Any non-year type needs a month, and a null month throws here.
            Intrinsics.checkNotNull(month);
            fromDate = LocalDate.of(year.intValue(), month.intValue(), 1);
            Month monthOfYear = Month.of(month.intValue());
            FilterSelectedParameterModel value3 = (FilterSelectedParameterModel) this.selectedParameter.getValue();
            // Example: month 2 in a leap year gives Month.length(true) = 29, so toDate is day 29,
            // and in other years it is day 28. The leap check rereads the same year from
            // selectedParameter, with orZero standing in for a missing value.
            toDate = LocalDate.of(year.intValue(), month.intValue(), monthOfYear.length(DateUtils.INSTANCE.isLeapYear(PrimitiveExtensionsKt.orZero(value3 != null ? Integer.valueOf(value3.getYear()) : null))));
        }
        DateUtils dateUtils = DateUtils.INSTANCE;
        String formatDateBasic = dateUtils.formatDateBasic(fromDate);
        String formatDateBasic2 = dateUtils.formatDateBasic(toDate);
        Boolean bool = Boolean.TRUE;
        return new ReportFilterModel(formatDateBasic, formatDateBasic2, bool, null, null, null, null, null, null, false, false, null, 4088, null);
    }

    public final void loadProfitLoss() {
        // Raised before either request starts; this method never lowers it itself.
        this.loading.setValue(Boolean.TRUE);
        ReportRepository reportRepository = ReportRepository.INSTANCE;
        // buildSelectedFilter is called once for each request, so both requests carry the same
        // range as long as selectedParameter does not change between the two calls.
        Single profitLoss = RxExtensionKt.threadIO(reportRepository.getProfitLoss(buildSelectedFilter()));
        ProfitLossCallback profitLossCallback = new ProfitLossCallback(this, 4);
        FunctionAdapter profitLossMapper = new FunctionAdapter(3, profitLossCallback);
        // The callbacks answer Unit: they map through their own invoke (the adapter's cases 2 and 3
        // cast to other screens' types).
        Single mappedProfitLoss = new SingleMap(profitLoss, profitLossCallback::invoke);
        Scheduler scheduler = IoScheduler.scheduler;
        // The request runs on the IO scheduler; the answers come back on the main thread, where the
        // mappers set LiveData.
        Single profitLossSource = mappedProfitLoss.subscribeOn(scheduler);
        Single profitLossByBranch = RxExtensionKt.threadIO(reportRepository.getProfitLossByBranch(buildSelectedFilter()));
        ProfitLossCallback branchCallback = new ProfitLossCallback(this, 3);
        FunctionAdapter branchMapper = new FunctionAdapter(2, branchCallback);
        Single branchSource = new SingleMap(profitLossByBranch, branchCallback::invoke).subscribeOn(scheduler);
        // ResponseCaster hands the two mapped results to ShowFilterCallback case 0 once both have
        // arrived.
        ShowFilterCallback merger = new ShowFilterCallback(this, 0);
        // Waits for both the total and the per-branch results before notifying
        Single combined = Single.zip(profitLossSource, branchSource, new ResponseCaster(merger, 16));
        // The merger has already applied both results (it answers true), so success has nothing left to do.
        kotlin.jvm.functions.Function1 resultCallback = done -> kotlin.Unit.INSTANCE;
        ConsumerAdapter onSuccess = new ConsumerAdapter(1, resultCallback);
        // If either request fails, Single.zip ends with that error, and the error goes to
        // ProfitLossCallback case 0 instead of the merger.
        ProfitLossCallback errorCallback = new ProfitLossCallback(this, 0);
        ConsumerAdapter onError = new ConsumerAdapter(2, errorCallback);
        ConsumerPair observer = new ConsumerPair(onSuccess, onError);
        combined.subscribe(observer);
        // Adding the observer to the inherited CompositeDisposable lets it be disposed together
        // with the other subscriptions kept there.
        CompositeDisposable disposables = this.disposables;
        disposables.add(observer);
        disposables.add(observer);
    }

    /**
     * true sets activeIcon and weekIcon; false sets dayIcon and monthIcon.
     */
    public final void updateIcons(boolean z4) {
        this.primaryIcon.setValue(z4 ? this.activeIcon : this.dayIcon);
        this.secondaryIcon.setValue(z4 ? this.weekIcon : this.monthIcon);
    }
}
