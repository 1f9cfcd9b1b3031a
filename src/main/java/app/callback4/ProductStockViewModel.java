package app.callback4;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import com.velsalia.mobile.core.utlis.Event;

import app.di.modules.DependencyDefinitions;

import com.velsalia.mobile.core.utlis.CombinedLiveData;

import Kg.a_2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import product.stock.model.ProductStockItemGroupUiModel;

import app.ui.base.FilterSelectionViewModel;

/**
 * Each event field is paired with a View field holding the very same LiveData object, so a write
 * to one is visible through both (resultMessageView, the sheet's message, stands apart).
 */
public final class ProductStockViewModel extends FilterSelectionViewModel {
    public final CombinedLiveData.fromTwo combinedQuantity;
    public final CombinedLiveData.fromTwo combinedTotal;
    public final MutableLiveData<Event<Object>> dismissEvent;
    public final MutableLiveData<Event<Object>> dismissEventView;
    public final MutableLiveData<Event<Throwable>> errorEvent;
    public final MutableLiveData<Event<Throwable>> errorEventView;
    public final MutableLiveData<Event<Object>> navigateEvent;
    public final MutableLiveData<Event<Object>> navigateEventView;
    public final MutableLiveData pendingAction;
    public final MutableLiveData pendingActionView;
    public final MediatorLiveData productCountLiveData;
    public final MutableLiveData productList;
    public final MutableLiveData productListSource;
    public final MutableLiveData quantityInput;
    public final MutableLiveData resultMessage;
    /** A quantity message for the sheet, shown once in its own dialog (not the quantity in resultMessage). */
    public final MutableLiveData<Event<String>> resultMessageView;
    public long selectedItemId;
    public final MutableLiveData stockInput;
    public final MediatorLiveData totalAmountLiveData;
    public final MediatorLiveData priceLiveData;
    public final MutableLiveData<Event<Object>> scanEvent;
    public final MutableLiveData<Event<Object>> scanEventView;
    public final MutableLiveData<Event<Object>> salesEvent;
    public final MutableLiveData<Event<Object>> salesEventView;
    /** The quantity the sheet was opened with, handed to its quantity field once. */
    public final MutableLiveData<Event<BigDecimal>> quantityEvent = new MutableLiveData<>();

    public ProductStockViewModel() {
        MutableLiveData sourceLiveData = new MutableLiveData();
        this.productListSource = sourceLiveData;
        // Count, total and price are all derived from productListSource, so that is the single
        // source to update.
        this.productCountLiveData = a_2.V(sourceLiveData, new ItemGroupMapper(0));
        this.totalAmountLiveData = a_2.V(sourceLiveData, new ItemGroupMapper(1));
        this.priceLiveData = a_2.V(sourceLiveData, new ItemGroupMapper(2));
        // -1 is the starting, unselected value.
        this.selectedItemId = -1L;
        this.quantityInput = new MutableLiveData();
        this.productList = new MutableLiveData();
        this.stockInput = new MutableLiveData();
        MutableLiveData resultLiveData = new MutableLiveData();
        this.resultMessage = resultLiveData;
        this.resultMessageView = new MutableLiveData<>();
        // combinedTotal joins totalAmountLiveData with an inner pair of that same total and
        // quantityInput. It must be built after both are assigned; otherwise it would capture null
        // fields.
        this.combinedTotal = new CombinedLiveData.fromTwo<>(this.totalAmountLiveData, new CombinedLiveData.fromTwo<>(this.totalAmountLiveData, this.quantityInput, false, new DependencyDefinitions(16), 4, null), false, new DependencyDefinitions(17), 4, null);
        // Likewise, quantityInput and resultMessage have to be assigned above this line.
        this.combinedQuantity = new CombinedLiveData.fromTwo<>(this.quantityInput, this.resultMessage, false, new DependencyDefinitions(18), 4, null);
        MutableLiveData pendingLiveData = new MutableLiveData();
        this.pendingAction = pendingLiveData;
        this.pendingActionView = pendingLiveData;
        MutableLiveData errorLiveData = new MutableLiveData();
        this.errorEvent = errorLiveData;
        this.errorEventView = errorLiveData;
        MutableLiveData navigateLiveData = new MutableLiveData();
        this.navigateEvent = navigateLiveData;
        this.navigateEventView = navigateLiveData;
        MutableLiveData dismissLiveData = new MutableLiveData();
        this.dismissEvent = dismissLiveData;
        this.dismissEventView = dismissLiveData;
        MutableLiveData scanLiveData = new MutableLiveData();
        this.scanEvent = scanLiveData;
        this.scanEventView = scanLiveData;
        MutableLiveData salesLiveData = new MutableLiveData();
        this.salesEvent = salesLiveData;
        this.salesEventView = salesLiveData;
    }

    /**
     * The group item the sheet edits (EMPTY adds one): its product name shows in the product
     * field and its unit in the unit field (its quantity comes through quantityEvent).
     */
    public final void setupEditView(ProductStockItemGroupUiModel item) {
        this.productListSource.setValue(item);
        this.selectedItemId = item.productId;
        this.quantityInput.setValue(item.productName);
        this.stockInput.setValue(item.unitName);
    }

    /** The product picked on the product screen (request 555): its id, name and unit names. */
    public final void updateProductSaveInput(long productId, String productName, List<String> unitNames) {
        ProductStockItemGroupUiModel item = current();
        String unit = unitNames.isEmpty() ? "" : unitNames.get(0);
        this.productListSource.setValue(ProductStockItemGroupUiModel.copy(item, productId, productName, item.quantity, unit, new ArrayList<>(unitNames), item.status, item.sequence, 200));
        this.selectedItemId = productId;
        this.quantityInput.setValue(productName);
        this.stockInput.setValue(unit);
    }

    /** The unit at [position] of the picked product's units becomes the item's unit. */
    public final void updateSelectedItem(int position) {
        List units = current().unitNames;
        if (position < 0 || position >= units.size()) {
            return;
        }
        this.stockInput.setValue((String) units.get(position));
    }

    /** The item as the sheet now holds it (product, quantity, unit) goes out through salesEvent. */
    public final void saveProductSale() {
        ProductStockItemGroupUiModel item = current();
        BigDecimal quantity = this.resultMessage.getValue() instanceof BigDecimal ? (BigDecimal) this.resultMessage.getValue() : item.quantity;
        String unit = this.stockInput.getValue() instanceof String ? (String) this.stockInput.getValue() : item.unitName;
        ProductStockItemGroupUiModel saved = ProductStockItemGroupUiModel.copy(item, this.selectedItemId, item.productName, quantity, unit, item.unitNames, item.status, item.sequence, 228);
        ArrayList list = new ArrayList();
        list.add(saved);
        this.productList.setValue(list);
        this.salesEvent.setValue(new Event<>(saved));
    }

    private ProductStockItemGroupUiModel current() {
        Object value = this.productListSource.getValue();
        return value instanceof ProductStockItemGroupUiModel ? (ProductStockItemGroupUiModel) value : ProductStockItemGroupUiModel.EMPTY;
    }
}
