package ralraren;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import app.ui.base.FilterSelectionViewModel;
import app.holder2.NearestCostApi;
import app.holder2.RalraRenApi;
import app.adjustment.PriceAdjustmentMappers;
import app.approval.ui2.ConditionPredicate;
import zalvonix.DependencyFactory;
import livedata.LiveDataTransforms;
import util.ListUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel;
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel;
import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;

import com.velsalia.mobile.core.repository.bribetia.BribeTiaRepository;
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaFilterModel;
import com.velsalia.mobile.core.repository.bribetia.model.ProductListLookupModel;
import com.velsalia.mobile.core.repository.bribetia.model.ProductListLookupModelKtKt;

import com.velsalia.mobile.alpha.ralraren.R;

import render.ParcelHelper;

import java.math.BigDecimal;
import java.util.NoSuchElementException;
import java.util.List;

/**
 * Holds the stock correction form state. Each read-only field (selectedProduct, quantity, units,
 * isLoading and the like) is the same object as its mutable twin.
 */
public final class RalraRenViewModel2 extends FilterSelectionViewModel {
    public final CombinedLiveData.fromThree canSave;
    public final CombinedLiveData.fromThree canSaveDisplay;
    public final MutableLiveData<Boolean> confirmEnabled;
    public final MutableLiveData<Boolean> confirmEnabledMutable;
    public final MutableLiveData currencySymbol;
    public long documentId;
    public final MutableLiveData<Event<Object>> dialogEvent;
    public final MutableLiveData<Event<Object>> dialogEventMutable;
    public final MutableLiveData<Event<Throwable>> errorEvent;
    public final MutableLiveData<Event<Throwable>> errorEventMutable;
    public final MutableLiveData isLoading;
    public final MutableLiveData<Event<Boolean>> loadingEvent;
    public final MutableLiveData<Event<Boolean>> loadingEventMutable;
    public final MutableLiveData loadingMutable;
    public final MutableLiveData<BigDecimal> priceInput;
    public final MutableLiveData<BigDecimal> quantity;
    public final MutableLiveData<BigDecimal> quantityMutable;
    public final NearestCostApi repository;
    public final MutableLiveData<Event<Object>> resultEvent;
    public final MutableLiveData<Event<Object>> resultEventMutable;
    public final MutableLiveData selectedBranch;
    public final MutableLiveData<SalesProductListModel> selectedProduct;
    public final LiveData selectedProductName;
    public final MutableLiveData<SalesProductListModel> selectedProductMutable;
    public final MutableLiveData selectedProductStock;
    public final MutableLiveData<GenericIdAndNameModel> selectedType;
    public final LiveData selectedTypeLabel;
    public final MutableLiveData<GenericIdAndNameModel> selectedTypeMutable;
    public final MutableLiveData<ProductUnitModel> selectedUnitMutable;
    public final LiveData selectedUnitLabel;
    public final CombinedLiveData.fromTwo productSelectionState;
    public final MutableLiveData remarks;
    public final CombinedLiveData.fromTwo<BigDecimal, BigDecimal, Object> totalAmount;
    public final RalraRenApi saveUseCase;
    public final List stockTypes;
    public final MutableLiveData branchSource;
    public BigDecimal initialQuantity;
    public final MutableLiveData units;
    public final MutableLiveData unitsMutable;
    /**
     * What the scanner's layout shows: the scan prompt (header) while no product is scanned, the
     * correction form (content) once one is, the scanned product's code, the remarks field, the
     * serial-number flag of the product, the price as text, the price editable for additions only,
     * and the loading shimmer.
     */
    public final CombinedLiveData.fromThree<SalesProductListModel, GenericIdAndNameModel, Boolean, Boolean> headerVisible;
    public final CombinedLiveData.fromThree<SalesProductListModel, GenericIdAndNameModel, Boolean, Boolean> contentVisible;
    public final CombinedLiveData.fromTwo<SalesProductListModel, ProductUnitModel, String> productCode;
    public final MutableLiveData outlineText;
    public final MediatorLiveData<Boolean> flagVisible;
    public final MediatorLiveData<String> priceText;
    public final MediatorLiveData<Boolean> secondPriceFlag;
    public final MutableLiveData loading;

    public RalraRenViewModel2(NearestCostApi nearestCostApi, RalraRenApi ralraRenApi) {
        this.repository = nearestCostApi;
        this.saveUseCase = ralraRenApi;
        // BigDecimal is immutable, so one ZERO instance can seed both initialQuantity and
        // quantityMutable.
        BigDecimal bigDecimal = BigDecimal.ZERO;
        this.initialQuantity = bigDecimal;
        this.currencySymbol = new MutableLiveData(StringExtensionsKt.withDotZero(StaticData.INSTANCE.getCurrencySymbol()));
        this.selectedProductMutable = new MutableLiveData<>();
        this.selectedProduct = this.selectedProductMutable;
        this.selectedProductStock = new MutableLiveData();
        this.quantityMutable = new MutableLiveData<>(bigDecimal);
        this.quantity = this.quantityMutable;
        this.priceInput = new MutableLiveData<>();
        // totalAmount is recomputed from quantity and priceInput. Both must be assigned before
        // this line, because a final field read before assignment is still null.
        this.totalAmount = new CombinedLiveData.fromTwo<>(this.quantity, this.priceInput, false, new DependencyFactory(17));
        this.selectedUnitMutable = new MutableLiveData();
        this.unitsMutable = new MutableLiveData(EmptyList.INSTANCE);
        this.units = this.unitsMutable;
        this.selectedTypeMutable = new MutableLiveData<>();
        this.selectedType = this.selectedTypeMutable;
        this.branchSource = new MutableLiveData();
        List<BranchSelectionModel> branchSelectionListWithoutSuspended = StaticData.INSTANCE.getBranchSelectionListWithoutSuspended();
        BranchSelectionModel firstBranch = (BranchSelectionModel) CollectionsKt.firstOrNull(branchSelectionListWithoutSuspended);
        // Starts with the first non-suspended branch, or the default branch when that list is
        // empty.
        this.selectedBranch = new MutableLiveData(firstBranch == null ? BranchSelectionModel.Companion.getDefault() : firstBranch);
        // Remarks starts as an empty string, not null. The save path also guards against null.
        this.remarks = new MutableLiveData("");
        this.loadingMutable = new MutableLiveData(Boolean.FALSE);
        this.isLoading = this.loadingMutable;
        this.loadingEventMutable = new MutableLiveData<>();
        this.loadingEvent = this.loadingEventMutable;
        this.errorEventMutable = new MutableLiveData<>();
        this.errorEvent = this.errorEventMutable;
        this.resultEventMutable = new MutableLiveData<>();
        this.resultEvent = this.resultEventMutable;
        this.confirmEnabledMutable = new MutableLiveData<>(Boolean.FALSE);
        this.confirmEnabled = this.confirmEnabledMutable;
        this.dialogEventMutable = new MutableLiveData<>();
        this.dialogEvent = this.dialogEventMutable;
        this.selectedTypeLabel = LiveDataTransforms.map(this.selectedType, new PriceAdjustmentMappers(27));
        this.selectedUnitLabel = LiveDataTransforms.map(this.selectedUnitMutable, new PriceAdjustmentMappers(28));
        this.productSelectionState = new CombinedLiveData.fromTwo(this.selectedProductStock, this.selectedProduct, false, new DependencyFactory(18), 4, null);
        // canSave and canSaveDisplay combine the same three sources with different predicates.
        // They must come after selectedProduct, confirmEnabled and isLoading are assigned.
        this.canSave = new CombinedLiveData.fromThree(this.selectedProduct, this.confirmEnabled, this.isLoading, false, new ConditionPredicate(27), 8, null);
        this.canSaveDisplay = new CombinedLiveData.fromThree(this.selectedProduct, this.confirmEnabled, this.isLoading, false, new ConditionPredicate(28), 8, null);
        this.selectedProductName = LiveDataTransforms.map(this.selectedProduct, new PriceAdjustmentMappers(29));
        // A second label map of the type whose result is not kept (its mapper stands under the
        // type label's, which no other file holds under this name).
        LiveDataTransforms.map(this.selectedType, new PriceAdjustmentMappers(27));
        this.headerVisible = new CombinedLiveData.fromThree<>(this.selectedProduct, this.selectedType, this.isLoading, true,
                (product, type, busy) -> product == null && !Boolean.TRUE.equals(busy));
        this.contentVisible = new CombinedLiveData.fromThree<>(this.selectedProduct, this.selectedType, this.isLoading, true,
                (product, type, busy) -> product != null && !Boolean.TRUE.equals(busy));
        this.productCode = new CombinedLiveData.fromTwo<>(this.selectedProduct, this.selectedUnitMutable, true,
                (product, unit) -> product == null ? null : (FunctionUtilKt.isNotBlankOrNull(product.getUpcNo()) ? product.getUpcNo() : product.getNo()));
        this.outlineText = this.remarks;
        this.flagVisible = follow(this.selectedProduct, product -> product != null && Boolean.TRUE.equals(((SalesProductListModel) product).getManageSN()));
        this.priceText = follow(this.priceInput, price -> price == null ? "" : ((BigDecimal) price).toPlainString());
        this.secondPriceFlag = follow(this.selectedType, type -> type != null && "IN".equals(((GenericIdAndNameModel) type).getCustomValue1()));
        this.loading = this.loadingMutable;
        // Order is relied on elsewhere: index 0 is "IN", 1 is "OUT" and 2 is "SET".
        // RalraRenAction and the error handler look entries up by these indexes. Each id
        // equals its index.
        this.stockTypes = ListUtils.listOf(new GenericIdAndNameModel[]{new GenericIdAndNameModel(0L, "addition", null, "IN", "", "", "", null, null, "", "", "", 0L, null, "", ""), new GenericIdAndNameModel(1L, "subtraction", null, "OUT", "", "", "", null, null, "", "", "", 0L, null, "", ""), new GenericIdAndNameModel(2L, "adjustment", null, "SET", "", "", "", null, null, "", "", "", 0L, null, "", "")});
    }

    /** A value that holds [read] of [source]'s latest value. */
    private static <T> MediatorLiveData<T> follow(LiveData source, Function1<Object, T> read) {
        MediatorLiveData<T> result = new MediatorLiveData<>();
        result.addSource(source, value -> result.setValue(read.invoke(value)));
        return result;
    }

    /**
     * Uses setValue, so it must be called on the main thread. Each call wraps the flag in a new
     * Event.
     */
    public final void postLoading(boolean z) {
        this.loadingEventMutable.setValue(new Event(Boolean.valueOf(z)));
    }

    /**
     * Clears product and type, sets quantity and price to zero (price becomes zero, not null) and
     * disables confirm. Branch, unit, units and remarks keep their values.
     */
    public final void resetForm() {
        this.selectedProductMutable.setValue(null);
        BigDecimal bigDecimal = BigDecimal.ZERO;
        this.quantityMutable.setValue(bigDecimal);
        this.priceInput.setValue(bigDecimal);
        this.selectedTypeMutable.setValue(null);
        this.confirmEnabledMutable.setValue(Boolean.FALSE);
    }
    /**
     * The branch the list screen opened the scanner for (its EXTRA_BRANCH_ID): the save goes to
     * that branch when the user may use it; an unknown id keeps the branch already selected.
     */
    public final long getPreferenceId() {
        BranchSelectionModel branch = (BranchSelectionModel) this.selectedBranch.getValue();
        return branch == null || branch.getId() == null ? 0L : branch.getId();
    }

    public final void setPreferenceId(long branchId) {
        for (BranchSelectionModel branch : StaticData.INSTANCE.getBranchSelectionListWithoutSuspended()) {
            if (branch.getId() != null && branch.getId() == branchId) {
                this.selectedBranch.setValue(branch);
                return;
            }
        }
    }

    /** The save button: saves the form (RalraRenAction kind 0). */
    public final void savedAdjustmentValue() {
        new RalraRenAction(this, 0).invoke();
    }

    /** The three correction-type choices: add to stock, subtract from it, set it. */
    public final void additionAdjustment() {
        new RalraRenAction(this, 1).invoke();
    }

    public final void subtractionAdjustment() {
        new RalraRenAction(this, 2).invoke();
    }

    public final void stockAdjustment() {
        new RalraRenAction(this, 3).invoke();
    }

    /** A new value typed in the price field becomes the form's price (RalraRenHandler kind 0). */
    public final void updateValueNew(BigDecimal valueNew) {
        new RalraRenHandler(this, 0).invoke(valueNew);
    }

    /** A picked unit's price becomes the form's price (no unit: no price). */
    public final void editSelectedType(ProductUnitModel unit) {
        this.priceInput.setValue(unit == null ? null : unit.getPrice());
    }

    /**
     * A scanned code: the product of that code in the screen's warehouse (the list lookup by
     * keyword) becomes the form's product, with its units, and the form may be saved; a code that
     * finds no product is reported as the error whose message the screen tells apart (product_not_found).
     */
    public final void scanProduct(String code) {
        postLoading(true);
        disposables.add(BribeTiaRepository.INSTANCE.getProductList(new BribeTiaFilterModel(documentId, 0L, code, null), 1).subscribe(
                page -> {
                    postLoading(false);
                    ProductListLookupModel product = CollectionsKt.firstOrNull(page.getData());
                    if (product == null) {
                        errorEventMutable.setValue(new Event<>(new NoSuchElementException(ParcelHelper.getString(R.string.product_not_found))));
                        return;
                    }
                    SalesProductListModel salesProduct = ProductListLookupModelKtKt.asSalesProductList(product);
                    selectedProductMutable.setValue(salesProduct);
                    unitsMutable.setValue(salesProduct.getUnitList());
                    confirmEnabledMutable.setValue(Boolean.TRUE);
                },
                error -> {
                    postLoading(false);
                    errorEventMutable.setValue(new Event<>(error));
                }));
    }

    /**
     * Drops the scanned product after a failed scan, so the next scan starts empty; confirm is on
     * again as when no product is picked (RalraRenHandler kinds 4 and 5).
     */
    public final void resetScannerProduct() {
        this.selectedProductMutable.setValue(null);
        this.confirmEnabledMutable.setValue(Boolean.TRUE);
    }

    /** The typed quantity, under the name the scanner's handler sets it by. */
    public MutableLiveData<BigDecimal> getQuantityState() {
        return this.quantityMutable;
    }

    /** A scanned barcode's product lookup, under the name the scanner's handler calls. */
    public final void searchProductByBarcode(String code) {
        scanProduct(code);
    }
}
