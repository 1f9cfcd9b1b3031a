/*
 * Holds one serializable sales return line and turns it into display text. The companion factories
 * build it from an invoice detail or a sales product detail, filling in a unit ratio, product id
 * and group ratio when the source lacks them. descriptionView joins the item number, quantity,
 * unit, unit price, discount, note and department. Child group lines show a quantity derived from
 * the parent line. Group membership checks go to the item model or compare product indexes.
 */
package com.velsalia.mobile.core.repository.salesreturn.model

import com.velsalia.mobile.core.R
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.cost.input.model.DepartmentModel
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel
import com.velsalia.mobile.core.utlis.CalculateUtil
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orOne
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.core.utlis.isZeroOrNull
import java.io.Serializable
import java.math.BigDecimal

/**
 * Many fields are var and are changed in place after creation. itemAmount is declared in the class
 * body, so the generated equals, hashCode, copy and toString leave it out.
 */
data class SalesReturnDetailItemsModel(
    var id: Long? = null,
    var detailName: String? = null,
    var totalPrice: BigDecimal? = null,
    var quantity: BigDecimal? = null,
    var itemUnit: ProductUnitModel? = null,
    var originalItemUnit: ProductUnitModel? = null,
    var unitPrice: BigDecimal? = null,
    val itemCashDiscount: BigDecimal? = null,
    val itemDiscPercent: String? = null,
    val item: SalesProductListModel? = null,
    val detailNotes: String? = null,
    val project: GenericIdAndNameModel? = null,
    val department: DepartmentModel? = null,
    val warehouse: GenericIdAndNameModel? = null,
    val unitRatio: BigDecimal? = null,
    var diffQuantity: BigDecimal? = null,
    var selected: Boolean? = false,
    var originalId: Long? = 0,
    var parentQuantity: BigDecimal? = null,
    var productIndex: Int = 0,
    var parentProductIndex: Int = 0,
    var productId:Long = 0,
    var parentProductId:Long = 0,
    val groupSeq: Int? = null,
    val seq: Int? = null,
    var groupRatio: BigDecimal?,
    val taxable: Boolean? = false
) : Serializable {

    /** The line's amount with its tax, as the sales return's recalculation sets it. */
    var itemAmount: BigDecimal = BigDecimal.ZERO

    /**
     * Example: item no A1, quantity 2 and unit pcs give "[A1]\n2 pcs @" followed by the formatted
     * price. The discount, note and department parts follow, and each is empty when its data is
     * absent.
     */
    val descriptionView: String get() {
        val no = item?.no
        // A null or empty item number adds neither brackets nor a line break.
        val nomor = if (no.isNullOrEmpty())  {
            ""
        } else {
            "[${no}]\n"
        }
        return nomor + displayQuantity.formatCurrency(symbol = null) + " " +
                (itemUnit?.name ?: "") +
                " @" + unitPrice.formatCurrency() +
                discountDetails +
                getNoted() +
                readableDepartment()
    }

    /**
     * Child group lines show groupRatio times parentQuantity instead of the stored quantity. Other
     * lines show a null quantity as 1.
     */
    private val displayQuantity: BigDecimal get() = if (isChildGroup) childQuantity else quantity.orOne()

    /**
     * True only for a positive quantity; a null quantity counts as zero.
     */
    val qtyAvailable get() = quantity.orZero().compareTo(BigDecimal.ZERO) > 0

    private val discountDetails: String get() {
        // A percent discount takes precedence over a cash discount when both are set. The percent
        // string is shown as stored, followed by %.
        return if ((itemDiscPercent ?: "").isNotEmpty()) {
            val builder = StringBuilder(", ")
            builder.append(app().contextLanguage.getString(R.string.disc))
            builder.append(": ")
            with(builder) {
                append(itemDiscPercent ?: "")
                append('%')
                this.toString()
            }
        } else if (itemCashDiscount.orZero().signum() != 0) {
            ", " +
            app().contextLanguage.getString(R.string.disc) +
            ": " +
                    itemCashDiscount.formatCurrency()
        } else {
            ""
        }
    }

    /**
     * The base is quantity times unit price, and a null factor makes it zero. The percent
     * discount, if set, is the only one applied. Example: quantity 3, price 10 and cash discount 5
     * give 25.
     */
    private val totalPriceFormatted: BigDecimal get(){
        var result : BigDecimal = quantity.orZero().multiply(unitPrice.orZero())
        if ((itemDiscPercent ?: "").isNotEmpty()) {
            result = result.subtract(CalculateUtil.calculatePercent(itemDiscPercent, result))
        } else {
            if (itemCashDiscount != BigDecimal.ZERO) {
                result = result.subtract(itemCashDiscount.orZero())
            }
        }
        return result
    }

    val totalPriceView: String get() = totalPriceFormatted.formatCurrency()

    /**
     * Adds a leading "--" unless the name already has it. "Box" becomes "--Box", "--Box" stays as
     * it is, and a null name gives "--".
     */
    fun getNameFormatted() : String {
        return if (!detailName?.startsWith("--").orFalse()) {
            "--${detailName ?: ""}"
        } else {
            detailName ?: ""
        }
    }

    /**
     * Returns an empty string when there is no note, so descriptionView can append the result
     * unconditionally.
     */
    private fun getNoted(): String {
        return if ((detailNotes ?: "").isNotEmpty()) {
            StringBuilder(", ").apply {
                append(app().contextLanguage.getString(R.string.note))
                append(": ")
                append(detailNotes ?: "")
            }.toString()
        } else ""
    }
    /**
     * Puts the department on its own line. Returns an empty string unless the name passes
     * isNotEmptyOrNull.
     */
    private fun readableDepartment() : String {
        val department = department?.name
        return if (department.isNotEmptyOrNull()) {
            "\n" + app().contextLanguage.getString(R.string.department) + ": " + (department ?: "")
        } else ""
    }

    /**
     * A line counts as a service when its name equals the localized service text. A missing unit
     * uses the empty unit's name.
     */
    fun getQtyWithUnit():String{
        // Services have no quantity to show
        if (app().contextLanguage.getString(R.string.item_is_a_service) == detailName) return ""
        val unit = itemUnit ?:ProductUnitModel.createEmpty()
        return quantity.formatCurrency(symbol = null) + " " + unit.name
    }

    companion object {
        /**
         * The ratio comes from the unit's ratio, then unitRatio, then 1. For example, a null unit
         * ratio with unitRatio 12 gives 12, and that value goes into both the rebuilt unit and
         * unitRatio. The line starts selected, with diffQuantity equal to quantity. productId is
         * the detail id, or 0 when that id is null. A zero or null groupRatio falls back to the
         * quantity.
         */
        fun create(data: SalesReturnDetailModel.DetailItemSalesInvoiceDetail): SalesReturnDetailItemsModel {
            val data2 = data.itemUnit ?: ProductUnitModel.createEmpty()
            val ratio = data2.ratio ?: data.unitRatio.orOne()
            return SalesReturnDetailItemsModel(
                id = data.id,
                detailName = data.detailName,
                totalPrice = data.totalPrice,
                quantity = data.quantity,
                itemUnit = ProductUnitModel(data2.id, data2.name, ratio, data2.price),
                unitPrice = data.unitPrice,
                unitRatio = ratio,
                itemCashDiscount = data.itemCashDiscount,
                itemDiscPercent = data.itemDiscPercent,
                item = data.item,
                detailNotes = data.detailNotes,
                project = null,
                department = data.department,
                warehouse = data.warehouse,
                selected = true,
                diffQuantity = data.quantity,
                originalId = data.idItemInvoice,
                parentQuantity = data.parentQuantity,
                parentProductId = data.parentProductId,
                productIndex = data.productIndex,
                parentProductIndex = data.parentProductIndex,
                productId = data.id.orZero(),
                groupRatio = if (data.groupRatio.isZeroOrNull()) data.quantity else data.groupRatio,
                groupSeq = data.groupSeq,
                seq = data.seq
            )
        }

        /**
         * Unlike create, this keeps the source unit object as it is instead of rebuilding it with
         * the derived ratio. A productId of 0 falls back to the item's id. A zero or null
         * groupRatio falls back to the item's group ratio.
         */
        fun createSalesProductDetail(data: SalesProductDetailModel): SalesReturnDetailItemsModel {
            val itemUnit: ProductUnitModel = data.itemUnit ?: ProductUnitModel.createEmpty()
            val ratio = itemUnit.ratio ?: data.unitRatio.orOne()
            return SalesReturnDetailItemsModel(
                id = data.id,
                detailName = data.detailName,
                totalPrice = data.totalPrice,
                quantity = data.quantity,
                itemUnit = itemUnit,
                unitPrice = data.unitPrice,
                unitRatio = ratio,
                itemCashDiscount = data.itemCashDiscount,
                itemDiscPercent = data.itemDiscPercent,
                item = data.item,
                detailNotes = data.detailNotes,
                project = data.project,
                department = data.department,
                warehouse = data.warehouse,
                diffQuantity = data.diffQuantity,
                selected = true,
                originalId = data.origId,
                parentQuantity = data.parentQuantity,
                parentProductId = data.parentProductId,
                parentProductIndex = data.parentProductIndex,
                productIndex = data.productIndex,
                productId = if (data.productId == 0L) {
                    data.item.id
                } else {
                    data.productId
                },
                groupRatio = if (data.groupRatio.isZeroOrNull()) data.item.groupRatio else data.groupRatio,
                groupSeq = data.groupSeq,
                seq = data.seq
            )
        }
    }

    /**
     * False when there is no item.
     */
    fun isParentGroup(): Boolean {
        return item?.isParentGroup ?: false
    }

    /**
     * Both overloads return false when this line has no item.
     */
    fun isOneGroup(with:SalesReturnDetailItemsModel): Boolean {
        return item?.isOneGroup(with.item) ?: false
    }

    fun isOneGroup(with:SalesProductDetailModel): Boolean {
        return item?.isOneGroup(with.item) ?: false
    }

    val isChildGroup:Boolean get() = item?.isChildGroup ?: false

    /**
     * Example: groupRatio 2 and parentQuantity 3 give 6. A null in either value counts as 1.
     */
    val childQuantity: BigDecimal get() {
        return groupRatio.orOne().multiply(parentQuantity.orOne())
    }

    /**
     * Converts to the first unit: 4 boxes with ratio 12 give 48. A null quantity or ratio counts
     * as 1.
     */
    val quantityToFirstUnit: BigDecimal get() = quantity.orOne() * itemUnit?.ratio.orOne()

    /**
     * True when either line's parentProductIndex equals the other line's productIndex, in either
     * direction.
     */
    fun isOneGroupIndex(with: SalesProductDetailModel):Boolean  = parentProductIndex == with.productIndex ||
            with.parentProductIndex == productIndex
}
