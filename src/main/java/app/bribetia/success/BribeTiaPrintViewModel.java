/*
 * Exposes LiveData events that a screen observes to print or share a loaded BribeTiaDetailModel,
 * and runs the Rx calls behind them. downloadPdf loads the model for the current documentNumber;
 * ExportResultHandler stores it in detailModel and, by target string, raises shareEvent or calls
 * printTransfer. printTransfer emits printEvent for a default printer design and otherwise
 * requests a PNG through shareDesignAsPng. onFileCopied decodes an image file into bitmapEvent on
 * the main dispatcher. Every subscription is wrapped in ResultConsumer callbacks and kept in the
 * inherited disposables.
 */
package app.bribetia.success;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.deliveryorder.detail.ErrorEventHandler;
import app.itemtransfer.ItemTransferOverviewApi;
import app.itemtransfer.ItemTransferPdfApi;
import app.itemtransfer.ItemTransferPngApi;
import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModel;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModelKt;
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaDetailModel;
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import kotlin.Pair;
import kotlinx.coroutines.Dispatchers;

import java.io.File;
import io.reactivex.rxjava3.functions.Action;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class BribeTiaPrintViewModel extends FilterSelectionViewModel {
    public final MutableLiveData actionEvent = new MutableLiveData();
    public final MutableLiveData bitmapEvent = new MutableLiveData();
    public final MutableLiveData documentNumber = new MutableLiveData();
    /**
     * Null until a downloadPdf success stores it; printTransfer reads it, so printing before any
     * load reports an error instead.
     */
    public BribeTiaDetailModel detailModel;
    public final MutableLiveData errorEvent = new MutableLiveData();
    public final MutableLiveData fileEvent = new MutableLiveData();
    public final MutableLiveData isLoading = new MutableLiveData();
    public final MutableLiveData loadEvent = new MutableLiveData();
    public final MutableLiveData messageEvent = new MutableLiveData();
    public final ItemTransferOverviewApi printRepository;
    public final MutableLiveData printEvent = new MutableLiveData();
    public final MutableLiveData pdfEvent = new MutableLiveData();
    public final ItemTransferPdfApi repository;
    public final ItemTransferPngApi shareRepository;
    public final MutableLiveData shareEvent = new MutableLiveData();
    public final MutableLiveData stateEvent = new MutableLiveData();

    public BribeTiaPrintViewModel(ItemTransferPdfApi repository, ItemTransferPngApi shareRepository, ItemTransferOverviewApi printRepository) {
        this.repository = repository;
        this.shareRepository = shareRepository;
        this.printRepository = printRepository;
    }

    /** The copied image of a 48 mm print is decoded and handed to the printer as an image block. */
    public final void onFileCopied(File file) {
        // Runs LoadImageBitmap in the view-model scope on the main dispatcher, so the decode runs
        // on the main thread, the LiveData setValue inside it is allowed, and the job is cancelled
        // when the scope is.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new LoadImageBitmap(file, this, null));
    }

    public final void printTransfer(ErrorActionCategory errorActionCategory) {
        Intrinsics.checkNotNullParameter(errorActionCategory, "event");
        BribeTiaDetailModel it = this.detailModel;
        if (it != null) {
            // The item-transfer printer design from StaticData, passed through orDefault; a
            // default design goes to the device via printEvent, and any other is requested as a
            // PNG.
            TypePrinterGoogleModel typePrinter = TypePrinterGoogleModelKt.orDefault(StaticData.INSTANCE.getVeltaRexDesign()
                    .getItemTransferDesignPrinter());
            if (typePrinter.isDefault()) {
                this.printEvent.setValue(new Event(it));
                return;
            }
            shareDesignAsPng(PrimitiveExtensionsKt.orZero(it.getSummary().getId()), typePrinter, errorActionCategory);
            return;
        }
        // Reached only when no detail model is loaded; the error is always tagged as a Print
        // action, whatever category the caller passed.
        this.errorEvent.setValue(new Event(new Pair(new ErrorActionCategory.Print(),
                new Throwable("Rincian pesanan belum berhasil di-load"))));
    }

    /**
     * Requests the transfer in png format with the given design, wiring ResultConsumer ids 3, 4
     * and 5 as the subscribe, success and error callbacks.
     */
    public final void shareDesignAsPng(long id, TypePrinterGoogleModel typePrinterGoogleModel, ErrorActionCategory errorActionCategory) {
        Intrinsics.checkNotNullParameter(typePrinterGoogleModel, "design");
        Intrinsics.checkNotNullParameter(errorActionCategory, "event");
        SalesShareParamModel paramModel = new SalesShareParamModel(id, PrimitiveExtensionsKt.orZero(typePrinterGoogleModel.getId()), "png",
                null);
        Single observable = this.shareRepository.printPng(paramModel);
        BribeTiaViewModelHandler subscribeHandler = new BribeTiaViewModelHandler(this, 5);
        ResultConsumer subscribeConsumer = new ResultConsumer(3, subscribeHandler);
        Action disposeAction = Functions.EMPTY_ACTION;
        BribeTiaViewModelHandler successHandler = new BribeTiaViewModelHandler(this, 6);
        ResultConsumer successConsumer = new ResultConsumer(4, successHandler);
        // Gets the id, design and category, so it holds everything this request was built from.
        ErrorEventHandler errorHandler = new ErrorEventHandler(this, errorActionCategory, id, typePrinterGoogleModel, 5);
        ResultConsumer errorConsumer = new ResultConsumer(5, errorHandler);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(successConsumer, errorConsumer);
        try {
            // doOnLifecycle passes the Disposable to subscribeConsumer at subscription, before any
            // result arrives; the dispose action does nothing.
            observable.doOnLifecycle(subscribeConsumer, disposeAction).subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw A.g_2.q(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
        // Tracking the observer in the inherited disposables lets this pending request be disposed
        // together with the others held there.
        DisposableKt.addTo(observer, this.disposables);
    }

    /**
     * Loads the overview for id and the current documentNumber text, then hands the detail model
     * to ExportResultHandler with to, expected to be PRINT, SHARE or SHARE_WA; any other value
     * only stores the model.
     */
    public final void downloadPdf$app_prodRelease(long id, String to) {
        String number = RxExtensionKt.getString(this.documentNumber);
        Single observable = this.printRepository.loadOverview(id, number);
        BribeTiaViewModelHandler subscribeHandler = new BribeTiaViewModelHandler(this, 7);
        ResultConsumer subscribeConsumer = new ResultConsumer(6, subscribeHandler);
        Action disposeAction = Functions.EMPTY_ACTION;
        // caseId 1 selects the detail-model branch of ExportResultHandler; 0 would cast the result
        // to File.
        ExportResultHandler successHandler = new ExportResultHandler(this, to, 1);
        ResultConsumer successConsumer = new ResultConsumer(7, successHandler);
        BribeTiaViewModelHandler errorHandler = new BribeTiaViewModelHandler(this, 8);
        ResultConsumer errorConsumer = new ResultConsumer(8, errorHandler);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(successConsumer, errorConsumer);
        try {
            observable.doOnLifecycle(subscribeConsumer, disposeAction).subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw A.g_2.q(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
        CompositeDisposable compositeDisposable = this.disposables;
        compositeDisposable.add(observer);
        compositeDisposable.add(observer);
    }
}
