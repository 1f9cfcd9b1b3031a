/*
 * Represents one line of a sales quotation: item, quantity, unit, price, discount, notes and the
 * parent/child grouping fields. Private getters feed getProductDesc and the total-price
 * formatters. A row counts as a group child when parentProductId is non-zero, and its shown
 * quantity is then scaled by parentQuantity. The companion factories build rows from sales return
 * items, sales invoice details and purchase details. createProductList depends on the hand-written
 * equals both to skip repeated rows and to find a parent row again in its list.
 */
package com.velsalia.mobile.core.repository.quotation.model

import com.velsalia.mobile.core.R
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseDetailItemModel
import com.velsalia.mobile.core.repository.sales.model.DetailItemSalesInvoiceDetail
import com.velsalia.mobile.core.repository.sales.model.GroupChild
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnDetailItemsModel
import com.velsalia.mobile.core.utlis.CalculateUtil
import com.velsalia.mobile.core.utlis.extension.divideWith
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.formatNumber
import com.velsalia.mobile.core.utlis.extension.multiplyWith
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orOne
import com.velsalia.mobile.core.utlis.extension.orZero
import java.io.Serializable
import java.math.BigDecimal

data class SalesProductDetailModel(
    var id: Long?,
    var item: SalesProductListModel,
    var detailName: String,
    var quantity: BigDecimal,
    var diffQuantity : BigDecimal? = BigDecimal.ZERO,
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
    var productId: Long = 0,
    var productIndex: Int = 0,
    val parentProductId: Long = 0,
    val parentProductIndex: Int = 0,
    val parentQuantity: BigDecimal = BigDecimal.ZERO,
    val hasChild: Boolean = false,
    val groupSeq: Int? = null,
    val seq: Int? = null,
    val groupId: Long? = null,
    val parentGroupId: Long? = null
): Serializable {
    /**
     * Empty when detailNotes is null or empty; otherwise the text starts with ", " so it can be
     * appended straight after the discount part of getProductDesc.
     */
    private val itemNotes: String
        get() = if (detailNotes.isNullOrEmpty()) "" else ", ${buildString { append(render.getString(R.string.notes_purchase)).append(": "); append(detailNotes) }}"

    /**
     * A non-empty percentage always wins over a cash discount. compareTo is used so that a cash
     * amount such as 0.00 still counts as no discount.
     */
    private fun itemDiscount(): String = when {
        itemDiscPercent.isNotEmpty() -> ", Disc: ${itemDiscPercent}%"
        itemCashDiscount.compareTo(BigDecimal.ZERO) != 0 -> ",  Disc: ${itemCashDiscount.formatCurrency()}"
        else -> ""
    }

    private val convertPriceUnit: String get() = unitPrice.formatCurrency()

    /**
     * Example: a child row with quantity 2 under a parent with parentQuantity 3 shows 6; a
     * top-level row shows getQuantity.
     */
    private val displayQuantity: BigDecimal
        get() = if (isChildGroup()) getChildQuantity() else this.getQuantity

    /**
     * trim drops the trailing space left when itemUnit or its name is null, so only the number
     * remains.
     */
    private val quantityWithUnit: String
        get() = "${displayQuantity.formatNumber().plus(" ").plus(itemUnit?.name.orEmpty())}".trim()

    /**
     * diffQuantity takes precedence unless it compares equal to zero, in which case quantity is
     * used. Example: quantity 5 with diffQuantity 0 gives 5; with diffQuantity 2 it gives 2. A
     * null diffQuantity does not match the zero test and falls to the second branch.
     */
    private val getQuantity : BigDecimal
        get() = if (diffQuantity?.compareTo(BigDecimal.ZERO) == 0) quantity.orZero()
        else diffQuantity.orZero()

    private val getTotalPrice : BigDecimal
        get() = unitPriceFormatted()

    /**
     * Despite its name, this returns the discounted line total, not a unit price. It starts from
     * getQuantity and unitPrice, then removes a percentage discount or a fixed cash discount, with
     * the same precedence as itemDiscount.
     */
    private fun unitPriceFormatted() : BigDecimal{
        return when {
            itemDiscPercent.isNotEmpty() -> {
                val sub = CalculateUtil.calculatePercent(itemDiscPercent, getQuantity.multiplyWith(unitPrice))
                getQuantity.multiplyWith(unitPrice).subtract(sub)
            }
            // This uses BigDecimal equals, which is scale-sensitive, so a cash discount of 0.00
            // enters this branch; subtracting it leaves the amount unchanged.
            itemCashDiscount != BigDecimal.ZERO -> {
                getQuantity.multiplyWith(unitPrice).subtract(itemCashDiscount)
            }
            else -> {
                getQuantity.multiplyWith(unitPrice)
            }
        }
    }

    /**
     * A null groupChilds list gives null from the safe call, and orFalse turns that into the
     * result.
     */
    fun getChild(): Boolean {
        return item.groupChilds?.isNotEmpty().orFalse()
    }

    /**
     * Plain BigDecimal multiplication with no rounding, so the scale of the result is the sum of
     * both scales.
     */
    fun getChildQuantity(): BigDecimal {
        return quantity.multiply(parentQuantity)
    }

    /**
     * The "--" prefix marks child rows; createProductList removes the same marker from child names
     * before building a GroupChild.
     */
    fun getDisplayName(): String {
        return if (isChildGroup()) "--".plus(detailName) else detailName
    }

    /**
     * The default parentProductId of 0 means a top-level row, so any factory that leaves this
     * field out produces non-child rows.
     */
    fun isChildGroup(): Boolean {
        return parentProductId != 0L
    }

    /**
     * Formats the total recomputed from quantity, price and discount, which can differ from the
     * stored totalPrice formatted by getConvertTotalPriceProduct.
     */
    fun getConvertTotalPrice(): String {
        return getTotalPrice.formatCurrency()
    }

    fun getConvertTotalPriceProduct() : String {
        return totalPrice.formatCurrency()
    }

    /**
     * Matches on the id of itemUnit among the item's units. When itemUnit is null the comparison
     * is against null, so a unit whose id is null would match; when nothing matches, an empty unit
     * is returned.
     */
    fun getCurrentItemUnit(): ProductUnitModel {
        return item.getUnits().firstOrNull { it.id == itemUnit?.id } ?: ProductUnitModel.createEmpty()
    }

    /**
     * Builds a fresh unit carrying this row's unitRatio and zero as its last constructor argument,
     * instead of reusing the itemUnit instance.
     */
    fun getItemUnitFormatted() : ProductUnitModel {
        return if (itemUnit == null) ProductUnitModel.createEmpty()
        else ProductUnitModel(
            itemUnit?.id,
            itemUnit?.name,
            unitRatio,
            BigDecimal.ZERO
        )
    }

    /**
     * Joins quantity and unit, " @", the formatted unit price, the discount part and the notes
     * part, with a space after the price and after the discount. Both optional parts start with a
     * comma.
     */
    fun getProductDesc(): String {
        return "${quantityWithUnit}".plus(" @").plus(((convertPriceUnit).plus(" ").plus(itemDiscount())).plus(" ").plus(itemNotes))
    }

    /**
     * Compares every constructor property, so two rows are equal only if all fields match;
     * BigDecimal fields compare by equals, so 1.0 and 1.00 differ. createProductList uses this
     * through != and indexOf.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SalesProductDetailModel) return false

        if (id != other.id) return false
        if (item != other.item) return false
        if (detailName != other.detailName) return false
        if (quantity != other.quantity) return false
        if (diffQuantity != other.diffQuantity) return false
        if (itemUnit != other.itemUnit) return false
        if (itemCashDiscount != other.itemCashDiscount) return false
        if (itemDiscPercent != other.itemDiscPercent) return false
        if (unitPrice != other.unitPrice) return false
        if (totalPrice != other.totalPrice) return false
        if (detailNotes != other.detailNotes) return false
        if (project != other.project) return false
        if (warehouse != other.warehouse) return false
        if (itemUnitDefault != other.itemUnitDefault) return false
        if (origId != other.origId) return false
        if (unitRatio != other.unitRatio) return false
        if (productId != other.productId) return false
        if (productIndex != other.productIndex) return false
        if (parentProductId != other.parentProductId) return false
        if (parentProductIndex != other.parentProductIndex) return false
        if (parentQuantity != other.parentQuantity) return false
        if (hasChild != other.hasChild) return false
        if (groupSeq != other.groupSeq) return false
        if (seq != other.seq) return false
        if (groupId != other.groupId) return false
        if (parentGroupId != other.parentGroupId) return false

        return true
    }

    /**
     * Combines exactly the fields that equals compares, keeping equal rows on equal hash codes.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + item.hashCode()
        result = 31 * result + detailName.hashCode()
        result = 31 * result + quantity.hashCode()
        result = 31 * result + (diffQuantity?.hashCode() ?: 0)
        result = 31 * result + (itemUnit?.hashCode() ?: 0)
        result = 31 * result + itemCashDiscount.hashCode()
        result = 31 * result + itemDiscPercent.hashCode()
        result = 31 * result + unitPrice.hashCode()
        result = 31 * result + totalPrice.hashCode()
        result = 31 * result + (detailNotes?.hashCode() ?: 0)
        result = 31 * result + (project?.hashCode() ?: 0)
        result = 31 * result + (warehouse?.hashCode() ?: 0)
        result = 31 * result + (itemUnitDefault?.hashCode() ?: 0)
        result = 31 * result + (origId?.hashCode() ?: 0)
        result = 31 * result + (unitRatio?.hashCode() ?: 0)
        result = 31 * result + productId.hashCode()
        result = 31 * result + productIndex
        result = 31 * result + parentProductId.hashCode()
        result = 31 * result + parentProductIndex
        result = 31 * result + parentQuantity.hashCode()
        result = 31 * result + hasChild.hashCode()
        result = 31 * result + (groupSeq?.hashCode() ?: 0)
        result = 31 * result + (seq?.hashCode() ?: 0)
        result = 31 * result + (groupId?.hashCode() ?: 0)
        result = 31 * result + (parentGroupId?.hashCode() ?: 0)
        return result
    }

    companion object {
        /**
         * Quantity defaults to one and every amount to zero; createProductList also starts from
         * this value as its placeholder for the current parent row.
         */
        fun createEmpty() = SalesProductDetailModel(
            id = null,
            item = SalesProductListModel.createEmpty(),
            detailName = "",
            quantity = BigDecimal.ONE,
            diffQuantity = BigDecimal.ZERO,
            itemUnit = null,
            itemCashDiscount = BigDecimal.ZERO,
            itemDiscPercent = "",
            unitPrice = BigDecimal.ZERO,
            totalPrice = BigDecimal.ZERO,
            detailNotes = "",
        )

        /**
         * Null text becomes "" and null amounts go through orZero, but parentQuantity uses orOne
         * so getChildQuantity does not collapse a child's shown quantity to zero. originalId fills
         * both origId and productId, and the return's unit is also stored as itemUnitDefault.
         */
        fun createFromReturn(item: SalesReturnDetailItemsModel): SalesProductDetailModel {
            return SalesProductDetailModel(
                id = item.id,
                item = item.item ?: SalesProductListModel.createEmpty(),
                detailName = item.detailName ?: "",
                quantity = item.quantity.orZero(),
                diffQuantity = item.diffQuantity.orZero(),
                itemUnit = item.itemUnit,
                itemCashDiscount = item.itemCashDiscount.orZero(),
                itemDiscPercent = item.itemDiscPercent ?: "",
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
                parentGroupId = item.item?.parentGroupId
            )
        }

        /**
         * Walks the invoice details in order. A non-child row is added and becomes the current
         * parent; each group-child row is attached to the most recent parent through childGroup
         * and added right after it, so children stay below their parent.
         */
        fun createProductList(model: List<DetailItemSalesInvoiceDetail>): ArrayList<SalesProductDetailModel> {
            val data = ArrayList<SalesProductDetailModel>()
            var emptyModel = SalesProductDetailModel.createEmpty()

            model.forEachIndexed { index, model ->
                val product = model.item!!
                // The passed-in product is changed in place: a missing unit1 is filled with an
                // empty unit carrying this row's unitPrice.
                if(product.unit1 == null) {
                    product.unit1 = ProductUnitModel.createEmpty().copy(price = model.unitPrice)
                }

                val product2 = SalesProductDetailModel(
                    id = model.id ?: 0,
                    item = product,
                    detailName = model.detailName.toString(),
                    quantity = model.quantity!!,
                    itemUnit = model.itemUnit,
                    itemCashDiscount = model.itemCashDiscount!!,
                    itemDiscPercent = model.itemDiscPercent.toString(),
                    unitPrice = model.unitPrice!!,
                    totalPrice = model.totalPrice!!,
                    detailNotes = model.detailNotes,
                    productId = model.id ?: 0,
                    productIndex = index,
                    seq = model.seq
                )
                // A non-child row that equals the current parent is skipped, as is a first row
                // equal to the createEmpty placeholder.
                if (model.isGroupChild || emptyModel != product2){
                    if(model.isGroupChild) {
                        // the parent row is flagged once before its first child is added
                        if(!emptyModel.hasChild) {
                            // indexOf finds the parent by equals. If a child arrives before any
                            // parent, the placeholder is not in the list, indexOf returns -1 and
                            // set throws.
                            val parentIndex = data.indexOf(emptyModel)
                            // hasChild is a val, so a flagged copy replaces the stored parent;
                            // keeping the copy in emptyModel makes later children skip this block.
                            emptyModel = emptyModel.copy(hasChild = true)
                            data.set(parentIndex, emptyModel)
                        }

                        // The child's qty is its own quantity divided with the parent's quantity,
                        // the inverse of the scaling getChildQuantity applies for display.
                        data.add(
                            emptyModel.childGroup(
                                GroupChild(
                                    unit = model.itemUnit,
                                    qty = model.quantity.divideWith(emptyModel.quantity),
                                    name = product2.detailName.replace("--", ""),
                                    id = model.id ?: 0,
                                    seq = model.seq
                                ),
                                model.item
                            )
                        )
                    }else {
                        data.add(product2)
                        emptyModel = product2
                    }
                }
            }
            return data
        }

        /**
         * A null list gives an empty result. Each purchase detail maps to exactly one row with no
         * grouping fields set, so every row is top-level; item, quantity, itemCashDiscount,
         * unitPrice and totalPrice must be non-null.
         */
        fun createList(model: List<PurchaseDetailItemModel>?): ArrayList<SalesProductDetailModel> {
            val data = ArrayList<SalesProductDetailModel>()
            model?.forEach { detail ->
                val product = SalesProductDetailModel(
                    id = detail.id,
                    item = detail.item!!,
                    detailName = detail.detailName.toString(),
                    quantity = detail.quantity!!,
                    itemUnit = detail.itemUnit,
                    itemCashDiscount = detail.itemCashDiscount!!,
                    itemDiscPercent = detail.itemDiscPercent.toString(),
                    unitPrice = detail.unitPrice!!,
                    totalPrice = detail.totalPrice!!,
                    detailNotes = detail.detailNotes,
                )
                data.add(product)
            }
            return data
        }
    }
}
