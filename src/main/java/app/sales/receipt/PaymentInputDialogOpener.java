/*
 * Opens one of two pickers for the payment input activity, chosen by type. Type 0 shows a date
 * picker that starts on the save model's transaction date and is bound to the view model's
 * transactionDate holder, so a picked date is written straight back. Any other type shows a
 * one-line bottom sheet of branches bound to the view model's selectedBranch holder. Both sheets
 * are shown through the activity's support fragment manager, using each sheet's own tag.
 */
package app.sales.receipt;

import app.actions2.BranchBinder;
import app.callback.ActionDispatcher;
import app.ui.callbacks.DatePickerBottomSheet;
import app.ui.callbacks.Action2;
import app.ui.callbacks.OneLineBottomSheet;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.sales.input.paymentinput.SalesCreateAndSavePaymentInputActivity;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;

import java.util.List;

import org.threeten.bp.LocalDate;

public final class PaymentInputDialogOpener implements Action2 {
    public final int type;
    public final SalesCreateAndSavePaymentInputActivity activity;

    public PaymentInputDialogOpener(SalesCreateAndSavePaymentInputActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override // app.ui.callbacks.Action2
    public final void perform() {
        int i = this.type;
        SalesCreateAndSavePaymentInputActivity activity = this.activity;
        switch (i) {
            case 0:
                int i2 = SalesCreateAndSavePaymentInputActivity.RESULT_OK_CODE;
                LocalDate transDate = activity.getViewModel().getSalesSaveModel().getTransDate();
                // The picker is seeded from the save model, not from the transactionDate holder it
                // writes to.
                DatePickerBottomSheet datePickerBottomSheet = new DatePickerBottomSheet(transDate, null, false, 14);
                datePickerBottomSheet.bindLiveData(activity.getViewModel().getTransactionDate());
                datePickerBottomSheet.show(activity.getSupportFragmentManager(), datePickerBottomSheet.getTag());
                return;
            default:
                int i3 = SalesCreateAndSavePaymentInputActivity.RESULT_OK_CODE;
                MutableLiveData<BranchSelectionModel> mutableLiveData = activity.getViewModel().getSelectedBranch();
                // Only branches that are not suspended are offered.
                List<BranchSelectionModel> listAsNonSuspended = StaticData.INSTANCE.getBranchSelectionListWithoutSuspended();
                OneLineBottomSheet<BranchSelectionModel> oneLineBottomSheet = new OneLineBottomSheet<>();
                BranchBinder branchBinder = new BranchBinder(12);
                ActionDispatcher actionDispatcher = new ActionDispatcher(activity, 6);
                // The sheet title comes from a string resource resolved against the activity.
                oneLineBottomSheet.setTextFromResource(2132018773, activity);
                // The sheet reads and writes selectedBranch. BranchBinder renders each row, and
                // ActionDispatcher case 6 receives the sheet's action.
                oneLineBottomSheet.observeWithHandlers(mutableLiveData, listAsNonSuspended, branchBinder, actionDispatcher);
                oneLineBottomSheet.show(activity.getSupportFragmentManager(), oneLineBottomSheet.getTag());
                return;
        }
    }
}
