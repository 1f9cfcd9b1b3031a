/*
 * Opens bottom-sheet pickers on the payment input screen, one kind per stored type. Type 0 shows a
 * date picker bound to the LiveData from getPaystackChequeDateInputNomor. Every other type shows a
 * one-line list of branches bound to the view model's branches LiveData.
 */
package app.sales.receipt;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.sales.input.paymentinput.SalesPaymentInputActivity;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;

import java.util.List;

import org.threeten.bp.LocalDate;

import app.actions2.BranchBinder;
import app.ui.callbacks.DatePickerBottomSheet;
import app.ui.callbacks.Action2;
import app.ui.callbacks.OneLineBottomSheet;
import app.callback.ActionDispatcher;

public final class PickerLauncher implements Action2 {
    public final int type;
    public final SalesPaymentInputActivity activity;

    public PickerLauncher(SalesPaymentInputActivity salesPaymentInputActivity, int type) {
        this.type = type;
        this.activity = salesPaymentInputActivity;
    }

    @Override
    public final void perform() {
        int type = this.type;
        SalesPaymentInputActivity salesPaymentInputActivity = this.activity;
        switch (type) {
            case 0: {
                int defaultValue = SalesPaymentInputActivity.DEFAULT_VALUE;
                LocalDate transDate = salesPaymentInputActivity.getViewModel().getSalesResultModel().getTransDate();
                // The sale's transaction date is handed to the date picker as its first argument.
                DatePickerBottomSheet datePickerBottomSheet = new DatePickerBottomSheet(transDate, null, false, 14);
                datePickerBottomSheet.bindLiveData(salesPaymentInputActivity.getViewModel().getPaystackChequeDateInputNomor());
                datePickerBottomSheet.show(salesPaymentInputActivity.getSupportFragmentManager(), datePickerBottomSheet.getTag());
                return;
            }
            default: {
                int defaultValue = SalesPaymentInputActivity.DEFAULT_VALUE;
                MutableLiveData selectedBranch = salesPaymentInputActivity.getViewModel().getBranches();
                // Branches come from StaticData's list with suspended branches excluded, so
                // suspended branches never appear in this picker.
                List<BranchSelectionModel> branchSelectionListWithoutSuspended = StaticData.INSTANCE.getBranchSelectionListWithoutSuspended();
                OneLineBottomSheet<BranchSelectionModel> oneLineBottomSheet = new OneLineBottomSheet<>();
                oneLineBottomSheet.setTextFromResource(2132018773, salesPaymentInputActivity);
                // The sheet observes the branches LiveData together with the static list. Its
                // handlers are a BranchBinder of type 12 and an ActionDispatcher of type 7 bound
                // to the activity.
                oneLineBottomSheet.observeWithHandlers(selectedBranch, branchSelectionListWithoutSuspended, new BranchBinder(12), new ActionDispatcher(salesPaymentInputActivity, 7));
                // The sheet is shown through the activity's support fragment manager, using the
                // sheet's own tag.
                oneLineBottomSheet.show(salesPaymentInputActivity.getSupportFragmentManager(), oneLineBottomSheet.getTag());
                return;
            }
        }
    }
}
