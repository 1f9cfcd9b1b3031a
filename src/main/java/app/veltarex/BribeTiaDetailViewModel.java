package app.veltarex;

import android.graphics.BitmapFactory;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.dispatch10.ActionDispatcher;
import app.deliveryorder.detail.ErrorEventHandler;
import app.dispatch11.LambdaDispatcher;
import app.itemtransfer.ItemTransferPdfApi;
import app.itemtransfer.ItemTransferPngApi;
import app.itemtransfer.ItemTransferRepository;
import app.ui.base.FilterSelectionViewModel;
import app.database.ConsumerAdapter;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModel;
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaDetailModel;
import com.velsalia.mobile.core.repository.bribetia.model.Summary;
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.repository.bribetia.BribeTiaRepository;
import com.velsalia.mobile.core.repository.attachment.AttachmentKt;
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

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
import io.reactivex.rxjava3.internal.functions.Functions;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import observers.SubscribeObserver;
import io.reactivex.rxjava3.functions.Action;

/**
 * State of the transfer detail screen; most fields are LiveData observed by the activity, and
 * subscriptions are registered in disposables.
 */
public final class BribeTiaDetailViewModel extends FilterSelectionViewModel {
    public final ItemTransferPdfApi fileRepository;
    public final ItemTransferPngApi shareRepository;
    public long itemId;
    public final MutableLiveData detailSource;
    public final MutableLiveData detail;
    public final MutableLiveData<BribeTiaDetailModel> invoiceData;
    /** The same loaded transfer, under the name the action sheets read. */
    public final MutableLiveData<BribeTiaDetailModel> invoice;
    public final LiveData summaryLabel;
    public final LiveData itemsLabel;
    public final LiveData totalLabel;
    public final MutableLiveData<Event<Throwable>> errorMessage;
    public final MutableLiveData isRefreshing;
    public final MutableLiveData isPrintable;
    public final MutableLiveData printAction;
    public final MutableLiveData isSharing;
    public final MutableLiveData isVisible;
    public final MutableLiveData isProcessing;
    public final MutableLiveData isBusy;
    public String searchText;
    /** A transfer to share on WhatsApp (ActionDispatcher 12, "SHARE_WA"). */
    public final MutableLiveData<Event<BribeTiaDetailModel>> shareFile;
    /** A transfer to share through the chooser (ActionDispatcher 12, "SHARE"). */
    public final MutableLiveData<Event<BribeTiaDetailModel>> printResult;
    /** A print refused because the transfer was printed before (guardPrint). */
    public final MutableLiveData<Event<ErrorActionCategory>> printBlocked;
    public final MutableLiveData isLoading;
    /** A transfer whose file is to be built and shared (parseBribeTia). */
    public final MutableLiveData<Event<Object>> shareResult;
    public final MutableLiveData pickedFile;
    public final MutableLiveData<Event<ImagePrintBlock>> bitmapEvent;
    public final MutableLiveData attachment;
    public final MutableLiveData<Event<Boolean>> snackbar;
    public final MutableLiveData<Event<BribeTiaDetailModel>> printError;
    public final MutableLiveData printEvent;
    public final MutableLiveData<Event<Throwable>> sharePdf;
    public final MutableLiveData transferState;
    public final MutableLiveData transferStateAlias;
    public final MutableLiveData deleteEvent;
    /** True while a print image is being prepared; the print handler clears it with the image. */
    public final MutableLiveData<Boolean> isSaving = new MutableLiveData<>();
    /** Set when a share request starts, so the sheet can tell the user it is on its way. */
    public final MutableLiveData<Event<Boolean>> toastEvent = new MutableLiveData<>();
    /** An action the user asked for on the action sheet (edit or delete), allowed by the privileges. */
    public final MutableLiveData<Event<ErrorActionCategory>> actionEvent = new MutableLiveData<>();
    /** True while the transfer is being loaded; the screen shows its shimmer meanwhile. */
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>(Boolean.FALSE);
    /** Whether the receive history holds more than the two entries listed (its "see all" link shows). */
    public final MutableLiveData<Boolean> buttonState = new MutableLiveData<>(Boolean.FALSE);
    /** The loaded transfer's attachments, as the attachment view shows them. */
    public final MutableLiveData<List<AttachmentParam>> attachmentList = new MutableLiveData<>();
    /** Set true once the transfer was rejected from this screen, which then returns to its list. */
    public final MutableLiveData<Boolean> rejectState = new MutableLiveData<>();
    /** A print that failed, with its category, shown as an error dialog whose retry prints again. */
    public final MutableLiveData<Pair<ErrorActionCategory, Throwable>> errorState = new MutableLiveData<>();

    /**
     * The detail screen's sections follow the loaded transfer (invoiceData): its info rows once it
     * is loaded, its lines' header and list once it has lines, the receive history's header once it
     * has entries.
     */
    public final MediatorLiveData<Boolean> isInfoVisible;
    public final MediatorLiveData<Boolean> hasItems;
    public final MediatorLiveData<Boolean> isItemsHeaderVisible;
    public final MediatorLiveData<Boolean> isSubHeaderVisible;

    public BribeTiaDetailViewModel(ItemTransferPdfApi fileRepository, ItemTransferPngApi shareRepository,
            ItemTransferRepository itemRepository) {
        this.fileRepository = fileRepository;
        this.shareRepository = shareRepository;
        // Starts at -1 until an id is assigned.
        itemId = -1L;
        detailSource = new MutableLiveData();
        // detail is the same object as detailSource, so a value set on one is seen through the
        // other; transferStateAlias works the same way.
        detail = detailSource;
        invoiceData = new MutableLiveData();
        invoice = invoiceData;
        isInfoVisible = followInvoice(loaded -> true);
        hasItems = followInvoice(loaded -> loaded.getDetailItem() != null && !loaded.getDetailItem().isEmpty());
        isItemsHeaderVisible = followInvoice(loaded -> loaded.getDetailItem() != null && !loaded.getDetailItem().isEmpty());
        isSubHeaderVisible = followInvoice(loaded -> loaded.getReceiveHistory() != null && !loaded.getReceiveHistory().isEmpty());
        // The three labels follow invoiceData and hold no value until it is first set.
        // The transfer's kind, its line count and its total.
        summaryLabel = Transformations.map(invoiceData, loaded -> loaded.getSummary().getTypeName());
        itemsLabel = Transformations.map(invoiceData, loaded -> String.valueOf(loaded.getDetailItem() == null ? 0 : loaded.getDetailItem().size()));
        totalLabel = Transformations.map(invoiceData, loaded -> loaded.getTotalInvoiceReturnConverted());
        errorMessage = new MutableLiveData();
        Boolean initialFalse;
        // Flags built with FALSE start with a value; those built with no argument hold null until
        // first set, so observers must handle null.
        isRefreshing = new MutableLiveData(initialFalse = Boolean.FALSE);
        isPrintable = new MutableLiveData(initialFalse);
        printAction = new MutableLiveData();
        isSharing = new MutableLiveData(initialFalse);
        // isVisible alone starts true and is cleared by LoadingResetRunnable index 1.
        isVisible = new MutableLiveData(Boolean.TRUE);
        isProcessing = new MutableLiveData();
        isBusy = new MutableLiveData(initialFalse);
        searchText = "";
        shareFile = new MutableLiveData();
        printResult = new MutableLiveData();
        printBlocked = new MutableLiveData();
        isLoading = new MutableLiveData();
        shareResult = new MutableLiveData();
        pickedFile = new MutableLiveData();
        bitmapEvent = new MutableLiveData();
        attachment = new MutableLiveData();
        snackbar = new MutableLiveData();
        printError = new MutableLiveData();
        printEvent = new MutableLiveData();
        sharePdf = new MutableLiveData();
        transferState = new MutableLiveData();
        transferStateAlias = transferState;
        deleteEvent = new MutableLiveData();
    }

    /** A flag that holds [test] of the loaded transfer; false while none is loaded. */
    private MediatorLiveData<Boolean> followInvoice(Function1<BribeTiaDetailModel, Boolean> test) {
        MediatorLiveData<Boolean> flag = new MediatorLiveData<>();
        flag.addSource(invoiceData, loaded -> flag.setValue(loaded != null && test.invoke(loaded)));
        return flag;
    }

    public final void fetchDetail(Single data, String status, BribeTiaDetailModel invoice) {
        Single source = RxExtensionKt.threadIO(data);
        BribeTiaEventHandler subscribeCallback = new BribeTiaEventHandler(this, 0);
        ConsumerAdapter onSubscribe = new ConsumerAdapter(13, subscribeCallback);
        SingleDoOnSubscribe subscribed = new SingleDoOnSubscribe(source, onSubscribe);
        LoadingResetRunnable onFinally = new LoadingResetRunnable(this, 0);
        Single finished = new SingleDoFinally(subscribed, onFinally);
        // Status is handed to the success handler and invoice to the error handler, so each knows
        // the call it belongs to.
        LambdaDispatcher successCallback = new LambdaDispatcher(11, this, status);
        ConsumerAdapter onSuccess = new ConsumerAdapter(14, successCallback);
        LambdaDispatcher errorCallback = new LambdaDispatcher(12, this, invoice);
        ConsumerAdapter onError = new ConsumerAdapter(15, errorCallback);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
        finished.subscribe(observer);
        // The observer goes into disposables along with the view model's other subscriptions.
        DisposableKt.addTo(observer, disposables);
    }

    public final void shareInvoice(long id, TypePrinterGoogleModel design, ErrorActionCategory event) {
        // A design without an id is sent as design 0, and the share is always requested as png.
        SalesShareParamModel model = new SalesShareParamModel(id, PrimitiveExtensionsKt.orZero(design.getId()), "png",
                null);
        Single source = this.shareRepository.printPng(model);
        BribeTiaEventHandler subscribeCallback = new BribeTiaEventHandler(this, 6);
        ConsumerAdapter onSubscribe = new ConsumerAdapter(22, subscribeCallback);
        Action onDispose = Functions.EMPTY_ACTION;
        BribeTiaEventHandler successCallback = new BribeTiaEventHandler(this, 7);
        ConsumerAdapter onSuccess = new ConsumerAdapter(23, successCallback);
        // The error handler receives the same event, id and design this call was made with.
        ErrorEventHandler errorCallback = new ErrorEventHandler(this, event, id, design, 3);
        ConsumerAdapter onError = new ConsumerAdapter(24, errorCallback);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
        try {
            source.subscribe(new SubscribeObserver(observer, onSubscribe, onDispose));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw A.g_2.q(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
        DisposableKt.addTo(observer, disposables);
    }

    public final Single createShareFile(String fileName) {
        BribeTiaDetailModel value = (BribeTiaDetailModel) invoiceData.getValue();
        Long noDesignId = null;
        Summary summary;
        Long id;
        if (value != null && (summary = value.getSummary()) != null) {
            id = summary.getId();
        } else {
            id = null;
        }
        // Missing data or a missing summary gives transaction id 0, and a missing attach design
        // gives design id 0.
        long transactionId = PrimitiveExtensionsKt.orZero(id);
        TypePrinterGoogleModel itemTransferDesignAttach;
        SalesShareParamModel model;
        model = new SalesShareParamModel(transactionId,
                PrimitiveExtensionsKt.orZero((itemTransferDesignAttach = StaticData.INSTANCE.getVeltaRexDesign()
                .getItemTransferDesignAttach()) != null ? itemTransferDesignAttach.getId() : noDesignId), "pdf", null);
        // Returns the source without subscribing, so the caller decides when the request runs.
        return fileRepository.printPdf(fileName, model);
    }

    public final void printInvoice(ErrorActionCategory event) {
        BribeTiaDetailModel value = (BribeTiaDetailModel) invoiceData.getValue();
        if (value != null) {
            guardPrint(event, new ActionDispatcher(13, this, value, event));
        } else {
            printEvent.setValue(new Event<>(new Pair(new ErrorActionCategory.Print(),
                    new Throwable("Rincian pesanan belum berhasil di-load"))));
        }
    }

    public final void shareInvoiceTo(ErrorActionCategory.Share share, String designFileName) {
        BribeTiaDetailModel value = (BribeTiaDetailModel) invoiceData.getValue();
        // Unlike printInvoice, nothing is posted when no detail is loaded, so the call is dropped.
        if (value != null) {
            guardPrint(share, new ActionDispatcher(12, designFileName, this, value));
        }
    }

    // An already printed transfer is blocked unless reprinting delivery items is allowed
    public final void guardPrint(ErrorActionCategory category, ActionDispatcher action) {
        // Reads invoiceData again, so the action runs only if data is still loaded at this point.
        BribeTiaDetailModel value = (BribeTiaDetailModel) invoiceData.getValue();
        if (value != null) {
            // A null printed flag counts as not printed.
            if (PrimitiveExtensionsKt.orFalse(value.getSummary().getPrinted())
                    && !StaticData.INSTANCE.isPrintDeliveryItem()) {
                // The event carries the category so the screen knows which action was refused.
                printBlocked.setValue(new Event<>(category));
                return;
            }
            action.invoke();
        }
    }

    /** A print image compressed for 48 mm paper is printed like any other print image. */
    public final void onCompressedImageReady(File file) {
        this.bitmapEvent.setValue(new Event(new ImagePrintBlock(BitmapFactory.decodeFile(file.getAbsolutePath()))));
    }

    /**
     * Deletes the transfer. Once the data host confirms, snackbar tells its screens to close; a
     * failure is kept in errorMessage, the detail's error holder.
     */
    public final void deleteBribeTia(long id) {
        isLoading.setValue(Boolean.TRUE);
        disposables.add(RxExtensionKt.threadIO(BribeTiaRepository.INSTANCE.deleteBribeTia(id)).subscribe(
                result -> {
                    isLoading.setValue(Boolean.FALSE);
                    snackbar.setValue(new Event<>(Boolean.TRUE));
                },
                error -> {
                    isLoading.setValue(Boolean.FALSE);
                    errorMessage.setValue(new Event<>(error));
                }));
    }

    /**
     * Loads one transfer (the overview of its type): the detail goes to invoiceData and its
     * attachments to attachmentList, and the "see all" link shows for more than two receive
     * entries. A failure is kept in errorMessage.
     */
    public final void loadProductDetailById(long id, String transferType) {
        itemId = id;
        loadingState.setValue(Boolean.TRUE);
        disposables.add(BribeTiaRepository.INSTANCE.getDetailBribeTia(id, transferType == null ? "" : transferType).subscribe(
                detail -> {
                    loadingState.setValue(Boolean.FALSE);
                    new BribeTiaEventHandler(this, 2).invoke(detail);
                    attachmentList.setValue(AttachmentKt.asAttachmentParams(
                            detail.getAttachment() == null ? new ArrayList<>() : detail.getAttachment(), "", Boolean.FALSE));
                    buttonState.setValue(detail.getReceiveHistory() != null && detail.getReceiveHistory().size() > 2);
                },
                error -> {
                    loadingState.setValue(Boolean.FALSE);
                    errorMessage.setValue(new Event<>(error));
                }));
    }

    /**
     * The action sheet's edit: allowed with the transfer edit privilege (actionEvent), refused
     * otherwise (errorState).
     */
    public final void openEdit(ErrorActionCategory category) {
        checkAction(category, StaticData.INSTANCE.getEditBribeTia());
    }

    /** The action sheet's delete: allowed with the transfer delete privilege, refused otherwise. */
    public final void confirmDelete(ErrorActionCategory category) {
        checkAction(category, StaticData.INSTANCE.getDeleteBribeTia());
    }

    private void checkAction(ErrorActionCategory category, boolean allowed) {
        if (allowed) {
            actionEvent.setValue(new Event<>(category));
        } else {
            errorState.setValue(new Pair<>(category, new Throwable(
                    UiHelper.getLocalizedString(R.string.ask_your_super_admin_for_this_privilege))));
        }
    }

    /**
     * A share through the chooser builds the transfer's file (shareResult, type "SHARE"); a print
     * refused as printed before is shown with its category (printEvent).
     */
    public final void parseBribeTia(BribeTiaDetailModel model, Object extra) {
        if (model != null) {
            model.setShareType("SHARE");
            shareResult.setValue(new Event<>(model));
        } else if (extra instanceof ErrorActionCategory) {
            printEvent.setValue(new Event<>(new Pair<>(extra, new Throwable(
                    UiHelper.getLocalizedString(R.string.ask_your_super_admin_for_this_privilege)))));
        }
    }

    /** The transfer a share event carries, or null for anything else. */
    public final BribeTiaDetailModel toInvoiceUiModel(Object value) {
        return value instanceof BribeTiaDetailModel ? (BribeTiaDetailModel) value : null;
    }

    /** Prints an image the data host rendered with the transfer's print design. */
    public final void printPdf(ImagePrintBlock block, BribeTiaDetailModel model) {
        printOnSelectedPrinter(block, new ErrorActionCategory.Print(null));
    }

    /** Prints the transfer with the default print design. */
    public final void errorPrintPdf(BribeTiaDetailModel model) {
        printOnSelectedPrinter(new BribeTiaPrintBlock(AppModuleKt.app().getContext(), model, 1), new ErrorActionCategory.Print(null));
    }

    /**
     * Prints on the printer chosen in the printer setup; the loading dialog shows meanwhile
     * (isSaving) and a failure, or no printer, is shown with a print retry (errorState).
     */
    private void printOnSelectedPrinter(ElementProvider composer, ErrorActionCategory category) {
        PrinterEntry printer = BindingAdapters.getSelectedPrinter();
        if (printer == null) {
            errorState.setValue(new Pair<>(category, new Throwable(UiHelper.getLocalizedString(
                    R.string.s_printer_service_is_disconnect_please_check_printer_connection_or_reinstall_printer_service_1))));
            return;
        }
        isSaving.setValue(Boolean.TRUE);
        Single<?> connection = PrinterConnector.createConnection(MiscUtils.toPrinterUiModel(printer), composer);
        disposables.add(RxExtensionKt.threadIO(connection).subscribe(
                done -> isSaving.setValue(Boolean.FALSE),
                error -> {
                    isSaving.setValue(Boolean.FALSE);
                    errorState.setValue(new Pair<>(category, error));
                }));
    }

    /** The options' share (SHARE or SHARE_WA): shareInvoiceTo's other name. */
    public final void share(ErrorActionCategory.Share share, String shareType) {
        shareInvoiceTo(share, shareType);
    }

    /** The options' print: printInvoice's other name. */
    public final void print(ErrorActionCategory event) {
        printInvoice(event);
    }
}
