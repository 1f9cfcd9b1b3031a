/*
 * Holds the state of the product stock history filter: a from/to date pair kept as LiveData, text
 * and validity values derived from them, the chosen warehouse, and loading and empty flags.
 * Screens change it by setting fromDate and toDate or by calling the open and apply methods, which
 * post Event wrappers on the underscore-prefixed LiveData. Each paired field without the
 * underscore is the same object and is the one observers read. Derived values are built once in
 * the constructor with LiveDataTransforms.map, so they follow every later change of their source.
 */
package app.producthistory;

import com.velsalia.mobile.core.repository.productstock.model.DetailHistoryData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.utlis.DateUtils;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.Utils;

import app.ui.base.FilterSelectionViewModel;
import app.productstock.category.MultiStepInvoker;
import androidx.lifecycle.combined.CombinedLiveData2;
import livedata.LiveDataTransforms;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

public final class ProductStockFilterViewModel extends FilterSelectionViewModel {
    public long timestamp;
    public final MutableLiveData<String> title = new MutableLiveData<>("Filter");
    /**
     * Both strings are formatted by Utils.localDateToString when the view model is built and are
     * never changed after that. On any day, firstDayOfMonth holds the 1st of the current month and
     * today holds the current day.
     */
    public final String firstDayOfMonth;
    public final String today;
    public LocalDate selectedFromDate;
    public LocalDate selectedToDate;
    public final MutableLiveData<LocalDate> fromDate;
    public final MutableLiveData<LocalDate> toDate;
    public final MediatorLiveData<String> fromDateText;
    public final MediatorLiveData<String> toDateText;
    public final MediatorLiveData<String> dateRangeText;
    /** Whether the date sheet may apply: the from date is not after the to date (unset dates pass). */
    public final MediatorLiveData<Boolean> dateRangeDisplay;
    /** A history row the user tapped, handed once to whoever shows its transaction. */
    public final MutableLiveData<Event<DetailHistoryData>> historyItemClicked = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isLoading;
    /** The filter's kept flags: the last applied ones (filterData) and the ones in force. */
    public final MutableLiveData<FilterData> filterData = new MutableLiveData<>();
    /**
     * filterDataValue starts as a FilterData built with null and is a separate object from the
     * filterData LiveData, which starts with no value.
     */
    public FilterData filterDataValue = new FilterData(null);
    public final MutableLiveData<Boolean> isEmpty;
    public final MutableLiveData _showWarehouseEvent;
    public final MutableLiveData showWarehouseEvent;
    public final MutableLiveData _showDateEvent;
    public final MutableLiveData showDateEvent;
    public final MutableLiveData _resetEvent;
    public final MutableLiveData resetEvent;
    public final MutableLiveData _applyFilterEvent;
    public final MutableLiveData applyFilterEvent;
    public String keyword;
    public final MutableLiveData selectedWarehouse;
    public final MediatorLiveData selectedWarehouseName;
    public final MediatorLiveData titleText;

    public ProductStockFilterViewModel() {
        Utils utils = Utils.INSTANCE;
        LocalDate monthStart = LocalDate.now().withDayOfMonth(1);
        Intrinsics.checkNotNullExpressionValue(monthStart, "withDayOfMonth(...)");
        firstDayOfMonth = utils.localDateToString(monthStart);
        LocalDate now = LocalDate.now();
        Intrinsics.checkNotNullExpressionValue(now, "now(...)");
        today = utils.localDateToString(now);
        DateUtils dateUtils = DateUtils.INSTANCE;
        LocalDate emptyFrom = dateUtils.emptyDateFake();
        Intrinsics.checkNotNullExpressionValue(emptyFrom, "emptyDateFake(...)");
        selectedFromDate = emptyFrom;
        LocalDate emptyTo = dateUtils.emptyDateFake();
        Intrinsics.checkNotNullExpressionValue(emptyTo, "emptyDateFake(...)");
        selectedToDate = emptyTo;
        // fromDate and toDate both start at DateUtils.emptyDateFake(), which is the same starting
        // value given to selectedFromDate and selectedToDate.
        fromDate = new MutableLiveData<>(dateUtils.emptyDateFake());
        toDate = new MutableLiveData<>(dateUtils.emptyDateFake());
        fromDateText = LiveDataTransforms.map(fromDate, new MultiStepInvoker(13));
        toDateText = LiveDataTransforms.map(toDate, new MultiStepInvoker(14));
        // CombinedLiveData2 merges both dates, so dateRangeText and dateRangeDisplay recompute
        // whenever either date changes.
        dateRangeText = LiveDataTransforms.map(new CombinedLiveData2(fromDate, toDate), new MultiStepInvoker(15));
        // The lambda ignores the combined value and instead reads both LiveData again through
        // isDateRangeChosen.
        dateRangeDisplay = LiveDataTransforms.map(new CombinedLiveData2(fromDate, toDate), dates -> isDateRangeChosen());
        isLoading = new MutableLiveData<>(Boolean.FALSE);
        isEmpty = new MutableLiveData<>(Boolean.TRUE);
        _showWarehouseEvent = new MutableLiveData();
        showWarehouseEvent = _showWarehouseEvent;
        _showDateEvent = new MutableLiveData();
        showDateEvent = _showDateEvent;
        _resetEvent = new MutableLiveData();
        resetEvent = _resetEvent;
        _applyFilterEvent = new MutableLiveData();
        applyFilterEvent = _applyFilterEvent;
        keyword = "";
        // Takes the first entry of StaticData's warehouse list, so that list must be non-empty
        // when this view model is created, or get(0) throws.
        selectedWarehouse = new MutableLiveData(StaticData.INSTANCE.getProductWarehouseList().get(0));
        selectedWarehouseName = LiveDataTransforms.map(selectedWarehouse, new MultiStepInvoker(16));
        titleText = LiveDataTransforms.map(title, new MultiStepInvoker(17));
    }

    /**
     * A null from or to date passes. Otherwise, from must not be after to. Example: from on the
     * 10th and to on the 5th of the same month gives isAfter true, so the result is false; equal
     * dates give true.
     */
    private boolean isDateRangeChosen() {
        LocalDate from = fromDate.getValue();
        LocalDate to = toDate.getValue();
        return from == null || to == null || !from.isAfter(to);
    }

    /** Asks the host to show the from-date picker (showDateEvent carries true for the from date). */
    public final void openFromDateDialog() {
        _showDateEvent.setValue(new Event(Boolean.TRUE));
    }

    /** Asks the host to show the to-date picker (showDateEvent carries false for the to date). */
    public final void openToDateDialog() {
        _showDateEvent.setValue(new Event(Boolean.FALSE));
    }

    /** The date sheet's apply button: observers of applyFilterEvent reload with the chosen period. */
    public final void applyFilter() {
        // Posts the same kind of Event that FilterDialogCallback's apply branch sets directly on
        // _applyFilterEvent.
        _applyFilterEvent.setValue(new Event(kotlin.Unit.INSTANCE));
    }
}
