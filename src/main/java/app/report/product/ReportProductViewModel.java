/*
 * Holds the state of the top product report screen and starts its data requests. The sort filters,
 * keyed amount, quantity and count, live in filterTypes, and selectedFilter points at one of them.
 * That selection drives the summary label, the request's sort key and the chart's amount flag.
 * loadReport builds a three-month date range ending today, calls the repository's top-product
 * service and hands the outcome to ReportProductCallback variants. Several binding-facing fields
 * are aliases of other fields, so a value set through either name is seen through both.
 */
package app.report.product;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.ui.base.FilterSelectionViewModel;


import common.GeneralHelper;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.report.model.ReportFilterModel;
import com.velsalia.mobile.core.utlis.DateUtils;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.bribetia.ActionDispatcher;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import observers.ConsumerPair;
import operators.ChainedSource;
import operators.CostRetryObservable;

import render.StringResourcesKt;

import app.actions2.CallbackAdapter;
import app.actions2.DispatchFunction;

import app.report.model.ReportProductFilterModel;
import com.velsalia.mobile.core.domain.model.report.TopProductModel;

import reportrepository.ReportProductRepository;

import app.presentation.ScreenAction;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

/**
 * The disposables container that loadReport fills is inherited from FilterSelectionViewModel
 * rather than declared here.
 */
public final class ReportProductViewModel extends FilterSelectionViewModel {
    public final MutableLiveData<String> companyName;
    public final Drawable iconAmount;
    public final Drawable iconCount;
    public final Drawable iconQuantity;
    public final Drawable iconSelected;
    public final MutableLiveData<Boolean> isLoadingChart;
    public final ReportProductRepository repository;
    public final MutableLiveData<Unit> refreshTrigger;
    public final MutableLiveData chartItems;
    public final MutableLiveData tableItems;
    public final LiveData tableDisplayItems;
    public final MutableLiveData chartLabels;
    public final MutableLiveData chartValues;
    public final MutableLiveData<BranchSelectionModel> branchSelection;
    public final LiveData branchSelectedName;
    public final MutableLiveData<Drawable> headerIcon;
    public final MutableLiveData<Drawable> selectedIcon;
    public final MutableLiveData<Drawable> unselectedIcon;
    public final MutableLiveData<String> errorMessage;
    public final List<ReportProductFilterModel> filterTypes;
    public final MutableLiveData<ReportProductFilterModel> selectedFilter;
    public final LiveData selectedFilterName;
    /**
     * Starts as Kotlin's shared empty list, and nothing in this class replaces it.
     */
    public List productList;
    /** Written by the top-product result callback: the ranked products (none before the first answer, which the list shows), their total and a failure. */
    public final MutableLiveData<List<TopProductModel>> products = new MutableLiveData<>(new java.util.ArrayList<>());
    public final MutableLiveData<BigDecimal> total = new MutableLiveData<>();
    public final MutableLiveData<Throwable> error = new MutableLiveData<>();
    /** Slice colours of the top-product chart, given out by rank. */
    /**
     * The filter bar's arrows: the left one steps back and the right one forward through
     * filterTypes, and each is drawn disabled at its end of the list. The icon pairs are the ones
     * the cost report's bar uses.
     */
    public final Drawable leftArrowEnabled = GeneralHelper.getDrawableFromContext(2131231380);
    public final Drawable leftArrowDisabled = GeneralHelper.getDrawableFromContext(2131231575);
    public final Drawable rightArrowEnabled = GeneralHelper.getDrawableFromContext(2131231381);
    public final Drawable rightArrowDisabled = GeneralHelper.getDrawableFromContext(2131231321);
    /**
     * The starting arrow states match the starting filter, which is the first entry of
     * filterTypes: backward is disabled and forward is enabled, with isFirstFilter TRUE and
     * isLastFilter FALSE.
     */
    public final MutableLiveData<Drawable> leftArrowIcon = new MutableLiveData<>(leftArrowDisabled);
    public final MutableLiveData<Drawable> rightArrowIcon = new MutableLiveData<>(rightArrowEnabled);
    public final MutableLiveData<Boolean> isFirstFilter = new MutableLiveData<>(Boolean.TRUE);
    public final MutableLiveData<Boolean> isLastFilter = new MutableLiveData<>(Boolean.FALSE);
    // What the screen's binding reads: the filter row's icons and sort filter, the title, the two
    // summary values (the total of the selected measure and the measure's label) and the loading
    // flag.
    public final MutableLiveData<Drawable> leftIcon;
    public final MutableLiveData<Drawable> endIcon;
    public final MutableLiveData<Drawable> filterIcon;
    public final MutableLiveData<String> title;
    public final MutableLiveData<Boolean> isLoading;
    /** The sort filter the filter bar names and steps through (selectedFilter). */
    public final MutableLiveData<ReportProductFilterModel> filter;
    public final MediatorLiveData<String> firstValue = new MediatorLiveData<>();
    public final MediatorLiveData<String> secondValue = new MediatorLiveData<>();
    public final List<String> colors = java.util.Arrays.asList("#1E88E5", "#43A047", "#FB8C00", "#8E24AA", "#E53935", "#00ACC1", "#FDD835", "#6D4C41");

    public ReportProductViewModel(ReportProductRepository reportProductRepository) {
        this.repository = reportProductRepository;
        StaticData data = StaticData.INSTANCE;
        // The company name is read from StaticData once, when the view model is built. title is
        // this same LiveData object.
        this.companyName = new MutableLiveData<>(data.getCompany().getName());
        this.refreshTrigger = new MutableLiveData<>();
        this.chartItems = new MutableLiveData();
        this.tableItems = new MutableLiveData();
        // Each Transformations.map here needs its source LiveData already assigned. That is why
        // tableItems, branchSelection and selectedFilter are created before their mapped views.
        this.tableDisplayItems = Transformations.map(this.tableItems, new ReportProductCallback(this, 4));
        this.chartLabels = new MutableLiveData();
        this.chartValues = new MutableLiveData();
        // Starts from the branch StaticData holds as selected. The branch bottom sheet is handed
        // this LiveData.
        this.branchSelection = new MutableLiveData<>(data.getBranchSelected());
        this.branchSelectedName = Transformations.map(this.branchSelection, (kotlin.jvm.functions.Function1) new DispatchFunction(22));
        this.iconAmount = GeneralHelper.getDrawableFromContext(2131231381);
        this.iconQuantity = GeneralHelper.getDrawableFromContext(2131231321);
        this.iconCount = GeneralHelper.getDrawableFromContext(2131231380);
        this.iconSelected = GeneralHelper.getDrawableFromContext(2131231575);
        this.headerIcon = new MutableLiveData<>(GeneralHelper.getDrawableFromContext(2131231780));
        this.selectedIcon = new MutableLiveData<>(this.iconSelected);
        this.unselectedIcon = new MutableLiveData<>(this.iconQuantity);
        new MutableLiveData<>(Boolean.TRUE);
        this.isLoadingChart = new MutableLiveData<>();
        this.errorMessage = new MutableLiveData<>();
        // Order matters: getSelectedFilterIndex and the arrow states count positions here, with
        // amount at 0, quantity at 1 and count at 2. Each entry pairs a resource string with the
        // sort key that loadReport puts into the request.
        this.filterTypes = CollectionsKt.listOf(new ReportProductFilterModel[]{new ReportProductFilterModel(StringResourcesKt.getString(2132019436, "getString(...)"), "amount"), new ReportProductFilterModel(StringResourcesKt.getString(2132019148, "getString(...)"), "quantity"), new ReportProductFilterModel(StringResourcesKt.getString(2132018395, "getString(...)"), "count")});
        // The screen opens sorted by amount, the first entry.
        this.selectedFilter = new MutableLiveData<>(CollectionsKt.first(this.filterTypes));
        this.selectedFilterName = Transformations.map(this.selectedFilter, (kotlin.jvm.functions.Function1) new DispatchFunction(20));
        this.productList = EmptyList.INSTANCE;
        // Each alias is the same object as its target, so a value set on filter is the value of
        // selectedFilter, and isLoading is isLoadingChart.
        this.leftIcon = this.headerIcon;
        this.endIcon = this.selectedIcon;
        this.filterIcon = this.unselectedIcon;
        this.title = this.companyName;
        this.isLoading = this.isLoadingChart;
        this.filter = this.selectedFilter;
        // Uses Indonesian symbols, with a dot for grouping and a comma for decimals, and at most
        // two fraction digits. For example, a total of 1234567.891 shows as "1.234.567,89".
        java.text.DecimalFormat amountFormat = new java.text.DecimalFormat("#,###.##", java.text.DecimalFormatSymbols.getInstance(new java.util.Locale("in")));
        // firstValue follows total. A null total sets the text to null rather than to zero.
        firstValue.addSource(this.total, value -> firstValue.setValue(value != null ? amountFormat.format(value) : null));
        // The value passed in is ignored. getFilterLabel reads selectedFilter again, which already
        // holds that value when this source fires.
        secondValue.addSource(this.selectedFilter, value -> secondValue.setValue(getFilterLabel()));
    }

    /**
     * Requests top products for the selected sort key over the last three months; called on 15 May
     * it asks for 15 February to 15 May. minusMonths clamps to the month's last day, so 31 May
     * starts from 28 or 29 February. A filter without a sort key sends an empty string.
     */
    public final void loadReport() {
        LocalDate minusMonths = LocalDate.now().minusMonths(3L);
        LocalDate localDateNow = LocalDate.now();
        ReportProductFilterModel value = this.selectedFilter.getValue();
        String sortBy;
        if (value == null || (sortBy = value.sortBy) == null) {
            sortBy = "";
        }
        DateUtils dateUtils = DateUtils.INSTANCE;
        // The fourth argument is whatever ScreenAction variant 5 returns, cast to BigDecimal; any
        // other type makes the cast throw ClassCastException.
        ReportFilterModel filterModel = new ReportFilterModel(dateUtils.formatDateBasic(minusMonths), dateUtils.formatDateBasic(localDateNow), null, (BigDecimal) new ScreenAction(this, 5).invoke(), null, null, sortBy, null, null, false, false, null, 4020, null);
        Single topProduct = this.repository.service.getTopProduct(filterModel);
        CostRetryObservable withLoading = new CostRetryObservable(topProduct, new CallbackAdapter(28, new ReportProductCallback(this, 1)));
        Observable source = new ChainedSource(withLoading, new ActionDispatcher(this, 23), 0);
        // The observer's two callbacks are ReportProductCallback variants 2 and 3. Variant 3 is
        // reached through ReportProductConsumer, which forwards each value unchanged.
        ConsumerPair observer = new ConsumerPair(new CallbackAdapter(29, new ReportProductCallback(this, 2)), new ReportProductConsumer(0, new ReportProductCallback(this, 3)));
        // Each call subscribes anew, so repeated calls start separate requests. The observer is
        // then kept in disposables so that the container can dispose it.
        source.subscribe(observer);
        CompositeDisposable disposables = this.disposables;
        disposables.add(observer);
        disposables.add(observer);
    }

    /**
     * Maps the sort key to one of three strings. "amount" and "quantity" each have their own
     * string, and any other key, including "count" or no filter at all, gets the third.
     */
    public final String getFilterLabel() {
        ReportProductFilterModel value = this.selectedFilter.getValue();
        return StringResourcesKt.getString(Intrinsics.areEqual(value != null ? value.sortBy : null, "amount") ? 2132020772 : Intrinsics.areEqual(value != null ? value.sortBy : null, "quantity") ? 2132020761 : 2132020733, "getString(...)");
    }

    /**
     * Compares selectedFilter with each entry using equals and returns the last matching position,
     * or 0 when nothing matches, so an unknown filter reads as the first one. With quantity
     * selected, the loop returns 1.
     */
    public final int getSelectedFilterIndex() {
        Iterator<ReportProductFilterModel> it = this.filterTypes.iterator();
        int i = 0;
        int i2 = 0;
        while (it.hasNext()) {
            int iCheckIndexOverflow = i2 + 1;
            // Kotlin's index overflow guard throws if the counter wraps past Int.MAX_VALUE, which
            // a three-entry list cannot reach.
            if (i2 < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            if (Intrinsics.areEqual(this.selectedFilter.getValue(), it.next())) {
                i = i2;
            }
            i2 = iCheckIndexOverflow;
        }
        return i;
    }

    /** Reloads the top products for the current filter and branch. */
    public final void loadTopProducts() {
        loadReport();
    }
}
