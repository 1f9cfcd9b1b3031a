/*
 * Holds the state of a sales return form as LiveData fields that the screen binds to, and works
 * out the totals off the main thread. Items come in through updateItems or loadReturn. Each builds
 * a new list, runs linkGroupItems to number the rows and tie child rows to their parent group,
 * then replaces items.value so every field mapped from items updates. loadReturn also fills the
 * header, branch, warehouse, project and discount fields from a loaded return, then calls
 * recalculate. recalculate runs the header and item calculations in parallel and writes the
 * results back, while isCalculatingFlag blocks a second run unless it is forced.
 */
package app.sales.mapping

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam as AttachmentParams
import com.velsalia.mobile.core.repository.attachment.asAttachmentParams
import com.velsalia.mobile.core.repository.customer.model.CustomerListModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.project.model.ProjectModel
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModel
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnCalculateHeaderModel
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnDetailItemsModel
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnDetailModel
import com.velsalia.mobile.core.repository.salesreturn.model.toSalesReturnDetailItemModel
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnInvoiceListModel
import com.velsalia.mobile.core.utlis.CalculateUtil
import com.velsalia.mobile.core.utlis.CombinedLiveData
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.core.utlis.extension.asDateShortString
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.getBoolean
import com.velsalia.mobile.core.utlis.extension.getBigDecimal
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.replaceComma

import app.ui.base.FilterSelectionViewModel
import androidx.lifecycle.combined.CombinedLiveData2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import livedata.map as mapLive

import java.math.BigDecimal
import java.util.ArrayList

import org.threeten.bp.LocalDate

import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import io.reactivex.rxjava3.core.Single

class SalesReturnViewModel : FilterSelectionViewModel() {

    /**
     * -1 marks a return that is not yet loaded. isNewReturn treats any value below 1 as new, and
     * loadReturn overwrites this with the loaded summary's id.
     */
    var returnId: Long = -1
    val canEditDiscount = MutableLiveData(StaticData.isCanEditDiscount)
    val taxEnabled = MutableLiveData(StaticData.isUserAllowEnableTaxSales)
    private val mutableAttachments = MutableLiveData<List<AttachmentParams>>()
    val attachments: LiveData<List<AttachmentParams>> = mutableAttachments
    @JvmField val selectedItems = MutableLiveData<Any>()
    @JvmField val isCalculating = MutableLiveData(false)
    val isDirty = MutableLiveData(false)

    //Discount
    @JvmField val discountPercentInput = MutableLiveData<String>()
    @JvmField val isAutoCalc = MutableLiveData(true)
    @JvmField val cashDiscountInput = MutableLiveData<String>()
    val discountLabel = MutableLiveData<String>()
    private val discountTypeSource = MutableLiveData<String>()
    val discountTypeView: LiveData<String> = discountTypeSource

    //Header
    @JvmField val customer = MutableLiveData(StaticData.defaultCustomerModel)
    // the picked customer's bill address, copied field by field
    val street = MutableLiveData<String?>()
    val city = MutableLiveData<String?>()
    val province = MutableLiveData<String?>()
    val zipCode = MutableLiveData<String?>()
    val country = MutableLiveData<String?>()
    val documentNumber = MutableLiveData("")
    val description = MutableLiveData("")
    val remarks = MutableLiveData("")
    val code = MutableLiveData("")
    val name = MutableLiveData("")
    @JvmField val transDate = MutableLiveData(LocalDate.now())
    /**
     * Derived again on each transDate change, so setting transDate alone updates the shown date.
     */
    val formattedDate = transDate.mapLive { it.asDateShortString() }
    @JvmField val invoice = MutableLiveData(SalesReturnInvoiceListModel.createNonInvoice())
    @JvmField val branchSelectionEnabled = MutableLiveData(false)
    /**
     * The first non-suspended branch, or an empty model when the list is null or empty. It is read
     * once, when the view model is built.
     */
    val defaultBranch: BranchSelectionModel =
        StaticData.branchSelectionListWithoutSuspended.takeIf { !it.isNullOrEmpty() }?.first() ?: BranchSelectionModel()
    @JvmField val branch = MutableLiveData(defaultBranch)
    /**
     * Falls back to an id-0 warehouse with an empty name when the list is null or empty.
     */
    val defaultWarehouse: ProductWarehouseListModel =
        StaticData.productWarehouseListWithoutAll.takeIf { !it.isNullOrEmpty() }?.first()
            ?: ProductWarehouseListModel(0, "", false, false)
    @JvmField val warehouse = MutableLiveData(defaultWarehouse)
    /**
     * Uses the first project, or an empty ProjectModel when there is none.
     */
    @JvmField val project = MutableLiveData(StaticData.projectList.takeIf { !it.isNullOrEmpty() }?.first() ?: ProjectModel())
    val descriptionText = MutableLiveData<String>()

    //items
    var productStockUsed: SalesProductSelectModel = SalesProductSelectModel()
    @JvmField val items = MutableLiveData<MutableList<SalesReturnDetailItemsModel>>(java.util.ArrayList())
    /**
     * A plain set, so adding or removing an id does not make itemsFiltered emit again until items
     * itself changes.
     */
    val pendingIds = mutableSetOf<Long>()
    val itemsSummary = items.mapLive { it }
    /**
     * Keeps rows whose originalId is 0 and whose id is not pending. For example, rows with
     * originalId 0, 0 and 7, where the second row's id is pending, leave only the first row.
     */
    val itemsFiltered = items.mapLive { list ->
        list.filter { it.originalId == 0L && !pendingIds.contains(it.id) }
    }
    val combinedItems = CombinedLiveData.from(items, false) { it }

    //calculatedValue
    val discountType = MutableLiveData("PERCENT")

    //discount
    @JvmField val cashDiscountText = MutableLiveData<String>()
    val isCashDiscountApplied = MutableLiveData(false)
    val isDiscountEnabled = MutableLiveData(false)

    //taxable
    val taxable = MutableLiveData(true)
    private val isTaxableSource = MutableLiveData(true)
    val subTotal = MutableLiveData(BigDecimal.ZERO)
    val totalAmount = MutableLiveData(BigDecimal.ZERO)
    val grandTotal = MutableLiveData(BigDecimal.ZERO)
    val taxVisibility = taxable.mapLive { !it }
    val totalFormatted = totalAmount.mapLive { it.formatCurrency() }
    val cashDiscountTotal = MutableLiveData(BigDecimal.ZERO)
    val taxAmount = MutableLiveData(BigDecimal.ZERO)
    /**
     * True only when taxable is true and the rows' itemAmount values add up to taxAmount.
     * compareTo ignores scale, so 10.0 and 10.00 match. For example, rows of 4 and 6 against a
     * taxAmount of 10 give true.
     */
    val taxTotal = (CombinedLiveData2(items, taxAmount, taxable) as LiveData<Triple<MutableList<SalesReturnDetailItemsModel>, BigDecimal, Boolean>>).mapLive {
        if (it.third != true)
            return@mapLive false
        val items = it.first
        val amount = it.second
        var sum = BigDecimal.ZERO
        items.forEach { item ->
            sum += item.itemAmount
        }
        sum.compareTo(amount) == 0
    }

    /**
     * Shows the discount once at least one row exists and isDiscountEnabled is false.
     */
    val isDiscountVisible = (CombinedLiveData2(items, isDiscountEnabled) as LiveData<Pair<MutableList<SalesReturnDetailItemsModel>, Boolean>>).mapLive {
        !it.first.isNullOrEmpty() && !it.second
    }

    @JvmField val hasTaxId = MutableLiveData(false)
    /**
     * This field and showTaxSection both need isDiscountEnabled, and they differ only in hasTaxId.
     * When discounts are enabled exactly one of them is true, and when they are disabled both are
     * false.
     */
    val showDiscountSection = (CombinedLiveData2(
        isDiscountEnabled,
        hasTaxId
    ) as LiveData<Pair<Boolean, Boolean>>).mapLive { it.first && !it.second }
    val discountSummary = CombinedLiveData.fromThree(
        hasTaxId, taxable, totalAmount
    ) { _, _, _ ->
        ""
    }
    val showTaxSection = (CombinedLiveData2(
        isDiscountEnabled,
        hasTaxId
    ) as LiveData<Pair<Boolean, Boolean>>).mapLive { it.first && it.second }

    //lain
    val isCalculatingFlag = MutableLiveData(false)
    /** True once an existing return is loaded for editing; the screen's title follows it. */
    val isEditable = MutableLiveData(false)
    /** A failed total calculation, for the screen's error dialog. */
    val errorState = MutableLiveData<Throwable>()
    /** True while the totals are calculated; the screen shows its loading dialog meanwhile. */
    val loadingState = MutableLiveData<Boolean>()
    /** The running-calculation flag, as the screen reads it to hide the discount keyboard. */
    val inputMode: LiveData<Boolean> = isCalculatingFlag
    /** Each event reruns the calculation, even while one is flagged as running. */
    val recalculateEvent = MutableLiveData<Event<Unit>>()
    /**
     * True when the list is empty and no calculation is running.
     */
    val showItemsReady = (CombinedLiveData2(
        items,
        isCalculatingFlag
    ) as LiveData<Pair<MutableList<SalesReturnDetailItemsModel>, Boolean>>).mapLive { it.first.isNullOrEmpty() && !it.second }
    val subTotalText = MutableLiveData("")
    private val errorMessageSource = MutableLiveData<String>()
    val errorMessageView: LiveData<String> = errorMessageSource
    private var taxableFlag: Boolean = true

    //submit
    val isSubmitting = MutableLiveData(false)
    val pendingMessage = MutableLiveData<String>()
    /**
     * True if any row has a cash discount above zero or a non-empty discount percent. A null cash
     * discount counts as zero.
     */
    val itemsWithDiscount = items.mapLive { it.any { item -> item.itemCashDiscount.orZero() > BigDecimal.ZERO || item.itemDiscPercent.isNotEmptyOrNull() } }
    /**
     * The branch can be picked only while selection is enabled and the current branch id is below
     * 1. A null id counts as 0.
     */
    val canSelectBranch =
        (CombinedLiveData2(branchSelectionEnabled, branch) as LiveData<Pair<Boolean, BranchSelectionModel>>).mapLive { it.first && it.second.id.orZero() < 1 }

    //screen state bound by the layout
    /** The loaded return being edited; the screen applies its own discount once it arrives. */
    val detailState = MutableLiveData<SalesReturnDetailModel>()
    /** The project picker shows when projects are enabled and there is one to choose. */
    val isProjectVisible = MutableLiveData(StaticData.projectListFilter.size > 1 && StaticData.enabledProject)
    /** The discount inputs take typing while no calculation runs. */
    val discountEditable = isCalculatingFlag.mapLive { !it }
    val subTotalFormatted = subTotal.mapLive { it.formatCurrency() }
    val taxFormatted = taxAmount.mapLive { it.formatCurrency() }
    val grandTotalFormatted = grandTotal.mapLive { it.formatCurrency() }
    /** A return is saved only with at least one item. */
    val hasItems = items.mapLive { it.isNotEmpty() }
    /** Leaving is not offered while a save runs. */
    val canCancel = isSubmitting.mapLive { !it }

    companion object {
        /**
         * An empty list gives false, and a null taxable value counts as false.
         */
        private fun hasTaxableItem(items: List<SalesReturnDetailItemsModel>): Boolean {
            if (items.isEmpty())
                return false
            return items.any { it.taxable.orFalse() }
        }

        // Assigns each item its index and links the child items that follow a parent group to that parent.
        fun linkGroupItems(items: MutableList<SalesReturnDetailItemsModel>) {

            // Works in place by index. Each parent group scans the rows after it and stops at the
            // first row that is not a child group. A child of another group is skipped, but the
            // scan goes on. For example, in [A parent, B child of A, C child of A, D plain], B and
            // C take A's product id, index and quantity, and the scan stops at D.
            items.forEachIndexed { indexParent, itemParent ->
                itemParent.productIndex = indexParent
                items[indexParent] = itemParent

                if (itemParent.isParentGroup()) {
                    for (indexChild in items.indices) {
                        val children = items[indexChild]
                        // The inner loop starts at 0, so the parent row and the rows before it are
                        // passed over here.
                        if (indexChild <= indexParent) continue
                        if (!children.isChildGroup) break
                        if (children.isOneGroup(itemParent)) {
                            children.detailName = children.getNameFormatted()
                            children.parentProductId = itemParent.productId
                            children.parentProductIndex = itemParent.productIndex
                            children.parentQuantity = itemParent.quantity
                            items[indexChild] = children
                        } else {
                            continue
                        }
                    }
                }
            }
        }

    }

    /**
     * Appends the given rows to the current ones. A non-null calculateTaxable sets both taxable
     * and isTaxableSource. With null, taxable takes isTaxableSource only when a new row is
     * taxable, and otherwise keeps its own value.
     */
    fun updateItems(product: List<SalesReturnDetailItemsModel>, calculateTaxable: Boolean?) {

        val currentItems = items.value ?: emptyList()
        val updatedList = ArrayList(currentItems)

        if (calculateTaxable != null) {
            taxable.value = calculateTaxable
            this.isTaxableSource.value = calculateTaxable
        } else {
            taxable.value = if (hasTaxableItem(product)) this.isTaxableSource.getBoolean()
            else taxable.getBoolean()
        }

        // Each incoming row is added as copy(null), after the existing rows and in its given
        // order.
        product.forEach { addedItem ->
            updatedList.add(addedItem.copy(null))
        }

        // Linking runs on the whole combined list, so new child rows can attach to parents that
        // were already there.
        linkGroupItems(updatedList)

        // A new list is assigned rather than the old one being changed, so observers of items are
        // notified.
        items.value = updatedList
    }

    /**
     * Fills the whole form from a loaded return and ends with a recalculation.
     */
    fun loadReturn(
        returnDetail: SalesReturnDetailModel,
        productsAvailable: List<SalesReturnDetailItemsModel>
    ) {

        val items = if (productsAvailable.isEmpty()) {
            val products = returnDetail.toSalesReturnDetailItemModel()

            ArrayList(products)
        } else {
            val newProduct = returnDetail.toSalesReturnDetailItemModel()

            // An available row whose id matches a converted row's originalId takes its ids from
            // that row. Rows without a unit id get an empty unit so later code has a unit object.
            val updatedProducts = productsAvailable.map { existingItem ->
                newProduct.find { newProd -> existingItem.id == newProd.originalId }?.let {
                    existingItem.apply {
                        originalId = it.originalId
                        id = it.originalId
                        productId = it.id.orZero()
                    }
                }
                if (existingItem.itemUnit?.id == null) {
                    existingItem.itemUnit = ProductUnitModel.createEmpty()
                }
                existingItem
            }
            ArrayList(updatedProducts)
        }

        linkGroupItems(items)

        // With available products, the list shown is converted again from returnDetail. The
        // matched rows go only into the invoice model, and isTaxableSource is taken from the
        // available products.
        val validatedItems = if (productsAvailable.isEmpty()) {
            items
        } else {

            this.isTaxableSource.value = hasTaxableItem(productsAvailable)

            val products = ArrayList(returnDetail.toSalesReturnDetailItemModel())

            linkGroupItems(products)

            products
        }
        // Items must be set before findFirstTax below, because that call reads items.value.
        this.items.value = validatedItems

        val taxableValue = returnDetail.summary.taxable
        val (taxId, _) = findFirstTax()
        val cashDiscountTotalValue = returnDetail.summary.cashDiscount
        val discountPercent = returnDetail.summary.cashDiscPercent.replaceComma()
        val branchId = returnDetail.summary.branch.id
        customer.value = CustomerListModel.createCustomer(returnDetail)
        returnId = returnDetail.summary.id
        isEditable.value = true
        transDate.value = returnDetail.summary.transDate
        descriptionText.value = returnDetail.summary.description.orEmpty()
        this.taxable.value = taxableValue
        taxableFlag = taxableValue.orFalse()
        hasTaxId.value = taxId.isNotZeroOrNull()
        subTotalText.value = returnDetail.summary.subTotalConverted
        mutableAttachments.value =
            returnDetail.attachment.orEmpty().asAttachmentParams("SRT")
        // toInt throws NumberFormatException when formattedId is not a plain integer, and that
        // stops the load here.
        invoice.value = SalesReturnInvoiceListModel(
            returnDetail.summary.formattedId.toInt(),
            returnDetail.summary.formattedInvoiceNumber,
            returnDetail.summary.transDate,
            discountPercent,
            returnDetail.summary.branch,
            items
        )
        // The last branch with a matching id wins. With no match, the current branch stays.
        StaticData.branchSelectionListWithoutAll.forEach { branch ->
            if (branch.id == branchId)
                this.branch.value = branch
        }
        // first throws when no detail row has a warehouse id, and the catch then leaves the
        // previous warehouse. A null detailItem list falls back to StaticData.warehouseSelected.
        try {
            warehouse.value =
                returnDetail.detailItem?.first { it.warehouse?.id != null }?.run {
                    val id = warehouse?.id!!
                    ProductWarehouseListModel(
                        id, warehouse?.name!!, false,
                        false
                    )
                } ?: StaticData.warehouseSelected
        } catch (_: Exception) {

        }

        // A missing or empty project falls back to the first entry in StaticData.projectList, or an empty model.
        if (!returnDetail.summary?.project.isNotEmptyOrNull())
            project.value = StaticData.projectList.firstOrNull() ?: ProjectModel()
        else {
            // The project is matched by name first. Otherwise it is built from the first detail
            // row that has a project id. If there is no such row, project keeps its value.
            val projectName: String? = returnDetail.summary?.project
            if (StaticData.projectList.any { it.name == projectName })
                project.value = StaticData.projectList.first { it.name == projectName }
            else {
                returnDetail.detailItem?.firstOrNull { it.project?.id != null }?.let { selectedProject ->
                    val projectId = selectedProject.project?.id!!
                    project.value = (ProjectModel(
                        projectId,
                        selectedProject.project?.name!!,
                        false
                    ))
                }
            }
        }

        when {
            // A percent takes priority. A null or zero cash discount turns the discount off. A
            // non-zero amount is shown as a cash amount only when the loaded summary id is 1 or
            // more. Otherwise none of these fields change.
            discountPercent.isNotEmpty() -> {
                isCashDiscountApplied.value = true
                discountPercentInput.value = discountPercent
                discountType.value = "PERCENT"
            }

            !cashDiscountTotalValue.isNotZeroOrNull() -> isCashDiscountApplied.value = false
            !isNewReturn() -> {
                isCashDiscountApplied.value = true
                cashDiscountText.value = cashDiscountTotalValue.formatCurrency()
                discountType.value = "RUPIAH"
            }
        }
        // Published before recalculate, so the screen can apply the loaded discount while the
        // totals are computed.
        detailState.value = returnDetail
        recalculate()
    }

    /**
     * Returns at once while a run is flagged, unless force is true.
     */
    fun recalculate(force: Boolean = false) {

        if (isCalculatingFlag.value == true && !force) return

        val (taxId, _) = findFirstTax()
        val hasTax = taxId.isNotZeroOrNull()

        val head = SalesReturnCalculateHeaderModel.createEmpty()

        // Both callables read items.value only when they run on their scheduler, so they see the
        // list as it is then.
        val header = SingleFromCallable {
            CalculateUtil.calculateHeader(items.value.orEmpty(), hasTax, head)
        }.subscribeOn(Bk.e_2.c)

        val source1 = SalesReturnCalculateHeaderModel.createEmpty()
        val detail = SingleFromCallable {
            CalculateUtil.calculateItems(items.value.orEmpty(), source1)
        }.subscribeOn(Bk.e_2.c)

        // zip waits for both results. The flags are set on subscribe and cleared in doFinally,
        // whether the run succeeds or fails.
        val disposable = Single.zip(
                header, detail
            ) { v1, v2 ->
                CalculatedHeaderItems(v1, v2)
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { isCalculatingFlag.value = true; loadingState.value = true }
        .doFinally { isCalculatingFlag.value = false; loadingState.value = false }
        .subscribe({ result ->
            items.value =
                items.value?.toMutableList()?.apply {
                    // Results are matched to rows by position, so each index in itemAmount and
                    // itemAmountAfterTax belongs to the row at the same index.
                    forEachIndexed { index, item ->
                        item.totalPrice =
                            result.calculatedItems.itemAmount[index]
                        item.itemAmount =
                            result.calculatedItems.itemAmountAfterTax[index]
                    }
                }

            // The header sums go to the total fields, and each assignment updates its formatted
            // field.
            subTotal.value =
                result.calculatedHeaderModel.sumGrossPriceBeforeTax
            cashDiscountTotal.value =
                result.calculatedHeaderModel.sumCashDiscount
            totalAmount.value =
                result.calculatedHeaderModel.sumSubTotal
            taxAmount.value = result.calculatedHeaderModel.sumTaxAmount
            grandTotal.value =
                result.calculatedHeaderModel.grandTotalComputed
        }, { error -> errorState.value = error })
        compositeDisposable.add(disposable)
        compositeDisposable.add(disposable)
    }

    /**
     * An invoice id of null or 0 gives NO_INVOICE, and an id of 5 gives INVOICE.
     */
    fun invoiceType(): String {
        return if (invoice.value?.invoiceId != null && (invoice.value?.invoiceId
                ?: 0) > 0
        ) "INVOICE" else "NO_INVOICE"
    }

    /**
     * Takes a snapshot of the current rows and header values for product selection. Null items
     * give an empty stock list.
     */
    fun buildProductSelect(): SalesProductSelectModel {

        val baseItems =
            items.value ?: emptyList()

        val stockUsed = baseItems.mapTo(ArrayList()) {
            SalesProductDetailModel.createFromReturn(it)
        }

        val customerValue = customer.value
        val transDateValue = transDate.value
        val warehouseValue = warehouse.value
        val branchSelectionValue = branch.value

        return SalesProductSelectModel(
            warehouseValue,
            branchSelectionValue,
            transDateValue,
            customerValue,
            stockUsed
        )
    }

    /**
     * When taxable is true the first value is formatted, and otherwise the second.
     */
    fun formatAmount(
        first: MutableLiveData<BigDecimal>, second: MutableLiveData<BigDecimal>
    ) = if (taxable.getBoolean()) {
        first.getBigDecimal().formatCurrency()
    } else {
        second.getBigDecimal().formatCurrency()
    }


    /**
     * Returns the tax1 id and rate of the first non-child row whose tax1 id is above 0, else a
     * pair of nulls. For example, rows whose tax1 ids are 0 and 3 give 3 with its rate.
     */
    fun findFirstTax(): Pair<Long?, Any?> {
        items.value!!.filter { !it.isChildGroup }.forEach { item ->
            val tax1 = item.item?.tax1
            if (tax1 != null && tax1.id > 0) {
                val taxId = tax1.id
                val rate = tax1.rate
                return Pair(taxId, rate)
            }
        }
        return Pair(null, null)
    }

    fun isNewReturn() = returnId < 1

    /**
     * Sets cashDiscountText only when a percent was typed, using the given subTotal. isCalculating
     * is cleared in both cases.
     */
    fun applyPercentDiscount(subTotal: BigDecimal) {
        if (discountPercentInput.getString().isNotEmptyOrNull()) {
            val percentValue = discountPercentInput.getString()
            cashDiscountText.value = CalculateUtil.calculatePercent(percentValue, subTotal).formatCurrency()
        }
        isCalculating.value = false
    }

}
