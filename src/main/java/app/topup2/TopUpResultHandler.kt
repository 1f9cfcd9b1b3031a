/*
 * Acts as an (Any?) -> Unit callback for TopUpCashBankActivity, with the action code fixed at
 * construction choosing what it does. Code 0 expects an amount, 1 a loading flag and 2 an error.
 * Code 3 ignores its value and opens the transaction history, and any other code expects an
 * AmountLine. Each branch casts value to its expected type, so the wrong type for the action
 * throws. Every branch reads or changes the activity's binding, viewModel or dialogs directly.
 */
package app.topup2

import android.content.Intent
import app.cost.detail.AccountHistoryMapper
import app.ui.base.showLoadingDialog
import app.ui.base.showThrowableError
import com.velsalia.mobile.alpha.cashbank.R
import com.velsalia.mobile.alpha.cashbank.historytransaction.HistoryTransactionActivity
import com.velsalia.mobile.alpha.cashbank.topup.TopUpCashBankActivity
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.repository.cashaccount.main.model.AccountListModel
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.orZero
import java.math.BigDecimal

class TopUpResultHandler(
    val activity: TopUpCashBankActivity,
    val action: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                // A null amount is written as zero through orZero.
                val amount = value as BigDecimal?
                activity.binding.amountInput.setValue(amount.orZero())
            }

            1 -> {
                // This is a non-null cast, so a null value throws instead of being treated as
                // false.
                val loading = value as Boolean
                if (loading) {
                    showLoadingDialog(activity)
                } else {
                    // False clears dialogs through resetDialogs rather than hiding only the
                    // loading dialog.
                    activity.resetDialogs()
                }
            }

            2 -> {
                val error = value as Throwable
                activity.showThrowableError(
                    throwable = error,
                    errorActionCategory = ErrorActionCategory.Save()
                )
            }

            3 -> {
                // The incoming value is unused here; the message and extras come from the view
                // model's current state.
                val accountList = activity.viewModel.selectedAccount.value
                val sourceAccountHistory = AccountHistoryMapper.map(accountList)
                val amountLine = activity.viewModel.amountLine.value
                // A missing amount is formatted as zero rather than left blank.
                val amountStr = (activity.viewModel.amountInput.amount.value as BigDecimal?).orZero().formatCurrency()
                // The amount line's description is null when no line is set, and the account name
                // is empty when no account is selected.
                val messageJourney = activity.getString(
                    R.string.message_history_journey_transaction_top_up,
                    amountLine?.describe(),
                    amountStr,
                    (activity.viewModel.selectedAccount.value as AccountListModel?)?.name.orEmpty()
                )
                Intent(activity, HistoryTransactionActivity::class.java).apply {
                    // These extra keys are matched as exact strings by whatever reads them, so
                    // their spelling must not change.
                    putExtra("EXTRA_HISTORY_BANK", sourceAccountHistory)
                    putExtra("EXTRA_MESSAGE_SUCESS", messageJourney)
                    // The call sits inside apply, so this is the built intent, launched with
                    // request code 1.
                    activity.launchForResult(this, 1)
                }
            }

            else -> {
                // Only a non-null AmountLine triggers updateAmountState, and the line itself is
                // not passed on.
                val checkLine = value as AmountLine?
                checkLine?.also {
                    activity.updateAmountState()
                }
            }
        }
    }
}
