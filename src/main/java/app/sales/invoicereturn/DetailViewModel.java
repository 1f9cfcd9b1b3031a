/*
 * Keeps screen state as LiveData fields: activeFlag starts false, nameInput and codeInput start as
 * empty strings, and the rest start with no value.
 */
package app.sales.invoicereturn;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.FilterSelectionViewModel;
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceReturnModel;

public final class DetailViewModel extends FilterSelectionViewModel {
    public final MutableLiveData activeFlag = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData branchError;
    public final MutableLiveData codeInput;
    public final MutableLiveData countError;
    public final MutableLiveData isLoading;
    /** The sales return the screen shows. */
    public final MutableLiveData<SalesInvoiceReturnModel> nameError;
    public final MutableLiveData nameInput = new MutableLiveData("");
    /** The creator's name as the screen's creator line shows it. */
    public final MutableLiveData<String> creator = new MutableLiveData<>();

    public DetailViewModel() {
        String string = "";
        MutableLiveData nameInput = new MutableLiveData(string);
        this.codeInput = nameInput;
        MutableLiveData nullStringLiveData = new MutableLiveData();
        this.nameError = nullStringLiveData;
        this.branchError = new MutableLiveData();
        MutableLiveData countError = new MutableLiveData();
        // countError and isLoading are the same LiveData object, so a value set through either
        // field reaches observers of both.
        this.countError = countError;
        this.isLoading = countError;
    }
}
