package app.purchase.callbacks;

import androidx.lifecycle.L_2;

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

import app.ui.base.FilterSelectionViewModel;
import app.project.domain.ProjectRepository2;

/**
 * Holds the project picker's state. Each mutable/read-only pair points to one shared instance, so
 * a value set through the mutable field is seen through its public twin.
 */
public final class ProjectViewModel extends FilterSelectionViewModel {
    public final ProjectRepository2 repository;

    public final L_2 searchQuery;

    public final L_2 mutableProjects;
    public final L_2 projects;

    public final L_2 mutableSelectedId;
    public final L_2 selectedId;

    public GenericIdAndNameModel selectedProject;
    public final L_2 pendingAction;

    public final L_2 mutableFilter;
    public final L_2 filter;

    public final L_2 mutableTotals;
    public final L_2 totals;

    public final L_2 mutableStatus;
    public final L_2 status;

    public final L_2 mutableSelection;
    public final L_2 selection;
    public ProjectViewModel(ProjectRepository2 repository2) {
        this.repository = repository2;

        // Only the search query starts with a value, an empty string. Every other holder starts
        // with none.
        searchQuery = new L_2("");

        L_2 liveData = new L_2();
        mutableProjects = liveData;
        projects = liveData;

        L_2 liveData2 = new L_2();
        mutableSelectedId = liveData2;
        selectedId = liveData2;

        pendingAction = new L_2();

        L_2 liveData3 = new L_2();
        mutableFilter = liveData3;
        filter = liveData3;

        L_2 liveData4 = new L_2();
        mutableTotals = liveData4;
        totals = liveData4;

        L_2 liveData5 = new L_2();
        mutableStatus = liveData5;
        status = liveData5;

        L_2 liveData6 = new L_2();
        mutableSelection = liveData6;
        selection = liveData6;
        // Starts as a placeholder model built mostly from nulls instead of null itself, so the
        // field is set from construction on.
        selectedProject = new GenericIdAndNameModel(null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 65279, null);
    }
}
