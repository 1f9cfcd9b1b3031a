/*
 * Opens a one-line bottom-sheet picker from the scanner screen, chosen by kind. Kind 0 picks a
 * branch from the non-suspended branches into the view model's selectedBranch; any other kind
 * picks a unit of the scanned product into selectedUnitMutable. Each sheet gets a title from a
 * string resource, its source list, an ItemFormatter for the rows and a ModelFilter bound to the
 * target LiveData. It is shown on the activity's support fragment manager. The unit sheet opens
 * only when there is more than one valid unit or a named one; otherwise the tap does nothing.
 */
package ralraren;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.ralraren.R;
import com.velsalia.mobile.alpha.ralraren.presentation.input.RalraRenScannerActivity;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import java.util.ArrayList;
import java.util.List;

import app.ui.callbacks.OneLineBottomSheet;
import app.ui.callbacks.Action2;
import analytics.events.ItemFormatter;
import app.callbacks.ModelFilter;
import kotlin.text.StringsKt;

public final class SelectionDialogLauncher implements Action2 {
    public final RalraRenScannerActivity activity;
    public final int kind;

    public SelectionDialogLauncher(RalraRenScannerActivity ralraRenScannerActivity, int kind) {
        this.kind = kind;
        this.activity = ralraRenScannerActivity;
    }

    @Override
    public final void perform() {
        int kind = this.kind;
        RalraRenScannerActivity ralraRenScannerActivity = this.activity;
        switch (kind) {
            case 0:
                MutableLiveData selectedBranch = ralraRenScannerActivity.getViewModel().selectedBranch;
                List<BranchSelectionModel> branchSelectionListWithoutSuspended = StaticData.INSTANCE.getBranchSelectionListWithoutSuspended();
                OneLineBottomSheet oneLineBottomSheet = new OneLineBottomSheet();
                oneLineBottomSheet.setTextFromResource(R.string.select_branch, ralraRenScannerActivity);
                // The view model seeds selectedBranch from this same static list, so the starting
                // selection is one of these rows unless the list was empty and the default branch
                // was used.
                oneLineBottomSheet.observeWithHandlers(selectedBranch, branchSelectionListWithoutSuspended, new ItemFormatter(7), new ModelFilter(selectedBranch, 28));
                oneLineBottomSheet.show(ralraRenScannerActivity.getSupportFragmentManager(), oneLineBottomSheet.getTag());
                return;
            default:
                MutableLiveData selectedUnit = ralraRenScannerActivity.getViewModel().selectedUnitMutable;
                List list = (List) ralraRenScannerActivity.getViewModel().units.getValue();
                List validUnits;
                // Only units whose id passes isNotZeroOrNull are kept. A null units value stays
                // null rather than becoming an empty list.
                if (list != null) {
                    ArrayList filteredUnits = new ArrayList<>();
                    for (Object item : list) {
                        if (FunctionUtilKt.isNotZeroOrNull(((ProductUnitModel) item).getId())) {
                            filteredUnits.add(item);
                        }
                    }
                    validUnits = filteredUnits;
                } else {
                    validUnits = null;
                }
                ProductUnitModel productUnitModel = validUnits != null ? (ProductUnitModel) CollectionsKt.firstOrNull(validUnits) : null;
                String name = productUnitModel != null ? productUnitModel.getName() : null;
                if (name == null) {
                    name = "";
                }
                // The sheet opens when more than one valid unit remains or the first one has a
                // non-blank name. For example, units [id 0 Box, id 5 Pcs] filter to [Pcs]: the
                // size is 1, but Pcs is not blank, so the sheet opens with one row. A null list
                // gives size 0 and name "", so nothing opens.
                if (PrimitiveExtensionsKt.orZero(validUnits != null ? Integer.valueOf(validUnits.size()) : null) > 1 || !StringsKt.isBlank(name)) {
                    OneLineBottomSheet oneLineBottomSheet2 = new OneLineBottomSheet();
                    oneLineBottomSheet2.setTextFromResource(R.string.select_unit, ralraRenScannerActivity);
                    if (validUnits == null) {
                        validUnits = EmptyList.INSTANCE;
                    }
                    oneLineBottomSheet2.observeWithHandlers(selectedUnit, validUnits, new ItemFormatter(8), new ModelFilter(selectedUnit, 29));
                    oneLineBottomSheet2.show(ralraRenScannerActivity.getSupportFragmentManager(), oneLineBottomSheet2.getTag());
                    return;
                }
                // With no valid unit to offer, or a single unit whose name is blank, the tap is
                // ignored without any message.
                return;
        }
    }
}
