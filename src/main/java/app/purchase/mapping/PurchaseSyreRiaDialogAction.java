/*
 * Opens one of two bottom-sheet pickers on PurchaseSyreRiaActivity, chosen by actionId. Id 0 shows
 * a date picker bound to the view model's paymentDate. Any other id shows a one-line list of
 * branches from StaticData's list without suspended branches, tied to the view model's
 * selectedBranch. In both cases the picker works through the view model's LiveData, so this class
 * never reads the chosen value itself.
 */
package app.purchase.mapping;

import com.velsalia.mobile.alpha.purchase.outstanding.PurchaseSyreRiaActivity;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;

import java.util.List;

import app.ui.callbacks.DatePickerBottomSheet;
import app.ui.callbacks.OneLineBottomSheet;
import callbacks.UiAction;
import app.invoice.print.ModelMapper;

public final class PurchaseSyreRiaDialogAction implements UiAction {
    public final int actionId;
    public final PurchaseSyreRiaActivity activity;

    public PurchaseSyreRiaDialogAction(PurchaseSyreRiaActivity purchaseSyreRiaActivity, int i) {
        this.actionId = i;
        this.activity = purchaseSyreRiaActivity;
    }

    @Override // callbacks.UiAction
    public final void perform() {
        switch (this.actionId) {
            case 0:
                PurchaseSyreRiaActivity purchaseSyreRiaActivity = this.activity;
                DatePickerBottomSheet datePickerBottomSheet = new DatePickerBottomSheet(null, null, false, 15);
                int i = PurchaseSyreRiaActivity.NO_FLAGS;
                // Binding to paymentDate makes the picker read and write the view model's date
                // directly.
                datePickerBottomSheet.bindLiveData(purchaseSyreRiaActivity.getViewModel().paymentDate);
                datePickerBottomSheet.show(purchaseSyreRiaActivity.getSupportFragmentManager(), datePickerBottomSheet.getTag());
                return;
            default:
                PurchaseSyreRiaActivity purchaseSyreRiaActivity2 = this.activity;
                // Calling getClass on a null activity throws NullPointerException here, before any
                // sheet is built.
                purchaseSyreRiaActivity2.getClass();
                // The branch list is read when the sheet opens, so it reflects the static data at
                // that moment.
                List<BranchSelectionModel> branchSelectionListWithoutSuspended = StaticData.INSTANCE.getBranchSelectionListWithoutSuspended();
                OneLineBottomSheet oneLineBottomSheet = new OneLineBottomSheet();
                oneLineBottomSheet.setTextFromResource(2132018773, purchaseSyreRiaActivity2);
                // The click writes the picked branch into selectedBranch, and ModelMapper supplies
                // how each branch is shown as a line.
                oneLineBottomSheet.observeListWithClick(purchaseSyreRiaActivity2.getViewModel().selectedBranch, branchSelectionListWithoutSuspended, new ModelMapper(23));
                oneLineBottomSheet.show(purchaseSyreRiaActivity2.getSupportFragmentManager(), oneLineBottomSheet.getTag());
                return;
        }
    }
}
