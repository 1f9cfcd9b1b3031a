/*
 * Opens one of two pickers from TopUpCashBankActivity when perform runs, with the picker fixed by
 * the index given at construction. Index 0 shows an AccountSelectDialog, passing it the id of the
 * account currently selected in the view model. Any other index shows a DatePickerBottomSheet
 * bound to the view model's transactionTypes. Selections from that sheet are routed back to the
 * activity through an ActionDispatcher. Both pickers are shown on the activity's support fragment
 * manager under their own tag.
 */
package app.topup2;

import android.os.Bundle;

import account.AccountSelectDialog;
import app.callback.ActionDispatcher;
import app.ui.callbacks.Action2;
import app.ui.callbacks.DatePickerBottomSheet;
import com.velsalia.mobile.alpha.cashbank.topup.TopUpCashBankActivity;
import com.velsalia.mobile.core.repository.cashaccount.main.model.AccountListModel;

public final class TopUpDialogLauncher implements Action2 {
    public final int caseIndex;
    public final TopUpCashBankActivity activity;

    public TopUpDialogLauncher(TopUpCashBankActivity topUpCashBankActivity, int i) {
        this.caseIndex = i;
        this.activity = topUpCashBankActivity;
    }

    @Override // app.ui.callbacks.Action2
    public final void perform() {
        TopUpCashBankActivity this$0 = this.activity;
        switch (this.caseIndex) {
            case 0:
                int i = TopUpCashBankActivity.initialValue;
                AccountSelectDialog accountSelectDialog = new AccountSelectDialog();
                Bundle bundle = new Bundle();
                AccountListModel accountListModel = (AccountListModel) this$0.getViewModel().selectedAccount.getValue();
                // When selectedAccount holds null, 0L is stored under EXTRA_BANK_ID in place of an
                // account id.
                bundle.putLong("EXTRA_BANK_ID", accountListModel != null ? accountListModel.getId() : 0L);
                accountSelectDialog.setArguments(bundle);
                accountSelectDialog.show(this$0.getSupportFragmentManager(), accountSelectDialog.getTag());
                return;
            default:
                int i2 = TopUpCashBankActivity.initialValue;
                DatePickerBottomSheet datePickerBottomSheet = new DatePickerBottomSheet(null, null, false, 15);
                // Binding the sheet to transactionTypes lets it read the same LiveData that the
                // view model exposes to the rest of the screen.
                datePickerBottomSheet.bindLiveData(this$0.getViewModel().transactionTypes);
                datePickerBottomSheet.show(this$0.getSupportFragmentManager(), datePickerBottomSheet.getTag());
                // Selections from the sheet go to an ActionDispatcher built on the activity with
                // index 2.
                datePickerBottomSheet.observer = new ActionDispatcher(this$0, 2);
                return;
        }
    }
}
