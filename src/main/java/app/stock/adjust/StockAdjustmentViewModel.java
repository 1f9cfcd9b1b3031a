package app.stock.adjust;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.productstock.model.WarehouseData;

import core.livedata.TwoWayLiveData;

import app.callback4.ItemGroupMapper;
import app.ui.base.FilterSelectionViewModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDate;

public final class StockAdjustmentViewModel extends FilterSelectionViewModel {
    /**
     * date is today at construction time, the text fields start empty, and the flags start false.
     * warehouseData starts as an empty list, while isBusy and errorMessage start null.
     */
    public final MutableLiveData<LocalDate> date = new MutableLiveData<>(LocalDate.now());
    public final MutableLiveData<String> searchQuery = new MutableLiveData<>("");
    public final MutableLiveData<Boolean> isBusy = new MutableLiveData<>();
    /** The confirm button's state: set once a warehouse is chosen (the warehouse observer, kind 0). */
    public final MutableLiveData<Boolean> confirmEnabled = isBusy;
    /** The id of the product adjusted, as the screen was opened with it (extra ID). */
    public final MutableLiveData<Long> productId = new MutableLiveData<>();
    public final MutableLiveData<Boolean> stockLevel = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> quantityInput = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<List<WarehouseData>> warehouseList = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<WarehouseData>> warehouseData = new MutableLiveData<>(new ArrayList());
    /** The product the screen adjusts, shown by name (toString) in the unit label. */
    public final MutableLiveData<GenericIdAndNameModel> productName = new MutableLiveData<>(GenericIdAndNameModel.Companion.empty());
    /** The product's stock text the screen was opened with; the unit label starts as it. */
    public final MutableLiveData<String> productStock = new MutableLiveData<>("");
    public final MutableLiveData<String> unitLabel = new MutableLiveData<>("");
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    /**
     * These derived values must stay below their sources, because field initializers run in
     * declaration order and an earlier line would read null.
     */
    public final MediatorLiveData filteredWarehouses = Kg.a_2.V((LiveData) this.warehouseList, new ItemGroupMapper(27));
    /**
     * The counter starts at zero. The plus and minus buttons read its input and write through
     * setOutput.
     */
    public final TwoWayLiveData quantityCounter = new TwoWayLiveData(new MutableLiveData<>(BigDecimal.ZERO), new MutableLiveData<>());
    public final MediatorLiveData canIncrease = Kg.a_2.V(this.quantityCounter.input, new ItemGroupMapper(28));
    public final MediatorLiveData canDecrease = Kg.a_2.V(this.quantityCounter.input, new ItemGroupMapper(29));
}
