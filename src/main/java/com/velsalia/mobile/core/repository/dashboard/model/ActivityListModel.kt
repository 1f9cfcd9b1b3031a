/*
 * Carries one activity entry read from JSON and derives display values from it: an icon resource
 * picked by type, a bill number with a fallback, and a currency-formatted total.
 */
package com.velsalia.mobile.core.repository.dashboard.model

import com.velsalia.mobile.core.R
import com.velsalia.mobile.core.utlis.CurrencyUtils
import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class ActivityListModel(
    val drawableImageLeft: Int?,
    val id: Int?,
    val type: String?,
    val name: String?,
    val billNumber: String?,
    val number: String?,
    val totalAmount: String?,
    val transDate: String?,
    val overdue: BigDecimal?
) : Serializable {

    fun getDrawableImageLeftChecked(): Int {
        // Only type "PI" gets the download-bill icon; any other type, null included, gets the
        // on-hand icon, and the drawableImageLeft field is not consulted.
        return if (type == "PI") {
            R.drawable.ic_download_bill_white_24
        } else {
            R.drawable.ic_onhand_white_24
        }
    }

    fun getBillNumberConverted(): String? {
        // A null or empty billNumber falls back to number, which may itself be null; billNumber ""
        // with number "A1" yields "A1".
        if (billNumber.isNullOrEmpty()) {
            return number
        }
        return billNumber
    }

    fun getTotalAmountConverted(): String {
        // A null total is formatted as zero, while text that BigDecimal cannot parse throws
        // NumberFormatException.
        val totalAmountValue = totalAmount ?: "0"
        return CurrencyUtils.format(BigDecimal(totalAmountValue))
    }
}
