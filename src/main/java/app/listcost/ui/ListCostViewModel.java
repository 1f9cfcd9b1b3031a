package app.listcost.ui;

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
}
