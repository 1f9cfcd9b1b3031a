package app.listcost.ui;

import androidx.paging.PagingSource;

import com.velsalia.mobile.core.repository.cost.list.CostRepository;
import com.velsalia.mobile.core.repository.cost.list.model.CostFilterModel;
import com.velsalia.mobile.core.repository.cost.list.model.list.CostModel;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.utlis.Event;

import kotlin.Triple;
import kotlin.Unit;

import pager.ResponsePagingSource;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.core.appmodule.StaticData;

public final class ListCostViewModel extends FilterSelectionViewModel {
    public final MutableLiveData mutableBranches = new MutableLiveData();
    /**
     * branches, result and searchState are the same objects as their mutable fields, not separate
     * read-only copies.
     */
    public final MutableLiveData branches = this.mutableBranches;
    public final MutableLiveData mutableResult = new MutableLiveData();
    public final MutableLiveData result = this.mutableResult;
    public final MutableLiveData mutableLoading = new MutableLiveData();
    /**
     * searchText starts as empty text. selectedBranch reads the stored branch selection once, when
     * the view model is created.
     */
    public final MutableLiveData searchText = new MutableLiveData("");
    public final MutableLiveData selectedBranch = new MutableLiveData(StaticData.INSTANCE.getBranchSelected());
    public final MutableLiveData mutableSearchState = new MutableLiveData();
    public final MutableLiveData searchState = this.mutableSearchState;

    /** The list's headline: the layout shows it as mutableLoading, so both are one object. */
    public final MutableLiveData<String> title = this.mutableLoading;

    /** The selected branch, observed as the action that reloads the list. */
    public final MutableLiveData actionLiveData = this.selectedBranch;

    /** A one-time request to reload the list. */
    public final MutableLiveData<Event<Unit>> callbackLiveData = new MutableLiveData<>();

    /** A one-time empty-state message: whether it shows, its text, and whether it is the delete error. */
    public final MutableLiveData<Event<Triple<Boolean, String, Boolean>>> navigationLiveData = new MutableLiveData<>();

    /** One page source of the list, for the selected branch and the typed search text. */
    public final PagingSource<Integer, CostModel> createCostPagingSource() {
        BranchSelectionModel branch = (BranchSelectionModel) selectedBranch.getValue();
        CostFilterModel filter = new CostFilterModel((String) searchText.getValue(), null);
        return new ResponsePagingSource<CostModel>(page -> CostRepository.INSTANCE
            .getList(branch == null ? null : branch.getId(), filter, page)
            .firstOrError());
    }
}
