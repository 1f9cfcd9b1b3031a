/*
 * Holds the LiveData state of a sales return invoice detail screen: the selected id starting at 0,
 * loading and refreshing flags starting false, the loaded invoice detail and message text. It adds
 * no methods, so callers read and set these fields directly.
 */
package app.salesreturn.detail;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceDetailModel;

public final class SalesReturnDetailViewModel extends FilterSelectionViewModel {
    public final MutableLiveData<Long> selectedId;
    public final MutableLiveData<Boolean> isLoading;
    public final MutableLiveData<SalesInvoiceDetailModel> data;
    public final MutableLiveData<Boolean> isRefreshing;
    public final MutableLiveData<String> message;
    public final MutableLiveData<String> errorMessage;


    public SalesReturnDetailViewModel(){
        selectedId = new MutableLiveData<Long>(0L);
        isLoading = new MutableLiveData<Boolean>(false);
        // Created without a value, so getValue returns null until a detail is set.
        data = new MutableLiveData<SalesInvoiceDetailModel>();
        isRefreshing = new MutableLiveData<Boolean>(false);
        new MutableLiveData<String>("");
        errorMessage = new MutableLiveData<String>();
        message = errorMessage;
    }
}
