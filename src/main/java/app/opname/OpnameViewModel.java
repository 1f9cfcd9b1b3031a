package app.opname;

import androidx.lifecycle.ViewModelKt;
import app.garredex.CacheHolder;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagingData;

import app.address.BrabeDexListUiModel;
import app.address.JalbeVioListUiModel;
import app.paging.loadstate.PagingFlowFactory;

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.utlis.Event;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import kotlin.Unit;

import com.velsalia.mobile.core.appmodule.StaticData;

import app.ui.base.FilterSelectionViewModel;

/**
 * Each public state field is the same object as its mutable counterpart, so values written to the
 * mutable field are what observers of the public field see.
 */
public final class OpnameViewModel extends FilterSelectionViewModel {
    public final MutableLiveData branchName;
    public final MutableLiveData dialogState;
    public final MutableLiveData errorMessage;
    public final MutableLiveData isLoading;
    public final MutableLiveData isSaving;
    public final MutableLiveData message;
    public final MutableLiveData mutableBranchName;
    public final MutableLiveData mutableDialogState;
    public final MutableLiveData mutableErrorMessage;
    public final MutableLiveData mutableIsLoading;
    public final MutableLiveData mutableIsSaving;
    public final MutableLiveData mutableMessage;
    public final MutableLiveData mutableOpnameDate;
    public final MutableLiveData mutableOpnameStatus;
    public final MutableLiveData mutableSelectedItem;
    public final MutableLiveData mutableTotalAmount;
    public final MutableLiveData mutableTotalCount;
    public final MutableLiveData mutableWarning;
    public final MutableLiveData opnameDate;
    public final MutableLiveData opnameStatus;
    public final CacheHolder repository;
    public final MutableLiveData searchText;
    public final MutableLiveData selectedItem;
    public final MutableLiveData<JalbeVioListUiModel> stockListState;
    public final MutableLiveData totalAmount;
    public final MutableLiveData totalCount;
    public final MutableLiveData warning;

    /** A result page is being loaded; the binding's loading views and the screen's progress follow it. */
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> progressState = loadingState;
    /** The extras of the screen to open: a result's "ID" opens its detail, anything else a new result. */
    public final MutableLiveData<Event<Bundle>> navigateEvent = new MutableLiveData<>();
    /** A page that failed to load; shown as a dialog. */
    public final MutableLiveData<Event<Throwable>> errorEvent = new MutableLiveData<>();
    /** A text the user must read before going on, such as why no result can be added. */
    public final MutableLiveData<Event<String>> dialogEvent = new MutableLiveData<>();
    /** A text for a toast, such as the number of a result just saved. */
    public final MutableLiveData<Event<String>> messageEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<String>> toastEvent = messageEvent;
    /** A new search text; the list reloads from the first page. */
    public final MutableLiveData<Event<Unit>> searchResult = new MutableLiveData<>();
    /** Asks the list screen to close, reporting RESULT_OK like back does. */
    public final MutableLiveData<Event<Unit>> closeEvent = new MutableLiveData<>();
    /** A text the user has to acknowledge, shown in a dialog. */
    public final MutableLiveData<Event<String>> confirmEvent = new MutableLiveData<>();
    /** Branches to filter the results by, handed to the screen, which submits them back. */
    public final MutableLiveData<Event<List<BranchSelectionModel>>> branchList = new MutableLiveData<>();
    /** Categories to filter the results by, handed to the screen, which submits them back. */
    public final MutableLiveData<Event<List<GenericIdAndNameModel>>> categoryList = new MutableLiveData<>();
    /** The branches and categories the results are filtered by; the first branch goes with each page request. */
    public final MutableLiveData<List<BranchSelectionModel>> selectedBranches = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<List<GenericIdAndNameModel>> selectedCategories = new MutableLiveData<>(new ArrayList<>());

    public OpnameViewModel(CacheHolder cacheHolder) {
        this.repository = cacheHolder;
        // searchText starts as the empty string and, like stockListState, has no separate mutable
        // alias. All other holders start with no value.
        this.searchText = new MutableLiveData("");
        this.stockListState = new MutableLiveData();
        this.mutableSelectedItem = new MutableLiveData();
        this.selectedItem = this.mutableSelectedItem;
        this.mutableIsLoading = new MutableLiveData();
        this.isLoading = this.mutableIsLoading;
        this.mutableErrorMessage = new MutableLiveData();
        this.errorMessage = this.mutableErrorMessage;
        this.mutableOpnameDate = new MutableLiveData();
        this.opnameDate = this.mutableOpnameDate;
        this.mutableOpnameStatus = new MutableLiveData();
        this.opnameStatus = this.mutableOpnameStatus;
        new MutableLiveData(StaticData.INSTANCE.getBranchSelected());
        this.mutableBranchName = new MutableLiveData();
        this.branchName = this.mutableBranchName;
        this.mutableTotalCount = new MutableLiveData();
        this.totalCount = this.mutableTotalCount;
        this.mutableTotalAmount = new MutableLiveData();
        this.totalAmount = this.mutableTotalAmount;
        this.mutableWarning = new MutableLiveData();
        this.warning = this.mutableWarning;
        this.mutableMessage = new MutableLiveData();
        this.message = this.mutableMessage;
        this.mutableDialogState = new MutableLiveData();
        this.dialogState = this.mutableDialogState;
        this.mutableIsSaving = new MutableLiveData();
        this.isSaving = this.mutableIsSaving;
    }

    /** The order the results belong to, as the screen was opened with it. */
    public final void submitSelectedOrderFromOrder(JalbeVioListUiModel order) {
        stockListState.setValue(order);
    }

    /** The opname results page by page (from 1), for the current search text. */
    public final Observable<PagingData<BrabeDexListUiModel>> loadOpnameResults() {
        Observable pages = new PagingFlowFactory(page -> OpnameResultPagesKt.loadResultPage(this, (Integer) page)).createFlow(ViewModelKt.getViewModelScope(this));
        return pages;
    }

    public final void search(String text) {
        searchText.setValue(text == null ? "" : text);
        searchResult.setValue(new Event<>(Unit.INSTANCE));
    }

    /** A tapped result opens its detail; a row without id opens id 0. */
    public final void onResultClicked(BrabeDexListUiModel item) {
        Bundle extras = new Bundle();
        extras.putLong("ID", item.id != null ? item.id : 0L);
        navigateEvent.setValue(new Event<>(extras));
    }

    /**
     * The add button opens a new result for the order the list belongs to, unless the user may
     * not add one there; then the reason is shown.
     */
    public final void onAddBrabeDexClicked() {
        String blocked = OpnameResultPagesKt.addResultBlockedText(this);
        if (blocked != null) {
            dialogEvent.setValue(new Event<>(blocked));
            return;
        }
        Bundle extras = new Bundle();
        extras.putParcelable("INTENT_KEY_OPNAME_SELECT_ORDER", stockListState.getValue());
        extras.putBoolean("EXTRA_FROM_RESULT_OPNAME_ACTIVITY", true);
        navigateEvent.setValue(new Event<>(extras));
    }

    /** A new branch filter: the list reloads from the first page. */
    public final void submitBranchList(List<BranchSelectionModel> branches) {
        selectedBranches.setValue(branches);
        searchResult.setValue(new Event<>(Unit.INSTANCE));
    }

    /** A new category filter: the list reloads from the first page. */
    public final void submitCategoryList(List<GenericIdAndNameModel> categories) {
        selectedCategories.setValue(categories);
        searchResult.setValue(new Event<>(Unit.INSTANCE));
    }

    /** A result saved or changed on the screens this list opened: its number is told and the list reloads. */
    public final void handleResult(int requestCode, int resultCode, String number) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (!number.isEmpty()) {
            messageEvent.setValue(new Event<>(number));
        }
        searchResult.setValue(new Event<>(Unit.INSTANCE));
    }

    /** A tapped result's id, as the list's row handler posts it. */
    public final MutableLiveData<Event<Long>> resultEvent = new MutableLiveData<>();
}
