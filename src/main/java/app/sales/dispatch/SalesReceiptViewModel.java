/*
 * Holds the state of a sales invoice receipt screen: the loaded receipt detail, values derived
 * from it, and one-shot Event LiveData that the screen observes for print, share, download, cancel
 * and delete outcomes. Each remote action has the same shape. A Single gets an on-subscribe hook,
 * most also get an InvoiceReceiptLoadingReset finally step, and a ConsumerPair sends success and
 * error to small handler objects; the observer is then kept in the inherited disposables. Load,
 * cancel, print and download-retry take the receipt id from receiptDetail's current summary. Retry
 * entry points such as print, handleError and downloadError just run those actions again.
 */
package app.sales.dispatch;

import common.HashCombiner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.appmodule.NucleusModule;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModel;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModelKt;
import com.velsalia.mobile.core.repository.sales.SalesRepository;
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceDetailModel;
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceReceiptDetailModel;
import com.velsalia.mobile.core.repository.sales.model.SummarySalesInvoiceReceiptDetail;
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel;
import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Action;
import binding.TextBindingAdapter;
import app.menu2.PairCombiner;
import app.product.request.RequestMapper;
import app.ui.base.FilterSelectionViewModel;
import callbacks.LongCaptureLambda;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import handlers.TripleCaptureLambda;
import livedata.LiveDataTransforms;
import observers.ConsumerPair;
import observers.SubscribeObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;
import kotlin.Pair;
import app.order.actions.FunctionConsumer;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class SalesReceiptViewModel extends FilterSelectionViewModel {
    public SalesInvoiceDetailModel invoiceDetail;
    public final boolean canApprove;
    /** The loading flag that the start callbacks raise and InvoiceReceiptLoadingReset lowers. */
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Event<Long>> loadingState;
    public final MutableLiveData<Boolean> checkedState;
    public final MutableLiveData<Boolean> checked;
    public final MutableLiveData<Event<SalesInvoiceReceiptDetailModel>> downloadResult;
    public final MutableLiveData<Event<SalesInvoiceReceiptDetailModel>> downloadEvent;
    /**
     * The loaded receipt. The id-based actions read its summary id, and receiptSummary and totals
     * are derived from it.
     */
    public final MutableLiveData<SalesInvoiceReceiptDetailModel> receiptDetail;
    public final MediatorLiveData receiptSummary;
    public final MutableLiveData<Event<Pair<File, String>>> shareResult;
    public final MutableLiveData<Event<SalesInvoiceReceiptDetailModel>> shareEvent;
    public final MutableLiveData<Event<SalesInvoiceReceiptDetailModel>> printEvent;
    /** A failed print or download: the action, the error and the option (5: print) to retry. */
    public final MutableLiveData<Event<kotlin.Triple<ErrorActionCategory, Throwable, Integer>>> showPrintDialog;
    public final MutableLiveData<Event<Object>> cancelEvent;
    public final MutableLiveData<Event<Object>> deleteResult;
    public final MutableLiveData<Event<Object>> deleteEvent;
    /** A failed load or cancel: the action and the error. */
    public final MutableLiveData<Event<Pair<ErrorActionCategory, Throwable>>> navigateEvent;
    public final MutableLiveData<Event<Pair<ErrorActionCategory, Throwable>>> printErrorEvent;
    /** A cancelled receipt's customer name. */
    public final MutableLiveData<String> toastEvent;
    public final MutableLiveData cancelResult;
    public final MutableLiveData<java.util.List<com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam>> itemsSource;
    public final MutableLiveData<java.util.List<com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam>> items;
    public final MutableLiveData itemListLive;
    public final MutableLiveData itemList;
    public final MutableLiveData<Event<kotlin.Unit>> summaryState;
    public final MutableLiveData<Event<kotlin.Unit>> summary;
    /**
     * Read once at construction, so a later change of user is not reflected in this instance.
     */
    public final String userName;
    public final CombinedLiveData.fromTwo totals;
    /** A deleted receipt. */
    public final MutableLiveData<kotlin.Unit> messageEvent;
    /** A failed share: the action, the error and the receipt it was for. */
    public final MutableLiveData<Event<kotlin.Triple<ErrorActionCategory, Throwable, SalesInvoiceReceiptDetailModel>>> errorEvent = new MutableLiveData<>();

    public SalesReceiptViewModel() {
        StaticData data = StaticData.INSTANCE;
        // Approval is offered only when both the sales receipt approval setting and the approval
        // feature access are on.
        canApprove = data.getApprovalSalesReceipt() && data.getFeatureApprovalAccess();
        loadingState = new MutableLiveData<>();
        checkedState = new MutableLiveData<>(Boolean.FALSE);
        // checked is the same object as checkedState, not a copy, so a value set through either
        // one reaches observers of both; items, itemList and summary alias their sources the same
        // way.
        checked = checkedState;
        downloadResult = new MutableLiveData<>();
        downloadEvent = new MutableLiveData<>();
        receiptDetail = new MutableLiveData<>();
        LiveDataTransforms.map(receiptDetail, new RequestMapper(23));
        // Built with LiveDataTransforms.map over receiptDetail, so it follows each new detail
        // value rather than being set directly.
        receiptSummary = LiveDataTransforms.map(receiptDetail, new RequestMapper(24));
        LiveDataTransforms.map(LiveDataTransforms.map(receiptDetail, new RequestMapper(25)), new RequestMapper(26));
        shareResult = new MutableLiveData<>();
        shareEvent = new MutableLiveData<>();
        printEvent = new MutableLiveData<>();
        showPrintDialog = new MutableLiveData<>();
        cancelEvent = new MutableLiveData<>();
        deleteResult = new MutableLiveData<>();
        deleteEvent = new MutableLiveData<>();
        navigateEvent = new MutableLiveData<>();
        printErrorEvent = new MutableLiveData<>();
        toastEvent = new MutableLiveData<>();
        cancelResult = new MutableLiveData();
        itemsSource = new MutableLiveData<>();
        items = itemsSource;
        // The list starts as an empty ArrayList rather than null, so reading its value before any
        // update gives an empty list.
        itemListLive = new MutableLiveData(new ArrayList());
        itemList = itemListLive;
        summaryState = new MutableLiveData<>();
        summary = summaryState;
        userName = NucleusModule.INSTANCE.getUserName();
        // checkedState starts as FALSE, so this inversion sets checked, and with it checkedState,
        // to TRUE before totals is built.
        checked.setValue(!Intrinsics.areEqual(checked.getValue(), Boolean.TRUE));
        // totals combines the latest receiptDetail and checked values through PairCombiner(18);
        // because it is created after the inversion above, the first checked value it can see is
        // TRUE.
        totals = new CombinedLiveData.fromTwo<>(receiptDetail, checked, false, new PairCombiner(18), 4, null);
        messageEvent = new MutableLiveData<>();
    }

    public final void cancelUnapprovedReceipt() {
        SalesInvoiceReceiptDetailModel value = (SalesInvoiceReceiptDetailModel) receiptDetail.getValue();
        SummarySalesInvoiceReceiptDetail summary;
        Long id;
        // The detail or its summary may be absent; id then stays null and orZero supplies the long
        // sent to the repository.
        if (value != null && (summary = value.getSummary()) != null) {
            id = summary.getId();
        } else {
            id = null;
        }
        long orZero = PrimitiveExtensionsKt.orZero(id);
        Single source = SalesRepository.INSTANCE.cancelUnapprovedReceipt(orZero, "SALES_RECEIPT");
        InvoiceReceiptViewModelHandler subscribeLambda = new InvoiceReceiptViewModelHandler(this, 4);
        FunctionConsumer onSubscribe = new FunctionConsumer(17, subscribeLambda);
        // The order of wrapping matters: the hook wraps the source and the finally step wraps
        // that. So the hook runs when the chain is subscribed, and the finally action runs once
        // after success, error or disposal.
        SingleDoOnSubscribe subscribed = new SingleDoOnSubscribe(source, onSubscribe);
        InvoiceReceiptLoadingReset onFinally = new InvoiceReceiptLoadingReset(this, 2);
        Single chain = new SingleDoFinally(subscribed, onFinally);
        InvoiceReceiptViewModelHandler successLambda = new InvoiceReceiptViewModelHandler(this, 5);
        FunctionConsumer onSuccess = new FunctionConsumer(18, successLambda);
        InvoiceReceiptViewModelHandler errorLambda = new InvoiceReceiptViewModelHandler(this, 6);
        FunctionConsumer onError = new FunctionConsumer(19, errorLambda);
        ConsumerPair observer = new ConsumerPair(onSuccess, onError);
        // Subscribing starts the request. Keeping the observer in disposables lets it be disposed
        // together with the other subscriptions, which also fires the finally step.
        chain.subscribe(observer);
        disposables.add(observer);
    }

    public final void deleteReceiptDetail(long id) {
        // Unlike cancel and load, the id comes from the caller rather than from receiptDetail, so
        // any receipt id can be deleted.
        Single source = SalesRepository.INSTANCE.deleteSalesInvoiceReceiptDetail(id);
        InvoiceReceiptViewModelHandler subscribeLambda = new InvoiceReceiptViewModelHandler(this, 9);
        FunctionConsumer onSubscribe = new FunctionConsumer(23, subscribeLambda);
        SingleDoOnSubscribe subscribed = new SingleDoOnSubscribe(source, onSubscribe);
        InvoiceReceiptLoadingReset onFinally = new InvoiceReceiptLoadingReset(this, 3);
        Single chain = new SingleDoFinally(subscribed, onFinally);
        InvoiceReceiptViewModelHandler successLambda = new InvoiceReceiptViewModelHandler(this, 10);
        FunctionConsumer onSuccess = new FunctionConsumer(24, successLambda);
        // Only the error consumer is built with id, so its handler knows which receipt failed to
        // delete while the success handler gets just the result.
        LongCaptureLambda errorLambda = new LongCaptureLambda(this, 5, id);
        FunctionConsumer onError = new FunctionConsumer(25, errorLambda);
        ConsumerPair observer = new ConsumerPair(onSuccess, onError);
        chain.subscribe(observer);
        disposables.add(observer);
    }

    public final void shareReceipt(Single<File> file, String fileName, SalesInvoiceReceiptDetailModel invoice) {
        // Emissions from file are delivered on AndroidSchedulers.mainThread() before the hooks and handlers
        // below see them.
        Single<File> observed = file.observeOn(AndroidSchedulers.mainThread());
        InvoiceReceiptViewModelHandler subscribeLambda = new InvoiceReceiptViewModelHandler(this, 3);
        FunctionConsumer onSubscribe = new FunctionConsumer(14, subscribeLambda);
        SingleDoOnSubscribe subscribed = new SingleDoOnSubscribe(observed, onSubscribe);
        InvoiceReceiptLoadingReset onFinally = new InvoiceReceiptLoadingReset(this, 1);
        Single chain = new SingleDoFinally(subscribed, onFinally);
        // The success consumer carries fileName and the error consumer carries invoice, so each
        // handler holds the value its outcome needs. invoice can be null when sharePdf runs before
        // any detail is loaded.
        SalesActionHandler successLambda = new SalesActionHandler(2, this, fileName);
        FunctionConsumer onSuccess = new FunctionConsumer(15, successLambda);
        SalesActionHandler errorLambda = new SalesActionHandler(3, this, invoice);
        FunctionConsumer onError = new FunctionConsumer(16, errorLambda);
        ConsumerPair observer = new ConsumerPair(onSuccess, onError);
        chain.subscribe(observer);
        TextBindingAdapter.addTo(observer, disposables);
    }

    public final void downloadReceiptBitmap(long id, TypePrinterGoogleModel design) {
        // The request holds the receipt id, the design id (orZero covering a design with none),
        // the png format and a null last field. For example, id 42 with design id 7 gives (42, 7,
        // "png", null).
        SalesShareParamModel model = new SalesShareParamModel(id, PrimitiveExtensionsKt.orZero(design.getId()), "png",
                null);
        Single source = SalesRepository.INSTANCE.downloadBitmapSalesReceipt(model);
        InvoiceReceiptViewModelHandler subscribeLambda = new InvoiceReceiptViewModelHandler(this, 7);
        FunctionConsumer onSubscribe = new FunctionConsumer(20, subscribeLambda);
        // No SingleDoFinally is chained here. The hook and Functions.EMPTY_ACTION go straight into
        // SubscribeObserver, so this method attaches no InvoiceReceiptLoadingReset.
        Action noOp = Functions.EMPTY_ACTION;
        InvoiceReceiptViewModelHandler successLambda = new InvoiceReceiptViewModelHandler(this, 8);
        FunctionConsumer onSuccess = new FunctionConsumer(21, successLambda);
        // The error consumer captures both id and design, so its handler receives the exact
        // receipt and design whose render failed.
        TripleCaptureLambda errorLambda = new TripleCaptureLambda(this, id, design, 3);
        FunctionConsumer onError = new FunctionConsumer(22, errorLambda);
        ConsumerPair observer = new ConsumerPair(onSuccess, onError);
        try {
            // NullPointerException passes through unchanged. Any other Throwable is wrapped by
            // HashCombiner and thrown as a NullPointerException, because the subscribe contract
            // only lets that type escape.
            source.subscribe(new SubscribeObserver(observer, onSubscribe, noOp));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw HashCombiner.nullPointerWithCause(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
        TextBindingAdapter.addTo(observer, this.disposables);
    }

    /**
     * The print error dialog's retry (SalesCallbackDispatcher 3): option 5 prints again, any other
     * option downloads the design render again.
     */
    public final void print(long option) {
        // For example, a retry option of 5 reprints through printReceipt, while an option of 3
        // re-renders through downloadError.
        if (option == 5L) {
            printReceipt();
        } else {
            downloadError();
        }
    }

    /** Renders the receipt again with the given design after a failed render. */
    public final void printWithGooglePrinter(long id, TypePrinterGoogleModel design) {
        // Uses the same request and error consumer as any other render, so repeated failures take
        // the same error path each time.
        downloadReceiptBitmap(id, design);
    }

    /** A failed load or cancel: the receipt is loaded again, so the screen shows its state now. */
    public final void handleError() {
        loadReceiptDetail();
    }

    /** The Enter-category failure's retry: the same reload as handleError. */
    public final void handleEnterError() {
        handleError();
    }

    /** Shares the receipt's PDF through the chooser; a failure names the receipt held. */
    public final void sharePdf(Single<File> file) {
        // Passes whatever detail is held now, which is null if nothing has loaded yet.
        shareReceipt(file, "SHARE", receiptDetail.getValue());
    }

    /** Retries the receipt's render with the configured print design after a failed download. */
    public final void downloadError() {
        SalesInvoiceReceiptDetailModel value = receiptDetail.getValue();
        // The same id lookup as the other actions, but done inline: a missing detail or summary
        // leaves id null for orZero to replace.
        Long id = value != null && value.getSummary() != null ? value.getSummary().getId() : null;
        // Uses the configured sales receipt printer design through orDefault, just as printReceipt
        // does, so a retry renders with the design a print would use.
        downloadReceiptBitmap(PrimitiveExtensionsKt.orZero(id), TypePrinterGoogleModelKt.orDefault(StaticData.INSTANCE
                .getVeltaRexDesign().getSalesReceiptDesignPrinter()));
    }

    public final void loadReceiptDetail() {
        SalesInvoiceReceiptDetailModel value = (SalesInvoiceReceiptDetailModel) receiptDetail.getValue();
        SummarySalesInvoiceReceiptDetail summary;
        Long id;
        if (value != null && (summary = value.getSummary()) != null) {
            id = summary.getId();
        } else {
            id = null;
        }
        long orZero = PrimitiveExtensionsKt.orZero(id);
        // Fetches by the summary id of the detail already held, so a reload refreshes that same
        // receipt; with no detail held, the orZero fallback id is requested instead.
        Single salesInvoiceReceiptDetail = SalesRepository.INSTANCE.getSalesInvoiceReceiptDetail(orZero);
        InvoiceReceiptViewModelHandler subscribeLambda = new InvoiceReceiptViewModelHandler(this, 0);
        FunctionConsumer onSubscribe = new FunctionConsumer(11, subscribeLambda);
        SingleDoOnSubscribe subscribed = new SingleDoOnSubscribe(salesInvoiceReceiptDetail, onSubscribe);
        InvoiceReceiptLoadingReset onFinally = new InvoiceReceiptLoadingReset(this, 0);
        Single chain = new SingleDoFinally(subscribed, onFinally);
        InvoiceReceiptViewModelHandler successLambda = new InvoiceReceiptViewModelHandler(this, 1);
        FunctionConsumer onSuccess = new FunctionConsumer(12, successLambda);
        InvoiceReceiptViewModelHandler errorLambda = new InvoiceReceiptViewModelHandler(this, 2);
        FunctionConsumer onError = new FunctionConsumer(13, errorLambda);
        ConsumerPair observer = new ConsumerPair(onSuccess, onError);
        // The result arrives through the success handler. This method does not write receiptDetail
        // itself.
        chain.subscribe(observer);
        CompositeDisposable bag = this.disposables;
        bag.add(observer);
        bag.add(observer);
    }

    public final void printReceipt() {
        LiveData detail = this.receiptDetail;
        SalesInvoiceReceiptDetailModel value = (SalesInvoiceReceiptDetailModel) detail.getValue();
        Long id = null;
        if (value != null) {
            // The design is chosen only after a detail is known to exist, so the no-detail case
            // never reads the printer settings.
            TypePrinterGoogleModel model = TypePrinterGoogleModelKt.orDefault(StaticData.INSTANCE.getVeltaRexDesign()
                    .getSalesReceiptDesignPrinter());
            // The default design hands the loaded detail to printEvent, whose observer prints it
            // through the printer picker. A configured design downloads the rendered image.
            if (model.isDefault()) {
                printEvent.setValue(new Event<>(value));
            } else {
                // detail is read again here; id stays null when it or its summary is missing, and
                // orZero then supplies the id for the download.
                SalesInvoiceReceiptDetailModel current = (SalesInvoiceReceiptDetailModel) detail.getValue();
                if (current != null) {
                    SummarySalesInvoiceReceiptDetail summary = current.getSummary();
                    if (summary != null) {
                        id = summary.getId();
                    }
                }
                downloadReceiptBitmap(PrimitiveExtensionsKt.orZero(id), model);
            }
        } else {
            // With no detail loaded, nothing is printed or downloaded. printErrorEvent instead
            // gets a Print-category error whose message says the payment detail has not loaded
            // yet.
            printErrorEvent.setValue(new Event<>(new Pair(new ErrorActionCategory.Print(),
                    new Throwable("Rincian pembayaran belum berhasil di-load"))));
        }
    }

    /** shareReceipt under the name the receipt sheet's share handler calls. */
    public final void shareReceiptFile(Single<File> file, String fileName, SalesInvoiceReceiptDetailModel invoice) {
        shareReceipt(file, fileName, invoice);
    }
}
