package app.branch.adapter;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.utlis.Event;

import kotlin.Unit;

import com.velsalia.mobile.core.repository.branch.list.BranchRepository;

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

import app.ui.base.FilterSelectionViewModel;

import app.branch.BranchSelectionModelUi;

import androidx.lifecycle.ViewModelKt;
import androidx.paging.PagingData;

import com.velsalia.mobile.core.repository.branch.list.model.BranchFilterModel;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.paging.common.PagingResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import pager.PagingStreamBuilder;
import pager.ResponsePagingSource;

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

    /**
     * The list screen's pages: each refresh makes a new source that asks the repository for the
     * branches whose names contain the search text, page by page.
     */
    public final Observable<PagingData<BranchSelectionModelUi>> branchList;

    /** True while the list's first page loads: the screen shows its shimmer and hides the list. */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(Boolean.FALSE);

    public BranchViewModel(BranchRepository repository) {
        this.repository = repository;
        this.branchList = new PagingStreamBuilder<BranchSelectionModelUi>(() ->
                new ResponsePagingSource<BranchSelectionModelUi>(page -> {
                    String keywords = (String) searchQuery.getValue();
                    boolean firstPage = page == 1;
                    if (firstPage) {
                        loading.postValue(Boolean.TRUE);
                    }
                    return repository.getList(new BranchFilterModel(keywords, null), page)
                            .map(BranchViewModel::toUiPage).firstOrError()
                            .doFinally(() -> {
                                if (firstPage) {
                                    loading.postValue(Boolean.FALSE);
                                }
                            });
                })).build(ViewModelKt.getViewModelScope(this));
    }

    private static PagingResponse<BranchSelectionModelUi> toUiPage(PagingResponse<BranchSelectionModel> response) {
        List<BranchSelectionModelUi> rows = new ArrayList<>();
        for (BranchSelectionModel branch : response.data) {
            rows.add(new BranchSelectionModelUi(branch.getId(), branch.getName(), branch.getUserRoleId(), null, branch.getSuspended()));
        }
        return new PagingResponse<>(rows, response.paging, response.getError());
    }

    /** Opens the detail of the tapped branch; the screen passes its id on. */
    public final void onItemShortClicked(BranchSelectionModelUi model) {
        this.detailEventSource.setValue(new Event<>(String.valueOf(model.id == null ? 0L : model.id)));
    }

    /** A new search text pages the list again from its first page. */
    public final void onSearchTextChanged(String query) {
        this.searchQuery.setValue(query);
        this.refreshEvent.setValue(new Event<>(Unit.INSTANCE));
    }

    /** Clearing the search lists all branches again. */
    public final void onSearchCleared() {
        onSearchTextChanged("");
    }

    /**
     * Called when the list is scrolled to its end. The paging stream already asks for the next page
     * when the adapter binds the last rows, so there is nothing more to request here.
     */
    public final void loadNextPage() {
    }
}
