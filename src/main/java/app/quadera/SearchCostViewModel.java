package app.quadera;

import app.attachment.handlers.ModuleLambda;

import androidx.lifecycle.K_2;
import androidx.lifecycle.L_2;

import java.util.ArrayList;

import app.ui.base.FilterSelectionViewModel;

/**
 * State for the cost search screen. searchResults is built from searchTrigger when the view model
 * is constructed.
 */
public final class SearchCostViewModel extends FilterSelectionViewModel {

    public final L_2 searchKeyword = new L_2();

    /**
     * While this is empty, loaded results are published unsorted.
     */
    public ArrayList sortCriteria = new ArrayList();

    public final L_2 selectedItem = new L_2();

    public final L_2 costList = new L_2(new ArrayList());

    public final L_2 hasResults = new L_2();

    public final L_2 searchTrigger = new L_2();

    public final K_2 searchResults;

    public final L_2 loading = new L_2();

    public final L_2 refreshTriggerSource = new L_2();

    /**
     * refreshTrigger and refreshTriggerSource are the same object, as are dismissSignal and
     * dismissEvent, so a value set through either name is seen through both.
     */
    public final L_2 refreshTrigger = refreshTriggerSource;

    public final L_2 dismissEvent = new L_2();

    public final L_2 dismissSignal = dismissEvent;

    public Long categoryId;

    public SearchCostViewModel() {
        searchResults = Kg.a_2.V(searchTrigger, new ModuleLambda(8));
    }
}
