/*
 * View model for the requisition search screen, keeping keywords, branch, selected ids, list type
 * and screen flags in LiveData. It persists recent keywords and chosen ids through SearchUtil.
 * Preference keys depend on the list type: ParcelableFlagFour, Three and Two each get their own
 * key, and anything else, including no value, shares the plain key. loadLastSearch fills the
 * selected ids and the recent-search list from those keys when no keyword is typed, and
 * saveLastSearch writes to the same keys after a result is picked.
 */
package app.requisition.search;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.FilterSelectionViewModel;
import holder2.PurchaseRequisitionListApi;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.utlis.SearchUtil;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import requisition3.ParcelableFlag;
import requisition3.ParcelableFlagFour;
import requisition3.ParcelableFlagOne;
import requisition3.ParcelableFlagThree;
import requisition3.ParcelableFlagTwo;
import requisition3.RequisitionListUiModel;

import java.util.ArrayList;

/**
 * Holds the search state. pagingData, reload, errorEvent and refreshEventLiveData are the same objects
 * as their mutable fields, so they are only aliases.
 */
public final class SearchRequisitionViewModel extends FilterSelectionViewModel {
    public final PurchaseRequisitionListApi repository;
    public final SearchUtil searchUtil;
    public final MutableLiveData<String> keyword;
    public final MutableLiveData<BranchSelectionModel> branch;
    public final MutableLiveData<ArrayList<String>> selectedIds;
    public final MutableLiveData<Boolean> searchActive;
    public final MutableLiveData<Boolean> searchEnabled;
    public final MutableLiveData<ArrayList<String>> lastSearchList;
    public final MutableLiveData<Boolean> filterVisible;
    public final MutableLiveData<String> keywordText;
    public final MutableLiveData<ParcelableFlag> listType;
    public final MutableLiveData mutablePagingData;
    public final MutableLiveData pagingData;
    public final MutableLiveData mutableReload;
    public final MutableLiveData reload;
    public final MutableLiveData mutableErrorEvent;
    public final MutableLiveData errorEvent;
    public final MutableLiveData refreshEvent;
    public final MutableLiveData refreshEventLiveData;
    /** True while the result list loads; search is off meanwhile (SearchRequisitionTransformer 0). */
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(Boolean.FALSE);
    /**
     * pendingEventLiveData is another name for isLoading, not a separate value.
     */
    public final MutableLiveData<Boolean> pendingEventLiveData = this.isLoading;
    /** The screen's names for the reload request (its adapter refreshes) and the load failures. */
    public final MutableLiveData selectionEventLiveData;
    public final MutableLiveData loadingStateLiveData;

    public SearchRequisitionViewModel(PurchaseRequisitionListApi purchaseRequisitionListApi, SearchUtil searchUtil) {
        this.repository = purchaseRequisitionListApi;
        this.searchUtil = searchUtil;
        // Starting the keyword as "" satisfies loadLastSearch's non-null check until the screen
        // sets a value.
        this.keyword = new MutableLiveData<String>("");
        // The branch is read from StaticData once, when the view model is built.
        this.branch = new MutableLiveData<BranchSelectionModel>(StaticData.INSTANCE.getBranchSelected());
        // Selected ids start with no value, which search enablement treats as an empty selection.
        this.selectedIds = new MutableLiveData<ArrayList<String>>();
        Boolean bool = Boolean.FALSE;
        this.searchActive = new MutableLiveData<Boolean>(bool);
        this.searchEnabled = new MutableLiveData<Boolean>(bool);
        this.lastSearchList = new MutableLiveData<ArrayList<String>>(new ArrayList());
        this.filterVisible = new MutableLiveData<Boolean>(bool);
        this.keywordText = new MutableLiveData<String>("");
        // No list type is set at first, so every key choice uses the ParcelableFlagOne fallback
        // until one is set.
        this.listType = new MutableLiveData<ParcelableFlag>();
        this.mutablePagingData = new MutableLiveData();
        this.pagingData = this.mutablePagingData;
        this.mutableReload = new MutableLiveData();
        this.reload = this.mutableReload;
        this.mutableErrorEvent = new MutableLiveData();
        this.errorEvent = this.mutableErrorEvent;
        this.refreshEvent = new MutableLiveData();
        this.refreshEventLiveData = this.refreshEvent;
        this.selectionEventLiveData = this.mutableReload;
        this.loadingStateLiveData = this.mutableErrorEvent;
    }

    public final String getLastSearchKey() {
        ParcelableFlag event = this.listType.getValue();
        if (event == null) {
            event = ParcelableFlagOne.INSTANCE;
        }
        // Example: ParcelableFlagThree gives the ONPROCESS key, while ParcelableFlagOne or a null
        // list type gives LIST_OF_STRING_LAST_SEARCH_REQUISITION.
        return event instanceof ParcelableFlagFour ? "LIST_OF_STRING_LAST_SEARCH_REQUISITION_QUEUE" : event instanceof ParcelableFlagThree ? "LIST_OF_STRING_LAST_SEARCH_REQUISITION_ONPROCESS" : event instanceof ParcelableFlagTwo ? "LIST_OF_STRING_LAST_SEARCH_REQUISITION_BY_DATE" : "LIST_OF_STRING_LAST_SEARCH_REQUISITION";
    }

    public final void loadLastSearch() {
        String key;
        Object value = this.keyword.getValue();
        // Throws if keyword holds null; the constructor's "" prevents that unless null is set
        // later.
        Intrinsics.checkNotNull(value);
        boolean z = !StringsKt.isBlank((CharSequence) value);
        MutableLiveData<ArrayList<String>> mutableLiveData = this.lastSearchList;
        MutableLiveData<ArrayList<String>> mutableLiveData2 = this.selectedIds;
        // With a keyword typed, both lists are replaced by new empty lists instead of being read
        // from preferences.
        if (z) {
            mutableLiveData2.setValue(new ArrayList<String>());
            mutableLiveData.setValue(new ArrayList<String>());
        } else {
            ParcelableFlag event = this.listType.getValue();
            if (event == null) {
                event = ParcelableFlagOne.INSTANCE;
            }
            // These selected-id keys must stay the same as the ones saveLastSearch writes, or
            // saved ids are not read back.
            key = event instanceof ParcelableFlagFour ? "LIST_OF_STRING_LAST_SELECTED_ID_REQUISITION_QUEUE" : event instanceof ParcelableFlagThree ? "LIST_OF_STRING_LAST_SELECTED_ID_REQUISITION_ONPROCESS" : event instanceof ParcelableFlagTwo ? "LIST_OF_STRING_LAST_SELECTED_ID_REQUISITION_BY_DATE" : "LIST_OF_STRING_LAST_SELECTED_ID_REQUISITION";
            SearchUtil searchUtil = this.searchUtil;
            mutableLiveData2.setValue(searchUtil.readFromPreferences(key));
            // The recent-search list is read from the key that getLastSearchKey picks for the
            // current list type.
            mutableLiveData.setValue(searchUtil.readFromPreferences(getLastSearchKey()));
        }
    }

    public final void saveLastSearch(RequisitionListUiModel model) {
        boolean z = !StringsKt.isBlank(RxExtensionKt.getString(this.keyword));
        SearchUtil searchUtil = this.searchUtil;
        // Only a non-blank keyword is stored, under the recent-search key for the current list
        // type.
        if (z) {
            searchUtil.setTripleListPreference(RxExtensionKt.getString(this.keyword), getLastSearchKey());
        }
        // The picked requisition's id is stored as text under the selected-id key for the list
        // type, whether or not a keyword was stored.
        String id = String.valueOf(model.id);
        ParcelableFlag event = this.listType.getValue();
        if (event == null) {
            event = ParcelableFlagOne.INSTANCE;
        }
        searchUtil.setTripleListPreference(id, event instanceof ParcelableFlagFour ? "LIST_OF_STRING_LAST_SELECTED_ID_REQUISITION_QUEUE" : event instanceof ParcelableFlagThree ? "LIST_OF_STRING_LAST_SELECTED_ID_REQUISITION_ONPROCESS" : event instanceof ParcelableFlagTwo ? "LIST_OF_STRING_LAST_SELECTED_ID_REQUISITION_BY_DATE" : "LIST_OF_STRING_LAST_SELECTED_ID_REQUISITION");
    }
}
