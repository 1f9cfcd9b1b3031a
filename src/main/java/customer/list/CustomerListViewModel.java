package customer.list;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.customer.model.CustomerListUiModel;
import app.customer.model.SearchUiState;

import com.velsalia.mobile.core.repository.customer.CustomerRepository;

import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.utlis.Event;

import kotlin.jvm.internal.Intrinsics;

import livedata.LiveDataTransforms;

/**
 * Each private or mutable field is paired with a public field, and both hold the same instance.
 */
public final class CustomerListViewModel extends FilterSelectionViewModel {
    public boolean isFirstLoad;
    public final MutableLiveData _customers;
    public final MutableLiveData _deleteEvent;
    public final MutableLiveData _detailEvent;
    public final MutableLiveData _editEvent;
    public final MutableLiveData _navigationEvent;
    public final MutableLiveData _selectedCustomer;
    public final MutableLiveData customerEvent;
    public final MutableLiveData customerSelectedEvent;
    public final MutableLiveData customers;
    public final MutableLiveData deleteEvent;
    public final MutableLiveData detailEvent;
    public final MutableLiveData editEvent;
    public final MediatorLiveData filteredCustomers;
    public final MutableLiveData mutableCustomerEvent;
    public final MutableLiveData mutableCustomerSelectedEvent;
    public final MutableLiveData mutableSearchEvent;
    public final MutableLiveData navigationEvent;
    public final CustomerRepository repository;
    public final MutableLiveData searchEvent;
    public final MutableLiveData searchText;
    public final MutableLiveData selectedCustomer;
    public GenericIdAndNameModel suspendFilter;

    public CustomerListViewModel(CustomerRepository repository) {
        this.repository = repository;
        // Both fields of a pair refer to this one object, so a value set through one is seen
        // through the other.
        MutableLiveData l2 = new MutableLiveData();
        this._customers = l2;
        this.customers = l2;
        MutableLiveData l22 = new MutableLiveData();
        this._selectedCustomer = l22;
        this.selectedCustomer = l22;
        MutableLiveData l23 = new MutableLiveData();
        this._detailEvent = l23;
        this.detailEvent = l23;
        MutableLiveData l24 = new MutableLiveData();
        this._editEvent = l24;
        this.editEvent = l24;
        MutableLiveData l25 = new MutableLiveData();
        this._deleteEvent = l25;
        this.deleteEvent = l25;
        MutableLiveData l26 = new MutableLiveData();
        this._navigationEvent = l26;
        this.navigationEvent = l26;
        this.isFirstLoad = true;
        // Only one argument is set, to FALSE. The list action passes this same object to both the
        // scanner and the status sheet, so both start from this default.
        this.suspendFilter = new GenericIdAndNameModel(0L, "", null, "", "", "", "", null, Boolean.FALSE, "", "", "", 0L, null, "", "");
        MutableLiveData l27 = new MutableLiveData();
        this.mutableCustomerSelectedEvent = l27;
        this.customerSelectedEvent = l27;
        MutableLiveData l28 = new MutableLiveData();
        this.mutableCustomerEvent = l28;
        this.customerEvent = l28;
        MutableLiveData l29 = new MutableLiveData();
        this.mutableSearchEvent = l29;
        this.searchEvent = l29;
        // The trigger starts at TRUE and is kept only in a local, so nothing in this class can
        // change it after construction.
        MutableLiveData l210 = new MutableLiveData(Boolean.TRUE);
        this.searchText = new MutableLiveData("");
        this.filteredCustomers = LiveDataTransforms.switchMap(l210, new CustomerListViewModelCallback(this, 0));
    }

    // Bit 1 of the mask drops the first argument, bit 2 the second
    public static void postNavigationEvent(CustomerListViewModel customerListViewModel, String str, String str2, int i) {
        // For example, mask 3 posts a SearchUiState with both values null, and mask 0 keeps both
        // arguments.
        if ((i & 1) != 0) {
            str = null;
        }
        if ((i & 2) != 0) {
            str2 = null;
        }
        customerListViewModel._navigationEvent.setValue(new Event(new SearchUiState(str, str2)));
    }

    public final void selectCustomer(CustomerListUiModel customer) {
        Intrinsics.checkNotNullParameter(customer, "customer");
        // While isFirstLoad is true, only the customer id goes out, on the selected-event stream.
        // Otherwise the whole model goes on the customer stream, so observers need both.
        if (this.isFirstLoad) {
            this.mutableCustomerSelectedEvent.setValue(new Event(customer.id));
        } else {
            this.mutableCustomerEvent.setValue(new Event(customer));
        }
    }
}
