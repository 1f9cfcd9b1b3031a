/*
 * Holds the sales home list screen's state: the selected branch and a title derived from it, the
 * branch list, refreshing and loading flags, and the empty, error, success, filter, search and
 * selection data. It also holds events that ask the screen to open other screens, reload or show a
 * message. updateBranchSelection reports the current branch when a refresh starts.
 * onLoadStateChanged follows the paging list's refresh state, and onAddMenuSelected asks for the
 * sales input screen.
 */
package app.sales.invoicelist;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

import app.sales.common.SalesResultMapper;

import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.alpha.sales.input.SalesInputActivity;
import com.velsalia.mobile.core.utlis.Event;

import kotlin.Pair;
import kotlin.Unit;

/**
 * Each mutable field is the same instance as its public twin. The screen picks and reads the branch
 * through selectedBranch; title is its name (SalesResultMapper(12)), which the branch dropdown shows.
 */
public final class SalesHomeListViewModel extends FilterSelectionViewModel {
    public final MutableLiveData branchEvent;
    public final MutableLiveData branches;
    public final MutableLiveData emptyData;
    public final MutableLiveData error;
    public final MutableLiveData filter;
    public final MutableLiveData loading;
    /**
     * Receives an Event wrapping the (default branch, name) pair from updateBranchSelection.
     */
    public final MutableLiveData mutableBranchEvent;
    public final MutableLiveData mutableBranches;
    public final MutableLiveData mutableEmptyData;
    public final MutableLiveData mutableError;
    public final MutableLiveData mutableFilter;
    public final MutableLiveData mutableLoading;
    /**
     * Written by updateBranchSelection on every call, with the flag it was given.
     */
    public final MutableLiveData mutableRefreshing;
    public final MutableLiveData mutableSearch;
    public final MutableLiveData mutableSelectedBranch;
    public final MutableLiveData mutableSelection;
    public final MutableLiveData mutableSuccess;
    public final MutableLiveData refreshing;
    public final MutableLiveData search;
    /**
     * A MediatorLiveData, so other sources can be added to it. The title is derived from this same
     * instance.
     */
    public final MediatorLiveData<BranchSelectionModel> selectedBranch;
    public final MediatorLiveData title;
    public final MutableLiveData selection;
    public final MutableLiveData success;
    /** The screens the list's cards and menu open, its reload and message, its loading flag. */
    public final MutableLiveData<Event<Unit>> openInvoiceAllEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> openOutstandingAllEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> openOverdueEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> openSevenDaysOverdueEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<Class<?>>> openScreenEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> refreshEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<String>> messageEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<Boolean>> loadingEvent = new MutableLiveData<>();

    public SalesHomeListViewModel() {
        MediatorLiveData<BranchSelectionModel> selectedBranchData = new MediatorLiveData<>();
        this.mutableSelectedBranch = selectedBranchData;
        this.selectedBranch = selectedBranchData;
        this.title = Kg.a_2.V(selectedBranchData, new SalesResultMapper(12));
        MutableLiveData branchesData = new MutableLiveData();
        this.mutableBranches = branchesData;
        this.branches = branchesData;
        MutableLiveData refreshingData = new MutableLiveData();
        this.mutableRefreshing = refreshingData;
        this.refreshing = refreshingData;
        MutableLiveData branchEventData = new MutableLiveData();
        this.mutableBranchEvent = branchEventData;
        this.branchEvent = branchEventData;
        MutableLiveData emptyDataData = new MutableLiveData();
        this.mutableEmptyData = emptyDataData;
        this.emptyData = emptyDataData;
        MutableLiveData loadingData = new MutableLiveData();
        this.mutableLoading = loadingData;
        this.loading = loadingData;
        MutableLiveData errorData = new MutableLiveData();
        this.mutableError = errorData;
        this.error = errorData;
        MutableLiveData successData = new MutableLiveData();
        this.mutableSuccess = successData;
        this.success = successData;
        MutableLiveData filterData = new MutableLiveData();
        this.mutableFilter = filterData;
        this.filter = filterData;
        MutableLiveData searchData = new MutableLiveData();
        this.mutableSearch = searchData;
        this.search = searchData;
        MutableLiveData selectionData = new MutableLiveData();
        this.mutableSelection = selectionData;
        this.selection = selectionData;
    }

    /**
     * The branch pair is posted only when a refresh starts, but the refreshing flag is set on
     * every call. The pair is set first, so with main-thread setValue its observers run before
     * those of the flag.
     */
    public final void updateBranchSelection(boolean isRefreshing) {
        if (isRefreshing) {
            BranchSelectionModel branchSelectionModel = (BranchSelectionModel) this.mutableSelectedBranch.getValue();
            boolean isDefaultBranch = false;
            if (branchSelectionModel != null) {
                Long id = branchSelectionModel.getId();
                // Only an id of exactly 0 counts as the default branch; a null branch or null id
                // does not. For example, id 0 gives (true, name) and id 5 gives (false, name).
                if (id != null && id.longValue() == 0) {
                    isDefaultBranch = true;
                }
            }
            BranchSelectionModel currentBranch = (BranchSelectionModel) this.mutableSelectedBranch.getValue();
            // A missing branch or a null name becomes "", so the pair never holds a null name.
            String name = currentBranch != null ? currentBranch.getName() : null;
            if (name == null) {
                name = "";
            }
            this.mutableBranchEvent.setValue(new Event(new Pair(Boolean.valueOf(isDefaultBranch), name)));
        }
        this.mutableRefreshing.setValue(Boolean.valueOf(isRefreshing));
    }

    /** The list's first load or refresh drives the loading flag; a failed one becomes a message. */
    public final void onLoadStateChanged(CombinedLoadStates states) {
        // Only the refresh state is read, so append and prepend loads never change the loading
        // flag.
        LoadState refresh = states.getRefresh();
        // NotLoading and Error both post false, so the flag clears whichever way a load ends.
        this.loadingEvent.setValue(new Event<>(refresh instanceof LoadState.Loading));
        if (refresh instanceof LoadState.Error) {
            String message = ((LoadState.Error) refresh).getError().getMessage();
            // An error with no message still posts an Event, carrying an empty string.
            this.messageEvent.setValue(new Event<>(message == null ? "" : message));
        }
    }

    /** The add menu's one item starts a new sales invoice. */
    public final void onAddMenuSelected(int itemId) {
        // Posts SalesInputActivity.class to openScreenEvent whatever itemId is passed.
        this.openScreenEvent.setValue(new Event<>(SalesInputActivity.class));
    }
}
