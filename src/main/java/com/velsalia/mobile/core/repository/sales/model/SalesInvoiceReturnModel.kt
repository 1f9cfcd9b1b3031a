/*
 * Holds a sales return as parcelable data: a summary header, its line items and optional
 * attachments, plus display strings derived from them. Nested types hold the pieces: each
 * DetailItem wraps an Item, and the SelesInvoice header wraps an Invoice for the owed amount.
 * Every "Converted" property is a getter that formats the current stored values on each read, so
 * nothing formatted is cached. Only constructor properties are written to a Parcel by @Parcelize,
 * so derived getters are rebuilt after the object is restored.
 */
package com.velsalia.mobile.core.repository.sales.model

import android.graphics.drawable.Drawable
import android.os.Parcelable
import common.GeneralHelper
import com.velsalia.mobile.core.R
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.attachment.Attachment
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.formatNumber
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/**
 * attachment is a nullable var, so it can be replaced after construction. Because this is a data
 * class, equals and hashCode include whatever list it holds at the time.
 */
@Parcelize
data class SalesInvoiceReturnModel(
    val summary: SelesInvoice,
    val detailItem: List<DetailItem>,
    var attachment: List<Attachment>?,
) : Parcelable {

    /**
     * Has no backing field, so the drawable is looked up again on every read. It is never written
     * to a Parcel.
     */
    val drawableImageSalesReturn: Drawable?
        get() = GeneralHelper.getCompatDrawable(R.drawable.ic_sales_return)


    @Parcelize
    data class DetailItem(
        val detailName: String,
        val totalPrice: BigDecimal,
        val quantity: BigDecimal,
        val itemUnit: GenericIdAndNameModel?,
        val unitPrice: BigDecimal,
        val itemCashDiscount: BigDecimal,
        val itemDiscPercent: String,
        val item: Item,
    ) : Parcelable {

        // Builds "quantity unit @price" and then the discount suffix. A null unit leaves an empty
        // name between two spaces. With no discount the string ends in a trailing space, and with
        // a discount the space comes before the comma.
        val itemConverted: String
            get() = "${quantity.formatNumber()} ${itemUnit?.name ?: ""} @${unitPrice.formatCurrency()} $discountConverted"

        val totalPriceConverted: String
            get() = totalPrice.formatCurrency()

        // An example: a cash discount of 5000 with percent "10" gives ", Disc 10%, Disc " followed
        // by the formatted 5000. If both are empty or zero, the result is "".
        private val discountConverted: String
            get() {
                val discount = when {
                    // compareTo ignores scale, so a zero such as 0.00 counts as no cash discount.
                    // When both discounts are set, the percent is listed first.
                    itemCashDiscount.compareTo(BigDecimal.ZERO) != 0 && itemDiscPercent.isNotEmpty() -> {
                        ", Disc $itemDiscPercent%, Disc ${itemCashDiscount.formatCurrency()}"
                    }

                    itemCashDiscount.compareTo(BigDecimal.ZERO) != 0 -> {
                        ", Disc ${itemCashDiscount.formatCurrency()}"
                    }

                    itemDiscPercent.isNotEmpty() -> {
                        ", Disc ${itemDiscPercent}%"
                    }

                    else -> ""
                }
                return discount
            }
    }

    @Parcelize
    data class Item(
        val no: String,
        val name: String,
        val id: Long,
        val parentGroupId: Long?,
    ) : Parcelable {

        /**
         * True for any non-null parentGroupId, including 0.
         */
        val isChild: Boolean
            get() = parentGroupId != null
    }


    @Parcelize
    data class SelesInvoice(
        val id: Long?,
        val customer: Customer,
        val number: String,
        var transDate: LocalDate,
        val warehouse: String,
        val lastAppKey: String?,
        val branch: GenericIdAndNameModel,
        val description: String,
        val creatorName: String,
        val subTotal: BigDecimal,
        val tax1Amount: BigDecimal,
        val totalAmount: BigDecimal,
        val cashDiscount: BigDecimal,
        val cashDiscPercent: String,
        val createDate: LocalDateTime,
        val lastUpdateDate: LocalDateTime,
        val lastUpdaterName: String,
        val invoice: Invoice,
    ) : Parcelable {


        val transDateConverted: String
            get() = DateUtils.formatDateShort(transDate)

        val subTotalConverted: String
            get() = subTotal.formatCurrency()

        val tax1AmountConverted: String
            get() = tax1Amount.formatCurrency()

        val totalAmountConverted: String
            get() = totalAmount.formatCurrency()

        val primeOwingConverted: String
            get() = invoice.primeOwing.formatCurrency()

        val createDateConverted: String
            get() = DateUtils.formatDateTime(createDate, "dd MMM yyyy", true)

        val lastUpdateDateConverted: String
            get() = DateUtils.formatDateTime(lastUpdateDate, "dd MMM yyyy", true)

        /**
         * Appends a percent sign to the stored text, so "10" becomes "10%". Null or blank text
         * gives "".
         */
        val itemDiscPercentConverted: String
            get() = if (!cashDiscPercent.isNullOrBlank() && cashDiscPercent.isNotEmpty()) StringBuilder().append(cashDiscPercent)
                .append('%')
                .toString() else ""

        /**
         * Picks which discount amount to show from the percent text and the stored cashDiscount. A
         * non-blank percent with a zero cashDiscount shows the computed amount. A non-blank
         * percent with a non-zero cashDiscount shows the stored amount.
         */
        val cashDiscConverted: String
            get() {
                val cashDisc = when {
                    // This branch runs first, so a blank percent shows the stored cashDiscount.
                    cashDiscPercent.isNullOrBlank() || (cashDiscPercent.isEmpty() && cashDiscount == BigDecimal.ZERO) -> {
                        cashDiscount.formatCurrency()
                    }

                    // Percentage only: shows the discount computed from the percentage
                    cashDiscPercent.isNotEmpty() && cashDiscount.compareTo(BigDecimal.ZERO) == 0 -> {
                        // BigDecimal(cashDiscPercent) throws NumberFormatException on non-numeric
                        // text. The rate is applied unrounded, e.g. "12.5" on a subtotal of 1000
                        // shows 125; "10" on 200000 shows 20000.
                        subTotal.multiply(BigDecimal(cashDiscPercent)).divide(BigDecimal(100))
                            .formatCurrency()
                    }

                    // Uses equals, which is scale-sensitive. Values such as 0.00 are already taken
                    // by the compareTo branch above, so here cashDiscount is always non-zero.
                    cashDiscPercent.isNotEmpty() && cashDiscount != BigDecimal.ZERO -> {
                        cashDiscount.formatCurrency()
                    }

                    else -> ""
                }

                return cashDisc
            }
    }


    /**
     * The owed amount, which primeOwingConverted formats.
     */
    @Parcelize
    data class Invoice(val primeOwing: BigDecimal) : Parcelable
}
