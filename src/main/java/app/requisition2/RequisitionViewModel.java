/*
 * Screen state for one purchase requisition: loadAttachments fetches the detail for the id in
 * requisitionIdSource into invoiceState, and many LiveData fields are mapped or combined from that
 * value. Actions such as print, share, export, delete and approval read the shown detail from
 * invoiceState, run an RxJava request and report back through one-shot Event values. Each Rx
 * subscription made here is added to the inherited disposables container. Many fields are second
 * names for the same LiveData instance, so a value set under one name reaches observers of the
 * other, and errorReported gates postError across every request path.
 */
package app.requisition2;

import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import kotlin.Unit;

import io.reactivex.rxjava3.disposables.Disposable;

import common.HashCombiner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.appmodule.NucleusModule;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModel;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModelKt;
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel;
import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import app.ui.base.FilterSelectionViewModel;

import binding.TextBindingAdapter;

import app.report.ui.CallbackWrapper;

import app.deliveryorder.detail.ErrorEventHandler;

import app.di4.DefinitionFactory;

import handler.BoundHandler;

import holder2.CacheHolder;
import holder2.PurchaseRequisitionOverviewApi;
import holder2.PurchaseRequisitionSaveApi;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

import app.lambda.DispatchLambda;

import livedata.LiveDataTransforms;

import app.model.ui.RequisitionDetailUiModel;
import app.model.ui.SummaryUiModel;

import belbelor.CallbackDispatcher;

import app.parcel.util.ParcelListReader;

import app.report.ReportDataSource;
import app.report.ReportUseCase;
import app.report.ReportViewModel;

import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.rxjava3.functions.Action;

public final class RequisitionViewModel extends FilterSelectionViewModel {
    /**
     * Starts false, so the first error after construction is posted even before any request clears
     * the flag.
     */
    public boolean errorReported = false;
    public final PurchaseRequisitionOverviewApi invoiceDetailUseCase;
    public final CacheHolder attachmentRepository;
    public final PurchaseRequisitionSaveApi requisitionRepository;
    public final ReportDataSource shareRepository;
    public final ReportViewModel veltaRexRepository;
    public final ReportUseCase salesPrintRepository;
    public final MutableLiveData requisitionIdSource = new MutableLiveData();
    /**
     * This is the same instance as requisitionIdSource; loadAttachments reads the id from it and
     * uses -1 when it holds nothing.
     */
    public final MutableLiveData requisitionId = this.requisitionIdSource;
    /**
     * Read once at construction from StaticData, like userName below, so later changes there are
     * not seen.
     */
    public final boolean approvalRequired = StaticData.INSTANCE.getApprovalPurchaseRequisition();
    public final String userName = NucleusModule.INSTANCE.getUserName();
    public final MutableLiveData<RequisitionDetailUiModel> invoiceState = new MutableLiveData<>();
    /** The loaded requisition, under the name the detail layout binds. */
    public final MutableLiveData<RequisitionDetailUiModel> productDetail = this.invoiceState;
    /** The creator sheet's content shows once the requisition is loaded. */
    public final MediatorLiveData<Boolean> contentVisibleLiveData = LiveDataTransforms.map(this.invoiceState, detail -> detail != null);
    /**
     * A third name for invoiceState.
     */
    public final MutableLiveData<RequisitionDetailUiModel> summaryStateLiveData = this.invoiceState;
    public final MutableLiveData loadingState = new MutableLiveData();
    /**
     * loadingState tracks the detail load (handler kinds 12 and 13). It is separate from
     * progressEvent, which setLoading drives for actions.
     */
    public final MutableLiveData loadingSource = this.loadingState;
    public final MutableLiveData errorEvent = new MutableLiveData();
    public final MutableLiveData errorEventSource = this.errorEvent;
    public final MutableLiveData progressEvent = new MutableLiveData();
    public final MutableLiveData progressEventSource = this.progressEvent;
    public final MutableLiveData pendingEvent = new MutableLiveData();
    public final MutableLiveData shareWhatsAppRequest = new MutableLiveData();
    public final MutableLiveData shareWhatsAppSource = this.shareWhatsAppRequest;
    public final MutableLiveData requisitionNumberEvent = new MutableLiveData();
    public final MutableLiveData requisitionNumberSource = this.requisitionNumberEvent;
    /**
     * errorMessageEvent receives (error, message id) pairs from RequisitionHandler kind 11.
     */
    public final MutableLiveData errorMessageEvent = new MutableLiveData();
    public final MutableLiveData errorMessageSource = this.errorMessageEvent;
    public final MutableLiveData attachments = new MutableLiveData();
    public final MutableLiveData attachmentsSource = this.attachments;
    /**
     * saveResult holds the RequisitionSaveResult from handler kind 1, and statusSource is the same
     * instance.
     */
    public final MutableLiveData saveResult = new MutableLiveData();
    public final MutableLiveData saveResultSource = this.saveResult;
    public final MutableLiveData pendingPrintEvent = new MutableLiveData();
    public final MutableLiveData pendingPrintSource = this.pendingPrintEvent;
    /**
     * numberRequisitionText is filled by handler kind 4 with the header's number, or with empty
     * text.
     */
    public final MutableLiveData numberRequisitionText = new MutableLiveData();
    public final MutableLiveData detailText = new MutableLiveData();
    public final MutableLiveData unusedTrigger = new MutableLiveData();
    /**
     * The detail screen's edit request (it opens the input screen) and a refused edit (1, shown as
     * the edit dialog), under the names RequisitionDetailAction posts them by.
     */
    public final MutableLiveData editEvent = this.detailText;
    public final MutableLiveData privilegeErrorEvent = this.unusedTrigger;
    /**
     * Each DispatchLambda kind derives one display value from the detail, and the mapped results
     * follow each invoiceState change.
     */
    public final MediatorLiveData invoiceNumber = LiveDataTransforms.map(this.invoiceState, new DispatchLambda(7));
    public final MediatorLiveData<Boolean> invoiceDate = LiveDataTransforms.map(this.invoiceState, (kotlin.jvm.functions.Function1) new DispatchLambda(8));
    public final MediatorLiveData<Boolean> invoiceSupplier = LiveDataTransforms.map(this.invoiceState, (kotlin.jvm.functions.Function1) new DispatchLambda(9));
    public final MediatorLiveData<Boolean> invoiceTotal = LiveDataTransforms.map(this.invoiceState, (kotlin.jvm.functions.Function1) new DispatchLambda(10));
    public final MediatorLiveData invoiceStatus = LiveDataTransforms.map(this.invoiceState, new DispatchLambda(11));
    public final MediatorLiveData invoiceNotes = LiveDataTransforms.map(this.invoiceState, new DispatchLambda(12));
    public final CombinedLiveData.fromTwo loadingInvoiceState = new CombinedLiveData.fromTwo<>(this.loadingSource, this.invoiceState, false, new DefinitionFactory(18), 4, null);
    public final CombinedLiveData.fromTwo<Boolean, RequisitionDetailUiModel, Boolean> printEnabled = new CombinedLiveData.fromTwo<>(this.loadingSource, this.invoiceState, false, new DefinitionFactory(19), 4, null);
    public final MediatorLiveData attachmentList = LiveDataTransforms.map(this.invoiceState, new DispatchLambda(13));
    /**
     * printingEvent carries true or false Events set by RequisitionHandler kinds 16 and 17 and by
     * its default error branch.
     */
    public final MutableLiveData printingEvent = new MutableLiveData();
    /**
     * errorSink receives the errors that RequisitionHandler's default branch hands to
     * UiHelper.postErrorEvent.
     */
    public final MutableLiveData errorSink = new MutableLiveData();
    public final MutableLiveData shareWhatsAppEvent = new MutableLiveData();
    public final MutableLiveData shareRequest = new MutableLiveData();
    public final MutableLiveData unusedRequest = new MutableLiveData();
    public final MutableLiveData printRequest = new MutableLiveData();
    public final MutableLiveData printErrorEvent = new MutableLiveData();
    public final MutableLiveData previewEvent = ParcelListReader.createLiveData();
    public final MutableLiveData downloadEvent = new MutableLiveData();
    /**
     * uploadEvent receives (File, target name) pairs from exportInvoice's success step.
     */
    public final MutableLiveData uploadEvent = new MutableLiveData();
    public final MutableLiveData sendEvent = new MutableLiveData();
    /**
     * The detail screen's names for the events above: the loading dialog, whether the content
     * shows, a finished save, a failed image render (retry), a failed print, a refused print, and
     * a failed export.
     */
    public final MutableLiveData messageEvent = this.progressEvent;
    /**
     * This is the same instance as contentVisibleLiveData, so it is true once a detail is loaded.
     */
    public final MediatorLiveData<Boolean> detailSource = this.contentVisibleLiveData;
    public final MutableLiveData statusSource = this.saveResult;
    public final MutableLiveData confirmActionEvent = this.downloadEvent;
    public final MutableLiveData secondaryActionEvent = this.printErrorEvent;
    public final MutableLiveData navigateEvent = this.unusedRequest;
    public final MutableLiveData dialogActionEvent = this.sendEvent;
    /** The requisition was deleted, or its approval request withdrawn (the other-options sheet closes). */
    public final MutableLiveData<Event<Unit>> eventDeletedOrCancel = new MutableLiveData<>();
    /** The requisition's pending approval was turned down. */
    public final MutableLiveData<Event<Unit>> eventOnCancelStatus = new MutableLiveData<>();
    /**
     * Document requests the other-options sheet hands to the host's launcher: export as PDF,
     * export as Excel and open the export, pick a file, and the requisition added or updated.
     */
    public final MutableLiveData<Event<Unit>> event = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> eventExportExcel = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> eventGoExportExcel = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> eventPickFile = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> eventOnUpdateClick = new MutableLiveData<>();

    /**
     * All LiveData fields are built by their initializers before this body runs, so the mapped
     * fields already observe invoiceState.
     */
    public RequisitionViewModel(PurchaseRequisitionOverviewApi invoiceDetailUseCase, CacheHolder attachmentRepository,
            PurchaseRequisitionSaveApi requisitionRepository, ReportDataSource shareRepository,
            ReportViewModel veltaRexRepository, ReportUseCase salesPrintRepository) {
        this.invoiceDetailUseCase = invoiceDetailUseCase;
        this.attachmentRepository = attachmentRepository;
        this.requisitionRepository = requisitionRepository;
        this.shareRepository = shareRepository;
        this.veltaRexRepository = veltaRexRepository;
        this.salesPrintRepository = salesPrintRepository;
    }

    // Only the first error since errorReported was last cleared is reported; bit 4 of the mask
    // drops the save category.
    public static void postError(RequisitionViewModel viewModel, Throwable throwable, ErrorActionCategory.Save save, int mask) {
        // Example: mask 6 is 110 in binary, so 6 & 4 = 4 and the category becomes null; mask 2
        // (010) keeps it.
        if ((mask & 4) != 0) {
            save = null;
        }
        boolean alreadyReported = viewModel.errorReported;
        // loadAttachments and runRequisitionAction clear errorReported when their request starts,
        // so each such request can report its own error.
        if (!alreadyReported) {
            viewModel.errorReported = true;
        }
        if (!alreadyReported) {
            // The Triple carries the error, true, and the category, which may be null.
            viewModel.errorEvent.setValue(new Event<>(new Triple<>(throwable, true, save)));
        }
    }

    public final void exportInvoice(Single data, String to, RequisitionDetailUiModel invoice) {
        // The pipeline flatMaps data through handler kind 8 into the print request mapped with the
        // file. Loading turns on at subscribe (kind 9) and off in doFinally, and a success posts
        // the File together with the target name to uploadEvent.
        RequisitionHandler printHandler = new RequisitionHandler(this, 8);
        Single source = RxExtensionKt.threadIO(data.flatMap(new CallbackDispatcher(1, printHandler)));
        RequisitionHandler loadingHandler = new RequisitionHandler(this, 9);
        CallbackWrapper onSubscribe = new CallbackWrapper(15, loadingHandler);
        SingleDoOnSubscribe subscribed = new SingleDoOnSubscribe(source, onSubscribe);
        LoadingOffAction loadingOff = new LoadingOffAction(this, 2);
        // doFinally wraps the doOnSubscribe stage, so loading is switched off after success, error
        // or disposal of a subscription that switched it on.
        Single finished = new SingleDoFinally(subscribed, loadingOff);
        // to becomes the second half of the uploadEvent pair; the Single's value must be a File,
        // since FileResultHandler casts it to one.
        FileResultHandler resultHandler = new FileResultHandler(this, to, 0);
        CallbackWrapper onSuccess = new CallbackWrapper(16, resultHandler);
        BoundHandler errorHandler = new BoundHandler(18, this, invoice);
        CallbackWrapper onError = new CallbackWrapper(17, errorHandler);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
        finished.subscribe(observer);
        TextBindingAdapter.addTo(observer, this.disposables);
    }

    public final void printWithDesign(long id, TypePrinterGoogleModel design, ErrorActionCategory event) {
        // Requests the requisition rendered with the given design as "png"; a null design id
        // becomes 0 through orZero.
        SalesShareParamModel model = new SalesShareParamModel(id, PrimitiveExtensionsKt.orZero(design.getId()), "png", null);
        Single source = this.shareRepository.execute(model);
        RequisitionHandler loadingHandler = new RequisitionHandler(this, 6);
        // doOnLifecycle runs kind 6 (loading on) at subscribe and nothing on dispose. Loading goes
        // off in success step kind 7, which expects a Bitmap.
        CallbackWrapper onSubscribe = new CallbackWrapper(12, loadingHandler);
        Action onDispose = Functions.EMPTY_ACTION;
        RequisitionHandler bitmapHandler = new RequisitionHandler(this, 7);
        CallbackWrapper onSuccess = new CallbackWrapper(13, bitmapHandler);
        // Errors go to ErrorEventHandler together with the id, the design and the caller's
        // category.
        ErrorEventHandler errorHandler = new ErrorEventHandler(this, event, id, design, 11);
        CallbackWrapper onError = new CallbackWrapper(14, errorHandler);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
        // RxJava lets subscribe throw only NullPointerException, so one is rethrown as is. Any
        // other Throwable is handed to HashCombiner.nullPointerWithCause and its result is thrown.
        try {
            source.doOnLifecycle(onSubscribe, onDispose).subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw HashCombiner.nullPointerWithCause(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
        TextBindingAdapter.addTo(observer, this.disposables);
    }

    public final void loadAttachments() {
        // Cleared before subscribing, so this load's error is posted even after an earlier one.
        this.errorReported = false;
        Long value = (Long) this.requisitionIdSource.getValue();
        // With no id set, the request goes out for -1.
        long id = value != null ? value.longValue() : -1L;
        Single source = this.invoiceDetailUseCase.execute(id);
        // Kind 12 sets loadingState to true at subscribe, and kind 13 sets it to false after
        // storing the detail. Kind 14 reports through postError with mask 6, so with no category,
        // and leaves loadingState as it is.
        RequisitionHandler loadingHandler = new RequisitionHandler(this, 12);
        CallbackWrapper onSubscribe = new CallbackWrapper(21, loadingHandler);
        SingleDoOnSubscribe subscribed = new SingleDoOnSubscribe(source, onSubscribe);
        DispatchLambda dispatchLambda = new DispatchLambda(6);
        // The raw result is mapped by DispatchLambda(6) into the RequisitionDetailUiModel that
        // kind 13 casts to.
        CallbackDispatcher mapper = new CallbackDispatcher(2, dispatchLambda);
        Single mapped = new SingleMap(subscribed, mapper);
        RequisitionHandler detailHandler = new RequisitionHandler(this, 13);
        CallbackWrapper onSuccess = new CallbackWrapper(22, detailHandler);
        RequisitionHandler errorHandler = new RequisitionHandler(this, 14);
        CallbackWrapper onError = new CallbackWrapper(23, errorHandler);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
        mapped.subscribe(observer);
        CompositeDisposable disposables = this.disposables;
        disposables.add(observer);
        disposables.add(observer);
    }

    public final Single requestPdf(String fileName) {
        // Returns the PDF request without subscribing. The id is 0 when nothing is loaded, and the
        // design id is 0 when StaticData has no attachment design or that design has no id.
        RequisitionDetailUiModel value = (RequisitionDetailUiModel) this.invoiceState.getValue();
        SummaryUiModel summary = value != null ? value.summary : null;
        long id = PrimitiveExtensionsKt.orZero(summary != null ? summary.id : null);
        TypePrinterGoogleModel requisitionDesignAttach = StaticData.INSTANCE.getVeltaRexDesign().getRequisitionDesignAttach();
        SalesShareParamModel model = new SalesShareParamModel(id,
                PrimitiveExtensionsKt.orZero(requisitionDesignAttach != null ? requisitionDesignAttach.getId() : null), "pdf", null);
        return this.veltaRexRepository.execute(fileName, model);
    }

    /** Withdraws the shown requisition's approval request (confirmed in the other-options sheet). */
    public final void performCancelUnapproved() {
        runRequisitionAction(this.requisitionRepository.approvalAction(shownRequisitionId(), "cancel"), this.eventDeletedOrCancel);
    }

    /** Turns down the shown requisition's pending approval. */
    public final void performRejectUnapproved() {
        runRequisitionAction(this.requisitionRepository.approvalAction(shownRequisitionId(), "reject"), this.eventOnCancelStatus);
    }

    /** Deletes the shown requisition. */
    public final void performDelete() {
        runRequisitionAction(this.requisitionRepository.delete(shownRequisitionId()), this.eventDeletedOrCancel);
    }

    private long shownRequisitionId() {
        // Returns 0 when no detail is loaded or its summary has no id, and the request then goes
        // out for 0.
        SummaryUiModel summary = getInvoiceHeader();
        return PrimitiveExtensionsKt.orZero(summary != null ? summary.id : null);
    }

    // Progress shows while the request runs; success posts done, a failure the error event.
    private void runRequisitionAction(Single<Boolean> request, MutableLiveData<Event<Unit>> done) {
        // doFinally turns loading off after success, error or disposal. done is posted for any
        // emitted value, true or false, and errors pass mask 4, so they carry no category.
        Disposable disposable = request
                .doOnSubscribe(d -> {
                    // Clearing errorReported at subscribe, rather than when the Single is built,
                    // ties the flag to the request that actually starts.
                    this.errorReported = false;
                    setLoading(true);
                })
                .doFinally(() -> setLoading(false))
                .subscribe(ok -> done.setValue(new Event<>(Unit.INSTANCE)), error -> postError(this, error, null, 4));
        this.disposables.add(disposable);
    }

    /** Shows the image file as the print preview (previewEvent); runs on the main thread. */
    public final void loadBitmap(java.io.File file) {
        // No continuation is given and invokeSuspend is called directly, so the decode and the
        // setValue on previewEvent run synchronously within this call.
        new LoadBitmapJob(file, this, null).invokeSuspend(Unit.INSTANCE);
    }

    public final SummaryUiModel getInvoiceHeader() {
        // Returns null when no detail is loaded; callers fall back to 0 or to empty text.
        RequisitionDetailUiModel value = (RequisitionDetailUiModel) this.invoiceState.getValue();
        if (value != null) {
            return value.summary;
        }
        return null;
    }

    public final void print(ErrorActionCategory errorActionCategory) {
        RequisitionDetailUiModel value = (RequisitionDetailUiModel) this.invoiceState.getValue();
        // If nothing is loaded yet, a Print-category error with a fixed message goes to
        // printErrorEvent and nothing is requested.
        if (value == null) {
            this.printErrorEvent.setValue(new Event<>(new Pair<>(new ErrorActionCategory.Print(), new Throwable("Rincian pesanan belum berhasil di-load"))));
            return;
        }
        // A non-default design is rendered through printWithDesign. With the default design,
        // printing is left to the observer of printRequest, which receives the detail itself.
        TypePrinterGoogleModel design = TypePrinterGoogleModelKt.orDefault(StaticData.INSTANCE.getVeltaRexDesign().getRequisitionDesignPrinter());
        if (!design.isDefault()) {
            RequisitionDetailUiModel value2 = (RequisitionDetailUiModel) this.invoiceState.getValue();
            SummaryUiModel summaryUiModel = value2 != null ? value2.summary : null;
            // The id is read again from invoiceState and falls back to 0 when there is no summary
            // or id.
            printWithDesign(PrimitiveExtensionsKt.orZero(summaryUiModel != null ? summaryUiModel.id : null), design, errorActionCategory);
            return;
        }
        this.printRequest.setValue(new Event<>(value));
    }

    public final void share(ErrorActionCategory.Share share, String action) {
        RequisitionDetailUiModel value = (RequisitionDetailUiModel) this.invoiceState.getValue();
        if (value != null) {
            MutableLiveData target;
            Event event;
            // "SHARE" posts the detail to shareRequest and "SHARE_WA" posts it to
            // shareWhatsAppEvent. Any other action, or no loaded detail, posts nothing.
            if (Intrinsics.areEqual(action, "SHARE")) {
                target = this.shareRequest;
                event = new Event<>(value);
            } else {
                if (!Intrinsics.areEqual(action, "SHARE_WA")) {
                    return;
                }
                target = this.shareWhatsAppEvent;
                event = new Event<>(value);
            }
            target.setValue(event);
        }
    }

    public final void setLoading(boolean loading) {
        // Posts on progressEvent, which is also reachable as progressEventSource and messageEvent.
        // LiveData.setValue must run on the main thread.
        this.progressEvent.setValue(new Event<>(Boolean.valueOf(loading)));
    }

    public final Single loadPrintData() {
        // The summary is marked printed in place when this method is called, before the returned
        // Single is subscribed. invoiceState is not set again, so its observers are not told of
        // the change.
        RequisitionDetailUiModel value = (RequisitionDetailUiModel) this.invoiceState.getValue();
        SummaryUiModel summary = value != null ? value.summary : null;
        Long id = summary != null ? summary.id : null;
        RequisitionDetailUiModel value2 = (RequisitionDetailUiModel) this.invoiceState.getValue();
        if (value2 != null) {
            SummaryUiModel summary2 = value2.summary;
            if (summary2 != null) {
                summary2.printed = Boolean.TRUE;
            }
        }
        // The request goes out for id 0 when nothing is loaded.
        return this.salesPrintRepository.execute(PrimitiveExtensionsKt.orZero(id));
    }
}
