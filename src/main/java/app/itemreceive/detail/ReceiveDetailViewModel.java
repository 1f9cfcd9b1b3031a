/*
 * Holds the item receive detail screen's state as LiveData and runs its Rx requests. loadDetail
 * fetches the overview for the key in detailDomain, while the share, PDF download, print,
 * mark-printed and delete methods act on the model held in invoice. Many public fields are
 * aliases, with a View or underscore name pointing to the same MutableLiveData instance, so a
 * write through either name reaches observers of both. The button and enable states are built in
 * the constructor from invoice and a few flags. Every subscription started here is added to the
 * inherited disposables container.
 */
package app.itemreceive.detail;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.customer.input.LambdaDispatcher;
import app.data.flow.ConverterFactory;
import app.data.flow.DataStoreHolder;
import app.deliveryorder.detail.ActionHandler;
import app.deliveryorder.detail.ErrorEventHandler;
import app.deliveryorder3.DispatchingLambda;
import app.dispatch10.ActionDispatcher;
import app.itemreceive.api.ItemReceiveDispatcher;
import app.itemreceive.model.ItemReceiveDetailUiModel;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import livedata.LiveDataTransforms;
import app.itemreceive.model.SummaryItemReceiveDetailUiModel;
import app.parcel.util.ParcelListReader;
import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.alpha.itemreceive.domain.models.LastUpdateUser;
import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModel;
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel;
import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import app.repository.ItemReceiveRepository;
import com.velsalia.mobile.core.repository.profile.ProfileRepository;

import usecase.CacheSource;
import usecase.ConfigSource;
import usecase.ItemReceiveSaveUseCase;

import java.util.ArrayList;
import java.util.List;

import app.save.dialog.ResultSave;
import com.velsalia.mobile.core.repository.salesorder.ProcessHistory;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import kotlin.Pair;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;
import kotlin.Unit;
import io.reactivex.rxjava3.functions.Action;
import androidx.datastore.core.DataStore;
import com.google.gson.Gson;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.kotlin.DisposableKt;

// Backs the item receive detail screen: loading, sharing, downloading and printing.
public final class ReceiveDetailViewModel extends FilterSelectionViewModel {
    /**
     * Source of both the overview fetch in loadDetail and the delete request in deleteReceive.
     */
    public final ItemReceiveRepository detailRepository;
    /**
     * Loading flag; loadingStateView and isLoading are this same instance, and canEdit combines it
     * with invoice.
     */
    public final MutableLiveData<Object> loadingState;
    public final MutableLiveData<Object> loadingStateView;
    /** The loading flag under the name the detail actions read. */
    public final MutableLiveData<Object> isLoading;
    /**
     * Holds the ReceiveDetailKey that loadDetail reads; _receiveDetail, receiveDetail and
     * detailDomainView all refer to this one instance.
     */
    public final MutableLiveData<Object> detailDomain;
    public final MutableLiveData<Object> detailDomainView;
    /**
     * The loaded ItemReceiveDetailUiModel. The title, the button states and the enable flags
     * depend on it, and print, share, download, mark-printed and delete all read it;
     * itemDetailComposite aliases it.
     */
    public final MutableLiveData<Object> invoice = new MutableLiveData<>();
    /** The product sheet's title: the receive's number. */
    // The detail screen (ItemReceiveDetailActivity): each event carries what the
    // ItemReceiveDetailHandler / ItemReceiveDetailCallback case it is observed with reads; the
    // _-named ones are set from the results of the screens the detail opens.
    public final MutableLiveData<ReceiveDetailKey> _receiveDetail;
    public final MutableLiveData<ReceiveDetailKey> receiveDetail;
    public final MutableLiveData<Object> detailState = new MutableLiveData<>();
    public final MutableLiveData<Object> detailItems = new MutableLiveData<>();
    /** The summary's label and value rows, for the detail transaction grid. */
    public final MutableLiveData<List<GenericIdAndNameModel>> summaryItems = new MutableLiveData<>();
    public final MutableLiveData<Object> buttonState = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> loadingEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> actionEvent = new MutableLiveData<>();
    /** Sending the receive opens the product receive sheet, as actionEvent does. */
    public final MutableLiveData<Event<Unit>> submitEvent = actionEvent;
    public final MutableLiveData<Event<Unit>> printEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<List<Object>>> navigateEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<Boolean>> dialogEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<Pair<ErrorActionCategory, Throwable>>> statusEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<kotlin.Triple<Object, ErrorActionCategory, Throwable>>> historyEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<ErrorActionCategory>> menuEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> draftEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<ProcessHistory>> purchaseEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<ProcessHistory>> vendorEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<ErrorActionCategory>> closeEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> successEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<Object>> confirmEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<Object>> approveEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<Object>> rejectEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<Object>> deleteEvent = new MutableLiveData<>();
    /**
     * Each public name below is assigned the _-prefixed instance, so posting through one reaches
     * observers of the other.
     */
    public final MutableLiveData<Event<Unit>> _receiveChanged = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> receiveChanged = _receiveChanged;
    public final MutableLiveData<Event<Unit>> _refreshDetail = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> refreshDetail = _refreshDetail;
    public final MutableLiveData<Event<Unit>> _purchaseOrderSaved = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> purchaseOrderSaved = _purchaseOrderSaved;
    public final MutableLiveData<Event<ResultSave>> _saveResult = new MutableLiveData<>();
    public final MutableLiveData<Event<ResultSave>> saveResult = _saveResult;
    public final MutableLiveData<Event<String>> _resultData = new MutableLiveData<>();
    public final MutableLiveData<Event<String>> resultData = _resultData;
    public final MutableLiveData<Event<String>> _purchaseOrderCustomer = new MutableLiveData<>();
    public final MutableLiveData<Event<String>> purchaseOrderCustomer = _purchaseOrderCustomer;
    /**
     * Maps each invoice value to its summary number for the title.
     */
    public final MediatorLiveData<String> titleLiveData = LiveDataTransforms.map(this.invoice, detail -> ((ItemReceiveDetailUiModel) detail).summary.number);
    public final MutableLiveData<Object> shareState = new MutableLiveData<>();
    public final MutableLiveData<Object> deliveryState;
    public final MutableLiveData<Object> deliveryStateView;
    public final MutableLiveData<Object> pdfState;
    public final MutableLiveData<Object> pdfStateView;
    public final MutableLiveData<Object> shareEvent;
    public final MutableLiveData<Object> shareEventView;
    public final MutableLiveData<Object> errorState;
    public final MutableLiveData<Object> errorStateView;
    public final MutableLiveData<Object> successState;
    public final MutableLiveData<Object> successStateView;
    public final MutableLiveData<Object> dialogState;
    public final MutableLiveData<Object> dialogStateView;
    public final MutableLiveData<Object> refreshEvent;
    public final MutableLiveData<Object> refreshEventView;
    public final MutableLiveData<Object> navigationState;
    public final MutableLiveData<Object> navigationStateView;
    public final MutableLiveData<Event<Object>> backState;
    public final MutableLiveData<Event<Object>> backStateView;
    public final MutableLiveData<Object> dismissState;
    public final MutableLiveData<Object> dismissStateView;
    public final MutableLiveData<Object> downloadState;
    public final MutableLiveData<Object> downloadStateView;
    public final MutableLiveData<Object> approvalState;
    public final MutableLiveData<Object> approvalStateView;
    public final MutableLiveData<Object> printState;
    public final MutableLiveData<Object> printStateView;
    public final MutableLiveData<Object> shareResultState;
    public final MutableLiveData<Object> shareResultStateView;
    public final MutableLiveData<Object> exportState;
    public final MutableLiveData<Object> exportStateView;
    public final MutableLiveData<Object> confirmState;
    public final MutableLiveData<Object> confirmStateView;
    public final MutableLiveData<Object> deleteState;
    public final MutableLiveData<Object> deleteStateView;
    public final MutableLiveData<Object> finishEvent;
    public final MutableLiveData<Object> finishEventView;
    public final MutableLiveData<Object> listState;
    public final MutableLiveData<Object> listStateView;
    public final MutableLiveData<Object> itemList;
    public final MutableLiveData<Object> itemListView;
    public final MutableLiveData<Object> toastState;
    public final MutableLiveData<Event<Object>> toastEvent;
    public final MutableLiveData<Object> warningState;
    public final MutableLiveData<Object> warningStateView;
    public final MutableLiveData<Object> refreshState;
    public final MutableLiveData<Object> refreshStateView;
    public final MutableLiveData<Object> reviewState;
    public final MutableLiveData<Object> reviewStateView;
    public final MutableLiveData<Object> attachments;
    public final MutableLiveData<Object> attachmentsView;
    /**
     * Starts false; ReceiveItemMatchRoutine sets it to whether a saved input carries the current
     * user and database key.
     */
    public final MutableLiveData<Object> hasMatchingItem;
    /** Whether the detail's attachment section is open; the screen's toggle flips it. */
    public final MutableLiveData<Boolean> attachmentSectionVisible = new MutableLiveData<>(Boolean.FALSE);
    /** The device's data store of item receive inputs saved for later (read by ReceiveInputLoader). */
    public final ConverterFactory receiveDataSource;
    /** The saved item receive inputs, as ReceiveInputLoader reads them from receiveDataSource. */
    public final MutableLiveData receiveInputs = new MutableLiveData();
    /**
     * Passed in and stored but not read by any method here.
     */
    public final ProfileRepository printDataSource;
    /**
     * Provides printPng, which sharePdf uses for the PNG rendering.
     */
    public final ItemReceiveSaveUseCase shareUseCase;
    public final ConfigSource downloadUseCase;
    public final CacheSource printUseCase;
    public final ConverterFactory sessionHelper;
    /**
     * Depends on invoice and approvalStateView, so it changes when either of them is set.
     */
    public final CombinedLiveData.fromTwo printEnabled;
    public final MediatorLiveData printButtonState;
    public final MediatorLiveData shareButtonState;
    public final MediatorLiveData downloadButtonState;
    public final MediatorLiveData approveButtonState;
    public final CombinedLiveData.fromTwo shareEnabled;
    public final CombinedLiveData.fromTwo downloadEnabled;
    public final MediatorLiveData reviewButtonState;
    /**
     * Unlike the aliased pairs above, each View field from here on is a separate new instance, so
     * a write to cancelState is not seen through cancelStateView.
     */
    public final MutableLiveData<Event<Object>> cancelState;
    public final MutableLiveData<Event<Object>> cancelStateView;
    public final MutableLiveData<Event<Object>> retryState;
    public final MutableLiveData<Event<Object>> retryStateView;
    /**
     * Posted by checkPrintPermission with the action's category when the receive is already
     * printed and reprinting is off.
     */
    public final MutableLiveData<Event<Object>> blockedEvent;
    public final MutableLiveData<Event<Object>> blockedEventView;
    /**
     * Set by printInvoice when no model is loaded yet.
     */
    public final MutableLiveData<Event<Object>> errorEvent;
    /**
     * Created by ParcelListReader.create; ReceiveImageDecodeRoutine posts decoded bitmaps here.
     */
    public final MutableLiveData<Event<Object>> defaultState;
    public final MutableLiveData<Event<Object>> resultEvent;
    public final MutableLiveData<Event<Object>> resultEventView;
    public final MutableLiveData<Event<Object>> messageEvent;
    public final MediatorLiveData sendButtonState;
    public final MediatorLiveData sendButtonStateView;
    public final CombinedLiveData.from anyReady;
    public final CombinedLiveData.fromTwo canEdit;

    /**
     * Stores the six dependencies, then builds every LiveData. The order matters: the derived
     * states read invoice, created by its field initializer, and approvalStateView, assigned above
     * them. The last step inverts approvalStateView only after all derived states exist.
     */
    public ReceiveDetailViewModel(
            ItemReceiveRepository detailRepository,
            ConverterFactory receiveDataSource,
            ProfileRepository printDataSource,
            ItemReceiveSaveUseCase shareUseCase,
            ConfigSource downloadUseCase,
            CacheSource printUseCase
    ) {
        this.detailRepository = detailRepository;
        this.receiveDataSource = receiveDataSource;
        this.printDataSource = printDataSource;
        this.shareUseCase = shareUseCase;
        this.downloadUseCase = downloadUseCase;
        this.printUseCase = printUseCase;
        this.loadingState = new MutableLiveData<>();
        this.loadingStateView = loadingState;
        this.isLoading = loadingState;
        MutableLiveData<Object> detailState = new MutableLiveData<>();
        this.detailDomain = detailState;
        // The key the screen opens with is the domain loadDetail reads.
        this._receiveDetail = (MutableLiveData) this.detailDomain;
        this.receiveDetail = this._receiveDetail;
        this.detailDomainView = detailState;
        this.deliveryState = new MutableLiveData<>();
        this.deliveryStateView = deliveryState;
        this.pdfState = new MutableLiveData<>();
        this.pdfStateView = pdfState;
        this.shareEvent = new MutableLiveData<>();
        this.shareEventView = shareEvent;
        this.errorState = new MutableLiveData<>();
        this.errorStateView = errorState;
        this.successState = new MutableLiveData<>();
        this.successStateView = successState;
        this.dialogState = new MutableLiveData<>();
        this.dialogStateView = dialogState;
        this.refreshEvent = new MutableLiveData<>();
        this.refreshEventView = refreshEvent;
        this.navigationState = new MutableLiveData<>();
        this.navigationStateView = navigationState;
        this.backState = new MutableLiveData<>();
        this.backStateView = backState;
        this.dismissState = new MutableLiveData<>();
        this.dismissStateView = dismissState;
        this.downloadState = new MutableLiveData<>();
        this.downloadStateView = downloadState;
        // Starts false; the constructor's last line inverts it.
        this.approvalState = new MutableLiveData<>(false);
        this.approvalStateView = approvalState;
        this.printState = new MutableLiveData<>();
        this.printStateView = printState;
        this.shareResultState = new MutableLiveData<>();
        this.shareResultStateView = shareResultState;
        this.exportState = new MutableLiveData<>();
        this.exportStateView = exportState;
        this.confirmState = new MutableLiveData<>();
        this.confirmStateView = confirmState;
        this.deleteState = new MutableLiveData<>();
        this.deleteStateView = deleteState;
        this.finishEvent = new MutableLiveData<>();
        this.finishEventView = finishEvent;
        this.listState = new MutableLiveData<>();
        this.listStateView = listState;
        // Starts with an empty list, so the first value observers get is an empty list rather than
        // null; attachments starts the same way.
        this.itemList = new MutableLiveData<>(new ArrayList());
        this.itemListView = itemList;
        this.toastState = new MutableLiveData<>();
        this.toastEvent = new MutableLiveData<>();
        this.warningState = new MutableLiveData<>();
        this.warningStateView = warningState;
        this.refreshState = new MutableLiveData<>();
        this.refreshStateView = refreshState;
        this.reviewState = new MutableLiveData<>();
        this.reviewStateView = reviewState;
        this.attachments = new MutableLiveData<>(new ArrayList());
        this.attachmentsView = attachments;
        MutableLiveData<Object> trigger = new MutableLiveData<>(false);
        this.hasMatchingItem = trigger;
        // Builds its own ConverterFactory over the app-wide data store with a new Gson; it is a
        // different object from the receiveDataSource passed in.
        DataStore dataStore = DataStoreHolder.INSTANCE.getDataStore(AppModuleKt.app().getContext());
        this.sessionHelper = new ConverterFactory(new Gson(), dataStore);
        StaticData staticData = StaticData.INSTANCE;
        // Seeds a local flag from the static approval setting. Only shareEnabled and
        // downloadEnabled read it, and nothing can set it later, so its value is fixed at
        // construction.
        MutableLiveData<Object> approval = new MutableLiveData<>(staticData.getApprovalItemReceive());
        Kg.a_2.V(this.invoice, new DispatchingLambda(15));
        this.printEnabled = new CombinedLiveData.fromTwo(this.invoice, this.approvalStateView, false, new LambdaDispatcher(21), 4, null);
        Kg.a_2.V(this.invoice, new DispatchingLambda(20));
        this.printButtonState = Kg.a_2.V(this.invoice, new DispatchingLambda(21));
        this.shareButtonState = Kg.a_2.V(this.invoice, new DispatchingLambda(22));
        this.downloadButtonState = Kg.a_2.V(this.invoice, new DispatchingLambda(23));
        this.approveButtonState = Kg.a_2.V(this.invoice, new DispatchingLambda(24));
        // shareEnabled and downloadEnabled follow the construction-time approval flag together
        // with invoice.
        this.shareEnabled = new CombinedLiveData.fromTwo(approval, this.invoice, false, new LambdaDispatcher(22), 4, null);
        this.downloadEnabled = new CombinedLiveData.fromTwo(approval, this.invoice, false, new LambdaDispatcher(23), 4, null);
        this.reviewButtonState = Kg.a_2.V(this.invoice, new DispatchingLambda(25));
        Kg.a_2.V(this.invoice, new DispatchingLambda(16));
        this.cancelState = new MutableLiveData<>();
        this.cancelStateView = new MutableLiveData<>();
        this.retryState = new MutableLiveData<>();
        this.retryStateView = new MutableLiveData<>();
        this.blockedEvent = new MutableLiveData<>();
        this.blockedEventView = new MutableLiveData<>();
        this.errorEvent = new MutableLiveData<>();
        this.defaultState = ParcelListReader.create();
        this.resultEvent = new MutableLiveData<>();
        this.resultEventView = new MutableLiveData<>();
        this.messageEvent = new MutableLiveData<>();
        this.sendButtonState = Kg.a_2.V(this.invoice, new DispatchingLambda(17));
        this.sendButtonStateView = Kg.a_2.V(this.invoice, new DispatchingLambda(18));
        this.anyReady = new CombinedLiveData.from(this.invoice, false, new DispatchingLambda(19), 2, null);
        // canEdit follows both the loading flag and invoice.
        this.canEdit = new CombinedLiveData.fromTwo(this.loadingStateView, this.invoice, false, new LambdaDispatcher(20), 4, null);
        // Inverts the approval flag. Only an exact Boolean true becomes false: here the value is
        // false, areEqual(false, true) is false, and the negation stores true.
        this.approvalStateView.setValue(!Intrinsics.areEqual(this.approvalStateView.getValue(), true));
    }

    /**
     * Runs the given Single through a flatMap step backed by handler kind 10 and then through
     * threadIO. Handler kind 11 runs at subscription, and ItemReceiveDetailRunnable kind 1 runs in
     * doFinally. A successful result goes to ItemReceiveDetailFileCallback with shareType. An
     * error goes to ActionHandler kind 8, which also receives the invoice model passed in.
     */
    public final void shareInvoice(Single data, String shareType, ItemReceiveDetailUiModel invoice) {
        ReceiveDetailHandler callback = new ReceiveDetailHandler(this, 10);
        Single threaded = RxExtensionKt.threadIO(data.flatMap(new ItemReceiveDispatcher(18, callback)));
        ReceiveDetailHandler errorFn = new ReceiveDetailHandler(this, 11);
        FunctionWrapper errorConsumer = new FunctionWrapper(3, errorFn);
        // Despite the variable names, this is a doOnSubscribe hook: handler kind 11 runs when the
        // chain is subscribed, before any result.
        SingleDoOnSubscribe retried = new SingleDoOnSubscribe(threaded, errorConsumer);
        ItemReceiveDetailRunnable doFinally = new ItemReceiveDetailRunnable(this, 1);
        // SingleDoFinally runs the runnable once, after success, after error or on disposal.
        Single afterDone = new SingleDoFinally(retried, doFinally);
        ItemReceiveDetailFileCallback onSuccess = new ItemReceiveDetailFileCallback(this, shareType, 1);
        FunctionWrapper successConsumer = new FunctionWrapper(4, onSuccess);
        ActionHandler onShareError = new ActionHandler(8, this, invoice);
        FunctionWrapper shareErrorConsumer = new FunctionWrapper(5, onShareError);
        ConsumerSingleObserver subscription = new ConsumerSingleObserver(successConsumer, shareErrorConsumer);
        afterDone.subscribe(subscription);
        DisposableKt.addTo(subscription, this.disposables);
    }

    /**
     * Asks shareUseCase.printPng for a PNG of the receive with the given design; a null design id
     * becomes 0. doOnLifecycle runs handler kind 15 on subscribe. Success goes to handler kind 16,
     * and errors go to ErrorEventHandler, which also gets the event, the id and the design.
     */
    public final void sharePdf(long invoiceId, TypePrinterGoogleModel design, ErrorActionCategory event) {
        SalesShareParamModel param = new SalesShareParamModel(
                invoiceId,
                PrimitiveExtensionsKt.orZero(design.getId()),
                "png",
                null
        );
        Single observable = this.shareUseCase.printPng(param);
        ReceiveDetailHandler callback = new ReceiveDetailHandler(this, 15);
        FunctionWrapper subscribeConsumer = new FunctionWrapper(9, callback);
        Action emptyAction = Functions.EMPTY_ACTION;
        ReceiveDetailHandler resultHandler = new ReceiveDetailHandler(this, 16);
        FunctionWrapper resultConsumer = new FunctionWrapper(10, resultHandler);
        ErrorEventHandler errorHandler = new ErrorEventHandler(this, event, invoiceId, design, 2);
        FunctionWrapper errorConsumer = new FunctionWrapper(11, errorHandler);
        ConsumerSingleObserver subscription = new ConsumerSingleObserver(resultConsumer, errorConsumer);
        // A Throwable raised while subscribing leaves this method and never reaches errorConsumer.
        // In that case the subscription is not added to disposables either.
        try {
            observable.doOnLifecycle(subscribeConsumer, emptyAction).subscribe(subscription);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw A.g_2.q(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
        DisposableKt.addTo(subscription, this.disposables);
    }

    /** Loads the detail again. */
    public final void refresh() {
        loadDetail();
    }

    /**
     * Fetches the overview for the id in detailDomain, or for -1 when no key is set. Handler kind
     * 7 runs at subscription, and the result is mapped through DispatchingLambda 26 before success
     * goes to handler kind 8 and failure to kind 9.
     */
    public final void loadDetail() {
        ReceiveDetailKey domain = (ReceiveDetailKey) this.detailDomain.getValue();
        long receiveId = domain != null ? domain.id : -1L;
        Single overview = detailRepository.fetchOverview(receiveId);
        ReceiveDetailHandler onStart = new ReceiveDetailHandler(this, 7);
        SingleDoOnSubscribe started = new SingleDoOnSubscribe(overview, new FunctionWrapper(0, onStart));
        DispatchingLambda mapper = new DispatchingLambda(26);
        Single mapped = new SingleMap(started, new ItemReceiveDispatcher(17, mapper));
        ReceiveDetailHandler onSuccess = new ReceiveDetailHandler(this, 8);
        FunctionWrapper successConsumer = new FunctionWrapper(1, onSuccess);
        ReceiveDetailHandler onError = new ReceiveDetailHandler(this, 9);
        FunctionWrapper errorConsumer = new FunctionWrapper(2, onError);
        ConsumerSingleObserver subscription = new ConsumerSingleObserver(successConsumer, errorConsumer);
        mapped.subscribe(subscription);
        CompositeDisposable compositeDisposable = this.disposables;
        compositeDisposable.add(subscription);
        compositeDisposable.add(subscription);
    }

    /**
     * Returns the key of the last entry in the summary's lastUpdater list. It returns an empty
     * string when invoice, summary, the list or that key is null. An empty but non-null list makes
     * CollectionsKt.last throw NoSuchElementException.
     */
    public final String getLastAppKey() {
        ItemReceiveDetailUiModel value = (ItemReceiveDetailUiModel) this.invoice.getValue();
        SummaryItemReceiveDetailUiModel summary = value != null ? value.summary : null;
        List lastUpdater = summary != null ? summary.lastUpdater : null;
        LastUpdateUser user = lastUpdater != null ? (LastUpdateUser) CollectionsKt.last(lastUpdater) : null;
        String lastAppKey = user != null ? user.getLastAppKey() : null;
        return lastAppKey == null ? "" : lastAppKey;
    }

    /**
     * Builds a PDF request from the loaded receive's id and the static attachment design, each 0
     * when missing. It returns the Single from downloadUseCase.printPdf without subscribing, so
     * the caller must subscribe to it and dispose it.
     */
    public final Single downloadAttachment(String fileName) {
        ItemReceiveDetailUiModel value = (ItemReceiveDetailUiModel) this.invoice.getValue();
        SummaryItemReceiveDetailUiModel summary = value != null ? value.summary : null;
        long invoiceId = PrimitiveExtensionsKt.orZero(summary != null ? summary.id : null);
        StaticData staticData = StaticData.INSTANCE;
        TypePrinterGoogleModel design = staticData.getVeltaRexDesign().getItemReceiveDesignAttach();
        SalesShareParamModel param = new SalesShareParamModel(
                invoiceId,
                PrimitiveExtensionsKt.orZero(design != null ? design.getId() : null),
                "pdf",
                null
        );
        return this.downloadUseCase.printPdf(fileName, param);
    }

    /**
     * With a loaded model, the print runs only after checkPrintPermission passes, through
     * ActionDispatcher kind 7; with none, a Print error is posted on errorEvent and nothing else
     * runs.
     */
    public final void printInvoice(ErrorActionCategory event) {
        ItemReceiveDetailUiModel item = (ItemReceiveDetailUiModel) this.invoice.getValue();
        if (item != null) {
            checkPrintPermission(event, new ActionDispatcher(7, this, item, event));
        } else {
            this.errorEvent.setValue(new Event(new Pair(
                    new ErrorActionCategory.Print(),
                    new Throwable("Rincian pesanan belum berhasil di-load")
            )));
        }
    }

    /**
     * With no loaded model this returns silently, whereas printInvoice reports an error in that
     * case.
     */
    public final void shareInvoiceVia(ErrorActionCategory.Share share, String shareType) {
        ItemReceiveDetailUiModel item = (ItemReceiveDetailUiModel) this.invoice.getValue();
        if (item != null) {
            checkPrintPermission(share, new ActionDispatcher(6, shareType, this, item));
        }
    }

    public final void setRefreshing(boolean refreshing) {
        this.refreshEvent.setValue(new Event(refreshing));
    }

    /**
     * Marks the in-memory summary as printed before the request runs, so checkPrintPermission
     * treats it as printed even if the returned Single is never subscribed or fails. The object is
     * changed in place and invoice is not set again, so its observers are not notified. With
     * nothing loaded, the request is sent for id 0.
     */
    public final Single markAsPrinted() {
        ItemReceiveDetailUiModel value = (ItemReceiveDetailUiModel) this.invoice.getValue();
        SummaryItemReceiveDetailUiModel summary = value != null ? value.summary : null;
        Long id = summary != null ? summary.id : null;
        ItemReceiveDetailUiModel s = (ItemReceiveDetailUiModel) this.invoice.getValue();
        if (s != null) {
            SummaryItemReceiveDetailUiModel sm = s.summary;
            if (sm != null) {
                sm.printed = Boolean.TRUE;
            }
        }
        return this.printUseCase.setPrinted(PrimitiveExtensionsKt.orZero(id));
    }

    /**
     * Deletes the shown receive: loading shows while the request runs, success posts finishEvent
     * (the screen closes as changed) and a failure the Delete error on statusEvent.
     */
    public final void deleteReceive() {
        ItemReceiveDetailUiModel detail = (ItemReceiveDetailUiModel) this.invoice.getValue();
        // With nothing loaded, the delete is sent for id 0.
        long id = detail != null ? PrimitiveExtensionsKt.orZero(detail.summary.id) : 0L;
        // Loading is turned on before the request starts, and each of the two callbacks turns it
        // off again.
        this.loadingState.setValue(true);
        this.disposables.add(this.detailRepository.delete(id).subscribe(
                result -> {
                    this.loadingState.setValue(false);
                    this.finishEvent.setValue(new Event(Unit.INSTANCE));
                },
                error -> {
                    this.loadingState.setValue(false);
                    this.statusEvent.setValue(new Event<>(new Pair<>(new ErrorActionCategory.Delete(), error)));
                }));
    }

    public final void finish() {
        this.finishEvent.setValue(new Event(Unit.INSTANCE));
    }

    // Runs the action unless the receive was already printed and reprinting is not allowed.
    public final void checkPrintPermission(ErrorActionCategory category, ActionDispatcher action) {
        ItemReceiveDetailUiModel value = (ItemReceiveDetailUiModel) this.invoice.getValue();
        // With no model loaded, neither the action nor blockedEvent fires.
        if (value != null) {
            boolean printed = PrimitiveExtensionsKt.orFalse(value.summary.printed);
            StaticData staticData = StaticData.INSTANCE;
            // Printed and not reprintable posts blockedEvent with the category. A null printed
            // counts as false, so the action runs.
            if (printed && !staticData.isPrintReceiveItem()) {
                this.blockedEvent.setValue(new Event(category));
            } else {
                action.invoke();
            }
        }
    }

    /** The loaded receipt, as the options sheet reads it. */
    public final MutableLiveData<ItemReceiveDetailUiModel> itemDetailComposite = (MutableLiveData) this.invoice;

    /** The options' delete: the detail screen asks to confirm it (its toastEvent observer, ItemReceiveDetailHandler kind 2). */
    public final void redirectCancel() {
        this.toastEvent.setValue(new Event<>(Unit.INSTANCE));
    }
}
