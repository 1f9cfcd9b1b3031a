/*
 * Opens one of two bottom sheets on the purchase payment input screen when perform() runs. The
 * first is a date picker seeded from the saved invoice's transaction date that writes into
 * dueDate. The second is a one-line list of branches that are not suspended, which writes into
 * selectedBranch. Both are shown through the activity's support fragment manager under the sheet's
 * own tag.
 */
package app.invoice.print;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.purchase.R;
import com.velsalia.mobile.alpha.purchase.input.payment.PurchasePaymentInputActivity;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;

import java.util.List;

import app.ui.callbacks.Action2;
import app.ui.callbacks.DatePickerBottomSheet;
import app.ui.callbacks.OneLineBottomSheet;
import app.common.ErrorConsumer;
import app.callback.ActionDispatcher;

public final class PurchasePaymentInputDialogLauncher implements Action2 {

    // 0 opens the date picker, otherwise the branch selection sheet.
    public final int kind;
    public final PurchasePaymentInputActivity activity;

    public PurchasePaymentInputDialogLauncher(PurchasePaymentInputActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void perform() {
        switch (this.kind) {
            case 0 : {
                PurchasePaymentInputActivity activity = this.activity;
                // The picker starts at the invoice's transaction date, but its choice lands in
                // dueDate, which save() sends only for BANK_CHEQUE payments and replaces with null
                // otherwise.
                DatePickerBottomSheet datePickerBottomSheet = new DatePickerBottomSheet(activity.getViewModel().saveModel.getTransDate(), null, false,14);
                datePickerBottomSheet.bindLiveData(activity.getViewModel().dueDate);
                datePickerBottomSheet.show(activity.getSupportFragmentManager(), datePickerBottomSheet.getTag());
                return;
            }
            default : {
                PurchasePaymentInputActivity activity = this.activity;
                // save() reads this same LiveData. If no branch is picked, it falls back to the
                // saved invoice's branch id.
                MutableLiveData l2 = activity.getViewModel().selectedBranch;
                List<BranchSelectionModel> branchSelectionListWithoutSuspended = StaticData.INSTANCE.getBranchSelectionListWithoutSuspended();
                OneLineBottomSheet oneLineBottomSheet = new OneLineBottomSheet<>();
                ErrorConsumer errorConsumer = new ErrorConsumer(0x17);
                ActionDispatcher actionDispatcher = new ActionDispatcher(activity, 5);
                // The title is the branch-selection string; no context is passed here, unlike on
                // the create-and-save screen.
                oneLineBottomSheet.setTextFromResource(R.string.customer_select_branch, null);
                oneLineBottomSheet.observeWithHandlers(l2, branchSelectionListWithoutSuspended, errorConsumer, actionDispatcher);
                oneLineBottomSheet.show(activity.getSupportFragmentManager(), oneLineBottomSheet.getTag());
                return;
            }
        }
    }
}
