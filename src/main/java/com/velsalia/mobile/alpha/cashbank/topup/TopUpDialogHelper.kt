package com.velsalia.mobile.alpha.cashbank.topup

import android.app.Activity
import app.dispatch10.ActionDispatcher2
import app.topup2.TopUpDialogLauncher
import app.topup2.TopUpViewModel
import app.ui.base.showThrowableError
import app.cashbank.common.OperationStatus
import com.velsalia.mobile.core.utlis.Event
import java.math.BigDecimal

/** The top-up screen's pickers, submit and result handling, handed on to their launchers. */
object TopUpDialogHelper {

    /** The upper select picks the account, the lower one the transaction date. */
    fun showBranchPicker(activity: TopUpCashBankActivity, viewModel: TopUpViewModel, fromBranch: Boolean) {
        TopUpDialogLauncher(activity, if (fromBranch) 0 else 1).perform()
    }

    fun showPasswordConfirmationAndSubmit(activity: TopUpCashBankActivity, viewModel: TopUpViewModel) {
        ActionDispatcher2(activity, 10).invoke()
    }

    fun handleAmountChange(viewModel: TopUpViewModel, amount: BigDecimal?) {
        viewModel.amountInput.setInput(amount)
    }

    fun handleError(activity: TopUpCashBankActivity, error: Any?) {
        if (error is Throwable) activity.showThrowableError(error)
    }

    /**
     * A sent top up tells the caller to reload and shows the result dialog, whose button closes
     * the screen.
     */
    fun handleSuccess(activity: TopUpCashBankActivity, result: Any?) {
        activity.setResult(Activity.RESULT_OK)
        activity.viewModel.result.value = Event<OperationStatus>(OperationStatus.Success)
    }
}
