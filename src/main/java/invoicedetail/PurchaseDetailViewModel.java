/*
 * Holds the state of a purchase detail screen as LiveData: the loaded detail, its attachment
 * params, a loading flag and the last failure, which DetailResultHandler fills in.
 */
package invoicedetail;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.FilterSelectionViewModel;

public final class PurchaseDetailViewModel extends FilterSelectionViewModel {
    public final MutableLiveData attachmentParams;
    public final MutableLiveData attachments;
    public final MutableLiveData detail;
    public final MutableLiveData loading;
    /**
     * Starts as a Throwable with no message, so this field is never null.
     */
    public Throwable error = new Throwable();

    public PurchaseDetailViewModel() {
        this.attachmentParams = new MutableLiveData();
        // Same LiveData instance, exposed under a second name
        this.attachments = this.attachmentParams;
        this.loading = new MutableLiveData();
        this.detail = new MutableLiveData();
    }
}
