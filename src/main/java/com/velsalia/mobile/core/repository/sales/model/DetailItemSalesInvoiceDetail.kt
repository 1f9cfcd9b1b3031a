/*
 * Holds one sales invoice line and derives its on-screen and print texts from those fields.
 * itemConverted joins numberUpcView, quantity, unit, unit price and the discount, remark, salesman
 * and department parts. Each of those parts returns an empty string when its data is absent. The
 * print views format amounts without a currency symbol. Label words are read from string resources
 * through getString, and a second constructor maps a delivery order line's fields onto the primary
 * one.
 */
package com.velsalia.mobile.core.repository.sales.model

import com.velsalia.mobile.core.R
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.cost.input.model.DepartmentModel
import com.velsalia.mobile.core.utlis.isNotBlankOrNull
import render.getString
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.formatNumber
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero

import java.io.Serializable
import java.math.BigDecimal

/**
 * Amount fields default to BigDecimal.ZERO, the rule lists to empty lists and department to
 * DepartmentModel.empty(), so a line built with only the required arguments still formats.
 */
data class DetailItemSalesInvoiceDetail(
    val id: Long?,
    val detailName: String?,

    val totalPrice: BigDecimal? = BigDecimal.ZERO,

    val quantity: BigDecimal? = BigDecimal.ZERO,

    val itemUnit: ProductUnitModel?,

    val unitPrice: BigDecimal? = BigDecimal.ZERO,

    val itemCashDiscount: BigDecimal? = BigDecimal.ZERO,

    val itemDiscPercent: String? = "",

    val item: SalesProductListModel?,
    val detailNotes: String?,
    val groupSeq: Int? = null,
    val seq: Int? = null,
    val groupRatio: BigDecimal?,
    val printChildGroup: Boolean?,
    val detailSerialNumber: List<DetailSerialNumber>? = null,
    val salesQuotationNumber: String? = null,
    val salesQuotationDetailId: Long? = null,

    val salesOrderNumber: String? = null,
    val salesOrderDetailId: Long? = null,

    val salesman1: SalesmanModel? = null,
    val salesman2: SalesmanModel? = null,
    val salesman3: SalesmanModel? = null,
    val salesman4: SalesmanModel? = null,
    val salesman5: SalesmanModel? = null,
    val department: DepartmentModel? = DepartmentModel.empty(),
    val unitPriceRule: List<UnitPriceRule>? = listOf(),

    val manageSN: Boolean? = false,
    val manageExpired: Boolean? = false,
    val discountRule: List<DiscountRule>? = listOf(),
    val hasChild: Boolean = false,
    val deliveryOrderNumber: String? = null,
    val deliveryOrderDetailId: Long? = null,
    val deliveryOrder: GenericIdAndNameModel? = null
) : Serializable {
    /**
     * Built once when the object is created, not on each read, and null when detailSerialNumber is
     * null; each entry is replaced by a copy keeping its expiredDate.
     */
    val getDetailSerialNumber: List<DetailSerialNumber>? =
        detailSerialNumber?.map {
            val date = if (it.expiredDate != null) it.expiredDate else null
            it.copy(expiredDate = date)
        }

    /**
     * numberUpcView ends in a line break, so the item code stands on its own line and the
     * quantity, price and extra parts follow below it.
     */
    val itemConverted: String
        get() {
            val unitName = itemUnit?.name ?: ""
            // A blank unit name takes the branch without it, so no double space is left before
            // "@".
            val converted = if (unitName.isBlank()) {
                "$numberUpcView${quantity.formatNumber()} @${unitPrice.formatCurrency()} $discountConverted $detailNotesConverted $readableSalesman $readableDepartment"
            } else {
                "$numberUpcView${quantity.formatNumber()} $unitName @${unitPrice.formatCurrency()} $discountConverted $detailNotesConverted $readableSalesman $readableDepartment"
            }
            // Trimming removes the trailing spaces left when the discount, remark, salesman and
            // department parts are all empty.
            return converted.trim()
        }

    private val detailNotesConverted: String
        get() {
            // A null or empty detailNotes gives an empty string.
            return if (!detailNotes.isNullOrEmpty()) {
                val str = getString(R.string.common_remark)
                ", $str : $detailNotes"
            } else {
                ""
            }
        }

    private val discountConverted: String
        get() {
            // The percent discount is checked first, so when both are set only the percent shows;
            // itemDiscPercent "10" gives ", <label> 10%".
            return when {
                itemDiscPercent.isNotBlankOrNull() -> {
                    val str = getString(R.string.sales_invoice_detail_discount)
                    val disc = "$itemDiscPercent%"
                    ", $str $disc"
                }

                // The cash discount is compared by value, so a null or zero discount of any scale
                // is not shown.
                itemCashDiscount.orZero().signum() != 0 -> {
                    val str = getString(R.string.sales_invoice_detail_discount)
                    val cash = itemCashDiscount.formatCurrency()
                    ", $str $cash"
                }

                else -> ""
            }
        }

    private val readableDepartment: String
        get() {
            // The leading line break puts the department on its own line, below the salesman line
            // when both are present.
            return if (department?.name.isNotEmptyOrNull()) {
                val keyword = getString(R.string.department)
                "\n$keyword: ${department?.name}"
            } else {
                ""
            }
        }

    /**
     * Built once at construction; null salesmen are dropped and the others keep their 1 to 5
     * order, each name prefixed by a space. salesman1 "A" and salesman3 "B" give " A, B", and all
     * five null give an empty string.
     */
    private val listOfSalesman: String =
        listOfNotNull(
            salesman1,
            salesman2,
            salesman3,
            salesman4,
            salesman5
        ).joinToString(",") { " ${it.name}" }

    private val readableSalesman: String
        get() {
            // The list already starts with a space, so the label is joined without one:
            // "\n<label>: A, B".
            return if (listOfSalesman.isNotEmpty()) {
                val keyword = getString(R.string.salesman)
                "\n$keyword:$listOfSalesman"
            } else {
                ""
            }
        }

    val numberUpcView: String
        get() {
            // For item no "X1" with upcNo "123" the result is "[X1] 123\n"; without a UPC it is
            // "[X1]\n".
            val upcView = if (item?.upcNo.isNotEmptyOrNull()) " ${item?.upcNo}" else ""
            return "[${item?.no}]$upcView\n"
        }

    val totalPriceConverted: String
        get() {
            return totalPrice.formatCurrency()
        }

    val totalPricePrintView: String
        get() {
            // A null symbol leaves out the currency sign for printed output.
            return totalPrice.formatCurrency(symbol = null)
        }

    val descriptionPrintView: String
        get() {
            // A null quantity prints as 0, and the BigDecimal is written by its own toString, so
            // its scale shows as stored. With quantity 3 and unit "BOX" the result is "3 BOX x
            // <price>".
            val quantity = quantity.orZero()
            val unitName = itemUnit?.name ?: ""
            val price = unitPrice.formatCurrency(symbol = null)
            return "$quantity $unitName x $price"
        }

    val discountPrintView: String
        get() {
            // A null cash discount is printed as a formatted zero rather than left empty.
            return itemCashDiscount.orZero().formatCurrency(symbol = null)
        }

    val isGroupChild: Boolean
        get() {
            // Group membership is read from the item's parentGroupId, not from groupSeq.
            return item?.parentGroupId != null
        }

    val detailNameReadable: String
        get() {
            // With the prefix rule met, "Bolt" reads "--Bolt"; otherwise a null name becomes an
            // empty string.
            return if (isNeedDoubleStrip) {
                "--$detailName"
            } else {
                detailName.orEmpty()
            }
        }

    private val isNeedDoubleStrip: Boolean
        get() {
            return if (printChildGroup.orFalse()) {
                // A null groupSeq counts as not -1. A name already starting with "--" is left
                // alone, so the prefix is never added twice.
                if (groupSeq != -1 && !detailName.orEmpty().startsWith("--", false)) {
                    true
                } else {
                    false
                }
            } else {
                false
            }
        }

    companion object {
        /**
         * groupRatio is set to one, and the nested unit and product come from their own
         * createEmpty. Every other field keeps its constructor default.
         */
        fun createEmpty(): DetailItemSalesInvoiceDetail {
            return DetailItemSalesInvoiceDetail(
                id = null,
                detailName = "",
                itemUnit = ProductUnitModel.createEmpty(),
                item = SalesProductListModel.createEmpty(),
                detailNotes = "",
                groupRatio = BigDecimal.ONE,
                printChildGroup = false,
                manageSN = false
            )
        }
    }

    /**
     * An invoice line carried over from a delivery order line: [amount] is its total, [product] its
     * item, and the order's number and line id are kept as the line's delivery order reference.
     */
    constructor(
        id: Long?, amount: BigDecimal?, detailName: String?, quantity: BigDecimal?, unit: ProductUnitModel?,
        unitPrice: BigDecimal?, itemCashDiscount: BigDecimal?, itemDiscPercent: String?, product: SalesProductListModel?,
        detailNotes: String?, groupSeq: Int?, seq: Int?, groupRatio: BigDecimal?, showChildItem: Boolean?,
        salesman1: SalesmanModel?, salesman2: SalesmanModel?, salesman3: SalesmanModel?, salesman4: SalesmanModel?,
        salesman5: SalesmanModel?, department: DepartmentModel?, unitPriceRules: List<UnitPriceRule>?, manageSN: Boolean?,
        isAdditionalItem: Boolean, discountRules: List<DiscountRule>?, detailDocumentNumber: String?, originDetailItemId: Long?
    ) : this(
        id = id, detailName = detailName, totalPrice = amount, quantity = quantity, itemUnit = unit, unitPrice = unitPrice,
        itemCashDiscount = itemCashDiscount, itemDiscPercent = itemDiscPercent, item = product, detailNotes = detailNotes,
        groupSeq = groupSeq, seq = seq, groupRatio = groupRatio, printChildGroup = showChildItem, salesman1 = salesman1,
        salesman2 = salesman2, salesman3 = salesman3, salesman4 = salesman4, salesman5 = salesman5, department = department,
        unitPriceRule = unitPriceRules, manageSN = manageSN, discountRule = discountRules,
        deliveryOrderNumber = detailDocumentNumber, deliveryOrderDetailId = originDetailItemId
    )
}
