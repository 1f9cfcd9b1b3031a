/*
 * Backs the screen where a sale is paid and saved together with a receipt. loadCreditAndBalance
 * fills the customer's existing credit, the sale's calculated total and the cash account from
 * three repository calls. updatePaymentStatus adds the typed amount to that credit and shows
 * either the amount still due or the change. saveSalesReceipt builds a SalesSaveReceiptModel from
 * salesSaveModel and the screen fields, then saves it. grandTotal and balance.input are set by the
 * load and read by the status and save paths, so those results only hold once the load has
 * succeeded. Several public LiveData carry something other than their name says, so observers must
 * go by the backing field.
 */
package app.sales.receipt

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velsalia.mobile.core.repository.customer.model.CustomerListModel
import androidx.lifecycle.map

import com.velsalia.mobile.component.attachment.multi.MultiAttachment
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.GlAccountCashList
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam
import com.velsalia.mobile.core.repository.sales.SalesCalculateHeaderRepository
import com.velsalia.mobile.core.repository.sales.SalesRepository
import com.velsalia.mobile.core.repository.sales.model.SalesResultSaveModel
import com.velsalia.mobile.core.repository.sales.model.SalesSaveModel
import com.velsalia.mobile.core.repository.sales.model.SalesSaveReceiptModel
import com.velsalia.mobile.alpha.sales.input.paymentinput.SalesCreateAndSavePaymentInputActivity
import com.velsalia.mobile.core.utlis.CombinedLiveData
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.core.utlis.extension.asDateShortString
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.getBigDecimal
import com.velsalia.mobile.core.utlis.extension.getLocalDate
import com.velsalia.mobile.core.utlis.extension.orNoTime
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.velsalia.mobile.core.utlis.extension.withDot

import app.ui.base.FilterSelectionViewModel
import core.livedata.TwoWayLiveData

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.plusAssign

import java.math.BigDecimal
import java.util.ArrayList

import org.threeten.bp.LocalDate

class SalesReceiptViewModel : FilterSelectionViewModel() {

    /**
     * Must be assigned before loadCreditAndBalance or saveSalesReceipt runs, since both read it
     * and an unassigned lateinit throws.
     */
    lateinit var salesSaveModel: SalesSaveModel

    /** The customer the receipt is for (the screen shows the name). */
    val customer = MutableLiveData<CustomerListModel>()

    // Example text shown as hint for the amount input
    val receiptAmount = MutableLiveData("Ex: " + StaticData.currencySymbol.withDot() + " 88.888")
    /**
     * Filled with the customer's existing credit by loadCreditAndBalance.
     */
    internal val _dueAmount = MutableLiveData<BigDecimal>()
    val dueAmount: LiveData<BigDecimal> = _dueAmount
    @JvmField
    var grandTotal = BigDecimal.ZERO
    internal val _paidAmount = MutableLiveData<BigDecimal>()
    @JvmField
    val paidAmount: LiveData<BigDecimal> = _paidAmount

    /**
     * selectedPaymentMethod starts at the first configured method, or at null when
     * StaticData.paymentMethod is empty.
     */
    val paymentMethods = MutableLiveData(StaticData.paymentMethod)
    @JvmField
    val selectedPaymentMethod = MutableLiveData(paymentMethods.value.orEmpty().firstOrNull())

    @JvmField
    val selectedCashAccount = MutableLiveData<GlAccountCashList>()
    /**
     * After the load, its input holds the customer's existing credit, which the status and save
     * paths treat as money already available.
     */
    val balance = TwoWayLiveData(MutableLiveData(BigDecimal.ZERO), MutableLiveData(BigDecimal.ZERO))
    /**
     * Written only by updatePaymentStatus as credit plus typed amount, and read back by
     * saveSalesReceipt.
     */
    val totalPaid = MutableLiveData(BigDecimal.ZERO)
    @JvmField
    val reference = MutableLiveData("")
    @JvmField
    val formattedTotalPaid = totalPaid.map { it?.formatCurrency() }


    @JvmField
    val statusTextRes = MutableLiveData(R.string.change)
    @JvmField
    val statusColorRes = MutableLiveData(R.color.green)
    val statusText = MutableLiveData("")

    /** The loading flag of the balance load and the save, which the screen reads under this name. */
    internal val _loading = MutableLiveData<Boolean>()
    val validationError: LiveData<Boolean> = _loading
    /** A failed balance load: its dialog closes the screen. */
    private val _changeAmount = MutableLiveData<Event<Throwable>>()
    val changeAmount: LiveData<Event<Throwable>> = _changeAmount
    /** A failed save: a serial-number failure lists the items, any other shows its message. */
    internal val _cashReceived = MutableLiveData<Event<Throwable>>()
    val cashReceived: LiveData<Event<Throwable>> = _cashReceived

    /** The saved sale with its receipt history, which decides where the screen goes next. */
    private val _saved = MutableLiveData<Event<SalesResultSaveModel>>()
    val loading: LiveData<Event<SalesResultSaveModel>> = _saved

    /**
     * Holds the typed receipt amount as a BigDecimal despite its name.
     */
    val receiptAmountText = MutableLiveData(BigDecimal.ZERO)
    val formattedReceiptText = receiptAmountText.map { it?.formatCurrency() }
    /** The typed-amount rows show once an amount other than zero is typed. */
    @JvmField
    val inputAmountHint = receiptAmountText.map { it.isNotZeroOrNull() }
    /** The item names a serial-number save failure lists. */
    @JvmField
    val attachmentList = MutableLiveData<ArrayList<String>>(arrayListOf())

    /**
     * True only with a cash account picked and credit plus typed amount above zero. For example,
     * credit 0 with typed 0 gives false, and credit 0 with typed 10 gives true once an account is
     * set.
     */
    @JvmField
    val canSave = CombinedLiveData.fromThree(
        selectedCashAccount, balance.input, receiptAmountText
    ) { cashAccount, currentBalance, inputAmount ->
        cashAccount != null && (currentBalance.orZero() + inputAmount.orZero()) > BigDecimal.ZERO
    }

    /** The attachments to upload and whether their upload has run (the screen's upload task). */
    val mutableAttachmentResult = MutableLiveData<Pair<List<AttachmentParam>, Boolean>>()
    /**
     * attachmentResult and saveResult are two names for the same LiveData.
     */
    val attachmentResult: LiveData<Pair<List<AttachmentParam>, Boolean>> = mutableAttachmentResult
    val saveResult: LiveData<Pair<List<AttachmentParam>, Boolean>> = mutableAttachmentResult

    // Payment Method Fields
    @JvmField val chequeNumber = MutableLiveData<String>()
    /**
     * Defaults to today, and is overwritten from salesSaveModel when the sale has detail items.
     */
    val chequeDate = MutableLiveData(LocalDate.now())
    @JvmField
    val formattedChequeDate = chequeDate.map {
        it?.asDateShortString()
    }

    @JvmField
    val paymentMethodDisplay = selectedPaymentMethod.map {
        it?.description
    }
    /**
     * Sent as the payment date, with today used if it is ever null.
     */
    val transactionDate = MutableLiveData(LocalDate.now())
    @JvmField
    val formattedTransactionDate = transactionDate.map {
        it?.asDateShortString()
    }

    /**
     * When no branch is picked, the payment branch falls back to the sale's own branch.
     */
    val selectedBranch = MutableLiveData<BranchSelectionModel?>()

    /**
     * Shared by the expand toggle and the save result, so a save also changes whether the rows
     * show.
     */
    private val _isSaved = MutableLiveData(false)
    /** The same flag as the expand button's toggle writes it (the screen's click handler). */
    @JvmField
    val mutableIsSaved: MutableLiveData<Boolean> = _isSaved
    @JvmField
    val isSaved: LiveData<Boolean> = _isSaved

    /** The sale's attachments that the attachment view shows. */
    val mutableErrorMessage = MutableLiveData<List<AttachmentParam>>()
    val errorMessage: LiveData<List<AttachmentParam>> = mutableErrorMessage

    // Copies each attachment with the given key and id
    fun applyParams(list: List<AttachmentParam>?, key: String?, id: Long?): List<AttachmentParam> =
        list?.map { it.copy(transactionType = key ?: it.transactionType, transactionId = id.orZero()) } ?: emptyList()

    /**
     * Zips the header calculation, which is turned into a Single by firstOrError, with the
     * existing-credit and latest-cash-bank lookups. All three must succeed, or a single error goes
     * to changeAmount. A null customer id is sent as 0.
     */
    fun loadCreditAndBalance() {
        val cusId = salesSaveModel.customerId ?: 0L
        disposables += Single.zip(
            SalesCalculateHeaderRepository.calculateHeader(salesSaveModel).firstOrError(),
            SalesRepository.getExistingCredit(cusId),
            SalesRepository.getLatestCashBank(cusId)
        ) { calHeader, creditModel, cashBankModel ->
            calHeader to (creditModel to cashBankModel)
        }.threadIO().doOnSubscribe { _loading.value = true }.doFinally { _loading.value = false }
            .subscribe({ modelResult ->
                val calResult = modelResult.first
                // The pair of credit model and cash-bank model, in that order.
                val creditCashBank = modelResult.second
                val balanceValue = creditCashBank.first

                _dueAmount.value = balanceValue.existingCredit
                // The credit also becomes the balance input, so credit 30 means 30 already counts
                // towards the total.
                balance.setInput(balanceValue.existingCredit)
                grandTotal = calResult.totalAmount
                _paidAmount.value = calResult.totalAmount

                // With no detail items, the cash account is looked up among the active accounts by
                // the latest cash-bank id and is null when none matches. Otherwise the account,
                // cheque fields and reference are restored from salesSaveModel.
                if (salesSaveModel.detailItem.isEmpty()) {
                    selectedCashAccount.value =
                        StaticData.glAccountActive.find { it.id == creditCashBank.second.id }
                } else {
                    selectedCashAccount.value = salesSaveModel.selectedCashAccount
                    chequeDate.value = salesSaveModel.chequeDate.orNoTime()
                    chequeNumber.value = salesSaveModel.chequeNo.orEmpty()
                    reference.value = salesSaveModel.reference.orEmpty()
                }

            }, { error ->
                _changeAmount.value = Event(error)
            })
    }

    /** The save button: saves the sale with its receipt and the picked attachments. */
    fun onSaveClick(activity: SalesCreateAndSavePaymentInputActivity) {
        saveSalesReceipt(activity.binding.attachment)
    }

    /** The expand button shows or hides the payment rows and attachments (isSaved holds it). */
    fun onPaymentMethodClick(branchName: String?) {
        _isSaved.value = _isSaved.value != true
    }

    /**
     * Reads totalPaid as left by updatePaymentStatus, so calling that first keeps the recorded
     * amounts current.
     */
    fun saveSalesReceipt(attachmentParam: MultiAttachment) {
        val paid = totalPaid.getBigDecimal()
        val currentBalance = balance.input.value.orZero()
        // The credit alone falls short of the sale, for example credit 30 against a total of 100.
        val isInsufficient = currentBalance < grandTotal

        val receiptInputAmount = receiptAmountText.getBigDecimal()
        val isPaymentValid = receiptInputAmount.isNotZeroOrNull()
        val paymentMethodType = selectedPaymentMethod.value?.name.orEmpty()
        val isCashOther = paymentMethodType == "CASH_OTHER"

        // The paid amount is capped at the total, so 120 paid on a total of 100 records 100.
        val recordedPaid = paid.min(grandTotal)
        var balanceDue = BigDecimal.ZERO
        // balanceDue is the lesser of the shortfall and the typed amount. With total 100 and
        // credit 30, the shortfall is 70. Typing 50 gives 50, and typing 90 gives 70.
        if (currentBalance < grandTotal) {
            val deficit = grandTotal - currentBalance
            balanceDue = if (deficit > receiptInputAmount) receiptInputAmount else deficit
        }

        var chequeNo: String? = null
        var chequeDate: LocalDate? = null
        // Cheque number and date are only sent for BANK_CHEQUE and are null for every other
        // method.
        if (paymentMethodType == "BANK_CHEQUE") {
            chequeNo = this.chequeNumber.getString()
            chequeDate = this.chequeDate.getLocalDate()
        }

        val totalPaidString: BigDecimal
        // CASH_OTHER with a shortfall sends the credit, for example 30. CASH_OTHER without a
        // shortfall sends the capped paid amount. Every other method ends with the credit, because
        // both arms of the equality check give the same value when they match.
        if (isCashOther && isInsufficient) {
            totalPaidString = currentBalance
        } else if (isCashOther) {
            totalPaidString = recordedPaid
        } else {
            totalPaidString = if (grandTotal == currentBalance) grandTotal else currentBalance
        }

        // hasAttachment comes from the previous upload result, while paymentHasAttachment comes
        // from the attachment view's current list.
        val hasAttachment = !attachmentResult.value?.first.orEmpty().isEmpty()

        val salesSaveReceiptModel = SalesSaveReceiptModel(
            id = salesSaveModel.id,
            customerId = salesSaveModel.customerId,
            transDate = salesSaveModel.transDate,
            number = salesSaveModel.number,
            shipDate = salesSaveModel.shipDate,
            branchId = salesSaveModel.branchId,
            currencyId = salesSaveModel.currencyId,
            rate = salesSaveModel.rate,
            taxable = salesSaveModel.taxable,
            cashDiscount = salesSaveModel.cashDiscount, //cash discount
            cashDiscPercent = salesSaveModel.cashDiscPercent,
            inclusiveTax = salesSaveModel.inclusiveTax,
            tax1Id = salesSaveModel.tax1Id,
            tax1Rate = salesSaveModel.tax1Rate,
            paymentTermId = salesSaveModel.paymentTermId,
            toAddress = salesSaveModel.toAddress,
            description = salesSaveModel.description,
            detailItem = salesSaveModel.detailItem,
            useCredit = isPaymentValid && isInsufficient,
            existingCredit = balanceDue,
            paymentNotes = reference.value.orEmpty(),
            chequeAmount = totalPaidString,
            paymentMethod = paymentMethodType,
            bankNo = selectedCashAccount.value?.no.orEmpty(),
            chequeNo = chequeNo,
            chequeDate = chequeDate,
            paymentDate = transactionDate.value ?: LocalDate.now(),
            paymentBranchId = this.selectedBranch.value?.id ?: salesSaveModel.branchId,
            shipmentId = salesSaveModel.shipmentId,
            salesCheckinId = salesSaveModel.salesCheckinId,
            hasAttachment = hasAttachment,
            paymentHasAttachment = !attachmentParam.getAttachmentList.orEmpty().isEmpty()
        )
        // Captures the save result inside map so the success handler can still read it after the
        // value has been replaced by the attachment pair.
        var tempResultSaved = SalesResultSaveModel.empty()
        disposables += SalesRepository.saveAndCreateReceipt(salesSaveReceiptModel).map {
            tempResultSaved = it
            // Re-keys the picked attachments with the sale number and the new payment id for
            // upload.
            applyParams(attachmentParam.getAttachmentList, salesSaveModel.number, it.lastPaymentId)
        }.map { params ->
            params to !attachmentParam.getAttachmentList.isNullOrEmpty()
        }
            .doOnSubscribe { _loading.value = true }.doFinally { _loading.value = false }
            .subscribe({
                // Set before the saved event, so observers of the attachment result already see
                // the re-keyed list when the saved event arrives.
                mutableAttachmentResult.value = it
                // Rows stay shown only when the save returned a payment id.
                _isSaved.value = tempResultSaved.lastPaymentId != null
                _saved.value = Event(tempResultSaved)
            }, { error ->
                _isSaved.value = false
                _cashReceived.value = Event(error)
            })
    }

    /**
     * Worked case with total 100 and credit 30: typing 50 gives a total paid of 80 and shows 20
     * due in the due colour. Typing 90 gives 120 and shows 20 as change in green.
     */
    fun updatePaymentStatus() {
        val existingPaid = balance.input.value.orZero()
        val inputAmount = receiptAmountText.getBigDecimal()
        totalPaid.value = (existingPaid + inputAmount)

        val change =
            totalPaid.getBigDecimal().compareTo(grandTotal)
        if (change < 0) {
            val balance = (grandTotal - totalPaid.getBigDecimal())
            statusTextRes.value = R.string.Due_payable_Amount
            statusColorRes.value = R.color.due_amount
            statusText.value = balance.formatCurrency()
        } else {
            val changeLeft = totalPaid.getBigDecimal() - grandTotal
            statusColorRes.value = R.color.green
            statusText.value = changeLeft.formatCurrency()

            // On this branch a selected payment method is required, as the non-null assertion
            // throws otherwise. CASH_OTHER gets the change label and every other method gets the
            // return-change label.
            statusTextRes.value =
                if (selectedPaymentMethod.value!!.name == "CASH_OTHER") {
                    R.string.change
                } else {
                    R.string.ToReturnChange
                }
        }
    }
}
