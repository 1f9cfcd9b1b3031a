/*
 * Opens one of two bottom sheets on the purchase create-and-save screen when perform() runs. The
 * first is a date picker that starts at the save model's transaction date and writes the chosen
 * date into the view model's selectedDate. The second is a one-line list of branches that are not
 * suspended, which writes the pick into selectedBranch. Both are shown through the activity's
 * support fragment manager under the sheet's own tag.
 */
package app.invoice.print;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.purchase.R;
import com.velsalia.mobile.alpha.purchase.input.payment.PurchaseCreateAndSaveActivity;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;

import java.util.List;

import app.ui.callbacks.Action2;
import app.ui.callbacks.DatePickerBottomSheet;
import app.ui.callbacks.OneLineBottomSheet;
import app.common.ErrorConsumer;
import app.callback.ActionDispatcher;

public final class PurchaseCreateAndSaveDialogLauncher implements Action2 {

    // 0 opens the date picker, otherwise the branch selection sheet.
    public final int kind;
    public final PurchaseCreateAndSaveActivity activity;

    public PurchaseCreateAndSaveDialogLauncher(PurchaseCreateAndSaveActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void perform() {
        switch (this.kind) {
            case 0 : {
                PurchaseCreateAndSaveActivity activity = this.activity;
                // requireSaveModel() supplies the picker's starting date; the other constructor
                // arguments are passed as given.
                DatePickerBottomSheet datePickerBottomSheet = new DatePickerBottomSheet(activity.getViewModel().requireSaveModel().getTransDate(), null, false, 14);
                // The chosen date reaches the view model only through this binding; nothing is
                // returned to the caller.
                datePickerBottomSheet.bindLiveData(activity.getViewModel().selectedDate);
                datePickerBottomSheet.show(activity.getSupportFragmentManager(), datePickerBottomSheet.getTag());
                return;
            }
            default : {
                PurchaseCreateAndSaveActivity activity = this.activity;
                MutableLiveData l2 = activity.getViewModel().selectedBranch;
                // The branch list is read from StaticData each time the sheet opens, so it
                // reflects the current suspended state.
                List<BranchSelectionModel> branchSelectionListWithoutSuspended = StaticData.INSTANCE.getBranchSelectionListWithoutSuspended();
                OneLineBottomSheet oneLineBottomSheet = new OneLineBottomSheet<>();
                ErrorConsumer errorConsumer = new ErrorConsumer(0x16);
                ActionDispatcher actionDispatcher = new ActionDispatcher(activity, 4);
                oneLineBottomSheet.setTextFromResource(R.string.customer_select_branch, activity);
                // Ties the sheet to selectedBranch and the offered list, with the error consumer
                // and dispatcher acting as its handlers.
                oneLineBottomSheet.observeWithHandlers(l2, branchSelectionListWithoutSuspended, errorConsumer, actionDispatcher);
                oneLineBottomSheet.show(activity.getSupportFragmentManager(), oneLineBottomSheet.getTag());
                return;
            }
        }
    }
}
