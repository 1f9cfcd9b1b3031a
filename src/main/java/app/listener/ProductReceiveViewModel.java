package app.listener;

import common.HashCombiner;
import androidx.lifecycle.MutableLiveData;

import app.dispatch11.LambdaDispatcher;
import app.ui.base.FilterSelectionViewModel;
import app.deliveryorder.detail.ErrorEventHandler;
import app.dispatch10.ActionDispatcher;
import io.reactivex.rxjava3.internal.functions.Functions;
import itemtransfer.ItemTransferApi;
import app.itemtransfer.ItemTransferOverviewApi;
import app.itemtransfer.ItemTransferPdfApi;
import app.itemtransfer.ItemTransferPngApi;
import itemtransfer.ItemTransferPrinterApi;
import itemtransfer.ItemTransferReceiveApi;
import app.bribetia.model.BribeTiaDetailUiModel;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModel;
import com.velsalia.mobile.core.repository.bribetia.model.Summary;
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaDetailModel;
import com.velsalia.mobile.core.repository.bribetia.model.FromItemTransfer;
import com.velsalia.mobile.core.repository.attachment.AttachmentKt;
import app.print.BribeTiaPrintBlock;
import app.print.ImagePrintBlock;
import app.helpers.UiHelper;
import app.printer2.PrinterConnector;
import adapters.BindingAdapters;
import com.bumptech.glide.MiscUtils;
import com.velsalia.mobile.alpha.bribetia.R;
import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.veltarex.attributes.PrinterEntry;
import content.ElementProvider;
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import com.velsalia.mobile.core.repository.bribetia.BribeTiaRepository;
import com.velsalia.mobile.alpha.bribetia.input.selectnumber.domain.models.SelectNumberItemListModel;

import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam;

import ti.j0_2;

import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import kotlin.Pair;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.kotlin.DisposableKt;

/**
 * Where a mutable field has a plainly named twin, both refer to the same instance, not a read-only
 * copy. mutableLoading starts false and mutableSuccess starts true; the other live data start with
 * no value.
 */
public final class ProductReceiveViewModel extends FilterSelectionViewModel {
    public final ItemTransferOverviewApi printRepository;
    public final ItemTransferReceiveApi receiveRepository;
    public final ItemTransferPrinterApi printerRepository;
    public final ItemTransferPdfApi fileRepository;
    public final ItemTransferPngApi shareRepository;
    public long currentRequestId;
    public final MutableLiveData<BribeTiaDetailUiModel> mutableInvoice;
    public final MutableLiveData<BribeTiaDetailUiModel> invoice;
    public final MutableLiveData<BribeTiaDetailUiModel> mutableDetail;
    public final MutableLiveData<BribeTiaDetailUiModel> detail;
    public final MutableLiveData mutablePrintResult;
    public final MutableLiveData mutableShareEvent;
    public final MutableLiveData shareEvent;
    /** The same object as shareEvent: the loaded transfer to share as a file. */
    public final MutableLiveData<Event<BribeTiaDetailUiModel>> shareFile;
    /** The loaded transfer to share on WhatsApp (ActionDispatcher 16, "SHARE_WA"). */
    public final MutableLiveData<Event<BribeTiaDetailUiModel>> shareWaEvent = new MutableLiveData<>();
    public final MutableLiveData mutableReceive;
    public final MutableLiveData receive;
    public final MutableLiveData mutableHistory;
    public final MutableLiveData history;
    public final MutableLiveData mutableLoading;
    public final MutableLiveData loading;
    public final MutableLiveData mutableThrowable;
    public final MutableLiveData mutableSuccess;
    public final MutableLiveData mutableProcessing;
    public final MutableLiveData mutableAttachment;
    public final MutableLiveData attachment;
    public String searchQuery;
    public final MutableLiveData mutableCancel;
    public final MutableLiveData mutableEdit;
    public final MutableLiveData<Event<ErrorActionCategory>> mutablePrintConfirm;
    /** The same object as mutablePrintConfirm: a print or share refused for an already printed transfer. */
    public final MutableLiveData<Event<ErrorActionCategory>> printBlocked;
    public final MutableLiveData mutableSnackbar;
    /** The same object as mutableSnackbar: the transfer is gone (deleted), so its screens close. */
    public final MutableLiveData<Event<Boolean>> snackbar;
    public final MutableLiveData mutableDeleteDialog;
    public final MutableLiveData mutableDownload;
    public final MutableLiveData mutableBitmap;
    public final MutableLiveData mutableSave;
    public final MutableLiveData mutableRefresh;
    public final MutableLiveData mutableCost;
    public final MutableLiveData mutableError;
    public final MutableLiveData mutableSaveResult;
    public final MutableLiveData mutableErrorEvent;
    public final MutableLiveData errorEvent;
    /** The transfer requests' data source, for the received-quantity request. */
    public final ItemTransferApi bribeTiaRepository;
    // The names the detail load, quantity, print and action steps post to.
    public final MutableLiveData isLoadingDetail;
    public final MutableLiveData detailError;
    public final MutableLiveData detailErrorEvent;
    public final MutableLiveData detailLoadedEvent;
    public String lastAppKey;
    public final MutableLiveData<List<AttachmentParam>> attachmentParams;
    public final MutableLiveData isLoadingQuantity;
    public final MutableLiveData selectNumberItems;
    /** The same object as selectNumberItems: the transfer's items still left to receive. */
    public final MutableLiveData<List<SelectNumberItemListModel>> unselectedItems;
    public final MutableLiveData<Event<Throwable>> quantityErrorEvent;
    public final MutableLiveData isPrinting;
    public final MutableLiveData printImageEvent;
    public final MutableLiveData actionLoadingEvent;
    public final MutableLiveData<Event<Throwable>> actionErrorEvent;

    /**
     * The transfer's print ended (true: a failure kept in mutableThrowable is shown), or the
     * transfer to print with the default design (ActionDispatcher 15).
     */
    public final MutableLiveData<Event<Object>> printEvent = new MutableLiveData<>();
    /** The same events, under the name the action sheet prints the default design from. */
    public final MutableLiveData<Event<Object>> printError = printEvent;
    /** A share or print the action sheet handed over; the processing state starts (printStart). */
    public final MutableLiveData<Event<Object>> printResult = new MutableLiveData<>();
    public final MutableLiveData<Event<Object>> shareResult = new MutableLiveData<>();
    /** The loaded transfer, handed to the load callback (ReceiveTransferHandler 2). */
    public final MutableLiveData<Event<BribeTiaDetailModel>> receiveEvent = new MutableLiveData<>();
    /** True while an action on the transfer runs; the loading dialog shows meanwhile. */
    public final MutableLiveData<Boolean> busyState = new MutableLiveData<>(Boolean.FALSE);
    /** The screen's title: the received transfer's number. */
    public final MutableLiveData<String> titleState = new MutableLiveData<>();
    /** The loaded transfer's attachments, shown read only. */
    public final MutableLiveData<Event<List<AttachmentParam>>> pickedFileEvent = new MutableLiveData<>();
    /** True while the transfer loads; the shimmer shows in place of the content. */
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>(Boolean.FALSE);
    /** The outgoing transfer the goods came from, listed in the transfer history. */
    public final MutableLiveData<FromItemTransfer> receiveState = new MutableLiveData<>();
    /** A share of the transfer that finished, and a cancelled action (ReceiveTransferHandler 3 and 0). */
    public final MutableLiveData<Event<Object>> sharedEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<Object>> cancelEvent = new MutableLiveData<>();
    /** A file made from processInvoice with where it goes, and a failed one (LambdaDispatcher 18 and 19). */
    public final MutableLiveData shareFileEvent = new MutableLiveData();
    public final MutableLiveData shareErrorEvent = new MutableLiveData();

    /** A print image the data host rendered with the print design (the action sheet prints it). */
    public final MutableLiveData<Event<ImagePrintBlock>> bitmapEvent;

    public ProductReceiveViewModel(ItemTransferOverviewApi purchaseRepository, ItemTransferReceiveApi purchaseReceiveRepository, ItemTransferPrinterApi sharedRepository, ItemTransferPdfApi pdfRepository, ItemTransferPngApi sharedRepository2, ItemTransferApi saleHeaderRepository) {
        this.printRepository = purchaseRepository;
        this.receiveRepository = purchaseReceiveRepository;
        this.printerRepository = sharedRepository;
        this.fileRepository = pdfRepository;
        this.shareRepository = sharedRepository2;
        this.currentRequestId = -1L;
        this.mutableInvoice = new MutableLiveData();
        this.invoice = this.mutableInvoice;
        this.mutableDetail = new MutableLiveData();
        this.detail = this.mutableDetail;
        this.mutablePrintResult = new MutableLiveData();
        this.mutableShareEvent = new MutableLiveData();
        this.shareEvent = this.mutableShareEvent;
        this.shareFile = this.shareEvent;
        this.mutableReceive = new MutableLiveData();
        this.receive = this.mutableReceive;
        this.mutableHistory = new MutableLiveData();
        this.history = this.mutableHistory;
        this.mutableLoading = new MutableLiveData(Boolean.FALSE);
        this.loading = this.mutableLoading;
        this.mutableThrowable = new MutableLiveData();
        this.mutableSuccess = new MutableLiveData(Boolean.TRUE);
        this.mutableProcessing = new MutableLiveData();
        this.mutableAttachment = new MutableLiveData();
        this.attachment = this.mutableAttachment;
        this.searchQuery = "";
        this.mutableCancel = new MutableLiveData();
        this.mutableEdit = new MutableLiveData();
        this.mutablePrintConfirm = new MutableLiveData();
        this.printBlocked = this.mutablePrintConfirm;
        this.mutableSnackbar = new MutableLiveData();
        this.snackbar = this.mutableSnackbar;
        this.mutableDeleteDialog = new MutableLiveData();
        this.mutableDownload = new MutableLiveData();
        this.mutableBitmap = new MutableLiveData();
        this.mutableSave = new MutableLiveData();
        this.mutableRefresh = new MutableLiveData();
        this.mutableCost = new MutableLiveData();
        this.mutableError = new MutableLiveData();
        this.mutableSaveResult = new MutableLiveData();
        this.mutableErrorEvent = new MutableLiveData();
        this.errorEvent = this.mutableErrorEvent;
        this.bribeTiaRepository = saleHeaderRepository;
        this.isLoadingDetail = this.mutableLoading;
        this.detailError = this.mutableThrowable;
        this.detailErrorEvent = new MutableLiveData();
        this.detailLoadedEvent = new MutableLiveData();
        this.lastAppKey = "";
        this.attachmentParams = new MutableLiveData<>();
        this.isLoadingQuantity = new MutableLiveData(Boolean.FALSE);
        this.selectNumberItems = new MutableLiveData();
        this.unselectedItems = this.selectNumberItems;
        this.quantityErrorEvent = new MutableLiveData<>();
        this.isPrinting = this.mutableProcessing;
        this.printImageEvent = this.mutableBitmap;
        this.bitmapEvent = this.mutableBitmap;
        this.actionLoadingEvent = new MutableLiveData();
        this.actionErrorEvent = new MutableLiveData<>();
    }

    /**
     * Requires non-null data and invoice; fileName is not checked. Adapter kind 7 casts the result
     * of callback 9 to File, so that callback must return one. Success goes through adapter 8 to
     * dispatcher 18 with fileName. Errors go through adapter 9 to dispatcher 19 with invoice.
     */
    public final void processInvoice(Single data, String fileName, BribeTiaDetailUiModel invoice) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(invoice, "invoice");
        Single threaded = RxExtensionKt.threadIO(data);
        ReceiveTransferHandler resultCallback = new ReceiveTransferHandler(this, 9);
        RxCallbackAdapter resultAdapter = new RxCallbackAdapter(7, resultCallback);
        SingleDoOnSubscribe withResult = new SingleDoOnSubscribe(threaded, resultAdapter);
        // Sets the snackbar flag back to false (ResetLoadingRunnable kind 2).
        ResetLoadingRunnable resetSnackbar = new ResetLoadingRunnable(this, 2);
        Single source = new SingleDoFinally(withResult, resetSnackbar);
        LambdaDispatcher successAction = new LambdaDispatcher(18, this, fileName);
        RxCallbackAdapter successAdapter = new RxCallbackAdapter(8, successAction);
        LambdaDispatcher errorAction = new LambdaDispatcher(19, this, invoice);
        RxCallbackAdapter errorAdapter = new RxCallbackAdapter(9, errorAction);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(successAdapter, errorAdapter);
        // Subscribes first; only then is the observer passed with compositeDisposable to addTo.
        source.subscribe(observer);
        DisposableKt.addTo(observer, compositeDisposable);
    }

    /**
     * Shares the summary as PNG with the design's id, or 0 when the design has no id.
     */
    public final void sharePrintedImage(long summaryId, TypePrinterGoogleModel design, ErrorActionCategory event) {
        Intrinsics.checkNotNullParameter(design, "design");
        Intrinsics.checkNotNullParameter(event, "event");
        SalesShareParamModel model = new SalesShareParamModel(summaryId, PrimitiveExtensionsKt.orZero(design.getId()), "png", null);
        Single source = this.shareRepository.printPng(model);
        ReceiveTransferHandler subscribeCallback = new ReceiveTransferHandler(this, 7);
        RxCallbackAdapter subscribeAdapter = new RxCallbackAdapter(4, subscribeCallback);
        Action onDispose = Functions.EMPTY_ACTION;
        ReceiveTransferHandler successCallback = new ReceiveTransferHandler(this, 8);
        RxCallbackAdapter successAdapter = new RxCallbackAdapter(5, successCallback);
        // The error handler receives event, summaryId and design along with the error.
        ErrorEventHandler errorHandler = new ErrorEventHandler(this, event, summaryId, design, 4);
        RxCallbackAdapter errorAdapter = new RxCallbackAdapter(6, errorHandler);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(successAdapter, errorAdapter);
        // Subscription failures reach the caller only as NullPointerException. One is rethrown
        // unchanged. Any other throwable goes through HashCombiner.nullPointerWithCause, and its result
        // is thrown.
        try {
            source.doOnLifecycle(subscribeAdapter, onDispose).subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw HashCombiner.nullPointerWithCause(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
        DisposableKt.addTo(observer, compositeDisposable);
    }

    /**
     * Builds the PDF source for fileName. The summary id falls back to 0 when no invoice is
     * loaded, the invoice has no summary, or the id is null. The design id falls back to 0 when no
     * attach design is set or it has no id.
     */
    public final Single buildShareFile(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        BribeTiaDetailUiModel bribeTiaDetailUiModel = (BribeTiaDetailUiModel) this.mutableInvoice.getValue();
        Summary summary;
        Long id;
        if (bribeTiaDetailUiModel != null && (summary = bribeTiaDetailUiModel.summary) != null) {
            id = summary.getId();
        } else {
            id = null;
        }
        long summaryId = PrimitiveExtensionsKt.orZero(id);
        TypePrinterGoogleModel itemTransferDesignAttach = StaticData.INSTANCE.getVeltaRexDesign().getItemTransferDesignAttach();
        return this.fileRepository.printPdf(fileName, new SalesShareParamModel(summaryId, PrimitiveExtensionsKt.orZero(itemTransferDesignAttach != null ? itemTransferDesignAttach.getId() : null), "pdf", null));
    }

    /**
     * With no invoice loaded, this posts a Print error event with a fixed message on mutableError
     * and does not print. The event passed in is not used for that error.
     */
    public final void printInvoice(ErrorActionCategory event) {
        Intrinsics.checkNotNullParameter(event, "event");
        BribeTiaDetailUiModel value = (BribeTiaDetailUiModel) this.mutableInvoice.getValue();
        if (value != null) {
            runIfAllowed(event, new ActionDispatcher(15, this, value, event));
            return;
        }
        this.mutableError.setValue(new Event(new Pair(new ErrorActionCategory.Print(), new Throwable("Rincian pesanan belum berhasil di-load"))));
    }

    /**
     * Does nothing when no invoice is loaded. event and fileName are not null-checked.
     */
    public final void shareInvoice(ErrorActionCategory.Share event, String fileName) {
        BribeTiaDetailUiModel value = (BribeTiaDetailUiModel) this.mutableInvoice.getValue();
        if (value != null) {
            runIfAllowed(event, new ActionDispatcher(16, fileName, this, value));
        }
    }

    /**
     * Reads the invoice again, so nothing happens if it is null by now. A loaded invoice must have
     * a summary, or the check below throws NullPointerException.
     */
    public final void runIfAllowed(ErrorActionCategory event, ActionDispatcher action) {
        BribeTiaDetailUiModel value = (BribeTiaDetailUiModel) this.mutableInvoice.getValue();
        if (value != null) {
            // Runs the action when the summary is not marked printed (a null flag counts as not
            // printed) or when StaticData.isPrintReceiveItem() is true.
            if (!PrimitiveExtensionsKt.orFalse(value.summary.getPrinted()) || StaticData.INSTANCE.isPrintReceiveItem()) {
                action.invoke();
                return;
            }
            // Otherwise the action is not run, and the event is posted on mutablePrintConfirm
            // instead.
            this.mutablePrintConfirm.setValue(new Event(event));
        }
    }

    /**
     * Deletes the received transfer. Once the data host confirms, snackbar tells its screens to
     * close; a failure goes to errorEvent.
     */
    public final void deleteItemTransfer(long id) {
        mutableLoading.setValue(Boolean.TRUE);
        compositeDisposable.add(RxExtensionKt.threadIO(BribeTiaRepository.INSTANCE.deleteBribeTia(id)).subscribe(
                result -> {
                    mutableLoading.setValue(Boolean.FALSE);
                    mutableSnackbar.setValue(new Event<>(Boolean.TRUE));
                },
                error -> {
                    mutableLoading.setValue(Boolean.FALSE);
                    mutableErrorEvent.setValue(new Event<>(error));
                }));
    }

    /**
     * Loads one received transfer (its incoming overview): the detail goes to the load callback
     * and to invoice, its number to the title, its source transfer to the history and its
     * attachments to the attachment field. A failure goes to mutableError.
     */
    public final void fetchDetailProductReceive(long id) {
        loadingState.setValue(Boolean.TRUE);
        disposables.add(BribeTiaRepository.INSTANCE.getDetailBribeTia(id, "Terima Barang").subscribe(
                detail -> {
                    loadingState.setValue(Boolean.FALSE);
                    receiveEvent.setValue(new Event<>(detail));
                    mutableInvoice.setValue(new BribeTiaDetailUiModel(detail.getSummary(), detail.getDetailItem(),
                            detail.getAttachment(), detail.getReceiveHistory()));
                    titleState.setValue(detail.getSummary().getNumber());
                    receiveState.setValue(detail.getSummary().getFromItemTransfer());
                    pickedFileEvent.setValue(new Event<>(AttachmentKt.asAttachmentParams(
                            detail.getAttachment() == null ? new ArrayList<>() : detail.getAttachment(), "", Boolean.FALSE)));
                },
                error -> {
                    loadingState.setValue(Boolean.FALSE);
                    mutableError.setValue(new Event<>(error));
                }));
    }

    /** A share or print was handed over: the processing state holds until its request ends. */
    public final void printStart() {
        mutableProcessing.setValue(Boolean.TRUE);
    }

    /** Prints an image the data host rendered with the transfer's print design. */
    public final void printFile(ImagePrintBlock block, BribeTiaDetailUiModel invoice) {
        printOnSelectedPrinter(block);
    }

    /** Prints the received transfer with the default print design. */
    public final void errorPrintPdf(Object value) {
        if (value instanceof BribeTiaDetailUiModel) {
            printOnSelectedPrinter(new BribeTiaPrintBlock(AppModuleKt.app().getContext(),
                    ((BribeTiaDetailUiModel) value).transformDomain(), 0));
        }
    }

    /**
     * Prints on the printer chosen in the printer setup; the processing state holds meanwhile and
     * a failure, or no printer, goes to errorEvent with a print retry.
     */
    private void printOnSelectedPrinter(ElementProvider composer) {
        ErrorActionCategory category = new ErrorActionCategory.Print(null);
        PrinterEntry printer = BindingAdapters.getSelectedPrinter();
        if (printer == null) {
            mutableErrorEvent.setValue(new Event<>(new Pair<>(category, new Throwable(UiHelper.getLocalizedString(
                    R.string.s_printer_service_is_disconnect_please_check_printer_connection_or_reinstall_printer_service_1)))));
            return;
        }
        mutableProcessing.setValue(Boolean.TRUE);
        Single<?> connection = PrinterConnector.createConnection(MiscUtils.toPrinterUiModel(printer), composer);
        compositeDisposable.add(RxExtensionKt.threadIO(connection).subscribe(
                done -> mutableProcessing.setValue(Boolean.FALSE),
                error -> {
                    mutableProcessing.setValue(Boolean.FALSE);
                    mutableErrorEvent.setValue(new Event<>(new Pair<>(category, error)));
                }));
    }
}
