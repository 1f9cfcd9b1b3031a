/*
 * Models one product line of a document as a mutable Serializable data class, and formats its
 * quantity, unit, price, discount, notes, salesman and department into display strings through
 * localized resources from app().contextLanguage. Companion factories turn invoice, sales order,
 * quotation, purchase detail and return rows into these lines. The three list builders walk rows
 * in order, remember the last non-child line as the parent, and emit each group child right after
 * it as a line built by childGroup. They also set a missing item.unit1 on the input rows, so they
 * change their input. Extension functions copy a line, convert it to BribeTiaProductModel and
 * build child lines from a parent.
 */
package com.velsalia.mobile.core.repository.sales.model

import com.velsalia.mobile.core.R
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.cost.input.model.DepartmentModel
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseDetailItemModel
import com.velsalia.mobile.core.repository.quotation.model.DetailItemSalesQuotationDetail
import com.velsalia.mobile.core.repository.salesorder.DetailItemSalesOrder
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnDetailItemsModel
import com.velsalia.mobile.core.utlis.CalculateUtil
import com.velsalia.mobile.core.utlis.isNotBlankOrNull
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.core.utlis.extension.divideWith
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.formatNumber
import com.velsalia.mobile.core.utlis.extension.multiplyWith
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orOne
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.withBrackets
import java.io.Serializable
import java.math.BigDecimal
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaProductModel

/**
 * As a data class, equality compares every constructor field, and the list builders rely on this
 * through indexOf and != when tracking the parent line; most fields are var, so a line can change
 * after it is placed in a list.
 */
data class SalesProductDetailModel(

    // item data
    var id: Long?,
    var item: SalesProductListModel,
    var detailName: String,
    var quantity: BigDecimal,
    var originalQuantity: BigDecimal? = BigDecimal.ZERO,
    var diffQuantity: BigDecimal? = BigDecimal.ZERO,
    var itemUnit: ProductUnitModel?,
    var itemCashDiscount: BigDecimal,
    var itemDiscPercent: String,
    var unitPrice: BigDecimal,
    var totalPrice: BigDecimal,
    var detailNotes: String?,
    var project: GenericIdAndNameModel? = null,
    var warehouse: GenericIdAndNameModel? = null,
    var itemUnitDefault: ProductUnitModel? = ProductUnitModel.createEmpty(),
    var origId: Long? = null,
    var unitRatio: BigDecimal? = null,

    // stateless data
    var productId: Long = 0L,
    var productIndex: Int = 0,
    val parentProductId: Long = 0L,
    val parentProductIndex: Int = 0,
    val parentQuantity: BigDecimal = BigDecimal.ZERO,
    val hasChild: Boolean = false,

    // item data
    val groupSeq: Int? = null,
    val seq: Int? = null,
    val groupId: Long? = null,
    val parentGroupId: Long? = null,

    // Detail sales quotation data
    val salesQuotationNumber: String? = null,
    val salesQuotationDetailId: Long? = null,

    val groupRatio: BigDecimal? = null,
    var salesmanList: SalesmanModel? = SalesmanModel.empty(),
    val department: DepartmentModel? = DepartmentModel.empty(),

    // transfer Data
    var fromItemTransferDetailId: Long? = null,

    // unit price rule data
    var unitPriceRule: List<UnitPriceRule>? = emptyList(),

    // sn
    var manageSN: Boolean? = false,
    var serialNumberType: String? = "",
    var detailSerialNumber: List<DetailSerialNumberList>? = emptyList(),

    // expired data
    var manageExpired: Boolean? = false,

    var discountRule: List<DiscountRule>? = emptyList(),

    var useWholesalePrice: Boolean? = false,
    var tempUnitPriceRule: UnitPriceRule? = UnitPriceRule.empty(),
    var tempUnitPrice: BigDecimal = BigDecimal.ZERO,
    var hasRuleChanged: Boolean? = false,

    var tempDiscountRule: DiscountRule? = DiscountRule.empty(),
    var tempUnitDiscount: String = "",
    var hasPercentRuleChanged: Boolean? = false,

    // data for mapping before logic
    var itemSeq: Int? = null,
    var itemPosition: Int? = null,

    // custom rule
    var discountRuleOld: List<DiscountRule>? = emptyList(),

    // sales order
    val salesOrderNumber: String? = null,
    var hasEditAction: Boolean? = null,

    // sales order
    val salesOrderDetailId: Long? = null,

    // receive item
    var purchaseOrderQuantity: BigDecimal? = null,
    var remainingQuantityPo: BigDecimal? = null,
    val purchaseOrderDetailId: Long? = null,
    val defaultName: String? = null,

    // Sales Order Contract Delivery
    var salesOrderQuantity: BigDecimal? = null,
    var remainingQuantitySo: BigDecimal? = null,
    var childGroup: List<ItemModel>? = emptyList(),

    // Sales Order Contract Delivery Additional Data
    val deliveryOrderNumber: String? = null,
    val deliveryOrderDetailId: Long? = null,
    var salesman1: SalesmanModel? = SalesmanModel.empty(),
    var itemCashDiscountDelivery: BigDecimal? = BigDecimal.ZERO,

    val purchaseOrderNumber: String? = null,
    var shipmentId: Long? = null,
    val receiveItemNumber: String? = null,
    val receiveItemDetailId: Long? = null,
    val isUnreceivedItem: Boolean? = null,

    var fromReceiveItem: Boolean? = false,

    // Scanner cart: position in the incoming list, and position among the lines of the same item
    val sortIndex: Int = 0,
    val groupIndex: Int = 0,

    // Wholesale lines: the rules picked for the quantity, and the price/discount before them
    var wholesalePriceRule: UnitPriceRule? = null,
    var originalUnitPrice: BigDecimal? = null,
    var wholesaleDiscountRule: DiscountRule? = null,
    var originalItemDiscPercent: String? = null,
) : Serializable {

    // Computed once at construction rather than on each read, so later changes to serialNumberType
    // or detailSerialNumber do not update it; a null or blank type falls back to the first serial
    // number's snType, and the result is null if that list is empty or null.
    val getSerialNumberType = if (serialNumberType.isNotBlankOrNull()) serialNumberType else detailSerialNumber?.firstOrNull()?.snType

    // True only when item.groupChilds is non-null and not empty; a null list counts as false
    // through orFalse.
    val child get() = item.groupChilds?.isNotEmpty().orFalse()
    // On a child line, quantity holds the amount per one parent unit and parentQuantity holds the
    // parent's quantity, so the product restores the child's total: 2 per parent times a parent
    // quantity of 3 gives 6.
    val childQuantity
        get() = quantity.times(parentQuantity)

    // convertTotalPrice formats the amount that unitPriceFormatted computes from quantity, price
    // and discount, while convertTotalPriceProduct formats the stored totalPrice, so the two can
    // differ.
    val convertPriceUnit get() = unitPrice.formatCurrency()
    val convertTotalPrice get() = getTotalPrice.formatCurrency() // unitPriceFormatted
    val convertTotalPriceProduct get() = totalPrice.formatCurrency()

    // Returns the unit in item.getUnits() whose id matches itemUnit's id, or an empty unit; with a
    // null itemUnit, only a unit whose id is also null can match.
    val currentItemUnit: ProductUnitModel
        get() {
            return item.getUnits().find { itemUnit?.id == it.id } ?: ProductUnitModel.createEmpty()
        }

    // Same lookup as currentItemUnit, but the fallback comes from createEmptyWithAll.
    val currentItemUnitAdjustment: ProductUnitModel
        get() {
            return item.getUnits().find { itemUnit?.id == it.id } ?: ProductUnitModel.createEmptyWithAll()
        }

    // Searches item.unitList directly instead of item.getUnits(), with the same empty fallback as
    // currentItemUnit.
    val currentItemUnitOpname: ProductUnitModel
        get() {
            return (item.unitList.find { itemUnit?.id == it.id }
                ?: ProductUnitModel.createEmpty())
        }

    // Child lines get a leading -- so they stand out under their parent; the list builders remove
    // -- from incoming child names, which keeps it from appearing twice.
    val displayName
        get() = if (isChildGroup) "--$detailName" else detailName

    // Builds a new object on every read, so changes made to the result do not reach itemUnit.
    val itemUnitFormatted: ProductUnitModel
        get() = if (itemUnit == null) {
            ProductUnitModel.createEmpty()
        } else {
            // Keeps only id and name from itemUnit. The ratio comes from unitRatio and may be
            // null, and the price is left empty.
            ProductUnitModel(id = itemUnit?.id, name = itemUnit?.name, ratio = unitRatio, price = null)
        }

    // If the scanned code contains the item number, the code is shown in brackets via
    // withBrackets, otherwise as it is. The isNotEmpty check is needed because every string
    // contains the empty string, so an item with no number would bracket every code. The match is
    // case-sensitive.
    val noUpcProduct
        get() = if (item.no.isNotEmpty() && item.scanResultNo.orEmpty().contains(item.no, false)) {
            item.scanResultNo.orEmpty().withBrackets()
        } else {
            item.scanResultNo.orEmpty()
        }

    // Example: number A1 with UPC 899 gives [A1] 899 followed by a newline; without a UPC the
    // result is [A1] and a newline.
    val numberUpcView get() = "[${item.no}]${if (item.upcNo.isNotEmptyOrNull()) " ${item.upcNo}" else ""}\n"

    // Joins the parts with spaces even when a part is empty, so the result can hold runs of spaces
    // and always ends with one; the quantity comes from displayQuantity, so child lines show their
    // total.
    val productDesc
        get() = numberUpcView.plus(quantityWithUnit)
            .plus(" @").plus(convertPriceUnit).plus(' ').plus(itemDiscount())
            .plus(' ').plus(itemNotes).plus(' ').plus(readableSalesman()).plus(' ')
            .plus(readableDepartment()).plus(' ')

    // Builds exactly the same string as productDesc.
    val productDescUpc
        get() = numberUpcView.plus(quantityWithUnit)
            .plus(" @").plus(convertPriceUnit).plus(' ').plus(itemDiscount())
            .plus(' ').plus(itemNotes).plus(' ').plus(readableSalesman()).plus(' ')
            .plus(readableDepartment()).plus(' ')

    val noUpc get() = item.upcNo.orEmpty()

    // With a non-empty UPC, the item number and UPC go into the base_code_upc_marker resource; a
    // null or empty UPC yields just the number in brackets.
    val noUpcBarcode
        get() = if (item.upcNo?.isNotEmptyOrNull().orFalse()) {
            app().contextLanguage.getString(R.string.base_code_upc_marker, item.no, item.upcNo)
        } else {
            "[${item.no}]"
        }

    // A line is a child exactly when parentProductId is non-zero; childGroup and createChildGroup
    // set it, and createFromReturn copies it from the return row.
    val isChildGroup: Boolean
        get() {
            return parentProductId != 0L
        }

    // When the ordered and remaining quantities are equal, only the ordered quantity with its unit
    // is shown; otherwise both go into the base_purchase_order_quantity resource, with the
    // remaining quantity passed as the raw BigDecimal.
    val readableOrderQty
        get() = if (purchaseOrderQuantity == remainingQuantityPo) purchaseOrderQuantityWithUnit else app().contextLanguage.getString(
            R.string.base_purchase_order_quantity,
            purchaseOrderQuantityWithUnit,
            remainingQuantityPo
        )

    // Same rule as readableOrderQty, applied to the sales order quantity and the remaining sales
    // order quantity.
    val readableSalesOrderQty
        get() = if (salesOrderQuantity == remainingQuantitySo) salesOrderQuantityWithUnit else app().contextLanguage.getString(
            R.string.base_sales_order_quantity,
            salesOrderQuantityWithUnit,
            remainingQuantitySo
        )

    // Empty when StaticData.isSalesmen is set, when the salesman has no number, or on child lines;
    // otherwise a new line with the salesman title and name. The check uses the number, but the
    // name is what gets printed.
    private fun readableSalesman(): String = if (StaticData.isSalesmen || salesmanList?.number.orEmpty().isEmpty() || isChildGroup) "" else "\n${app().contextLanguage.getString(R.string.base_salesman_title)}: ${salesmanList?.name.orEmpty()}"

    // a zero difference falls back to the full quantity
    private val getQuantity
        get() = (if (diffQuantity?.compareTo(BigDecimal.ZERO) == 0) quantity else diffQuantity).orZero()
    // Child lines show quantity times parentQuantity and other lines use getQuantity; there, a
    // null diffQuantity makes compareTo yield null, so the result is zero rather than quantity.
    private val displayQuantity get() = if (isChildGroup) childQuantity else getQuantity
    // trim drops the trailing space left when there is no unit name, so 5 with no unit reads 5.
    private val quantityWithUnit: String
        get() {
            val unitName = itemUnit?.name.orEmpty()
            return "${displayQuantity.formatNumber()} $unitName".trim()
        }

    // Same format as quantityWithUnit, applied to the purchase order quantity.
    private val purchaseOrderQuantityWithUnit: String
        get() {
            val unitName = itemUnit?.name.orEmpty()
            return "${purchaseOrderQuantity.formatNumber()} $unitName".trim()
        }

    private val salesOrderQuantityWithUnit: String
        get() {
            val retVal = salesOrderQuantity.formatNumber()
            val unitName = itemUnit?.name.orEmpty()
            return "$retVal $unitName".trim()
        }

    // A percent discount takes precedence and is shown with a % sign; a cash discount is shown
    // only when there is no percent, and with neither the result is empty. Example: a percent of
    // 10 gives a comma, the localized title, then 10%.
    private fun itemDiscount(): String =
        app().contextLanguage.getString(R.string.base_discount_title).let { discount ->
            when {
                itemDiscPercent.isNotEmpty() -> ", $discount: $itemDiscPercent%"

                // compareTo ignores scale, so a cash discount stored as 0.00 is not printed.
                itemCashDiscount.compareTo(BigDecimal.ZERO) != 0 -> ",  $discount: ${itemCashDiscount.formatCurrency()}"
                else -> ""
            }
        }

    // Empty for null or empty notes; otherwise a comma, the localized notes title and the text.
    private val itemNotes get() = if (detailNotes.isNullOrEmpty()) "" else ", ${app().contextLanguage.getString(R.string.base_notes_title)}: $detailNotes"
    // Adds a new line with the department only when its name is non-empty; a null department
    // counts as empty.
    private fun readableDepartment(): String = if (department?.name.isNotEmptyOrNull()) "\n${app().contextLanguage.getString(R.string.base_department)}: ${department?.name.orEmpty()}" else ""

    // Read by convertTotalPrice and recomputed from the current fields on each access.
    private val getTotalPrice
        get() = unitPriceFormatted()

    // Computes the line total as getQuantity times unitPrice, less one discount. A percent is
    // passed to CalculateUtil.calculatePercent together with the gross amount, while a cash
    // discount is taken off once for the line, not per unit. Example: quantity 3 at 100 with a
    // cash discount of 20 gives 300 - 20 = 280.
    private fun unitPriceFormatted(): BigDecimal {
        val unitPriceNotRound = getQuantity.multiplyWith(unitPrice)
        val discount = when {
            itemDiscPercent.isNotEmpty() -> CalculateUtil.calculatePercent(itemDiscPercent, unitPriceNotRound)
            // This check uses equals, so a cash discount of 0.00 falls through to the else branch,
            // where subtracting it leaves the gross amount unchanged.
            itemCashDiscount == BigDecimal.ZERO -> return unitPriceNotRound
            else -> itemCashDiscount
        }
        val unitPriceFormatted = unitPriceNotRound.minus(discount)
        return unitPriceFormatted
    }

    companion object {

        /**
         * Blank line with quantity one and zero prices; the list builders start with it as the
         * parent placeholder before any row is seen.
         */
        fun createEmpty() =
            SalesProductDetailModel(
                id = null,
                item = SalesProductListModel.createEmpty(),
                detailName = "",
                quantity = BigDecimal.ONE,
                originalQuantity = BigDecimal.ZERO,
                diffQuantity = BigDecimal.ZERO,
                itemUnit = null,
                itemCashDiscount = BigDecimal.ZERO,
                itemDiscPercent = "",
                unitPrice = BigDecimal.ZERO,
                totalPrice = BigDecimal.ZERO,
                detailNotes = "",
                project = null,
                warehouse = null,
                itemUnitDefault = ProductUnitModel.createEmpty(),
                salesmanList = SalesmanModel.empty(),
                department = DepartmentModel.empty(),
                unitPriceRule = listOf(),
                discountRule = listOf(),
                discountRuleOld = listOf(),
                fromItemTransferDetailId = null,
                childGroup = listOf(),
            )

        /**
         * Maps a return row. Null numbers become zero and a null parent quantity becomes one.
         * productId and origId both take originalId, itemUnit also serves as itemUnitDefault, and
         * the salesman is always reset to empty.
         */
        fun createFromReturn(item: SalesReturnDetailItemsModel) =
            SalesProductDetailModel(
                id = item.id,
                item = item.item ?: SalesProductListModel.createEmpty(),
                detailName = item.detailName.orEmpty(),
                quantity = item.quantity.orZero(),
                diffQuantity = item.diffQuantity.orZero(),
                itemUnit = item.itemUnit,
                itemCashDiscount = item.itemCashDiscount.orZero(),
                itemDiscPercent = item.itemDiscPercent.orEmpty(),
                unitPrice = item.unitPrice.orZero(),
                totalPrice = item.totalPrice.orZero(),
                detailNotes = item.detailNotes,
                project = item.project,
                warehouse = item.warehouse,
                itemUnitDefault = item.itemUnit,
                origId = item.originalId,
                productId = item.originalId.orZero(),
                productIndex = item.productIndex,
                parentProductId = item.parentProductId,
                parentProductIndex = item.parentProductIndex,
                parentQuantity = item.parentQuantity.orOne(),
                groupId = item.item?.groupId,
                parentGroupId = item.item?.parentGroupId,
                groupRatio = item.groupRatio,
                salesmanList = SalesmanModel.empty(),
                department = item.department,
                unitPriceRule = listOf(),
                discountRule = listOf(),
                discountRuleOld = listOf(),
                childGroup = listOf(),
            )

        /**
         * Returns an empty list for a null input. The !! on item, quantity, itemCashDiscount,
         * unitPrice and totalPrice throws for a row missing any of them, and the string templates
         * turn a null detailName or itemDiscPercent into the text null.
         */
        fun createList(model: List<PurchaseDetailItemModel>?): ArrayList<SalesProductDetailModel> {
            return ArrayList<SalesProductDetailModel>().apply {
                model?.onEach {
                    add(
                        SalesProductDetailModel(
                            id = it.id,
                            item = it.item!!,
                            detailName = "${it.detailName}",
                            quantity = it.quantity!!,
                            itemUnit = it.itemUnit,
                            itemCashDiscount = it.itemCashDiscount!!,
                            itemDiscPercent = "${it.itemDiscPercent}",
                            unitPrice = it.unitPrice!!,
                            totalPrice = it.totalPrice!!,
                            detailNotes = it.detailNotes,
                            department = it.department,
                            manageSN = it.manageSN,
                            serialNumberType = if (it.item.serialNumberType.isNotEmptyOrNull()) it.item.serialNumberType else it.item.snType,
                            detailSerialNumber = it.detailSerialNumber?.asDetailSerialLists(),
                            purchaseOrderNumber = it.purchaseOrderNumber,
                            purchaseOrderDetailId = it.purchaseOrderDetailId,
                            receiveItemNumber = it.receiveItemNumber,
                            receiveItemDetailId = it.receiveItemDetailId,
                            fromReceiveItem = it.fromReceiveItem
                        )
                    )
                }
            }
        }

        /**
         * Requires rows in order, with each group child after its parent: itemParent tracks the
         * last non-child line, and each child row is emitted as a line built from that parent.
         * Parents keep their own row data, while children get only what childGroup takes from the
         * parent and the GroupChild.
         */
        fun createProductList(
            model: List<DetailItemSalesInvoiceDetail>,
        ): ArrayList<SalesProductDetailModel> {
            val listModel: ArrayList<SalesProductDetailModel> = arrayListOf()
            // Holds the most recent non-child line; it starts as a blank line and is replaced
            // whenever a new non-child row arrives.
            var itemParent = createEmpty()
            model.forEachIndexed { index, it ->
                val detailId = it.id ?: 0L
                // Gives the row's item a first unit carrying the row's unit price when it has
                // none; this writes into the input row's item, which the new line then shares.
                if (it.item!!.unit1 == null) {
                    it.item.unit1 = ProductUnitModel.createEmpty().copy(price = it.unitPrice)
                }
                val item = SalesProductDetailModel(
                    id = detailId,
                    item = it.item,
                    detailName = "${it.detailName}",
                    quantity = it.quantity!!,
                    itemUnit = it.itemUnit,
                    itemCashDiscount = it.itemCashDiscount!!,
                    itemDiscPercent = "${it.itemDiscPercent}",
                    unitPrice = it.unitPrice!!,
                    totalPrice = it.totalPrice!!,
                    detailNotes = it.detailNotes,
                    itemUnitDefault = ProductUnitModel.createEmpty(),
                    productId = detailId,
                    productIndex = index,
                    seq = it.seq,
                    department = it.department,
                    salesQuotationNumber = it.salesQuotationNumber,
                    salesQuotationDetailId = it.salesQuotationDetailId,
                    manageSN = it.manageSN,
                    serialNumberType = it.item.snType,
                    detailSerialNumber = it.detailSerialNumber?.asDetailSerialLists(),
                    discountRule = it.discountRule,
                    useWholesalePrice = it.item.useWholesalePrice,
                    salesmanList = it.salesman1,
                    unitPriceRule = it.unitPriceRule,
                    childGroup = listOf(),
                    salesOrderNumber = it.salesOrderNumber,
                    salesOrderDetailId = it.salesOrderDetailId,
                    deliveryOrderNumber = it.deliveryOrderNumber,
                    deliveryOrderDetailId = it.deliveryOrderDetailId,
                )

                // Group children are checked first. A non-child row that differs from the current
                // parent becomes the new parent and is appended; a row equal to it in every field
                // adds nothing.
                when {
                    it.isGroupChild -> {
                        // The first child marks its parent. indexOf finds the stored copy by data
                        // class equality, the copy with hasChild set replaces it, and itemParent
                        // follows it, so later children skip this step.
                        if (!itemParent.hasChild) {
                            val itemIndex = listModel.indexOf(itemParent)
                            itemParent = itemParent.copy(hasChild = true)
                            listModel[itemIndex] = itemParent
                        }
                        // The child's quantity is stored per parent unit: a row quantity of 8
                        // under a parent of 4 gives 2, and childQuantity multiplies it back to 8.
                        // The parent's item id, not its productId, is passed as parentProductId;
                        // childGroup falls back to the parent's productId when that id is null or
                        // zero.
                        listModel.add(
                            itemParent.childGroup(
                                GroupChild(
                                    unit = it.itemUnit,
                                    qty = it.quantity.divideWith(itemParent.quantity),
                                    name = item.detailName.replace("--", ""),
                                    id = it.id ?: 0L,
                                    seq = it.seq,
                                    salesQuotationNumber = it.salesQuotationNumber,
                                    salesQuotationDetailId = it.salesQuotationDetailId,
                                    salesOrderNumber = it.salesOrderNumber,
                                    salesOrderDetailId = it.salesOrderDetailId,
                                    deliveryOrderNumber = it.deliveryOrderNumber,
                                    deliveryOrderDetailId = it.deliveryOrderDetailId,
                                ),
                                it.item,
                                itemParent.item.id
                            )
                        )
                    }

                    itemParent != item -> {
                        itemParent = item
                        listModel.add(item)
                    }
                }
            }

            return listModel
        }

        /**
         * Same parent and child walk as createProductList. These lines also carry unitRatio and
         * warehouse, and the salesman comes from the row's salesman1 through asSalesmanModel.
         * Besides unit, quantity and name, each child GroupChild carries only id and seq.
         */
        fun createProductListSalesOrder(
            model: List<DetailItemSalesOrder>,
            salesman: SalesmanModel
        ): ArrayList<SalesProductDetailModel> {
            val listModel: ArrayList<SalesProductDetailModel> = arrayListOf()
            var itemParent = createEmpty()
            model.forEachIndexed { index, it ->
                val detailId = it.id ?: 0L
                if (it.item!!.unit1 == null) {
                    it.item.unit1 = ProductUnitModel.createEmpty().copy(price = it.unitPrice)
                }
                val item = SalesProductDetailModel(
                    id = detailId,
                    item = it.item,
                    detailName = "${it.detailName}",
                    quantity = it.quantity!!,
                    itemUnit = it.itemUnit,
                    itemCashDiscount = it.itemCashDiscount!!,
                    itemDiscPercent = "${it.itemDiscPercent}",
                    unitPrice = it.unitPrice!!,
                    totalPrice = it.totalPrice!!,
                    detailNotes = it.detailNotes,
                    itemUnitDefault = ProductUnitModel.createEmpty(),
                    unitRatio = it.unitRatio,
                    warehouse = it.warehouse,
                    productId = detailId,
                    productIndex = index,
                    seq = it.seq,
                    department = it.department,
                    salesmanList = it.salesman1?.asSalesmanModel(),
                    salesQuotationNumber = it.salesQuotationNumber,
                    salesQuotationDetailId = it.salesQuotationDetailId,
                    discountRule = it.discountRule,
                    useWholesalePrice = it.item.useWholesalePrice,
                    unitPriceRule = it.unitPriceRule,
                    childGroup = listOf(),
                )

                when {
                    it.isGroupChild -> {
                        if (!itemParent.hasChild) {
                            val itemIndex = listModel.indexOf(itemParent)
                            itemParent = itemParent.copy(hasChild = true)
                            listModel[itemIndex] = itemParent
                        }
                        listModel.add(
                            itemParent.childGroup(
                                GroupChild(
                                    unit = it.itemUnit,
                                    qty = it.quantity.divideWith(itemParent.quantity),
                                    name = item.detailName.replace("--", ""),
                                    id = it.id ?: 0L,
                                    seq = it.seq,
                                ),
                                it.item,
                                itemParent.item.id,
                            )
                        )
                    }

                    itemParent != item -> {
                        itemParent = item
                        listModel.add(item)
                    }
                }
            }

            return listModel
        }

        /**
         * Same walk as createProductList, for quotation rows; each line takes the row's salesman
         * when its id is non-zero and not null, and the salesman argument otherwise.
         */
        fun createProductListQuotation(
            model: List<DetailItemSalesQuotationDetail>,
            salesman: SalesmanModel
        ): ArrayList<SalesProductDetailModel> {
            val listModel: ArrayList<SalesProductDetailModel> = arrayListOf()
            var itemParent = createEmpty()
            model.forEachIndexed { index, it ->
                val detailId = it.id ?: 0L
                if (it.item!!.unit1 == null) {
                    it.item.unit1 = ProductUnitModel.createEmpty().copy(price = it.unitPrice)
                }
                val item = SalesProductDetailModel(
                    id = detailId,
                    item = it.item,
                    detailName = "${it.detailName}",
                    quantity = it.quantity!!,
                    itemUnit = it.itemUnit,
                    itemCashDiscount = it.itemCashDiscount!!,
                    itemDiscPercent = "${it.itemDiscPercent}",
                    unitPrice = it.unitPrice!!,
                    totalPrice = it.totalPrice!!,
                    detailNotes = it.detailNotes,
                    itemUnitDefault = ProductUnitModel.createEmpty(),
                    productId = detailId,
                    productIndex = index,
                    seq = it.seq,
                    salesmanList = if (it.salesman1?.id.isNotZeroOrNull()) {
                        it.salesman1?.asSalesmanModel()
                    } else {
                        salesman
                    },
                    department = it.department,
                    unitPriceRule = it.unitPriceRule,
                    discountRule = it.discountRule,
                    useWholesalePrice = it.item.useWholesalePrice,
                    childGroup = listOf(),
                )

                when {
                    it.isGroupChild -> {
                        if (!itemParent.hasChild) {
                            val itemIndex = listModel.indexOf(itemParent)
                            itemParent = itemParent.copy(hasChild = true)
                            listModel[itemIndex] = itemParent
                        }
                        listModel.add(
                            itemParent.childGroup(
                                GroupChild(
                                    unit = it.itemUnit,
                                    qty = it.quantity.divideWith(itemParent.quantity),
                                    name = item.detailName.replace("--", ""),
                                    id = it.id ?: 0L,
                                    seq = it.seq,
                                ),
                                it.item,
                                itemParent.item.id
                            )
                        )
                    }

                    itemParent != item -> {
                        itemParent = item
                        listModel.add(item)
                    }
                }
            }

            return listModel
        }
    }
}

/**
 * Ignores the receiver and builds from value; fields not listed here return to their defaults. For
 * example, parentProductId is not copied, so a copied child line gets parentProductId 0 and
 * isChildGroup false. Both origId and id take value.id.
 */
fun SalesProductDetailModel.asCopyOf(value: SalesProductDetailModel): SalesProductDetailModel {
    return SalesProductDetailModel(
        id = value.id,
        // TODO : Should clone objects
        item = value.item,
        detailName = value.detailName,
        quantity = value.quantity,
        itemUnit = value.itemUnit,
        itemCashDiscount = value.itemCashDiscount,
        itemDiscPercent = value.itemDiscPercent,
        unitPrice = value.unitPrice,
        totalPrice = value.totalPrice,
        detailNotes = value.detailNotes,
        origId = value.id,
        hasChild = value.hasChild,
        productId = value.productId,
        productIndex = value.productIndex,
        department = value.department,
        manageSN = value.manageSN,
        serialNumberType = value.serialNumberType,
        manageExpired = value.manageExpired,
        discountRule = value.discountRule,
        useWholesalePrice = value.useWholesalePrice,
        tempUnitPrice = value.tempUnitPrice,
        tempUnitDiscount = value.tempUnitDiscount,
        unitPriceRule = value.unitPriceRule
    )
}

/**
 * The selected unit is rebuilt from itemUnit's fields, with its position taken from the matching
 * unit in item.getUnits(). With no match the position is null, and a null itemUnit gives a unit
 * with null fields and an empty name.
 */
fun SalesProductDetailModel.asBribeTia(): BribeTiaProductModel {
    val masterItem = item
    val defaultMasterUnit = masterItem.getUnits().firstOrNull {
        itemUnit?.id == it.id
    }

    val defaultDetailObj = defaultMasterUnit?.position

    val productUnitObj = ProductUnitModel(
        id = itemUnit?.id,
        name = itemUnit?.name.orEmpty(),
        ratio = itemUnit?.ratio,
        price = itemUnit?.price,
        position = defaultDetailObj
    )
    // The original unit and quantity come from itemUnitDefault and originalQuantity; a null
    // originalQuantity becomes zero.
    return BribeTiaProductModel(
        id = id,
        selectedUnit = productUnitObj,
        originalUnit = itemUnitDefault,
        selectedQuantity = quantity,
        originalQuantity = originalQuantity.orZero(),
        productSelected = masterItem.asBribeTia(),
        itemNotes = detailNotes,
        detailName = detailName,
        manageSN = manageSN,
        serialNumberType = serialNumberType,
        detailSerialNumber = detailSerialNumber,
        manageExpired = manageExpired,
        fromItemTransferDetailId = fromItemTransferDetailId,
        isUnreceivedItem = isUnreceivedItem,
    )
}

/**
 * Builds a child line with the receiver as parent. Prices are zero, and the discount, department,
 * salesman, seq and document numbers come from the parent; id, item, name, quantity, unit and
 * detail ids come from child. parentProductId uses the argument when it is non-zero and not null,
 * and the parent's productId otherwise. parentQuantity and parentProductIndex are the parent's
 * quantity and productIndex.
 */
fun SalesProductDetailModel.childGroup(
    child: GroupChild,
    pItem: SalesProductListModel? = null,
    parentProductId: Long? = 0L
): SalesProductDetailModel {
    return SalesProductDetailModel(
        id = child.id,
        item = pItem ?: SalesProductListModel.createEmpty().copy(no = child.no),
        detailName = "${child.name}",
        quantity = child.qty.orZero(),
        unitPrice = BigDecimal.ZERO,
        totalPrice = BigDecimal.ZERO,
        detailNotes = "",
        itemUnit =  child.unit,
        productId = child.id,
        parentProductId = if (parentProductId.isNotZeroOrNull()) parentProductId.orZero() else productId,
        salesQuotationDetailId = child.salesQuotationDetailId,
        salesOrderDetailId = child.salesOrderDetailId,
        deliveryOrderDetailId = child.deliveryOrderDetailId,
        seq = seq,
        salesQuotationNumber = salesQuotationNumber,
        salesOrderNumber = salesOrderNumber,
        deliveryOrderNumber = deliveryOrderNumber,
        department = department,
        salesmanList = salesmanList,
        parentProductIndex = productIndex,
        itemCashDiscount = itemCashDiscount,
        itemDiscPercent = itemDiscPercent,
        parentQuantity = quantity.orOne()
        ,
    )
}

/**
 * Builds a child line from pItem, with id left null. The item is assembled from child's number,
 * id, unit and quantity plus pItem's groupId. All parent data comes from pItem, except the two
 * discount fields, which come from the receiver.
 */
fun SalesProductDetailModel.createChildGroup(
    child: GroupChild,
    pItem: SalesProductDetailModel
): SalesProductDetailModel {
    return SalesProductDetailModel(
        id = null,
        item = SalesProductListModel.createEmpty().copy(
            no = child.no,
            id = child.id,
            unit1 = child.unit,
            quantity = child.qty,
            groupId = pItem.item.groupId
        ),
        detailName = "${child.name}",
        quantity = child.qty.orZero(),
        unitPrice = BigDecimal.ZERO,
        totalPrice = BigDecimal.ZERO,
        detailNotes = "",
        itemUnit = child.unit,
        productId = child.id,
        parentProductId = pItem.productId,
        department = pItem.department,
        parentProductIndex = pItem.productIndex,
        parentQuantity = pItem.quantity,
        groupId = pItem.item.groupId,

        itemCashDiscount = itemCashDiscount,
        itemDiscPercent = itemDiscPercent
    )
}
