/*
 * Holds the selling-price screen's state and its filter sheet's state as LiveData for the screen
 * to observe. Two chip groups keep their chosen chips in plain lists, each paired with a flag that
 * is true while its list holds a chip. A third flag records whether the sheet's choice was
 * applied, and the three flags combine to pick the filter icon. The constructor subscribes a
 * paging stream built from a callback on this model and keeps the subscription in the inherited
 * disposables. onBranchSelectionChanged turns the selected branch into empty-state data and a
 * visibility value.
 */
package tordania.filter;

import io.reactivex.rxjava3.core.Observable;
import app.dbsettings.DelegatingCallback;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.Triple;

import kotlin.collections.CollectionsKt;


import android.graphics.drawable.Drawable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.velsalia.mobile.alpha.tordania.R;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import app.chip2.ChipModel;
import app.di11.KoinDefinitions;
import app.paging.loadstate.PagingFlowFactory;
import app.sales.mapping.SalesFunctionDispatcher;
import app.ui.base.FilterSelectionViewModel;

import holder.UseCaseHolder;

import livedata.LiveDataTransforms;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import functions.ErrorHandler;
import observers.ConsumerPair;

import java.util.ArrayList;
import java.util.List;

public final class SellingPriceFilterViewModel extends FilterSelectionViewModel {

    public final UseCaseHolder priceAdjustmentRepository;

    public final MutableLiveData pendingNavigation = new MutableLiveData();

    /**
     * This is the same object as pendingNavigation, not a copy. Each xView field below follows
     * this pattern, so a value posted under either name reaches the same observers.
     */
    public final MutableLiveData pendingNavigationView = pendingNavigation;

    public final List defaultBranchList = StaticData.INSTANCE.getBranchSelectionAllDefaultList();

    public final List branchList = defaultBranchList;

    /**
     * Starts at the first entry of the default branch list. If that list is empty or its first
     * entry is null, the companion default is used instead, so the initial value is never null.
     */
    public final MutableLiveData<BranchSelectionModel> selectedBranch =
            new MutableLiveData<>(
                    CollectionsKt.firstOrNull(branchList) == null
                            ? BranchSelectionModel.Companion.getDefault()
                            : (BranchSelectionModel) CollectionsKt.firstOrNull(branchList));

    /**
     * Recomputed from selectedBranch whenever the branch changes; the mapping itself lives in
     * SalesFunctionDispatcher.
     */
    public final MediatorLiveData selectedBranchName =
            LiveDataTransforms.map(selectedBranch, new SalesFunctionDispatcher(26));

    public final MutableLiveData<String> branchSearchText = new MutableLiveData<>("");
    public final MutableLiveData<Boolean> isFilterOneEnabled = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isFilterTwoEnabled = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isFilterThreeEnabled = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isFilterFourEnabled = new MutableLiveData<>(false);
    /**
     * Flag five alone starts as true; the other five flags start as false.
     */
    public final MutableLiveData<Boolean> isFilterFiveEnabled = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> isFilterSixEnabled = new MutableLiveData<>(false);

    /**
     * These lists are changed in place by toggleChip, clearFilter and the sheet's apply action.
     * Changing them notifies no observer; only the writes to the flags do.
     */
    public final ArrayList<ChipModel> checkedFilterOne = new ArrayList<>();
    public final ArrayList<ChipModel> checkedFilterTwo = new ArrayList<>();

    public final MutableLiveData showFilterSheetEvent = new MutableLiveData();
    public final MutableLiveData showFilterSheetEventView = showFilterSheetEvent;

    /** The add button's answer (ActivityCallback kind 28): no create right, or open the input. */
    public final MutableLiveData<Event<Unit>> noAccessEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> openInputEvent = new MutableLiveData<>();

    public final MutableLiveData<Event<Unit>> closeEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> closeEventView = closeEvent;

    public final MutableLiveData resetEvent = new MutableLiveData();
    public final MutableLiveData resetEventView = resetEvent;

    public final MutableLiveData doneEvent = new MutableLiveData();
    public final MutableLiveData doneEventView = doneEvent;

    public final MutableLiveData<Event<Pair>> emptyStateEvent = new MutableLiveData<>();

    public final MutableLiveData<Event<Pair>> emptyStateEventView = emptyStateEvent;

    public final MutableLiveData<Boolean> emptyStateVisible = new MutableLiveData<>();

    public final MutableLiveData<Boolean> emptyStateVisibleView = emptyStateVisible;

    public final MutableLiveData showDatePickerEvent = new MutableLiveData();
    public final MutableLiveData showDatePickerEventView = showDatePickerEvent;

    public final MutableLiveData showBranchPickerEvent = new MutableLiveData();

    public final MutableLiveData loadingEvent = new MutableLiveData();
    public final MutableLiveData loadingEventView = loadingEvent;

    public final MutableLiveData errorEvent = new MutableLiveData();
    public final MutableLiveData errorEventView = errorEvent;

    public final MutableLiveData successEvent = new MutableLiveData();
    public final MutableLiveData successEventView = successEvent;

    public final MutableLiveData sellingPriceListEvent = new MutableLiveData();
    public final MutableLiveData sellingPriceListEventView = sellingPriceListEvent;

    public final MutableLiveData errorMessage = new MutableLiveData();
    public final MutableLiveData errorMessageView = errorMessage;
    public final MutableLiveData<Event<String>> toastEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<String>> toastEventView = toastEvent;

    /** The three filter flags together, as the filter sheet reads them (one, two, three). */
    public final CombinedLiveData.fromThree<Boolean, Boolean, Boolean, Triple<Boolean, Boolean, Boolean>> combinedFilterState =
            new CombinedLiveData.fromThree<>(
                    isFilterOneEnabled,
                    isFilterTwoEnabled,
                    isFilterThreeEnabled,
                    false,
                    Triple::new,
                    8,
                    null
            );

    /** The list search's filter icon: marked while a filter of the sheet is on, plain otherwise. */
    public final MediatorLiveData<Drawable> isDoneButtonEnabled = new MediatorLiveData<>();

    {
        // Any one of the three flags being true picks ic_filter_default. A null flag counts as
        // false, so (false, true, false) gives the marked icon and (null, false, false) gives the
        // plain one.
        isDoneButtonEnabled.addSource(combinedFilterState, state -> isDoneButtonEnabled.setValue(FunctionUtilKt.setCompatDrawable(
                Boolean.TRUE.equals(state.getFirst()) || Boolean.TRUE.equals(state.getSecond()) || Boolean.TRUE.equals(state.getThird())
                        ? R.drawable.ic_filter_default : R.drawable.ic_filter_inactive_white)));
    }

    public final MediatorLiveData filterAppliedState =
            LiveDataTransforms.map(isFilterThreeEnabled, new SellingPriceFilterCallback(this, 2));

    public SellingPriceFilterViewModel(UseCaseHolder priceAdjustmentRepository) {
        this.priceAdjustmentRepository = priceAdjustmentRepository;
        CompositeDisposable disposableBag = disposables;
        Observable stream = new PagingFlowFactory(new SellingPriceFilterCallback(this, 4))
                .createFlow(ViewModelKt.getViewModelScope(this));
        SellingPriceFilterCallback callback = new SellingPriceFilterCallback(this, 3);
        DelegatingCallback consumer = new DelegatingCallback(9, callback);
        Consumer errorCallback = ErrorHandler.DEFAULT;
        ConsumerPair observer = new ConsumerPair(consumer, errorCallback);
        // Each value goes through the delegating callback, and errors go to ErrorHandler.DEFAULT.
        // The observer is also added to the disposables bag so it can be disposed along with the
        // others.
        stream.subscribe(observer);
        disposableBag.add(observer);
    }

    public final void onBranchSelectionChanged(boolean isLoading) {

        // In both branches the visibility ends up equal to the argument. With true, the ternary's
        // condition includes !isLoading, so it is false and emptyShow (true) is chosen whatever
        // the search text holds.
        MutableLiveData emptyState = this.emptyStateVisible;
        Boolean currentValue;

        if (isLoading) {
            LiveData<BranchSelectionModel> selected = this.selectedBranch;
            BranchSelectionModel branch = selected.getValue();

            boolean emptyShow = true;
            Long id;
            boolean isAllBranches;

            // branch?.id == 0L
            if (branch != null && (id = branch.getId()) != null && id.longValue() == 0L) {
                isAllBranches = true;
            } else {
                isAllBranches = false;
            }

            // _selectedBranch.value?.name.orEmpty()
            BranchSelectionModel selectedValue = selected.getValue();
            String branchName;
            // A missing branch or name becomes an empty string, so the pair's second value is
            // never null.
            if (selectedValue == null || (branchName = selectedValue.getName()) == null) {
                branchName = "";
            }

            // The pair is set before the visibility, so an observer of the pair has the text data
            // when the empty state turns visible.
            emptyStateEvent.setValue(new Event<>(new Pair(isAllBranches, branchName)));

            currentValue = (!isLoading || !RxExtensionKt.isEmpty(branchSearchText)) && !isLoading ? false : emptyShow;
        } else {
            // With false, no pair is posted and the empty state is hidden.
            currentValue = isLoading;
        }
        emptyState.setValue(currentValue);
    }

    public final void emitClose() {
        // A fresh Event is created on each call, so repeated closes arrive as separate values even
        // though the payload is always Unit.
        this.closeEvent.setValue(
                new Event(Unit.INSTANCE)
        );
    }

    /**
     * A chip of the sheet's group 1 (type) or 2 (price category) was tapped: the group's checked
     * list follows the chip, and the group's flag is on while the list holds a chip.
     */
    public final void toggleChip(int group, ChipModel chip) {
        // Every group number other than 1 selects the second list and its flag.
        List<ChipModel> checked = group == 1 ? this.checkedFilterOne : this.checkedFilterTwo;
        // The loop walks backward so that removing by index never skips the next entry. Every
        // entry with the chip's id is removed, so after the optional add the list holds at most
        // one entry for that id.
        for (int i = checked.size() - 1; i >= 0; i--) {
            if (checked.get(i).id == chip.id) {
                checked.remove(i);
            }
        }
        // Example: tapping a chip into the unchecked state removes its entry and adds nothing, so
        // a list of one becomes empty and the group's flag turns false.
        if (chip.checked) {
            checked.add(chip);
        }
        (group == 1 ? this.isFilterOneEnabled : this.isFilterTwoEnabled).setValue(!checked.isEmpty());
    }

    /**
     * Clears one chip group's selection (1 type, 2 price category) and turns its flag off.
     */
    public final void clearFilter(int group) {
        (group == 1 ? this.checkedFilterOne : this.checkedFilterTwo).clear();
        (group == 1 ? this.isFilterOneEnabled : this.isFilterTwoEnabled).setValue(false);
    }

    /**
     * The sheet's done button: the filter counts as applied while either group holds a chip, then
     * the sheet is closed.
     */
    public final void onSaveFilterChanges() {
        // The lists are read as they stand here, not rebuilt from the chip groups the way the
        // sheet's apply action does.
        this.isFilterThreeEnabled.setValue(!(this.checkedFilterOne.isEmpty() && this.checkedFilterTwo.isEmpty()));
        emitClose();
    }
}
