/*
 * Drives a cash-withdrawal entry screen by binding the layout to WithdrawalViewModel, letting the
 * user pick a source account and a date from bottom sheets, and re-checking the entered amount
 * against the account balance whenever the amount changes. Validation writes a colored message
 * into titleText and sets loadingState from whether the amount is non-zero. View-model events
 * start another screen, finish with result code 7, finish plainly or show an error. A child screen
 * returning code 7 is passed up the same way, and back presses open a confirmation dialog instead
 * of closing.
 */
package com.velsalia.mobile.alpha.cashbank.withdrawal

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.cashbank.R
import com.velsalia.mobile.alpha.cashbank.databinding.ActivityWithdrawalBinding
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.getCompatColor
import com.velsalia.mobile.core.utlis.extension.orZero
import app.dialog2.ConfirmDeleteDialog
import java.math.BigDecimal
import androidx.databinding.DataBindingUtil
import org.threeten.bp.LocalDate
import withdrawal.NavigationTarget
import withdrawal.WithdrawalFragmentLauncher
import withdrawal.WithdrawalViewModel
import app.callback.ActionDispatcher
import app.dispatch.ActionRouter
import app.dispatch10.DialogActionHandler
import app.ui.callbacks.Action2
import app.ui.callbacks.DatePickerBottomSheet
import com.velsalia.mobile.core.repository.cashaccount.main.model.AccountListModel

class WithdrawalActivity : BaseActivity() {
    companion object {
        const val ZERO_CODE = 0
    }

    /**
     * Scoped to this activity by the viewModels delegate, so it outlives configuration changes.
     */
    val viewModel: WithdrawalViewModel by viewModels()
    /**
     * Assigned in onCreate, and any access before setContentView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityWithdrawalBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_withdrawal)
        val text = getString(R.string.withdraw)
        val date = LocalDate.now()
        binding.setViewModel(viewModel)
        // Without a lifecycle owner, LiveData used in the layout would not update the views.
        binding.setLifecycleOwner(this)
        binding.setText(text)
        // Starts on today's date, which setWithdrawalDate shows with the today label.
        setWithdrawalDate(date)

        binding.appBar.listener = ActionRouter(this, 5)

        // The account sheet writes the picked account back to the shared view model.
        binding.fromDropSelect.selectListener = Action2 {
            WithdrawalFragmentLauncher(this, 0).perform()
        }

        binding.toDropSelect.selectListener = Action2 {
            val picker = DatePickerBottomSheet()
            picker.bindLiveData(viewModel.withdrawResult)
            picker.show(supportFragmentManager, picker.tag)
            // The picked date comes back through updateDate.
            picker.observer = ActionDispatcher(this, 4)
        }

        binding.submitButton.clicks {
            validateWithdrawalAmount()
        }

        // EventObserver delivers each navigation event once, and the started screen's result comes
        // back to handleResult with request code 0.
        viewModel.navigationEventView.observe(this, EventObserver<NavigationTarget> { cnc ->
            val navigationIntent = cnc.buildIntent(this)
            startActivityForResult(navigationIntent, 0)
        })
        // The view model's amount and the binding's own value both trigger validation, so the
        // message follows whichever one changes.
        viewModel.amountInput.target.observe(this) {
            validateWithdrawalAmount()
        }
        binding.amountInput.getValue().observe(this) {
            validateWithdrawalAmount()
        }
        // Uses the same result code that handleResult forwards, so the caller sees one success
        // code either way.
        viewModel.successEvent.observe(this) {
            setResult(7)
            finish()
        }

        viewModel.dismissEvent.observe(this) {
            finish()
        }

        viewModel.errorEvent.observe(this) {
            showMessage((it as Throwable?)?.message.toString(), true)
        }
    }

    /**
     * Does nothing until balanceLiveData holds an AccountListModel, and orZero treats a null
     * amount or balance as zero. Example: with a balance of 500, an amount of 300 shows the
     * balance in blue and sets loadingState to true, 700 shows the exceed warning in red and also
     * sets it to true, and 0 shows the balance and sets it to false.
     */
    fun validateWithdrawalAmount() {
        val balanceModel = viewModel.balanceLiveData.value as AccountListModel? ?: return
        val amountValue = viewModel.amountInput.source.value.orZero()
        val originalBalance = balanceModel.balance.orZero()
        when {
            amountValue <= originalBalance || amountValue == BigDecimal.ZERO -> {
                showMessage(getString(R.string.original_cash_balance, balanceModel.balance.formatCurrency()), false)
                // The != test uses BigDecimal.equals, which compares scale, so an amount of 0.00
                // sets true while 0 sets false.
                viewModel.loadingState.value = amountValue != BigDecimal.ZERO
            }

            amountValue > originalBalance -> {
                showMessage(getString(R.string.withdraw_exceed_balance_cash_warning), true)
                viewModel.loadingState.value = amountValue != BigDecimal.ZERO
            }
        }
    }

    /**
     * Only result code 7 is acted on, and it is forwarded unchanged before the screen closes. Any
     * other code leaves the screen open.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            7 -> {
                setResult(resultCode)
                finish()
            }
        }
    }

    fun updateDate(date: LocalDate) = setWithdrawalDate(date)

    /**
     * A null date fails the today test and is stored as null.
     */
    private fun setWithdrawalDate(date: LocalDate?) {
        if (date == LocalDate.now()) {
            viewModel.withdrawResult.value = LocalDate.now()
            // The label is posted through the main looper with a 100 ms delay, so it is set after
            // the current main-thread work instead of at once.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.toDropSelect.setText(getString(R.string.label_today))
            }, 100)
        } else {
            viewModel.withdrawResult.value = date
        }
    }

    /**
     * Leaving the screen by back press always goes through the confirmation dialog.
     */
    override fun onBackPressed() {
        showExitConfirmation()
    }

    fun showExitConfirmation() {
        val title = getString(R.string.cancel_entity_title, getString(R.string.cash_withdrawal))
        val content = getString(R.string.cancel_entity_body, getString(R.string.cash_withdrawal))
        val modal = ConfirmDeleteDialog(this, title, content)
        modal.show()
        // The listener is attached after show() and gets both this activity and the dialog.
        modal.listener = DialogActionHandler(this, modal, 11)
    }

    /**
     * Used by both validation and error handling. It reveals titleText and colors it red for
     * errors and blue otherwise.
     */
    private fun showMessage(text: String, isError: Boolean) {
        binding.titleText.text = text
        binding.titleText.visibility = View.VISIBLE
        when (isError) {
            true -> binding.titleText.setTextColor(
                this@WithdrawalActivity.getCompatColor(
                    R.color.red
                )
            )

            else -> binding.titleText.setTextColor(
                this@WithdrawalActivity.getCompatColor(
                    R.color.blue
                )
            )
        }
    }


}
