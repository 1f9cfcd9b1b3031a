/*
 * Lets the user enter a payment for a sales save model and customer that arrive as intent extras.
 * onCreate first seeds SalesReceiptViewModel with the save model, customer, branch, attachments
 * and an empty error list. It then binds the layout's selects, buttons and input fields to pickers
 * and handlers, and observes the view model's outputs. Any result from request 200 ends this
 * screen with RESULT_OK, and a ResultSave is attached when the child returned one.
 */
package com.velsalia.mobile.alpha.sales.input.paymentinput

import android.content.Intent
import android.os.Bundle
import app.ui.callbacks.ClickListener
import agentcode.ActionCallback
import app.callback.ActionDispatcher
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.save.dialog.ResultSave
import app.sales.dispatch.SalesActionHandler
import app.sales.invoicereturn.LambdaObserver
import app.sales.receipt.PaymentInputCallback
import app.sales.receipt.PaymentInputDialogOpener
import app.sales.receipt.PaymentInputErrorHandler
import app.sales.receipt.PaymentInputResultHandler
import app.sales.receipt.SalesReceiptViewModel
import app.approval.ui2.ScreenEventHandler
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.sales.R
import com.velsalia.mobile.alpha.sales.databinding.ActivityCreateAndSaveSalesPaymentInputBinding
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.attachment.asAttachmentParamParcel
import com.velsalia.mobile.core.repository.customer.model.CustomerListModel
import com.velsalia.mobile.core.repository.sales.model.SalesSaveModel
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.longArrayIntent
import com.velsalia.mobile.core.utlis.extension.serializableIntent
import com.velsalia.mobile.core.utlis.extension.setFitToSystemBar
import com.google.android.material.internal.EdgeToEdgeUtils

class SalesCreateAndSavePaymentInputActivity : BaseActivity() {
    val viewModel by viewModels<SalesReceiptViewModel>()

    lateinit var binding: ActivityCreateAndSaveSalesPaymentInputBinding

    /**
     * This extra and the customer extra are required, because onCreate dereferences both with !!
     * and throws when either is missing.
     */
    private val salesSaveParam by serializableIntent<SalesSaveModel>("EXTRA_SALES_SAVE")
    private val customerParam by serializableIntent<CustomerListModel>("EXTRA_CUSTOMER")
    private val deletedAttachmentIdList by longArrayIntent("DELETE_ATTACHMENT_ID_LIST")

    /**
     * Only request 200 is handled. A RESULT_OK finishes with no data. A 9999 finishes with the
     * child's ResultSave, which may be null. Any other code leaves the screen open.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            200 -> {
                when (resultCode) {
                    RESULT_OK -> {
                        finishWithResult(null)
                    }

                    9999 -> {
                        val saveResult: ResultSave? = data?.getParcelableExtra("EXTRA_SALES_RECEIPT_SAVE_RESULT")
                        finishWithResult(saveResult)
                    }
                }
            }
        }
    }

    /**
     * Whatever the input, the caller gets RESULT_OK. For example, a non-null ResultSave yields an
     * intent that carries it under EXTRA_SALES_RECEIPT_SAVE_RESULT, while null yields
     * setResult(RESULT_OK, null).
     */
    fun finishWithResult(saveResult: ResultSave?) {

        val intent = if (saveResult != null) {
            Intent().apply {
                putExtra("EXTRA_SALES_RECEIPT_SAVE_RESULT", saveResult)
            }
        } else {
            null
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        EdgeToEdgeUtils.applyEdgeToEdge(window, true)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_and_save_sales_payment_input)

        viewModel.apply {
            // A missing extra fails here with a NullPointerException before any view is set up.
            val salesSave = salesSaveParam!!
            val customer = customerParam!!
            salesSaveModel = salesSave
            this.customer.value = customer
            // falls back to the first branch when the saved branch is not in the list
            val branchList = StaticData.branchSelectionListWithoutSuspended
            // For example, if the saved branchId is 5 and no listed branch has id 5, the first
            // branch is chosen. If the list is empty, branchList[0] throws
            // IndexOutOfBoundsException.
            selectedBranch.value = branchList.find { it.id == salesSave.branchId }
                ?: branchList[0]

            // This is called once the save model, customer and branch above are assigned.
            loadCreditAndBalance()

            // The error list starts empty rather than null.
            mutableErrorMessage.value = emptyList()
            // orEmpty turns a null into an empty list, so the stored pair never holds a null list.
            mutableAttachmentResult.value = Pair(salesSave.attachmentParam.orEmpty().asAttachmentParamParcel(), false)
        }

        binding.root.setFitToSystemBar()

        binding.let { salesReceiptCreateAndSaveBinding ->
            salesReceiptCreateAndSaveBinding.lifecycleOwner = this
            salesReceiptCreateAndSaveBinding.viewModel = viewModel
            salesReceiptCreateAndSaveBinding.paymentTitle = resources.getString(R.string.sales_payment_input_title)

            // The combined input field accepts at most 30 characters.
            salesReceiptCreateAndSaveBinding.inputFieldCombination.setMaximumLength(30)
            salesReceiptCreateAndSaveBinding.appBar.setPaddingTop(24)
            salesReceiptCreateAndSaveBinding.appBar.listener = ActionCallback(this, 8)
            // The left half picks the payment method, the right half the cash/bank account.
            salesReceiptCreateAndSaveBinding.dropSelectDouble.listener = object : ClickListener {
                val pickers = ActionDispatcher(this@SalesCreateAndSavePaymentInputActivity, 8)
                override fun onClickLeft(onSelected: (String?) -> Unit) = pickers.onOpen()
                override fun onClickRight(onSelected: (String?) -> Unit) = pickers.onClose()
            }

            salesReceiptCreateAndSaveBinding.button.clicks { viewModel.onSaveClick(this) }

            // The FAB listener is a reference to onConfirm on a new dispatcher created with code
            // 7.
            salesReceiptCreateAndSaveBinding.inputFieldCombination.onFabListener = ActionDispatcher(
                this,
                7
            )::onConfirm

            // When editing is not allowed, the date select is disabled. Its select listener is
            // still attached below.
            val isAllowEditDate = StaticData.isUserAllowEditSalesReceiptDate
            if (!isAllowEditDate) {
                salesReceiptCreateAndSaveBinding.dropSelectBasicAlt.setSelectEnabled(false)
            }

            // The date select is the binding's second basic select (it shows the transaction date), the
            // branch select its first.
            salesReceiptCreateAndSaveBinding.dropSelectBasicAlt.selectListener = PaymentInputDialogOpener(this, 0)
            salesReceiptCreateAndSaveBinding.dropSelectBasic.selectListener = PaymentInputDialogOpener(this, 1)

            salesReceiptCreateAndSaveBinding.imageButton.clicks {
                // Passes the selected branch's name, or null when no branch is selected.
                viewModel.onPaymentMethodClick(viewModel.selectedBranch.value?.name)
            }

            // The attachment view receives the deleted ids only when the intent supplied at least
            // one.
            if (deletedAttachmentIdList.toList().isNotEmpty()) {
                binding.attachment.setAttachmentDeletedList(
                    deletedAttachmentIdList.toList()
                )
            }

            // Inside this apply, a bare this is the view model. So PaymentInputCallback,
            // ScreenEventHandler and the second argument of PaymentInputErrorHandler receive the
            // view model, while the qualified this@ references pass the activity.
            viewModel.apply {
                balance.output.observe(this@SalesCreateAndSavePaymentInputActivity, LambdaObserver(5, PaymentInputResultHandler(this@SalesCreateAndSavePaymentInputActivity, 0)))
                // The price field's own value stream is observed, not a view model field.
                binding.inputFieldPrice.getValueNew().observe(this@SalesCreateAndSavePaymentInputActivity, LambdaObserver(5, PaymentInputCallback(this, 0)))

                selectedPaymentMethod.observe(this@SalesCreateAndSavePaymentInputActivity, LambdaObserver(5, PaymentInputCallback(this, 1)))
                balance.observeBoth(this@SalesCreateAndSavePaymentInputActivity, ScreenEventHandler(this, 29))

                validationError.observe(this@SalesCreateAndSavePaymentInputActivity, LambdaObserver(5, PaymentInputResultHandler(this@SalesCreateAndSavePaymentInputActivity, 1)))

                // changeAmount and cashReceived go through EventObserver, and both use
                // PaymentInputErrorHandler with different indexes.
                changeAmount.observe(this@SalesCreateAndSavePaymentInputActivity, EventObserver(PaymentInputErrorHandler(this@SalesCreateAndSavePaymentInputActivity, this, 0)))

                loading.observe(this@SalesCreateAndSavePaymentInputActivity, EventObserver(PaymentInputResultHandler(this@SalesCreateAndSavePaymentInputActivity, 2)))

                cashReceived.observe(this@SalesCreateAndSavePaymentInputActivity, EventObserver(PaymentInputErrorHandler(this@SalesCreateAndSavePaymentInputActivity, this, 1)))
                saveResult.observe(this@SalesCreateAndSavePaymentInputActivity, LambdaObserver(5, PaymentInputResultHandler(this@SalesCreateAndSavePaymentInputActivity, 3)))
                // Errors are routed to SalesActionHandler with code 10, and the activity is passed
                // as both of its other arguments.
                errorMessage.observe(this@SalesCreateAndSavePaymentInputActivity, LambdaObserver(5, SalesActionHandler(10, this@SalesCreateAndSavePaymentInputActivity, this@SalesCreateAndSavePaymentInputActivity)))
            }
        }
    }

    companion object {
        const val RESULT_OK_CODE = 0
    }
}
