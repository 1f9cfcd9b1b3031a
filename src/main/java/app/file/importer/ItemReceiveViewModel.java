/*
 * Backs the item-receive success screen. It loads a receive's overview, marks it printed, sends it
 * to a print or share target, and fetches print files as PNG or PDF. Each action builds an RxJava
 * chain whose subscribe and result callbacks are ItemReceiveViewModelHandler or
 * ItemReceiveShareHandler instances wrapped in DelegatingCallback. The resulting observer is added
 * to the inherited disposables, so it is cleared with the view model. Results reach the screen
 * only through the MutableLiveData fields, most of which wrap their values in Event.
 * currentItemReceive is the shared state read by buildSaveParam and getItemReceivePrintPdf.
 */
package app.file.importer;

import common.HashCombiner;
import app.dbsettings.DelegatingCallback;
import android.content.Intent;
import androidx.lifecycle.MutableLiveData;

import app.dashboard2.ItemReceiveMapper;
import app.itemreceive.api.ItemReceiveDispatcher;
import app.itemreceive.model.ItemReceiveDetailUiModel;
import app.itemreceive.model.SummaryItemReceiveDetailUiModel;
import app.parcel.util.ReceiveItemOverviewSource;

import app.ui.base.FilterSelectionViewModel;


import cleanup.CleanupAction;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModel;
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import io.reactivex.rxjava3.internal.functions.Functions;

import io.reactivex.rxjava3.disposables.CompositeDisposable;


import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import observers.ConsumerPair;
import observers.SubscribeObserver;

import operators.ChainedSource;
import operators.MappedSingle;
import operators.SubscribeHookSource;

import receiveitem.ReceiveItemPrintPngRepository;
import receiveitem.ReceiveItemSetPrintedRepository;

import app.repository.ItemReceiveRepository;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import io.reactivex.rxjava3.functions.Action;

import usecase.CacheSource;
import usecase.ConfigSource;
import usecase.ItemReceiveSaveUseCase;

public final class ItemReceiveViewModel extends FilterSelectionViewModel {
    /** (success, message) of the last print or share, shown by the success screen. */
    public final MutableLiveData<Event<Pair<Boolean, String>>> resultState;
    public final MutableLiveData detailState;
    /** An error message the success screen shows. */
    public final MutableLiveData<Event<String>> errorState;
    /** The loading dialog shows (true) or goes (false). */
    public final MutableLiveData<Event<Boolean>> loadingState;
    /**
     * Used through a cast to ReceiveItemOverviewSource in loadItemReceive; another implementation
     * fails there with ClassCastException.
     */
    public final ItemReceiveRepository loadUseCase;
    /** A failed load's category (print or share) and cause, which the success screen shows with a retry. */
    public final MutableLiveData<Event<Pair<ErrorActionCategory, Throwable>>> messageState;
    /** The print-pdf source of the chosen print design. */
    public final ConfigSource pdfSource;
    /** A screen the success screen opens. */
    public final MutableLiveData<Event<Intent>> navigationState = new MutableLiveData<>();
    /** The loaded receive to print. */
    public final MutableLiveData<Event<ItemReceiveDetailUiModel>> printState;
    /** The receive was sent: the success screen closes. */
    public final MutableLiveData<Event<Boolean>> projectState;
    public final MutableLiveData<Event<Object>> saveState;
    /**
     * Used through a cast to ReceiveItemPrintPngRepository by sharePrintDesign.
     */
    public final ItemReceiveSaveUseCase saveUseCase;
    /**
     * Holds the plain saving flag set by setSaving, alongside the loadingState event.
     */
    public final MutableLiveData savingState;
    /** The loaded receive to share. */
    public final MutableLiveData<Event<ItemReceiveDetailUiModel>> shareState;
    /**
     * Used through a cast to ReceiveItemSetPrintedRepository by buildSaveParam.
     */
    public final CacheSource shareRepository;

    /**
     * The receive whose id buildSaveParam and getItemReceivePrintPdf use; when it is null, both
     * use id 0.
     */
    public ItemReceiveDetailUiModel currentItemReceive;

    public ItemReceiveViewModel(ItemReceiveRepository loadUseCase, ConfigSource pdfSource, ItemReceiveSaveUseCase saveUseCase, CacheSource shareRepository) {
        this.loadUseCase = loadUseCase;
        this.pdfSource = pdfSource;
        this.saveUseCase = saveUseCase;
        this.shareRepository = shareRepository;
        this.loadingState = new MutableLiveData();
        this.shareState = new MutableLiveData();
        this.saveState = new MutableLiveData();
        this.printState = new MutableLiveData();
        this.errorState = new MutableLiveData();
        this.savingState = new MutableLiveData();
        this.detailState = new MutableLiveData();
        this.projectState = new MutableLiveData();
        this.messageState = new MutableLiveData();
        this.resultState = new MutableLiveData<>();
    }

    /**
     * Sets the plain flag and posts the same value as a loading event, so the loading dialog
     * follows the saving state.
     */
    public final void setSaving(boolean z) {
        this.savingState.setValue(Boolean.valueOf(z));
        this.loadingState.setValue(new Event<>(z));
    }

    public final Single buildSaveParam() {
        Long l;
        SummaryItemReceiveDetailUiModel summaryItemReceiveDetailUiModel;
        ItemReceiveDetailUiModel itemReceiveDetailUiModel = this.currentItemReceive;
        // The id is null when there is no current receive or it has no summary; orZero then turns
        // it into 0 for setPrinted.
        if (itemReceiveDetailUiModel == null || (summaryItemReceiveDetailUiModel = itemReceiveDetailUiModel.summary) == null) {
            l = null;
        } else {
            l = summaryItemReceiveDetailUiModel.id;
        }
        if (itemReceiveDetailUiModel != null) {
            SummaryItemReceiveDetailUiModel summaryItemReceiveDetailUiModel2 = itemReceiveDetailUiModel.summary;
            if (summaryItemReceiveDetailUiModel2 != null) {
                // The local summary is marked printed as soon as the Single is built, before
                // anything subscribes to the request and whatever its result.
                summaryItemReceiveDetailUiModel2.printed = Boolean.TRUE;
            }
        }
        // Returns the setPrinted Single without subscribing; the caller decides when it runs.
        return ((ReceiveItemSetPrintedRepository) this.shareRepository).setPrinted(PrimitiveExtensionsKt.orZero(l));
    }

    public final void sendItemReceive(Single data, String to, ItemReceiveDetailUiModel itemReceive) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(to, "to");
        Intrinsics.checkNotNullParameter(itemReceive, "itemReceive");
        // Retry decisions for the send go through handler variant 7 via retryWhen, which is
        // applied before threadIO wraps the chain.
        ItemReceiveViewModelHandler retryHandler = new ItemReceiveViewModelHandler(this, 7);
        Single threaded = RxExtensionKt.threadIO(data.retryWhen(new ItemReceiveDispatcher(26, retryHandler)));
        ItemReceiveViewModelHandler subscribeHandler = new ItemReceiveViewModelHandler(this, 8);
        DelegatingCallback onSubscribe = new DelegatingCallback(2, subscribeHandler);
        // Handler variant 8 runs when the chain is subscribed.
        SubscribeHookSource subscribeHook = new SubscribeHookSource(threaded, onSubscribe);
        CleanupAction cleanupAction = new CleanupAction(this, 19);
        Observable chained = new ChainedSource(subscribeHook, cleanupAction, 0);
        // The success handler is given the target string passed to this method.
        ItemReceiveShareHandler shareHandler = new ItemReceiveShareHandler(this, to, 2);
        DelegatingCallback onSuccess = new DelegatingCallback(3, shareHandler);
        // A failed send is reported as a Print or Share error for the target.
        ItemReceiveShareHandler errorCallback = new ItemReceiveShareHandler(this, to);
        DelegatingCallback onError = new DelegatingCallback(4, errorCallback);
        ConsumerPair observer = new ConsumerPair(onSuccess, onError);
        chained.subscribe(observer);
        // Added to disposables after subscribe, so clearing the view model disposes a send that
        // has not finished.
        DisposableKt.addTo(observer, this.disposables);
    }

    public final void sharePrintDesign(long id, TypePrinterGoogleModel design) {
        Intrinsics.checkNotNullParameter(design, "design");
        // Requests a png for the receive id with the design's id, or 0 when the design has none.
        // The last flag is TRUE here, while the PDF request in getItemReceivePrintPdf passes null.
        SalesShareParamModel salesShareParamModel = new SalesShareParamModel(id, PrimitiveExtensionsKt.orZero(design.getId()), "png", Boolean.TRUE);
        Single printPng = ((ReceiveItemPrintPngRepository) this.saveUseCase).printPng(salesShareParamModel);
        ItemReceiveViewModelHandler subscribeHandler = new ItemReceiveViewModelHandler(this, 5);
        DelegatingCallback onSubscribe = new DelegatingCallback(29, subscribeHandler);
        Action onDispose = Functions.EMPTY_ACTION;
        ItemReceiveViewModelHandler successHandler = new ItemReceiveViewModelHandler(this, 6);
        DelegatingCallback onSuccess = new DelegatingCallback(0, successHandler);
        // The error handler keeps the receive id and the design along with the view model.
        LambdaDispatcher sharePrintHandler = new LambdaDispatcher(this, id, design, 0);
        DelegatingCallback onError = new DelegatingCallback(1, sharePrintHandler);
        ConsumerPair observer = new ConsumerPair(onSuccess, onError);
        // Subscribes with the subscribe hook attached; failures other than NullPointerException are rethrown wrapped
        try {
            // The subscribe hook goes into SubscribeObserver here, rather than into a separate
            // source as in the other two chains, and the dispose action is empty.
            printPng.subscribe(new SubscribeObserver(observer, onSubscribe, onDispose));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw HashCombiner.nullPointerWithCause(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
        // Reached only when subscribe did not throw; the observer then joins disposables.
        DisposableKt.addTo(observer, this.disposables);
    }

    public final void loadItemReceive(long id, String from) {
        // Fetches the overview for id; the load runs only when map is subscribed below.
        Single overviewReceiveItem = ((ReceiveItemOverviewSource) this.loadUseCase).fetchOverview(id);
        ItemReceiveViewModelHandler subscribeHandler = new ItemReceiveViewModelHandler(this, 4);
        DelegatingCallback onSubscribe = new DelegatingCallback(26, subscribeHandler);
        SubscribeHookSource subscribeHook = new SubscribeHookSource(overviewReceiveItem, onSubscribe);
        // Each loaded overview passes through ItemReceiveMapper(12) before it reaches the success
        // handler.
        ItemReceiveMapper mapper = new ItemReceiveMapper(12);
        ItemReceiveDispatcher mapFunction = new ItemReceiveDispatcher(25, mapper);
        Observable map = new MappedSingle(subscribeHook, mapFunction, 1);
        // The success handler and the error handler are both given the caller's from string.
        ItemReceiveShareHandler successHandler = new ItemReceiveShareHandler(this, from, 0);
        DelegatingCallback onSuccess = new DelegatingCallback(27, successHandler);
        ItemReceiveShareHandler errorHandler = new ItemReceiveShareHandler(this, from);
        DelegatingCallback onError = new DelegatingCallback(28, errorHandler);
        ConsumerPair observer = new ConsumerPair(onSuccess, onError);
        map.subscribe(observer);
        CompositeDisposable disposables = this.disposables;
        disposables.add(observer);
        disposables.add(observer);
    }

    /**
     * The PDF of the current receive in the chosen attach design (for the success screen's print
     * and share when the design is not the default one). A missing receive or design gives id 0.
     */
    public final Single getItemReceivePrintPdf(String fileName) {
        ItemReceiveDetailUiModel current = this.currentItemReceive;
        Long id = current != null && current.summary != null ? current.summary.id : null;
        TypePrinterGoogleModel design = StaticData.INSTANCE.getVeltaRexDesign().getItemReceiveDesignAttach();
        SalesShareParamModel model = new SalesShareParamModel(PrimitiveExtensionsKt.orZero(id),
                PrimitiveExtensionsKt.orZero(design != null ? design.getId() : null), "pdf", null);
        return this.pdfSource.printPdf(fileName, model);
    }
}
