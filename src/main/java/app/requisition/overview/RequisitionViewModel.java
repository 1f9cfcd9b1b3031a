package app.requisition.overview;

import androidx.lifecycle.K_2;
import androidx.lifecycle.L_2;

import app.lambda.DispatchLambda;
import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.core.appmodule.StaticData;

import holder2.ConfigHolder;
import holder2.TokenHolder;

public final class RequisitionViewModel extends FilterSelectionViewModel {
    public final TokenHolder repository;
    public final ConfigHolder navigator;
    public final L_2 mutableOverviewRows;
    public final L_2 overviewRows;
    public final L_2 mutableRequisitionRows;
    public final L_2 requisitionRows;
    public final L_2 mutableLoading;
    public final L_2 loading;
    public final L_2 mutableErrorMessage;
    public final L_2 errorMessage;
    public final L_2 mutableEmpty;
    public final L_2 empty;
    public final L_2 mutableRefreshing;
    public final L_2 refreshing;
    public final L_2 searchKeyword;
    public final L_2 mutableNavigation;
    public final L_2 navigation;
    public final L_2 filterApplied;
    public final L_2 selectedBranch;
    public final K_2 selectedBranchName;

    public RequisitionViewModel(TokenHolder repository, ConfigHolder navigator) {
        this.repository = repository;
        this.navigator = navigator;
        mutableOverviewRows = new L_2();
        // Each exposed field is the very same object as its mutable twin, not a copy, so a value
        // set on one is seen through the other.
        overviewRows = mutableOverviewRows;
        mutableRequisitionRows = new L_2();
        requisitionRows = mutableRequisitionRows;
        mutableLoading = new L_2();
        loading = mutableLoading;
        mutableErrorMessage = new L_2();
        errorMessage = mutableErrorMessage;
        mutableEmpty = new L_2();
        empty = mutableEmpty;
        mutableRefreshing = new L_2();
        refreshing = mutableRefreshing;
        // searchKeyword and filterApplied have no separate twin; one object is both read and
        // written.
        searchKeyword = new L_2();
        mutableNavigation = new L_2();
        navigation = mutableNavigation;
        filterApplied = new L_2();
        // This constructor reads the branch from StaticData once, as the starting value of
        // selectedBranch.
        selectedBranch = new L_2(StaticData.INSTANCE.getBranchSelected());
        // Derived from the selected branch.
        selectedBranchName = Kg.a_2.V(selectedBranch, new DispatchLambda(19));
    }
}
