package app.deliveryorder3;

import app.dbsettings.DelegatingCallback;
import io.reactivex.rxjava3.core.Observable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel;
import com.velsalia.mobile.core.appmodule.StaticData;

import io.reactivex.rxjava3.internal.functions.Functions;
import kotlin.collections.CollectionUtils;
import app.ui.base.FilterSelectionViewModel;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import domain.PreferenceModel;
import domain.ProfileModel2;
import domain.SummaryModel;
import observers.ConsumerPair;
import app.paging.loadstate.PagingFlowFactory;

import java.util.List;

/**
 * Holds warehouse selection and stock display state. Each ...View or ...Status field is the same
 * LiveData object as its source, so a write through either name is seen by both.
 */
public final class ProductWarehouseStockViewModel extends FilterSelectionViewModel {

    public final ProfileModel2 warehouseRepository;

    public final PreferenceModel stockRepository;

    public final SummaryModel productRepository;

    public final MutableLiveData<String> searchQuery = new MutableLiveData<>("");

    public final MutableLiveData<ProductWarehouseListModel> selectedWarehouse = new MutableLiveData<>();

    public final MutableLiveData warehouseLiveData = new MutableLiveData();

    public final MutableLiveData<Boolean> warehouseLoading = new MutableLiveData<>();

    public final MutableLiveData<Boolean> warehouseLoadingStatus = warehouseLoading;

    public final MutableLiveData<Throwable> warehouseError = new MutableLiveData<>();

    public final MutableLiveData<Throwable> warehouseErrorStatus = warehouseError;

    public final MutableLiveData warehouseRefresh = new MutableLiveData();

    public final MutableLiveData warehouseRefreshStatus = warehouseRefresh;

    public final MutableLiveData warehouseSelectionEvent = new MutableLiveData();

    public final MutableLiveData warehouseSelectionStatus = warehouseSelectionEvent;

    public final MutableLiveData stockLiveData = new MutableLiveData();

    public final MutableLiveData stockStatus = stockLiveData;

    public final MutableLiveData<Boolean> stockVisible = new MutableLiveData<>(false);

    public final List<ProductWarehouseListModel> warehouseList;
    public final List<ProductWarehouseListModel> warehouseListCopy;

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

    public ProductWarehouseStockViewModel(
        ProfileModel2 warehouseRepository,
        PreferenceModel stockRepository,
        SummaryModel productRepository
    ) {
        this.warehouseRepository = warehouseRepository;
        this.stockRepository = stockRepository;
        this.productRepository = productRepository;

        this.warehouseList = StaticData.INSTANCE.getProductWarehouseListWithoutAll();
        // Same list instance, not a copy, so a change to one shows in the other.
        this.warehouseListCopy = warehouseList;
        // With exactly one warehouse it is preselected; with none or several the DEFAULT entry is
        // used. For example, a list of 1 gives that warehouse, and a list of 3 gives DEFAULT.
        this.defaultWarehouse = new MutableLiveData<>(
            warehouseListCopy.size() == 1
                ? CollectionUtils.first(warehouseListCopy)
                : ProductWarehouseListModel.DEFAULT
        );

        CompositeDisposable compositeDisposable = this.disposables;

        // The paging stream is tied to the ViewModel scope, so it stops when the ViewModel is
        // cleared.
        Observable source = new PagingFlowFactory(new ApplyScope(this, 5)).createFlow(ViewModelKt.getViewModelScope(this));

        // Errors from this stream go to the shared error consumer, not to warehouseError.
        ConsumerPair observer = new ConsumerPair(
            new DelegatingCallback(16, new ApplyScope(this, 4)),
            Functions.ON_ERROR_MISSING
        );
        source.subscribe(observer);
        // The subscription is kept in the disposable bag together with the ViewModel's other work.
        compositeDisposable.add(observer);
    }

}
