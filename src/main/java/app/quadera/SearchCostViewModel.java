package app.quadera;

import app.attachment.handlers.ModuleLambda;

import androidx.lifecycle.MediatorLiveData;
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

    public SearchCostViewModel() {
        searchResults = Kg.a_2.V(searchTrigger, new ModuleLambda(8));
    }
}
