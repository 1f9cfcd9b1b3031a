/*
 * Shows a form for adjusting the balance of the account passed in the intent. The date starts as
 * today, and a picked date comes back from the bottom sheet through `updateDate`. Each change to
 * amount, date, remark validity, amount validity or the error-dialog flag re-runs `validate` on
 * the view model. Submit sends the account to the view model, and success finishes the screen with
 * `RESULT_OK`. Back and the header button both open the exit confirmation instead of leaving at
 * once.
 */
package com.velsalia.mobile.alpha.cashbank.balanceadjusment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import balanceadjustment.BalanceAdjustmentViewModel
import com.velsalia.mobile.alpha.cashbank.R
import com.velsalia.mobile.alpha.cashbank.databinding.ActivityBalanceAdjustmentBinding
import com.velsalia.mobile.core.repository.cashaccount.main.model.AccountListModel
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.parcelableIntent
import app.dialog2.ConfirmDeleteDialog
import org.threeten.bp.LocalDate
import app.ui.base.BaseActivity
import app.ui.callbacks.HeaderListener
import app.ui.callbacks.Action2
import app.callback.ActionDispatcher
import app.dispatch10.DialogActionHandler
import app.ui.callbacks.DatePickerBottomSheet

class BalanceAdjustmentActivity : BaseActivity() {

    lateinit var binding: ActivityBalanceAdjustmentBinding
    val viewModel: BalanceAdjustmentViewModel by viewModels()
    /**
     * This holds the account read from the parcelable extra, and it is null when the extra is
     * missing, in which case `submit` receives null.
     */
    val cashBankModel: AccountListModel? by parcelableIntent(EXTRA_CASH_BANK_MODEL)

    /**
     * `create` turns a `HistoryModel2` into an `AccountListModel` for the extra, and a null model
     * puts a null extra.
     */
    companion object : app.cost.detail.IntentFactory {
        internal const val EXTRA_CASH_BANK_MODEL = "EXTRA_CASH_BANK_MODEL"

        /** The adjustment of the account's balance (the account as the adjustment reads it). */
        override fun create(context: android.content.Context, model: app.cashbank.history.HistoryModel2?) =
            android.content.Intent(context, BalanceAdjustmentActivity::class.java)
                .putExtra(EXTRA_CASH_BANK_MODEL, model?.let { app.cashbank.dialog.asAccountListModel(it) })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_balance_adjustment)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.hint = getString(R.string.res_cashbank_remark)

        // The form always opens with today's date selected.
        setSelectedDate(LocalDate.now())
        binding.header.listener = HeaderListener { showExitDialog() }
        binding.dateSelect.selectListener = Action2 {
            val picker = DatePickerBottomSheet()
            picker.bindLiveData(viewModel.date)
            picker.show(supportFragmentManager, picker.tag)
            // The picked date comes back through updateDate.
            picker.observer = ActionDispatcher(this, 0)
        }

        binding.submitButton.clicks {
            viewModel.submit(cashBankModel)
        }

        // Each of the observers below re-runs `validate`, so the view model's validity state
        // follows every input change.
        viewModel.amount.amountText.observe(this) {
            viewModel.validate()
        }
        binding.priceField.getValue().observe(this) { text ->
            viewModel.onRemarkChanged(text)
        }
        viewModel.isSuccess.observe(this) { success ->
            if (success) {
                // `RESULT_OK` tells the launching screen that the adjustment was saved.
                setResult(RESULT_OK)
                finish()
            }
        }
        viewModel.date.observe(this) {
            viewModel.validate()
        }
        viewModel.isErrorDialog.observe(this) {
            viewModel.validate()
        }
        viewModel.isRemarkValid.observe(this) {
            viewModel.validate()
        }
        viewModel.isAmountValid.observe(this) {
            viewModel.validate()
        }
    }

    private fun showExitDialog() {
        ConfirmDeleteDialog(this,
            getString(R.string.res_exit_dialog_title),
            getString(R.string.res_exit_dialog_content)
        ).apply {
            show()
            // The handler gets both this activity and the dialog, so a confirm can reach
            // `handleBack` or close the dialog.
            listener = DialogActionHandler(this@BalanceAdjustmentActivity, this, 7)
        }
    }

    override fun onBackPressed() {
        showExitDialog()
    }

    fun updateDate(date: LocalDate) = setSelectedDate(date)

    fun handleBack() = showExitDialog()

    private fun setSelectedDate(selected: LocalDate?) {
        // For today the date is set and, 100 ms later, the field text is replaced with the "today"
        // label. Any other date, or null, is set only through the view model value.
        if (selected == LocalDate.now()) {
            viewModel.date.value = LocalDate.now()
            Handler(Looper.getMainLooper()).postDelayed({
                binding.dateSelect.setText(getString(R.string.label_today))
            }, 100)
        } else viewModel.date.value = selected
    }
}
