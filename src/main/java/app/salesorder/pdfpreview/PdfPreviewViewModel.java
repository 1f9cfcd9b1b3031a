package app.salesorder.pdfpreview;

import androidx.lifecycle.MutableLiveData;
import app.correction.model.CorrectionListHeader;
import app.correction.model.SalesDataSource;
import app.correction.model.SalesLocalSource;
import app.ui.base.FilterSelectionViewModel;

/**
 * Holds the state of the PDF preview screen. pdfFileLive keeps the file and its target, and
 * orderDetailLive keeps the last loaded order detail.
 */
public final class PdfPreviewViewModel extends FilterSelectionViewModel {
    public final CorrectionListHeader salesRepository;

    public final SalesDataSource invoiceRepository;

    public final MutableLiveData previewLive = new MutableLiveData();

    public final MutableLiveData loadingLive = new MutableLiveData();

    public final MutableLiveData stateLive = new MutableLiveData();

    public final MutableLiveData pdfFileLive = new MutableLiveData();

    public final MutableLiveData orderDetailLive = new MutableLiveData();

    public final MutableLiveData shareEventLive = new MutableLiveData();

    public final MutableLiveData errorEventLive = new MutableLiveData();

    public final MutableLiveData printEventLive = new MutableLiveData();

    public PdfPreviewViewModel(CorrectionListHeader salesRepository, SalesDataSource invoiceRepository, SalesLocalSource salesLocalSource) {
        this.salesRepository = salesRepository;
        this.invoiceRepository = invoiceRepository;
        // Instances created but never kept.
        new MutableLiveData();
        new MutableLiveData();
        new MutableLiveData();
        new MutableLiveData();
        new MutableLiveData();
        new MutableLiveData();
        new MutableLiveData();
    }
}
