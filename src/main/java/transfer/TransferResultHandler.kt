/*
 * Handles one of TransferActivity's callbacks, chosen by the index given at construction, and
 * casts the untyped argument to that callback's type. Indices 0 to 5 set the amount field,
 * revalidate after an account is chosen, open the history screen with a success message, toggle
 * the loading dialog, or show an error. Any other index stores the amount and revalidates. A cast
 * throws ClassCastException when the argument type does not match the index.
 */
package transfer

import android.content.Intent
import app.ui.base.showLoadingDialog
import app.ui.base.showThrowableError
import com.velsalia.mobile.alpha.cashbank.R
import com.velsalia.mobile.alpha.cashbank.historytransaction.HistoryTransactionActivity
import com.velsalia.mobile.alpha.cashbank.transfer.TransferActivity
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.repository.cashaccount.main.model.AccountListModel
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.orZero
import mapper.HistoryModelMapper
import java.math.BigDecimal

// One callback of TransferActivity, picked by index
class TransferResultHandler(val activity: TransferActivity, val index: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                // A null value becomes zero through orZero before it reaches the field.
                val value = p1 as BigDecimal?

                activity.binding.amountField.setValue(value.orZero())
            }
            1 -> {
                // A null account skips validation.
                val value = p1 as AccountListModel?

                value?.let {
                    activity.validateTransfer()
                }
            }
            2 -> {
                val value = p1 as AccountListModel?

                value?.let {
                    activity.validateTransfer()
                }
            }
            3 -> {
                // Open the transaction history with a success message
                val historyModel = HistoryModelMapper.toHistoryModel(
                    activity.viewModel.fromAccount.value
                )
                // Fills successBalance with the formatted amount, which is zero if unset, and both
                // account names, each empty when that account is missing.
                val successMessage = activity.getString(
                    R.string.successBalance,
                    activity.viewModel.amountInput.amount.value.orZero().formatCurrency(),
                    activity.viewModel.fromAccount.value?.name ?: "",
                    activity.viewModel.toAccount.value?.name ?: ""
                )

                val intent = Intent(activity, HistoryTransactionActivity::class.java).apply {
                    putExtra("EXTRA_HISTORY_BANK", historyModel)
                    putExtra("EXTRA_MESSAGE_SUCESS", successMessage)
                }
                activity.launchForResult(intent, 1)


            }
            4 -> {
                // This is a non-null cast, so a null argument throws here.
                val value = p1 as Boolean

                if (value) {
                    activity.showLoadingDialog()
                } else {
                    activity.resetDialogs()
                }
            }
            5 -> {
                // This is a non-null cast, so a null argument throws here.
                val value = p1 as Throwable

                activity.showThrowableError(value, ErrorActionCategory.Save())
            }
            else -> {
                // The amount is stored in the view model even when it is null, but validation only
                // runs for a non-null value.
                val value = p1 as BigDecimal?

                activity.viewModel.amountInput.setAmount(value)
                value?.let {
                    activity.validateTransfer()
                }
            }
        }

    }

}
