package app.requisition.overview;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.lambda.DispatchLambda;
import app.ui.base.FilterSelectionViewModel;
import app.save.dialog.ResultSave;

import com.velsalia.mobile.core.utlis.Event;

import kotlin.Triple;
import kotlin.Unit;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;

import holder2.ConfigHolder;
import holder2.TokenHolder;

public final class RequisitionViewModel extends FilterSelectionViewModel {
    public final TokenHolder repository;
    public final ConfigHolder navigator;
    public final MutableLiveData mutableOverviewRows;
    public final MutableLiveData overviewRows;
    public final MutableLiveData mutableRequisitionRows;
    public final MutableLiveData requisitionRows;
    public final MutableLiveData mutableLoading;
    public final MutableLiveData loading;
    public final MutableLiveData mutableErrorMessage;
    public final MutableLiveData errorMessage;
    public final MutableLiveData mutableEmpty;
    public final MutableLiveData empty;
    public final MutableLiveData mutableRefreshing;
    public final MutableLiveData refreshing;
    public final MutableLiveData searchKeyword;
    public final MutableLiveData mutableNavigation;
    public final MutableLiveData navigation;
    public final MutableLiveData filterApplied;
    public final MutableLiveData<BranchSelectionModel> selectedBranch;
    public final MediatorLiveData selectedBranchName;

    // The home screen's title, its branch label, and the events RequisitionHomeListHandler reads.
    public final MutableLiveData<String> title = new MutableLiveData<>();
    public final MutableLiveData branchSelectedMutable;
    public final MediatorLiveData label;
    /** The empty view's action. */
    public final MutableLiveData<Event<Unit>> emptyMutable = new MutableLiveData<>();
    public final MutableLiveData<Event<Throwable>> createAndUpdateEvent = new MutableLiveData<>();
    /** (empty, message, filtered): what the empty view says. */
    public final MutableLiveData<Event<Triple<Boolean, String, Boolean>>> branchEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> refreshListEvent = new MutableLiveData<>();
    /** A screen opened from the home list asks for it again. */
    public final MutableLiveData<Event<Unit>> reloadEvent = this.refreshListEvent;
    /** A requisition saved in a screen opened from here, shown with its result. */
    public final MutableLiveData<Event<ResultSave>> saveResultEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<ResultSave>> stockOutMessageEvent = this.saveResultEvent;
    public final MutableLiveData<Event<Object>> showReasonEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> stockOutBranchesFetchedEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> branchesFetchedEvent = new MutableLiveData<>();
    /**
     * The add button's outcomes under the names ClickActionDispatcher 18 posts them by: a user who
     * may create requisitions opens the input (showReasonEvent), anyone else gets the no-access
     * dialog (branchesFetchedEvent).
     */
    public final MutableLiveData branchListMutable = this.showReasonEvent;
    public final MutableLiveData submittingMutable = this.branchesFetchedEvent;
    /** The list's paging state; each change refreshes the list. */
    public final MutableLiveData<String> pageState = new MutableLiveData<>();

    public RequisitionViewModel(TokenHolder repository, ConfigHolder navigator) {
        this.repository = repository;
        this.navigator = navigator;
        mutableOverviewRows = new MutableLiveData();
        // Each exposed field is the very same object as its mutable twin, not a copy, so a value
        // set on one is seen through the other.
        overviewRows = mutableOverviewRows;
        mutableRequisitionRows = new MutableLiveData();
        requisitionRows = mutableRequisitionRows;
        mutableLoading = new MutableLiveData();
        loading = mutableLoading;
        mutableErrorMessage = new MutableLiveData();
        errorMessage = mutableErrorMessage;
        mutableEmpty = new MutableLiveData();
        empty = mutableEmpty;
        mutableRefreshing = new MutableLiveData();
        refreshing = mutableRefreshing;
        // searchKeyword and filterApplied have no separate twin; one object is both read and
        // written.
        searchKeyword = new MutableLiveData();
        mutableNavigation = new MutableLiveData();
        navigation = mutableNavigation;
        filterApplied = new MutableLiveData();
        // This constructor reads the branch from StaticData once, as the starting value of
        // selectedBranch.
        selectedBranch = new MutableLiveData(StaticData.INSTANCE.getBranchSelected());
        // Derived from the selected branch.
        selectedBranchName = Kg.a_2.V((LiveData) selectedBranch, new DispatchLambda(19));
        branchSelectedMutable = selectedBranch;
        label = selectedBranchName;
    }
}
