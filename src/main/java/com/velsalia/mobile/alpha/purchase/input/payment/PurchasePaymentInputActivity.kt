/*
 * Takes payment for a saved purchase. The intent's PurchaseResultSaveModel, or an empty model when
 * the extra is missing, is loaded into PurchasePaymentInputViewModel together with its total and
 * branch before the layout is inflated. Observers then switch fields on or off according to the
 * payment status and the chosen method, show error messages joined into one text, and pass the
 * saved payment to PurchasePaymentInputResultHandler. The submit button copies the typed account
 * text into the view model and then calls save.
 */
package com.velsalia.mobile.alpha.purchase.input.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil

import app.ui.base.BaseActivity
import app.invoice.print.PurchasePaymentInputViewModel
import app.invoice.print.PurchasePaymentInputResultHandler
import app.invoice.print.PurchasePaymentInputDialogLauncher
import com.velsalia.mobile.core.repository.purchase.payment.model.PurchaseResultPaymentModel
import com.velsalia.mobile.core.repository.sales.model.PaymentMethodModel

import com.velsalia.mobile.alpha.purchase.R
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchasePaymentInputBinding
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.purchase.input.model.PurchaseResultSaveModel
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.longIntent
import com.velsalia.mobile.core.utlis.extension.parcelableIntent
import app.ui.callbacks.Action2
import app.ui.callbacks.OneLineBottomSheet
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import listener.OnSelectionListener
import app.dispatch.ActionRouter
import app.ui.callbacks.ClickListener

class PurchasePaymentInputActivity : BaseActivity() {

    lateinit var binding: ActivityPurchasePaymentInputBinding
    val viewModel: PurchasePaymentInputViewModel by viewModels()
    /**
     * Read from the parcelable extra "INTENT_KEY"; it may be null, and onCreate deals with that
     * case.
     */
    private val purchaseResult: PurchaseResultSaveModel? by parcelableIntent("INTENT_KEY")
    val fromInputPurchase: Long by longIntent("ACTIVITY_FROM_INPUT_PURCHASE", 0L)

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request 200 that returns RESULT_OK closes the screen, and it passes RESULT_OK on to
        // the caller.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.apply {
            // A missing extra falls back to an empty model rather than null.
            // The screen's extra, not the view model's purchaseResult (the layout's name for it).
            val model = this@PurchasePaymentInputActivity.purchaseResult ?: PurchaseResultSaveModel.empty()
            savedResult = model
            // The saved total is the first value of the amount, before the user edits it.
            amountPair.postValue(model.totalAmount)

            // Falls back to the first branch when the saved branch is not selectable
            val branches = StaticData.branchSelectionListWithoutSuspended
            // As on the create screen, this expects at least one unsuspended branch; with none,
            // branches[0] throws.
            branchSelectionState.value = branches.firstOrNull { branch ->
                branch.id == model.branchId
            } ?: branches[0]

            // Starts empty.
            errorMessage.value = emptyList()
        }

        // The view model is filled before the layout is inflated, so the binding sees the seeded
        // values on its first pass.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_purchase_payment_input)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.inputText = getString(R.string.account_no)

        binding.accountCombination.setMaximumLength(30)

        viewModel.apply {
            // Two-way loop: edits in the price field go into calculate, and the result is written
            // back into the field.
            amountPair.liveData.observe(this@PurchasePaymentInputActivity) { payment ->
                binding.priceField.setValue(payment)
            }
            binding.priceField.getValue().observe(this@PurchasePaymentInputActivity) { payment ->
                amountPair.calculate(payment)
            }
            loadingState.observe(this@PurchasePaymentInputActivity) {
                if (it) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }
            branch.observe(this@PurchasePaymentInputActivity, EventObserver {
                // The branch event's text goes into the account combination's second input, the
                // same text that submit later reads back.
                binding.accountCombination.setTextInput2(it)
            })
            paymentStatus.observe(this@PurchasePaymentInputActivity) {
                // The payment status switches the account field and the branch picker on and off
                // together.
                binding.accountCombination.isEnabled = it
                binding.branchSelect.isEnabled = it
            }
            // The note field carries the cheque's number: it takes input only for a bank cheque.
            paymentMethod.observe(this@PurchasePaymentInputActivity) {
                binding.outlineField.isEnabled = (it as PaymentMethodModel?)?.name == "BANK_CHEQUE"
                // The payment method selector can be used only once a method has been set.
                binding.paymentMethodSelect.isEnabled = it != null
            }
            errorMessages.observe(this@PurchasePaymentInputActivity) {
                // An empty list, such as the one set in onCreate, shows no message; otherwise each
                // message goes on its own line.
                if (it.isNotEmpty()) showMessage(it.joinToString("\n"))
            }
            // The saved payment goes on to its receipt (or closes when it waits for approval).
            paymentResult.observe(this@PurchasePaymentInputActivity, EventObserver<PurchaseResultPaymentModel> {
                PurchasePaymentInputResultHandler(this@PurchasePaymentInputActivity, 2).invoke(it)
            })
        }

        val paymentBinding = binding
        paymentBinding.appBar.listener = {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        // The screen's pickers are the router's kind 2: payment method (onOpen), cash account (onClose).
        val pickers = ActionRouter(this, 2)
        paymentBinding.paymentMethodSelect.listener = object : ClickListener {
            override fun onClickLeft(onSelected: (String?) -> Unit) = pickers.onOpen()
            override fun onClickRight(onSelected: (String?) -> Unit) = pickers.onClose()
        }
        paymentBinding.submitButton.clicks {
            // The current text is copied in just before save, so the view model holds what is on
            // screen when it saves.
            viewModel.idItem.value = paymentBinding.accountCombination.textInput2
            viewModel.save()
        }
        paymentBinding.accountCombination.selectionListener = OnSelectionListener {
            // Selecting in the account field opens the router's cash account picker.
            pickers.onClose()
        }
        paymentBinding.paymentSelect.selectListener = Action2 {
            // Opens the payment dialog through PurchasePaymentInputDialogLauncher instead of the
            // router.
            PurchasePaymentInputDialogLauncher(this@PurchasePaymentInputActivity, 0).perform()
        }
        paymentBinding.branchSelect.selectListener = Action2 {
            // The branch sheet over the branches that are not suspended; the choice is written to
            // the view model's branch.
            val sheet = OneLineBottomSheet<BranchSelectionModel>()
            sheet.setTextFromResource(R.string.select_a_branch, this@PurchasePaymentInputActivity)
            sheet.observeListWithClick(viewModel.branchSelectionState, StaticData.branchSelectionListWithoutSuspended) { it.name }
            sheet.show(supportFragmentManager, sheet.tag)
        }
        paymentBinding.iconButton.clicks {
            // The icon button opens the attachment dialog for this payment.
            binding.attachments.showAttachmentDialog(this@PurchasePaymentInputActivity)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
