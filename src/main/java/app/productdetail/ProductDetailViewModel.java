/*
 * Keeps a product detail screen's state in LiveData and loads it through RxJava. loadProductDetail
 * stores the id, sets productDetailState to Loading, clears errorReported and zips the product
 * detail with its mapped per-warehouse quantities; refresh repeats that for the stored id and adds
 * observeWarehouseStock. handleError publishes only the first error of each load to errorEvent,
 * and productDetailState turns a loaded detail into Success and an error event into Error. The
 * remaining fields carry values and one-shot Event objects between the screen, its options sheet
 * and screens that return results; most Live fields share one object with their Out field.
 */
package app.productdetail;

import app.approval.ui2.ConditionPredicate;
import app.ui.base.FilterSelectionViewModel;
import app.dbsettings.DelegatingCallback;
import app.cashbank.ResponseCaster;
import app.productstock.category.MultiStepInvoker;
import kotlin.collections.EmptyList;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.file.importer.DelegatingFunctionAdapter;
import app.itemdetail.data.ItemDetailRepository;
import app.itemdetail.data.ProductStockRepository2;
import livedata.LiveDataTransforms;
import app.di.modules.DependencyDefinitions;
import observers.ConsumerPair;
import operators.ChainedSource;
import operators.CostRetryObservable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import kotlin.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.generalmodel.FilterSelectedParameterModel;
import com.velsalia.mobile.core.repository.productstock.ProductDetailRepository;
import com.velsalia.mobile.core.repository.productstock.model.ProductStockDetailModel;
import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.velsalia.mobile.core.utlis.Event;

import java.util.ArrayList;
import java.util.List;

public final class ProductDetailViewModel extends FilterSelectionViewModel {
    /**
     * Source of the item detail that observeWarehouseStock loads.
     */
    public final ItemDetailRepository stockRepository;
    public final CompositeDisposable disposables2;
    /**
     * Set by the first handleError call after loadProductDetail has cleared it. While it is true,
     * further errors are dropped.
     */
    public boolean errorReported;
    /**
     * Holds an Event wrapping Pair(throwable, forceRefresh). errorEventOut is the same object.
     */
    public final MutableLiveData errorEvent;
    public final MutableLiveData<Event<Object>> errorEventOut;
    public boolean forceRefresh;
    /** Posted after the product's stock was saved (ActionTask kind 9), so the detail reloads. */
    public final MutableLiveData<Event<Boolean>> refreshEvent = new MutableLiveData<>();
    /** Cleared when a stock adjustment or delete request ends (ProductStockStateResetTask kinds 1, 2). */
    public final MutableLiveData<Boolean> isShowAdjustmentStockLoading = new MutableLiveData<>(Boolean.FALSE);
    /** Cleared when the sales-by-period price request ends (ProductStockStateResetTask kind 4). */
    public final MutableLiveData<Boolean> isShowPriceLoading = new MutableLiveData<>(Boolean.FALSE);
    /**
     * Each ProductStockDetailModel set here turns productDetailState into Success, and
     * getProductName reads its name. productDetailOut is the same object.
     */
    public final MutableLiveData<ProductStockDetailModel> productDetailLive;
    public final MutableLiveData productDetailOut;
    public final MutableLiveData productDetailSource;
    /**
     * The product on screen. loadProductDetail sets it, and getProductId reads it and throws while
     * it is null. It is a different object from productIdLive.
     */
    public final MutableLiveData productId;
    public final MutableLiveData productIdLive;
    public final MutableLiveData productIdOut;
    public final LiveData productNameLive;
    public final MutableLiveData loadingState;
    public final MutableLiveData loadingStateOut;
    /**
     * Starts as Kotlin's shared empty list, which throws on add, so assign a new list rather than
     * mutating it.
     */
    public List selectedWarehouses;
    public final MutableLiveData warehouseIdLive;
    public final MutableLiveData<Event<Object>> warehouseIdOut;
    public final MutableLiveData warehouseStockLive;
    public final MutableLiveData<Event<Object>> warehouseStockOut;
    public final MutableLiveData warehouseSource;
    public final ProductStockRepository2 warehouseRepository;
    public final MutableLiveData stockQuantityLive;
    public final MutableLiveData<Event<Object>> stockQuantityOut;
    /**
     * Combines productIdOut, productDetailSource and warehouseSource; it is built in the
     * constructor.
     */
    public final CombinedLiveData.fromThree combinedStockData;
    public FilterSelectedParameterModel selectedFilter;

    public final MutableLiveData availableStockLive;

    public final MutableLiveData availableStockOut;

    public final MutableLiveData reservedStockLive;

    public final MutableLiveData<Event<Object>> reservedStockOut;

    public final MutableLiveData minStockLive;

    public final MutableLiveData<Event<Object>> minStockOut;

    public final MutableLiveData maxStockLive;

    public final MutableLiveData maxStockOut;

    public final MutableLiveData priceLive;

    public final MutableLiveData priceOut;

    public final MutableLiveData skuLive;

    public final MutableLiveData skuOut;

    public final MutableLiveData barcodeLive;

    public final MutableLiveData barcodeOut;

    public final MutableLiveData locationLive;

    public final MutableLiveData locationOut;

    public final MutableLiveData<Event<Object>> unitLive;

    public final MutableLiveData brandLive;

    public final MutableLiveData brandOut;

    public final MutableLiveData categoryLive;

    public final MutableLiveData<Event<Object>> categoryOut;

    public final MutableLiveData<Event<String>> supplierLive;

    public final MutableLiveData<Event<Object>> supplierOut;

    public final MutableLiveData expiryLive;

    public final MutableLiveData<Event<Object>> expiryOut;

    public final MutableLiveData weightLive;

    public final MutableLiveData<Event<Object>> weightOut;

    public final MutableLiveData volumeLive;

    public final MutableLiveData<Event<Object>> volumeOut;

    public final MutableLiveData lengthLive;

    public final MutableLiveData<Event<Object>> lengthOut;

    public final MutableLiveData widthLive;

    public final MutableLiveData<Event<Object>> widthOut;

    public final MutableLiveData heightLive;

    public final MutableLiveData<Event<Object>> heightOut;

    public final MutableLiveData notesLive;

    public final MutableLiveData<Event<Object>> notesOut;

    public final MutableLiveData statusLive;

    public final MutableLiveData<Event<Object>> statusOut;

    public final MutableLiveData updatedAtLive;

    public final MutableLiveData<Event<Object>> updatedAtOut;

    public final MutableLiveData otherLabel;

    /** The options sheet's commands (ProductStockDetailSheet), observed by the detail screen. */
    public final MutableLiveData<Event<Object>> actionEventOut = new MutableLiveData<>();
    /**
     * Results that other screens hand back to this one (ProductDetailActivity.handleResult): a
     * delivery customer, a transfer type and warehouse, a reward type, a deleted entry, a status,
     * a receive vendor, a deleted product's name and a purchase-return vendor.
     */
    public final MutableLiveData<Event<String>> customerOut = new MutableLiveData<>();
    public final MutableLiveData<Event<kotlin.Pair<String, String>>> customerAddressOut = new MutableLiveData<>();
    public final MutableLiveData<Event<String>> currentSelectedRewardType = new MutableLiveData<>();
    public final MutableLiveData<Event<String>> refreshData = new MutableLiveData<>();
    public final MutableLiveData<Event<String>> currentStatus = new MutableLiveData<>();
    public final MutableLiveData<Event<String>> deliveryVendor = new MutableLiveData<>();
    public final MutableLiveData<Event<String>> returnHomeDatePicker = new MutableLiveData<>();
    public final MutableLiveData<Event<String>> addReturnVendor = new MutableLiveData<>();

    /**
     * The detail page's load state: Loading while a load runs, Success with each loaded detail
     * (productDetailLive), Error when the load failed (errorEvent).
     */
    public final MediatorLiveData<app.imagedetail.ProductDetailPageState> productDetailState = new MediatorLiveData<>();
    /** The sections the detail page selected for the loaded product, one per kind, in selection order. */
    public final MutableLiveData<List<app.imagedetail.ProductDetailSection>> detailSections = new MutableLiveData<>(new ArrayList<>());

    /** Keeps the section, replacing an earlier one of the same kind. */
    public final void onSelect(app.imagedetail.ProductDetailSection section) {
        List<app.imagedetail.ProductDetailSection> current = detailSections.getValue();
        ArrayList<app.imagedetail.ProductDetailSection> sections = new ArrayList<>();
        boolean replaced = false;
        if (current != null) {
            for (app.imagedetail.ProductDetailSection old : current) {
                // Kinds are compared by exact class, so a subclass counts as a kind of its own.
                // Example: [A1, B1] with A2 gives [A2, B1], keeping A's place; selecting C1 next
                // gives [A2, B1, C1].
                if (old.getClass() == section.getClass()) {
                    sections.add(section);
                    replaced = true;
                } else {
                    sections.add(old);
                }
            }
        }
        if (!replaced) {
            sections.add(section);
        }
        // A new list is set each time instead of changing the old one, so observers always receive
        // a fresh value. setValue must run on the main thread.
        detailSections.setValue(sections);
    }

    /** Hands a command of the options sheet to the detail screen. */
    public final void onDispatch(ProductDetailActionCommand command) {
        actionEventOut.setValue(new Event<>(command));
    }

    public ProductDetailViewModel(ItemDetailRepository repository, ProductStockRepository2 warehouseRepository) {
        this.stockRepository = repository;
        this.warehouseRepository = warehouseRepository;
        // productId and productIdLive are separate objects. loadProductDetail and refresh write
        // productId, while combinedStockData listens to productIdLive through productIdOut, so
        // setting the id does not feed it.
        final MutableLiveData productId = new MutableLiveData();
        this.productId = productId;
        final MutableLiveData productIdLive = new MutableLiveData();
        this.productIdLive = productIdLive;
        // Each Out field below receives the very object of its Live field, so a value set through
        // either one reaches the observers of both.
        this.productIdOut = productIdLive;
        final MutableLiveData warehouseStockLive = new MutableLiveData();
        this.warehouseStockLive = warehouseStockLive;
        this.warehouseStockOut = warehouseStockLive;
        final MutableLiveData warehouseIdLive = new MutableLiveData();
        this.warehouseIdLive = warehouseIdLive;
        this.warehouseIdOut = warehouseIdLive;
        final MutableLiveData stockQuantityLive = new MutableLiveData();
        this.stockQuantityLive = stockQuantityLive;
        this.stockQuantityOut = stockQuantityLive;
        final MutableLiveData productDetailSource = new MutableLiveData();
        this.productDetailSource = productDetailSource;
        final MutableLiveData warehouseSource = new MutableLiveData();
        this.warehouseSource = warehouseSource;
        // ConditionPredicate case 2 and the trailing arguments are passed through unchanged to
        // CombinedLiveData.fromThree.
        this.combinedStockData = new CombinedLiveData.fromThree(this.productIdOut, productDetailSource, warehouseSource, false, new ConditionPredicate(2), 8, null);
        final MutableLiveData errorEvent = new MutableLiveData();
        this.errorEvent = errorEvent;
        this.errorEventOut = errorEvent;
        final MutableLiveData productDetailLive = new MutableLiveData();
        this.productDetailLive = productDetailLive;
        this.productDetailOut = productDetailLive;
        final MutableLiveData loadingState = new MutableLiveData();
        this.loadingState = loadingState;
        this.loadingStateOut = loadingState;
        // Recomputed by MultiStepInvoker case 4 for every value of productDetailOut.
        this.productNameLive = LiveDataTransforms.map(this.productDetailOut, new MultiStepInvoker(4));
        final MutableLiveData availableStockLive = new MutableLiveData();
        this.availableStockLive = availableStockLive;
        this.availableStockOut = availableStockLive;
        final MutableLiveData reservedStockLive = new MutableLiveData();
        this.reservedStockLive = reservedStockLive;
        this.reservedStockOut = reservedStockLive;
        final MutableLiveData minStockLive = new MutableLiveData();
        this.minStockLive = minStockLive;
        this.minStockOut = minStockLive;
        final MutableLiveData maxStockLive = new MutableLiveData();
        this.maxStockLive = maxStockLive;
        this.maxStockOut = maxStockLive;
        final MutableLiveData priceLive = new MutableLiveData();
        this.priceLive = priceLive;
        this.priceOut = priceLive;
        // sku, barcode and location start as "-" so a bound view shows a placeholder before any
        // load; the other fields here start as null.
        final MutableLiveData skuLive = new MutableLiveData("-");
        this.skuLive = skuLive;
        this.skuOut = skuLive;
        final MutableLiveData barcodeLive = new MutableLiveData("-");
        this.barcodeLive = barcodeLive;
        this.barcodeOut = barcodeLive;
        final MutableLiveData locationLive = new MutableLiveData("-");
        this.locationLive = locationLive;
        this.locationOut = locationLive;
        this.selectedWarehouses = EmptyList.INSTANCE;
        final MutableLiveData unitLive = new MutableLiveData();
        this.unitLive = unitLive;
        final MutableLiveData brandLive = new MutableLiveData();
        this.brandLive = brandLive;
        this.brandOut = brandLive;
        final MutableLiveData categoryLive = new MutableLiveData();
        this.categoryLive = categoryLive;
        this.categoryOut = categoryLive;
        // supplierLive is declared with Event<String> and supplierOut with Event<Object>, yet both
        // hold this one object; the raw type lets the assignment compile.
        final MutableLiveData supplierLive = new MutableLiveData();
        this.supplierLive = supplierLive;
        this.supplierOut = supplierLive;
        final MutableLiveData expiryLive = new MutableLiveData();
        this.expiryLive = expiryLive;
        this.expiryOut = expiryLive;
        final MutableLiveData weightLive = new MutableLiveData();
        this.weightLive = weightLive;
        this.weightOut = weightLive;
        final MutableLiveData volumeLive = new MutableLiveData();
        this.volumeLive = volumeLive;
        this.volumeOut = volumeLive;
        final MutableLiveData lengthLive = new MutableLiveData();
        this.lengthLive = lengthLive;
        this.lengthOut = lengthLive;
        final MutableLiveData widthLive = new MutableLiveData();
        this.widthLive = widthLive;
        this.widthOut = widthLive;
        final MutableLiveData heightLive = new MutableLiveData();
        this.heightLive = heightLive;
        this.heightOut = heightLive;
        final MutableLiveData notesLive = new MutableLiveData();
        this.notesLive = notesLive;
        this.notesOut = notesLive;
        final MutableLiveData statusLive = new MutableLiveData();
        this.statusLive = statusLive;
        this.statusOut = statusLive;
        final MutableLiveData updatedAtLive = new MutableLiveData();
        this.updatedAtLive = updatedAtLive;
        this.updatedAtOut = updatedAtLive;
        // Starts with a fixed label rather than null.
        this.otherLabel = new MutableLiveData("Lainya");
        this.disposables2 = new CompositeDisposable();
        // Only ProductStockDetailModel values become Success. Setting null on productDetailLive
        // leaves the state as it was.
        this.productDetailState.addSource(productDetailLive, detail -> {
            if (detail instanceof ProductStockDetailModel) {
                productDetailState.setValue(new app.imagedetail.Success((ProductStockDetailModel) detail));
            }
        });
        // The cause is the first element of the Pair that handleError wraps in the Event. Any
        // other content gives Error(null).
        this.productDetailState.addSource(errorEvent, event -> {
            Object content = event instanceof Event ? ((Event) event).peekContent() : null;
            Throwable cause = content instanceof Pair && ((Pair) content).getFirst() instanceof Throwable
                    ? (Throwable) ((Pair) content).getFirst() : null;
            productDetailState.setValue(new app.imagedetail.Error(cause));
        });
    }
    @Override
    public final void onCleared() {
        super.onCleared();
        // super.onCleared runs before disposables2 is disposed.
        this.disposables2.dispose();
    }

    public final void observeWarehouseStock(long productId) {
        // The observer is made of AmountLine cases 1 and 2, which wrap ClickCallback cases 3 and 4
        // on this view model. After subscribing, it is kept in the inherited disposables.
        final Single itemDetail = stockRepository.loadItemDetail(productId);
        final ConsumerPair subscribe = new ConsumerPair(new AmountLine(1, new ClickCallback(this, 3)), new AmountLine(2, new ClickCallback(this, 4)));
        itemDetail.subscribe(subscribe);
        this.disposables.add(subscribe);
    }

    public final void loadProductDetail(long productId) {
        // The id is stored first, so getProductId and refresh work even if this load fails.
        this.productId.setValue(productId);
        // Loading stays until productDetailLive or errorEvent gives the mediator a new value.
        this.productDetailState.setValue(new app.imagedetail.Loading());
        // Cleared so that the first error of this load is published again.
        this.errorReported = false;
        // Uses the ProductDetailRepository singleton, not the repositories passed to the
        // constructor.
        ProductDetailRepository repository = ProductDetailRepository.INSTANCE;
        Single paymentTo = repository.getProductDetail(productId);
        Single allQuantities = repository.getQuantityByWarehouse(productId);
        // Quantities pass through ClickCallback case 11 and then MultiStepInvoker case 5 before
        // the zip.
        Single paymentCaast = new SingleMap(allQuantities, new DelegatingCallback(15, new ClickCallback(this, 11)));
        // Single.zip emits only when both the detail and the mapped quantities succeed, combining
        // them through ResponseCaster; if either one fails, the zip fails.
        Single combinedObservable = Single.zip(paymentTo, paymentCaast.map(new DelegatingCallback(16, new MultiStepInvoker(5))), new ResponseCaster(new DependencyDefinitions(9), 7));
        // The combined value then goes through ClickCallback case 0, CostRetryObservable with
        // ClickCallback case 1, and ChainedSource with ProductStockStateResetTask case 0, in that
        // order.
        SingleMap allQuantities2 = new SingleMap(combinedObservable, new DelegatingCallback(14, new ClickCallback(this, 0)));
        CostRetryObservable repository2 = new CostRetryObservable(allQuantities2, new DelegatingFunctionAdapter(29, new ClickCallback(this, 1)));
        Observable observable = new ChainedSource(repository2, new ProductStockStateResetTask(this, 0), 0);
        // Success goes to MultiStepInvoker case 3 and errors to ClickCallback case 2. The
        // subscription is kept in the inherited disposables, and each call adds one more.
        ConsumerPair parcelable = new ConsumerPair(new AmountLine(0, new MultiStepInvoker(3)), new DelegatingFunctionAdapter(28, new ClickCallback(this, 2)));
        observable.subscribe(parcelable);
        this.disposables.add(parcelable);
    }

    public final long getProductId() {
        // Null until loadProductDetail has run. Until then it throws an undeclared checked
        // Exception, so refresh and productId() need an earlier load.
        Long productId = (Long) this.productId.getValue();
        if (productId != null) {
            return productId;
        }
        throw sneakyThrow(new Exception("product id is null"));
    }

    public final String getProductName() {
        // Returns an empty string when no detail has loaded or the name is null.
        ProductStockDetailModel productDetailModel = (ProductStockDetailModel) this.productDetailLive.getValue();
        if (productDetailModel != null) {
            String name = productDetailModel.getName();
            if (name != null) {
                return name;
            }
        }
        return "";
    }

    public final void refresh(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
        // Throws if no product was loaded yet. Example: after loadProductDetail(42), refresh(true)
        // reloads product 42's detail and warehouse stock.
        long currentProductId = getProductId();
        loadProductDetail(currentProductId);
        observeWarehouseStock(currentProductId);
        // Sets the same id again. LiveData notifies observers even for an equal value, so
        // productId observers see the refresh.
        this.productId.setValue(currentProductId);
    }

    /**
     * loadProductDetail resets errorReported, so the first error of each load, including one
     * started by refresh, is published and later ones of that load are dropped.
     */
    public final void handleError(Throwable throwable, boolean forceRefresh) {
        // only the first error is published
        boolean errorReported = this.errorReported;
        if (!errorReported) {
            this.errorReported = true;
        }
        if (errorReported) {
            return;
        }
        // productDetailState's error source takes this throwable as the Error cause; forceRefresh
        // travels with it for observers of errorEventOut.
        this.errorEvent.setValue(new Event<>(new Pair(throwable, forceRefresh)));
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast checks nothing. The return type only lets callers write throw in front
        // of the call.
        throw (T) thrown;
    }


    /** False when the product keeps no stock history (a non-inventory product): its history page is left out. */
    public final MutableLiveData<Boolean> detailHistorySource = new MutableLiveData<>();
    /** False when the product has no price adjustment: its warehouse-detail page is left out. */
    private final MutableLiveData<Boolean> warehouseDetail = new MutableLiveData<>();
    /** A stock correction of the history to open: its id and whether it has a detail to show (ProductDetailCallback case 6). */
    public final MutableLiveData<Event<kotlin.Pair<Long, Boolean>>> correctionEvent = new MutableLiveData<>();
    /** A failed product delete: the failure, and whether the server refused it because the product is in use. */
    public final MutableLiveData<Event<kotlin.Pair<Throwable, Boolean>>> deleteErrorEvent = new MutableLiveData<>();

    /**
     * The only outside access to warehouseDetail, since that field is private.
     */
    public final MutableLiveData<Boolean> getWarehouseDetail() {
        return warehouseDetail;
    }

    /** The product that the options sheet's delete removes (DialogActionHandler action 13). */
    public final long productId() {
        // Throws like getProductId while no product has been loaded.
        return getProductId();
    }

    /** Loads the stock correction of a history row; one that the user may view opens its detail. */
    public final void getDetailCorrection(long id) {
        // Success and error consumers of Single.subscribe. A null or false canView gives false. An
        // error goes to handleError with forceRefresh false, so it is dropped if the current load
        // has already reported one.
        this.disposables.add(ProductDetailRepository.INSTANCE.getCorrectionDetail(id).subscribe(
                detail -> correctionEvent.setValue(new Event<>(new kotlin.Pair<>(id, Boolean.TRUE.equals(detail.getCanView())))),
                error -> handleError(error, false)));
    }

    /** The view model itself, for callers that read it as the value of the screen's lazy holder. */
    public final ProductDetailViewModel getValue() {
        return this;
    }

    /** The opened correction's event under the name the stock dispatch handler posts to. */
    public final MutableLiveData<Event<kotlin.Pair<Long, Boolean>>> getDetailEvent() {
        // Returns correctionEvent itself, so posting here reaches correctionEvent's observers.
        return correctionEvent;
    }
}
