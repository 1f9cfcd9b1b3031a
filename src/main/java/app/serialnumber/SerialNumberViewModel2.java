package app.serialnumber;

import core.livedata.TwoWayLiveData;

import kotlin.collections.CollectionsKt;

import androidx.lifecycle.Transformations;

import app.di5.ModuleDefinitions;

import app.di8.LambdaDispatcher;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.component.serialnumber.SerialNumberDomain;
import com.velsalia.mobile.component.serialnumber.SerialNumberIntent;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.component.serialnumber.models.SerialNumberModel;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.threeten.bp.LocalDate;

import app.approval.ui2.ConditionPredicate;

import app.ui.base.FilterSelectionViewModel;

public final class SerialNumberViewModel2 extends FilterSelectionViewModel {

    public final MutableLiveData lastSelectedAlias;
    public final MutableLiveData selectedSerialAlias;
    public final MutableLiveData quantityFieldAlias;
    public final MutableLiveData selectedItemsAlias;
    public final MediatorLiveData dateLabel;

    public final MutableLiveData<List<SerialNumberModel>> availableItems = new MutableLiveData(new ArrayList());

    public final MutableLiveData<List<SerialNumberModel>> selectedItems = new MutableLiveData(new ArrayList());

    public final MutableLiveData<List<SerialNumberModel>> pendingItems = new MutableLiveData(new ArrayList());

    public final MutableLiveData<List<GenericIdAndNameModel>> serialNumbers = new MutableLiveData(new ArrayList());
    public final MutableLiveData serialNumber = new MutableLiveData("");
    public final MutableLiveData date;

    public final MutableLiveData lastSelected = new MutableLiveData();

    public final MutableLiveData selectedSerial = new MutableLiveData();

    public final MutableLiveData quantityField = new MutableLiveData();
    public final MutableLiveData totalQuantity = new MutableLiveData(BigDecimal.ZERO);

    /**
     * Quantity starts at 1 on both sides of the two-way binding.
     */
    public final TwoWayLiveData quantityInput =
            new TwoWayLiveData(
                    new MutableLiveData(BigDecimal.ONE),
                    new MutableLiveData(BigDecimal.ONE)
            );

    public final MutableLiveData serialNumberDomain = new MutableLiveData(
            new SerialNumberDomain()
    );

    public final MutableLiveData isFilled = new MutableLiveData(false);
    public final MutableLiveData serialInput = new MutableLiveData("");
    public final MutableLiveData inputValid = new MutableLiveData(false);

    public final MutableLiveData canAdd = new MutableLiveData(false);
    public final MutableLiveData canRemove = new MutableLiveData(false);
    public final MutableLiveData canEdit = new MutableLiveData(false);
    public final MutableLiveData canClear = new MutableLiveData(false);

    public final MutableLiveData showAll = new MutableLiveData(false);
    public final MutableLiveData isLoading = new MutableLiveData(false);
    public final MutableLiveData isEnabled = new MutableLiveData(false);

    // The opening screen's flags the serial number screen sets from its domain (their names are the
    // screen's): a purchase-return input, a product-transfer input, a received transfer, and
    // whether the list shows its dates.
    public final MutableLiveData<Boolean> selectedDay = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> selectedMonth = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> selectedYear = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> selectedFilter = new MutableLiveData<>(false);
    // Two more of them: a purchase input that is no purchase return, and a stock opname result (the
    // screen's date and dateLabel are the entry's expiry date and its text).
    public final MutableLiveData<Boolean> fromPurchaseInput = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> fromBrabeDex = new MutableLiveData<>(false);

    /** The search the list is filtered by (SerialNumberFragment scrolls to the top on a query). */
    public static final class SearchHandler {
        public final MutableLiveData<String> searchText = new MutableLiveData<>("");
    }

    public final SearchHandler searchHandler = new SearchHandler();

    /** The entries the list shows: those not deleted whose number contains the search text. */
    public final MediatorLiveData<List<SerialNumberModel>> serialNumberItems = new MediatorLiveData<>();

    /** True when a serial number is to be added or saved while none was entered. */
    public final MutableLiveData<Event<Boolean>> serialNumberList = new MutableLiveData<>();

    /** A serial number was added that the list already holds (SerialNumberFragmentHandler 4 says so). */
    public final MutableLiveData<Event<kotlin.Unit>> duplicateEvent = new MutableLiveData<>();

    /** The entered list, posted when the screen is done with it. */
    public final MutableLiveData<Event<SerialNumberIntent>> closeScreenEvent = new MutableLiveData<>();

    /** The entry was cancelled from the header (FragmentActionHandler 0). */
    public final MutableLiveData<Event<kotlin.Unit>> cancelEvent = new MutableLiveData<>();

    /** Whether the list holds entries, which the date dropdown follows. */
    public final MutableLiveData<Event<Boolean>> dateVisibilityEvent = new MutableLiveData<>();

        public final CombinedLiveData.fromTwo addEnabled = new CombinedLiveData.fromTwo(
            serialNumber,
            quantityInput.input,
            false,
            new ModuleDefinitions(17)
    );

    {
        // Built but not kept in a field.
        new CombinedLiveData.from(
                selectedItems,
                false,
                new ClickCallback(this, 3)
        );
    }

    public final CombinedLiveData.from removeEnabled = new CombinedLiveData.from(
            selectedItems,
            false,
            new ClickCallback(this, 4)
    );
    public final CombinedLiveData.from editEnabled = new CombinedLiveData.from(
            selectedItems,
            false,
            new ClickCallback(this, 5)
    );
    public final CombinedLiveData.from clearEnabled = new CombinedLiveData.from(
            serialInput,
            false,
            new ClickCallback(this, 6)
    );

    public final CombinedLiveData.fromThree submitEnabled = new CombinedLiveData.fromThree(
            inputValid,
            canAdd,
            canRemove,
            false,
            new ConditionPredicate(29)
    );

    /**
     * True only while canAdd, canEdit and isLoading are all false (see PrefsOperation kind 0).
     */
    public final CombinedLiveData.fromThree saveEnabled = new CombinedLiveData.fromThree(
            canAdd,
            canEdit,
            isLoading,
            false,
            new PrefsOperation(0)
    );

    /** The total quantity entered, as the screen's info line shows it. */
    public final CombinedLiveData.from infoText = new CombinedLiveData.from(totalQuantity, false,
            (kotlin.jvm.functions.Function1<Object, Object>) total ->
                    PrimitiveExtensionsKt.orZero((BigDecimal) total).stripTrailingZeros().toPlainString());

    /** The item and the warehouse the serial numbers are entered for. */
    public final CombinedLiveData.from detailText = new CombinedLiveData.from(serialNumberDomain, false,
            (kotlin.jvm.functions.Function1<Object, Object>) domain -> domain == null ? ""
                    : ((SerialNumberDomain) domain).getItemNo() + " - " + ((SerialNumberDomain) domain).getWarehouseName());

    /** The summary shows once the list holds an entry. */
    public final CombinedLiveData.from summaryVisible = new CombinedLiveData.from(serialNumberItems, false,
            (kotlin.jvm.functions.Function1<Object, Object>) items -> items != null && !((List) items).isEmpty());

    /** The date dropdown shows for a list with entries whose domain shows dates, while nothing loads. */
    public final CombinedLiveData.fromThree warningVisible = new CombinedLiveData.fromThree(serialNumberItems, selectedFilter, isLoading, false,
            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (items, showDates, loading) ->
                    items != null && !((List) items).isEmpty() && Boolean.TRUE.equals(showDates) && !Boolean.TRUE.equals(loading));

    /** The serial number field shows once the line's domain is set, while nothing loads. */
    public final CombinedLiveData.fromThree serialFieldVisible = new CombinedLiveData.fromThree(isEnabled, isLoading, serialNumberDomain, false,
            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (enabled, loading, domain) ->
                    domain != null && !Boolean.TRUE.equals(loading));

    /**
     * A null status does not equal "delete", so models without a status count as not deleted.
     */
    public static boolean isNotDeleted(SerialNumberModel $this$isNotDeleted) {
        return !Intrinsics.areEqual($this$isNotDeleted.getStatus(), "delete");
    }

    public SerialNumberViewModel2() {
        // The date must be set before dateLabel is built, because the mapping reads this.date.
        LocalDate date = LocalDate.now();
        this.date = new MutableLiveData(date);

        this.dateLabel = (MediatorLiveData) Transformations.map(this.date, new LambdaDispatcher(8));

        // The aliases are the same instances as their sources, so a value set through either is
        // seen through both. The screen sets the serial type through selectedItemsAlias.
        this.selectedItemsAlias = serialType;

        this.lastSelectedAlias = this.lastSelected;
        this.selectedSerialAlias = this.selectedSerial;
        this.quantityFieldAlias = this.quantityField;

        serialNumberItems.addSource(availableItems, items -> refreshItems());
        serialNumberItems.addSource(searchHandler.searchText, query -> refreshItems());
    }

    /** The entered list (the screen sets it from the domain); see SerialNumberActions.kt. */
    final List<SerialNumberModel> entries() {
        Object value = availableItems.getValue();
        return value instanceof List ? (List<SerialNumberModel>) value : new ArrayList<>();
    }

    private void refreshItems() {
        String query = searchHandler.searchText.getValue() == null ? "" : searchHandler.searchText.getValue().toLowerCase();
        List<SerialNumberModel> shown = new ArrayList<>();
        for (SerialNumberModel model : entries()) {
            if (isNotDeleted(model) && model.getSerialNumber().toLowerCase().contains(query)) {
                shown.add(model);
            }
        }
        serialNumberItems.setValue(shown);
        dateVisibilityEvent.setValue(new Event<>(!shown.isEmpty()));
    }

    public final SerialNumberModel buildSerialNumberModel() {
        MutableLiveData serialNumberListViewState = this.serialNumbers;
        List currentList = (List) serialNumberListViewState.getValue();

        Long firstId;
        firstId = null;

        List list;
        GenericIdAndNameModel firstItem;

        // The id comes from the first entry only when the list is present and non-empty, otherwise
        // it stays null.
        if (!PrimitiveExtensionsKt.orFalse(currentList != null ? (Boolean) currentList.isEmpty() : null)
                && (list = (List) serialNumberListViewState.getValue()) != null
                && (firstItem = (GenericIdAndNameModel) CollectionsKt.firstOrNull(list)) != null) {
            firstId = firstItem.getId();
        }

        String serialNumberViewState = RxExtensionKt.getString(this.serialNumber);
        // An unset quantity becomes zero rather than null.
        BigDecimal qty = PrimitiveExtensionsKt.orZero((BigDecimal) this.quantityInput.input.getValue());

        LocalDate selectedDate;
        // The date is sent only while submitting is enabled, otherwise the model carries no date.
        if (RxExtensionKt.getBoolean(this.submitEnabled)) {
            selectedDate = RxExtensionKt.getLocalDate(this.date);
        } else {
            selectedDate = null;
        }

        return new SerialNumberModel(firstId, serialNumberViewState, qty, 0, true, selectedDate, null, "");
    }

    /**
     * Sums every item whatever its status, publishes the total to totalQuantity and returns it. An
     * empty list gives 0, and quantities 1 and 2.5 give 3.5. Each quantity must be non-null, and
     * because of setValue this must run on the main thread.
     */
    public final BigDecimal sumQuantities(ArrayList items) {
        BigDecimal total = BigDecimal.valueOf(0L);
        Intrinsics.checkNotNullExpressionValue(total, "valueOf(...)");

        for (Iterator iterator = items.iterator(); iterator.hasNext(); ) {
            total = total.add(((SerialNumberModel) iterator.next()).getSerialQty());
            Intrinsics.checkNotNullExpressionValue(total, "add(...)");
        }

        this.totalQuantity.setValue(total);

        return total;
    }

    /**
     * Returns null when no selection has been set. Otherwise it is true if any item that is not
     * deleted has a quantity above 1. compareTo ignores scale, so 1.00 does not count while 1.01
     * does.
     */
    public final Boolean hasExcessQuantity() {
        List items = (List) this.selectedItems.getValue();
        if (items == null) {
            return null;
        }
        ArrayList matching = new ArrayList();
        for (Object item : (Iterable) items) {
            SerialNumberModel model = (SerialNumberModel) item;
            if (model.getSerialQty().compareTo(BigDecimal.ONE) > 0 && isNotDeleted(model)) {
                matching.add(item);
            }
        }
        return CollectionsKt.any(matching);
    }

    /** Asks the screen to total the selected quantities again (after a delete). */
    public final MutableLiveData<Event<kotlin.Unit>> quantityTotals = new MutableLiveData<>();

    /** Whether several serial numbers may be picked at once. */
    public final MutableLiveData<Boolean> multiSelect = new MutableLiveData<>(false);

    /** The serial type (selectedItemsAlias), kept apart from the selected items. */
    private final MutableLiveData<String> serialType = new MutableLiveData<>();

    /** The serial type, under the name the navigation reads. */
    public final MutableLiveData<String> getType() {
        return serialType;
    }

    /** The serial numbers the list shows (the line's chosen ones) and those still available, under the navigation's names. */
    public final MediatorLiveData<List<SerialNumberModel>> getSelectedSerialNumbers() {
        return serialNumberItems;
    }

    public final MutableLiveData<List<SerialNumberModel>> getAvailableSerialNumbers() {
        return availableItems;
    }

    /** Whether an entry's expiry date and its quantity may be edited: the item manages expiry; a batch carries a quantity. */
    public final CombinedLiveData.from expiredDateEnabled = new CombinedLiveData.from(serialNumberDomain, false,
            (kotlin.jvm.functions.Function1<Object, Object>) domain -> domain != null && Boolean.TRUE.equals(((SerialNumberDomain) domain).getManageExpired()));
    public final CombinedLiveData.from quantityEnabled = new CombinedLiveData.from(serialNumberDomain, false,
            (kotlin.jvm.functions.Function1<Object, Object>) domain -> domain != null && "BATCH".equals(((SerialNumberDomain) domain).getSerialNumberType()));
}
