package app.purchase.callbacks;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

import app.ui.base.FilterSelectionViewModel;
import app.project.domain.ProjectRepository2;

/**
 * Holds the project picker's state. Each mutable/read-only pair points to one shared instance, so
 * a value set through the mutable field is seen through its public twin.
 */
public final class ProjectViewModel extends FilterSelectionViewModel {
    public final ProjectRepository2 repository;

    public final MutableLiveData searchQuery;

    public final MutableLiveData mutableProjects;
    public final MutableLiveData projects;

    public final MutableLiveData mutableSelectedId;
    public final MutableLiveData selectedId;

    public GenericIdAndNameModel selectedProject;
    public final MutableLiveData pendingAction;

    public final MutableLiveData mutableFilter;
    public final MutableLiveData filter;

    public final MutableLiveData mutableTotals;
    public final MutableLiveData totals;

    public final MutableLiveData mutableStatus;
    public final MutableLiveData status;

    public final MutableLiveData mutableSelection;
    public final MutableLiveData selection;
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
    }
}
