/*
 * Holds the state behind the purchase return detail screen and runs its requests. The loaded
 * detail sits in detailLiveData, and several mapped LiveData are derived from it. Many fields are
 * second names for the same LiveData instance, so bindings and handlers using either name observe
 * one value. fetchSummaryDetail loads the return whose id is in summaryId; printing and sharing go
 * through guardReprint, which may ask for reprint confirmation instead of acting. Errors from
 * printDetail, cancelApproval and deletePurchaseReturn are posted to errorEvent as a (category,
 * error) pair, and errorRetryClicked turns that pair into a retry.
 */
package app.purchasereturn.detail;

import android.graphics.BitmapFactory;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.bitmap4.BitmapItemList;
import app.dbsettings.DelegatingCallback;
import app.deliveryorder.detail.ErrorEventHandler;
import app.di.provider.PurchaseReturnDetailSource;
import app.di.provider.PurchaseReturnHistorySource;
import app.di.provider.PurchaseReturnItemsSource;
import app.di.provider.PurchaseReturnOverview;
import app.di.provider.PurchaseReturnPngPrinter;
import app.di.provider.PurchaseReturnSetPrinted;
import app.di.provider.PurchaseReturnStatusSource;
import app.di10.ModuleDefinition;
import app.dispatch10.ActionDispatcher;
import androidx.lifecycle.combined.CombinedLiveData2;
import app.order.actions.FunctionConsumer;
import app.parcel.util.ParcelListReader;
import app.purchaseorder.detail.IndexedFunction;
import androidx.lifecycle.Transformations;
import app.ui.base.FilterSelectionViewModel;
import common.HashCombiner;

import com.velsalia.mobile.alpha.purchasereturn.presentation.model.DetailItemPurchaseReturnUi;
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.PurchaseReturnDetailUi;
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.SummaryPurchaseReturnDetailUi;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModel;
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel;
import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.velsalia.mobile.core.utlis.Event;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import kotlin.Unit;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.kotlin.DisposableKt;

public final class PurchaseReturnDetailViewModel extends FilterSelectionViewModel {

    /**
     * Set on every onActionSelected call, even for an unknown action. printDetail reads it and
     * reports an error while it is null.
     */
    public PurchaseReturnDetailUi selectedDetail;
    public final PurchaseReturnOverview overview;
    public final PurchaseReturnDetailSource detailSource;
    public final PurchaseReturnItemsSource itemsSource;
    public final PurchaseReturnStatusSource statusSource;
    public final PurchaseReturnPngPrinter pngPrinter;
    public final PurchaseReturnSetPrinted setPrinted;
    public final PurchaseReturnHistorySource historySource;

    /**
     * The return id that fetchSummaryDetail loads; it is read as -1 while empty.
     */
    public final MutableLiveData summaryId;
    /** A file the print rendered, by destination (PurchaseReturnFileCallback posts them). */
    public final MutableLiveData fileEvent = new MutableLiveData();
    public final MutableLiveData saveFileEvent = new MutableLiveData();
    /** The returned invoice's id to open, and the screen's back (PurchaseReturnDetailAction posts them). */
    public final MutableLiveData<Event<Long>> summaryIdEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> backEvent = new MutableLiveData<>();
    /**
     * Read once from StaticData at construction, so later changes to that setting are not picked
     * up. It is also exposed as showStatus and combined into canPrint.
     */
    public final MutableLiveData approvalRequired;
    /**
     * The loaded PurchaseReturnDetailUi. detailMapped, statusMapped, labelMapped, canPrint,
     * shareLabel and dataForPopUp all derive from it, and guardReprint and markSummaryPrinted read
     * its summary.
     */
    public final MutableLiveData detailLiveData;
    /** The loaded detail under the name the detail's handlers read: the same LiveData as detailLiveData. */
    public final MutableLiveData detailUiLive;
    public final MutableLiveData loadingState;
    public final MutableLiveData printDoneState;
    public final MutableLiveData printDone;
    public final MutableLiveData shareState;
    public final MutableLiveData shareStateLive;
    public final MutableLiveData printTrigger;
    public final MutableLiveData printTriggerLive;
    public final MutableLiveData reprintDialog;
    public final MutableLiveData sharePdf;
    public final MutableLiveData shareWa;
    public final MutableLiveData pdfEvent;
    public final MutableLiveData printCheck;
    public final MutableLiveData errorEvent;
    public final MutableLiveData bitmapEvent;
    public final MutableLiveData closeEvent;
    public final MutableLiveData dismissEvent;
    public final MutableLiveData navigateEvent;
    public final MutableLiveData navigateEventLive;
    public final MutableLiveData shareEvent;
    public final MutableLiveData reprintConfirm;
    public final MutableLiveData postPrint;
    public final MutableLiveData postPrintLive;
    public final MutableLiveData printEvent;
    public final MutableLiveData pdfRequest;
    public final MutableLiveData pdfRequestLive;
    public final MutableLiveData printPdf;
    public final MutableLiveData printerOptions;
    public final MutableLiveData printerOptionsLive;
    public final MutableLiveData historyEvent;
    public final MutableLiveData historyEventLive;
    public final MutableLiveData itemsEvent;
    public final MutableLiveData itemsEventLive;
    public final MutableLiveData statusEvent;
    public final MutableLiveData statusEventLive;
    public final MutableLiveData designOptions;
    public final MutableLiveData designOptionsLive;
    public final MutableLiveData popUpVisible;
    public final MutableLiveData popUpVisibleLive;
    public final MutableLiveData shareFile;
    public final MutableLiveData shareFileLive;
    public final MutableLiveData shareBitmap;
    public final MutableLiveData shareBitmapLive;
    public final MutableLiveData printerDesign;
    public final MutableLiveData printerDesignLive;
    public final MutableLiveData productItems;
    public final MutableLiveData productItemsLive;
    /**
     * Combines the detail and the popUpVisible flag through the ModuleDefinition(10) function.
     */
    public final CombinedLiveData.fromTwo dataForPopUp;
    public final MediatorLiveData detailMapped;
    /**
     * Derived from approvalRequired and the detail together through IndexedFunction(22); the
     * screen sees it as showActionButton.
     */
    public final MediatorLiveData canPrint;
    public final MediatorLiveData statusMapped;
    public final MediatorLiveData labelMapped;
    public final MutableLiveData printableState;
    public final MediatorLiveData shareLabel;

    // The names the detail screen's binding and the print, share and load steps use. Each is the
    // same instance as the field it is set from, like the *Live fields above.
    public final MutableLiveData<PurchaseReturnDetailUi> purchaseReturnDetail;
    public final MutableLiveData detailLoading;
    public final MutableLiveData items;
    public final MutableLiveData detailItems;
    public final MutableLiveData toggleItems;
    public final MutableLiveData isItemsExpanded;
    public final MediatorLiveData showItemsGroup;
    public final MediatorLiveData showTax2;
    public final MediatorLiveData showFooter;
    public final MediatorLiveData showActionButton;
    public final MutableLiveData showStatus;
    public final MutableLiveData shareLoading;
    public final MutableLiveData printPr;
    public final MutableLiveData deleteError;
    public final MutableLiveData shareError;
    /** The detail is shown once loading has ended. */
    public final LiveData showDetailContent;
    public final MutableLiveData vendorNameEvent;
    public final MutableLiveData deleteOrEditError;
    public final MutableLiveData<Event<Throwable>> detailError;
    public final MutableLiveData progressEvent;
    public final MutableLiveData<Event<Throwable>> progressError;
    /** The label and value rows of the summary section. */
    public final MutableLiveData summaryInfo;
    public List attachmentParams;
    /** A line whose serial numbers the product sheet asks to show. */
    public final MutableLiveData<Event<DetailItemPurchaseReturnUi>> serialNumberEvent = new MutableLiveData<>();

    public PurchaseReturnDetailViewModel(PurchaseReturnOverview overview,
                                         PurchaseReturnDetailSource detailSource,
                                         PurchaseReturnItemsSource itemsSource,
                                         PurchaseReturnStatusSource statusSource,
                                         PurchaseReturnPngPrinter pngPrinter,
                                         PurchaseReturnSetPrinted setPrinted,
                                         PurchaseReturnHistorySource historySource) {
        this.overview = overview;
        this.detailSource = detailSource;
        this.itemsSource = itemsSource;
        this.statusSource = statusSource;
        this.pngPrinter = pngPrinter;
        this.setPrinted = setPrinted;
        this.historySource = historySource;
        this.summaryId = new MutableLiveData();
        this.approvalRequired = new MutableLiveData(Boolean.valueOf(StaticData.INSTANCE.getApprovalPurchaseReturn()));
        this.detailLiveData = new MutableLiveData();
        this.detailUiLive = this.detailLiveData;
        this.loadingState = new MutableLiveData();
        this.printDoneState = new MutableLiveData();
        this.printDone = this.printDoneState;
        this.shareState = new MutableLiveData();
        this.shareStateLive = this.shareState;
        this.printTrigger = new MutableLiveData();
        this.printTriggerLive = this.printTrigger;
        this.reprintDialog = new MutableLiveData();
        this.sharePdf = new MutableLiveData();
        this.shareWa = new MutableLiveData();
        this.pdfEvent = new MutableLiveData();
        this.printCheck = new MutableLiveData();
        this.errorEvent = new MutableLiveData();
        this.bitmapEvent = new MutableLiveData();
        this.closeEvent = new MutableLiveData();
        this.dismissEvent = new MutableLiveData();
        this.navigateEvent = new MutableLiveData();
        this.navigateEventLive = this.navigateEvent;
        this.shareEvent = new MutableLiveData();
        this.reprintConfirm = new MutableLiveData();
        this.postPrint = new MutableLiveData();
        this.postPrintLive = this.postPrint;
        this.printEvent = new MutableLiveData();
        this.pdfRequest = new MutableLiveData();
        this.pdfRequestLive = this.pdfRequest;
        this.printPdf = new MutableLiveData();
        this.printerOptions = ParcelListReader.newLiveData();
        this.printerOptionsLive = this.printerOptions;
        this.historyEvent = new MutableLiveData();
        this.historyEventLive = this.historyEvent;
        this.itemsEvent = new MutableLiveData();
        this.itemsEventLive = this.itemsEvent;
        this.statusEvent = new MutableLiveData();
        this.statusEventLive = this.statusEvent;
        this.designOptions = ParcelListReader.newLiveData();
        this.designOptionsLive = this.designOptions;
        this.popUpVisible = new MutableLiveData(Boolean.FALSE);
        this.popUpVisibleLive = this.popUpVisible;
        this.shareFile = new MutableLiveData();
        this.shareFileLive = this.shareFile;
        this.shareBitmap = new MutableLiveData();
        this.shareBitmapLive = this.shareBitmap;
        this.printerDesign = new MutableLiveData();
        this.printerDesignLive = this.printerDesign;
        this.productItems = new MutableLiveData(new ArrayList());
        this.productItemsLive = this.productItems;
        this.dataForPopUp = new CombinedLiveData.fromTwo<>(this.detailLiveData, this.popUpVisibleLive, false, new ModuleDefinition(10), 4, null);

        this.detailMapped = (MediatorLiveData) Transformations.map(this.detailLiveData, new IndexedFunction(20));
        new CombinedLiveData.from<>(this.detailLiveData, false, new IndexedFunction(21), 2, null);
        this.canPrint = (MediatorLiveData) Transformations.map(new CombinedLiveData2(this.approvalRequired, this.detailLiveData), new IndexedFunction(22));
        this.statusMapped = (MediatorLiveData) Transformations.map(this.detailLiveData, new IndexedFunction(23));

        // Negates the FALSE set when popUpVisible was created; a null value would be read as false
        // as well.
        Boolean visible = (Boolean) this.popUpVisibleLive.getValue();
        this.popUpVisibleLive.setValue(!(visible != null ? visible.booleanValue() : false));
        this.labelMapped = (MediatorLiveData) Transformations.map(this.detailLiveData, new IndexedFunction(24));
        this.printableState = new MutableLiveData();
        // Recomputed from the detail and shareState together through IndexedFunction(25);
        // shareState is also exposed as shareLoading.
        this.shareLabel = (MediatorLiveData) Transformations.map(new CombinedLiveData2(this.detailLiveData, this.shareStateLive), new IndexedFunction(25));

        this.summaryInfo = new MutableLiveData();
        this.purchaseReturnDetail = this.detailLiveData;
        // detailState is declared further down the class; Java lets the constructor assign a final
        // field wherever that field is declared.
        this.detailState = this.detailLiveData;
        this.detailLoading = this.loadingState;
        // The summary's label and value rows, which the item list's adapter shows.
        this.items = this.summaryInfo;
        this.detailItems = this.productItems;
        // The item list's expand toggle is popUpVisible, which the constructor leaves TRUE.
        this.toggleItems = this.popUpVisible;
        this.isItemsExpanded = this.popUpVisible;
        this.showItemsGroup = this.detailMapped;
        this.showTax2 = this.statusMapped;
        // The product sheet's footer is the second tax row.
        this.showFooter = this.statusMapped;
        this.showActionButton = this.canPrint;
        this.showStatus = this.approvalRequired;
        this.shareLoading = this.shareState;
        this.printPr = this.bitmapEvent;
        // Both names refer to errorEvent, so an observer of either sees every error posted there,
        // including print, cancel and delete errors.
        this.deleteError = this.errorEvent;
        this.shareError = this.errorEvent;
        // A null loading value counts as not loading, so the content is visible before any load
        // has started.
        this.showDetailContent = Transformations.map(this.loadingState, loading -> !Boolean.TRUE.equals(loading));
        this.vendorNameEvent = new MutableLiveData();
        this.deleteOrEditError = new MutableLiveData();
        this.detailError = new MutableLiveData<>();
        this.progressEvent = new MutableLiveData();
        this.progressError = new MutableLiveData<>();
        this.attachmentParams = new ArrayList();
    }

    public final void shareDetail(long id, TypePrinterGoogleModel model, ErrorActionCategory type) {
        // model must be non-null because its id is read here; a null id becomes 0. The share is
        // rendered as a png.
        SalesShareParamModel shareParam = new SalesShareParamModel(id, PrimitiveExtensionsKt.orZero(model.getId()), "png",
                null);
        Single request = this.pngPrinter.printPng(shareParam);
        PurchaseReturnDetailAction2 subscribeAction = new PurchaseReturnDetailAction2(this, 6);
        FunctionConsumer onSubscribe = new FunctionConsumer(24, subscribeAction);
        Action onDispose = Functions.EMPTY_ACTION;
        PurchaseReturnDetailAction2 successAction = new PurchaseReturnDetailAction2(this, 7);
        FunctionConsumer onSuccess = new FunctionConsumer(25, successAction);
        ErrorEventHandler errorHandler = new ErrorEventHandler(this, type, id, model, 9);
        FunctionConsumer onError = new FunctionConsumer(26, errorHandler);
        ConsumerSingleObserver subscriber = new ConsumerSingleObserver(onSuccess, onError);
        try {
            // PurchaseReturnDetailAction2 kind 6 runs when the request is subscribed and kind 7
            // runs on success. Errors go to ErrorEventHandler, which is given the category, id and
            // model.
            request.doOnLifecycle(onSubscribe, onDispose).subscribe(subscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw HashCombiner.wrapAsNullPointer(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
        // Added after subscribing, so clearing disposables cancels the request.
        DisposableKt.addTo(subscriber, this.disposables);
    }

    public final void fetchSummaryDetail() {
        Long value = (Long) this.summaryId.getValue();
        // With no id set, -1 is requested rather than failing here.
        long id = value != null ? value.longValue() : -1L;
        Single single = this.overview.overview(id);
        PurchaseReturnDetailAction2 subscribeAction = new PurchaseReturnDetailAction2(this, 10);
        FunctionConsumer onSubscribe = new FunctionConsumer(0, subscribeAction);
        // PurchaseReturnDetailAction2 kind 10 runs when the load is subscribed, before any result
        // arrives. The response is then mapped through IndexedFunction(26) and handed to kind 11
        // on success or kind 12 on error.
        SingleDoOnSubscribe loadState = new SingleDoOnSubscribe(single, onSubscribe);
        IndexedFunction mapper = new IndexedFunction(26);
        DelegatingCallback mapFunction = new DelegatingCallback(19, mapper);
        Single mappedSingle = new SingleMap(loadState, mapFunction);
        PurchaseReturnDetailAction2 successAction = new PurchaseReturnDetailAction2(this, 11);
        FunctionConsumer onSuccess = new FunctionConsumer(1, successAction);
        PurchaseReturnDetailAction2 errorAction = new PurchaseReturnDetailAction2(this, 12);
        FunctionConsumer onError = new FunctionConsumer(2, errorAction);
        ConsumerSingleObserver errorSubscriber = new ConsumerSingleObserver(onSuccess, onError);
        mappedSingle.subscribe(errorSubscriber);
        CompositeDisposable disposables = this.disposables;
        // Kept in disposables so that clearing them cancels a load that is still running.
        disposables.add(errorSubscriber);
        disposables.add(errorSubscriber);
    }

    /**
     * Taken from the loaded detail's summary, not from summaryId, so it stays null until a detail
     * with a summary has loaded.
     */
    public final Long getSummaryIdValue() {
        PurchaseReturnDetailUi detail = (PurchaseReturnDetailUi) this.detailLiveData.getValue();
        if (detail != null) {
            SummaryPurchaseReturnDetailUi summary = detail.getSummary();
            if (summary != null) {
                return summary.getId();
            }
        }
        return null;
    }

    public final void onActionSelected(PurchaseReturnDetailUi detail, String action) {
        PurchaseReturnShareAction shareFn;
        PurchaseReturnDetailUi detailUi;
        this.selectedDetail = detail;
        // Matches the string's hash first and then the exact text, so only "SHARE_WA", "PRINT" and
        // "SHARE" act. Anything else returns after selectedDetail has already been updated.
        switch (action.hashCode()) {
            case 38898506:
                if (!action.equals("SHARE_WA")) return;
                detailUi = this.selectedDetail;
                if (detailUi == null) return;
                shareFn = new PurchaseReturnShareAction(this, detailUi, 1);
                break;
            case 76397197:
                if (!action.equals("PRINT")) return;
                // PRINT skips the share path; printDetail applies guardReprint itself, with the
                // Print category.
                printDetail(new ErrorActionCategory.Print());
                return;
            case 78862271:
                if (!action.equals("SHARE")) return;
                detailUi = this.selectedDetail;
                if (detailUi == null) return;
                shareFn = new PurchaseReturnShareAction(this, detailUi, 0);
                break;
            default:
                return;
        }
        // Both share variants go through guardReprint with the Share category. With no selected
        // detail they return silently, unlike print.
        guardReprint(new ErrorActionCategory.Share(), shareFn);
    }

    public final void printDetail(ErrorActionCategory type) {
        PurchaseReturnDetailUi detail = this.selectedDetail;
        // Print goes through guardReprint with ActionDispatcher kind 27. With no selected detail
        // it posts a Print error to errorEvent, and errorRetryClicked answers that by calling
        // printDetail again.
        if (detail != null) {
            guardReprint(type, new ActionDispatcher(27, this, detail, type));
        } else {
            this.errorEvent.setValue(new Event<>(new Pair(new ErrorActionCategory.Print(),
                    new Throwable("Rincian Retur Pembelian belum berhasil di-load"))));
        }
    }

    public final void postPrintDone(boolean success) {
        this.postPrint.setValue(new Event<>(success));
    }

    public final Single markSummaryPrinted() {
        LiveData detailLiveData = this.detailLiveData;
        PurchaseReturnDetailUi detail = (PurchaseReturnDetailUi) detailLiveData.getValue();
        SummaryPurchaseReturnDetailUi summary;
        Long summaryId;
        // The id comes from the loaded summary; with no detail or summary it is null, and orZero
        // sends 0.
        if (detail != null && (summary = detail.getSummary()) != null) {
            summaryId = summary.getId();
        } else {
            summaryId = null;
        }
        PurchaseReturnDetailUi detail2 = (PurchaseReturnDetailUi) detailLiveData.getValue();
        if (detail2 != null) {
            SummaryPurchaseReturnDetailUi summary2 = detail2.getSummary();
            if (summary2 != null) {
                // The held summary is marked printed before the returned Single is subscribed.
                // From here on guardReprint treats the return as printed, whatever the request's
                // result.
                summary2.setPrinted(true);
            }
        }
        long id = PrimitiveExtensionsKt.orZero(summaryId);
        // This method does not subscribe to the Single it returns.
        return this.setPrinted.setPrinted(id);
    }

    // Runs the action unless the return was already printed and reprinting is not allowed.
    public final void guardReprint(ErrorActionCategory category, Function0 action) {
        PurchaseReturnDetailUi detail = (PurchaseReturnDetailUi) this.detailLiveData.getValue();
        if (detail != null) {
            // A null printed flag counts as not printed, but the summary itself must be non-null.
            // For example, with printed TRUE and reprinting off, reprintConfirm gets the category
            // and action does not run; with no detail loaded, neither happens.
            if (PrimitiveExtensionsKt.orFalse(detail.getSummary().getPrinted())
                    && !StaticData.INSTANCE.isReprintPurchaseReturn()) {
                this.reprintConfirm.setValue(new Event<>(category));
                return;
            }
            action.invoke();
        }
    }

    /** Shows or hides the progress of a print or share request. */
    public final void setLoading(boolean loading) {
        this.progressEvent.setValue(new Event<>(loading));
    }

    /** A print image resized for 48 mm paper goes to the printer like any other print image. */
    public final void sendToPrinter(File file) {
        // printPr is bitmapEvent, the LiveData that LoadBitmapFromFileJob also posts to.
        // decodeFile yields null for a file that is not an image, and that null goes into
        // BitmapItemList.
        this.printPr.setValue(new Event<>(new BitmapItemList(BitmapFactory.decodeFile(file.getAbsolutePath()))));
    }

    /** Shows a line's serial numbers: the line goes to serialNumberEvent for the screen. */
    public final void openSerialNumber(DetailItemPurchaseReturnUi item) {
        this.serialNumberEvent.setValue(new Event<>(item));
    }

    /** The shown return's id (summaryId's value), or null before one is loaded. */
    public final Long getSummaryId() {
        // May differ from getSummaryIdValue, which reads the loaded detail instead.
        return (Long) this.summaryId.getValue();
    }
    /** Cancels the pending approval of the transaction that summary names (its id and type); the detail then reloads. */
    public final void cancelApproval(com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel summary) {
        com.velsalia.mobile.core.appmodule.Param param = new com.velsalia.mobile.core.appmodule.Param();
        param.addString("transactionType", summary.getName());
        param.addLong("transactionId", summary.getId());
        // The response is checked by APIUtil.validateResponse inside map, so a rejected reply
        // reaches the error consumer. Success reloads through fetchSummaryDetail, which uses
        // summaryId rather than the summary's id. Failure posts a Process error, and its retry
        // also reloads.
        this.disposables.add(com.velsalia.mobile.core.utlis.extension.RxExtensionKt.threadIO(
                com.velsalia.mobile.core.appmodule.AccurateModule.INSTANCE.postRequest("/accurate/api/approval/alpha2/cancel-by-transaction-id.do", param, 120L)
                        .map(json -> com.velsalia.mobile.core.utlis.APIUtil.INSTANCE.validateResponse(json)))
                .subscribe(ok -> fetchSummaryDetail(),
                        error -> this.errorEvent.setValue(new Event<>(new Pair(new ErrorActionCategory.Process(), error)))));
    }

    /** Deletes the return with this id (the vendor's name only names it); backEvent closes the detail once it is gone. */
    public final void deletePurchaseReturn(long id, String vendorName) {
        com.velsalia.mobile.core.appmodule.Param param = new com.velsalia.mobile.core.appmodule.Param();
        param.addLong("id", id);
        // Uses the same request shape as cancelApproval. On failure the Delete category is posted,
        // and errorRetryClicked reloads the detail for it rather than deleting again.
        this.disposables.add(com.velsalia.mobile.core.utlis.extension.RxExtensionKt.threadIO(
                com.velsalia.mobile.core.appmodule.AccurateModule.INSTANCE.postRequest("/accurate/api/purchase-return/delete.do", param, 120L)
                        .map(json -> com.velsalia.mobile.core.utlis.APIUtil.INSTANCE.validateResponse(json)))
                .subscribe(ok -> this.backEvent.setValue(new Event<>(Unit.INSTANCE)),
                        error -> this.errorEvent.setValue(new Event<>(new Pair(new ErrorActionCategory.Delete(null), error)))));
    }

    /** The loaded detail (detailLiveData's value), or null before it loads. */
    public final PurchaseReturnDetailUi getCurrentDetail() {
        return (PurchaseReturnDetailUi) this.detailLiveData.getValue();
    }

    /**
     * The error dialog's retry, with the (category, error) pair or triple it showed: a failed print
     * prints again; anything else loads the detail again.
     */
    public final void errorRetryClicked(Object failure) {
        // For example, Pair(Print, error) calls printDetail with that Print category. A Triple
        // whose first element is a Share category, a bare Throwable, or null all lead to
        // fetchSummaryDetail.
        Object category = failure instanceof Pair ? ((Pair) failure).getFirst()
                : failure instanceof kotlin.Triple ? ((kotlin.Triple) failure).getFirst() : null;
        if (category instanceof ErrorActionCategory.Print) {
            printDetail((ErrorActionCategory) category);
        } else {
            fetchSummaryDetail();
        }
    }

    /** The loaded return, under the name the detail handler reads (purchaseReturnDetail). */
    public final MutableLiveData<PurchaseReturnDetailUi> detailState;

    /** The loading flag of a share, with the action it belongs to ("SHARE"). */
    public final io.reactivex.rxjava3.subjects.PublishSubject<Pair<Boolean, String>> loading = io.reactivex.rxjava3.subjects.PublishSubject.create();

    /** The serial numbers of a row, for the serial number list. */
    public final MutableLiveData serialNumbersEvent = new MutableLiveData();

    /**
     * purchaseReturnDetail is detailLiveData, so this returns the same value as getCurrentDetail.
     */
    public final PurchaseReturnDetailUi getDetail() {
        return this.purchaseReturnDetail.getValue();
    }

    /** The server's PDF of the return in an attach design (the app's purchase return PDF source). */
    public final app.di.provider.PurchaseReturnPdfPrinter getPdfPrinter() {
        // Resolved from Koin on every call instead of being held in a field.
        return org.koin.java.KoinJavaComponent.get(app.di.provider.PurchaseReturnPdfPrinter.class);
    }
}
