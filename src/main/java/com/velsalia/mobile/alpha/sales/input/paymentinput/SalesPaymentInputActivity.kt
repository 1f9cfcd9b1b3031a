package com.velsalia.mobile.alpha.sales.input.paymentinput

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.sales.R
import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesPaymentInputBinding
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.sales.model.SalesResultSaveModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.boolIntent
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.setFitToSystemBar
import app.save.dialog.ResultSave
import app.callback.ActionDispatcher
import app.sales.dispatch.SalesActionHandler
import app.sales.receipt.ErrorHandler
import app.sales.receipt.PaymentResultHandler
import app.sales.receipt.PickerLauncher
import app.sales.receipt.SalesReceiptViewModel2
import app.ui.callbacks.Action2
import com.velsalia.mobile.core.repository.sales.model.SalesResultPaymentModel
import listener.OnSelectionListener
import java.math.BigDecimal
import com.google.android.material.internal.EdgeToEdgeUtils

class SalesPaymentInputActivity : BaseActivity() {

    val fromNewSales by boolIntent("INTENT_KEY_FROM_NEW_SALES", false)

    val viewModel by viewModels<SalesReceiptViewModel2>()

    lateinit var binding: ActivitySalesPaymentInputBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        EdgeToEdgeUtils.applyEdgeToEdge(window, true)
        super.onCreate(savedInstanceState)
        // The extra must hold a SalesResultSaveModel; a missing extra makes this cast throw.
        val salesResult = (intent.getSerializableExtra("INTENT_KEY") as SalesResultSaveModel).apply {
            viewModel.salesResultModel = this
        }
        val branchList = StaticData.branchSelectionListWithoutSuspended
        // Fall back to the first branch when the saved branch is not available
        viewModel.branches.value = branchList.firstOrNull {
            it.id == salesResult.branchId
        } ?: branchList[0]

        viewModel.paymentList.value = listOf()
        viewModel.loadCreditAndCashBank()

        binding = DataBindingUtil.setContentView<ActivitySalesPaymentInputBinding>(
            this, R.layout.activity_sales_payment_input
        ).apply {
            lifecycleOwner = this@SalesPaymentInputActivity
            viewModel = this@SalesPaymentInputActivity.viewModel
            keyword = resources.getString(R.string.sales_payment_input_keyword)
            itemInput.setMaximumLength(30)
        }
        // A new receipt's attachments start empty; the save uploads them under the receipt ("SPY").
        SalesActionHandler(12, this, this).invoke(emptyList<Any>())

        viewModel.expandInputAction.observe(this) {
            handleProgress(it, viewModel)
        }

        viewModel.paymentInput.run {
            output.observe(this@SalesPaymentInputActivity) {
                setRatio(it)
            }


            binding.coreAmount.getValueNew().observe(this@SalesPaymentInputActivity) {
                viewModel.paymentInput.setInput(it)
            }

            viewModel.selectedPaymentMethod.observe(this@SalesPaymentInputActivity) {
                viewModel.updatePayment(it)
            }

            observeBoth(this@SalesPaymentInputActivity) { _, _ ->
                viewModel.calculatePayment()
            }
        }

        viewModel.event.observe(this, EventObserver {
            selectReceiptType(it)
        })

        viewModel.message.observe(this, EventObserver {
            showErrorDialog(it, viewModel)
        })


        viewModel.loading.observe(this) {
            showLoading(it)
        }

        viewModel.mutableDismiss.observe(this) {
            showDismissDialog(it)
        }


        binding.root.setFitToSystemBar()
        binding.appBar.setPaddingTop(24)
        // Back goes through the dispatcher so registered back callbacks run before the activity
        // finishes.
        binding.appBar.setListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // The left half picks the payment method, the right half the cash/bank account.
        binding.dateRangeSelect.setListener {
            if (it == 0) ActionDispatcher(this, 9).onOpen() else ActionDispatcher(this, 9).onClose()
        }

        // Forces every binding expression to be evaluated again, so validation state is refreshed
        // on submit.
        binding.saveButton.clicks {
            binding.invalidateAll()
            viewModel.saveReceipt(binding.attachmentView)
        }

        binding.itemInput.inputListener = OnSelectionListener {
            binding.validateThis()
        }

        if (!StaticData.isUserAllowEditSalesReceiptDate) {
            binding.accountSelect.setSelectEnabled(false)
        }
        binding.accountSelect.inputListener = OnSelectionListener {
            selectAccountSelect()
        }
        binding.customerSelect.selectListener = Action2 {
            selectCustomer()
        }

        // Collapsing takes the same path as the app bar back action.
        binding.closeButton.clicks {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Two exits: request 200 with RESULT_OK finishes without data, and result 9999 from any
     * request forwards the save result. RESULT_OK is -1, so at most one branch runs.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 200 && resultCode == RESULT_OK) {
            finishWithResult(null)
        }
        if (resultCode == 9999) {
            val resultSave =
                data?.getParcelableExtra<ResultSave>("EXTRA_SALES_RECEIPT_SAVE_RESULT")
            finishWithResult(resultSave)
        }
    }

    /**
     * A null result gives plain RESULT_OK. Otherwise the result goes back with code 9999 under the
     * same extra key that handleResult reads, so a caller can handle both cases the same way.
     */
    fun finishWithResult(resultSave: ResultSave?) {
        if (resultSave == null) {
            setResult(RESULT_OK)
        } else {
            val intent = Intent()
            intent.putExtra("EXTRA_SALES_RECEIPT_SAVE_RESULT", resultSave)
            setResult(9999, intent)
        }
        finish()
    }

    /** The credit load posts true when it starts and false when it ends. */
    private fun handleProgress(event: Event<Boolean>?, viewModel: SalesReceiptViewModel2) {
        showLoading(event?.peekContent() == true)
    }

    /** The amount the payment input answers is shown in the amount field. */
    private fun setRatio(amount: BigDecimal?) {
        amount?.let { binding.coreAmount.setValueNew(it) }
    }

    /** The cheque field's input re-evaluates the binding, so its validation state is refreshed. */
    private fun ActivitySalesPaymentInputBinding.validateThis() = invalidateAll()

    /** A saved receipt: an approved one opens the receipt, an unapproved one closes with it. */
    private fun selectReceiptType(result: SalesResultPaymentModel) {
        PaymentResultHandler(this, 2).invoke(result)
    }

    /** A failed credit and cash bank load: its dialog, whose close loads again. */
    private fun showErrorDialog(error: Throwable, viewModel: SalesReceiptViewModel2) {
        ErrorHandler(this, viewModel, 0).invoke(error)
    }

    /** A failed save, shown once: its dialog, whose retry saves again. */
    private fun showDismissDialog(failure: Event<Throwable>) {
        failure.contentIfNotHandled?.let { ErrorHandler(this, viewModel, 1).invoke(it) }
    }

    /** The receipt date field's select half opens the receipt date picker. */
    private fun selectAccountSelect() {
        PickerLauncher(this, 0).perform()
    }

    /** The branch field opens the branch picker. */
    private fun selectCustomer() {
        PickerLauncher(this, 1).perform()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
