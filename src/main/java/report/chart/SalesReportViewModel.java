/*
 * Holds the sales report screen's state in LiveData and runs its network loads. buildReportFilter
 * turns the selected filter parameter into a start date, an end date and a ReportFilterModel. The
 * period is the whole year for YEAR and one month otherwise. loadSalesData sends that range for
 * both the sales chart and the per-branch totals and zips the two answers. loadBranchSalesForMonth
 * reloads only the branch totals, for one month or for the whole period. Each load raises
 * runningLoads and sets loading to true, and loadEnded lowers the count so loading goes false only
 * once no load is left.
 */
package report.chart;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.actions2.CallbackAdapter;
import app.actions2.DispatchFunction;
import app.approval.ui2.ScreenEventHandler;
import app.cashbank.ResponseCaster;
import app.helpers.UiHelper;
import app.report.product.ReportProductConsumer;
import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.FilterSelectedParameterModel;
import com.velsalia.mobile.core.repository.report.ReportRepository;
import com.velsalia.mobile.core.repository.report.model.ReportFilterModel;
import com.velsalia.mobile.core.utlis.BarFilterType;
import com.velsalia.mobile.core.utlis.DateUtils;
import com.velsalia.mobile.core.utlis.WeekUtil;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.threeten.bp.LocalDate;
import org.threeten.bp.Month;
import org.threeten.bp.Year;

import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.core.Scheduler;

public final class SalesReportViewModel extends FilterSelectionViewModel {
    /**
     * Shared by every load. Each load sets it true when it starts, and in this class only
     * loadEnded sets it back to false.
     */
    public final MutableLiveData loading;
    public final MutableLiveData exportState;
    public final MutableLiveData errorState;
    public final Drawable iconTop;
    public final Drawable iconUnselected;
    public final Drawable iconSelected;
    public final Drawable iconMuted;
    public final Drawable iconHighlighted;
    public final MutableLiveData selectedIcon;
    public final int limitAmount;
    public final MediatorLiveData filterData;
    public final MutableLiveData branchState;
    public final MutableLiveData selectedBranch;

    public final ArrayList dataSets;
    public final MutableLiveData salesState;
    public final MutableLiveData filterState;

    public final MutableLiveData defaultIconState;

    public final MutableLiveData lastFilter;
    public final MutableLiveData isFirstLoad;

    public final MutableLiveData dateRangeText;

    public final MutableLiveData isRefreshing;
    public final MutableLiveData highlightIcon;

    public final MutableLiveData pendingLoad;

    public final MutableLiveData isCustomRange;

    public final MutableLiveData companyName;

    public final MutableLiveData titleText;

    /**
     * Captured once when the view model is created. Filter resets, the default range and maxYear
     * all use this day, even if the screen stays open past midnight.
     */
    public final LocalDate localDateNow = LocalDate.now();
    /** The earliest year the period steps reach back to: the company's start year. */
    public final MutableLiveData<Integer> minYear = new MutableLiveData<>(Integer.valueOf(StaticData.INSTANCE.getStartDate().getYear()));
    /** The latest year the period steps reach: this year. */
    public final int maxYear = this.localDateNow.getYear();

    /**
     * Start of the period last built. buildReportFilter and the month branch of
     * loadBranchSalesForMonth rewrite it, and the request is formatted from it.
     */
    public final MutableLiveData startDate;

    public final MutableLiveData endDate;
    /**
     * Together with defaultEndDate, this is the range the date range sheet opens on and the range
     * an applied custom pick is written back to.
     */
    public final MutableLiveData defaultStartDate;

    public final MutableLiveData defaultEndDate;

    public final MutableLiveData pageSize;

    /**
     * Year, and also month unless the filter is YEAR, must be present in selectedParameter, or
     * checkNotNull throws. The method writes startDate and endDate as a side effect and then
     * formats both for the request.
     */
    public final ReportFilterModel buildReportFilter() {
        FilterSelectedParameterModel monthParameter = (FilterSelectedParameterModel)this.selectedParameter.getValue();
        Integer month = monthParameter != null ? monthParameter.getMonth() : null;
        FilterSelectedParameterModel yearParameter = (FilterSelectedParameterModel)this.selectedParameter.getValue();
        Integer year = yearParameter != null ? yearParameter.getYear() : null;
        Intrinsics.checkNotNull(year);
        LocalDate periodEnd;
        // For YEAR the period runs from 1 January to the year's last day. For example, 2024 has
        // 366 days, so it gives 2024-01-01 to 2024-12-31.
        if (this.selectedFilter() == BarFilterType.YEAR) {
            this.startDate.setValue(LocalDate.ofYearDay(year, 1));
            periodEnd = LocalDate.ofYearDay(year, Year.of(year).length());
        } else {
            Intrinsics.checkNotNull(month);
            this.startDate.setValue(LocalDate.of(year.intValue(), month.intValue(), 1));
            Month monthOfYear = Month.of(month);
            DateUtils dateUtils = DateUtils.INSTANCE;
            FilterSelectedParameterModel current = (FilterSelectedParameterModel)this.selectedParameter.getValue();
            // Month.length takes a leap-year flag that only changes February. For example, year
            // 2024 with month 4 gives 2024-04-01 to 2024-04-30.
            periodEnd = LocalDate.of(year.intValue(), month.intValue(), monthOfYear.length(dateUtils.isLeapYear(
                    PrimitiveExtensionsKt.orZero(current != null ? Integer.valueOf(current.getYear()) : null))));
        }
        this.endDate.setValue(periodEnd);

        return new ReportFilterModel(DateUtils.INSTANCE.formatDateBasic((LocalDate)this.startDate.getValue()), DateUtils.INSTANCE.formatDateBasic((LocalDate)this.endDate.getValue()), Boolean.TRUE, null, null, null, null, null, null, false, false, null, 4088, null);
    }

    /**
     * Replaces the whole parameter, not only its type. Year, month and week index reset to
     * localDateNow, so switching to MONTH on 15 March 2024 selects March 2024.
     */
    public final void selectFilterType(BarFilterType filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        this.selectedParameter.setValue(new FilterSelectedParameterModel(filter, this.localDateNow.getYear(), this.localDateNow.getMonthValue(), WeekUtil.INSTANCE.getWeekIndex(this.localDateNow), null, null, null, 112, null));
    }

    /**
     * A positive month narrows the request to that month of the selected year. 0 or a negative
     * value falls back to buildReportFilter's full period. Either way, startDate and endDate are
     * rewritten before the request goes out.
     */
    public final void loadBranchSalesForMonth(int month) {
        Boolean loadingValue = Boolean.TRUE;
        // This load is counted alongside loadSalesData's loads, so loading stays true until every
        // one of them has ended.
        this.runningLoads++;
        this.loading.setValue(loadingValue);
        ReportFilterModel filterWithMonth;
        if (month > 0) {
            FilterSelectedParameterModel parameter = (FilterSelectedParameterModel)this.selectedParameter.getValue();
            Integer year = parameter != null ? parameter.getYear() : null;
            Intrinsics.checkNotNull(year);
            this.startDate.setValue(LocalDate.of(year.intValue(), month, 1));
            Month monthOfYear = Month.of(month);
            DateUtils dateUtils = DateUtils.INSTANCE;
            FilterSelectedParameterModel current = (FilterSelectedParameterModel) this.selectedParameter.getValue();
            this.endDate.setValue(LocalDate.of(year.intValue(), month, monthOfYear.length(dateUtils.isLeapYear(
                    PrimitiveExtensionsKt.orZero(current != null ? Integer.valueOf(current.getYear()) : null)))));
            filterWithMonth = new ReportFilterModel(dateUtils.formatDateBasic((LocalDate)this.startDate.getValue()), dateUtils.formatDateBasic((LocalDate)this.endDate.getValue()), loadingValue, null, null, null, null, null, null, false, false, null, 4088, null);
        } else {
            filterWithMonth = buildReportFilter();
        }

        // The answer is mapped first and then handed to the success or error callback. The
        // observer goes into disposables so that disposing the set cancels it with the rest.
        Single observableBranch = ReportRepository.INSTANCE.getSalesByBranch(filterWithMonth);
        SalesReportCallback mapAction = new SalesReportCallback(this, 8);
        CallbackAdapter mapper = new CallbackAdapter(9, mapAction);
        Single mappedBranch = new SingleMap(observableBranch, mapper);
        SalesReportCallback successAction = new SalesReportCallback(this, 5);
        ReportProductConsumer onSuccess = new ReportProductConsumer(15, successAction);
        SalesReportCallback errorAction = new SalesReportCallback(this, 6);
        ReportProductConsumer onError = new ReportProductConsumer(16, errorAction);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
        mappedBranch.subscribe(observer);
        CompositeDisposable disposables = this.disposables;
        disposables.add(observer);
        disposables.add(observer);
    }

    /**
     * Two requests go out, but runningLoads rises only by one, because the zip below yields a
     * single success or a single error.
     */
    public final void loadSalesData() {
        this.runningLoads++;
        this.loading.setValue(Boolean.TRUE);
        ReportRepository repository = ReportRepository.INSTANCE;
        // buildReportFilter is called twice. Each call rewrites startDate and endDate from the
        // same selected parameter, so the chart and branch requests cover one range.
        // Answers come back on the main thread: the mappers below set LiveData.
        Single salesChart = RxExtensionKt.threadIO(repository.getSalesChart(this.buildReportFilter()));
        SalesReportCallback chartMapAction = new SalesReportCallback(this, 3);
        CallbackAdapter chartMapper = new CallbackAdapter(7, chartMapAction);
        Single mappedChart = new SingleMap(salesChart, chartMapper);
        Scheduler ioScheduler = Bk.e_2.c;
        io.reactivex.rxjava3.core.Single salesObservable = mappedChart.subscribeOn(ioScheduler);
        Single salesByBranch = RxExtensionKt.threadIO(repository.getSalesByBranch(this.buildReportFilter()));
        SalesReportCallback branchMapAction = new SalesReportCallback(this, 4);
        CallbackAdapter branchMapper = new CallbackAdapter(8, branchMapAction);
        io.reactivex.rxjava3.core.Single branchObservable = new SingleMap(salesByBranch, branchMapper).subscribeOn(ioScheduler);
        // Combines the chart and the per-branch results into one emission.
        ScreenEventHandler zipper = new ScreenEventHandler(this, 23);
        // zip waits for both mapped answers. If either request fails, the whole load fails once
        // into the error callback and the other answer is dropped.
        Single zipped = Single.zip(salesObservable, branchObservable, new ResponseCaster(zipper, 18));
        // The zipper has already applied both results (it answers true), so success has nothing left to do.
        kotlin.jvm.functions.Function1 successCallback = done -> kotlin.Unit.INSTANCE;
        ReportProductConsumer onSuccess = new ReportProductConsumer(13, successCallback);
        SalesReportCallback errorAction = new SalesReportCallback(this, 0);
        ReportProductConsumer onError = new ReportProductConsumer(14, errorAction);
        ConsumerSingleObserver disposable = new ConsumerSingleObserver(onSuccess, onError);
        zipped.subscribe(disposable);
        CompositeDisposable disposables = this.disposables;
        disposables.add(disposable);
        disposables.add(disposable);
    }

    /** The report's loads that have started and not yet ended: they share the one loading flag. */
    public int runningLoads;

    /** A load has ended (answered or failed): loading turns false once no other load runs. */
    public final void loadEnded() {
        // Clamped at zero so an extra end call cannot drive the count negative. For example, a
        // count of 0 stays 0 and loading is set false again.
        this.runningLoads = Math.max(0, this.runningLoads - 1);
        if (this.runningLoads == 0) this.loading.setValue(Boolean.FALSE);
    }

    /**
     * Both icon LiveData are switched together so they always agree. selected picks the
     * highlighted and selected drawables, and otherwise the muted and unselected ones are used.
     */
    public final void updateFilterIcons(boolean selected) {
        if (selected) {
            this.highlightIcon.setValue(this.iconHighlighted);
            this.selectedIcon.setValue(this.iconSelected);
        } else {
            this.highlightIcon.setValue(this.iconMuted);
            this.selectedIcon.setValue(this.iconUnselected);
        }

    }

    public SalesReportViewModel() {
        this.dataSets = new ArrayList<>();
        this.salesState = new MutableLiveData();
        this.loading = new MutableLiveData();
        this.exportState = new MutableLiveData();
        this.errorState = new MutableLiveData();
        this.dateRangeText = new MutableLiveData();
        this.iconTop = UiHelper.loadDrawable(2131231341);
        this.iconUnselected = UiHelper.loadDrawable(2131231381);
        this.iconSelected = UiHelper.loadDrawable(2131231321);
        this.iconMuted = UiHelper.loadDrawable(2131231380);
        this.iconHighlighted = UiHelper.loadDrawable(2131231575);
        // The icons start in the selected state, matching what updateFilterIcons(true) sets.
        this.highlightIcon = new MutableLiveData(this.iconHighlighted);
        this.selectedIcon = new MutableLiveData(this.iconSelected);
        this.isFirstLoad = new MutableLiveData(true);
        this.isRefreshing = new MutableLiveData(false);
        this.pendingLoad = new MutableLiveData();
        this.isCustomRange = new MutableLiveData(false);
        this.companyName = new MutableLiveData(StaticData.INSTANCE.getCompany().getName());
        this.titleText = new MutableLiveData();
        this.startDate = new MutableLiveData();
        this.endDate = new MutableLiveData();
        // The default custom range is 1 January of the current year up to today. For example, on
        // 15 March 2024 it is 2024-01-01 to 2024-03-15.
        this.defaultStartDate = new MutableLiveData(LocalDate.ofYearDay(this.localDateNow.getYear(), 1));
        this.defaultEndDate = new MutableLiveData(this.localDateNow);

        this.pageSize = new MutableLiveData(10);

        this.limitAmount = 100000;
        this.filterData = Kg.a_2.V(this.selectedParameter, new SalesReportCallback(this, 1));

        this.branchState = new MutableLiveData();
        this.selectedBranch = new MutableLiveData(null);

        this.defaultIconState = new MutableLiveData(UiHelper.loadDrawable(2131231381));
        this.filterState = new MutableLiveData();
        this.lastFilter = new MutableLiveData(true);
        Kg.a_2.V(this.filterState, new SalesReportCallback(this, 2));
    }
}
