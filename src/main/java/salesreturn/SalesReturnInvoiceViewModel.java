/*
 * Screen state for choosing an invoice in a sales return: a loading flag that starts false, the
 * selected invoice ID starting at 0, and a pass-through to the repository for paged invoice data.
 */
package salesreturn;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.canvasser.repository.paging.model.PagedListModel;
import com.velsalia.mobile.core.repository.salesreturn.SalesReturnRepository;
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnInvoiceListFilterModel;
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnInvoiceListModel;

import io.reactivex.rxjava3.core.Observable;

public final class SalesReturnInvoiceViewModel extends FilterSelectionViewModel {
    public final MutableLiveData isLoading;
    public final MutableLiveData<Long> selectedInvoiceId;

    public SalesReturnInvoiceViewModel() {
        super();
        this.isLoading = new MutableLiveData(Boolean.valueOf(false));
        this.selectedInvoiceId = new MutableLiveData(0L);
    }

    /** One page of the customer's invoices that a return can be made from (the list's data source). */
    public final Observable<PagedListModel<SalesReturnInvoiceListModel>> getInvoiceList(SalesReturnInvoiceListFilterModel filter, int page) {
        // Delegates straight to the repository singleton; subscribing to the result and toggling
        // isLoading are left to the caller, as nothing here does either.
        return SalesReturnRepository.INSTANCE.getInvoiceList(filter, page);
    }
}
