/*
 * Holds the state of the product stock detail page as LiveData, on top of
 * FilterSelectionViewModel, which supplies selectedParameter and the year, month and filter type
 * readers. Most text fields start at the placeholder "-", and flags start at TRUE or FALSE.
 * Several fields are second names for the same LiveData object, so a write through either name is
 * seen through both. The constructor derives labels and lists with Transformations.map, fills the
 * period type option list and finally sets the period to the current week. DrawableTouchListener,
 * FilterScreenAction and FilterStateMapper read and write these fields directly.
 */
package app.imagedetail;

import kotlin.collections.EmptyList;

import androidx.lifecycle.Transformations;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import util.ListUtils;
import app.helpers.UiHelper;
import app.productstock.category.MultiStepInvoker;
import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.core.generalmodel.FilterSelectedParameterModel;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.utlis.BarFilterType;
import com.velsalia.mobile.core.utlis.WeekUtil;

import render.StringResourcesKt;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDate;

public final class ProductStockFilterViewModel
        extends FilterSelectionViewModel {

    /**
     * Full filter text; FilterScreenAction shows it whole when the filter is open and its first
     * 100 characters otherwise.
     */
    public String filterLabel = "-";

    public final MutableLiveData<Boolean> isLoading = new MutableLiveData(Boolean.TRUE);

    /**
     * The same object as isLoading, not a second LiveData.
     */
    public final MutableLiveData<Boolean> loadingFlag = this.isLoading;

    public final MutableLiveData<String> headerLabel = new MutableLiveData("-");

    public final MutableLiveData<Boolean> errorState = new MutableLiveData();

    public final MutableLiveData<Boolean> resultState = new MutableLiveData();

    /**
     * The same object as resultState.
     */
    public final MutableLiveData<Boolean> pendingState = this.resultState;

    public final MutableLiveData dateLabel = new MutableLiveData("-");

    /**
     * Text that FilterScreenAction opens in the image screen; the starting "-" passes that
     * action's blank and null checks.
     */
    public final MutableLiveData periodLabel = new MutableLiveData("-");

    public final MutableLiveData isVisible = new MutableLiveData(Boolean.TRUE);

    public final MutableLiveData<Boolean> isExpanded = new MutableLiveData(Boolean.FALSE);

    public final MutableLiveData<String> displayText = new MutableLiveData("-");

    public final MutableLiveData rangeLabel = new MutableLiveData("-");

    public final MutableLiveData<Boolean> isEnabled = new MutableLiveData(Boolean.TRUE);

    public final MutableLiveData searchText = new MutableLiveData("");

    /**
     * Images handed to the other-images sheet; starts as an empty list.
     */
    public final MutableLiveData<List<product.stock.model.ProductStockImageUiModel>> selectedItems = new MutableLiveData(EmptyList.INSTANCE);

    public final MutableLiveData<String> codeLabel = new MutableLiveData("-");

    /**
     * Step for the backward arrow moves, read by unboxing through Number; starts at 10.
     */
    public final MutableLiveData stepCount = new MutableLiveData(Integer.valueOf(10));

    public final MutableLiveData queryText = new MutableLiveData("");

    public final MutableLiveData<String> warehouseName = new MutableLiveData("-");

    public final MutableLiveData<String> productName = new MutableLiveData("-");

    public final MutableLiveData<String> categoryName = new MutableLiveData("-");

    public final MutableLiveData brandName = new MutableLiveData("-");

    public final MutableLiveData<String> skuLabel = new MutableLiveData("-");

    public final MutableLiveData<String> priceLabel = new MutableLiveData("-");

    /**
     * Step that the forward arrow passes to incWeek, incMonth and incYear.
     */
    public final int incrementStep = 100000;

    /**
     * Holds the period type options the constructor adds, and is the list that the default sheet
     * of FilterScreenAction shows.
     */
    public final MutableLiveData selectedWarehouses;

    /**
     * Starting choice: id 0 with the name of option 0, so it matches the first option.
     */
    public final MutableLiveData defaultItem;

    public final ArrayList pendingItems;

    public final MutableLiveData<ArrayList<Object>> warehouseList;

    /** True while the warehouse list shows in full (the more-filters button): searchSource, whose map gives the list. */
    public final MutableLiveData<Boolean> getIsFilterSearch() {
        return searchSource;
    }

    public final MutableLiveData<GenericIdAndNameModel> selectedWarehouse;

    public final MutableLiveData<List<?>> availableItems;

    public final MutableLiveData<List<?>> sortedItems;

    public final MediatorLiveData<Boolean> yearLabel;

    public final MutableLiveData filterOptions;

    public final MutableLiveData filterOptionsView;

    public final MutableLiveData pickerState;

    /**
     * The same object as pickerState, typed as events carrying a pair of ints.
     */
    public final MutableLiveData<com.velsalia.mobile.core.utlis.Event<kotlin.Pair<Integer, Integer>>> pickerStateView;

    public final MediatorLiveData<Boolean> monthLabel;

    public final MediatorLiveData<Integer> weekNameLive;

    public final MediatorLiveData<String> weekLabel;

    public final MutableLiveData<Boolean> detailVisibilityState;

    public final MutableLiveData<Boolean> detailVisibility;

    public final MutableLiveData<Boolean> isFilterOpen;

    public final MutableLiveData<Boolean> isWeekMode;

    public final MutableLiveData<Boolean> isLoadingMore;

    public final MutableLiveData<Boolean> loadingMoreFlag;

    public final MutableLiveData isBusy;

    public final MediatorLiveData<Boolean> weekModeLabel;

    public final MediatorLiveData<Boolean> warehouseLabel;

    public final MutableLiveData<Boolean> searchSource;

    public final MediatorLiveData<List<?>> searchResult;

    /**
     * Field initializers, including selectedPeriod, isGroup and selectedDate further down, run
     * before this body, so selectedPeriod takes whatever selectedParameter the superclass
     * constructor left.
     */
    public ProductStockFilterViewModel() {
        new MutableLiveData(Boolean.TRUE);
        LocalDate today;
        this.selectedWarehouses = new MutableLiveData(new ArrayList<GenericIdAndNameModel>());
        String var_localized = StringResourcesKt.getCheckedString(2132020512, "getString(...)");
        this.defaultItem = new MutableLiveData(
                new GenericIdAndNameModel(0L, var_localized, null, "", "", "", "", null,
                        null, "", "", "", 0L, null, "", ""));
        this.defaultItemLive = this.defaultItem;
        this.pendingItems = new ArrayList<>();

        this.warehouseList = new MutableLiveData(
                new ArrayList<>());
        this.selectedWarehouse = new MutableLiveData();

        this.availableItems = new MutableLiveData(
                new ArrayList<GenericIdAndNameModel>());
        // sortedItems and availableItems are one object.
        this.sortedItems = this.availableItems;

        // Transformations.map returns a MediatorLiveData, which these casts rely on. Each mapped
        // value is computed only while it has an active observer, and again on every setValue of
        // its source.
        this.weekNameLive = (MediatorLiveData) Transformations.map(this.selectedParameter, new MultiStepInvoker(7));
        // Period label: FilterStateMapper case 0 ignores the emitted value and reads this view
        // model's current year, month and week.
        this.weekLabel = (MediatorLiveData) Transformations.map(this.selectedParameter, new FilterStateMapper(this, 0));

        this.isWeekMode = new MutableLiveData(Boolean.TRUE);
        this.weekModeLabel = (MediatorLiveData) Transformations.map(this.isWeekMode, new MultiStepInvoker(8));
        this.monthLabel = (MediatorLiveData) Transformations.map(this.selectedItems, new MultiStepInvoker(9));

        this.detailVisibilityState = new MutableLiveData(Boolean.FALSE);
        this.detailVisibility = this.detailVisibilityState;
        this.isFilterOpen = new MutableLiveData(Boolean.FALSE);

        this.isLoadingMore = new MutableLiveData(Boolean.FALSE);
        this.loadingMoreFlag = this.isLoadingMore;
        this.isBusy = new MutableLiveData(Boolean.FALSE);
        ArrayList var_emptyFilterList = new ArrayList<GenericIdAndNameModel>();
        this.filterOptions = new MutableLiveData(var_emptyFilterList);
        this.filterOptionsView = this.filterOptions;

        this.pickerState = new MutableLiveData();
        this.pickerStateView = this.pickerState;

        this.yearLabel = (MediatorLiveData) Transformations.map(this.selectedItems, new MultiStepInvoker(10));

        this.searchSource = new MutableLiveData();
        // Maps the search flag to the full or shortened warehouse list; nothing is emitted until
        // searchSource gets a first value, since it starts unset.
        this.searchResult = (MediatorLiveData) Transformations.map(this.searchSource, new FilterStateMapper(this, 1));
        Transformations.map(this.searchText, new MultiStepInvoker(11));
        this.warehouseLabel = (MediatorLiveData) Transformations.map(this.warehouseName, new MultiStepInvoker(12));

        // One option per filter type, the index becomes the option id
        ArrayList var_filterNames = ListUtils.arrayListOf(new String[]{ UiHelper.getLocalizedString(2132020512)
                , UiHelper.getLocalizedString(2132020498)
                , UiHelper.getLocalizedString(2132020513)});
        // Options are added to the list inside selectedWarehouses directly, without setValue; no
        // observer exists yet, so none misses the change. The ids 0, 1 and 2 equal the positions,
        // so an option's id can serve as the optionIndex of updateAmount.
        int var_count = var_filterNames.size();
        for (int index = 0; index < var_count; index++) {
            ((ArrayList) this.selectedWarehouses.getValue()).add(new GenericIdAndNameModel((long) index,
                      (String) var_filterNames.get(index),
                      null, "", "",
                      "", "", null,
                      null, "", "",
                      "", 0L, null,
                      "", ""));
        }

        // LocalDate.now uses the device's default time zone. The period starts as WEEK with
        // today's year, month number from 1 to 12, week index and the date itself.
        today = LocalDate.now();
        this.selectedParameter.setValue(new FilterSelectedParameterModel(BarFilterType.WEEK,
                today.getYear(), Integer.valueOf(today.getMonthValue()),
                WeekUtil.INSTANCE.getWeekIndex(today), today, null, null));
    }

    /** The page's period (the filter parameter), read for its label. */
    public final MutableLiveData<FilterSelectedParameterModel> selectedPeriod = this.selectedParameter;

    /** The period type option chosen in the page's picker sheet (defaultItem), by its index. */
    public final MutableLiveData<GenericIdAndNameModel> defaultItemLive;

    /** The date the page's date picker or date label last gave. */
    public final MutableLiveData<Object> selectedDate = new MutableLiveData<>();

    public final void updateDate(Object date) {
        this.selectedDate.setValue(date);
    }

    /**
     * Switches the period to the chosen type option: options 0, 1 and 2 are week, month and year
     * (the option list's order, week being the default); the year, month and week are kept.
     */
    public final void updateAmount(int optionIndex) {
        FilterSelectedParameterModel parameter = (FilterSelectedParameterModel) this.selectedParameter.getValue();
        BarFilterType[] types = BarFilterType.values();
        // Clamps the target ordinal between WEEK's and the last constant's. optionIndex 0 gives
        // WEEK, 1 gives the next constant in declaration order, -3 also gives WEEK, and an index
        // past the end gives the last constant.
        int ordinal = Math.max(BarFilterType.WEEK.ordinal(), Math.min(types.length - 1, optionIndex + BarFilterType.WEEK.ordinal()));
        if (parameter != null) {
            // The held parameter is changed in place and set again, which still notifies observers
            // because LiveData dispatches every setValue; a null parameter leaves everything
            // unchanged.
            parameter.setFilter(types[ordinal]);
            this.selectedParameter.setValue(parameter);
        }
    }

    /** The warehouse list's collapse toggle: an unset state counts as collapsed. */
    public final void toggleWarehouseCollapse() {
        // FALSE or unset becomes TRUE, and TRUE becomes FALSE.
        this.isExpanded.setValue(!Boolean.TRUE.equals(this.isExpanded.getValue()));
    }

    /** Whether the product shown is a group (its parts are listed instead of a stock). */
    public final MutableLiveData<Boolean> isGroup = new MutableLiveData<>(Boolean.FALSE);

    /** The chosen period under the name the detail observer of another version reads. */
    public final MutableLiveData<FilterSelectedParameterModel> getFilterParameter() {
        // The same LiveData as selectedParameter, reached through selectedPeriod.
        return selectedPeriod;
    }
}
