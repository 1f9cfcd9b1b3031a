/*
 * Holds the state of the purchase-return invoice picker: the branch id and search query that
 * filter the list, plus LiveData for invoices, loading, errors, navigation and messages. The
 * screen writes selectedBranchId and searchQuery. invoicePagingSource then reads both each time a
 * page is requested, builds the filter and asks the repository for that page. Each public read
 * field is the same object as its mutable twin, so a value set on one is seen through the other.
 */
package app.purchasereturn2;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.purchasereturn.presentation.model.input.PurchaseReturnInvoiceListUi;
import com.velsalia.mobile.core.utlis.Event;

import app.purchasereturn.domain.PurchaseReturnRepository;
import app.purchasereturn3.SwitchFunction;
import com.velsalia.mobile.alpha.purchasereturn.domain.model.filter.InvoicePurchaseReturnFilter;
import com.velsalia.mobile.paging.common.PagingResponse;
import io.reactivex.rxjava3.core.Single;

import app.ui.base.FilterSelectionViewModel;

public final class PurchaseReturnInvoiceListViewModel extends FilterSelectionViewModel {
    public final MutableLiveData<Event<Throwable>> error;
    public final MutableLiveData invoices;
    public final MutableLiveData<Event<Boolean>> loading;
    public final MutableLiveData<Event<Throwable>> mutableError;
    public final MutableLiveData mutableInvoices;
    public final MutableLiveData<Event<Boolean>> mutableLoading;
    public final MutableLiveData<Event<PurchaseReturnInvoiceListUi>> mutableNavigation;
    public final MutableLiveData<Event<PurchaseReturnInvoiceListUi>> navigation;
    public final MutableLiveData refreshEvent;
    public final PurchaseReturnRepository repository;
    public final MutableLiveData searchQuery;
    public final MutableLiveData selectedBranchId;
    /** A message to show the user. */
    public final MutableLiveData<Event<String>> mutableEvent;
    /** The list's empty state: page 1 always starts with the non-invoice row, so it stays false. */
    public final MutableLiveData<Boolean> isEmpty = new MutableLiveData<>(Boolean.FALSE);

    public PurchaseReturnInvoiceListViewModel(PurchaseReturnRepository purchaseReturnRepository) {
        this.repository = purchaseReturnRepository;
        // Starts at 0L, so the first page request gets a non-null id even before a branch is
        // chosen.
        this.selectedBranchId = new MutableLiveData<>(0L);
        // Starts empty, so the first request's filter carries "" as the query rather than null.
        this.searchQuery = new MutableLiveData<>("");
        this.mutableInvoices = new MutableLiveData<>();
        // The invoices, loading, error and navigation fields alias their mutable fields instead of
        // wrapping them.
        this.invoices = this.mutableInvoices;
        this.mutableLoading = new MutableLiveData();
        this.loading = this.mutableLoading;
        this.mutableError = new MutableLiveData();
        this.error = this.mutableError;
        this.refreshEvent = new MutableLiveData();
        this.mutableNavigation = new MutableLiveData();
        this.navigation = this.mutableNavigation;
        this.mutableEvent = new MutableLiveData<>();
    }

    /**
     * One page of the invoices a return can be made from: those of the vendor held in
     * selectedBranchId that match the query, with the non-invoice row first on page 1
     * (SwitchFunction 7).
     */
    @SuppressWarnings("unchecked")
    public final Single<PagingResponse<PurchaseReturnInvoiceListUi>> invoicePagingSource(int page) {
        // The branch and query are read when each page is requested. A change affects only pages
        // loaded after it unless the list is refreshed.
        InvoicePurchaseReturnFilter filter = new InvoicePurchaseReturnFilter(false, (Long) selectedBranchId.getValue(), (String) searchQuery.getValue());
        // The map runs on each successful emission. A repository error passes through unmapped to
        // whoever subscribes.
        return repository.getInvoiceList(filter, page)
                .map(response -> (PagingResponse<PurchaseReturnInvoiceListUi>) new SwitchFunction(7).invoke(response));
    }
}
