/*
 * Holds the state of a screen that creates a purchase and pays it in one step: payment method,
 * cash account, amount, cheque details, dates, branch, memo and attachments, each exposed as
 * LiveData. The paid amount defaults to the calculated header total. It is compared against that
 * total through LiveData derived from the amount calculator's input by PurchaseInputCallback.
 * savePurchase merges the stored purchase model with these inputs, runs create-and-save, uploads
 * attachments to the saved id, and reports the result or error through event LiveData on the main
 * thread. saveModel must be set before saving.
 */
package app.invoice.print

import androidx.lifecycle.MutableLiveData
import app.attachment.handlers.AttachmentResultHandler
import app.di2.KoinModuleLambda as LiveDataMapper
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.database.ConsumerAdapter
import app.approval.ui2.ScreenEventHandler
import livedata.LiveDataTransforms
import app.ui.base.FilterSelectionViewModel
import com.velsalia.mobile.component.attachment.multi.MultiAttachment
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.GlAccountCashList
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam
import com.velsalia.mobile.core.repository.purchase.input.PurchaseInputRepository
import com.velsalia.mobile.core.repository.purchase.input.model.PurchaseCalculateHeaderModel
import com.velsalia.mobile.core.repository.purchase.input.model.PurchaseCreateAndPaySaveModel
import com.velsalia.mobile.core.repository.purchase.input.model.PurchaseResultSaveModel
import com.velsalia.mobile.core.repository.purchase.input.model.PurchaseSaveModel
import com.velsalia.mobile.core.repository.sales.model.PaymentMethodModel
import com.velsalia.mobile.core.utlis.CombinedLiveData
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.getLocalDate
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.withDot
import core.livedata.TwoWayLiveData
import org.threeten.bp.LocalDate
import observers.ConsumerPair as CallbackObserver
import operators.FinallySource as AfterActionSingle
import app.invoice.print.PurchaseCreateAndSaveResetTask as PurchaseInputAction
import operators.SubscribeHookSource as OnSubscribeSingle
import salesorder.input.FunctionAdapter
import java.math.BigDecimal
import app.helpers.getString

class PurchaseInputViewModel : FilterSelectionViewModel() {

    /**
     * Must be set before savePurchase or requireSaveModel runs, since purchaseSaveModel throws
     * when it is null.
     */
    var saveModel: PurchaseSaveModel? = null

    val amountHint = MutableLiveData("Ex: ${StaticData.currencySymbol.withDot()} 88.888")

    val mutableAccounts = MutableLiveData<Any?>()
    val accounts = mutableAccounts

    val mutablePaymentMethods = MutableLiveData<Any?>()
    val paymentMethods = mutablePaymentMethods

    /**
     * Baseline for the remaining-amount text, the below and above comparisons and savePurchase's
     * default amount. It is set by costCalculationModel or by callback index 2.
     */
    @JvmField var totalAmount: BigDecimal = BigDecimal.ZERO

    val mutableSelectedAmount = MutableLiveData<String?>()
    val selectedAmount = mutableSelectedAmount

    /**
     * Starts at the first entry of StaticData.paymentMethod, or null when that list is null or
     * empty.
     */
    @JvmField val selectedPaymentMethod =
        MutableLiveData(MutableLiveData(StaticData.paymentMethod).value.orEmpty().firstOrNull())

    @JvmField val selectedCashAccount = MutableLiveData<GlAccountCashList?>()

    /** The pickers' names for the method, the cash account and the cheque date (ActionRouter kind 1). */
    @JvmField val paymentMethod = selectedPaymentMethod
    @JvmField val glAccount = selectedCashAccount

    init {
        // Created but never stored
        MutableLiveData<Any?>()
    }

    /**
     * Its input side is the amount the user enters, and it feeds formattedAmount, isBelowTotal,
     * isAboveTotal, canSave and savePurchase.
     */
    @JvmField val amountCalculator = TwoWayLiveData(MutableLiveData(BigDecimal.ZERO), MutableLiveData(BigDecimal.ZERO))

    val mutableSubmitting = MutableLiveData<Boolean>()
    @JvmField val submitting = mutableSubmitting

    val mutableError: MutableLiveData<Event<Throwable>> = MutableLiveData()
    val error = mutableError

    val mutableUiError: MutableLiveData<Event<Throwable>> = MutableLiveData()
    val uiError = mutableUiError
    val mutableEvent = MutableLiveData<Event<PurchaseResultSaveModel>>()
    val event = mutableEvent

    @JvmField val memo: MutableLiveData<String> = MutableLiveData("")
    @JvmField val chequeNumber = MutableLiveData<String?>()
    val transactionDate = MutableLiveData(LocalDate.now())
    @JvmField val transDate = transactionDate

    /**
     * Replaced by the create-and-save result before attachments upload, then wrapped in the
     * success event by callback index 8.
     */
    var saveResult: PurchaseResultSaveModel = PurchaseResultSaveModel.empty()

    val dateText = LiveDataTransforms.map(transactionDate, LiveDataMapper(26))

    val amountText = LiveDataTransforms.map(selectedPaymentMethod, LiveDataMapper(27))

    /**
     * For example, a total of 500 and an input of 200 give the currency text of 300.
     */
    val formattedAmount = LiveDataTransforms.map(amountCalculator.input, PurchaseInputCallback(this, 4))

    /**
     * Both comparisons are strict, so an input equal to the total makes isBelowTotal and
     * isAboveTotal false.
     */
    val isBelowTotal = LiveDataTransforms.map(amountCalculator.input, PurchaseInputCallback(this, 5))

    val isAboveTotal = LiveDataTransforms.map(amountCalculator.input, PurchaseInputCallback(this, 6))

    /**
     * Recomputed whenever either the cash account or the entered amount changes, and the
     * combiner's result is cast to Boolean.
     */
    val canSave = ScreenEventHandler(this, 14).let { combiner ->
        CombinedLiveData.fromTwo(selectedCashAccount, amountCalculator.input) { account, amount ->
            combiner(account, amount) as Boolean
        }
    }

    @JvmField
    val selectedDate = MutableLiveData(LocalDate.now())

    val formattedDate = LiveDataTransforms.map(selectedDate, LiveDataMapper(28))

    @JvmField val selectedBranch = MutableLiveData<BranchSelectionModel?>()

    /** The picked branch's name, which the screen's branch select shows. */
    @JvmField val selectedBranchName = LiveDataTransforms.map(selectedBranch) { it?.name }

    /** Whether the screen's collapsible group (and its toggle icon, attachments) is expanded. */
    @JvmField val expanded = MutableLiveData(false)

    @JvmField
    val mutableIsLoading = MutableLiveData(false)

    val isLoading: MutableLiveData<Boolean> = mutableIsLoading

    val mutableCashAccount = MutableLiveData<Any?>()

    val cashAccountSelection = mutableCashAccount

    val mutableSelectedBranch2 = MutableLiveData<Any?>()

    val selectedBranch2 = mutableSelectedBranch2

    val attachments = MutableLiveData<ArrayList<AttachmentParam>>(arrayListOf())

    /** The purchase's detail lines as the create-and-save screen holds them. */
    val mutableDetailItems = MutableLiveData<List<PurchaseSaveModel.DetailItem>>()
    val detailItems = mutableDetailItems

    /**
     * The calculated header of the purchase being paid: its total becomes the default paid
     * amount, which the amount field shows.
     */
    var costCalculationModel: PurchaseCalculateHeaderModel? = null
        set(value) {
            field = value
            // A null header resets the total to zero, and the calculator is updated with that
            // total so the amount field shows it.
            totalAmount = value?.totalAmount ?: BigDecimal.ZERO
            amountCalculator.update(totalAmount)
        }

    /** A failed header calculation is shown as the screen's error. */
    fun errorPurchase(throwable: Throwable) {
        mutableError.value = Event(throwable)
    }

    /**
     * Copies each attachment with the given transaction type and id. A null id becomes 0 and a
     * null list yields an empty list.
     */
    fun List<AttachmentParam>?.copyAttachments(
        mime: String,
        id: Long?
    ) = this?.map {
        it.copy(transactionType = mime, transactionId = id.orZero())
    }.orEmpty()

    fun purchaseSaveModel(): PurchaseSaveModel = saveModel ?: throw Exception("null")

    fun savePurchase(attachmentComponent: MultiAttachment) {
        val paymentMethodKey = selectedPaymentMethod.value?.name.orEmpty()
        val defAmount = totalAmount
        // An input equal to the total keeps the total; any other input is used as entered. With a
        // total of 500, an input of 300 sends 300, while a null input sends 0.
        val selectedAmount = if (amountCalculator.input.value != defAmount)
            amountCalculator.input.value.orZero() else defAmount

        // Only the BANK_CHEQUE method sends a cheque date (taken from transactionDate) and a
        // cheque number; every other method sends null for both.
        val cheque = if (paymentMethodKey == "BANK_CHEQUE")
            transactionDate.getLocalDate() else null

        val chequeNum = if (paymentMethodKey == "BANK_CHEQUE")
            chequeNumber.getString() else null

        // cashAccountSelection is read as a Pair whose first element is the account list, and an
        // unset value counts as no accounts.
        val accounts = ((cashAccountSelection.value as Pair<*, *>?)?.first as List<*>?) ?: emptyList<Any?>()
        val hasAccounts = accounts.isNotEmpty()
        val hasAttachments = attachmentComponent.getAttachmentList.orEmpty().isNotEmpty()

        val detail = purchaseSaveModel()
        val cashAccountNo = selectedCashAccount.value?.no.orEmpty()
        val memoText = memo.getString()
        // With no branch picked, the purchase's own branch is used, and an unset payment date
        // falls back to today.
        val branch = selectedBranch.value?.id ?: detail.branchId
        val paymentDate = selectedDate.value ?: LocalDate.now()

        // Arguments are positional and must follow the constructor's order, so the amount and
        // payment fields have to stay after the purchase's own fields.
        val model = PurchaseCreateAndPaySaveModel(
            detail.id, detail.vendorId, detail.transDate, detail.shipDate, detail.billNumber, detail.branchId,
            detail.currencyId, detail.rate,
            detail.taxable, detail.cashDiscount, detail.cashDiscPercent, detail.inclusiveTax,
            detail.tax1Id, detail.tax1Rate,
            detail.paymentTermId, detail.toAddress, detail.description, detail.detailItem,
            selectedAmount, paymentMethodKey, cashAccountNo, chequeNum, cheque,
            memoText, false, paymentDate, branch, null, detail.shipmentId,
            hasAccounts, hasAttachments
        )

        // Create-and-save runs first, then the attachments are uploaded to the saved id, then the
        // removed ones are deleted; the outcome comes back on the main thread, where the LiveData
        // it sets must be written.
        val request = PurchaseInputRepository.createAndSave(model)
            .flatMap { result ->
                saveResult = result
                // A saved result without an id uploads against 0.
                attachmentComponent.uploadAttachments(result.id.orZero(), false, false)
            }
            .flatMap { AttachmentResultHandler(attachmentComponent, 6).invoke(it) as Observable<Boolean> }
            .observeOn(AndroidSchedulers.mainThread())
        // Callback index 7 raises the submitting flag and is attached as the subscribe hook around
        // the request.
        val subscribed = OnSubscribeSingle(request, ConsumerAdapter(13, PurchaseInputCallback(this, 7)))
        val finished = AfterActionSingle(subscribed, PurchaseInputAction(this, 1), 0)
        // Success posts saveResult as an event through index 8, and an error is posted to uiError
        // through index 9.
        val observer = CallbackObserver(
            ConsumerAdapter(14, PurchaseInputCallback(this, 8)),
            ConsumerAdapter(12, PurchaseInputCallback(this, 9))
        )
        finished.subscribe(observer)
        disposables.add(observer)
        disposables.add(observer)
    }

    /** The save model under the name the date picker's launcher reads its date from. */
    fun requireSaveModel(): PurchaseSaveModel = purchaseSaveModel()
}
