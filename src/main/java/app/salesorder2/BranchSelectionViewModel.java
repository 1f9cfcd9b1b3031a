package app.salesorder2;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.utlis.Event;

import java.util.List;

import app.ui.base.FilterSelectionViewModel;
import branch.BranchSelectionUseCase;
import dialog.DialogDismissAction;
import kotlin.collections.CollectionUtils;
import kotlin.Pair;
import app.sales.invoice.ModuleLambda;
import androidx.lifecycle.Transformations;

/**
 * Tracks the chosen branch and emits it when a filter is applied. The branch list is read from
 * StaticData once, at construction.
 */
public final class BranchSelectionViewModel extends FilterSelectionViewModel {

    public final DialogDismissAction repository;
    public final BranchSelectionUseCase useCase;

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

    public final MutableLiveData mutableItems = new MutableLiveData<>();
    public final MutableLiveData items = mutableItems;

    public final MutableLiveData mutableEmptyState = new MutableLiveData<>();

    public final MutableLiveData<BranchSelectionModel> mutableSelected = new MutableLiveData<>();
    public final MutableLiveData<BranchSelectionModel> selected = mutableSelected;

    public final MutableLiveData<String> mutableQuery = new MutableLiveData<>();
    public final MutableLiveData<String> query = mutableQuery;

    public final MutableLiveData<Integer> mutablePage = new MutableLiveData<>();
    public final MutableLiveData<Integer> page = mutablePage;

    public final MutableLiveData<Boolean> mutableRetry = new MutableLiveData<>();
    public final MutableLiveData<Boolean> retry = mutableRetry;

    public final MutableLiveData<Boolean> mutableDismiss = new MutableLiveData<>();
    public final MutableLiveData<Boolean> dismiss = mutableDismiss;

    public final MutableLiveData<Boolean> mutableRefreshState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> refreshState = mutableRefreshState;

    public final List branches;

    public final List branchList;

    public final MutableLiveData mutableSelectedBranch;
    public final MediatorLiveData selectedBranchLabel;

    public BranchSelectionViewModel(DialogDismissAction repository, BranchSelectionUseCase useCase) {
        super();
        this.repository = repository;
        this.useCase = useCase;

        branches = StaticData.INSTANCE.getBranchSelectionList();

        // branchList and branches refer to the same list object.
        branchList = branches;
        // first branch of the list, or the default branch when the list is empty
        BranchSelectionModel firstBranch = (BranchSelectionModel) CollectionUtils.firstOrNull(branchList);
        // The selection never starts as null, so the label mapping has a branch from the start.
        mutableSelectedBranch = new MutableLiveData<>(firstBranch == null ? BranchSelectionModel.Companion.getDefault() : firstBranch);
        // selectedBranchLabel is derived from mutableSelectedBranch. Change the selection, not the
        // label.
        this.selectedBranchLabel = Transformations.map(mutableSelectedBranch, new ModuleLambda(25));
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
}
