/*
 * Collects and submits a money return for a sales return, then hands off to the success screen.
 * onCreate seeds SyreRiaViewModel from one of three mutually exclusive extras: a saved return
 * model, or an outstanding filter that either fetches invoices or carries already picked ones. It
 * then loads the customer's latest cash bank and wires observers and click handlers. The viewModel
 * owns the shared state and the disposables, while the activity pushes values in and reacts to its
 * loading, dismiss and result events. A saved return launches SuccessSyreRiaActivity under
 * RESULT_SAVE_RETURN, and that screen's RESULT_OK closes this one with RESULT_OK too.
 */
package com.velsalia.mobile.alpha.salesreturn.syreria

import app.ui.base.showLoadingDialog
import app.ui.base.hideLoadingDialog
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseActivity
import app.ui.callbacks.Action2
import app.ui.callbacks.ClickListener
import com.velsalia.mobile.alpha.salesreturn.R
import com.velsalia.mobile.alpha.salesreturn.databinding.ActivitySyreRiaBinding
import com.velsalia.mobile.component.InputFieldPriceNewUi
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.navigator.model.SyreRiaExtraDomain
import com.velsalia.mobile.core.repository.sales.SalesRepository
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceFilterModel
import com.velsalia.mobile.core.repository.sales.model.asSalesInvoice
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnResultSaveModel
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.setFitToSystemBar
import app.syreria.SyreRiaExtraData
import app.syreria.SyreRiaViewModel
import app.syreria.SyreRiaDialogOpener
import util.toArrayList
import com.google.android.material.internal.EdgeToEdgeUtils

class SyreRiaActivity : BaseActivity() {

    lateinit var binding: ActivitySyreRiaBinding
    val viewModel: SyreRiaViewModel by viewModels()

    /**
     * Only the success screen's OK under RESULT_SAVE_RETURN closes this screen; any other result
     * leaves it open.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RESULT_SAVE_RETURN && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        EdgeToEdgeUtils.applyEdgeToEdge(window, true)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_money_return)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        binding.setRemark(resources.getString(R.string.label_money_return))
        binding.inputFieldCombination.setMaximumLength(30)
        val branchList = StaticData.branchSelectionListWithoutSuspended

        // The else-if order gives INTENT_KEY precedence, and with none of these extras the
        // viewModel keeps its defaults. In every branch, a branch id that is not in the list falls
        // back to the first listed branch.
        if (intent.hasExtra(EXTRA_INTENT_KEY)) {
            val extraData = intent.getSerializableExtra(EXTRA_INTENT_KEY) as SalesReturnResultSaveModel
            viewModel.salesResultModel = extraData
            val selectedBranch = branchList.firstOrNull { it.id == extraData.branchId } ?: branchList[0]
            viewModel.syreRiaInputView.value = selectedBranch
            // Kept so the cash bank lookup below still has a customer id when dateInput stays
            // null.
            viewModel.savedId = extraData.customer.id.orZero()
        } else if (intent.hasExtra("EXTRA_FROM_SALES_OUTSTANDING")) {
            // In both outstanding flows the price field is locked and the amount is fixed to the
            // saved return's total, so submit starts enabled.
            InputFieldPriceNewUi.applyEnabledNoStrike(binding.inputFieldPrice, false)
            viewModel.isSubmitEnabled.value = true
            viewModel.amountErrorText.value = app().contextLanguage.getString(R.string.empty_amount_used_available_value)
            val extraData = intent.getSerializableExtra("EXTRA_FROM_SALES_OUTSTANDING") as SyreRiaExtraDomain
            viewModel.dateInput.value = extraData
            viewModel.salesResultModel = extraData.salesReturnSaveModel
            // The invoice request is added to the viewModel's disposables, and loading is shown
            // from subscribe until the request finishes or fails.
            viewModel.compositeDisposable.add(
                SalesRepository.getInvoiceListForPayment(
                    SalesInvoiceFilterModel(
                        overDue = viewModel.dateInput.value?.overdue,
                        outstanding = viewModel.dateInput.value?.outstanding,
                        customerId = viewModel.dateInput.value?.customer?.id,
                        branchId = viewModel.dateInput.value?.branchId,
                        onlyShowDueDateInSevenDays = viewModel.dateInput.value?.onlyShowDueDateInSevenDays
                    )
                )
                    .doOnSubscribe { viewModel.postLoadingEvent(true) }
                    .doFinally { viewModel.postLoadingEvent(false) }
                    .subscribe({ payment ->
                        viewModel.salesInvoice.postValue(ArrayList(payment))
                    }, { error -> viewModel.postError(error) })
            )
            viewModel.amountPair.setInput(extraData.salesReturnSaveModel.totalAmount)
            val selectedBranch = branchList.firstOrNull { it.id == extraData.branchId } ?: branchList[0]
            viewModel.syreRiaInputView.value = selectedBranch
        } else if (intent.hasExtra("EXTRA_FROM_PICK_OUTSTANDING")) {
            InputFieldPriceNewUi.applyEnabledNoStrike(binding.inputFieldPrice, false)
            viewModel.isSubmitEnabled.value = true
            viewModel.amountErrorText.value = getString(R.string.empty_amount_used_available_value)
            val extraData = intent.getSerializableExtra("EXTRA_FROM_PICK_OUTSTANDING") as SyreRiaExtraDomain
            viewModel.dateInput.value = extraData
            viewModel.salesResultModel = extraData.salesReturnSaveModel
            // Picked invoices arrive in the extra, so no request is made and loading is closed
            // directly.
            viewModel.salesInvoice.value = extraData.selectedInvoice.map {
                it.asSalesInvoice()
            }.toArrayList()
            viewModel.postLoadingEvent(false)
            viewModel.amountPair.setInput(extraData.salesReturnSaveModel.totalAmount)
            val selectedBranch = branchList.firstOrNull { it.id == extraData.branchId } ?: branchList[0]
            viewModel.syreRiaInputView.value = selectedBranch
        }

        // Both flags depend only on whether each extra exists, not on its value.
        viewModel.isRefunding = intent.hasExtra("EXTRA_FROM_SALES_RETURN_INPUT")
        viewModel.isPrinting = intent.hasExtra("EXTRA_FROM_SALES_RETURN_DETAIL")

        // Runs after the extra branches, so it overrides any branch chosen there, and it hides the
        // branch picker so the branch cannot be changed.
        if (viewModel.isRefunding) {
            val branchId = intent.getLongExtra("EXTRA_FROM_SALES_RETURN_INPUT", 0L)
            val selectedBranch = StaticData.branchSelectionListWithoutSuspended.first { it.id == branchId }
            viewModel.syreRiaInputView.value = selectedBranch
            binding.dropSelectBasicOther.visibility = View.GONE
        }

        // The customer id comes from dateInput when an outstanding flow set it, and from savedId
        // otherwise. Failures are only printed, which leaves the payment method and cash account
        // unset.
        viewModel.compositeDisposable.add(
            SalesRepository.getLatestCashBank(viewModel.dateInput.value?.customer?.id ?: viewModel.savedId)
                .doOnSubscribe { viewModel.postLoadingEvent(true) }
                .doFinally { viewModel.postLoadingEvent(false) }
                .subscribe({ payment ->
                    // The customer's last cash bank is the one selected.
                    viewModel.selectedCashBank = payment
                    viewModel.syreRiaSelectedPaymentMethodView.postValue(payment.name)
                    // The save needs the matching active cash account (none before the customer's first receipt).
                    viewModel.syreRiaInput.postValue(StaticData.glAccountActive.find { it.id == payment.id })
                }, { error -> error.printStackTrace() })
        )

        viewModel.selectedDate.value = Unit

        // Builds the hint by replacing %s in amountErrorText with the formatted amount. For
        // example, an amount of 1500 puts the formatCurrency text for 1500 where %s stood. A null
        // hint gives an empty text.
        viewModel.amountPair.input.observe(this) { amount ->
            binding.textView1.text = viewModel.amountErrorText.value?.replace("%s", amount.formatCurrency()).orEmpty()
        }

        binding.inputFieldPrice.getValueNew().observe(this) { amount ->
            viewModel.amountValue = amount
            // The typed amount is the one the refund saves.
            viewModel.amountPair.setInput(amount)
        }

        // Submit becomes enabled only once a payment method is non-null, and postValue applies the
        // change asynchronously.
        viewModel.selectedPaymentMethod.observe(this) {
            viewModel.isSubmitEnabled.postValue(it != null)
        }

        viewModel.dismissEventView.observe(this, EventObserver {
            hideLoadingDialog()
        })

        viewModel.loadingEventView.observe(this, EventObserver {
            showLoadingDialog()
        })

        // The third value is true only when an outstanding flow set dateInput.
        viewModel.resultEventView.observe(this, EventObserver {
            val successIntent = Intent(this, SuccessSyreRiaActivity::class.java)
            successIntent.putExtra(
                "EXTRA_DATA_MONEY_RETURN",
                SyreRiaExtraData(
                    viewModel.amountPair.input.value,
                    viewModel.amountValue,
                    viewModel.dateInput.value != null
                )
            )
            // RESULT_SAVE_RETURN ties the success screen's answer to handleResult above.
            startActivityForResult(successIntent, RESULT_SAVE_RETURN)
        })

        viewModel.selectedDateView.observe(this) {
            binding.dropSelectBasic.setText(viewModel.selectedDateText)
        }

        binding.root.setFitToSystemBar()
        binding.appBar.listener = {
            onBackPressed()
        }
        binding.appBar.setPaddingTop(24)

        binding.imageButton.clicks {
            viewModel.checkItem()
        }

        // The customer and cash bank inputs share the same callback
        binding.dropSelectDouble.listener = object : ClickListener {
            // Tapping either side disables submit, and only a later selectedPaymentMethod change
            // re-enables it.
            override fun onClickLeft(onSelected: (String?) -> Unit) {
                viewModel.isSubmitEnabled.postValue(false)
            }

            override fun onClickRight(onSelected: (String?) -> Unit) {
                viewModel.isSubmitEnabled.postValue(false)
            }
        }

        binding.button.clicks {
            viewModel.submit()
        }

        binding.dropSelectBasic.selectListener = Action2 {
            SyreRiaDialogOpener(this, 1).perform()
        }

        // Editing the combination field, which is capped at 30 characters above, also disables
        // submit.
        binding.inputFieldCombination.callback = {
            viewModel.isSubmitEnabled.postValue(false)
        }

        binding.dropSelectBasicOther.selectListener = Action2 {
            viewModel.isSubmitEnabled.postValue(false)
            // A null result or an id not found in viewModel.branches falls back to that list's
            // first branch, or to null if the list is empty.
            BranchListDialog.newInstance(
                branchOnly = true,
                excludeSuspended = true,
                branchList = viewModel.branches
            ) { data ->
                viewModel.syreRiaInputView.value = viewModel.branches.firstOrNull {
                    it.id == data?.id
                } ?: viewModel.branches.firstOrNull()
            }.show(supportFragmentManager, BranchListDialog.TAG_USAGE)
        }

        if (!StaticData.isUserAllowEditSalesReceiptDate) {
            binding.dropSelectBasic.updateTextState(false, false)
        }
    }

    companion object {
        private const val EXTRA_INTENT_KEY = "INTENT_KEY"

        /**
         * Request code shared by startActivityForResult and handleResult.
         */
        private const val RESULT_SAVE_RETURN = 200

        const val DEFAULT_FLAGS = 0
    }

}
