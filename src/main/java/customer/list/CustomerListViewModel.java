package customer.list;

import androidx.lifecycle.K_2;
import androidx.lifecycle.L_2;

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
    public final L_2 _customers;
    public final L_2 _deleteEvent;
    public final L_2 _detailEvent;
    public final L_2 _editEvent;
    public final L_2 _navigationEvent;
    public final L_2 _selectedCustomer;
    public final L_2 customerEvent;
    public final L_2 customerSelectedEvent;
    public final L_2 customers;
    public final L_2 deleteEvent;
    public final L_2 detailEvent;
    public final L_2 editEvent;
    public final K_2 filteredCustomers;
    public final L_2 mutableCustomerEvent;
    public final L_2 mutableCustomerSelectedEvent;
    public final L_2 mutableSearchEvent;
    public final L_2 navigationEvent;
    public final CustomerRepository repository;
    public final L_2 searchEvent;
    public final L_2 searchText;
    public final L_2 selectedCustomer;
    public GenericIdAndNameModel suspendFilter;

    public CustomerListViewModel(CustomerRepository repository) {
        this.repository = repository;
        // Both fields of a pair refer to this one object, so a value set through one is seen
        // through the other.
        L_2 l2 = new L_2();
        this._customers = l2;
        this.customers = l2;
        L_2 l22 = new L_2();
        this._selectedCustomer = l22;
        this.selectedCustomer = l22;
        L_2 l23 = new L_2();
        this._detailEvent = l23;
        this.detailEvent = l23;
        L_2 l24 = new L_2();
        this._editEvent = l24;
        this.editEvent = l24;
        L_2 l25 = new L_2();
        this._deleteEvent = l25;
        this.deleteEvent = l25;
        L_2 l26 = new L_2();
        this._navigationEvent = l26;
        this.navigationEvent = l26;
        this.isFirstLoad = true;
        // Only one argument is set, to FALSE. The list action passes this same object to both the
        // scanner and the status sheet, so both start from this default.
        this.suspendFilter = new GenericIdAndNameModel(null, null, null, null, null, null, null, null, Boolean.FALSE, null, null, null, null, null, null, null, 65279, null);
        L_2 l27 = new L_2();
        this.mutableCustomerSelectedEvent = l27;
        this.customerSelectedEvent = l27;
        L_2 l28 = new L_2();
        this.mutableCustomerEvent = l28;
        this.customerEvent = l28;
        L_2 l29 = new L_2();
        this.mutableSearchEvent = l29;
        this.searchEvent = l29;
        // The trigger starts at TRUE and is kept only in a local, so nothing in this class can
        // change it after construction.
        L_2 l210 = new L_2(Boolean.TRUE);
        this.searchText = new L_2("");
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
        Intrinsics.p(customer, "customer");
        // While isFirstLoad is true, only the customer id goes out, on the selected-event stream.
        // Otherwise the whole model goes on the customer stream, so observers need both.
        if (this.isFirstLoad) {
            this.mutableCustomerSelectedEvent.setValue(new Event(customer.id));
        } else {
            this.mutableCustomerEvent.setValue(new Event(customer));
        }
    }
}
