package app.branch.adapter;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.utlis.Event;

import kotlin.Unit;

import com.velsalia.mobile.core.repository.branch.list.BranchRepository;

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

import app.ui.base.FilterSelectionViewModel;

/**
 * Each read-side field below refers to the same holder as the one declared just before it, so both
 * names see the same values.
 */
public final class BranchViewModel extends FilterSelectionViewModel {

    public final BranchRepository repository;
    public final MutableLiveData searchQuery = new MutableLiveData("");

    public final MutableLiveData branchSelectedEvent = new MutableLiveData();
    public final MutableLiveData branchSelected = this.branchSelectedEvent;

    public final MutableLiveData filterEvent = new MutableLiveData();
    public final MutableLiveData filters = this.filterEvent;

    public final MutableLiveData detailEvent = new MutableLiveData();
    public final MutableLiveData detailEventSource = new MutableLiveData();
    /**
     * detailEvents shares detailEventSource, not detailEvent.
     */
    public final MutableLiveData detailEvents = this.detailEventSource;

    /** A pull-to-refresh: the list screen observes it and pages its list again. */
    public final MutableLiveData<Event<Unit>> refreshEvent = new MutableLiveData<>();

    /**
     * Holds the filter in use; BranchActionHandler replaces it before each filter-driven reload.
     */
    public GenericIdAndNameModel selectedFilter = new GenericIdAndNameModel(0L, "", null, "", "", "", "", null, Boolean.FALSE, "", "", "", 0L, null, "", "");

    public BranchViewModel(BranchRepository repository) {
        this.repository = repository;
    }
}
