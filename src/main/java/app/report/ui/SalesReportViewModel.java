/*
 * Holds a sales report screen's state as LiveData and turns the inherited filter selection into
 * report queries. buildFilterModel reads the period type, year, month and day from
 * selectedParameter, writes the resulting range into startDate and endDate, and packs the
 * formatted dates into a ReportFilterModel. loadSalesBySalesman does the same for an explicitly
 * chosen month and hour, and falls back to buildFilterModel when no month is chosen. Both refresh
 * methods set loading, send these models to ReportRepository, route answers and errors to callback
 * objects, and keep each subscription in the inherited disposables. Because the range is written
 * with setValue, these calls must run on the main thread.
 */
package app.report.ui;

import app.actions2.CallbackAdapter;
import app.ui.base.FilterSelectionViewModel;
import app.cashbank.ResponseCaster;
import app.helpers.UiHelper;
import app.lambda.DispatchLambda;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import livedata.LiveDataTransforms;
import app.report.product.ReportProductConsumer;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.FilterSelectedParameterModel;
import com.velsalia.mobile.core.repository.report.ReportRepository;
import com.velsalia.mobile.core.repository.report.model.ReportFilterModel;
import com.velsalia.mobile.core.utlis.BarFilterType;
import com.velsalia.mobile.core.utlis.DateUtils;
import com.velsalia.mobile.core.utlis.WeekUtil;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import java.util.ArrayList;

import org.threeten.bp.LocalDate;
import org.threeten.bp.Month;
import org.threeten.bp.Year;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.core.Scheduler;

public final class SalesReportViewModel extends FilterSelectionViewModel {
    /**
     * When true, buildFilterModel leaves startDate and endDate untouched for the month-style
     * filters, so a range written into them earlier is what gets sent; loadSalesBySalesman ignores
     * this flag.
     */
    public boolean useMonthRange;
    /**
     * A value above 0 makes loadSalesBySalesman query that month of the selected year instead of
     * calling buildFilterModel. It must then be 1 to 12, because Month.of and LocalDate.of throw
     * DateTimeException otherwise.
     */
    public int selectedMonth;
    /**
     * Passed as the all-day flag of every filter model built here; in buildTimeRange it stretches
     * the range from the selected hour to 23.59.
     */
    public boolean allDay;
    public final ArrayList items = new ArrayList<>();
    public final MutableLiveData dataState = new MutableLiveData();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<Object> weekFilter = new MutableLiveData<>();
    public final MutableLiveData<Object> monthFilter = new MutableLiveData<>();
    public final MutableLiveData dayFilter = new MutableLiveData();
    /**
     * Loaded once at construction; updateIcons moves these drawables between primaryIcon and
     * secondaryIcon.
     */
    public final Drawable dateIcon = UiHelper.loadDrawable(2131231341);
    public final Drawable toggleOnIcon = UiHelper.loadDrawable(2131231381);
    public final Drawable checkedIcon = UiHelper.loadDrawable(2131231321);
    public final Drawable uncheckedIcon = UiHelper.loadDrawable(2131231380);
    public final Drawable defaultIcon = UiHelper.loadDrawable(2131231575);
    public final MutableLiveData primaryIcon = new MutableLiveData(defaultIcon);
    public final MutableLiveData secondaryIcon = new MutableLiveData(checkedIcon);
    public final MutableLiveData chartVisible;
    public final MutableLiveData tableVisible;
    public final MutableLiveData errorMessage;
    public final MutableLiveData hasError;
    public final MutableLiveData isRefreshing;
    /**
     * Captured once at construction and used by setFilterType and yearStartDate, so a view model
     * kept alive past midnight still reports the earlier day. The day fallbacks instead call
     * LocalDate.now() afresh.
     */
    public final LocalDate today;
    public String label;
    /**
     * Starts null. Only the month branch of loadSalesBySalesman puts it into a filter model, and
     * buildTimeRange prints a null hour as the text null.
     */
    public final MutableLiveData selectedHour;
    public final MutableLiveData companyName;
    public final MutableLiveData startDate;
    public final MutableLiveData endDate;
    public final MutableLiveData yearStartDate;
    public final MutableLiveData selectedDate;
    public final MutableLiveData<java.math.BigDecimal> selectedWeek;
    public final MutableLiveData selectedMonthState;
    public final MutableLiveData selectedYearState;
    public final MutableLiveData yearFilter;
    public final MutableLiveData pageSize;
    public final int amountLimit;
    public final MediatorLiveData filterResult;
    public final MutableLiveData chartData;
    public final MutableLiveData salesmanData;
    public final MutableLiveData salesmanChartState;
    public final MutableLiveData barIcon;
    public final MutableLiveData reloadRequest;
    public final MutableLiveData reloadTrigger;

    public SalesReportViewModel() {
        chartVisible = new MutableLiveData(Boolean.TRUE);
        tableVisible = new MutableLiveData(Boolean.FALSE);
        errorMessage = new MutableLiveData();
        hasError = new MutableLiveData(false);
        isRefreshing = new MutableLiveData(false);
        today = LocalDate.now();
        label = "";
        selectedHour = new MutableLiveData(null);
        companyName = new MutableLiveData(StaticData.INSTANCE.getCompany().getName());
        startDate = new MutableLiveData();
        endDate = new MutableLiveData();
        yearStartDate = new MutableLiveData(today.withDayOfYear(1));
        selectedDate = new MutableLiveData(today);
        selectedWeek = new MutableLiveData();
        selectedMonthState = new MutableLiveData();
        selectedYearState = new MutableLiveData();
        // The same LiveData object as selectedYearState, so a value set through either name is
        // seen through both.
        yearFilter = selectedYearState;
        pageSize = new MutableLiveData(10);
        amountLimit = 100000;
        // Derived by LiveDataTransforms from the inherited selectedParameter, with branch 0 of
        // SalesReportCallbacks.
        filterResult = LiveDataTransforms.transform(selectedParameter, new SalesReportCallbacks(this, 0));
        chartData = new MutableLiveData(null);
        salesmanData = new MutableLiveData();
        salesmanChartState = new MutableLiveData(null);
        barIcon = new MutableLiveData(UiHelper.loadDrawable(2131231381));
        reloadRequest = new MutableLiveData();
        reloadTrigger = new MutableLiveData(true);
        LiveDataTransforms.transform(reloadRequest, new SalesReportCallbacks(this, 1));
    }

    /**
     * Chooses the range by the ordinal of getFilterType(): 0 is a single day, 3 is a whole year,
     * and every other ordinal is a calendar month unless useMonthRange is set. For the month and
     * year cases selectedParameter must be non-null and carry a year and month, since unboxing a
     * null Integer throws NullPointerException.
     */
    public final ReportFilterModel buildFilterModel() {
        Integer month = null;
        FilterSelectedParameterModel valueMonth = (FilterSelectedParameterModel) selectedParameter.getValue();

        if (valueMonth != null) {
            month = valueMonth.getMonth();
        }

        Integer year = null;
        FilterSelectedParameterModel valueYear = (FilterSelectedParameterModel) selectedParameter.getValue();

        if (valueYear != null) {
            year = valueYear.getYear();
        }

        BarFilterType barFilterModel = getFilterType();

        // Only the single-day filter leaves the end date out
        boolean isDay = true;

        int ordinal = barFilterModel.ordinal();
        switch (ordinal) {

            case 0: {
                LocalDate day;

                FilterSelectedParameterModel valueDay = (FilterSelectedParameterModel) selectedParameter.getValue();

                // A missing parameter or day falls back to the current date, not to the stored
                // today.
                if (valueDay == null || (day = valueDay.getDay()) == null) {
                    day = LocalDate.now();
                }

                startDate.setValue(day);
                break;
            }
            default: {
                // Month range runs from day 1 to the month's length; for example, month 2 ends on
                // day 29 in a leap year and on day 28 otherwise.
                if (!useMonthRange) {
                    LocalDate localDate = LocalDate.of(year, month.intValue(), 1);
                    startDate.setValue(localDate);

                    FilterSelectedParameterModel valueLeap = (FilterSelectedParameterModel) selectedParameter.getValue();
                    LocalDate date = LocalDate.of(
                            year,
                            month,
                            Month.of(month).length(DateUtils.INSTANCE.isLeapYear(PrimitiveExtensionsKt.orZero(
                                    valueLeap != null ? Integer.valueOf(valueLeap.getYear()) : null))));
                    endDate.setValue(date);
                }
                isDay = false;
                break;
            }

            // Whole-year range: Year.length() is 366 in a leap year and 365 otherwise, so
            // ofYearDay lands on the year's last day either way.
            case 3: {
                LocalDate localDate = LocalDate.ofYearDay(year, 1);
                startDate.setValue(localDate);
                LocalDate date = LocalDate.ofYearDay(year, Year.of(year).length());
                endDate.setValue(date);
                isDay = false;
                break;
            }
        }

        DateUtils utils = DateUtils.INSTANCE;
        // Reads whatever startDate holds, so with useMonthRange set the range comes from a value
        // written before this call.
        String formatDateBasic = utils.formatDateBasic((LocalDate) startDate.getValue());

        String where = null;

        if (!isDay) {
            where = utils.formatDateBasic((LocalDate) endDate.getValue());
        }

        // isDay and allDay go in as flags. The hour slot stays null here, unlike in the model
        // loadSalesBySalesman builds for a chosen month.
        return new ReportFilterModel(
                formatDateBasic,
                where,
                null, null, null, null, null, null, null,
                isDay,
                allDay,
                null,
                2556,
                null
        );
    }

    /** The selected day as the DAY filter's header shows it. */
    public final String dayLabel() {
        return DateUtils.INSTANCE.formatDate(selectedDay());
    }

    /**
     * For example, hour 9 gives 9.00-9.59, or 9.00-23.59 when allDay is true. The hour is not
     * formatted, so no leading zero is added.
     */
    public final String buildTimeRange() {
        String typeText = allDay
                ? ((Integer) selectedHour.getValue()) + ".00-23.59"
                : ((Integer) selectedHour.getValue()) + ".00-" + ((Integer) selectedHour.getValue()) + ".59";
        return typeText;
    }

    /**
     * Builds a Single that fetches sales by salesman and maps each answer through callback branch
     * 3. With selectedMonth above 0 the range is that month of the selected year, or the selected
     * day under ordinal 0, and selectedHour is included; otherwise buildFilterModel supplies the
     * model. Either way startDate and endDate are written at once on the calling thread.
     */
    public final SingleMap loadSalesBySalesman() {
        int month = selectedMonth;
        ReportFilterModel filterModel2;

        if (month > 0) {
            Integer year = null;
            FilterSelectedParameterModel valueYear = (FilterSelectedParameterModel) selectedParameter.getValue();

            if (valueYear != null) {
                year = valueYear.getYear();
            }

            boolean isDay;
            // Here every ordinal but 0, including the year type 3, is treated as the chosen month.
            switch (getFilterType().ordinal()) {
                case 0: {
                    LocalDate day;
                    FilterSelectedParameterModel valueDay = (FilterSelectedParameterModel) selectedParameter.getValue();

                    if (valueDay == null || (day = valueDay.getDay()) == null) {
                        day = LocalDate.now();
                    }

                    startDate.setValue(day);
                    isDay = true;
                    break;
                }
                default: {
                    // year is unboxed here, so a null selectedParameter fails with
                    // NullPointerException before any query is made.
                    startDate.setValue(LocalDate.of(year.intValue(), month, 1));
                    int yearValue = year;
                    FilterSelectedParameterModel valueLeap = (FilterSelectedParameterModel) selectedParameter.getValue();
                    endDate.setValue(LocalDate.of(
                            yearValue,
                            month,
                            Month.of(month).length(DateUtils.INSTANCE.isLeapYear(PrimitiveExtensionsKt.orZero(
                                    valueLeap != null ? Integer.valueOf(valueLeap.getYear()) : null)))));
                    isDay = false;
                    break;
                }
            }

            DateUtils utils = DateUtils.INSTANCE;
            filterModel2 = new ReportFilterModel(
                    utils.formatDateBasic((LocalDate) startDate.getValue()),
                    !isDay ? utils.formatDateBasic((LocalDate) endDate.getValue()) : null,
                    null, null, null, null, null, null, null,
                    isDay,
                    allDay,
                    (Integer) selectedHour.getValue(),
                    508,
                    null
            );
        } else {
            filterModel2 = buildFilterModel();
        }

        // Answers come back on the main thread: the mappers set LiveData.
        Single salesBySalesman = com.velsalia.mobile.core.utlis.extension.RxExtensionKt.threadIO(ReportRepository.INSTANCE.getSalesBySalesman(filterModel2));
        CallbackAdapter mapper = new CallbackAdapter(14, new SalesReportCallbacks(this, 3));
        return new SingleMap(salesBySalesman, mapper);
    }

    /**
     * Replaces the whole selectedParameter with the given type and today's year, month and week
     * index. Any day chosen before is dropped, so buildFilterModel then falls back to the current
     * date for day filters.
     */
    public final void setFilterType(BarFilterType barFilterType) {
        MutableLiveData parameter = selectedParameter;
        int year = today.getYear();
        Integer month = today.getMonthValue();
        Integer weekIndex = WeekUtil.INSTANCE.getWeekIndex(today);
        parameter.setValue(
                new FilterSelectedParameterModel(barFilterType,
                year,
                month,
                weekIndex,
                null, null, null,
                112,
                null)
        );
    }

    /**
     * Sets loading before subscribing. Answers go to callback branch 5; errors go to branch 6
     * through a CallbackWrapper with index 0, whose default branch calls it. The observer is held
     * in the inherited disposables container.
     */
    public final void refreshSalesBySalesmanChart() {

        loading.setValue(Boolean.TRUE);
        Single obs = loadSalesBySalesman();

        ReportProductConsumer consumer = new ReportProductConsumer(29, new SalesReportCallbacks(this, 5));
        CallbackWrapper errorConsumer = new CallbackWrapper(0, new SalesReportCallbacks(this, 6));

        ConsumerSingleObserver pair = new ConsumerSingleObserver(consumer, errorConsumer);
        obs.subscribe(pair);

        CompositeDisposable disposables = this.disposables;
        disposables.add(pair);

        disposables.add(pair);
    }

    /**
     * Runs the salesman chart query and loadSalesBySalesman on the scheduler read from Bk.e_2.c
     * and zips them, so the success consumer fires once with both answers. If either fails,
     * Single.zip disposes the other and the error goes to callback branch 2.
     */
    public final void refreshSalesmanChart() {

        loading.setValue(Boolean.TRUE);

        // buildFilterModel runs before loadSalesBySalesman below. When selectedMonth is above 0,
        // startDate and endDate therefore end up holding the second call's month range.
        Single salesmanChart = com.velsalia.mobile.core.utlis.extension.RxExtensionKt.threadIO(ReportRepository.INSTANCE.getSalesmanChart(buildFilterModel()));
        CallbackAdapter mapper = new CallbackAdapter(15, new SalesReportCallbacks(this, 4));
        Single chartObs = new SingleMap(salesmanChart, mapper);

        Scheduler io = Bk.e_2.c;

        io.reactivex.rxjava3.core.Single mapped = chartObs.subscribeOn(io);
        io.reactivex.rxjava3.core.Single mapped2 = loadSalesBySalesman().subscribeOn(io);

        // Combines the two mapped answers through ChartBarClickAction branch 1 into the one item
        // that Single.zip emits.
        ResponseCaster caster = new ResponseCaster(
                new ChartBarClickAction(this, 1),
                19);

        Single combined = Single.zip(mapped, mapped2, caster);

        ConsumerSingleObserver pair = new ConsumerSingleObserver(
                new ReportProductConsumer(27, new DispatchLambda(2)),
                new ReportProductConsumer(28, new SalesReportCallbacks(this, 2)));

        combined.subscribe(pair);

        CompositeDisposable disp = this.disposables;
        disp.add(pair);
        disp.add(pair);
    }

    /**
     * true restores the starting pair of default and checked drawables; false shows the unchecked
     * and toggle-on drawables.
     */
    public final void updateIcons(boolean active) {

        if (active) {
            primaryIcon.setValue(defaultIcon);
            secondaryIcon.setValue(checkedIcon);
        } else {
            primaryIcon.setValue(uncheckedIcon);
            secondaryIcon.setValue(toggleOnIcon);
        }
    }

    /** Whether the day filter shows; the sales order filter sheet's custom range sets it. */
    public final MutableLiveData dayFilterVisible = new MutableLiveData();

    /** The sales order filter sheet's option (month, year or custom range) as its buttons set it. */
    public final MutableLiveData filterOption = new MutableLiveData();
}
