package app.salesorder2;

import kotlin.Unit;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.utlis.Event;

import java.util.List;

import app.ui.base.FilterSelectionViewModel;
import app.data.repository.ApiClientHolder;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import app.sales.invoice.ModuleLambda;
import androidx.lifecycle.Transformations;

/**
 * Tracks the chosen branch and emits it when a filter is applied. The branch list is read from
 * StaticData once, at construction.
 */
public final class BranchSelectionViewModel extends FilterSelectionViewModel {

    /** The data host that answers the overview (repository) and the day list (useCase). */
    public final ApiClientHolder repository;
    public final ApiClientHolder useCase;

    public final MutableLiveData mutableLoading = new MutableLiveData<>();
    public final MutableLiveData loading = mutableLoading;

    public final MutableLiveData mutableError = new MutableLiveData<>();
    public final MutableLiveData error = mutableError;

    public final MutableLiveData mutableSuccess = new MutableLiveData<>();
    public final MutableLiveData success = mutableSuccess;

    public final MutableLiveData mutableSelectionEvent = new MutableLiveData<>();
    public final MutableLiveData selectionEvent = mutableSelectionEvent;

    public final MutableLiveData mutableSearchActive = new MutableLiveData<>();
    public final MutableLiveData searchActive = mutableSearchActive;
    /** An ask to open the input for a new order (the list's binding reads searchActive as its empty-state flag). */
    public final MutableLiveData<Event<Unit>> inputEvent = new MutableLiveData<>();

    public final MutableLiveData mutableItems = new MutableLiveData<>();
    public final MutableLiveData items = mutableItems;

    public final MutableLiveData mutableEmptyState = new MutableLiveData<>();

    // The list screen's notices: a quantity that cannot grow (mutableSelected), a failed page
    // (mutablePage) and a closed dialog (retry), each a one-off event.
    public final MutableLiveData<Event<Unit>> mutableSelected = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> selected = mutableSelected;

    public final MutableLiveData<String> mutableQuery = new MutableLiveData<>();
    public final MutableLiveData<String> query = mutableQuery;

    public final MutableLiveData<Event<Unit>> mutablePage = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> page = mutablePage;

    public final MutableLiveData<Event<Unit>> mutableRetry = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> retry = mutableRetry;

    /** A pull-to-refresh or the screen's reload asks for the list again; refreshing shows it. */
    public final MutableLiveData<Event<Unit>> mutableRefresh = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> refreshEvent = mutableRefresh;
    /** The screen reloads its list on each refresh request (pull-to-refresh included). */
    public final MutableLiveData<Event<Unit>> orderEvent = mutableRefresh;
    public final MutableLiveData<Boolean> refreshing = new MutableLiveData<>(false);

    public final MutableLiveData<Boolean> mutableDismiss = new MutableLiveData<>();
    public final MutableLiveData<Boolean> dismiss = mutableDismiss;

    public final MutableLiveData<Boolean> mutableRefreshState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> refreshState = mutableRefreshState;

    public final List branches;

    public final List branchList;

    public final MutableLiveData mutableSelectedBranch;
    public final MediatorLiveData selectedBranchLabel;

    public BranchSelectionViewModel(ApiClientHolder repository, ApiClientHolder useCase) {
        super();
        this.repository = repository;
        this.useCase = useCase;

        branches = StaticData.INSTANCE.getBranchSelectionList();

        // branchList and branches refer to the same list object.
        branchList = branches;
        // first branch of the list, or the default branch when the list is empty
        BranchSelectionModel firstBranch = (BranchSelectionModel) CollectionsKt.firstOrNull(branchList);
        // The selection never starts as null, so the label mapping has a branch from the start.
        mutableSelectedBranch = new MutableLiveData<>(firstBranch == null ? BranchSelectionModel.Companion.getDefault() : firstBranch);
        // selectedBranchLabel is derived from mutableSelectedBranch. Change the selection, not the
        // label.
        this.selectedBranchLabel = (MediatorLiveData) Transformations.map(mutableSelectedBranch, new ModuleLambda(25));
    }

    // handles filter applies
    public final void setApplyFilter(boolean boolValue) {
        if (boolValue) {
            BranchSelectionModel code = (BranchSelectionModel) mutableSelectedBranch.getValue();
            Long id = code != null ? code.getId() : null;
            // True only when a branch is selected and its id is exactly 0. A null selection or a
            // null id gives false.
            boolean defaultAll = id != null && id == 0L;
            MutableLiveData stringBoolean = mutableSelectionEvent;
            BranchSelectionModel selectedBranch = (BranchSelectionModel) mutableSelectedBranch.getValue();
            String name = selectedBranch != null ? selectedBranch.getName() : null;
            // A missing name is sent as "", so the emitted pair never holds a null name.
            if (name == null) {
                name = "";
            }
            // The pair order is (defaultAll, name).
            stringBoolean.setValue(new Event<>(new Pair(defaultAll, name)));
        }

        // Runs for both true and false. When true, it runs after the selection event, and because
        // setValue notifies observers synchronously, they see the event before this flag changes.
        mutableSearchActive.setValue(boolValue);
    }

    /** Asks the screen to show its branch picker (an Event of the branches); the list's drop select posts it. */
    public final MutableLiveData showBranchPicker = new MutableLiveData();

    /** The branches the branch picker offers: the company's branches. */
    public final List<BranchSelectionModel> getBranchOptions() {
        return StaticData.INSTANCE.getBranchSelectionList();
    }
}
