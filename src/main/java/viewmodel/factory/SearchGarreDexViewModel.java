package viewmodel.factory;

import app.parcel.util.ParcelListReader;

import androidx.lifecycle.MutableLiveData;

import app.address.JalbeVioListUiModel;
import app.garredex.GarreDexOrderRepository;

import com.velsalia.mobile.core.utlis.SearchUtil;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringUtils;

import java.util.ArrayList;

import app.ui.base.FilterSelectionViewModel;

/**
 * Search state for stock opname orders. The keyword history and selected ids persist through
 * SearchUtil preferences.
 */
public final class SearchGarreDexViewModel extends FilterSelectionViewModel {
    public final GarreDexOrderRepository opnameRepository;
    public final SearchUtil searchUtil;
    public final MutableLiveData searchKeyword;
    public long lastSelectedOrderId;
    public final MutableLiveData selectedIds;
    public final MutableLiveData isDateFilter;
    public final MutableLiveData isEmptyVisible;
    public final MutableLiveData lastSearchList;
    public final MutableLiveData isFilterEnabled;
    public final MutableLiveData isResultEmpty;
    public final MutableLiveData resultsMutable;
    public final MutableLiveData searchResults;
    public final MutableLiveData selectionsMutable;
    public final MutableLiveData selections;
    public final MutableLiveData selectionsSource;
    public final MutableLiveData selectionsFlow;

    public SearchGarreDexViewModel(GarreDexOrderRepository opnameRepository, SearchUtil searchUtil) {
        this.opnameRepository = opnameRepository;
        this.searchUtil = searchUtil;
        this.searchKeyword = new MutableLiveData("");
        // -1 means no order has been chosen yet; the value is passed unchanged into every fetch
        // filter.
        this.lastSelectedOrderId = -1L;
        this.selectedIds = new MutableLiveData();
        Boolean bool = Boolean.FALSE;
        this.isDateFilter = new MutableLiveData(bool);
        this.isEmptyVisible = new MutableLiveData(bool);
        this.lastSearchList = new MutableLiveData(new ArrayList());
        this.isFilterEnabled = new MutableLiveData(bool);
        this.isResultEmpty = new MutableLiveData(bool);
        // resultsMutable and searchResults are one instance, as are selectionsMutable and
        // selections. Setting either name updates both.
        MutableLiveData l_ = new MutableLiveData();
        this.resultsMutable = l_;
        this.searchResults = l_;
        new MutableLiveData();
        new MutableLiveData();
        MutableLiveData l2 = new MutableLiveData();
        this.selectionsMutable = l2;
        this.selections = l2;
        this.selectionsSource = ParcelListReader.create();
        // selectionsFlow is the same instance as selectionsSource.
        this.selectionsFlow = selectionsSource;
    }

    /**
     * A non-blank keyword clears both the selected ids and the history. Only a blank keyword
     * restores them from preferences.
     */
    public final void loadLastSearchState() {
        Object value = searchKeyword.getValue();
        // Throws if searchKeyword was set to null; it starts as an empty string.
        Intrinsics.checkNotNull(value);
        ArrayList<String> list;

        if (!StringUtils.isBlank((CharSequence) value)) {
            selectedIds.setValue(new ArrayList());
            list = new ArrayList();
        } else {
            SearchUtil util = searchUtil;
            selectedIds.setValue(util.readFromPreferences("LIST_OF_STRING_LAST_SELECTED_ID_STOCK_OPNAME"));
            list = util.readFromPreferences("LIST_OF_STRING_LASTL_SEARCH_STOCK_OPNAME");
        }
        this.lastSearchList.setValue(list);
    }

    /**
     * The keyword is stored only when non-blank, but the order id is always stored, so a tap with
     * an empty search still extends the id history.
     */
    public final void saveSelection(JalbeVioListUiModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        MutableLiveData keyword = searchKeyword;
        SearchUtil util = searchUtil;
        if (!StringUtils.isBlank((CharSequence) RxExtensionKt.getString(keyword))) {
            util.setTripleListPreference(RxExtensionKt.getString(keyword), "LIST_OF_STRING_LASTL_SEARCH_STOCK_OPNAME");
        }
        util.setTripleListPreference(String.valueOf(model.id), "LIST_OF_STRING_LAST_SELECTED_ID_STOCK_OPNAME");
    }
}
