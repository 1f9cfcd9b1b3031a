package app.salesorder.pdfpreview;

import androidx.lifecycle.L_2;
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

    public final L_2 previewLive = new L_2();

    public final L_2 loadingLive = new L_2();

    public final L_2 stateLive = new L_2();

    public final L_2 pdfFileLive = new L_2();

    public final L_2 orderDetailLive = new L_2();

    public final L_2 shareEventLive = new L_2();

    public final L_2 errorEventLive = new L_2();

    public final L_2 printEventLive = new L_2();

    public PdfPreviewViewModel(CorrectionListHeader salesRepository, SalesDataSource invoiceRepository, SalesLocalSource salesLocalSource) {
        this.salesRepository = salesRepository;
        this.invoiceRepository = invoiceRepository;
        // Instances created but never kept.
        new L_2();
        new L_2();
        new L_2();
        new L_2();
        new L_2();
        new L_2();
        new L_2();
    }
}
