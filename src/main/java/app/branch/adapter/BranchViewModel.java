package app.branch.adapter;

import androidx.lifecycle.L_2;

import com.velsalia.mobile.core.repository.branch.list.BranchRepository;

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

import app.ui.base.FilterSelectionViewModel;

/**
 * Each read-side field below refers to the same holder as the one declared just before it, so both
 * names see the same values.
 */
public final class BranchViewModel extends FilterSelectionViewModel {

    public final BranchRepository repository;
    public final L_2 searchQuery = new L_2("");

    public final L_2 branchSelectedEvent = new L_2();
    public final L_2 branchSelected = this.branchSelectedEvent;

    public final L_2 filterEvent = new L_2();
    public final L_2 filters = this.filterEvent;

    public final L_2 detailEvent = new L_2();
    public final L_2 detailEventSource = new L_2();
    /**
     * detailEvents shares detailEventSource, not detailEvent.
     */
    public final L_2 detailEvents = this.detailEventSource;

    /**
     * Holds the filter in use; BranchActionHandler replaces it before each filter-driven reload.
     */
    public GenericIdAndNameModel selectedFilter = new GenericIdAndNameModel(null, null, null, null, null, null, null, null, Boolean.FALSE, null, null, null, null, null, null, null, 65279, null);

    public BranchViewModel(BranchRepository repository) {
        this.repository = repository;
    }
}
