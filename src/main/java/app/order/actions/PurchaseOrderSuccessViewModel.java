/*
 * Holds the state of the purchase order success screen and starts its share and print requests.
 * sendShareIntent sends the order summary to the server. printInvoice either hands the loaded
 * order straight to the screen or, when the configured design is not the default one, asks
 * printPngRemote for a rendered PNG through printAsImage. Both requests subscribe with handlers
 * built from PurchaseOrderShareResultAction and other callback classes. These handlers write back
 * into the LiveData fields here, and each subscription is registered with the inherited
 * compositeDisposable. The button methods only post Unit events.
 */
package app.order.actions;

import io.reactivex.rxjava3.internal.functions.Functions;
import org.koin.java.KoinJavaComponent;
import purchaseorder.domain.PurchaseOrderPdfPrinter;
import app.dbsettings.DelegatingCallback;
import androidx.lifecycle.MutableLiveData;

import app.deliveryorder.detail.ErrorEventHandler;
import app.ui.base.FilterSelectionViewModel;
import binding.TextBindingAdapter;
import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderDetailModel;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModel;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModelKt;
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import orderdomain.FetchDesignUseCase;
import orderdomain.PrintPngRemote;
import orderdomain.SendOverviewRemote;
import common.HashCombiner;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import observers.SubscribeObserver;
import io.reactivex.rxjava3.functions.Action;

public final class PurchaseOrderSuccessViewModel extends FilterSelectionViewModel {
    /**
     * Set from outside. A null value means the order is not loaded: printInvoice then posts a
     * Print error, and the mark-printed handlers pass a null id.
     */
    public PurchaseOrderDetailModel purchaseOrderDetail;
    public final FetchDesignUseCase on_fetch_design;
    public final PrintPngRemote printPngRemote;
    public final SendOverviewRemote createInvoiceRemote;
    /**
     * Set to true when a share or image-print request subscribes, and back to false when the share
     * fails or the bitmap arrives.
     */
    public final MutableLiveData<Boolean> loading_event;
    public final MutableLiveData share_preview_event;
    public final MutableLiveData tmp_file_event;
    /**
     * Filled by share failures, tagged with the Share category.
     */
    public final MutableLiveData<Event<Pair<ErrorActionCategory, Throwable>>> share_error_event;
    /**
     * Receives the loaded order when the configured design is the default one, so the screen
     * prints it without a server render.
     */
    public final MutableLiveData<Event<PurchaseOrderDetailModel>> print_ready_event;
    public final MutableLiveData<Event<Pair<ErrorActionCategory, Throwable>>> print_error_event;
    /**
     * Carries the rendered bitmap from printAsImage, wrapped in a BitmapItemList.
     */
    public final MutableLiveData<Event<app.bitmap4.BitmapItemList>> bitmap_event;
    public final MutableLiveData tmp_file_png_event;
    /**
     * Set and cleared by the progress handlers (actionIds 1 to 3), separately from loading_event.
     */
    public final MutableLiveData<Event<Boolean>> progress_event;
    /**
     * The sink that UiHelper.postErrorEvent writes to when the progress error handler runs.
     */
    public final MutableLiveData<Event<Throwable>> error_logger;
    public final MutableLiveData overview_page_event;
    /** The PDF source of a share in a design other than the default: the module's PurchaseOrderPdfRemote. */
    public final PurchaseOrderPdfPrinter designRepository = KoinJavaComponent.get(PurchaseOrderPdfPrinter.class);
    /** The success screen's three buttons: close (cancel), find again and go to detail. */
    public final MutableLiveData<Event<Unit>> actionEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> resultEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> finishEvent = new MutableLiveData<>();
    /** The loaded order and the phone number it is shared to. */
    public final MutableLiveData<Event<Pair<PurchaseOrderDetailModel, String>>> shareEvent = new MutableLiveData<>();

    /**
     * Every LiveData is created here, before any request can post to it.
     */
    public PurchaseOrderSuccessViewModel(FetchDesignUseCase fetchDesignUseCase, PrintPngRemote printPngRemote, SendOverviewRemote sendOverviewRemote) {
        this.on_fetch_design = fetchDesignUseCase;
        this.printPngRemote = printPngRemote;
        this.createInvoiceRemote = sendOverviewRemote;
        this.loading_event = new MutableLiveData();
        this.share_preview_event = new MutableLiveData();
        this.tmp_file_event = new MutableLiveData();
        this.share_error_event = new MutableLiveData();
        this.print_ready_event = new MutableLiveData();
        this.print_error_event = new MutableLiveData();
        this.bitmap_event = new MutableLiveData();
        this.tmp_file_png_event = new MutableLiveData();
        this.progress_event = new MutableLiveData();
        this.error_logger = new MutableLiveData();
        this.overview_page_event = new MutableLiveData();
    }

    /**
     * Requests a PNG render of order poId in the given design. While the request runs, loading is
     * on. On success the bitmap is published; on failure ErrorEventHandler handles it, given the
     * order id, the design and the original event.
     */
    public final void printAsImage(long poId, TypePrinterGoogleModel design, ErrorActionCategory event) {
        Intrinsics.checkNotNullParameter(design, "design");
        Intrinsics.checkNotNullParameter(event, "event");
        // The parameters ask for "png" output with the design's id run through orZero, together
        // with a true flag.
        SalesShareParamModel model = new SalesShareParamModel(poId, PrimitiveExtensionsKt.orZero(design.getId()), "png",
                Boolean.TRUE);
        Single source = this.printPngRemote.printPng(model);
        PurchaseOrderShareResultAction onSubscribeAction = new PurchaseOrderShareResultAction(this, 9);
        DelegatingCallback onSubscribe = new DelegatingCallback(15, onSubscribeAction);
        Action onDispose = Functions.EMPTY_ACTION;
        PurchaseOrderShareResultAction onSuccessAction = new PurchaseOrderShareResultAction(this, 10);
        DelegatingCallback onSuccess = new DelegatingCallback(16, onSuccessAction);
        ErrorEventHandler errorHandler = new ErrorEventHandler(this, event, poId, design, 8);
        DelegatingCallback onError = new DelegatingCallback(17, errorHandler);
        // ConsumerSingleObserver sends a success value to onSuccess and a failure to onError, and
        // it is itself the Disposable that is registered afterwards.
        ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
        // Any failure other than a NullPointerException is rethrown wrapped in one.
        try {
            source.subscribe(new SubscribeObserver(observer, onSubscribe, onDispose));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw HashCombiner.toNullPointerException(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
        // Registration happens only after subscribe returns, so a subscribe that throws leaves
        // nothing in compositeDisposable.
        TextBindingAdapter.addTo(observer, this.compositeDisposable);
    }

    /**
     * Sends the order summary to the server first. On success, PurchaseOrderActionCallback
     * receives the result along with shareType. On failure, action 5 clears loading and posts a
     * Share error.
     */
    public final void sendShareIntent(long poId, String shareType) {
        // The summary must reach the server before the share mode is acted on; the mode only
        // travels as far as the success callback.
        Single source = this.createInvoiceRemote.sendSalesSummaryToServer(poId);
        PurchaseOrderShareResultAction onSubscribeAction = new PurchaseOrderShareResultAction(this, 4);
        DelegatingCallback onSubscribe = new DelegatingCallback(9, onSubscribeAction);
        Action onDispose = Functions.EMPTY_ACTION;
        // Captures shareType so the success handler knows whether to share, print or share to
        // WhatsApp.
        PurchaseOrderActionCallback onSuccessAction = new PurchaseOrderActionCallback(this, shareType, 0);
        DelegatingCallback onSuccess = new DelegatingCallback(10, onSuccessAction);
        PurchaseOrderShareResultAction onErrorAction = new PurchaseOrderShareResultAction(this, 5);
        DelegatingCallback onError = new DelegatingCallback(11, onErrorAction);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
        // Any failure other than a NullPointerException is rethrown wrapped in one.
        try {
            source.subscribe(new SubscribeObserver(observer, onSubscribe, onDispose));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw HashCombiner.toNullPointerException(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
        // Adding the observer to the composite means that disposing the composite also disposes
        // this observer and cancels a request that is still running.
        CompositeDisposable disposables = this.compositeDisposable;
        disposables.add(observer);
        disposables.add(observer);
    }

    /**
     * event is passed on only to the image path, where ErrorEventHandler receives it.
     */
    public final void printInvoice(ErrorActionCategory event) {
        Intrinsics.checkNotNullParameter(event, "event");
        PurchaseOrderDetailModel purchaseOrderDetailModel = this.purchaseOrderDetail;
        if (purchaseOrderDetailModel != null) {
            // The configured design printer comes from StaticData. orDefault supplies a design
            // model from TypePrinterGoogleModelKt in place of whatever
            // getPurchaseOrderDesignPrinter returns, and isDefault on the result decides the
            // branch.
            TypePrinterGoogleModel model = TypePrinterGoogleModelKt.orDefault(StaticData.INSTANCE.getVeltaRexDesign()
                    .getPurchaseOrderDesignPrinter());
            if (model.isDefault()) {
                print_ready_event.setValue(new Event<>(purchaseOrderDetailModel));
            } else {
                // The order id comes from the summary, through orZero, and is handed on together
                // with the chosen design.
                printAsImage(PrimitiveExtensionsKt.orZero(purchaseOrderDetailModel.getSummary().getId()), model, event);
            }
        } else {
            // With no order loaded, nothing is printed. Observers get a Print-tagged pair holding
            // a fixed message.
            print_error_event.setValue(new Event<>(new Pair<>(new ErrorActionCategory.Print(),
                    new Throwable("Rincian pengiriman pesanan belum berhasil di-load"))));
        }
    }

    /**
     * Each button method posts a fresh Event, so observers can treat every tap as its own
     * occurrence.
     */
    public final void onCancelResult() {
        actionEvent.setValue(new Event<>(Unit.INSTANCE));
    }

    public final void onFindAgain() {
        resultEvent.setValue(new Event<>(Unit.INSTANCE));
    }

    public final void onGoToDetail() {
        finishEvent.setValue(new Event<>(Unit.INSTANCE));
    }

    /** The shared file's event under the name the success handler resets it by (a null file and an empty mode). */
    public final MutableLiveData getProgressEvent() {
        return tmp_file_event;
    }
}
