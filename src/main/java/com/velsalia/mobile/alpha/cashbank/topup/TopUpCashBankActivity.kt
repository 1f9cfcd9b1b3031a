/*
 * Hosts the top-up form: it binds TopUpViewModel to the layout, seeds the view model's balance
 * with a TopUpTransactionType built from the intent's id, and starts the date at today. Branch
 * picks, amount changes, errors, success and the password-confirmed submit are handed to
 * TopUpDialogHelper. The amount moves both ways: amountInput.output fills the amount widget, and
 * the widget's own value goes back through the helper. After either change, and after a balance
 * change, updateAmountState recomputes confirmEnabled. Back and the app bar's close both open the
 * discard dialog instead of leaving.
 */
package com.velsalia.mobile.alpha.cashbank.topup

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseActivity
import app.cashbank.common.OperationStatus
import app.cashbank.common.errorDialog
import app.cashbank.common.successDialog
import com.velsalia.mobile.alpha.cashbank.R
import com.velsalia.mobile.alpha.cashbank.databinding.ActivityTopUpCashBankBinding
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import app.dialog2.ConfirmDeleteDialog
import java.math.BigDecimal
import org.threeten.bp.LocalDate
import app.topup2.TopUpTransactionType
import app.topup2.TopUpViewModel
import app.ui.callbacks.Action2
import app.dispatch10.DialogActionHandler
import com.velsalia.mobile.core.repository.cashaccount.main.model.AccountListModel

class TopUpCashBankActivity : BaseActivity() {

    val viewModel: TopUpViewModel by viewModels()

    lateinit var binding : ActivityTopUpCashBankBinding

    /**
     * A null input counts as zero, and compareTo ignores scale, so both 0 and 0.00 take the first
     * branch, which clears and hides balanceText and disables confirm. A non-zero amount such as
     * 25.50 leaves balanceText as it is. It enables confirm only if the selected account's id
     * passes isNotZeroOrNull, and with no account selected that id is null.
     */
    fun updateAmountState() {
        val amount = (viewModel.amountInput.input.value as BigDecimal?).orZero()
        if (amount.compareTo(BigDecimal.ZERO) == 0) {
            binding.balanceText.text = ""
            binding.balanceText.visibility = View.GONE
            viewModel.confirmEnabled.value = false
        } else {
            // Submit is allowed only for a non-zero amount and a selected account
            viewModel.confirmEnabled.value =
                amount != BigDecimal.ZERO &&
                        (viewModel.selectedAccount.value as AccountListModel?)?.id.isNotZeroOrNull()
        }
    }



    /**
     * Writes the date into transactionTypes. For today only, it also posts the today label onto
     * toBranchSelect 100 ms later on the main looper, after this call has returned.
     */
    fun setSelectedDate(date: LocalDate) {
        if (date == LocalDate.now()) {
            viewModel.transactionTypes.value = LocalDate.now()
            Handler(Looper.getMainLooper()).postDelayed({
                binding.toBranchSelect.setText(getString(R.string.label_today))
            }, 100)
        } else {
            viewModel.transactionTypes.value = date
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityTopUpCashBankBinding>(this, R.layout.activity_top_up_cash_bank)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this

        // A missing extra gives type id 0. The balance observer registered below receives this
        // value once it starts and reruns updateAmountState.
        viewModel.balance.value = TopUpTransactionType(intent.getLongExtra(KEY_TOP_UP_TRANSACTION_TYPE, 0))
        binding.setAmount(getString(R.string.title_top_up_amount))
        val currentDate: LocalDate = LocalDate.now()
        setSelectedDate(currentDate)

        // Top Bar:
        binding.appBar.listener = {
            showExitDialog()
        }

        binding.fromBranchSelect.selectListener = Action2 {
            TopUpDialogHelper.showBranchPicker(this, viewModel, fromBranch = true)
        }

        binding.toBranchSelect.selectListener = Action2 {
            TopUpDialogHelper.showBranchPicker(this, viewModel, fromBranch = false)
        }



        // Submit
        binding.submitButton.clicks {
            // The button does not submit directly: the helper shows the password confirmation
            // first.
            TopUpDialogHelper.showPasswordConfirmationAndSubmit(this, viewModel)
        }

        // =============================
        // SUCCESS OBSERVER
        // =============================
        viewModel.result.observe(this, EventObserver<OperationStatus> { status ->

            // Success
            if (status == OperationStatus.Success) {
                // Success closes the screen from the dialog's primary button. Any other status
                // shows an error dialog with the status's failure message, or an empty one when it
                // is null, and keeps the form open.
                successDialog(
                    title = getString(R.string.text_top_up_request),
                    secondaryButton = false,
                    onPrimary = { finish() }
                )
            } else {
                // Error dialog
                errorDialog(
                    message = status.failureMessage.orEmpty(),
                    title = getString(R.string.text_top_up_request),
                    secondaryButton = false,
                    onPrimary = {}
                )
            }
        })


        // Observers
        viewModel.amountInput.output.observe(this) { amount ->
            binding.amountInput.setValue((amount as BigDecimal?).orZero())
            // Both amount paths end here, so confirmEnabled follows the latest value from either
            // the view model or the widget.
            updateAmountState()
        }
        binding.amountInput.getValue().observe(this) {
            TopUpDialogHelper.handleAmountChange(viewModel, it)
            updateAmountState()
        }

        viewModel.loading.observe(this) { if (it == true) showLoading() else hideLoading() }
        viewModel.error.observe(this) { TopUpDialogHelper.handleError(this, it) }
        viewModel.success.observe(this) { TopUpDialogHelper.handleSuccess(this, it) }
        viewModel.balance.observe(this) {
            updateAmountState()
        }

    }

    fun showExitDialog() {
        // The title and message name the type taken from the current balance value.
        val type: String? = (viewModel.balance.value as TopUpTransactionType?)?.getDisplayName()
        val deleteDialog = ConfirmDeleteDialog(
            this,
            getString(R.string.title_discard_top_up, type),
            getString(R.string.message_discard_top_up, type)
        )
        deleteDialog.show()
        deleteDialog.listener = DialogActionHandler(this, deleteDialog, 9)
    }

    fun updateDate(date: LocalDate) = setSelectedDate(date)

    override fun onBackPressed() {
        showExitDialog()
    }

    /**
     * Only result code 7 is acted on: it is passed to this screen's caller and the screen closes.
     * Any other result leaves the form open.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == 7) {
            setResult(resultCode)
            finish()
        }
    }

    companion object {
        const val KEY_TOP_UP_TRANSACTION_TYPE = "ID_TOP_UP_TRANSACTION_TYPE"
        const val initialValue = 0
    }
}
