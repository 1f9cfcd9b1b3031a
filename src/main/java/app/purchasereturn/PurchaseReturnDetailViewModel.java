/*
 * Holds a loaded purchase-return detail and drives its printing and sharing, reporting every
 * outcome to the screen as one-shot Event values on LiveData fields. printPurchaseReturn needs
 * detail set first: for the default printer design it hands the detail to printReadyLiveData so
 * the screen prints it, otherwise it calls sharePurchaseReturn to have a PNG rendered by the share
 * use case. loadPurchaseReturnImage and shareDetail fetch or render a return, and
 * markSummaryPrintedAndFetch flags the loaded summary as printed and returns the request that
 * records it. Subscriptions are kept in the inherited disposables container.
 */
package app.purchasereturn;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import app.bitmap3.PrintDocumentBuilder;
import app.bitmap4.BitmapItemList;
import app.printer2.VeltaRexFactory;
import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.internal.functions.Functions;
import java.io.File;

import com.velsalia.mobile.alpha.purchasereturn.presentation.model.PurchaseReturnDetailUi;
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.SummaryPurchaseReturnDetailUi;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModel;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModelKt;
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import app.ui.base.FilterSelectionViewModel;
import binding.TextBindingAdapter;
import app.dbsettings.DelegatingCallback;
import app.deliveryorder.detail.ErrorEventHandler;
import app.di.provider.PurchaseReturnOverview;
import app.di.provider.PurchaseReturnPngSource;
import app.di.provider.PurchaseReturnSetPrinted;
import app.purchaseorder.usecase.PrintUseCase;
import usecase.SetPrintedUseCase;
import usecase.SummaryUseCase;
import common.HashCombiner;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import kotlin.Pair;
import observers.SubscribeObserver;
import io.reactivex.rxjava3.functions.Action;

public final class PurchaseReturnDetailViewModel extends FilterSelectionViewModel {
    /**
     * The return shown on screen; it is assigned from outside, and null means nothing is loaded
     * yet, which printPurchaseReturn reports as an error.
     */
    public PurchaseReturnDetailUi detail;
    /**
     * Holds the SetPrintedUseCase passed in; markSummaryPrintedAndFetch casts it to
     * PurchaseReturnSetPrinted, so the injected object must also be of that type or the call
     * throws ClassCastException.
     */
    public final SetPrintedUseCase fetchImageUseCase;
    public final PrintUseCase printUseCase;
    public final PurchaseReturnPngSource shareUseCase;
    /**
     * Cast to PurchaseReturnOverview in loadPurchaseReturnImage, so the injected object must be of
     * that type as well.
     */
    public final SummaryUseCase summaryUseCase;
    /** A print asked for: the screen loads the return and prints it on each value. */
    public final MutableLiveData<Boolean> detailLiveData = new MutableLiveData<>();
    public final MutableLiveData<Event<Object>> summaryLiveData = new MutableLiveData<>();
    public final MutableLiveData<Event<Throwable>> signatureLiveData = new MutableLiveData<>();
    public final MutableLiveData<Event<Intent>> navigationLiveData = new MutableLiveData<>();
    public final MutableLiveData<Event<PurchaseReturnDetailUi>> printReadyLiveData = new MutableLiveData<>();
    public final MutableLiveData<Event<Pair<ErrorActionCategory, Throwable>>> errorLiveData = new MutableLiveData<>();
    /**
     * Written by FileBitmapLoader after it decodes a file.
     */
    public final MutableLiveData<Event<BitmapItemList>> imageLiveData = new MutableLiveData<>();
    /** True while the return is loaded or rendered, false when that ends. */
    public final MutableLiveData<Event<Boolean>> loadingLiveData = new MutableLiveData<>();
    public final MutableLiveData<Event<Pair<File, String>>> shareLiveData = new MutableLiveData<>();
    public final MutableLiveData messageLiveData = new MutableLiveData();
    public final MutableLiveData resultLiveData = new MutableLiveData();
    /** Rendering a loaded return for sharing failed. */
    public final MutableLiveData<Event<Throwable>> shareErrorLiveData = new MutableLiveData<>();
    /** Where the last print stands (PrintStatus.type). */
    public final MutableLiveData<Event<PrintStatus>> printStatusLiveData = new MutableLiveData<>();

    public PurchaseReturnDetailViewModel(PrintUseCase printUseCase, PurchaseReturnPngSource shareUseCase, SummaryUseCase summaryUseCase, SetPrintedUseCase setPrintedUseCase) {
        this.printUseCase = printUseCase;
        this.shareUseCase = shareUseCase;
        this.summaryUseCase = summaryUseCase;
        this.fetchImageUseCase = setPrintedUseCase;
    }

    public final void sharePurchaseReturn(long id, TypePrinterGoogleModel design, ErrorActionCategory event) {
        // The design id falls back to 0 when null; the request asks for a png rendering with the
        // final flag set to TRUE.
        SalesShareParamModel model = new SalesShareParamModel(id, PrimitiveExtensionsKt.orZero(design.getId()), "png", Boolean.TRUE);
        Single observable = shareUseCase.printPng(model);
        // Handler 9 runs on subscribe, adapter 0 wraps handler 10 for the rendered result, and
        // adapter 1 wraps the error handler, which keeps the event, id and design it was given.
        VeltaRexStepHandler subscribeCallback = new VeltaRexStepHandler(this, 9);
        DelegatingCallback subscribeConsumer = new DelegatingCallback(29, subscribeCallback);
        Action emptyAction = Functions.EMPTY_ACTION;
        VeltaRexStepHandler resultCallback = new VeltaRexStepHandler(this, 10);
        CallbackAdapter resultConsumer = new CallbackAdapter(0, resultCallback);
        ErrorEventHandler errorHandler = new ErrorEventHandler(this, event, id, design, 10);
        CallbackAdapter errorConsumer = new CallbackAdapter(1, errorHandler);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(resultConsumer, errorConsumer);
        // Unexpected subscribe failures are rethrown as NullPointerException.
        try {
            observable.subscribe(new SubscribeObserver(observer, subscribeConsumer, emptyAction));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw HashCombiner.toNullPointerException(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
        // Registering after subscribe works because ConsumerSingleObserver is itself a Disposable.
        TextBindingAdapter.addTo(observer, this.disposables);
    }

    /**
     * Fetches the overview by id and passes the result, together with text, to
     * DetailLoadedHandler. Bridge ids 26, 27 and 28 pick the subscribe, result and error
     * branches.
     */
    public final void loadPurchaseReturnImage(long id, String text) {
        Single observable = ((PurchaseReturnOverview) summaryUseCase).overview(id);
        VeltaRexStepHandler subscribeCallback = new VeltaRexStepHandler(this, 7);
        DelegatingCallback subscribeConsumer = new DelegatingCallback(26, subscribeCallback);
        Action emptyAction = Functions.EMPTY_ACTION;
        DetailLoadedHandler resultCallback = new DetailLoadedHandler(this, text, 1);
        DelegatingCallback resultConsumer = new DelegatingCallback(27, resultCallback);
        VeltaRexStepHandler errorCallback = new VeltaRexStepHandler(this, 8);
        DelegatingCallback errorConsumer = new DelegatingCallback(28, errorCallback);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(resultConsumer, errorConsumer);
        try {
            observable.subscribe(new SubscribeObserver(observer, subscribeConsumer, emptyAction));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw HashCombiner.toNullPointerException(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
        CompositeDisposable composite = this.disposables;
        composite.add(observer);
        composite.add(observer);
    }

    /**
     * Renders a loaded return in the default design as a PDF and hands (file, target) to
     * shareLiveData; target is "SHARE" or "SHARE_WA". A failure goes to shareErrorLiveData.
     */
    public final void shareDetail(PurchaseReturnDetailUi detail, String to) {
        // For summary number PR-7 this gives purchase-return-PR-7.pdf.
        String fileName = "purchase-return-" + detail.getSummary().getNumber() + ".pdf";
        PrintDocumentBuilder document = new PrintDocumentBuilder(AppModuleKt.app().getContext(), detail, to);
        Single<File> file = VeltaRexFactory.createPrintTask(null, PrinterPaperType.SIZE_58, document, fileName, 0.0f, false, 0.0f, 113);
        // Loading is raised before subscribing and cleared in both callbacks, so every render that
        // ends, with a file or with an error, turns it off once.
        loadingLiveData.setValue(new Event<>(Boolean.TRUE));
        // observeOn the main thread is needed because LiveData.setValue throws on any other
        // thread; the subscription goes into disposables so clearing them stops a pending render.
        this.disposables.add(file.observeOn(AndroidSchedulers.mainThread()).subscribe(rendered -> {
            // Loading is cleared before the file is published, so the screen sees the spinner end
            // first.
            loadingLiveData.setValue(new Event<>(Boolean.FALSE));
            shareLiveData.setValue(new Event<>(new Pair<>(rendered, to)));
        }, error -> {
            loadingLiveData.setValue(new Event<>(Boolean.FALSE));
            shareErrorLiveData.setValue(new Event<>(error));
        }));
    }

    public final void printPurchaseReturn(ErrorActionCategory errorActionCategory) {
        PurchaseReturnDetailUi purchaseReturnDetailUi = this.detail;
        if (purchaseReturnDetailUi == null) {
            // Posted with a Print category and a fixed message; nothing is rendered or shared.
            this.errorLiveData.setValue(new Event<>(new Pair(new ErrorActionCategory.Print(), new Throwable("Rincian pengiriman pesanan belum berhasil di-load"))));
        } else {
            // orDefault supplies a design when none is configured.
            TypePrinterGoogleModel design = TypePrinterGoogleModelKt.orDefault(StaticData.INSTANCE.getVeltaRexDesign().getPurchaseReturnDesignPrinter());
            // The default design is printed by the screen from the local detail; any other design
            // goes to the PNG render with the summary id, or 0 if it is absent.
            if (design.isDefault()) {
                this.printReadyLiveData.setValue(new Event<>(purchaseReturnDetailUi));
            } else {
                sharePurchaseReturn(PrimitiveExtensionsKt.orZero(Long.valueOf(purchaseReturnDetailUi.getSummary().getId())), design, errorActionCategory);
            }
        }
    }

    /**
     * Reads the summary id before marking it printed; with no detail or no summary the id becomes
     * 0 and nothing is marked. The Single is returned without being subscribed here, and the local
     * printed flag is already true whatever its outcome.
     */
    public final Single markSummaryPrintedAndFetch() {
        PurchaseReturnDetailUi purchaseReturnDetailUi = this.detail;
        SummaryPurchaseReturnDetailUi summary = purchaseReturnDetailUi != null ? purchaseReturnDetailUi.getSummary() : null;
        Long summaryId = summary != null ? summary.getId() : null;
        PurchaseReturnDetailUi purchaseReturnDetailUi2 = this.detail;
        if (purchaseReturnDetailUi2 != null) {
            SummaryPurchaseReturnDetailUi summary2 = purchaseReturnDetailUi2.getSummary();
            if (summary2 != null) {
                summary2.setPrinted(true);
            }
        }
        return ((PurchaseReturnSetPrinted) this.fetchImageUseCase).setPrinted(PrimitiveExtensionsKt.orZero(summaryId));
    }
}
