/*
 * Opens one of the withdrawal screen's bottom sheets, chosen by caseId. Case 0 shows the account
 * sheet, seeded with the id of the account currently in balanceLiveData. Any other case shows a
 * date picker bound to the view model's withdrawResult LiveData and gives it an ActionDispatcher
 * as observer.
 */
package withdrawal;

import app.callback.ActionDispatcher;

import account.AccountCashBottomSheet;

import android.os.Bundle;

import com.velsalia.mobile.alpha.cashbank.withdrawal.WithdrawalActivity;
import com.velsalia.mobile.core.repository.cashaccount.main.model.AccountListModel;

import app.ui.callbacks.DatePickerBottomSheet;
import app.ui.callbacks.Action2;

public final class WithdrawalFragmentLauncher implements Action2 {
    public final int caseId;
    public final WithdrawalActivity activity;

    public WithdrawalFragmentLauncher(WithdrawalActivity withdrawalActivity, int caseId) {
        this.caseId = caseId;
        this.activity = withdrawalActivity;
    }

    @Override
    public final void perform() {
        int caseId = this.caseId;
        WithdrawalActivity withdrawalActivity = this.activity;
        switch (caseId) {
            case 0: {
                int zeroCode = WithdrawalActivity.ZERO_CODE;
                withdrawalActivity.getClass();
                AccountCashBottomSheet accountCashBottomSheet = new AccountCashBottomSheet();
                Bundle bundle = new Bundle();
                AccountListModel accountListModel = (AccountListModel) withdrawalActivity.getViewModel().balanceLiveData.getValue();
                // With no account chosen yet, 0 is passed as the bank id.
                bundle.putLong("EXTRA_BANK_ID", accountListModel != null ? accountListModel.getId() : 0L);
                accountCashBottomSheet.setArguments(bundle);
                accountCashBottomSheet.show(withdrawalActivity.getSupportFragmentManager(), accountCashBottomSheet.getTag());
                return;
            }
            default: {
                int zeroCode = WithdrawalActivity.ZERO_CODE;
                withdrawalActivity.getClass();
                DatePickerBottomSheet datePickerBottomSheet = new DatePickerBottomSheet(null, null, false, 15);
                // withdrawResult is the same LiveData object as the view model's date field, so
                // binding here ties the picker to the withdrawal date.
                datePickerBottomSheet.bindLiveData(withdrawalActivity.getViewModel().withdrawResult);
                datePickerBottomSheet.show(withdrawalActivity.getSupportFragmentManager(), datePickerBottomSheet.getTag());
                // The observer field is set only after show has been called, with the activity and
                // case 4.
                datePickerBottomSheet.observer = new ActionDispatcher(withdrawalActivity, 4);
                return;
            }
        }
    }
}
