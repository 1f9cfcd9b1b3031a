/*
 * Holds the print and share state of one sales order and runs printing and sharing through it. The
 * order lives in orderDetail, and printSalesOrder and shareOrder both wrap their work in an
 * ActionDispatcher and pass it to guardReprint. guardReprint runs that work at once, or parks it
 * in pendingReprint and emits reprintConfirm when the order is already printed and reprinting is
 * not allowed; precessReprint later runs the parked work. shareSalesOrder subscribes to the PNG
 * service with subscribe, success and error callbacks and keeps the subscription in disposables.
 * Many public fields are second names for the same LiveData objects, so a value set through one
 * name reaches observers of the other.
 */
package app.callbacks2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.actions2.ActionDispatcher;
import app.approval.ui2.ConditionPredicate;
import app.dbsettings.DelegatingCallback;
import app.sales.common.SalesModuleDefinition2;
import app.sales.invoice.ModuleLambda;
import app.deliveryorder.detail.ErrorEventHandler;
import app.salesorder3.SalesOrderPdfService;
import app.salesorder3.SalesOrderPngService;
import app.ui.base.FilterSelectionViewModel;

import common.HashCombiner;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModel;
import com.velsalia.mobile.core.repository.sales.SalesRepository;
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel;
import com.velsalia.mobile.core.repository.salesorder.SalesOrderDetailModel;
import com.velsalia.mobile.core.repository.salesorder.SummarySalesInvoiceDetail;
import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import kotlin.Pair;
import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class SalesPrintViewModel extends FilterSelectionViewModel {

    /**
     * The PDF service; the constructor also stores it as salesRepository.
     */
    public final SalesOrderPdfService printRepository;
    /**
     * Used here only by shareSalesOrder, through printPng.
     */
    public final SalesOrderPngService shareRepository;

    /**
     * The loaded order, also exposed as salesOrderDetail. When it holds null, printSalesOrder
     * posts an error, and shareOrder and guardReprint skip their work.
     */
    public final MutableLiveData<SalesOrderDetailModel> orderDetail;
    public final MutableLiveData shareResult;
    public final MutableLiveData pdfResult;
    public final MutableLiveData pngResult;
    public final MutableLiveData bitmapResult;
    /**
     * The source of loadingState and one source of approvalState and printState; isLoading and
     * loading are this same object.
     */
    public final MutableLiveData loadingFlag;
    /**
     * Receives the category of the action that guardReprint holds back until the reprint is
     * confirmed.
     */
    public final MutableLiveData reprintConfirm;
    /**
     * markPrinted posts true here with postValue, so that call may come from any thread.
     */
    public final MutableLiveData printedEvent;
    public final CombinedLiveData.fromTwo approvalState;
    public final CombinedLiveData.from loadingState;
    public final CombinedLiveData.fromThree printState;
    public final MutableLiveData printSuccess;
    public final MutableLiveData pdfSuccess;
    /**
     * printSalesOrder posts here when no order is loaded; failureEvent is this same object.
     */
    public final MutableLiveData errorEvent;
    public final MutableLiveData shareEvent;
    public final MutableLiveData printResult;
    public final MutableLiveData shareSuccess;
    public final MutableLiveData pdfEvent;

    /** The print state, which the options sheet keeps observed while it is shown. */
    public final LiveData stateLiveData;
    /** Print and share results for the host's print broker; close also ends the sheet. */
    public final MutableLiveData<Event<Object>> closeEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<Object>> snackbarEvent = new MutableLiveData<>();
    /** A local print of the order goes to the host's print broker as well. */
    public final MutableLiveData printEvent = closeEvent;
    /** A share of either target ("SHARE" or "SHARE_WA"), as the order paired with the target. */
    public final MutableLiveData shareWhatsAppEvent;
    /** A dialog to show: its title, message and code. */
    public final MutableLiveData<Event<kotlin.Triple<String, String, Integer>>> dialogEvent = new MutableLiveData<>();
    /** Whether the printing progress dialog shows. */
    public final MutableLiveData<Event<Boolean>> showEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<String>> messageEvent = new MutableLiveData<>();
    /** A failure that ends the action, shown with a retry through doOnErrorAction. */
    public final MutableLiveData<Event<Pair<ErrorActionCategory, Throwable>>> exitEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<Object>> pageEvent = new MutableLiveData<>();
    /** The handlers' names for the same LiveData (SalesOrderViewModelHandler, ErrorEventHandler). */
    public final MutableLiveData isLoading;
    public final MutableLiveData loading;
    /**
     * Field initializers run in declaration order before the constructor body, so exitEvent must
     * stay declared above this alias, or the alias would be null.
     */
    public final MutableLiveData<Event<Pair<ErrorActionCategory, Throwable>>> shareError = exitEvent;
    /**
     * The same object as showEvent, so both names carry one stream.
     */
    public final MutableLiveData<Event<Boolean>> printLoading = showEvent;
    public final MutableLiveData printBitmap;
    public final MutableLiveData failureEvent;
    /** True once an action changed the order, so the home list loads again. */
    public final MutableLiveData<Event<Boolean>> doneEvent = new MutableLiveData<>();

    /** The print or share that waits for the reprint confirmation (guardReprint). */
    private ActionDispatcher pendingReprint;
    /** The target of the last share ("SHARE" or "SHARE_WA"), for a retry. */
    private String lastShareTarget = "SHARE";

    /**
     * Builds each LiveData and wires the aliases. The approval flag is a local seeded once from
     * StaticData.INSTANCE.getApprovalSalesOrder(); no field of this class keeps it, and it feeds
     * approvalState and printState.
     */
    public SalesPrintViewModel(SalesOrderPdfService printRepository, SalesOrderPngService shareRepository) {

        this.printRepository = printRepository;
        this.shareRepository = shareRepository;
        this.orderDetail = new MutableLiveData();
        // salesOrderDetail and salesRepository are final fields declared at the end of the class;
        // they are assigned here as the same objects as orderDetail and printRepository.
        this.salesOrderDetail = orderDetail;
        this.salesRepository = printRepository;
        this.shareResult = new MutableLiveData();
        this.pdfResult = new MutableLiveData();
        this.pngResult = new MutableLiveData();
        this.bitmapResult = new MutableLiveData();
        this.loadingFlag = new MutableLiveData();
        MutableLiveData approvalFlag = new MutableLiveData(StaticData.INSTANCE.getApprovalSalesOrder());
        this.reprintConfirm = new MutableLiveData();
        this.printedEvent = new MutableLiveData();
        // approvalState is built from the approval flag and loadingFlag, loadingState from
        // loadingFlag alone, and printState from loadingFlag, the approval flag and orderDetail.
        this.approvalState = new CombinedLiveData.fromTwo(approvalFlag, loadingFlag, false, new SalesModuleDefinition2(20), 4, null);
        this.loadingState = new CombinedLiveData.from(loadingFlag, false, new ModuleLambda(18), 2, null);
        this.printState = new CombinedLiveData.fromThree(loadingFlag, approvalFlag, orderDetail, false, new ConditionPredicate(24), 8, null);
        this.printSuccess = new MutableLiveData();
        this.pdfSuccess = new MutableLiveData();
        this.errorEvent = new MutableLiveData();
        this.shareEvent = new MutableLiveData();
        this.shareWhatsAppEvent = this.shareEvent;
        this.shareSuccess = new MutableLiveData();
        this.pdfEvent = new MutableLiveData();
        this.printResult = new MutableLiveData();
        // stateLiveData is printState itself, not a copy.
        this.stateLiveData = this.printState;
        // isLoading and loading become loadingFlag, printBitmap becomes bitmapResult and
        // failureEvent becomes errorEvent, so observers of any of these names see one stream.
        this.isLoading = loadingFlag;
        this.loading = loadingFlag;
        this.printBitmap = bitmapResult;
        this.failureEvent = errorEvent;
    }

    /** The user confirmed the reprint: the print or share that waited for it runs now. */
    public final void precessReprint() {
        // Takes and clears pendingReprint before invoking it, so a repeated call, or a call with
        // nothing pending, does nothing.
        ActionDispatcher dispatcher = this.pendingReprint;
        this.pendingReprint = null;
        if (dispatcher != null) {
            dispatcher.invoke();
        }
    }

    /** Runs the failed action of the category again: a print, or the last share. */
    public final void doOnErrorAction(ErrorActionCategory category, Throwable throwable) {
        // A Share retry reuses lastShareTarget, which is "SHARE" until shareOrder first runs. A
        // Print retry goes through printSalesOrder and so meets the reprint guard again. Any other
        // category does nothing.
        if (category instanceof ErrorActionCategory.Share) {
            shareOrder((ErrorActionCategory.Share) category, this.lastShareTarget);
        } else if (category instanceof ErrorActionCategory.Print) {
            printSalesOrder(category);
        }
    }



    /**
     * Requests a PNG of the order in the given design. SalesOrderViewModelHandler kind 7 runs on
     * subscribe and kind 8 on success; an ErrorEventHandler that carries event, orderId and design
     * runs on error.
     */
    public final void shareSalesOrder(long orderId, TypePrinterGoogleModel design, ErrorActionCategory event) {
        Intrinsics.checkNotNullParameter(design, "design");
        Intrinsics.checkNotNullParameter(event, "event");

        // The format is fixed to "png", and the design id passes through orZero.
        SalesShareParamModel model = new SalesShareParamModel(
                orderId,
                PrimitiveExtensionsKt.orZero(design.getId()),
                "png",
                null
        );

        Single single = shareRepository.printPng(model);
        SalesOrderViewModelHandler subscribeCallback = new SalesOrderViewModelHandler(this, 7);
        DelegatingCallback onSubscribe = new DelegatingCallback(15, subscribeCallback);
        Action onDispose = Functions.EMPTY_ACTION;
        SalesOrderViewModelHandler successCallback = new SalesOrderViewModelHandler(this, 8);
        DelegatingCallback onSuccess = new DelegatingCallback(16, successCallback);
        ErrorEventHandler errorCallback = new ErrorEventHandler(this, event, orderId, design, 13);
        DelegatingCallback onError = new DelegatingCallback(17, errorCallback);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
        // Follows the RxJava subscribe contract: a NullPointerException is rethrown as it is, and
        // any other Throwable goes to HashCombiner.wrapInNullPointer, whose result is thrown.
        try {
            single.doOnLifecycle(onSubscribe, onDispose).subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw HashCombiner.wrapInNullPointer(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
        // Added to the inherited disposables so this subscription is released with the others held
        // there.
        DisposableKt.addTo(observer, this.disposables);
    }




    public final void printSalesOrder(ErrorActionCategory event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // With an order loaded, the print runs as ActionDispatcher kind 12 behind guardReprint;
        // without one, nothing is printed.
        SalesOrderDetailModel detail = (SalesOrderDetailModel) orderDetail.getValue();
        if (detail != null) {
            guardReprint(event, new ActionDispatcher(12, this, detail, event));
        } else {
            // The error carries a new Print category rather than the event that was passed in, so
            // a retry through doOnErrorAction prints again.
            errorEvent.setValue(new Event(new Pair(
                    new ErrorActionCategory.Print(),
                    new Throwable("Rincian pesanan belum berhasil di-load")
            )));
        }
    }



    public final void shareOrder(ErrorActionCategory.Share category, String filePath) {
        SalesOrderDetailModel detail = (SalesOrderDetailModel) this.orderDetail.getValue();
        // lastShareTarget is stored before the order is checked, so a later retry uses this target
        // even when this call found no order. With no order, nothing else happens and no error is
        // posted.
        this.lastShareTarget = filePath;
        if (detail != null) {
            guardReprint(category, new ActionDispatcher(13, filePath, this, detail));
        }
    }


    /**
     * Reads orderDetail twice: first for the summary id, then to set printed to true on the held
     * object in place. orderDetail itself is not set again, but later guardReprint calls see the
     * order as printed.
     */
    public final Single markPrinted() {
        LiveData detail = orderDetail;
        SalesOrderDetailModel current = (SalesOrderDetailModel) detail.getValue();

        // orderId stays null when no order or summary is loaded, and it is passed on as null.
        Long orderId = null;
        if (current != null) {
            SummarySalesInvoiceDetail summary = current.getSummary();
            if (summary != null) {
                orderId = summary.getId();
            }
        }
        SalesOrderDetailModel latest = (SalesOrderDetailModel) detail.getValue();
        if (latest != null) {
            SummarySalesInvoiceDetail summary = latest.getSummary();
            if (summary != null) {
                summary.setPrinted(true);
            }
        }

        // The local flag and this event are set when markPrinted is called, not when the returned
        // Single completes, so they stay set even if the request fails.
        printedEvent.postValue(new Event(true));
        return SalesRepository.INSTANCE.setSalesPrintedOrder(orderId);
    }

    public final void guardReprint(ErrorActionCategory category, ActionDispatcher dispatcher) {
        SalesOrderDetailModel detail = (SalesOrderDetailModel) this.orderDetail.getValue();
        // With no order loaded, the dispatcher is dropped without running.
        if (detail != null) {
            SummarySalesInvoiceDetail summary = detail.getSummary();
            Boolean printed = summary != null ? summary.getPrinted() : null;
            // Example: printed is true and isReprintSalesOrder() is false, so the action is held
            // and reprintConfirm fires. If printed is true with reprint allowed, or printed is
            // false, the action runs at once. With no summary, printed is null and goes through
            // orFalse.
            if (PrimitiveExtensionsKt.orFalse(printed) && !StaticData.INSTANCE.isReprintSalesOrder()) {
                // A new guarded call replaces any action still pending, so only the latest one
                // runs on confirmation.
                this.pendingReprint = dispatcher;
                this.reprintConfirm.setValue(new Event(category));
                return;
            }
            dispatcher.invoke();
        }
    }


    /** The order and the PDF service under the names the options sheet's handlers use. */
    public final MutableLiveData<SalesOrderDetailModel> salesOrderDetail;
    public final SalesOrderPdfService salesRepository;
}
