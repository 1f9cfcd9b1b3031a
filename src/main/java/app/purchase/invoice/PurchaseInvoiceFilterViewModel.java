/*
 * Holds the purchase invoice list's filter state as LiveData: search text, the selected branch, a
 * branch id mapped from it, loading and filtering flags, and an event stream. buildFilter reads
 * the current search text and branch into a PurchaseInvoiceFilterModel. events, mutableEvents and
 * refreshEvent are the same MutableLiveData, so a value posted through any one of them reaches
 * observers of all three.
 */
package app.purchase.invoice;

import app.invoice.print.ModelMapper;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseInvoiceFilterModel;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import app.ui.base.FilterSelectionViewModel;

import kotlin.jvm.internal.Intrinsics;

import livedata.LiveDataTransforms;

public final class PurchaseInvoiceFilterViewModel extends FilterSelectionViewModel {
    public final MediatorLiveData branchId;
    public final MutableLiveData<Event<Object>> events;
    public final MutableLiveData isLoading;
    public final MutableLiveData isFiltering;
    public final MutableLiveData searchQuery;
    public final MutableLiveData mutableEvents;
    // The list's pull-to-refresh posts here; the screen's events observer resets the list.
    public final MutableLiveData<Event<Object>> refreshEvent;


    /**
     * selectedBranch must hold a value before this is called; checkNotNull throws if no branch has
     * been chosen.
     */
    public final PurchaseInvoiceFilterModel buildFilter() {
        String keyword = RxExtensionKt.getString(this.searchQuery);


        Object value = this.selectedBranch.getValue();
        Intrinsics.checkNotNull(value);
         Long branch = ((BranchSelectionModel) value).getId();


        // Vendor, sorting and the overdue/outstanding/seven-day flags stay at their defaults
        return new PurchaseInvoiceFilterModel(null, keyword, branch, null, false, false, null, false, null);
    }

    public final MutableLiveData<Object> selectedBranch;

    public PurchaseInvoiceFilterViewModel() {
        super();
        MutableLiveData liveData = new MutableLiveData();
        this.events = liveData;
        this.mutableEvents = liveData;
        this.refreshEvent = liveData;

        // Starts as empty text, so a keyword is defined before the user types anything.
        this.searchQuery = new MutableLiveData("");
        this.isLoading = new MutableLiveData(false);

        // Starts with no value, so branchId emits nothing and buildFilter throws until a branch is
        // set.
        this.selectedBranch = new MutableLiveData();

        // derived from the selected branch
        this.branchId = LiveDataTransforms.map(selectedBranch, new ModelMapper(11));

        // Like isLoading, this flag starts false.
        this.isFiltering = new MutableLiveData(false);
    }


}
