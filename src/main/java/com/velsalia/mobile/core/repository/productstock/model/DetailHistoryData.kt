/*
 * Models one stock-history row for an item in a warehouse and turns its raw fields into display
 * text, icons and colours. Every derived value switches on the transactionType code: it picks the
 * description wording to strip, the type label and the icon, while the sign of quantity picks the
 * colour. Labels come from Android string resources through getString, and amounts come from
 * formatCurrency followed by the item's first unit name. Equality is judged on four derived
 * display values, while hashCode combines raw fields.
 */
package com.velsalia.mobile.core.repository.productstock.model

import app.helpers.getString
import com.velsalia.mobile.core.R
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import java.io.Serializable
import java.math.BigDecimal
import java.util.regex.Pattern

data class DetailHistoryData(
    val transactionType: String?, // "SI". Code for sales invoice
    val item: Item,
    val quantity: BigDecimal, // "350". Quantity for this transaction
    val balance: BigDecimal,
    val lastUpdate: String?, // "2021-02-15 12:56:25.927". Last updated for this item
    val transDateView: String, // "2021-02-15". Date of this transaction
    val description: String?, // "Sale to Customer 1"
    val id: Long?, // 7. Item Id
    val createdBy: Long?, // 3. User id whom create the transaction
    val warehouse: WarehouseDetail,
    val transactionTypeName: String?,
    /** Tambahan field */
    val transNumber: String?,
    val createDate: String?,
    val transId: Long?,
    val itemTransferType: String?
) : Serializable {

    /**
     * Computed once, when the object is built, from transDateView; later reads do not call
     * DateUtils again.
     */
    val transDateFormatted = DateUtils.formatDateShort(transDateView)

    /**
     * Removes each phrase in order, every place it occurs, then trims the leftover spaces; a null
     * description becomes an empty string.
     */
    private fun reformatDescription(containRemoveString: List<String>): String {
        var resultDescription = description.orEmpty()

        containRemoveString.forEach {
            resultDescription = resultDescription.replace(it, "")
        }

        return resultDescription.trim()
    }

    val descriptionFormatted: String
        get() {
            // Strips the transaction wording from [description]
            return when (transactionType) {
                "PI" -> {
                    // For example, a "PI" row with description "Purchase from Supplier A" shows as
                    // "Supplier A".
                    val wordForRemove = listOf("Pembelian dari ", "Purchase from ", "从 ", " 返回商品", "采购自 ")
                    reformatDescription(wordForRemove)
                }
                "IA" -> {
                    // Initial Balances / Inventory Adjustment

                    // Return description default
                    getString(R.string.msg_information_detail_stock_initial_balances_description)
                }
                "PRT" -> {
                    // Purchase Return
                    val wordForRemove = listOf("Retur ke ", "Return to ", "退货给 ", "退货至 ")
                    reformatDescription(wordForRemove)
                }
                "SI" -> {

                    // For example, "Sale to Customer 1" becomes "Customer 1".
                    val wordForRemove = listOf("Penjualan ke ", "Sale to ", "销售给 ", "销售至 ")
                    reformatDescription(wordForRemove)
                }
                else -> {
                    // Unlike the branches that call reformatDescription, this result is not
                    // trimmed, so leading or trailing spaces stay.
                    var resultDesc = description.orEmpty()
                    // For default description if description type didn't exist on the options

                    val wordForRemove = listOf("Retur dari ", "Return from ", "从 ", "返回商品", "来自 ")
                    if (wordForRemove.isNotEmpty()) {
                        wordForRemove.forEach { keyToRemove ->
                            if (resultDesc.contains(keyToRemove)) {
                                // Each phrase is compiled as a regex pattern only when it is
                                // present, and replaceAll removes every occurrence.
                                val pattern = Pattern.compile(keyToRemove)
                                resultDesc = pattern.matcher(resultDesc).replaceAll("")
                            }
                        }
                    }

                    resultDesc
                }
            }
        }

    val typeNameFormatted: String
        get() {
            // Codes not listed here, such as "PRT" or "SRT", fall back to the type name sent with
            // the row, or an empty string when that is null.
            return when(transactionType) {
                "IA" -> {
                    getString(R.string.msg_information_detail_stock_initial_balances)
                }
                "IT" -> {
                    getString(R.string.msg_information_detail_stock_transfer)
                }
                "PI" -> {
                    getString(R.string.msg_information_detail_stock_purchase)
                }
                "RI" -> {
                    getString(R.string.msg_information_detail_stock_return)
                }
                "SI" -> {
                    getString(R.string.msg_information_detail_stock_sale)
                }
                else -> {
                    transactionTypeName.orEmpty()
                }
            }
        }

    // Equal when the displayed values are equal
    override fun equals(other: Any?): Boolean {
        // A null value or an object of another type is never equal.
        val fromOther = other as? DetailHistoryData ?: return false
        // Two rows with different ids or transaction numbers still count as equal if their icon,
        // balance text, date and description text match.
        return fromOther.drawableImageLeftChecked == drawableImageLeftChecked
            && fromOther.balanceConverted == balanceConverted
            && fromOther.transDateFormatted == transDateFormatted
            && fromOther.descriptionFormatted == descriptionFormatted
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier fold, and each null field adds 0.
        var result = transactionType?.hashCode() ?: 0
        result = 31 * result + item.hashCode()
        result = 31 * result + quantity.hashCode()
        result = 31 * result + balance.hashCode()
        result = 31 * result + (lastUpdate?.hashCode() ?: 0)
        result = 31 * result + transDateView.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + warehouse.hashCode()
        result = 31 * result + (transactionTypeName?.hashCode() ?: 0)

        /** Tambahan field */
        result = 31 * result + (transNumber?.hashCode() ?: 0)
        result = 31 * result + (createDate?.hashCode() ?: 0)
        result = 31 * result + transDateFormatted.hashCode()

        return result
    }

    /**
     * Reads the item's unit name each time it is accessed, so a change to the item shows up in the
     * next call.
     */
    val balanceConverted: String
        get() {
            // Result looks like `0 pcs`
            return "${balance.formatCurrency()} ${item.unit1NameNonNull}"
        }

    /**
     * Any code not listed, including "IA", gets the default icon.
     */
    val drawableImageLeftChecked: Int
        get() =
            when(transactionType) {
                "PI" -> R.drawable.ic_icons8_clockwise_rotation_50
                "SI" -> R.drawable.ic_vector_31_sumber_free_retina
                "RI" -> R.drawable.ic_vector_sumber_free_retina
                "PRT" -> R.drawable.ic_icons8_counterclockwise_rotation_50
                "SRT" -> R.drawable.ic_vector_56_sumber_free_retina
                "IT" -> R.drawable.ic_icons8_clockwise_rotation_write
                else -> R.drawable.ic_copy_alt_8x
            }

    val drawableImageLeftSecond: Int
        get() = R.drawable.ic_shopping_card_30_px

    /**
     * Only a strictly positive quantity gets a "+" before its formatted value; zero and negative
     * amounts are shown as formatCurrency returns them.
     */
    val qtyFormatted: String
        get() = if (quantity > BigDecimal.ZERO) "+${quantity.formatCurrency()} ${item.unit1NameNonNull}" else "${quantity.formatCurrency()} ${item.unit1NameNonNull}"

    /**
     * Zero counts as non-negative, so it is green even though it has no "+" prefix.
     */
    val qtyTextColor: Int
        get() = if (quantity < BigDecimal.ZERO) R.color.dev_red_inactive else R.color.green_shade

}
