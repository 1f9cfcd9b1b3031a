package salesreturn;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.FilterSelectionViewModel;

public final class SalesReturnInvoiceViewModel extends FilterSelectionViewModel {
    public final MutableLiveData isLoading;
    public final MutableLiveData selectedInvoiceId;

    public SalesReturnInvoiceViewModel() {
        super();
        this.isLoading = new MutableLiveData(Boolean.valueOf(false));
        // The selected id is a boxed Long that starts at 0L, never null at creation.
        this.selectedInvoiceId = new MutableLiveData(0L);
    }
}
