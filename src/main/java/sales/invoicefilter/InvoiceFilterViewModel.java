package sales.invoicefilter;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.sales.SalesRepository;
import com.velsalia.mobile.core.repository.sales.model.SalesmanFilterModel;

import java.util.ArrayList;

import androidx.lifecycle.Transformations;

import app.sales.common.SalesResultMapper;

import app.ui.base.FilterSelectionViewModel;

/**
 * Holds the date filter state shared by the invoice filter sheet, its actions and its mappers.
 */
public final class InvoiceFilterViewModel extends FilterSelectionViewModel {

    /**
     * Starts as true, so the screen shows loading until the first result arrives.
     */
    public final androidx.lifecycle.MutableLiveData loading = new androidx.lifecycle.MutableLiveData(Boolean.TRUE);
    public final androidx.lifecycle.MutableLiveData searchText = new androidx.lifecycle.MutableLiveData("");

    {
        // created and discarded
        new androidx.lifecycle.MutableLiveData("");
    }

    public final androidx.lifecycle.MutableLiveData documentType = new androidx.lifecycle.MutableLiveData("Faktur");
    public final androidx.lifecycle.MutableLiveData mutableSalesmanFlag = new androidx.lifecycle.MutableLiveData(Boolean.FALSE);
    public final androidx.lifecycle.MutableLiveData salesmanFlag = new androidx.lifecycle.MutableLiveData(Boolean.FALSE);
    public final androidx.lifecycle.MutableLiveData selectedBranchName = new androidx.lifecycle.MutableLiveData("");
    public final androidx.lifecycle.MutableLiveData mutableApply = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData applyEvent = mutableApply;
    public final androidx.lifecycle.MutableLiveData mutableDateFilter = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData dateFilter = mutableDateFilter;
    public final androidx.lifecycle.MutableLiveData mutableClear = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData clearEvent = mutableClear;
    /**
     * Starts with a non-null model because the page loader calls getId on this value.
     */
    public final androidx.lifecycle.MutableLiveData selectedBranch = new androidx.lifecycle.MutableLiveData(new BranchSelectionModel());
    public final androidx.lifecycle.LiveData branchTitle = Transformations.map(selectedBranch, new SalesResultMapper(18));
    public final androidx.lifecycle.MutableLiveData mutableStatus = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData status = mutableStatus;
    /**
     * Starts false, so enabledStatus shows the unchecked drawable before any filter is applied.
     */
    public final androidx.lifecycle.MutableLiveData mutableChecked = new androidx.lifecycle.MutableLiveData(Boolean.FALSE);
    public final androidx.lifecycle.MutableLiveData mutableCheckedItems = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData checkedItems = mutableCheckedItems;
    public final androidx.lifecycle.MutableLiveData mutableFilterItems = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData filterItems = mutableFilterItems;
    /**
     * Stays false until an observer receives a non-empty list.
     */
    public final androidx.lifecycle.MutableLiveData mutableEnabled = new androidx.lifecycle.MutableLiveData(Boolean.FALSE);
    public final androidx.lifecycle.MutableLiveData enabled = mutableEnabled;
    /**
     * A plain list that notifies no one. FilterApplyAction sets mutableChecked together with it.
     */
    public final ArrayList selectedItems = new ArrayList();
    public final androidx.lifecycle.MutableLiveData mutableSearch = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.LiveData searchResults =
            Transformations.map(mutableSearch, new SalesResultMapper(19));
    /**
     * Declared after mutableChecked, so that field is already set when this map is built.
     */
    public final androidx.lifecycle.LiveData enabledStatus =
            Transformations.map(mutableChecked, new InvoiceFilterMapper(this, 1));
    /**
     * Read once at construction, so a later change to the salesman feature is not reflected here.
     */
    public final androidx.lifecycle.MutableLiveData salesmanEnabled =
            new androidx.lifecycle.MutableLiveData(Boolean.valueOf(StaticData.INSTANCE.getFeatureSalesman()));

    /**
     * Loads the selected branch's active salesmen into mutableSearch, the filter sheet's chips
     * (InvoiceFilterMapper case 0). A failed load leaves the chips as they were.
     */
    public final void getSalesman() {
        BranchSelectionModel branch = (BranchSelectionModel) selectedBranch.getValue();
        Long branchId = branch != null ? branch.getId() : null;
        InvoiceFilterMapper onLoaded = new InvoiceFilterMapper(this, 0);
        disposables.add(SalesRepository.INSTANCE.getSalesman(new SalesmanFilterModel(branchId, true, false, null))
                .subscribe(onLoaded::invoke, error -> { }));
    }
}
