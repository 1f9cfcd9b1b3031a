package app.salesreturn.detail;

import androidx.lifecycle.L_2;

import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceDetailModel;

/**
 * State for the sales return detail screen. selectedId starts at 0, loading and refreshing start
 * false, and data is created without an initial value.
 */
public final class SalesReturnDetailViewModel extends FilterSelectionViewModel {
    public final L_2 selectedId;
    public final L_2 isLoading;
    public final L_2 data;
    public final L_2 isRefreshing;
    public final L_2 message;
    public final L_2 errorMessage;


    public SalesReturnDetailViewModel(){
        selectedId = new L_2<Long>(0L);
        isLoading = new L_2<Boolean>(false);
        data = new L_2<SalesInvoiceDetailModel>();
        isRefreshing = new L_2<Boolean>(false);
        new L_2<String>("");
        errorMessage = new L_2<String>();
        message = errorMessage;
    }
}
