/*
 * Holds one line of a purchase return as a Parcelable UI model, built from a sales-return invoice
 * detail by the companion's create. Many fields are mutable so screens can edit quantity, unit,
 * price and discount rules in place; the temp rule fields and changed flags carry that editing
 * state. Computed properties turn the same fields into display and print text: item number,
 * quantity, unit, unit price, discount, notes and department. The labels come from
 * app().contextLanguage each time a getter runs, so every text getter needs the app context to be
 * ready.
 */
package com.velsalia.mobile.alpha.purchasereturn.presentation.model

import android.os.Parcelable
import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.detail.DiscountRuleUi
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.detail.GenericIdAndNameModelUi
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.detail.ProductUnitModelUi
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.detail.PurchaseReturnItemUi
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.detail.UnitPriceRuleUi
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.detail.asUiModel
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.repository.sales.model.DetailSerialNumber
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnDetailModel
import com.velsalia.mobile.core.utlis.CalculateUtil
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.formatNumber
import com.velsalia.mobile.core.utlis.extension.orOne
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.isNotBlankOrNull
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties, so the computed getters below are never
 * parceled and are rebuilt from the fields after restore.
 */
@Parcelize
data class DetailItemPurchaseReturnUi(
    var id: Long?,
    val detailName: String?,
    var unitPrice: BigDecimal?,
    val item: PurchaseReturnItemUi?,
    var quantity: BigDecimal? = BigDecimal.ZERO,
    var originalQuantity: BigDecimal? = BigDecimal.ZERO,
    var totalPrice: BigDecimal? = BigDecimal.ZERO,
    var originalItemUnit: ProductUnitModelUi?,
    var itemUnit: ProductUnitModelUi?,
    val warehouse: GenericIdAndNameModelUi?,
    val idItemInvoice: Long? = null,
    var itemUnitDefault: ProductUnitModelUi? = ProductUnitModelUi.createEmpty(),
    var origId: Long? = null,
    val department: GenericIdAndNameModelUi?,
    val detailNotes: String?,
    val itemCashDiscount: BigDecimal? = BigDecimal.ZERO,
    val itemDiscPercent: String? = "",
    val taxable: Boolean,
    var unitPriceRule: List<UnitPriceRuleUi>? = emptyList(),
    val seq: Int? = null,
    val unitRatio: BigDecimal? = null,
    val project: GenericIdAndNameModelUi? = null,
    var diffQuantity: BigDecimal? = null,
    var manageSN: Boolean? = false,
    var serialNumberType: String? = "",
    var detailSerialNumber: List<DetailSerialNumber>? = emptyList(),
    var manageExpired: Boolean? = false,
    var discountRule: List<DiscountRuleUi>? = emptyList(),
    var useWholesalePrice: Boolean? = false,
    var tempUnitPriceRule: UnitPriceRuleUi? = UnitPriceRuleUi.empty(),
    var tempUnitPrice: BigDecimal = BigDecimal.ZERO,
    var hasRuleChanged: Boolean? = false,
    var tempDiscountRule: DiscountRuleUi? = DiscountRuleUi.empty(),
    var tempUnitDiscount: String = "",
    var hasPercentRuleChanged: Boolean? = false,
    var itemSeq: Int? = null,
    var itemPosition: Int? = null,
    var discountRuleOld: List<DiscountRuleUi>? = emptyList(),
    var purchaseOrderQuantity: BigDecimal? = null,
    var remainingQuantityPo: BigDecimal? = null,
    val purchaseOrderDetailId: Long? = null,
    val defaultName: String? = null,
    val purchaseOrderNumber: String? = null,
    var shipmentId: Long? = null,
    var selected: Boolean? = false,
    var originalId: Long? = 0L,
    var productIndex: Int = 0,
    var productId: Long? = 0L,
    // The loaded line's unit ratio, its own id and its group flag, as an invoice's lines are relinked.
    var qtyToFirstUnitStr: BigDecimal? = null,
    var idItemRepeat: Long? = null,
    var isGroup: Boolean? = false
) : Parcelable {
    // Returns ", <Note label>: <notes>" when detailNotes has text and an empty string otherwise,
    // so callers can append it without checking.
    private fun getDetailNotesConverted(): String {
        return if ((detailNotes.orEmpty()).isNotEmpty()) {
            buildString {
                append(", ")
                append(app().contextLanguage.getString(R.string.note)).append(": ")
                append(detailNotes)
            }
        } else {
            ""
        }
    }

    // Joins the item line, quantity, optional unit, unit price, discount, notes and department.
    // trim removes only the outer spaces left by empty parts. For item no "A1", quantity 2 and
    // unit "pcs", the text starts "[A1]\n2 pcs @" and then the formatted price.
    val itemConverted: String
        get() {
            // A blank unit name takes the branch without the unit, so no extra space is left
            // between the quantity and "@".
            val unit = itemUnit?.name.orEmpty()
            return (
                if (unit.isBlank()) {
                    "${readableItemNo()}${quantity.formatNumber()} @${unitPrice.formatCurrency()}" +
                        " ${getDiscountConverted()} ${getDetailNotesConverted()}" +
                        " ${readableDepartment()}"
                } else {
                    "${readableItemNo()}${quantity.formatNumber()} $unit @${unitPrice.formatCurrency()}" +
                        " ${getDiscountConverted()} ${getDetailNotesConverted()}" +
                        " ${readableDepartment()}"
                }
                ).trim()
        }

    // A percent discount wins over a cash discount. The cash check uses compareTo, so a zero with
    // any scale, such as 0.00, gives no discount text.
    private fun getDiscountConverted(): String {
        return if (itemDiscPercent.isNotBlankOrNull()) {
            buildString {
                append(", ")
                append(app().contextLanguage.getString(R.string.discount)).append(": ")
                append(itemDiscPercent).append('%')
            }
        } else if (itemCashDiscount.orZero().compareTo(BigDecimal.ZERO) != 0) {
            buildString {
                append(", ")
                append(app().contextLanguage.getString(R.string.discount)).append(": ")
                append(itemCashDiscount.formatCurrency())
            }
        } else {
            ""
        }
    }

    // A null quantity counts as zero, so the item is then reported as unavailable.
    val qtyAvailable: Boolean
        get() = quantity.orZero() > BigDecimal.ZERO

    // Converts the quantity to the base unit, with null quantity or null ratio taken as one. For
    // example, 3 boxes with ratio 12 give 36.
    val quantityToFirstUnit: BigDecimal
        get() = quantity.orOne() * itemUnit?.ratio.orOne()

    // Computes the line total after discount from quantity, unitPrice and the discount fields, not
    // from the stored totalPrice. Percent discounts go through CalculateUtil.calculatePercent on
    // the gross total.
    private fun unitPriceFormatted(): BigDecimal =
        if ((itemDiscPercent.orEmpty()).isNotEmpty()) {
            // unitPrice must be non-null here, since BigDecimal.multiply does not accept null.
            val total = quantity.orZero().multiply(unitPrice)
            val discount = CalculateUtil.calculatePercent(itemDiscPercent, total)
            total - discount
        } else if (itemCashDiscount != BigDecimal.ZERO) {
            val total = quantity.orZero().multiply(unitPrice)
            val fixDiscount = itemCashDiscount.orZero()
            total - fixDiscount
        } else {
            quantity.orZero().multiply(unitPrice)
        }

    // Is recalculated on every read. totalPriceConverted below formats the stored totalPrice
    // instead, so the two show different amounts when totalPrice is not kept in step.
    val totalPriceView: String
        get() = unitPriceFormatted().formatCurrency()

    val totalPriceConverted: String
        get() = totalPrice.formatCurrency()

    // Passes symbol = null so printed amounts carry no currency sign.
    val totalPricePrintView: String
        get() = totalPrice.formatCurrency(symbol = null)

    // Prints the quantity with BigDecimal's own toString rather than formatNumber, so its scale
    // shows as stored.
    val descriptionPrintView: String
        get() {
            val quantityFormat = quantity.orZero()
            val unitName = itemUnit?.name.orEmpty()
            val unitPriceFormat = unitPrice.formatCurrency(symbol = null)
            return "$quantityFormat $unitName x $unitPriceFormat"
        }

    // Shows only the cash discount, with zero when there is none. A percent discount never appears
    // on the printed line.
    val discountPrintView: String
        get() = buildString {
            val discSymbols = itemCashDiscount.orZero().formatCurrency(symbol = null)
            append(app().contextLanguage.getString(R.string.discount_print_label)).append(' ')
            append(discSymbols)
        }

    // Gives the same notes suffix as getDetailNotesConverted, and is used by descriptionView.
    private fun getGetNoted(): String {
        var notes = ""
        if ((detailNotes.orEmpty()).isNotEmpty()) {
            notes = buildString {
                append(", ")
                append(app().contextLanguage.getString(R.string.note)).append(": ")
                append(detailNotes.orEmpty())
            }
        }
        return notes
    }

    // Keeps the same order as getDiscountConverted, percent first and then a non-zero cash amount,
    // but tests the percent with isNotEmpty.
    private fun getGetDiscountDetails(): String {
        var discount = ""
        if ((itemDiscPercent.orEmpty()).isNotEmpty()) {
            discount = buildString {
                append(", ")
                append(app().contextLanguage.getString(R.string.discount)).append(": ")
                append(itemDiscPercent.orEmpty()).append('%')
            }
        } else if (itemCashDiscount.orZero().compareTo(BigDecimal.ZERO) != 0) {
            val cashDiscount = itemCashDiscount.formatCurrency()
            discount = ", " + app().contextLanguage.getString(R.string.discount) + ": " + cashDiscount
        }
        return discount
    }

    // Builds "[no] upc" and always ends it with a newline, even with no item, so the quantity
    // starts on the next line. For example, no "A1" with upc "8991" gives "[A1] 8991\n".
    private fun readableItemNo(): String {
        val noItem = buildString {
            item?.no?.let { append("[").append(it).append(']') }
        }
        val result = noItem + (
            if (item?.upcNo.isNotEmptyOrNull()) {
                buildString {
                    append(" ")
                    append(item?.upcNo)
                }
            } else {
                ""
            }
            ) + '\n'

        return result
    }

    // Puts the department on its own line through the leading "\n". Without a department name it
    // returns an empty string.
    private fun readableDepartment(): String {
        val result = if (department?.name.isNotEmptyOrNull()) {
            buildString {
                append("\n")
                append(app().contextLanguage.getString(R.string.department)).append(": ")
                append(department?.name)
            }
        } else {
            ""
        }
        return result
    }

    // Falls back to an empty unit when itemUnit is null, so only the quantity is shown.
    val qtyWithUnit: String
        get() {
            val nameUnit = itemUnit ?: ProductUnitModelUi.createEmpty()
            // Details with this name are shown without a quantity
            return if (detailName == app().contextLanguage.getString(R.string.detail_name_without_qty)) {
                ""
            } else {
                "${quantity.formatCurrency(symbol = null)} ${nameUnit.name}"
            }
        }

    // Unlike itemConverted, this shows a null quantity as one, leaves out the UPC and is not
    // trimmed. The helper suffixes bring their own ", " or newline, so they are joined directly.
    val descriptionView: String
        get() {
            var item = ""
            if (this.item != null && !this.item.no.isNullOrEmpty()) {
                item =
                    "[${this.item.no}]\n"
            }
            val quantityFormat = quantity.orOne()
            return "$item${quantityFormat.formatCurrency(symbol = null)} ${itemUnit?.name.orEmpty()} @${unitPrice.formatCurrency()}" +
                "${getGetDiscountDetails()}${getGetNoted()}${readableDepartment()}"
        }

    companion object {

        /**
         * Maps an invoice detail into an editable return line. The item is null, taxable is false,
         * selected is true, diffQuantity starts at the invoiced quantity and originalId takes
         * idItemInvoice. Both originalItemUnit and itemUnit start from the same source unit.
         * unitRatio takes the unit's ratio when present, otherwise data.unitRatio, with one when
         * that is null. Department and project are always built, with a null id and an empty name
         * when the source is null.
         */
        fun create(data: SalesReturnDetailModel.DetailItemSalesInvoiceDetail): DetailItemPurchaseReturnUi {
            return DetailItemPurchaseReturnUi(
                id = data.id,
                detailName = data.detailName,
                unitPrice = data.unitPrice,
                totalPrice = data.totalPrice,
                quantity = data.quantity,
                originalItemUnit = data.itemUnit?.asUiModel(),
                itemUnit = data.itemUnit?.asUiModel(),
                item = null,
                warehouse = data.warehouse?.asUiModel(),
                department = GenericIdAndNameModelUi(data.department?.id, data.department?.name.orEmpty()),
                detailNotes = data.detailNotes,
                itemCashDiscount = data.itemCashDiscount,
                itemDiscPercent = data.itemDiscPercent,
                taxable = false,
                unitRatio = (data.itemUnit ?: ProductUnitModel.createEmpty()).ratio ?: data.unitRatio.orOne(),
                project = GenericIdAndNameModelUi(data.project?.id, data.project?.name.orEmpty()),
                seq = data.seq,
                diffQuantity = data.quantity,
                selected = true,
                originalId = data.idItemInvoice,
                productId = data.productId,
                productIndex = data.productIndex,
            )
        }
    }
}
