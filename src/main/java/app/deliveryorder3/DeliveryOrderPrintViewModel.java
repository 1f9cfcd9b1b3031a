/*
 * Loads a delivery order and prints or shares it, reporting each step through LiveData events the
 * screen observes. loadDeliveryOrder fetches the overview. shareDesign requests a PNG render of an
 * order with a chosen print design. printDeliveryOrder chooses between them. It needs
 * selectedDeliveryOrder, then either hands the order to the screen through printEvent or calls
 * shareDesign when the configured design printer is not the default. Both requests subscribe with
 * numbered DelegatingCallback wrappers for subscribe, success and error, and keep the subscription
 * in the inherited disposables.
 */
package app.deliveryorder3;

import common.HashCombiner;
import app.dbsettings.DelegatingCallback;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.deliveryorder.domain.models.ItemDeliveryDetailModel;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModel;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModelKt;
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import io.reactivex.rxjava3.internal.functions.Functions;
import app.ui.base.FilterSelectionViewModel;
import app.data.repository.OverviewRepository;
import app.data.repository.PrintPngRepository;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.settings.AppSettings;
import contract.ReportModel;
import contract.StatsModel;
import binding.TextBindingAdapter;
import app.deliveryorder.detail.ErrorEventHandler;
import observers.ConsumerPair;
import observers.SubscribeObserver;
import io.reactivex.rxjava3.core.Observable;
import kotlin.Pair;

public final class DeliveryOrderPrintViewModel extends FilterSelectionViewModel {

    public final ReportModel deliveryOrderRepository;
    /**
     * Cast to OverviewRepository by loadDeliveryOrder, so it must be an instance of that type.
     */
    public final AppSettings salesOrderRepository;
    /**
     * Cast to PrintPngRepository by shareDesign, so it must be an instance of that type.
     */
    public final StatsModel salesShareRepository;

    /**
     * Read by printDeliveryOrder; while it is null, printing posts an error instead.
     */
    public ItemDeliveryDetailModel selectedDeliveryOrder;

    /** Whether a load, print or render runs (true) or has ended (false). */
    public final MutableLiveData<Boolean> deliveryDetailState = new MutableLiveData<>();
    /** The PDF built for a share and its target ("SHARE" or "SHARE_WA"); a null file clears it. */
    public final MutableLiveData<Event<Pair<java.io.File, String>>> deliveryDetailLoading = new MutableLiveData<>();

    /** The loaded delivery order and the share target it is to be shared to. */
    public final MutableLiveData<Event<Pair<ItemDeliveryDetailModel, String>>> veltaRexEvent = new MutableLiveData<>();
    /** A failed share: its category and the throwable. */
    public final MutableLiveData<Event<Pair>> shareErrorEvent = new MutableLiveData<>();
    /**
     * Carries the selected order when the configured design is the default, so the screen prints
     * it itself.
     */
    public final MutableLiveData<Event<ItemDeliveryDetailModel>> printEvent = new MutableLiveData<>();
    /**
     * Pairs an ErrorActionCategory with a Throwable; printDeliveryOrder posts a Print category
     * here when no order is loaded.
     */
    public final MutableLiveData<Event<Pair>> errorEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<Object>> shareSuccessEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<Boolean>> shareLoading = new MutableLiveData<>();

    public final MutableLiveData<Event<Object>> shareDialogEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<Object>> navigationEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<String>> toastEvent = new MutableLiveData<>();

    public DeliveryOrderPrintViewModel(
        ReportModel deliveryOrderRepository,
        StatsModel salesShareRepository,
        AppSettings salesOrderRepository
    ) {
        this.deliveryOrderRepository = deliveryOrderRepository;
        this.salesShareRepository = salesShareRepository;
        this.salesOrderRepository = salesOrderRepository;
    }

    /**
     * Requests a PNG of the order rendered with design; a design without an id is sent as 0. The
     * error handler gets event, orderId and design, so a failure is reported under the action
     * category the caller passed in.
     */
    public final void shareDesign(final long orderId, final TypePrinterGoogleModel design, final ErrorActionCategory event) {
        SalesShareParamModel model = new SalesShareParamModel(orderId, PrimitiveExtensionsKt.orZero(design.getId()), "png", true);

        Observable source = ((PrintPngRepository) this.salesShareRepository).printPng(model);
        DelegatingCallback onSubscribe = new DelegatingCallback(5, new DeliveryOrderLambda(this, 7));
        DelegatingCallback onSuccess = new DelegatingCallback(6, new DeliveryOrderLambda(this, 8));
        DelegatingCallback onError = new DelegatingCallback(7, new ErrorEventHandler(this, event, orderId, design, 1));
        ConsumerPair observer = new ConsumerPair(onSuccess, onError);
        // Under the Reactive Streams rule subscribe may only throw NullPointerException. A
        // NullPointerException passes through unchanged, and any other Throwable is wrapped in one
        // with the original as its cause.
        try {
            source.subscribe(new SubscribeObserver(observer, onSubscribe, Functions.EMPTY_ACTION));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw HashCombiner.nullPointerWithCause(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
        // Registers the observer in disposables, so it is disposed along with them.
        TextBindingAdapter.addTo(observer, this.disposables);
    }

    /**
     * Fetches the overview for orderId. orderNumber is not sent with the request; it goes to the
     * success handler built by deliveryDetailShareHandler.
     */
    public final void loadDeliveryOrder(long orderId, String orderNumber) {
        Observable source = ((OverviewRepository) this.salesOrderRepository).fetchOverview(orderId);
        DelegatingCallback onSubscribe = new DelegatingCallback(8, new DeliveryOrderLambda(this, 9));
        DelegatingCallback onSuccess = new DelegatingCallback(9, DeliveryDetailShareHandlerKt.deliveryDetailShareHandler(this, orderNumber, 1));
        DelegatingCallback onError = new DelegatingCallback(10, new DeliveryOrderLambda(this, 10));
        ConsumerPair observer = new ConsumerPair(onSuccess, onError);
        try {
            source.subscribe(new SubscribeObserver(observer, onSubscribe, Functions.EMPTY_ACTION));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw HashCombiner.nullPointerWithCause(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }

        // Keeps this subscription in the inherited disposables.
        CompositeDisposable compositeDisposable = this.disposables;
        compositeDisposable.remove(observer);
        compositeDisposable.add(observer);
    }

    /**
     * The delivery-order design printer from StaticData passes through orDefault. A default design
     * posts printEvent; any other design is rendered through shareDesign with the summary id, or 0
     * when it is absent.
     */
    public final void printDeliveryOrder(ErrorActionCategory event) {
        ItemDeliveryDetailModel deliveryOrder = this.selectedDeliveryOrder;
        if (deliveryOrder != null) {
            TypePrinterGoogleModel model = TypePrinterGoogleModelKt.orDefault(StaticData.INSTANCE.getVeltaRexDesign().getDeliveryOrderDesignPrinter());
            if (model.isDefault()) {
                printEvent.setValue(new Event<>(deliveryOrder));
            } else {
                shareDesign(PrimitiveExtensionsKt.orZero(deliveryOrder.getSummary().getId()), model, event);
            }
        } else {
            // With no order loaded, this reports a Print-category error saying the delivery detail
            // has not loaded, instead of printing.
            errorEvent.setValue(new Event<>(new Pair(
                new ErrorActionCategory.Print(),
                new Throwable("Rincian pengiriman pesanan belum berhasil di-load")
            )));
        }
    }

}
