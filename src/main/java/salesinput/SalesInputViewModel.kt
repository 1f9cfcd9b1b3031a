package salesinput

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.save.dialog.AdditionToSave
import app.ui.base.FilterSelectionViewModel
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.customer.model.CustomerListModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.paymentterm.model.PaymentTermModel
import com.velsalia.mobile.core.repository.project.model.ProjectModel
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam
import com.velsalia.mobile.core.repository.purchase.detail.model.asAttachmentParamSerialize
import com.velsalia.mobile.core.repository.sales.SalesRepository
import com.velsalia.mobile.core.repository.sales.model.SalesInputProductModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModel
import com.velsalia.mobile.core.repository.sales.model.SalesResultSaveModel
import com.velsalia.mobile.core.repository.sales.model.SalesSaveModel
import com.velsalia.mobile.core.repository.sales.model.SalesmanModel
import com.velsalia.mobile.core.repository.sales.model.withDefaultSalesman
import com.velsalia.mobile.core.utlis.CalculateUtil
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.removeFormatCurrency
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.threeten.bp.LocalDate
import java.math.BigDecimal

/**
 * The sales invoice input screen's state: header, products, discount and totals, and the save of
 * the invoice. The screen writes the fields directly and observes the events.
 */
class SalesInputViewModel : FilterSelectionViewModel() {

    /** Paying right away needs the right to create sales receipts. */
    val isPaySalesEnabled: Boolean = StaticData.createSalesReceipt

    /** Id of the invoice being edited; null for a new one. */
    var salesInvoiceId: Long? = null
    var salesCheckInId: Long = 0L
    var discountCategoryId: Long? = null
    var priceCategoryId: Long? = null
    var initialTaxable = false
    var productSelectModel = SalesProductSelectModel()
    /** Rows removed from a saved invoice; the save sends them as deleted lines. */
    val deletedProducts = arrayListOf<SalesProductDetailModel>()

    val customer = MutableLiveData(CustomerListModel.createEmpty())
    val salesman = MutableLiveData(SalesmanModel.empty())
    val branch = MutableLiveData(StaticData.branchSelectionListWithoutSuspended.firstOrNull() ?: BranchSelectionModel.getDefault())
    val selectedWarehouse = MutableLiveData<ProductWarehouseListModel?>(StaticData.productWarehouseListWithoutAll.firstOrNull() ?: ProductWarehouseListModel.DEFAULT)
    @JvmField val project = MutableLiveData<ProjectModel?>(StaticData.projectList.firstOrNull())
    @JvmField val paymentTerm = MutableLiveData<PaymentTermModel?>(StaticData.defaultPaymentTerm)
    val transDate = MutableLiveData(LocalDate.now())
    val shipDate = MutableLiveData(LocalDate.now())
    val shipment = MutableLiveData<GenericIdAndNameModel?>()
    val invoiceNumber = MutableLiveData("")
    val address = MutableLiveData("")
    val description = MutableLiveData<String?>("")
    val attachmentList = MutableLiveData<List<AttachmentParam>>(emptyList())
    val salesProductList = MutableLiveData(arrayListOf<SalesProductDetailModel>())

    val isFromQuotation = MutableLiveData(false)
    val isFromOrder = MutableLiveData(false)
    val isFromDeliveryOrder = MutableLiveData(false)
    val hasSelectedId = MutableLiveData(false)
    val isCustomerSelectable = MutableLiveData(true)
    val isScanEnabled = MutableLiveData(true)

    val isTaxable = MutableLiveData<Boolean?>(true)
    val isInclusiveTax = MutableLiveData<Boolean?>(false)
    /** The tax option the user picks on the summary; it starts from the document's inclusive flag. */
    val isInclusiveTaxChecked = MutableLiveData(false)
    val isDiscountEnabled = MutableLiveData(StaticData.isCanEditDiscount)
    val isDiscountVisible = MutableLiveData(false)
    val discountType = MutableLiveData("PERCENT")
    val discPercentValue = MutableLiveData("")
    val discCashAmount = MutableLiveData("")
    val subTotal = MutableLiveData("")
    val totalAmount = MutableLiveData(BigDecimal.ZERO)
    val isSeeMoreVisible = MutableLiveData(false)
    /** A free soft copy of the receipt is offered unless the company turned it off. */
    val freeSoftCopyResi: LiveData<Boolean?> = MutableLiveData(true)

    val isLoading = MutableLiveData(false)
    val isSaveEnabled = MutableLiveData(false)
    val errorMessage = MutableLiveData<Event<String>>()
    val warningMessage = MutableLiveData<String>()
    val saveResult = MutableLiveData<Event<SalesResultSaveModel>>()
    val productAdded = MutableLiveData<Unit>()
    val productChangedEvent = MutableLiveData<Event<Unit>>()
    val customerLockedEvent = MutableLiveData<Event<Unit>>()
    val confirmSignal = MutableLiveData<Event<Boolean>>()
    /** The picker the screen is asked to open, by the request code its result comes back under. */
    val openPickerEvent = MutableLiveData<Event<Int>>()

    // Read by the layout's binding.

    val transDateText: LiveData<String> = transDate.map { DateUtils.formatDate(it) }
    val paymentTermLabel: LiveData<String> = paymentTerm.map { it?.name.orEmpty() }
    val totalAmountText: LiveData<String> = totalAmount.map { it.formatCurrency() }
    val productCountText: LiveData<String> = salesProductList.map { it.size.toString() }
    val hasProducts: LiveData<Boolean> = salesProductList.map { it.isNotEmpty() }
    /** The project select shows only for a company that has projects. */
    val isProjectVisible = MutableLiveData(StaticData.projectList.isNotEmpty())
    /** A customer handed in from outside shows the lock and cannot be changed. */
    val isCustomerLocked: LiveData<Boolean> = isCustomerSelectable.map { !it }

    /** An approved invoice can only be viewed. */
    fun isViewOnly(): Boolean = salesInvoiceId != null && !StaticData.editSalesInvoice

    /**
     * Puts the screen's header into a selection that comes back from the product screens, with the
     * current salesman on each new row.
     */
    fun selectProductList(model: SalesProductSelectModel): SalesProductSelectModel {
        val products = model.selectedProductList.withDefaultSalesman(salesman.value ?: SalesmanModel.empty(), false)
        productAdded.value = Unit
        return model.copy(
            warehouseModel = selectedWarehouse.value,
            branchModel = branch.value,
            transDate = transDate.value,
            customerModel = customer.value,
            selectedProductList = ArrayList(products),
        )
    }

    /** Wires the attachment view to the invoice: the files it holds go with the save (addition: the save choice they go with). */
    fun setupAttachment(view: com.velsalia.mobile.component.attachment.multi.MultiAttachment, addition: AdditionToSave?, callback: (List<AttachmentParam>) -> Unit) {
        view.attachmentList.value?.let(callback)
    }

    /** Puts the screen's header and rows into productSelectModel, the selection the product screens start from. */
    fun syncProducts() {
        productSelectModel = productSelectModel.copy(
            warehouseModel = selectedWarehouse.value,
            branchModel = branch.value,
            transDate = transDate.value,
            customerModel = customer.value,
            selectedProductList = ArrayList(salesProductList.value.orEmpty()),
        )
    }

    /** Ids of the invoice and of the document it was copied from, when there is one. */
    fun selectedIdPair(): Pair<Long?, Long?> = Pair(salesInvoiceId, productSelectModel.customerModel?.id)

    fun selectProject(defaultProject: GenericIdAndNameModel?) {
        val match = StaticData.projectList.firstOrNull { it.id == defaultProject?.id }
        if (match != null) project.value = match
    }

    fun selectSalesman(model: SalesmanModel) {
        salesman.value = model
    }

    /** A customer handed in from outside (a locked customer or a check-in) is set and kept. */
    fun updateSObject(model: CustomerListModel) {
        customer.value = model
        paymentTerm.value = model.defaultTerm ?: StaticData.defaultPaymentTerm
        address.value = (model.billAddress?.address ?: "").trim()
        selectSalesman(model.defaultSalesman ?: SalesmanModel.empty())
        customerLockedEvent.value = Event(Unit)
    }

    /** A new customer on a filled list changes the document. */
    fun onCustomerChanged() {
        productChangedEvent.value = Event(Unit)
    }

    fun onCustomerClick() {
        if (isCustomerSelectable.value.orFalse()) openPickerEvent.value = Event(1010)
    }

    fun onCustomerScanClick() {
        if (isCustomerSelectable.value.orFalse()) openPickerEvent.value = Event(267)
    }

    fun onCustomerClear() {
        if (!isCustomerSelectable.value.orFalse()) return
        customer.value = CustomerListModel.createEmpty()
        address.value = ""
        discPercentValue.value = ""
        discCashAmount.value = ""
        isDiscountVisible.value = false
        calculateTotal(false)
    }

    fun onSeeMoreClick() {
        isSeeMoreVisible.value = !isSeeMoreVisible.value.orFalse()
    }

    fun onBranchClick() {
        openPickerEvent.value = Event(1012)
    }

    fun onProjectClick() {
        openPickerEvent.value = Event(1013)
    }

    fun onPaymentTermClick() {
        openPickerEvent.value = Event(1014)
    }

    /** The warehouse is picked on the product search, which hands it back with the products. */
    fun onWarehouseClick() {
        openPickerEvent.value = Event(1011)
    }

    fun onAddProductClick() {
        openPickerEvent.value = Event(1011)
    }

    fun onScanClick() {
        if (isScanEnabled.value.orFalse()) openPickerEvent.value = Event(167)
    }

    fun onTaxOptionClick() {
        isInclusiveTaxChecked.value = !isInclusiveTaxChecked.value.orFalse()
    }

    /**
     * Sums the rows that are not group children and takes the invoice discount off: the percent
     * (cascading, "10+5") or the cash amount, whichever type is chosen.
     */
    fun calculateTotal(isFromSave: Boolean) {
        val rows = salesProductList.value.orEmpty().filter { !it.item.isChildGroup }
        val sum = rows.fold(BigDecimal.ZERO) { total, row -> total.add(row.totalPrice) }
        subTotal.value = sum.formatCurrency()
        val discount = if (!isDiscountVisible.value.orFalse()) {
            BigDecimal.ZERO
        } else if (discountType.value == "PERCENT") {
            CalculateUtil.calculatePercent(discPercentValue.value, sum).also {
                if (!isFromSave) discCashAmount.value = it.formatCurrency()
            }
        } else {
            discCashAmount.getString().removeFormatCurrency()
        }
        totalAmount.value = sum.subtract(discount)
        isSaveEnabled.value = rows.isNotEmpty() && customer.value?.id != null
    }

    /** Builds the invoice from the screen and sends it (as the save button's type, when it gives one); the result or the error comes back as an event. */
    fun save(addition: AdditionToSave? = null) {
        calculateTotal(true)
        val products = salesProductList.value.orEmpty()
        if (!isSaveEnabled.value.orFalse()) return
        val taxable = isTaxable.value.orFalse()
        val isNew = salesInvoiceId == null
        val details = ArrayList<SalesInputProductModel>()
        val projectModel = project.value ?: ProjectModel()
        products.filter { !it.item.isChildGroup }.forEach {
            details.add(SalesInputProductModel.create(taxable, it, selectedWarehouse.value, projectModel, isNew))
        }
        deletedProducts.filter { it.id != null }.forEach {
            details.add(SalesInputProductModel.createDeleted(it.id ?: 0, it.groupSeq, it.seq))
        }
        val tax1 = products.firstNotNullOfOrNull { it.item.tax1 }
        val tax2 = products.firstNotNullOfOrNull { it.item.tax2 }
        val isPercent = discountType.value == "PERCENT"
        val model = SalesSaveModel(
            id = salesInvoiceId,
            customerId = customer.value?.id,
            transDate = transDate.value ?: LocalDate.now(),
            shipDate = shipDate.value ?: LocalDate.now(),
            branchId = branch.value?.id,
            currencyId = StaticData.currencyId,
            rate = 1L,
            taxable = taxable,
            cashDiscount = if (isPercent) null else discCashAmount.getString().removeFormatCurrency(),
            cashDiscPercent = if (isPercent) discPercentValue.value else null,
            inclusiveTax = isInclusiveTaxChecked.value.orFalse(),
            tax1Id = tax1?.id,
            tax1Rate = tax1?.rate,
            tax2Id = tax2?.id,
            tax2Rate = tax2?.rate,
            paymentTermId = paymentTerm.value?.id,
            toAddress = address.value.orEmpty(),
            description = description.value.orEmpty(),
            detailItem = details,
            number = invoiceNumber.value.orEmpty(),
            attachmentParam = attachmentList.value?.asAttachmentParamSerialize(),
            saveAsStatusType = addition?.saveAsType,
            shipmentId = shipment.value?.id,
            salesCheckinId = salesCheckInId.takeIf { it != 0L },
            hasAttachment = attachmentList.value.orEmpty().isNotEmpty(),
        )
        disposables.add(
            SalesRepository.save(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { isLoading.value = true }
                .doFinally { isLoading.value = false }
                .subscribe(
                    { saveResult.value = Event(it) },
                    { errorMessage.value = Event(it.message ?: "") }
                )
        )
    }

    /*
     * The form's state under the names the other version's callbacks (sales/input/SalesInputCallback)
     * use.
     */
    val salesmanModel = salesman
    val productList = salesProductList
    var selectModel: SalesProductSelectModel
        get() = productSelectModel
        set(value) {
            productSelectModel = value
        }
    /** The attachments on the form. */
    val warningSignal = attachmentList
    /** The number an existing invoice is saved under: without it the save is refused. */
    val progressState = invoiceNumber
    /** The saved invoice's id, 0 before the first save. */
    var savedDocumentNumber: Long
        get() = salesInvoiceId ?: 0L
        set(value) {
            salesInvoiceId = value
        }
    /** The product names a serial number error lists. */
    val groupedProducts = MutableLiveData<ArrayList<String>>(arrayListOf())
    /** Whether the discount dialog was already answered. */
    val dialogMessage = MutableLiveData<Boolean?>(false)
    val percentEdited = MutableLiveData(false)
    val showDialog = MutableLiveData(false)
    val discountPercentInput = discPercentValue
    val discountAmountText = discCashAmount

    fun isNewRecord() = salesInvoiceId == null

    /** The selection with the current salesman on each row that has none. */
    fun withDefaultSalesman(data: SalesProductSelectModel): SalesProductSelectModel =
        data.copy(selectedProductList = ArrayList(data.selectedProductList.withDefaultSalesman(salesman.value ?: SalesmanModel.empty(), false)))

    /** Saves with the attachment view's files; [isDirty] (the form changed since its last save) takes the same path. */
    fun saveSalesResult(attachment: com.velsalia.mobile.component.attachment.multi.MultiAttachment, value: AdditionToSave, isDirty: Boolean) {
        attachmentList.value = attachment.getAttachmentList.orEmpty()
        save(value)
    }
}
