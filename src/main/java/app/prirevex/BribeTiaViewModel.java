/*
 * Keeps the state of the product setting sheet: the selected product and unit, a quantity that
 * starts at one, display strings derived from them, and flags for the sheet. The quantity lives in
 * a TwoWayLiveData, and the derived values are computed from its input side. buildProductModel
 * reads the current selections into a new BribeTiaProductModel, which the sheet's action callbacks
 * pass on.
 */
package app.prirevex;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.repository.bribetia.model.ProductListLookupModel;
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaProductModel;
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import core.livedata.TwoWayLiveData;

import java.math.BigDecimal;
import java.util.List;

import app.ui.base.FilterSelectionViewModel;
import app.stock.adjust.ProductLambda;
import livedata.LiveDataTransforms;

public final class BribeTiaViewModel extends FilterSelectionViewModel {

    public final MutableLiveData<BribeTiaProductModel> selectedProduct = new MutableLiveData<>();

    public final MutableLiveData<List<ProductListLookupModel>> productListState = new MutableLiveData<>();

    public final MutableLiveData<ProductUnitModel> selectedUnit = new MutableLiveData<>();
    /**
     * Derived from selectedUnit through ProductLambda case 29.
     */
    public final MediatorLiveData<String> unitDisplayName;

    public final TwoWayLiveData<BigDecimal> quantityState;
    public final MediatorLiveData<String> quantityDisplay;

    public final MediatorLiveData<String> quantityLabel;

    public final MediatorLiveData<Boolean> quantityVisible;

    public final MutableLiveData<Integer> selectedTabIndex;

    public final MutableLiveData<Boolean> isSheetVisible;

    public BribeTiaViewModel() {
        this.unitDisplayName = LiveDataTransforms.transform(selectedUnit, (Function1) new ProductLambda(29));
        // Input and output both start at ONE, so the sheet opens with a quantity of 1.
        this.quantityState = new TwoWayLiveData<>(new MutableLiveData<>(BigDecimal.ONE), new MutableLiveData<>(BigDecimal.ONE));
        // The sheet shows the quantity as its value text (label, then display, then the text view).
        this.quantityDisplay = LiveDataTransforms.transform(quantityState.input, BribeTiaViewModel::quantityText);
        this.quantityLabel = LiveDataTransforms.transform(quantityState.input, BribeTiaViewModel::quantityText);
        // Derived from the same quantity input through DispatchFunction case 2.
        this.quantityVisible = LiveDataTransforms.transform(quantityState.input, (Function1) new DispatchFunction(2));
        // The sheet starts on tab 0 and starts visible.
        this.selectedTabIndex = new MutableLiveData<>(0);
        this.isSheetVisible = new MutableLiveData<>(true);
    }

    /** A quantity as text, without trailing zeros (none: 0). */
    private static String quantityText(BigDecimal quantity) {
        // Example: 2.500 gives "2.5"; 100 gives "100", because toPlainString expands the 1E+2 form
        // that stripTrailingZeros produces.
        return PrimitiveExtensionsKt.orZero(quantity).stripTrailingZeros().toPlainString();
    }

    /**
     * A missing product gives a null id and a new empty ProductListLookupModel; a missing quantity
     * becomes 0. The same quantity is passed twice, in the fourth and fifth constructor positions.
     * The remaining arguments take fixed blank, false, null or new empty-list values.
     */
    public BribeTiaProductModel buildProductModel() {
        BribeTiaProductModel value1 = selectedProduct.getValue();
        Long id = value1 != null ? value1.getId() : null;
        ProductUnitModel value2 = selectedUnit.getValue();
        BigDecimal decimal = PrimitiveExtensionsKt.orZero(quantityState.input.getValue());
        BribeTiaProductModel value3 = selectedProduct.getValue();
        ProductListLookupModel productSelected;
        if (value3 != null && (productSelected = value3.getProductSelected()) != null) {

        } else {
            productSelected = new ProductListLookupModel();
        }

        BigDecimal stockValue = PrimitiveExtensionsKt.orZero(quantityState.input.getValue());

        return new BribeTiaProductModel(id, value2, null, decimal, stockValue, productSelected, "", "", false, "", new ArrayList(), false, null, false, null, null);
    }
}
