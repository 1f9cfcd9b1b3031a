/*
 * Holds the state of a warehouse stock screen and of a sales-order selection flow as LiveData the
 * view binds to. Many fields are a second name for another field's LiveData, so a write through
 * either name is seen through both. The constructor reads the warehouse list from StaticData,
 * picks the default warehouse, and starts a paged order list built from one OrderListLambda and
 * consumed by another. searchSaleOrderNumber looks a scanned number up over the API and posts the
 * outcome as an event. Both subscriptions are kept in the inherited disposables.
 */
package app.deliveryorder3;

import app.dbsettings.DelegatingCallback;
import io.reactivex.rxjava3.core.Observable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel;
import com.velsalia.mobile.core.appmodule.StaticData;

import io.reactivex.rxjava3.internal.functions.Functions;
import kotlin.collections.CollectionsKt;
import app.ui.base.FilterSelectionViewModel;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import domain.PreferenceModel;
import domain.ProfileModel2;
import domain.SummaryModel;
import observers.ConsumerPair;
import app.paging.loadstate.PagingFlowFactory;

import java.util.List;

import androidx.paging.PagingData;
import app.core.config.ApiHolder;
import app.core.config.ResponseMapper;
import app.data.repository.ServiceAdapterJ;
import app.save.dialog.ResultSave;
import com.velsalia.mobile.alpha.deliveryorder.domain.models.SalesOrderListModel;
import com.velsalia.mobile.alpha.deliveryorder.presentation.model.SalesOrderListUiModel;
import com.velsalia.mobile.core.appmodule.Param;
import com.velsalia.mobile.core.utlis.Event;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.Pair;
import kotlin.Unit;

public final class ProductWarehouseStockViewModel extends FilterSelectionViewModel {

    /**
     * searchSaleOrderNumber casts this to ServiceAdapterJ and reads its delegate as an ApiHolder.
     */
    public final ProfileModel2 warehouseRepository;

    public final PreferenceModel stockRepository;

    public final SummaryModel productRepository;

    /**
     * Starts as an empty string rather than null.
     */
    public final MutableLiveData<String> searchQuery = new MutableLiveData<>("");

    public final MutableLiveData<ProductWarehouseListModel> selectedWarehouse = new MutableLiveData<>();

    public final MutableLiveData warehouseLiveData = new MutableLiveData();

    public final MutableLiveData<Boolean> warehouseLoading = new MutableLiveData<>();

    /**
     * The same LiveData object as warehouseLoading, not a copy; the same holds for every field
     * initialised from another field.
     */
    public final MutableLiveData<Boolean> warehouseLoadingStatus = warehouseLoading;

    public final MutableLiveData<Throwable> warehouseError = new MutableLiveData<>();

    public final MutableLiveData<Throwable> warehouseErrorStatus = warehouseError;

    public final MutableLiveData warehouseRefresh = new MutableLiveData();

    public final MutableLiveData warehouseRefreshStatus = warehouseRefresh;

    public final MutableLiveData warehouseSelectionEvent = new MutableLiveData();

    public final MutableLiveData warehouseSelectionStatus = warehouseSelectionEvent;

    public final MutableLiveData stockLiveData = new MutableLiveData();

    public final MutableLiveData stockStatus = stockLiveData;

    /**
     * Starts false.
     */
    public final MutableLiveData<Boolean> stockVisible = new MutableLiveData<>(false);

    public final List<ProductWarehouseListModel> warehouseList;
    /**
     * The same list object as warehouseList, not a copy, so a change to one shows in the other.
     */
    public final List<ProductWarehouseListModel> warehouseListCopy;

    /**
     * Holds the only warehouse when exactly one exists, and ProductWarehouseListModel.DEFAULT
     * otherwise.
     */
    public final MutableLiveData<ProductWarehouseListModel> defaultWarehouse;

    public final MutableLiveData<String> stockQuantity = new MutableLiveData<>();

    public final MutableLiveData<String> stockQuantityView = stockQuantity;

    public final MutableLiveData<String> stockDetail = new MutableLiveData<>();

    public final MutableLiveData<String> stockDetailState = new MutableLiveData<>();

    public final MutableLiveData<String> stockDetailView = stockDetailState;

    public final MutableLiveData<String> stockUnit = new MutableLiveData<>();

    public final MutableLiveData<String> stockUnitView = stockUnit;

    public final MutableLiveData<String> stockPrice = new MutableLiveData<>();

    public final MutableLiveData<String> stockPriceView = stockPrice;

    public final MutableLiveData<String> stockStatusText = new MutableLiveData<>();

    public final MutableLiveData<String> stockStatusTextView = stockStatusText;

    public final MutableLiveData<String> stockError = new MutableLiveData<>();

    public final MutableLiveData<String> stockErrorView = stockError;

    public final MutableLiveData<String> stockRefresh = new MutableLiveData<>();

    public final MutableLiveData<String> stockRefreshView = stockRefresh;

    public final MutableLiveData<String> stockCount = new MutableLiveData<>();

    public final MutableLiveData<String> stockCountView = stockCount;

    public final MutableLiveData<String> stockDate = new MutableLiveData<>();

    public final MutableLiveData<String> stockDateView = stockDate;

    // Sales order selection: each screen-facing name is the same LiveData as the event its
    // result handler posts into.
    public final MutableLiveData<Event<Unit>> orderUpdatedEvent = new MutableLiveData<>();

    public final MutableLiveData<Event<Unit>> orderUpdated = orderUpdatedEvent;

    public final MutableLiveData<Event<Unit>> confirmPaymentEvent = new MutableLiveData<>();

    public final MutableLiveData<Event<Unit>> confirmPayment = confirmPaymentEvent;

    public final MutableLiveData<Event<ResultSave>> salesReceiptSavedEvent = new MutableLiveData<>();

    public final MutableLiveData<Event<ResultSave>> salesReceiptSaved = salesReceiptSavedEvent;

    public final MutableLiveData<Event<Unit>> salesOrderSelectedEvent = new MutableLiveData<>();

    public final MutableLiveData<Event<Unit>> salesOrderSelected = salesOrderSelectedEvent;

    public final MutableLiveData<Event<Unit>> salesReceiptSucceedEvent = new MutableLiveData<>();

    public final MutableLiveData<Event<Unit>> salesReceiptSucceed = salesReceiptSucceedEvent;

    public final MutableLiveData<Event<String>> goToDeliveryOrderDraft = new MutableLiveData<>();

    public final MutableLiveData<PagingData<SalesOrderListUiModel>> productOptions = new MutableLiveData<>();

    public final MutableLiveData<Event<Unit>> openBatchList = new MutableLiveData<>();

    public final MutableLiveData<Event<Throwable>> checkProductBatch = new MutableLiveData<>();

    /**
     * searchSaleOrderNumber posts its failures here, so observers of checkProductBatch see them
     * too.
     */
    public final MutableLiveData<Event<Throwable>> errorEvent = checkProductBatch;

    public final MutableLiveData<Event<Pair<Boolean, SalesOrderListModel>>> addToList = new MutableLiveData<>();

    public final MutableLiveData<Event<List<String>>> showErrorList = new MutableLiveData<>();

    public final MutableLiveData<Boolean> orderItemList = new MutableLiveData<>();

    // True while an order's detail is loading; the screen shows its loading dialog meanwhile.
    public final MutableLiveData<Boolean> searchBarHint = new MutableLiveData<>(false);

    /**
     * An alias of searchBarHint, so the detail-loading flag can be read under either name.
     */
    public final MutableLiveData<Boolean> orderListUiState = searchBarHint;

    public final MutableLiveData<SalesOrderListUiModel> selectedOrder = new MutableLiveData<>();

    public final MutableLiveData<Event<Object>> remainingSoldQty = new MutableLiveData<>();

    public ProductWarehouseStockViewModel(
        ProfileModel2 warehouseRepository,
        PreferenceModel stockRepository,
        SummaryModel productRepository
    ) {
        this.warehouseRepository = warehouseRepository;
        this.stockRepository = stockRepository;
        this.productRepository = productRepository;

        // Read from StaticData when the ViewModel is built.
        this.warehouseList = StaticData.INSTANCE.getProductWarehouseListWithoutAll();
        this.warehouseListCopy = warehouseList;
        // Example: a list with one warehouse makes that warehouse the default; with zero or three,
        // DEFAULT is used. The size check keeps first from being called on an empty list.
        this.defaultWarehouse = new MutableLiveData<>(
            warehouseListCopy.size() == 1
                ? CollectionsKt.first(warehouseListCopy)
                : ProductWarehouseListModel.DEFAULT
        );

        CompositeDisposable compositeDisposable = this.disposables;

        // createFlow is given viewModelScope, the coroutine scope that AndroidX cancels when the
        // ViewModel is cleared.
        Observable source = new PagingFlowFactory(new OrderListLambda(this, 5)).createFlow(ViewModelKt.getViewModelScope(this));

        // With Functions.ON_ERROR_MISSING the stream has no error handler of its own, so RxJava
        // passes any error to its global error hook.
        ConsumerPair observer = new ConsumerPair(
            new DelegatingCallback(16, new OrderListLambda(this, 4)),
            Functions.ON_ERROR_MISSING
        );
        source.subscribe(observer);
        // Kept in disposables with the other subscriptions.
        compositeDisposable.add(observer);
    }

    /**
     * Looks a scanned sales order number up in the order list. A single match posts (true, order)
     * to addToList; several matches give id 0 and post (false, order); a failed request posts to
     * errorEvent.
     */
    public final void searchSaleOrderNumber(String number) {
        // warehouseRepository must be a ServiceAdapterJ whose delegate is an ApiHolder; any other
        // type throws ClassCastException here.
        ApiHolder api = (ApiHolder) ((ServiceAdapterJ) warehouseRepository).delegate;
        Param param = new Param();
        // The scanned number is sent as the keywords parameter.
        param.addString("keywords", number);
        ResponseMapper mapper = new ResponseMapper(api, 0);
        // The request runs on the io scheduler and results arrive on the main thread, which
        // LiveData.setValue requires. Example: an order with id 42 posts (true, order); an id of 0
        // or null posts (false, order).
        disposables.add(api.appModule
            .postRequest("/accurate/api/delivery-order/alpha2/get-order-list.do", param, 120L)
            .map(response -> (SalesOrderListModel) mapper.invoke(response))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                order -> addToList.setValue(new Event<>(new Pair<>(order.getId() != null && order.getId() != 0L, order))),
                error -> errorEvent.setValue(new Event<>(error))
            ));
    }
}
