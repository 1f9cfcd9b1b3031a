package app.selectnumber.search;

import androidx.lifecycle.MutableLiveData;

import app.di3.DiDefinitions;
import app.itemtransfer.outstanding.OutstandingTransferOutRepository;
import kotlin.text.StringUtils;
import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.velsalia.mobile.core.utlis.SearchUtil;

import java.util.ArrayList;

/**
 * Holds search state for choosing a number. The flags start false and searchText starts as "", so
 * observers of those never see null.
 */
public final class SelectNumberSearchViewModel extends FilterSelectionViewModel {
    public final CombinedLiveData.fromTwo combinedState;
    public final MutableLiveData confirmEnabled;
    public final MutableLiveData hasItems;
    public final MutableLiveData hasResults;
    public final MutableLiveData isProcessing;
    public final SearchUtil searchUtil;
    public final OutstandingTransferOutRepository repository;
    public final MutableLiveData savedSearches;
    public final MutableLiveData searchText;
    public final MutableLiveData selectedIds;
    public final MutableLiveData resultData;
    public final MutableLiveData resultLive;
    public final MutableLiveData messageData;
    public final MutableLiveData messageLive;
    public final MutableLiveData statusData;
    public final MutableLiveData statusLive;

    public SelectNumberSearchViewModel(OutstandingTransferOutRepository outstandingTransferOutRepository, SearchUtil searchUtil) {
        this.repository = outstandingTransferOutRepository;
        this.searchUtil = searchUtil;
        this.searchText = new MutableLiveData("");
        this.selectedIds = new MutableLiveData();
        Boolean bool = Boolean.FALSE;
        this.hasResults = new MutableLiveData(bool);
        this.confirmEnabled = new MutableLiveData(bool);
        this.hasItems = new MutableLiveData(bool);
        this.savedSearches = new MutableLiveData(new ArrayList());
        this.isProcessing = new MutableLiveData(bool);
        // Must come after hasItems and hasResults are created, because both are passed in here.
        this.combinedState = new CombinedLiveData.fromTwo(this.hasItems, this.hasResults, false, new DiDefinitions(17), 4, null);
        this.resultData = new MutableLiveData();
        // resultLive, messageLive and statusLive are the same objects as their data fields, not
        // separate streams.
        this.resultLive = this.resultData;
        this.messageData = new MutableLiveData();
        this.messageLive = this.messageData;
        this.statusData = new MutableLiveData();
        this.statusLive = this.statusData;
        new MutableLiveData();
        new MutableLiveData();
        new MutableLiveData();
        new MutableLiveData();
        // Runs last because it writes selectedIds and savedSearches. searchText was just set to
        // "", so at construction both lists always come from preferences.
        loadLastSearch();
    }

    // Restores the last selection and searches unless a search text is set
    public final void loadLastSearch() {
        String value = (String) this.searchText.getValue();
        boolean hasSearchText = !StringUtils.isBlank(value == null ? "" : value);
        SearchUtil searchUtil = this.searchUtil;
        // With search text present, the stored selection is ignored and replaced by an empty list.
        ArrayList selected = hasSearchText ? new ArrayList<>() : searchUtil.readFromPreferences("LAST_SELECT_NUMBER_SELECTED_ID");
        this.selectedIds.setValue(selected);
        ArrayList searches = hasSearchText ? new ArrayList<>() : searchUtil.readFromPreferences("LAST_SELECT_NUMBER_SEARCH");
        this.savedSearches.setValue(searches);
    }
}
