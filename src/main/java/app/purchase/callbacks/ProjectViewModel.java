package app.purchase.callbacks;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

import app.ui.base.FilterSelectionViewModel;
import app.project.domain.ProjectRepository2;
import app.prirevex.DispatchFunction;

import androidx.lifecycle.ViewModelKt;
import androidx.paging.PagingData;

import com.velsalia.mobile.alpha.project.presentation.models.ProjectModelUi;
import com.velsalia.mobile.core.repository.project.ProjectRepository;
import com.velsalia.mobile.core.repository.project.model.ProjectFilterModel;
import com.velsalia.mobile.core.repository.project.model.ProjectModel;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.paging.common.PagingResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import pager.PagingStreamBuilder;
import pager.ResponsePagingSource;

/**
 * Holds the project picker's state. Each mutable/read-only pair points to one shared instance, so
 * a value set through the mutable field is seen through its public twin.
 */
public final class ProjectViewModel extends FilterSelectionViewModel {
    public final ProjectRepository2 repository;

    public final MutableLiveData searchQuery;

    public final MutableLiveData mutableProjects;
    public final MutableLiveData projects;

    public final MutableLiveData<Event<ProjectModelUi>> mutableSelectedId;
    public final MutableLiveData<Event<ProjectModelUi>> selectedId;

    public GenericIdAndNameModel selectedProject;
    public final MutableLiveData pendingAction;

    public final MutableLiveData<Event<Unit>> mutableFilter;
    public final MutableLiveData<Event<Unit>> filter;

    public final MutableLiveData<Event<Unit>> mutableTotals;
    public final MutableLiveData<Event<Unit>> totals;

    public final MutableLiveData<Event<String>> mutableStatus;
    public final MutableLiveData<Event<String>> status;

    public final MutableLiveData<Event<String>> mutableSelection;
    public final MutableLiveData<Event<String>> selection;

    /**
     * The list screen's pages: each refresh makes a new source that asks the project list for the
     * names containing the search text, page by page.
     */
    public final Observable<PagingData<ProjectModelUi>> projectStates;

    /** True while the list's first page loads: the screen shows its shimmer and refresh spinner. */
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(Boolean.FALSE);

    public ProjectViewModel(ProjectRepository2 repository2) {
        this.repository = repository2;

        // Only the search query starts with a value, an empty string. Every other holder starts
        // with none.
        searchQuery = new MutableLiveData("");

        MutableLiveData liveData = new MutableLiveData();
        mutableProjects = liveData;
        projects = liveData;

        MutableLiveData liveData2 = new MutableLiveData();
        mutableSelectedId = liveData2;
        selectedId = liveData2;

        pendingAction = new MutableLiveData();

        MutableLiveData liveData3 = new MutableLiveData();
        mutableFilter = liveData3;
        filter = liveData3;

        MutableLiveData liveData4 = new MutableLiveData();
        mutableTotals = liveData4;
        totals = liveData4;

        MutableLiveData liveData5 = new MutableLiveData();
        mutableStatus = liveData5;
        status = liveData5;

        MutableLiveData liveData6 = new MutableLiveData();
        mutableSelection = liveData6;
        selection = liveData6;
        // Starts as a placeholder model built mostly from nulls instead of null itself, so the
        // field is set from construction on.
        selectedProject = new GenericIdAndNameModel(0L, "", null, "", "", "", "", null, false, "", "", "", 0L, null, "", "");
        projectStates = new PagingStreamBuilder<ProjectModelUi>(() ->
                new ResponsePagingSource<ProjectModelUi>(page -> {
                    boolean firstPage = page == 1;
                    if (firstPage) {
                        isLoading.postValue(Boolean.TRUE);
                    }
                    return ProjectRepository.INSTANCE
                            .getList(new ProjectFilterModel(null, (String) searchQuery.getValue()), page)
                            .map(ProjectViewModel::toUiPage)
                            .doFinally(() -> {
                                if (firstPage) {
                                    isLoading.postValue(Boolean.FALSE);
                                }
                            });
                })).build(ViewModelKt.getViewModelScope(this));
    }

    private static PagingResponse<ProjectModelUi> toUiPage(PagingResponse<ProjectModel> response) {
        DispatchFunction dateView = new DispatchFunction(16);
        List<ProjectModelUi> rows = new ArrayList<>();
        for (ProjectModel project : response.data) {
            rows.add(new ProjectModelUi(project.getId(), project.getName(), project.getSuspended(), project.getBranchId(),
                    project.getFinished(), project.getStartDate(), project.getFinishDate(),
                    (String) dateView.invoke(project.getStartDate()), (String) dateView.invoke(project.getFinishDate()),
                    project.getDescription()));
        }
        return new PagingResponse<>(rows, response.paging, response.getError());
    }

    /** A new search text pages the list again from its first page. */
    public final void dispatch(String query) {
        searchQuery.setValue(query);
        mutableFilter.setValue(new Event<>(Unit.INSTANCE));
    }

    /** Clears the search text; with refresh the list is paged again without it. */
    public final void clear(boolean refresh) {
        searchQuery.setValue("");
        if (refresh) {
            mutableFilter.setValue(new Event<>(Unit.INSTANCE));
        }
    }

    /** Whether the older list screen shows its empty state (true while the first page loads). */
    public final MutableLiveData<Boolean> emptyMode = new MutableLiveData<>(Boolean.FALSE);

    /** A project that was created on its own; the older list screen reloads on it. */
    public final MutableLiveData<Event<Unit>> createProjectOnly = new MutableLiveData<>();

    /** The paged projects, as the older list screen asks for them. */
    public final Observable<PagingData<ProjectModelUi>> getProjectList() {
        return projectStates;
    }

    /** A tapped row: the project is handed on as the selected one. */
    public final void onProjectClicked(ProjectModelUi project) {
        mutableSelectedId.setValue(new Event<>(project));
    }

    /** The add button: an add is asked for. */
    public final void onAddProjectClicked() {
        pendingAction.setValue("ADD");
    }
}
