package customer.list;

import android.os.Parcelable;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.PagingData;

import app.customer.model.CustomerListUiModel;
import app.customer.model.SearchUiState;
import app.paging.loadstate.PagingFlowFactory;
import com.velsalia.mobile.paging.common.PagingResponse;

import com.velsalia.mobile.core.appmodule.AppModuleKt;

import com.velsalia.mobile.alpha.customer.R;
import com.velsalia.mobile.component.scanner.domain.models.CustomerScanResultModel;
import com.velsalia.mobile.core.repository.customer.model.CustomerDetailModel;

import com.velsalia.mobile.core.repository.customer.CustomerRepository;

import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.utlis.Event;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import livedata.LiveDataTransforms;

/**
 * Each private or mutable field is paired with a public field, and both hold the same instance.
 */
public final class CustomerListViewModel extends FilterSelectionViewModel {
    public boolean isFirstLoad;
    public final MutableLiveData<Boolean> _customers;
    public final MutableLiveData<Event<Unit>> _deleteEvent;
    public final MutableLiveData<Event<Long>> _detailEvent;
    public final MutableLiveData<Long> _editEvent;
    public final MutableLiveData<Event<SearchUiState>> _navigationEvent;
    public final MutableLiveData _selectedCustomer;
    public final MutableLiveData<Event<CustomerListUiModel>> customerEvent;
    public final MutableLiveData<Event<Long>> customerSelectedEvent;
    public final MutableLiveData<Boolean> customers;
    public final MutableLiveData<Event<Unit>> deleteEvent;
    public final MutableLiveData<Event<Long>> detailEvent;
    public final MutableLiveData<Long> editEvent;
    /** The search bar's filter icon (CustomerListDataFetcher). */
    public final MediatorLiveData filterIcon;
    public final MutableLiveData<Event<CustomerListUiModel>> mutableCustomerEvent;
    public final MutableLiveData<Event<Long>> mutableCustomerSelectedEvent;
    public final MutableLiveData<Event<CustomerScanResultModel>> mutableSearchEvent;
    public final MutableLiveData<Event<SearchUiState>> navigationEvent;
    public final CustomerRepository repository;
    public final MutableLiveData<Event<CustomerScanResultModel>> searchEvent;
    public final MutableLiveData<String> searchText;
    public final MutableLiveData selectedCustomer;
    public GenericIdAndNameModel suspendFilter;
    /** Set by the list screen once its search field had the focus, and once its clear was pressed. */
    public boolean isFocus;
    public boolean isShowSearch;
    /** Each value starts the customer pages again from page one: a retry, a new search text. */
    public final BehaviorSubject<Unit> reloadTrigger = BehaviorSubject.createDefault(Unit.INSTANCE);
    /** The customers' pages for the current search text and suspend filter (CustomerListDataFetcher2). */
    public final Observable<PagingData<CustomerListUiModel>> customerList;
    /** True while the first page loads: the list shows its shimmer and refresh spinner. */
    public final MutableLiveData<Boolean> refreshing = new MutableLiveData<>(Boolean.FALSE);
    /** True when the first page came back with no customer: the empty state shows. */
    public final MutableLiveData<Boolean> emptyVisible = new MutableLiveData<>(Boolean.FALSE);
    private final Observer<Object> searchObserver = text -> reloadTrigger.onNext(Unit.INSTANCE);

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
        this.filterIcon = LiveDataTransforms.map(l210, new CustomerListDataFetcher());
        CustomerListDataFetcher2 pages = new CustomerListDataFetcher2(this);
        Function1<Integer, Single<PagingResponse<CustomerListUiModel>>> firstPageWatcher = page -> {
            boolean firstPage = page == 1;
            if (firstPage) {
                refreshing.postValue(Boolean.TRUE);
            }
            return pages.invoke(page)
                    .doOnSuccess(response -> {
                        if (firstPage) {
                            emptyVisible.postValue(response.data.isEmpty());
                        }
                    })
                    .doFinally(() -> {
                        if (firstPage) {
                            refreshing.postValue(Boolean.FALSE);
                        }
                    });
        };
        Observable pageStream = reloadTrigger.switchMap(unit -> new PagingFlowFactory(firstPageWatcher).createFlow(ViewModelKt.getViewModelScope(this)));
        this.customerList = pageStream;
        // A new search text asks for the pages again.
        this.searchText.observeForever(searchObserver);
    }

    @Override
    public void onCleared() {
        searchText.removeObserver(searchObserver);
        super.onCleared();
    }

    /** Whether the list shows suspended customers too: the search bar marks the filter then. */
    public final boolean isFilterSuspended() {
        return Boolean.TRUE.equals(suspendFilter.getDefault());
    }

    /** The list's retry: the pages are asked for again from page one. */
    public final void retryClicked() {
        reloadTrigger.onNext(Unit.INSTANCE);
    }

    /**
     * A screen this list opened came back: a deleted customer is reported by name, a scanned
     * customer is opened, and the list is asked for again.
     */
    public final void handleResult(int resultCode, String deletedName, CustomerDetailModel savedCustomer,
            Parcelable selectedCustomer, CustomerScanResultModel scannedCustomer) {
        if (deletedName != null) {
            postNavigationEvent(this, AppModuleKt.app().getContextLanguage().getString(R.string.message_confirmation_delete_success, deletedName), null, 2);
        }
        if (scannedCustomer != null) {
            mutableSearchEvent.setValue(new Event<>(scannedCustomer));
        }
        if (deletedName != null || savedCustomer != null || resultCode == 999) {
            reloadTrigger.onNext(Unit.INSTANCE);
        }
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
        customerListViewModel._navigationEvent.setValue(new Event<>(new SearchUiState(str, str2)));
    }

    /** A tapped row: opened from the menu, the customer's detail opens; else the row is picked (selectCustomer). */
    public final void postCustomerSelected(CustomerListUiModel customer) {
        if (this.isFirstLoad) {
            this._detailEvent.setValue(new Event<>(customer.id));
        } else {
            selectCustomer(customer);
        }
    }

    public final void selectCustomer(CustomerListUiModel customer) {
        Intrinsics.checkNotNullParameter(customer, "customer");
        // While isFirstLoad is true, only the customer id goes out, on the selected-event stream.
        // Otherwise the whole model goes on the customer stream, so observers need both.
        if (this.isFirstLoad) {
            this.mutableCustomerSelectedEvent.setValue(new Event<>(customer.id));
        } else {
            this.mutableCustomerEvent.setValue(new Event<>(customer));
        }
    }
}
