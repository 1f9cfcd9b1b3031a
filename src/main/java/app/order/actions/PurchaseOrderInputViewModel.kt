/*
 * Holds the whole state of a purchase-order input form as LiveData: the header fields (vendor,
 * dates, payment term, branch, warehouse, project), the product lines, the discount and tax
 * inputs, and the totals worked out from them. Product lines reach the form only through
 * setSelectedItems, which setupForm, addProductStock, updateProduct and deleteProduct call.
 * recalculateTotals then runs the header calculator off the main thread, and applyHeader writes
 * the subtotal, tax and grand total and works out the cash discount amount again. Saving goes
 * through uploadAttachment: OrderSaveCallable builds the model, saveOrder posts it, and the
 * attachments are uploaded under the returned id, with loadingEvent set around the chain and
 * saveResultEvent or errorEvent reporting the result. Many properties are other names for the same
 * MutableLiveData, so a write under one name is seen under all of them. Screens are opened by
 * posting an Intent inside an Event for the activity to consume.
 */
package app.order.actions

import app.database.ConsumerAdapter as ConsumerWrapper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import navigation.InputAction
import android.content.Intent
import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderResultSaveModel
import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderDetailItem
import com.velsalia.mobile.alpha.vendor.presentation.search.VendorSearchActivity
import com.velsalia.mobile.alpha.vendor.presentation.list.VendorActivity
import com.velsalia.mobile.alpha.sales.input.selectproduct.SalesProductSearchActivity
import com.velsalia.mobile.alpha.sales.input.productinput.SalesProductInputActivity
import com.velsalia.mobile.core.utlis.extension.orZero

import app.ui.base.FilterSelectionViewModel as BaseViewModel
import app.combine.StateCombiner
import app.database.ConsumerAdapter
import inputmapper.InputStateMapper
import livedata.LiveDataTransforms.map as mapState
import livedata.MergedLiveData as MultiSourceLiveData
import salesorder.input.FunctionAdapter
import orderdata.PurchaseOrderPreferences
import app.purchaseorder.usecase.PurchaseOrderRepository

import com.velsalia.mobile.alpha.purchaseorder.presentation.input.PurchaseOrderInputActivity
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.canvasser.repository.generic.model.WarehouseAddress
import com.velsalia.mobile.component.attachment.multi.MultiAttachment
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.paymentterm.model.PaymentTermModel
import com.velsalia.mobile.core.repository.project.model.ProjectModel
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam
import com.velsalia.mobile.core.repository.sales.model.SalesCalculateHeaderModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModel
import com.velsalia.mobile.core.utlis.CalculateUtil
import com.velsalia.mobile.core.utlis.CombinedLiveData
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.core.utlis.extension.bigDecimal
import com.velsalia.mobile.core.utlis.extension.boolean
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.string
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.velsalia.mobile.core.utlis.extension.withDotZero

import java.math.BigDecimal

import kotlin.jvm.internal.Ref

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import app.salesorder3.SalesOrderHeaderCalculator
import app.sync.PurchaseOrderApiSource
import app.sync.PurchaseOrderResponseMapper
import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderSaveModel
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.extension.orZero

class PurchaseOrderInputViewModel(
    val repository: PurchaseOrderRepository,
    val preferences: PurchaseOrderPreferences
) : BaseViewModel() {
    /**
     * Null or below 1 marks a new order (see isNewPurchaseOrder); setupForm sets it from the
     * loaded summary, and docId reads null as 0.
     */
    var purchaseOrderId: Long? = null
    val customerNoteField = MutableLiveData("")
    val selectedContactPersonField = MutableLiveData(GenericIdAndNameModel())
    val transactionDateState = MutableLiveData(LocalDate.now())
    private val validationErrorEvent = MutableLiveData<Event<Unit>>()
    var isContactPersonDataLoaded = true
        set(value) {
            field = value
        }
    val totalPriceLiveData = MutableLiveData(BigDecimal.ZERO)


    val isProcessingState = MutableLiveData(false)
    val searchQueryState = MutableLiveData("")
    /**
     * The one list of product lines: selectedItemsState, itemsData and productList are the same
     * object, and setSelectedItems always stores a fresh mutable copy.
     */
    val items = MutableLiveData<List<SalesProductDetailModel>>(arrayListOf())

    val isLoadingTaxState = MutableLiveData(false)
    val isDiscountEditingState = MutableLiveData(false)
    val customerNoteText = MutableLiveData("")

    val billingDateState = MutableLiveData(LocalDate.now())

    /**
     * -1 stands for no payment term position chosen.
     */
    var selectedTermPosition = -1
    val selectedTerm = MutableLiveData(StaticData.defaultPaymentTermFirst)
    /**
     * Read from StaticData once, when the view model is built; selectPaymentTerm publishes this
     * list into paymentTermsField.
     */
    val paymentTerms = StaticData.paymentTermList
    val paymentTermList = paymentTerms
    val paymentTermsField = MutableLiveData<List<PaymentTermModel>>()
    val paymentTermsState = paymentTermsField
    val vendorState = MutableLiveData<GenericIdAndNameModel>()
    val isVendorSelectedState = mapState(vendorState, InputStateMapper(7))
    val paymentTermLabelState = mapState(selectedTerm, InputStateMapper(10))
    val vendorNameField = MutableLiveData("")
    private val originalBranches = StaticData.branchSelectionListWithoutSuspended
    val branches = originalBranches
    /**
     * Starts at the first non-suspended branch, or at BranchSelectionModel.default when that list
     * is empty.
     */
    val selectedBranchPlantState = MutableLiveData(branches.firstOrNull() ?: BranchSelectionModel.default)
    val branchListField = MutableLiveData<List<BranchSelectionModel>>()
    val branchListState = branchListField


    private val originalWarehouseData =
        StaticData.productWarehouseListWithoutAll
    private val warehouseData =
        originalWarehouseData
    val warehouseDataState = MutableLiveData<List<ProductWarehouseListModel>>()
    val warehouseListState = warehouseDataState

    val vendorEmptyEvent = MutableLiveData<Event<Unit>>()
    val vendorEmptyEventState = vendorEmptyEvent


    /**
     * A warehouse is preselected only when exactly one exists; with two or more, the field starts
     * at ProductWarehouseListModel.DEFAULT and the user must pick one.
     */
    val branchPlantSelectedDataState = MutableLiveData(
        when {
            warehouseData.size == 1 -> warehouseData.first()
            else -> ProductWarehouseListModel.DEFAULT
        }
    )
    val projectDataState = MutableLiveData<List<ProjectModel>>()
    val projectListState = projectDataState

    val isMultiBranchField = MutableLiveData(false)
    val isMultiBranchState = isMultiBranchField
    /**
     * Recomputed whenever either the multi-branch flag or the selected branch changes.
     */
    val isBranchPlantSelectedState =
        mapState(MultiSourceLiveData(isMultiBranchState, selectedBranchPlantState), InputStateMapper(11))


    /**
     * Starts at the first filtered project, or at ProjectModel.default when there is none.
     */
    val projectSelectedDataState = MutableLiveData(StaticData.projectListFilter.firstOrNull() ?: ProjectModel.default)



    val defaultRateData = StaticData.projectListFilter
    val projectList = defaultRateData

    val printEventState = MutableLiveData<Event<Unit>>()
    val printEventLiveData = printEventState
    val shareEventState = MutableLiveData<Event<Unit>>()
    val shareEventLiveData = shareEventState
    val emailEventState = MutableLiveData<Event<Unit>>()
    val emailEventLiveData = emailEventState
    val printAgainEvent = MutableLiveData<Event<Unit>>()
    val printAgainEventLiveData = printAgainEvent

    val purchaseOrderDetailEventState = MutableLiveData<Event<Unit>>()
    val salesCalculateSuccessEventState = MutableLiveData<Event<Unit>>()
    val salesCalculateSuccessLiveData = salesCalculateSuccessEventState

    val purchaseOrderStatusState = MutableLiveData<String>()
    val purchaseOrderStatusLiveData = purchaseOrderStatusState

    val dataOrderModeState = MutableLiveData("")

    val reloadEventState = MutableLiveData<Event<Unit>>()
    val reloadEventLiveData = reloadEventState

    // Saved lines the user removed; the save sends them as deletion entries.
    @JvmField val selectedProductIds = arrayListOf<SalesProductDetailModel>()
    // The urgency of an unapproved save, the chosen shipment address and the order's shipment.
    val isLoading = MutableLiveData<Boolean?>()
    @JvmField
    val attachmentName = MutableLiveData<String>()
    val branchQuery = MutableLiveData<GenericIdAndNameModel>()

    /**
     * The last percent that onDiscountPercentChanged accepted; a blank input is refused while an
     * amount is filled and this is not blank.
     */
    private var lastDiscountPercent = ""

    val addressState = StaticData.shipmentAddressList
    val addressDataState = MutableLiveData<WarehouseAddress>()
    val addressDataLiveData = addressDataState

    val showBottomSheetTaxEvent = MutableLiveData<Event<Unit>>()

    val isTaxVisibleModeState = MutableLiveData(true)
    val isTaxVisibleEditableState = MutableLiveData(false)
    val isTaxEditableState = isTaxVisibleEditableState

    /**
     * Computed once from StaticData when the view model is built, so a later change to the symbol
     * is not picked up.
     */
    val currencySymbolState = MutableLiveData(StaticData.currencySymbol.withDotZero())

    val itemDetailsEventState = MutableLiveData<Event<SalesProductDetailModel>>()
    val itemDetailsEventLiveData = itemDetailsEventState

    val isDetailLoadingState = MutableLiveData(false)
    val isLoadingState = MutableLiveData(false)

    val itemDiscountPercentState = MutableLiveData<String>()
    val itemDiscountAmountState = MutableLiveData<String>()
    val isItemDiscountInPercentState = MutableLiveData(false)
    val isCurrencyFormattedState = MutableLiveData(true)


    val summarySalesEventState = MutableLiveData<Event<Unit>>()
    val warehouseStateMainWarehouse =
        MutableLiveData(StaticData.warehouseSelected.name)

    val attachmentFileAddedState = MutableLiveData<List<AttachmentParam>>(emptyList())
    val attachmentFileAddedLiveData = attachmentFileAddedState

    val clearMenuEvent = MutableLiveData<Event<Unit>>()

    val clearMenuEventState = clearMenuEvent

    val closeEvenState = MutableLiveData<Event<Unit>>()
    val closeEvenLiveData = closeEvenState

    val backToMainEvenState = MutableLiveData<Event<Unit>>()

    val isShowSelectItemDetail = MutableLiveData(true)

    val showLoading = MutableLiveData<Event<Unit>>()

    val selectedItemsState = items

    val salesProductSelectModelNew = MutableLiveData(SalesProductSelectModel())

    val subtotalState = MutableLiveData(BigDecimal.ZERO)
    val taxAmountTotalState = MutableLiveData(BigDecimal.ZERO)
    val grandTotalState = MutableLiveData(BigDecimal.ZERO)
    val discountAmountTotalState = MutableLiveData(BigDecimal.ZERO)

    val saveToUiEvent = MutableLiveData<Event<Unit>>()
    val saveToUiEventState = saveToUiEvent

    val calculateEventState = MutableLiveData<Event<Unit>>()

    /**
     * Re-evaluated whenever the detail-loading flag or the tax-editable flag changes.
     */
    val isDetailEditableState =
        CombinedLiveData.fromTwo(isDetailLoadingState, isTaxEditableState, transform = StateCombiner(4))

    val canAttachment =
        mapState(
            MultiSourceLiveData(isDetailLoadingState, isLoadingState, isTaxVisibleModeState),
            InputStateMapper(12)
        )

    init {
        CombinedLiveData.fromTwo(isTaxEditableState, isLoadingState, transform = StateCombiner(5))
    }

    val isTaxEditableVisibleState =
        CombinedLiveData.fromTwo(isTaxEditableState, isTaxVisibleModeState, transform = StateCombiner(6))

    /**
     * The tax-inclusion flag is a source only so that the result is worked out again when it
     * toggles; the transform ignores its value.
     */
    val isTaxAmountVisibleState =
        CombinedLiveData.fromThree(
            isTaxEditableVisibleState,
            isCurrencyFormattedState,
            taxAmountTotalState,
            // Shown while the tax can be edited and there is a tax amount to show.
            transform = { editableVisible: Boolean, _: Boolean, taxAmount: BigDecimal -> editableVisible && taxAmount.signum() != 0 }
        )

    val isSalesOrderNew =
        mapState(
            MultiSourceLiveData(isDetailLoadingState, isLoadingState, isTaxVisibleModeState, isTaxEditableState),
            InputStateMapper(13)
        )

    val isSalesOrderSaved =
        mapState(MultiSourceLiveData(isLoadingState, isTaxVisibleModeState), InputStateMapper(14))

    /**
     * The lambda reads the states directly. When prices include tax it formats the subtotal,
     * otherwise the grand total, and the three sources only trigger the recomputation.
     */
    val taxInclusiveLabelState =
        mapState(
            MultiSourceLiveData(isCurrencyFormattedState, subtotalState, grandTotalState)
        ) { formatAmount(subtotalState, grandTotalState) }

    val hasTaxAmountState = mapState(taxAmountTotalState, InputStateMapper(8))

    /**
     * When prices include tax this shows the grand total, otherwise the discount total. The item
     * list is a source only so that adding or removing lines refreshes the text.
     */
    val totalAmountTextState =
        mapState(
            MultiSourceLiveData(selectedItemsState, discountAmountTotalState, isCurrencyFormattedState, grandTotalState)
        ) { formatAmount(grandTotalState, discountAmountTotalState) }

    val isSalesCalculationEnabled =
        mapState(MultiSourceLiveData(selectedItemsState, isLoadingTaxState), InputStateMapper(9))

    /**
     * Today is shown as a string resource; any other day is shown as a two-digit day, a short
     * month name and a four-digit year.
     */
    fun formatDateState(
        localDate: LocalDate,
        context: PurchaseOrderInputActivity
    ): String {
        return if (localDate == LocalDate.now()) context.getString(2132018807) else {
            localDate.format(DateTimeFormatter.ofPattern("dd MMM yyyy"))
        }
    }

    /**
     * A non-blank percent is stored only when there are lines. A blank input, or any input with no
     * lines, is stored only if the discount amount is blank or no earlier percent was kept. For
     * example, clearing the field while an amount is filled and an earlier percent is kept leaves
     * the state as it was.
     */
    fun onDiscountPercentChanged(value: String) {
        val products = getSelectedItems()
        val isAmountFilled = itemDiscountAmountState.string.isNotBlank()
        val isAmountBlank = itemDiscountAmountState.string.isBlank()
        if (isAmountFilled || isAmountBlank) {
            if (value.isNotBlank() && products.isNotEmpty()) {
                itemDiscountPercentState.value = value
                if (value.isEmpty()) {
                    itemDiscountAmountState.value = ""
                }
                lastDiscountPercent = value
            } else if (!isAmountFilled || lastDiscountPercent.isBlank()) {
                itemDiscountPercentState.value = value
                if (value.isEmpty()) {
                    itemDiscountAmountState.value = ""
                }
                lastDiscountPercent = value
            }
        }
        // Passing false makes onErrorDueToTaxNotFound post saveToUiEvent, so every edit of the
        // percent emits it, whether the edit was stored or not.
        onErrorDueToTaxNotFound(false)
    }

    /**
     * Only builds the save model on a computation thread; nothing is posted, and the caller must
     * subscribe to the Single.
     */
    fun createSaveRequest(isTaxInclusive: Boolean): Single<Any> {
        return Single.fromCallable(OrderSaveCallable(this, false, null, isTaxInclusive, true, false, 0)).subscribeOn(Schedulers.computation())
    }

    /**
     * An unforced call returns at once while a calculation runs, so calls that overlap don't start
     * a second pair; loadData and applyVendorSearch pass force.
     */
    fun recalculateTotals(force: Boolean = false) {
        if (isLoadingTaxState.value.orFalse() && !force) {
            return
        }
        val header = Ref.ObjectRef<SalesCalculateHeaderModel>()
        header.element = SalesCalculateHeaderModel.createEmpty()
        val hasTax = Ref.BooleanRef()
        // True when the first non-group line with a tax id above 0 has a non-zero rate. A null
        // rate, or no such line, gives false.
        hasTax.element = (getFirstTaxInfo().second?.signum() ?: 0) != 0
        // The lines' header is worked out on the device, with and without tax, as the sales order does.
        val calculator = org.koin.java.KoinJavaComponent.get<SalesOrderHeaderCalculator>(SalesOrderHeaderCalculator::class.java)
        // The Ref holders let the lambda replace the header that was captured; it ends up holding
        // the result of the taxed calculation.
        val taxCalculation = Single.fromCallable {
            header.element = calculator.calculateHeader(getSelectedItems(), hasTax.element)
            header.element
        }.subscribeOn(Schedulers.newThread())
        // zip waits for both calculations but keeps only the taxed header; this second result,
        // built from an empty header model, is discarded.
        val summaryCalculation =
            Single.fromCallable { calculator.calculateHeader(getSelectedItems(), SalesCalculateHeaderModel.createEmpty()) }.subscribeOn(Schedulers.newThread())
        val result = Single.zip(taxCalculation, summaryCalculation) { taxed, _ -> taxed }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Must be called on the main thread, since doOnSubscribe sets the LiveData on the caller's
        // thread. doFinally clears the flag after success, error or disposal, which lets unforced
        // calls run again.
        val disposable = result
            .doOnSubscribe { isLoadingTaxState.value = true }
            .doFinally { isLoadingTaxState.value = false }
            .subscribe({ applyHeader(it) }, { errorEvent.value = Event(it.message.orEmpty()) })
        compositeDisposable.add(disposable)
        compositeDisposable.add(disposable)
    }

    fun formatAmount(
        taxIncluded: MutableLiveData<BigDecimal>,
        taxAddOnLiveData: MutableLiveData<BigDecimal>
    ) = when {
        // When prices include tax the first argument is formatted, otherwise the second.
        isCurrencyFormattedState.boolean -> taxIncluded.bigDecimal.formatCurrency()
        else -> taxAddOnLiveData.bigDecimal.formatCurrency()
    }

    /**
     * Never null: an empty list stands in when the state has no value yet.
     */
    fun getSelectedItems(): List<SalesProductDetailModel> = items.value ?: arrayListOf()

    /**
     * Group child lines are skipped. For example, with lines [child, tax id 0, tax id 3 at rate
     * 10] the result is (3, 10); with no line that has a tax, it is (null, null).
     */
    fun getFirstTaxInfo(): Pair<Long?, BigDecimal?> {
        return getSelectedItems()
            .filter { !it.isChildGroup }
            .firstNotNullOfOrNull { item ->
                val tax = item.item.tax1
                if (tax != null && tax.id > 0L) {
                    tax.id to tax.rate
                } else null
            } ?: (null to null)
    }

    /**
     * null becomes -1 and counts as new; 0 is also new; 1 and above are stored orders.
     */
    val isNewPurchaseOrder: Boolean
        get() = (purchaseOrderId ?: -1L) < 1L

    fun uploadAttachment(
        multiAttachment: MultiAttachment,
        isBackPress: Boolean? = false,
        purchaseOrderUrl: String? = null,
        isEdit: Boolean? = false
    ) {
        val savedResult = Ref.ObjectRef<Any?>()
        // A vendor name that is blank or only whitespace stops the save at once with
        // vendorEmptyEvent, before any request is made; addProduct checks the vendor id instead.
        if (vendorNameField.string.trim().isEmpty()) {
            vendorEmptyEvent.value = Event(Unit)
            return
        }
        // A null attachment list counts as empty.
        val hasAttachment = (multiAttachment.getAttachmentList ?: emptyList()).isNotEmpty()
        val isTaxInclusive = isCurrencyFormattedState.boolean
        val request: Single<Any> = Single.fromCallable(
            OrderSaveCallable(this, isBackPress, purchaseOrderUrl, isTaxInclusive, false, hasAttachment, 0)
        ).subscribeOn(Schedulers.computation())
        // The callable's result is cast to PurchaseOrderSaveModel; an exception thrown inside
        // flatMap becomes an error of the chain and ends in errorEvent.
        val savedRequest = request.flatMap { saveOrder(it as PurchaseOrderSaveModel) }
        // Later stages replace the emitted value, so the saved model is kept in savedResult. The
        // upload uses its id, or 0 when that is null.
        val resultRequest = savedRequest.flatMap { saved ->
            savedResult.element = saved
            multiAttachment.uploadAttachments(saved.id.orZero(), isBackPress, isEdit).firstOrError()
        }
        // The chain ends with the first list of deleted attachment ids; the observer ignores that
        // value.
        val uploadRequest = resultRequest.flatMap { multiAttachment.getDeletedAttachmentIdList().firstOrError() }.threadIO()
        // loadingEvent receives true when the chain is subscribed.
        val loadingRequest = uploadRequest.doOnSubscribe { loadingEvent.value = Event(true) }
        // The loading ends on both success and error.
        val finalRequest = loadingRequest.doFinally { loadingEvent.value = Event(false) }
        // On success the saved model kept in savedResult is posted, and nothing is posted if it is
        // null. An error from any stage posts its message, or an empty string when there is none.
        val observer = ConsumerSingleObserver<Boolean>(
            { (savedResult.element as PurchaseOrderResultSaveModel?)?.let { saveResultEvent.value = Event(it) } },
            { errorEvent.value = Event(it.message.orEmpty()) }
        )
        finalRequest.subscribe(observer)
        compositeDisposable.add(observer)
        compositeDisposable.add(observer)
    }

    /** Posts the order to the data host; the answer carries the saved order's id and number. */
    private fun saveOrder(model: PurchaseOrderSaveModel): Single<PurchaseOrderResultSaveModel> {
        val source = (repository as repository.PurchaseOrderRepositoryImpl).apiSource as PurchaseOrderApiSource
        // firstOrError makes the first mapped response the Single's value; a stream that completes
        // without one becomes a NoSuchElementException error.
        return AccurateModule.postRequest("/accurate/api/purchase-order/save.do", Param.create(model))
            .map { PurchaseOrderResponseMapper(source, 4).invoke(it) as PurchaseOrderResultSaveModel }
            .firstOrError()
    }

    /** A recalculated header: its totals go to the summary, the cash discount is applied again. */
    private fun applyHeader(header: SalesCalculateHeaderModel) {
        subtotalState.value = header.subTotal
        // The tax shown is the sum of the header's two tax amounts.
        taxAmountTotalState.value = CalculateUtil.add(header.tax1Amount, header.tax2Amount)
        grandTotalState.value = header.totalAmount
        // The cash discount percent is applied again to the new subtotal before listeners hear of
        // the change.
        calculateDiscountAmount(header.subTotal)
        // Posted last, so listeners read totals that are already updated.
        calculateEventState.value = Event(Unit)
    }

    fun onErrorDueToTaxNotFound(throwableValue: Boolean?) {
        // null counts as false, so it posts saveToUiEvent as well.
        if (!throwableValue.orFalse()) {
            saveToUiEvent.value = Event(Unit)
        }
    }

    fun setCustomerNote(value: String) {
        customerNoteField.value = value
    }

    fun setSelectedItems(value: List<SalesProductDetailModel>) {
        // Copying means a later change to the caller's list does not alter the state.
        items.value = value.toMutableList()
    }

    fun calculateDiscountAmount(decimal: BigDecimal) {
        // A blank or missing percent leaves the discount amount as it is; otherwise the amount is
        // computed again from the stored percent and the given base.
        if (itemDiscountPercentState.string.isNotEmptyOrNull()) {
            val percent = itemDiscountPercentState.string
            itemDiscountAmountState.value = CalculateUtil.calculatePercent(percent, decimal).formatCurrency()
        }
        // The editing flag is cleared whether the amount was recomputed or not.
        isDiscountEditingState.value = false
    }


    // The input screen's own members (PurchaseOrderInputActivity reads them). Where the screen and
    // the state above name the same thing, the screen's name is the state above under that name.

    /** The screen's input: the order being edited, or none for a new one. */
    val data = MutableLiveData<PurchaseOrderInputState>()
    val inputData: LiveData<PurchaseOrderInputState> = data
    val pageTitle = MutableLiveData("")
    val lastUpdate = MutableLiveData("")
    val lastUpdateText: LiveData<String> = lastUpdate
    val number = MutableLiveData("")
    /**
     * The same object as attachmentFileAddedState, which unitSignal also names.
     */
    val attachments = attachmentFileAddedState
    val attachmentList: LiveData<List<AttachmentParam>> = attachments
    val loadingEvent = MutableLiveData<Event<Boolean>>()
    val errorEvent = MutableLiveData<Event<String>>()
    val infoEvent = MutableLiveData<Event<String>>()
    val snackBarEvent = MutableLiveData<Event<String>>()
    val validationEvent = MutableLiveData<Event<String>>()
    val transactionDate = transactionDateState
    val dueDate = MutableLiveData(LocalDate.now())
    val shipDate = MutableLiveData<LocalDate>()
    val selectVendorEvent = MutableLiveData<Event<Intent>>()
    val selectProductEvent = MutableLiveData<Event<Intent>>()
    val inputProductEvent = MutableLiveData<Event<Intent>>()
    val openDetailEvent = MutableLiveData<Event<Intent>>()
    val productStockUpdate = MutableLiveData<Event<Pair<SalesProductSelectModel, ProductWarehouseListModel>>>()
    val productStockEvent: LiveData<Event<Pair<SalesProductSelectModel, ProductWarehouseListModel>>> = productStockUpdate
    val productInputUpdate = MutableLiveData<Event<Pair<SalesProductDetailModel, Boolean>>>()
    val productInputEvent: LiveData<Event<Pair<SalesProductDetailModel, Boolean>>> = productInputUpdate
    val deleteProductEvent = MutableLiveData<Event<SalesProductDetailModel>>()
    val itemsData = items
    val recalculateEvent = calculateEventState
    /**
     * Each formatted total follows its sum and updates whenever the sum changes.
     */
    val subTotalFormatted = subtotalState.map { it.formatCurrency() }
    val discountFormatted = discountAmountTotalState.map { it.formatCurrency() }
    val taxFormatted = taxAmountTotalState.map { it.formatCurrency() }
    val totalFormatted = grandTotalState.map { it.formatCurrency() }
    /** Whether the prices include tax: the state the tax-included amount is shown by. */
    val includeTax = isCurrencyFormattedState
    val approvalSetting = MutableLiveData(StaticData.approvalPurchaseOrder)
    val approvalStatus = MutableLiveData<String>()
    val discountPercent = itemDiscountPercentState
    val currentStatusFormatted: LiveData<String> = purchaseOrderStatusState
    val saveResultEvent = MutableLiveData<Event<PurchaseOrderResultSaveModel>>()
    val confirmSaveEvent = MutableLiveData<Event<Unit>>()
    val successEvent = MutableLiveData<Event<Unit>>()
    val showSuccess = successEvent
    val buildErrorEvent = MutableLiveData<Event<Unit>>()
    val showBuildError = buildErrorEvent
    val vendor = vendorState
    @JvmField val selectedVendor: MutableLiveData<GenericIdAndNameModel> = vendorState
    val vendorName: LiveData<String> = vendorNameField
    val payTerm = selectedTerm
    val selectedVendorInfo = MutableLiveData("")
    /** The vendor line the form shows: its name, and its payment term when it has one. */
    val vendorInfoSubject: LiveData<String> = vendorState.map { vendor ->
        listOfNotNull(vendor.name, selectedTerm.value?.name).filter { it.isNotBlank() }.joinToString(" - ")
    }

    // The layout's bound values (ActivityPurchaseOrderInputBindingImpl reads them).
    val selectionLabel: LiveData<String?> = addressDataState.map { it.address }
    val paymentTermLabel: LiveData<String?> = selectedTerm.map { it.name }
    /** The tax line shows once the items carry a tax. */
    val showThirdGroup: LiveData<Boolean> = taxAmountTotalState.map { it.signum() != 0 }
    val remarks = customerNoteField
    val isSummaryShown = isLoadingTaxState
    val grandTotalText = totalFormatted
    /**
     * Fixed when the view model is built from whether the project list is empty.
     */
    val isProjectVisible = MutableLiveData(projectList.isNotEmpty())
    val vendorNote = customerNoteText
    @JvmField val newLineItem = salesProductSelectModelNew
    val isProductsEmpty: LiveData<Boolean> = items.map { it.isEmpty() }
    @JvmField
    val referenceNumber = number
    val discountInput = itemDiscountPercentState
    @JvmField val selectedBranch = selectedBranchPlantState
    val currencySymbol = currencySymbolState
    /**
     * The label follows the tax-inclusion flag.
     */
    val amountFormatLabel: LiveData<String> = isCurrencyFormattedState.map { if (it) "Termasuk pajak" else "Belum termasuk pajak" }
    val isDiscountPercent = isItemDiscountInPercentState
    val isItemDiscountEnabledLive: LiveData<Boolean> = items.map { it.isNotEmpty() }
    @JvmField val selectedWarehouse = branchPlantSelectedDataState
    @JvmField
    val isAmountFormatted = isCurrencyFormattedState
    val totalLabel = subTotalFormatted
    val isLoadingDetails = isDetailLoadingState
    /**
     * False while a tax calculation runs.
     */
    val totalsReady: LiveData<Boolean> = isLoadingTaxState.map { !it }
    @JvmField val selectedProject = projectSelectedDataState
    /**
     * Recomputed only when the lines change; the vendor is read at that moment, so picking a
     * vendor alone does not refresh it.
     */
    val canSubmitState: LiveData<Boolean> = items.map { it.isNotEmpty() && vendorState.value != null }
    @JvmField
    val discountAmount = itemDiscountAmountState
    /** The combination field's second input. */
    @JvmField
    val errorMessage = MutableLiveData<String>()
    val isSubtitleExpanded = MutableLiveData(false)
    val isTitleExpanded = MutableLiveData(false)
    val closeEvent = MutableLiveData<Event<InputAction>>()

    /** The stored order that a save updates; 0 until one is stored. */
    var docId: Long
        get() = purchaseOrderId ?: 0L
        set(value) {
            // Writing here changes purchaseOrderId, and so isNewPurchaseOrder as well.
            purchaseOrderId = value
        }

    fun pageTitle(title: String) {
        pageTitle.value = title
    }

    fun notifyPageFooter() {
        // Asks the screen to close through an InputAction.
        closeEvent.value = Event(InputAction.CLOSE)
    }

    /** Offers the payment terms to choose from. */
    fun selectPaymentTerm() {
        paymentTermsField.value = paymentTerms
    }

    fun selectVendor() {
        // The vendor list as a picker (not from the menu), which answers 2002 with the VendorModel the form takes.
        selectVendorEvent.value = Event(screenIntent(VendorActivity::class.java).putExtra("EXTRA_FROM_MENU", false))
    }

    /**
     * Goes through the same acceptance rules as typing a percent.
     */
    fun setDiscount(value: String) = onDiscountPercentChanged(value)

    fun setNumber(value: String) {
        number.value = value
    }

    /** The item-code field opens the product search for the chosen warehouse and date. */
    fun searchItemCode() = addProduct()

    /** The ship date starts from the transaction date. */
    fun selectShipDate() {
        // If the transaction date has no value, the ship date becomes null.
        shipDate.value = transactionDateState.value
    }

    fun addProduct() {
        // A null vendor or a vendor id of 0 or less stops here with vendorEmptyEvent.
        if (vendorState.value?.id.orZero() <= 0L) {
            vendorEmptyEvent.value = Event(Unit)
            return
        }
        // The search gets a copy of the current lines together with the chosen warehouse, branch
        // and date.
        val selection = SalesProductSelectModel(
            warehouseModel = branchPlantSelectedDataState.value,
            branchModel = selectedBranchPlantState.value,
            transDate = transactionDateState.value,
            selectedProductList = ArrayList(getProductList())
        )
        // In the purchase order's mode (as PurchaseOrderInputAction opens it): each picked product's line is added and the search stays open.
        selectProductEvent.value = Event(screenIntent(SalesProductSearchActivity::class.java).putExtra("INTENT_KEY_SALES_SELECT_PRODUCT", selection)
            .putExtra("EXTRA_FROM_PURCHASE_ORDER", true).putExtra("EXTRA_VENDOR_ID", vendorState.value?.id))
    }

    fun getProductList(): List<SalesProductDetailModel> = getSelectedItems()

    fun setInputProductsData(products: List<SalesProductDetailModel>) = setSelectedItems(products)

    /** Fills the form from the order being edited. */
    fun setupForm(state: PurchaseOrderInputState) {
        // Without detail data the form is left untouched.
        val detail = state.detailData ?: return
        val summary = detail.summary
        purchaseOrderId = summary.id
        number.value = summary.number.orEmpty()
        // A null transaction date keeps the current one, but the ship date is overwritten even
        // when it is null.
        summary.transDate?.let { transactionDateState.value = it }
        shipDate.value = summary.shipDate
        summary.vendor?.let { vendorState.value = GenericIdAndNameModel(id = it.id, name = it.name.orEmpty()) }
        // The vendor state is set only when the summary has a vendor, but the name field is
        // cleared when it has none.
        vendorNameField.value = summary.vendor?.name.orEmpty()
        customerNoteField.value = summary.description.orEmpty()
        isCurrencyFormattedState.value = summary.inclusiveTax.orFalse()
        itemDiscountPercentState.value = summary.cashDiscPercent.orEmpty()
        approvalStatus.value = summary.approvalStatus
        purchaseOrderStatusState.value = summary.status
        // Lines without an item are dropped.
        setSelectedItems(detail.detailItem.mapNotNull { it.toSalesProductDetail() })
    }

    /** The due date is the transaction date plus the payment term's net days. */
    fun updateDueDate() {
        val date = transactionDateState.value ?: return
        // A term of 30 net days puts the due date 30 days after the transaction date; with no term
        // it falls on the same day.
        dueDate.value = date.plusDays((selectedTerm.value?.netDays ?: 0).toLong())
    }

    /** The products picked in the search, put in the chosen warehouse and added to the lines. */
    fun addProductStock(selection: SalesProductSelectModel, warehouse: ProductWarehouseListModel) {
        val place = GenericIdAndNameModel(id = warehouse.id, name = warehouse.name)
        // A picked line without its own warehouse takes the one chosen in the search.
        val picked = selection.selectedProductList.map { it.copy(warehouse = it.warehouse ?: place) }
        // A picked line is added only if no existing line has the same item id and productIndex.
        setSelectedItems(getProductList() + picked.filter { new -> getProductList().none { it.item.id == new.item.id && it.productIndex == new.productIndex } })
    }

    /** A line edited in the product input screen replaces its old self, or leaves when deleted. */
    fun updateProduct(product: SalesProductDetailModel, isDelete: Boolean) {
        if (isDelete) {
            deleteProduct(product)
            return
        }
        val lines = getProductList()
        // Lines are matched by productIndex and item id; when none matches, the edited line is
        // appended.
        val at = lines.indexOfFirst { it.productIndex == product.productIndex && it.item.id == product.item.id }
        setSelectedItems(if (at < 0) lines + product else lines.toMutableList().also { it[at] = product })
    }

    fun deleteProduct(product: SalesProductDetailModel) {
        // Every line with the same productIndex and item id is removed.
        setSelectedItems(getProductList().filterNot { it.productIndex == product.productIndex && it.item.id == product.item.id })
    }

    /** Drops every line; notify also tells the user why. */
    fun deleteAllItems(notify: Boolean) {
        setSelectedItems(emptyList())
        // The snack bar event carries an empty text.
        if (notify) snackBarEvent.value = Event("")
    }

    fun openProduct(product: SalesProductDetailModel) {
        inputProductEvent.value = Event(screenIntent(SalesProductInputActivity::class.java).putExtra("INTENT_KEY_SALES_INPUT_PRODUCT", product))
    }

    fun calculateTotal() = recalculateTotals()

    fun setApprovalStatus(status: String?) {
        approvalStatus.value = status
    }

    /** The vendor's own settings: whether its prices include tax, and its payment term. */
    fun loadVendorSetting(vendor: GenericIdAndNameModel) {
        vendorNameField.value = vendor.name.orEmpty()
        // A vendor without this setting leaves the tax-inclusion flag as it is.
        vendor.defaultIncTax?.let { isCurrencyFormattedState.value = it }
        // The due date is worked out again from the term already selected.
        updateDueDate()
    }

    /** Reloads the order being edited. */
    fun loadData() {
        // The current input is applied again if there is one, then the totals are recalculated,
        // forced even if a calculation is running.
        data.value?.let { setupForm(it) }
        recalculateTotals(true)
    }

    /** Checks the form, then asks the screen to confirm the save. */
    fun save() {
        when {
            // The checks run in order, so only the first failing message is posted: a missing
            // vendor comes before missing lines.
            vendorState.value?.id.orZero() <= 0L -> validationEvent.value = Event("Pemasok belum dipilih")
            getProductList().isEmpty() -> validationEvent.value = Event("Barang belum ditambahkan")
            else -> saveToUiEvent.value = Event(Unit)
        }
    }

    /** An order line as the form edits it; a line without its item is left out. */
    private fun PurchaseOrderDetailItem.toSalesProductDetail(): SalesProductDetailModel? {
        val product = item ?: return null
        // Missing numbers become zero and missing texts become empty, so the form never holds null
        // amounts.
        return SalesProductDetailModel(
            id = id,
            item = product,
            detailName = detailName.orEmpty(),
            quantity = quantity ?: BigDecimal.ZERO,
            itemUnit = itemUnit,
            itemCashDiscount = itemCashDiscount ?: BigDecimal.ZERO,
            itemDiscPercent = itemDiscPercent.orEmpty(),
            unitPrice = unitPrice ?: BigDecimal.ZERO,
            totalPrice = totalPrice ?: BigDecimal.ZERO,
            detailNotes = detailNotes,
            warehouse = warehouse,
            seq = seq,
            groupSeq = groupSeq
        )
    }

    /** The app's screens live in the manifest's package. */
    private fun screenIntent(screen: Class<*>) = Intent().setClassName("com.velsalia.mobile.alpha", screen.name)

    /** The product line that the editor was opened for (request 200). */
    @JvmField var selectedIndex = -1

    /** The options sheet's names for the chosen payment term and the option picked there. */
    @JvmField val selectedPaymentTerm = selectedTerm
    @JvmField val shipmentDialogEvent = MutableLiveData<Any?>()

    companion object {
        /** The date field's label: today's word for today, otherwise "dd MMM yyyy". */
        @JvmStatic
        fun formatDateLabel(localDate: LocalDate, context: PurchaseOrderInputActivity): String =
            if (localDate == LocalDate.now()) context.getString(2132018807) else localDate.format(DateTimeFormatter.ofPattern("dd MMM yyyy"))

        /** After the lines change: a blank cash discount takes the vendor's default, then the totals are worked out again. */
        @JvmStatic
        fun applyVendorSearch(viewModel: PurchaseOrderInputViewModel, defaultDiscount: String) {
            // Only a blank discount is replaced, and only by a non-blank default; the
            // recalculation is forced either way.
            if (viewModel.discountInput.string.isBlank() && defaultDiscount.isNotBlank()) viewModel.discountInput.value = defaultDiscount
            viewModel.recalculateTotals(true)
        }

        /** The Java form of uploadAttachment's defaults: the mask's value 2 leaves isBackPress at false, the rest stay default. */
        @JvmStatic
        @JvmName("uploadAttachments\$default")
        fun uploadAttachmentsDefault(viewModel: PurchaseOrderInputViewModel, multiAttachment: MultiAttachment, isBackPress: Boolean?, mask: Int) =
            viewModel.uploadAttachment(multiAttachment, if (mask and 2 != 0) false else isBackPress)
    }

    // The states that the calculation's other callback (OrderResultAction) writes: a saved order's
    // confirm event and the recalculated header's amounts and flags.
    val confirmEvent = MutableLiveData<Event<Pair<PurchaseOrderResultSaveModel, String>>>()
    val isDiscountLoading = MutableLiveData(false)
    val productSelectEvent = MutableLiveData<Event<BigDecimal>>()
    val subtotal = MutableLiveData<BigDecimal>()
    val taxAmount = MutableLiveData<BigDecimal>()
    val totalAmount = MutableLiveData<BigDecimal>()
    val isBusy = MutableLiveData(false)
    var autoCalculate = true
    val summaryInfo = MutableLiveData(false)

    /** The cash discount's percent applied again to a recalculated [subTotal]. */
    fun applyDiscountPercent(subTotal: BigDecimal) = calculateDiscountAmount(subTotal)

    // The input screen's other version (PurchaseOrderInputAction, -Function, -Callback,
    // -ActionCallback, -Observer) reads and writes the form under these names.
    @JvmField val shipmentAddresses = addressState
    @JvmField val shipmentAddress = MutableLiveData<Event<List<com.velsalia.mobile.core.repository.purchaseorder.ShipmentListModel>>>()
    @JvmField val orderDate = transactionDateState
    @JvmField val productList = items
    @JvmField var orderId: Long? = null
    val expectedDate = shipDate
    val isTaxable = MutableLiveData<Boolean?>()
    val unitSignal = attachmentFileAddedState
    val hasPendingChanges = MutableLiveData(false)
    val isTaxEnabled = isCurrencyFormattedState
    val grandTotal = grandTotalState
    val discountTotal = discountAmountTotalState
    val showDetailsEvent = MutableLiveData<BigDecimal>()
    /** The save view's choice: (upload now, the status chosen) for the screen's upload callback. */
    val warehouseFilter = MutableLiveData<Event<Pair<Boolean, String>>>()
    val searchKeyword = MutableLiveData<String?>()
    val saveResult = MutableLiveData<Event<Boolean>>()
    @JvmField val isDiscountReadOnly = MutableLiveData(false)
    @JvmField val isInitializing = MutableLiveData(false)
    @JvmField val discountPercentCleared = MutableLiveData(false)

    /** A note on the form (the locked-changes notice of an order that can't be edited). */
    fun setRemarks(value: String) {
        customerNoteField.value = value
    }

    /** An unapproved order's attachments go up with the order, marked as waiting for approval or not. */
    fun handleAttachment(view: MultiAttachment, isApproval: Boolean) = uploadAttachment(view, false, null, isApproval)
}
