/*
 * Shows a purchase that was handed over as a serialized save model, fills the shared
 * PurchaseInputViewModel from it, and asks PurchaseInputRepository to calculate the purchase
 * header. While that request runs, the view model's submitting flag drives the loading overlay.
 * Data binding links the layout to the view model. Click listeners send picker requests to an
 * ActionRouter or open a branch bottom sheet, and the save button hands the attachment view to the
 * view model's save. Observers write view model state back into the views, and a one-time success
 * event closes the screen with result code 11.
 */
package com.velsalia.mobile.alpha.purchase.input.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil

import app.ui.base.BaseActivity
import app.ui.base.showThrowableError
import app.invoice.print.PurchaseInputViewModel

import com.velsalia.mobile.alpha.purchase.R
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseCreateAndSaveBinding
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.attachment.asAttachmentParamParcel
import com.velsalia.mobile.core.repository.purchase.input.PurchaseInputRepository
import com.velsalia.mobile.core.repository.purchase.input.model.PurchaseSaveModel
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.longArrayIntent
import com.velsalia.mobile.core.utlis.extension.longIntent
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.serializableIntent
import com.velsalia.mobile.core.utlis.extension.threadIO
import app.ui.callbacks.Action2
import app.ui.callbacks.OneLineBottomSheet
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import app.dispatch.ActionRouter
import app.ui.callbacks.ClickListener
import listener.OnSelectionListener

class PurchaseCreateAndSaveActivity : BaseActivity() {
    lateinit var binding: ActivityPurchaseCreateAndSaveBinding
    val viewModel: PurchaseInputViewModel by viewModels()
    /**
     * Optional: when the extra is missing, onCreate neither fills the view model nor runs the
     * header calculation.
     */
    private val purchaseSave: PurchaseSaveModel? by serializableIntent("EXTRA_PURCHASE_SAVE")
    private val deletedAttachmentIds: LongArray by longArrayIntent("EXTRA_DELETED_ATTACHMENT_ID")
    val fromInputPurchase: Long by longIntent("ACTIVITY_FROM_INPUT_PURCHASE", 0L)

    /**
     * Only request 200 coming back with RESULT_OK closes the screen, and it reports 11, the same
     * code as a successful save, so the caller gets one answer either way; every other combination
     * leaves the screen open.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            setResult(11)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to exist before its variables are set; setting the lifecycle owner lets
        // LiveData expressions in the layout refresh themselves.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_purchase_create_and_save)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        purchaseSave?.let { save ->
            viewModel.apply {
                // Set before calculateHeader below, which reads it through purchaseSaveModel().
                saveModel = save
                mutableAccounts.value = save.vendorName.orEmpty()
                // A null id becomes 0 through orZero, so the LiveData never holds null.
                mutablePaymentMethods.value = save.id.orZero()

                // Falls back to the first branch when the saved branch is not selectable
                val branches = StaticData.branchSelectionListWithoutSuspended
                // This expects at least one unsuspended branch; with an empty list, branches[0]
                // throws.
                selectedBranch.value = branches.find {
                    it.id == save.branchId
                } ?: branches[0]

                // doOnSubscribe and doFinally raise and then clear submitting around the request,
                // and the observer further down turns that into the loading overlay. A result is
                // stored as costCalculationModel; a failure goes to errorPurchase.
                val disposable = PurchaseInputRepository.calculateHeader(purchaseSaveModel()).threadIO()
                    .doOnSubscribe {
                        submitting.value = true
                    }
                    .doFinally {
                        submitting.value = false
                    }
                    .subscribe(
                        {
                            costCalculationModel = it
                        },
                        {
                            errorPurchase(it)
                        }
                    )
                // Registering the subscription with the view model's disposables ties its lifetime
                // to the view model, not to this activity.
                disposables.add(disposable)
                disposables.add(disposable)

                // If the attachment params cannot be converted to parcels, an empty list is used
                // instead.
                mutableCashAccount.value =
                    (save.attachmentParam.orEmpty().asAttachmentParamParcel() ?: emptyList()) to false
                mutableDetailItems.value = emptyList()
            }
        }

        binding.memo = getString(R.string.account_no)

        binding.branchField.setMaximumLength(30)

        // Leaving through the app bar reports RESULT_CANCELED, so the caller can tell a cancel
        // from a save (11).
        binding.appBar.listener = {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        // The router's kind 1 picks the payment method (onOpen) and the cash account (onClose).
        val pickers = ActionRouter(this, 1)
        binding.accountSelect.listener = object : ClickListener {
            override fun onClickLeft(onSelected: (String?) -> Unit) = pickers.onOpen()
            override fun onClickRight(onSelected: (String?) -> Unit) = pickers.onClose()
        }

        binding.saveButton.clicks {
            // The attachment view is passed in so the save can read the files added on this
            // screen.
            viewModel.savePurchase(binding.attachments)
        }

        // Selecting in the branch field opens the same picker as the account selector's left
        // click.
        binding.branchField.selectionListener = OnSelectionListener {
            pickers.onOpen()
        }

        binding.paymentSelect.selectListener = Action2 {
            pickers.onOpen()
        }

        binding.methodSelect.selectListener = Action2 {
            // The branch sheet over the branches that are not suspended; the choice is written to
            // the view model's branch.
            val sheet = OneLineBottomSheet<BranchSelectionModel>()
            sheet.setTextFromResource(R.string.select_a_branch, this@PurchaseCreateAndSaveActivity)
            sheet.observeListWithClick(viewModel.selectedBranch, StaticData.branchSelectionListWithoutSuspended) { it.name }
            sheet.show(supportFragmentManager, sheet.tag)
        }

        binding.backButton.clicks {
            // This button opens the attachment dialog; it does not navigate back.
            binding.attachments.showAttachmentDialog(this@PurchaseCreateAndSaveActivity)
        }

        // Ids deleted earlier are handed on only when there are some; an empty array leaves the
        // view's own list unchanged.
        if (deletedAttachmentIds.isNotEmpty()) {
            binding.attachments.setAttachmentDeletedList(deletedAttachmentIds.toList())
        }

        viewModel.apply {
            // Together with the next observer this is a loop: edits in the amount field are passed
            // to calculate, and the calculator's output is written back into the field.
            amountCalculator.liveData.observe(this@PurchaseCreateAndSaveActivity) {
                binding.amountField.setValue(it)
            }
            binding.amountField.getValue().observe(this@PurchaseCreateAndSaveActivity) {
                amountCalculator.calculate(it)
            }

            submitting.observe(this@PurchaseCreateAndSaveActivity) {
                if (it) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }

            // Unlike error below, uiError also clears submitting, which hides the loading overlay
            // through the observer above.
            uiError.observe(this@PurchaseCreateAndSaveActivity, EventObserver {
                showThrowableError(it)
                submitting.value = false
            })

            selectedPaymentMethod.observe(this@PurchaseCreateAndSaveActivity) {
                binding.accountSelect.setTextLeft(it?.description)
            }

            error.observe(this@PurchaseCreateAndSaveActivity, EventObserver {
                showThrowableError(it)
            })

            // A successful save closes the screen with 11, the same code handleResult uses.
            event.observe(this@PurchaseCreateAndSaveActivity, EventObserver {
                setResult(11)
                finish()
            })

            // The pair set above holds the form's attachments (the save tells the server whether
            // there are any); it is no text for the payment field. Once it is set, the attachment
            // view is set up for the files added here, which the save uploads to the saved invoice.
            cashAccountSelection.observe(this@PurchaseCreateAndSaveActivity) {
                binding.attachments.configure(emptyList(), this@PurchaseCreateAndSaveActivity, attachment2.ConstantProviderB.INSTANCE, 0L, "PI")
            }

            detailItems.observe(this@PurchaseCreateAndSaveActivity) {
                // Shows the item count; the emptied list set above shows
                // 0.
                binding.amountField.setValue(it.size.toBigDecimal())
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
