/*
 * Models one line item of a sales quotation and turns it into display and print strings. Private
 * helpers each build one text fragment (item number, discount, notes, salesman list, department)
 * and return an empty string when their source is missing. The public getters join these fragments
 * with quantity, unit and price text. Labels come from string resources, and amounts are formatted
 * with formatCurrency or formatNumber. The salesman text is fixed when the object is built, and
 * the companion factory gives an empty instance with non-null defaults.
 */
package com.velsalia.mobile.core.repository.quotation.model

import com.velsalia.mobile.core.R
import com.velsalia.mobile.core.repository.cost.input.model.DepartmentModel
import com.velsalia.mobile.core.repository.sales.model.DiscountRule
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.repository.sales.model.Salesman
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel
import com.velsalia.mobile.core.repository.sales.model.UnitPriceRule
import com.velsalia.mobile.core.utlis.isNotBlankOrNull
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.formatNumber
import com.velsalia.mobile.core.utlis.extension.orZero
import render.getString

import java.io.Serializable
import java.math.BigDecimal

/**
 * Implements Serializable, so every field type, including the nested models and rule lists, must
 * also be serializable for an instance to be written out.
 */
data class DetailItemSalesQuotationDetail(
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
    var salesman1: Salesman? = null,
    val salesman2: Salesman? = null,
    val salesman3: Salesman? = null,
    val salesman4: Salesman? = null,
    val salesman5: Salesman? = null,
    val department: DepartmentModel? = DepartmentModel.empty(),
    val unitPriceRule: List<UnitPriceRule>? = emptyList(),
    val manageSN: Boolean?,
    val discountRule: List<DiscountRule>? = emptyList(),
    val closed: Boolean?,
    val hasChild : Boolean = false
) : Serializable {

    // Built once at construction; later changes to salesman1 are not reflected here
    private val listOfSalesman: String = listOfNotNull(
        salesman1, salesman2, salesman3, salesman4, salesman5
    ).joinToString(",", prefix = "", transform = { " ${it.name}" })

    /**
     * Starts with ", " so it can be appended directly after the price or discount text.
     */
    private val detailNotesConverted: String
        get() = if (detailNotes.orEmpty().isNotEmpty()) ", " + getString(R.string.field_description) + " : " + detailNotes else ""

    private val discountConverted: String
        get() =
            when {
                // A percent discount wins: when itemDiscPercent is not blank, the cash discount is
                // never shown, even if it is non-zero. For example, "10" gives ", <discount label>
                // 10%".
                itemDiscPercent.isNotBlankOrNull() -> {
                    ", " + getString(R.string.discount) + " " + "$itemDiscPercent%"
                }

                // compareTo ignores scale, so a cash discount of 0.00 counts as zero and no
                // discount text appears.
                itemCashDiscount.orZero().compareTo(BigDecimal.ZERO) != 0 -> {
                    ", " + getString(R.string.discount) + " " + itemCashDiscount.formatCurrency()
                }

                else -> {
                    ""
                }
            }

    private fun readableDepartment(): String =
        when {
            department?.name.isNotEmptyOrNull() -> {
                "\n" + getString(R.string.department) + ": " + department?.name
            }
            else -> {
                ""
            }
        }


    /**
     * Puts the item number in brackets on its own line above the quantity text.
     */
    private fun readableItemNo(): String =
        when {
            item?.no.orEmpty().isEmpty() -> {
                ""
            }
            else -> {
                "[${item?.no}]\n"
            }
        }

    /**
     * Each name in listOfSalesman already has a leading space, so names A and B give "<label>: A,
     * B".
     */
    private fun readableSalesman(): String =
        when {
            listOfSalesman.isEmpty() -> {
                ""
            }
            else -> {
                "\n" + getString(R.string.salesman) + ":" + listOfSalesman
            }
        }

    /**
     * The quantity uses BigDecimal's own text, not formatNumber, so scale shows: 2.00 and "pcs"
     * give "2.00 pcs x " plus the price without a currency symbol.
     */
    fun getDescriptionPrintView(): String {
        val quantity = quantity.orZero()
        val unit = itemUnit?.name.orEmpty()
        val unitPrice = unitPrice.formatCurrency(symbol = null)
        return "$quantity $unit" + " x " + unitPrice
    }

    /**
     * Shows only the cash discount; a percent discount is not reflected here.
     */
    fun getDiscountPrintView(): String {
        val discount = itemCashDiscount.orZero()
        return getString(R.string.label_amount) + " ${discount.formatCurrency(symbol = null)}"
    }

    /**
     * Print views drop the currency symbol, while getTotalPriceConverted keeps the default one.
     */
    fun getTotalPricePrintView(): String = totalPrice.formatCurrency(symbol = null)

    fun getTotalPriceConverted(): String = totalPrice.formatCurrency()
    /**
     * A line counts as a group child when its item has a parent group id.
     */
    val isGroupChild: Boolean
        get() = item?.parentGroupId != null

    fun getItemConverted(): String {
        val unitName = itemUnit?.name.orEmpty()

        return when {
            // The two branches differ only in whether the unit name follows the quantity. trim
            // removes only the outer spaces, so spaces between fragments remain.
            unitName.isBlank() -> {
                readableItemNo() + quantity.formatNumber() +
                        " @" + unitPrice.formatCurrency() + " " +
                        discountConverted + " " +
                        detailNotesConverted + " " +
                        readableSalesman() + " " +
                        readableDepartment()
            }

            else -> {
                readableItemNo() + quantity.formatNumber() +
                        " " + unitName +
                        " @" + unitPrice.formatCurrency() + " " +
                        discountConverted + " " +
                        detailNotesConverted + " " +
                        readableSalesman() + " " +
                        readableDepartment()
            }
        }.trim()
    }

    companion object {
        /**
         * Other fields keep their constructor defaults: zero amounts, an empty department, empty
         * rule lists and no salesmen.
         */
        fun createEmpty(): DetailItemSalesQuotationDetail =
            DetailItemSalesQuotationDetail(
                id = null,
                detailName = "",
                itemUnit = ProductUnitModel.createEmpty(),
                item = SalesProductListModel.createEmpty(),
                detailNotes = "",
                groupRatio = BigDecimal.ONE,
                printChildGroup = false,
                manageSN = false,
                closed = false
            )
    }
}
