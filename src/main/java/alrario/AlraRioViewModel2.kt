package alrario

import com.velsalia.mobile.core.utlis.Event
import app.ui.base.FilterSelectionViewModel
import livedata.map
import androidx.lifecycle.MutableLiveData
import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.component.attachment.multi.MultiAttachment
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.GlAccountCashList
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.sales.SalesRepository
import com.velsalia.mobile.core.repository.sales.model.DetailInvoiceSalesReceipt
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam
import com.velsalia.mobile.core.repository.sales.model.PaymentMethodModel
import com.velsalia.mobile.core.repository.sales.model.PaymentModel
import com.velsalia.mobile.core.repository.sales.model.SalesReceiptSaveModel
import com.velsalia.mobile.core.repository.sales.model.SalesResultPaymentModel
import com.velsalia.mobile.core.repository.sales.model.SalesResultSaveModel
import com.velsalia.mobile.core.utlis.CombinedLiveData
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.getLocalDate
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.isEqualTo
import com.velsalia.mobile.core.utlis.extension.or
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.withDot

import java.math.BigDecimal

import org.threeten.bp.LocalDate

class AlraRioViewModel2 : FilterSelectionViewModel() {

    // ── Header fields ───────────────────────────────────────────────

    var isChanged = false

    val searchQuery = MutableLiveData<String>()
    val searchQueryData = searchQuery
    val amountHint = MutableLiveData("Ex: ${StaticData.currencySymbol.withDot()} 88.888")

    val mutableReceiveDate = MutableLiveData(LocalDate.now())
    val receiveDateText = mutableReceiveDate.map(ReceiveMapper(4))

    val mutableCustomer = MutableLiveData<SalesResultSaveModel.SalesCustomer?>()
    val customer = mutableCustomer

    val mutableNote = MutableLiveData<String?>()
    val note = mutableNote

    val mutablePaymentMethod = MutableLiveData(PaymentMethodModel.default())
    @JvmField
    val paymentMethodCode = mutablePaymentMethod.map { it?.name.orEmpty() }
    val paymentMethodName = mutablePaymentMethod.map { it?.description.orEmpty() }

    @JvmField val mutableChequeNumber = MutableLiveData<String?>()

    val mutableChequeDate = MutableLiveData(LocalDate.now())
    val chequeDateText = mutableChequeDate.map(ReceiveMapper(5))

    val mutableCashBankAccount = MutableLiveData(GlAccountCashList())

    val mutableBranch = MutableLiveData(BranchSelectionModel())
    val branchName = mutableBranch.map(ReceiveMapper(6))

    @JvmField
    val mutableReferenceNo = MutableLiveData("")

    val mutableIsEnabled = MutableLiveData(false)
    val isEnabled = mutableIsEnabled

    // ── Amount calculation ──────────────────────────────────────────

    val mutableAvailableCredit = MutableLiveData(BigDecimal.ZERO)
    val availableCredit = mutableAvailableCredit.map(ReceiveMapper(7))

    val mutableAmount = MutableLiveData(BigDecimal.ZERO)
    val amountText = mutableAmount.map(ReceiveMapper(8))
    val isAmountPositive = CombinedLiveData.from(mutableAmount) { it > BigDecimal.ZERO }


    var invoices: List<AlraRioInvoiceDomain> = emptyList()
    var totalOutstanding: BigDecimal = BigDecimal.ZERO

    val mutableReceiveAmount = MutableLiveData(BigDecimal.ZERO)

    // ── Validation ──────────────────────────────────────────────────

    val mutableMessageResId = MutableLiveData(R.string.msg_receive_clickSubmitToReceive)
    val mutableMessageColorResId = MutableLiveData(R.color.colorPrimary)
    val mutableMessage = MutableLiveData("")

    /**
     * BigDecimal compareTo ignores scale, so a zero written as 0.00 counts as zero here.
     */
    val isSubmitEnabled = CombinedLiveData.fromThree(
        mutableCashBankAccount, mutableReceiveAmount, mutableAmount, false
    ) { cashBank, receiveAmount, amount ->
        cashBank?.id != null && receiveAmount.compareTo(BigDecimal.ZERO) != 0 && amount.compareTo(BigDecimal.ZERO) != 0
    }

    init { LocalDate.now() }

    var isInitialized = true
    /**
     * A message counts only while the receive amount is zero or negative and the text is not
     * blank.
     */
    val hasValidationMessage = CombinedLiveData.fromTwo(
        mutableReceiveAmount, mutableMessage
    ) { amount, message ->
        amount <= BigDecimal.ZERO && !message.isNullOrBlank()
    }

    // ── Save ────────────────────────────────────────────────────────

    val mutableSaveSuccess = MutableLiveData<SalesResultPaymentModel?>()
    val saveSuccess = mutableSaveSuccess

    // ── Navigation / events ─────────────────────────────────────────

    /** A failed credit load; the screen offers to load again. */
    val mutableNavigation = MutableLiveData<Event<Throwable>>()
    val navigation = mutableNavigation

    val mutableToast = MutableLiveData<String?>()
    val toast = mutableToast

    /** A credit amount set back to what the customer has; the screen shows it in the price field. */
    val mutableDialog = MutableLiveData<Event<BigDecimal>>()
    val dialog = mutableDialog

    val mutableProgress = MutableLiveData<Boolean>()
    val progress = mutableProgress

    var lastRate: BigDecimal = BigDecimal.ONE

    val mutableSaveEvent = MutableLiveData<Event<PaymentSavedModel>>()
    val saveEvent = mutableSaveEvent

    // ── Screen state ───────────────────────────────────────────────

    /** Opened from an invoice's detail, which the saved receipt reports back to. */
    var isProcessing = false
    val selectedCustomer = mutableCustomer
    val selectedBranch = mutableBranch
    /** The amount the screen was opened to receive (picked total or customer credits). */
    var lastEstimatedIncentive: BigDecimal = BigDecimal.ZERO
    val estimatedIncentive = mutableReceiveAmount
    /** The note under the amount (distribution note, negative balance, or the beta label). */
    @JvmField
    val hintRes = MutableLiveData<Int>()
    val notification = hintRes
    val distributionItems = MutableLiveData<List<AlraRioInvoiceDomain>>()
    val isExpanded = MutableLiveData(false)
    /** A failed save; the screen shows it and offers to save again. */
    val requestSave = MutableLiveData<Event<Throwable>>()
    /** The receipt's attachments, handed to the attachment view (none for a new receipt). */
    val resultEvent = MutableLiveData<List<AttachmentParam>>(emptyList())

    // ── Read by the layout's binding under its names ──────────────

    val saveEnabled = isSubmitEnabled
    @JvmField
    val chequeVisible = mutablePaymentMethod.map { it?.name == "BANK_CHEQUE" }
    @JvmField
    val totalVisible = isAmountPositive
    @JvmField
    val messageColor = mutableMessageColorResId
    @JvmField
    val messageRes = mutableMessageResId
    val message = mutableMessage
    @JvmField
    val messageVisible = hasValidationMessage
    @JvmField
    val accountText = receiveDateText
    @JvmField
    val paymentMethodText = branchName
    val chequeNumber = mutableChequeNumber
    val chequeDate = chequeDateText
    @JvmField
    val cashAccount = mutableCashBankAccount
    val expanded = isExpanded
    @JvmField
    val infoText = availableCredit
    @JvmField
    val totalAmountText = amountText
    /** The amount to receive as the amount field takes it (plain digits). */
    @JvmField
    val receiveAmount = mutableReceiveAmount.map { it?.toPlainString() }
    val loading = mutableProgress

    // ======================================================================
    //  Public API
    // ======================================================================

    fun calculateReceiveAmount(skipEditing: Boolean): BigDecimal {
        val amount = mutableReceiveAmount.value.orZero()
        val credit = mutableAvailableCredit.value.orZero()
        val paymentMethod = mutablePaymentMethod.value?.name?.or("CASH_OTHER")

        // Other payment methods keep the entered amount when not skipping edits. Cash/other, or
        // any call with skipEditing, is capped at the available credit, e.g. amount 500 with
        // credit 300 gives 300.
        return when {
            paymentMethod != "CASH_OTHER" && !skipEditing ->
                if (totalOutstanding.isEqualTo(amount)) totalOutstanding else amount
            amount >= credit -> credit
            else -> amount
        }
    }



    fun loadCustomerCredit() {
        val customerId = customer.value?.id.orZero()
        // zipWith waits for both requests, so the form is enabled only after credit and cash bank
        // both load. A failure is posted to navigation, and the enabled state stays as it was.
        disposables.add(
            SalesRepository.getExistingCredit(customerId)
                .zipWith(SalesRepository.getLatestCashBank(customerId), ::Pair)
                .doOnSubscribe { mutableProgress.value = true }
                .doFinally { mutableProgress.value = false }
                .subscribe(
                    { (credit, cashBank) ->
                        mutableAvailableCredit.value = credit.existingCredit
                        // The customer's last cash/bank account is preselected.
                        mutableCashBankAccount.value = GlAccountCashList(cashBank.id ?: 0L, cashBank.no.orEmpty(), cashBank.name.orEmpty())
                        mutableIsEnabled.value = true
                    },
                    { mutableNavigation.value = Event(it) })
        )
    }

    /**
     * The credit amount typed in the price field: more than the customer's available credit is set
     * back to that credit, and the field is told so.
     */
    fun onCreditAmountChanged(amount: BigDecimal?) {
        val credit = mutableAvailableCredit.value.orZero()
        if (amount.orZero() > credit) {
            mutableAmount.value = credit
            mutableDialog.value = Event(credit)
        } else {
            mutableAmount.value = amount.orZero()
        }
        updateAmountState()
    }

    /** The save button: the receipt is saved with the attachments of the given view. */
    fun saveAttachment(attachment: MultiAttachment) = submitReceipt(attachment)

    fun submitReceipt(attachment: MultiAttachment) {
        var saveResult = SalesResultPaymentModel.empty()
        val billAttachList = attachment.getAttachmentList.orEmpty()
        val isBillAttachment = billAttachList.isNotEmpty()
        val customerId = customer.value?.id
        val amount = mutableAmount.value.orZero()
        // Sent as partial only when the receive amount is below the outstanding total and the
        // edited amount is not zero or null.
        val isPartialPayment = mutableReceiveAmount.value.orZero() < totalOutstanding
        val autoPartial = amount.isNotZeroOrNull()
        val paymentMethod = mutablePaymentMethod.value?.name.orEmpty()
        val isChequePayment = paymentMethod == "BANK_CHEQUE"

        // Only BANK_CHEQUE uses the cheque date and number. Other methods send the receive date,
        // or today if that is unset.
        val chequeDate = if (isChequePayment) mutableChequeDate.getLocalDate()
        else mutableReceiveDate.value ?: LocalDate.now()
        val chequeNumber = if (isChequePayment) mutableChequeNumber.getString() else null
        val branchId = mutableBranch.value?.id.orZero()
        val cashbankNo = mutableCashBankAccount.value?.no.orEmpty()
        val netTotal = calculateReceiveAmount(false)
        val referenceNo = mutableReferenceNo.value.orEmpty()

        // Receive amount plus edited amount is the total to allocate across invoices.
        var remainingCredit = mutableReceiveAmount.value.orZero() + mutableAmount.value.orZero()
        val salesReceiptDetails =
            if (remainingCredit < totalOutstanding) {
                // Spread the received total over the invoices in order until it runs out
                val details = ArrayList<DetailInvoiceSalesReceipt>()
                for (invoice in invoices) {
                    // Allocation stops once the total is used up, so later invoices get no detail
                    // line. For example, 150 over invoices owing 100 and 80 gives 100, then 50.
                    if (remainingCredit <= BigDecimal.ZERO) break
                    val salesResultAmount = when {
                        remainingCredit >= invoice.primeOwing -> invoice.primeOwing
                        invoice.primeOwing < BigDecimal.ZERO -> remainingCredit.negate()
                        else -> remainingCredit
                    }
                    details.add(DetailInvoiceSalesReceipt(invoice.invoiceNo, salesResultAmount))
                    // Subtracts the full owing even when only part was allocated. A negative owing
                    // therefore raises what is left for the following invoices.
                    remainingCredit -= invoice.primeOwing
                }
                details
            } else invoices.map { invoice ->
                DetailInvoiceSalesReceipt(invoice.invoiceNo, invoice.primeOwing)
            }

        val receiveDate = mutableReceiveDate.value ?: LocalDate.now()
        val owingCurrencyId = StaticData.currencyId.orZero()

        val saveModel = SalesReceiptSaveModel(
            branchId = branchId,
            bankNo = cashbankNo,
            chequeDate = chequeDate,
            chequeAmount = netTotal,
            description = referenceNo,
            paymentMethod = paymentMethod,
            detailInvoice = salesReceiptDetails,
            useCredit = isPartialPayment && autoPartial,
            existingCredit = amount,
            transDate = receiveDate,
            currencyId = owingCurrencyId,
            chequeNo = chequeNumber,
            hasAttachment = isBillAttachment,
            customerId = customerId
        )

        // Attachments are updated from the saved receipt's result, so they follow a successful
        // save. Success is published only after both attachment steps finish, and a failure at any
        // step is posted to requestSave instead.
        disposables.add(
            SalesRepository.saveSalesReceipt(saveModel)
                .flatMap { result ->
                    saveResult = result
                    attachment.uploadAttachments(result.id).firstOrError()
                }
                .flatMap { attachment.getDeletedAttachmentIdList().firstOrError() }
                .doOnSubscribe { mutableProgress.value = true }
                .doFinally { mutableProgress.value = false }
                .subscribe(
                    {
                        mutableSaveSuccess.value = saveResult
                        val payment = PaymentModel(totalOutstanding, netTotal, paymentMethod, amount, referenceNo)
                        mutableSaveEvent.value = Event(PaymentSavedModel(isProcessing, saveResult, payment))
                    },
                    { requestSave.value = Event(it) })
        )
    }

    // ======================================================================
    //  Amount state
    // ======================================================================

    fun updateAmountState() {
        // Any exception thrown inside is discarded, which can leave the message state only partly
        // updated.
        runCatching {
            val receiveAmount = mutableReceiveAmount.value.orZero()
            val outstanding = totalOutstanding
            val receiveEdited = mutableAmount.value.orZero()
            val hasStartedPayment = receiveAmount < outstanding

            val totalReceipt = receiveAmount.plus(receiveEdited)
            // While receive plus edited is below the outstanding total, the shortfall is shown in
            // red, e.g. outstanding 1000, receive 600 and edited 100 show 300.
            val isUnderPayment = totalReceipt < outstanding
            val receiptGoneOutstanding = receiveAmount < receiveEdited

            when {
                isUnderPayment -> {
                    // Total received is still below the outstanding amount — show the shortfall
                    mutableMessageResId.value = R.string.msg_receive_totalExceedsOutstanding
                    mutableMessageColorResId.value = R.color.color_red_cpsthemeD
                    mutableMessage.value = outstanding.subtract(totalReceipt).formatCurrency()
                }
                else -> {
                    // Outstanding amount is covered — show the difference to the outstanding amount
                    val amountToReceive = when {
                        !isUnderPayment && receiveAmount > receiveEdited && hasStartedPayment && receiptGoneOutstanding -> totalReceipt
                        // Once payment has started (receive below outstanding), zero is used, so
                        // the message shows the negated outstanding, e.g. -1000. Otherwise it
                        // shows the excess of receive over outstanding, e.g. 1200 against 1000
                        // shows 200.
                        hasStartedPayment -> BigDecimal.ZERO
                        else -> receiveAmount
                    }

                    // Only the message text depends on the payment method. The amount shown does
                    // not.
                    mutableMessageResId.value = when (mutablePaymentMethod.value?.name.orEmpty()) {
                        "CASH_OTHER" -> R.string.msg_receive_clickSubmitToReceive
                        else -> R.string.msg_receive_partialPayment
                    }
                    mutableMessageColorResId.value = R.color.colorPrimary
                    mutableMessage.value = amountToReceive.minus(outstanding).formatCurrency()

                }
            }
        }
    }

    /*
     * The members under the names AlraRioHandler (the load and save steps' handlers) uses.
     */

    /** A failed save: requestSave. */
    @JvmField val submitError = requestSave

    /** A failed credit load: navigation. */
    @JvmField val loadError = mutableNavigation

    /** A save in progress. */
    @JvmField val isSubmitting = MutableLiveData(false)

    /** A load in progress: progress. */
    @JvmField val isLoading = mutableProgress

    /** The customer's existing credit: the available credit. */
    @JvmField val existingCredit = mutableAvailableCredit

    /** The credit left after the outstanding total: the dialog's amount event. */
    @JvmField val remainingAmountEvent = mutableDialog

    /** The cash/bank account the receipt goes to. */
    @JvmField val selectedCashAccount = mutableCashBankAccount

    /** The credit amount typed in the price field. */
    @JvmField val paymentAmount = mutableAmount

    /** The amount message after a change: updateAmountState. */
    fun recalculate() = updateAmountState()
}
