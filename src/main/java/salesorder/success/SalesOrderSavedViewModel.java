/*
 * Drives the share, print and image actions for a saved sales order. printOrder fetches the order
 * detail and hands it to ResultHandler, which stores it in currentOrder and then either requests a
 * share or calls print. print in turn either posts the order for device printing or asks for a PNG
 * of it through shareAsImage. setPrintedOrder flags the stored order and asks SalesRepository to
 * record it as printed. Results reach the screen only through the MutableLiveData fields, posted
 * wrapped in an Event except for the plain Boolean on loading.
 */
package salesorder.success;

import common.HashCombiner;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModel;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModelKt;
import com.velsalia.mobile.core.repository.sales.SalesRepository;
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel;
import com.velsalia.mobile.core.repository.salesorder.SalesOrderDetailModel;
import com.velsalia.mobile.core.repository.salesorder.SummarySalesInvoiceDetail;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import salesorder.input.FunctionAdapter;

import app.salesorder3.SalesOrderOverviewService;
import app.salesorder3.SalesOrderPdfService;
import app.salesorder3.SalesOrderPngService;

import app.ui.base.FilterSelectionViewModel;

import app.deliveryorder.detail.ErrorEventHandler;

import binding.TextBindingAdapter;

import io.reactivex.rxjava3.functions.Action;

import io.reactivex.rxjava3.internal.functions.Functions;

import io.reactivex.rxjava3.core.Observable;

import observers.ConsumerPair;
import observers.SubscribeObserver;

import io.reactivex.rxjava3.disposables.CompositeDisposable;


import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class SalesOrderSavedViewModel extends FilterSelectionViewModel {
    /**
     * Order detail last fetched by printOrder via ResultHandler, and null until then. print,
     * setPrintedOrder and the fragment's share path all read it.
     */
    public SalesOrderDetailModel currentOrder;
    public final SalesOrderOverviewService printRepository;
    public final SalesOrderPdfService shareRepository;
    public final SalesOrderPngService imageRepository;
    /**
     * Plain Boolean progress flag. Callback kinds 4, 7 and 9 set it true on subscribe; kinds 5 and
     * 10 and ResultHandler's order branch clear it.
     */
    public final MutableLiveData loading = new MutableLiveData();
    public final MutableLiveData shareFile = new MutableLiveData();
    public final MutableLiveData shareRequest = new MutableLiveData();
    public final MutableLiveData errorEvent = new MutableLiveData();
    public final MutableLiveData printRequest = new MutableLiveData();
    public final MutableLiveData printError = new MutableLiveData();
    public final MutableLiveData imageResult = new MutableLiveData();
    public final MutableLiveData navigation = new MutableLiveData();
    /**
     * Event-wrapped Boolean for saving progress, raised and lowered by callback kinds 1 to 3.
     */
    public final MutableLiveData savingEvent = new MutableLiveData();
    public final MutableLiveData errorLogger = new MutableLiveData();
    public final MutableLiveData reserved = new MutableLiveData();

    public SalesOrderSavedViewModel(SalesOrderOverviewService salesOrderOverviewService, SalesOrderPdfService salesOrderPdfService, SalesOrderPngService salesOrderPngService) {
        this.printRepository = salesOrderOverviewService;
        this.shareRepository = salesOrderPdfService;
        this.imageRepository = salesOrderPngService;
    }

    public final void shareAsImage(long j, TypePrinterGoogleModel typePrinterGoogleModel, ErrorActionCategory errorActionCategory) {
        Intrinsics.checkNotNullParameter(typePrinterGoogleModel, "design");
        Intrinsics.checkNotNullParameter(errorActionCategory, "event");
        // Asks the image service for a "png" of order j in the given design. A design without an
        // id falls back to 0 through orZero.
        SalesShareParamModel model = new SalesShareParamModel(j, PrimitiveExtensionsKt.orZero(typePrinterGoogleModel.getId()), "png", Boolean.TRUE);
        Observable pngObservable = this.imageRepository.printPng(model).toObservable();
        // Kind 4 is the subscribe hook (loading true) and kind 5 the success callback (loading
        // false, bitmap to imageResult). Errors go to ErrorEventHandler, which is built with the
        // same order id, design and category.
        PresenterCallback presenterCallback = new PresenterCallback(this, 4);
        FunctionAdapter subscribeAdapter = new FunctionAdapter(10, presenterCallback);
        pngObservable.getClass();
        Action emptyAction = Functions.EMPTY_ACTION;
        PresenterCallback presenterCallback2 = new PresenterCallback(this, 5);
        FunctionAdapter successAdapter = new FunctionAdapter(11, presenterCallback2);
        ErrorEventHandler errorEventHandler = new ErrorEventHandler(this, errorActionCategory, j, typePrinterGoogleModel, 14);
        FunctionAdapter errorAdapter = new FunctionAdapter(12, errorEventHandler);
        ConsumerPair consumerPair = new ConsumerPair(successAdapter, errorAdapter);
        // A NullPointerException from subscribe is rethrown unchanged; any other Throwable is
        // passed to HashCombiner.nullPointerWithCause, and its result is thrown.
        try {
            pngObservable.subscribe(new SubscribeObserver(consumerPair, subscribeAdapter, emptyAction));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw HashCombiner.nullPointerWithCause(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
        TextBindingAdapter.bind(consumerPair, this.disposables);
    }

    public final void printOrder(long j, String str) {
        // Fetches the order overview for id j. Callers pass 0 when the saved id is missing, and
        // the fetch is still made.
        Observable overview = this.printRepository.fetchOverview(j).toObservable();
        PresenterCallback presenterCallback = new PresenterCallback(this, 9);
        FunctionAdapter subscribeAdapter = new FunctionAdapter(16, presenterCallback);
        overview.getClass();
        Action emptyAction = Functions.EMPTY_ACTION;
        // The target str travels with the success callback, so the fetched order is routed to a
        // share or to print. Kind 9 sets loading on subscribe. Errors go to kind 10, which clears
        // loading and posts a Share-tagged error even for a PRINT request.
        ResultHandler resultHandler = new ResultHandler(this, str, 1);
        FunctionAdapter successAdapter = new FunctionAdapter(17, resultHandler);
        PresenterCallback presenterCallback2 = new PresenterCallback(this, 10);
        FunctionAdapter errorAdapter = new FunctionAdapter(18, presenterCallback2);
        ConsumerPair consumerPair = new ConsumerPair(successAdapter, errorAdapter);
        try {
            overview.subscribe(new SubscribeObserver(consumerPair, subscribeAdapter, emptyAction));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw HashCombiner.nullPointerWithCause(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
        CompositeDisposable compositeDisposable = this.disposables;
        compositeDisposable.add(consumerPair);
        compositeDisposable.add(consumerPair);
    }

    public final void print(ErrorActionCategory errorActionCategory) {
        Intrinsics.checkNotNullParameter(errorActionCategory, "event");
        SalesOrderDetailModel salesOrderDetailModel = this.currentOrder;
        // Without a fetched order nothing is printed; a Print-tagged error with a fixed message is
        // posted on printError instead.
        if (salesOrderDetailModel != null) {
            TypePrinterGoogleModel orDefault = TypePrinterGoogleModelKt.orDefault(StaticData.INSTANCE.getVeltaRexDesign().getSalesOrderDesignPrinter());
            // A default design posts the order itself on printRequest. Any other design requests a
            // PNG of the order in that design, which arrives on imageResult.
            if (orDefault.isDefault()) {
                this.printRequest.setValue(new Event<>(salesOrderDetailModel));
            } else {
                // Requires the order to carry a summary, because its id is read here without the
                // null check setPrintedOrder makes.
                shareAsImage(PrimitiveExtensionsKt.orZero(Long.valueOf(salesOrderDetailModel.getSummary().getId())), orDefault, errorActionCategory);
            }
        } else {
            this.printError.setValue(new Event<>(new Pair<>(new ErrorActionCategory.Print(), new Throwable("Rincian pesanan belum berhasil di-load"))));
        }
    }

    public final Observable setPrintedOrder() {
        Long l;
        SummarySalesInvoiceDetail summary;
        SummarySalesInvoiceDetail summary2;
        // The id is null when there is no order or no summary, and that null is still passed to
        // the repository.
        SalesOrderDetailModel salesOrderDetailModel = this.currentOrder;
        if (salesOrderDetailModel == null || (summary2 = salesOrderDetailModel.getSummary()) == null) {
            l = null;
        } else {
            l = summary2.getId();
        }
        SalesOrderDetailModel salesOrderDetailModel2 = this.currentOrder;
        // The local summary is flagged printed while the remote call is being set up, and nothing
        // here clears the flag if that call fails.
        if (!(salesOrderDetailModel2 == null || (summary = salesOrderDetailModel2.getSummary()) == null)) {
            summary.setPrinted(Boolean.TRUE);
        }
        // Returns the repository call as an Observable without subscribing. PresenterCallback
        // kinds 0 and 6 return it into their callers' chains.
        return SalesRepository.INSTANCE.setSalesPrintedOrder(l).toObservable();
    }
}
