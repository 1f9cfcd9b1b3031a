/*
 * Holds the live state of a quotation list screen that is filtered by branch. The selected branch
 * in `reloadTrigger` feeds the branch label shown on screen and the derived `items` list.
 * `pagingFlow` reads the branch, the page category in `dialogSource`, the date in `message` and
 * `searchQuery` each time it builds a quotation request. Several public fields are pairs of names
 * for one LiveData instance. A refresh observer is registered forever in the constructor and
 * removed in `onCleared`.
 */
package app.presentation;

import androidx.lifecycle.ViewModelKt;
import app.session.holders.QuotationListRequest;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.ui.base.FilterSelectionViewModel;

import app.purchasereturn3.SwitchFunction;
import app.paging.loadstate.PagingFlowFactory;

import androidx.paging.PagingData;

import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.quotation.model.QuotationFilterModel;
import com.velsalia.mobile.core.repository.quotation.model.QuotationPageCategory;
import com.velsalia.mobile.core.repository.quotation.model.QuotationStatusCategory;
import com.velsalia.mobile.core.utlis.Event;

import io.reactivex.rxjava3.core.Observable;

import kotlin.Triple;
import kotlin.Unit;

import java.util.List;

public final class ScreenViewModel extends FilterSelectionViewModel {

    /**
     * Starts as an empty string, so the first page request sends an empty search text rather than
     * null.
     */
    public final MutableLiveData<String> searchQuery = new MutableLiveData<>("");

    public final MediatorLiveData<List<Object>> items;

    public final QuotationListRequest repository;

    /**
     * Starts as true, so the screen shows loading until some code sets this to false.
     */
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(Boolean.TRUE);

    public final MutableLiveData<Boolean> hasError = new MutableLiveData<>(Boolean.FALSE);

    public final MutableLiveData<Boolean> canSubmit = new MutableLiveData<>(Boolean.FALSE);

    public final MutableLiveData<String> errorMessage;

    public final MutableLiveData<String> errorMessageSource;

    public final MutableLiveData<Event<Triple<Boolean, String, Boolean>>> success;

    public final MutableLiveData<Event<Triple<Boolean, String, Boolean>>> successSource;
    public final MutableLiveData<String> message = new MutableLiveData<>("");

    /**
     * Holds the selected branch. Despite its name, it drives both the branch label and the `items`
     * mapping, and `pagingFlow` reads it for the branch id.
     */
    public final MutableLiveData<BranchSelectionModel> reloadTrigger = new MutableLiveData<>();

    public final MutableLiveData<Event<Integer>> navigationSource;
    public final MutableLiveData<Event<Integer>> navigation;

    public final MutableLiveData<Object> dialogSource;
    public final MutableLiveData<Object> dialog;

    // What the screen's binding reads: the branch pick's name and state, the list's loading (the
    // placeholder and the swipe spinner) and visibility, the search text, and the swipe refresh,
    // which reloads the list through the navigation event the screen observes.
    public final MediatorLiveData<String> dropSelectText = new MediatorLiveData<>();
    public final MutableLiveData<Boolean> dropSelectEnabled = new MutableLiveData<>(Boolean.TRUE);
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> contentVisible = new MutableLiveData<>(Boolean.TRUE);
    /**
     * Same object as `searchQuery`, so text written through the binding goes straight into the
     * filter built in `pagingFlow`.
     */
    public final MutableLiveData<String> searchText = searchQuery;
    public final MutableLiveData<Event<Unit>> refreshEvent = new MutableLiveData<>();
    /**
     * Kept in a field so that `onCleared` can remove this same observer instance. A forever
     * observer is never removed by a lifecycle.
     */
    private final Observer<Event<Unit>> refreshObserver = event -> onRefresh();

    private void onRefresh() {
        // Stops the swipe spinner before the reload event is posted.
        loading.setValue(Boolean.FALSE);
        // Posts an `Event` wrapping 0 on `navigationSource`, which is the same object the screen
        // observes as `navigation`.
        this.navigationSource.setValue(new Event<>(0));
    }

    /**
     * Must run on the main thread, because `observeForever` and `setValue` on LiveData require it.
     */
    public ScreenViewModel(final QuotationListRequest repository) {
        this.repository = repository;
        this.errorMessageSource = new MutableLiveData<>();
        // Same instance as `errorMessageSource`, so a value set under one name is seen under both.
        // The success, navigation and dialog pairs below follow the same pattern.
        this.errorMessage = errorMessageSource;
        this.successSource = new MutableLiveData<>();
        this.success = successSource;
        // created but never stored
        new MutableLiveData<>("");
        this.items = Kg.a_2.V(reloadTrigger, new SwitchFunction(22));
        this.navigationSource = new MutableLiveData<>();
        this.navigation = navigationSource;
        this.dialogSource = new MutableLiveData<>();
        this.dialog = dialogSource;
        // Follows `reloadTrigger`: each new branch sets the label to its name, and a null branch
        // sets the label to null.
        dropSelectText.addSource(reloadTrigger, branch -> dropSelectText.setValue(branch != null ? branch.getName() : null));
        // Registered last, after `navigationSource` is assigned. `refreshEvent` has no value yet,
        // so registering it does not trigger an immediate `onRefresh`.
        refreshEvent.observeForever(refreshObserver);
    }

    @Override
    public void onCleared() {
        // Removes the observer before the base class clears up, so no refresh reaches the view
        // model after it is cleared.
        refreshEvent.removeObserver(refreshObserver);
        super.onCleared();
    }

    /**
     * The screen's pages of quotations: in the branch it was opened for, of the day it names for a
     * day's page, waiting ones for the queue page, all others otherwise; cached in this view
     * model's scope.
     */
    public final Observable<PagingData<Object>> pagingFlow() {
        return new PagingFlowFactory(page -> {
            // Branch, category, date and search text are read each time a page loads. A change
            // takes effect at the next load and does not change pages already fetched.
            BranchSelectionModel branch = this.reloadTrigger.getValue();
            Object category = this.dialogSource.getValue();
            // The date from `message` is sent only for a by-date category. Any other category,
            // including a null one, sends no date.
            String transDate = category instanceof QuotationPageCategory.BYDATE ? this.message.getValue() : null;
            // A queue category asks for waiting quotations. Every other category, or none, asks
            // for all of them.
            QuotationStatusCategory status = category instanceof QuotationPageCategory.QUEUE
                    ? new QuotationStatusCategory.Waiting() : new QuotationStatusCategory.All();
            QuotationFilterModel filter = new QuotationFilterModel(transDate, this.searchQuery.getValue(), branch != null ? branch.getId() : null,
                    null, null, null, status, null);
            // The page key is cast to `Integer`, so the paging factory must supply integer keys.
            return this.repository.loadList(filter, (Integer) page);
        }).createFlow(ViewModelKt.getViewModelScope(this));
    }
}
