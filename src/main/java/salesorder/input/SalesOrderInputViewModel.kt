/*
 * Backs the sales order input screen: it holds the order's header fields, product rows, discount
 * inputs and totals as LiveData, and exposes many of them a second time under other names that the
 * screen observes. loadSalesOrder fills those fields from an opened order and ends with
 * calculateSummary. calculateSummary runs the header calculation off the main thread and passes
 * the taxed result to SalesOrderInputAction. onProductScanned looks up the scanned product the
 * same way. save, validate and uploadAttachments build the request with OrderSaveCallable, which
 * receives this view model, and send it through salesOrderRepository. All the work is added to the
 * inherited disposables and reports back by writing LiveData on the main thread.
 */
package salesorder.input

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.ui.base.FilterSelectionViewModel
import com.velsalia.mobile.alpha.salesorder.domain.models.SalesOrderInputProductModel
import com.velsalia.mobile.alpha.salesorder.domain.models.SalesOrderResultSaveModel
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.component.attachment.multi.MultiAttachment
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.attachment.asAttachmentParams
import com.velsalia.mobile.core.repository.customer.model.CustomerListModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.project.model.ProjectModel
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam
import com.velsalia.mobile.core.repository.sales.ProductSalesRepository
import com.velsalia.mobile.core.repository.sales.model.SalesCalculateHeaderModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductFilterModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModel
import com.velsalia.mobile.core.repository.sales.model.SalesmanModel
import com.velsalia.mobile.core.repository.sales.model.asSalesmanModel
import com.velsalia.mobile.core.repository.sales.model.withDefaultSalesman
import com.velsalia.mobile.core.repository.salesorder.SalesOrderDetailModel
import com.velsalia.mobile.core.repository.scanner.model.ProductScanResultModel
import com.velsalia.mobile.core.utlis.CalculateUtil
import com.velsalia.mobile.core.utlis.CombinedLiveData
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.getBigDecimal
import com.velsalia.mobile.core.utlis.extension.getBoolean
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.replaceComma
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.velsalia.mobile.core.utlis.extension.withDotZero
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import livedata.MergedLiveData
import app.order.actions.OrderSaveCallable
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import app.salesorder3.ProductRepository
import app.salesorder3.SalesOrderHeaderCalculator
import app.salesorder3.SalesOrderRepository
import java.math.BigDecimal

/**
 * salesOrderRepository.save sends every order save, and productRepository.calculateHeader produces
 * the totals in calculateSummary. The Rx subscriptions are added to the disposables inherited from
 * FilterSelectionViewModel.
 */
class SalesOrderInputViewModel(
    val salesOrderRepository: SalesOrderRepository,
    val customerRepository: ProductRepository,
    val productRepository: SalesOrderHeaderCalculator
) : FilterSelectionViewModel() {

    /**
     * Set by onProductScanned before the lookup starts; the lookup's filter reads the product
     * identity of its item.
     */
    var scannedProduct: ProductScanResultModel? = null
    /**
     * Null or a value below 1 marks a new order (isNewOrder). loadSalesOrder sets it from the
     * opened order's id.
     */
    var salesOrderId: Long? = null
    var isLoaded = false
    var salesProductList: SalesProductListModel? = null

    var lastSavedTime: Long = -1L
    /**
     * Filled from the opened order's status, or an empty string when the order has none.
     */
    val orderStatusLiveData = MutableLiveData<String>()
    /**
     * Must be non-blank after trimming unless the order is a draft; validate and uploadAttachments
     * stop with emptyNumberEvent otherwise. For example, "  " on a non-draft order fails the
     * check.
     */
    val orderNumberLiveData = MutableLiveData<String>()
    val poNumberLiveData = MutableLiveData<String>()
    var selectedCustomerId = -1
    val titleLiveData = MutableLiveData("Buat Pesanan Penjualan")

    val noteLiveData = MutableLiveData("")

    /**
     * hasCustomer treats an id of -1 or 0 as no customer, so the empty model initially set here
     * counts only if its id differs from both.
     */
    val customerLiveData = MutableLiveData(CustomerListModel.createEmpty())
    /**
     * Starts at today, which formatDate shows as the localized "today" label. loadSalesOrder falls
     * back to today when the order has no date.
     */
    @JvmField
    val transDateLiveData = MutableLiveData(LocalDate.now())
    @JvmField
    val shipDateLiveData = MutableLiveData(LocalDate.now())
    /**
     * Holds display text, not a number. It starts as the currency symbol with a zero fraction and
     * is replaced by the order's converted subtotal on load.
     */
    val subTotalLiveData = MutableLiveData(StaticData.currencySymbol.withDotZero())
    val saveTriggerLiveData = MutableLiveData<Any?>()
    /**
     * The same instance as saveTriggerLiveData. Every successful save writes its result here, so
     * observers of either name see it.
     */
    val saveTrigger = saveTriggerLiveData
    /**
     * A plain copy of the taxable flag, set only by loadSalesOrder. hasProductsLiveData reads it
     * when the product list emits, so changing it alone does not refresh that value.
     */
    var taxable = true
    /**
     * Decides whether an empty order number is allowed and, through save, whether the order is
     * sent as a draft.
     */
    val isDraftLiveData = MutableLiveData(true)
    val refreshLiveData = MutableLiveData<Any?>()
    val isEditableLiveData = MutableLiveData(false)
    val isDiscountEditableLiveData = MutableLiveData(false)
    /**
     * True from the subscription of a save until it finishes or fails. isLoading at the end of the
     * class is the same instance.
     */
    val loadingLiveData = MutableLiveData<Boolean>()
    val taxableLiveData = MutableLiveData(true)
    val isCashDiscountLiveData = MutableLiveData(false)

    val taxAmountLiveData = MutableLiveData(BigDecimal.ZERO)
    val totalLiveData = MutableLiveData(BigDecimal.ZERO)
    val discountLiveData = MutableLiveData(BigDecimal.ZERO)
    val grandTotalLiveData = MutableLiveData(BigDecimal.ZERO)
    val amountLiveData = MutableLiveData(BigDecimal.ZERO)
    val isCalculatingDiscountLiveData = MutableLiveData(false)
    /**
     * applyCashDiscountPercent always resets it to false. showPendingLiveData is the same
     * instance.
     */
    val isAmountDiscountLiveData = MutableLiveData(false)
    /**
     * True only while the scanned-product lookup runs; it is cleared in doFinally on success and
     * failure.
     */
    val isProductLoadingLiveData = MutableLiveData(false)
    val searchLiveData = MutableLiveData("")
    /**
     * True only when the user is not a salesman and the salesman feature is on. While it is false,
     * setSalesman ignores every value.
     */
    val isSalesmanFeatureEnabledLiveData = MutableLiveData(!StaticData.isSalesmen && StaticData.featureSalesman)
    val salesProductSelectLiveData = MutableLiveData(SalesProductSelectModel())
    /**
     * withDefaultSalesman passes its current value, or an empty model when unset, to the product
     * rows.
     */
    val salesmanLiveData = MutableLiveData(SalesmanModel.empty())

    /**
     * selectedPaymentTerm is this same mapped instance.
     */
    val customerNameLiveData = customerLiveData.map { it.name }

    /**
     * Each new date goes through formatDate, so the text switches between the "today" label and
     * "dd MMM yyyy".
     */
    val transDateDisplayLiveData = transDateLiveData.map { formatDate(it) }

    val shipDateDisplayLiveData = shipDateLiveData.map { formatDate(it) }

    val isNotDraftLiveData = isDraftLiveData.map { !it }

    val calculateTriggerLiveData = MutableLiveData(false)
    /**
     * The same instance as calculateTriggerLiveData. While it holds true, isBranchEnabledLiveData
     * reports false.
     */
    val calculateTrigger = calculateTriggerLiveData
    val isBusyLiveData = MutableLiveData(false)
    val isBusy = isBusyLiveData
    val isRefreshingLiveData = MutableLiveData(false)
    val isRefreshing = isRefreshingLiveData

    /**
     * A null source counts as false; only an explicit true from either source makes the result
     * true.
     */
    val isRefreshOrCashDiscountLiveData =
        CombinedLiveData.fromTwo(isRefreshing, isCashDiscountLiveData) { refreshing: Boolean?, cashDiscount: Boolean? ->
            refreshing == true || cashDiscount == true
        }
    val isRefreshOrBusyLiveData =
        CombinedLiveData.fromTwo(isRefreshing, isBusy) { refreshing: Boolean?, busy: Boolean? ->
            refreshing == true || busy == true
        }
    /**
     * The tax row shows only when the screen is neither refreshing nor busy, taxable is exactly
     * true and a total exists. For example, idle, taxable and a total of zero gives true; busy
     * gives false whatever the total is.
     */
    val showTaxLiveData =
        CombinedLiveData.fromThree(isRefreshOrBusyLiveData, taxableLiveData, totalLiveData) { refreshOrBusy: Boolean?, isTaxable: Boolean?, total: BigDecimal? ->
            refreshOrBusy != true && isTaxable == true && total != null
        }
    val isEditOrRefreshLiveData =
        CombinedLiveData.fromTwo(isEditableLiveData, isRefreshing) { editable: Boolean?, refreshing: Boolean? ->
            editable == true || refreshing == true
        }

    /**
     * Takes the first entry of StaticData.projectListFilter, or ProjectModel.default when that
     * list is empty. addProductsToList stamps this project on every row.
     */
    val projectLiveData = MutableLiveData(StaticData.projectListFilter.firstOrNull() ?: ProjectModel.default)
    val messageLiveData = MutableLiveData<String>()
    val message = messageLiveData
    val emptyNumberEventLiveData = MutableLiveData<Event<Unit>>()
    /**
     * The same instance as emptyNumberEventLiveData, and also as paymentTermSheetEvent further
     * down; all three names fire together.
     */
    val emptyNumberEvent = emptyNumberEventLiveData

    /** The order was taken from a quotation (one of its lines carries a quotation line). */
    val isQuotation = MutableLiveData(false)
    /**
     * Like most "...Event" fields below, each event is the same LiveData instance as its
     * "...LiveData" partner, so a write under one name reaches observers of both.
     */
    val refreshEventLiveData = MutableLiveData<Any?>()
    val refreshEvent = refreshEventLiveData
    /**
     * The StaticData lists in this block are read once, when the view model is constructed.
     */
    val paymentTermListSource = StaticData.paymentTermList
    val paymentTermList = paymentTermListSource
    val branchEventLiveData = MutableLiveData<Any?>()
    val branchEvent = branchEventLiveData
    val projectListSource = StaticData.projectListFilter
    val projectList = projectListSource
    val projectEventLiveData = MutableLiveData<Any?>()
    val projectEvent = projectEventLiveData
    /**
     * loadSalesOrder looks up the order's branch in StaticData.branchSelectionListWithoutAll
     * instead. The loaded branch therefore need not appear in this list.
     */
    val branchListSource = StaticData.branchSelectionListWithoutSuspended
    val branchList = branchListSource
    val warehouseEventLiveData = MutableLiveData<Any?>()
    val warehouseEvent = warehouseEventLiveData
    val warehouseListSource = StaticData.productWarehouseListWithoutAll
    val warehouseList = warehouseListSource
    val scanEventLiveData = MutableLiveData<Any?>()
    val scanEvent = scanEventLiveData
    val autoNumberOrderList = StaticData.autoNumberOrderList
    val numberEventLiveData = MutableLiveData<Any?>()
    val numberEvent = numberEventLiveData
    val dialogEventLiveData = MutableLiveData<Any?>()
    val dialogEvent = dialogEventLiveData
    val productEventLiveData = MutableLiveData<Any?>()
    val productEvent = productEventLiveData
    val saveEventLiveData = MutableLiveData<Any?>()
    val saveEvent = saveEventLiveData
    val deliveryEventLiveData = MutableLiveData<Any?>()
    val deliveryEvent = deliveryEventLiveData
    val notPaidEventSource = MutableLiveData<Event<Unit>>()
    /**
     * emitNotPaidEvent writes through this name; hideKeyboardEvent is the same instance.
     */
    val emitNotPaidEventLiveData = notPaidEventSource

    /**
     * Starts at StaticData.defaultPaymentTermFirst; loadSalesOrder replaces it with the payment
     * term whose id matches the order's.
     */
    val defaultPaymentTermLiveData = MutableLiveData(StaticData.defaultPaymentTermFirst)
    /**
     * The first selectable branch, or BranchSelectionModel.getDefault() when there is none.
     */
    val branchLiveData = MutableLiveData(branchList.firstOrNull() ?: BranchSelectionModel.getDefault())

    // a single warehouse is preselected, otherwise the default entry is used
    val warehouseLiveData = MutableLiveData(
        if (warehouseList.size == 1) warehouseList.first()
        else ProductWarehouseListModel.DEFAULT
    )
    /**
     * The first auto-number format, or an empty GenericIdAndNameModel when StaticData has no
     * formats.
     */
    val autoNumberLiveData = MutableLiveData(autoNumberOrderList.firstOrNull() ?: GenericIdAndNameModel())

    val paymentTermDisplayLiveData = defaultPaymentTermLiveData.map { it.name }

    /**
     * Emits again only when taxableLiveData changes. It then reads totalLiveData when taxable and
     * amountLiveData otherwise, so a later change to those two alone does not update this text.
     */
    val taxableDisplayLiveData = taxableLiveData.map { formatAmountByTaxMode(totalLiveData, amountLiveData) }

    val totalDisplayLiveData = totalLiveData.map { it.formatCurrency() }

    val toAddressLiveData = MutableLiveData("")
    /**
     * loadSalesOrder writes the order's number both here and to orderNumberLiveData.
     */
    val numberLiveData = MutableLiveData("")

    val descriptionLiveData = MutableLiveData("")
    /**
     * The typed discount percent, as text. On load the percent takes precedence, and the amount
     * below is filled only when no percent is stored.
     */
    val discountPercentLiveData = MutableLiveData<String>()
    val discountAmountLiveData = MutableLiveData<String>()
    /**
     * While true, calculateSummary(false) returns without starting a second calculation and
     * canSaveLiveData reports false. It is cleared in doFinally.
     */
    val isCalculatingLiveData = MutableLiveData(false)
    val validationErrorLiveData = MutableLiveData<Any?>()
    /**
     * loadSalesOrder converts the order's attachments with the "SO" tag. orderListRefresh is this
     * same instance.
     */
    val attachmentListLiveData = MutableLiveData<List<AttachmentParam>>(emptyList())
    val attachmentList = attachmentListLiveData
    /** The headers (line names, reference, customer) of the last save error's serial number list. */
    val errorListLiveData = MutableLiveData<MutableList<String>>(mutableListOf())

    /**
     * The backing store of productList. Starting with an ArrayList lets the productList getter's
     * MutableList cast succeed.
     */
    val productListLiveData = MutableLiveData<List<SalesProductDetailModel>>(ArrayList())
    val productListSource = productListLiveData
    val selectedProductsUnused = ArrayList<SalesProductDetailModel>()
    val productSaveLiveData = MutableLiveData<Any?>()
    val productUpdateLiveData = MutableLiveData<Any?>()
    val salesOrderSaveLiveData = MutableLiveData<Any?>()
    val salesOrderSaveEventLiveData = salesOrderSaveLiveData
    val resultLiveData = MutableLiveData<Any?>()
    val result = resultLiveData

    val salesOrderDefaultLiveData = MutableLiveData(true)

    val attachmentSelectionLiveData = MutableLiveData<List<AttachmentParam>>(ArrayList())
    val isSalesmanLoadingLiveData = MutableLiveData(false)
    val isAttachmentLoadingLiveData = MutableLiveData(false)

    /**
     * Has no initial value, so shipmentNameLiveData emits nothing until a shipment is set, for
     * example by loadSalesOrder.
     */
    val shipmentLiveData = MutableLiveData<GenericIdAndNameModel>()

    val shipmentNameLiveData = shipmentLiveData.map { it.name }

    val fobList = StaticData.fobList

    val fobLiveData = MutableLiveData(GenericIdAndNameModel())

    val fobNameLiveData = fobLiveData.map { it.name }

    val loadedOrderLiveData = MutableLiveData<SalesOrderDetailModel>()
    val loadedOrder = loadedOrderLiveData

    /**
     * True when the order is a draft or its number is not blank. A non-draft order numbered "" or
     * "  " gives false, matching the trim check in validate.
     */
    val isNumberFilledLiveData =
        CombinedLiveData.fromTwo(orderNumberLiveData, isDraftLiveData) { number: String?, isDraft: Boolean? ->
            isDraft == true || !number.isNullOrBlank()
        }

    /**
     * Read from StaticData once, at construction.
     */
    val canEditDiscountLiveData = MutableLiveData(StaticData.isCanEditDiscount)

    /**
     * MergedLiveData supplies its sources' values in the order they are passed, and one true value
     * is enough to lock. A null value counts as unlocked.
     */
    val isEditLockedLiveData =
        MergedLiveData(isEditableLiveData, isCashDiscountLiveData, isBusy).map { values -> values.any { it == true } }
    val isCashDiscountLockedLiveData =
        MergedLiveData(isCashDiscountLiveData, isBusy).map { values -> values.any { it == true } }
    val isInputLockedLiveData =
        MergedLiveData(isEditableLiveData, isCashDiscountLiveData, isBusy, isRefreshing).map { values -> values.any { it == true } }
    /**
     * Requires rows and the plain taxable field. For example, 3 rows with taxable false gives
     * false. sourceSelection is this same instance.
     */
    val hasProductsLiveData = productListSource.map { it.isNotEmpty() && taxable }
    /**
     * Emits when the rows, the amount or the taxable flag change. It then reads grandTotalLiveData
     * when taxable and amountLiveData otherwise; a change to grandTotalLiveData alone does not
     * update the text.
     */
    val grandTotalTextLiveData =
        MergedLiveData(productListSource, amountLiveData, taxableLiveData).map {
            formatAmountByTaxMode(grandTotalLiveData, amountLiveData)
        }
    /**
     * values[0] is the product list and values[1] the calculating flag. Two rows and no
     * calculation running give true; no rows, or a calculation running, give false.
     */
    val canSaveLiveData =
        MergedLiveData(productListSource, isCalculatingLiveData).map { values ->
            (values[0] as? List<*>).orEmpty().isNotEmpty() && values[1] != true
        }
    /**
     * Only values[0], the calculate trigger, decides the result; a branch change just makes it
     * evaluate again.
     */
    val isBranchEnabledLiveData =
        MergedLiveData(calculateTrigger, branchLiveData).map { values -> values[0] != true }

    /**
     * The last percent that applyDiscountInput stored. While it is blank and a discount amount is
     * present, applyDiscountInput leaves the percent as it is.
     */
    private var lastDiscountInput = ""

    // The input screen's own state: whether the number is generated, the "last updated" label of an
    // opened draft, the check-in the order is made for, and whether it was opened from the old
    // sales screens (which hide the customer scan).
    val isAutoNumber = MutableLiveData(true)
    val flUpdatedDate = MutableLiveData("")
    var checkInId: Long = 0L
    var isFromOldScreen = false
    // An order whose lines are taken over as they stand: saved through addProductsToList even when
    // new, without deletion entries.
    var isLockedOrder = false
    // The approval choices of the save dialog: Draft/Rejected (true) or another type, with the
    // urgency and notes that an unapproved save sends.
    val approvalEventLiveData = MutableLiveData<Event<Pair<Boolean, String>>>()
    val isUrgentLiveData = MutableLiveData<Boolean?>()
    val notesLiveData = MutableLiveData<String?>()
    // Results of the header calculation and of saving, as the screen's observers read them.
    val subTotalEventLiveData = MutableLiveData<Event<BigDecimal>>()
    val isSaveEnabledLiveData = MutableLiveData(false)
    val isSubmitEnabledLiveData = MutableLiveData(false)
    val isCancelEnabledLiveData = MutableLiveData(false)
    val saveSuccessLiveData = MutableLiveData<Event<Boolean>>()
    val errorLiveData = MutableLiveData<Throwable?>()
    val isProductFoundLiveData = MutableLiveData<Boolean>()

    // What the input screen observes (SalesOrderInputFragment.onViewCreated), named as it reads
    // them and set where the order's state changes: the auto-number switch, the subtotal row, the
    // customer list the customer field opens, the number-required notice, the product count
    // title, the save dialog's choice, the product lookup's progress, the payment-term and
    // warehouse lists the fields open, the attachments and product rows of an opened order, the
    // discount inputs, the calculated subtotal, the save's result and failure, a scanned product
    // found, the loading and tax states.
    val saveSuccess = isAutoNumber
    /**
     * The same instance as isAutoNumber, so its value is the auto-number flag.
     */
    val sourceSelection = hasProductsLiveData
    val keyboardState = MutableLiveData<Boolean>()
    @JvmField
    val clickEvent = MutableLiveData<Event<Unit>>()
    val closeEvent = clickEvent
    val paymentTermSheetEvent = emptyNumberEventLiveData
    val customerSheetEvent = MutableLiveData<Event<Unit>>()
    val productSheetEvent = MutableLiveData<Event<Unit>>()
    val warehouseSheetEvent = MutableLiveData<Event<Unit>>()
    /**
     * Each product-list emission runs SalesOrderInputAction case 11 with null. The cast requires
     * that case to return a String.
     */
    val submitCompleted = productListSource.map { SalesOrderInputAction(this, 11).invoke(null) as String }
    val loadingEvent = MutableLiveData<Event<Unit>>()
    // Each product change (applyDiscountInput) posts it; the screen recalculates the summary.
    val hideKeyboardEvent = notPaidEventSource
    val errorEvent = approvalEventLiveData
    val autoNumberEvent = MutableLiveData<Event<Boolean>>()
    val creditLimitEvent = MutableLiveData<Event<List<Any>>>()
    val creditLimitWarningEvent = MutableLiveData<Event<List<Any>>>()
    val balanceEvent = MutableLiveData<Event<List<Any>>>()
    val balanceWarningEvent = MutableLiveData<Event<List<Any>>>()
    val productResponseEvent = MutableLiveData<Event<List<Any>>>()
    val priceUpdateEvent = MutableLiveData<Event<List<Any>>>()
    val orderListRefresh = attachmentListLiveData
    val orderListUpdate = productListSource
    val saveResult = MutableLiveData<Boolean>()
    val productQuery = MutableLiveData<Boolean>()
    /**
     * These names go by the instance they share, not by their wording: selectedCustomer carries
     * the discount amount text, selectedPaymentTerm the customer name, addCustomerEvent the
     * subtotal events, and taxChange the amount.
     */
    val selectedCustomer = discountAmountLiveData
    val selectedPaymentTerm = customerNameLiveData
    val addCustomerEvent = subTotalEventLiveData
    val taxChange = amountLiveData
    val productDetailEvent = MutableLiveData<Event<Pair<SalesOrderResultSaveModel, String?>>>()
    val scanProductEvent = MutableLiveData<Event<Triple<Throwable, Boolean?, String?>>>()
    /**
     * minimumQuantity carries the product-found flag, fixedPriceUpdate the save's loading flag,
     * and both customerBarcodeScan and shipAddressLoad the show-tax flag.
     */
    val minimumQuantity = isProductFoundLiveData
    val fixedPriceUpdate = loadingLiveData
    val customerBarcodeScan = showTaxLiveData
    val shipAddressLoad = showTaxLiveData
    // The screen's own writes: the rows' presence (the submit follows it), a discount percent
    // cleared for an amount, and a navigation request of its actions.
    val hasItemsLiveData = isSubmitEnabledLiveData
    val showPendingLiveData = isAmountDiscountLiveData
    val navigationEvent = MutableLiveData<Event<Unit>>()

    // The fields' picks (SalesOrderInputListeners): the warehouse field opens the warehouse list,
    // the payment-term field the payment terms.
    @JvmField
    val primaryInfoClickEvent = priceUpdateEvent
    /**
     * Each ...Value list here is the StaticData list captured at construction, exposed as
     * List<Any> for the field it feeds.
     */
    @JvmField
    val primaryInfoValue: List<Any> = warehouseList
    @JvmField
    val secondaryInfoClickEvent = creditLimitEvent
    @JvmField
    val secondaryInfoValue: List<Any> = paymentTermList
    // The auto-number switch opens the number formats; the start/end halves the project and FOB
    // lists; the linkage switch the branch list. The shipment pick writes the order's shipment.
    @JvmField
    val optionClickEvent = productResponseEvent
    @JvmField
    val optionValue: List<Any> = autoNumberOrderList
    @JvmField
    val startOptionClickEvent = balanceEvent
    @JvmField
    val startOptionValue: List<Any> = projectList
    @JvmField
    val endOptionClickEvent = creditLimitWarningEvent
    @JvmField
    val endOptionValue: List<Any> = fobList
    @JvmField
    val detailClickEvent = balanceWarningEvent
    @JvmField
    val detailValue: List<Any> = branchList
    @JvmField
    val shipmentCategoryLiveData = shipmentLiveData

    /**
     * Has the same effect as assigning salesProductSelect; loadSalesOrder calls it once the
     * warehouse, branch, date and customer are resolved.
     */
    fun setSalesProductSelect(data: SalesProductSelectModel) {
        salesProductSelectLiveData.value = data
    }

    /**
     * Stamps the current salesman, or an empty model, on the selected rows with false as the
     * extension's second argument, and returns a copy. The cast requires the extension to return
     * an ArrayList.
     */
    fun withDefaultSalesman(data: SalesProductSelectModel): SalesProductSelectModel {
        val list = data.selectedProductList.withDefaultSalesman(
            salesmanLiveData.value ?: SalesmanModel.empty(),
            false
        )
        return data.copy(selectedProductList = list as ArrayList<SalesProductDetailModel>)
    }

    /**
     * Builds save lines from productList, not from a parameter, and appends them to [selectedList]
     * without clearing it. Each line gets the current project, or ProjectModel.default when none
     * is set, and false as create's fourth argument.
     */
    fun addProductsToList(
        isIndirectTax: Boolean,
        selectedList: ArrayList<SalesOrderInputProductModel>,
        warehouse: ProductWarehouseListModel?
    ) {
        SalesProductDetailModel.createEmpty()
        var counter = 1
        var parentCounter = 1
        // For rows A, B (child), C (child) and D, the numbering is A seq 1; "--B" seq 2 group 1;
        // "--C" seq 3 group 1; D seq 4. Child rows also take their childQuantity as the quantity.
        for (product in productList) {
            // parentCounter moves only at non-child rows. A child row before any parent therefore
            // gets group 1.
            if (!product.isChildGroup) {
                parentCounter = counter
            }
            // child rows are indented and numbered under their parent row
            val updated = if (product.isChildGroup) {
                product.copy(
                    detailName = "--" + product.detailName,
                    quantity = product.childQuantity,
                    groupSeq = parentCounter,
                    seq = counter
                )
            } else {
                product.copy(seq = counter)
            }
            val itemModel = SalesOrderInputProductModel.create(
                isIndirectTax,
                updated,
                warehouse,
                false,
                projectLiveData.value ?: ProjectModel.default
            )
            // Parents and children share one counter, so seq runs without gaps across both.
            counter++
            selectedList.add(itemModel)
        }
    }

    /**
     * Only a non-empty percent text recomputes the amount text, using
     * CalculateUtil.calculatePercent with [percentage]. The amount-discount flag is cleared either
     * way.
     */
    fun applyCashDiscountPercent(percentage: BigDecimal) {
        if (discountPercentLiveData.getString().isNotEmptyOrNull()) {
            val input = discountPercentLiveData.getString()
            discountAmountLiveData.value =
                CalculateUtil.calculatePercent(input, percentage).formatCurrency()
        }
        isAmountDiscountLiveData.value = false
    }

    /**
     * Fills every header field from the opened order, then the rows and discount, then
     * recalculates. The salesman is resolved first because the rows are built with it; the rows
     * receive it even when setSalesman ignores it because the feature is off.
     */
    fun loadSalesOrder(orderDetailModel: SalesOrderDetailModel) {
        // One line that carries a quotation line is enough to mark the whole order as taken from a
        // quotation.
        isQuotation.value = orderDetailModel.detailItem.any { it.salesQuotationDetailId != null }
        val selectedSalesman = orderDetailModel.summary.masterSalesman?.asSalesmanModel() ?: SalesmanModel.empty()
        setSalesman(selectedSalesman)
        customerLiveData.value = CustomerListModel.createCustomer(orderDetailModel.summary.customer)
        val selectedProducts = SalesProductDetailModel.createProductListSalesOrder(
            orderDetailModel.detailItem,
            selectedSalesman
        )
        val taxableValue = orderDetailModel.summary.taxable
        val amountDiscount = orderDetailModel.summary.cashDiscount
        val discountPercent = orderDetailModel.summary.cashDiscPercent.replaceComma()
        val paymentTermId = orderDetailModel.summary.paymentTerm.id
        val branchId = orderDetailModel.summary.branch.id
        // With no project on the order, the first of StaticData.projectList is used, or the
        // default when the list is empty.
        projectLiveData.value =
            orderDetailModel.summary.firstProject ?: StaticData.projectList.firstOrNull() ?: ProjectModel.default
        toAddressLiveData.value = orderDetailModel.summary.toAddress.orEmpty()
        // Any id of 1 or more turns isNewOrder false from here on.
        salesOrderId = orderDetailModel.summary.id
        numberLiveData.value = orderDetailModel.summary.number.orEmpty()
        orderNumberLiveData.value = orderDetailModel.summary.number.orEmpty()
        transDateLiveData.value = orderDetailModel.summary.transDate ?: LocalDate.now()
        shipDateLiveData.value = orderDetailModel.summary.shipDate ?: LocalDate.now()
        descriptionLiveData.value = orderDetailModel.summary.description.orEmpty()
        // Both the LiveData and the plain taxable field are set, so hasProductsLiveData and the
        // display values agree after a load.
        taxableLiveData.value = taxableValue
        taxable = taxableValue.orFalse()
        // The order's shipment is stored with default set to false; with no shipment, an empty
        // GenericIdAndNameModel is used.
        shipmentLiveData.value = orderDetailModel.summary.shipment?.copy(default = false)
            ?: GenericIdAndNameModel()
        subTotalLiveData.value = orderDetailModel.summary.subTotalConverted
        orderStatusLiveData.value = orderDetailModel.summary.status.orEmpty()
        poNumberLiveData.value = orderDetailModel.summary.poNumber.orEmpty()
        fobLiveData.value = orderDetailModel.summary.fobDetail ?: GenericIdAndNameModel()
        attachmentListLiveData.value = (orderDetailModel.attachment ?: emptyList()).asAttachmentParams("SO")
        // When several entries match, the last one wins. When none matches, the payment term
        // already set stays.
        for (paymentTerm in StaticData.paymentTermList) {
            if (paymentTerm.id == paymentTermId) {
                defaultPaymentTermLiveData.value = paymentTerm
            }
        }
        for (branch in StaticData.branchSelectionListWithoutAll) {
            if (branch.id == branchId) {
                branchLiveData.value = branch
            }
        }
        // Reset first so that a failure inside the try leaves DEFAULT. `first` throws when no row
        // has a warehouse id, and `!!` throws when the name is null; both are caught. With a null
        // detail list, StaticData.warehouseSelected is used.
        warehouseLiveData.value = ProductWarehouseListModel.DEFAULT
        try {
            // the first detail row that has a warehouse decides the selected warehouse
            warehouseLiveData.value = orderDetailModel.detailItem
                ?.first { item -> item.warehouse?.id != null }
                ?.let {
                    ProductWarehouseListModel(it.warehouse?.id!!, it.warehouse?.name!!, false)
                } ?: StaticData.warehouseSelected
        } catch (ignored: Exception) {
        }
        // Runs after the warehouse is resolved, so the selection carries the final warehouse and
        // branch.
        setSalesProductSelect(
            SalesProductSelectModel(
                warehouseLiveData.value,
                branchLiveData.value,
                transDateLiveData.value,
                customerLiveData.value,
                selectedProducts
            )
        )
        // Setting the rows makes canSave, hasProducts, grandTotalText and submitCompleted emit.
        productList = selectedProducts.toMutableList()
        // The percent takes precedence. Percent "5" with an amount of 1000 stores only "5"; an
        // empty percent with 1000 stores the formatted 1000; an empty percent with no amount
        // leaves both fields untouched.
        if (discountPercent.isNotEmpty()) {
            discountPercentLiveData.value = discountPercent
        } else if (amountDiscount.isNotZeroOrNull()) {
            discountAmountLiveData.value = amountDiscount.formatCurrency()
        }
        // Not forced, so it does nothing when a calculation is already running.
        calculateSummary(false)
    }

    /**
     * Two calculateHeader calls run in parallel on new threads, and zip keeps only the taxed
     * header. The flags are set in doOnSubscribe on the calling thread, so this must be called
     * from the main thread; doFinally runs on the main thread after observeOn.
     */
    fun calculateSummary(force: Boolean) {
        // [force] skips the guard and starts another calculation while one is running.
        if (isCalculatingLiveData.value.orFalse() && !force) {
            return
        }
        var header = SalesCalculateHeaderModel.createEmpty()
        // Tax counts as present when the first non-child row with a positive tax id has a rate
        // that is not zero; otherwise hasTax is false.
        var hasTax = getTaxFromItems().first.isNotZeroOrNull()
        val taxResult = Single.fromCallable {
            header = productRepository.calculateHeader(productList, hasTax)
            header
        }.subscribeOn(Schedulers.newThread())
        val emptyHeader = SalesCalculateHeaderModel.createEmpty()
        val nonTaxResult = Single.fromCallable {
            productRepository.calculateHeader(productList, emptyHeader)
        }.subscribeOn(Schedulers.newThread())
        // The taxed header goes to the screen's header result (SalesOrderInputAction's last case); a
        // failure disables its buttons (case 19).
        val disposable = Single.zip(taxResult, nonTaxResult) { taxed, _ -> taxed }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                isCalculatingDiscountLiveData.value = true
                isCalculatingLiveData.value = true
            }
            .doFinally { isCalculatingLiveData.value = false }
            .subscribe({ SalesOrderInputAction(this, 21).invoke(it) }, { SalesOrderInputAction(this, 19).invoke(it) })
        disposables.add(disposable)
        disposables.add(disposable)
    }

    /**
     * The parameter names stand as they are: the first value is shown when the order is taxable,
     * the second otherwise. For example, taxable with 1100 and 1000 shows 1100 formatted; not
     * taxable shows 1000.
     */
    fun formatAmountByTaxMode(
        taxAmount: MutableLiveData<BigDecimal>,
        baseCategory: MutableLiveData<BigDecimal>
    ): String {
        return if (taxableLiveData.getBoolean()) {
            taxAmount.getBigDecimal().formatCurrency()
        } else {
            baseCategory.getBigDecimal().formatCurrency()
        }
    }

    /**
     * The order's product rows as the screen edits them in place. A null list value reads as a new
     * empty list; setting stores a copy, so later changes to the caller's list do not reach
     * observers.
     */
    @Suppress("UNCHECKED_CAST")
    var productList: MutableList<SalesProductDetailModel>
        get() = productListLiveData.value as? MutableList<SalesProductDetailModel> ?: ArrayList()
        set(value) {
            // The getter returns the stored list itself, so in-place edits change the rows without
            // notifying observers. Only assigning productList triggers them.
            productListLiveData.value = value.toMutableList()
        }

    @set:JvmName("assignSalesProductSelect")
    var salesProductSelect: SalesProductSelectModel?
        get() = salesProductSelectLiveData.value
        set(value) {
            salesProductSelectLiveData.value = value
        }

    /**
     * The looked-up product list goes to the product search result (SalesOrderInputAction case 9),
     * which keeps the scanned product's match in salesProductList; the order's product rows are
     * not changed. The loading flag is cleared on both success and error.
     */
    fun onProductScanned(productScanResultModel: ProductScanResultModel) {
        // Stored before the lookup so the result handler can match the response against this
        // product.
        scannedProduct = productScanResultModel
        val branchId = branchLiveData.value?.id
        // Price and discount categories come from the current customer; without a customer or
        // category the filter gets null.
        val priceCategoryId = customerLiveData.value?.priceCategory?.id
        val discountCategoryId = customerLiveData.value?.discountCategory?.id
        val productIdentity = scannedProduct?.item?.getProductIdentity
        val date = LocalDate.now()
        val disposable = ProductSalesRepository.getProductList(
            SalesProductFilterModel(
                null,
                branchId,
                null,
                productIdentity,
                null,
                date,
                priceCategoryId,
                discountCategoryId,
                true
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                isProductLoadingLiveData.value = true
                // autoNumberEvent carries true and false around the lookup, the same way as the
                // product-loading flag.
                autoNumberEvent.value = Event(true)
            }
            .doFinally {
                isProductLoadingLiveData.value = false
                autoNumberEvent.value = Event(false)
            }
            .subscribe(
                { result -> SalesOrderInputAction(this, 9).invoke(result) },
                { error -> SalesOrderInputAction(this, 10).invoke(error) }
            )
        disposables.add(disposable)
    }

    /**
     * Returns the id and rate of the first non-child row whose tax1 id is above zero. Rows [child
     * with id 3, parent with id 0, parent with id 2 and rate 11] give (2, 11); with no match the
     * result is (null, null).
     */
    fun getTaxFromItems(): Pair<Long?, BigDecimal?> {
        productList
            .filter { !it.isChildGroup }
            .forEach { product ->
                val tax = product.item.tax1
                if (tax != null && tax.id > 0L) {
                    return Pair(tax.id, tax.rate)
                }
            }
        return Pair(null, null)
    }

    /**
     * A missing customer or id counts as -1, so it returns false, the same as an id of 0.
     */
    fun hasCustomer(): Boolean {
        val customerId = customerLiveData.value?.id ?: -1L
        return customerId != -1L && customerId != 0L
    }

    /**
     * A null id reads as -1. Null, 0 and negative ids count as new; 1 and above do not.
     */
    fun isNewOrder(): Boolean {
        return (salesOrderId ?: -1L) < 1L
    }

    /** An existing order is being edited. */
    fun isEditMode(): Boolean = !isNewOrder()

    /**
     * Saves the order, uploads [attachment] under the saved id, and then waits for the list of
     * deleted attachment ids. Each step starts only after the previous one succeeds, because the
     * upload needs the id the save returns.
     */
    fun uploadAttachments(
        attachment: MultiAttachment,
        description: Boolean?,
        status: String?,
        isEditing: Boolean?
    ) {
        // Keeps the save result across the later flatMaps, which replace the stream's value with
        // the upload and deletion results.
        var savedResult: Any? = null
        if (!isDraftLiveData.getBoolean() && orderNumberLiveData.getString().trim().isEmpty()) {
            emptyNumberEventLiveData.value = Event(Unit)
            return
        }
        val hasAttachment = (attachment.getAttachmentList ?: emptyList()).isNotEmpty()
        val isTaxable = taxableLiveData.getBoolean()
        // [description] takes the slot that saveOrder uses for the draft flag, and the attachment
        // presence is passed on.
        val disposable = Single.fromCallable(
            OrderSaveCallable(this, description, status, isTaxable, false, hasAttachment, 1)
        )
            .subscribeOn(Schedulers.computation())
            .flatMap { request -> salesOrderRepository.save(request) }
            .flatMap { saved ->
                savedResult = saved
                // The save result must be a SalesOrderResultSaveModel. firstOrError turns an
                // upload stream that completes empty into an error, which then reaches the error
                // handler.
                attachment.uploadAttachments((saved as SalesOrderResultSaveModel).id.orZero(), description, isEditing).firstOrError()
            }
            .flatMap { attachment.getDeletedAttachmentIdList().firstOrError() }
            .threadIO()
            .doOnSubscribe { loadingLiveData.value = true }
            .doFinally { loadingLiveData.value = false }
            .subscribe(
                {
                    // Written only after the save, the upload and the deletion-list step have all
                    // succeeded.
                    saveTriggerLiveData.value = savedResult
                    // The screen leaves for the saved order with the status it was saved as.
                    (savedResult as? SalesOrderResultSaveModel)?.let {
                        productDetailEvent.value = Event(Pair(it, status))
                    }
                },
                { error ->
                    messageLiveData.value = error.message.orEmpty()
                    // The screen lists the failure with the order's lines.
                    scanProductEvent.value = Event(Triple(error, description, status))
                }
            )
        disposables.add(disposable)
        disposables.add(disposable)
    }

    /** A saved order counts as confirmed once it is no longer a draft. */
    fun isConfirmed(): Boolean = !isDraftLiveData.getBoolean()

    /**
     * Saves the order as it stands under [status] (no attachment step), as a draft while the
     * order is one. The saved order reaches the screen through saveTriggerLiveData, a failure
     * through messageLiveData.
     */
    fun save(status: String) {
        // The current draft flag decides whether the order is sent as a draft.
        saveOrder(isDraftLiveData.getBoolean(), status)
    }

    /**
     * A non-draft order needs its number (otherwise only emptyNumberEvent fires); with it the
     * order is saved, submitted (not as a draft) when [isSubmit].
     */
    fun validate(isSubmit: Boolean) {
        if (!isDraftLiveData.getBoolean() && orderNumberLiveData.getString().trim().isEmpty()) {
            emptyNumberEventLiveData.value = Event(Unit)
            return
        }
        // Not submitting saves as a draft. For example, validate(true) on an order with a number
        // saves it as a non-draft with an empty status.
        saveOrder(!isSubmit, "")
    }

    /**
     * Unlike uploadAttachments, there is no number check and no attachment step; the saved result
     * goes straight to saveTriggerLiveData.
     */
    private fun saveOrder(asDraft: Boolean, status: String) {
        val isTaxable = taxableLiveData.getBoolean()
        val disposable = Single.fromCallable(
            OrderSaveCallable(this, asDraft, status, isTaxable, false, false, 1)
        )
            .subscribeOn(Schedulers.computation())
            .flatMap { request -> salesOrderRepository.save(request) }
            .threadIO()
            .doOnSubscribe { loadingLiveData.value = true }
            .doFinally { loadingLiveData.value = false }
            .subscribe(
                { saved -> saveTriggerLiveData.value = saved },
                { error -> messageLiveData.value = error.message.orEmpty() }
            )
        disposables.add(disposable)
    }

    /**
     * Fires when [hasAttachments] is false. applyDiscountInput always passes false, so every
     * discount input fires it.
     */
    fun emitNotPaidEvent(hasAttachments: Boolean?) {
        if (!hasAttachments.orFalse()) {
            notPaidEventSource.value = Event(Unit)
        }
    }

    /**
     * While the salesman feature is disabled, the current salesman is kept and [value] is dropped.
     */
    fun setSalesman(value: SalesmanModel) {
        if (isSalesmanFeatureEnabledLiveData.value.orFalse()) {
            salesmanLiveData.value = value
        }
    }

    companion object {
        /**
         * Builds the request with true in the fifth slot and false as the draft flag. Nothing runs
         * until the caller subscribes, and then the work runs on the computation scheduler.
         */
        fun createCalculationObservable(viewModel: SalesOrderInputViewModel, isTaxable: Boolean) =
            Single.fromCallable(OrderSaveCallable(viewModel, false, null, isTaxable, true, false, 1))
                .subscribeOn(Schedulers.computation())

        /**
         * Applies the cash discount percentage typed by the user.
         * Nothing is stored when [isFromEdit] is true; the not-paid event is emitted in every case.
         *
         * @param viewModel The view model
         * @param discountInput The discount string from the user
         * @param isFromEdit True when the change came from an edit action
         */
        fun applyDiscountInput(
            viewModel: SalesOrderInputViewModel,
            discountInput: String,
            isFromEdit: Boolean
        ) {
            val products = viewModel.productList

            val hasAmount = viewModel.discountAmountLiveData.getString().isNotBlank()
            val isAmountEmpty = viewModel.discountAmountLiveData.getString().isBlank()
            // Branches are tried in order. Input "5" with 2 rows stores "5". Input "5" with no
            // rows, an amount present and a blank last input stores nothing. If the last input was
            // "3", the else branch stores "5".
            when {
                isFromEdit && hasAmount -> { }
                isFromEdit && isAmountEmpty -> { }
                discountInput.isNotBlank() && products.isNotEmpty() -> {
                    viewModel.discountPercentLiveData.value = discountInput
                    if (discountInput.isEmpty()) {
                        viewModel.discountAmountLiveData.value = ""
                    }
                    viewModel.lastDiscountInput = discountInput
                }
                // A typed amount wins over a blank last percent, so the percent field is left
                // unchanged.
                hasAmount && viewModel.lastDiscountInput.isBlank() -> { }
                else -> {
                    viewModel.discountPercentLiveData.value = discountInput
                    // Only exactly empty input clears the amount. A space-only input is stored as
                    // the percent while the amount text stays.
                    if (discountInput.isEmpty()) {
                        viewModel.discountAmountLiveData.value = ""
                    }
                    viewModel.lastDiscountInput = discountInput
                }
            }
            viewModel.emitNotPaidEvent(false)
        }

        /**
         * Formats a date to a display string.
         * Returns the localized "today" text for today's date, otherwise "dd MMM yyyy".
         */
        fun formatDate(date: LocalDate): String {
            // Compares against today's date. Other dates are formatted as "dd MMM yyyy", and
            // DateTimeFormatter.ofPattern takes the month abbreviation from the default locale.
            return if (date == LocalDate.now()) {
                app.helpers.getLocalizedString(2132018807)
            } else {
                date.format(DateTimeFormatter.ofPattern("dd MMM yyyy"))
            }
        }
    }

    /** The loading flag under the name the save runnable (SalesOrderInputRunnable) clears. */
    @JvmField
    val isLoading = loadingLiveData
}
