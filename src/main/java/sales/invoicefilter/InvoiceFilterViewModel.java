/*
 * Holds the state of the sales invoice list and its filter sheet: search text, date, branch,
 * salesman chips, and the apply, clear and status events the screens observe. Chip toggles build a
 * pending list in mutableCheckedItems, FilterApplyAction copies the sheet's checked chips into
 * selectedItems, and the page loader in InvoiceFilterMapper reads selectedItems, the date, the
 * search text and the branch to build each invoice request. getSalesman fills mutableSearch with
 * the chips' salesmen, and searchResults is derived from it.
 */
package sales.invoicefilter;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.sales.SalesRepository;
import com.velsalia.mobile.core.repository.sales.model.SalesmanFilterModel;

import java.util.ArrayList;
import java.util.List;

import app.chip2.ChipModel;
import com.velsalia.mobile.core.repository.sales.model.SalesmanModel;
import com.velsalia.mobile.core.utlis.Event;
import kotlin.Unit;

import androidx.lifecycle.Transformations;

import app.sales.common.SalesResultMapper;

import app.ui.base.FilterSelectionViewModel;

public final class InvoiceFilterViewModel extends FilterSelectionViewModel {

    public final androidx.lifecycle.MutableLiveData loading = new androidx.lifecycle.MutableLiveData(Boolean.TRUE);
    public final androidx.lifecycle.MutableLiveData searchText = new androidx.lifecycle.MutableLiveData("");

    {
        // created and discarded
        new androidx.lifecycle.MutableLiveData("");
    }

    public final androidx.lifecycle.MutableLiveData documentType = new androidx.lifecycle.MutableLiveData("Faktur");
    public final androidx.lifecycle.MutableLiveData mutableSalesmanFlag = new androidx.lifecycle.MutableLiveData(Boolean.FALSE);
    /**
     * salesmanFlag is a separate object from mutableSalesmanFlag, unlike the paired fields below,
     * so setting one leaves the other unchanged.
     */
    public final androidx.lifecycle.MutableLiveData salesmanFlag = new androidx.lifecycle.MutableLiveData(Boolean.FALSE);
    public final androidx.lifecycle.MutableLiveData selectedBranchName = new androidx.lifecycle.MutableLiveData("");
    public final androidx.lifecycle.MutableLiveData mutableApply = new androidx.lifecycle.MutableLiveData();
    /**
     * applyEvent and the other public twins below are the same objects as their mutable fields.
     */
    public final androidx.lifecycle.MutableLiveData applyEvent = mutableApply;
    public final androidx.lifecycle.MutableLiveData mutableDateFilter = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData dateFilter = mutableDateFilter;
    public final androidx.lifecycle.MutableLiveData mutableClear = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData clearEvent = mutableClear;
    /**
     * Starts with a new BranchSelectionModel instead of null, which the page loader relies on when
     * it reads the branch id.
     */
    public final androidx.lifecycle.MutableLiveData selectedBranch = new androidx.lifecycle.MutableLiveData(new BranchSelectionModel());
    public final androidx.lifecycle.LiveData branchTitle = Transformations.map(selectedBranch, new SalesResultMapper(18));
    public final androidx.lifecycle.MutableLiveData mutableStatus = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData status = mutableStatus;
    /**
     * Stays false until FilterApplyAction stores a non-empty selection; enabledStatus maps it to a
     * drawable through InvoiceFilterMapper kind 1.
     */
    public final androidx.lifecycle.MutableLiveData mutableChecked = new androidx.lifecycle.MutableLiveData(Boolean.FALSE);
    public final androidx.lifecycle.MutableLiveData<Event<List<ChipModel>>> mutableCheckedItems = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<Event<List<ChipModel>>> checkedItems = mutableCheckedItems;
    public final androidx.lifecycle.MutableLiveData<Event<Unit>> mutableFilterItems = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<Event<Unit>> filterItems = mutableFilterItems;
    public final androidx.lifecycle.MutableLiveData<Boolean> mutableEnabled = new androidx.lifecycle.MutableLiveData<>(Boolean.FALSE);
    public final androidx.lifecycle.MutableLiveData<Boolean> enabled = mutableEnabled;
    /**
     * The applied chip selection: FilterApplyAction replaces it on apply, the page loader sends
     * its ids, and onSelectedItem starts from it until a toggle has been posted.
     */
    public final ArrayList<ChipModel> selectedItems = new ArrayList<>();
    public final androidx.lifecycle.MutableLiveData<List<SalesmanModel>> mutableSearch = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.LiveData searchResults =
            Kg.a_2.V(mutableSearch, new SalesResultMapper(19));
    public final androidx.lifecycle.LiveData enabledStatus =
            Transformations.map(mutableChecked, new InvoiceFilterMapper(this, 1));
    public final androidx.lifecycle.MutableLiveData salesmanEnabled =
            new androidx.lifecycle.MutableLiveData(Boolean.valueOf(StaticData.INSTANCE.getFeatureSalesman()));

    /**
     * Loads the selected branch's active salesmen into mutableSearch, the filter sheet's chips
     * (InvoiceFilterMapper case 0). A failed load leaves the chips as they were.
     */
    public final void getSalesman() {
        BranchSelectionModel branch = (BranchSelectionModel) selectedBranch.getValue();
        // With no branch value, the salesman filter is built with a null branch id.
        Long branchId = branch != null ? branch.getId() : null;
        InvoiceFilterMapper onLoaded = new InvoiceFilterMapper(this, 0);
        disposables.add(SalesRepository.INSTANCE.getSalesman(new SalesmanFilterModel(branchId, true, false, null))
                .subscribe(onLoaded::invoke, error -> { }));
    }

    /**
     * A chip toggled in the date filter sheet: the checked chips, starting from the applied
     * selection, are posted for the sheet's summary text, and applying is possible while any is
     * checked.
     */
    public final void onSelectedItem(boolean isChecked, ChipModel item) {
        Event<List<ChipModel>> last = mutableCheckedItems.getValue();
        // Starts from the last posted list, which peekContent reads without marking it handled, or
        // from selectedItems before any toggle; e.g. with [A, B] applied, unchecking B posts [A]
        // and applying stays enabled.
        ArrayList<ChipModel> checked = new ArrayList<>(last != null ? last.peekContent() : selectedItems);
        // Removing by id first keeps a chip from appearing twice when it is checked again.
        checked.removeIf(chip -> chip.id == item.id);
        if (isChecked) {
            checked.add(ChipModel.withChecked(item, true));
        }
        // Applying is enabled while the pending list holds any chip; unchecking the last one
        // disables it.
        mutableEnabled.setValue(!checked.isEmpty());
        mutableCheckedItems.setValue(new Event<>(checked));
    }

    /** The list's date (dd-MM-yyyy), which the screen keeps in selectedBranchName. */
    @SuppressWarnings("unchecked")
    public final androidx.lifecycle.MutableLiveData<String> invoiceDate = selectedBranchName;
}
