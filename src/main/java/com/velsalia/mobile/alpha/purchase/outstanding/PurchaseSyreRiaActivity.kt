/*
 * Shows a payment screen for a vendor's outstanding purchase invoices, backed by
 * OutstandingPaymentViewModel. onCreate binds the layout. setupInitialData then reads the intent
 * extras, picks the branch, and either hands the passed invoice rows to the view model or asks it
 * to load the vendor's invoices. The same method wires the read-only price field, the attachment
 * field, the method and account pickers, the payment and cheque date sheets and the save button,
 * and ends by calling setupViewModelObservers. Those observers turn view-model events into the
 * outstanding amount, toasts, error display and the screen's closing. The app bar, an
 * IntSourceData message and a StringSourceData message outside processing close the screen with
 * RESULT_FINISH.
 */
package com.velsalia.mobile.alpha.purchase.outstanding

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseActivity
import app.purchase.mapping.OutstandingPaymentViewModel
import com.velsalia.mobile.alpha.purchase.R
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseSyreRiaBinding
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseInvoiceFilterModel
import com.velsalia.mobile.core.repository.purchase.payment.model.PurchaseAlraRioModel
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.longIntent
import com.velsalia.mobile.core.utlis.extension.boolIntent
import com.velsalia.mobile.core.utlis.extension.parcelableIntent
import com.velsalia.mobile.core.utlis.extension.serializableIntent
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.clicks
import app.ui.callbacks.Action2
import listener.OnSelectionListener
import app.dispatch.ActionRouter
import app.ui.callbacks.ClickListener
import app.ui.callbacks.DatePickerBottomSheet
import app.ui.base.showThrowableError
import app.ui.callbacks.OneLineBottomSheet
import com.velsalia.mobile.core.generalmodel.GlAccountCashList
import app.ui.base.showToast
import com.velsalia.mobile.core.utlis.extension.hideKeyboard

class PurchaseSyreRiaActivity : BaseActivity() {
    val viewModel: OutstandingPaymentViewModel by viewModels()
    lateinit var binding: ActivityPurchaseSyreRiaBinding
    /**
     * Branch id used only when the screen is opened from a purchase detail; it is 0 when the extra
     * is absent.
     */
    private val purchaseBranchSelectedId by longIntent("PURCHASE_BRANCH_SELECTED_MODEL", 0L)
    /**
     * A value of -1 marks the extra as absent, and setupInitialData checks for it before using the
     * id.
     */
    private val pickBranchIdExtra by longIntent("EXTRA_PICK_BRANCH_ID", -1L)
    private val sevenOverdueExtra by boolIntent("EXTRA_SEVEN_OVERDUE", false)
    private val overdueOwingExtra by boolIntent("EXTRA_OVERDUE_OWING", false)
    /**
     * Null when absent, in which case setupInitialData falls back to PurchaseAlraRioModel.empty().
     */
    private val purchasePaymentModelExtra: PurchaseAlraRioModel? by parcelableIntent(
        "INTENT_KEY"
    )
    private val isPaymentFromDetailExtra by boolIntent("EXTRA_IS_PAYMENT_FROM_DETAIL", false)
    private val selectedBranchExtra: BranchSelectionModel? by serializableIntent(
        "EXTRA_BRANCH_SELECTED"
    )

    companion object {
        /** The result that tells the opening list the payments changed (the purchase lists' reload code). */
        const val RESULT_FINISH = 11
        /** The flag word its handlers (PurchaseSyreRiaAction and the like) read before they act: none set. */
        const val NO_FLAGS = 0
    }

    /** The payment date (1) or the cheque date (2) from the date sheet. */
    private fun showDatePickerDialog(kind: Int) {
        val sheet = DatePickerBottomSheet()
        // Kind 2 writes the cheque date; any other kind, not only 1, writes the payment date.
        sheet.bindLiveData(if (kind == 2) viewModel.chequeDate else viewModel.paymentDate)
        sheet.show(supportFragmentManager, sheet.tag)
    }

    /** The cash-account sheet over [accounts]; the choice becomes the payment's account. */
    private fun showFinanceAccountList(accounts: List<GlAccountCashList>) {
        val sheet = OneLineBottomSheet<GlAccountCashList>()
        // Rows are labelled with the account name, and a click stores that account in
        // viewModel.selectedGlAccount.
        sheet.observeListWithClick(viewModel.selectedGlAccount, accounts) { it.name }
        sheet.show(supportFragmentManager, sheet.tag)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_purchase_money_return)
        binding.lifecycleOwner = this
        // The setter binds it (the binding's public viewModel field, which Kotlin would assign, binds nothing).
        binding.setViewModel(viewModel)
        setupInitialData()
    }

    private fun setupInitialData() {
        val purchaseModel = purchasePaymentModelExtra ?: PurchaseAlraRioModel.empty()
        // The first rule that matches gives the branch id: the detail id when opened from a
        // detail, then the picked id unless it is -1, then the passed branch's id, or 0 when none
        // was passed. For example, a screen not opened from a detail with EXTRA_PICK_BRANCH_ID 7
        // uses 7, whatever branch was passed.
        val selectedBranchId = when {
            isPaymentFromDetailExtra -> purchaseBranchSelectedId
            pickBranchIdExtra != -1L -> pickBranchIdExtra
            else -> selectedBranchExtra?.id.orZero()
        }
        viewModel.chequeDateInput.value = Unit
        // pickedDateData holds the vendor of the passed model.
        viewModel.pickedDateData.value = purchaseModel.vendor
        // isProcessing takes the overdue-owing flag and isSubmitting the seven-overdue flag. Both
        // go into the invoice filter, and isProcessing also picks the toast kinds and whether a
        // StringSourceData message closes the screen.
        viewModel.isProcessing = overdueOwingExtra
        viewModel.isSubmitting = sevenOverdueExtra
        // Falls back to the first branch when no branch matches the id
        val branchList = StaticData.branchSelectionListWithoutSuspended
        viewModel.selectedBranch.value =
            branchList.firstOrNull {
                it.id == selectedBranchId
            } ?: branchList[0]
        // The passed model's total owing is kept as the original total.
        viewModel.originalTotal = purchaseModel.totalInvoicePrimeOwning
        // Uses the passed payments when present, otherwise loads the vendor's invoices
        if (purchaseModel.alraRioModel.isNullOrEmpty().not()) {
            viewModel.alraRioItems = purchaseModel.alraRioModel
            viewModel.updateTotals(purchaseModel.alraRioModel!!)
            viewModel.isDialogDismissed.value = false
        } else viewModel.getPurchaseInvoiceList(
            PurchaseInvoiceFilterModel(
                null,
                null,
                null,
                viewModel.selectedVendor.value?.id.orZero(),
                viewModel.isProcessing,
                true,
                null,
                viewModel.isSubmitting,
                "transDate|asc"
            )
        )
        // The price field is display only: it can't be focused, clicked or edited, and it gets its
        // value from the total-amount event.
        binding.inputFieldPrice.binding.currencyInput.inputType =
            InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        binding.inputFieldPrice.binding.currencyInput.isFocusable = false
        binding.inputFieldPrice.binding.currencyInput.isClickable = false
        binding.inputFieldPrice.binding.currencyInput.isEnabled = false
        binding.inputFieldCombination.setMaximumLength(30)

        // A new refund's attachments start empty, in add mode (nothing else sets the field up; its upload needs the mode).
        binding.multiAttachment.configure(emptyList(), this, attachment2.ConstantProviderB.INSTANCE, 0L, "PPY")
        // The attachment view is handed to the save so the view model can read it.
        binding.button.clicks { viewModel.savePaymentWithAttachment(binding.multiAttachment) }
        // The pickers are the router's kind 4: payment method (onOpen) and cash account (onClose).
        // Picking clears the combination text and the cheque number, so no number entered for the
        // previous choice stays set.
        val pickers = ActionRouter(this, 4)
        // Shared by all three picker handlers, each of which runs it after opening its picker.
        val clearCheque = {
            binding.inputFieldCombination.setTextInput1("")
            viewModel.chequeNumber.value = null
        }
        binding.dropSelectDouble.listener = object : ClickListener {
            override fun onClickLeft(onSelected: (String?) -> Unit) {
                pickers.onOpen()
                clearCheque()
            }
            override fun onClickRight(onSelected: (String?) -> Unit) {
                pickers.onClose()
                clearCheque()
            }
        }
        // Closing from the app bar returns RESULT_FINISH too, not a cancel result; setResult
        // returns Unit, so apply on it only serves to run finish.
        binding.appBar.listener = { setResult(RESULT_FINISH).apply { finish() } }
        binding.inputFieldCombination.selectionListener = OnSelectionListener {
            pickers.onOpen()
            clearCheque()
        }
        // The second date select sets the cheque date and the first sets the payment date.
        binding.dropSelectBasicSecond.selectListener = Action2 { showDatePickerDialog(2) }
        binding.dropSelectBasic.selectListener = Action2 { showDatePickerDialog(1) }
        binding.imageButton.clicks { viewModel.toggleCollapseMenu() }
        setupViewModelObservers()
    }

    private fun setupViewModelObservers() {
        viewModel.totalAmountEventData.observe(this,
            EventObserver {
                // A zero total is not applied. The toast says SelectVendor when code1 is null and
                // finance is null or empty, and PaymentReceived2 otherwise.
                if (it.signum() == 0) {
                    showToast(
                        if (viewModel.code1.value == null &&
                            viewModel.finance.value?.empty != false
                        ) SelectVendor
                        else PaymentReceived2,
                        ValidationError
                    )
                    return@EventObserver
                }
                // The label is filled with the finance name (empty when null), the formatted
                // payment date and the currency symbol.
                viewModel.paymentType.value =
                    getString(R.string.text_money_green_total_outstanding_of).format(
                        viewModel.finance.value?.name.orEmpty(),
                        viewModel.formattedPaymentDate.value,
                        StaticData.currencySymbol
                    )
                viewModel.outstandingAmount.value = it
                // The price field shows the amount returned, and its change sets what the save pays.
                binding.inputFieldPrice.setValue(it)
            })
        viewModel.closeEventData.observe(this, EventObserver<Any> {
            // isThereNoActivity decides whether the value is dropped before any handling.
            if (viewModel.isThereNoActivity(it)) {
                return@EventObserver
            }
            // ActivityFinish restarts the app and other Throwables go to showThrowableError. Any
            // other value is ignored.
            when (it) {
                is ActivityFinish -> restartApp(this)
                else -> if (it is Throwable) {
                    showThrowableError(it)
                }
            }
        })
        viewModel.isDialogVisibleData.observe(this) {
            // The sheet opens only for true with a non-empty account list; an empty or missing
            // list shows nothing.
            if (it == true) {
                if (viewModel.financeAccountsData.value?.isNotEmpty() == true)
                    showFinanceAccountList(viewModel.financeAccountsData.value ?: listOf())
            }
        }
        viewModel.errorMessageData.observe(this, EventObserver<Any> {
            // The first matching branch wins, so any Throwable shows the error plus a CancelError
            // toast of its message, which is empty when it has none.
            when (it) {
                is Throwable -> {
                    showThrowableError(it)
                    showToast(it.message.orEmpty(), CancelError)
                }

                is ForbiddenException -> showThrowableError(it)
                is TransactionDateAllowedException, is TransactionDateBlockedException -> {
                    showToast(it.message.orEmpty(), ValidationError)
                }

                is TransactionDateRestrictedException -> binding.root.hideKeyboard()
                is NoInternetException -> {}
                is StringSourceData -> {
                    // While processing, the message shows as InProgressError and the screen stays
                    // open with the keyboard hidden; otherwise it shows as SuccessError and the
                    // screen closes with RESULT_FINISH.
                    showToast(
                        it.asString(this),
                        if (viewModel.isProcessing) InProgressError else SuccessError
                    )
                    if (viewModel.isProcessing) {
                        binding.root.hideKeyboard()
                    } else {
                        setResult(RESULT_FINISH)
                        finish()
                    }
                }

                is IntSourceData -> {
                    // Closes with RESULT_FINISH without any toast.
                    setResult(RESULT_FINISH)
                    finish()
                }

                is ClassCastException -> showThrowableError(it)
                else -> showToast(getString(R.string.some_other_error_occurred))
            }
        })
        viewModel.saveSuccessEventData.observe(this,
            EventObserver {
                // The toast kind follows isProcessing, and closing is left to the view model's
                // onCloseInput handler.
                showToast(
                    getString(R.string.content_money_return_save_success),
                    if (viewModel.isProcessing) MemoError else SuccessError
                )
                viewModel.onCloseInput.onClick(null)
            })
        // Every change of the price field recalculates the remaining amount at once, with no
        // debounce.
        binding.inputFieldPrice.getValue().observe(this) {
            viewModel.calculateRemaining()
        }
        viewModel.chequeDateInputData.observe(this) {
            // The group shows only while chequeDateInputData is non-null.
            binding.group.visibility =
                if (it == null) View.GONE else View.VISIBLE
        }
    }
}
