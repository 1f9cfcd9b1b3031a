package salesman.list;

import kotlin.Unit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import app.employee.SalesDataHolderThird;
import app.employee.model.SalesmanSearchArgs;

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.utlis.Event;

import app.ui.base.FilterSelectionViewModel;

import java.util.List;

public final class SalesmanViewModel extends FilterSelectionViewModel {

    /** The employee source that the page loader reads the salesmen through. */
    @NonNull
    public final SalesDataHolderThird dataHolder;

    /** The id of a salesman row tapped: the screen opens its detail. */
    public final MutableLiveData<Event<Long>> repository = new MutableLiveData<>();

    public final MutableLiveData<String> searchQuery = new MutableLiveData<>("");

    public final MutableLiveData<List<GenericIdAndNameModel>> pendingSalesmen = new MutableLiveData<>();
    /**
     * Each "View" field here is the same LiveData object as its source, not a copy, so a value set
     * through either name is seen through both.
     */
    public final MutableLiveData<List<GenericIdAndNameModel>> salesmen = pendingSalesmen;

    public final MutableLiveData<List<GenericIdAndNameModel>> salesmenSource = new MutableLiveData<>();

    /**
     * Starts as a model with nearly every field null rather than as null, though the field itself
     * stays nullable.
     */
    @Nullable
    public GenericIdAndNameModel salesmanFilter = new GenericIdAndNameModel(0L, "", null, "", "", "", "", null, Boolean.FALSE, "", "", "", 0L, null, "", "");

    public final MutableLiveData<GenericIdAndNameModel> selectedFilter = new MutableLiveData<>();
    public final MutableLiveData<GenericIdAndNameModel> selectedFilterView = selectedFilter;

    public final MutableLiveData<GenericIdAndNameModel> pendingSelection = new MutableLiveData<>();
    public final MutableLiveData<GenericIdAndNameModel> selectionView = pendingSelection;

    public final MutableLiveData<Event<SalesmanSearchArgs>> searchEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<SalesmanSearchArgs>> searchEventView = searchEvent;


    public final MutableLiveData<Event<Boolean>> loadingState = new MutableLiveData<>();
    public final MutableLiveData<Event<Boolean>> loadingStateView = loadingState;

    public final MutableLiveData<Event<String>> errorState = new MutableLiveData<>();
    public final MutableLiveData<Event<String>> errorStateView = errorState;

    public final MutableLiveData resultState = new MutableLiveData();
    public final MutableLiveData resultStateView = resultState;

    /** The add button without the create privilege: the screen says so. */
    public final MutableLiveData noPrivilegeEvent = resultState;

    /** The add button with the create privilege: the screen opens the salesman form. */
    public final MutableLiveData<Event<Boolean>> openCreateEvent = loadingState;

    /** Whether the list came back empty: the screen shows its empty state. */
    public final MutableLiveData<Event<Boolean>> nameLiveData = new MutableLiveData<>();

    /** A salesman added, changed or removed elsewhere: the screen reloads the list. */
    public final MutableLiveData<Event<Unit>> selectedSalesman = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> titleOptions = selectedSalesman;

    public SalesmanViewModel(@NonNull SalesDataHolderThird repository) {
        this.dataHolder = repository;
    }

    // Bits of mask mark arguments that fall back to null.
    public static void postSearch(SalesmanViewModel viewModel, String searchText, String searchType, int mask) {
        // For example, mask 1 nulls only the text, mask 2 only the type, and mask 3 both. Bits
        // above the second are ignored.
        String text = (mask & 1) != 0 ? null : searchText;
        String type = (mask & 2) != 0 ? null : searchType;
        // Uses setValue, so callers must be on the main thread.
        viewModel.searchEvent.setValue(new Event<>(new SalesmanSearchArgs(text, type)));
    }
}
