package app.quadera;

import app.attachment.handlers.ModuleLambda;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingLiveData;

import com.velsalia.mobile.core.repository.cost.list.CostRepository;
import com.velsalia.mobile.core.repository.cost.list.model.CostFilterModel;
import com.velsalia.mobile.core.repository.cost.list.model.list.CostModel;
import com.velsalia.mobile.core.utlis.Event;

import pager.ResponsePagingSource;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import app.ui.base.FilterSelectionViewModel;

/**
 * State for the cost search screen. searchResults is built from searchTrigger when the view model
 * is constructed.
 */
public final class SearchCostViewModel extends FilterSelectionViewModel {

    public final MutableLiveData searchKeyword = new MutableLiveData();

    /**
     * While this is empty, loaded results are published unsorted.
     */
    public ArrayList sortCriteria = new ArrayList();

    public final MutableLiveData selectedItem = new MutableLiveData();

    public final MutableLiveData costList = new MutableLiveData(new ArrayList());

    public final MutableLiveData hasResults = new MutableLiveData();

    public final MutableLiveData searchTrigger = new MutableLiveData();

    public final MediatorLiveData searchResults;

    public final MutableLiveData loading = new MutableLiveData();

    public final MutableLiveData refreshTriggerSource = new MutableLiveData();

    /**
     * refreshTrigger and refreshTriggerSource are the same object, as are dismissSignal and
     * dismissEvent, so a value set through either name is seen through both.
     */
    public final MutableLiveData refreshTrigger = refreshTriggerSource;

    public final MutableLiveData dismissEvent = new MutableLiveData();

    public final MutableLiveData dismissSignal = dismissEvent;

    public Long categoryId;

    /** Ids of the costs last opened from this search, newest first, as the preferences keep them. */
    public ArrayList<String> lastSelected = new ArrayList<>();

    /** A last search chosen again: the screen puts it back in the search bar. */
    public final MutableLiveData<Event<String>> openSearchEvent = new MutableLiveData<>();

    /** A cost chosen from the last opened ones: the screen opens its detail. */
    public final MutableLiveData<Event<CostModel>> openDetailEvent = new MutableLiveData<>();

    /**
     * The search's pages for the typed keyword and the branch the screen was opened for; a new
     * pager starts each time the keyword changes.
     */
    public final LiveData searchResponse = Transformations.switchMap(searchKeyword, keyword ->
        PagingLiveData.cachedIn(
            PagingLiveData.getLiveData(new Pager<Integer, CostModel>(new PagingConfig(20), () ->
                new ResponsePagingSource<CostModel>(page -> CostRepository.INSTANCE
                    .getSearchList(categoryId, new CostFilterModel((String) keyword, null), page)
                    .firstOrError()))),
            ViewModelKt.getViewModelScope(this)));

    public final void saveLastSelected(long costId, String key) {
        CostRepository.INSTANCE.saveLastSelected(costId, key);
    }

    public SearchCostViewModel() {
        searchResults = Kg.a_2.V(searchTrigger, new ModuleLambda(8));
    }
}
