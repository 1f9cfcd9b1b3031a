/*
 * Opens a bottom sheet for StockAdjustmentInputActivity when perform runs, with $arrayIndex
 * choosing which. Index 0 shows a date picker bound to the view model's date. Any other index
 * builds one row per warehouse from StaticData.getProductWarehouseListWithoutSuspended, carrying
 * over the unit quantity the view model's warehouseData already holds for the same id, or zero.
 * Those rows go with the view model's warehouseList to a one-line sheet titled with the delivery
 * warehouse prompt, which is then shown. Each call builds a new sheet, so nothing is kept between
 * calls.
 */
package app.stock.adjust;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.R;
import com.velsalia.mobile.alpha.productstock.presentation.productstockadjustment.StockAdjustmentInputActivity;
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.productstock.model.WarehouseData;

import app.common.ErrorConsumer;
import app.ui.callbacks.Action2;
import app.ui.callbacks.DatePickerBottomSheet;
import app.ui.callbacks.OneLineBottomSheet;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class StockDialogLauncher implements Action2 {
    public final int $arrayIndex;
    public final StockAdjustmentInputActivity $parameter;

    public StockDialogLauncher(StockAdjustmentInputActivity activity, int i) {
        this.$arrayIndex = i;
        this.$parameter = activity;
    }

    @Override // app.ui.callbacks.Action2
    public final void perform() {
        switch (this.$arrayIndex) {
            case 0:
                StockAdjustmentInputActivity activity = this.$parameter;
                DatePickerBottomSheet datePickerBottomSheet = new DatePickerBottomSheet(null, null, false, 15);
                int zeroValue = StockAdjustmentInputActivity.ZERO_VALUE;
                datePickerBottomSheet.bindLiveData(activity.getViewModel().date);
                datePickerBottomSheet.show(activity.getSupportFragmentManager(), datePickerBottomSheet.getTag());
                break;
            default:
                StockAdjustmentInputActivity activity2 = this.$parameter;
                OneLineBottomSheet<WarehouseData> sheet = new OneLineBottomSheet<>();
                sheet.setTextFromResource(R.string.prompt_choose_delivery_warehouse, activity2);
                ErrorConsumer emptyText2 = new ErrorConsumer(15);
                int zeroValue2 = StockAdjustmentInputActivity.ZERO_VALUE;
                MutableLiveData<List<WarehouseData>> baseData = activity2.getViewModel().warehouseList;
                StockAdjustmentViewModel viewModel = activity2.getViewModel();
                Iterable<ProductWarehouseListModel> productWarehouseListWithoutSuspended = StaticData.INSTANCE.getProductWarehouseListWithoutSuspended();
                // Capacity is the source's size when it is a Collection, else 10, as
                // collectionSizeOrDefault gives.
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(productWarehouseListWithoutSuspended, 10));
                for (ProductWarehouseListModel item : productWarehouseListWithoutSuspended) {
                    long warehouseId = item.id;
                    // warehouseData is read again for each warehouse; a null value leaves every
                    // quantity at zero.
                    ArrayList currentData = (ArrayList) viewModel.warehouseData.getValue();
                    BigDecimal quantity = BigDecimal.ZERO;
                    if (currentData != null) {
                        Object found;
                        Iterator iterator = currentData.iterator();
                        while (true) {
                            if (iterator.hasNext()) {
                                Object element = iterator.next();
                                WarehouseData candidate = (WarehouseData) element;
                                // Entries with a null warehouse id never match, and the first
                                // entry with the same id wins.
                                Long candidateId = candidate.getWarehouseId();
                                if (candidateId != null && candidateId.longValue() == warehouseId) {
                                    found = element;
                                    break;
                                }
                            } else {
                                found = null;
                                break;
                            }
                        }
                        WarehouseData matched = (WarehouseData) found;
                        if (matched != null) {
                            quantity = matched.getUnitQuantity();
                            // A matched entry with no unit quantity also falls back to zero.
                            if (quantity == null) {
                                quantity = BigDecimal.ZERO;
                            }
                        }
                    }
                    // Example: with warehouseData holding warehouse 7 at quantity 3, and the
                    // static list giving warehouses 7 and 9, the rows are 7 with 3 and 9 with 0,
                    // each with the static list's name and the remaining fields null, null and
                    // false.
                    list.add(new WarehouseData(Long.valueOf(warehouseId), quantity, item.name, null, null, false));
                }
                // The sheet gets both the view model's warehouseList LiveData and the rows built
                // above, with ErrorConsumer(15) and null as its other two arguments.
                sheet.observeWithHandlers(baseData, list, emptyText2, null);
                sheet.show(activity2.getSupportFragmentManager(), sheet.getTag());
                break;
        }
    }
}
