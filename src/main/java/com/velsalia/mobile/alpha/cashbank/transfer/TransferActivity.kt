/*
 * Hosts the transfer form, which moves an amount from one account and branch to another account
 * and branch on a chosen date through TransferViewModel. Companion helpers open the account
 * selection dialog and the branch bottom sheet, and those write their picks back into the view
 * model's LiveData. Every observer that sees the amount, either account, either branch or
 * branchList change calls validateTransfer, which rewrites the message under the title and sets
 * processing. Any non-null success value shows a dialog that closes the screen with result 7. Back
 * and the app bar's close open the discard dialog.
 */
package com.velsalia.mobile.alpha.cashbank.transfer

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import account.TransferSelectDialog
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import app.ui.base.BaseActivity
import app.cashbank.common.Displayable
import app.cashbank.common.errorDialog
import app.cashbank.common.successDialog
import app.ui.callbacks.OneLineBottomSheet
import com.velsalia.mobile.alpha.cashbank.R
import com.velsalia.mobile.alpha.cashbank.databinding.ActivityTransferBinding
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.getCompatColor
import com.velsalia.mobile.core.utlis.extension.orZero
import app.dialog2.ConfirmDeleteDialog
import transfer.TransferViewModel
import java.math.BigDecimal
import org.threeten.bp.LocalDate
import app.ui.callbacks.Action2
import app.ui.callbacks.ClickListener
import app.callback.ActionDispatcher
import app.dispatch10.ActionDispatcher2
import app.dispatch10.DialogActionHandler
import app.ui.callbacks.DatePickerBottomSheet

class TransferActivity : BaseActivity() {



    //for dialog
    companion object {

        /**
         * An account that is not chosen yet is sent as id -1. A key other than 1 or 2 sends no ids
         * but still sends the key as EXTRA_FLAG_TOPUP along with the remove-bank flag. For
         * example, the left account slot calls with key 2, so with from account 5 and no to
         * account the dialog gets EXTRA_SELECTED_BANK_KEY 5 and EXTRA_BANK_ID -1.
         */
        @JvmStatic
        fun showBankSelectionDialog(activity: TransferActivity, key: Int) {
            val transferSelectDialog = TransferSelectDialog()
            val args = Bundle()

            // When key==1: pass the id of toAccount as KEY and the id of fromAccount as ID
            if (key == 1) {
                val toBank = activity.viewModel.toAccount.value?.id ?: -1L
                args.putLong("EXTRA_SELECTED_BANK_KEY", toBank)
                val fromBankId = activity.viewModel.fromAccount.value?.id ?: -1L
                args.putLong("EXTRA_BANK_ID", fromBankId)
            }
            // When key==2: pass the id of fromAccount as KEY and the id of toAccount as ID
            else if (key == 2) {
                val fromBank = activity.viewModel.fromAccount.value?.id ?: -1L
                args.putLong("EXTRA_SELECTED_BANK_KEY", fromBank)
                val toBankId = activity.viewModel.toAccount.value?.id ?: -1L
                args.putLong("EXTRA_BANK_ID", toBankId)
            }

            args.putInt("EXTRA_FLAG_TOPUP", key)

            args.putBoolean("EXTRA_FLAG_TRANSFER_REMOVE_BANK", true)

            transferSelectDialog.arguments = args

            transferSelectDialog.show(activity.supportFragmentManager, transferSelectDialog.tag)
        }

        /** Branch display */
        @JvmStatic
        fun showBranchPicker(activity: TransferActivity, key: Int) {
            // Key 1 targets fromBranch and any other key targets toBranch. Picking a row writes it
            // straight into that LiveData, whose observer in observeTransferFlow reruns
            // validateTransfer. Rows are labelled with each branch's name.
            val map = if (key == 1) activity.viewModel.fromBranch
            else activity.viewModel.toBranch
            val list = StaticData.branchSelectionListWithoutSuspended

            val sheet = OneLineBottomSheet<BranchSelectionModel>().apply {
                setTextFromResource(R.string.title_choose_branch, activity)
                bindItemsWithListener(
                    liveData = map,
                    itemList = list,
                    mapper = { it.name },
                    onSelected = { selected ->
                        map.value = selected
                    }
                )
            }
            sheet.show(activity.supportFragmentManager, sheet.tag)
        }
    }

    /**
     * Assigned at the start of onCreate. validateTransfer, showMessage and the delayed today label
     * all read it, so none of them may run before that.
     */
    lateinit var binding: ActivityTransferBinding

    val viewModel: TransferViewModel by viewModels()

    /**
     * Without a from account nothing changes, neither the message nor processing. Otherwise a null
     * balance counts as zero. processing becomes true only when the amount is non-zero, a to
     * account exists, neither branch equals BranchSelectionModel.getDefault() and the amount does
     * not exceed the balance. For example, with a balance of 100, an amount of 150 shows the red
     * invalid-balance message and disables the button. An amount of 50 with both accounts and
     * branches chosen shows the allocatable balance in the normal colour and enables it.
     */
    fun validateTransfer() {
        val from = viewModel.fromAccount.value ?: return
        val amount = (viewModel.amounts.input.value as BigDecimal?).orZero()
        val balance = from.balance.orZero()

        val showEnableButton = amount.signum() != 0 &&
                viewModel.toAccount.value != null &&
                viewModel.fromBranch.value != BranchSelectionModel.getDefault() &&
                viewModel.toBranch.value != BranchSelectionModel.getDefault()

        when {
            // Insufficient balance
            amount > balance && amount.signum() != 0 -> {
                if (amount <= balance) {
                    return
                }
                showMessage(getString(R.string.invalid_amount_balance), true)
            }

            // Amount within the balance
            else -> {
                showMessage(
                    getString(R.string.text_gold_allocatable, viewModel.fromAccount.value?.balance.formatCurrency()),
                    false
                )
            }
        }
        // An amount above the balance keeps the button off as well.
        viewModel.processing.value = showEnableButton && amount <= balance
    }

    /**
     * Always makes the title text visible; the flag only picks the error colour over the normal
     * text colour.
     */
    fun showMessage(message: String, applyRedColor: Boolean = false) {
        binding.titleText.text = message
        binding.titleText.visibility = View.VISIBLE
        val color = getCompatColor(if (applyRedColor) R.color.error else R.color.textColor)
        binding.titleText.setTextColor(color)
    }

    /**
     * Stores the date in dialogs, the LiveData the date picker is also bound to. For today only,
     * the today label is posted onto dateDropSelect 100 ms later on the main looper, after this
     * call returns.
     */
    fun setSelectedDate(date: LocalDate) {
        if (date == LocalDate.now()) {
            viewModel.dialogs.value = LocalDate.now()
            Handler(Looper.getMainLooper()).postDelayed({
                binding.dateDropSelect.setText(getString(R.string.label_today))
            }, 100)
        } else {
            viewModel.dialogs.value = date
        }
    }


    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transfer)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // Both text lines of the account pair are held to a single line and cut with an ellipsis
        // at the end, so long account texts do not wrap the row.
        binding.toDropSelect.binding.apply {
            textView1.apply {
                isSingleLine = true
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
            }
            textView2.apply {
                isSingleLine = true
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
            }
        }
        binding.setText(getString(R.string.title_top_up_amount))
        val currentDate: LocalDate = LocalDate.now()
        setSelectedDate(currentDate)


        // branch list:
        viewModel.branchList.value = arrayListOf<Any?>()

        binding.apply {
            amountInput.getValue().observe(this@TransferActivity) {
                // The typed amount is what the validation reads and the save sends.
                this@TransferActivity.viewModel.amounts.setInput(it)
                validateTransfer()
            }

            appBar.listener = {
                showExitDialog()
            }

            // The account pair shows the from account on the left and the to account on the right;
            // the branch pair shows the from and to branches the same way.
            toDropSelect.listener = object : ClickListener {
                // The left side uses key 2 and the right side key 1. Each side therefore sends its
                // own current account as EXTRA_SELECTED_BANK_KEY and the opposite account as
                // EXTRA_BANK_ID.
                override fun onClickLeft(onSelected: (String?) -> Unit) =
                    showBankSelectionDialog(this@TransferActivity, 2)

                override fun onClickRight(onSelected: (String?) -> Unit) =
                    showBankSelectionDialog(this@TransferActivity, 1)
            }
            // Left opens the picker for fromBranch and right opens it for toBranch.
            fromDropSelect.listener = object : ClickListener {
                override fun onClickLeft(onSelected: (String?) -> Unit) =
                    showBranchPicker(this@TransferActivity, 1)

                override fun onClickRight(onSelected: (String?) -> Unit) =
                    showBranchPicker(this@TransferActivity, 2)
            }

            dateDropSelect.selectListener = Action2 {
                val picker = DatePickerBottomSheet()
                picker.bindLiveData(this@TransferActivity.viewModel.dialogs)
                picker.show(supportFragmentManager, picker.tag)
                // The picked date comes back through updateDate.
                picker.observer = ActionDispatcher(this@TransferActivity, 3)
            }
            // Submit
            submitButton.clicks {
                ActionDispatcher2(this@TransferActivity, 11).invoke()
            }

            // The dialog appears only for a non-empty list, with one Displayable text per line,
            // and it cannot be dismissed by tapping outside. Its primary button finishes without
            // setting a result, unlike the success path in observeTransferFlow.
            this@TransferActivity.viewModel.messageList.observe(this@TransferActivity, EventObserver<List<Displayable>> { list ->
                if (list.isNotEmpty()) successDialog(
                    title = getString(R.string.text_confirmation_sent),
                    message = list.joinToString(separator = "\n") { it.getDisplayable() },
                    secondaryButton = false,
                    outsideDismissible = false,
                    onPrimary = { finish() },
                    isMessage = true
                )
            })

        }

        observeTransferFlow()
    }

    /**
     * Declared as a LifecycleOwner extension and called from onCreate with this activity as
     * receiver, so every observer follows the activity's lifecycle. Inside with(viewModel),
     * this@with is the view model handed to TransferViewHandlers.
     */
    fun LifecycleOwner.observeTransferFlow() = with(viewModel) {

        amounts.output.observe(this@observeTransferFlow) {
            TransferViewHandlers.handleAmountSelection(this@with, it)
            this@TransferActivity.validateTransfer()
        }

        // The handler is given only the view model and binding, not the emitted account.
        // validateTransfer then re-evaluates with the new selection.
        fromAccount.observe(this@observeTransferFlow) { account ->
            TransferViewHandlers.handleFromAccountSelection(this@with, binding)
            this@TransferActivity.validateTransfer()
        }

        toAccount.observe(this@observeTransferFlow) { account ->
            TransferViewHandlers.handleToAccountSelection(this@with, binding)
            this@TransferActivity.validateTransfer()
        }


        // ─── Branches ──────────────────────────────────────────────────────────────
        fromBranch.observe(this@observeTransferFlow) {
            this@TransferActivity.validateTransfer()
        }
        toBranch.observe(this@observeTransferFlow) {
            this@TransferActivity.validateTransfer()
        }

        // ─── Flow state ────────────────────────────────────────────────────────────
        success.observe(this@observeTransferFlow) { hasSucceeded ->
            if (hasSucceeded != null) successDialog(
                title = getString(R.string.text_request_to_transfer),
                message = getString(R.string.message_transfer_initiated),
                secondaryButton = false,
                outsideDismissible = false,
                // Result 7 tells the cash and bank overview to reload its balances.
                onPrimary = { setResult(7); finish() },
                isSingleLabel = true
            )
        }

        // Only a true value shows the loading view; false or null hides it.
        showLoading.observe(this@observeTransferFlow) { if (it == true) this@TransferActivity.showLoading() else hideLoading() }

        // Each error event shows the same transfer-failed text, and the emitted failure message is
        // not displayed.
        error.observe(this@observeTransferFlow) { failureMessage ->
            errorDialog(
                message = getString(R.string.message_transfer_failed)
            )
        }

        branchList.observe(this@observeTransferFlow) {
            // The list set in onCreate is the attachments' start: it configures the attachment view.
            app.dispatch10.CallbackLambda(19, this@TransferActivity, this@TransferActivity).invoke(it)
            this@TransferActivity.validateTransfer()
        }
    }

    fun showExitDialog() {
        val deleteDialog = ConfirmDeleteDialog(
            this,
            getString(R.string.title_discard_transfer),
            getString(R.string.message_discard_transfer)
        )
        deleteDialog.show()
        deleteDialog.listener = DialogActionHandler(this, deleteDialog, 10)
    }

    fun updateDate(date: LocalDate) = setSelectedDate(date)

    override fun onBackPressed() {
        showExitDialog()
    }

    /**
     * Result 7 from a launched screen is passed to this screen's caller before finishing. It is
     * the same code the success dialog sets.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == 7) {
            setResult(resultCode)
            finish()
        }
    }
}
