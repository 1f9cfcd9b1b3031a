/*
 * A serializable sales-order line that holds the item, quantity, unit, pricing, discounts, up to
 * five salesmen and shipping progress, and renders them as display and print text. Nullable
 * numbers are read through orZero or orOne, so every getter still returns text for partly filled
 * lines. The print views format currency without a symbol. itemConverted builds a multi-line
 * summary from private helpers for item number, discount, notes, salesmen and department.
 * quantityUpdated converts the shipped quantity into the line's unit through unitRatio and
 * subtracts it from the ordered quantity.
 */
package com.velsalia.mobile.core.repository.salesorder

import android.content.Context
import com.velsalia.mobile.core.R
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.cost.input.model.DepartmentModel
import com.velsalia.mobile.core.repository.sales.model.DiscountRule
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.repository.sales.model.Salesman
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel
import com.velsalia.mobile.core.repository.sales.model.UnitPriceRule
import com.velsalia.mobile.core.utlis.isNotBlankOrNull
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.core.utlis.isZeroOrNull
import com.velsalia.mobile.core.utlis.extension.divideWith
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.formatNumber
import com.velsalia.mobile.core.utlis.extension.orOne
import com.velsalia.mobile.core.utlis.extension.orZero
import render.appendLocalizedChar
import render.getStringResource
import java.io.Serializable
import java.math.BigDecimal
import java.math.BigDecimal.ONE
import java.math.BigDecimal.ZERO

/**
 * equals, hashCode and copy cover only the constructor fields, so listOfSalesman and the computed
 * getters never affect equality.
 */
data class DetailItemSalesOrder(
        val id: Long?,
        val detailName: String?,
        val totalPrice: BigDecimal? = ZERO,
        val quantity: BigDecimal? = ZERO,
        val itemUnit: ProductUnitModel?,
        val unitPrice: BigDecimal? = ZERO,
        val itemCashDiscount: BigDecimal? = ZERO,
        val availableItemCashDiscount: BigDecimal? = ZERO,
        val itemDiscPercent: String? = "",
        val item: SalesProductListModel?,
        val detailNotes: String?,
        val groupSeq: Int? = null,
        val seq: Int? = null,
        val groupRatio: BigDecimal?,
        val printChildGroup: Boolean?,
        var salesman1: Salesman? = null,
        val salesman2: Salesman? = null,
        val salesman3: Salesman? = null,
        val salesman4: Salesman? = null,
        val salesman5: Salesman? = null,
        val department: DepartmentModel? = DepartmentModel.empty(),
        val unitPriceRule: List<UnitPriceRule>? = emptyList(),
        val manageSN: Boolean?,
        val discountRule: List<DiscountRule>? = emptyList(),
        val warehouse: GenericIdAndNameModel? = null,
        val closed: Boolean?,
        val hasChild: Boolean = false,
        val shipQuantityUnit: String? = "",
        val shipQuantity: BigDecimal? = ZERO,
        val unitRatio: BigDecimal? = ONE,

        val salesQuotationDetailId: Long? = null,
        val salesQuotationNumber: String? = null
) : Serializable {

    val descriptionPrintView: String
        get() {
            // The amount is printed with BigDecimal's own toString, unlike itemConverted, which
            // uses formatNumber. A missing unit name leaves two spaces before the x.
            val amount = this.quantity.orZero()
            val itemUnit = this.itemUnit?.name ?: ""
            val unitPrice = this.unitPrice.formatCurrency(symbol = null)
            return "$amount $itemUnit x $unitPrice"
        }

    fun discountPrintView(context: Context): String {
        // Unlike the other label helpers, this one needs a Context to resolve its label. A null
        // discount prints as zero.
        val discount = itemCashDiscount.orZero()
        return context.getString(R.string.discount_label) + " " + discount.formatCurrency(symbol = null)
    }

    val totalPricePrintView: String
        get() = this.totalPrice.formatCurrency(symbol = null)

    val quantityUpdated: BigDecimal
        get() {
            val quantity = this.quantity.orZero()
            val shipQty = this.shipQuantity.orZero()
            // The copy replaces the unit's own ratio with unitRatio. Without a unit, the empty
            // model is used, and its ratio falls back to one in lowerToUpperUnitQty.
            val upperUnit = this.itemUnit?.copy(
                    ratio = unitRatio
            ) ?: ProductUnitModel.createEmpty()
            // Example: quantity 10, shipQuantity 24 and unitRatio 12 give 24 / 12 = 2, so 8
            // remain.
            return quantity.subtract(
                    lowerToUpperUnitQty(
                            quantity = shipQty,
                            upperUnit = upperUnit
                    )
            )
        }

    val fullProceed: Boolean
        get() = quantity == shipQuantity

    val readableInvoiceQty: String
        get() = if (shipQuantity.isZeroOrNull()) {
            ""
        } else {
            buildString {
                appendLocalizedChar(R.string.invoice_label, ' ')
                append(shipQuantityUnit)
            }
        }

    // <editor-fold defaultstate="collapsed" desc="Group related tricky">

    val isGroupParent: Boolean
        get() {
            val groupId = this.item?.groupId
            // Null and zero groupId both mean the item is not a group parent.
            return if (groupId != null) {
                groupId != 0L
            } else {
                false
            }
        }

    val isGroupChild: Boolean
        get() {
            val groupId = this.item?.parentGroupId
            // This checks parentGroupId independently of isGroupParent, so one item can report
            // both flags.
            return if (groupId != null) {
                groupId != 0L
            } else {
                false
            }
        }

    // </editor-fold>

    private val detailNotesConverted: String
        get() {
            val builder = StringBuilder()
            // The segment starts with ", " so it can follow the price text. It stays empty when
            // there are no notes.
            if (detailNotes.isNullOrEmpty().not()) {
                builder.append(", ").run {
                    append(getStringResource(R.string.notes_label)).append(" : ")
                    append(detailNotes)
                }
            }
            return builder.toString()
        }

    private val discountConverted: String
        get() {
            val builder = StringBuilder()
            // A non-blank percentage takes precedence, and the cash discount is shown only
            // otherwise. The signum test treats 0.00 as no discount, so nothing is appended.
            if (itemDiscPercent.isNotBlankOrNull()) {
                builder.append(", ").run {
                    appendLocalizedChar(R.string.disc_label, ' ')
                    append(itemDiscPercent).append('%')
                }
            } else if (itemCashDiscount != null && itemCashDiscount.signum() != 0) {
                builder.append(", ").run {
                    appendLocalizedChar(R.string.disc_label, ' ')
                    append(itemCashDiscount.formatCurrency())
                }
            }
            return builder.toString()
        }

    // Built once from the salesmen present at construction
    private val listOfSalesman: String =
            listOfNotNull(
                    salesman1,
                    salesman2,
                    salesman3,
                    salesman4,
                    salesman5
            ).joinToString(separator = ",") { " ${it.name}" }

    private fun lowerToUpperUnitQty(quantity: BigDecimal, upperUnit: ProductUnitModel): BigDecimal {
        // Converts a quantity in lower units into the upper unit by dividing by the ratio. A null
        // ratio is treated as one.
        return quantity.divideWith(upperUnit.ratio.orOne())
    }

    private fun readableItemNo(): String {
        return buildString {
            append('[').append(item?.no).append(']')
            val upcNo = item?.upcNo ?: ""
            // The UPC is added only when present. The trailing newline puts the quantity on the
            // next line of the summary.
            if (upcNo.isNotEmptyOrNull()) {
                append(' ').append(item?.upcNo)
            }
            append('\n')
        }
    }

    private fun readableSalesman(): String {
        // With salesmen A and B, this yields a newline, the sales label, ':' and " A, B", because
        // each name carries its own leading space.
        return if (listOfSalesman.isNotEmpty()) {
            listOfSalesman.let {
                buildString {
                    append('\n')
                    appendLocalizedChar(R.string.sales_label, ':')
                    append(it)
                }
            }
        } else ""
    }

    private fun readableDepartment(): String {
        // A null department or an empty name yields empty text.
        return if (department?.name.isNotEmptyOrNull()) {
            return "\n" + getStringResource(R.string.department_label) + ": " + department?.name
        } else ""
    }

    val itemConverted: String
        get() {
            val itemUnit = itemUnit?.name ?: ""
            // The two branches differ only in whether the unit name sits between the quantity and
            // '@'. Empty segments still add their surrounding spaces.
            val sb = if (itemUnit.isBlank()) {
                readableItemNo() +
                        quantity.formatNumber() +
                        " @" + unitPrice.formatCurrency() +
                        " " + discountConverted + " " + detailNotesConverted + " " + readableSalesman() + " " + readableDepartment()
            } else {
                readableItemNo() +
                        quantity.formatNumber() +
                        " " + itemUnit + " @" + unitPrice.formatCurrency() +
                        " " + discountConverted + " " + detailNotesConverted + " " + readableSalesman() + " " + readableDepartment()
            }

            // trim removes only leading and trailing whitespace, including the final newline from
            // empty trailing segments. Inner runs of spaces from empty segments remain.
            return sb.trim()
        }

    /**
     * This keeps the default currency symbol, unlike totalPricePrintView, which passes a null
     * symbol.
     */
    val totalPriceConverted: String
        get() = totalPrice.formatCurrency()

    override fun toString(): String {
        // Lists every constructor parameter in declaration order. A new field must be added here
        // by hand, or it will not appear in this output.
        return "DetailItemSalesOrder(" +
                "id=$id, " +
                "detailName=$detailName, " +
                "totalPrice=$totalPrice, " +
                "quantity=$quantity, " +
                "itemUnit=$itemUnit, " +
                "unitPrice=$unitPrice, " +
                "itemCashDiscount=$itemCashDiscount, " +
                "availableItemCashDiscount=$availableItemCashDiscount, " +
                "itemDiscPercent=$itemDiscPercent, " +
                "item=$item, " +
                "detailNotes=$detailNotes, " +
                "groupSeq=$groupSeq, " +
                "seq=$seq, " +
                "groupRatio=$groupRatio, " +
                "printChildGroup=$printChildGroup, " +
                "salesman1=$salesman1, " +
                "salesman2=$salesman2, " +
                "salesman3=$salesman3, " +
                "salesman4=$salesman4, " +
                "salesman5=$salesman5, " +
                "department=$department, " +
                "unitPriceRule=$unitPriceRule, " +
                "manageSN=$manageSN, " +
                "discountRule=$discountRule, " +
                "warehouse=$warehouse, " +
                "closed=$closed, " +
                "hasChild=$hasChild, " +
                "shipQuantityUnit=$shipQuantityUnit, " +
                "shipQuantity=$shipQuantity, " +
                "unitRatio=$unitRatio, " +
                "salesQuotationDetailId=$salesQuotationDetailId, " +
                "salesQuotationNumber=$salesQuotationNumber" +
                ")"
    }

    companion object {

        fun createEmpty(): DetailItemSalesOrder {
            // Only parameters without defaults are set here. Amounts start at ZERO, both ratios at
            // ONE, the department at DepartmentModel.empty() and the rule lists empty.
            return DetailItemSalesOrder(
                    id = null,
                    detailName = "",
                    itemUnit = ProductUnitModel.createEmpty(),
                    item = SalesProductListModel.createEmpty(),
                    detailNotes = "",
                    groupRatio = ONE,
                    printChildGroup = false,
                    manageSN = false,
                    closed = false
            )
        }

    }
}
