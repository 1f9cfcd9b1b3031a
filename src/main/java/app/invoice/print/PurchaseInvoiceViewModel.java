/*
 * Backs the purchase invoice print and share flow: it requests invoice overviews, PNG renderings
 * and the printed flag through its repositories, and reports progress and results to the UI
 * through MutableLiveData fields. Each flow builds an RxJava Single, hooks the loading flag on
 * subscribe, and hands success and error values to handler objects that write back into these
 * fields. InvoiceActionHandler and ShareOrPrintHandler are handlers of this kind, each selected by
 * an integer. The invoice field is shared state: loadInvoiceDetail and ShareOrPrintHandler set it
 * from a loaded overview, and markPrinted reads its summary id.
 */
package app.invoice.print;

import app.file.importer.LambdaDispatcher;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModel;
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseInvoiceDetailModel;
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseSummaryModel;
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import app.ui.base.FilterSelectionViewModel;
import binding.TextBindingAdapter;
import app.bribetia.ActionDispatcher;
import app.projectinput.PurchaseActionFunction;
import app.dispatch3.SelectorCallback;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import salesorder.input.FunctionAdapter;
import app.parcel.util.ParcelListReader;
import androidx.lifecycle.Transformations;
import common.HashCombiner;
import app.purchaseinvoice.api.OverviewApi;
import app.purchaseinvoice.api.PrintPdfApi;
import app.purchaseinvoice.api.PrintPngApi;
import app.purchaseinvoice.api.SetPrintedApi;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.utlis.Event;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.rxjava3.internal.observers.DisposableLambdaObserver;
import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseInvoiceViewModel extends FilterSelectionViewModel {
    /**
     * Used by markPrinted for the setPrinted request.
     */
    public final SetPrintedApi printRepository;
    public final OverviewApi invoiceRepository;

    public final PrintPdfApi detailRepository;

    /**
     * Used by printSalesBitmap for the printPng request.
     */
    public final PrintPngApi salesShareRepository;

    // Internal state.
    public final MutableLiveData bitmapEvent;
    /**
     * Carries an Event of Pair(invoice detail, tag): "SHARE" or "SHARE_WA" from
     * ShareOrPrintHandler, or whatever tag loadInvoiceDetail was given.
     */
    public final MutableLiveData shareEvent;
    /**
     * Error sink that UiHelper.postErrorEvent feeds when a print result fails.
     */
    public final MutableLiveData errorLog;
    /**
     * Receives the invoice when the configured design printer is the default one, in place of a
     * PNG print.
     */
    public final MutableLiveData printInvoiceEvent;
    public final MutableLiveData loading;
    public final MutableLiveData paperEvent;
    public final MutableLiveData navigationEvent;
    /**
     * Receives Pair(file, target) when an exportInvoice stream succeeds.
     */
    public final MutableLiveData messageEvent;
    /**
     * Holds TRUE or FALSE inside an Event, set by InvoiceActionHandler branches 3 to 5.
     */
    public final MutableLiveData printCompletedEvent;
    /**
     * Receives Pair(ErrorActionCategory, Throwable): Print for the "PRINT" tag and Share for any
     * other tag.
     */
    public final MutableLiveData errorEvent;

    // Current invoice.
    public PurchaseInvoiceDetailModel invoice;

    /**
     * Parameter names do not match the fields they fill: the OverviewApi named printRepository
     * becomes invoiceRepository, and the SetPrintedApi named printPdfRepository becomes
     * printRepository. Go by the types when changing the wiring.
     */
    public PurchaseInvoiceViewModel(
            OverviewApi printRepository,
            PrintPdfApi detailRepository,
            PrintPngApi salesShareRepository,
            SetPrintedApi printPdfRepository
    ) {
        this.invoiceRepository = printRepository;
        this.detailRepository = detailRepository;
        this.salesShareRepository = salesShareRepository;
        this.printRepository = printPdfRepository;

        this.loading = new MutableLiveData();
        this.printCompletedEvent = new MutableLiveData();
        this.errorLog = new MutableLiveData();
        this.messageEvent = ParcelListReader.newLiveData();
        Transformations.map(
            new MutableLiveData(Boolean.valueOf(StaticData.INSTANCE.isPrintInvoice())),
            new ModelMapper(4)
        );
        this.shareEvent = new MutableLiveData();
        this.errorEvent = new MutableLiveData();
        this.navigationEvent = new MutableLiveData();
        this.printInvoiceEvent = new MutableLiveData();
        this.bitmapEvent = new MutableLiveData();
        this.paperEvent = new MutableLiveData();
    }

    /**
     * The Single must emit a File, because InvoiceActionHandler branch 0 casts each item and
     * chains markPrinted onto it. Loading is raised on subscribe and ActionDispatcher 6 runs when
     * the Single ends. The success value goes with to onto messageEvent through
     * ShareOrPrintHandler 0, and an error goes to PurchaseActionFunction 13 together with the
     * invoice.
     */
    public final void exportInvoice(Single invoiceObservable, String to,  PurchaseInvoiceDetailModel invoice) {
        Intrinsics.checkNotNullParameter(invoiceObservable, "data");
        Intrinsics.checkNotNullParameter(to, "to");
        Intrinsics.checkNotNullParameter(invoice, "invoice");
        InvoiceActionHandler markPrintedHandler = new InvoiceActionHandler(this, 0);
        Single markPrintedObservable = invoiceObservable.flatMap(new FunctionAdapter(27, 
            markPrintedHandler));

        Single threadObservable = RxExtensionKt.threadIO(markPrintedObservable);
        InvoiceActionHandler loadingHandler = new InvoiceActionHandler(this, 1);

        SingleDoOnSubscribe loadingObservable = new SingleDoOnSubscribe(
            threadObservable,
            new SelectorCallback(17, loadingHandler)
        );

        // SingleDoFinally runs this action once, after success, error or disposal.
        ActionDispatcher actionDispatcher = new ActionDispatcher(this, 6);
        Single wrappedObservable = new SingleDoFinally(loadingObservable, actionDispatcher);
        ShareOrPrintHandler errorHandler = new ShareOrPrintHandler(this, to, 0);
        SelectorCallback errorCallback = new SelectorCallback(18, errorHandler);
        PurchaseActionFunction purchaseActionFunction = new PurchaseActionFunction(13, this, invoice);
        SelectorCallback callback2 = new SelectorCallback(19, purchaseActionFunction);
        // ConsumerSingleObserver takes the success consumer first and the error consumer second,
        // so errorCallback receives the file and callback2 receives the failure.
        ConsumerSingleObserver pair = new ConsumerSingleObserver(errorCallback, callback2);
        wrappedObservable.subscribe(pair);
        TextBindingAdapter.addTo(pair, disposables);
    }

    /**
     * Requests the invoice rendered as PNG, using the design's id passed through orZero, and sends
     * the flag TRUE with it. Branch 6 raises loading on subscribe, branch 7 clears it and routes
     * the bitmap by paper width, and failures go to LambdaDispatcher 1 with the same invoice id
     * and design.
     */
    public final void printSalesBitmap(long invoiceId, TypePrinterGoogleModel printerModel) {
        Intrinsics.checkNotNullParameter(printerModel, "design");
        SalesShareParamModel shareParam = new SalesShareParamModel(invoiceId, PrimitiveExtensionsKt.orZero(printerModel.getId()), "png", Boolean.TRUE);
        Single observable = salesShareRepository.printPng(shareParam);
        InvoiceActionHandler loadingHandler = new InvoiceActionHandler(this, 6);
        SelectorCallback loadingCallback = new SelectorCallback(23, loadingHandler);
        // No scheduler is applied here, so the callbacks run on whatever thread printPng emits on.
        Single threadObservable = observable;
        Action emptyAction = Functions.EMPTY_ACTION;
        InvoiceActionHandler bitmapHandler = new InvoiceActionHandler(this, 7);
        SelectorCallback bitmapCallback = new SelectorCallback(24, bitmapHandler);
        LambdaDispatcher printSalesBitmapHandler = new LambdaDispatcher(this, invoiceId, printerModel, 1);
        SelectorCallback callback2 = new SelectorCallback(25, printSalesBitmapHandler);
        ConsumerSingleObserver pair = new ConsumerSingleObserver(bitmapCallback, callback2);
        // Subscribe with error handling.
        try {
            // A NullPointerException from subscribing is rethrown unchanged. Any other Throwable
            // is passed to HashCombiner.toNullPointerException, and its result is thrown.
            // A Single takes its subscribe hook through SingleDoOnSubscribe; the dispose action is empty.
            new SingleDoOnSubscribe(threadObservable, loadingCallback).subscribe(pair);
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable t) {
            throw HashCombiner.toNullPointerException(
                t,
                t,
                "Actually not, but can't throw other exceptions due to RS",
                t
            );
        }
        TextBindingAdapter.addTo(pair,  disposables);
    }

    /**
     * Loads the overview for invoiceId. InvoiceActionHandler with index 8 hits its default branch
     * and raises loading on subscribe. ShareOrPrintHandler action 1 acts on the detail according
     * to to, and ShareOrPrintHandler's default action posts any error to errorEvent.
     */
    public final void sendInvoice(long invoiceId, String to) {
        Single invoiceObservable = invoiceRepository.getOverview(invoiceId);
        SelectorCallback loadingCallback = new SelectorCallback(
            26, new InvoiceActionHandler(this, 8));

        Single invoiceObservableThread = invoiceObservable;
        Action emptyAction = Functions.EMPTY_ACTION;
        ShareOrPrintHandler bitmapHandler = new ShareOrPrintHandler(this, to, 1);
        SelectorCallback bitmapCallback = new SelectorCallback(27, bitmapHandler);

        ShareOrPrintHandler loadingHandler = new ShareOrPrintHandler(this, to);
        SelectorCallback callback2 = new SelectorCallback(28, loadingHandler);
        ConsumerSingleObserver pair = new ConsumerSingleObserver(bitmapCallback, callback2);
        // Subscribe with error handling.
        try {
            new SingleDoOnSubscribe(invoiceObservableThread, loadingCallback).subscribe(pair);
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable t) {
            throw HashCombiner.toNullPointerException(
                t,
                t,
                "Actually not, but can't throw other exceptions due to RS",
                t
            );
        }
        // Add disposable.
        CompositeDisposable disposables = this.disposables;
        disposables.add(pair);
        disposables.add(pair);
    }

    /**
     * Loads the saved invoice's overview to print or share it ("PRINT", "SHARE", "SHARE_WA"): the
     * detail goes out on shareEvent with the tag, a failure on errorEvent with the matching action.
     */
    public final void loadInvoiceDetail(long invoiceId, String tag) {
        // The category is fixed before subscribing (for example, tag "SHARE_WA" gives Share) and
        // is used only if the request fails.
        ErrorActionCategory category = "PRINT".equals(tag) ? new ErrorActionCategory.Print(null) : new ErrorActionCategory.Share(null);
        Disposable request = this.invoiceRepository.getOverview(invoiceId)
                .doOnSubscribe(started -> setLoading(true))
                .doFinally(() -> setLoading(false))
                .subscribe(detail -> {
                    // The cast throws ClassCastException if getOverview emits another type; the
                    // detail is stored before posting, so shareEvent observers and later
                    // markPrinted calls see the same invoice.
                    this.invoice = (PurchaseInvoiceDetailModel) detail;
                    this.shareEvent.setValue(new Event<>(new kotlin.Pair<>(detail, tag)));
                }, error -> this.errorEvent.setValue(new Event<>(new kotlin.Pair<>(category, error))));
        disposables.add(request);
    }

    /**
     * Posts through setValue, so callers must be on the main thread; the handler classes use this
     * method both to raise and to lower the flag.
     */
    public final void setLoading(boolean loading) {
        MutableLiveData loadingEvent = this.loading;
        loadingEvent.setValue(Boolean.valueOf(loading));
    }

    /**
     * Reads the summary id first, then flags the local summary as printed, then returns setPrinted
     * for that id. With no invoice or no summary, the id is null and orZero is applied. The local
     * flag is set on every call, whatever the request later returns.
     */
    public final Single markPrinted() {
        PurchaseSummaryModel summary = null;
        // Example: an invoice whose summary id is 42 yields 42, while a null invoice or a null
        // summary yields null here.
        Long invoiceId = (invoice != null && (summary = invoice.getSummary()) != null ? summary.getId() : null);
        PurchaseInvoiceDetailModel invoice = this.invoice;
        if(invoice != null) {
            PurchaseSummaryModel purchaseSummaryModel = invoice.getSummary();
            if(purchaseSummaryModel != null) {
                purchaseSummaryModel.setPrinted(Boolean.TRUE);
            }
        }
        Single result = printRepository.setPrinted(
            PrimitiveExtensionsKt.orZero(invoiceId)
        );
        return result;
    }
}
