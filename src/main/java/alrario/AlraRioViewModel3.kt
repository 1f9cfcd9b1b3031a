/*
 * Backs a customer payment-receipt screen: it restores a branch when created, loads the customer's
 * open invoices and then their existing credit, spreads the entered amount plus credit over those
 * invoices in order, shows what is still owed or left over, and saves the receipt through
 * SalesRepository. loadInvoices chains into loadExistingCredit, which calls updateMessage, so
 * salesResultModel must be assigned (for example from buildSalesResult) before the first load or
 * the lateinit read throws. distributeAmounts, allocateInvoice and markInvoiceAllocation share
 * totalAmountDistribution and isDistributable as a running balance and a flag. saveReceipt reruns
 * that pass before it builds its lines. Repository callbacks use postValue, while the distribution
 * pass and updateMessage assign value, which LiveData allows only on the main thread.
 */
package alrario

import mapper.toPaymentReceiveDomain
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import app.ui.base.FilterSelectionViewModel
import core.livedata.TwoWayLiveData
import livedata.combineWith

import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.GlAccountCashList
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.paymentterm.model.PaymentTermModel
import com.velsalia.mobile.core.repository.sales.SalesRepository
import com.velsalia.mobile.core.repository.sales.model.DetailInvoiceSalesReceipt
import com.velsalia.mobile.core.repository.sales.model.PaymentMethodModel
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceFilterModel
import com.velsalia.mobile.core.repository.sales.model.SalesReceiptSaveModel
import com.velsalia.mobile.core.repository.sales.model.SalesResultSaveModel
import com.velsalia.mobile.core.repository.sales.model.SalesResultPaymentModel
import com.velsalia.mobile.core.repository.sales.model.SalesResultSaveModel.SalesCustomer
import com.velsalia.mobile.core.utlis.CurrencyUtils
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.core.utlis.PreferenceUtil
import com.velsalia.mobile.core.utlis.extension.orEmpty
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.getLocalDate
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.removeFormatCurrency
import com.velsalia.mobile.core.utlis.extension.withDot

import timber.log.Timber

import java.math.BigDecimal

import org.threeten.bp.LocalDate

/**
 * Every repository subscription made here is added to disposables, so its lifetime follows that
 * collection.
 */
class AlraRioViewModel3 : FilterSelectionViewModel() {

    /**
     * Read by updateMessage and saveReceipt, and by distributeAmounts when an invoice is only
     * partly covered; reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var salesResultModel: SalesResultSaveModel

    private val isLoading = MutableLiveData(false)
    private val isDistributable = MutableLiveData(false)
    val filterOverdue = MutableLiveData<Boolean>()
    val filterBeforeDue = MutableLiveData<Boolean>()
    val sourceId = MutableLiveData<Long?>()
    val isRefreshing = MutableLiveData(false)
    val transactionDate = MutableLiveData(LocalDate.now())
    val cashAccount = MutableLiveData<GlAccountCashList>()

    val receivedAmount = MutableLiveData<BigDecimal?>(BigDecimal.ZERO)
    /**
     * Running balance of a distribution pass: distributeAmounts resets it to input plus received
     * plus credit, and allocateInvoice subtracts each positive invoice, so it turns negative once
     * an invoice is only partly covered.
     */
    private var totalAmountDistribution = BigDecimal.ZERO

    /**
     * Holds the balance still to spread while saveReceipt builds its receipt lines; no other
     * method reads it.
     */
    private val unallocatedAmount = MutableLiveData(BigDecimal.ZERO)
    val selectedCustomer = MutableLiveData<SalesCustomer?>()
    val isEnabled = MutableLiveData(true)
    private val searchKeyword = MutableLiveData("")
    private val invoiceFilter = MutableLiveData("")
    private val descriptionText = MutableLiveData("")
    private val titleText = MutableLiveData("Faktur")
    val isAmountEditable = MutableLiveData(true)
    val isChequeEnabled = MutableLiveData(false)
    val isChequeVisible = MutableLiveData(false)
    private val referenceNo = MutableLiveData("")

    val amounts = TwoWayLiveData(MutableLiveData(BigDecimal.ZERO), MutableLiveData(BigDecimal.ZERO))
    val amountHint = MutableLiveData("Ex: ${StaticData.currencySymbol.withDot()} 88.888")
    val titleMutableData = MutableLiveData(app.helpers.getLocalizedString(R.string.title_invoice))
    val isAmountVisible = MutableLiveData(true)
    val isSaving = MutableLiveData(false)
    val errorMessage = MutableLiveData<String>()
    /**
     * Because markInvoiceAllocation only sees non-negative items and so can only keep the flag as
     * it is, this is true exactly when nothing is loading and the last distribution pass sent at
     * least one item through allocateInvoice; an empty invoice list keeps it false.
     */
    val canSubmit = isLoading.combineWith(isDistributable).map { (loading, distributable) -> !loading && distributable }
    val amountText = MutableLiveData("")
    val distributionItems = MutableLiveData<ArrayList<AlraRioInvoiceDomain>>(arrayListOf())
    val creditItems = MutableLiveData<ArrayList<AlraRioInvoiceDomainFirst>>(arrayListOf())

    val messageResId = MutableLiveData(R.string.amount_full_insert)
    val messageColorResId = MutableLiveData(R.color.blue3)
    val messageText = MutableLiveData("")
    val errorStatus = MutableLiveData<Boolean>()

    private val branchSelectionSource = MutableLiveData<List<BranchSelectionModel>?>()
    val branchSelectionTrigger = branchSelectionSource
    val isBranchLocked = MutableLiveData(false)
    val selectedBranch = MutableLiveData(BranchSelectionModel())
    var isFirstLoad = true
    /**
     * Only the first value of the pair is formatted; messageText's own value is ignored in the
     * mapping.
     */
    val paidAmountText = amounts.input.combineWith(messageText).map { (input) -> input.formatCurrency() }

    val notes = MutableLiveData("")
    val isAllocationMode = MutableLiveData(false)
    val isAllocationModeAlias = isAllocationMode
    val amountToApply = MutableLiveData(BigDecimal.ZERO)
    /**
     * A null amount gives an empty label; zero compares by compareTo, so 0 and 0.00 both read as a
     * full invoice.
     */
    val paymentDateText = amountToApply.map {
        it?.let { value ->
            if (value.compareTo(BigDecimal.ZERO) == 0) "Full invoice" else value.formatCurrency()
        } ?: ""
    }

    /**
     * Initializers and init blocks run in textual order, so selectedBranch, declared above,
     * already exists when syncSelectedBranch writes to it; members declared below are not yet set
     * at this point.
     */
    init {
        syncSelectedBranch()
    }

    val paymentDate = MutableLiveData(LocalDate.now())
    val paymentDateLabel = paymentDate.map { it?.toString() ?: "" }

    val selectedBranchLabel = selectedBranch.map { branch ->
        branch?.name.orEmpty()
    }

    // Restores the stored branch, falling back to the first available branch when it is missing or no longer listed
    private fun syncSelectedBranch() {
        // Whatever the preference store returns is used as is; only its id decides whether it is
        // kept.
        val storedBranch: BranchSelectionModel =
            PreferenceUtil.getPreferencesObject(
                "BRANCH_SELECTED_MODEL",
                BranchSelectionModel::class.java,
            )

        var branch = storedBranch
        // A stored id that no longer matches any non-suspended branch, or no id at all, falls back
        // to the first listed branch; first() throws NoSuchElementException if that list is empty.
        if (storedBranch.id != null) {
            val filtered = StaticData.branchSelectionListWithoutSuspended.filter { storedBranch.id == it.id }
            if (filtered.isEmpty()) {
                branch = StaticData.branchSelectionListWithoutSuspended.first()
            }
        } else {
            branch = StaticData.branchSelectionListWithoutSuspended.first()
        }
        selectedBranch.value = branch
    }

    val paymentMethod = MutableLiveData(PaymentMethodModel(app.helpers.getLocalizedString(R.string.cash), "CASH_OTHER"))
    val paymentMethodName = paymentMethod.map { it?.name ?: "" }
    val chequeNumber = MutableLiveData<String?>()
    val chequeDate = MutableLiveData<LocalDate?>(LocalDate.now())
    val chequeDateText = chequeDate.map { it?.toString() ?: "" }
    val paymentMethodLabel = paymentMethod.map { it?.name ?: "" }

    val allocationHistory = MutableLiveData<UpdateItemList>()
    val lastAllocation = MutableLiveData<SalesResultPaymentModel?>()

    /**
     * Every value read here must be non-null, including the customer's customerNo, or the !!
     * throws; the result is only returned, so the caller has to assign it to salesResultModel.
     */
    fun buildSalesResult(): SalesResultSaveModel =
            SalesResultSaveModel(
                    id = 0L,
                    branchId = selectedBranch.value!!.id,
                    customer = selectedCustomer.value!!,
                    transDate = transactionDate.value!!,
                    paymentTerm = PaymentTermModel(),
                    totalAmount = receivedAmount.value!!,
                    number = selectedCustomer.value!!.customerNo!!,
                    lastPaymentId = 0L,
            )

    /**
     * Both the success and the failure path end in updateMessage, so the message is refreshed
     * after every credit load; a failure empties creditItems, which makes sumCreditAmount zero.
     */
    fun loadExistingCredit(customerId: Long) {
        disposables.add(
                SalesRepository
                        .getExistingCredit(customerId)
                        .subscribe(
                                { model ->
                                    val sanitized = model
                                    creditItems.postValue(sanitized.toFinalList())
                                    updateMessage()
                                },
                                {
                                    creditItems.postValue(arrayListOf())
                                    updateMessage()
                                },
                        ),
        )
    }

    /**
     * The filter takes the customer id from selectedCustomer and needs sourceId set, or the !!
     * throws; the customerId parameter is only passed on to loadExistingCredit.
     */
    fun loadInvoices(customerId: Long) {
        disposables.add(
                SalesRepository
                        .getInvoiceListForPayment(
                                SalesInvoiceFilterModel(
                                        referenceNo.value,
                                        invoiceFilter.value,
                                        sourceId.value!!,
                                        filterBeforeDue.value,
                                        selectedCustomer.value!!.id,
                                        filterOverdue.value,
                                        false,
                                        // Only the other copy of the receive screen (out of the build) set this flag.
                                        onlyShowDueDateInSevenDays = false,
                                        sorting = "transDate|asc",
                                ),
                        )
                        .subscribe(
                                { model ->
                                    val mapped = model.map { item -> item.toPaymentReceiveDomain() }
                                    distributionItems.postValue(ArrayList(mapped))
                                    // Credit is loaded only after invoices load successfully; on
                                    // failure neither the credit load nor updateMessage runs.
                                    loadExistingCredit(customerId)
                                },
                                {
                                    distributionItems.postValue(ArrayList())
                                    errorMessage.postValue(app.helpers.getLocalizedString(R.string.error_invoice))
                                },
                        ),
        )
    }

    /**
     * Adds every distribution item's paymentAmount, negative ones included, logging the running
     * total at each step.
     */
    private fun sumDistributedAmounts(): BigDecimal {
        val total = distributionItems.value.orEmpty().fold(BigDecimal.ZERO) { acc, item ->
            Timber.d("${acc.toPlainString()} ${item.paymentAmount}")
            acc.add(item.paymentAmount)
        }
        Timber.d(total.toPlainString())
        return total
    }

    /**
     * Only negative credit entries count, added as positive values: entries of -20, 30 and -5 give
     * 25.
     */
    private fun sumCreditAmount(): BigDecimal =
            creditItems
                    .value
                    .orEmpty()
                    .filter { it.paymentAmount < BigDecimal.ZERO }
                    .fold(BigDecimal.ZERO) { acc, item -> acc.add(item.paymentAmount.abs()) }

    /**
     * When the input does not exceed the received amount both are added, otherwise the input
     * stands alone: input 100 with received 200 gives 300, input 300 with received 200 gives 300.
     */
    private fun getAvailableAmount(): BigDecimal {
        val input = amounts.input.value.orZero()
        // Throws if amountText was set to null; it is parsed with CurrencyUtils.removeDot here,
        // not removeFormatCurrency as in the other methods.
        val received = CurrencyUtils.removeDot(amountText.value!!)
        return if (input <= received) input.add(received) else input
    }

    /**
     * An id not found among non-suspended branches selects the first one; an empty list throws
     * IndexOutOfBoundsException.
     */
    fun selectBranch(branchId: Long) {
        val branchList = StaticData.branchSelectionListWithoutSuspended
        selectedBranch.value =
            branchList.firstOrNull { it.id == branchId }
                ?: branchList[0]
    }

    fun saveReceipt() {
        // Reruns the distribution pass so each item's enable and paymentProgress match the current
        // amounts before the receipt is built.
        distributeAmounts()

        val customerId = salesResultModel.customer.id
        val amountValue = amountText.value
        val creditAmount = (amountValue ?: "").removeFormatCurrency()
        val isUnderPaid = amounts.input.value.orZero() < salesResultModel.totalAmount
        val hasCreditAmount = creditAmount.isNotZeroOrNull()
        val methodName = paymentMethod.value?.name ?: ""
        var transDate = paymentDate.value ?: LocalDate.now()
        val chequeNo: String?
        if (methodName == "BANK_CHEQUE") {
            transDate = chequeDate.getLocalDate()
            chequeNo = chequeNumber.getString()
        } else {
            chequeNo = null
        }
        val branchId = selectedBranch.value?.id.orZero()
        val accountNo = cashAccount.value?.no ?: ""
        // Throws if no payment method is set.
        val isCashOther = paymentMethod.value!!.name == "CASH_OTHER"
        val input = amounts.input
        // With CASH_OTHER any input at or above the total counts as full payment; otherwise the
        // input must equal the total through BigDecimal.equals, where scale counts, so 100.0 and
        // 100.00 differ.
        val isFullyPaid =
            if (isCashOther) {
                input.value.orZero() >= salesResultModel.totalAmount
            } else {
                salesResultModel.totalAmount == input.value
            }
        // A full payment sends the invoice total rather than the larger input: total 500 with
        // input 600 sends 500.
        val paidAmount = if (isFullyPaid) salesResultModel.totalAmount else input.value.orZero()
        val notesText = notes.value ?: ""
        val paymentType = paymentMethod.value?.name ?: ""
        val items = distributionItems.value!!
        val lines = ArrayList<DetailInvoiceSalesReceipt>()
        val inputAmount = input.value.orZero()
        val totalAmount = salesResultModel.totalAmount

        // At or above the total every item gets a line at its own amount; below it the balance is
        // spread by the loop in the else branch.
        if (inputAmount.orZero() >= totalAmount) {
            unallocatedAmount.value =
                input.value.orZero().add(CurrencyUtils.removeDot(amountText.value!!)).add(sumCreditAmount())
            for (item in items) {
                lines.add(DetailInvoiceSalesReceipt(item.invoiceNo, item.paymentAmount))
            }
        } else {
            unallocatedAmount.value =
                input.value.orZero().add(amountText.value.removeFormatCurrency()).add(sumCreditAmount())
            // Spread the remaining amount over the positive invoices in order; other lines keep their amount
            for (item in items) {
                // Example: a balance of 150 over invoices of 100, 80 and 50 gives lines of 100 and
                // 50, and the balance goes 50 then -30.
                if (item.paymentAmount > BigDecimal.ZERO) {
                    if (unallocatedAmount.value!! > BigDecimal.ZERO && item.paymentAmount > BigDecimal.ZERO) {
                        val isLess = unallocatedAmount.value.orZero() < item.paymentAmount
                        lines.add(
                            DetailInvoiceSalesReceipt(
                                item.invoiceNo,
                                if (isLess) unallocatedAmount.value.orZero() else item.paymentAmount,
                            ),
                        )
                        unallocatedAmount.value = unallocatedAmount.value.orZero().subtract(item.paymentAmount)
                    }
                    // A positive invoice reached after the balance is used up gets no line at all.
                    continue
                }
                // Zero and negative items always keep their full amount as a line.
                lines.add(DetailInvoiceSalesReceipt(item.invoiceNo, item.paymentAmount))
            }
        }

        // Flags a save that pays less than the total while a received amount is also entered.
        val isItem = isUnderPaid && hasCreditAmount
        val postingDate = paymentDate.value ?: LocalDate.now()
        val currencyId = StaticData.currencyId.orZero()

        // The loading flag goes up on subscribe and comes down on either outcome; on success the
        // returned receipt id is not used, and on failure only the error message is posted.
        disposables.add(
            SalesRepository.saveSalesReceipt(
                SalesReceiptSaveModel(
                    branchId,
                    accountNo,
                    transDate,
                    paidAmount,
                    notesText,
                    paymentType,
                    lines,
                    isItem,
                    creditAmount,
                    postingDate,
                    currencyId,
                    chequeNo,
                    customerId = customerId,
                ),
            ).doOnSubscribe {
                isLoading.postValue(true)
            }.subscribe(
                { receiptId ->
                    isLoading.postValue(false)
                },
                { error ->
                    isLoading.postValue(false)
                    errorMessage.postValue(error.message)
                },
            ),
        )
    }

    /**
     * Walks invoices in list order. Positive ones are fully allocated while the balance covers
     * them, the first one it cannot cover is partly allocated, and every later one is only marked.
     * Example: a balance of 150 over 100, 80 and 50 fully allocates 100 (balance 50), partly
     * allocates 80 with progress 50 (balance -30), and marks 50.
     */
    fun distributeAmounts() {
        val manualEntry = amounts.input.value.orZero()
        val manualInput = amountText.value.removeFormatCurrency()
        val manualAmount = manualEntry.add(manualInput)
        // The credit total is added to what the user typed, so existing credit also pays invoices.
        val totalAmount = manualAmount.add(sumCreditAmount())
        totalAmountDistribution = totalAmount
        isDistributable.value = false
        var firstEnabled = true

        distributionItems.value.orEmpty().forEachIndexed { index, item ->
            if (item.paymentAmount >= BigDecimal.ZERO) {
                // Once firstEnabled is false every following invoice is marked, whatever the
                // balance.
                if (totalAmountDistribution >= item.paymentAmount || !firstEnabled) {
                    if (firstEnabled) {
                        allocateInvoice(item)
                    } else {
                        markInvoiceAllocation(item)
                    }
                } else if (totalAmountDistribution.compareTo(BigDecimal.ZERO) != 0 &&
                        (manualEntry >= BigDecimal.ZERO || manualInput >= salesResultModel.totalAmount)
                ) {
                    // Partial allocation needs a non-zero balance and either a non-negative input
                    // or a received amount that reaches the total; otherwise the item is only
                    // marked.
                    allocateInvoice(item)
                    firstEnabled = false
                } else {
                    markInvoiceAllocation(item)
                }
            } else {
                // Negative items always go through allocateInvoice, which keeps them enabled and
                // leaves the balance unchanged.
                allocateInvoice(item)
            }
            // Posts each item with its index one at a time, so an observer sees every update in
            // order.
            allocationHistory.value = UpdateItemList(index, item)
        }
    }

    /**
     * The item is enabled only while the balance is positive or, with a negative available amount,
     * if its own amount is not positive; its progress is reset to zero.
     */
    private fun markInvoiceAllocation(item: AlraRioInvoiceDomain) {
        item.enable =
                when {
                    totalAmountDistribution > BigDecimal.ZERO -> true
                    getAvailableAmount() >= BigDecimal.ZERO -> false
                    item.paymentAmount > BigDecimal.ZERO -> false
                    else -> true
                }

        // This can only clear isDistributable or keep it cleared, never set it.
        if (item.paymentAmount < BigDecimal.ZERO || !isDistributable.value.orFalse()) {
            isDistributable.value = false
        }
        item.paymentProgress = BigDecimal.ZERO
    }

    /**
     * paymentProgress is zero when the balance covers the item and otherwise holds the uncovered
     * balance: a balance of 50 against an invoice of 80 gives progress 50 and leaves -30.
     */
    private fun allocateInvoice(item: AlraRioInvoiceDomain) {
        val remaining = totalAmountDistribution.abs()
        val itemAmount = item.paymentAmount

        item.paymentProgress = if (remaining >= itemAmount) BigDecimal.ZERO else remaining

        val available = getAvailableAmount()
        // Disabled only when the available amount is negative and the item itself is positive.
        item.enable = available >= BigDecimal.ZERO || itemAmount < BigDecimal.ZERO

        totalAmountDistribution =
                when {
                    // Zero and negative items leave the balance as it is.
                    itemAmount > BigDecimal.ZERO -> totalAmountDistribution.subtract(itemAmount)
                    else -> totalAmountDistribution
                }

        isDistributable.value = true
    }

    /**
     * Compares the input and the received amount with the invoice total. Total 500, input 300,
     * received 100 shows 100 remaining in red. With input 300 and received 300 the difference is
     * zero, and with input 600 it is 100, both in blue.
     */
    fun updateMessage() {
        val initialAmount = amounts.input.value.orZero()
        val total = salesResultModel.totalAmount
        val received = amountText.value.removeFormatCurrency()

        val isInputLess = initialAmount < total
        val combinedLess = initialAmount.add(received) < total
        val inputExceedsReceipt = initialAmount < received

        if (isInputLess && combinedLess) {
            // Only reached when the combined amount is below the total, so the remaining amount is
            // always total minus input minus received.
            val remaining =
                when {
                    combinedLess -> total.subtract(initialAmount.add(received))
                    !isInputLess -> BigDecimal.ZERO
                    else -> total.subtract(initialAmount)
                }
            messageResId.value = R.string.amount_remaining
            messageColorResId.value = R.color.red1
            messageText.value = remaining.formatCurrency()
        } else {
            // When the input alone is below the total but the received amount makes up the rest,
            // the difference is zero; when the input alone reaches the total, it is input minus
            // total.
            val difference =
                when {
                    !combinedLess && initialAmount > received && isInputLess && inputExceedsReceipt ->
                        initialAmount.add(received).subtract(total)
                    isInputLess -> BigDecimal.ZERO
                    else -> initialAmount.subtract(total)
                }
            messageColorResId.value = R.color.blue3
            messageText.value = difference.formatCurrency()
            // Without a payment method the previous text resource stays while the amount and
            // colour still change.
            if (paymentMethod.value != null) {
                messageResId.value =
                    if (paymentMethod.value!!.name == "CASH_OTHER") {
                        R.string.amount_full_insert
                    } else {
                        R.string.amount_redundant
                    }
            }
        }
    }

    /*
     * The members under the names the other receive screen (AlraRioActivity) and its handlers use.
     */

    /** A failed save, shown with a retry (AlraRioResultHandler 1). */
    val cashAccountId = MutableLiveData<Throwable>()

    /** Whether the cash account is picked by hand (AlraRioStateObserver 0). */
    val isManualDeposit = MutableLiveData(false)

    /** The save's progress: true shows the loading dialog (AlraRioObserver 3). */
    val isChequeEnable = isSaving

    /** A failed load of the customer's balance, shown with a retry (customer.CustomerAction 4). */
    val customerBalance = MutableLiveData<Throwable>()

    /** A save's result: true stores the branch and opens the receipt (AlraRioResultHandler 2). */
    val amountUpdate = MutableLiveData<Boolean>()

    /** The overdue filter, flipped by AlraRioAction 1. */
    @JvmField val overdueToggle = filterOverdue

    /** The save button's action (AlraRioAction 0). */
    fun refresh() = saveReceipt()

    /** A failed save's retry (ScreenAction 14). */
    fun reload() = saveReceipt()
}
