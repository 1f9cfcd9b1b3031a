package app.salesorder.pdfpreview;

import androidx.lifecycle.MutableLiveData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.salesorder.SalesOrderDetailModel;
import com.velsalia.mobile.core.utlis.Event;
import java.io.File;
import app.salesorder3.SalesOrderPdfService;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModel;
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import io.reactivex.rxjava3.core.Single;
import org.koin.java.KoinJavaComponent;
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

    /**
     * The server's PDF of the loaded order in the sales order attach design, saved as fileName.
     * Without a loaded order or design the ids are sent as 0.
     */
    public final Single getPdfPrint(String fileName) {
        SalesOrderDetailModel detail = orderDetailLiveData.getValue();
        TypePrinterGoogleModel design = StaticData.INSTANCE.getVeltaRexDesign().getSalesOrderDesignAttach();
        SalesShareParamModel model = new SalesShareParamModel(
                PrimitiveExtensionsKt.orZero(detail != null ? detail.getSummary().getId() : null),
                PrimitiveExtensionsKt.orZero(design != null ? design.getId() : null), "pdf", null);
        return ((SalesOrderPdfService) KoinJavaComponent.get(SalesOrderPdfService.class)).printPdf(fileName, model);
    }

    /**
     * Makes the PDF that print renders: the file goes on pdfFile with its target to (ShareHandler),
     * a failure on errorEvent as a Share error. Loading shows while it runs.
     */
    public final void fetchPdfPrint(String to, Single print) {
        disposables.add(RxExtensionKt.threadIO((Single<Object>) print)
                .doOnSubscribe(disposable -> new PdfPreviewHandler(this, 3).invoke(disposable))
                .doFinally(() -> isLoading.setValue(Boolean.FALSE))
                .subscribe(file -> new ShareHandler(this, to, 1).invoke(file),
                        throwable -> new PdfPreviewHandler(this, 4).invoke(throwable)));
    }
}
