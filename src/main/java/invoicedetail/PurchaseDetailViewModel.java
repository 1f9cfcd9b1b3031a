package invoicedetail;

import androidx.lifecycle.L_2;

import app.ui.base.FilterSelectionViewModel;

public final class PurchaseDetailViewModel extends FilterSelectionViewModel {
    public final L_2 attachmentParams;
    public final L_2 attachments;
    public final L_2 detail;
    public final L_2 loading;
    /**
     * Starts as a non-null Throwable, so reads before any failure never see null.
     */
    public Throwable error = new Throwable();

    public PurchaseDetailViewModel() {
        this.attachmentParams = new L_2();
        // Same LiveData instance, exposed under a second name
        this.attachments = this.attachmentParams;
        this.loading = new L_2();
        this.detail = new L_2();
    }
}
