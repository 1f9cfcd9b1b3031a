/*
 * Keeps the success screen's state after a requisition is saved and drives its print and share
 * flows as RxJava chains whose results reach the screen through LiveData events. fetchReceipt
 * loads the requisition and hands it to ShareTargetCallback. That callback stores it in
 * requisition and, by target, posts a share event, posts a print event or calls printRequisition
 * for a rendered image. shareRequisition takes a file Single built by the screen, chains the
 * request from createReceiptRequest, and posts the file with its target. Every subscription is
 * added to disposables.
 */
package app.upload;

import com.velsalia.mobile.core.utlis.Event;

import app.di.provider2.ActionDispatcher;
import belbelor.CallbackDispatcher;
import app.requisition.ui.ArgumentFunction;
import app.file.importer.LambdaDispatcher;
import app.product.request.RequestMapper;
import app.model.ui.RequisitionDetailUiModel;
import app.model.ui.SummaryUiModel;
import app.report.ReportDataSource;
import app.report.ReportUseCase;
import app.report.ReportViewModel;
import holder2.PurchaseRequisitionOverviewApi;
import app.ui.base.FilterSelectionViewModel;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModel;
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.internal.functions.Functions;
import observers.SubscribeObserver;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Action;

public final class RequisitionSavedSuccessViewModel extends FilterSelectionViewModel {

    /**
     * Starts null; it is set when a fetch succeeds and read by createReceiptRequest.
     */
    public RequisitionDetailUiModel requisition;
    public final PurchaseRequisitionOverviewApi receiptRepository;
    public final ReportViewModel printRepository;
    public final ReportDataSource shareUseCase;
    public final ReportUseCase receiptRequestFactory;

    public final MutableLiveData shareTargetEvent;

    /**
     * Carries an Event of Pair(file, target); after a share it is reset to a null file with an
     * empty target.
     */
    public final MutableLiveData receiptFileEvent;

    public final MutableLiveData receiptStatusEvent;

    public final MutableLiveData errorEvent;

    /**
     * Gets the requisition itself when the configured print design is the default one.
     */
    public final MutableLiveData printEvent;

    public final MutableLiveData loadingState;

    public final MutableLiveData confirmationEvent;

    /**
     * Gets Pair(category, error) when a fetch fails, with a Print category only for the PRINT
     * target.
     */
    public final MutableLiveData shareErrorEvent;

    public final MutableLiveData printErrorEvent;

    public final MutableLiveData previewBitmapEvent;

    /** The screen's names: the share target of a loaded requisition, and the loading state as events. */
    public final MutableLiveData determineShareTargetEvent;

    public final MutableLiveData paymentDocumentStatusEvent;

    public RequisitionSavedSuccessViewModel(
            PurchaseRequisitionOverviewApi receiptRepository,
            ReportViewModel printRepository,
            ReportDataSource shareUseCase,
            ReportUseCase receiptRequestFactory
            ) {
        this.receiptRepository = receiptRepository;
        this.printRepository = printRepository;
        this.shareUseCase = shareUseCase;
        this.receiptRequestFactory = receiptRequestFactory;

        this.shareTargetEvent = new MutableLiveData();
        this.receiptFileEvent = new MutableLiveData();
        this.receiptStatusEvent = new MutableLiveData();
        this.errorEvent = new MutableLiveData();
        this.printEvent = new MutableLiveData();
        this.loadingState = new MutableLiveData();
        this.confirmationEvent = new MutableLiveData();
        this.shareErrorEvent = new MutableLiveData();
        this.printErrorEvent = new MutableLiveData();
        this.previewBitmapEvent = new MutableLiveData();
        // These are aliases, not copies: each pair names one LiveData object, so a value set
        // through either name reaches observers of both.
        this.determineShareTargetEvent = this.shareTargetEvent;
        this.paymentDocumentStatusEvent = this.receiptStatusEvent;
    }

    public final void shareRequisition(
            Single data,
            String to,
            RequisitionDetailUiModel requisition
            ) {
        // The file emitted by data is flat-mapped through action 2, which returns the receipt
        // request mapped by way of that file, so the file is posted only after the receipt request
        // succeeds.
        VeltaRexCallback receiptMapper = new VeltaRexCallback(this, 2);
        Single streams = RxExtensionKt.threadIO(data.flatMap(new CallbackDispatcher(11, receiptMapper)));
        VeltaRexCallback loadingCallback = new VeltaRexCallback(this, 3);
        // Loading turns on when the chain is subscribed; doFinally runs its action after success,
        // after error or on disposal.
        SingleDoOnSubscribe showLoading = new SingleDoOnSubscribe(streams, new ArgumentFunction(7, loadingCallback));
        app.bribetia.ActionDispatcher onReceive = new app.bribetia.ActionDispatcher(this, 25);
        Single chainedSource = new SingleDoFinally(showLoading, onReceive);
        ShareTargetCallback fileCallback = new ShareTargetCallback(this, to, 0);
        ArgumentFunction argumentFunction = new ArgumentFunction(8, fileCallback);
        ActionDispatcher dispatcher = new ActionDispatcher(24, this, requisition);
        ArgumentFunction argumentFunction2 = new ArgumentFunction(9, dispatcher);
        ConsumerSingleObserver consumerPair = new ConsumerSingleObserver(argumentFunction, argumentFunction2);
        // consumerPair is both the observer and the disposable kept in disposables, so clearing
        // them cancels the chain.
        chainedSource.subscribe(consumerPair);
        DisposableKt.addTo(consumerPair, this.disposables);
    }

    public final void printRequisition(long requisitionId, TypePrinterGoogleModel design) {
        // Asks for the requisition rendered as png with the chosen design's id; the success
        // callback, action 1, receives a Bitmap.
        SalesShareParamModel param = new SalesShareParamModel(
                requisitionId,
                PrimitiveExtensionsKt.orZero(design.getId()),
                "png",
                true);
        Single streams = this.shareUseCase.execute(param);
        VeltaRexCallback onSubscribe = new VeltaRexCallback(this, 0);
        ArgumentFunction argumentFunction = new ArgumentFunction(4, onSubscribe);
        Action onDispose = Functions.EMPTY_ACTION;

        VeltaRexCallback onSuccess = new VeltaRexCallback(this, 1);
        ArgumentFunction argumentFunction2 = new ArgumentFunction(5, onSuccess);

        // The error handler keeps the requisition id and design alongside the error.
        LambdaDispatcher onError = new LambdaDispatcher(this, requisitionId, design, 2);
        ArgumentFunction argumentFunction3 = new ArgumentFunction(6, onError);
        ConsumerSingleObserver consumerPair = new ConsumerSingleObserver(argumentFunction2, argumentFunction3);
        // SubscribeObserver gets the action-0 callback, which turns loading on, and
        // Functions.EMPTY_ACTION. A NullPointerException from subscribe is rethrown unchanged; any
        // other throwable goes through the call in the second catch.
        try {
            streams.subscribe(new SubscribeObserver(consumerPair, argumentFunction, onDispose));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw A.g_2.q(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }

        DisposableKt.addTo(consumerPair, this.disposables);
    }

    /**
     * to is PRINT, SHARE or SHARE_WA as passed by ShareOptionAction, and it decides in
     * ShareTargetCallback what happens to the loaded requisition; a failure posts shareErrorEvent
     * instead.
     */
    public final void fetchReceipt(long requisitionId,
            String to) {
        Single streams = this.receiptRepository.execute(requisitionId);
        // Action 8 falls to VeltaRexCallback's default case, which turns loading on when the load
        // is subscribed.
        VeltaRexCallback showLoading = new VeltaRexCallback(this, 8);
        SingleDoOnSubscribe streams2 = new SingleDoOnSubscribe(streams, new ArgumentFunction(13, showLoading));
        // The mapped value must be a RequisitionDetailUiModel, since the success handler casts it
        // to one.
        RequestMapper mapper = new RequestMapper(3);
        CallbackDispatcher dispatcher = new CallbackDispatcher(13, mapper);
        Single single = new SingleMap(streams2, dispatcher);

        ShareTargetCallback receipt = new ShareTargetCallback(this, to, 1);
        ArgumentFunction onReceive = new ArgumentFunction(14, receipt);

        ShareTargetCallback serve = new ShareTargetCallback(this, to);
        ArgumentFunction onError = new ArgumentFunction(15, serve);
        ConsumerSingleObserver consumerPair = new ConsumerSingleObserver(onReceive, onError);
        single.subscribe(consumerPair);
        CompositeDisposable composite = this.disposables;
        composite.add(consumerPair);
        composite.add(consumerPair);
    }

    /**
     * loadingState holds the plain flag while receiptStatusEvent wraps it in an Event; both update
     * together.
     */
    public final void setLoading(boolean state) {
        this.loadingState.setValue(state);
        this.receiptStatusEvent.setValue(new Event<>(state));
    }

    /**
     * Builds the receipt request for the stored requisition. As a side effect it marks the summary
     * printed, when one exists, before the request is returned. Example: with requisition still
     * null, nothing is marked and execute gets orZero of a null id.
     */
    public final Single createReceiptRequest() {
        RequisitionDetailUiModel current = this.requisition;
        SummaryUiModel summary;
        Long requisitionId;
        if (current != null && (summary = current.summary) != null) {
            requisitionId = summary.id;
        } else {
            requisitionId = null;
        }
        if (current != null) {
            SummaryUiModel currentSummary = current.summary;
            if (currentSummary != null) {
                currentSummary.printed = Boolean.TRUE;
            }
        }

        return this.receiptRequestFactory.execute(PrimitiveExtensionsKt.orZero(requisitionId));
    }
}
