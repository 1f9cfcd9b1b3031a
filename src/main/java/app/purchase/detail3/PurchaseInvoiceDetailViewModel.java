/*
 * Holds the LiveData state of a purchase receipt detail screen and starts its server calls.
 * initialize stores the flags, pushes the payment into detailSource and the invoice id into
 * invoiceIdLiveData, then calls loadInvoice. Several mapped LiveData are built from detailSource
 * and from the id in the constructor, so they follow whatever initialize sets. loadInvoice
 * subscribes to the overview request, and the subscription is added to the disposables it
 * inherits. printInvoice marks the loaded invoice's summary as printed locally and returns the
 * server's set-printed Single, which the caller must subscribe to.
 */
package app.purchase.detail3;

import app.purchase.mapping.PurchaseMappingFunction;

import app.purchaseinvoice.api.OverviewApi;
import app.purchaseinvoice.api.PrintPdfApi;
import app.purchaseinvoice.api.PrintPngApi;
import app.purchaseinvoice.api.SetPrintedApi;

import app.purchase.detail3.CallbackAdapter;

import app.ui.base.FilterSelectionViewModel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseInvoiceDetailModel;
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseSummaryModel;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.velsalia.mobile.core.repository.sales.model.PaymentModel;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import observers.SubscribeObserver;
import io.reactivex.rxjava3.functions.Action;

public final class PurchaseInvoiceDetailViewModel extends FilterSelectionViewModel {
    public final PrintPngApi dataSource;
    public final MutableLiveData detail;
    public final MutableLiveData detailSource;
    public final MediatorLiveData detailMapped;
    public final MutableLiveData emailSource;
    public final MutableLiveData<Event<Object>> emailState;
    public final MutableLiveData<Event<String>> errorState;
    /**
     * Set in initialize: true if either money-return flag was passed.
     */
    public boolean printing;
    public final SetPrintedApi mapper;
    public final MutableLiveData<Event<Object>> imageEvent;
    public final MutableLiveData invoiceIdLiveData;
    public final MutableLiveData<PurchaseInvoiceDetailModel> invoiceLiveData;
    /** The loaded invoice the screen prints; the screen copies each loaded invoice into it. */
    public final MutableLiveData<PurchaseInvoiceDetailModel> printModel = new MutableLiveData<>();
    /** The invoice to print on the default design (the receipt handler posts it). */
    public final MutableLiveData<Event<PurchaseInvoiceDetailModel>> printEvent = new MutableLiveData<>();
    /** The server's rendering of the invoice as a file, under the name the receipt handler reads. */
    public final PrintPdfApi fileRepository;
    public final MediatorLiveData summaryMapped;
    public final PrintPdfApi printer;
    public final MutableLiveData<Boolean> loading;
    public final MutableLiveData<Event<Integer>> pdf;
    /**
     * Holds the isOutstanding flag from initialize.
     */
    public boolean pending;
    public final MutableLiveData<Event<Object>> printState;
    public final MutableLiveData printSource;
    public final OverviewApi repository;
    public final MutableLiveData<Boolean> shareSource;
    public final MutableLiveData<String> shareState;
    public final MediatorLiveData statusMapped;
    public final MutableLiveData<Event<Integer>> summary;
    public final MutableLiveData summarySource;
    public final MediatorLiveData totalMapped;
    public final MutableLiveData pdfSource;
    public boolean ready;

    public PurchaseInvoiceDetailViewModel(final OverviewApi repository, final PrintPdfApi printer, final PrintPngApi dataSource, final SetPrintedApi mapper) {
        this.repository = repository;
        this.printer = printer;
        this.dataSource = dataSource;
        this.mapper = mapper;
        // detail and detailSource hold one object, so a value set through either is seen by both.
        // The same holds for summary and summarySource, pdf and pdfSource, and printState and
        // printSource.
        MutableLiveData detailSource = new MutableLiveData();
        this.detailSource = detailSource;
        this.detail = detailSource;
        MutableLiveData summarySource = new MutableLiveData();
        this.summarySource = summarySource;
        this.summary = summarySource;
        MutableLiveData pdfSource = new MutableLiveData();
        this.pdfSource = pdfSource;
        this.pdf = pdfSource;
        MutableLiveData printSource = new MutableLiveData();
        this.printSource = printSource;
        this.printState = printSource;
        this.invoiceLiveData = new MutableLiveData();
        // fileRepository is the very printer instance passed in, so both fields reach the same
        // API.
        this.fileRepository = printer;
        this.emailSource = new MutableLiveData();
        this.emailState = new MutableLiveData();
        this.imageEvent = new MutableLiveData();
        this.shareSource = new MutableLiveData();
        this.shareState = new MutableLiveData();
        this.loading = new MutableLiveData();
        this.errorState = new MutableLiveData();
        // summaryMapped and detailMapped both derive from detailSource, through
        // PurchaseDetailHandler kinds 5 and 6, each given this view model. Setting the payment in
        // initialize therefore drives both.
        this.summaryMapped = Kg.a_2.V(detailSource, new PurchaseDetailHandler(this, 5));
        // Starts at 0L, so a loadInvoice call made before initialize supplies an id goes through
        // the isNotZeroOrNull check with 0.
        this.invoiceIdLiveData = new MutableLiveData(Long.valueOf(0L));
        this.totalMapped = Kg.a_2.V(this.invoiceIdLiveData, new PurchaseMappingFunction(15));
        this.detailMapped = Kg.a_2.V(detailSource, new PurchaseDetailHandler(this, 6));
        this.statusMapped = Kg.a_2.V(detailSource, new PurchaseMappingFunction(16));
    }

    public final void loadInvoice() {
        if (FunctionUtilKt.isNotZeroOrNull((Long) this.invoiceIdLiveData.getValue())) {
            // orZero turns a null id into 0. The guard above has already passed, so the id is read
            // a second time here.
            long orZero = PrimitiveExtensionsKt.orZero((Long) this.invoiceIdLiveData.getValue());
            Single overview = this.repository.getOverview(orZero);
            // The three PurchaseDetailHandler kinds decide the behaviour. The CallbackAdapter
            // kinds 26 to 28 only wrap them, since every adapter branch forwards unchanged.
            final PurchaseDetailHandler handler = new PurchaseDetailHandler(this, 0);
            final CallbackAdapter mapper = new CallbackAdapter(26, handler);
            // Calling getClass throws a NullPointerException here if getOverview returned null,
            // before anything is subscribed.
            overview.getClass();
            final Action scheduler = Functions.EMPTY_ACTION;
            PurchaseDetailHandler onError = new PurchaseDetailHandler(this, 1);
            final CallbackAdapter consumer = new CallbackAdapter(27, onError);
            PurchaseDetailHandler onComplete = new PurchaseDetailHandler(this, 2);
            final CallbackAdapter action = new CallbackAdapter(28, onComplete);
            // ConsumerSingleObserver takes the success consumer first and the error consumer
            // second. Handler kind 1 therefore receives the loaded overview and handler kind 2 any
            // error, whatever the local names say.
            final ConsumerSingleObserver consumerPair = new ConsumerSingleObserver(consumer, action);
            try {
                // The observer chain gets the success/error pair, the kind 0 handler as mapper and
                // an action that does nothing.
                final SubscribeObserver subscribeObserver = new SubscribeObserver(consumerPair, mapper, scheduler);
                overview.subscribe(subscribeObserver);
            } catch (NullPointerException ex) {
                throw ex;
            } catch (final Throwable t) {
                throw A.g_2.q(t, t, "Actually not, but can't throw other exceptions due to RS", t);
            }
            final CompositeDisposable disposables = this.disposables;
            // Registering consumerPair in the inherited disposables ties this subscription to the
            // view model's disposal.
            disposables.add(consumerPair);
            disposables.add(consumerPair);
        }
    }

    /**
     * Takes the receipt the screen was started with: the payment shows at once, and the invoice it
     * pays (the id the purchase input hands on) is loaded for printing and sharing. The flags tell
     * an outstanding payment and a money return (of a purchase) apart; a return adds the payment
     * to the total instead of taking it off.
     */
    public final void initialize(final PaymentModel paymentModel, final boolean isOutstanding, final boolean isMoneyReturn, final boolean isMoneyReturnPurchase, final long invoiceId) {
        // The id must be set before loadInvoice, because loadInvoice reads it from
        // invoiceIdLiveData. An id of 0 goes through the same zero check as the default value.
        // These setValue calls must run on the main thread.
        this.pending = isOutstanding;
        this.printing = isMoneyReturn || isMoneyReturnPurchase;
        this.detailSource.setValue(paymentModel);
        this.invoiceIdLiveData.setValue(invoiceId);
        loadInvoice();
    }

    /** The share view's print: the screen prints the loaded invoice (printModel) on this event. */
    public final void onPrintClick() {
        this.printSource.setValue(new Event<Object>(kotlin.Unit.INSTANCE));
    }

    public final void setLoading(final boolean value) {
        // Uses setValue, so only main-thread callers may toggle the loading state.
        this.loading.setValue(value);
    }

    /**
     * If no invoice is loaded or it has no summary, id stays null and orZero sends 0 to
     * setPrinted. The local summary is marked printed at once, before the returned Single is
     * subscribed and whatever the server replies. Because the model is changed in place without
     * setValue, observers of invoiceLiveData are not notified of it.
     */
    public final Single printInvoice() {
        Long id = null;
        final PurchaseInvoiceDetailModel purchaseInvoiceDetailModel = (PurchaseInvoiceDetailModel) this.invoiceLiveData.getValue();
        final PurchaseSummaryModel summary;
        if (purchaseInvoiceDetailModel != null && (summary = purchaseInvoiceDetailModel.getSummary()) != null) {
            id = summary.getId();
        }
        final PurchaseInvoiceDetailModel purchaseInvoiceDetailModel2 = (PurchaseInvoiceDetailModel) this.invoiceLiveData.getValue();
        if (purchaseInvoiceDetailModel2 != null) {
            final PurchaseSummaryModel summary2 = purchaseInvoiceDetailModel2.getSummary();
            if (summary2 != null) {
                summary2.setPrinted(Boolean.TRUE);
            }
        }
        return this.mapper.setPrinted(PrimitiveExtensionsKt.orZero(id));
    }
}
