package app.salesorder.pdfpreview;

import androidx.lifecycle.MutableLiveData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.salesorder.SalesOrderDetailModel;
import com.velsalia.mobile.core.utlis.Event;
import java.io.File;
import kotlin.Pair;
import kotlin.Unit;
import app.correction.model.CorrectionListHeader;
import app.correction.model.SalesDataSource;
import app.correction.model.SalesLocalSource;
import app.ui.base.FilterSelectionViewModel;

/**
 * Holds the state of the PDF preview screen. pdfFile keeps the file and its target, and
 * orderDetailLiveData keeps the last loaded order detail.
 */
public final class PdfPreviewViewModel extends FilterSelectionViewModel {
    public final CorrectionListHeader salesRepository;

    public final SalesDataSource invoiceRepository;

    public final MutableLiveData previewLive = new MutableLiveData();

    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();

    public final MutableLiveData stateLive = new MutableLiveData();

    public final MutableLiveData<Pair<File, String>> pdfFile = new MutableLiveData<>();

    public final MutableLiveData<SalesOrderDetailModel> orderDetailLiveData = new MutableLiveData<>();

    public final MutableLiveData<Event<Pair<SalesOrderDetailModel, String>>> shareEvent = new MutableLiveData<>();

    public final MutableLiveData<Event<Pair<ErrorActionCategory, Throwable>>> errorEvent = new MutableLiveData<>();

    public final MutableLiveData<PdfPreviewDomain> printEvent = new MutableLiveData<>();

    // Posted once the order is marked printed (the screen then closes), and when the preview is
    // dismissed.
    public final MutableLiveData<Event<File>> printedEvent = new MutableLiveData<>();

    public final MutableLiveData<Event<Unit>> dismissEvent = new MutableLiveData<>();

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

    public MutableLiveData<Boolean> isLoading() {
        return isLoading;
    }
}
