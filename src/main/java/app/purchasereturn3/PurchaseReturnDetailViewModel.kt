package app.purchasereturn3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.livedata.MultiLiveData
import app.save.dialog.AdditionToSave
import app.ui.base.FilterSelectionViewModel
import app.usecase.DeletePurchaseReturnUseCase
import app.usecase.GetPurchaseReturnDetailUseCase
import app.usecase.SavePurchaseReturnUseCase
import app.dispatch3.PurchaseSaveBuilderOtherVersion
import com.velsalia.mobile.alpha.purchasereturn.domain.model.save.PurchaseReturnSaveModel
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.generalmodel.ErrorModuleCategory
import com.velsalia.mobile.core.repository.quotation.model.QuotationStatusCategory
import com.velsalia.mobile.alpha.purchasereturn.domain.model.save.PurchaseReturnSaveResultModel
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.DetailItemPurchaseReturnUi
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.PurchaseReturnDetailUi
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.detail.GenericIdAndNameModelUi
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.detail.asUiModel
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.detail.asVendorListModel
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.input.PurchaseReturnInvoiceListUi
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import app.di.provider.PurchaseReturnQuerySource
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnDetailItemsModel
import mapper.mapToDomain
import android.app.Activity
import com.velsalia.mobile.alpha.purchasereturn.R
import com.velsalia.mobile.component.attachment.multi.MultiAttachment
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.attachment.asAttachmentParams
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.project.model.ProjectModel
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.repository.sales.model.SalesCalculateHeaderModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModel
import com.velsalia.mobile.core.repository.vendor.model.VendorListModel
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
import com.velsalia.mobile.core.utlis.extension.orOne
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.replaceComma
import com.velsalia.mobile.core.utlis.extension.threadIO
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.threeten.bp.LocalDate
import app.purchasereturn.mapping.toPurchaseReturnDetailUi
import app.purchasereturn.mapping.toSalesProductDetailModel
import java.math.BigDecimal

@Suppress("UNCHECKED_CAST")
class PurchaseReturnDetailViewModel(
    val getPurchaseReturnUseCase: GetPurchaseReturnDetailUseCase,
    val saveUseCase: SavePurchaseReturnUseCase,
    private val deleteUseCase: DeletePurchaseReturnUseCase,
    private val quantitySource: PurchaseReturnQuerySource,
) : FilterSelectionViewModel() {
    companion object {
        /**
         * After this call, productIndex equals each item's position. Three items get 0, 1 and 2.
         * Call it again after any add or remove.
         */
        fun setProductIndexes(tmpList: ArrayList<DetailItemPurchaseReturnUi>) {
            for ((i, it) in tmpList.withIndex()) {
                it.productIndex = i
                tmpList[i] = it
            }
        }

        /**
         * Mutates each element of tmp in place and returns them in tmp's order. A product with id
         * 7 is matched to the original line whose originalId is 7. It then takes 7 as id, origId
         * and originalId, and its productId becomes that line's id, or 0 if the line has none.
         * Products with no match are kept unchanged.
         */
        fun linkOriginalProducts(
            originalList: List<DetailItemPurchaseReturnUi>,
            tmp: List<DetailItemPurchaseReturnUi>
        ): ArrayList<DetailItemPurchaseReturnUi> {
            val tmpList = arrayListOf<DetailItemPurchaseReturnUi>()
            tmp.forEach { t ->
                originalList.firstOrNull {
                    t.id == it.originalId
                }?.let {
                    t.origId = it.originalId
                    t.originalId = it.originalId
                    t.id = it.originalId
                    t.productId = it.id.orZero()
                }

                // A product without a unit id gets an empty unit, so code reading itemUnit later
                // never sees a missing unit on these items.
                if (t.itemUnit?.id == null) {
                    t.itemUnit = ProductUnitModel.createEmpty().asUiModel()
                }

                tmpList.add(t)
            }
            return tmpList
        }

        fun createDetailObservable(viewModel: PurchaseReturnDetailViewModel, isDraft: Boolean) =
            Single.fromCallable { viewModel.getDetailItems() }
                .subscribeOn(Schedulers.computation())

        /** uploadAttachment with its defaults (mask 12: no reply id, no p), as the input handler calls it. */
        @JvmStatic
        fun setupAttachmentDefault(viewModel: PurchaseReturnDetailViewModel, attachment: MultiAttachment, setClose: Boolean, mask: Int) =
            viewModel.uploadAttachment(attachment, setClose)
    }

    private val _canEditDiscount: MutableLiveData<Boolean> =
        MutableLiveData(StaticData.isCanEditDiscount)

    private val _taxableAccess: MutableLiveData<Boolean> =
        MutableLiveData(StaticData.isUserAllowEnableTaxSales)

    var purchaseReturnId: Long = -1L

    var approvalStatus: String = ""

    private var lastNote: String = ""

    private val vendorInfo = MutableLiveData<VendorListModel?>()

    val lineLive: LiveData<VendorListModel?> = vendorInfo

    private val _pendingEvent = MutableLiveData<Any>()

    private val discountEditing = MutableLiveData(false)

    private val _invoiceNote = MutableLiveData("")

    private val _invoiceReference = MutableLiveData("")

    private val _isSaving = MutableLiveData(false)

    private val _attachmentParams = MutableLiveData<List<AttachmentParam>>(emptyList())

    val attachmentParams: LiveData<List<AttachmentParam>> = _attachmentParams

    val isValid = MutableLiveData(true)

    val detailItems: MutableLiveData<MutableList<DetailItemPurchaseReturnUi>> =
        MutableLiveData(arrayListOf())

    val detailItemsLive = MutableLiveData<MutableList<DetailItemPurchaseReturnUi>>(arrayListOf())

    var selectedItemIndex: Int = -1

    private val _invoiceDetailLive = MutableLiveData<PurchaseReturnInvoiceListUi>()

    val invoiceDetail: LiveData<PurchaseReturnInvoiceListUi> = _invoiceDetailLive

    private val _detailLive = MutableLiveData<PurchaseReturnDetailUi?>()

    private val pendingReturnStatusLiveData = MutableLiveData<Boolean>()

    private val _eventLive = MutableLiveData<Event<Unit>>()

    val eventLive: LiveData<Event<Unit>> = _eventLive

    private val _message = MutableLiveData<Event<String>>()

    val message: LiveData<Event<String>> = _message

    private val _saveResult = MutableLiveData<Event<Any?>>()

    val saveResult: LiveData<Event<Any?>> = _saveResult

    /** A finished save, with the approval status the return now has. */
    val mutableSaveResult = MutableLiveData<Event<Pair<PurchaseReturnSaveResultModel, String>>>()

    /** A failed save: the error, whether it was a submit, and the status that was asked for. */
    val mutableSaveError = MutableLiveData<Event<Triple<Exception, Boolean, String>>>()

    /** The saved return, for the screen's result handling. */
    val saveResultEvent: LiveData<Event<PurchaseReturnSaveResultModel>> =
        mutableSaveResult.map { Event(it.peekContent().first) }

    // The input screen's messages: a form error, an expired batch, a done action and a warning.
    val errorValid: LiveData<Event<String>> = message

    val expiredErrorMessage = MutableLiveData<Event<String>>()

    val successMessage = MutableLiveData<Event<String>>()

    val warningMessage = MutableLiveData<Event<String>>()

    /** A line's changed quantity, for the footer's line list. */
    val resultEventFooter = MutableLiveData<Event<Any>>()

    /** A batch line picked for the return, checked against its expiry. */
    val selectedBatchItem = MutableLiveData<Event<SalesProductDetailModel>>()

    /** The invoice's lines have loaded. */
    val invoiceLoadedEvent = MutableLiveData<Event<Unit>>()

    /** Whether the vendor is a consignment one (the warehouse is then locked). */
    val isConsignment = MutableLiveData<Event<Boolean?>>()

    /** Whether a warehouse was picked by hand. */
    val isWarehouseSelected = MutableLiveData<Event<Boolean>>()

    /** Asks the screen to clear the batch return; cleared again once handled. */
    val resetKey = MutableLiveData<Event<Unit>>()

    fun resetKey() {
        resetKey.value = null
    }

    private val _deleteResult = MutableLiveData<Any>()

    val deleteResult: LiveData<Any> = _deleteResult

    private val _itemAction = MutableLiveData<Any>()

    // starts with the default vendor and its bill address
    val lineSource: MutableLiveData<VendorListModel?> = StaticData.defaultVendorModel.let { vendor ->
        val billAddress = StaticData.defaultVendorBillAddress
        MutableLiveData(
            VendorListModel(
                vendor.id ?: -1L,
                vendor.name,
                "",
                billAddress,
                null,
                null,
                "",
                StaticData.defaultPaymentTermFirst,
                vendor.useBillNumber,
                vendor.defaultIncTax
            )
        )
    }

    val invoiceListHolder = MutableLiveData("")

    val vendorName = MutableLiveData("")

    val vendorAddress = MutableLiveData("")

    val billNumber = MutableLiveData("")

    val reference = MutableLiveData("")

    private val paymentTerm = MutableLiveData(StaticData.defaultPaymentTermFirst)

    private val cashDiscLive = MutableLiveData<LocalDate?>(LocalDate.now())

    val cashDiscDate = cashDiscLive.map { it?.toString().orEmpty() }

    /** The return's date, as the date picker writes it. */
    val transDate: MutableLiveData<LocalDate?> = cashDiscLive

    private val _invoiceListLive = MutableLiveData(PurchaseReturnInvoiceListUi.createNonInvoice())

    val hasCashDiscount = MutableLiveData(false)

    val isLocked = MutableLiveData(false)

    private val _isLoading = MutableLiveData(false)

    val isLoading: LiveData<Boolean> = _isLoading

    val isEditable = MutableLiveData(true)

    private val _isSubmitted = MutableLiveData(false)

    val isSubmitted: LiveData<Boolean> = _isSubmitted

    /**
     * A null submitted state counts as not submitted; a null editable state blocks submitting.
     */
    val canSubmit = CombinedLiveData.fromTwo(isSubmitted, isEditable) { submitted, editable ->
        submitted != true && editable == true
    }

    val showAction = CombinedLiveData.fromTwo(isLocked, isSubmitted) { locked, submitted ->
        locked != true && submitted != true
    }

    private val _selectedProduct = MutableLiveData<Any>()

    private val productWarehouseList = StaticData.productWarehouseListWithoutAll

    val warehouseList = productWarehouseList

    private val branchList = StaticData.branchSelectionListWithoutSuspended

    val branches = branchList

    private val projectList = StaticData.projectList

    val projects = projectList

    private val _loadingEvent = MutableLiveData<Event<Boolean>>()

    val loadingEvent: LiveData<Event<Boolean>> = _loadingEvent

    private val _selectedItem = MutableLiveData<Any>()

    private val _closeEvent = MutableLiveData<Any>()

    val closeEvent: LiveData<Any> = _closeEvent

    private val _deleteEvent = MutableLiveData<Any>()

    val deleteEvent: LiveData<Any> = _deleteEvent

    private val _toastMessage = MutableLiveData<Any>()

    val toastMessage: LiveData<Any> = _toastMessage

    private val _approvalEvent = MutableLiveData<Any>()

    val approvalEvent: LiveData<Any> = _approvalEvent

    val selectedBranch = MutableLiveData(branches.firstOrNull() ?: BranchSelectionModel.getDefault())

    /**
     * With no warehouses, a placeholder with id 0 and a blank name is used.
     */
    val productWarehouseListHolder = MutableLiveData(
        if (!warehouseList.isNullOrEmpty()) {
            StaticData.productWarehouseListWithoutAll.first()
        } else {
            ProductWarehouseListModel(0L, "", false)
        }
    )

    val selectedProject = MutableLiveData(StaticData.projectListFilter.firstOrNull() ?: ProjectModel.default)

    val productLive = MutableLiveData<String>()

    private val _selectedItemEvent = MutableLiveData<Any>()

    val selectedItemEvent: LiveData<Any> = _selectedItemEvent

    val productSelect = MutableLiveData(SalesProductSelectModel())

    val selectedIds = LinkedHashSet<Any>()

    private val itemCount = detailItems.map { it.size }

    val canEditItems = detailItems.map { it.isNotEmpty() && _canEditDiscount.getBoolean() }

    val cashDiscountType = MutableLiveData("PERCENT")

    val cashDiscountAmount = MutableLiveData<String>()

    val taxable = MutableLiveData(true)

    private val _selectedTax = MutableLiveData<Any>()

    val taxableLive = MutableLiveData(true)

    val subTotalAmount = MutableLiveData(BigDecimal.ZERO)

    val taxAmount = MutableLiveData(BigDecimal.ZERO)

    val totalAmount = MutableLiveData(BigDecimal.ZERO)

    /**
     * taxableEvent is a plain field read only when taxable emits; assigning it alone does not
     * update this value.
     */
    val showTaxOption = taxable.map { it && taxableEvent }

    val taxAmountText = taxAmount.map { it.formatCurrency() }

    val discountAmount = MutableLiveData(BigDecimal.ZERO)

    val isDiscountPercent = MutableLiveData(false)

    val discountText = MutableLiveData("")

    val grandTotal = MutableLiveData(BigDecimal.ZERO)

    /**
     * Re-emits when items, grandTotal or taxable change. A change to totalAmount alone does not
     * refresh this text.
     */
    val grandTotalText = MultiLiveData(detailItems, grandTotal, taxable).map {
        formatAmount(grandTotal, totalAmount)
    }

    val showTaxAmount = CombinedLiveData.fromThree(canSubmit, taxable, taxAmount) { submit, isTaxable, amount ->
        submit == true && isTaxable == true && amount != null
    }

    private val hasItems = MultiLiveData(detailItems, isLocked).map { (items, _) -> !items.isNullOrEmpty() }

    val cashDiscountInputLive = MutableLiveData<String>()

    /** The cash discount percent the discount field shows. */
    val discountPercent: LiveData<String> = cashDiscountInputLive

    val hasTax = MutableLiveData(false)

    val canChangeTax = MultiLiveData(isLocked, hasTax).map { (locked, tax) -> locked != true && tax != true }

    private val isRecalculating = MutableLiveData(false)

    /**
     * Depends only on the lock; the item list is a source just to re-evaluate on item changes.
     */
    val canAddItem = MultiLiveData(detailItems, isLocked).map { (_, locked) -> locked != true }

    private val subTotal = MutableLiveData("Rp. 0")

    val totalText = MutableLiveData<String>()

    private var taxableEvent = true

    private val _isPrinting = MutableLiveData(false)

    private val _printResult = MutableLiveData<Any>()

    /**
     * Re-evaluated when the invoice changes as well, but only the presence of lines decides it.
     */
    val isInvoiceItemsValid = MultiLiveData(detailItems, _invoiceListLive).map {
        getDetailItems().isNotEmpty()
    }

    val isBranchEditable = MultiLiveData(isLoading, selectedBranch).map { (loading, branch) ->
        loading != true && branch != null
    }

    // What the input screen's binding shows: the shimmers while loading and the sections after it;
    // tapping the title or the date folds the header rows.
    val shimmerVisible: LiveData<Boolean> = isLoading

    val shimmerHeaderVisible: LiveData<Boolean> = isLoading

    val shimmerFooterVisible: LiveData<Boolean> = isLoading

    val summaryVisible = isLoading.map { !it }

    val footerVisible = isLoading.map { !it }

    val itemsVisible = detailItems.map { it.isNotEmpty() }

    val saveButtonVisible = showAction

    val discountEditable: LiveData<Boolean> = _canEditDiscount

    val discountEnabled = canEditItems

    /** The number of lines to return, under the totals. */
    val hintTextValue = detailItems.map { "${it.size} barang" }

    /** Re-read after each load, when an edited return has its id. */
    val appBarTitle = isLoading.map { if (purchaseReturnId > 0L) "Ubah Retur Pembelian" else "Retur Pembelian Baru" }

    val reasonText: MutableLiveData<String> = reference

    val noteText: MutableLiveData<String> = _invoiceNote

    val projectVisible = MutableLiveData(projects.isNotEmpty())

    val titleToggle = MutableLiveData(false)

    val dateToggle = MutableLiveData(false)

    val expanded: LiveData<Boolean> = dateToggle

    fun setWarehouse(it: GenericIdAndNameModelUi?) {
        // A null selection leaves the current warehouse unchanged.
        it ?: return

        val model = ProductWarehouseListModel(
            it.id.orZero(),
            it.name,
            false
        )

        productWarehouseListHolder.value = model
    }

    fun updateCashDiscountPercent(subTotal: BigDecimal) {
        // A blank percent leaves the amount text as it was; editing mode ends either way.
        if (cashDiscountInputLive.getString().isNotEmptyOrNull()) {
            val percentString = cashDiscountInputLive.getString()
            val amount =
                CalculateUtil.calculatePercent(percentString, subTotal)
            cashDiscountAmount.value = amount.formatCurrency()
        }
        discountEditing.value = false
    }

    fun updateDetailItems(t1: List<DetailItemPurchaseReturnUi>, taxableFlag1: Boolean?) {
        val oldItems = detailItems.value.orEmpty().toMutableList()

        val taxableLiveFlag = taxableLive
        val taxableFlag = taxable

        // An explicit flag sets both tax flags. Otherwise taxable copies taxableLive only when an
        // incoming item is taxable, and keeps its own value when none is.
        if (taxableFlag1 != null) {
            taxableFlag.value = taxableFlag1
            taxableLiveFlag.value = taxableFlag1
        } else taxableFlag.value =
            if (t1.isNotEmpty() && t1.any { it.taxable.orFalse() }) {
                taxableLiveFlag.getBoolean()
            } else {
                taxableFlag.getBoolean()
            }

        // Appended copies have a null id; the passed items themselves are not changed.
        t1.forEach { t ->
            oldItems.add(
                t.copy(id = null)
            )
        }

        // toMutableList returns an ArrayList, so this cast holds.
        setProductIndexes(
            oldItems as ArrayList<DetailItemPurchaseReturnUi>
        )

        detailItems.value = oldItems
    }

    fun bindDetail(detail: PurchaseReturnDetailUi?, productsAvailable: List<DetailItemPurchaseReturnUi>) {
        if (detail == null) return
        val tmpList = with(detail) {
            when {
                productsAvailable.isEmpty() -> {
                    detailItem.map {
                        // The line's own unit ratio wins, then unitRatio, then 1. A line with
                        // neither ratio is treated as ratio 1, and the copied unit carries the
                        // same ratio.
                        val itemUnitRation: BigDecimal =
                            it.itemUnit?.ratio ?: it.unitRatio.orOne()

                        val pos =
                            it.idItemInvoice

                        val uom = it.itemUnit?.copy(
                            ratio = itemUnitRation
                        )

                        it.copy(
                            itemUnit = uom,
                            unitRatio = itemUnitRation,
                            serialNumberType = it.item?.snType,
                            taxable = true,
                            idItemInvoice = pos,
                            originalId = it.id
                        )
                    }.toMutableList() as ArrayList<DetailItemPurchaseReturnUi>
                }
                else -> {
                    val convertedItems = detailItem.map {
                        val itemUnitRation: BigDecimal =
                            it.itemUnit?.ratio ?: it.unitRatio.orOne()
                        val pos =
                            it.idItemInvoice
                        val uom = it.itemUnit?.copy(
                            ratio = itemUnitRation
                        )
                        it.copy(
                            itemUnit = uom,
                            unitRatio = itemUnitRation,
                            serialNumberType = it.item?.snType,
                            taxable = true,
                            idItemInvoice = pos,
                            originalId = it.id
                        )
                    }

                    val items = convertedItems.toMutableList() as ArrayList

                    val tmpList = linkOriginalProducts(items, productsAvailable)

                    tmpList.toMutableList() as ArrayList
                }
            }
        }

        approvalStatus = detail.summary.approvalStatus

        setProductIndexes(
            tmpList
        )

        // With available products, tmpList is built from the linked products, but detailItems gets
        // the converted detail lines instead. tmpList still goes into the invoice UI below.
        detailItems.value = when {
            productsAvailable.isEmpty() -> {
                tmpList
            }
            else -> {
                // True when any available product is taxable, even though every bound line is
                // forced taxable = true.
                taxableLive.value = productsAvailable.any { it.taxable == true }
                val convertedItems = detail.detailItem.map {
                    val itemUnitRation: BigDecimal =
                        it.itemUnit?.ratio ?: it.unitRatio.orOne()

                    val uom = it.itemUnit?.copy(
                        ratio = itemUnitRation
                    )
                    val pos =
                        it.idItemInvoice

                    it.copy(
                        itemUnit = uom,
                        unitRatio = itemUnitRation,
                        serialNumberType = it.item?.snType,
                        taxable = true,
                        idItemInvoice = pos,
                        originalId = it.id
                    )
                }

                val invoiceItems = convertedItems.toMutableList() as ArrayList<DetailItemPurchaseReturnUi>

                setProductIndexes(
                    invoiceItems
                )

                invoiceItems
            }
        }

        val taxId = detail.summary.taxable

        // Must run after detailItems is assigned: getTaxInfo reads detailItems.value with !! and
        // should reflect the lines just bound.
        val taxInfo = getTaxInfo()

        val cashDiscount = detail.summary.cashDiscount

        val cashDiscPercent = detail.summary.cashDiscPercent.replaceComma()

        val wid = detail.summary.branch.id

        lineSource.value = detail.summary.vendor?.asVendorListModel()

        purchaseReturnId = detail.summary.id

        cashDiscLive.value = detail.summary.transDate

        productLive.value = detail.summary.description.orEmpty()

        // Set before taxableEvent, so the emission from this assignment still reads the previous
        // taxableEvent.
        taxable.value = taxId

        taxableEvent = taxId.orFalse()

        // A line with a tax disables tax switching through canChangeTax.
        hasTax.value = taxInfo.first.isNotZeroOrNull()

        subTotal.value = detail.summary.subTotalConverted

        _attachmentParams.value = (detail.attachment ?: emptyList()).asAttachmentParams("PRT")

        setInvoiceListUi(
            PurchaseReturnInvoiceListUi(
                invoiceId = detail.summary.formattedId,
                invoiceNumber = detail.summary.invoice?.number,
                billNumber = detail.summary.formattedInvoiceNumber,
                transDate = detail.summary.transDate,
                cashDiscPercent = cashDiscPercent,
                branch = detail.summary.branch.asUiModel(),
                detailItem = tmpList
            )
        )

        // Every branch is checked, so the last one with a matching id wins; with no match,
        // selectedBranch keeps its current value.
        StaticData.branchSelectionListWithoutAll.forEach {
            if (it.id == wid) {
                selectedBranch.value = it
            }
        }

        // The warehouse comes from the first line that has a warehouse id; when none has one,
        // setWarehouse leaves the holder unchanged.
        val warehouse =
            detail.detailItem.firstOrNull {
                it.warehouse?.id != null

            }?.warehouse?.let {
                GenericIdAndNameModelUi(
                    id = it.id,
                    name = it.name
                )
            }

        setWarehouse(warehouse)

        val project =
            when {
                detail.summary.project.isNotEmptyOrNull() -> {
                    val tmpProject = detail.summary.project
                    if (StaticData.projectList.any { it.name == tmpProject }) {
                        val tProject = StaticData.projectList.first { it.name == tmpProject }
                        GenericIdAndNameModelUi(
                            id = tProject.id,
                            name = tProject.name
                        )
                    } else {
                        // Needs at least one detail line with a project id, and that project must
                        // have a name. Otherwise first throws NoSuchElementException or !! throws
                        // NullPointerException.
                        val p =
                            detail.detailItem.first {
                                it.project?.id != null
                            }.project

                        GenericIdAndNameModelUi(
                            id = p?.id!!,
                            name = p.name!!
                        )
                    }
                }
                else -> {
                    // With no project name on the summary, the first global project is used, or
                    // the default project when the list is empty.
                    (StaticData.projectList.firstOrNull() ?: ProjectModel.default).let {
                        GenericIdAndNameModelUi(
                            id = it.id,
                            name = it.name
                        )
                    }
                }
            }

        selectedProject.value = ProjectModel(
            id = project.id,
            name = project.name
        )

        // A percent text takes precedence over a fixed amount. A zero or null amount turns the
        // discount off. A fixed amount is shown only for saved documents; for a new document with
        // an amount, hasCashDiscount keeps its previous value.
        when {
            cashDiscPercent.length > 0 -> {
                hasCashDiscount.value = true
                cashDiscountInputLive.value = cashDiscPercent
                cashDiscountType.value = "PERCENT"
            }
            !cashDiscount.isNotZeroOrNull() -> {
                hasCashDiscount.value = false
            }
            !isNewDocument() -> {
                hasCashDiscount.value = true
                cashDiscountAmount.value = cashDiscount.formatCurrency()
                cashDiscountType.value = "RUPIAH"
            }
        }

        // Runs last so it sees the items, tax flag and discount fields set above.
        recalculate(false)
    }

    fun recalculate(force: Boolean) {
        // Skips while a run is in progress unless forced. The flag is set true from a background
        // thread via postValue and reset on the main thread on success.
        if (isRecalculating.value == true && !force) {
            return
        }

        var header = SalesCalculateHeaderModel.createEmpty()

        var hasTaxId = getTaxInfo().first.isNotZeroOrNull()

        val itemCalculation = Single.fromCallable {
            hasTaxId = hasTaxId && taxable.getBoolean()
            header
        }.subscribeOn(Schedulers.newThread())

        val emptyHeader = SalesCalculateHeaderModel.createEmpty()

        val headerCalculation = Single.fromCallable {
            isRecalculating.postValue(true)
            emptyHeader
        }.subscribeOn(Schedulers.newThread())

        val disposable = Single.zip(itemCalculation, headerCalculation) { items, _ -> items }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                isRecalculating.value = false
            }
            .subscribe()

        compositeDisposable.add(disposable)
    }

    fun onRemarkChanged(it: String, p: Boolean) {
        val discount = cashDiscountAmount.getString()

        val havAmount = !discount.isBlank()

        val productList = detailItems.value ?: arrayListOf()

        val noAmount = discount.isBlank()

        // Only the blank or non-blank state of the amount text decides the flag here.
        when {
            havAmount -> {
                hasCashDiscount.value = true
            }
            noAmount -> {
                hasCashDiscount.value = false
            }
            else -> {
                val emptyRemark = !it.isBlank()

                when {
                    emptyRemark && productList.isNotEmpty() -> {
                        hasCashDiscount.value = true
                        cashDiscountInputLive.value = it
                        if (it.isEmpty()) cashDiscountAmount.value = ""
                        lastNote = it
                    }
                    havAmount && lastNote.isBlank() -> {
                        hasCashDiscount.value = true
                    }
                    else -> {
                        cashDiscountInputLive.value = it
                        if (it.isEmpty()) cashDiscountAmount.value = ""
                        hasCashDiscount.value = false
                        lastNote = it
                    }
                }
            }
        }
        // Emitted on every call, whichever branch ran.
        _eventLive.value = Event(
            Unit
        )

    }

    /**
     * INVOICE only for an id above zero. Null, 0 or negative ids give NO_INVOICE.
     */
    fun getInvoiceType(): String =
        if (invoiceListUi?.invoiceId != null && invoiceListUi?.invoiceId!! > 0L) "INVOICE" else "NO_INVOICE"

    /**
     * Taxable documents show the first value, others the second.
     */
    fun formatAmount(t1: MutableLiveData<*>, t2: MutableLiveData<*>) = if (taxable.getBoolean())
        t1.getBigDecimal().formatCurrency()
    else
        t2.getBigDecimal().formatCurrency()

    fun getDetailItems(): List<DetailItemPurchaseReturnUi> = detailItems.value
        ?: arrayListOf()

    val invoiceListUi: PurchaseReturnInvoiceListUi? get() = _invoiceListLive.value

    // tax id and rate of the first item that has a tax
    fun getTaxInfo(): Pair<Long?, BigDecimal?> {
        var productTaxId: Long? = null
        var rate: BigDecimal? = null

        for (i in this.detailItems.value!!) {
            val tax = i.item?.tax1

            if (tax != null && tax.id > 0L) {
                productTaxId = tax.id
                rate = tax.rate

                break
            }
        }

        return Pair(productTaxId, rate)
    }

    /**
     * The initial -1 marks a document not yet loaded from a saved record.
     */
    fun isNewDocument(): Boolean = purchaseReturnId < 1L

    fun uploadAttachment(
        attachment: MultiAttachment,
        setClose: Boolean? = false,
        replyId: String? = null,
        p: Boolean? = false
    ) {
        var savedItems: Any? = null

        val hasAttachment = attachment.getAttachmentList.orEmpty().isNotEmpty()

        val isTaxable = taxable.getBoolean()

        // Snapshots the current lines as the save result. _isSaving is reset only on success,
        // while the loading event is cleared on success and on error alike.
        val disposable = Single.fromCallable { getDetailItems() }
            .subscribeOn(Schedulers.computation())
            .map { items ->
                _isSaving.postValue(true)
                items
            }
            .map { items ->
                savedItems = items
                attachment
            }
            .map {
                attachment.getAttachmentList.orEmpty()
            }
            .threadIO()
            .doOnSuccess {
                _isSaving.value = false
            }
            .doFinally {
                setLoadingEvent(false)
            }
            .subscribe(
                {
                    // The event carries the item list captured before the attachments step.
                    _saveResult.value = Event(savedItems)
                },
                {
                    _message.value = Event(it.message.orEmpty())
                }
            )

        compositeDisposable.add(disposable)
    }

    /** The document's attachments as the screen holds them (none for a new return). */
    fun setAttachmentList(list: List<AttachmentParam>) {
        _attachmentParams.value = list
    }

    fun setInvoiceListUi(invoice: PurchaseReturnInvoiceListUi) {
        _invoiceListLive.value = invoice
    }

    /** The chosen invoice takes the bill number that a save returned for it. */
    fun updatePurchaseReturnInvoiceBillNumber(billNumber: String) {
        _invoiceListLive.value = _invoiceListLive.value?.copy(billNumber = billNumber)
    }

    fun setLoadingEvent(isLoading: Boolean) {
        _loadingEvent.value = Event(isLoading)
    }

    /** The document number the header shows: a placeholder until the return is saved. */
    val documentNumber = MutableLiveData("")

    fun setDocumentNumber(number: String) {
        documentNumber.value = number
    }

    private val _lastUpdateDate = MutableLiveData<String>()

    /** The last-update line the save button shows. */
    val lastUpdateDate: LiveData<String> = _lastUpdateDate

    /** The stored document's last-update date, shown when an existing return is opened. */
    fun setLastUpdateDateDefaultPref(date: String) {
        _lastUpdateDate.value = date
    }

    /** The last-update date that a save returned. */
    fun setLastUpdateDatePref(date: String) {
        _lastUpdateDate.value = date
    }

    @JvmName("assignPurchaseReturnId")
    fun setPurchaseReturnId(id: Long) {
        purchaseReturnId = id
    }

    /** The status the saved document now has (the screen sets DRAFT after a save). */
    fun setIsDraft(status: String) {
        approvalStatus = status
    }

    fun setDetailItem(items: MutableList<DetailItemPurchaseReturnUi>) {
        detailItems.value = items
    }

    private val _isInputOnSaving = MutableLiveData(true)

    /** True while the screen is still being filled in; a finished save turns it off. */
    val isInputOnSaving: LiveData<Boolean> = _isInputOnSaving

    fun setIsInput(isInput: Boolean) {
        _isInputOnSaving.value = isInput
    }

    /** The save choice last picked on the split save button. */
    var saveType: AdditionToSave? = null
        private set

    fun setSaveType(type: AdditionToSave) {
        saveType = type
        // The pick starts the save: resultLive asks the screen for it.
        PurchaseReturnInputHandler2(this, 2).invoke(type)
    }

    private val _isNeedReset = MutableLiveData(false)

    /** Set when the batch return has to be cleared before auto-fill runs again. */
    val isNeedReset: LiveData<Boolean> = _isNeedReset

    fun setIsNeedReset(needReset: Boolean) {
        _isNeedReset.value = needReset
    }

    /**
     * A raised reset flag clears the auto-filled lines once and drops the flag again, so the
     * next auto-fill starts from an empty list.
     */
    fun handleAutofillAutoResetChange(needReset: Boolean) {
        if (!needReset) return
        detailItems.value = arrayListOf()
        _isNeedReset.value = false
    }

    /** The id of the warehouse the return's lines go back to, as text. */
    val idWareHouse: LiveData<String> = productWarehouseListHolder.map { it?.id?.toString().orEmpty() }

    private val _warehouseProductEvent =
        MutableLiveData<Event<Pair<SalesProductSelectModel, ProductWarehouseListModel>>>()

    /** A product picked together with its warehouse, for the screen to add as a line. */
    val warehouseProductEvent: LiveData<Event<Pair<SalesProductSelectModel, ProductWarehouseListModel>>> =
        _warehouseProductEvent

    fun warehouseProductUpdate(item: Pair<SalesProductSelectModel, ProductWarehouseListModel>) {
        _warehouseProductEvent.value = Event(item)
    }

    private val _editProductEvent = MutableLiveData<Event<Pair<SalesProductDetailModel, Boolean>>>()

    /** An edited line and whether it was deleted, for the screen to apply. */
    val editProductEvent: LiveData<Event<Pair<SalesProductDetailModel, Boolean>>> = _editProductEvent

    fun editExistingProduct(data: SalesProductDetailModel, isDeleted: Boolean) {
        _editProductEvent.value = Event(data to isDeleted)
    }

    private val _stockUpdateEvent = MutableLiveData<Event<Unit>>()

    /** Stock changed elsewhere; the screen redraws its lines. */
    val stockUpdateEvent: LiveData<Event<Unit>> = _stockUpdateEvent

    fun stockUpdate() {
        _stockUpdateEvent.value = Event(Unit)
    }

    private val _setupCompleteEvent = MutableLiveData<Event<Unit>>()

    /** The product setup screen finished; the screen's products count as loaded. */
    val setupCompleteEvent: LiveData<Event<Unit>> = _setupCompleteEvent

    fun initSetupComplete() {
        _setupCompleteEvent.value = Event(Unit)
    }

    /** True once the return has at least one line. */
    val isProductSelected: LiveData<Boolean> = detailItems.map { it.isNotEmpty() }

    /** True once a real vendor (not the empty default) is chosen. */
    val isCustomerSelected: LiveData<Boolean> = lineSource.map { (it?.id ?: -1L) > 0L }

    /** True once a branch with an id is chosen. */
    val isBranchSelected: LiveData<Boolean> = selectedBranch.map { it?.id.orZero() > 0L }

    /**
     * Adds the products picked on the product screen as return lines, each going back to the
     * picked warehouse. The lines are appended through updateDetailItems, so they get fresh
     * indexes and a null id.
     */
    fun addSelectedProduct(select: SalesProductSelectModel, warehouse: ProductWarehouseListModel) {
        val lines = select.selectedProductList.map { it.asReturnLine(warehouse) }
        if (lines.isEmpty()) return
        updateDetailItems(lines, null)
        _isInputOnSaving.value = true
    }

    /**
     * Applies an edited line from the product detail screen: the line with the same productIndex
     * is replaced, or removed when isDeleted is set; the remaining lines are re-indexed.
     */
    fun updateSelectedProduct(data: SalesProductDetailModel, isDeleted: Boolean) {
        val items = ArrayList(detailItems.value.orEmpty())
        val position = items.indexOfFirst { it.productIndex == data.productIndex }
        if (position < 0) return
        val old = items[position]
        if (isDeleted) {
            items.removeAt(position)
        } else {
            val warehouse = old.warehouse
            items[position] = data.asReturnLine(null).copy(
                id = old.id,
                warehouse = data.warehouse?.asUiModel() ?: warehouse,
                originalId = old.originalId,
                idItemInvoice = old.idItemInvoice,
                taxable = old.taxable,
            )
        }
        setProductIndexes(items)
        detailItems.value = items
    }

    /** Clears the lines filled in from the previous invoice so auto-fill can start again. */
    fun resetBatchReturn() {
        detailItems.value = arrayListOf()
    }

    private fun SalesProductDetailModel.asReturnLine(
        warehouseModel: ProductWarehouseListModel?
    ): DetailItemPurchaseReturnUi = toPurchaseReturnDetailUi(warehouseModel, taxable.getBoolean())

    /**
     * Loads what of the purchase invoice can still be returned (this return's own lines
     * excepted) and puts the returnable quantity on the matching lines as originalQuantity; a
     * line matches the available line whose originalId equals its originalId or id.
     */
    fun fetchQuantityForReturn(invoiceId: Long) {
        if (invoiceId <= 0L) return
        _isLoading.value = true
        disposables.add(
            (quantitySource.getQuantityForReturn(invoiceId, purchaseReturnId.coerceAtLeast(0L))
                    as Single<List<SalesReturnDetailItemsModel>>)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { _isLoading.value = false }
                .subscribe({ result ->
                    val available = result.map { it.mapToDomain() }
                    val items = ArrayList(detailItems.value.orEmpty())
                    items.forEach { line ->
                        val key = line.originalId?.takeIf { it > 0L } ?: line.id
                        available.firstOrNull { it.originalId == key }?.let {
                            line.originalQuantity = it.quantity
                        }
                    }
                    detailItems.value = items
                }, { error ->
                    _message.value = Event(error.message.orEmpty())
                })
        )
    }

    private val _productSearchEvent = MutableLiveData<Event<Boolean>>()

    /** Asks for the product picker; true when the return follows an invoice (pick its lines). */
    val productSearchEvent: LiveData<Event<Boolean>> = _productSearchEvent

    fun productSearch() {
        _productSearchEvent.value = Event(getInvoiceType() == "INVOICE")
    }

    /**
     * A batch picked for a line of this return ([transactionType] "PRT"): a line that tracks expiry
     * and holds a batch past its expiry date is refused with expiredErrorMessage.
     */
    fun hasActionDelete(activity: Activity, transactionType: String, data: SalesProductDetailModel) {
        val today = LocalDate.now()
        val expired = data.detailSerialNumber.orEmpty().firstOrNull { it.expiredDate?.isBefore(today) == true }
        if (data.manageExpired == true && expired != null) {
            expiredErrorMessage.value = Event(
                activity.getString(R.string.purchase_return_batch_expired, expired.serialNumberNo.orEmpty())
            )
        }
    }

    private val _navigationEvent = MutableLiveData<Event<Int>>()

    /** The picker the screen opens next, as a PurchaseReturnInputActions code. */
    val navigationEvent: LiveData<Event<Int>> = _navigationEvent

    /** The vendor's invoices, to return lines of one. */
    fun selectInvoice() {
        _navigationEvent.value = Event(1)
    }

    /** The return's date. */
    fun selectReason() {
        _navigationEvent.value = Event(0)
    }

    fun selectVendor() {
        _navigationEvent.value = Event(3)
    }

    /** The warehouse the returned goods leave from. */
    fun selectWarehouse() {
        _navigationEvent.value = Event(4)
    }

    private val _detailSelectionEvent = MutableLiveData<Event<DetailItemPurchaseReturnUi>>()

    /** A tapped line to open in the product detail screen (its result: code 2000 on request 200). */
    val detailSelectionEvent: LiveData<Event<DetailItemPurchaseReturnUi>> = _detailSelectionEvent

    fun detailSelection(data: DetailItemPurchaseReturnUi) {
        selectedItemIndex = detailItems.value.orEmpty().indexOf(data)
        _detailSelectionEvent.value = Event(data)
    }

    // The input's members under the names PurchaseReturnInputHandler2 and the save model builder
    // (PurchaseSaveBuilderOtherVersion) give them.
    val canEditDiscountLive: MutableLiveData<Boolean> get() = _canEditDiscount
    val vendorLive: MutableLiveData<VendorListModel?> get() = lineSource
    val dateRange: MutableLiveData<LocalDate?> get() = transDate
    val branchSelection: MutableLiveData<BranchSelectionModel> get() = selectedBranch
    val projectSelection: MutableLiveData<ProjectModel> get() = selectedProject
    val warehouse: MutableLiveData<ProductWarehouseListModel> get() = productWarehouseListHolder
    val cashDiscountInput: MutableLiveData<String> get() = cashDiscountInputLive
    val taxLive: MutableLiveData<BigDecimal> get() = taxAmount
    val totalLive: MutableLiveData<BigDecimal> get() = totalAmount
    val subTotalLive: MutableLiveData<BigDecimal> get() = subTotalAmount
    val formattedSubTotalLive: MutableLiveData<String> get() = subTotal
    fun getItemList(): List<DetailItemPurchaseReturnUi> = getDetailItems()
    fun isEditMode(): Boolean = !isNewDocument()
    @JvmName("currentInvoiceListUi")
    fun getInvoiceListUi(): PurchaseReturnInvoiceListUi? = invoiceListUi
    fun onSubTotalChanged(subTotal: BigDecimal) = updateCashDiscountPercent(subTotal)

    /** The address lines of the save (this form has none: each is empty). */
    val line1 = MutableLiveData("")
    val line2 = MutableLiveData("")
    val line3 = MutableLiveData("")
    val line4 = MutableLiveData("")
    val line5 = MutableLiveData("")

    /** Saved lines removed from an existing return, sent as deleted rows. */
    val deletedItems = arrayListOf<DetailItemPurchaseReturnUi>()

    /** The approval sheet's urgency and notes (the unapproved save keeps them). */
    val isUrgentLive = MutableLiveData<Boolean?>(false)
    val notesLive = MutableLiveData<String?>("")
    val approvalRequired: MutableLiveData<Boolean?> get() = isUrgentLive
    val approvalRemark: MutableLiveData<String?> get() = notesLive

    /** The save asked for: whether it is a draft (or rejected) save, and its status. */
    val resultLive = MutableLiveData<Event<Pair<Boolean, String>>>()
    val saveEnabledLive = MutableLiveData<Boolean?>()
    val loadingLive = MutableLiveData<Boolean?>()
    val submitEnabledLive = MutableLiveData<Boolean?>()
    val customerLive = MutableLiveData<BigDecimal>(BigDecimal.ZERO)
    val warehouseLive = MutableLiveData<BigDecimal>(BigDecimal.ZERO)
    val subTotalEventLive = MutableLiveData<Event<BigDecimal>>()
    val errorLive = MutableLiveData<Event<Triple<ErrorModuleCategory, ErrorActionCategory, Throwable?>>>()

    /**
     * Sends the return the screen holds with the save type picked last, then uploads its
     * attachments; the saved return comes back on mutableSaveResult, a refusal on mutableSaveError.
     */
    fun saveReturn(attachment: MultiAttachment) {
        val status = saveType?.saveAsType.orEmpty()
        val isDraft = status == QuotationStatusCategory.Draft().category || status == QuotationStatusCategory.Rejected().category
        val hasAttachment = attachment.getAttachmentList.orEmpty().isNotEmpty()
        setLoadingEvent(true)
        disposables.add(
            Single.fromCallable {
                PurchaseSaveBuilderOtherVersion(this, isDraft, approvalStatus, taxable.getBoolean(), hasAttachment, 1).call() as PurchaseReturnSaveModel
            }
                .flatMap { model -> PurchaseReturnInputHandler2(this, 12).invoke(model) as Single<PurchaseReturnSaveResultModel> }
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { result ->
                    if (!hasAttachment) Single.just(result)
                    else attachment.uploadAttachments(result.id.orZero(), isDraft, isEditMode()).last(true).map { result }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { setLoadingEvent(false) }
                .subscribe({ result ->
                    mutableSaveResult.value = Event(Pair(result, result.approvalStatus.orEmpty()))
                }, { error ->
                    mutableSaveError.value = Event(Triple(error as? Exception ?: Exception(error), isDraft, status))
                })
        )
    }

    /** Whether the return has products (cleared when the picked list empties). */
    @JvmField val hasProducts = MutableLiveData<Boolean>()

    /** The picked products (detailItems), under the name the input handler reads. */
    @JvmField val selectedProducts: MutableLiveData<MutableList<DetailItemPurchaseReturnUi>> = detailItems

    /** The vendor (lineLive's source), under the name the input handler reads. */
    @JvmField val selectedVendor: MutableLiveData<VendorListModel?> = vendorInfo

    fun isFromInvoice(): Boolean = getInvoiceType() == "INVOICE"

    fun getReturnType(): String = getInvoiceType()

    /** Takes [invoice] as the returned invoice (a non-invoice entry for a return without one). */
    fun selectInvoice(invoice: PurchaseReturnInvoiceListUi) {
        _invoiceListLive.value = invoice
    }

    /** uploadAttachment under the name the input handler calls. */
    fun setupAttachment(attachment: MultiAttachment, setClose: Boolean?, replyId: String?, p: Boolean?) =
        uploadAttachment(attachment, setClose, replyId, p)

    // The input's members under the names PurchaseReturnInputCallback (another version's observers) reads.
    /** The names of the picked lines, for the serial number error's sub header. */
    val detailNames = MutableLiveData<ArrayList<String>>(arrayListOf())
    val discountLocked: MutableLiveData<Boolean> get() = isLocked
    val wasDiscountEdited: LiveData<Boolean> get() = discountEditing
    /** Whether the cash discount was cleared after the branch changed. */
    val discountResetEvent = MutableLiveData<Boolean>()
    val selectedWarehouse: MutableLiveData<ProductWarehouseListModel> get() = productWarehouseListHolder
    val selectedDate: MutableLiveData<LocalDate?> get() = transDate
    val selectModelLive: MutableLiveData<SalesProductSelectModel> get() = productSelect
    /** The project picked in the project sheet. */
    val searchStrProject = MutableLiveData<ProjectListModel?>()

    /** The lines as the product screens take them. */
    fun getDetailItemList(): List<SalesProductDetailModel> = getDetailItems().map { it.toSalesProductDetailModel() }

    /** Applies the edited line from the product detail screen. */
    fun onDetailChanged(data: SalesProductDetailModel) = updateSelectedProduct(data, false)

    /** Removes the line last opened in the product detail screen. */
    fun onDetailDeleted() {
        val items = ArrayList(detailItems.value.orEmpty())
        if (selectedItemIndex !in items.indices) return
        items.removeAt(selectedItemIndex)
        setProductIndexes(items)
        detailItems.value = items
    }
}

/** onRemarkChanged under the argument names the input callback passes. */
fun PurchaseReturnDetailViewModel.onRemarkChanged(remark: String, forceReset: Boolean) = onRemarkChanged(remark, forceReset)
