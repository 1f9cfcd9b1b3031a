/*
 * Action2 run by the RalraRen input screen, with classId choosing the action. Cases 0 and 1 open a
 * one-line bottom sheet, for the branch and for the product unit. Case 2 either asks to confirm
 * saving or opens product selection, depending on whether a product is selected, and the default
 * case opens the warehouse dialog. Each sheet is given the LiveData it writes to, the item list,
 * an ItemFormatter and a ModelFilter over that same LiveData, and is shown on the activity's
 * support fragment manager.
 */
package ralraren;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import analytics.events.ItemFormatter;
import androidx.lifecycle.MutableLiveData;
import app.callbacks.ModelFilter;
import app.ui.callbacks.Action2;
import app.ui.callbacks.OneLineBottomSheet;
import com.velsalia.mobile.alpha.R;
import com.velsalia.mobile.alpha.ralraren.presentation.input.RalraRenInputActivity;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import java.util.ArrayList;
import java.util.List;
import kotlin.text.StringsKt;

public final class RalraRenBranchHandler implements Action2 {
    public final /* synthetic */ int classId;
    public final RalraRenInputActivity activity;

    public /* synthetic */ RalraRenBranchHandler(RalraRenInputActivity ralraRenInputActivity, int classId) {
        this.classId = classId;
        this.activity = ralraRenInputActivity;
    }

    @Override // app.ui.callbacks.Action2
    public final void perform() {
        int classId = this.classId;
        RalraRenInputActivity ralraRenInputActivity = this.activity;
        switch (classId) {
            case 0:
                int activityCode = RalraRenInputActivity.DEFAULT_CODE;
                MutableLiveData mutableLiveData = ralraRenInputActivity.getViewModel().branchSelection;
                // Branches come from StaticData's list that leaves out suspended branches, so
                // those cannot be picked here.
                List<BranchSelectionModel> branchSelectionListWithoutSuspended = StaticData.INSTANCE.getBranchSelectionListWithoutSuspended();
                ItemFormatter itemFormatter = new ItemFormatter(4);
                OneLineBottomSheet oneLineBottomSheet = new OneLineBottomSheet<>();
                oneLineBottomSheet.setTextFromResource(R.string.branch, ralraRenInputActivity);
                oneLineBottomSheet.observeWithHandlers(mutableLiveData, branchSelectionListWithoutSuspended, itemFormatter, new ModelFilter(mutableLiveData, 26));
                oneLineBottomSheet.show(ralraRenInputActivity.getSupportFragmentManager(), oneLineBottomSheet.getTag());
                return;
            case 1:
                int activityCode2 = RalraRenInputActivity.DEFAULT_CODE;
                MutableLiveData mutableLiveData2 = ralraRenInputActivity.getViewModel().unitLive;
                // The unit list is read once, when the action runs, and filtered below into a new
                // list; the sheet receives that new list.
                ArrayList<ProductUnitModel> arrayList = (ArrayList<ProductUnitModel>) ralraRenInputActivity.getViewModel().unitListLive.getValue();
                List<ProductUnitModel> filtered;
                if (arrayList != null) {
                    filtered = new ArrayList<>();
                    // Keep only units that have a non-zero id
                    for (ProductUnitModel unit : arrayList) {
                        if (FunctionUtilKt.isNotZeroOrNull(unit.getId())) {
                            filtered.add(unit);
                        }
                    }
                } else {
                    filtered = null;
                }
                ProductUnitModel productUnitModel;
                String name;
                // name falls back to an empty string when there is no unit list, no unit with a
                // non-zero id, or the first kept unit has no name.
                if (filtered == null || (productUnitModel = (ProductUnitModel) CollectionsKt.firstOrNull(filtered)) == null
                        || (name = productUnitModel.getName()) == null) {
                    name = "";
                }
                // The sheet opens when more than one unit is left or the first one has a non-blank
                // name. Ids 0, 5 and 7 leave two units and open it. Ids 0 and 5 open it only if
                // unit 5 has a name. A null list counts as size 0 with an empty name, so nothing
                // opens.
                if (PrimitiveExtensionsKt.orZero(filtered != null ? Integer.valueOf(filtered.size()) : null) > 1 || !StringsKt.isBlank(name)) {
                    ItemFormatter itemFormatter2 = new ItemFormatter(5);
                    OneLineBottomSheet oneLineBottomSheet2 = new OneLineBottomSheet<>();
                    oneLineBottomSheet2.setTextFromResource(R.string.title_unit_product, ralraRenInputActivity);
                    List list = filtered;
                    if (filtered == null) {
                        list = EmptyList.INSTANCE;
                    }
                    oneLineBottomSheet2.observeWithHandlers(mutableLiveData2, list, itemFormatter2, new ModelFilter(mutableLiveData2, 27));
                    oneLineBottomSheet2.show(ralraRenInputActivity.getSupportFragmentManager(), oneLineBottomSheet2.getTag());
                    return;
                }
                return;
            case 2:
                int activityCode3 = RalraRenInputActivity.DEFAULT_CODE;
                // With no selected product this leads to the save confirmation; with a product
                // selected, product selection opens again.
                if (ralraRenInputActivity.getViewModel().getSelectedProduct() == null) {
                    ralraRenInputActivity.showSaveConfirm();
                    return;
                } else {
                    ralraRenInputActivity.openProductSelect();
                    return;
                }
            default:
                int activityCode4 = RalraRenInputActivity.DEFAULT_CODE;
                ralraRenInputActivity.showWarehouseDialog();
                return;
        }
    }
}
