/*
 * Holds the state of a cost report screen as live data: company and branch, date filter, icons,
 * and loading and error flags. It also turns the chosen filter into a cost request. The
 * constructor seeds selectedParameter with today's month and filterFlags with default options, and
 * derives branchTitle, filterLabel and filterState from them through Transformations.map.
 * buildReportFilter reads selectedParameter, filterFlags and the custom dates to produce a
 * ReportFilterModel of the kind loadCostReport sends to the repository's cost API; the
 * subscription is tracked in the inherited disposables. setFilterType and updateIcons change the
 * filter type and the icon pair that observers see.
 */
package app.report2;

import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import kotlin.Pair;

import kotlin.collections.EmptyList;

import app.actions2.CallbackAdapter;
import app.actions2.DispatchFunction;
import app.filter.dialog.FilterOptionDomain;
import androidx.lifecycle.Transformations;
import app.presentation.ScreenAction;
import app.bribetia.ActionDispatcher;
import reportrepository.ReportProductRepository;
import content.ColorResources;
import app.ui.base.FilterSelectionViewModel;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.FilterSelectedParameterModel;
import com.velsalia.mobile.core.repository.report.model.ReportFilterModel;
import com.velsalia.mobile.core.utlis.BarFilterType;
import com.velsalia.mobile.core.utlis.DateUtils;
import com.velsalia.mobile.core.utlis.WeekUtil;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;
import org.threeten.bp.Month;
import org.threeten.bp.Year;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;

public final class CostReportViewModel extends FilterSelectionViewModel {
    public final MutableLiveData activeIconLive;
    public final ReportProductRepository repository;
    public final int maxAmount;
    public final MutableLiveData filterFlags;
    public final MediatorLiveData filterState;
    public final MediatorLiveData filterLabel;
    /**
     * Captured once at construction and reused for the defaults, the custom-range fallbacks and
     * setFilterType. A view model that outlives the day therefore keeps the earlier date.
     */
    public final LocalDate today;
    public final MutableLiveData visibility;
    public final MutableLiveData yearStart;
    public final MutableLiveData dateFrom;
    public final MutableLiveData dateTo;
    public final MutableLiveData maxItems;
    public final MutableLiveData selectedDate;
    public final Drawable fallbackIcon;
    public final int pageSize;
    public final MutableLiveData contentState;
    public final MutableLiveData iconSelected;
    public final Drawable activeIcon;
    public final Drawable selectedIcon;
    public final Drawable inactiveIcon;
    public final Drawable unselectedIcon;
    public final MutableLiveData hasData;
    public final MutableLiveData isError;
    public final MutableLiveData loadingFlag;
    public final MutableLiveData errorFlag;
    public final MutableLiveData retryFlag;
    public final MutableLiveData refreshFlag;
    public final MutableLiveData loading;
    /**
     * Starts as Kotlin's empty list and, unlike the other state fields, can be reassigned.
     */
    public List branches;
    public final MutableLiveData companyName;
    public final MutableLiveData branchSelected;
    public final MediatorLiveData branchTitle;
    public final MutableLiveData iconLive;
    public final MutableLiveData errorMessage;

    public CostReportViewModel(ReportProductRepository reportProductRepository) {
        this.repository = reportProductRepository;
        this.loadingFlag = new MutableLiveData();
        this.errorFlag = new MutableLiveData();
        this.retryFlag = new MutableLiveData();
        this.refreshFlag = new MutableLiveData();
        Boolean bool = Boolean.FALSE;
        // Unlike the other flags, this starts with no value until loadCostReport sets it to true.
        this.loading = new MutableLiveData();
        this.branches = EmptyList.INSTANCE;
        StaticData staticData = StaticData.INSTANCE;
        this.companyName = new MutableLiveData(staticData.getCompany().getName());
        this.branchSelected = new MutableLiveData(staticData.getBranchSelected());
        // Derived from branchSelected, so while observed it follows every branch change.
        this.branchTitle = (MediatorLiveData) Transformations.map(this.branchSelected, new DispatchFunction(14));
        this.pageSize = 9;
        this.contentState = new MutableLiveData();
        this.activeIcon = ColorResources.getDrawable(appContext(), 2131231381);
        this.selectedIcon = ColorResources.getDrawable(appContext(), 2131231321);
        this.inactiveIcon = ColorResources.getDrawable(appContext(), 2131231380);
        this.unselectedIcon = ColorResources.getDrawable(appContext(), 2131231575);
        this.today = LocalDate.now();
        this.dateFrom = new MutableLiveData();
        this.dateTo = new MutableLiveData();
        // Day 1 of the year that today falls in.
        this.yearStart = new MutableLiveData(LocalDate.ofYearDay(this.today.getYear(), 1));
        this.selectedDate = new MutableLiveData(this.today);
        this.maxItems = new MutableLiveData(10);
        this.maxAmount = 100000;
        // The mapping is created before selectedParameter receives its first value on the next
        // line, so once observed the label is computed from that initial month parameter.
        this.filterLabel = (MediatorLiveData) Transformations.map(this.selectedParameter, new CostViewModelCallback(this, 0));
        // Seeds the filter with MONTH for today's year, month and week index, and leaves the
        // optional fields null.
        this.selectedParameter.setValue(new FilterSelectedParameterModel(BarFilterType.MONTH, this.today.getYear(), Integer.valueOf(this.today.getMonthValue()), WeekUtil.INSTANCE.getWeekIndex(this.today), null, null, null, 112, null));
        this.visibility = new MutableLiveData();
        this.errorMessage = new MutableLiveData();
        this.activeIconLive = new MutableLiveData(ColorResources.getDrawable(appContext(), 2131231381));
        Drawable drawable = ColorResources.getDrawable(appContext(), 2131231341);
        // Construction fails here if this drawable cannot be loaded, which keeps fallbackIcon
        // non-null.
        Intrinsics.checkNotNull(drawable);
        this.fallbackIcon = drawable;
        this.iconLive = new MutableLiveData(this.unselectedIcon);
        this.iconSelected = new MutableLiveData(this.selectedIcon);
        this.hasData = new MutableLiveData(Boolean.TRUE);
        this.isError = new MutableLiveData(bool);
        this.filterFlags = new MutableLiveData(new FilterOptionDomain(false, true, false, false));
        // Follows filterFlags, which buildReportFilter also reads to choose between the year,
        // custom and month ranges.
        this.filterState = (MediatorLiveData) Transformations.map(this.filterFlags, new CostViewModelCallback(this, 1));
    }

    public static final Context appContext() {
        return AppModuleKt.app().getContext();
    }

    /**
     * Builds the request from one of three date ranges. It uses a whole year when the year option
     * is set in filterFlags or the bar filter is YEAR, and the custom dateFrom to dateTo range
     * when the custom option is set. Otherwise it uses the whole selected month. The year check
     * comes first, so when both options are set the year range wins.
     */
    public final ReportFilterModel buildReportFilter() {
        Integer month;
        Integer year;
        LiveData selectedParameter = this.selectedParameter;
        FilterSelectedParameterModel filterSelectedParameterModel = (FilterSelectedParameterModel) selectedParameter.getValue();
        // Stays null and serves only as the fallback when selectedParameter has no value in the
        // month branch.
        Integer noYear = null;
        if (filterSelectedParameterModel != null) {
            month = filterSelectedParameterModel.getMonth();
        } else {
            month = null;
        }
        FilterSelectedParameterModel yearParameterModel = (FilterSelectedParameterModel) selectedParameter.getValue();
        if (yearParameterModel != null) {
            year = yearParameterModel.getYear();
        } else {
            year = null;
        }
        FilterOptionDomain filterOptionDomain = (FilterOptionDomain) this.filterFlags.getValue();
        boolean isYearFilter = selectedFilter() == BarFilterType.YEAR;
        Pair range;
        if ((filterOptionDomain != null && filterOptionDomain.isYearSelected) || isYearFilter) {
            // Year.length gives 365 or 366, so a leap year ends on day 366. A null year becomes 0
            // through orZero.
            range = new Pair(LocalDate.ofYearDay(PrimitiveExtensionsKt.orZero(year), 1), LocalDate.ofYearDay(PrimitiveExtensionsKt.orZero(year), Year.of(PrimitiveExtensionsKt.orZero(year)).length()));
        } else if (filterOptionDomain != null && filterOptionDomain.isCustomSelected) {
            // Each end falls back to today on its own, so a missing dateTo gives a range from
            // dateFrom to today.
            range = new Pair(this.dateFrom.getValue() != null ? (LocalDate) this.dateFrom.getValue() : this.today, this.dateTo.getValue() != null ? (LocalDate) this.dateTo.getValue() : this.today);
        } else {
            FilterSelectedParameterModel currentParameter = (FilterSelectedParameterModel) selectedParameter.getValue();
            // The last day comes from the month's length, using the leap flag of the parameter's
            // year. For example, month 2 in a leap year gives 29 and month 4 gives 30. A null
            // month becomes 0, which LocalDate.of rejects with a DateTimeException.
            range = new Pair(LocalDate.of(PrimitiveExtensionsKt.orZero(year), PrimitiveExtensionsKt.orZero(month), 1), LocalDate.of(PrimitiveExtensionsKt.orZero(year), PrimitiveExtensionsKt.orZero(month), Month.of(PrimitiveExtensionsKt.orZero(month)).length(DateUtils.INSTANCE.isLeapYear(PrimitiveExtensionsKt.orZero(currentParameter != null ? Integer.valueOf(currentParameter.getYear()) : noYear)))));
        }
        LocalDate startDate = (LocalDate) range.getFirst();
        LocalDate endDate = (LocalDate) range.getSecond();
        String startDateText = DateUtils.INSTANCE.formatDateBasic(startDate);
        String endDateText = DateUtils.INSTANCE.formatDateBasic(endDate);
        Boolean bool = Boolean.TRUE;
        // The amount comes from ScreenAction mode 3, run against this view model at call time.
        BigDecimal decimal = (BigDecimal) new ScreenAction(this, 3).invoke();
        return new ReportFilterModel(startDateText, endDateText, bool, decimal, null, null, null, null, null, false, false, null, 4080, null);
    }

    /**
     * Sets loading to true, then subscribes at once to the repository's cost call for the given
     * filter. CostViewModelCallback mode 2 runs on subscription, ActionDispatcher 22 runs when the
     * call ends either way, mode 3 handles the result and mode 4 handles the error.
     */
    public final void loadCostReport(ReportFilterModel reportFilterModel) {
        this.loading.setValue(Boolean.TRUE);
        // Dereferences the repository, so a null repository throws before any API call is made.
        this.repository.getClass();
        SingleDoOnSubscribe costSource = 
                new SingleDoOnSubscribe(this.repository.api.getCost(reportFilterModel), 
                        new CallbackAdapter(25, new CostViewModelCallback(this, 2)));
        Single chainedSource = new SingleDoFinally(costSource, 
                new ActionDispatcher(this, 22));
        ConsumerSingleObserver consumerPair = new ConsumerSingleObserver(
                new CallbackAdapter(26, new CostViewModelCallback(this, 3)), 
                new CallbackAdapter(27, new CostViewModelCallback(this, 4))
        );
        chainedSource.subscribe(consumerPair);
        // Keeping the observer in the inherited disposables means clearing them cancels a call
        // that is still in flight.
        CompositeDisposable compositeDisposable = this.disposables;
        compositeDisposable.add(consumerPair);
        compositeDisposable.add(consumerPair);
    }

    /**
     * Sets both icon live data values as a pair: selected gives unselectedIcon and selectedIcon,
     * otherwise inactiveIcon and activeIcon.
     */
    public final void updateIcons(boolean selected) {
        Drawable drawable;
        MutableLiveData iconSelectedLive = this.iconSelected;
        MutableLiveData iconLiveData = this.iconLive;
        if (selected) {
            iconLiveData.setValue(this.unselectedIcon);
            drawable = this.selectedIcon;
        } else {
            iconLiveData.setValue(this.inactiveIcon);
            drawable = this.activeIcon;
        }
        iconSelectedLive.setValue(drawable);
    }

    /**
     * Replaces the whole parameter with today's year, month and week for the new type, so
     * switching type discards any year or month chosen earlier.
     */
    public final void setFilterType(BarFilterType barFilterType) {
        Intrinsics.checkNotNullParameter(barFilterType, "type");
        MutableLiveData selectedParameter = this.selectedParameter;
        Objects.requireNonNull(FilterSelectedParameterModel.Companion);
        WeekUtil weekUtil = WeekUtil.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(this.today, "localDateNow");
        selectedParameter.setValue(new FilterSelectedParameterModel(barFilterType, this.today.getYear(), Integer.valueOf(this.today.getMonthValue()), weekUtil.getWeekIndex(this.today), null, null, null, 112, null));
    }
}
