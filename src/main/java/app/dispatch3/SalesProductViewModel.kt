package app.dispatch3

import app.bribetia.ActionDispatcher
import app.cashbank.ResponseCaster
import androidx.lifecycle.MutableLiveData
import app.attachment.handlers.AttachmentResultHandler
import app.ui.base.FilterSelectionViewModel
import com.velsalia.mobile.component.attachment.multi.MultiAttachment
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.purchase.input.model.PurchaseCalculateHeaderModel
import com.velsalia.mobile.core.repository.purchase.input.model.PurchaseResultSaveModel
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseInvoiceDetailModel
import com.velsalia.mobile.core.utlis.Event
import app.save.dialog.ResultSave
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.utlis.CalculateUtil
import com.velsalia.mobile.core.utlis.CombinedLiveData
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.getBigDecimal
import com.velsalia.mobile.core.utlis.extension.getBoolean
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import io.reactivex.rxjava3.internal.functions.Functions as FunctionDefaults
import io.reactivex.rxjava3.core.Observable
import java.math.BigDecimal
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import app.di2.KoinModuleLambda
import androidx.lifecycle.combined.CombinedLiveData2
import app.purchase.di.PurchaseModuleDefinitions
import observers.ConsumerPair as CallbackObserver
import io.reactivex.rxjava3.internal.observers.DisposableLambdaObserver as HookedObserver
import app.sources.Callable2 as CallableStream
import operators.ChainedSource as StreamOperator
import operators.StreamPeek
import operators.MappedSingle as StreamTransform
import com.velsalia.mobile.core.repository.purchase.input.model.PurchaseSaveModel
import org.threeten.bp.LocalDate
import app.approval.ui2.ConditionPredicate
import app.listener.ReceiveActionHandler2
import app.purchase.detail.RepositoryDelegate
import io.reactivex.rxjava3.core.Observable as Stream
import io.reactivex.rxjava3.schedulers.Schedulers
import app.dispatch5.BackgroundTask
import livedata.LiveDataTransforms
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as UiSchedulers
import app.itemreceive.detail.FunctionWrapper

class SalesProductViewModel : FilterSelectionViewModel() {
    var documentId: Long? = null
    var savedPurchaseResult: PurchaseResultSaveModel? = null

    val editable = MutableLiveData(false)
    /**
     * This is the same LiveData instance as editable, so a write through either name is seen by
     * observers of both.
     */
    val isEditableAlias: MutableLiveData<Boolean> = editable
    val orderData: MutableLiveData<Any?> = MutableLiveData()
    val description: MutableLiveData<String> = MutableLiveData("")

    val isProcessing: MutableLiveData<Boolean?> = MutableLiveData(false)
    val isSubmitting: MutableLiveData<Boolean?> = MutableLiveData(false)
    @JvmField val vendor: MutableLiveData<Any?> = MutableLiveData(StaticData.defaultVendorModel)
    /**
     * Each default takes index 0, so the branch and warehouse lists must be non-empty when the
     * view model is created (the purchase home checks both); with no project it is "no project".
     */
    @JvmField val branch: MutableLiveData<Any?> = MutableLiveData(StaticData.branchSelectionListWithoutSuspended[0])
    @JvmField val warehouse: MutableLiveData<Any?> = MutableLiveData(StaticData.productWarehouseListWithoutAll[0])
    @JvmField val project: MutableLiveData<Any?> = MutableLiveData(StaticData.projectList.firstOrNull() ?: com.velsalia.mobile.core.repository.project.model.ProjectModel.default)
    val referenceData: MutableLiveData<Any?> = MutableLiveData()

    val address: MutableLiveData<Any?> = MutableLiveData()
    /**
     * Both dates are taken once, at construction, not when the form is shown.
     */
    @JvmField val transactionDate: MutableLiveData<LocalDate> = MutableLiveData(LocalDate.now())
    val shipDate: MutableLiveData<LocalDate> = MutableLiveData(LocalDate.now())
    val shipmentData: MutableLiveData<Any?> = MutableLiveData()
    @JvmField val paymentTerm: MutableLiveData<Any?> = MutableLiveData(StaticData.defaultPaymentTerm)

    val remarks: MutableLiveData<String> = MutableLiveData("")
    val paymentTermLabel = LiveDataTransforms.map(paymentTerm, KoinModuleLambda(12))

    @JvmField val isExpanded: MutableLiveData<Boolean?> = MutableLiveData(false)
    val isPercentPending: MutableLiveData<Boolean?> = MutableLiveData(false)
    val isOptionChecked: MutableLiveData<Boolean?> = MutableLiveData(false)
    val expandedState = LiveDataTransforms.map(isExpanded, KoinModuleLambda(13))
    val includeTax: MutableLiveData<Boolean?> = MutableLiveData(false)

    val itemBuffer: ArrayList<Any?> = ArrayList()
    val items: MutableLiveData<ArrayList<Any?>> = MutableLiveData<ArrayList<Any?>>(ArrayList())
    /** Whether the purchase is saved as a draft; the save action reads it when it builds the request. */
    @JvmField val isDraft: MutableLiveData<Boolean?> = MutableLiveData(false)
    var selectModel: SalesProductSelectModel = SalesProductSelectModel()

    val itemsState = LiveDataTransforms.map(items, KoinModuleLambda(14))
    val itemsTaxState = LiveDataTransforms.map(CombinedLiveData2(items, includeTax), KoinModuleLambda(15))

    val isTaxable: MutableLiveData<Boolean> = MutableLiveData(true)
    val subtotal: MutableLiveData<BigDecimal> = MutableLiveData(BigDecimal.ZERO)
    val totalAmount: MutableLiveData<BigDecimal> = MutableLiveData(BigDecimal.ZERO)
    val taxAmount: MutableLiveData<BigDecimal> = MutableLiveData(BigDecimal.ZERO)

    val taxableState = LiveDataTransforms.map(isTaxable, BinderCallback(this, 4))
    val totalAmountLabel = LiveDataTransforms.map(totalAmount, KoinModuleLambda(16))
    /** The invoice's total after each calculation; the screen checks it against the allowed total. */
    val priceSaveModel: MutableLiveData<BigDecimal> = totalAmount
    val isAmountOverride: MutableLiveData<Boolean?> = MutableLiveData(false)
    val amountState = CombinedLiveData.fromThree(isAmountOverride, isTaxable, totalAmount, false, ConditionPredicate(10))

    val amountOverrideState = LiveDataTransforms.map(CombinedLiveData2(includeTax, isAmountOverride), KoinModuleLambda(17))
    val amountOverrideVisibility = LiveDataTransforms.map(CombinedLiveData2(includeTax, isAmountOverride), KoinModuleLambda(18))
    val amountType: MutableLiveData<String> = MutableLiveData("PERCENT")
    val percentAmountText: MutableLiveData<String> = MutableLiveData()
    val isPercentMode: MutableLiveData<Boolean?> = MutableLiveData(false)
    val amountNote: MutableLiveData<String> = MutableLiveData("")
    val downPayment: MutableLiveData<BigDecimal> = MutableLiveData(BigDecimal.ZERO)
    val otherCost: MutableLiveData<BigDecimal> = MutableLiveData(BigDecimal.ZERO)

    val percentValue: MutableLiveData<String> = MutableLiveData()
    val isAmountEditable: MutableLiveData<Boolean?> = MutableLiveData(true)
    val taxSummary: MutableLiveData<Any?> = MutableLiveData()
    val costSummary: MutableLiveData<Any?> = MutableLiveData()
    val itemsSummary = CombinedLiveData.from(items, false, KoinModuleLambda(19))

    val totalState = LiveDataTransforms.map(CombinedLiveData2(items, otherCost, isTaxable), BinderCallback(this, 2))
    val itemsTotal = LiveDataTransforms.map(items, BinderCallback(this, 3))

    val hasCalculated: MutableLiveData<Boolean?> = MutableLiveData(false)
    val calculationResult: MutableLiveData<Any?> = MutableLiveData()
    private val totalsSource = CombinedLiveData.fromThree(items, otherCost, isTaxable, false, CombineLambda(this, 0))
    /**
     * The bill-number flag (useBillNumber) with the bill number (remarks): true while the number is
     * asked for and blank. formState and saveState both depend on it and recompute when it changes.
     */
    private val editableSource = CombinedLiveData.fromTwo(isEditableAlias, remarks, false, PurchaseModuleDefinitions(24))
    val formState = CombinedLiveData.fromThree(items, hasCalculated, editableSource, false, ConditionPredicate(9))
    val saveState = CombinedLiveData.fromFour(items, hasCalculated, totalsSource, editableSource, false, FlagCheckLambda(0))
    val shipVia: MutableLiveData<Any?> = MutableLiveData()
    val fob: MutableLiveData<Any?> = MutableLiveData()
    val shipAddress: MutableLiveData<Any?> = MutableLiveData()
    val billAddress: MutableLiveData<Any?> = MutableLiveData()

    val saveResultData: MutableLiveData<Any?> = MutableLiveData()
    /**
     * The public names here and below are the same instances as their backing fields, not copies.
     */
    val saveResult: MutableLiveData<Any?> = saveResultData
    val errorData: MutableLiveData<Any?> = MutableLiveData()
    val error: MutableLiveData<Any?> = errorData
    val messageData: MutableLiveData<Any?> = MutableLiveData()
    val message: MutableLiveData<Any?> = messageData

    val isUploading: MutableLiveData<Boolean?> = MutableLiveData(false)
    val uploadStatus: MutableLiveData<String> = MutableLiveData("")
    val attachmentData: MutableLiveData<Any?> = MutableLiveData()
    val attachmentResult: MutableLiveData<Any?> = attachmentData
    /**
     * The last percent text accepted by setPercentInput. When it is blank while percentAmountText
     * is not, setPercentInput keeps percent mode on.
     */
    var percentInput: String = ""
    var isFirstLoad: Boolean = true
    val attachmentList: MutableLiveData<List<Any?>> = MutableLiveData<List<Any?>>(ArrayList())

    // The form as PurchaseSaveBuilder reads it: typed views of the fields above (the same
    // instances), and the few values the save sends that no field above holds.
    @Suppress("UNCHECKED_CAST")
    val detailItems: MutableLiveData<ArrayList<SalesProductDetailModel>> = items as MutableLiveData<ArrayList<SalesProductDetailModel>>
    @Suppress("UNCHECKED_CAST")
    val vendorSelection: MutableLiveData<GenericIdAndNameModel?> = vendor as MutableLiveData<GenericIdAndNameModel?>
    @Suppress("UNCHECKED_CAST")
    val branchSelection: MutableLiveData<BranchSelectionModel?> = branch as MutableLiveData<BranchSelectionModel?>
    @Suppress("UNCHECKED_CAST")
    val ownerSelection: MutableLiveData<GenericIdAndNameModel?> = shipmentData as MutableLiveData<GenericIdAndNameModel?>
    @Suppress("UNCHECKED_CAST")
    val noteValue: MutableLiveData<String?> = billAddress as MutableLiveData<String?>
    val documentDate: MutableLiveData<LocalDate> = transactionDate
    val dueDate: MutableLiveData<LocalDate> = shipDate
    val remarkLive: MutableLiveData<String> = remarks
    val notesLive: MutableLiveData<String> = description
    val discountInput: MutableLiveData<String> = percentValue
    val discountAmount: MutableLiveData<String> = percentAmountText
    /** Whether the ship date is sent as entered; otherwise it repeats the document date. */
    val dueFlag: MutableLiveData<Boolean> = MutableLiveData(true)
    /** The loaded document's approval status; null for a new one. */
    val statusLive: MutableLiveData<String?> = MutableLiveData()
    val approvalRemark: MutableLiveData<String> = MutableLiveData("")
    val approvalRequired: MutableLiveData<Boolean> = MutableLiveData(false)
    /** Ids of saved rows removed from the form, sent as deletions. */
    val deletedIds: ArrayList<Long> = ArrayList()

    // The form as PurchaseInputActivity fills and observes it, under the names it uses: the
    // fields above where they hold the same value, otherwise the screen's own state.
    val fromPurchaseOrderLiveData = MutableLiveData(false)
    val fromReceiveItemLiveData = MutableLiveData(false)
    val invoiceDetailLiveData = MutableLiveData<PurchaseInvoiceDetailModel?>()
    val productListLiveData: MutableLiveData<ArrayList<SalesProductDetailModel>> = detailItems
    val deletedProductIds: ArrayList<Long> = deletedIds
    var productSelectModel: SalesProductSelectModel
        get() = selectModel
        set(value) { selectModel = value }
    val vendorLiveData: MutableLiveData<GenericIdAndNameModel?> = vendorSelection
    val useBillNumber: MutableLiveData<Boolean> = isEditableAlias
    val vendorBillAddress: MutableLiveData<String?> = noteValue
    @Suppress("UNCHECKED_CAST")
    val billNumberInput: MutableLiveData<String?> = remarks as MutableLiveData<String?>
    @Suppress("UNCHECKED_CAST")
    val dateTransaction: MutableLiveData<LocalDate?> = transactionDate as MutableLiveData<LocalDate?>
    @Suppress("UNCHECKED_CAST")
    val shipDateLiveData: MutableLiveData<LocalDate?> = shipDate as MutableLiveData<LocalDate?>
    val descriptionLiveData: MutableLiveData<String> = description
    val shipmentLiveData: MutableLiveData<GenericIdAndNameModel?> = ownerSelection
    val selectedLocationLiveData: MutableLiveData<Any?> = warehouse
    val selectedProjectLiveData: MutableLiveData<Any?> = project
    val selectedBranchLiveData: MutableLiveData<BranchSelectionModel?> = branchSelection
    val paymentTermData: MutableLiveData<Any?> = paymentTerm
    val approvalStatusLiveData: MutableLiveData<String?> = statusLive
    var initialTaxable = false
    val isTaxSelected = MutableLiveData(false)
    val subTotalConverted = MutableLiveData<String?>()
    val isCashDiscountEnabled = MutableLiveData(false)

    /*
     * The summary rows under the items (the purchase input binding's labels): the tax and
     * otherCost as currency, the discount row hidden while no cash discount is set. otherCost is
     * the form's total worked out without tax (the save check's total for a form that is not
     * taxable), not a cost of its own: its row stays hidden, as it did while nothing set it.
     */
    val taxAmountLabel = LiveDataTransforms.map(taxAmount, KoinModuleLambda(16))
    val otherCostLabel = LiveDataTransforms.map(otherCost, KoinModuleLambda(16))
    val discountHidden = LiveDataTransforms.map(isCashDiscountEnabled) { it != true }
    val hasOtherCost = MutableLiveData(false)
    val cashDiscountType: MutableLiveData<String> = amountType
    val cashDiscountPercent: MutableLiveData<String> = percentValue
    val cashDiscountAmount: MutableLiveData<String> = percentAmountText
    val updatedAt = MutableLiveData<String>()
    val headerNameInput = MutableLiveData<String>()
    val taxNameInput = MutableLiveData<String>()
    val isVendorUpdated = MutableLiveData<Boolean>()
    val closeActivity = MutableLiveData<Boolean>()
    val isDeleted = MutableLiveData<Boolean>()
    @Suppress("UNCHECKED_CAST")
    val purchaseSaveResult: MutableLiveData<Event<PurchaseResultSaveModel>> = saveResultData as MutableLiveData<Event<PurchaseResultSaveModel>>
    @Suppress("UNCHECKED_CAST")
    val isLoading: MutableLiveData<Boolean> = isProcessing as MutableLiveData<Boolean>
    /** The payment made right after saving, handed back to the screen that opened the form. */
    val paymentStatus = MutableLiveData<Event<ResultSave>>()
    /** The saved document's approval status, which the save button takes after a save. */
    val approvalButtonStatus: MutableLiveData<String?> = statusLive
    /** Posted once a save has gone through, so the save button shows the saved status. */
    val prepareShowPrintPreview = MutableLiveData<Event<Unit>>()
    /** The form as a save model, made for the payment that saves it (the pay button). */
    val saveRequestEvent = MutableLiveData<Event<PurchaseSaveModel>>()

    /** An approved document is shown read only. */
    fun isReadOnly(): Boolean = statusLive.value == "APPROVED"

    /** The totals are worked out again: always after a vendor change, otherwise once. */
    fun recalculateProducts(isVendorChanged: Boolean) = calculate(isVendorChanged)

    fun calculateTotal() = calculate(true)

    /** Without the ship-date flag the ship date follows the document date. */
    fun updateDueDate() {
        if (!dueFlag.getBoolean()) dueDate.value = documentDate.value
    }

    /** The vendor's default discount fills the cash discount percent. */
    fun setDefaultDiscount(discount: String, force: Boolean) = setPercentInput(discount, force)

    fun toggleSeeMore() {
        isExpanded.value = isExpanded.value != true
    }

    /**
     * Runs only when no calculation is under way (hasCalculated is true from its start until its
     * totals come), or when force is true.
     */
    fun calculate(force: Boolean) {
        val isCalculated = hasCalculated.getValue()
        if (isCalculated == null || !isCalculated || force) {
            // Wrapped in a Ref so the background task can swap the header it was given for another
            // one.
            val calBase = Ref.ObjectRef<PurchaseCalculateHeaderModel>().apply {
                element = PurchaseCalculateHeaderModel.createEmpty()
            }
            val calBaseRow = PurchaseCalculateHeaderModel.createEmpty()

            // Both calculations run on the calculation scheduler, and zip waits for both results
            // before combining them. The combined result is delivered on the main thread.
            val call1 = Stream.zip(
                CallableStream(BackgroundTask(2, this, calBase)).subscribeOn(Schedulers.computation()),
                CallableStream(BackgroundTask(3, this, calBaseRow)).subscribeOn(Schedulers.computation()),
                ResponseCaster(PurchaseModuleDefinitions(25), 8)
            ).subscribeOn(Schedulers.computation()).observeOn(UiSchedulers.mainThread())

            val onSubscribe = RepositoryDelegate(28, BinderCallback(this, 1))
            val observer = CallbackObserver(
                RepositoryDelegate(29, KoinModuleLambda(10)),
                SelectorCallback(0, KoinModuleLambda(11))
            )
            // Subscription failures other than NullPointerException are rethrown wrapped in one
            try {
                call1.subscribe(HookedObserver(observer, onSubscribe, FunctionDefaults.EMPTY_ACTION))
            } catch (e: NullPointerException) {
                throw e
            } catch (e: Throwable) {
                throw A.g_2.q(e, e, "Actually not, but can't throw other exceptions due to RS", e)
            }

            // Registered with disposables so the running calculation is tracked with the view
            // model's other subscriptions.
            disposables.add(observer)
            disposables.add(observer)
        }
    }

    /**
     * Branch order matters. A forced call only decides the mode from the stored percent text; it
     * never stores newPercent. Percent mode with a non-empty percent text also needs at least one
     * item.
     */
    fun setPercentInput(newPercent: String, force: Boolean) {
        val currentPercent = percentAmountText.getString()
        val currentArray = items.getValue() ?: ArrayList<Any?>()

        if (force && !currentPercent.isBlank()) {
            isPercentMode.setValue(!currentArray.isEmpty())
            return
        }

        if (force && currentPercent.isBlank()) {
            isPercentMode.setValue(false)
            return
        }

        // Entering percent mode records the input and resets amountType to "PERCENT".
        if (!newPercent.isBlank() && !currentArray.isEmpty()) {
            isPercentMode.setValue(true)
            percentValue.setValue(newPercent)

            if (newPercent.length == 0) {
                percentAmountText.setValue("")
            }

            percentInput = newPercent
            amountType.setValue("PERCENT")

            return
        }

        // Existing percent text with no remembered input keeps percent mode. In this case
        // newPercent is not stored.
        if (!currentPercent.isBlank() && percentInput.isBlank()) {
            isPercentMode.setValue(true)
            return
        }

        // Fallback: store the input and leave percent mode. Only a truly empty string clears
        // percentAmountText; whitespace such as " " leaves it as it is.
        percentValue.setValue(newPercent)
        if (newPercent.length == 0) {
            percentAmountText.setValue("")
        }

        isPercentMode.setValue(false)
        percentInput = newPercent
    }

    fun formatAmount(amount: MutableLiveData<BigDecimal>, unitAmount: MutableLiveData<BigDecimal>): String {
        // Taxable forms show amount, non-taxable forms show unitAmount.
        return if (isTaxable.getBoolean()) {
            amount.getBigDecimal().formatCurrency()
        } else {
            unitAmount.getBigDecimal().formatCurrency()
        }
    }

    fun calculatePercentAmount(unitPrice: BigDecimal) {
        val percentAmount = percentValue.getString()
        // The amount is recomputed only when percentValue is neither null nor empty. The pending
        // flag is cleared in every case.
        if (percentAmount.isNotEmptyOrNull()) {
            val newPercentAmount = percentAmount
            val result = CalculateUtil.calculatePercent(newPercentAmount, unitPrice)
            percentAmountText.setValue(result.formatCurrency())
        }

        isPercentPending.setValue(false)
    }

    /**
     * Returns the id and rate of the first item whose tax1 id is above zero, or (null, null) when
     * there is none. Throws if items is null or holds anything other than SalesProductDetailModel.
     */
    fun getTaxInfo(): Pair<Long?, BigDecimal?> {
        val dataList = items.getValue()!!
        for (model in dataList) {
            val item = model
            val taxModel = (item as SalesProductDetailModel).item.tax1
            if (taxModel != null && taxModel.id > 0L) {
                return Pair(taxModel.id, taxModel.rate)
            }
        }
        return Pair(null, null)
    }

    fun isNew(): Boolean {
        val docId = documentId
        // A null id counts as -1, so null and any id below 1 mean new. For example, null gives
        // true, 0 gives true, and 5 gives false.
        return (docId ?: -1L) < 1L
    }

    fun uploadAttachments(
        attachment: MultiAttachment,
        draft: Boolean? = false,
        status: String? = null,
        isCreate: Boolean? = false
    ) {
        val attachmentList = attachment.getAttachmentList
        // True only when the attachment list is non-null and non-empty. This value is passed as
        // createRequest's fourth argument.
        val hasAttachment = !(attachmentList ?: emptyList()).isEmpty()
        // Read before the save records the new document's id.
        val isUpdate = isNew().not()
        // The steps run in order: build the request on the request scheduler, apply the two
        // save-result steps, then handle the attachments. threadIO comes after these, before the
        // peek and the final operator.
        val request = createRequest(
            isTaxable.getBoolean(),
            draft,
            status,
            hasAttachment
        )
            .flatMap { KoinModuleLambda(20).invoke(it) as Observable<*> }
            .map { BinderCallback(this, 9).invoke(it) as PurchaseResultSaveModel }
            // The saved document's attachments go up under its id, then the removed ones are
            // deleted; the saved purchase goes on.
            .flatMap { saved -> attachment.uploadAttachments(saved.id.orZero(), draft, isUpdate).map { saved } }
            .flatMap { saved -> attachment.getDeletedAttachmentIdList().map { saved } }
            .threadIO()
            .let { StreamPeek(it, SelectorCallback(2, BinderCallback(this, 5))) }
            .let { StreamOperator(it, ActionDispatcher(this, 5), 0) }

        val observer = CallbackObserver(
            SelectorCallback(3, BinderCallback(this, 6)),
            SelectorCallback(1, BinderCallback(this, 7))
        )
        // The observer is registered with disposables so it is tracked alongside the calculation
        // subscriptions.
        request.subscribe(observer)
        disposables.add(observer)
        disposables.add(observer)
    }

    // Builds the save request for the current form, run on the request scheduler
    fun createRequest(
        status: Boolean,
        draft: Boolean? = false,
        statusOverride: String? = null,
        isCreate: Boolean? = false
    ) = CallableStream(
        PurchaseSaveBuilder(
            this,
            draft,
            statusOverride,
            status,
            isCreate,
            0
        )
    ).subscribeOn(Schedulers.io())

    /** The names of the products that a serial-number error lists, refilled on each such error. */
    @JvmField val serialErrorProductNames = MutableLiveData<ArrayList<String>>(ArrayList())
    /** The form's product rows under the name the save result handler reads. */
    @JvmField val products: MutableLiveData<ArrayList<SalesProductDetailModel>> = detailItems

    companion object {
        /** The upload in the defaults-mask form the purchase input's handlers call (bits 4, 8: status and create default). */
        @JvmStatic
        fun `uploadAttachmentDefault$default`(viewModel: SalesProductViewModel, attachment: MultiAttachment, draft: Boolean, mask: Int) =
            viewModel.uploadAttachments(attachment, draft)

        /** The upload with every default, as the approval confirmation runs it. */
        @JvmStatic
        fun bindAttachment(viewModel: SalesProductViewModel, attachment: MultiAttachment, status: String?, mask: Int) =
            viewModel.uploadAttachments(attachment, status = status)
    }
}
