package app.sales.receipt

import io.reactivex.rxjava3.schedulers.Schedulers
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.ui.base.FilterSelectionViewModel
import core.livedata.TwoWayLiveData
import androidx.lifecycle.combined.CombinedLiveData2
import com.velsalia.mobile.component.attachment.multi.MultiAttachment
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.GlAccountCashList
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.sales.SalesRepository
import com.velsalia.mobile.core.repository.sales.model.DetailInvoiceSalesReceipt
import com.velsalia.mobile.core.repository.sales.model.PaymentMethodModel
import com.velsalia.mobile.core.repository.sales.model.SalesReceiptSaveModel
import com.velsalia.mobile.core.repository.sales.model.SalesResultPaymentModel
import com.velsalia.mobile.core.repository.sales.model.SalesResultSaveModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.getBigDecimal
import com.velsalia.mobile.core.utlis.extension.getLocalDate
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.velsalia.mobile.core.utlis.extension.withDot
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import livedata.map
import org.threeten.bp.LocalDate
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class SalesReceiptViewModel2 : FilterSelectionViewModel() {

    lateinit var salesResultModel: SalesResultSaveModel

    val paymentMethods: MutableLiveData<ArrayList<PaymentMethodModel>> = MutableLiveData(StaticData.paymentMethod)
    /**
     * StaticData.paymentMethod must be non-empty, or this throws during construction.
     */
    @JvmField
    val selectedPaymentMethod: MutableLiveData<PaymentMethodModel> = MutableLiveData(paymentMethods.value!![0])
    val paymentMethodAdd: MutableLiveData<GlAccountCashList> = MutableLiveData()

    val paymentInput = TwoWayLiveData(
        MutableLiveData(BigDecimal.ZERO), MutableLiveData(BigDecimal.ZERO)
    )

    val remainingPayment: MutableLiveData<BigDecimal> = MutableLiveData(BigDecimal.ZERO)
    val paymentKeteranganInput: MutableLiveData<String> = MutableLiveData("")
    val paymentNominalInput: MutableLiveData<String> =
        MutableLiveData("Ex: ${StaticData.currencySymbol.withDot()} 88.888")

    var switchInputEnabled: Boolean = true
    /**
     * A null remaining amount is shown as zero.
     */
    val paymentNominal: MediatorLiveData<String> = remainingPayment.map {
        it.orZero().formatCurrency()
    }

    /** The customer's credit row shows while there is credit to show (paymentNominal is its text). */
    val creditAmountDisplay: MediatorLiveData<Boolean> = remainingPayment.map { it.isNotZeroOrNull() }

    val paymentInputHint: MutableLiveData<Int> = MutableLiveData(R.string.label_total_bayar)
    val paymentInputButton: MutableLiveData<Int> = MutableLiveData(R.drawable.bg_payment_detail_pay)
    val cardNumber: MutableLiveData<String> = MutableLiveData("")

    val switchInputAction: MutableLiveData<Boolean> = MutableLiveData()
    val switchInput: LiveData<Boolean> = switchInputAction
    val expandInputAction: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val enableInputAction: LiveData<Event<Boolean>> = expandInputAction

    val chequeInputNominal: MutableLiveData<String> = MutableLiveData()
    val chequeInputNomor: LiveData<String> = chequeInputNominal

    val showCheque: MutableLiveData<Boolean> = MutableLiveData()
    val chequeInputKeterangan: MutableLiveData<BigDecimal> = MutableLiveData(BigDecimal.ZERO)

    val chequeInputPercent: MediatorLiveData<Int> = chequeInputKeterangan.map {
        // The fraction is truncated toward zero, so 2.75 becomes 2.
        it?.toFloat()?.toInt() ?: 0
    }

    val chequeInputNominalHint: MediatorLiveData<String> = chequeInputKeterangan.map {
        it.orZero().formatCurrency()
    }
    /**
     * Enabled only when a cash account number is present and the entered amount is above zero.
     */
    /** The paid amount and its label show once an amount is typed. */
    val paidAmountFormatted: MediatorLiveData<Boolean> = paymentInput.input.map { it.isNotZeroOrNull() }

    val paymentCashInputEnabled: MediatorLiveData<Boolean> =
        CombinedLiveData2(paymentMethodAdd, paymentInput.input).map {
            // CombinedLiveData2 publishes the two latest values as a Pair.
            val (account, amount) = it as Pair<GlAccountCashList?, BigDecimal?>
            account?.no.isNullOrEmpty().not() && amount.orZero() > BigDecimal.ZERO
        }

    val chequeDateInputKeterangan: MutableLiveData<String> = MutableLiveData()
    val chequeDateInputNomor: MutableLiveData<LocalDate> = MutableLiveData(LocalDate.now())
    val chequeDateInputNominal: MediatorLiveData<String> =
        chequeDateInputNomor.map { it?.toString().orEmpty() }

    val paystackChequeDateInputNominal: MediatorLiveData<Boolean> =
        selectedPaymentMethod.map { it?.name == "BANK_CHEQUE" }

    val paystackChequeDateInputNomor: MutableLiveData<LocalDate> = MutableLiveData(LocalDate.now())
    val paymentDateText: MediatorLiveData<String> =
        paystackChequeDateInputNomor.map { it?.toString().orEmpty() }

    val branches: MutableLiveData<BranchSelectionModel> = MutableLiveData()
    val onSubmitErrorBranch: MutableLiveData<Boolean> = MutableLiveData(false)
    val branchError: LiveData<Boolean> = onSubmitErrorBranch

    val onErrorPaymentMethod: MutableLiveData<Boolean> = MutableLiveData()
    val paymentMethodError: LiveData<Boolean> = onErrorPaymentMethod

    /** The invoice lines the receipt pays: the sale's invoice with the amount applied to it. */
    val paymentList: MutableLiveData<List<DetailInvoiceSalesReceipt>> = MutableLiveData(emptyList())
    /** A saved receipt: its approval status decides where the screen goes next. */
    val event: MutableLiveData<Event<SalesResultPaymentModel>> = MutableLiveData()
    /** A failed credit and cash bank load (its dialog's close loads again). */
    val message: MutableLiveData<Event<Throwable>> = MutableLiveData()
    /** A failed save (its dialog's retry saves again). */
    val mutableDismiss: MutableLiveData<Event<Throwable>> = MutableLiveData()
    /** The save's loading flag; the credit load reports through expandInputAction. */
    val loading: MutableLiveData<Boolean> = MutableLiveData(false)

    fun saveReceipt(
        attachment: MultiAttachment
    ) {
        // This is reassigned by the save callback, and the success handler reads it afterwards.
        var paymentModal = SalesResultPaymentModel.empty()

        val hasAttachment = attachment.getAttachmentList.orEmpty().isNotEmpty()
        val id = salesResultModel.customer.id
        var nominal = remainingPayment.getBigDecimal()

        // A null input counts as zero, so any positive total makes the payment partial.
        val isPartial = paymentInput.input.value.orZero() < salesResultModel.totalAmount
        val cashCardFee = chequeInputKeterangan.getBigDecimal().isNotZeroOrNull()

        val paymentCode = selectedPaymentMethod.value?.name.orEmpty()
        val isCheque = paymentCode == "BANK_CHEQUE"
        // Cheque date and number are sent only for BANK_CHEQUE and are null otherwise.
        val chequeDate = if (isCheque) chequeDateInputNomor.getLocalDate() else null
        val chequeNumber = if (isCheque) chequeDateInputKeterangan.getString() else null
        val isCashOther = paymentCode == "CASH_OTHER"

        // The amount applied to the invoice never exceeds its total.
        if (nominal > salesResultModel.totalAmount) {
            nominal = salesResultModel.totalAmount
        }

        // Partial CASH_OTHER payments and all other methods send the typed input. A full
        // CASH_OTHER payment sends the capped nominal. With a total of 100 and input 80, 80 is
        // sent; with input 100 and 120 remaining, 100 is sent.
        val paymentValue = when {
            !isCashOther || !isPartial -> when {
                isCashOther -> nominal
                // BigDecimal equality also compares scale, so 100 and 100.00 differ here. The else
                // branch then returns the same amount.
                salesResultModel.totalAmount == paymentInput.input.value -> salesResultModel.totalAmount
                else -> paymentInput.input.value.orZero()
            }

            else -> paymentInput.input.value.orZero()
        }

        // The branch falls back to the invoice's branch. The charge flag is sent only when a
        // charge exists and the payment is partial.
        val salesPayment = SalesReceiptSaveModel(
            branches.value?.id ?: salesResultModel.branchId,
            paymentMethodAdd.value?.no.orEmpty(),
            chequeDate,
            paymentValue,
            paymentKeteranganInput.getString(),
            selectedPaymentMethod.value?.name ?: "",
            listOf(
                DetailInvoiceSalesReceipt(
                    salesResultModel.number,
                    nominal,
                )
            ).also { paymentList.value = it },
            cashCardFee && isPartial,
            chequeInputKeterangan.getBigDecimal(),
            paystackChequeDateInputNomor.value ?: LocalDate.now(),
            StaticData.currencyId.orZero(),
            chequeNumber,
            hasAttachment = hasAttachment,
            customerId = id
        )

        val paymentSend = SalesRepository.saveSalesReceipt(salesPayment)
            .flatMap { result ->
                paymentModal = result
                attachment.uploadAttachments(result.id).firstOrError()
            }
            .flatMap { attachment.getDeletedAttachmentIdList().firstOrError() }
            .threadIO()

        val observer = ConsumerSingleObserver(
            { _: Any? ->
                paymentModal.paymentAmount = paymentValue
                switchInputAction.value = true
                event.value = Event(paymentModal)
            },
            {
                // Failures here and in loadCreditAndCashBank both raise the same error flag.
                onErrorPaymentMethod.value = true
                mutableDismiss.value = Event(it)
            }
        )
        SingleDoFinally(SingleDoOnSubscribe(paymentSend) { loading.value = true }, { loading.value = false }).subscribe(observer)
        disposables.add(observer)
    }

    fun loadCreditAndCashBank() {
        // Both ids read the same customer id, and a missing id becomes 0.
        val customerId = salesResultModel.customer.id ?: 0L
        val creditCustomerId = salesResultModel.customer.id ?: 0L

        val creditBalanceSource = SingleMap(
            SalesRepository.getExistingCredit(creditCustomerId),
            { it.existingCredit },
        )

        val cashBankSource = SalesRepository.getLatestCashBank(customerId)

        // Pairing the two results lets both fields below update together in one step.
        // The latest cash bank is the active GL account with its id.
        val source = Single.zip(creditBalanceSource, cashBankSource) { t1, t2 ->
            t1 to StaticData.glAccountActive.find { it.id == t2.id }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val observer = ConsumerSingleObserver(
            { (t1, t2): Pair<BigDecimal?, GlAccountCashList?> ->
                paymentMethodAdd.value = t2
                // The credit balance becomes the remaining payment. This drives paymentNominal and
                // the nominal sent on save.
                remainingPayment.value = t1
            },
            {
                onErrorPaymentMethod.value = true
                message.value = Event(it)
            }
        )
        SingleDoFinally(SingleDoOnSubscribe(source) { postEvent(true) }, { postEvent(false) }).subscribe(observer)
        disposables.add(observer)
    }

    fun postEvent(value: Boolean) {
        expandInputAction.value = Event(value)
    }

    /** A picked method shows the cheque fields only for BANK_CHEQUE and recalculates the amounts. */
    fun updatePayment(method: PaymentMethodModel?) {
        showCheque.value = method?.name == "BANK_CHEQUE"
        calculatePayment()
    }

    fun calculatePayment() {
        val paid = paymentInput.input.value.orZero()
        // Remaining is the amount paid plus the charge. With a total of 100, a charge of 5 and 80
        // paid, remaining is 85, giving a shortage of 20.
        remainingPayment.value = paid.add(chequeInputKeterangan.getBigDecimal())

        val totalWithCharge = salesResultModel.totalAmount.add(chequeInputKeterangan.getBigDecimal())

        if (remainingPayment.getBigDecimal() < totalWithCharge) {
            val shortage = totalWithCharge.subtract(remainingPayment.getBigDecimal())
            paymentInputHint.value = 2132019539
            paymentInputButton.value = 2131100724
            cardNumber.value = shortage.formatCurrency()
        } else {
            // Change subtracts the total including the charge. With 110 paid and a charge of 5,
            // remaining is 115 and the change is 10.
            val change = remainingPayment.getBigDecimal().subtract(totalWithCharge)
            paymentInputButton.value = R.drawable.bg_payment_detail_pay
            cardNumber.value = change.formatCurrency()
            // This throws if no method is selected. The initial selection is always set from the
            // first static method.
            paymentInputHint.value = if (selectedPaymentMethod.value!!.name == "CASH_OTHER") {
                R.string.label_total_bayar
            } else {
                2132020069
            }
        }
    }

    // The state under the names PaymentInputStateHandler uses.

    /** The typed payment and its computed output. */
    @JvmField val amounts = paymentInput

    /** The cheque's number and date (sent only for BANK_CHEQUE). */
    @JvmField val chequeNumber = chequeDateInputKeterangan
    @JvmField val chequeDate = chequeDateInputNomor

    /** The customer's credit, which the credit load puts into remainingPayment. */
    @JvmField val creditAmount = remainingPayment

    /** The credit plus the typed payment. */
    @JvmField val paidAmount = MutableLiveData<BigDecimal>()

    /** The cash or bank account the payment goes to. */
    @JvmField val selectedGlAccount = paymentMethodAdd

    /** A failed load's throwable, as a plain value. */
    @JvmField val mutableProgress = MutableLiveData<Throwable>()

    /** A failed credit and cash bank load, as the one-time event the screen shows. */
    @JvmField val mutableMessage = message

    /** Set while the credit load runs (its start sets it, its end clears it). */
    @JvmField var isEnabled: Boolean = false

    /** The saved invoice the receipt pays. */
    fun getSalesResult() = salesResultModel

    /** Recalculates the remaining amount and the change or shortage. */
    fun updateRemaining() = calculatePayment()
}
