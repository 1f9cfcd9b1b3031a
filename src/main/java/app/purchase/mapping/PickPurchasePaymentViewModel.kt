/*
 * Holds the state of the purchase payment form as LiveData the layout binds to. setInitialData
 * fills it once from the picked invoices. Changes to amountEntered feed updateAmountMessage, and
 * the message text and amount decide canSave. submitPayment reads the current fields and builds a
 * PurchasePaymentSaveModel, spreading a partial amount over the invoices in order. It saves
 * through PurchasePaymentRepository, uploads attachments under the new payment's id, and then
 * signals success with dismissSignal or failure with successSource.
 */
package app.purchase.mapping

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.ui.base.FilterSelectionViewModel
import com.velsalia.mobile.alpha.purchase.R
import com.velsalia.mobile.component.attachment.multi.MultiAttachment
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.GlAccountCashList
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.purchase.detail.model.VendorDetailPurchase
import com.velsalia.mobile.core.repository.purchase.payment.PurchasePaymentRepository
import com.velsalia.mobile.core.repository.purchase.payment.model.AlraRioModel
import com.velsalia.mobile.core.repository.purchase.payment.model.PurchasePaymentDetailInvoiceModel
import com.velsalia.mobile.core.repository.purchase.payment.model.PurchasePaymentSaveModel
import com.velsalia.mobile.core.repository.sales.model.PaymentMethodModel
import com.velsalia.mobile.core.utlis.CombinedLiveData
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.Event
import app.save.dialog.ResultSave
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.getLocalDate
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.isEqualTo
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.withDot
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally
import org.threeten.bp.LocalDate
import java.math.BigDecimal
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe

class PickPurchasePaymentViewModel : FilterSelectionViewModel(){

    /**
     * Set by the first setInitialData call. Later calls return early, so arguments delivered again
     * do not overwrite the form.
     */
    var isInitialized = false

    val dataSource = MutableLiveData<Any>()

    @JvmField val loadingState = MutableLiveData(false)
    /**
     * isBusyOutput is the same object as loadingState, so the busy flag set around a save and the
     * toggle in toggleCollapseMenu share one value.
     */
    @JvmField
    val isBusyOutput = loadingState

    @JvmField val selectedDate = MutableLiveData(LocalDate.now())
    /** The date picker's name for the payment date (ActionRouter kind 3). */
    @JvmField val transDate = selectedDate
    val displayDate: LiveData<String> =
        selectedDate.map { DateUtils.formatDate(it) }

    val messageSource = MutableLiveData<VendorDetailPurchase>()
    val message: LiveData<VendorDetailPurchase> = messageSource

    private val successSource = MutableLiveData<Boolean>()
    val success: LiveData<Boolean> = successSource

    @JvmField val paymentMethod = MutableLiveData(PaymentMethodModel.default())
    val amountHint = MutableLiveData(
        "Ex: " + StaticData.currencySymbol.withDot() + " 88.888"
    )
    /**
     * paymentMethodCode and paymentMethodLabel both map the method's name. submitPayment reads
     * paymentMethodCode to tell CASH_OTHER apart.
     */
    @JvmField
    val paymentMethodCode: LiveData<String> =
        paymentMethod.map { it?.name.orEmpty() }

    @JvmField
    val paymentMethodLabel: LiveData<String> =
        paymentMethod.map { it?.name.orEmpty() }

    /** The method's word (its description, "Tunai") that the form shows; its code stays in paymentMethodCode. */
    @JvmField
    val paymentMethodName: LiveData<String> =
        paymentMethod.map { it?.description.orEmpty() }


    @JvmField val chequeNumber = MutableLiveData<String>()

    val chequeDate = MutableLiveData(LocalDate.now())
    @JvmField
    val chequeDateText: LiveData<String> =
        chequeDate.map { it?.toString().orEmpty() }

    @JvmField
    val cashAccount = MutableLiveData(GlAccountCashList())
    /** The account picker's name for the cash account (ActionRouter kind 3). */
    @JvmField val glAccount = cashAccount

    @JvmField val branch = MutableLiveData(BranchSelectionModel())
    val branchName: LiveData<String> =
        branch.map { it?.name.orEmpty() }

    @JvmField val referenceNumber = MutableLiveData("")


    val paidAmountState = MutableLiveData<BigDecimal>(BigDecimal.ZERO)
    @JvmField
    val paidAmountText: LiveData<String> = paidAmountState.map { it.orZero().formatCurrency() }

    /**
     * Mirrors totalDue for display. setInitialData sets both, and the calculations read the plain
     * totalDue field.
     */
    val totalDueAmountState = MutableLiveData<BigDecimal>(BigDecimal.ZERO)
    @JvmField
    val dueAmountText: LiveData<String> = totalDueAmountState.map { it.orZero().formatCurrency() }

    @JvmField
    val paymentTotal = CombinedLiveData.from(totalDueAmountState) { it.orZero().formatCurrency() }

    /**
     * The picked invoices, in the order a partial payment is spread over them. Set only by
     * setInitialData.
     */
    @JvmField
    var invoiceReceipts: List<AlraRioModel> = emptyList()
    @JvmField
    var totalDue: BigDecimal = BigDecimal.ZERO

    @JvmField
    val amountEntered = MutableLiveData(BigDecimal.ZERO)
    val headerText = MutableLiveData(app.helpers.getLocalizedString(R.string.lbl_add_payment_receive))
    @JvmField
    val messageResId = MutableLiveData(R.string.lbl_fully_paid)
    @JvmField
    val messageColorResId = MutableLiveData(R.color.green)
    val messageText = MutableLiveData("")


    /**
     * True only when the chosen cash account has a non-empty number and the entered amount is
     * above zero. A null amount counts as zero.
     */
    @JvmField
    val cashAccountAndAmount = CombinedLiveData.fromTwo(cashAccount, amountEntered, false) { account, amount ->
        !account?.no.isNullOrEmpty() && amount.orZero() > BigDecimal.ZERO
    }
    @JvmField
    var isFirstLoad = true

    @JvmField
    val amountDisplay = amountEntered.map {
        it.orZero().formatCurrency()
    }


    /**
     * Saving is allowed when the amount is above zero and both messageText and the formatted
     * amount are non-empty. messageText starts empty, so this stays false until
     * updateAmountMessage has run.
     */
    @JvmField
    val canSave = CombinedLiveData.fromTwo(
        CombinedLiveData.fromTwo(amountEntered, messageText) { amount, text ->
            amount.orZero() > BigDecimal.ZERO && !text.isNullOrEmpty()
        },
        amountDisplay
    ) { valid, display -> valid.orFalse() && !display.isNullOrEmpty() }

    /** A failed save, as AlraRioFormCallback posts it. */
    @JvmField
    val failureSignalSource = MutableLiveData<Event<Throwable>>()

    @JvmField
    val successSignalSource = MutableLiveData<String>()
    val successSignal: LiveData<String> = successSignalSource

    var exchangeRate: BigDecimal = BigDecimal.ONE
    private val cancelSignalSource = MutableLiveData<Event<Unit>>()
    val cancelSignal: LiveData<Event<Unit>> = cancelSignalSource

    private val refreshSignalSource = MutableLiveData<Event<Unit>>()
    val refreshSignal: LiveData<Event<Unit>> = refreshSignalSource

    /** A message the screen shows in a dialog. */
    val dismissSignalSource = MutableLiveData<Event<String>>()
    /** The saved payment, handed back to the screen that opened the form, which then closes. */
    val dismissSignal = MutableLiveData<ResultSave>()

    private val closeSignalSource = MutableLiveData<Unit>()
    val closeSignal: LiveData<Unit> = closeSignalSource

    fun submitPayment(multiAttachment: MultiAttachment) {
        // The save-result lambda sets this to the saved payment's status; successSignalSource
        // emits whatever it holds, empty when the result has none.
        var response = ""
        val hasAttachments = !multiAttachment.getAttachmentList.isNullOrEmpty()
        val capturedVendor = message.value?.customerNo ?: ""
        val capturedMethod = paymentMethod.value?.name.orEmpty()
        // The cheque date starts as the payment date. For BANK_CHEQUE only, it is replaced by
        // chequeDate and a cheque number is added.
        var capturedChequeDate = selectedDate.value ?: LocalDate.now()
        var capturedChequeNumber: String? = null

        if (capturedMethod == "BANK_CHEQUE") {
            capturedChequeDate = chequeDate.getLocalDate()
            capturedChequeNumber = chequeNumber.getString()
        }


        val amountEnteredValue = amountEntered.value.orZero()
        // CASH_OTHER caps the total at totalDue: with totalDue 100, entering 150 sends 100 and
        // entering 80 sends 80. Other methods send totalDue when the two are equal in value and
        // otherwise the entered amount, so 150 stays 150.
        val capturedTotalPayment = if (paymentMethodCode.value == "CASH_OTHER") {
            if (amountEnteredValue >= totalDue) totalDue else amountEnteredValue
        } else {
            if (totalDue.isEqualTo(amountEnteredValue)) totalDue else amountEnteredValue
        }

        val capturedExecutePayment = referenceNumber.value.orEmpty()

        // A partial amount is spread over the invoices in list order
        val rAmounts: java.util.ArrayList<PurchasePaymentDetailInvoiceModel> =
            if (amountEnteredValue < totalDue) {
                val result = java.util.ArrayList<PurchasePaymentDetailInvoiceModel>()
                var remaining = amountEnteredValue

                for (inv in invoiceReceipts) {
                    // Once the amount is used up, the remaining invoices get no line at all.
                    if (remaining <= java.math.BigDecimal.ZERO) break
                    // An invoice takes all that is left when that is below its paymentPrimeOwing,
                    // and otherwise its primeOwing. Then paymentPrimeOwing is taken off. With 150
                    // over invoices owing 100 and 80 in both fields, the first gets 100, the
                    // second gets 50, and remaining ends at -30.
                    val pay = if (remaining < inv.paymentPrimeOwing) remaining else inv.primeOwing
                    result.add(
                        PurchasePaymentDetailInvoiceModel(
                            inv.purchaseInvoiceModel?.number.orEmpty(),
                            pay
                        )
                    )
                    remaining = remaining.subtract(inv.paymentPrimeOwing)
                }
                result
            } else {
                // When the amount reaches totalDue, every invoice gets a line for its full
                // primeOwing.
                val result = java.util.ArrayList<PurchasePaymentDetailInvoiceModel>(invoiceReceipts.size)
                for (inv in invoiceReceipts) {
                    result.add(
                        PurchasePaymentDetailInvoiceModel(
                            inv.purchaseInvoiceModel?.number.orEmpty(),
                            inv.primeOwing
                        )
                    )
                }
                result
            }

        val capturedEntryDate = selectedDate.value ?: LocalDate.now()
        val capturedBranchId = branch.value?.id.orZero()
        val capturedCashAccountId = cashAccount.value?.no.orEmpty()
        val capturedCurrencyId = StaticData.currencyId.orZero()

        // With purchase-payment approval on, the payment is saved as UNAPPROVED. Otherwise no
        // status is sent.
        val capturedStatus: String? =
            if (StaticData.approvalPurchasePayment) "UNAPPROVED" else null


        val paymentInput = PurchasePaymentSaveModel(
            capturedBranchId, capturedVendor, capturedCashAccountId, capturedChequeDate,
            capturedTotalPayment, capturedExecutePayment, capturedMethod, rAmounts,
            capturedEntryDate, capturedCurrencyId, capturedChequeNumber,
            capturedStatus, hasAttachments
        )


        // The attachments are uploaded under the saved payment's id once the save succeeds.
        val saveRequest = PurchasePaymentRepository.savePayment(paymentInput)
            .doOnSuccess { result -> response = result.status.orEmpty() }
            .flatMap { result -> multiAttachment.uploadAttachments(result.id.orZero(), false, false).singleOrError() }
        // Nothing runs until the subscribe below. The busy flag goes on at subscription and off
        // when the chain ends by success or error. singleOrError makes the upload step fail unless
        // the upload stream emits exactly one value.
        val request: Single<Boolean> = SingleDoFinally(
            SingleDoOnSubscribe(saveRequest) { loadingState.value = true },
            { loadingState.value = false },
        )
        // On success, the saved status goes to successSignalSource, and a ResultSave with the PPY
        // code and vendor name goes to dismissSignal. An error in either the save or the upload
        // only sets successSource to false.
        val observer = ConsumerSingleObserver<Boolean>(
            {
                successSignalSource.value = response
                dismissSignal.value = ResultSave(response, "PPY", message.value?.name)
            },
            { successSource.value = false }
        )
        request.subscribe(observer)
        // Puts the running request into the view model's disposable set.
        disposables.add(observer)
    }

    /**
     * The payment form for the invoices picked for one vendor: the amount starts at their total
     * owing and the date at invTransDate. Only the first call fills it.
     */
    fun setInitialData(
        isPaymentFromDetail: Boolean,
        vendor: VendorDetailPurchase,
        branchId: Long,
        selectedInvoice: List<AlraRioModel>,
        totalInvoicePrimeOwning: BigDecimal,
        invTransDate: LocalDate,
    ) {
        if (isInitialized) return
        isInitialized = true
        messageSource.value = vendor
        // If no unsuspended branch has branchId, branch keeps its current value.
        StaticData.branchSelectionListWithoutSuspended.firstOrNull { it.id == branchId }?.let { branch.value = it }
        invoiceReceipts = selectedInvoice
        totalDue = totalInvoicePrimeOwning
        totalDueAmountState.value = totalInvoicePrimeOwning
        // The amount starts at the full total, so the call below begins on the fully paid message.
        amountEntered.value = totalInvoicePrimeOwning
        selectedDate.value = invTransDate
        updateAmountMessage()
    }

    /** The collapse button: the screen's extra details and the button's icon follow isBusyOutput. */
    fun toggleCollapseMenu() {
        // Flips the flag. A null value counts as false, so the first toggle sets it to true.
        loadingState.value = loadingState.value != true
    }

    fun setTransDate(date: LocalDate) {
        selectedDate.value = date
    }

    /** Works the amount message out again from the entered amount and the total due. */
    fun refreshAll() = updateAmountMessage()

    fun updateAmountMessage() {
        // runCatching drops any exception thrown inside, which leaves the message fields
        // unchanged.
        runCatching {
            val entered = amountEntered.value.orZero()
            val totalDueLocal = totalDue
            // Below totalDue the message shows what is still owed: totalDue 100 and entered 60
            // give the partial label in purple with 40 formatted.
            if (entered < totalDueLocal) {
                messageResId.value = R.string.lbl_partial_paid
                messageColorResId.value = R.color.purple
                val difference = totalDueLocal.subtract(entered)
                messageText.value = difference.formatCurrency()
            } else {
                // At or above totalDue the message shows the fully paid label in green.
                messageResId.value = R.string.lbl_fully_paid
                messageColorResId.value = R.color.green
                // The text here is the entered amount, so paying 150 against 100 shows 150.
                messageText.value = entered.formatCurrency()
            }
        }
    }
}
